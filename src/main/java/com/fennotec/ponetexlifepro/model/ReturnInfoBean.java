/*
 * Holds a reply whose payload is a single video-connection record: the inherited ReturnMessageBean
 * fields, plus data, which wraps one VideoBean of string fields. Readers reach the record through
 * getData().getVideo(), and each step can be null because nothing here creates the nested objects.
 */
package com.fennotec.ponetexlifepro.model;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

public class ReturnInfoBean extends ReturnMessageBean {

    /**
     * data stays null until setData is called, so a caller must check it before calling getVideo.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds exactly one VideoBean rather than a list, so a reply of this shape describes a single
     * endpoint.
     */
    public static class DataBean {

        private VideoBean video;

        public VideoBean getVideo() {
            return video;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        /**
         * Every value is a String, the port included, so a caller that needs a number must parse
         * videoPort itself and handle a blank or non-numeric value.
         */
        public static class VideoBean {

            private String partnerName;
            private String videoIp;
            private String videoPort;
            /**
             * accountId and passWd are set separately from the endpoint fields above, and nothing
             * here checks that all of them are present together.
             */
            private String accountId;
            private String passWd;
            private String videoEquipmentId;

            public String getPartnerName() {
                return partnerName;
            }

            public void setPartnerName(String partnerName) {
                this.partnerName = partnerName;
            }

            public String getVideoIp() {
                return videoIp;
            }

            public void setVideoIp(String videoIp) {
                this.videoIp = videoIp;
            }

            public String getVideoPort() {
                return videoPort;
            }

            public void setVideoPort(String videoPort) {
                this.videoPort = videoPort;
            }

            public String getAccountId() {
                return accountId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public String getPassWd() {
                return passWd;
            }

            public void setPassWd(String passWd) {
                this.passWd = passWd;
            }

            public String getVideoEquipmentId() {
                return videoEquipmentId;
            }

            public void setVideoEquipmentId(String videoEquipmentId) {
                this.videoEquipmentId = videoEquipmentId;
            }
        }
    }
}
