package app.complaint.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;
import com.telvozo.property.db.bean.Complaint;

import app.photo.WorkTextUtils;
import app.user.UserManager;
import app.util.DateUtils2;
import app.util.ImageLoader2;
import e.d.a.a.a.g_2;
import e.d.a.a.a.i_2;

import java.util.List;

/**
 * Binds one complaint row; the status code picks colour, label and whether the sub-status line is
 * used.
 */
public class ComplaintAdapter extends g_2<Complaint, i_2> {
    public ComplaintAdapter(int layoutResId, @Nullable List<Complaint> data) {
        super(layoutResId, data);
    }

    /**
     * Statuses 1 to 5 are handled; any other status leaves the status view unchanged.
     */
    @Override
    public void a(i_2 helper, Complaint item) {


        helper.a(R.id.msg_item_complaint, item.getRemark());
        helper.a(R.id.name_item_complaint, item.getReporter());
        helper.a(R.id.address_item_address, item.getAddress());
        helper.a(R.id.time_item_complaint, DateUtils2.formatDateTime(item.getCreateTime()));
        helper.b(R.id.icon_item_complaint,false);

        // Statuses 1 to 3 defer the sub-status view to bindSonStatus, while 4 and 5 pass false for
        // it directly.
        int status = item.getStatus();
        switch (status){
            case 1:
                helper.d(R.id.status_item_complaint, PropertyApplication.getContext().getResources().getColor(R.color.link_water));
                helper.a(R.id.status_item_complaint, PropertyApplication.getContext().getString(R.string.status_invalidation));
                helper.b(R.id.status_item_complaint,true);
                bindSonStatus(item,helper);
                break;
            case 2:
                helper.d(R.id.status_item_complaint, PropertyApplication.getContext().getResources().getColor(R.color.sky_blue));
                helper.a(R.id.status_item_complaint, PropertyApplication.getContext().getString(R.string.status_end));
                helper.b(R.id.status_item_complaint,true);
                bindSonStatus(item,helper);
                break;
            case 3:
                helper.d(R.id.status_item_complaint, PropertyApplication.getContext().getResources().getColor(R.color.sap_green));
                helper.a(R.id.status_item_complaint, PropertyApplication.getContext().getString(R.string.status_running));
                helper.b(R.id.status_item_complaint,true);
                bindSonStatus(item,helper);
                break;
            case 4:
                helper.d(R.id.status_item_complaint, PropertyApplication.getContext().getResources().getColor(R.color.orange));
                helper.a(R.id.status_item_complaint, PropertyApplication.getContext().getString(R.string.status_wait));
                helper.b(R.id.status_item_complaint,true);
                helper.b(R.id.son_status_item_complaint,false);
                break;
            case 5:
                helper.d(R.id.status_item_complaint, PropertyApplication.getContext().getResources().getColor(R.color.red));
                helper.a(R.id.status_item_complaint, PropertyApplication.getContext().getString(R.string.item_status_cancell));
                helper.b(R.id.status_item_complaint,true);
                helper.b(R.id.son_status_item_complaint,false);
                break;

       }

        ImageView imageView = helper.b(R.id.img_item_complaint);
        // Only the first picture of the split list is shown, with corner value 6.
        List<String> photoUrlList = WorkTextUtils.splitToList(item.getPictures());
        if(photoUrlList.size()>0){
            ImageLoader2.loadRounded(PropertyApplication.getContext(),photoUrlList.get(0),R.drawable.ic_launcher_background,imageView,6);
        }else {
            // With no pictures, the placeholder drawable is both source and fallback, so a
            // recycled row never keeps an older photo.
            ImageLoader2.loadRounded(PropertyApplication.getContext(),R.drawable.ic_launcher_background,R.drawable.ic_launcher_background,imageView,6);
        }

    }

    /**
     * Managers never see the sub-status; other users see the service-end label only when the
     * sub-status is 3.
     */
    public final void bindSonStatus(Complaint item,i_2 helper){
        //如果是物管人员
        if(UserManager.getInstance().isManager()){
            helper.b(R.id.son_status_item_complaint,false);
        }else {
            if(item.getSonStatus() == 3){
                helper.b(R.id.son_status_item_complaint,true);
                helper.a(R.id.son_status_item_complaint,PropertyApplication.getContext().getString(R.string.label_service_end));
                helper.d(R.id.son_status_item_complaint,PropertyApplication.getContext().getResources().getColor(R.color.sap_orange));
            }else {
                helper.b(R.id.son_status_item_complaint,false);
                helper.d(R.id.son_status_item_complaint,PropertyApplication.getContext().getResources().getColor(R.color.text_black));
            }
        }
    }
}
