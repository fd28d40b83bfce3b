/*
 * Plain data holder for one row of STEP_OPTION, read and written by StepOptionDao, with stepId
 * pointing at the owning step.
 */
package com.fennotec.ponetexlifepro.fmcache.entity;

/**
 * 工单模版 步骤选项表
 */
public class StepOption {
    private Long stepOptionId;
    // 合作商id
    private String partnerId;
    // 所属步骤id
    private Long stepId;
    // 选项名称
    private String name;
    // 排序
    private String sort;
    // 异常标识
    private String exceptionFlag;

    /**
     * Argument order matches the column order StepOptionDao.readEntity passes in, so reordering
     * parameters here breaks reads.
     */
    public StepOption(Long stepOptionId, String partnerId, Long stepId,
                      String name, String sort, String exceptionFlag) {
        this.stepOptionId = stepOptionId;
        this.partnerId = partnerId;
        this.stepId = stepId;
        this.name = name;
        this.sort = sort;
        this.exceptionFlag = exceptionFlag;
    }

    /**
     * Empty constructor leaves every field null, including the key, so a later insert gets a new
     * id.
     */
    public StepOption() {
    }

    public Long getStepOptionId() {
        return stepOptionId;
    }

    public void setStepOptionId(Long stepOptionId) {
        this.stepOptionId = stepOptionId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public Long getStepId() {
        return stepId;
    }

    public void setStepId(Long stepId) {
        this.stepId = stepId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * sort is a String, so ordering by it is textual rather than numeric.
     */
    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getExceptionFlag() {
        return exceptionFlag;
    }

    public void setExceptionFlag(String exceptionFlag) {
        this.exceptionFlag = exceptionFlag;
    }

    /**
     * Text values are quoted and the two ids are not, so a null id prints as null while a null
     * text prints as 'null'.
     */
    @Override
    public String toString() {
        return "StepOption{" +
                "stepOptionId=" + stepOptionId +
                ", partnerId='" + partnerId + '\'' +
                ", stepId=" + stepId +
                ", name='" + name + '\'' +
                ", sort='" + sort + '\'' +
                ", exceptionFlag='" + exceptionFlag + '\'' +
                '}';
    }
}
