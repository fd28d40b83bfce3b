package com.fennotec.ponetexlifepro.fmcache.entity;

/**
 * 工单模板 执行时间段表
 * Registered in DaoMaster/DaoSession, but no present code reads or writes it (and
 * DeleteAllCacheService does not clear it).
 */
public class TemplateInterval {
    /**
     * Null until the row is inserted. TemplateIntervalDao then sets it from the rowid.
     */
    private Long id;
    // 所属模板id
    private Long templateId;
    // 时间段开始时间
    private String fixBeginTime;
    // 时间段结束时间
    private String fixEndTime;

    /**
     * The parameter order matches the column order that TemplateIntervalDao.readEntity passes to
     * this constructor.
     */
    public TemplateInterval(Long id, Long templateId, String fixBeginTime, String fixEndTime) {
        this.id = id;
        this.templateId = templateId;
        this.fixBeginTime = fixBeginTime;
        this.fixEndTime = fixEndTime;
    }

    public TemplateInterval() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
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
}
