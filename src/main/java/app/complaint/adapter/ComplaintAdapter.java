/*
 * Binds one Complaint to a list row: convert fills the remark, reporter, address and formatted
 * creation time, then picks a colour and label for the status view from getStatus(), and finally
 * loads the first picture as a rounded thumbnail. For statuses 1 to 3 convert hands the sub-status
 * view to bindSonStatus, which decides its visibility from the current user's role and
 * getSonStatus(). For statuses 4 and 5 convert hides the sub-status view itself. Every string,
 * colour and image-loading context is taken from PropertyApplication.getContext().
 */
package app.complaint.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;
import com.telvozo.property.db.bean.Complaint;

import app.photo.WorkTextUtils;
import app.user.UserManager;
import app.util.DateUtils;
import app.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ComplaintAdapter extends BaseQuickAdapter<Complaint, BaseViewHolder> {
    /**
     * The row layout id and the initial list go straight to BaseQuickAdapter, and the list may be
     * null.
     */
    public ComplaintAdapter(int layoutResId, @Nullable List<Complaint> data) {
        super(layoutResId, data);
    }

    /**
     * Runs for each row as it is bound to a reused holder, so visibility and colour are set
     * explicitly in each status branch instead of being left to the layout's defaults.
     */
    @Override
    public void convert(BaseViewHolder helper, Complaint item) {


        helper.setText(R.id.msg_item_complaint, item.getRemark());
        helper.setText(R.id.name_item_complaint, item.getReporter());
        helper.setText(R.id.address_item_address, item.getAddress());
        helper.setText(R.id.time_item_complaint, DateUtils.formatDateTime(item.getCreateTime()));
        // In BaseViewHolder.setGone the flag means visible, so false hides this icon for every
        // complaint and true elsewhere shows a view.
        helper.setGone(R.id.icon_item_complaint,false);

        // Each of codes 1 to 5 gets its own colour and label and shows the status view; any other
        // code matches no case and leaves both the status and sub-status views as they were.
        int status = item.getStatus();
        switch (status){
            case 1:
                helper.setTextColor(R.id.status_item_complaint, PropertyApplication.getContext().getResources().getColor(R.color.link_water));
                helper.setText(R.id.status_item_complaint, PropertyApplication.getContext().getString(R.string.status_invalidation));
                helper.setGone(R.id.status_item_complaint,true);
                // Statuses 1 to 3 let bindSonStatus decide the sub-status label. For example,
                // status 2 with sonStatus 3 for a non-manager shows the service-ended label under
                // the end label.
                bindSonStatus(item,helper);
                break;
            case 2:
                helper.setTextColor(R.id.status_item_complaint, PropertyApplication.getContext().getResources().getColor(R.color.sky_blue));
                helper.setText(R.id.status_item_complaint, PropertyApplication.getContext().getString(R.string.status_end));
                helper.setGone(R.id.status_item_complaint,true);
                bindSonStatus(item,helper);
                break;
            case 3:
                helper.setTextColor(R.id.status_item_complaint, PropertyApplication.getContext().getResources().getColor(R.color.sap_green));
                helper.setText(R.id.status_item_complaint, PropertyApplication.getContext().getString(R.string.status_running));
                helper.setGone(R.id.status_item_complaint,true);
                bindSonStatus(item,helper);
                break;
            case 4:
                helper.setTextColor(R.id.status_item_complaint, PropertyApplication.getContext().getResources().getColor(R.color.orange));
                helper.setText(R.id.status_item_complaint, PropertyApplication.getContext().getString(R.string.status_wait));
                helper.setGone(R.id.status_item_complaint,true);
                // Statuses 4 and 5 always hide the sub-status label, whatever getSonStatus()
                // holds.
                helper.setGone(R.id.son_status_item_complaint,false);
                break;
            case 5:
                helper.setTextColor(R.id.status_item_complaint, PropertyApplication.getContext().getResources().getColor(R.color.red));
                helper.setText(R.id.status_item_complaint, PropertyApplication.getContext().getString(R.string.item_status_cancell));
                helper.setGone(R.id.status_item_complaint,true);
                helper.setGone(R.id.son_status_item_complaint,false);
                break;

       }

        ImageView imageView = helper.getView(R.id.img_item_complaint);
        // The first entry of the list split from getPictures() becomes the thumbnail. An empty
        // list loads the placeholder drawable itself, so the reused ImageView does not keep an
        // earlier row's photo. Both branches pass the same placeholder and the value 6.
        List<String> photoUrlList = WorkTextUtils.splitToList(item.getPictures());
        if(photoUrlList.size()>0){
            ImageLoader.loadRounded(PropertyApplication.getContext(),photoUrlList.get(0),R.drawable.ic_launcher_background,imageView,6);
        }else {
            ImageLoader.loadRounded(PropertyApplication.getContext(),R.drawable.ic_launcher_background,R.drawable.ic_launcher_background,imageView,6);
        }

    }

    /**
     * Shows the sub-status label only for non-managers whose complaint has sonStatus 3, setting
     * the service-ended text and sap_orange colour; managers, and any other sonStatus, get it
     * hidden.
     */
    public final void bindSonStatus(Complaint item,BaseViewHolder helper){
        //如果是物管人员
        if(UserManager.getInstance().isManager()){
            helper.setGone(R.id.son_status_item_complaint,false);
        }else {
            if(item.getSonStatus() == 3){
                helper.setGone(R.id.son_status_item_complaint,true);
                helper.setText(R.id.son_status_item_complaint,PropertyApplication.getContext().getString(R.string.label_service_end));
                helper.setTextColor(R.id.son_status_item_complaint,PropertyApplication.getContext().getResources().getColor(R.color.sap_orange));
            }else {
                // Only the colour is reset here; the view stays gone, so whatever text it last
                // held is not shown.
                helper.setGone(R.id.son_status_item_complaint,false);
                helper.setTextColor(R.id.son_status_item_complaint,PropertyApplication.getContext().getResources().getColor(R.color.text_black));
            }
        }
    }
}
