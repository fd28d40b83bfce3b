/*
 * Wraps one project entry from ReturnProjectExBean as a multi-type list item, adding its item
 * type, position, count and a selection flag. The project and type are fixed at construction,
 * while position, count and the selection flag can be updated as the list changes.
 */
package com.fennotec.ponetexlifepro.model.workbench;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennotec.ponetexlifepro.model.ReturnProjectExBean;

public class ChangeProjectMultipleItem implements MultiItemEntity {
    public static final int HEADER_TYPE = 0x001;
    public static final int CONTENT_TYPE = 0x002;

    private int position;
    private int count;

    private int itemType;
    /**
     * Starts false under both constructors and changes only through setChoose.
     */
    private boolean isChoose;//在列表中是否被选中

    private ReturnProjectExBean.BodyBean.ProjectsBean projectBean;

    public ChangeProjectMultipleItem(int itemType, ReturnProjectExBean.BodyBean.ProjectsBean projectBean, int position, int count) {
        this.itemType = itemType;
        this.projectBean = projectBean;
        this.position = position;
        this.count = count;
    }

    /**
     * Leaves position and count at 0, so the four-argument constructor is needed when those values
     * matter.
     */
    public ChangeProjectMultipleItem(int itemType, ReturnProjectExBean.BodyBean.ProjectsBean projectBean) {
        this.itemType = itemType;
        this.projectBean = projectBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public ReturnProjectExBean.BodyBean.ProjectsBean getProjectBean() {
        return projectBean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
