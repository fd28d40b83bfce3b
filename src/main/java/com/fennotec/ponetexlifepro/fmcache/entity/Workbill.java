/*
 * Holds one work order as a mutable bean: identifiers, type and template, facility and device,
 * project and branch, the staff at each stage, timestamps, flags and media references. Each value
 * sits in a plain field with a getter and setter that store and return it without checking or
 * converting it. An object is built either empty, through the no-argument constructor and then
 * setters, or in one call through the positional constructor, which fills every field apart from
 * stepList and subWorkbillDetailsVoList. Steps and sub work orders are held as lists of Step and
 * SubWorkbill that callers read and replace through their accessors. Nothing here keeps fields
 * consistent with one another, so each value is whatever the last constructor or setter stored.
 */
package com.fennotec.ponetexlifepro.fmcache.entity;

import java.util.ArrayList;
import java.util.List;

// 工单信息实体
public class Workbill {
    /**
     * Public and created as an empty ArrayList, so a new object reports no steps rather than null.
     * Callers may add to it directly or through getStepList. That non-null start lasts only until
     * setStepList or a direct assignment stores something else, including null.
     */
    public List<Step> stepList = new ArrayList<>();
    // 工单ID
    private Long workbillId;
    // 合作商ID
    private String partnerId;
    // 工单类型ID
    private String typeId;
    // 工单类型名称
    private String typeName;
    // 上级工单类型ID集合
    private String typeIds;
    // 上级工单类型名称集合
    private String typeNames;
    // 设施id
    private String facilitiesId;
    // 设施名称
    private String facilitiesName;
    // 设施编号
    private String facilitiesCode;
    // 设备id
    private String deviceId;
    // 设备名称
    private String deviceName;
    // 设备编号
    private String deviceCode;
    // 楼宇ID
    private String buildingId;
    // 楼宇地址
    private String address;
    // 设施类型ID
    private String facilitiesCategoryId;
    // 设备类型ID
    private String deviceCategoryId;
    // 设施类型名称
    private String facilitiesCategoryName;
    // 设备类型名称
    private String deviceCategoryName;
    // 设施大类集合
    private String facilitiesCategoryIds;
    // 设施小类集合
    private String deviceCategoryIds;
    // 设施大类名称集合
    private String facilitiesCategoryNames;
    // 设施小类名称集合
    private String deviceCategoryNames;
    // 工单模板ID
    private Long templateId;
    // 工单模板标签
    private String templateTag;
    // 工单模板标名
    private String templateTagName;
    // 工单模板业务
    private String templateType;
    // 工单模板业务名称
    private String templateTypeName;
    // 工单模板名称
    private String templateName;
    // 工单模板栏目
    private String templateSort;
    // 项目ID
    private String projectId;
    // 项目名称
    private String projectName;
    // 分公司ID
    private String subcompanyId;
    // 分公司名称
    private String subcompanyName;
    // 工单来源
    private String workbillType;
    // 工单状态
    private String state;
    // 工单业务状态
    private String status;
    // 业务状态名称
    private String statusName;
    // 工单描述
    private String workbillDescribe;
    // 年份
    private String year;
    // 创建日期
    private String createTime;
    // 要求开始日期
    private String fixBeginTime;
    // 要求结束日期
    private String fixEndTime;
    // 实际开始日期
    private String actualBeginTime;
    // 实际结束日期
    private String actualEndTime;
    // 提交时间
    private String commitTime;
    // 首分时间
    private String firstAssignTime;
    // 末次分配时间
    private String lastAssignTime;
    // 抢单接单时间
    private String acceptTime;
    // web订单标识
    private String weborder;
    // 创建人ID
    private String createStaffId;
    // 创建人名称
    private String createStaffName;
    // 创建人电话
    private String createStaffPhone;
    // 首分人ID
    private String firstAssignStaffId;
    // 首分人名称
    private String firstAssignStaffName;
    // 首分人电话
    private String firstAssignStaffPhone;
    // 派发人ID
    private String lastAssignStaffId;
    // 派发人名称
    private String lastAssignStaffName;
    // 派发人电话
    private String lastAssignStaffPhone;
    // 抢单或接单人ID
    private String acceptStaffId;
    // 抢单或接单人名称
    private String acceptStaffName;
    // 抢单或接单人电话
    private String acceptStaffPhone;
    // 执行人ID
    private String dealStaffId;
    // 执行人名称
    private String dealStaffName;
    // 执行人电话
    private String dealStaffPhone;
    // 来源渠道
    private String channel;
    // 工单内容
    private String content;
    // 数据版本
    private String dataVersion;
    // 多媒体ID
    private String fileIds;
    // 多媒体对应的URL数组
    private List<String> fileUrlList;
    // 分配任务标记
    private String assign;
    // 执行任务标记
    private String deal;
    // 流程切换标记
    private String nextFlag;
    // 超时标记
    private String overtime;
    // 异常标记
    private String exception;
    // 操作日志
    private String operationLog;
    // 设备地址
    private String deviceAdress;
    // 设施地址
    private String facilitiesAdress;
    // 设施码标记
    private String qrCodeFlag;
    // 巡更点标记
    private String pgCodeFlag;

