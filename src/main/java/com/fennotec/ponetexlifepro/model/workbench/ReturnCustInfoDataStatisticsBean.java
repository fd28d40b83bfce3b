/*
 * Wraps customer statistics in a reply: the body holds a single list, dataInfoVo, whose entries
 * each pair a codeName with a custCount and a scaleStr. There is no total field here, so the entry
 * count comes from the list itself.
 */
package com.fennotec.ponetexlifepro.model.workbench;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.util.List;

public class ReturnCustInfoDataStatisticsBean extends ReturnFMBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private List<DataInfoVoBean> dataInfoVo;

        public List<DataInfoVoBean> getDataInfoVo() {
            return dataInfoVo;
        }

        public void setDataInfoVo(List<DataInfoVoBean> dataInfoVo) {
            this.dataInfoVo = dataInfoVo;
        }

        public static class DataInfoVoBean {

            private String codeName;
            /**
             * custCount and scaleStr are kept as text, not numbers, so sums or sorting need
             * parsing by the caller, and a blank or non-numeric value passes through untouched.
             */
            private String custCount;
            private String scaleStr;

            public String getCodeName() {
                return codeName;
            }

            public void setCodeName(String codeName) {
                this.codeName = codeName;
            }

            public String getCustCount() {
                return custCount;
            }

            public void setCustCount(String custCount) {
                this.custCount = custCount;
            }

            public String getScaleStr() {
                return scaleStr;
            }

            public void setScaleStr(String scaleStr) {
                this.scaleStr = scaleStr;
            }
        }
    }
}
