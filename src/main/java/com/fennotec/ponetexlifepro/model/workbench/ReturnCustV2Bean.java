/*
 * Holds one customer's detail record in a reply: the outer object adds a single body to the
 * ReturnFMBean fields, and the body is a flat set of text fields covering identity, contact, work
 * address, health, spending and lease data. Many facts come as a value field next to a name field,
 * and the two are stored apart, so changing one never updates the other. Every setter just stores
 * its argument with no check, so whatever is filled in here is passed on exactly as given.
 */
package com.fennotec.ponetexlifepro.model.workbench;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.io.Serializable;

public class ReturnCustV2Bean extends ReturnFMBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Serializable and static nested, so it has no link to the outer reply and can be written out
     * alone; every field is a String, so the whole body serializes with no extra work. No
     * serialVersionUID is declared, so the runtime derives one from the class shape, and adding,
     * removing or renaming a field makes bytes written before the change fail to read back.
     */
    public static class BodyBean implements Serializable {

        private String name;
        /**
         * userType holds one value and userTypeName another; setUserType leaves userTypeName as it
         * was, so code that changes a type must set both to keep them matching.
         */
        private String userType;
        private String userTypeName;
        /**
         * Same value-and-name split as userType: nation with nationName, and cardType with
         * cardTypeName below, are each set independently.
         */
        private String nation;
        private String nationName;
        private String cardType;
        private String cardTypeName;
        /**
         * cardNum and phone are stored as given, with no format, length or check-digit test, so an
         * empty string and null are both kept as they are.
         */
        private String cardNum;
        private String sex;
        private String phone;
        private String address;
        /**
         * custAttrType sits apart from the userAttrId, userAttrName and userAttrRemark trio that
         * follows; none of their setters touches another field.
         */
        private String custAttrType;
        private String userAttrId;
        private String userAttrName;
        private String userAttrRemark;
        /**
         * dateofbirth is text, not a date type, so no format is enforced here and any age or
         * ordering math must parse it first.
         */
        private String dateofbirth;
        /**
         * Four duty fields, duty, duty2, duty2Id and dutyName, are stored apart; dutyName is not
         * derived from duty.
         */
        private String duty;
        private String duty2;
        private String duty2Id;
        private String dutyName;
        /**
         * The work address comes in three levels, province, city and area, each with an id and a
         * name; nothing here checks that a city belongs to the chosen province.
         */
        private String provinceId;
        private String provinceName;
        private String cityId;
        private String citysName;
        private String areaId;
        private String areaName;
        /**
         * unitaddress is a separate string, not built from the province, city and area names.
         */
        private String unitaddress;
        /**
         * isHealth is a String, not a boolean, so tests on it are string compares and a null value
         * stays possible.
         */
        private String isHealth;
        private String isHealthName;
        /**
         * illnessTypeId comes with two name fields, illnessTypeName and illnessTypeName2, each
         * with its own setter; neither name is computed from the id.
         */
        private String illnessTypeId;
        private String illnessTypeName;
        private String illnessTypeName2;
        private String earninglevel;
        private String earninglevelId;
        /**
         * paymentHabit and activityJoin each pair with a Name field below them, stored apart in
         * the same way as userType and userTypeName.
         */
        private String paymentHabit;
        private String paymentHabitName;
        private String activityJoin;
        private String activityJoinName;
        /**
         * memo and remark are two separate text fields with separate accessors; writing one leaves
         * the other untouched.
         */
        private String memo;
        private String remark;
        private String isYr;
        private String headAttchId;
        /**
         * leaseStartDate and leaseEndDate are independent strings: no format is enforced and
         * nothing checks that the start comes before the end.
         */
        private String leaseStartDate;
        private String leaseEndDate;
        /**
         * education and fileName close the list as plain strings; fileName is held apart from
         * headAttchId and is not derived from it.
         */
        private String education;
        private String fileName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getUserTypeName() {
            return userTypeName;
        }

        public void setUserTypeName(String userTypeName) {
            this.userTypeName = userTypeName;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getNationName() {
            return nationName;
        }

        public void setNationName(String nationName) {
            this.nationName = nationName;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getCardTypeName() {
            return cardTypeName;
        }

        public void setCardTypeName(String cardTypeName) {
            this.cardTypeName = cardTypeName;
        }

        public String getCardNum() {
            return cardNum;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCustAttrType() {
            return custAttrType;
        }

        public void setCustAttrType(String custAttrType) {
            this.custAttrType = custAttrType;
        }

        public String getUserAttrId() {
            return userAttrId;
        }

        public void setUserAttrId(String userAttrId) {
            this.userAttrId = userAttrId;
        }

        public String getUserAttrName() {
            return userAttrName;
        }

        public void setUserAttrName(String userAttrName) {
            this.userAttrName = userAttrName;
        }

        public String getUserAttrRemark() {
            return userAttrRemark;
        }

        public void setUserAttrRemark(String userAttrRemark) {
            this.userAttrRemark = userAttrRemark;
        }

        public String getDateofbirth() {
            return dateofbirth;
        }

        public void setDateofbirth(String dateofbirth) {
            this.dateofbirth = dateofbirth;
        }

        public String getDuty() {
            return duty;
        }

        public void setDuty(String duty) {
            this.duty = duty;
        }

        public String getDuty2() {
            return duty2;
        }

        public void setDuty2(String duty2) {
            this.duty2 = duty2;
        }

        /** The id of the occupation whose name duty2 holds. */
        public String getDuty2Id() {
            return duty2Id;
        }

        public String getDutyName() {
            return dutyName;
        }

        public void setDutyName(String dutyName) {
            this.dutyName = dutyName;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        /** The work address's city is read as citysName and set as cityName: one value. */
        public String getCitysName() {
            return citysName;
        }

        public void setCityName(String cityName) {
            this.citysName = cityName;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getUnitaddress() {
            return unitaddress;
        }

        public void setUnitaddress(String unitaddress) {
            this.unitaddress = unitaddress;
        }

        public String getIsHealth() {
            return isHealth;
        }

        public void setIsHealth(String isHealth) {
            this.isHealth = isHealth;
        }

        public String getIsHealthName() {
            return isHealthName;
        }

        public void setIsHealthName(String isHealthName) {
            this.isHealthName = isHealthName;
        }

        public String getIllnessTypeId() {
            return illnessTypeId;
        }

        public void setIllnessTypeId(String illnessTypeId) {
            this.illnessTypeId = illnessTypeId;
        }

        public String getIllnessTypeName() {
            return illnessTypeName;
        }

        public void setIllnessTypeName(String illnessTypeName) {
            this.illnessTypeName = illnessTypeName;
        }

        public String getIllnessTypeName2() {
            return illnessTypeName2;
        }

        public void setIllnessTypeName2(String illnessTypeName2) {
            this.illnessTypeName2 = illnessTypeName2;
        }

        public String getEarninglevel() {
            return earninglevel;
        }

        public void setEarninglevel(String earninglevel) {
            this.earninglevel = earninglevel;
        }

        /** The id of the consumption level whose name earninglevel holds. */
        public String getEarninglevelId() {
            return earninglevelId;
        }

        public String getPaymentHabit() {
            return paymentHabit;
        }

        public void setPaymentHabit(String paymentHabit) {
            this.paymentHabit = paymentHabit;
        }

        public String getPaymentHabitName() {
            return paymentHabitName;
        }

        public void setPaymentHabitName(String paymentHabitName) {
            this.paymentHabitName = paymentHabitName;
        }

        public String getActivityJoin() {
            return activityJoin;
        }

        public void setActivityJoin(String activityJoin) {
            this.activityJoin = activityJoin;
        }

        public String getActivityJoinName() {
            return activityJoinName;
        }

        public void setActivityJoinName(String activityJoinName) {
            this.activityJoinName = activityJoinName;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getIsYr() {
            return isYr;
        }

        public void setIsYr(String isYr) {
            this.isYr = isYr;
        }

        public String getHeadAttchId() {
            return headAttchId;
        }

        public void setHeadAttchId(String headAttchId) {
            this.headAttchId = headAttchId;
        }

        public String getLeaseStartDate() {
            return leaseStartDate;
        }

        /**
         * Stores the value as given; a later setLeaseEndDate with an earlier date is accepted.
         */
        public void setLeaseStartDate(String leaseStartDate) {
            this.leaseStartDate = leaseStartDate;
        }

        public String getLeaseEndDate() {
            return leaseEndDate;
        }

        public void setLeaseEndDate(String leaseEndDate) {
            this.leaseEndDate = leaseEndDate;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }
}
