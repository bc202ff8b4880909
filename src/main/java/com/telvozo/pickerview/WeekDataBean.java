/*
 * Holds two dates, a Monday and a Sunday, each split into year, month and day ints, plus a text
 * label; the fields are public, so the getters and setters are optional and nothing checks the
 * values.
 */
package com.telvozo.pickerview;

public class WeekDataBean {

    /**
     * No range is enforced, so whether months count from zero or one is up to the caller.
     */
    public int yearMonday;
    public int monthMonday;
    public int dayMonday;

    /**
     * Set separately from the Monday parts; nothing keeps the two dates in order or six days
     * apart.
     */
    public int yearSunday;
    public int monthSunday;
    public int daySunday;

    public int getYearMonday() {
        return yearMonday;
    }

    public void setYearMonday(int yearMonday) {
        this.yearMonday = yearMonday;
    }

    public int getMonthMonday() {
        return monthMonday;
    }

    public void setMonthMonday(int monthMonday) {
        this.monthMonday = monthMonday;
    }

    public int getDayMonday() {
        return dayMonday;
    }

    public void setDayMonday(int dayMonday) {
        this.dayMonday = dayMonday;
    }

    public int getYearSunday() {
        return yearSunday;
    }

    public void setYearSunday(int yearSunday) {
        this.yearSunday = yearSunday;
    }

    public int getMonthSunday() {
        return monthSunday;
    }

    public void setMonthSunday(int monthSunday) {
        this.monthSunday = monthSunday;
    }

    public int getDaySunday() {
        return daySunday;
    }

    public void setDaySunday(int daySunday) {
        this.daySunday = daySunday;
    }

    /**
     * Stays null until set.
     */
    public String describe;

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
