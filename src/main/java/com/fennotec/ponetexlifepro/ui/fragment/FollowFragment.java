/*
 * Shows a work bill's operation log as a list and lets the user reply to the bill or preview
 * photos attached to a log entry. initView runs from onActivityCreated and sets up an empty
 * TrackAdapter with this fragment as its item listener. setData then supplies the bill id and,
 * when the network is up, queries the log on a background task and hands the rows to the adapter.
 * Photo taps in a row come back through OnClick, which turns that row's URL list into ImageInfo
 * items and opens the library preview at the tapped index.
 */
package com.fennotec.ponetexlifepro.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.fennotec.androidsdk.network.NetworkUtil;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.fm.ReturnFiles;
import com.fennotec.ponetexlifepro.model.fm.ReturnOperationLogListBean;
import com.fennotec.ponetexlifepro.module.intefce.onItemClickListener;
import com.fennotec.ponetexlifepro.module.service.FMService;
import com.fennotec.ponetexlifepro.ui.adpter.TrackAdapter;
import com.fennotec.ponetexlifepro.ui.base.BaseFragment;
import com.fennotec.ponetexlifepro.ui.fm.ReplyWorkBillAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.NDUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe: 跟踪
 */

public class FollowFragment extends BaseFragment implements onItemClickListener {
    RecyclerView rv_follow;
    TextView btn_sure;
    ImageView img_network;
    /**
     * Made visible in initView each time the activity is created.
     */
    public LinearLayout ll_sure;
    private View view;
    private Activity context;
    /**
     * Bill id taken from setData; it stays empty until then and is sent both to the log query and
     * to the reply screen.
     */
    private String workbillId = "";
    private LinearLayoutManager linearLayoutManager;
    private TrackAdapter adapter;
    /**
     * Rows last loaded for the adapter; OnClick indexes into this list by row position, so it must
     * match what the adapter was given.
     */
    private List<ReturnOperationLogListBean.BodyBean> mOperationLogBean;

