/*
 * Extends ReturnFMBean with body, a list of BodyBean rows, each pairing a num with a queryName and
 * a queryType, all strings.
 */
package com.fennotec.ponetexlifepro.model;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.util.List;

public class ReturnParentDataauthRoleWorkbill extends ReturnFMBean {

    /**
     * body stays null until setBody is called, and a null list and an empty list are different
     * states for a caller that iterates it.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * num is a String, not an int, so counting, summing or sorting by it needs an explicit
         * parse.
         */
        private String num;
        private String queryName;
        private String queryType;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getQueryName() {
            return queryName;
        }

        public void setQueryName(String queryName) {
            this.queryName = queryName;
        }

        public String getQueryType() {
            return queryType;
        }

        public void setQueryType(String queryType) {
            this.queryType = queryType;
        }
    }
}
