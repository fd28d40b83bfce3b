/*
 * Pairs a message presenter with a view. The presenter requests a page of messages by size and
 * page and can clear all messages for a user. The view receives the returned list together with a
 * list of maps describing message times.
 */
package com.fennotec.ponetexlifepro.contract;

import com.fennotec.ponetexlifepro.model.message.ReturnMessageList;
import com.fennotec.ponetexlifepro.presenter.BaseView;
import com.fennotec.ponetexlifepro.presenter.Basepresenter;

import java.util.List;
import java.util.Map;

public interface MessageContract {

    interface Presenter extends Basepresenter{
        void MessageList(String Size, String page);
        void RslatMessagedata(ReturnMessageList returnMessageList, List<Map<String,Object>> messagetime);
        void cleanAllMsg(String userId, String userSource, String type);
    }
    interface View extends BaseView<Presenter>{
        void RslatMessagedata(ReturnMessageList returnMessageList, List<Map<String,Object>> messagetime);

    }
}
