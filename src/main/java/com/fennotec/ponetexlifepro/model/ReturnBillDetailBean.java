/*
 * Holds the parsed reply of a bill-detail request: ReturnFMBean plus one body, which splits into
 * user data, a flat record of upper-case order and billing columns, an order summary and a wyCall
 * string. The types are plain holders with no logic, so a reader walks down from getBody() to the
 * nested bean it needs. Nothing here creates the nested objects, so each level can be null and
 * needs a check before use. Numeric fields in MapBean read as zero until set, while every String
 * field reads as null.
 */
package com.fennotec.ponetexlifepro.model;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.io.Serializable;

/**
 * Adds only the body to what ReturnFMBean holds; nothing in this class reads or checks the
 * inherited fields, so any status handling happens in the caller.
 */
public class ReturnBillDetailBean extends ReturnFMBean{

    /**
     * body : {"userinfo":{"userId":"","accountId":"","id":"","partnerName":"","partnerId":""},"map":{"AUTO_DISPATCH_TIME":"","BUYERNAME":"","WEBORDER":"","DISCOUNTAMOUNT":"","MOBILEPHONE":"","INVOICES_STATUS":"","STAFF_ID":"","PM_FEE":"","STATUSNOTICE":"","LOGIN_PROD":"","OTHER_USER_ID_WASTE":"","ORDERDATE":"","PROD_CUST_CD":"","YR_FEE_LIST":"","USERID":"","USERNAME":"","OTHER_USER_ID":"","ORDERBASICID":"","REMARK":"","WASTE_DEBT_FEE":"","CLASS_TYPE":"","CONNECTTYPE":"","PAY_STATUS":"","PAYMETHODID":"","ORDERTYPE":"","CITYCODE":"","LINE_MONEY":"","PARTNER_INFO_ID":"","CHARGE_ID":"","LOCATION_TYPE":"","PAY_MONEY":"","CREATE_DT":"","BATCH_STATUS":"","WASTE_STORE_FEE":"","INVOICES_LH":"","ORDERSTATUS":"","STATUS_EC":"","SOURCE":"","ORDER_DESC":"","BILLSTATUS":""},"orderinfo":{"orderStatus":"","payMoney":"","feeDesc":"","orderFee":"","createDate":""},"wyCall":""}
     */

    private BodyBean body;

    /**
     * Returns null until setBody is called, since the field has no initializer; check it before
     * reaching into userinfo, map or orderinfo.
     */
    public BodyBean getBody() {
        return body;
    }

    /**
     * Stores the given reference without a copy or null check, so later changes to that BodyBean
     * show through getBody().
     */
    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Groups the four parts of the reply; each part is null until its setter runs, and no part
     * refers to another.
     */
    public static class BodyBean {
        /**
         * userinfo : {"userId":"","accountId":"","id":"","partnerName":"","partnerId":""}
         * map : {"AUTO_DISPATCH_TIME":"","BUYERNAME":"","WEBORDER":"","DISCOUNTAMOUNT":"","MOBILEPHONE":"","INVOICES_STATUS":"","STAFF_ID":"","PM_FEE":"","STATUSNOTICE":"","LOGIN_PROD":"","OTHER_USER_ID_WASTE":"","ORDERDATE":"","PROD_CUST_CD":"","YR_FEE_LIST":"","USERID":"","USERNAME":"","OTHER_USER_ID":"","ORDERBASICID":"","REMARK":"","WASTE_DEBT_FEE":"","CLASS_TYPE":"","CONNECTTYPE":"","PAY_STATUS":"","PAYMETHODID":"","ORDERTYPE":"","CITYCODE":"","LINE_MONEY":"","PARTNER_INFO_ID":"","CHARGE_ID":"","LOCATION_TYPE":"","PAY_MONEY":"","CREATE_DT":"","BATCH_STATUS":"","WASTE_STORE_FEE":"","INVOICES_LH":"","ORDERSTATUS":"","STATUS_EC":"","SOURCE":"","ORDER_DESC":"","BILLSTATUS":""}
         * orderinfo : {"orderStatus":"","payMoney":"","feeDesc":"","orderFee":"","createDate":""}
         * wyCall :
         */

        private UserinfoBean userinfo;
        /**
         * Holds the upper-case column record; its field names match the keys of the map sample
         * above, and it is the only part with numeric fields.
         */
        private MapBean map;
        /**
         * Holds the order summary, whose fields are all Strings, while MapBean holds PAY_MONEY and
         * CREATE_DT as numbers.
         */
        private OrderinfoBean orderinfo;
        /**
         * Kept as plain text; the sample shows it as an empty string, and no code here interprets
         * it.
         */
        private String wyCall;

