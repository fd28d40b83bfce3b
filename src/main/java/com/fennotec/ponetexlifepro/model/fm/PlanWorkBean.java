/*
 * Holds one plan-work reply. PlanWorkBean adds a single DataBean to the base reply, and DataBean
 * holds five bucket objects, each a flat record of string fields. Data goes in through the
 * setters, from the outer bean down to each bucket, and comes out through the matching getters.
 * Each setter writes only its own object's field. Bucket fields start as empty strings, so a
 * bucket that was created but never filled reads back "" rather than null. The five bucket classes
 * share most field names but not all, and each one carries a different mix of dates and extra
 * fields.
 */
package com.fennotec.ponetexlifepro.model.fm;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

/**
 * Plan-work response. Its payload and every nested bucket are held in instance fields, so each
 * instance keeps its own values.
 */
public class PlanWorkBean extends ReturnMessageBean {


    /**
     * Concatenating data calls DataBean's toString, which DataBean does not override. The output
     * therefore shows Object's default of class name and hash code rather than the buckets, and
     * shows data=null when nothing has been set.
     */
    @Override
    public String toString() {
        return "HomeBean{" +
                "data=" + data +
                '}';
    }

    /**
     * Held per instance, so parsing a second response does not change what readers of the first
     * one see.
     */
    private DataBean data;

    /**
     * Returns whatever the last setData call stored on this instance, and null before the first
     * call.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Writes this instance's data. Passing null clears the data for this instance only.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the five plan buckets: pending, handle, complete, overtime and whole. Every bucket
     * lives in an instance field of the DataBean object.
     */
    public static class DataBean {
        /**
         * All five are instance fields, so two DataBean objects can hold different buckets.
         */
        private PendingBean pending;
        /**
         * The setters store the reference they are given, not a copy, so a bucket changed after it
         * was set is seen here too.
         */
        private HandleBean handle;
        private CompleteBean complete;
        private OvertimeBean overtime;
        private WholeBean whole;

        /**
         * These getters read this object's fields and return null for any bucket whose setter has
         * not yet run.
         */
        public PendingBean getPending() {
            return pending;
        }

        /**
         * Like the other setters here, this stores into this object's field.
         */
        public void setPending(PendingBean pending) {
            this.pending = pending;
        }

        /**
         * Returns the same HandleBean object that was set, so edits made through the returned
         * object change what this DataBean holds.
         */
        public HandleBean getHandle() {
            return handle;
        }

        /**
         * No check is made on the argument; a null here makes getHandle return null again.
         */
        public void setHandle(HandleBean handle) {
            this.handle = handle;
        }

        /**
         * Like getHandle, this hands out the stored object itself, so callers share it with this
         * DataBean.
         */
        public CompleteBean getComplete() {
            return complete;
        }

        public void setComplete(CompleteBean complete) {
            this.complete = complete;
        }

        /**
         * Returns the OvertimeBean, whose fields differ from those of CompleteBean and WholeBean,
         * so the buckets can't be treated as one type.
         */
        public OvertimeBean getOvertime() {
            return overtime;
        }

        public void setOvertime(OvertimeBean overtime) {
            this.overtime = overtime;
        }

        /**
         * Null until setWhole runs, like every other bucket getter in this class.
         */
        public WholeBean getWhole() {
            return whole;
        }

        public void setWhole(WholeBean whole) {
            this.whole = whole;
        }

        /**
         * Has ten string fields, the widest bucket together with CompleteBean. It carries both
         * ActualStartDate and ActualEndDate, while OvertimeBean and HandleBean each carry only one
         * of them.
         */
        public static class WholeBean {

            /**
             * Every field starts as "", so a getter returns an empty string until its setter runs.
             * A setter given null stores null, and toString then prints 'null' for that field.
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

            /**
             * Returns the stored String itself; Strings are immutable, so callers can't change the
             * field through the returned value.
             */
            public String getPlanState() {
                return PlanState;
            }

            public void setPlanState(String planState) {
                // The parameter is lower-case while the field starts with a capital, so the bare
                // assignment reaches the field. Renaming the parameter to the field's exact name
                // would make this assign the parameter to itself and leave the field unchanged.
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
                // The parameter sbName differs from the field SBName only by case, which is enough
                // in Java to keep them apart.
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

            @Override
            public String toString() {
                // Lists the ten fields in declaration order, each value in single quotes. With
                // nothing set, the output starts WholeBean{PlanState='', PlanDate='', and ends
                // with ActualEndDate=''}.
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
         * Has the same fields as WholeBean except ActualEndDate, so it has nine fields and nine
         * getter and setter pairs.
         */
        public static class OvertimeBean {

            private String PlanState = "";
            private String PlanDate = "";
            private String PlanCode = "";
            private String HandlePerson = "";
            private String SBName = "";
            private String PlanNote = "";
            private String PlanStartDate = "";
            private String PlanEndDate = "";
            /**
             * This is the last field in this bucket; unlike CompleteBean and WholeBean, no
             * ActualEndDate follows it.
             */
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
                // Like the other setters, this stores whatever it is given, null or empty
                // included, without checking the text.
                ActualStartDate = actualStartDate;
            }

            @Override
            public String toString() {
                // Prints the nine fields in declaration order and ends with ActualStartDate, since
                // this bucket has no ActualEndDate.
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
         * Its ten fields match WholeBean's one for one, but the two are separate types. A
         * CompleteBean can't be passed where a WholeBean is expected, so values must be copied
         * field by field.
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
            /**
             * The tenth field, present here and in WholeBean and HandleBean but not in
             * OvertimeBean or PendingBean.
             */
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
                // Writes only this CompleteBean's field; other bucket objects keep their own
                // ActualEndDate values.
                ActualEndDate = actualEndDate;
            }

            @Override
            public String toString() {
                // Same layout as WholeBean's toString apart from the CompleteBean{ label, so the
                // two outputs differ only in that label when their values match.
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
         * Has nine fields, like WholeBean but without ActualStartDate. This is the opposite of
         * OvertimeBean, which keeps ActualStartDate and drops ActualEndDate.
         */
        public static class HandleBean {

            private String PlanState = "";
            private String PlanDate = "";
            private String PlanCode = "";
            private String HandlePerson = "";
            private String SBName = "";
            private String PlanNote = "";
            private String PlanStartDate = "";
            private String PlanEndDate = "";
            /**
             * This is the only actual-date field in this bucket, so there is no start date to read
             * here.
             */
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

            @Override
            public String toString() {
                // Prints the nine fields in declaration order, with ActualEndDate last.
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
         * Has eight fields and is the only bucket with SBCode and SBAdrre. It has no HandlePerson,
         * PlanNote or actual-date fields, so code that reads those from a PendingBean won't
         * compile.
         */
        public static class PendingBean {

            private String PlanState = "";
            private String PlanDate = "";
            private String PlanCode = "";
            private String SBName = "";
            private String SBCode = "";
            /**
             * The getter and setter names follow this spelling, so renaming the field alone leaves
             * them as getSBAdrre and setSBAdrre.
             */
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
                // Stores the code as given; nothing here ties it to SBName or checks that the two
                // belong together.
                SBCode = sbCode;
            }

            public String getSBAdrre() {
                return SBAdrre;
            }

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

            @Override
            public String toString() {
                // Prints the eight fields in declaration order, with SBCode and SBAdrre between
                // SBName and PlanStartDate.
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
