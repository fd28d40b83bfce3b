/*
 * Carries one staffImg string, readable and writable through its getter and setter, and printed
 * quoted by toString.
 */
package com.fennotec.ponetexlifepro.model.photo;

public class ChangepicBean {
    private String staffImg;

    public String getStaffImg() {
        return staffImg;
    }

    public void setStaffImg(String staffImg) {
        this.staffImg = staffImg;
    }

    @Override
    public String toString() {
        return "ChangepicBean{" +
                "staffImg='" + staffImg + '\'' +
                '}';
    }
}
