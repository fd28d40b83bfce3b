/*
 * Models a response that extends ReturnMessageBean and adds one data object with seven sections,
 * each typed by a nested class declared in this file. Setters store values as given and getters
 * return them, with no computation, so unset int counters read 0, String fields and sections read
 * null, and the boolean flag reads false. The nested types echo HomeBean's same-named types but
 * are distinct classes, and two carry fewer fields: RepairBean lacks unfinish and paid, and
 * CheckHouseStrategyBean lacks underway, so converting from HomeBean's data drops those values.
 */
package com.fennotec.ponetexlifepro.model.home;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

public class HomeExBean extends ReturnMessageBean  {


    /**
     * Null until setData runs, so a reader must check it before reaching any section.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike HomeBean's DataBean it has no appeal, share, complaint, fReport, watch,
     * leadershipView, clean, inventory or listData sections; each of its seven references is null
     * until its own setter runs.
     */
    public static class DataBean {
        private CheckHouseBean checkHouse;
        private CheckHouseStrategyBean checkHouseStrategy;
        private CustListBean custList;
        private CheckHouseRenovationBean checkHouseRenovation;
        private RepairBean repair;
        private SbrecordBean sbrecord;
        private RentalBean rental;

        public CheckHouseBean getCheckHouse() {
            return checkHouse;
        }

        public void setCheckHouse(CheckHouseBean checkHouse) {
            this.checkHouse = checkHouse;
        }

        public CheckHouseStrategyBean getCheckHouseStrategy() {
            return checkHouseStrategy;
        }

        public void setCheckHouseStrategy(CheckHouseStrategyBean checkHouseStrategy) {
            this.checkHouseStrategy = checkHouseStrategy;
        }

        public CustListBean getCustList() {
            return custList;
        }

        public void setCustList(CustListBean custList) {
            this.custList = custList;
        }

        public CheckHouseRenovationBean getCheckHouseRenovation() {
            return checkHouseRenovation;
        }

        public void setCheckHouseRenovation(CheckHouseRenovationBean checkHouseRenovation) {
            this.checkHouseRenovation = checkHouseRenovation;
        }

        public RepairBean getRepair() {
            return repair;
        }

        public void setRepair(RepairBean repair) {
            this.repair = repair;
        }

        public SbrecordBean getSbrecord() {
            return sbrecord;
        }

        public void setSbrecord(SbrecordBean sbrecord) {
            this.sbrecord = sbrecord;
        }

        public RentalBean getRental() {
            return rental;
        }

        public void setRental(RentalBean rental) {
            this.rental = rental;
        }

        /**
         * Three independent int counters; setting countR or countS leaves total unchanged, and an
         * unset one reads 0.
         */
        public static class RentalBean {
            private int total;
            private int countR;
            private int countS;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getCountS() {
                return countS;
            }

            public void setCountS(int countS) {
                this.countS = countS;
            }

            public int getCountR() {
                return countR;
            }

            public void setCountR(int countR) {
                this.countR = countR;
            }
        }

        /**
         * Same five fields as HomeBean's Sbrecord, grouped here so each count sits beside its name
         * field; the count and name are still set separately and neither setter touches the other.
         */
        public static class SbrecordBean {
            private boolean sbNew;

            private String faulCount;
            private String faulCountName;

            private String recordCount;
            private String recordCountName;


            public String getRecordCount() {
                return recordCount;
            }

            public void setRecordCount(String recordCount) {
                this.recordCount = recordCount;
            }

            public String getRecordCountName() {
                return recordCountName;
            }

            public void setRecordCountName(String recordCountName) {
                this.recordCountName = recordCountName;
            }

            /**
             * Named with the is prefix for a boolean, giving the JavaBeans property sbNew; it
             * reads false until setSbNew(true) is called.
             */
            public boolean isSbNew() {
                return sbNew;
            }

            public void setSbNew(boolean sbNew) {
                this.sbNew = sbNew;
            }

