/*
 * Opens the photo viewer when a thumbnail in a photo row is tapped. It copies the item's photo
 * list into a new ArrayList and passes the tapped position as the starting index. The context
 * comes from the outer AuditDataAdapter held here, not from the inner adapter passed to the
 * callback. The position matches the copied list, because the inner adapter was built from the
 * same getPhotos list.
 */
package app.audit.view.adapter;

import android.view.View;

import com.telvozo.property.viewphoto.ViewPhotoActivity;
import com.telvozo.property.work.audit.bean.AuditDataListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class AuditPhotoClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AuditDataAdapter adapter;
    public final AuditDataListBean bean;

    public AuditPhotoClickListener(AuditDataAdapter adapter, AuditDataListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ArrayList<String> photoList = new ArrayList<>();
        photoList.addAll(bean.getPhotos());
        ViewPhotoActivity.start(AuditDataAdapter.getAdapterContext(this.adapter), photoList, position);
    }
}
