/*
 * Applies the tree response to TreeHousePresenter. It always hides the loading indicator first. An
 * OK response is flattened and shown through applyTree; otherwise the presenter's inherited error
 * handling runs.
 */
package app.decoration.ui;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.decoration.bean.TreeListDataBean;

import io.reactivex.functions.Consumer;

public class TreeLoadSuccessConsumer implements Consumer<BaseResponse<TreeListDataBean>> {
    public final TreeHousePresenter presenter;

    public TreeLoadSuccessConsumer(TreeHousePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<TreeListDataBean> response) throws Exception {
        TreeHousePresenter.viewOf(presenter).hideLoading();
        if (response.isOk()) {
            TreeHousePresenter.applyTree(presenter, response.getParams());
        } else {
            presenter.handleError(TreeHousePresenter.viewOf(presenter), response.getResult(), response.getMessage());
        }
        // The empty view depends only on whether a children list came back, regardless of isOk; an
        // empty but non-null list still hides it.
        if (response.getParams() != null && response.getParams().getChildren() != null) {
            TreeHousePresenter.viewOf(presenter).setEmptyVisible(false);
        } else {
            TreeHousePresenter.viewOf(presenter).setEmptyVisible(true);
        }
    }
}
