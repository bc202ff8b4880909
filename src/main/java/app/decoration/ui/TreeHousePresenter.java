/*
 * Backs the house-picker screen with two flows. loadTree fetches the neighborhood's structure
 * tree, flattens it to three indented levels and hands it to TreeView. Choosing a structure or
 * entering a house name stores the filter and refreshes the house list. Paging works like
 * IllegalListPresenter's: a refresh asks for 50 from start 0 and load-more asks for 20 after the
 * last record id, with each returned page replacing houseList. attachView must run before any load
 * because it creates the API.
 */
package app.decoration.ui;

import android.arch.lifecycle.Lifecycle;

import app.base.BasePresenter;
import app.decoration.api.TreeHouseApi;
import app.decoration.view.TreePresenter;
import app.decoration.view.TreeView;
import app.user.UserManager;

import com.telvozo.property.R;
import com.telvozo.property.work.decoration.bean.GetHouseListBean;
import com.telvozo.property.work.decoration.bean.GetHouseListParams;
import com.telvozo.property.work.decoration.bean.TreeData;
import com.telvozo.property.work.decoration.bean.TreeListDataBean;

import java.util.ArrayList;
import java.util.List;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class TreeHousePresenter extends BasePresenter implements TreePresenter {
    public List<GetHouseListBean> getHouseList() {
        return houseList;
    }

    public TreeHouseApi model;
    /**
     * Holds the latest page only; HouseListSuccessConsumer swaps in the response list.
     */
    public List<GetHouseListBean> houseList = new ArrayList<>();
    /**
     * structId, structType and houseName are the current filter and are reused by every refresh
     * and load-more; they stay null until set.
     */
    public Long structId;
    public Long structType;
    public String houseName;
    public TreeView view;

    public void loadTree() {
        view.showLoading(R.string.loading);
        // A null structId requests the tree without a structure filter; the consumers hide the
        // loading indicator.
        model.fetchTree(null)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(provider, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new TreeLoadSuccessConsumer(this), new TreeLoadErrorConsumer(this));
    }

    public void loadMoreHouses() {
        // With no houses there is no record id to page from, so the request is skipped.
        if (houseList.size() == 0) return;
        fetchHouses(structId, structType, houseName, houseList.get(houseList.size() - 1).getRecordId(), PAGE_TYPE_LOAD_MORE, 20);
    }

    public static final int PAGE_TYPE_REFRESH = 1;
    public static final int PAGE_TYPE_LOAD_MORE = 2;

    public void refreshHouses() {
        // Clearing first leaves the list empty while the request runs, even if it later fails.
        houseList.clear();
        fetchHouses(structId, structType, houseName, (long) 0, PAGE_TYPE_REFRESH, 50);
    }

    public static TreeView viewOf(TreeHousePresenter presenter) {
        return presenter.view;
    }

    public static List replaceHouseList(TreeHousePresenter presenter, List houses) {
        presenter.houseList = houses;
        return presenter.houseList;
    }

    public static void applyTree(TreeHousePresenter presenter, TreeListDataBean result) {
        presenter.flattenTree(result);
    }

    @Override
    public void attachView(TreeView treeView) {
        this.view = treeView;
        model = new TreeHouseApi();
    }

    @Override
    public void detachView() {
        view = null;
    }

    // Flattens up to three levels of the structure tree into a list for display
    public final void flattenTree(TreeListDataBean dataBean) {
        // When the root has no child list, showTree is not called at all.
        if (dataBean.getChildren() != null) {
            List<TreeData> treeDatas = new ArrayList<>();
            // Pre-order walk below the root, levels 1 to 3. For example, root children A (with
            // child A1, which has child A1a) and B give [A L1 flagged, A1 L2 flagged, A1a L3, B
            // L1].
            for (TreeListDataBean child : dataBean.getChildren()) {
                // Every node is created with false and flagged through setHasChild only when its
                // children list is non-empty.
                TreeData childOne = new TreeData(child.getLabel(), child.getStructId().toString(), child.getType().toString(), child.getParentId().toString(), 1, false);
                if (child.getChildren() != null && child.getChildren().size() > 0) {
                    childOne.setHasChild(true);
                }
                treeDatas.add(childOne);
                if (child.getChildren() != null && child.getChildren().size() > 0) {
                    for (TreeListDataBean childTwo : child.getChildren()) {
                        TreeData childTwoElement = new TreeData(childTwo.getLabel(), childTwo.getStructId().toString(), childTwo.getType().toString(), childTwo.getParentId().toString(), 2, false);
                        if (childTwo.getChildren() != null && childTwo.getChildren().size() > 0) {
                            childTwoElement.setHasChild(true);
                        }
                        treeDatas.add(childTwoElement);
                        if (childTwo.getChildren() != null && childTwo.getChildren().size() > 0) {
                            for (TreeListDataBean childThree : childTwo.getChildren()) {
                                TreeData childThreeElement = new TreeData(childThree.getLabel(), childThree.getStructId().toString(), childThree.getType().toString(), childThree.getParentId().toString(), 3, false);
                                // Third-level nodes are flagged when they have children, but those
                                // children are never added to the list.
                                if (childThree.getChildren() != null && childThree.getChildren().size() > 0) {
                                    childThreeElement.setHasChild(true);
                                }
                                treeDatas.add(childThreeElement);
                            }
                        }
                    }
                }
            }
            view.showTree(treeDatas);
        }
    }

    public void loadStructure(Long structId, Long structType) {
        houseList.clear();
        // The button stays disabled until the new first page reports whether more exist.
        view.setButtonState(false, PAGE_TYPE_REFRESH);
        this.structId = structId;
        this.structType = structType;
        // The filter fields must be set before this call, because refreshHouses reads them.
        refreshHouses();
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
        // If no structure has been chosen yet, structId and structType are still null and are sent
        // as null.
        refreshHouses();
    }

    public void fetchHouses(Long structId, Long structType, String houseName, Long start, int pageType, int count) {
        GetHouseListParams p = new GetHouseListParams();
        // Long.parseLong throws NumberFormatException if the stored neighborhood number is not
        // numeric.
        p.setNeighNo(Long.parseLong(UserManager.getInstance().getUserInfo().getNeighNo()));
        p.setStructId(structId);
        p.setStructType(structType);
        p.setHouseName(houseName);
        p.setStart(start);
        p.setCount(count);
        p.setType(pageType);

        // Results are delivered on the main thread, and the subscription is disposed at ON_DESTROY
        // of the inherited provider's lifecycle.
        model.fetchHouseList(p).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(provider, Lifecycle.Event.ON_DESTROY))).subscribe(
                new HouseListSuccessConsumer(this, pageType),
                new HouseListErrorConsumer(this, pageType));
    }
}
