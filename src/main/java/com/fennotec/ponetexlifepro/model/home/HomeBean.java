/*
 * Models a response object that extends ReturnMessageBean and adds one data object grouping many
 * independent sections: counters held as ints, counters and links held as Strings, a boolean flag,
 * and a list of menu entries, each carrying its own list of numbered items. No method computes
 * anything; setters store the given values or references and getters return them, so every value a
 * reader sees is what was last set, or the Java default if nothing was. The nested types share
 * names with those in HomeExBean but are distinct classes, so values move between the two only by
 * copying fields.
 */
package com.fennotec.ponetexlifepro.model.home;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.util.List;

public class HomeBean extends ReturnMessageBean {


    /**
     * Null until setData is called, so a reader must check it before calling any getter on it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given; passing null removes every section from this response at
     * once.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Builds the text by string concatenation, which calls DataBean's toString; DataBean does not
     * override it, so the output shows its class name and identity hash rather than section
     * values, and a null data prints as HomeBean{data=null}.
     */
    @Override
    public String toString() {
        return "HomeBean{" +
                "data=" + data +
                '}';
    }

    /**
     * Each section field is an independent reference that stays null until its setter runs;
     * nothing here fills defaults or checks that sections agree with one another, so a reader must
     * null-check each section separately.
     */
    public static class DataBean {

        private AppealBean appeal;
        private ShareBean share;
        private RepairBean repair;
        private RentalBean rental;
        private ComplaintBean complaint;
        private Sbrecord sbrecord;
        private FReport fReport;
        private Watch watch;
        private leadershipViewBean leadershipView;
        /**
         * The property is clean even though its type is RepaircleanBean, because the accessor pair
         * is getClean and setClean; renaming either accessor changes the JavaBeans property name.
         */
        private RepaircleanBean clean;
        private InventoryBean inventory;
        private CheckHouseBean checkHouse;
        private CheckHouseStrategyBean checkHouseStrategy;
        private CustListBean custList;
        private CheckHouseRenovationBean checkHouseRenovation;
        /**
         * setListData stores the caller's list reference without copying, so later changes to that
         * list show through getListData, and a null list stays null.
         */
        private List<ListDataBean> listData;

        public AppealBean getAppeal() {
            return appeal;
        }

        public void setAppeal(AppealBean appeal) {
            this.appeal = appeal;
        }

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        public RepairBean getRepair() {
            return repair;
        }

        public void setRepair(RepairBean repair) {
            this.repair = repair;
        }

        public RentalBean getRental() {
            return rental;
        }

        public void setRental(RentalBean rental) {
            this.rental = rental;
        }

        public ComplaintBean getComplaint() {
            return complaint;
        }

        public void setComplaint(ComplaintBean complaint) {
            this.complaint = complaint;
        }

        public Sbrecord getSbrecord() {
            return sbrecord;
        }

        public void setSbrecord(Sbrecord sbrecord) {
            this.sbrecord = sbrecord;
        }

        /**
         * The accessors keep a lowercase f after get and set, which gives the JavaBeans property
         * name fReport; spelling them getFReport and setFReport would instead give FReport, since
         * a name starting with two capitals is left as is.
         */
        public FReport getfReport() {
            return fReport;
        }

        public void setfReport(FReport fReport) {
            this.fReport = fReport;
        }

        public Watch getWatch() {
            return watch;
        }

        public void setWatch(Watch watch) {
            this.watch = watch;
        }

        public leadershipViewBean getLeadershipView() {
            return leadershipView;
        }

        public void setLeadershipView(leadershipViewBean leadershipView) {
            this.leadershipView = leadershipView;
        }

        public RepaircleanBean getClean() {
            return clean;
        }

        public void setClean(RepaircleanBean clean) {
            this.clean = clean;
        }

        public InventoryBean getInventory() {
            return inventory;
        }

        public void setInventory(InventoryBean inventory) {
            this.inventory = inventory;
        }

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

        public List<ListDataBean> getListData() {
            return listData;
        }

        public void setListData(List<ListDataBean> listData) {
            this.listData = listData;
        }

        /**
         * Four int counters; an int defaults to 0, so a counter that was never set reads the same
         * as a real zero.
         */
        public static class AppealBean {
            private int total;
            private int finished;
            private int staffC;
            private int userC;

            public int getUserC() {
                return userC;
            }