            public String getFaulCount() {
                return faulCount;
            }

            public void setFaulCount(String faulCount) {
                this.faulCount = faulCount;
            }

            public String getFaulCountName() {
                return faulCountName;
            }

            public void setFaulCountName(String faulCountName) {
                this.faulCountName = faulCountName;
            }
        }

        /**
         * Five int counters; no paid or unfinish field exists here, so those values from
         * HomeBean's RepairBean have nowhere to go when copying across.
         */
        public static class RepairBean {
            private int total;
            private int canceled;
            private int unhandle;
            private int finished;
            private int appraising;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getCanceled() {
                return canceled;
            }

            public void setCanceled(int canceled) {
                this.canceled = canceled;
            }

            public int getFinished() {
                return finished;
            }

            public void setFinished(int finished) {
                this.finished = finished;
            }

            public int getAppraising() {
                return appraising;
            }

            public void setAppraising(int appraising) {
                this.appraising = appraising;
            }

            public int getUnhandle() {
                return unhandle;
            }

            public void setUnhandle(int unhandle) {
                this.unhandle = unhandle;
            }
        }

        /**
         * Same six String fields as HomeBean's CheckHouseBean, but a separate class, so an
         * instance of one cannot be assigned to the other.
         */
        public static class CheckHouseBean {
            private String url;
            private String problemNum;
            private String applyNum;
            private String checkedNum;
            private String checkRate;
            private String houseNum;

            public String getCheckedNum() {
                return checkedNum;
            }

            public void setCheckedNum(String checkedNum) {
                this.checkedNum = checkedNum;
            }

            public String getApplyNum() {
                return applyNum;
            }

            public void setApplyNum(String applyNum) {
                this.applyNum = applyNum;
            }

            public String getProblemNum() {
                return problemNum;
            }

            public void setProblemNum(String problemNum) {
                this.problemNum = problemNum;
            }

            public String getCheckRate() {
                return checkRate;
            }

            public void setCheckRate(String checkRate) {
                this.checkRate = checkRate;
            }

            public String getHouseNum() {
                return houseNum;
            }

            public void setHouseNum(String houseNum) {
                this.houseNum = houseNum;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Four int counters and a url; without an underway field, a value for it cannot be held
         * here.
         */
        public static class CheckHouseStrategyBean {
            private int wait;
            private int undone;
            private int over;
            /**
             * A String among int counters, so it reads null rather than 0 when never set.
             */
            private String url;
            private int overdue;

            public int getUndone() {
                return undone;
            }

            public void setUndone(int undone) {
                this.undone = undone;
            }

            public int getOver() {
                return over;
            }

            public void setOver(int over) {
                this.over = over;
            }

            public int getWait() {
                return wait;
            }

            public void setWait(int wait) {
                this.wait = wait;
            }

            public int getOverdue() {
                return overdue;
            }

            public void setOverdue(int overdue) {
                this.overdue = overdue;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Three Strings kept as text; allCount needs parsing before any arithmetic and may be
         * null.
         */
        public static class CustListBean {
            private String url;
            private String dataIntegrity;
            private String allCount;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getDataIntegrity() {
                return dataIntegrity;
            }

            public void setDataIntegrity(String dataIntegrity) {
                this.dataIntegrity = dataIntegrity;
            }

            public String getAllCount() {
                return allCount;
            }

            public void setAllCount(String allCount) {
                this.allCount = allCount;
            }
        }

        /**
         * url, problemNum and fixingNum are stored as given; nothing checks that fixingNum stays
         * within problemNum.
         */
        public static class CheckHouseRenovationBean {
            private String url;
            private String problemNum;
            private String fixingNum;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getProblemNum() {
                return problemNum;
            }

            public void setProblemNum(String problemNum) {
                this.problemNum = problemNum;
            }

            public String getFixingNum() {
                return fixingNum;
            }

            public void setFixingNum(String fixingNum) {
                this.fixingNum = fixingNum;
            }

        }
    }
}
