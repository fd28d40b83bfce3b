/*
 * Forwards message-list paging and clear-all requests from the view to a MessageImpl that holds
 * this presenter. The model's list result is returned to the view together with its list of id
 * maps. Dialog show and hide calls are passed on to the view rather than ignored.
 */
package com.fennotec.ponetexlifepro.presenter;

import com.fennotec.ponetexlifepro.contract.MessageContract;
import com.fennotec.ponetexlifepro.model.message.MessageImpl;
import com.fennotec.ponetexlifepro.model.message.ReturnMessageList;

import java.util.List;
import java.util.Map;

public class MessagePresenter implements MessageContract.Presenter {

    private MessageContract.View view;
    private MessageImpl message;


    public MessagePresenter(MessageContract.View view) {
        // The model is built before view is assigned, so view stays null until the next line.
        message = new MessageImpl(this);
        this.view = view;
    }

    @Override
    public void Start() {

    }

    @Override
    public void MessageList(String messagelist, String Page) {
        message.MessageList(messagelist, Page);
    }

    @Override
    public void cleanAllMsg(String message_ID, String Title, String msg_Type) {
        message.cleanAllMsg(message_ID, Title, msg_Type);
    }

    @Override
    public void RslatMessagedata(ReturnMessageList returnMessageList, List<Map<String, Object>> Idlist) {
        view.RslatMessagedata(returnMessageList, Idlist);
    }

    @Override
    public void ShowDialog() {
        view.ShowDialog();
    }

    @Override
    public void DissDialog() {
        view.DissDialog();
    }
}
