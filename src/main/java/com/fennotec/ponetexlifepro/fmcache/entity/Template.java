/*
 * Holds one cached work-order template: a nullable Long key, text columns and a step list loaded
 * on demand. The DAO calls __setDaoSession, and getStepList later uses that session to query
 * StepDao by templateId and keeps the first result. The session must therefore be attached before
 * the first getStepList call. The other accessors read and write fields with no checks or
 * conversion.
 */
package com.fennotec.ponetexlifepro.fmcache.entity;

import org.greenrobot.greendao.DaoException;

import java.util.List;

/**
 * 工单模板实体（表 TEMPLATE）
 */
public class Template {
    // 模板ID
    private Long templateId;
    // 分类ID
    private String categoryId;
    // 分类名称
    private String categoryName;
    // 上级分类名称集合
    private String categoryNames;
    // 合作商ID
    private String partnerId;
    // 项目ID
    private String projectId;
    // 模板名称
    private String templateName;
    // 模板标签
    private String templateTag;
    // 模板标签名称
    private String templateTagName;
    // 备注
    private String remark;
    // 执行月份
    private String months;
    // 模板类型
    private String templateType;
    // 模板类型名称
    private String templateTypeName;
    // 扫码标识
    private String qrCodeFlag;
    // 拍照标识
    private String pgCodeFlag;
    // 负责人角色ID集合
    private String leaderRoleIds;
    // 执行人角色ID集合
    private String staffRoleIds;
    // 排序
    private String sort;
    // 状态
    private String state;
    // 状态名称
    private String stateName;
    // 是否排期
    private String isSchedule;
    // 创建人ID
    private String createStaffId;
    // 创建时间
    private String createTime;
    // 修改人ID
    private String modifyStaffId;
    // 修改时间
    private String modifyTime;
    // 工单数量
    private String workbillNum;
    // 设备数量
    private String equipmentNum;
    // 计划开始时间
    private String fixBeginTime;
    // 计划结束时间
    private String fixEndTime;
    // 查询类型（缓存时写入）
    private String queryType;

    /**
     * Steps of this template, loaded from STEP (by TEMPLATE_ID) on the first getStepList call.
     */
    private List<Step> stepList;

    /**
     * Set by TemplateDao when the entity is attached; transient so Gson neither writes nor reads
     * it.
     */
    private transient DaoSession daoSession;

    /**
     * The parameter order matches the column order that TemplateDao.readEntity passes to this
     * constructor.
     */
    public Template(Long templateId, String categoryId, String categoryName, String categoryNames,
            String partnerId, String projectId, String templateName, String templateTag,
            String templateTagName, String remark, String months, String templateType,
            String templateTypeName, String qrCodeFlag, String pgCodeFlag, String leaderRoleIds,
            String staffRoleIds, String sort, String state, String stateName,
            String isSchedule, String createStaffId, String createTime, String modifyStaffId,
            String modifyTime, String workbillNum, String equipmentNum, String fixBeginTime,
            String fixEndTime, String queryType) {
        // A null templateId is accepted; getStepList would then query steps with a null id.
        this.templateId = templateId;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.categoryNames = categoryNames;
        this.partnerId = partnerId;
        this.projectId = projectId;
        this.templateName = templateName;
        this.templateTag = templateTag;
        this.templateTagName = templateTagName;
        this.remark = remark;
        this.months = months;
        this.templateType = templateType;
        this.templateTypeName = templateTypeName;
        this.qrCodeFlag = qrCodeFlag;
        this.pgCodeFlag = pgCodeFlag;
        this.leaderRoleIds = leaderRoleIds;
        this.staffRoleIds = staffRoleIds;
        this.sort = sort;
        this.state = state;
        this.stateName = stateName;
        this.isSchedule = isSchedule;
        this.createStaffId = createStaffId;
        this.createTime = createTime;
        this.modifyStaffId = modifyStaffId;
        this.modifyTime = modifyTime;
        this.workbillNum = workbillNum;
        this.equipmentNum = equipmentNum;
        this.fixBeginTime = fixBeginTime;
        this.fixEndTime = fixEndTime;
        // No value is trimmed, defaulted or validated, so null text stays null and comes back
        // as-is from the getters.
        this.queryType = queryType;
    }

