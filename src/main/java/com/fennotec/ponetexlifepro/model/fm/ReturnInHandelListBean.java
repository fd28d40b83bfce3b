/*
 * Holds a list response whose body is a list of groups, each group carrying template labels, a
 * count string and a list of work bill records. Callers read getBody, then call getWorkbillVoList
 * on each BodyBean. That getter returns a fresh empty list instead of null when no records were
 * set, so iteration needs no null check at that level. getBody has no such fallback and can return
 * null. Every other member is a plain field with a getter and setter, and nothing is validated or
 * converted, so a list handed to a setter is the same object later returned and changes to it are
 * shared.
 */
package com.fennotec.ponetexlifepro.model.fm;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The body list is the only state declared here; everything else comes from ReturnFMBean.
 */
public class ReturnInHandelListBean extends ReturnFMBean {

    /**
     * Null until setBody is called, and getBody returns it as is, so a caller must check for null
     * before iterating, unlike the nested workbill list.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    /**
     * Stored by reference; readers that call getBody afterwards see the new list and no longer see
     * the previous groups.
     */
    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * One group of work bills sharing a template. templateId, templateTypeName and templateName
     * label the group, and workbillVoList carries its records. The same three template fields also
     * exist on every WorkbillVoListBean, and nothing here keeps the two copies in step.
     */
    public static class BodyBean {

        private String templateId;
        private String templateTypeName;
        private String templateName;
        /**
         * Kept as a String and never compared with the size of workbillVoList, so the two can
         * disagree; a caller that needs the number of records actually held should use the list
         * size.
         */
        private String workbillNum;
        /**
         * Left null when never set; read it through getWorkbillVoList rather than the field so
         * that the empty-list fallback applies.
         */
        private List<WorkbillVoListBean> workbillVoList;

