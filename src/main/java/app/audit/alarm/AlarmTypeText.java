/*
 * Supplies display text for alarm-related codes. alarmTypeName looks up an Android string resource
 * chosen by the pair of alarm category and alarm type. zoneTypeName and detectorTypeName map small
 * integer codes to fixed Chinese labels. All methods are static and return a fallback string
 * instead of failing on null or unknown codes.
 */
package app.audit.alarm;

import android.content.res.Resources;

import com.telvozo.property.R;
import com.telvozo.property.application.PropertyApplication;

/**
 * 告警类型、防区类型、探测器类型的显示文字
 */

public class AlarmTypeText {

    /**
     * Obtained once, when the class is initialised, from the application context, and reused by
     * every alarmTypeName lookup.
     */
    public static Resources resources = PropertyApplication.getContext().getResources();

    /**
     * A null category or type returns an empty string, unlike the "--" used by the other lookups.
     */
    public static String alarmTypeName(Integer alarmCategory, Integer alarmType) {
        if (alarmCategory == null || alarmType == null) {
            return "";
        }
        // Zero marks that no resource was found; it stays zero when no branch below matches.
        int id = 0;
        if (alarmCategory == 1) {
            switch (alarmType) {
                case 1:
                    id = R.string.work_alarmName_c_category1_1;
                    break;
                case 2:
                    id = R.string.work_alarmName_c_category1_2;
                    break;
                case 3:
                    id = R.string.work_alarmName_c_category1_3;
                    break;
                case 4:
                    id = R.string.work_alarmName_c_category1_4;
                    break;
                case 5:
                    id = R.string.work_alarmName_c_category1_5;
                    break;
                case 6:
                    id = R.string.work_alarmName_c_category1_6;
                    break;
                case 7:
                    id = R.string.work_alarmName_c_category1_7;
                    break;
                default:
                    break;
            }
        }
        // The category checks are separate ifs rather than else-if, but the category can equal
        // only one value, so at most one switch assigns id.
        if (alarmCategory == 2) {
            switch (alarmType) {
                case 1:
                    id = R.string.work_alarmName_c_category2_1;
                    break;
                case 2:
                    id = R.string.work_alarmName_c_category2_2;
                    break;
                case 3:
                    id = R.string.work_alarmName_c_category2_3;
                    break;
                case 4:
                    id = R.string.work_alarmName_c_category2_4;
                    break;
                case 5:
                    id = R.string.work_alarmName_c_category2_5;
                    break;
                case 6:
                    id = R.string.work_alarmName_c_category2_6;
                    break;
                case 7:
                    id = R.string.work_alarmName_c_category2_7;
                    break;
                case 8:
                    id = R.string.work_alarmName_c_category2_8;
                    break;
                case 9:
                    id = R.string.work_alarmName_c_category2_9;
                    break;
                case 10:
                    id = R.string.work_alarmName_c_category2_10;
                    break;
                case 11:
                    id = R.string.work_alarmName_c_category2_11;
                    break;
                case 12:
                    id = R.string.work_alarmName_c_category2_12;
                    break;
                default:
                    break;
            }
        }
        // Categories 3, 4 and 5 accept only a few types: 3 takes 2 and 3, 4 takes only 4, and 5
        // takes only 5; for example, category 3 with type 1 leaves id at 0.
        if (alarmCategory == 3) {
            switch (alarmType) {
                case 2:
                    id = R.string.work_alarmName_c_category3_2;
                    break;
                case 3:
                    id = R.string.work_alarmName_c_category3_3;
                    break;
                default:
                    break;
            }
        }
        if (alarmCategory == 4) {
            switch (alarmType) {
                case 4:
                    id = R.string.work_alarmName_c_category4_4;
                    break;
                default:
                    break;
            }
        }
        if (alarmCategory == 5) {
            switch (alarmType) {
                case 5:
                    id = R.string.work_alarmName_c_category5_5;
                    break;
                default:
                    break;
            }
        }
        // Only a matched id is resolved through resources. For example, category 2 with type 12
        // selects work_alarmName_c_category2_12, while category 1 with type 8 falls to the default
        // and returns "".
        if (id != 0) {
            return resources.getString(id);
        }
        return "";
    }

    /**
     * Zone type codes 0 to 4 have labels; null or any other code, such as 5, gives "--".
     */
    public static String zoneTypeName(Integer zoneType) {
        if (zoneType == null) {
            return "--";
        }
        switch (zoneType) {
            case 0:
                return "常设防区";

            case 1:
                return "既时";

            case 2:
                return "延时";

            case 3:
                return "门铃";

            case 4:
                return "禁用";

            default:
                return "--";
        }
    }

    /**
     * Detector type codes 0 to 6 map to labels; null or an out-of-range code, such as 7 or -1,
     * gives "--".
     */
    public static String detectorTypeName(Integer detectorType) {
        if (detectorType == null) {
            return "--";
        }
        switch (detectorType) {
            case 0:
                return "紧急求助";

            case 1:
                return "烟感";

            case 2:
                return "煤气泄漏";

            case 3:
                return "红外";

            case 4:
                return "门磁";

            case 5:
                return "秘密挟持";

            case 6:
                return "窗磁";

            default:
                return "--";
        }
    }

}
