/*
 * Turns each kind of alarm record (device, zone/security, person, car, AI) into an ordered list of
 * label/value rows for the audit detail view. Every to*Items method clears the shared items list,
 * appends rows in a fixed order and returns that same list, so the next call overwrites the result
 * of the previous one. Alarm type names depend on alarmCategory, which must be set through
 * setAlarmCategory beforehand. Photo fields are split into URL lists, and each one is shown as a
 * title row followed by a row holding the list. The small formatting helpers render missing or
 * unparsable values as "--".
 */
package app.audit.alarm;

import android.text.TextUtils;

import com.telvozo.property.work.audit.bean.AuditDataListBean;
import com.telvozo.property.work.dispatcher.bean.alarm.AIAlarmDTO;
import com.telvozo.property.work.dispatcher.bean.alarm.CarAlarmDTO;
import com.telvozo.property.work.dispatcher.bean.alarm.DeviceAlarmDTO;
import com.telvozo.property.work.dispatcher.bean.alarm.PersonAlarmDTO;
import com.telvozo.property.work.dispatcher.bean.alarm.SecurityAlarmDTO;

import app.photo.DictionaryManager;
import app.photo.WorkTextUtils;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 把各类告警信息转换成审核详情列表项
 */

public class AlarmAuditMapper {

    /**
     * Category code handed to AlarmTypeText.alarmTypeName together with each DTO's alarm type;
     * while it is null, every alarm type row gets an empty value.
     */
    public Integer alarmCategory;
    // 图片标题行的值，有图片时使用
    public static String defaultPicture = "$33";

    /**
     * Single list reused by every conversion method; callers receive this instance itself, so a
     * caller that keeps it across calls sees the rows of the latest conversion.
     */
    public List<AuditDataListBean> items = new ArrayList<>();

    /**
     * 设备告警
     */
    public List<AuditDataListBean> toDeviceAlarmItems(DeviceAlarmDTO dto) {

        // Clearing first keeps rows from a previous conversion out of this result, since the list
        // is shared.
        items.clear();
        items.add(new AuditDataListBean("触发时间", formatTime(dto.getAlarmTime())));
        items.add(new AuditDataListBean("设备所在地址", dto.getAlarmAddress()));
        items.add(new AuditDataListBean("报警类型", AlarmTypeText.alarmTypeName(alarmCategory, dto.getAlarmType())));
        return items;
    }

    public String integerToString(Integer data) {
        if (data == null) {
            return "--";
        }
        return String.valueOf(data);
    }

    public void setAlarmCategory(Integer alarmCategory) {
        this.alarmCategory = alarmCategory;
    }

    /**
     * 防区告警
     */
    public List<AuditDataListBean> toSecurityAlarmItems(SecurityAlarmDTO dto) {

        items.clear();
        items.add(new AuditDataListBean("触发时间", formatTime(dto.getAlarmTime())));
        items.add(new AuditDataListBean("设备所在地址", dto.getDeviceAddress()));
        items.add(new AuditDataListBean("报警类型", AlarmTypeText.alarmTypeName(alarmCategory, dto.getAlarmType())));
        items.add(new AuditDataListBean("别名", dto.getDeviceName()));
        items.add(new AuditDataListBean("住家地址", dto.getHouseAddress()));
        // The zone number is an Integer, so it goes through integerToString to show "--" instead
        // of null.
        items.add(new AuditDataListBean("防区号码", integerToString(dto.getZoneNo())));
        items.add(new AuditDataListBean("防区名", dto.getZoneName()));
        items.add(new AuditDataListBean("防区类型", AlarmTypeText.zoneTypeName(dto.getZoneType())));
        items.add(new AuditDataListBean("探测器类型", AlarmTypeText.detectorTypeName(dto.getDetectorType())));
        items.add(new AuditDataListBean("探测器安装位置", dto.getDetectorSite()));
        // The code is concatenated with an empty string to form the dictionary key, so a null code
        // becomes the key "null"; the person type and tag lookups below work the same way.
        String cardType = DictionaryManager.getInstance().getLabel2("cardType", dto.getCardType() + "");
        items.add(new AuditDataListBean("卡类型", cardType));
        String personType = DictionaryManager.getInstance().getLabel2("personType", dto.getPersonType() + "");
        items.add(new AuditDataListBean("人员类型", personType));
        items.add(new AuditDataListBean("姓名", dto.getPersonName()));
        items.add(new AuditDataListBean("卡号", dto.getCardNo()));
        String personTag = DictionaryManager.getInstance().getLabel2("personTag", dto.getTagSign() + "");
        items.add(new AuditDataListBean("人员标签", personTag));

        // Split once here and reused for both the emptiness check and the list row below.
        List<String> capturePhotoUrl = WorkTextUtils.splitToList(dto.getCapturePhotoUrl());
        // The title row value is empty when every URL piece is empty (an empty list included) and
        // defaultPicture otherwise; the list row right after it is added either way, so each photo
        // field always contributes exactly two rows.
        if (allEmpty(capturePhotoUrl)) {
            items.add(new AuditDataListBean("抓拍图片", ""));
        } else {
            items.add(new AuditDataListBean("抓拍图片", defaultPicture));
        }
        items.add(new AuditDataListBean(capturePhotoUrl));

        return items;
    }

