/*
 * Collects one plan work-order edit through setters only, and has no getters, so values are read
 * out only through field-based serialization, where each field name becomes a JSON key. Under
 * Gson's default settings a field left null is omitted from the JSON rather than sent as null.
 */
package com.fennotec.ponetexlifepro.fmcache.evt;

import com.fennotec.ponetexlifepro.fmcache.entity.SubWorkbill;

import java.util.List;

/**
 * 编辑计划工单(doEditPlanWorkbill)的上传体，由Gson转成JSON；字段名即JSON键
 */
public class EditPlanWorkbillEvt {
    // 工单ID
    private String workbillId;
    // 数据版本
    private String dataVersion;
    // 实际开始时间
    private String actualBeginTime;
    // 实际结束时间
    private String actualEndTime;
    // 异常标识
    private String exception;
    // 异常说明
    private String exceptionMsg;
    // 工单附件
    private List<String> fileList;
    // 子工单（含下级子工单）
    private List<SubWorkbill> subWorkbillList;

    public void setWorkbillId(String workbillId) {
        this.workbillId = workbillId;
    }

    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }

    public void setActualBeginTime(String actualBeginTime) {
        this.actualBeginTime = actualBeginTime;
    }

    public void setActualEndTime(String actualEndTime) {
        this.actualEndTime = actualEndTime;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public void setExceptionMsg(String exceptionMsg) {
        this.exceptionMsg = exceptionMsg;
    }

    /**
     * Keeps the caller's list itself, not a copy, so changes made to it before serialization show
     * up in the upload.
     */
    public void setFileList(List<String> fileList) {
        this.fileList = fileList;
    }

    public void setSubWorkbillList(List<SubWorkbill> subWorkbillList) {
        this.subWorkbillList = subWorkbillList;
    }
}
