/*
 * Holds one step of a template: its ids, check code and description, min and max bounds, option
 * text, state and creation time, plus an in-memory list of StepOption objects. DaoSession
 * registers StepDao for this class, so that DAO works with Step instances. The full constructor
 * sets every scalar field but leaves stepOptionList alone. That list starts empty in both
 * constructors and changes through setStepOptionList or through the list that getStepOptionList
 * returns.
 */
package com.fennotec.ponetexlifepro.fmcache.entity;

import java.util.ArrayList;
import java.util.List;

/**
 *  步骤实体
 */
public class Step {
    /**
     * Boxed as a Long, so it can hold null, which a primitive long cannot.
     */
    private Long stepId;           //步骤ID
    private Long templateId;          //模板ID

    private String partnerId;       //合作者ID
    private String checkCode;        //checkCode，检查项
    private String checkDescribe;       //检查描述
    private String remarks;       //备注
    private String month;        //月份
    private String operationType;      //操作类型
    /**
     * The bounds are kept as text, so any numeric comparison needs the caller to parse them and to
     * handle null or non-numeric values.
     */
    private String min;             //最小值
    private String max;           //最大值
    private String optionText;          //选项文字
    private String state;         //该步骤状态
    private String createTime;        //创建时间

    /**
     * Set up for each instance, so every Step has its own list and getStepOptionList returns
     * non-null unless the list is replaced with null.
     */
    private List<StepOption> stepOptionList = new ArrayList<>();

    /**
     * Returns the live list and not a copy, so adding to it changes this Step.
     */
    public List<StepOption> getStepOptionList() {
        return stepOptionList;
    }

    /**
     * Replaces the reference; a null argument makes later getStepOptionList calls return null.
     */
    public void setStepOptionList(List<StepOption> stepOptionList) {
        this.stepOptionList = stepOptionList;
    }

    /**
     * The arguments follow the order in which the fields are declared; stepOptionList is not among
     * them and keeps its empty default.
     */
    public Step(Long stepId, Long templateId, String partnerId, String checkCode, String checkDescribe,
            String remarks, String month, String operationType, String min, String max, String optionText,
            String state, String createTime) {
        this.stepId = stepId;
        this.templateId = templateId;
        this.partnerId = partnerId;
        this.checkCode = checkCode;
        this.checkDescribe = checkDescribe;
        this.remarks = remarks;
        this.month = month;
        this.operationType = operationType;
        this.min = min;
        this.max = max;
        this.optionText = optionText;
        this.state = state;
        this.createTime = createTime;
    }

    /**
     * Leaves every field null except stepOptionList, which starts as an empty list.
     */
    public Step() {
    }


    @Override
    public String toString() {
        // stepOptionList is printed through the list's own toString, which calls toString on each
        // StepOption.
        return "Step{" +
                "stepId=" + stepId +
                ", templateId='" + templateId + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", checkCode='" + checkCode + '\'' +
                ", checkDescribe='" + checkDescribe + '\'' +
                ", remarks='" + remarks + '\'' +
                ", month='" + month + '\'' +
                ", operationType='" + operationType + '\'' +
                ", min='" + min + '\'' +
                ", max='" + max + '\'' +
                ", optionText='" + optionText + '\'' +
                ", state='" + state + '\'' +
                ", createTime='" + createTime + '\'' +
                ", stepOptionList=" + stepOptionList +
                '}';
    }

    /**
     * Returns null for a Step built with the no-arg constructor until setStepId is called.
     */
    public Long getStepId() {
        return this.stepId;
    }

    public void setStepId(Long stepId) {
        this.stepId = stepId;
    }

    public Long getTemplateId() {
        return this.templateId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public String getPartnerId() {
        return this.partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getCheckCode() {
        return this.checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public String getCheckDescribe() {
        return this.checkDescribe;
    }

    public void setCheckDescribe(String checkDescribe) {
        this.checkDescribe = checkDescribe;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getMonth() {
        return this.month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getOperationType() {
        return this.operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getMin() {
        return this.min;
    }

    /**
     * Does not compare with max; any string, including null, is accepted.
     */
    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return this.max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getOptionText() {
        return this.optionText;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }

    public String getState() {
        return this.state;
    }

    /**
     * State is free text, and no values are checked here.
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    /**
     * Stored as given, with no date format enforced.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


}