    // 本地状态，用于区分工单列表
    private Integer localState;

    /**
     * Unlike stepList, this list starts as null and neither constructor sets it. Callers must
     * check for null before iterating unless setSubWorkbillDetailsVoList has already been called
     * with a list.
     */
    private List<SubWorkbill> subWorkbillDetailsVoList;

    /**
     * Leaves every field null except stepList, which its initializer has already made an empty
     * list. The object is then meant to be filled through the setters.
     */
    public Workbill() {
        // Only runs Object's constructor and adds no behaviour; the field initializer for stepList
        // runs regardless of which constructor is used.
        super();
    }

    /**
     * Takes every field except stepList and subWorkbillDetailsVoList, in declaration order. Almost
     * all parameters are String, so the compiler cannot catch two arguments passed in swapped
     * positions, and any reordering here must be matched at every call site. stepList still gets
     * its empty list from the field initializer, and subWorkbillDetailsVoList stays null.
     */
    public Workbill(Long workbillId, String partnerId, String typeId, String typeName, String typeIds, String typeNames, String facilitiesId, String facilitiesName, String facilitiesCode, String deviceId, String deviceName, String deviceCode, String buildingId, String address, String facilitiesCategoryId, String deviceCategoryId, String facilitiesCategoryName, String deviceCategoryName, String facilitiesCategoryIds, String deviceCategoryIds, String facilitiesCategoryNames, String deviceCategoryNames, Long templateId, String templateTag, String templateTagName, String templateType, String templateTypeName, String templateName, String templateSort, String projectId, String projectName, String subcompanyId, String subcompanyName, String workbillType, String state, String status, String statusName, String workbillDescribe, String year, String createTime, String fixBeginTime, String fixEndTime, String actualBeginTime, String actualEndTime, String commitTime, String firstAssignTime, String lastAssignTime, String acceptTime, String weborder, String createStaffId, String createStaffName, String createStaffPhone, String firstAssignStaffId, String firstAssignStaffName, String firstAssignStaffPhone, String lastAssignStaffId, String lastAssignStaffName, String lastAssignStaffPhone, String acceptStaffId, String acceptStaffName, String acceptStaffPhone, String dealStaffId, String dealStaffName, String dealStaffPhone, String channel, String content, String dataVersion, String fileIds, List<String> fileUrlList, String assign, String deal, String nextFlag, String overtime, String exception, String operationLog, String deviceAdress, String facilitiesAdress, String qrCodeFlag, String pgCodeFlag, Integer localState) {
        // Every argument is stored as given, with no null, blank or format check. A null argument
        // leaves its field null, and an empty string stays empty.
        this.workbillId = workbillId;
        this.partnerId = partnerId;
        this.typeId = typeId;
        this.typeName = typeName;
        this.typeIds = typeIds;
        this.typeNames = typeNames;
        this.facilitiesId = facilitiesId;
        this.facilitiesName = facilitiesName;
        this.facilitiesCode = facilitiesCode;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.deviceCode = deviceCode;
        this.buildingId = buildingId;
        this.address = address;
        this.facilitiesCategoryId = facilitiesCategoryId;
        this.deviceCategoryId = deviceCategoryId;
        this.facilitiesCategoryName = facilitiesCategoryName;
        this.deviceCategoryName = deviceCategoryName;
        this.facilitiesCategoryIds = facilitiesCategoryIds;
        this.deviceCategoryIds = deviceCategoryIds;
        this.facilitiesCategoryNames = facilitiesCategoryNames;
        this.deviceCategoryNames = deviceCategoryNames;
        // templateId, like workbillId, is a boxed Long and may be null. Unboxing either one into a
        // long while it is unset throws a NullPointerException.
        this.templateId = templateId;
        this.templateTag = templateTag;
        this.templateTagName = templateTagName;
        this.templateType = templateType;
        this.templateTypeName = templateTypeName;
        this.templateName = templateName;
        this.templateSort = templateSort;
        this.projectId = projectId;
        this.projectName = projectName;
        this.subcompanyId = subcompanyId;
        this.subcompanyName = subcompanyName;
        this.workbillType = workbillType;
        // state, status and statusName are set independently, and this class derives none of them
        // from another. Changing status alone therefore leaves statusName holding the previous
        // name until it is set as well.
        this.state = state;
        this.status = status;
        this.statusName = statusName;
        this.workbillDescribe = workbillDescribe;
        this.year = year;
        // All dates and times are kept as the strings received; nothing here parses or validates
        // them. Comparing them as strings matches time order only if every value uses one
        // fixed-width format, so callers that need time arithmetic must parse them first.
        this.createTime = createTime;
        this.fixBeginTime = fixBeginTime;
        this.fixEndTime = fixEndTime;
        this.actualBeginTime = actualBeginTime;
        this.actualEndTime = actualEndTime;
        this.commitTime = commitTime;
        this.firstAssignTime = firstAssignTime;
        this.lastAssignTime = lastAssignTime;
        this.acceptTime = acceptTime;
        this.weborder = weborder;
        this.createStaffId = createStaffId;
        this.createStaffName = createStaffName;
        this.createStaffPhone = createStaffPhone;
        this.firstAssignStaffId = firstAssignStaffId;
        this.firstAssignStaffName = firstAssignStaffName;
        this.firstAssignStaffPhone = firstAssignStaffPhone;
        this.lastAssignStaffId = lastAssignStaffId;
        this.lastAssignStaffName = lastAssignStaffName;
        this.lastAssignStaffPhone = lastAssignStaffPhone;
        this.acceptStaffId = acceptStaffId;
        this.acceptStaffName = acceptStaffName;
        this.acceptStaffPhone = acceptStaffPhone;
        this.dealStaffId = dealStaffId;
        this.dealStaffName = dealStaffName;
        this.dealStaffPhone = dealStaffPhone;
        this.channel = channel;
        this.content = content;
        this.dataVersion = dataVersion;
        this.fileIds = fileIds;
        // The list reference is stored as passed, not copied, so later changes to the caller's
        // list appear in this object and the reverse. fileIds and fileUrlList are set separately,
        // and nothing ties the ids in one to the URLs in the other.
        this.fileUrlList = fileUrlList;
        this.assign = assign;
        this.deal = deal;
        this.nextFlag = nextFlag;
        this.overtime = overtime;
        this.exception = exception;
        this.operationLog = operationLog;
        this.deviceAdress = deviceAdress;
        this.facilitiesAdress = facilitiesAdress;
        this.qrCodeFlag = qrCodeFlag;
        this.pgCodeFlag = pgCodeFlag;
        // localState is a boxed Integer and may be null. Comparing two Integer values with ==
        // compares references outside the small cached range, so equals or an unboxed comparison
        // after a null check is needed.
        this.localState = localState;
    }