    /**
     * Leaves every field null, including daoSession, so an instance built this way throws from
     * getStepList until a session is attached.
     */
    public Template() {
    }

    public Long getTemplateId() {
        // The boxed key can be null, and unboxing it to long would then throw
        // NullPointerException.
        return templateId;
    }

    public void setTemplateId(Long templateId) {
        // Does not reset stepList, so a list already loaded for the old id is still returned
        // afterwards.
        this.templateId = templateId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryNames() {
        return categoryNames;
    }

    public void setCategoryNames(String categoryNames) {
        this.categoryNames = categoryNames;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMonths() {
        return months;
    }

    public void setMonths(String months) {
        this.months = months;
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

    public String getLeaderRoleIds() {
        // Several role ids are held in one string, and this class defines no separator; callers
        // must split it themselves.
        return leaderRoleIds;
    }

    public void setLeaderRoleIds(String leaderRoleIds) {
        this.leaderRoleIds = leaderRoleIds;
    }

    public String getStaffRoleIds() {
        return staffRoleIds;
    }

    public void setStaffRoleIds(String staffRoleIds) {
        this.staffRoleIds = staffRoleIds;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getIsSchedule() {
        return isSchedule;
    }

    public void setIsSchedule(String isSchedule) {
        this.isSchedule = isSchedule;
    }

    public String getCreateStaffId() {
        return createStaffId;
    }

    public void setCreateStaffId(String createStaffId) {
        this.createStaffId = createStaffId;
    }

    public String getCreateTime() {
        // Times are kept as the raw text received, and this class never parses or checks their
        // format.
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyStaffId() {
        return modifyStaffId;
    }

    public void setModifyStaffId(String modifyStaffId) {
        this.modifyStaffId = modifyStaffId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getWorkbillNum() {
        // Counts are stored as text, so Integer.parseInt on a null or empty value would throw;
        // check before converting.
        return workbillNum;
    }

    public void setWorkbillNum(String workbillNum) {
        this.workbillNum = workbillNum;
    }

    public String getEquipmentNum() {
        return equipmentNum;
    }

    public void setEquipmentNum(String equipmentNum) {
        this.equipmentNum = equipmentNum;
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

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        // Written unchecked; the class does nothing else with queryType.
        this.queryType = queryType;
    }

    /**
     * To-many relationship, resolved on first access through StepDao and kept afterwards. Throws
     * DaoException when the entity was never attached to a session (e.g. fresh from Gson).
     */
    public List<Step> getStepList() {
        // Lazy load: the first call queries STEP and later calls return the cached list without
        // touching the database.
        if (stepList == null) {
            // Reading the field once means a concurrent __setDaoSession cannot swap the session
            // between the null check and the query.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // Throwing, rather than returning an empty list, separates a detached entity from
                // a template that really has no steps.
                throw new DaoException("Entity is detached from DAO context");
            }
            StepDao targetDao = daoSession.getStepDao();
            // The query runs outside the lock, so two threads can both query; only the first
            // result is kept.
            List<Step> stepListNew = targetDao._queryTemplate_StepList(templateId);
            synchronized (this) {
                // The second check keeps the list that was stored first, so every caller sees the
                // same list instance.
                if (stepList == null) {
                    stepList = stepListNew;
                }
            }
        }
        // Returns the cached list itself, so adding or removing items changes what later calls
        // see; rows added to STEP after the first load are not picked up.
        return stepList;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Replaces the session but keeps any loaded stepList.
        this.daoSession = daoSession;
    }
}
