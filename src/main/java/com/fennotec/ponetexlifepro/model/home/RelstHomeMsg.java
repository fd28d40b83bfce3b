/*
 * Holds per-category order counts for the home screen as a tree of plain getter/setter beans:
 * RelstHomeMsg wraps one DataBean, which holds one bean each for complaint, clean, repair, appeal,
 * share and rental. The complaint, clean, repair and appeal beans share the same six int counters,
 * while share and rental carry their own three. The classes only store values; nothing here
 * computes, checks or totals them. Unlike the inspection response beans, it extends no base
 * message class, so it carries only the data payload.
 */
package com.fennotec.ponetexlifepro.model.home;

public class RelstHomeMsg {

    /**
     * Null until setData is called, so callers must check getData() before reading any category.
     */
    private DataBean data;




    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the six categories; leaving a category unset keeps it null rather than giving an
     * empty bean.
     */
    public static class DataBean {
        /**
         * complaint : {"total":4,"canceled":0,"finished":2,"appraising":1,"paid":1,"unfinish":0}
         * clean : {"total":7,"canceled":2,"finished":1,"appraising":1,"paid":1,"unfinish":2}
         * repair : {"total":5,"canceled":0,"finished":1,"appraising":0,"paid":2,"unfinish":2}
         * appeal : {"total":5,"canceled":0,"finished":1,"appraising":0,"paid":2,"unfinish":2}
         * share : {"total":2,"shareSucces":0,"exchanged":1}
         * rental : {"total":2,"countS":1,"countR":1}
         */

        private ComplaintBean complaint;
        /**
         * Each category reference is null until set, while the int counters inside a set bean read
         * 0 until assigned, so an unset category and an all-zero one look different to callers.
         */
        private CleanBean clean;
        private RepairBean repair;
        private AppealBean appeal;
        private ShareBean share;
        /**
         * Rental has the smallest shape: only total, countS and countR, with no canceled or
         * finished counters.
         */
        private RentalBean rental;

        /**
         * These getters and setters simply read and write the fields, with no copying or
         * validation.
         */
        public RentalBean getRental() {
            return rental;
        }

        public void setRental(RentalBean rental) {
            this.rental = rental;
        }

        /**
         * May return null; callers reading getShare().getTotal() must guard against a share bean
         * that was never set.
         */
        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        public AppealBean getAppeal() {
            return appeal;
        }

        public void setAppeal(AppealBean appeal) {
            this.appeal = appeal;
        }

        public RepairBean getRepair() {
            return repair;
        }

        public void setRepair(RepairBean repair) {
            this.repair = repair;
        }

        public CleanBean getClean() {
            return clean;
        }

        public void setClean(CleanBean clean) {
            this.clean = clean;
        }

        public ComplaintBean getComplaint() {
            return complaint;
        }

        /**
         * Replaces the whole complaint bean; counters of the previous bean are not merged into the
         * new one.
         */
        public void setComplaint(ComplaintBean complaint) {
            this.complaint = complaint;
        }

        /**
         * In the sample, countS and countR add up to total (1 + 1 = 2), but nothing here keeps
         * that relation; each setter writes its field independently.
         */
        public static class RentalBean {
            /**
             * total : 2
             * countS : 1
             * countR : 1
             */

            private int total;
            private int countS;
            private int countR;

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
         * Unlike rental, the sample counters here do not sum to total (0 + 1 is not 2), so total
         * cannot be derived from shareSucces and exchanged.
         */
        public static class ShareBean {
            /**
             * total : 2
             * shareSucces : 0
             * exchanged : 1
             */

            private int total;
            private int shareSucces;
            private int exchanged;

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
         * Same six counters as the clean, repair and complaint beans; in the sample 0 canceled + 1
         * finished + 0 appraising + 2 paid + 2 unfinish = 5, matching total, though the class
         * never enforces it.
         */
        public static class AppealBean {
            /**
             * total : 5
             * canceled : 0
             * finished : 1
             * appraising : 0
             * paid : 2
             * unfinish : 2
             */

            private int total;
            /**
             * All six counters are int, so they cannot hold null and start at 0.
             */
            private int canceled;
            private int finished;
            private int appraising;
            private int paid;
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

            public int getPaid() {
                return paid;
            }

            public void setPaid(int paid) {
                this.paid = paid;
            }

            public int getUnfinish() {
                return unfinish;
            }

            public void setUnfinish(int unfinish) {
                this.unfinish = unfinish;
            }
        }

        /**
         * Sample trace: 2 + 1 + 1 + 1 + 2 = 7, the sample total; changing one counter leaves total
         * as it was, since no setter updates another field.
         */
        public static class CleanBean {
            /**
             * total : 7
             * canceled : 2
             * finished : 1
             * appraising : 1
             * paid : 1
             * unfinish : 2
             */

            private int total;
            private int canceled;
            private int finished;
            private int appraising;
            private int paid;
            private int unfinish;

            public int getTotal() {
                return total;
            }

            /**
             * Writes total alone; callers that change a status counter must set total themselves
             * if they want the two to agree.
             */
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

            public int getPaid() {
                return paid;
            }

            public void setPaid(int paid) {
                this.paid = paid;
            }

            public int getUnfinish() {
                return unfinish;
            }

            public void setUnfinish(int unfinish) {
                this.unfinish = unfinish;
            }
        }

        /**
         * Structurally identical to AppealBean, with the same sample values (total 5 from 0 + 1 +
         * 0 + 2 + 2), but a separate type, so the two are not interchangeable.
         */
        public static class RepairBean {
            /**
             * total : 5
             * canceled : 0
             * finished : 1
             * appraising : 0
             * paid : 2
             * unfinish : 2
             */

            private int total;
            private int canceled;
            private int finished;
            private int appraising;
            private int paid;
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

            public int getPaid() {
                return paid;
            }

            public void setPaid(int paid) {
                this.paid = paid;
            }

            public int getUnfinish() {
                return unfinish;
            }

            public void setUnfinish(int unfinish) {
                this.unfinish = unfinish;
            }
        }


        /**
         * Sample trace: 0 + 2 + 1 + 1 + 0 = 4, equal to total; as with the other categories the
         * relation comes from the data, not from this class.
         */
        public static class ComplaintBean {
            /**
             * total : 4
             * canceled : 0
             * finished : 2
             * appraising : 1
             * paid : 1
             * unfinish : 0
             */

            private int total;
            private int canceled;
            private int finished;
            private int appraising;
            private int paid;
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

            public int getPaid() {
                return paid;
            }

            public void setPaid(int paid) {
                this.paid = paid;
            }

            public int getUnfinish() {
                // Like the other getters, returns the stored value directly, 0 if never set.
                return unfinish;
            }

            public void setUnfinish(int unfinish) {
                this.unfinish = unfinish;
            }
        }
    }
}
