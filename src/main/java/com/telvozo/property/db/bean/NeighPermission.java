/*
 * Holds one staff member's feature permissions for a community as a LitePal row of boolean flags,
 * grouped by prefix: check, repair, complaint, work, patrol, steward, decorate and dispatch
 * center. Most groups have a top-level flag plus flags for individual actions such as list, detail
 * or add. Every flag starts false. The is and set accessors each read or write one flag with no
 * logic, so nothing here links a group flag to its action flags.
 */
package com.telvozo.property.db.bean;

/**
 * property app 员工的小区权限存储
 */
public class NeighPermission extends  BaseLitePalSupport {
    /**
     * Because each flag starts false, a new object denies every permission until setters or a
     * database load change it.
     */
    public boolean mCheck = false;
    public boolean mCheck_list = false;
    public boolean mCheck_detail = false;
    /**
     * mCheck_Check is a separate flag from mCheck; isCheck_Check and isCheck read different
     * columns, so granting one does not grant the other.
     */
    public boolean mCheck_Check = false;

    /**
     * The repair group has action flags for list, detail, add, deal, applyClose, confirm and
     * appraise; setting one of them true leaves mRepair false, so callers that need both must
     * check both.
     */
    public boolean mRepair = false;
    public boolean mRepair_list = false;
    public boolean mRepair_detail = false;
    public boolean mRepair_add = false;
    /**
     * mRepair_deal, mRepair_applyClose and mRepair_confirm are independent, so holding deal
     * implies neither applyClose nor confirm.
     */
    public boolean mRepair_deal = false;
    public boolean mRepair_applyClose = false;
    public boolean mRepair_confirm = false;
    public boolean mRepair_appraise = false;

    /**
     * The complaint flags mirror the repair flags one to one, but each is its own column and is
     * set independently of the repair ones.
     */
    public boolean mComplaint = false;
    public boolean mComplaint_list = false;
    public boolean mComplaint_detail = false;
    public boolean mComplaint_add = false;
    public boolean mComplaint_deal = false;
    public boolean mComplaint_applyClose = false;
    public boolean mComplaint_confirm = false;
    public boolean mComplaint_appraise = false;

    /**
     * Work has a smaller action set (list, detail, compete and deal) with no add or close flags.
     */
    public boolean mWork = false;
    public boolean mWork_list = false;
    public boolean mWork_detail = false;
    public boolean mWork_compete= false;
    public boolean mWork_deal= false;

    /**
     * Patrol and steward are single flags with no action flags beneath them.
     */
    public boolean mPatrol=false;
    public boolean mSteward=false;

    /**
     * Decorate and dispatch center name their action flags in camel case, such as mDecorateList,
     * while the other groups use an underscore, such as mRepair_list; the accessors follow the
     * same spelling.
     */
    public boolean mDecorate=false;
    public boolean mDecorateList=false;
    public boolean mDecorateRegister=false;

    /**
     * Dispatch center has list and deal action flags but no detail flag.
     */
    public boolean mDispatchCenter =false;
    public boolean mDispatchCenterList=false;
    public boolean mDispatchCenterDeal=false;

    /**
     * Each getter name is its field name without the leading m, so isRepair_add returns
     * mRepair_add; the getters are listed alphabetically, not in field order.
     */
    public boolean isCheck() {
        return mCheck;
    }

    public boolean isCheck_Check() {
        return mCheck_Check;
    }

    public boolean isCheck_detail() {
        return mCheck_detail;
    }

    public boolean isCheck_list() {
        return mCheck_list;
    }

    public boolean isComplaint() {
        return mComplaint;
    }

    public boolean isComplaint_add() {
        return mComplaint_add;
    }

    public boolean isComplaint_applyClose() {
        return mComplaint_applyClose;
    }

    public boolean isComplaint_appraise() {
        return mComplaint_appraise;
    }

    public boolean isComplaint_confirm() {
        return mComplaint_confirm;
    }

    public boolean isComplaint_deal() {
        return mComplaint_deal;
    }

    public boolean isComplaint_detail() {
        return mComplaint_detail;
    }

    public boolean isComplaint_list() {
        return mComplaint_list;
    }

    public boolean isDecorate() {
        return mDecorate;
    }

    public boolean isDecorateList() {
        return mDecorateList;
    }

    public boolean isDecorateRegister() {
        return mDecorateRegister;
    }

    /**
     * isDispatchCenter reads only the group flag; isDispatchCenterList and isDispatchCenterDeal
     * must be checked separately for those actions.
     */
    public boolean isDispatchCenter() {
        return mDispatchCenter;
    }

    public boolean isDispatchCenterDeal() {
        return mDispatchCenterDeal;
    }

    public boolean isDispatchCenterList() {
        return mDispatchCenterList;
    }

    public boolean isPatrol() {
        return mPatrol;
    }

    public boolean isRepair() {
        return mRepair;
    }