        /**
         * Returns null, not an empty string, when no value was ever set.
         */
        public String getWyCall() {
            return wyCall;
        }

        public void setWyCall(String wyCall) {
            this.wyCall = wyCall;
        }

        /**
         * May return null; check it before calling any MapBean getter.
         */
        public MapBean getMap() {
            return map;
        }

        public void setMap(MapBean map) {
            this.map = map;
        }

        /**
         * May return null, and its fields are null too until set.
         */
        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(UserinfoBean userinfo) {
            this.userinfo = userinfo;
        }

        /**
         * May return null; its amounts come back as text that must be parsed before any
         * arithmetic.
         */
        public OrderinfoBean getOrderinfo() {
            return orderinfo;
        }

        public void setOrderinfo(OrderinfoBean orderinfo) {
            this.orderinfo = orderinfo;
        }

        /**
         * Implements Serializable, as OrderinfoBean does, while BodyBean and MapBean do not; it
         * also has houseNum and userName, which are not among the sample keys above.
         */
        public static class UserinfoBean implements Serializable {
            /**
             * userId :
             * accountId :
             * id :
             * partnerName :
             * partnerId :
             */

            private String userId;
            private String accountId;
            private String id;
            private String partnerName;
            private String partnerId;
            /**
             * Not in the sample keys, so it stays null unless the data carries it or setHouseNum
             * is called.
             */
            private String houseNum;
            /**
             * Separate from MapBean's USERNAME; no code here copies one into the other, so the two
             * can differ.
             */
            private String userName;

            /**
             * Returns the field named id, which is kept apart from userId and accountId; nothing
             * here ties the three together.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * Held as text; MapBean has its own USERID field, and no code here keeps the two in
             * step.
             */
            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getAccountId() {
                return accountId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public String getHouseNum() {
                return houseNum;
            }

            public void setHouseNum(String houseNum) {
                this.houseNum = houseNum;
            }

            public String getPartnerName() {
                return partnerName;
            }

            public void setPartnerName(String partnerName) {
                this.partnerName = partnerName;
            }

            /**
             * Text here, while MapBean holds PARTNER_INFO_ID as an int; no code here compares or
             * converts them.
             */
            public String getPartnerId() {
                return partnerId;
            }

            public void setPartnerId(String partnerId) {
                this.partnerId = partnerId;
            }
        }

        /**
         * Does not implement Serializable. Its int, long and double fields start at 0 or 0.0, so a
         * missing value and a real zero read the same, e.g. a reply without PM_FEE gives
         * getPM_FEE() == 0.
         */
        public static class MapBean {
            /**
             * AUTO_DISPATCH_TIME :
             * BUYERNAME :
             * WEBORDER :
             * DISCOUNTAMOUNT :
             * MOBILEPHONE :
             * INVOICES_STATUS :
             * STAFF_ID :
             * PM_FEE :
             * STATUSNOTICE :
             * LOGIN_PROD :
             * OTHER_USER_ID_WASTE :
             * ORDERDATE :
             * PROD_CUST_CD :
             * YR_FEE_LIST :
             * USERID :
             * USERNAME :
             * OTHER_USER_ID :
             * ORDERBASICID :
             * REMARK :
             * WASTE_DEBT_FEE :
             * CLASS_TYPE :
             * CONNECTTYPE :
             * PAY_STATUS :
             * PAYMETHODID :
             * ORDERTYPE :
             * CITYCODE :
             * LINE_MONEY :
             * PARTNER_INFO_ID :
             * CHARGE_ID :
             * LOCATION_TYPE :
             * PAY_MONEY :
             * CREATE_DT :
             * BATCH_STATUS :
             * WASTE_STORE_FEE :
             * INVOICES_LH :
             * ORDERSTATUS :
             * STATUS_EC :
             * SOURCE :
             * ORDER_DESC :
             * BILLSTATUS :
             */

