/*
 * Pairs one RepairDTO with a list of FlowBean entries named reviewedList; each field is null until
 * its setter runs, and the setter keeps the list reference it is given.
 */
package com.telvozo.property.work.repair.bean;

import com.telvozo.property.work.common.bean.FlowBean;

import java.util.List;

public class GetRepairDetailResponseParam {

    public RepairDTO repairDTO;
    public List<FlowBean> reviewedList;

    public RepairDTO getRepairDTO() {
        return repairDTO;
    }

    public List<FlowBean> getReviewedList() {
        return reviewedList;
    }

    public void setRepairDTO(RepairDTO repairDTO) {
        this.repairDTO = repairDTO;
    }

    public void setReviewedList(List<FlowBean> reviewedList) {
        this.reviewedList = reviewedList;
    }
}
