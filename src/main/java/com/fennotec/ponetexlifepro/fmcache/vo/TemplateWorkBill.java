/*
 * Groups the work orders of one template for a plan list: four template strings plus a list of
 * Workbill entries. Entries can be appended through getWorkbillList without a null check, because
 * the list starts empty.
 */
package com.fennotec.ponetexlifepro.fmcache.vo;

import com.fennotec.ponetexlifepro.fmcache.entity.Workbill;

import java.util.ArrayList;
import java.util.List;

/**
 * 模板及其下的工单（计划工单列表的一组）
 */
public class TemplateWorkBill {
    private String templateId;
    private String templateTypeName;
    private String templateName;
    /**
     * A separate string: nothing updates it when entries are added, so it can differ from
     * workbillList.size().
     */
    private String workbillNum;
    /**
     * Starts empty, not null, because TemplateWorkBillListService adds to it directly.
     */
    private List<Workbill> workbillList = new ArrayList<>();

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

    /**
     * Returns the live list, not a copy, so an add made through it changes this object.
     */
    public List<Workbill> getWorkbillList() {
        return workbillList;
    }

    /**
     * Replaces the list with whatever is passed, including null, after which the add-without-check
     * pattern throws NullPointerException.
     */
    public void setWorkbillList(List<Workbill> workbillList) {
        this.workbillList = workbillList;
    }

    @Override
    public String toString() {
        // Includes the whole list, so its output calls toString on each Workbill and grows with
        // the list.
        return "TemplateWorkBill{" +
                "templateId='" + templateId + '\'' +
                ", templateTypeName='" + templateTypeName + '\'' +
                ", templateName='" + templateName + '\'' +
                ", workbillNum='" + workbillNum + '\'' +
                ", workbillList=" + workbillList +
                '}';
    }
}
