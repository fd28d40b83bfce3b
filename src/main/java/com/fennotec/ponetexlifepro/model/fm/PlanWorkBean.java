package com.fennotec.ponetexlifepro.model.fm;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

/**
 * Plan-work response. Its payload and every nested bucket are held in static fields, so one set of
 * values is shared by all instances.
 */
public class PlanWorkBean extends ReturnMessageBean {


    @Override
    public String toString() {
        // DataBean has no toString of its own, so this prints the default class-name-and-hash form
        // for data, or "null" before any setData call.
        return "HomeBean{" +
                "data=" + data +
                '}';
    }

    /**
     * Static, so there is one value for the whole process. Parsing a second response replaces what
     * readers of the first one see.
     */
    private static DataBean data;

    /**
     * Static and callable without an instance. It returns whatever the last setData call stored on
     * any instance, and null before the first call.
     */
    public static DataBean getData() {
        return data;
    }

    /**
     * An instance method that writes the shared static field. Passing null clears the data for
     * every holder.
     */
    public void setData(DataBean data) {
        PlanWorkBean.data = data;
    }

    /**
     * Groups the five plan buckets: pending, handle, complete, overtime and whole. Every bucket
     * lives in a static field of this class, not in the DataBean object.
     */
    public static class DataBean {
        /**
         * All five are static, so two DataBean objects cannot hold different buckets. The setters
         * on the later object overwrite the earlier one's values.
         */
        private static PendingBean pending;
        private static HandleBean handle;
        private static CompleteBean complete;
        private static OvertimeBean overtime;
        private static WholeBean whole;

        /**
         * These getters are static, read the shared fields, and return null for any bucket whose
         * setter has not yet run.
         */
        public static PendingBean getPending() {
            return pending;
        }

        /**
         * Like the other setters here, this is an instance method that stores into a static field.
         * The last call from any DataBean wins.
         */
        public void setPending(PendingBean pending) {
            DataBean.pending = pending;
        }

        public static HandleBean getHandle() {
            return handle;
        }

        public void setHandle(HandleBean handle) {
            DataBean.handle = handle;
        }

        public static CompleteBean getComplete() {
            return complete;
        }

        public void setComplete(CompleteBean complete) {
            DataBean.complete = complete;
        }

        public static OvertimeBean getOvertime() {
            return overtime;
        }

        public void setOvertime(OvertimeBean overtime) {
            DataBean.overtime = overtime;
        }

        public static WholeBean getWhole() {
            return whole;
        }

        public void setWhole(WholeBean whole) {
            DataBean.whole = whole;
        }

        /**
         * The widest record here, with all ten plan fields including both actual start and actual
         * end dates.
         */
        public static class WholeBean {

            /**
             * Every field starts as "", so getters return "" rather than null until a setter is
             * called. A setter given null stores null.
             */
            private String PlanState = "";
            private String PlanDate = "";
            private String PlanCode = "";
            private String HandlePerson = "";
            private String SBName = "";
            private String PlanNote = "";
            private String PlanStartDate = "";
            private String PlanEndDate = "";
            private String ActualStartDate = "";
            private String ActualEndDate = "";

            public String getPlanState() {
                return PlanState;
            }

            public void setPlanState(String planState) {
                PlanState = planState;
            }

            public String getPlanDate() {
                return PlanDate;
            }

            public void setPlanDate(String planDate) {
                PlanDate = planDate;
            }

            public String getPlanCode() {
                return PlanCode;
            }

            public void setPlanCode(String planCode) {
                PlanCode = planCode;
            }

            public String getHandlePerson() {
                return HandlePerson;
            }

            public void setHandlePerson(String handlePerson) {
                HandlePerson = handlePerson;
            }

            public String getSBName() {
                return SBName;
            }

            public void setSBName(String sbName) {
                SBName = sbName;
            }

            public String getPlanNote() {
                return PlanNote;
            }

            public void setPlanNote(String planNote) {
                PlanNote = planNote;
            }

            public String getPlanStartDate() {
                return PlanStartDate;
            }

