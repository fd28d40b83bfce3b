/*
 * Maps the status string of a work bill list row to one of five numeric view types, picks the row
 * layout and builds the matching view holder. Each holder gets the shared data list, the click
 * listener and the int given at construction. type() converts the item, logs the result and
 * records it in the static mType. View() then reads mType, so call type() before View() for the
 * layout to match the row. Because mType is shared by all instances, View() reflects the last
 * type() call made anywhere. Create() works from the view type it receives, not from mType.
 */
package com.fennotec.ponetexlifepro.ui.fragment;

import android.content.Context;
import android.view.View;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryWorkbillListBean;
import com.fennotec.ponetexlifepro.module.intefce.ViewTypeInterface;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickExParamLister;
import com.fennotec.ponetexlifepro.ui.base.BaseViewHolder;
import com.fennotec.ponetexlifepro.ui.viewhodler.PendingHodler;
import com.fennotec.ponetexlifepro.ui.viewhodler.ProcessingHodler;

import java.util.List;

public class PlanWorkTypeImp implements ViewTypeInterface {

    private Context context;
    private int ints = 0;
    List<ReturnQueryWorkbillListBean.BodyBean.DataBean> data;
    /**
     * Static, so every instance shares it; it starts at -1, and for that value View() falls back
     * to the pending layout.
     */
    private static int mType = -1;
    private static final int PENDING = 1;//待办
    private static final int PROCESSING = 2;//处理中
    private static final int COMPLETE = 3;//已处理
    private static final int OVERTIME = 4;//超时、预警
    private static final int WHOLE = 5; //全部

    public PlanWorkTypeImp(Context context, List<ReturnQueryWorkbillListBean.BodyBean.DataBean> data,
                           onBaseOnclickExParamLister onclickLister,int ints) {
        this.context = context;
        this.data = data;
        this.onclickLister = onclickLister;
        this.ints = ints;
    }


    /**
     * Create passes whatever list this field holds at the time of the call, so only holders built
     * after setData get the new list.
     */
    public void setData(List<ReturnQueryWorkbillListBean.BodyBean.DataBean> data){
        this.data = data;
    }
    @Override
    public int type(Object obj) {
        LogUtils.i("type", viewtype(obj));
        // viewtype runs three times per call; for "complete" each run returns 3, so the logged
        // value, mType and the return value agree.
        mType = viewtype(obj);
        return viewtype(obj);
    }

    @Override
    public BaseViewHolder Create(View itemView, int viewType) {
        BaseViewHolder baseViewHolder = null;
        // Only PENDING gets a PendingHodler; the other four types share ProcessingHodler and
        // differ only by the status string passed in, e.g. OVERTIME passes "4".
        switch (viewType) {
            case PENDING:
                return new PendingHodler(context, itemView, data,
                        onclickLister,ints,"1");//待办
            case PROCESSING:
                return new ProcessingHodler(context, itemView, data,
                        onclickLister,ints,"2"); // 处理中
            case COMPLETE:
                return new ProcessingHodler(context, itemView, data,
                        onclickLister,ints, "3");// 已完成
            case OVERTIME:
                return new ProcessingHodler(context, itemView, data,
                        onclickLister,ints, "4");// 超时、预警
            case WHOLE:
                return new ProcessingHodler(context, itemView, data,
                        onclickLister,ints,"5");  //全部
        }
        // Reached for view type 0 (an unrecognised status) or any other value, so the caller
        // receives null.
        return baseViewHolder;
    }


    @Override
    public int View() {
        // PENDING and the -1 or 0 fallback give item_plan_work_info_two; the other four known
        // types all use the handling layout.
        if (mType == PENDING) {
            return R.layout.item_plan_work_info_two;
        } else if (mType == PROCESSING) {
            return R.layout.item_plan_work_info_handleing;
        } else if (mType == COMPLETE) {
            return R.layout.item_plan_work_info_handleing;
        } else if (mType == OVERTIME) {
            return R.layout.item_plan_work_info_handleing;
        } else if (mType == WHOLE) {
            return R.layout.item_plan_work_info_handleing;
        }
        return R.layout.item_plan_work_info_two;
    }

    onBaseOnclickExParamLister onclickLister;


    /**
     * Calls equals on the argument, so a null item throws; for a String the match is exact and
     * case-sensitive, e.g. "Pending" returns 0.
     */
    private int viewtype(Object vity) {
        if ((vity.equals("pending"))) {
            return 1;
        } else if (vity.equals("processing")) {
            return 2;
        } else if (vity.equals("complete")) {
            return 3;
        } else if (vity.equals("overtime")) {
            return 4;
        } else if (vity.equals("whole")) {
            return 5;
        }
        // 0 matches no constant, so Create returns null for it and View picks the pending layout.
        return 0;
    }
}
