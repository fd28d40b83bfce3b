/*
 * Data holder for one sub work order, which can nest: parentSubWorkbillId refers to a parent, and
 * subWorkbillList holds children of the same type. It carries ids for the work order, template,
 * step and chosen step option, together with integer flags and text fields. The class only stores
 * values; it does no checking or lookups.
 */
package com.fennotec.ponetexlifepro.fmcache.entity;

import java.util.List;

/**
 * 子工单
 */
public class SubWorkbill {
    /**
     * Own id, the value that children put in their parentSubWorkbillId.
     */
    private Long subWorkbillId;
    // 父级id
    private Long parentSubWorkbillId;
    // 所属工单id
    private Long workbillId;
    // 所属模版id
    private Long templateId;
    // 所属步骤id
    private Long stepId;
    // 巡检描述
    private String checkDescribe;
    // 巡检备注
    private String checkRemarks;
    // 执行类型
    private Integer operationType;
    // 选项id
    private Long stepOptionId;
    // 选项名称
    private String stepOptionName;
    // 选中标识
    private Integer chooseFlag;
    // 图片id集合
    private String fileIds;
    // 图片地址集合
    private List<String> fileList;
    // 是否标识
    private Integer booleanFlag;
    // 备注
    private String remark;
    /**
     * Child sub work orders; the full constructor does not set this, so it stays null until
     * setSubWorkbillList is called.
     */
    private List<SubWorkbill> subWorkbillList;

    /**
     * Sets every field except subWorkbillList, and stores the given fileList reference as is.
     */
    public SubWorkbill(Long subWorkbillId, Long parentSubWorkbillId,
                       Long workbillId, Long templateId, Long stepId, String checkDescribe,
                       String checkRemarks, Integer operationType, Long stepOptionId,
                       String stepOptionName, Integer chooseFlag, String fileIds, List<String> fileList,
                       Integer booleanFlag, String remark) {
        this.subWorkbillId = subWorkbillId;
        this.parentSubWorkbillId = parentSubWorkbillId;
        this.workbillId = workbillId;
        this.templateId = templateId;
        this.stepId = stepId;
        this.checkDescribe = checkDescribe;
        this.checkRemarks = checkRemarks;
        this.operationType = operationType;
        this.stepOptionId = stepOptionId;
        this.stepOptionName = stepOptionName;
        this.chooseFlag = chooseFlag;
        this.fileIds = fileIds;
        this.fileList = fileList;
        this.booleanFlag = booleanFlag;
        this.remark = remark;
    }

    /**
     * Leaves all fields null, including both lists.
     */
    public SubWorkbill() {
    }

    public Long getSubWorkbillId() {
        return subWorkbillId;
    }

    public void setSubWorkbillId(Long subWorkbillId) {
        this.subWorkbillId = subWorkbillId;
    }

    public Long getParentSubWorkbillId() {
        return parentSubWorkbillId;
    }

    public void setParentSubWorkbillId(Long parentSubWorkbillId) {
        this.parentSubWorkbillId = parentSubWorkbillId;
    }

    public Long getWorkbillId() {
        return workbillId;
    }

    public void setWorkbillId(Long workbillId) {
        this.workbillId = workbillId;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public Long getStepId() {
        return stepId;
    }

    public void setStepId(Long stepId) {
        this.stepId = stepId;
    }

    public String getCheckDescribe() {
        return checkDescribe;
    }

    public void setCheckDescribe(String checkDescribe) {
        this.checkDescribe = checkDescribe;
    }

    public String getCheckRemarks() {
        return checkRemarks;
    }

    public void setCheckRemarks(String checkRemarks) {
        this.checkRemarks = checkRemarks;
    }

    public Integer getOperationType() {
        return operationType;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public Long getStepOptionId() {
        return stepOptionId;
    }

    public void setStepOptionId(Long stepOptionId) {
        this.stepOptionId = stepOptionId;
    }

    public String getStepOptionName() {
        return stepOptionName;
    }

    public void setStepOptionName(String stepOptionName) {
        this.stepOptionName = stepOptionName;
    }

    public Integer getChooseFlag() {
        return chooseFlag;
    }

    public void setChooseFlag(Integer chooseFlag) {
        this.chooseFlag = chooseFlag;
    }

    public String getFileIds() {
        return fileIds;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }

    /**
     * Returns the stored list itself, so changes made through it are visible on this object.
     */
    public List<String> getFileList() {
        return fileList;
    }

    public void setFileList(List<String> fileList) {
        this.fileList = fileList;
    }

    public Integer getBooleanFlag() {
        return booleanFlag;
    }

    public void setBooleanFlag(Integer booleanFlag) {
        this.booleanFlag = booleanFlag;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setSubWorkbillList(List<SubWorkbill> subWorkbillList) {
        this.subWorkbillList = subWorkbillList;
    }

    /**
     * Null unless setSubWorkbillList was called, and callers walking the tree must check for that.
     */
    public List<SubWorkbill> getSubWorkbillList() {
        return subWorkbillList;
    }
}
