/*
 * Loads the list of submitted feedback from FeeBlackService on a background thread when the screen
 * is created. It shows the result in a ListView, or shows an empty-state layout when nothing
 * usable comes back. The inner adapter turns each DataBean into a row and exposes the feedback id
 * as the row's item. onItemClick passes that id to FeeblackTedalistAty under the "feeblackid"
 * extra. Views are bound in onCreate before initView runs, so initView can use baseList.
 */
package com.fennotec.ponetexlifepro.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.MyFeebackListBean;
import com.fennotec.ponetexlifepro.module.service.FeeBlackService;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;

import java.util.List;
import java.util.concurrent.Executors;

public class MyfeedbackListAty extends ToolbarBaseAty implements AdapterView.OnItemClickListener {
    @BindView(R.id.base_list)
    ListView baseList;
    @BindView(R.id.no_text)
    TextView noText;
    @BindView(R.id.no_owe)
    LinearLayout noOwe;
    private FeebackListAdpter feebackListAdpter;

    @Override
    protected int getContentView() {
        return R.layout.base_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, because initView sets the item listener on
        // baseList.
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        setTitle("我的反馈");
        baseList.setOnItemClickListener(this);
        getFeedback();
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        this.finish();
    }

    private void getFeedback() {

        // doInBackground runs the service call off the main thread. onPostExecute runs back on the
        // main thread, which is why it can touch the views.
        AsyncTask<Void, Void, MyFeebackListBean> task = new AsyncTask<Void, Void, MyFeebackListBean>() {

            @Override
            protected MyFeebackListBean doInBackground(Void... params) {

                return FeeBlackService.FeeBalckList();
            }

            @Override
            protected void onPostExecute(MyFeebackListBean feebackListBean) {
                super.onPostExecute(feebackListBean);
                // The list shows only when validateData passes and data has at least one entry. A
                // null, invalid or empty result hides the list and shows noOwe instead.
                if (SystemUtils.validateData(feebackListBean) && feebackListBean.getData() != null && feebackListBean.getData().size() > 0) {
                    feebackListAdpter = new FeebackListAdpter(feebackListBean.getData(), MyfeedbackListAty.this);
                    baseList.setAdapter(feebackListAdpter);
                    baseList.setVisibility(View.VISIBLE);
                    noOwe.setVisibility(View.GONE);
                } else {
                    noOwe.setVisibility(View.VISIBLE);
                    baseList.setVisibility(View.GONE);
                }
                LogUtils.i("我的反馈", feebackListBean);
            }
        };
        // A new cached thread pool runs this task, instead of AsyncTask's default serial executor.
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // An adapter is set only in the successful branch, so clicks come only after a load. The
        // item is the feedback id: a null or empty id is ignored, and any other id is cast to
        // String and sent on.
        if (feebackListAdpter.getItem(position) != null && !feebackListAdpter.getItem(position).equals("")) {
            String id1 = (String) feebackListAdpter.getItem(position);
            Intent intent = new Intent(MyfeedbackListAty.this, FeeblackTedalistAty.class);
            intent.putExtra("feeblackid", id1);
            startActivity(intent);
        }
    }

    /**
     * getItemId returns the position, and getItem returns the feedback id of the bean at that
     * position.
     */
    public class FeebackListAdpter extends BaseAdapter {

        private LayoutInflater layoutInflater;
        private List<MyFeebackListBean.DataBean> mdata;

        public FeebackListAdpter(List<MyFeebackListBean.DataBean> dataBeanList, Context mcontext) {
            this.mdata = dataBeanList;
            layoutInflater = LayoutInflater.from(mcontext);
        }

        @Override
        public int getCount() {
            return mdata.size();
        }

        @Override
        public Object getItem(int position) {
            // The item is the id rather than the whole bean, because onItemClick expects a String.
            return mdata.get(position).getFeedbackId();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FeebackListAdpter.ViewHolder holder;
            // Rows are recycled. A holder is created and stored in the tag only when a new row is
            // inflated, and a reused row gets its holder back from the tag.
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.item_mycomplaint, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (FeebackListAdpter.ViewHolder) convertView.getTag();
            }

            // Feedback type "A" shows 功能型; any other type shows 非功能型.
            holder.mType.setText(mdata.get(position).getFeedbackType().equals("A") ? "功能型" : "非功能型");
            // Handle state "A" hides mDyp and sets mReslt to 待处理. Any other state shows the staff
            // name in mDyp and 已回复 in mReslt. Both branches set visibility because a recycled row
            // may carry the other state.
            if (mdata.get(position).getHandleState().equals("A")) {
                holder.mDyp.setVisibility(View.GONE);
            } else {
                holder.mDyp.setVisibility(View.VISIBLE);
                holder.mDyp.setText(mdata.get(position).getBackStaffName());
            }
            holder.mPhone.setText("反馈内容:" + mdata.get(position).getFeedbackContent());
            holder.mTime.setText("反馈时间:" + mdata.get(position).getCreateTime());
            holder.mReslt.setText(mdata.get(position).getHandleState().equals("A") ? "待处理" : "已回复");

            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.m_type)
            TextView mType;
            @BindView(R.id.m_reslt)
            TextView mReslt;
            @BindView(R.id.m_dyp)
            TextView mDyp;
            @BindView(R.id.m_phone)
            TextView mPhone;
            @BindView(R.id.m_time)
            TextView mTime;

            /**
             * ButterKnife.bind fills these fields from the row view, using the matching generated
             * binding class.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