            public void setPlanStartDate(String planStartDate) {
                PlanStartDate = planStartDate;
            }

            public String getPlanEndDate() {
                return PlanEndDate;
            }

            public void setPlanEndDate(String planEndDate) {
                PlanEndDate = planEndDate;
            }

            public String getActualStartDate() {
                return ActualStartDate;
            }

            public void setActualStartDate(String actualStartDate) {
                ActualStartDate = actualStartDate;
            }

            public String getActualEndDate() {
                return ActualEndDate;
            }

            public void setActualEndDate(String actualEndDate) {
                ActualEndDate = actualEndDate;
            }

            /**
             * Lists every field in declaration order. A field added to this class must also be
             * added here, or it will not appear in logs.
             */
            @Override
            public String toString() {
                return "WholeBean{" +
                        "PlanState='" + PlanState + '\'' +
                        ", PlanDate='" + PlanDate + '\'' +
                        ", PlanCode='" + PlanCode + '\'' +
                        ", HandlePerson='" + HandlePerson + '\'' +
                        ", SBName='" + SBName + '\'' +
                        ", PlanNote='" + PlanNote + '\'' +
                        ", PlanStartDate='" + PlanStartDate + '\'' +
                        ", PlanEndDate='" + PlanEndDate + '\'' +
                        ", ActualStartDate='" + ActualStartDate + '\'' +
                        ", ActualEndDate='" + ActualEndDate + '\'' +
                        '}';
            }
        }

        /**
         * Same fields as WholeBean except ActualEndDate, which this record does not carry.
         */
        public static class OvertimeBean {

            /**
             * Defaults are "", as in the other buckets; only an explicit null from a setter makes
             * a getter return null.
             */
            private String PlanState = "";
            private String PlanDate = "";
            private String PlanCode = "";
            private String HandlePerson = "";
            private String SBName = "";
            private String PlanNote = "";
            private String PlanStartDate = "";
            private String PlanEndDate = "";
            private String ActualStartDate = "";

            public String getPlanState() {
                return PlanState;
            }

            public void setPlanState(String planState) {
                PlanState = planState;
            }

            public String getPlanDate() {
                return PlanDate;
            }

            public void setPlanDate(String planDate) {
                PlanDate = planDate;
            }

            public String getPlanCode() {
                return PlanCode;
            }

            public void setPlanCode(String planCode) {
                PlanCode = planCode;
            }

            public String getHandlePerson() {
                return HandlePerson;
            }

            public void setHandlePerson(String handlePerson) {
                HandlePerson = handlePerson;
            }

            public String getSBName() {
                return SBName;
            }

            public void setSBName(String sbName) {
                SBName = sbName;
            }

            public String getPlanNote() {
                return PlanNote;
            }

            public void setPlanNote(String planNote) {
                PlanNote = planNote;
            }

            public String getPlanStartDate() {
                return PlanStartDate;
            }

            public void setPlanStartDate(String planStartDate) {
                PlanStartDate = planStartDate;
            }

            public String getPlanEndDate() {
                return PlanEndDate;
            }

            public void setPlanEndDate(String planEndDate) {
                PlanEndDate = planEndDate;
            }

            public String getActualStartDate() {
                return ActualStartDate;
            }

            public void setActualStartDate(String actualStartDate) {
                ActualStartDate = actualStartDate;
            }

            /**
             * Prints the nine fields this record declares, with no ActualEndDate entry.
             */
            @Override
            public String toString() {
                return "OvertimeBean{" +
                        "PlanState='" + PlanState + '\'' +
                        ", PlanDate='" + PlanDate + '\'' +
                        ", PlanCode='" + PlanCode + '\'' +
                        ", HandlePerson='" + HandlePerson + '\'' +
                        ", SBName='" + SBName + '\'' +
                        ", PlanNote='" + PlanNote + '\'' +
                        ", PlanStartDate='" + PlanStartDate + '\'' +
                        ", PlanEndDate='" + PlanEndDate + '\'' +
                        ", ActualStartDate='" + ActualStartDate + '\'' +
                        '}';
            }
        }

