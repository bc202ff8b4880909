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

import e.d.a.a.a.a_2;
import e.d.a.a.a.g_2;
import e.d.a.a.a.i_2;
import repair.adapter.StringImageAdapter;

import java.util.List;

/**
 * Rows of audit data. Item type 1 is a title/value row and any other type is a photo grid. A
 * layoutType of 1 gives the single layout, and any other value gives the double one.
 */
public class AuditDataAdapter extends a_2<AuditDataListBean, i_2> {
    public int layoutType;
    public int requiredFlag;

    public AuditDataAdapter(int layoutType, int requiredFlag, List<AuditDataListBean> data) {
        super(data);
        this.layoutType = layoutType;
        this.requiredFlag = requiredFlag;
        if (layoutType == 1) {
            a(1, R.layout.item_audit_data_single);
        } else {
            a(1, R.layout.item_audit_data_double);
        }
        a(2, R.layout.item_work_add_photo_framelayout);
    }

    public static Context getAdapterContext(AuditDataAdapter adapter) {
        return adapter.x;
    }

    /**
     * Only a requiredFlag of exactly 1 counts as required.
     */
    public boolean isRequired() {
        if (requiredFlag == 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void a(i_2 helper, AuditDataListBean item) {
        try {
            switch (item.getItemType()) {
                case 1:
                    helper.a(R.id.tv_data_name, item.getTitle());
                    String value = item.getContent();
                    // Required rows show "--" for empty content. The defaultPicture marker is then
                    // blanked, so it never appears as text.
                    if (isRequired() && TextUtils.isEmpty(value)) {
                        value = "--";
                    }

                    if (AlarmAuditMapper.defaultPicture.equals(value)) {
                        value = "";
                    }
                    helper.a(R.id.tv_data_value, value);
                    break;
                default:
                    RecyclerView recyclerView = helper.b(R.id.rv_picture);
                    List<String> picList = item.getPhotos();
                    int count = 0;
                    for (String s : picList) {
                        if (TextUtils.isEmpty(s)) {
                            count++;
                        }
                    }
                    // The grid is hidden when every photo string is empty. An empty list also
                    // qualifies, since 0 == 0. The image adapter is attached either way.
                    if (count == picList.size()) {
                        recyclerView.setVisibility(View.GONE);
                    }
                    // Three columns.
                    recyclerView.setLayoutManager(new GridLayoutManager(x, 3));
                    StringImageAdapter imageAdapter = new StringImageAdapter(R.layout.item_new_photo, item.getPhotos());
                    imageAdapter.a(recyclerView);
                    imageAdapter.notifyDataSetChanged();

                    imageAdapter.a(new AuditPhotoClickListener(this, item));
                    break;
            }
        } catch (Exception ex) {
            AppLog.info2(g_2.a, ex.getMessage());
        }
    }
}