    /**
     * Returns the live list, not a copy, so adding or removing steps through the result changes
     * this object's steps directly.
     */
    public List<Step> getStepList() {
        return stepList;
    }

    /**
     * Replaces the list reference wholesale, and null is accepted; afterwards getStepList and the
     * public field both yield null. The previous list is not cleared and stays usable by anyone
     * still holding it.
     */
    public void setStepList(List<Step> stepList) {
        this.stepList = stepList;
    }

    /**
     * Returns the boxed id, which is null on an object from the no-argument constructor until
     * setWorkbillId runs.
     */
    public Long getWorkbillId() {
        return workbillId;
    }

    public void setWorkbillId(Long workbillId) {
        this.workbillId = workbillId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeIds() {
        return typeIds;
    }

    /**
     * typeIds is one String, and this class neither splits nor joins it, so whatever separator the
     * producer used must be handled by the consumer. Setting typeId does not update typeIds or
     * typeNames.
     */
    public void setTypeIds(String typeIds) {
        this.typeIds = typeIds;
    }

    public String getTypeNames() {
        return typeNames;
    }

    public void setTypeNames(String typeNames) {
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

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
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

    public String getDeviceCategoryId() {
        return deviceCategoryId;
    }

    public void setDeviceCategoryId(String deviceCategoryId) {
        this.deviceCategoryId = deviceCategoryId;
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

    /**
     * As with typeIds, the combined category ids are a single unparsed String. It is kept apart
     * from facilitiesCategoryId, so changing one leaves the other as it was.
     */
    public String getFacilitiesCategoryIds() {
        return facilitiesCategoryIds;
    }

    public void setFacilitiesCategoryIds(String facilitiesCategoryIds) {
        this.facilitiesCategoryIds = facilitiesCategoryIds;
    }

    public String getDeviceCategoryIds() {
        return deviceCategoryIds;
    }

    public void setDeviceCategoryIds(String deviceCategoryIds) {
        this.deviceCategoryIds = deviceCategoryIds;
    }

    public String getFacilitiesCategoryNames() {
        return facilitiesCategoryNames;
    }

    public void setFacilitiesCategoryNames(String facilitiesCategoryNames) {
        this.facilitiesCategoryNames = facilitiesCategoryNames;
    }

    public String getDeviceCategoryNames() {
        return deviceCategoryNames;
    }

    public void setDeviceCategoryNames(String deviceCategoryNames) {
        this.deviceCategoryNames = deviceCategoryNames;
    }

    /**
     * Returns null when no template id was supplied; callers that need a long must check for null
     * first.
     */
    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Long templateId) {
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

    public String getTemplateSort() {
        return templateSort;
    }

    public void setTemplateSort(String templateSort) {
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

    public String getSubcompanyId() {
        return subcompanyId;
    }

    public void setSubcompanyId(String subcompanyId) {
        this.subcompanyId = subcompanyId;
    }

    public String getSubcompanyName() {
        return subcompanyName;
    }

    public void setSubcompanyName(String subcompanyName) {
        this.subcompanyName = subcompanyName;
    }

    public String getWorkbillType() {
        return workbillType;
    }

    public void setWorkbillType(String workbillType) {
        this.workbillType = workbillType;
    }

    /**
     * Returns the raw state text, with no set of allowed values enforced here. Any string, empty
     * or null passes through unchanged.
     */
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

    public String getWorkbillDescribe() {
        return workbillDescribe;
    }

    public void setWorkbillDescribe(String workbillDescribe) {
        this.workbillDescribe = workbillDescribe;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Returns the creation time exactly as stored, in whatever text form the setter or constructor
     * received it; null means it was never set on this object.
     */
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

    public String getActualEndTime() {
        return actualEndTime;
    }

    public void setActualEndTime(String actualEndTime) {
        this.actualEndTime = actualEndTime;
    }

    public String getCommitTime() {
        return commitTime;
    }

    public void setCommitTime(String commitTime) {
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

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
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

    public String getAcceptStaffId() {
        return acceptStaffId;
    }

    public void setAcceptStaffId(String acceptStaffId) {
        this.acceptStaffId = acceptStaffId;
    }

    public String getAcceptStaffName() {
        return acceptStaffName;
    }

    public void setAcceptStaffName(String acceptStaffName) {
        this.acceptStaffName = acceptStaffName;
    }

    public String getAcceptStaffPhone() {
        return acceptStaffPhone;
    }

    public void setAcceptStaffPhone(String acceptStaffPhone) {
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

    public String getNextFlag() {
        return nextFlag;
    }

    /**
     * Reads and writes the same nextFlag field that the positional constructor fills. Only its
     * position among the accessors differs from the field order.
     */
    public void setNextFlag(String nextFlag) {
        this.nextFlag = nextFlag;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }

    /**
     * fileIds is a single String, while the URLs are a list. This getter does no splitting, so a
     * caller wanting individual ids must parse the string itself.
     */
    public String getFileIds() {
        return fileIds;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }

    /**
     * Returns the stored list reference, or null. Unlike stepList, no empty list is substituted
     * when nothing was set.
     */
    public List<String> getFileUrlList() {
        return fileUrlList;
    }

    /**
     * Keeps the caller's list instead of a copy, so mutating that list afterwards changes what
     * getFileUrlList returns.
     */
    public void setFileUrlList(List<String> fileUrlList) {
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

    public String getOvertime() {
        return overtime;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }

    /**
     * Despite the name, this returns the String exception flag field, not a Throwable, and calling
     * it never throws.
     */
    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public String getOperationLog() {
        return operationLog;
    }

    public void setOperationLog(String operationLog) {
        this.operationLog = operationLog;
    }

    public String getDeviceAdress() {
        return deviceAdress;
    }

    /**
     * Stores the device address text as given. Setting it does not change address or
     * facilitiesAdress, which are separate fields.
     */
    public void setDeviceAdress(String deviceAdress) {
        this.deviceAdress = deviceAdress;
    }

    public String getFacilitiesAdress() {
        return facilitiesAdress;
    }

    public void setFacilitiesAdress(String facilitiesAdress) {
        this.facilitiesAdress = facilitiesAdress;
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

    /**
     * Returns the boxed value; assigning the result to an int while it is null throws a
     * NullPointerException.
     */
    public Integer getLocalState() {
        return localState;
    }

    /**
     * Accepts null, which puts the field back to its unset state from the no-argument constructor.
     */
    public void setLocalState(Integer localState) {
        this.localState = localState;
    }

    /**
     * Stores the reference as passed, with no copy. Passing null returns the field to its initial
     * unset state, and later changes to the caller's list are visible here.
     */
    public void setSubWorkbillDetailsVoList(List<SubWorkbill> subWorkbillDetailsVoList) {
        this.subWorkbillDetailsVoList = subWorkbillDetailsVoList;
    }

    /**
     * Returns null until the setter has been called with a list, because no constructor or
     * initializer creates one. Check for null before looping over the result.
     */
    public List<SubWorkbill> getSubWorkbillDetailsVoList() {
        return subWorkbillDetailsVoList;
    }
}
