package com.fennotec.ponetexlifepro.model.message;

/**
 * description:消息
 */

public interface MessageMobel {

    /**
     * description 消息列表接口
     *
     * @param userid
     * @param comid
     */
    void MessageList(String userid, String comid);


    /**
     * Clears messages for the user and community; the result is shown only as a toast.
     */
    void cleanAllMsg(String userid, String commid, String numnbr);
}
