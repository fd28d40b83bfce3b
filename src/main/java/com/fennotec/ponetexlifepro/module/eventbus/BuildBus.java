/*
 * Event object for a chosen house and customer, with role and phone data and a tabSelectJumpType
 * tag. Its fields can be set only through a constructor, since the class has getters but no
 * setters.
 */
package com.fennotec.ponetexlifepro.module.eventbus;

import java.util.List;

/**
 * 选择房屋/住户 事件（房屋、住户及其电话，tabSelectJumpType为来源页签）
 */
public class BuildBus {

    private String tabSelectJumpType;
    private String code;
    private String houseId;
    private String houseName;
    private String custId;
    private String custName;
    private String roleName;
    private String phone;
    /**
     * Stored by reference, so later changes to the caller's list show through getPhones(). phone
     * and phones are kept separately and never checked against each other.
     */
    private List<String> phones;

    public BuildBus(String tabSelectJumpType, String code, String houseId, String houseName, String custId,
                    String custName, String roleName, String phone, List<String> phones) {
        this.tabSelectJumpType = tabSelectJumpType;
        this.code = code;
        this.houseId = houseId;
        this.houseName = houseName;
        this.custId = custId;
        this.custName = custName;
        this.roleName = roleName;
        this.phone = phone;
        this.phones = phones;
    }

    /**
     * 不带页签的选择：tabSelectJumpType为null
     */
    public BuildBus(String code, String houseId, String houseName, String custId,
                    String custName, String roleName, String phone, List<String> phones) {
        // Passes null as the first argument to the full constructor, so getTabSelectJumpType()
        // returns null for events built this way. Receivers must null-check it or compare with the
        // literal first.
        this(null, code, houseId, houseName, custId, custName, roleName, phone, phones);
    }

    public String getTabSelectJumpType() {
        return tabSelectJumpType;
    }

    public String getCode() {
        return code;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getCustId() {
        return custId;
    }

    public String getCustName() {
        return custName;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getPhone() {
        return phone;
    }

    public List<String> getPhones() {
        return phones;
    }
}
