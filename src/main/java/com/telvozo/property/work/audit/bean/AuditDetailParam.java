/*
 * Groups the detail for one audit item: the application object for a repair, complaint,
 * house-owner audit, announcement or car registration, plus the reviewer's feedback and the list
 * of flow steps already reviewed. Every field is public and starts null, and nothing here requires
 * exactly one application object to be set, so a reader must null-check whichever getter it uses.
 */
package com.telvozo.property.work.audit.bean;

import com.telvozo.property.work.common.bean.FlowBean;
import com.telvozo.property.work.complaint.bean.ComplainDTO;
import com.telvozo.property.work.repair.bean.RepairDTO;

import java.util.List;

public class AuditDetailParam {

    /**
     * 报事申请对象
     */
    public RepairDTO repairDTO;


    /**
     * 投诉申请对象
     */
    public ComplainDTO complaintDTO;


    /**
     * 审核业主对象
     */
    public HouseAuditDetailDTO houseAuditDetailDTO;

    /**
     * 公告对象
     */
    public AnnounceDTO announceDTO;

    /**
     * 车位、车辆登记申请人
     */
    public CarRenDTO carRenDTO;

    /**
     * 已审核人对象（反馈）
     */
    public ReviewedDTO reviewedDTO;
    /**
     * 已审核人列表
     */
    public List<FlowBean> reviewedList;

    public AnnounceDTO getAnnounceDTO() {
        return announceDTO;
    }

    public CarRenDTO getCarRenDTO() {
        return carRenDTO;
    }

    /**
     * The field is named complaintDTO while its type is ComplainDTO; the getter and setter follow
     * the field name.
     */
    public ComplainDTO getComplaintDTO() {
        return complaintDTO;
    }

    public HouseAuditDetailDTO getHouseAuditDetailDTO() {
        return houseAuditDetailDTO;
    }

    public RepairDTO getRepairDTO() {
        return repairDTO;
    }

    public ReviewedDTO getReviewedDTO() {
        return reviewedDTO;
    }

    /**
     * Returns the held list itself, so a caller's changes to it show up in this object.
     */
    public List<FlowBean> getReviewedList() {
        return reviewedList;
    }

    public void setAnnounceDTO(AnnounceDTO announceDTO) {
        this.announceDTO = announceDTO;
    }

    public void setCarRenDTO(CarRenDTO carRenDTO) {
        this.carRenDTO = carRenDTO;
    }

    public void setComplaintDTO(ComplainDTO complaintDTO) {
        this.complaintDTO = complaintDTO;
    }

    public void setHouseAuditDetailDTO(HouseAuditDetailDTO houseAuditDetailDTO) {
        this.houseAuditDetailDTO = houseAuditDetailDTO;
    }

    public void setRepairDTO(RepairDTO repairDTO) {
        this.repairDTO = repairDTO;
    }

    public void setReviewedDTO(ReviewedDTO reviewedDTO) {
        this.reviewedDTO = reviewedDTO;
    }

    public void setReviewedList(List<FlowBean> reviewedList) {
        this.reviewedList = reviewedList;
    }
}
