/*
 * Holds the request values for fetching inspection rules: only the community number, a boxed Long
 * that stays null until set.
 */
package com.telvozo.property.work.decoration.bean;

public class InspectionRuleParams {
    public Long getNeighNo() {
        return neighNo;
    }

    public void setNeighNo(Long neighNo) {
        this.neighNo = neighNo;
    }

    public Long neighNo;//小区编号


}