            public void setUserC(int userC) {
                this.userC = userC;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getFinished() {
                return finished;
            }

            public void setFinished(int finished) {
                this.finished = finished;
            }

            public int getStaffC() {
                return staffC;
            }

            public void setStaffC(int staffC) {
                this.staffC = staffC;
            }

            /**
             * Lists userC first although it is declared last; for total 5, finished 2, staffC 1
             * and userC 3 it returns AppealBean{userC=3, total=5, finished=2, staffC=1}.
             */
            @Override
            public String toString() {
                return "AppealBean{" +
                        "userC=" + userC +
                        ", total=" + total +
                        ", finished=" + finished +
                        ", staffC=" + staffC +
                        '}';
            }
        }

        /**
         * Three int counters with no relation enforced between them: setting exchanged or
         * shareSucces above total is accepted as is.
         */
        public static class ShareBean {
            private int total;
            private int exchanged;
            private int shareSucces;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getExchanged() {
                return exchanged;
            }

            public void setExchanged(int exchanged) {
                this.exchanged = exchanged;
            }

            public int getShareSucces() {
                return shareSucces;
            }

            public void setShareSucces(int shareSucces) {
                this.shareSucces = shareSucces;
            }
        }

        /**
         * Seven int counters stored independently; no setter updates total or checks that the
         * other counts add up to it, so any such sum must be checked by the caller. HomeExBean's
         * RepairBean has only five of these, without unfinish and paid.
         */
        public static class RepairBean {
            private int unfinish;
            private int total;
            private int canceled;
            private int paid;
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

            public int getUnhandle() {
                return unhandle;
            }

            public void setUnhandle(int unhandle) {
                this.unhandle = unhandle;
            }

            public int getPaid() {
                return paid;
            }

            public void setPaid(int paid) {
                this.paid = paid;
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

            public int getUnfinish() {
                return unfinish;
            }

            public void setUnfinish(int unfinish) {
                this.unfinish = unfinish;
            }
        }

        /**
         * total, countR and countS are separate ints; setting countR or countS does not change
         * total, and each reads 0 if never set.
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
         * Five int counters, stored and returned as given; effictive is just another counter here
         * with no link to total or the others.
         */
        public static class ComplaintBean {
            private int total;
            private int appraising;
            private int finished;
            private int unhandle;
            private int effictive;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getAppraising() {
                return appraising;
            }

            public void setAppraising(int appraising) {
                this.appraising = appraising;
            }

            public int getFinished() {
                return finished;
            }

            public void setFinished(int finished) {
                this.finished = finished;
            }

            public int getUnhandle() {
                return unhandle;
            }

            public void setUnhandle(int unhandle) {
                this.unhandle = unhandle;
            }

            public int getEffictive() {
                return effictive;
            }

            public void setEffictive(int effictive) {
                this.effictive = effictive;
            }
        }

        /**
         * Mixes a boolean flag with counts kept as Strings and separate String name fields;
         * setting a count leaves the name field beside it untouched, so a caller updating one must
         * set the other itself. sbNew reads false until setSbNew(true) runs, so an absent flag and
         * an explicit false look alike.
         */
        public static class Sbrecord {
            private boolean sbNew;
            private String recordCount;
            private String faulCount;
            private String faulCountName;
            private String recordCountName;

            public String getFaulCount() {
                return faulCount;
            }

            public void setFaulCount(String faulCount) {
                this.faulCount = faulCount;
            }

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
             * Uses the is prefix allowed for boolean getters, so the JavaBeans property is sbNew.
             */
            public boolean isSbNew() {
                return sbNew;
            }

            public void setSbNew(boolean sbNew) {
                this.sbNew = sbNew;
            }

            public String getFaulCountName() {
                return faulCountName;
            }

            public void setFaulCountName(String faulCountName) {
                this.faulCountName = faulCountName;
            }
        }

        /**
         * Holds one url String, stored as given with no parsing or validation.
         */
        public static class FReport {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Four order counts kept as Strings, so an unset one reads as null rather than 0;
         * ReturnOderNumBen.DataBean has the same four field names but is a separate type.
         */
        public static class Watch {
            private String errOrders;
            private String offOrders;
            private String timeOutOrders;
            private String haveOrders;

            public String getErrOrders() {
                return errOrders;
            }

