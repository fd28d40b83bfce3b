/*
 * Lists the prizes that can be exchanged and the user's remaining exchange count. initView sends
 * two presenter requests. ReseletExChangePrizes builds the adapter, and ReseletShareSuccCount
 * stores the count in succeedNum and passes it to the adapter. An item click records its change
 * value and asks for confirmation in a dialog. Confirming sends the request, and a ReseletNRCode
 * reply of 0 subtracts change from succeedNum.
 */
package com.fennotec.ponetexlifepro.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.contract.MineContract;
import com.fennotec.ponetexlifepro.model.mine.ReturnShareExChangeBean;
import com.fennotec.ponetexlifepro.module.intefce.OnShareExChangeListener;
import com.fennotec.ponetexlifepro.presenter.MinePresenter;
import com.fennotec.ponetexlifepro.ui.adpter.ExChangeAdpter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.NoticeDialog;

import java.util.List;

public class ShareExchangeAty extends ToolbarBaseAty implements MineContract.ShareExChangeView, OnShareExChangeListener {
    TextView baseNum;
    ListView baseList;
    private MinePresenter shareExChangePresenter;
    private ExChangeAdpter adpter;
    /**
     * Remaining count, either as last reported or as reduced by successful exchanges. It is 0
     * until ReseletShareSuccCount arrives, so an adapter built before that first receives 0.
     */
    private int succeedNum;
    View vMasker;
    TextView noText;
    LinearLayout noOwe;
    /**
     * Only the most recent item click's value is kept; ReseletNRCode subtracts it.
     */
    private int change;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected int getContentView() {
        return R.layout.base_list;
    }

    protected void initView() {
        baseNum.setBackgroundResource(R.color.grey);
        baseList.setBackgroundResource(R.color.grey);
        shareExChangePresenter = new MinePresenter(this);
        // The two requests are independent and their replies can come in either order. The count
        // is passed to the adapter if it exists, and again when the adapter is created.
        shareExChangePresenter.ExChangeRrizes();
        shareExChangePresenter.SelectShareSuccCount();
        setTitle("兑换奖品");
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    @Override
    public void setPresenter(MineContract.ShareExChangePresenter presenter) {
    }

    @Override
    public void ShowDialog() {

    }

    @Override
    public void DissDialog() {

    }

    @Override
    public void OnItemClickListener(View v, int position, int change) {
        this.change = change;
        // The first listener does nothing. Only the second one sends the request, for the item at
        // the clicked position.
        new NoticeDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareExChangePresenter.N_R_C(String.valueOf(adpter.getItem(position)));
            }
        }).setMessage("是否确定兑换").show();
    }

    /**
     * A new adapter is built on each non-empty reply and given the current succeedNum. Null or
     * empty data shows the no_owe view instead.
     */
    @Override
    public void ReseletExChangePrizes(List<ReturnShareExChangeBean.DataBean.ListSpBean> data) {
        if (data != null && data.size() > 0) {
            adpter = new ExChangeAdpter(this, data, this);
            adpter.setChange(succeedNum);
            baseList.setAdapter(adpter);
            noOwe.setVisibility(View.GONE);
            baseList.setVisibility(View.VISIBLE);
        } else {
            noOwe.setVisibility(View.VISIBLE);
            baseList.setVisibility(View.GONE);
        }

    }

    @Override
    public void ReseletShareSuccCount(int code) {
        succeedNum = code;
        baseNum.setText("剩余可兑换次数" + code);
        baseNum.setVisibility(View.VISIBLE);
        if (adpter != null) {
            adpter.setChange(succeedNum);
        }
    }

    /**
     * Example: with succeedNum 5, change 2 and code 0, the count becomes 3 and both the text and
     * the adapter are updated. Any other code changes nothing.
     */
    @Override
    public void ReseletNRCode(int code) {
        if (code == 0) {
            succeedNum -= change;
            baseNum.setText("剩余可兑换次数" + succeedNum);
            if (adpter != null) {
                adpter.setChange(succeedNum);
            }

        }
    }
}