        /**
         * Carries the same ten fields as WholeBean, actual start and actual end dates included.
         */
        public static class CompleteBean {

            private String PlanState = "";
            private String PlanDate = "";
            private String PlanCode = "";
            private String HandlePerson = "";
            private String SBName = "";
            private String PlanNote = "";
            private String PlanStartDate = "";
            private String PlanEndDate = "";
            private String ActualStartDate = "";
            private String ActualEndDate = "";

            public String getPlanState() {
                return PlanState;
            }

            public void setPlanState(String planState) {
                PlanState = planState;
            }

            public String getPlanDate() {
                return PlanDate;
            }

            public void setPlanDate(String planDate) {
                PlanDate = planDate;
            }

            public String getPlanCode() {
                return PlanCode;
            }

            public void setPlanCode(String planCode) {
                PlanCode = planCode;
            }

            public String getHandlePerson() {
                return HandlePerson;
            }

            public void setHandlePerson(String handlePerson) {
                HandlePerson = handlePerson;
            }

            public String getSBName() {
                return SBName;
            }

            public void setSBName(String sbName) {
                SBName = sbName;
            }

            public String getPlanNote() {
                return PlanNote;
            }

            public void setPlanNote(String planNote) {
                PlanNote = planNote;
            }

            public String getPlanStartDate() {
                return PlanStartDate;
            }

            public void setPlanStartDate(String planStartDate) {
                PlanStartDate = planStartDate;
            }

            public String getPlanEndDate() {
                return PlanEndDate;
            }

            public void setPlanEndDate(String planEndDate) {
                PlanEndDate = planEndDate;
            }

            public String getActualStartDate() {
                return ActualStartDate;
            }

            public void setActualStartDate(String actualStartDate) {
                ActualStartDate = actualStartDate;
            }

            public String getActualEndDate() {
                return ActualEndDate;
            }

            public void setActualEndDate(String actualEndDate) {
                ActualEndDate = actualEndDate;
            }

            /**
             * Mirrors the field list above in declaration order; keep the two in step when fields
             * change.
             */
            @Override
            public String toString() {
                return "CompleteBean{" +
                        "PlanState='" + PlanState + '\'' +
                        ", PlanDate='" + PlanDate + '\'' +
                        ", PlanCode='" + PlanCode + '\'' +
                        ", HandlePerson='" + HandlePerson + '\'' +
                        ", SBName='" + SBName + '\'' +
                        ", PlanNote='" + PlanNote + '\'' +
                        ", PlanStartDate='" + PlanStartDate + '\'' +
                        ", PlanEndDate='" + PlanEndDate + '\'' +
                        ", ActualStartDate='" + ActualStartDate + '\'' +
                        ", ActualEndDate='" + ActualEndDate + '\'' +
                        '}';
            }
        }

        /**
         * Carries ActualEndDate but has no ActualStartDate, the reverse of OvertimeBean.
         */
        public static class HandleBean {

            /**
             * Defaults are "", so an unset field reads as an empty string rather than null.
             */
            private String PlanState = "";
            private String PlanDate = "";
            private String PlanCode = "";
            private String HandlePerson = "";
            private String SBName = "";
            private String PlanNote = "";
            private String PlanStartDate = "";
            private String PlanEndDate = "";
            private String ActualEndDate = "";

            public String getPlanState() {
                return PlanState;
            }

            public void setPlanState(String planState) {
                PlanState = planState;
            }

            public String getPlanDate() {
                return PlanDate;
            }

            public void setPlanDate(String planDate) {
                PlanDate = planDate;
            }

            public String getPlanCode() {
                return PlanCode;
            }

            public void setPlanCode(String planCode) {
                PlanCode = planCode;
            }

            public String getHandlePerson() {
                return HandlePerson;
            }

            public void setHandlePerson(String handlePerson) {
                HandlePerson = handlePerson;
            }

            public String getSBName() {
                return SBName;
            }

