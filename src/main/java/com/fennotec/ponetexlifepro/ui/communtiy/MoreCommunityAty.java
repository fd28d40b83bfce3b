/*
 * Shows one community list in a pull-to-refresh RecyclerView. The intent's type extra picks either
 * the announcement list or the lost-and-found list, and community or shiwu fetches it on a
 * background AsyncTask through CommunityService. On the main thread the result is copied into
 * mdata, which MoreAdpter shares by reference. A first-page result replaces the list and installs
 * a new adapter, while an empty or rejected first page shows nolayout instead. Tapping a row opens
 * a web detail page built from that row's id and type, and pulling down reruns the same fetch from
 * page one.
 */
package com.fennotec.ponetexlifepro.ui.communtiy;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.androidsdk.webview.NDWebViewClient;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.community.ReturnCommunityBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.CommunityService;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.web.WebViewTempAty;
import com.fennotec.ponetexlifepro.ui.widget.CircleImageView;
import com.fennotec.ponetexlifepro.utils.DataUtil;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MoreCommunityAty extends ToolbarBaseAty implements OnRefreshLoadMoreListener{
    @BindView(R.id.base_recy)
    RecyclerView baseRecy;
    private NDWebViewClient webClient;
    MoreAdpter adpter;
    /**
     * Single backing list for the screen. The adapter keeps this same reference, so changes made
     * here show up after a notify or when a new adapter is set.
     */
    private List<ReturnCommunityBean.DataBean> mdata=new ArrayList<>();
    /**
     * Page number is sent to the service as text. A pageNum of "1" is what both loaders treat as a
     * first load that replaces rather than appends.
     */
    private int pagenum=1;
    private String pagesize="10000";//不分页，一次取全部
    /**
     * These intent extras are read once in initView and reused unchanged by every refresh.
     */
    private String type;
    private String partnerId;
    private String partType;
    @BindView(R.id.nolayout)
    LinearLayout nolayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before initView, which immediately touches refreshLayout, baseRecy
        // and the toolbar text.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        getRightText().setText("发布");
        // The publish button appears only when the stored part type is exactly "p".
        // TextUtils.equals treats a null stored value as unequal, so the button then stays hidden.
        getRightText().setVisibility(TextUtils.equals(NDSharedPref.getPartType(),"p")?View.VISIBLE:View.GONE);

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // With load-more switched off, only the pull-down gesture triggers a reload, through
        // onRefresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        baseRecy.setLayoutManager(layoutManager);
        type=getIntent().getStringExtra("type");//1社区公告  2失物招领
        partnerId=getIntent().getStringExtra("partnerId");
        partType=getIntent().getStringExtra("partType");
        // Any type other than "1", including a missing extra (null), falls through to the
        // lost-and-found list.
        if (TextUtils.equals(type,"1")){
            setTitle("社区公告");
            // The first load always passes page "1", so a successful result takes the
            // replace-and-create-adapter path.
            community(String.valueOf(pagenum), pagesize, partnerId, partType);
        }else {
            setTitle("失物招领");
            shiwu(String.valueOf(pagenum), pagesize, partnerId, partType);
        }
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }
    /*
    * 社区公告列表
    * */
    private void community(final String pageNum, final String pageSize, final String partnerId, final String partType){
        // Runs on the shared thread pool rather than AsyncTask's serial default. A refresh fired
        // while an earlier load is pending can therefore run alongside it, and each onPostExecute
        // applies its own result on the main thread in completion order.
        new AsyncTask<Void, Void, ReturnCommunityBean>(){
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(ReturnCommunityBean result) {
                super.onPostExecute(result);
                // Both indicators are stopped first, so the refresh spinner ends whether the
                // result is used, empty or rejected.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // validateData judges the response and isLiet its data list, and both must pass
                // before any row is shown.
                if (SystemUtils.validateData(result)){
                    if (Utils.isLiet(result.getData())){
                        nolayout.setVisibility(View.GONE);
                        baseRecy.setVisibility(View.VISIBLE);
                        // For page "1" the list is rebuilt and a fresh adapter set; for example, 3
                        // rows followed by a refresh returning 2 leaves exactly 2. Later pages
                        // append to mdata and only notify the existing adapter, which must
                        // therefore already exist.
                        if (TextUtils.equals(pageNum,"1")){
                            mdata.clear();
                            mdata.addAll(result.getData());
                            adpter=new MoreAdpter(MoreCommunityAty.this,mdata);
                            baseRecy.setAdapter(adpter);
                            // The listener is read at tap time inside onBindViewHolder's click
                            // handler. Setting it after setAdapter here, and before it in shiwu,
                            // therefore behaves the same.
                            adpter.setOnclickLister(onclickLister());
                        }else {
                            mdata.addAll(result.getData());
                            adpter.notifyDataSetChanged();
                        }
                    }else {
                        // An empty later page leaves the rows already shown. Only an empty first
                        // page swaps the list for nolayout.
                        if (TextUtils.equals(pageNum,"1")) {
                            nolayout.setVisibility(View.VISIBLE);
                            baseRecy.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A rejected response is handled like an empty one: on the first page the
                    // placeholder replaces the list, otherwise nothing changes.
                    if (TextUtils.equals(pageNum,"1")){
                        nolayout.setVisibility(View.VISIBLE);
                        baseRecy.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            protected ReturnCommunityBean doInBackground(Void... aVoid) {
                // Runs off the main thread, so it must not touch any view; every UI update waits
                // for onPostExecute.
                return CommunityService.community(pageNum,pageSize,partnerId,partType);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    @Override
    protected void onClickRight() {
        super.onClickRight();
        startActivity(new Intent(this,ReleaseAty.class));
    }

    /*
    * 失物招领列表
    * */
    private void shiwu(final String pageNum, final String pageSize, final String partnerId, final String partType){
        // Mirrors community step for step, except that doInBackground calls
        // CommunityService.loatfound. Any change to result handling has to be made in both
        // methods.
        new AsyncTask<Void, Void, ReturnCommunityBean>(){
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(ReturnCommunityBean result) {
                super.onPostExecute(result);
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (SystemUtils.validateData(result)){
                    if (Utils.isLiet(result.getData())){
                        nolayout.setVisibility(View.GONE);
                        baseRecy.setVisibility(View.VISIBLE);
                        if (TextUtils.equals(pageNum,"1")){
                            mdata.clear();
                            mdata.addAll(result.getData());
                            adpter=new MoreAdpter(MoreCommunityAty.this,mdata);
                            adpter.setOnclickLister(onclickLister());
                            baseRecy.setAdapter(adpter);
                        }else {
                            mdata.addAll(result.getData());
                            adpter.notifyDataSetChanged();
                        }
                    }else {
                        if (TextUtils.equals(pageNum,"1")) {
                            nolayout.setVisibility(View.VISIBLE);
                            baseRecy.setVisibility(View.GONE);
                        }
                    }
                }else {
                    if (TextUtils.equals(pageNum,"1")) {
                        nolayout.setVisibility(View.VISIBLE);
                        baseRecy.setVisibility(View.GONE);
                    }
                }
            }
            @Override
            protected ReturnCommunityBean doInBackground(Void... aVoid) {
                return CommunityService.loatfound(pageNum,pageSize,partnerId,partType);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Builds the row-tap handler. It asks the current adpter for the tapped row's id and type,
     * adds the stored user id, and passes the resulting detail-page address to WebViewTempAty
     * under the tempUrl extra.
     */
    private onBaseOnclickLister onclickLister() {
        return new onBaseOnclickLister() {
            @Override
            public void OnClick(View view, int pos) {
                // pos is the position captured when the row was bound, and it indexes the same
                // mdata list that adpter reads.
                String id=adpter.getId(pos);
                String type=adpter.getType(pos);
                startActivity(new Intent(MoreCommunityAty.this,WebViewTempAty.class).putExtra("tempUrl","https://portal.example:81/wap_web/wapweb/pages/template/comDetails.html?postId="+id+"&ownerType=2"+"&postType="+type+"&staffId="+NDSharedPref.getuserid()));
            }
        };
    }
    /**
     * This adapter stores the caller's list reference rather than its own list, so the activity's
     * clear and addAll calls are what change its contents.
     */
    public class MoreAdpter extends RecyclerView.Adapter<MoreAdpter.ViewHolder>{
        Context context;
        List<ReturnCommunityBean.DataBean> mdata;
        public MoreAdpter(Context context,List<ReturnCommunityBean.DataBean> mdata) {
            this.context=context;
            this.mdata=mdata;
        }
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Every row uses the item_cm layout, whose views ViewHolder binds by id; there is a
            // single view type.
            View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cm,viewGroup,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
            // The class does not override getItemViewType, so this is RecyclerView's default 0 and
            // serves only in log tags.
            int type = getItemViewType(i);
            LogUtils.i("type",type);
            ReturnCommunityBean.DataBean dataBean=mdata.get(i);
            viewHolder.niName.setText(dataBean.getName());
            viewHolder.niRose.setText(dataBean.getBName());
            viewHolder.niTime.setText(DataUtil.Anydata(dataBean.getIssue(),"yyyy-MM-dd HH:mm:ss"));
            viewHolder.niMaintext.setText(dataBean.getContent());
            String pic=dataBean.getImage();
            String url="";
            // An empty image id or the literal "0" both mean no avatar and show the default head.
            // Any other id becomes a .jpg path that repeats the id as folder and file name, e.g.
            // id abc gives …/abc/abc.jpg. Both branches set the image, so a recycled row never
            // keeps an old avatar.
            if (TextUtils.isEmpty(pic)||TextUtils.equals(pic,"0")){
                viewHolder.niPic.setImageResource(R.drawable.default_head);}else {
                url="https://portal.example:81/wap_web/AttchMap/"+pic+"/"+pic+".jpg";
                ImageLoader.getInstance().displayImage(url,viewHolder.niPic);
            }
            String str=dataBean.getPImage();
            List<ImageInfo> list=new ArrayList<>();
            // PImage holds comma-separated image ids under the same empty and "0" rules; "a,b"
            // yields two entries, each using one path for both thumbnail and full view. split
            // drops trailing empty strings, so "," alone gives zero entries and the length check
            // skips the loop.
            if (!TextUtils.isEmpty(str)&&!TextUtils.equals(str,"0")){
                String[] strs =str.split("\\,");
                if (strs.length>0){
                    for (int k=0;k<strs.length;k++){
                        String spurl="https://portal.example:81/wap_web/AttchMap/"+strs[k]+"/"+strs[k]+".jpg";
                        ImageInfo info=new ImageInfo();
                        info.setThumbnailUrl(spurl);
                        info.setBigImageUrl(spurl);
                        list.add(info);
                        LogUtils.i("图片url=="+type,spurl);
                    }
                    LogUtils.i("图片type="+type,list.size());
                }
            }
            // A new grid adapter is set on every bind, even with an empty list, so a recycled row
            // never shows the previous post's pictures.
            NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(context, list);
            viewHolder.niImage.setAdapter(adapter);

            // i is final and captured at bind time, so the callback reports the position the row
            // had when it was bound.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap before setOnclickLister has been called does nothing.
                    if (onclickLister!=null){
                        onclickLister.OnClick(view,i);
                    }
                }
            });
        }
        /**
         * getId and getType index mdata directly, so the position must be below getItemCount or an
         * IndexOutOfBoundsException follows.
         */
        public String getId(int i){
            return mdata.get(i).getId();
        }
        public String getType(int i){
            return mdata.get(i).getType();
        }
        private  onBaseOnclickLister onclickLister;
        public void setOnclickLister( onBaseOnclickLister onclickLister){this.onclickLister=onclickLister;}
        @Override
        public int getItemCount() {
            return mdata.size();
        }

        /**
         * Field names and ids must stay in step with the ViewHolder binding, which requires every
         * id to exist in item_cm.
         */
        class ViewHolder extends RecyclerView.ViewHolder{
            @BindView(R.id.ni_pic)
            CircleImageView niPic;
            @BindView(R.id.ni_pic_layout)
            RelativeLayout niPicLayout;
            @BindView(R.id.ni_name)
            TextView niName;
            @BindView(R.id.ni_rose)
            TextView niRose;
            @BindView(R.id.ni_name_layout)
            LinearLayout niNameLayout;
            @BindView(R.id.ni_time)
            TextView niTime;
            @BindView(R.id.top_layout)
            RelativeLayout topLayout;
            @BindView(R.id.ni_maintext)
            TextView niMaintext;
            @BindView(R.id.ni_image)
            NineGridView niImage;
            @BindView(R.id.cm_item)
            RelativeLayout cmItem;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }}
    }

    @Override
    protected int getContentView() {
        // This layout must contain base_recy, nolayout and refresh_layout, because the activity
        // binding requires all three.
        return R.layout.base_refresh_recy;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The reload starts 100 ms after the pull, on the main thread via the layout's view. It
        // resets to page 1 so the result replaces mdata.
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                pagenum=1;
                if (TextUtils.equals(type,"1")){
                    community(String.valueOf(pagenum), pagesize, partnerId, partType);
                }else {
                    shiwu(String.valueOf(pagenum), pagesize, partnerId, partType);
                }
            }
        }, 100);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }
}