            private long AUTO_DISPATCH_TIME;
            /**
             * Field names copy the upper-case sample keys letter for letter, underscores included,
             * and each getter and setter repeats the name after get or set.
             */
            private String BUYERNAME;
            private String WEBORDER;
            /**
             * One of three double amounts with LINE_MONEY and PAY_MONEY, while PM_FEE,
             * WASTE_DEBT_FEE and WASTE_STORE_FEE are ints; an int fee of 12 added to a double of
             * 3.5 gives 15.5 by widening, but a double stored back into an int field needs an
             * explicit cast that drops the fraction.
             */
            private double DISCOUNTAMOUNT;
            private String MOBILEPHONE;
            private String INVOICES_STATUS;
            /**
             * An int, unlike the text user ids in this record and in UserinfoBean.
             */
            private int STAFF_ID;
            /**
             * Whole-number fee; with the other int fee fields, a total above Integer.MAX_VALUE
             * would overflow if summed as int, so sum into a long or double.
             */
            private int PM_FEE;
            private String STATUSNOTICE;
            private String LOGIN_PROD;
            private String OTHER_USER_ID_WASTE;
            /**
             * Like AUTO_DISPATCH_TIME and CREATE_DT, held as a long, while OrderinfoBean keeps
             * createDate as text; the unit is not fixed by any code here.
             */
            private long ORDERDATE;
            private String PROD_CUST_CD;
            private String YR_FEE_LIST;
            private String USERID;
            private String USERNAME;
            private String OTHER_USER_ID;
            /**
             * An int key, while WEBORDER and OrderinfoBean's weborder are text.
             */
            private int ORDERBASICID;
            private String REMARK;
            private int WASTE_DEBT_FEE;
            /**
             * CLASS_TYPE, LOCATION_TYPE and SOURCE are ints whose codes have no meaning assigned
             * in this class.
             */
            private int CLASS_TYPE;
            private String CONNECTTYPE;
            private String PAY_STATUS;
            private int PAYMETHODID;
            private String ORDERTYPE;
            private String CITYCODE;
            private double LINE_MONEY;
            private int PARTNER_INFO_ID;
            private String CHARGE_ID;
            private int LOCATION_TYPE;
            /**
             * Double, while OrderinfoBean's payMoney is text, so comparing them needs a parse,
             * e.g. Double.parseDouble("12.5") == 12.5.
             */
            private double PAY_MONEY;
            private long CREATE_DT;
            private String BATCH_STATUS;
            private int WASTE_STORE_FEE;
            private String INVOICES_LH;
            /**
             * Text, separate from OrderinfoBean's orderStatus; no code here keeps the two equal.
             */
            private String ORDERSTATUS;
            private String STATUS_EC;
            private int SOURCE;
            private String ORDER_DESC;
            /**
             * Like the other status fields here it is plain text, with no set of allowed values
             * checked in this class.
             */
            private String BILLSTATUS;

            public String getMOBILEPHONE() {
                return MOBILEPHONE;
            }

            public void setMOBILEPHONE(String MOBILEPHONE) {
                this.MOBILEPHONE = MOBILEPHONE;
            }

            public String getINVOICES_STATUS() {
                return INVOICES_STATUS;
            }

            public void setINVOICES_STATUS(String INVOICES_STATUS) {
                this.INVOICES_STATUS = INVOICES_STATUS;
            }

            /**
             * Returns 0 when unset, as the field is a primitive long.
             */
            public long getAUTO_DISPATCH_TIME() {
                return AUTO_DISPATCH_TIME;
            }

            public void setAUTO_DISPATCH_TIME(long AUTO_DISPATCH_TIME) {
                this.AUTO_DISPATCH_TIME = AUTO_DISPATCH_TIME;
            }

            public String getBUYERNAME() {
                return BUYERNAME;
            }

            public void setBUYERNAME(String BUYERNAME) {
                this.BUYERNAME = BUYERNAME;
            }

            public String getWEBORDER() {
                return WEBORDER;
            }

            public void setWEBORDER(String WEBORDER) {
                this.WEBORDER = WEBORDER;
            }

            /**
             * Returns 0.0 when unset; as a double it can carry binary rounding, so 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            public double getDISCOUNTAMOUNT() {
                return DISCOUNTAMOUNT;
            }

            public void setDISCOUNTAMOUNT(double DISCOUNTAMOUNT) {
                this.DISCOUNTAMOUNT = DISCOUNTAMOUNT;
            }

            /**
             * Returns 0 when unset, which can't be told apart from a real id of 0.
             */
            public int getSTAFF_ID() {
                return STAFF_ID;
            }

            public void setSTAFF_ID(int STAFF_ID) {
                this.STAFF_ID = STAFF_ID;
            }

            public int getPM_FEE() {
                return PM_FEE;
            }

