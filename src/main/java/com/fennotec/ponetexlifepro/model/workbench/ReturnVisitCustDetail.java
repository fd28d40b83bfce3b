/*
 * Holds the detail of one visit record. A BodyBean under a ReturnFMBean subclass carries one
 * VisitCustDetailsVoBean, with visit, project, house, customer, staff and sign fields, plus an
 * ordered list of VistStepVosBean steps. Each step holds its content, an operation type, a result
 * text and its own list of StepItemVosBean items, each with an isChoose marker. Reading goes body,
 * then either the detail bean or the step list, then each step's items, and every level starts
 * null. The detail, step and item types implement Serializable, but BodyBean itself does not
 * declare it.
 */
package com.fennotec.ponetexlifepro.model.workbench;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.io.Serializable;
import java.util.List;

public class ReturnVisitCustDetail extends ReturnFMBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * One detail object per body. It is null until setVisitCustDetailsVo runs, so a reader
         * must check both the body and this field.
         */
        private VisitCustDetailsVoBean visitCustDetailsVo;
        /**
         * Kept in the order given to the setter, and not copied, so step positions follow the
         * caller's list.
         */
        private List<VistStepVosBean> vistStepVos;

        public VisitCustDetailsVoBean getVisitCustDetailsVo() {
            return visitCustDetailsVo;
        }

        public void setVisitCustDetailsVo(VisitCustDetailsVoBean visitCustDetailsVo) {
            this.visitCustDetailsVo = visitCustDetailsVo;
        }

        public List<VistStepVosBean> getVistStepVos() {
            return vistStepVos;
        }

        public void setVistStepVos(List<VistStepVosBean> vistStepVos) {
            this.vistStepVos = vistStepVos;
        }

        /**
         * Serializable, so a whole detail object can be written with ObjectOutputStream, and every
         * field is a String, which is serializable too. No serialVersionUID is declared, so the
         * runtime computes one from the class shape. Adding or removing a field therefore makes
         * older serialized copies fail to read with InvalidClassException.
         */
        public static class VisitCustDetailsVoBean implements Serializable {

            private String visitId;
            private String visitCustId;
            private String projectId;
            private String projectName;
            private String houseId;
            private String houseNum;
            private String custId;
            private String custName;
            private String roleName;
            private String phone;
            /**
             * Time is plain text and never parsed here, so its format is whatever the setter
             * received. Comparing visits by this field compares strings: "9:00".compareTo("10:00")
             * is positive, because '9' sorts after '1'.
             */
            private String visitTime;
            /**
             * The staff fields are independent of the customer fields above; nothing here links
             * staffId to custId or checks staffPhone against phone.
             */
            private String staffId;
            private String staffName;
            private String staffPhone;
            /**
             * vistType, vistThemeId and vistWay are raw string codes. vistWayName sits beside
             * vistWay, but nothing keeps the two in step, so setting one leaves the other as it
             * was.
             */
            private String vistType;
            private String vistThemeId;
            private String vistWay;
            private String vistWayName;
            /**
             * hobby and otherHobby are separate strings that nothing here merges or splits.
             */
            private String hobby;
            private String otherHobby;
            /**
             * sign and signUrl are separate fields, and setting one does not change the other.
             */
            private String sign;
            private String signUrl;
            private String vistTitle;

            public String getVisitId() {
                return visitId;
            }

            public void setVisitId(String visitId) {
                this.visitId = visitId;
            }

            public String getVisitCustId() {
                return visitCustId;
            }

            public void setVisitCustId(String visitCustId) {
                this.visitCustId = visitCustId;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getHouseId() {
                return houseId;
            }

            public void setHouseId(String houseId) {
                this.houseId = houseId;
            }

            public String getHouseNum() {
                return houseNum;
            }

            public void setHouseNum(String houseNum) {
                this.houseNum = houseNum;
            }

            public String getCustId() {
                return custId;
            }

            public void setCustId(String custId) {
                this.custId = custId;
            }

            public String getCustName() {
                return custName;
            }

            public void setCustName(String custName) {
                this.custName = custName;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getVisitTime() {
                return visitTime;
            }

            public void setVisitTime(String visitTime) {
                this.visitTime = visitTime;
            }

            public String getStaffId() {
                return staffId;
            }

            public void setStaffId(String staffId) {
                this.staffId = staffId;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public String getStaffPhone() {
                return staffPhone;
            }

            public void setStaffPhone(String staffPhone) {
                this.staffPhone = staffPhone;
            }

            public String getVistType() {
                return vistType;
            }

            public void setVistType(String vistType) {
                this.vistType = vistType;
            }

            public String getVistThemeId() {
                return vistThemeId;
            }

            public void setVistThemeId(String vistThemeId) {
                this.vistThemeId = vistThemeId;
            }

            public String getVistWay() {
                return vistWay;
            }

            public void setVistWay(String vistWay) {
                this.vistWay = vistWay;
            }

            public String getVistWayName() {
                return vistWayName;
            }

            public void setVistWayName(String vistWayName) {
                this.vistWayName = vistWayName;
            }

            public String getHobby() {
                return hobby;
            }

            public void setHobby(String hobby) {
                this.hobby = hobby;
            }

            public String getOtherHobby() {
                return otherHobby;
            }

            public void setOtherHobby(String otherHobby) {
                this.otherHobby = otherHobby;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getSignUrl() {
                return signUrl;
            }

            public void setSignUrl(String signUrl) {
                this.signUrl = signUrl;
            }

            public String getVistTitle() {
                return vistTitle;
            }

            public void setVistTitle(String vistTitle) {
                this.vistTitle = vistTitle;
            }
        }

        /**
         * Writing a step with ObjectOutputStream also writes its stepItemVos list. That succeeds
         * only when the concrete list object and each item are serializable; ArrayList and
         * StepItemVosBean both are.
         */
        public static class VistStepVosBean implements Serializable {

            private String vistStepId;
            private String content;
            /**
             * A raw string code; nothing here checks it against resultContent or stepItemVos.
             */
            private String operationType;
            private String resultContent;
            /**
             * Null until set, so callers that loop over a step's items must handle a null list as
             * well as an empty one.
             */
            private List<StepItemVosBean> stepItemVos;

            public String getVistStepId() {
                return vistStepId;
            }

            public void setVistStepId(String vistStepId) {
                this.vistStepId = vistStepId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getOperationType() {
                return operationType;
            }

            public void setOperationType(String operationType) {
                this.operationType = operationType;
            }

            public String getResultContent() {
                return resultContent;
            }

            public void setResultContent(String resultContent) {
                this.resultContent = resultContent;
            }

            public List<StepItemVosBean> getStepItemVos() {
                return stepItemVos;
            }

            public void setStepItemVos(List<StepItemVosBean> stepItemVos) {
                this.stepItemVos = stepItemVos;
            }

            /**
             * One item of a step, holding an id, a name and an isChoose marker.
             */
            public static class StepItemVosBean implements Serializable {

                private String stepItemId;
                private String name;
                /**
                 * Kept as a String, not a boolean, so a check must compare text with the literal
                 * on the left, as in expected.equals(item.getIsChoose()). Calling equals on the
                 * field itself throws NullPointerException while it is null.
                 */
                private String isChoose;


                /**
                 * Declared explicitly because the name constructor below removes Java's implicit
                 * no-argument one. Without it, new StepItemVosBean() would stop compiling, and
                 * reflective creation through a no-argument constructor would fail.
                 */
                public StepItemVosBean() {
                }

                /**
                 * Sets only the name, so stepItemId and isChoose stay null: new
                 * StepItemVosBean("x").getIsChoose() returns null.
                 */
                public StepItemVosBean(String name) {
                    this.name = name;
                }

                public String getStepItemId() {
                    return stepItemId;
                }

                public void setStepItemId(String stepItemId) {
                    this.stepItemId = stepItemId;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getIsChoose() {
                    return isChoose;
                }

                public void setIsChoose(String isChoose) {
                    this.isChoose = isChoose;
                }
            }
        }
    }
}
