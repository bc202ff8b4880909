package com.telvozo.pickerview.utils;

import com.telvozo.pickerview.WeekDataBean;

import java.util.Calendar;
import java.util.Locale;

/**
 * Weeks of a year, Monday to Sunday. Week 1 is the week that holds 1 January, so it may start in
 * the December before; the last week is the one that holds 31 December. Months are 1-based.
 */
public class GetWeekUtils {

    public static int getWeekNum(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return (calendar.get(Calendar.DAY_OF_YEAR) - 1 + mondayOffset(year)) / 7 + 1;
    }

    public static int getWeekNumByYear(int year) {
        return getWeekNum(year, 12, 31);
    }

    public static WeekDataBean getWeek(int year, int week) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        calendar.add(Calendar.DAY_OF_MONTH, (week - 1) * 7 - mondayOffset(year));
        WeekDataBean bean = new WeekDataBean();
        bean.setYearMonday(calendar.get(Calendar.YEAR));
        bean.setMonthMonday(calendar.get(Calendar.MONTH) + 1);
        bean.setDayMonday(calendar.get(Calendar.DAY_OF_MONTH));
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        bean.setYearSunday(calendar.get(Calendar.YEAR));
        bean.setMonthSunday(calendar.get(Calendar.MONTH) + 1);
        bean.setDaySunday(calendar.get(Calendar.DAY_OF_MONTH));
        bean.setDescribe(String.format(Locale.getDefault(), "%d年第%d周(%02d.%02d-%02d.%02d)", year, week,
                bean.getMonthMonday(), bean.getDayMonday(), bean.getMonthSunday(), bean.getDaySunday()));
        return bean;
    }

    /** Days from the Monday of week 1 to 1 January (0 when 1 January is a Monday). */
    private static int mondayOffset(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        return (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }
}
