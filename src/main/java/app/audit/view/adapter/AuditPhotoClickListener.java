package app.audit.view.adapter;

import android.view.View;

import com.telvozo.property.viewphoto.ViewPhotoActivity;
import com.telvozo.property.work.audit.bean.AuditDataListBean;

import e.d.a.a.a.g_2;

import java.util.ArrayList;

/**
 * Opens the photo viewer at the tapped index. It is given all of the bean's photos, empty entries
 * included, so the index matches the grid built from the same list.
 */
public class AuditPhotoClickListener implements g_2.b_2 {
    public final AuditDataAdapter adapter;
    public final AuditDataListBean bean;

    public AuditPhotoClickListener(AuditDataAdapter adapter, AuditDataListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void a(g_2 adapter, View view, int position) {
        ArrayList<String> photoList = new ArrayList<>();
        photoList.addAll(bean.getPhotos());
        ViewPhotoActivity.start(AuditDataAdapter.getAdapterContext(this.adapter), photoList, position);
    }
}