        public String getTemplateId() {
            return templateId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public String getTemplateTypeName() {
            return templateTypeName;
        }

        public void setTemplateTypeName(String templateTypeName) {
            this.templateTypeName = templateTypeName;
        }

        public String getTemplateName() {
            return templateName;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public String getWorkbillNum() {
            return workbillNum;
        }

        public void setWorkbillNum(String workbillNum) {
            this.workbillNum = workbillNum;
        }

        public List<WorkbillVoListBean> getWorkbillVoList() {
            // The fallback is a new ArrayList on each call and is not stored back. While the field
            // is null, adding to the returned list is lost, and two calls give two different empty
            // lists. Once a list has been set, the same list object comes back and changes to it
            // persist.
            return workbillVoList == null ? new ArrayList<>() : workbillVoList;
        }

        /**
         * Passing null brings back the getter's empty-list fallback; a non-null list is kept by
         * reference, not copied.
         */
        public void setWorkbillVoList(List<WorkbillVoListBean> workbillVoList) {
            this.workbillVoList = workbillVoList;
        }

        /**
         * One work bill record: identifiers, facility and device details, template labels, project
         * data, status, a run of time stamps and the staff tied to each step. Every field starts
         * null and is returned exactly as set.
         */
        public static class WorkbillVoListBean {

            private String workbillId;
            private String partnerId;
            /**
             * Fields typed Object, here and below, accept any value. A reader must check the
             * runtime type, for example with instanceof, before casting, because the getters do no
             * conversion.
             */
            private Object typeId;
            private Object typeName;
            private Object typeIds;
            private Object typeNames;
            /**
             * The facilities fields are Strings, while the matching device fields further down are
             * Object, so code written for one group cannot read the other without casting.
             */
            private String facilitiesId;
            private String facilitiesName;
            private String facilitiesCode;
            private Object deviceId;
            private Object deviceName;
            private Object deviceCode;
            private String buildingId;
            private String address;
            private String facilitiesCategoryId;
            private Object deviceCategoryId;
            private String facilitiesCategoryName;
            private Object deviceCategoryName;
            /**
             * Plural names such as facilitiesCategoryIds and facilitiesCategoryNames still hold a
             * single String. Whatever that String contains is returned whole, because this class
             * does no splitting.
             */
            private String facilitiesCategoryIds;
            private Object deviceCategoryIds;
            private String facilitiesCategoryNames;
            private Object deviceCategoryNames;
            /**
             * These template fields repeat the ones on the enclosing BodyBean; setting either side
             * leaves the other unchanged.
             */
            private String templateId;
            private String templateTag;
            private String templateTagName;
            private String templateType;
            private String templateTypeName;
            private String templateName;
            /**
             * Typed Object, so ordering records by it needs the caller to convert the value first;
             * this class never sorts.
             */
            private Object templateSort;
            private String projectId;
            private String projectName;
            private Object subcompanyId;
            private Object subcompanyName;
            /**
             * workbillType, state, status and statusName are independent Strings. Setting status
             * does not update statusName or state, so a caller changing one must also set any of
             * the others it relies on.
             */
            private String workbillType;
            private String state;
            private String status;
            private String statusName;
            private Object workbillDescribe;
            private String year;
            /**
             * Times are kept as raw values with no parsing: Strings here, and Object for
             * actualEndTime, commitTime and acceptTime. Their format is whatever was set.
             * Comparing the Strings directly only orders them correctly when every value uses the
             * same zero-padded, largest-unit-first layout.
             */
            private String createTime;
            private String fixBeginTime;
            private String fixEndTime;
            private String actualBeginTime;
            /**
             * actualEndTime is Object while actualBeginTime above is a String, so the two ends of
             * the actual work window need different handling.
             */
            private Object actualEndTime;
            private Object commitTime;
            private String firstAssignTime;
            private String lastAssignTime;
            private Object acceptTime;
            private String weborder;
            /**
             * Staff are stored as id, name and phone triples for the creator, the first and last
             * assignment, acceptance and dealing. Each field of a triple is set separately, so
             * nothing keeps the three describing the same staff member.
             */
            private String createStaffId;
            private String createStaffName;
            private String createStaffPhone;
            private String firstAssignStaffId;
            private String firstAssignStaffName;
            private String firstAssignStaffPhone;
            private String lastAssignStaffId;
            private String lastAssignStaffName;
            private String lastAssignStaffPhone;
            /**
             * The accept triple is typed Object while the other four triples are String, so these
             * three need a type check before use.
             */
            private Object acceptStaffId;
            private Object acceptStaffName;
            private Object acceptStaffPhone;
            private String dealStaffId;
            private String dealStaffName;
            private String dealStaffPhone;
            private String channel;
            private Object content;
            /**
             * Stored and returned verbatim; this class never reads or compares it.
             */
            private String dataVersion;
            /**
             * fileIds and fileUrlList are Object, so whether either holds a list, an array or a
             * String depends on whoever set it. getFileUrlList gives no empty default the way
             * getWorkbillVoList does.
             */
            private Object fileIds;
            private Object fileUrlList;
            /**
             * assign and deal are plain Strings with no logic attached here.
             */
            private String assign;
            private String deal;
            /**
             * Object like the other optional fields, so a null result means only that nothing was
             * set.
             */
            private Object overtime;

            public String getWorkbillId() {
                return workbillId;
            }

            public void setWorkbillId(String workbillId) {
                this.workbillId = workbillId;
            }

            public String getPartnerId() {
                return partnerId;
            }

            public void setPartnerId(String partnerId) {
                this.partnerId = partnerId;
            }

            public Object getTypeId() {
                return typeId;
            }

            public void setTypeId(Object typeId) {
                this.typeId = typeId;
            }

            public Object getTypeName() {
                return typeName;
            }

            public void setTypeName(Object typeName) {
                this.typeName = typeName;
            }

            public Object getTypeIds() {
                return typeIds;
            }

            public void setTypeIds(Object typeIds) {
                this.typeIds = typeIds;
            }

            public Object getTypeNames() {
                return typeNames;
            }

            public void setTypeNames(Object typeNames) {
                this.typeNames = typeNames;
            }

            public String getFacilitiesId() {
                return facilitiesId;
            }

            public void setFacilitiesId(String facilitiesId) {
                this.facilitiesId = facilitiesId;
            }

            public String getFacilitiesName() {
                return facilitiesName;
            }

            public void setFacilitiesName(String facilitiesName) {
                this.facilitiesName = facilitiesName;
            }

            public String getFacilitiesCode() {
                return facilitiesCode;
            }

            public void setFacilitiesCode(String facilitiesCode) {
                this.facilitiesCode = facilitiesCode;
            }

            public Object getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(Object deviceId) {
                this.deviceId = deviceId;
            }

            public Object getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(Object deviceName) {
                this.deviceName = deviceName;
            }

            public Object getDeviceCode() {
                return deviceCode;
            }

            public void setDeviceCode(Object deviceCode) {
                this.deviceCode = deviceCode;
            }

            public String getBuildingId() {
                return buildingId;
            }

            public void setBuildingId(String buildingId) {
                this.buildingId = buildingId;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getFacilitiesCategoryId() {
                return facilitiesCategoryId;
            }

            public void setFacilitiesCategoryId(String facilitiesCategoryId) {
                this.facilitiesCategoryId = facilitiesCategoryId;
            }

            public Object getDeviceCategoryId() {
                return deviceCategoryId;
            }

            public void setDeviceCategoryId(Object deviceCategoryId) {
                this.deviceCategoryId = deviceCategoryId;
            }

            public String getFacilitiesCategoryName() {
                return facilitiesCategoryName;
            }

            public void setFacilitiesCategoryName(String facilitiesCategoryName) {
                this.facilitiesCategoryName = facilitiesCategoryName;
            }

            public Object getDeviceCategoryName() {
                return deviceCategoryName;
            }

            public void setDeviceCategoryName(Object deviceCategoryName) {
                this.deviceCategoryName = deviceCategoryName;
            }

            public String getFacilitiesCategoryIds() {
                return facilitiesCategoryIds;
            }

            public void setFacilitiesCategoryIds(String facilitiesCategoryIds) {
                this.facilitiesCategoryIds = facilitiesCategoryIds;
            }

            public Object getDeviceCategoryIds() {
                return deviceCategoryIds;
            }

            public void setDeviceCategoryIds(Object deviceCategoryIds) {
                this.deviceCategoryIds = deviceCategoryIds;
            }

            public String getFacilitiesCategoryNames() {
                return facilitiesCategoryNames;
            }

            public void setFacilitiesCategoryNames(String facilitiesCategoryNames) {
                this.facilitiesCategoryNames = facilitiesCategoryNames;
            }

            public Object getDeviceCategoryNames() {
                return deviceCategoryNames;
            }

            public void setDeviceCategoryNames(Object deviceCategoryNames) {
                this.deviceCategoryNames = deviceCategoryNames;
            }

            public String getTemplateId() {
                return templateId;
            }

            public void setTemplateId(String templateId) {
                this.templateId = templateId;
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

            public String getTemplateType() {
                return templateType;
            }

            public void setTemplateType(String templateType) {
                this.templateType = templateType;
            }

            public String getTemplateTypeName() {
                return templateTypeName;
            }

            public void setTemplateTypeName(String templateTypeName) {
                this.templateTypeName = templateTypeName;
            }

            public String getTemplateName() {
                return templateName;
            }

            public void setTemplateName(String templateName) {
                this.templateName = templateName;
            }

            public Object getTemplateSort() {
                return templateSort;
            }

            public void setTemplateSort(Object templateSort) {
                this.templateSort = templateSort;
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

            public Object getSubcompanyId() {
                return subcompanyId;
            }

            public void setSubcompanyId(Object subcompanyId) {
                this.subcompanyId = subcompanyId;
            }

            public Object getSubcompanyName() {
                return subcompanyName;
            }

            public void setSubcompanyName(Object subcompanyName) {
                this.subcompanyName = subcompanyName;
            }

            public String getWorkbillType() {
                return workbillType;
            }

            public void setWorkbillType(String workbillType) {
                this.workbillType = workbillType;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public Object getWorkbillDescribe() {
                return workbillDescribe;
            }

            public void setWorkbillDescribe(Object workbillDescribe) {
                this.workbillDescribe = workbillDescribe;
            }

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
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

            public Object getActualEndTime() {
                return actualEndTime;
            }

            public void setActualEndTime(Object actualEndTime) {
                this.actualEndTime = actualEndTime;
            }

            public Object getCommitTime() {
                return commitTime;
            }

            public void setCommitTime(Object commitTime) {
                this.commitTime = commitTime;
            }

            public String getFirstAssignTime() {
                return firstAssignTime;
            }

            public void setFirstAssignTime(String firstAssignTime) {
                this.firstAssignTime = firstAssignTime;
            }

            public String getLastAssignTime() {
                return lastAssignTime;
            }

            public void setLastAssignTime(String lastAssignTime) {
                this.lastAssignTime = lastAssignTime;
            }

            public Object getAcceptTime() {
                return acceptTime;
            }

            public void setAcceptTime(Object acceptTime) {
                this.acceptTime = acceptTime;
            }

            public String getWeborder() {
                return weborder;
            }

            public void setWeborder(String weborder) {
                this.weborder = weborder;
            }

            public String getCreateStaffId() {
                return createStaffId;
            }

            public void setCreateStaffId(String createStaffId) {
                this.createStaffId = createStaffId;
            }

            public String getCreateStaffName() {
                return createStaffName;
            }

            public void setCreateStaffName(String createStaffName) {
                this.createStaffName = createStaffName;
            }

            public String getCreateStaffPhone() {
                return createStaffPhone;
            }

            public void setCreateStaffPhone(String createStaffPhone) {
                this.createStaffPhone = createStaffPhone;
            }

            public String getFirstAssignStaffId() {
                return firstAssignStaffId;
            }

            public void setFirstAssignStaffId(String firstAssignStaffId) {
                this.firstAssignStaffId = firstAssignStaffId;
            }

            public String getFirstAssignStaffName() {
                return firstAssignStaffName;
            }

            public void setFirstAssignStaffName(String firstAssignStaffName) {
                this.firstAssignStaffName = firstAssignStaffName;
            }

            public String getFirstAssignStaffPhone() {
                return firstAssignStaffPhone;
            }

            public void setFirstAssignStaffPhone(String firstAssignStaffPhone) {
                this.firstAssignStaffPhone = firstAssignStaffPhone;
            }

            public String getLastAssignStaffId() {
                return lastAssignStaffId;
            }

            public void setLastAssignStaffId(String lastAssignStaffId) {
                this.lastAssignStaffId = lastAssignStaffId;
            }

            public String getLastAssignStaffName() {
                return lastAssignStaffName;
            }

            public void setLastAssignStaffName(String lastAssignStaffName) {
                this.lastAssignStaffName = lastAssignStaffName;
            }

            public String getLastAssignStaffPhone() {
                return lastAssignStaffPhone;
            }

            public void setLastAssignStaffPhone(String lastAssignStaffPhone) {
                this.lastAssignStaffPhone = lastAssignStaffPhone;
            }

            public Object getAcceptStaffId() {
                return acceptStaffId;
            }

            public void setAcceptStaffId(Object acceptStaffId) {
                this.acceptStaffId = acceptStaffId;
            }

            public Object getAcceptStaffName() {
                return acceptStaffName;
            }

            public void setAcceptStaffName(Object acceptStaffName) {
                this.acceptStaffName = acceptStaffName;
            }

            public Object getAcceptStaffPhone() {
                return acceptStaffPhone;
            }

            public void setAcceptStaffPhone(Object acceptStaffPhone) {
                this.acceptStaffPhone = acceptStaffPhone;
            }

            public String getDealStaffId() {
                return dealStaffId;
            }

            public void setDealStaffId(String dealStaffId) {
                this.dealStaffId = dealStaffId;
            }

            public String getDealStaffName() {
                return dealStaffName;
            }

            public void setDealStaffName(String dealStaffName) {
                this.dealStaffName = dealStaffName;
            }

            public String getDealStaffPhone() {
                return dealStaffPhone;
            }

            public void setDealStaffPhone(String dealStaffPhone) {
                this.dealStaffPhone = dealStaffPhone;
            }

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public Object getContent() {
                return content;
            }

            public void setContent(Object content) {
                this.content = content;
            }

            public String getDataVersion() {
                return dataVersion;
            }

            public void setDataVersion(String dataVersion) {
                this.dataVersion = dataVersion;
            }

            public Object getFileIds() {
                return fileIds;
            }

            public void setFileIds(Object fileIds) {
                this.fileIds = fileIds;
            }

            public Object getFileUrlList() {
                return fileUrlList;
            }

            public void setFileUrlList(Object fileUrlList) {
                this.fileUrlList = fileUrlList;
            }

            public String getAssign() {
                return assign;
            }

            public void setAssign(String assign) {
                this.assign = assign;
            }

            public String getDeal() {
                return deal;
            }

            public void setDeal(String deal) {
                this.deal = deal;
            }

            public Object getOvertime() {
                return overtime;
            }

            public void setOvertime(Object overtime) {
                this.overtime = overtime;
            }
        }
    }
}
