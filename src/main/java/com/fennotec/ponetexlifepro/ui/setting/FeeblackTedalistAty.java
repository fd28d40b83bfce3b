/*
 * Shows one stored record fetched by id. initView reads the "feeblackid" extra and starts a
 * background request through FeeBlackService. onPostExecute writes the returned fields into the
 * bound text views, each after a fixed label. Comma-separated picture ids become image URLs that
 * fill the grid's adapter and the photos list in the same order. Tapping a grid cell opens
 * ImagePagerActivity on photos at that position.
 */
package com.fennotec.ponetexlifepro.ui.setting;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.ReturnFbTalisBean;
import com.fennotec.ponetexlifepro.module.service.FeeBlackService;
import com.fennotec.ponetexlifepro.ui.adpter.ComPtAdpter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.complain.ImagePagerActivity;
import com.fennotec.ponetexlifepro.ui.widget.NotScrollGridView;
import com.fennotec.ponetexlifepro.utils.DataUtil;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class FeeblackTedalistAty extends ToolbarBaseAty {


    /**
     * These are package-private so FeeblackTedalistAty_ViewBinding can assign them, and they stay
     * null until ButterKnife.bind runs.
     */
    TextView fbDescribe;
    NotScrollGridView fbGridvieimg;
    TextView state;
    TextView fbThisphone;
    TextView fbState;

    TextView fbOrder;
    TextView fbPeople;
    TextView fbPhone;
    TextView fbType;
    TextView fbXq;
    TextView fbThispeople;
    TextView fbTime;
    TextView fbRevertTime;

    /**
     * Holds the full image URLs in grid order; only onPostExecute fills it and the grid click
     * listener reads it.
     */
    private List<String> photos;

    @Override
    protected int getContentView() {
        return R.layout.aty_feeblacktedalis;
    }

    @Override
    protected void onClickLeft() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which uses fbGridvieimg and later the text views.
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        String feeblackid = getIntent().getStringExtra("feeblackid");
        setTitle("反馈详情");
        // Created before the fetch starts so onPostExecute has a list to append to.
        photos = new ArrayList<String>();
        getFbDalis(feeblackid);
        ctGridvieimgClick();
    }


    private void ctGridvieimgClick() {
        fbGridvieimg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImagePagerActivity.ImageSize imgSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                ImagePagerActivity.startImagePagerActivityByHttpimg(FeeblackTedalistAty.this.getApplicationContext(), photos, position, imgSize);
            }
        });
    }

    private void getFbDalis(final String id) {
        // The service call runs on a new cached thread pool, and the result is applied on the UI
        // thread in onPostExecute.
        new AsyncTask<Void, Void, ReturnFbTalisBean>() {

            @Override
            protected ReturnFbTalisBean doInBackground(Void... arg0) {
                ReturnFbTalisBean bean = FeeBlackService.getFeeBalckTails(id);
                return bean;
            }


            @Override
            protected void onPostExecute(ReturnFbTalisBean result) {
                super.onPostExecute(result);
                // When validation fails or data is absent, nothing is written and the views keep
                // their layout text.
                if (SystemUtils.validateData(result)) {
                    if (result.getData() == null) {
                        return;
                    }
                    fbPeople.setText("反馈人:" + result.getData().getFeedbackName());
                    fbPhone.setText("联系电话:" + result.getData().getPhone());
                    // Type code "A" picks the first label and any other code the second; handle
                    // state below works the same way.
                    fbType.setText("反馈类型:" + ((result.getData().getFeedbackType().equals("A")) ? "功能型" : "非功能型"));
                    // A null partner name falls back to the community stored in NDSharedPref.
                    fbXq.setText("所在小区:" + ((result.getData().getPartnerName() != null) ? result.getData().getPartnerName() : NDSharedPref.getcommunity()));
                    fbTime.setText("反馈时间:" + DataUtil.Anydata(result.getData().getFeedbackTime(), "yyyy-MM-dd HH:mm:ss"));
                    fbDescribe.setText("反馈内容:" + result.getData().getFeedbackContent());
                    fbThispeople.setText("处理人:" + ((result.getData().getBackStaffName() != null) ? result.getData().getBackStaffName() : ""));
                    fbThisphone.setText("回复内容:" + ((result.getData().getBackContent() != null) ? result.getData().getBackContent() : ""));
                    fbState.setText("处理结果:" + ((result.getData().getHandleState().equals("A")) ? "待处理" : "已回复"));
                    String x = result.getData().getBacktTime();
                    // A null or empty reply time leaves the label with no time instead of
                    // formatting an empty value.
                    fbRevertTime.setText("处理时间:" + ((x != null && !x.equals("")) ? DataUtil.Anydata(result.getData().getBacktTime(), "yyyy-MM-dd HH:mm:ss") : ""));
                    String picids = "";
                    if (result.getData().getFeedbackPicIds() != null) {
                        picids = result.getData().getFeedbackPicIds();
                    }
                    // Handle state "A" paints the state view with bottom_color, and any other
                    // state with base_color.
                    state.setBackgroundResource((result.getData().getHandleState().equals("A")) ? R.color.bottom_color : R.color.base_color);

                    if (!picids.equals("")) {
                        // split drops trailing empty pieces and the loop skips inner ones, e.g.
                        // "12,,34" yields cells for 12 and 34 only, at positions 0 and 1.
                        String picid[] = picids.split("\\,");
                        if (picid.length > 0) {
                            List<Map<String, Object>> data = new ArrayList<>();
                            for (int i = 0; i < picid.length; i++) {
                                Map<String, Object> item = new HashMap<>();
                                if (!picid[i].equals("")) {
                                    // The same URL goes into the adapter item and photos, so a
                                    // grid position indexes the matching photo.
                                    item.put("_ctp_image", "https://img.example:81/wap_web/AttchMap/" + picid[i] + "/" + picid[i] + ".jpg");
                                    data.add(item);
                                    photos.add("https://img.example:81/wap_web/AttchMap/" + picid[i] + "/" + picid[i] + ".jpg");
                                }
                            }
                            ComPtAdpter mAdperta = new ComPtAdpter(data, FeeblackTedalistAty.this.getApplicationContext());
                            fbGridvieimg.setAdapter(mAdperta);
                        }
                    }

                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }
}
