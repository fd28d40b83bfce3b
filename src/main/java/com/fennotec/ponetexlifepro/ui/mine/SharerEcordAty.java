/*
 * Shows the user's share record list and opens ShareExchangeAty from the toolbar's right text.
 * initview looks up its views, sets the title and the right text, and asks the presenter for the
 * list. ReseltShare then shows either the list or the no_owe empty view.
 */
package com.fennotec.ponetexlifepro.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.contract.MineContract;
import com.fennotec.ponetexlifepro.model.mine.ReturnShareListBean;
import com.fennotec.ponetexlifepro.presenter.MinePresenter;
import com.fennotec.ponetexlifepro.ui.adpter.ShareEcordAdpter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;

import java.util.List;

public class SharerEcordAty extends ToolbarBaseAty implements MineContract.ShareView {
    ListView shareList;
    private MinePresenter sharePresenter;
    TextView noText;
    LinearLayout noOwe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initview();
    }

    private void initview() {
        // The views are looked up directly here, which needs the layout from getContentView to be
        // in place when initview runs.
        shareList = (ListView) findViewById(R.id.share_list);
        noText = (TextView) findViewById(R.id.no_text);
        noOwe = (LinearLayout) findViewById(R.id.no_owe);
        setTitle("分享记录");
        // The right text is labelled and shown only when the base class provides one; tapping it
        // triggers onClickRightText.
        if (getRightText() != null) {
            getRightText().setText("兑换奖品");
            getRightText().setVisibility(View.VISIBLE);
        }
        sharePresenter = new MinePresenter(this);
        sharePresenter.ShareList();
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_share_record;
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    @Override
    public void setPresenter(MineContract.SharePresenter presenter) {
    }

    @Override
    public void ShowDialog() {

    }

    @Override
    public void DissDialog() {

    }

    @Override
    public void ReseltShare(List<ReturnShareListBean.DataBean.ListUhiBean> data) {
        // A fresh adapter is built on each non-empty reply. Null or empty data hides the list and
        // shows no_owe.
        if (data != null && data.size() > 0) {
            ShareEcordAdpter adpter = new ShareEcordAdpter(data, this);
            shareList.setAdapter(adpter);
            shareList.setVisibility(View.VISIBLE);
            noOwe.setVisibility(View.GONE);
        } else {
            shareList.setVisibility(View.GONE);
            noOwe.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onClickRightText() {
        super.onClickRightText();
        startActivity(new Intent(this, ShareExchangeAty.class));
    }
}
