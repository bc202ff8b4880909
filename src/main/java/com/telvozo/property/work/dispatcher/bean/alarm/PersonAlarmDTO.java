/*
 * Carries one person alarm record as public fields with getters and setters and no other logic,
 * covering identity, photos, house and last-seen details. Fields are declared in two places. Most
 * are at the top, while houseAddress, houseId, similarity, lastAppearAddress and lastAppearTime
 * come further down after their own accessors, which Java allows because field order does not
 * matter to methods. personId and houseId are nullable Longs, and age and similarity are Strings,
 * so numeric checks on those two need parsing first.
 */
package com.telvozo.property.work.dispatcher.bean.alarm;

/**
 * 人员告警
 */

public class PersonAlarmDTO {

    /**
     * id has no getter or setter and is reached only through the public field; every other field
     * has an accessor pair.
     */
    public String id;
    public String alarmId;
    public String businessKey;
    /**
     * personId is a nullable Long here, while SecurityAlarmDTO keeps personId as a String, so
     * copying between them needs conversion.
     */
    public Long personId;
    public String alarmTime;
    /**
     * capturePhotoUrl, collectPhotoUrl and backPhotoUrl are independent, and none is filled from
     * another.
     */
    public String capturePhotoUrl;
    public String collectPhotoUrl;
    public String backPhotoUrl;
    /**
     * age is text, so an age comparison must parse it, and the caller has to deal with a missing
     * or non-numeric value.
     */
    public String age;
    /**
     * sex is a boxed Integer with no codes defined here; null means unset.
     */
    public Integer sex;
    public String remark; // 备注
    public String phoneNumber;
    public String personName;
    public Integer alarmType; // 告警类型
    public Integer dealState;
    public String neighName;
    public String alarmAddress;
    /**
     * certificatesNumber is text, so leading zeros and letters are kept exactly as given.
     */
    public String certificatesNumber;
    /**
     * alarmRule is a String, whereas the car, AI and security alarm records carry ruleType
     * instead.
     */
    public String alarmRule;
    /**
     * createTime and alarmTime are separate Strings; nothing here orders or compares them.
     */
    public String createTime; // 入库时间
    public Integer personType; // 人员类型
    /**
     * notShowDays is a nullable Integer, and unboxing an unset value into an int throws
     * NullPointerException.
     */
    public Integer notShowDays;

    public String getAge() {
        return age;
    }

    public String getAlarmAddress() {
        return alarmAddress;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public String getAlarmRule() {
        return alarmRule;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public Integer getAlarmType() {
        return alarmType;
    }

    public String getBackPhotoUrl() {
        return backPhotoUrl;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public String getCapturePhotoUrl() {
        return capturePhotoUrl;
    }

    public String getCertificatesNumber() {
        return certificatesNumber;
    }

    public String getCollectPhotoUrl() {
        return collectPhotoUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getDealState() {
        return dealState;
    }

    public String getNeighName() {
        return neighName;
    }

    public Integer getNotShowDays() {
        return notShowDays;
    }

    public Long getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public Integer getPersonType() {
        return personType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getSex() {
        return sex;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAlarmAddress(String alarmAddress) {
        this.alarmAddress = alarmAddress;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public void setAlarmRule(String alarmRule) {
        this.alarmRule = alarmRule;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setAlarmType(Integer alarmType) {
        this.alarmType = alarmType;
    }

    public void setBackPhotoUrl(String backPhotoUrl) {
        this.backPhotoUrl = backPhotoUrl;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public void setCapturePhotoUrl(String capturePhotoUrl) {
        this.capturePhotoUrl = capturePhotoUrl;
    }

    public void setCertificatesNumber(String certificatesNumber) {
        this.certificatesNumber = certificatesNumber;
    }

    public void setCollectPhotoUrl(String collectPhotoUrl) {
        this.collectPhotoUrl = collectPhotoUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDealState(Integer dealState) {
        this.dealState = dealState;
    }

    public void setNeighName(String neighName) {
        this.neighName = neighName;
    }

    public void setNotShowDays(Integer notShowDays) {
        this.notShowDays = notShowDays;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonType(Integer personType) {
        this.personType = personType;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    /**
     * These accessors use houseAddress, which is declared below them; that placement does not
     * change behaviour.
     */
    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public String houseAddress;

    /**
     * houseId is a nullable Long that is kept separate from houseAddress; setting one does not
     * fill the other.
     */
    public Long getHouseId() {
        return houseId;
    }

    public void setHouseId(Long houseId) {
        this.houseId = houseId;
    }

    public Long houseId;

    public String getSimilarity() {
        return similarity;
    }

    public void setSimilarity(String similarity) {
        this.similarity = similarity;
    }

    /**
     * similarity is a String, so any threshold check must parse it first, and a null or
     * non-numeric value must be handled by the caller.
     */
    public String similarity;

    public String getLastAppearAddress() {
        return lastAppearAddress;
    }

    public void setLastAppearAddress(String lastAppearAddress) {
        this.lastAppearAddress = lastAppearAddress;
    }

    public String getLastAppearTime() {
        return lastAppearTime;
    }

    public void setLastAppearTime(String lastAppearTime) {
        this.lastAppearTime = lastAppearTime;
    }

    /**
     * lastAppearAddress and lastAppearTime are set separately, and nothing here keeps them paired.
     */
    public String lastAppearAddress;
    public String lastAppearTime;
}
