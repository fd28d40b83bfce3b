/*
 * Fills a list of home-screen cells, one for each HomeFragment.Hben entry, with an icon, a title,
 * a total and up to four labelled counters. getView recycles rows through the ViewHolder kept as
 * the row tag. It then calls setRoleiditem, which uses the entry's type string to choose which
 * block of HomeBean.getData() fills the counters and which counter slots are hidden. setRoleidData
 * swaps in a new HomeBean and redraws every row. The counters then follow the latest data, while
 * the entries keep the order given to the constructor.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.home.HomeBean;
import com.fennotec.ponetexlifepro.ui.fragment.HomeFragment;

import java.util.List;

public class HomeAdpter extends BaseAdapter {
    /**
     * The entries decide the row count, the icon (getId is used as a drawable resource), the title
     * and the type that picks the counter layout.
     */
    private List<HomeFragment.Hben> mdata;
    private LayoutInflater inflater;
    /**
     * Holds the counter numbers and is replaced by setRoleidData; every type except "sbrecord"
     * reads it through getData().
     */
    private HomeBean homeBean;
    private Context context;
    private String roleid;

    public HomeAdpter(List<HomeFragment.Hben> mdata, HomeBean homeBean, String roleid, Context context) {
        this.mdata = mdata;
        this.homeBean = homeBean;
        this.roleid = roleid;
        this.context = context;
        LogUtils.i("角色id", roleid);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Gives the list size, so an empty list produces no rows.
        return this.mdata.size() > 0 ? this.mdata.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the entry's type string, or "" when the type is null, rather than the entry
        // object itself.
        return mdata.get(position).getType() != null ? mdata.get(position).getType() : "";
    }

    @Override
    public long getItemId(int position) {
        // The position also serves as the id, so ids follow list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row gets a ViewHolder stored as its tag, and a recycled row reads it back, so each
        // row looks up its views only once.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_home_role, null, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getId supplies a drawable resource id, not a record id.
        holder.homeImage.setImageResource(mdata.get(position).getId());
        holder.homeTitle.setText(mdata.get(position).getTitle());
        // Runs on every bind because a recycled row still carries the texts and visibility of the
        // entry it showed before.
        setRoleiditem(holder, mdata.get(position).getType(), homeBean);
        return convertView;
    }

    //判断角色id设置数据对应的展示的小布局
    private void setRoleiditem(ViewHolder holder, String isMy, HomeBean homeBean) {

        // Restores the three blocks that some types hide. Without this, a row reused from a
        // "rental" or "inventory" entry would keep its middle counters gone.
        holder.layout_home.setVisibility(View.VISIBLE);
        holder.untreatedLayout.setVisibility(View.VISIBLE);
        holder.evaluateOrExitLayout.setVisibility(View.VISIBLE);
        // Types are matched as exact strings. "repair" and "clean" share one filler, and the "1"
        // or "2" flag tells them apart.
        switch (isMy) {
            //维修
            case "repair":
                set_Maintenance(holder, homeBean.getData(), "1");
                break;
            //保洁
            case "clean":
                set_Maintenance(holder, homeBean.getData(), "2");
                break;
            //投诉
            case "complaint":
                set_Complaints(holder, homeBean.getData());
                break;
            //盘点
            case "inventory":
                set_inventory(holder, homeBean.getData());
                break;
            //申诉
            case "appeal":
                set_Claim_report(holder, homeBean.getData());
                break;
            //租售
            case "rental":
                set_hose(holder, homeBean.getData());
                break;
            //设备
            case "sbrecord":
                // For "sbrecord" the whole counter area is hidden instead of filled.
                holder.layout_home.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * When s is "2" the method reads getClean(); any other value reads getRepair(). Both branches
     * write the same nine texts and differ only in the third label. If the chosen block is null,
     * nothing is written.
     */
    private void set_Maintenance(ViewHolder holder, HomeBean.DataBean data, String s) {
        if (s.equals("2")){
            if (data.getClean() != null) {
                // Joining with "" turns the getter's value into text, so setText gets a
                // CharSequence and never an int, which it would take as a string resource id.
                holder.titleNum.setText("" + data.getClean().getTotal());
                holder.exitText.setText("已取消");
                holder.exitNum.setText("" + data.getClean().getCanceled());
                holder.untreatedText.setText("待处理");
                holder.untreatedNum.setText("" + data.getClean().getUnhandle());
                holder.evaluateOrExitText.setText("待评价");
                holder.evaluateOrExitNum.setText("" + data.getClean().getAppraising());
                holder.completeText.setText("已完成");
                holder.completeNum.setText("" + data.getClean().getFinished());
            }
        }else {
            if (data.getRepair() != null) {
                holder.titleNum.setText("" + data.getRepair().getTotal());
                holder.exitText.setText("已取消");
                holder.exitNum.setText("" + data.getRepair().getCanceled());
                holder.untreatedText.setText("待处理");
                holder.untreatedNum.setText("" + data.getRepair().getUnhandle());
                holder.evaluateOrExitText.setText("评价");
                holder.evaluateOrExitNum.setText("" + data.getRepair().getAppraising());
                holder.completeText.setText("已完成");
                holder.completeNum.setText("" + data.getRepair().getFinished());
            }
        }
    }

    /**
     * Complaints fill all four slots: pending in the first, effective complaints in the second,
     * awaiting review in the third and finished in the fourth.
     */
    private void set_Complaints(ViewHolder holder, HomeBean.DataBean data) {
        if (data.getComplaint() != null) {
            holder.titleNum.setText("" + data.getComplaint().getTotal());
            holder.exitText.setText("待处理");
            holder.exitNum.setText("" + data.getComplaint().getUnhandle());
            holder.untreatedText.setText("有效投诉");
            holder.untreatedNum.setText("" + data.getComplaint().getEffictive());
            holder.evaluateOrExitNum.setText("" + data.getComplaint().getAppraising());
            holder.evaluateOrExitText.setText("待评价");
            holder.completeText.setText("已完成");
            holder.completeNum.setText("" + data.getComplaint().getFinished());
        }
    }

    /**
     * Appeals show user cancellations and staff cancellations in the first two slots, hide the
     * third, and put finished services in the fourth.
     */
    private void set_Claim_report(ViewHolder holder, HomeBean.DataBean data) {
        if (data.getAppeal() != null) {
            holder.titleNum.setText("" + data.getAppeal().getTotal());
            holder.exitText.setText("用户取消");
            holder.exitNum.setText("" + data.getAppeal().getUserC());
            holder.untreatedText.setText("物业取消");
            holder.untreatedNum.setText("" + data.getAppeal().getStaffC());
            holder.evaluateOrExitLayout.setVisibility(View.GONE);
            holder.completeText.setText("完成服务");
            holder.completeNum.setText("" + data.getAppeal().getFinished());
        }
    }

    /**
     * Rental sets titleNum to visible itself. It shows the rented count in the first slot and the
     * sold count in the fourth, and hides the two middle slots.
     */
    private void set_hose(ViewHolder holder, HomeBean.DataBean data) {
        if (data.getRental() != null) {
            holder.titleNum.setVisibility(View.VISIBLE);
            holder.titleNum.setText("" + data.getRental().getTotal());
            holder.exitText.setText("出租");
            holder.exitNum.setText("" + data.getRental().getCountR());
            holder.untreatedLayout.setVisibility(View.GONE);
            holder.evaluateOrExitLayout.setVisibility(View.GONE);
            holder.completeText.setText("出售");
            holder.completeNum.setText("" + data.getRental().getCountS());
        }
    }

    /**
     * The uncounted figure is worked out, not read: a total of 50 with 30 inventoried shows 20 in
     * the fourth slot.
     */
    private void set_inventory(ViewHolder holder, HomeBean.DataBean data) {
        if (data.getInventory() != null) {
            holder.titleNum.setText("" + data.getInventory().getTotal());
            holder.exitText.setText("已盘点");
            holder.exitNum.setText("" + data.getInventory().getInventoriedTotal());
            holder.untreatedLayout.setVisibility(View.GONE);
            holder.evaluateOrExitLayout.setVisibility(View.GONE);
            holder.completeText.setText("未盘点");
            holder.completeNum.setText("" + (data.getInventory().getTotal() - data.getInventory().getInventoriedTotal()));
        }
    }

    private void set_sbrecord(ViewHolder holder, HomeBean.DataBean data) {
        if (data.getSbrecord() != null) {
            holder.titleNum.setVisibility(View.GONE);
            holder.exitText.setText("已巡检");
            holder.exitNum.setText("" + data.getSbrecord().getRecordCount());
            holder.untreatedLayout.setVisibility(View.GONE);
            holder.evaluateOrExitLayout.setVisibility(View.GONE);
            holder.completeText.setText("故障");
            holder.completeNum.setText("" + data.getSbrecord().getFaulCount());
        }
    }


    /**
     * Holds one row's views as bound by ButterKnife. Slots one to four each have a number, a label
     * and a layout, and the fillers hide a layout when a type uses fewer counters.
     */
    static class ViewHolder {
        //标题
        @BindView(R.id.home_image)
        ImageView homeImage;
        @BindView(R.id.home_title)
        TextView homeTitle;
        //小标题
        @BindView(R.id.title_num)
        TextView titleNum;
        //小标题 下方的数据
        //第一个小条目的数据(导引的数据)
        @BindView(R.id.exit_num)
        TextView exitNum;
        //第一个小条目的标题(导引的标题)
        @BindView(R.id.exit_text)
        TextView exitText;
        //第一个小条目的根布局
        @BindView(R.id.exit_layout)
        LinearLayout exitLayout;

        //第2个小小标题的数据(导引的数据)
        @BindView(R.id.untreated_num)
        TextView untreatedNum;
        //第2个小条目的标题(导引的标题)
        @BindView(R.id.untreated_text)
        TextView untreatedText;
        //第2个小条目的内容的根布局
        @BindView(R.id.untreated_layout)
        LinearLayout untreatedLayout;

        //第3个小条目的数据(导引的数据)
        @BindView(R.id.evaluate_or_exit_num)
        TextView evaluateOrExitNum;
        //第3个小条目的标题(导引的标题)
        @BindView(R.id.evaluate_or_exit_text)
        TextView evaluateOrExitText;
        //第3个小条目的内容的根布局
        @BindView(R.id.evaluate_or_exit_layout)
        LinearLayout evaluateOrExitLayout;

        //第4个小条目的数据(导引的数据)
        @BindView(R.id.complete_num)
        TextView completeNum;
        //第4个小条目的标题(导引的标题)
        @BindView(R.id.complete_text)
        TextView completeText;
        //第4个小条目的内容的根布局
        @BindView(R.id.complete_layout)
        LinearLayout completeLayout;

        /**
         * Contains the total and the four counters; it is hidden for "sbrecord" and shown again on
         * every bind.
         */
        @BindView(R.id.layout_home)
        RelativeLayout layout_home;

        /**
         * Binding runs once for each newly inflated row, from getView.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 请求数据之后的刷新
     *
     * @param data
     */
    public void setRoleidData(HomeBean data) {
        HomeBean.DataBean bean = new HomeBean.DataBean();
        // Only the counter source changes, and the entries stay as they were. notifyDataSetChanged
        // makes every visible row rebind and read the new numbers.
        homeBean = data;
        notifyDataSetChanged();
    }
}
