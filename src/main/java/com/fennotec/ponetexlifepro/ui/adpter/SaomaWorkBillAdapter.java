/*
 * Feeds a RecyclerView with Workbill records, one card per record, and reports taps back through a
 * single onBaseOnclickLister. onCreateViewHolder inflates the item layout and binds its views
 * through ButterKnife. onBindViewHolder maps each record's status, overtime, template tag and
 * deal/assign flags onto label text, visibility and button backgrounds. The list reference is
 * shared by getItemCount, getItem and binding, and Notify replaces it whole and then redraws every
 * row. The listener may be set at any time, since each click checks it for null when it fires.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.fmcache.entity.Workbill;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;

import java.util.List;

public class SaomaWorkBillAdapter extends RecyclerView.Adapter<SaomaWorkBillAdapter.ViewHolder> {
    /**
     * Backing list. It must not be null, since getItemCount calls size on it, and getItem and
     * binding index it directly.
     */
    private List<Workbill> data;
    private Context context;
    /**
     * Optional callback. It stays null until setLister is called, and clicks are dropped while it
     * is null.
     */
    private onBaseOnclickLister lister;

    public SaomaWorkBillAdapter(Context context, List<Workbill> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the item the parent's layout
        // params and leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saoma_workbill, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Workbill mdBean = data.get(position);
        // The label is cleared first because holders are recycled, and a status code that matches
        // none of the branches below would otherwise keep the previous row's text. For example,
        // A003 and A005 share one label, while any unlisted code leaves the label blank.
        holder.tv_planstate.setText("");
        if (mdBean.getStatus().equals("A001")) {
            holder.tv_planstate.setText("待处理");
        } else if (mdBean.getStatus().equals("A003") || mdBean.getStatus().equals("A005")) {
            holder.tv_planstate.setText("处理中");
        } else if (mdBean.getStatus().equals("G002")) {
            holder.tv_planstate.setText("已完成");
        }

        /*
         * 超时状态
         * 1	代表正常
         * 2	代表即将超时
         * 3	代表已超时
         */
        holder.tv_over.setVisibility(View.GONE);
        // tv_over is hidden before the switch so a recycled row never keeps an old badge. Only
        // overtime values 2 and 3 show it, each with white text on its own background. A value of
        // 1, null or any other string leaves it hidden.
        if (mdBean.getOvertime() != null) {
            String overtime = mdBean.getOvertime();
            switch (overtime) {
                case "1":
                    holder.tv_over.setVisibility(View.GONE);
                    break;

                case "2":
                    holder.tv_over.setVisibility(View.VISIBLE);
                    holder.tv_over.setText("即将超时");
                    holder.tv_over.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.tv_over.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_yellow_bg));
                    break;

                case "3":
                    holder.tv_over.setVisibility(View.VISIBLE);
                    holder.tv_over.setText("超时");
                    holder.tv_over.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.tv_over.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_red_bg));
                    break;

            }
        }

        holder.tv_plandate.setText(mdBean.getCreateTime());
        holder.tv_plancode.setText(mdBean.getWeborder());
        // The handler column prefers the last assigned staff name and falls back to the accepting
        // staff name only when the former is null or empty.
        String lastAssignStaffName = mdBean.getLastAssignStaffName();

        String acceptStaffName = mdBean.getAcceptStaffName();
        holder.tv_handleperson.setText(TextUtils.isEmpty(lastAssignStaffName) ? acceptStaffName : lastAssignStaffName);
        // The title label is the template tag name plus a fixed suffix. The tag itself decides
        // which name fills the value: tag 1 takes the facilities name, and any other tag takes the
        // device name.
        holder.tv_sbname_title.setText(mdBean.getTemplateTagName() + "名称：");
        String deviceName;
        if (mdBean.getTemplateTag().equals("1")) {
            deviceName = mdBean.getFacilitiesName();

        } else {
            deviceName = mdBean.getDeviceName();

        }
        holder.tv_sbname.setText(deviceName);
        holder.tv_billnote.setText(mdBean.getWorkbillDescribe());
        holder.tv_startdate.setText(mdBean.getFixBeginTime());
        holder.tv_enddate.setText(mdBean.getFixEndTime());
        // A null or empty actual start time shows a placeholder text instead, while a null or
        // empty actual end time shows an empty string.
        holder.tv_actualstartdate.setText(TextUtils.isEmpty(mdBean.getActualBeginTime()) ? "未执行"
                : mdBean.getActualBeginTime());
        holder.tv_actualenddate.setText(TextUtils.isEmpty(mdBean.getActualEndTime()) ? "" : mdBean.getActualEndTime());
        // Each button's background reflects its own flag, deal for the left button and assign for
        // the right. The value 1 selects the shape_xunjian drawable. The click handlers below test
        // the same flags, so a button drawn with the shape_xunjian_no background reports no
        // clicks.
        if (mdBean.getDeal().equals("1")) {
            holder.btn_left.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian));
        } else {
            holder.btn_left.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian_no));
        }

        if (mdBean.getAssign().equals("1")) {
            holder.btn_right.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian));
        } else {
            holder.btn_right.setBackground(context.getResources().getDrawable(R.drawable.shape_xunjian_no));
        }

        // The actual-date rows are hidden and the button row shown on every bind, so the
        // actual-date text set above stays out of view in this card.
        holder.ll_actualstartdate.setVisibility(View.GONE);
        holder.ll_actualenddate.setVisibility(View.GONE);
        holder.ll_btn.setVisibility(View.VISIBLE);

        // Listeners are reattached on every bind because recycled holders still carry the previous
        // row's listeners. Each one reports the position captured at bind time, and the receiver
        // tells which control fired from the view passed in.
        holder.ll_TwoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null)
                    lister.OnClick(v, position);
            }
        });
        holder.btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null && mdBean.getDeal().equals("1")) {
                    lister.OnClick(v, position);
                }
            }
        });

        holder.btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null && mdBean.getAssign().equals("1")) {
                    lister.OnClick(v, position);
                }
            }
        });

    }

    public void setLister(onBaseOnclickLister lister) {
        this.lister = lister;
    }

    /**
     * Stores the caller's list reference as the adapter's data and redraws all rows.
     */
    public void Notify(List<Workbill> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The position must be valid for the current list, since List.get is called directly.
     */
    public Workbill getItem(int position) {
        return data.get(position);
    }

    /**
     * Field holder whose fields are filled by the binding class during ButterKnife.bind in the
     * constructor, so they are set before onBindViewHolder uses them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_planstate;
        TextView tv_plandate;
        TextView tv_plancode;
        TextView tv_handleperson;
        TextView tv_sbname_title;
        TextView tv_sbname;
        TextView tv_billnote;
        TextView tv_startdate;
        TextView tv_enddate;
        TextView tv_actualstartdate;
        TextView tv_actualenddate;
        TextView btn_left;
        TextView btn_right;
        LinearLayout ll_TwoItem;
        LinearLayout ll_btn;
        LinearLayout ll_actualstartdate;
        LinearLayout ll_actualenddate;
        TextView tv_over;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
