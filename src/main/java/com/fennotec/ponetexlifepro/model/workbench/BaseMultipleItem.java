/*
 * Generic list entry for the BaseRecyclerViewAdapterHelper multi-type adapters: getItemType
 * reports a type chosen at construction, and the item carries a typed model plus layout data.
 * span, itemType and model have no setters, so they are fixed once built, while operationType,
 * position and count can be changed later.
 */
package com.fennotec.ponetexlifepro.model.workbench;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Implements Serializable, but serialization only succeeds when the Model instance is itself
 * serializable.
 */
public class BaseMultipleItem<Model> implements MultiItemEntity, Serializable {
    public static final int HEADER_TYPE = 0x001;
    public static final int CONTENT_TYPE = 0x002;

    /**
     * Stays 1 when the two-argument constructor is used.
     */
    private int span = 1;
    private Model model;

    private String operationType;//执行的动作类型
    private int position;
    private int count;

    private int itemType;

    public BaseMultipleItem(String operationType, int position, int count, int span, int itemType, Model model) {
        this.operationType = operationType;
        this.position = position;
        this.count = count;
        this.span = span;
        this.itemType = itemType;
        this.model = model;
    }

    public BaseMultipleItem(int span, int itemType, Model model) {
        this.span = span;
        this.itemType = itemType;
        this.model = model;
    }


    /**
     * Leaves span at 1, operationType null, and position and count at 0.
     */
    public BaseMultipleItem(int itemType, Model model) {
        this.itemType = itemType;
        this.model = model;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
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

    public int getSpan() {
        return span;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Model getModel() {
        return model;
    }


}
