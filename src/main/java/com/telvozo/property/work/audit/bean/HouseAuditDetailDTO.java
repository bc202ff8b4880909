/*
 * Carries the details of one household audit application: identity, certificate, residence and
 * photo fields, each public with a plain getter and setter. Nothing is validated or converted on
 * the way in or out, so dates, paths and codes come back exactly as they were set, and every field
 * is a reference type that stays null until set.
 */
package com.telvozo.property.work.audit.bean;

public class HouseAuditDetailDTO {
    /**
     * 出身年月
     */
    public String birthDate;
    /**
     * 证件编号
     */
    public String certNum;
    /**
     * 审核的类型
     */
    public String certType;

    public Integer dataVersion;
    /**
     * 性别
     */
    public String gender;
    /**
     * 住房证明
     */
    public String housingCert;
    /**
     * 主键
     */
    public String id;
    /**
     * 身份证反面照片路径
     */
    public String idCardBackPhotoPath;
    /**
     * 身份证正面照片路径
     */
    public String idCardPhotoPath;
    /**
     * 身份类型
     */
    public String identityType;
    /**
     * 姓名
     */
    public String name;
    /**
     * 民族
     */
    public Integer nation;
    /**
     * 户籍地址
     */
    public String permanentAddress;
    /**
     * 户口类型
     */
    public Integer permanentType;
    /**
     * 申请提交人手机
     */
    public String phone;
    /**
     * 政治面貌
     */
    public Integer politicalStatus;
    /**
     * 申请者现住址
     */
    public String szAddress;
    /**
     * 申请者个人照片
     */
    public String szPhotoPath;
    /**
     * 申请者现住证生效时间
     */
    public String szValidBegin;
    /**
     * 申请者现住证失效时间
     */
    public String szValidEnd;

    /**
     * The birth date is kept as a String and never parsed here, so its format is whatever was set.
     */
    public String getBirthDate() {
        return birthDate;
    }

    public String getCertNum() {
        return certNum;
    }

    public String getCertType() {
        return certType;
    }

    /**
     * dataVersion has no description of its own; it is a nullable Integer, the same type as
     * SubmitAuditResultRequestParam.dataVersion, so the value can be copied across without
     * conversion.
     */
    public Integer getDataVersion() {
        return dataVersion;
    }

    public String getGender() {
        return gender;
    }

    public String getHousingCert() {
        return housingCert;
    }

    /**
     * id is a String key, unlike the Long recordId in AnnounceDTO.
     */
    public String getId() {
        return id;
    }

    /**
     * Both ID card photo fields hold path strings, not image data, and may be null when no photo
     * was set.
     */
    public String getIdCardBackPhotoPath() {
        return idCardBackPhotoPath;
    }

    public String getIdCardPhotoPath() {
        return idCardPhotoPath;
    }

    public String getIdentityType() {
        return identityType;
    }

    public String getName() {
        return name;
    }

    /**
     * nation, permanentType and politicalStatus are nullable Integer codes rather than display
     * text, so auto-unboxing one into an int throws NullPointerException when it is unset.
     */
    public Integer getNation() {
        return nation;
    }

    public String getPermanentAddress() {
        return permanentAddress;
    }

    public Integer getPermanentType() {
        return permanentType;
    }

    /**
     * phone is kept as a String, so leading zeros or a plus sign survive as set.
     */
    public String getPhone() {
        return phone;
    }

    public Integer getPoliticalStatus() {
        return politicalStatus;
    }

    public String getSzAddress() {
        return szAddress;
    }

    public String getSzPhotoPath() {
        return szPhotoPath;
    }

    /**
     * szValidBegin and szValidEnd are set independently as strings; comparing them as dates needs
     * parsing first.
     */
    public String getSzValidBegin() {
        return szValidBegin;
    }

    public String getSzValidEnd() {
        return szValidEnd;
    }

    /**
     * Setters store their argument as given, null included.
     */
    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCertNum(String certNum) {
        this.certNum = certNum;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public void setDataVersion(Integer dataVersion) {
        this.dataVersion = dataVersion;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHousingCert(String housingCert) {
        this.housingCert = housingCert;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCardBackPhotoPath(String idCardBackPhotoPath) {
        this.idCardBackPhotoPath = idCardBackPhotoPath;
    }

    public void setIdCardPhotoPath(String idCardPhotoPath) {
        this.idCardPhotoPath = idCardPhotoPath;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(Integer nation) {
        this.nation = nation;
    }

    public void setPermanentAddress(String permanentAddress) {
        this.permanentAddress = permanentAddress;
    }

    public void setPermanentType(Integer permanentType) {
        this.permanentType = permanentType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPoliticalStatus(Integer politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    public void setSzAddress(String szAddress) {
        this.szAddress = szAddress;
    }

    public void setSzPhotoPath(String szPhotoPath) {
        this.szPhotoPath = szPhotoPath;
    }

    public void setSzValidBegin(String szValidBegin) {
        this.szValidBegin = szValidBegin;
    }

    public void setSzValidEnd(String szValidEnd) {
        this.szValidEnd = szValidEnd;
    }
}
