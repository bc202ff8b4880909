/*
 * Plain holder for the values sent to check a scanned QR code: the code's payload, the community
 * number, the code type and a patrol point id.
 */
package com.telvozo.property.work.patrol.bean;

/**
 * @desc: 请求参数
 */
public class CheckQrcodeUrlRequestParams {

	public String  data;        //二维码上携带的信息
	public long neighNo;        //小区编号
	public int codeType;        //码类型
	public long positionId;     //巡更点id

	public int getCodeType() {
		return codeType;
	}

	public String getData() {
		return data;
	}

	public long getNeighNo() {
		return neighNo;
	}

	/**
	 * The accessors for positionId are spelled Positon, so anything that reads or writes this
	 * field by accessor name must use that spelling.
	 */
	public long getPositonId() {
		return positionId;
	}

	public void setCodeType(int codeType) {
		this.codeType = codeType;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setNeighNo(long neighNo) {
		this.neighNo = neighNo;
	}

	public void setPositonId(long positonId) {
		this.positionId = positonId;
	}

}
