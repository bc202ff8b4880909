package com.telvozo.property.work.complaint.bean;

/**
 * Plain holder for one complaint record with reporter, contact, address, remark, pictures,
 * creation time, several status fields, review remark and type, a record id and a star value.
 * Every field is public and also has a getter and setter, so both routes read and write the same
 * value. Nothing is validated: unset strings stay null and unset numbers stay 0.
 */
public class ComplainDTO {
	public String applyNo;
	public String reporter;
	public String address;
	public String contact;
	public String remark;
	public String pictures;
	/**
	 * Held as a long; the time unit is not set by this class.
	 */
	public long createTime;
	/**
	 * The status fields are stored as they are given; no code here limits or checks their values.
	 */
	public int status;
	public String checkRemark;
	public int checkType;
	public int sonStatus;
	/**
	 * Unlike the other status fields, workStatus is a String.
	 */
	public String workStatus;
	/**
	 * recordId is a long, kept separately from the String applyNo.
	 */
	public long recordId;
	public int star;

	public String getAddress() {
		return address;
	}

	public String getApplyNo() {
		return applyNo;
	}

	public String getCheckRemark() {
		return checkRemark;
	}

	public int getCheckType() {
		return checkType;
	}

	public String getContact() {
		return contact;
	}

	public long getCreateTime() {
		return createTime;
	}

	public String getPictures() {
		return pictures;
	}

	public long getRecordId() {
		return recordId;
	}

	public String getRemark() {
		return remark;
	}

	public String getReporter() {
		return reporter;
	}

	public int getSonStatus() {
		return sonStatus;
	}

	public int getStar() {
		return star;
	}

	public int getStatus() {
		return status;
	}

	public String getWorkStatus() {
		return workStatus;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}

	public void setCheckRemark(String checkRemark) {
		this.checkRemark = checkRemark;
	}

	public void setCheckType(int checkType) {
		this.checkType = checkType;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setPictures(String pictures) {
		this.pictures = pictures;
	}

	public void setRecordId(long recordId) {
		this.recordId = recordId;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setReporter(String reporter) {
		this.reporter = reporter;
	}

	public void setSonStatus(int sonStatus) {
		this.sonStatus = sonStatus;
	}

	/**
	 * Any int is accepted for the star value; there is no range check.
	 */
	public void setStar(int star) {
		this.star = star;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setWorkStatus(String workStatus) {
		this.workStatus = workStatus;
	}
}
