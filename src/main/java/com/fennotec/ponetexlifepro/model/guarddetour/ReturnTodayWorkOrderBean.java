/*
 * Holds a reply made of a nowTime string and a list of ListBean entries. Each entry carries two
 * ids, a name, start and end times, and orderSize, type and pointSize values. Every value is a
 * String stored as given, with no parsing or check.
 */
package com.fennotec.ponetexlifepro.model.guarddetour;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.util.List;

public class ReturnTodayWorkOrderBean extends ReturnMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as text next to each entry's startTime and endTime; comparing them means parsing
         * all three in the same format, which nothing here enforces.
         */
        private String nowTime;
        private List<ListBean> list;

        public String getNowTime() {
            return nowTime;
        }

        public void setNowTime(String nowTime) {
            this.nowTime = nowTime;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Null until set; the getter returns the same list.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Two separate ids on each entry; setting one leaves the other unchanged.
             */
            private String id;
            private String taskTimeId;
            private String name;
            private String startTime;
            private String endTime;
            /**
             * Both counts are Strings, so arithmetic needs a parse by the caller, and an unset
             * count is null, not 0.
             */
            private String orderSize;
            private String type;
            private String pointSize;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTaskTimeId() {
                return taskTimeId;
            }

            public void setTaskTimeId(String taskTimeId) {
                this.taskTimeId = taskTimeId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getOrderSize() {
                return orderSize;
            }

            public void setOrderSize(String orderSize) {
                this.orderSize = orderSize;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getPointSize() {
                return pointSize;
            }

            public void setPointSize(String pointSize) {
                this.pointSize = pointSize;
            }
        }
    }
}
