/*
 * Holds a paged list reply. The outer class adds a DataBean to ReturnMessageBean, and DataBean
 * pairs an int total with a list of ListBean entries that carry an id, a title and a createTime.
 */
package com.fennotec.ponetexlifepro.model.guarddetour;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.util.List;

public class ReturnAunBean extends ReturnMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Defaults to 0 and is not derived from the list, so a total of 40 can sit beside a list
         * of 10 entries from one page.
         */
        private int total;
        /**
         * Null until set; the getter returns the same list.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String id;
            private String title;
            /**
             * Kept as text, so ordering entries by time depends on the caller parsing a consistent
             * format.
             */
            private String createTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