            public void setSBName(String sbName) {
                SBName = sbName;
            }

            public String getPlanNote() {
                return PlanNote;
            }

            public void setPlanNote(String planNote) {
                PlanNote = planNote;
            }

            public String getPlanStartDate() {
                return PlanStartDate;
            }

            public void setPlanStartDate(String planStartDate) {
                PlanStartDate = planStartDate;
            }

            public String getPlanEndDate() {
                return PlanEndDate;
            }

            public void setPlanEndDate(String planEndDate) {
                PlanEndDate = planEndDate;
            }

            public String getActualEndDate() {
                return ActualEndDate;
            }

            public void setActualEndDate(String actualEndDate) {
                ActualEndDate = actualEndDate;
            }

            /**
             * Prints nine fields, ending with ActualEndDate, since this record has no
             * ActualStartDate.
             */
            @Override
            public String toString() {
                return "HandleBean{" +
                        "PlanState='" + PlanState + '\'' +
                        ", PlanDate='" + PlanDate + '\'' +
                        ", PlanCode='" + PlanCode + '\'' +
                        ", HandlePerson='" + HandlePerson + '\'' +
                        ", SBName='" + SBName + '\'' +
                        ", PlanNote='" + PlanNote + '\'' +
                        ", PlanStartDate='" + PlanStartDate + '\'' +
                        ", PlanEndDate='" + PlanEndDate + '\'' +
                        ", ActualEndDate='" + ActualEndDate + '\'' +
                        '}';
            }
        }

        /**
         * Has SBCode and SBAdrre, which no other bucket has. It lacks HandlePerson, PlanNote and
         * both actual dates.
         */
        public static class PendingBean {

            /**
             * All eight fields start as "".
             */
            private String PlanState = "";
            private String PlanDate = "";
            private String PlanCode = "";
            /**
             * SBName is the one device-related field that every bucket shares, though each bucket
             * declares its own copy.
             */
            private String SBName = "";
            private String SBCode = "";
            private String SBAdrre = "";
            private String PlanStartDate = "";
            private String PlanEndDate = "";

            public String getPlanState() {
                return PlanState;
            }

            public void setPlanState(String planState) {
                PlanState = planState;
            }

            public String getPlanDate() {
                return PlanDate;
            }

            public void setPlanDate(String planDate) {
                PlanDate = planDate;
            }

            public String getPlanCode() {
                return PlanCode;
            }

            public void setPlanCode(String planCode) {
                PlanCode = planCode;
            }

            public String getSBName() {
                return SBName;
            }

            public void setSBName(String sbName) {
                SBName = sbName;
            }

            public String getSBCode() {
                return SBCode;
            }

            public void setSBCode(String sbCode) {
                SBCode = sbCode;
            }

            public String getSBAdrre() {
                return SBAdrre;
            }

            /**
             * The property name is spelled SBAdrre in the field, the getter and the setter; keep
             * all three the same when touching it.
             */
            public void setSBAdrre(String sbAdrre) {
                SBAdrre = sbAdrre;
            }

            public String getPlanStartDate() {
                return PlanStartDate;
            }

            public void setPlanStartDate(String planStartDate) {
                PlanStartDate = planStartDate;
            }

            public String getPlanEndDate() {
                return PlanEndDate;
            }

            public void setPlanEndDate(String planEndDate) {
                PlanEndDate = planEndDate;
            }

            /**
             * Lists the eight fields in declaration order, SBCode and SBAdrre included.
             */
            @Override
            public String toString() {
                return "PendingBean{" +
                        "PlanState='" + PlanState + '\'' +
                        ", PlanDate='" + PlanDate + '\'' +
                        ", PlanCode='" + PlanCode + '\'' +
                        ", SBName='" + SBName + '\'' +
                        ", SBCode='" + SBCode + '\'' +
                        ", SBAdrre='" + SBAdrre + '\'' +
                        ", PlanStartDate='" + PlanStartDate + '\'' +
                        ", PlanEndDate='" + PlanEndDate + '\'' +
                        '}';
            }
        }
    }
}
