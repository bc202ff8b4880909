/*
 * Turns the numeric patrol status codes into display text, colour resource ids and drawable
 * resource ids, using one switch per mapping and keeping no state. Position codes and task codes
 * have separate text and colour mappers. The four wrapper methods all delegate to the position
 * mappers.
 */
package app.patrol.repository;

import android.content.res.Resources;

import com.telvozo.property.R;

/**
 * Text, colour and icon of the patrol statuses. A position is 0 not started, 1 on guard (to be
 * checked), 2 normal, 3 abnormal, 4 overtime, 5 missed, 7 stored on the phone and not yet sent. A
 * task is 0 not started, 1 running, 2 to be submitted, 3 ended unsubmitted, 4 done normal, 5 done
 * with abnormal positions.
 */
public class PatrolStatusHelper {

    /**
     * Any code without a case, such as 6 or -1, gives an empty string. The colour and icon mappers
     * still give their defaults for such a code, so a row can show a colour and icon beside blank
     * text.
     */
    public static String getPositionStatusText(Resources resources, int status) {
        switch (status) {
            case 0:
                return resources.getString(R.string.str_state_not_started);
            case 1:
                return resources.getString(R.string.str_state_on_guard);
            case 2:
                return resources.getString(R.string.str_state_normal);
            case 3:
                return resources.getString(R.string.str_state_abnormal);
            case 4:
                return resources.getString(R.string.str_state_outtime);
            case 5:
                return resources.getString(R.string.str_state_missed_inspection);
            case 7:
                return resources.getString(R.string.str_state_tobesubmitted);
            default:
                return "";
        }
    }

    /**
     * Returns an R.color id, not a colour value, so callers must resolve it through Resources
     * before use. Codes 1 and 7 share the theme colour, and code 0 falls into the default along
     * with unknown codes.
     */
    public static int getPositionStatusColor(int status) {
        switch (status) {
            case 1:
            case 7:
                return R.color.color_theme;
            case 2:
                return R.color.repair_status_completed;
            case 3:
                return R.color.repair_status_pending;
            case 4:
                return R.color.work_status_color_5;
            case 5:
                return R.color.status_orange_color;
            default:
                return R.color.repair_status_closed;
        }
    }

    /**
     * Code 0 has no case of its own, so it shares the not-initiated icon with every unknown code.
     */
    public static int getPositionStatusDrawable(int status) {
        switch (status) {
            case 1:
                return R.drawable.ic_patrol_not_checked_in;
            case 2:
                return R.drawable.ic_patrol_normal;
            case 3:
                return R.drawable.ic_patrol_exception;
            case 4:
                return R.drawable.ic_patrol_outtime;
            case 5:
                return R.drawable.ic_patrol_missed_inspection;
            case 7:
                return R.drawable.ic_patrol_not_submitted;
            default:
                return R.drawable.ic_patrol_not_initiated;
        }
    }

    /**
     * The text aliases all take position codes. Passing a task code gives the wrong label: task
     * code 1 (running) comes back as on guard.
     */
    public static String getStatusText(Resources resources, int status) {
        return getPositionStatusText(resources, status);
    }

    public static String statusText(Resources resources, int status) {
        return getPositionStatusText(resources, status);
    }

    public static int getStatusColor(int status) {
        return getPositionStatusColor(status);
    }

    public static int getStatusIconRes(int status) {
        return getPositionStatusDrawable(status);
    }

    /**
     * Task codes 4 and 5 reuse the position strings for normal and abnormal. Task code 2 uses the
     * same to-be-submitted string as position code 7.
     */
    public static String getTaskStatusText(Resources resources, int status) {
        switch (status) {
            case 0:
                return resources.getString(R.string.str_state_not_started);
            case 1:
                return resources.getString(R.string.str_state_processing);
            case 2:
                return resources.getString(R.string.str_state_tobesubmitted);
            case 3:
                return resources.getString(R.string.status_end);
            case 4:
                return resources.getString(R.string.str_state_normal);
            case 5:
                return resources.getString(R.string.str_state_abnormal);
            default:
                return "";
        }
    }

    /**
     * Codes 0, 3 and unknown codes all fall to the default colour. Code 2 gets the orange that
     * position code 5 uses.
     */
    public static int getTaskStatusColor(int status) {
        switch (status) {
            case 1:
                return R.color.color_theme;
            case 2:
                return R.color.status_orange_color;
            case 4:
                return R.color.repair_status_completed;
            case 5:
                return R.color.repair_status_pending;
            default:
                return R.color.repair_status_closed;
        }
    }
}
