/*
 * Holds type, data and url Strings and prints them in a labelled form.
 */
package com.fennotec.ponetexlifepro.model.qingdan;

public class ReturnQD {

    private String type;
    private String data;
    private String url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Each value is wrapped in quotes, so null and the text "null" print the same: type "1", data
     * unset and url "u" give ReturnQD{type='1', data='null', url='u'}.
     */
    @Override
    public String toString() {
        return "ReturnQD{" +
                "type='" + type + '\'' +
                ", data='" + data + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