    /**
     * 人员告警
     */
    public List<AuditDataListBean> toPersonAlarmItems(PersonAlarmDTO dto) {

        items.clear();
        items.add(new AuditDataListBean("告警时间", formatTime(dto.getAlarmTime())));
        items.add(new AuditDataListBean("告警地点", dto.getAlarmAddress()));
        items.add(new AuditDataListBean("告警类型", AlarmTypeText.alarmTypeName(alarmCategory, dto.getAlarmType())));
        items.add(new AuditDataListBean("小区名称", dto.getNeighName()));
        items.add(new AuditDataListBean("房屋地址", dto.getHouseAddress()));
        items.add(new AuditDataListBean("姓名", dto.getPersonName()));
        items.add(new AuditDataListBean("联系方式", dto.getPhoneNumber()));

        // Same title-then-list pattern as the security alarm, but splitToList is called again for
        // the list row; the collect, capture and background photos each add two rows, in that
        // order.
        if (allEmpty(WorkTextUtils.splitToList(dto.getCollectPhotoUrl()))) {
            items.add(new AuditDataListBean("采集图片", ""));
        } else {
            items.add(new AuditDataListBean("采集图片", defaultPicture));
        }
        items.add(new AuditDataListBean(WorkTextUtils.splitToList(dto.getCollectPhotoUrl())));

        if (allEmpty(WorkTextUtils.splitToList(dto.getCapturePhotoUrl()))) {
            items.add(new AuditDataListBean("抓拍图片", ""));
        } else {
            items.add(new AuditDataListBean("抓拍图片", defaultPicture));
        }
        items.add(new AuditDataListBean(WorkTextUtils.splitToList(dto.getCapturePhotoUrl())));

        if (allEmpty(WorkTextUtils.splitToList(dto.getBackPhotoUrl()))) {
            items.add(new AuditDataListBean("背景图片", ""));
        } else {
            items.add(new AuditDataListBean("背景图片", defaultPicture));
        }
        items.add(new AuditDataListBean(WorkTextUtils.splitToList(dto.getBackPhotoUrl())));

        items.add(new AuditDataListBean("最后出现时间", formatTime(dto.getLastAppearTime())));
        items.add(new AuditDataListBean("最后出现地点", dto.getLastAppearAddress()));

        return items;
    }

