/*
 * Turns work-order and application codes into display text. Each method switches on an integer
 * code from the DTO and reads the matching string resource through the application context, while
 * splitToList breaks a comma-separated string into its parts. The type and area helpers return an
 * empty string for a null DTO. An unmatched code gives the "other" text, an empty string, or an
 * unchanged view, depending on the method.
 */
package app.photo;

import android.text.TextUtils;
import android.widget.TextView;

import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;
import com.telvozo.property.work.task.bean.ApplyDTO;
import com.telvozo.property.work.task.bean.WorkDTO;

import java.util.ArrayList;
import java.util.List;

public class WorkTextUtils {

    /**
     * Example: "a.jpg,b.jpg" gives [a.jpg, b.jpg]. String.split drops trailing empty parts, so
     * "a," gives just [a], and an empty or null input gives an empty list.
     */
    public static List<String> splitToList(String strImg) {
        List<String> imgs = new ArrayList<>();
        if (TextUtils.isEmpty(strImg)) {
            return imgs;
        }
        String[] split = strImg.split(",");
        for (String s : split) {
            imgs.add(s);
        }
        return imgs;
    }

    public static String getApplyTypeText(ApplyDTO apply) {
        if(apply == null) {
            return "";
        }
        int type = apply.getType();
        String applyTypeText = "";
        // Codes 1, 2 and 4 have their own text; any other code, including 3, shows the generic
        // property_other text.
        switch (type) {
            case 1:
                applyTypeText = PropertyApplication.getContext().getString(R.string.property_check_in);
                break;
            case 2:
                applyTypeText = PropertyApplication.getContext().getString(R.string.property_check_out);
                break;
            case 4:
                applyTypeText = PropertyApplication.getContext().getString(R.string.property_transfer_house);
                break;
            default:
                applyTypeText = PropertyApplication.getContext().getString(R.string.property_other);
        }
        return applyTypeText;
    }

    public static String getApplyAreaText(ApplyDTO apply) {
        if(apply == null) {
            return "";
        }
        // Area 1 shows the property_room text, and every other value shows the property_public
        // text.
        return apply.getArea() == 1 ?
                PropertyApplication.getContext().getString(R.string.property_room) :
                PropertyApplication.getContext().getString(R.string.property_public);
    }

    /**
     * 获取当前任务的来源
     */
    public static String getWorkSourceText(WorkDTO work) {
        String workSourceText = "";
        int workSource = work.getWorkSource();
        // An unmatched source code leaves the empty string.
        switch (workSource) {
            case 1:
                workSourceText = PropertyApplication.getContext().getString(R.string.property_work_source_visit);
                break;
            case 2:
                workSourceText = PropertyApplication.getContext().getString(R.string.property_work_source_daily);
                break;
            case 3:
                workSourceText = PropertyApplication.getContext().getString(R.string.property_work_source_gps);
                break;
            case 4:
                workSourceText = PropertyApplication.getContext().getString(R.string.property_work_source_patrol);
                break;
            default:

        }
        return workSourceText;
    }

    public static void setStatusView(WorkDTO work, TextView tvStatus) {
        // Only statuses 1 to 3 change the view. Any other status keeps whatever text and colour
        // tvStatus already had, which matters when the view is reused.
        switch (work.getStatus()) {
            case 1:
                tvStatus.setText(R.string.property_status_not_shared);
                tvStatus.setTextColor(PropertyApplication.getContext().getResources().getColor(R.color.corner_completed_edge));
                break;
            case 2:
                tvStatus.setText(R.string.property_status_grabbing);
                tvStatus.setTextColor(PropertyApplication.getContext().getResources().getColor(R.color.corner_grabbing_edge));
                break;
            case 3:
                tvStatus.setText(R.string.property_status_processed);
                tvStatus.setTextColor(PropertyApplication.getContext().getResources().getColor(R.color.corner_processed_edge));
                break;
            default:
        }
    }

}