            public void setPM_FEE(int PM_FEE) {
                this.PM_FEE = PM_FEE;
            }

            public String getSTATUSNOTICE() {
                return STATUSNOTICE;
            }

            public void setSTATUSNOTICE(String STATUSNOTICE) {
                this.STATUSNOTICE = STATUSNOTICE;
            }

            public String getLOGIN_PROD() {
                return LOGIN_PROD;
            }

            public void setLOGIN_PROD(String LOGIN_PROD) {
                this.LOGIN_PROD = LOGIN_PROD;
            }

            public String getOTHER_USER_ID_WASTE() {
                return OTHER_USER_ID_WASTE;
            }

            public void setOTHER_USER_ID_WASTE(String OTHER_USER_ID_WASTE) {
                this.OTHER_USER_ID_WASTE = OTHER_USER_ID_WASTE;
            }

            public long getORDERDATE() {
                return ORDERDATE;
            }

            public void setORDERDATE(long ORDERDATE) {
                this.ORDERDATE = ORDERDATE;
            }

            public String getPROD_CUST_CD() {
                return PROD_CUST_CD;
            }

            public void setPROD_CUST_CD(String PROD_CUST_CD) {
                this.PROD_CUST_CD = PROD_CUST_CD;
            }

            public String getYR_FEE_LIST() {
                return YR_FEE_LIST;
            }

            public void setYR_FEE_LIST(String YR_FEE_LIST) {
                this.YR_FEE_LIST = YR_FEE_LIST;
            }

            public String getUSERID() {
                return USERID;
            }

            public void setUSERID(String USERID) {
                this.USERID = USERID;
            }

            public String getUSERNAME() {
                return USERNAME;
            }

            public void setUSERNAME(String USERNAME) {
                this.USERNAME = USERNAME;
            }

            public String getOTHER_USER_ID() {
                return OTHER_USER_ID;
            }

            public void setOTHER_USER_ID(String OTHER_USER_ID) {
                this.OTHER_USER_ID = OTHER_USER_ID;
            }

            /**
             * Returns 0 when no value was set.
             */
            public int getORDERBASICID() {
                return ORDERBASICID;
            }

            public void setORDERBASICID(int ORDERBASICID) {
                this.ORDERBASICID = ORDERBASICID;
            }

            public String getREMARK() {
                return REMARK;
            }

            public void setREMARK(String REMARK) {
                this.REMARK = REMARK;
            }

            public int getWASTE_DEBT_FEE() {
                return WASTE_DEBT_FEE;
            }

            public void setWASTE_DEBT_FEE(int WASTE_DEBT_FEE) {
                this.WASTE_DEBT_FEE = WASTE_DEBT_FEE;
            }

            public int getCLASS_TYPE() {
                return CLASS_TYPE;
            }

            public void setCLASS_TYPE(int CLASS_TYPE) {
                this.CLASS_TYPE = CLASS_TYPE;
            }

            public String getCONNECTTYPE() {
                return CONNECTTYPE;
            }

            public void setCONNECTTYPE(String CONNECTTYPE) {
                this.CONNECTTYPE = CONNECTTYPE;
            }

            public String getPAY_STATUS() {
                return PAY_STATUS;
            }

            public void setPAY_STATUS(String PAY_STATUS) {
                this.PAY_STATUS = PAY_STATUS;
            }

            public int getPAYMETHODID() {
                return PAYMETHODID;
            }

            public void setPAYMETHODID(int PAYMETHODID) {
                this.PAYMETHODID = PAYMETHODID;
            }

            public String getORDERTYPE() {
                return ORDERTYPE;
            }

            public void setORDERTYPE(String ORDERTYPE) {
                this.ORDERTYPE = ORDERTYPE;
            }

            public String getCITYCODE() {
                return CITYCODE;
            }

            public void setCITYCODE(String CITYCODE) {
                this.CITYCODE = CITYCODE;
            }

            public double getLINE_MONEY() {
                return LINE_MONEY;
            }

            public void setLINE_MONEY(double LINE_MONEY) {
                this.LINE_MONEY = LINE_MONEY;
            }

            public int getPARTNER_INFO_ID() {
                return PARTNER_INFO_ID;
            }

            public void setPARTNER_INFO_ID(int PARTNER_INFO_ID) {
                this.PARTNER_INFO_ID = PARTNER_INFO_ID;
            }

            public String getCHARGE_ID() {
                return CHARGE_ID;
            }