    public boolean isRepair_add() {
        return mRepair_add;
    }

    public boolean isRepair_applyClose() {
        return mRepair_applyClose;
    }

    public boolean isRepair_appraise() {
        return mRepair_appraise;
    }

    public boolean isRepair_confirm() {
        return mRepair_confirm;
    }

    public boolean isRepair_deal() {
        return mRepair_deal;
    }

    public boolean isRepair_detail() {
        return mRepair_detail;
    }

    public boolean isRepair_list() {
        return mRepair_list;
    }

    public boolean isSteward() {
        return mSteward;
    }

    public boolean isWork() {
        return mWork;
    }

    public boolean isWork_compete() {
        return mWork_compete;
    }

    public boolean isWork_deal() {
        return mWork_deal;
    }

    public boolean isWork_detail() {
        return mWork_detail;
    }

    public boolean isWork_list() {
        return mWork_list;
    }

    /**
     * Setters only assign the field; the change reaches the database only when the row is saved
     * through LitePalSupport.
     */
    public void setCheck(boolean mCheck) {
        this.mCheck = mCheck;
    }

    public void setCheck_Check(boolean mCheck_Check) {
        this.mCheck_Check = mCheck_Check;
    }

    public void setCheck_detail(boolean mCheck_detail) {
        this.mCheck_detail = mCheck_detail;
    }

    public void setCheck_list(boolean mCheck_list) {
        this.mCheck_list = mCheck_list;
    }

    public void setComplaint(boolean mComplaint) {
        this.mComplaint = mComplaint;
    }

    public void setComplaint_add(boolean mComplaint_add) {
        this.mComplaint_add = mComplaint_add;
    }

    public void setComplaint_applyClose(boolean mComplaint_applyClose) {
        this.mComplaint_applyClose = mComplaint_applyClose;
    }

    public void setComplaint_appraise(boolean mComplaint_appraise) {
        this.mComplaint_appraise = mComplaint_appraise;
    }

    public void setComplaint_confirm(boolean mComplaint_confirm) {
        this.mComplaint_confirm = mComplaint_confirm;
    }

    public void setComplaint_deal(boolean mComplaint_deal) {
        this.mComplaint_deal = mComplaint_deal;
    }

    public void setComplaint_detail(boolean mComplaint_detail) {
        this.mComplaint_detail = mComplaint_detail;
    }

    public void setComplaint_list(boolean mComplaint_list) {
        this.mComplaint_list = mComplaint_list;
    }

    public void setDecorate(boolean mDecorate) {
        this.mDecorate = mDecorate;
    }

    public void setDecorateList(boolean mDecorateList) {
        this.mDecorateList = mDecorateList;
    }

    public void setDecorateRegister(boolean mDecorateRegister) {
        this.mDecorateRegister = mDecorateRegister;
    }

    public void setDispatchCenter(boolean mDispatchCenter) {
        this.mDispatchCenter = mDispatchCenter;
    }

    public void setDispatchCenterDeal(boolean mDispatchCenterDeal) {
        this.mDispatchCenterDeal = mDispatchCenterDeal;
    }

    public void setDispatchCenterList(boolean mDispatchCenterList) {
        this.mDispatchCenterList = mDispatchCenterList;
    }

    public void setPatrol(boolean mPatrol) {
        this.mPatrol = mPatrol;
    }

    public void setRepair(boolean mRepair) {
        this.mRepair = mRepair;
    }

    public void setRepair_add(boolean mRepair_add) {
        this.mRepair_add = mRepair_add;
    }

    public void setRepair_applyClose(boolean mRepair_applyClose) {
        this.mRepair_applyClose = mRepair_applyClose;
    }

    public void setRepair_appraise(boolean mRepair_appraise) {
        this.mRepair_appraise = mRepair_appraise;
    }

    public void setRepair_confirm(boolean mRepair_confirm) {
        this.mRepair_confirm = mRepair_confirm;
    }

    public void setRepair_deal(boolean mRepair_deal) {
        this.mRepair_deal = mRepair_deal;
    }

    public void setRepair_detail(boolean mRepair_detail) {
        this.mRepair_detail = mRepair_detail;
    }

    public void setRepair_list(boolean mRepair_list) {
        this.mRepair_list = mRepair_list;
    }

    public void setSteward(boolean mSteward) {
        this.mSteward = mSteward;
    }

    public void setWork(boolean mWork) {
        this.mWork = mWork;
    }

    public void setWork_compete(boolean mWork_compete) {
        this.mWork_compete = mWork_compete;
    }

    public void setWork_deal(boolean mWork_deal) {
        this.mWork_deal = mWork_deal;
    }

    public void setWork_detail(boolean mWork_detail) {
        this.mWork_detail = mWork_detail;
    }

    public void setWork_list(boolean mWork_list) {
        this.mWork_list = mWork_list;
    }
}
