/*
 * A multi-item adapter for the fields of an audit detail. Item type 1 shows a title and value pair
 * in either a single or a double layout, chosen once by layoutType. Item type 2 shows a
 * three-column photo grid. requiredFlag decides whether empty values display as "--". Each photo
 * row gets a fresh nested StringImageAdapter, and its taps go to AuditPhotoClickListener, which
 * reaches this adapter's context through getAdapterContext. Any exception while binding a row is
 * logged and swallowed, so that row stays partly bound.
 */
package app.audit.view.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import app.audit.alarm.AlarmAuditMapper;
import com.telvozo.property.R;
import com.telvozo.property.work.audit.bean.AuditDataListBean;
import app.util.AppLog;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import repair.adapter.StringImageAdapter;

import java.util.List;

public class AuditDataAdapter extends BaseMultiItemQuickAdapter<AuditDataListBean, BaseViewHolder> {
    /**
     * Only the value 1 selects the single-row layout; every other value selects the double layout.
     */
    public int layoutType;
    /**
     * Only the value 1 makes isRequired return true.
     */
    public int requiredFlag;

    public AuditDataAdapter(int layoutType, int requiredFlag, List<AuditDataListBean> data) {
        super(data);
        this.layoutType = layoutType;
        this.requiredFlag = requiredFlag;
        if (layoutType == 1) {
            addItemType(1, R.layout.item_audit_data_single);
        } else {
            addItemType(1, R.layout.item_audit_data_double);
        }
        // Photo rows use the same layout whatever layoutType is.
        addItemType(2, R.layout.item_work_add_photo_framelayout);
    }

    /**
     * A static accessor that lets AuditPhotoClickListener reach the protected mContext of a given
     * adapter.
     */
    public static Context getAdapterContext(AuditDataAdapter adapter) {
        return adapter.mContext;
    }

    public boolean isRequired() {
        if (requiredFlag == 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void convert(BaseViewHolder helper, AuditDataListBean item) {
        try {
            switch (item.getItemType()) {
                case 1:
                    helper.setText(R.id.tv_data_name, item.getTitle());
                    String value = item.getContent();
                    // For a required field, null or empty content shows "--". For a non-required
                    // field, it stays empty.
                    if (isRequired() && TextUtils.isEmpty(value)) {
                        value = "--";
                    }

                    // Content equal to AlarmAuditMapper's defaultPicture marker is shown as blank.
                    // Calling equals on the constant also copes with a null value.
                    if (AlarmAuditMapper.defaultPicture.equals(value)) {
                        value = "";
                    }
                    helper.setText(R.id.tv_data_value, value);
                    break;
                // Catches item type 2 and any other item type as well.
                default:
                    RecyclerView recyclerView = helper.getView(R.id.rv_picture);
                    List<String> picList = item.getPhotos();
                    // Counts the empty entries, and the grid is hidden only when all entries are
                    // empty. For example, ["", ""] gives a count of 2, equal to the size, so GONE;
                    // ["a", ""] gives 1 against 2, so VISIBLE. An empty list also hides the grid,
                    // because 0 equals 0.
                    int count = 0;
                    for (String s : picList) {
                        if (TextUtils.isEmpty(s)) {
                            count++;
                        }
                    }
                    if (count == picList.size()) {
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    // A new layout manager and inner adapter are created on every bind, since
                    // recycled holders may have shown another item's photos.
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                    // The full list is passed, empty entries included, so inner positions match
                    // indexes in item.getPhotos().
                    StringImageAdapter imageAdapter = new StringImageAdapter(R.layout.item_new_photo, item.getPhotos());
                    imageAdapter.bindToRecyclerView(recyclerView);
                    imageAdapter.notifyDataSetChanged();

                    // The listener gets this outer adapter for its context and the item for its
                    // photo list.
                    imageAdapter.setOnItemClickListener(new AuditPhotoClickListener(this, item));
                    break;
            }
        } catch (Exception ex) {
            // Only the exception message is logged, under the library adapter's TAG.
            AppLog.info(BaseQuickAdapter.TAG, ex.getMessage());
        }
    }
}
