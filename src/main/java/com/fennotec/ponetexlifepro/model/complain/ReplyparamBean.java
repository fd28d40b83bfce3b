/*
 * Request parameters for replying to a complaint: its id, complaint number, the disposal result
 * text and the disposal images.
 */
package com.fennotec.ponetexlifepro.model.complain;

public class ReplyparamBean {
    private String id;//":"12365",//投诉单id
    private String cpEi;//": "12365",//投诉号
    private String disposeResult ;//": "客户问题处置完成",//投诉处置结果
    /**
     * Images travel as one string; the bean does no joining or splitting, so callers build and
     * parse the format themselves.
     */
    private String disposeImages;//": "44。33",//处置图片

    public String getDisposeResult() {
        return disposeResult;
    }

    public void setDisposeResult(String disposeResult) {
        this.disposeResult = disposeResult;
    }

    public String getDisposeImages() {
        return disposeImages;
    }

    public void setDisposeImages(String disposeImages) {
        this.disposeImages = disposeImages;
    }

    public String getCpEi() {
        return cpEi;
    }

    public void setCpEi(String cpEi) {
        this.cpEi = cpEi;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
