/*
 * Pairs one ComplainDTO with a list of FlowBean review entries; either field is null until set.
 */
package com.telvozo.property.work.complaint.bean;

import com.telvozo.property.work.common.bean.FlowBean;

import java.util.List;

public class GetComplaintDetailResponseParam {
	public ComplainDTO complaintDTO;
	/**
	 * May be null or empty; callers must handle both.
	 */
	public List<FlowBean> reviewedList;

	public ComplainDTO getComplaintDTO() {
		return complaintDTO;
	}

	public List<FlowBean> getReviewedList() {
		return reviewedList;
	}

	public void setComplaintDTO(ComplainDTO complaintDTO) {
		this.complaintDTO = complaintDTO;
	}

	public void setReviewedList(List<FlowBean> reviewedList) {
		this.reviewedList = reviewedList;
	}
}
