/*
 * Models an arrearage fee reply as a two-level list. The top level holds a result string, an error
 * message and a list of DataBeanX groups. Each group holds its own amount, date range, charge id,
 * name, debtFlag and a list of DataBean items, which carry the same fields minus debtFlag and the
 * list. All values except debtFlag are strings, so callers parse amounts and dates themselves.
 * Only the two nested classes implement Serializable; the outer wrapper does not.
 */
package com.fennotec.ponetexlifepro.model;

import java.io.Serializable;
import java.util.List;

public class ReturnArrearageFeeBean {

    /**
     * Result : true
     * data : [{"Desc":"DXRH","data":[{"Desc":"BNYE","Amount":"7.00","SDate":"20161101","TDate":"20161130","ChargeId":"20190201019016","Name":"DXRH"}],"debtFlag":-1,"Amount":"17.00","SDate":"20161001","TDate":"20161130","ChargeId":"","Name":"附加层"}]
     * ErrorMesage : 成功
     */

    private String Result;
    /**
     * Result above is a string, not a boolean, so a check must compare text, e.g.
     * "true".equals(getResult()).
     */
    private String ErrorMesage;
    /**
     * Left null, not empty, when never set, so iterate only after a null check.
     */
    private List<DataBeanX> data;

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getErrorMesage() {
        return ErrorMesage;
    }

    public void setErrorMesage(String errorMesage) {
        ErrorMesage = errorMesage;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    /**
     * Serializable on its own, so a group and its item list can go through Java serialization
     * without the outer wrapper; that relies on DataBean also being Serializable, which it is.
     */
    public static class DataBeanX implements Serializable {
        /**
         * Desc : DXRH
         * data : [{"Desc":"BNYE","Amount":"7.00","SDate":"20161101","TDate":"20161130","ChargeId":"20190201019016","Name":"DXRH"}]
         * debtFlag : -1
         * Amount : 17.00
         * SDate : 20161001
         * TDate : 20161130
         * ChargeId :
         * Name : 附加层
         */

        private String Desc;
        /**
         * An int that stays 0 unless set; the sample shows -1.
         */
        private int debtFlag;
        /**
         * Amounts stay as text such as 17.00, so the exact decimal digits survive until a caller
         * parses them.
         */
        private String Amount;
        /**
         * Dates are eight-digit strings in the sample, 20161001 to 20161130, so in that format
         * text order matches date order.
         */
        private String SDate;
        private String TDate;
        private String ChargeId;
        private String Name;
        private List<DataBean> data;

        public String getDesc() {
            return Desc;
        }

        public void setDesc(String desc) {
            Desc = desc;
        }

        public int getDebtFlag() {
            return debtFlag;
        }

        public void setDebtFlag(int debtFlag) {
            this.debtFlag = debtFlag;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String amount) {
            Amount = amount;
        }

        public String getSDate() {
            return SDate;
        }

        public void setSDate(String SDate) {
            // The parameter shares the name SDate, so this. is needed to reach the field, while
            // setters with lowercase parameters such as setDesc assign directly.
            this.SDate = SDate;
        }

        public String getTDate() {
            return TDate;
        }

        public void setTDate(String TDate) {
            this.TDate = TDate;
        }

        public String getChargeId() {
            return ChargeId;
        }

        public void setChargeId(String chargeId) {
            ChargeId = chargeId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Leaf level: it has no debtFlag and no further list, so the nesting ends here.
         */
        public static class DataBean implements Serializable {
            /**
             * Desc : BNYE
             * Amount : 7.00
             * SDate : 20161101
             * TDate : 20161130
             * ChargeId : 20190201019016
             * Name : DXRH
             */

            private String Desc;
            private String Amount;
            private String SDate;
            private String TDate;
            private String ChargeId;
            private String Name;

            public String getChargeId() {
                return ChargeId;
            }

            public void setChargeId(String chargeId) {
                ChargeId = chargeId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getDesc() {
                return Desc;
            }

            public void setDesc(String desc) {
                Desc = desc;
            }

            public String getAmount() {
                return Amount;
            }

            public void setAmount(String amount) {
                Amount = amount;
            }

            public String getSDate() {
                return SDate;
            }

            public void setSDate(String SDate) {
                this.SDate = SDate;
            }

            public String getTDate() {
                return TDate;
            }

            public void setTDate(String TDate) {
                this.TDate = TDate;
            }
        }
    }
}
