/*
 * One selectable option for a shared condition picker: id, business code, display name and a
 * chosen flag, with plain accessors; it is Serializable.
 */
package com.fennotec.ponetexlifepro.model;

import java.io.Serializable;

/**
 * 公共条件选择类 --
 */
public class TbPublicSelect implements Serializable {
    /**
     * Text fields start as empty strings, so getters give non-null values unless a setter is
     * passed null.
     */
    private String Id = "";//id
    private String Code = "";//业务id
    private String Name = "";//名称
    private boolean isChoose; //是否点击

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