            public void setCHARGE_ID(String CHARGE_ID) {
                this.CHARGE_ID = CHARGE_ID;
            }

            public int getLOCATION_TYPE() {
                return LOCATION_TYPE;
            }

            public void setLOCATION_TYPE(int LOCATION_TYPE) {
                this.LOCATION_TYPE = LOCATION_TYPE;
            }

            /**
             * Returns 0.0 when unset; compare amounts with a tolerance or after rounding rather
             * than with ==.
             */
            public double getPAY_MONEY() {
                return PAY_MONEY;
            }

            public void setPAY_MONEY(double PAY_MONEY) {
                this.PAY_MONEY = PAY_MONEY;
            }

            /**
             * A zero here means unset or a real zero; the class keeps no flag to tell them apart.
             */
            public long getCREATE_DT() {
                return CREATE_DT;
            }

            public void setCREATE_DT(long CREATE_DT) {
                this.CREATE_DT = CREATE_DT;
            }

            public String getBATCH_STATUS() {
                return BATCH_STATUS;
            }

            public void setBATCH_STATUS(String BATCH_STATUS) {
                this.BATCH_STATUS = BATCH_STATUS;
            }

            public int getWASTE_STORE_FEE() {
                return WASTE_STORE_FEE;
            }

            public void setWASTE_STORE_FEE(int WASTE_STORE_FEE) {
                this.WASTE_STORE_FEE = WASTE_STORE_FEE;
            }

            public String getINVOICES_LH() {
                return INVOICES_LH;
            }

            public void setINVOICES_LH(String INVOICES_LH) {
                this.INVOICES_LH = INVOICES_LH;
            }

            public String getORDERSTATUS() {
                return ORDERSTATUS;
            }

            public void setORDERSTATUS(String ORDERSTATUS) {
                this.ORDERSTATUS = ORDERSTATUS;
            }

            public String getSTATUS_EC() {
                return STATUS_EC;
            }

            public void setSTATUS_EC(String STATUS_EC) {
                this.STATUS_EC = STATUS_EC;
            }

            /**
             * Returns 0 when unset.
             */
            public int getSOURCE() {
                return SOURCE;
            }

            public void setSOURCE(int SOURCE) {
                this.SOURCE = SOURCE;
            }

            public String getORDER_DESC() {
                return ORDER_DESC;
            }

            public void setORDER_DESC(String ORDER_DESC) {
                this.ORDER_DESC = ORDER_DESC;
            }

            public String getBILLSTATUS() {
                return BILLSTATUS;
            }

            public void setBILLSTATUS(String BILLSTATUS) {
                this.BILLSTATUS = BILLSTATUS;
            }
        }

        /**
         * All seven fields are Strings, so amounts such as payMoney and orderFee arrive as text;
         * peyStatus and weborder are not among the sample keys above and stay null unless set.
         */
        public static class OrderinfoBean implements Serializable {
            /**
             * orderStatus :
             * payMoney :
             * feeDesc :
             * orderFee :
             * createDate :
             */

            private String orderStatus;
            private String payMoney;
            private String feeDesc;
            private String orderFee;
            private String createDate;
            /**
             * Read and written only through getPeyStatus and setPeyStatus; MapBean has its own
             * PAY_STATUS field.
             */
            private String peyStatus;
            private String weborder;

            public String getWeborder() {
                return weborder;
            }

            public void setWeborder(String weborder) {
                this.weborder = weborder;
            }

            public String getPeyStatus() {
                return peyStatus;
            }

            public void setPeyStatus(String peyStatus) {
                this.peyStatus = peyStatus;
            }

            /**
             * Returns text or null; to compute with it, parse it first, e.g.
             * Double.parseDouble("12.50") gives 12.5, while a null value throws
             * NullPointerException and an empty string throws NumberFormatException.
             */
            public String getPayMoney() {
                return payMoney;
            }

            public void setPayMoney(String payMoney) {
                this.payMoney = payMoney;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getFeeDesc() {
                return feeDesc;
            }

            public void setFeeDesc(String feeDesc) {
                this.feeDesc = feeDesc;
            }

            /**
             * Also text; the class does not check that it is numeric or that it relates to
             * payMoney.
             */
            public String getOrderFee() {
                return orderFee;
            }

            public void setOrderFee(String orderFee) {
                this.orderFee = orderFee;
            }

            /**
             * A String here, while MapBean holds CREATE_DT and ORDERDATE as longs.
             */
            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }
        }
    }
}
