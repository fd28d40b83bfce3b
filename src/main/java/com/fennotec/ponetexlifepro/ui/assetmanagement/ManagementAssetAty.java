/*
 * The main asset-inventory screen. On every resume it asks ManagmentPresenter for the inventory
 * summary, which comes back through ResultInventoryData and fills the totals and a list of count
 * records per staff member. The inventory code from that summary is stored in code and passed to
 * the role, total-number and detail screens. The scan button starts CaptureActivity with request
 * code 12. onActivityResult parses the returned text and opens MaDatilsAty with the stored
 * inventory code and the scanned asset code.
 */
package com.fennotec.ponetexlifepro.ui.assetmanagement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.contract.AssetManagementContract;
import com.fennotec.ponetexlifepro.model.assmanagment.ReturnManagmentMainBean;
import com.fennotec.ponetexlifepro.presenter.ManagmentPresenter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.CircleImageView;
import com.fennotec.ponetexlifepro.utils.DataUtil;
import com.fennotec.zxing.activity.CaptureActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ManagementAssetAty extends ToolbarBaseAty implements AssetManagementContract.ManagmentView {

    ListView maList;
    ImageView maZxing;
    LinearLayout managenmentRole;
    LinearLayout managmentNum;
    TextView totalNumber;
    TextView assetCheck;
    TextView pandian;
    private AssetManagementContract.Presenter presenter;
    /**
     * Inventory code from the last summary that had a record list. It is null until then, and that
     * null is what the launched screens receive.
     */
    private String code;
    private String aesscode;
    private int Haveinventory;
    private int Noinventory;

    @Override
    protected int getContentView() {
        return R.layout.aty_managementasset;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initview();
    }

    private void initview() {
        setTitle("资产管理");
        // The presenter must be stored before onResume, which calls it right away.
        setPresenter(new ManagmentPresenter(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the totals after returning from a detail screen where
        // an asset may have been submitted.
        presenter.HttpInventoryData();
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ma_zxing:
                intent.setClass(this, CaptureActivity.class);
                // Request code 12 must match the check in onActivityResult.
                startActivityForResult(intent, 12);
                break;
            case R.id.managenment_role:
                intent.setClass(this, MaRoleAty.class);
                intent.putExtra("inventoryCode", code);
                startActivity(intent);
                break;
            case R.id.managment_num:
                intent.setClass(this, ManagmentTotalNumberAty.class);
                intent.putExtra("inventoryCode", code);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresenter(AssetManagementContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void ShowDialog() {

    }

    @Override
    public void DissDialog() {

    }

    @Override
    public void ResultInventoryData(ReturnManagmentMainBean bean) {
        if (SystemUtils.validateData(bean)) {
            if (bean.getData() != null) {
                //资产总数
                totalNumber.setText(bean.getData().getTotal() + "");
                //资产盘点总数
                assetCheck.setText(bean.getData().getInventoriedTotal() + "");
                //盘点记录
                pandian.setText("盘点记录:  " + (bean.getData().getInventoriedGroup() != null ? bean.getData().getInventoriedGroup().size() : 0) + "条");

                // The adapter and code are updated only when the record list is present. Otherwise
                // the previous list and code stay in place.
                if (bean.getData().getInventoriedGroup() != null) {
                    maList.setAdapter(new MaAdpter(bean.getData().getInventoriedGroup(), ManagementAssetAty.this));
                    code = bean.getData().getInventoryCode();
                }
            }
        }
    }

    class MaAdpter extends BaseAdapter {
        private List<ReturnManagmentMainBean.DataBean.InventoriedGroupBean> mdata;
        private LayoutInflater inflater;

        public MaAdpter(List<ReturnManagmentMainBean.DataBean.InventoriedGroupBean> mdata, Context context) {
            this.mdata = mdata;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mdata.size();
        }

        @Override
        public Object getItem(int i) {
            return mdata.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Rows are recycled. A new row is inflated and tagged with its holder once, and reused
            // rows get their holder back from the tag.
            ViewHolder viewHolder = null;
            if (view == null) {
                view = inflater.inflate(R.layout.item_ma, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            String images = "";
            String HeadId = mdata.get(i).getHeadId();
            if (HeadId != null && !HeadId.equals("")) {
                // The head id is used both as the folder and as the file name, with a .jpg
                // extension. With no head id the address stays empty.
                images = "https://assets.example:81/wap_web/AttchMap/" + HeadId + "/" + HeadId + ".jpg";
            }

            if (!images.equals("")) {
                ImageLoader.getInstance().displayImage(images, viewHolder.maPix);
            } else {
                // Cancelling first matters for recycled rows. A pending load started for an
                // earlier row could otherwise replace the default head image.
                ImageLoader.getInstance().cancelDisplayTask(viewHolder.maPix);
                viewHolder.maPix.setImageResource(R.drawable.default_head);
            }
            viewHolder.maName.setText(mdata.get(i).getStaffName());
            viewHolder.maCheckNum.setText(mdata.get(i).getTotal() + "");

            // Formats the inventory time with the same "yyyy/MM/dd HH:mm" pattern as the detail
            // screen.
            viewHolder.maTime.setText(DataUtil.Anydata(mdata.get(i).getInventoryTime(), "yyyy/MM/dd HH:mm"));

            return view;
        }

        class ViewHolder {
            CircleImageView maPix;
            TextView maName;
            TextView maTime;
            TextView maCheckNum;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code used when starting CaptureActivity.
        if (requestCode == 12) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                String result = bundle.getString("result");
                String results = result.replace(" ", "");
                if (results.contains("asset://code=")) {
                    String[] code = results.split("=");
                    Intent intent = new Intent(ManagementAssetAty.this, MaDatilsAty.class);
                    intent.putExtra("inventoryCode", this.code);
                    intent.putExtra("aesscode", code[1]);
                    startActivity(intent);
                }

            }
        }
    }
}