    /**
     * Stores the title under the "type" argument key before returning the new fragment.
     */
    public static FollowFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("type", title);
        FollowFragment fragment = new FollowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the fragment to be attached to an Activity.
        this.context = (Activity) context;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // onAttach(Context) exists only from API 23, so on older levels this overload records the
        // host.
        if (Build.VERSION.SDK_INT < 23) {
            this.context = context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached and reused, and it is detached from any old parent before
        // being returned again.
        if (view == null) {
            view = inflater.inflate(R.layout.frg_follow_layout, container, false);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    protected void initView() {
        // This runs on every onActivityCreated and replaces the list and adapter; setData's query
        // fills this adapter, so initView has to run before it.
        ll_sure.setVisibility(View.VISIBLE);
        mOperationLogBean = new ArrayList<>();
        adapter = new TrackAdapter(context, this);
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rv_follow.setLayoutManager(linearLayoutManager);
        rv_follow.setAdapter(adapter);
    }

    private void doQueryOperationLogList() {
        new AsyncTask<Void, Void, ReturnOperationLogListBean>() {

            @Override
            protected void onPostExecute(ReturnOperationLogListBean bean) {
                super.onPostExecute(bean);
                // dismissLoading runs whether or not the query returned any data.
                dismissLoading();

                // A null reply or null body shows the message from NDUtils.getRespMsg instead, and
                // the rows already loaded are kept.
                if (bean != null && bean.getBody() != null){
                    mOperationLogBean = bean.getBody();
                    if (mOperationLogBean != null){
                        // The adapter gets the same list this fragment keeps, so the row positions
                        // reported to OnClick index into it directly.
                        adapter.Notify(mOperationLogBean);
                    }

                }else{
                    NDToast.showToast(NDUtils.getRespMsg(bean));
                }

            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected ReturnOperationLogListBean doInBackground(Void... voids) {
                JSONObject object = new JSONObject();
                try {
                    // A failing put is only printed, and the query is still sent.
                    object.put("workbillId", workbillId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs off the main thread; the bean it returns is handled in onPostExecute on the
                // main thread.
                return FMService.doQueryOperationLogList(context, object);
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    public void setData(Object data) {
        super.setData(data);
        // The cast requires a String bill id; null data leaves workbillId null.
        workbillId = (String) data;
        // When offline, the list and the reply button are hidden behind the network image and no
        // query is made; within this fragment, only another setData call retries the query.
        if (NetworkUtil.isNetworkConnected(context)) {
            img_network.setVisibility(View.GONE);
            rv_follow.setVisibility(View.VISIBLE);
            btn_sure.setVisibility(View.VISIBLE);
            doQueryOperationLogList();
        } else {
            img_network.setVisibility(View.VISIBLE);
            rv_follow.setVisibility(View.GONE);
            btn_sure.setVisibility(View.GONE);
        }

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                //回复
                if (!ButtonUtils.isFastDoubleClick(view.getId())) {
                    if (NetworkUtil.isNetworkConnected(context)) {
                        // Request code 100 starts the reply screen for this bill's id.
                        Intent intent = new Intent();
                        intent.putExtra("workbillId", workbillId);
                        intent.setClass(context, ReplyWorkBillAty.class);
                        startActivityForResult(intent, 100);
                    } else {
                        NDToast.showToast(getResources().getString(R.string.net_error));
                    }

                }
                break;
        }
    }

    @Override
    protected void findViewById() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void OnClick(View view, int position, int index) {
        if (!ButtonUtils.isFastDoubleClick(view.getId())) {
            if (NetworkUtil.isNetworkConnected(context)) {
                switch (view.getId()) {
                    case R.id.img_photo://图片
                        List<ReturnFiles> list = new ArrayList<>();
                        // Each URL in the row's list is cast to String; a row with no URLs yields
                        // an empty list, which onActivityStart then ignores.
                        List<?> fileUrlList = (List<?>) mOperationLogBean.get(position).getFileUrlList();
                        if (fileUrlList != null && fileUrlList.size() > 0){
                            for (int i = 0; i < fileUrlList.size(); i++) {
                                ReturnFiles files = new ReturnFiles();
                                files.setFilePath((String) fileUrlList.get(i));
                                list.add(files);
                            }
                        }

                        // Example: tapping index 2 in a row with three URLs opens the preview on
                        // the third photo.
                        previewPhoto(list, index);
                        break;
                }
            } else {
                NDToast.showToast(getResources().getString(R.string.net_error));
            }
        }
    }

    private void previewPhoto(List<ReturnFiles> list, int index) {
        onActivityStart(getFileData(list), index);
    }

    private List<ImageInfo> getFileData(List<ReturnFiles> list) {
        List<ImageInfo> mListImg = new ArrayList<>();
        // The same URL is used as both the thumbnail and the full-size image.
        if (NDUtils.getIsNotNullList(list)) {
            for (int i = 0; i < list.size(); i++) {
                ImageInfo imageInfo = new ImageInfo();
                String filePath = list.get(i).getFilePath();
                imageInfo.setThumbnailUrl(filePath);
                imageInfo.setBigImageUrl(filePath);
                mListImg.add(imageInfo);
            }
        }

        return mListImg;
    }

    private void onActivityStart(List<ImageInfo> list, int position) {
        // An empty list, or an index at or beyond its size such as index 3 of three photos, opens
        // nothing.
        if (!NDUtils.getIsNotNullList(list) || position >= list.size()) {
            return;
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        final Bundle bundle = new Bundle();
        // IMAGE_INFO and CURRENT_ITEM are the keys the nine-grid preview activity reads; the list
        // is passed as a Serializable.
        bundle.putSerializable("IMAGE_INFO", (Serializable) list);
        bundle.putInt("CURRENT_ITEM", position);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