    /**
     * 车辆告警
     */
    public List<AuditDataListBean> toCarAlarmItems(CarAlarmDTO dto) {

        items.clear();
        items.add(new AuditDataListBean("告警时间", formatTime(dto.getAlarmTime())));
        items.add(new AuditDataListBean("告警地点", dto.getAlarmAddress()));
        items.add(new AuditDataListBean("告警类型", AlarmTypeText.alarmTypeName(alarmCategory, dto.getAlarmType())));
        items.add(new AuditDataListBean("小区名称", dto.getNeighName()));
        items.add(new AuditDataListBean("房屋地址", dto.getHouseAddress()));
        items.add(new AuditDataListBean("姓名", dto.getPersonName()));
        items.add(new AuditDataListBean("车主姓名", dto.getOwnerName()));
        items.add(new AuditDataListBean("车牌号码", dto.getCarNumber()));
        // directionText turns the entry/exit code into text; for example, 2 becomes "出口".
        items.add(new AuditDataListBean("进出方向", directionText(dto.getInOutType())));
        items.add(new AuditDataListBean("联系方式", dto.getPhoneNumber()));

        if (allEmpty(WorkTextUtils.splitToList(dto.getCarNoPhotoUrl()))) {
            items.add(new AuditDataListBean("采集图片", ""));
        } else {
            items.add(new AuditDataListBean("采集图片", defaultPicture));
        }
        items.add(new AuditDataListBean(WorkTextUtils.splitToList(dto.getCarNoPhotoUrl())));

        if (allEmpty(WorkTextUtils.splitToList(dto.getCapturePhotoUrl()))) {
            items.add(new AuditDataListBean("抓拍图片", ""));
        } else {
            items.add(new AuditDataListBean("抓拍图片", defaultPicture));
        }
        items.add(new AuditDataListBean(WorkTextUtils.splitToList(dto.getCapturePhotoUrl())));

        if (allEmpty(WorkTextUtils.splitToList(dto.getBackPhotoUrl()))) {
            items.add(new AuditDataListBean("背景图片", ""));
        } else {
            items.add(new AuditDataListBean("背景图片", defaultPicture));
        }
        items.add(new AuditDataListBean(WorkTextUtils.splitToList(dto.getBackPhotoUrl())));

        items.add(new AuditDataListBean("最后出现时间", formatTime(dto.getLastAppearTime())));
        items.add(new AuditDataListBean("最后出现地点", dto.getLastAppearAddress()));

        return items;
    }

    /**
     * AI告警
     */
    public List<AuditDataListBean> toAIAlarmItems(AIAlarmDTO dto) {

        items.clear();
        items.add(new AuditDataListBean("告警时间", formatTime(dto.getAlarmTime())));
        items.add(new AuditDataListBean("告警地点", dto.getAlarmAddress()));
        items.add(new AuditDataListBean("告警类型", AlarmTypeText.alarmTypeName(alarmCategory, dto.getAlarmType())));
        items.add(new AuditDataListBean("小区名称", dto.getNeighName()));

        // Unlike the other alarms, the title row here always gets defaultPicture, with no check on
        // whether the capture URLs are empty.
        items.add(new AuditDataListBean("抓拍图片", defaultPicture));
        items.add(new AuditDataListBean(WorkTextUtils.splitToList(dto.getCapturePhotoUrl())));

        return items;
    }

    /**
     * Formats a numeric timestamp string with the pattern yyyy/MM/dd HH:mm:ss through DateUtils.
     * Empty text and "0" count as no time and give "--".
     */
    public String formatTime(String time) {
        if (TextUtils.isEmpty(time) || "0".equals(time)) {
            return "--";
        }
        String result;
        // Any failure is caught and also yields "--"; for example, a non-numeric value like "abc"
        // makes Long.parseLong throw NumberFormatException.
        try {
            result = DateUtils.formatTimestamp(Long.parseLong(time), "yyyy/MM/dd HH:mm:ss");
        } catch (Exception e) {
            result = "--";
        }
        return result;
    }

    /**
     * Maps the in/out code: 0 to "无", 1 to "入口" and 2 to "出口"; null and any other value, such as
     * 3, give "--".
     */
    public String directionText(Integer code) {
        if (code == null) {
            return "--";
        }
        if (code == 0) {
            return "无";
        } else if (code == 1) {
            return "入口";
        } else if (code == 2) {
            return "出口";
        }
        return "--";
    }

    /**
     * Counts the entries that TextUtils.isEmpty reports as null or empty and compares that count
     * with the list size. The list itself must not be null, since it is iterated directly.
     */
    public final boolean allEmpty(List<String> photoList) {
        int countEmpty = 0;
        for (String photoUrl : photoList) {
            if (TextUtils.isEmpty(photoUrl)) {
                countEmpty++;
            }
        }
        // For ["", null] the count is 2 of 2, giving true; for ["a.jpg", ""] it is 1 of 2, giving
        // false; an empty list gives 0 == 0, so true.
        return photoList.size() == countEmpty;
    }
}
