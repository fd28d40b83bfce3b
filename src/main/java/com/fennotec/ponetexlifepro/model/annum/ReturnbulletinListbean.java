/*
 * Wraps the bulletin list of a response, holding RunAnnumbulletinListbean items.
 */
package com.fennotec.ponetexlifepro.model.annum;

import com.fennotec.ponetexlifepro.utils.NDUtils;

import java.util.ArrayList;
import java.util.List;

public class ReturnbulletinListbean {
    private List<RunAnnumbulletinListbean> bulletinList;

    public List<RunAnnumbulletinListbean> getBulletinList() {
        // Returns the stored list only when NDUtils.getIsNotNullList accepts it; otherwise it
        // returns a fresh ArrayList, so callers can iterate without a null check.
        if (NDUtils.getIsNotNullList(bulletinList)) return bulletinList;
        return new ArrayList<>();
    }
    public void setBulletinList(List<RunAnnumbulletinListbean> bulletinList) {
        this.bulletinList = bulletinList;
    }
    @Override
    public String toString() {
        return "ReturnbulletinListbean{" +
                "bulletinList=" + bulletinList +
                '}';
    }
}
