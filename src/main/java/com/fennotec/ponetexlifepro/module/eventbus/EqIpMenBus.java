/*
 * Can be built empty and filled through setters, or built whole through the six-argument
 * constructor. Implementing Serializable lets it be written with ObjectOutputStream.
 */
package com.fennotec.ponetexlifepro.module.eventbus;

import java.io.Serializable;
import java.util.List;

/**
 * 设备巡检结果 事件（备注、建议、图片，position为设备所在行）
 */
public class EqIpMenBus implements Serializable {

    private String id;
    private String devid;
    private String remark;
    private String suggest;
    /**
     * Stored as passed. Serializing this object also serializes the list, which works only if the
     * concrete list is serializable, as ArrayList is.
     */
    private List<String> imgs;
    /**
     * Has a getter but no setter, so only the six-argument constructor sets it; an object made
     * with the no-argument constructor returns null here.
     */
    private String position;

    public EqIpMenBus() {
    }

    public EqIpMenBus(String id, String devid, String remark, String suggest, List<String> imgs, String position) {
        this.id = id;
        this.devid = devid;
        this.remark = remark;
        this.suggest = suggest;
        this.imgs = imgs;
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDevid() {
        return devid;
    }

    public void setDevid(String devid) {
        this.devid = devid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getPosition() {
        return position;
    }
}
