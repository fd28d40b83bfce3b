/*
 * Shows message categories loaded through MessagePresenter and opens AdminAty for the tapped
 * category. The presenter calls back into this view to show and hide the loading dialog and to
 * deliver two things: the full reply, kept for lookups, and a list of row maps shown by
 * MessageAdpter. A tap matches its row to a group of the reply by class number.
 */
package com.fennotec.ponetexlifepro.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.contract.MessageContract;
import com.fennotec.ponetexlifepro.model.message.ReturnMessageList;
import com.fennotec.ponetexlifepro.presenter.MessagePresenter;
import com.fennotec.ponetexlifepro.ui.adpter.MessageAdpter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 消息分类列表：系统、工单、活动、费用消息。点击一类打开AdminAty查看该类消息
 */
public class MessageAty extends ToolbarBaseAty implements MessageContract.View, AdapterView.OnItemClickListener {
    private ListView messageList;
    private MessageContract.Presenter presenter;
    private ReturnMessageList returnMessageList;
    private List<Map<String, Object>> messagetime;

    @Override
    protected int getContentView() {
        return R.layout.aty_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("消息");
        messageList = (ListView) findViewById(R.id.message_list);
        messageList.setOnItemClickListener(this);
        // The presenter must be set here because onResume, which follows onCreate, uses it at
        // once.
        setPresenter(new MessagePresenter(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 返回时重新加载，AdminAty已把该类置为已读
        presenter.MessageList(NDSharedPref.getuserid(), NDSharedPref.getcommunityId());
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    @Override
    public void setPresenter(MessageContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void ShowDialog() {
        showLoading();
    }

    @Override
    public void DissDialog() {
        dismissLoading();
    }

    /**
     * Both are kept because a tap needs the row maps for the class number and the reply for the
     * group to open.
     */
    @Override
    public void RslatMessagedata(ReturnMessageList returnMessageList, List<Map<String, Object>> messagetime) {
        this.returnMessageList = returnMessageList;
        this.messagetime = messagetime;
        messageList.setAdapter(new MessageAdpter(messagetime, this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps before the first reply arrives, and repeated fast taps, are ignored.
        if (ButtonUtils.isFastDoubleClick(view.getId()) || returnMessageList == null) {
            return;
        }
        // The row's message_attribute must hold a String; it is compared with each group's
        // classNbr.
        String classNbr = (String) messagetime.get(position).get("message_attribute");
        List<ReturnMessageList.DataBean.ListMessageBeanX> groups = returnMessageList.getData().getListMessage();
        // The first group whose class number matches is opened, and the tap does nothing if none
        // matches. A null class number matches only a null classNbr.
        for (int i = 0; i < groups.size(); i++) {
            if (TextUtils.equals(classNbr, groups.get(i).getClassNbr())) {
                Intent intent = new Intent(this, AdminAty.class);
                // The group must be Serializable for this cast to succeed, since it is passed
                // through the intent.
                intent.putExtra("message", (Serializable) groups.get(i));
                startActivity(intent);
                return;
            }
        }
    }
}
