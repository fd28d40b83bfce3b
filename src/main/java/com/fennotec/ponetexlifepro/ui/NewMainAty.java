/*
 * Builds the main screen. initView fills the tab views held by the UIConfig object, sends each tab
 * row's taps to onClick, shows the first tab, starts two services and registers a receiver for the
 * "com.message" action that reloads the message count for the stored user and community. onClick
 * turns the tapped view id into a tab index, and select swaps the fragment shown in the
 * main_fragment frame. current records which tab is showing.
 */
package com.fennotec.ponetexlifepro.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.AtyMgr;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.UIConfig;
import com.fennotec.ponetexlifepro.module.receiver.MessageChangeLinter;
import com.fennotec.ponetexlifepro.module.receiver.MessageReceiver;
import com.fennotec.ponetexlifepro.service.LocalService;
import com.fennotec.ponetexlifepro.service.RomoteService;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.utils.MessageUtils;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 主界面：底部三个标签（首页、消息、我的），见UIConfig
 */
public class NewMainAty extends NewBaseAty implements View.OnClickListener {

    /**
     * 是否接收推送（设置页的开关）
     */
    public static boolean ispush = true;

    @BindView(R.id.view_bottom)
    LinearLayout viewBottom;
    @BindView(R.id.main_fragment)
    FrameLayout frameLayout;

    private UIConfig config;
    /**
     * -1 means that no tab is showing yet, so the same-tab check never skips the select(0) call in
     * initView.
     */
    private int current = -1;
    private MessageReceiver messageReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_new_main);
        ButterKnife.bind(this);
        AtyMgr.getAppManager().addActivity(this);
        initView();
    }

    @Override
    protected void initView() {
        config = UIConfig.getInstance();
        for (int i = 0; i < UIConfig.viewNum; i++) {
            // The views are stored in arrays on the object returned by UIConfig.getInstance, and
            // select reads them from there, so the views must be filled before the first select.
            config.linears[i] = (LinearLayout) findViewById(config.linears_id[i]);
            config.images[i] = (ImageView) findViewById(config.images_id[i]);
            config.texts[i] = (TextView) findViewById(config.texts_id[i]);
            config.texts[i].setText(config.tab_name[i]);
            config.linears[i].setOnClickListener(this);
        }
        select(0);
        // 守护服务
        startService(new Intent(this, LocalService.class));
        startService(new Intent(this, RomoteService.class));
        // 收到推送时刷新消息个数
        messageReceiver = new MessageReceiver();
        messageReceiver.setMessageChangeLinter(new MessageChangeLinter() {
            @Override
            public void MessageChange() {
                MessageUtils.MessageNum(NDSharedPref.getuserid(), NDSharedPref.getcommunityId());
            }
        });
        // This must stay paired with the unregisterReceiver call in onDestroy.
        registerReceiver(messageReceiver, new IntentFilter("com.message"));
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < UIConfig.viewNum; i++) {
            if (v.getId() == config.linears_id[i]) {
                select(i);
            }
        }
    }

    /**
     * 切换到第index个标签
     */
    private void select(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < UIConfig.viewNum; i++) {
            boolean selected = i == index;
            // Each pass sets every tab's look. The chosen tab gets its selected icon and the base
            // color, and all other tabs go back to their plain look. For example, select(2) while
            // tab 0 is showing turns tab 0 gray.
            config.images[i].setImageResource(selected ? config.images_selected[i] : config.images_unselected[i]);
            config.texts[i].setTextColor(ContextCompat.getColor(this, selected ? R.color.base_color : R.color.graytext));
            if (selected) {
                // Fragments are hidden rather than removed, so a tab keeps its state. A fragment
                // is added only the first time its tab is selected and is only shown after that.
                if (config.fragment[i].isAdded()) {
                    transaction.show(config.fragment[i]);
                } else {
                    transaction.add(R.id.main_fragment, config.fragment[i]);
                }
            } else if (config.fragment[i].isAdded()) {
                transaction.hide(config.fragment[i]);
            }
        }
        // Lets the tab switch go through even after the activity has saved its state; the change
        // is then not part of that saved state.
        transaction.commitAllowingStateLoss();
        current = index;
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(messageReceiver);
        super.onDestroy();
    }
}
