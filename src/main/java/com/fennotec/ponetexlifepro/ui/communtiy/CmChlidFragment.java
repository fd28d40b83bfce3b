/*
 * Shows a project's community posts in a RecyclerView and opens a post's web detail page on tap.
 * loadData fetches page "1" with size "10000" on a background thread. On return it refills the
 * shared list mdata that the inner adapter reads, and switches the status view between loading,
 * content and empty. The project id and part type start from saved preferences. A sticky
 * CommunityBus event received while the fragment is started replaces them and reloads.
 */
package com.fennotec.ponetexlifepro.ui.communtiy;

import android.content.Intent;
import android.os.AsyncTask;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.classic.common.MultipleStatusView;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.community.ReturnCommunityBean;
import com.fennotec.ponetexlifepro.module.eventbus.CommunityBus;
import com.fennotec.ponetexlifepro.module.service.CommunityService;
import com.fennotec.ponetexlifepro.ui.base.NewBaseFragment;
import com.fennotec.ponetexlifepro.ui.web.WebViewTempAty;
import com.fennotec.ponetexlifepro.utils.DataUtil;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 社区页：本项目(切换项目后为所选项目)的社区公告列表，点击打开帖子详情。"type"参数是详情页的ownerType
 */
public class CmChlidFragment extends NewBaseFragment {
    RecyclerView cmRecy;
    ImageView fab;
    MultipleStatusView multipleStatusView;
    /**
     * Written only in onPostExecute on the main thread and read by the adapter; an empty or failed
     * load leaves the previous items in place.
     */
    private List<ReturnCommunityBean.DataBean> mdata = new ArrayList<>();
    /**
     * partnerId and partType are read from preferences when the fragment is constructed, and
     * change() overwrites both.
     */
    private String partnerId = NDSharedPref.getcommunityId();
    private String partType = NDSharedPref.getPartType();

    /**
     * Stores the value under "type", which the row click reads back from the arguments, so the
     * fragment is expected to be created through this method.
     */
    public static CmChlidFragment newInstance(String type) {
        android.os.Bundle args = new android.os.Bundle();
        args.putString("type", type);
        CmChlidFragment fragment = new CmChlidFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.frg_cm_chlid;
    }

    @Override
    protected void initView() {
        cmRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        cmRecy.setAdapter(new CmAdapter());
        // 只有物业(p)可以发布
        fab.setVisibility(TextUtils.equals(NDSharedPref.getPartType(), "p") ? View.VISIBLE : View.GONE);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ReleaseAty.class));
            }
        });
    }

    @Override
    protected void loadData() {
        // The loading state shows first, and onPostExecute replaces it with either content or
        // empty.
        multipleStatusView.showLoading();
        new AsyncTask<Void, Void, ReturnCommunityBean>() {
            @Override
            protected ReturnCommunityBean doInBackground(Void... voids) {
                // Asks for page "1" with a page size of "10000", so a single request is meant to
                // return the whole list.
                return CommunityService.community("1", "10000", partnerId, partType);
            }

            @Override
            protected void onPostExecute(ReturnCommunityBean result) {
                super.onPostExecute(result);
                // If the status view is null the result is dropped and nothing on screen is
                // changed.
                if (multipleStatusView == null) {
                    return;
                }
                // Shows content only when the response validates and its data passes the list
                // check. Any other outcome, including a failed request, shows the empty state.
                if (SystemUtils.validateData(result) && Utils.isLiet(result.getData())) {
                    mdata.clear();
                    mdata.addAll(result.getData());
                    cmRecy.getAdapter().notifyDataSetChanged();
                    multipleStatusView.showContent();
                } else {
                    multipleStatusView.showEmpty();
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because the subscription is sticky, registering delivers the last CommunityBus already
        // posted. Each return to the started state can therefore reload with the most recently
        // chosen project.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true)
    public void change(CommunityBus bus) {
        partnerId = bus.getPartnerId();
        partType = bus.getPartType();
        loadData();
    }

    class CmAdapter extends RecyclerView.Adapter<CmAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cm, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Positions match mdata indexes because getItemCount returns mdata.size().
            final ReturnCommunityBean.DataBean bean = mdata.get(position);
            holder.niName.setText(bean.getName());
            // The issue time is passed to DataUtil.Anydata with the "yyyy-MM-dd HH:mm:ss" pattern
            // for display.
            holder.niTime.setText(DataUtil.Anydata(bean.getIssue(), "yyyy-MM-dd HH:mm:ss"));
            holder.niMaintext.setText(bean.getContent());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail address carries the post id, the fragment's "type" argument as
                    // ownerType, the post's type and the current user id as staffId.
                    startActivity(new Intent(getActivity(), WebViewTempAty.class).putExtra("tempUrl",
                            "https://portal.example:81/wap_web/wapweb/pages/template/comDetails.html?postId=" + bean.getId()
                                    + "&ownerType=" + getArguments().getString("type") + "&postType=" + bean.getType()
                                    + "&staffId=" + NDSharedPref.getuserid()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return mdata.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView niName;
            TextView niTime;
            TextView niMaintext;

            ViewHolder(View view) {
                super(view);
                niName = (TextView) view.findViewById(R.id.ni_name);
                niTime = (TextView) view.findViewById(R.id.ni_time);
                niMaintext = (TextView) view.findViewById(R.id.ni_maintext);
            }
        }
    }
}
