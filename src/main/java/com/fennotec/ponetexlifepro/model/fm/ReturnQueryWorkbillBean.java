/*
 * Holds the reply to a single work-bill query. The outer class adds a netWork flag and a BodyBean
 * to ReturnFMBean; BodyBean carries the bill's own fields, an ordered step list and a tree of
 * sub-bill details. Each nested class is a static, mutable holder whose getters return the stored
 * reference unchanged, so a list obtained from a getter is the same object that was set, and edits
 * through it change the bean. Three String fields start as a non-null empty string: exception on
 * the body, and subRemarks and isSelect on each step. Every other String and List starts null
 * until its setter is called.
 */
package com.fennotec.ponetexlifepro.model.fm;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.util.List;

public class ReturnQueryWorkbillBean extends ReturnFMBean {

    /**
     * A plain boolean, so it reads false until setNetWork is called; it is kept apart from the
     * body and from whatever ReturnFMBean carries.
     */
    private boolean netWork;
    /**
     * Null until set, so a chain such as getBody().getStatus() needs setBody to have run first.
     */
    private BodyBean body;

    public boolean isNetWork() {
        return netWork;
    }

    public void setNetWork(boolean netWork) {
        this.netWork = netWork;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Details of one work bill. Every time, flag and code is held as a String exactly as given, so
     * no parsing, format check or range check happens here; callers that compare fixBeginTime with
     * actualBeginTime, or test a flag, must convert the values themselves.
     */
    public static class BodyBean {

        private String workbillId;
        private String templateId;
        private String status;
        private String operationLog;
        private String workbillDescribe;
        private String weborder;
        private String templateTypeName;
        private String projectName;
        /**
         * Both code flags are Strings rather than booleans, so a test on them is a string
         * comparison made by the caller, and an unset flag is null, not false.
         */
        private String qrCodeFlag;
        private String pgCodeFlag;
        private String fixBeginTime;
        private String fixEndTime;
        private String actualBeginTime;
        private String actualEndTime;
        private String templateTag;
        private String templateTagName;
        private String facilitiesCategoryName;
        private String deviceCategoryName;
        private String facilitiesCode;
        private String deviceCode;
        private String address;
        private String nextFlag;
        private String deal;
        private String assign;
        /**
         * Stored as given, with no comparison or increment here; any version check against another
         * copy of the bill happens in the caller.
         */
        private String dataVersion;
        // read with equals unchecked; a bill that was never executed has none
        private String exception = "";
        /**
         * Null until set; the getter returns the same list instance, so adding a URL through it
         * changes the body.
         */
        private List<String> fileUrlList;
        /**
         * Both booleans default to false on a fresh body and stay false unless a setter or the
         * code that fills the bean sets them.
         */
        private boolean saoma;
        private boolean workBillPhoto;
        /**
         * Steps are kept in the order of the list that was set; nothing here sorts them, drops
         * duplicates or checks that stepId values are unique.
         */
        private List<StepListBean> stepList;
        /**
         * The top of the sub-detail tree; each entry can hold its own child list of the same type.
         */
        private List<SubWorkbillDetailsVoListBean> subWorkbillDetailsVoList;

        public String getWorkbillId() {
            return workbillId;
        }

        public void setWorkbillId(String workbillId) {
            this.workbillId = workbillId;
        }

        public String getTemplateId() {
            return templateId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getOperationLog() {
            return operationLog;
        }

        public void setOperationLog(String operationLog) {
            this.operationLog = operationLog;
        }

        public String getWorkbillDescribe() {
            return workbillDescribe;
        }

        public void setWorkbillDescribe(String workbillDescribe) {
            this.workbillDescribe = workbillDescribe;
        }

        public String getWeborder() {
            return weborder;
        }

        public void setWeborder(String weborder) {
            this.weborder = weborder;
        }

        public String getTemplateTypeName() {
            return templateTypeName;
        }

        public void setTemplateTypeName(String templateTypeName) {
            this.templateTypeName = templateTypeName;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getQrCodeFlag() {
            return qrCodeFlag;
        }

        public void setQrCodeFlag(String qrCodeFlag) {
            this.qrCodeFlag = qrCodeFlag;
        }

        public String getPgCodeFlag() {
            return pgCodeFlag;
        }

        public void setPgCodeFlag(String pgCodeFlag) {
            this.pgCodeFlag = pgCodeFlag;
        }

        public String getFixBeginTime() {
            return fixBeginTime;
        }

        public void setFixBeginTime(String fixBeginTime) {
            this.fixBeginTime = fixBeginTime;
        }

        public String getFixEndTime() {
            return fixEndTime;
        }

        public void setFixEndTime(String fixEndTime) {
            this.fixEndTime = fixEndTime;
        }

        public String getActualBeginTime() {
            return actualBeginTime;
        }

        public void setActualBeginTime(String actualBeginTime) {
            this.actualBeginTime = actualBeginTime;
        }

        public String getActualEndTime() {
            return actualEndTime;
        }

        public void setActualEndTime(String actualEndTime) {
            this.actualEndTime = actualEndTime;
        }

        public String getTemplateTag() {
            return templateTag;
        }

        public void setTemplateTag(String templateTag) {
            this.templateTag = templateTag;
        }

        public String getTemplateTagName() {
            return templateTagName;
        }

        public void setTemplateTagName(String templateTagName) {
            this.templateTagName = templateTagName;
        }

        public String getFacilitiesCategoryName() {
            return facilitiesCategoryName;
        }

        public void setFacilitiesCategoryName(String facilitiesCategoryName) {
            this.facilitiesCategoryName = facilitiesCategoryName;
        }

        public String getDeviceCategoryName() {
            return deviceCategoryName;
        }

        public void setDeviceCategoryName(String deviceCategoryName) {
            this.deviceCategoryName = deviceCategoryName;
        }

        public String getFacilitiesCode() {
            return facilitiesCode;
        }

        public void setFacilitiesCode(String facilitiesCode) {
            this.facilitiesCode = facilitiesCode;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getNextFlag() {
            return nextFlag;
        }

        public void setNextFlag(String nextFlag) {
            this.nextFlag = nextFlag;
        }

        public String getDeal() {
            return deal;
        }

        public void setDeal(String deal) {
            this.deal = deal;
        }

        public String getAssign() {
            return assign;
        }

        public void setAssign(String assign) {
            this.assign = assign;
        }

        public String getDataVersion() {
            return dataVersion;
        }

        public void setDataVersion(String dataVersion) {
            this.dataVersion = dataVersion;
        }

        /**
         * On a fresh body this returns "" rather than null, but the value holds only until
         * setException is called; setException(null) stores null and removes that guarantee.
         */
        public String getException() {
            return exception;
        }

        /**
         * Accepts any value, including null, with no check.
         */
        public void setException(String exception) {
            this.exception = exception;
        }

        public List<String> getFileUrlList() {
            return fileUrlList;
        }

        public void setFileUrlList(List<String> fileUrlList) {
            this.fileUrlList = fileUrlList;
        }

        public boolean isSaoma() {
            return saoma;
        }

        public void setSaoma(boolean saoma) {
            this.saoma = saoma;
        }

        public boolean isWorkBillPhoto() {
            return workBillPhoto;
        }

        public void setWorkBillPhoto(boolean workBillPhoto) {
            this.workBillPhoto = workBillPhoto;
        }

        public List<StepListBean> getStepList() {
            return stepList;
        }

        public void setStepList(List<StepListBean> stepList) {
            this.stepList = stepList;
        }

        public List<SubWorkbillDetailsVoListBean> getSubWorkbillDetailsVoList() {
            return subWorkbillDetailsVoList;
        }

        public void setSubWorkbillDetailsVoList(List<SubWorkbillDetailsVoListBean> subWorkbillDetailsVoList) {
            this.subWorkbillDetailsVoList = subWorkbillDetailsVoList;
        }

        /**
         * One check step of the bill. The answer fields subRemarks and isSelect start empty, while
         * min and max are Strings with no check that they are numeric or that min is not above
         * max. For example, min "10" and max "5" are both stored as given.
         */
        public static class StepListBean {

            private String stepId;
            private String checkDescribe;
            private String operationType;
            private String remarks;
            // the typed answer and the yes/no answer, read with isEmpty/equals before any is given
            private String subRemarks = "";
            private String isSelect = "";
            /**
             * Bounds held as text; a caller testing an entered value against them must parse all
             * three, and a null bound stays null here.
             */
            private String min;
            private String max;
            /**
             * False until set; it is a separate flag from the body's exception String.
             */
            private boolean exceptions;
            /**
             * Null until set; the order of options is that of the list given.
             */
            private List<StepOptionListBean> stepOptionList;

            public String getStepId() {
                return stepId;
            }

            public void setStepId(String stepId) {
                this.stepId = stepId;
            }

            public String getCheckDescribe() {
                return checkDescribe;
            }

            public void setCheckDescribe(String checkDescribe) {
                this.checkDescribe = checkDescribe;
            }

            public String getOperationType() {
                return operationType;
            }

            public void setOperationType(String operationType) {
                this.operationType = operationType;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            /**
             * Returns "" on a fresh step, so isEmpty needs no null guard until setSubRemarks(null)
             * is called; after that the empty default no longer holds.
             */
            public String getSubRemarks() {
                return subRemarks;
            }

            public void setSubRemarks(String subRemarks) {
                this.subRemarks = subRemarks;
            }

            /**
             * Despite the "is" prefix, this returns a String, not a boolean; a fresh step yields
             * "", and the caller decides which strings count as an answer.
             */
            public String getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(String isSelect) {
                this.isSelect = isSelect;
            }

            public String getMin() {
                return min;
            }

            public void setMin(String min) {
                this.min = min;
            }

            public String getMax() {
                return max;
            }

            public void setMax(String max) {
                this.max = max;
            }

            public boolean isExceptions() {
                return exceptions;
            }

            public void setExceptions(boolean exceptions) {
                this.exceptions = exceptions;
            }

            public List<StepOptionListBean> getStepOptionList() {
                return stepOptionList;
            }

            public void setStepOptionList(List<StepOptionListBean> stepOptionList) {
                this.stepOptionList = stepOptionList;
            }

            /**
             * One choice within a step. The select flag is false until set, and nothing here
             * clears the other options when one is selected, so several options in a list can be
             * true at once.
             */
            public static class StepOptionListBean {

                private String stepOptionId;
                private String name;
                private String picUrl;
                private boolean select;

                public String getStepOptionId() {
                    return stepOptionId;
                }

                public void setStepOptionId(String stepOptionId) {
                    this.stepOptionId = stepOptionId;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPicUrl() {
                    return picUrl;
                }

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }

        /**
         * One node of the sub-bill detail tree. Its child list has the same type, and there is no
         * depth limit or cycle check, so a node placed in its own child list would make any
         * recursive walk loop without end.
         */
        public static class SubWorkbillDetailsVoListBean {

            private String operationType;
            private String checkDescribe;
            private String stepOptionName;
            /**
             * Both flags are Strings, so "true" and "1" are different values here, and
             * interpreting them is left to the caller.
             */
            private String chooseFlag;
            private String booleanFlag;
            private String remark;
            /**
             * A single String of ids held next to a list of URLs; nothing here keeps the two in
             * step, so their counts can differ.
             */
            private String fileIds;
            private List<String> fileUrlList;
            /**
             * Null for a leaf unless set; a walk through the tree has to treat null and an empty
             * list alike as having no children.
             */
            private List<SubWorkbillDetailsVoListBean> subWorkbillDetailsVoList;

            public String getOperationType() {
                return operationType;
            }

            public void setOperationType(String operationType) {
                this.operationType = operationType;
            }

            public String getCheckDescribe() {
                return checkDescribe;
            }

            public void setCheckDescribe(String checkDescribe) {
                this.checkDescribe = checkDescribe;
            }

            public String getStepOptionName() {
                return stepOptionName;
            }

            public void setStepOptionName(String stepOptionName) {
                this.stepOptionName = stepOptionName;
            }

            public String getChooseFlag() {
                return chooseFlag;
            }

            public void setChooseFlag(String chooseFlag) {
                this.chooseFlag = chooseFlag;
            }

            public String getBooleanFlag() {
                return booleanFlag;
            }

            public void setBooleanFlag(String booleanFlag) {
                this.booleanFlag = booleanFlag;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getFileIds() {
                return fileIds;
            }

            public void setFileIds(String fileIds) {
                this.fileIds = fileIds;
            }

            public List<String> getFileUrlList() {
                return fileUrlList;
            }

            public void setFileUrlList(List<String> fileUrlList) {
                this.fileUrlList = fileUrlList;
            }

            public List<SubWorkbillDetailsVoListBean> getSubWorkbillDetailsVoList() {
                return subWorkbillDetailsVoList;
            }

            public void setSubWorkbillDetailsVoList(List<SubWorkbillDetailsVoListBean> subWorkbillDetailsVoList) {
                this.subWorkbillDetailsVoList = subWorkbillDetailsVoList;
            }
        }
    }
}
