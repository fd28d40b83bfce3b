/*
 * Carries one date String; no format is enforced or parsed here.
 */
package com.fennotec.ponetexlifepro.model.report;

public class Reportparam {

    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
