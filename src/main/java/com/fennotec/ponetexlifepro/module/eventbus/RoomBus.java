/*
 * Event wrapping a list of Object-keyed maps. The list is held by reference, so changes the sender
 * makes afterwards are visible to whoever receives the event.
 */
package com.fennotec.ponetexlifepro.module.eventbus;

import java.util.List;
import java.util.Map;

/**
 * 选择设备 事件
 */

public class RoomBus {

    public RoomBus(List<Map<Object,Object>> mdata) {
        this.mdata = mdata;
    }

    private List<Map<Object,Object>> mdata;

    public List<Map<Object,Object>> getMdata() {
        return mdata;
    }

    public void setMdata(List<Map<Object,Object>> mdata) {
        this.mdata = mdata;
    }

}