            public void setErrOrders(String errOrders) {
                this.errOrders = errOrders;
            }

            public String getOffOrders() {
                return offOrders;
            }

            public void setOffOrders(String offOrders) {
                this.offOrders = offOrders;
            }

            public String getTimeOutOrders() {
                return timeOutOrders;
            }

            public void setTimeOutOrders(String timeOutOrders) {
                this.timeOutOrders = timeOutOrders;
            }

            public String getHaveOrders() {
                return haveOrders;
            }

            public void setHaveOrders(String haveOrders) {
                this.haveOrders = haveOrders;
            }
        }

        /**
         * The type name begins with a lowercase letter and must be written that way wherever it is
         * referenced; its three Strings are stored as given.
         */
        public static class leadershipViewBean {
            private String partnerId;
            private String partType;
            private String url;

            public String getPartnerId() {
                return partnerId;
            }

            public void setPartnerId(String partnerId) {
                this.partnerId = partnerId;
            }

            public String getPartType() {
                return partType;
            }

            public void setPartType(String partType) {
                this.partType = partType;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Declares the same seven int fields as RepairBean, in a different order, yet is a
         * separate type, so a RepairBean value cannot be assigned here; values move only field by
         * field.
         */
        public static class RepaircleanBean {
            private int total;
            private int canceled;
            private int paid;
            private int unhandle;
            private int finished;
            private int appraising;
            private int unfinish;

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

            public int getUnhandle() {
                return unhandle;
            }

            public void setUnhandle(int unhandle) {
                this.unhandle = unhandle;
            }

            public int getPaid() {
                return paid;
            }

            public void setPaid(int paid) {
                this.paid = paid;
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

            public int getUnfinish() {
                return unfinish;
            }

            public void setUnfinish(int unfinish) {
                this.unfinish = unfinish;
            }
        }

        /**
         * inventoriedTotal and total are not checked against each other; any ratio formed from
         * them must guard against total being 0, which is also what an unset total reads as.
         */
        public static class InventoryBean {
            private int inventoriedTotal;
            private int total;
            private String inventoryCode;

            public int getInventoriedTotal() {
                return inventoriedTotal;
            }

            public void setInventoriedTotal(int inventoriedTotal) {
                this.inventoriedTotal = inventoriedTotal;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public String getInventoryCode() {
                return inventoryCode;
            }

            public void setInventoryCode(String inventoryCode) {
                this.inventoryCode = inventoryCode;
            }
        }

        /**
         * Six Strings, including checkRate and the counts, kept as text; this class neither parses
         * nor formats them, so numeric use needs parsing and null handling by the reader.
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
         * Five int counters plus a url String that stays null until set; underway exists only in
         * this version, as HomeExBean's CheckHouseStrategyBean has no such field.
         */
        public static class CheckHouseStrategyBean {
            private int wait;
            private int undone;
            private int over;
            private int underway;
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

            public int getUnderway() {
                return underway;
            }

            public void setUnderway(int underway) {
                this.underway = underway;
            }
        }

        /**
         * Three Strings stored as given; dataIntegrity and allCount are text, not numbers, so
         * arithmetic on them needs parsing first.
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
         * url and problemNum share names with CheckHouseBean fields, but the types are unrelated,
         * so a CheckHouseBean cannot stand in for this one and values must be copied across.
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

        /**
         * One menu entry: four Strings plus numList, whose setter keeps the caller's list
         * reference rather than a copy, so the entry and the caller see the same list.
         */
        public static class ListDataBean {

            private String menuType;
            private String menuName;
            private String url;
            private String icon;
            private List<NumListBean> numList;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getMenuType() {
                return menuType;
            }

            public void setMenuType(String menuType) {
                this.menuType = menuType;
            }

            public String getMenuName() {
                return menuName;
            }

            public void setMenuName(String menuName) {
                this.menuName = menuName;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public List<NumListBean> getNumList() {
                return numList;
            }

            public void setNumList(List<NumListBean> numList) {
                this.numList = numList;
            }

            /**
             * One item of numList; num is a String, so a count arrives and leaves as text and
             * stays null when not set.
             */
            public static class NumListBean {
                private String num;
                private String name;
                private String queryType;

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getQueryType() {
                    return queryType;
                }

                public void setQueryType(String queryType) {
                    this.queryType = queryType;
                }
            }
        }

    }


}
