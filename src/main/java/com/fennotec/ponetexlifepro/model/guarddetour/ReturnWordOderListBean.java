/*
 * Holds a paged reply of ListBean entries. DataBean pairs an int total with the list, and each
 * ListBean carries task fields, three booleans and four nested beans for the point, task
 * frequency, un-order record and order attributes. ListBean and every bean nested inside it
 * implement Serializable, so one entry with everything it holds can be written out as a single
 * object. DataBean does not implement Serializable, so the page as a whole cannot be serialized
 * that way. Every String and nested bean starts null and every boolean false until set.
 */
package com.fennotec.ponetexlifepro.model.guarddetour;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.io.Serializable;
import java.util.List;

public class ReturnWordOderListBean extends ReturnMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared without Serializable, unlike the entries it holds; serializing a DataBean would
     * throw NotSerializableException.
     */
    public static class DataBean {

        /**
         * Defaults to 0 and is not tied to the list size.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the same list that was set, or null before that.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry in the list. No serialVersionUID is declared, so the JVM computes one from the
         * class shape. Adding or removing a field changes that id, and a stream written with the
         * older shape then fails to read with InvalidClassException; the same holds for each
         * nested bean.
         */
        public static class ListBean implements Serializable {

            private String id;
            private String taskName;
            private String startTime;
            private String endTime;
            /**
             * Each entry carries its own nowTime, apart from startTime and endTime; all three are
             * text, and any comparison between them is left to the caller.
             */
            private String nowTime;
            /**
             * The status, type and process values are Strings stored as given, with any test on
             * them done by the caller.
             */
            private String orderStatus;
            private String ordertype;
            private String isProcess;
            private String staffName;
            /**
             * All three flags default to false on a fresh entry and change only through their
             * setters.
             */
            private boolean complete;
            private boolean select;
            private boolean show;
            /**
             * All four nested beans are null on a fresh entry, so code that reads, for example,
             * getPointBean().getPointName() must set or check the bean first.
             */
            private PointBean pointBean;
            private WatchTaskBean watchTaskBean;
            private UnOrderBean unOrder;
            private WatchOrderAttrBean watchOrderAttrBean;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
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

            public String getNowTime() {
                return nowTime;
            }

            public void setNowTime(String nowTime) {
                this.nowTime = nowTime;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getOrdertype() {
                return ordertype;
            }

            public void setOrdertype(String ordertype) {
                this.ordertype = ordertype;
            }

            public String getIsProcess() {
                return isProcess;
            }

            public void setIsProcess(String isProcess) {
                this.isProcess = isProcess;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public boolean isComplete() {
                return complete;
            }

            public void setComplete(boolean complete) {
                this.complete = complete;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public PointBean getPointBean() {
                return pointBean;
            }

            public void setPointBean(PointBean pointBean) {
                this.pointBean = pointBean;
            }

            public WatchTaskBean getWatchTaskBean() {
                return watchTaskBean;
            }

            public void setWatchTaskBean(WatchTaskBean watchTaskBean) {
                this.watchTaskBean = watchTaskBean;
            }

            public UnOrderBean getUnOrder() {
                return unOrder;
            }

            public void setUnOrder(UnOrderBean unOrder) {
                this.unOrder = unOrder;
            }

            public WatchOrderAttrBean getWatchOrderAttrBean() {
                return watchOrderAttrBean;
            }

            public void setWatchOrderAttrBean(WatchOrderAttrBean watchOrderAttrBean) {
                this.watchOrderAttrBean = watchOrderAttrBean;
            }

            /**
             * The point an entry refers to. The interval and pointSpace values are Strings, so any
             * numeric use needs a parse by the caller.
             */
            public static class PointBean implements Serializable {

                private String id;
                private String pointCode;
                private String pointName;
                private String interval;
                private String pointSpace;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getPointCode() {
                    return pointCode;
                }

                public void setPointCode(String pointCode) {
                    this.pointCode = pointCode;
                }

                public String getPointName() {
                    return pointName;
                }

                public void setPointName(String pointName) {
                    this.pointName = pointName;
                }

                public String getInterval() {
                    return interval;
                }

                public void setInterval(String interval) {
                    this.interval = interval;
                }

                public String getPointSpace() {
                    return pointSpace;
                }

                public void setPointSpace(String pointSpace) {
                    this.pointSpace = pointSpace;
                }
            }

            /**
             * A single frequency value kept as text, with no parse or range check.
             */
            public static class WatchTaskBean implements Serializable {

                private String frequency;

                public String getFrequency() {
                    return frequency;
                }

                public void setFrequency(String frequency) {
                    this.frequency = frequency;
                }
            }

            /**
             * Three independent Strings, with no check that createDate is a valid date or that
             * staffName matches the entry's own staffName.
             */
            public static class UnOrderBean implements Serializable {

                private String remart;
                private String staffName;
                private String createDate;

                public String getRemart() {
                    return remart;
                }

                public void setRemart(String remart) {
                    this.remart = remart;
                }

                public String getStaffName() {
                    return staffName;
                }

                public void setStaffName(String staffName) {
                    this.staffName = staffName;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }
            }

            /**
             * Attribute data for one entry: four extendValue strings, a createTime, and images in
             * three slots. Slots 1 and 2 are single Strings, and slot 3 is a pair of lists.
             * Nothing keeps a bitmap and its localPath in step, or the two slot-3 lists the same
             * length, so a bitmap3 of 3 items can sit beside a localPath3 of 2.
             */
            public static class WatchOrderAttrBean implements Serializable {

                private String createTime;
                private String extendValue1;
                private String extendValue2;
                private String extendValue3;
                private String extendValue4;
                private String bitmap1;
                private String bitmap2;
                /**
                 * For this bean to serialize, the list object stored here must itself be
                 * serializable; an ArrayList is, but a list type that is not would throw when
                 * written out.
                 */
                private List<String> bitmap3;
                private String localPath1;
                private String localPath2;
                /**
                 * Follows the same rule as bitmap3: the stored list must be serializable, and null
                 * is allowed.
                 */
                private List<String> localPath3;
                /**
                 * Null until set; it holds only an errState string.
                 */
                private ErrorOperationBean errorOperationBean;

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getExtendValue1() {
                    return extendValue1;
                }

                public void setExtendValue1(String extendValue1) {
                    this.extendValue1 = extendValue1;
                }

                public String getExtendValue2() {
                    return extendValue2;
                }

                public void setExtendValue2(String extendValue2) {
                    this.extendValue2 = extendValue2;
                }

                public String getExtendValue3() {
                    return extendValue3;
                }

                public void setExtendValue3(String extendValue3) {
                    this.extendValue3 = extendValue3;
                }

                public String getExtendValue4() {
                    return extendValue4;
                }

                public void setExtendValue4(String extendValue4) {
                    this.extendValue4 = extendValue4;
                }

                public String getBitmap1() {
                    return bitmap1;
                }

                public void setBitmap1(String bitmap1) {
                    this.bitmap1 = bitmap1;
                }

                public String getBitmap2() {
                    return bitmap2;
                }

                public void setBitmap2(String bitmap2) {
                    this.bitmap2 = bitmap2;
                }

                public List<String> getBitmap3() {
                    return bitmap3;
                }

                public void setBitmap3(List<String> bitmap3) {
                    this.bitmap3 = bitmap3;
                }

                public String getLocalPath1() {
                    return localPath1;
                }

                public void setLocalPath1(String localPath1) {
                    this.localPath1 = localPath1;
                }

                public String getLocalPath2() {
                    return localPath2;
                }

                public void setLocalPath2(String localPath2) {
                    this.localPath2 = localPath2;
                }

                public List<String> getLocalPath3() {
                    return localPath3;
                }

                public void setLocalPath3(List<String> localPath3) {
                    this.localPath3 = localPath3;
                }

                public ErrorOperationBean getErrorOperationBean() {
                    return errorOperationBean;
                }

                public void setErrorOperationBean(ErrorOperationBean errorOperationBean) {
                    this.errorOperationBean = errorOperationBean;
                }

                /**
                 * A single errState String, Serializable so it travels inside its parent bean.
                 */
                public static class ErrorOperationBean implements Serializable {

                    private String errState;

                    public String getErrState() {
                        return errState;
                    }

                    public void setErrState(String errState) {
                        this.errState = errState;
                    }
                }
            }
        }
    }
}
