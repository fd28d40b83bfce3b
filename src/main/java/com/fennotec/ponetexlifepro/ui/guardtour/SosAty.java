/*
 * Shows a vertical list of staff to call in an SOS and dials the one chosen. On creation the
 * screen reads the order ID from the starting intent. A background task then fetches the staff
 * list and, back on the main thread, installs a SosAdapter whose row taps come back to this
 * activity's OnClick. A tap sends an SOS record for the order and staff member in the background,
 * then asks for the call permission and places the call only if it is granted. The close button
 * ends the screen.
 */
package com.fennotec.ponetexlifepro.ui.guardtour;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnAssignedBean;
import com.fennotec.ponetexlifepro.module.intefce.PermissionLienter;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.GuardDetoursService;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.utils.PermissionManager;

import java.util.List;

public class SosAty extends NewBaseAty implements onBaseOnclickLister {
    @BindView(R.id.sos_recy)
    RecyclerView sosRecy;
    @BindView(R.id.close)
    TextView close;

    /**
     * Null until the staff list loads; the row click listener is attached in the same step, so
     * OnClick never runs before this is set.
     */
    SosAdapter adapter;
    /**
     * Order ID passed in under the extra key "oderId"; null if the caller omitted it, and
     * forwarded unchanged to the SOS record.
     */
    private String oderId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_sos);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        oderId = getIntent().getStringExtra("oderId");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        sosRecy.setLayoutManager(manager);
        people();
    }

    /**
     * 调用保安
     */
    private void people() {
        new AsyncTask<Void, Void, ReturnAssignedBean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(ReturnAssignedBean bean) {
                super.onPostExecute(bean);
                // Both checks must pass before an adapter is built; otherwise the list stays empty
                // and no row is clickable.
                if (SystemUtils.validateData(bean)) {
                    if (bean.getData() != null) {
                        adapter = new SosAdapter(bean.getData().getStaff());
                        sosRecy.setAdapter(adapter);
                        adapter.setOnclickLister(SosAty.this);
                    }
                }
            }

            @Override
            protected ReturnAssignedBean doInBackground(Void... voids) {
                // Runs on the thread pool, off the main thread; the result is handed to
                // onPostExecute.
                return GuardDetoursService.assignPeople("a", "1169");
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void OnClick(View view, int position) {
        // Looks up the row by the position captured when it was bound.
        ReturnAssignedBean.DataBean.StaffBean datum = (ReturnAssignedBean.DataBean.StaffBean) adapter.getItem(position);
        // The SOS record is sent first, whether or not call permission is granted afterwards, and
        // its reply is not used.
        sosoRecord(oderId, datum.getStaffId(), "");
        //打电话
        String phone = datum.getPhone();
        // ACTION_CALL dials at once rather than opening the dialer, which is why CALL_PHONE must
        // be granted before startActivity.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        PermissionManager.add(this)
                .setMesssages("拒绝此权限会无法拨打电话哟")
                .setPermissions(Manifest.permission.CALL_PHONE)
                .setRequestCode(200).builder(new PermissionLienter() {
            @Override
            public void Permission(boolean state, String messages) {
                Log.i("权限返回", state + "");
                // On denial nothing happens beyond the log line, and the intent is dropped.
                if (state)
                    startActivity(intent);
            }
        });
    }

    /**
     * sos记录接口
     * @param oderId
     * @param sosStaffId
     * @param sosPhone
     */
    private void sosoRecord(String oderId, String sosStaffId, String sosPhone) {
        // Fire-and-forget: onPostExecute ignores the reply, so the user never sees a result.
        new AsyncTask<Void, Void, ReturnMessageBean>() {
            @Override
            protected void onPostExecute(ReturnMessageBean bean) {
                super.onPostExecute(bean);
            }

            @Override
            protected ReturnMessageBean doInBackground(Void... voids) {
                return GuardDetoursService.sosRecord(oderId, sosStaffId, sosPhone);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @OnClick(R.id.close)
    public void onViewClicked() {
        finish();
    }


    /**
     * Adapter over the fetched staff list; each row shows a name and then a phone number, and
     * reports taps by position to the registered listener.
     */
    public class SosAdapter extends RecyclerView.Adapter<SosAdapter.ViewHolder> {
        List<ReturnAssignedBean.DataBean.StaffBean> data;

        public SosAdapter(List<ReturnAssignedBean.DataBean.StaffBean> staff) {
            this.data = staff;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_sos, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Builds HTML so the phone shows in grey after the name; for example, name A and phone
            // 123 give "A    <font color='#666666'>123</font>".
            String content = data.get(position).getStaffName()
                    + "    " + "<font color='#666666'>" + data.get(position).getPhone() + "</font>";
            holder.sosPhone.setText(Html.fromHtml(content));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps made before a listener is registered are ignored.
                    if (onclickLister != null) {
                        onclickLister.OnClick(view, position);
                    }
                }
            });
        }

        private onBaseOnclickLister onclickLister;

        public void setOnclickLister(onBaseOnclickLister onclickLister) {
            this.onclickLister = onclickLister;
        }

        @Override
        public int getItemCount() {
            // Throws if the staff list from the response was null.
            return data.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.sos_phone)
            TextView sosPhone;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        public Object getItem(int position) {
            return data.get(position);
        }
    }

}
