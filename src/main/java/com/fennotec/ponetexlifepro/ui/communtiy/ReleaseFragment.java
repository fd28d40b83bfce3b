/*
 * Shows a pull-to-refresh list of community posts for the current user. The "type" argument picks
 * the service call: "1" uses myCommunity and "2" uses myLoast. initView starts an automatic
 * refresh. onRefresh waits one second, resets the page to 1 and runs myRelease or myLoat, which
 * fetch on a background pool and, on the main thread, refill the shared mdata list and install a
 * new adapter over it. Because the adapter holds the same list instance, delects only has to
 * remove the entry and notify. Tapping a row opens a detail web page, and the row's arrow opens a
 * popup whose delete action comes back to delects.
 */
package com.fennotec.ponetexlifepro.ui.communtiy;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.community.ReturnCommunityBean;
import com.fennotec.ponetexlifepro.module.intefce.OnpupwndowListenter;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.CommunityService;
import com.fennotec.ponetexlifepro.ui.base.BaseFragment;
import com.fennotec.ponetexlifepro.ui.web.WebViewTempAty;
import com.fennotec.ponetexlifepro.ui.widget.BaseDecoration;
import com.fennotec.ponetexlifepro.ui.widget.CircleImageView;
import com.fennotec.ponetexlifepro.ui.widget.CmReleasePopupwndow;
import com.fennotec.ponetexlifepro.utils.DataUtil;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.ScreenUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class ReleaseFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * Root view kept across onCreateView calls, so the same inflated layout is reused when the
     * fragment's view is recreated.
     */
    private View view;
    @BindView(R.id.base_recy)
    RecyclerView baseRecy;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nolayout)
    LinearLayout nolayout;

    /**
     * Page number sent to the service; the shown code only ever sets it to 1.
     */
    private int pagenum = 1;
    /**
     * Page size passed to the service as text. The value is large so that one request returns the
     * whole list.
     */
    private String pagesize = "10000";
    /**
     * Shared by reference with every ReleaseAdepter built here. The fragment clears and refills
     * this list but never swaps it, so adapter positions and fragment positions always match.
     */
    private List<ReturnCommunityBean.DataBean> mdata = new ArrayList<ReturnCommunityBean.DataBean>();
    ReleaseAdepter adepter;
    private String type;
    private BaseDecoration decoration;

    @Override
    protected void findViewById() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Puts the list type into the arguments, where initView reads it. Only "1" and "2" lead to a
     * service call in onRefresh.
     */
    public static ReleaseFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        ReleaseFragment fragment = new ReleaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only the first time; later calls return the cached root.
        if (view == null) {
            view = inflater.inflate(R.layout.base_refresh_recy, container, false);
        }
        // A view can have only one parent, so the cached root is detached from its old container
        // before it is returned for the new one.
        ViewGroup p = (ViewGroup) view.getParent();
        if (p != null) {
            p.removeView(view);
        }
        // Rebinds the annotated fields every time, because the fragment instance may outlive a
        // previous binding.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs here because it needs the arguments, a Context and the bound views, all of
        // which are available by now.
        initView();
    }

    @Override
    protected void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Load-more is disabled, so data arrives only through the refresh path, and every load is
        // page 1 with the large page size.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        type = getArguments().getString("type");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        baseRecy.setLayoutManager(manager);
        // autoRefresh fires onRefresh through the listener set above, which performs the first
        // load. The listener must therefore be registered before this call.
        refreshLayout.autoRefresh();
        // The decoration is created once and removed before it is added. When initView runs again
        // on the cached view, the dividers are therefore not stacked.
        if (decoration == null) {
            decoration = new BaseDecoration(getActivity(), R.color.grey);
        }
        baseRecy.removeItemDecoration(decoration);
        baseRecy.addItemDecoration(decoration);
    }

    /**
     * Loads the user's own posts through CommunityService.myCommunity. The fetch runs on a fresh
     * cached thread pool, and the result is handled on the main thread in onPostExecute.
     */
    private void myRelease(final String pageNum, final String pageSize, final String staffId) {
        new AsyncTask<Void, Void, ReturnCommunityBean>() {

            @Override
            protected ReturnCommunityBean doInBackground(Void... voids) {
                return CommunityService.myCommunity(pageNum, pageSize, staffId);
            }

            @Override
            protected void onPostExecute(ReturnCommunityBean returnCommunityBean) {
                super.onPostExecute(returnCommunityBean);
                // Both indicators are stopped before any check, so the spinner ends whether the
                // call succeeds, fails or returns null.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Content is shown only when SystemUtils.validateData accepts the response and its
                // data list is non-null. Any other outcome shows the empty-state layout.
                if (SystemUtils.validateData(returnCommunityBean) && returnCommunityBean.getData() != null) {
                    baseRecy.setVisibility(View.VISIBLE);
                    nolayout.setVisibility(View.GONE);
                    // Page "1" replaces everything. For example, an empty page 1 still clears
                    // mdata and installs an adapter over the empty list, but it shows nolayout
                    // instead of the list.
                    if (TextUtils.equals(pageNum, "1")) {
                        if (returnCommunityBean.getData().size() == 0) {
                            nolayout.setVisibility(View.VISIBLE);
                            baseRecy.setVisibility(View.GONE);
                        }
                        mdata.clear();
                        mdata.addAll(returnCommunityBean.getData());
                        // A new adapter is built for each first page, so both listeners have to be
                        // attached again right after it.
                        adepter = new ReleaseAdepter(mdata, getActivity());
                        baseRecy.setAdapter(adepter);
                        adepter.setOnclickLister(onclickLister());
                        adepter.setOnpupwndowListenter(pupwndowListenter());
                    } else {
                        // Later pages append to the shared list and reuse the current adapter.
                        mdata.addAll(returnCommunityBean.getData());
                        adepter.notifyDataSetChanged();
                    }

                } else {
                    nolayout.setVisibility(View.VISIBLE);
                    baseRecy.setVisibility(View.GONE);
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Same flow as myRelease, but it fetches through CommunityService.myLoast. The two result
     * handlers are identical and should be changed together.
     */
    private void myLoat(final String pageNum, final String pageSize, final String staffId) {
        new AsyncTask<Void, Void, ReturnCommunityBean>() {

            @Override
            protected ReturnCommunityBean doInBackground(Void... voids) {
                return CommunityService.myLoast(pageNum, pageSize, staffId);
            }

            @Override
            protected void onPostExecute(ReturnCommunityBean returnCommunityBean) {
                super.onPostExecute(returnCommunityBean);
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (SystemUtils.validateData(returnCommunityBean) && returnCommunityBean.getData() != null) {
                    baseRecy.setVisibility(View.VISIBLE);
                    nolayout.setVisibility(View.GONE);
                    if (TextUtils.equals(pageNum, "1")) {
                        if (returnCommunityBean.getData().size() == 0) {
                            nolayout.setVisibility(View.VISIBLE);
                            baseRecy.setVisibility(View.GONE);
                        }
                        mdata.clear();
                        mdata.addAll(returnCommunityBean.getData());
                        adepter = new ReleaseAdepter(mdata, getActivity());
                        baseRecy.setAdapter(adepter);
                        adepter.setOnclickLister(onclickLister());
                        adepter.setOnpupwndowListenter(pupwndowListenter());
                    } else {
                        mdata.addAll(returnCommunityBean.getData());
                        adepter.notifyDataSetChanged();
                    }
                } else {
                    nolayout.setVisibility(View.VISIBLE);
                    baseRecy.setVisibility(View.GONE);
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * The position comes from the popup and indexes mdata directly. On a successful response that
     * entry is removed and the whole list is redrawn. On failure nothing changes.
     */
    private void delects(final String id, final int position) {
        new AsyncTask<Void, Void, ReturnMessageBean>() {

            @Override
            protected ReturnMessageBean doInBackground(Void... voids) {
                return CommunityService.delect(id);
            }

            @Override
            protected void onPostExecute(ReturnMessageBean returnMessageBean) {
                super.onPostExecute(returnMessageBean);
                if (SystemUtils.validateData(returnMessageBean)) {
                    mdata.remove(position);
                    adepter.notifyDataSetChanged();
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Posts an empty task after 100 ms, so a load-more gesture loads no data.
        refreshLayout.getLayout().postDelayed(new Runnable() {

            @Override
            public void run() {

            }
        }, 100);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Waits 1000 ms on the layout's handler before loading. The load therefore starts on the
        // main thread, which AsyncTask execution requires.
        refreshLayout.getLayout().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Every refresh restarts from page 1, so myRelease and myLoat take the replace-all
                // branch.
                pagenum = 1;
                if (TextUtils.equals(type, "1"))
                    myRelease(String.valueOf(pagenum), pagesize, NDSharedPref.getuserid());
                if (TextUtils.equals(type, "2"))
                    myLoat(String.valueOf(pagenum), pagesize, NDSharedPref.getuserid());

            }
        }, 1000);
    }

    /**
     * Opens WebViewTempAty with a detail URL. The URL's query carries the tapped row's post id,
     * its post type and the current user id as staff id, with ownerType fixed at 2.
     */
    private onBaseOnclickLister onclickLister() {
        onBaseOnclickLister lister = new onBaseOnclickLister() {
            @Override
            public void OnClick(View view, int position) {
                String id = adepter.getId(position);
                String type = adepter.getType(position);
                startActivity(new Intent(getActivity(), WebViewTempAty.class)
                        .putExtra("tempUrl", "https://portal.example:81/wap_web/wapweb/pages/bangtai/btThreePhase/template/sunshineProperty/comDetails.html?postId=" + id + "&ownerType=2&postType=" + type + "&staffId=" + NDSharedPref.getuserid())
                );
            }
        };
        return lister;
    }

    /**
     * Of the popup actions, only delete has an effect here. It maps the row position to its post
     * id and hands both to delects. Reply and share do nothing.
     */
    private OnpupwndowListenter pupwndowListenter() {
        OnpupwndowListenter listenter = new OnpupwndowListenter() {
            @Override
            public void delect(int position) {
                delects(adepter.getId(position), position);
            }

            @Override
            public void reply(int position) {
            }

            @Override
            public void sharetype(int index, int position) {
            }
        };
        return listenter;
    }

    /**
     * A non-static inner class that renders mdata rows. Row taps and popup actions are sent to
     * listeners that the fragment sets after construction.
     */
    public class ReleaseAdepter extends RecyclerView.Adapter<ReleaseAdepter.ViewHolder> {

        private List<ReturnCommunityBean.DataBean> mdata;
        private Context context;
        private onBaseOnclickLister onclickLister;
        private OnpupwndowListenter onpupwndowListenter;

        public ReleaseAdepter(List<ReturnCommunityBean.DataBean> mdata, Context context) {
            this.mdata = mdata;
            this.context = context;
        }

        public void setOnclickLister(onBaseOnclickLister onclickLister) {
            this.onclickLister = onclickLister;
        }

        /**
         * Reads the id straight from the shared list. A position outside 0..size-1 throws
         * IndexOutOfBoundsException.
         */
        public String getId(int positon) {
            return mdata.get(positon).getId();
        }

        public void setOnpupwndowListenter(OnpupwndowListenter onpupwndowListenter) {
            this.onpupwndowListenter = onpupwndowListenter;
        }

        public String getType(int position) {
            return mdata.get(position).getType();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches row views itself.
            final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mycm, parent, false);
            final ViewHolder viewHolder = new ViewHolder(inflate);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.niName.setText(mdata.get(position).getName());
            holder.niTime.setText(DataUtil.Anydata(mdata.get(position).getIssue(), "yyyy-MM-dd HH:mm:ss"));
            holder.niRose.setText(mdata.get(position).getBName());
            // An empty avatar value or "0" means no avatar, and the default head drawable is used.
            // Any other value X loads the file X/X.jpg under the AttchMap path.
            String isImage = mdata.get(position).getImage();
            if (!TextUtils.isEmpty(isImage) && !TextUtils.equals(isImage, "0")) {
                String uri = "https://portal.example:81/wap_web/AttchMap/" + isImage + "/" + isImage + ".jpg";
                ImageLoader.getInstance().displayImage(uri,
                        holder.niPic);
            } else {
                holder.niPic.setImageResource(R.drawable.default_head);
            }
            holder.niMaintext.setText(mdata.get(position).getContent());
            // The post's pictures come as comma-separated ids. For example, "a,b" gives two
            // ImageInfo entries for a/a.jpg and b/b.jpg, each with the same URL for thumbnail and
            // full size. Empty or "0" gives an empty list.
            String image = mdata.get(position).getPImage();
            List<ImageInfo> list = new ArrayList<>();
            if (!TextUtils.isEmpty(image) && !TextUtils.equals(image, "0")) {
                String[] split = image.split("\\,");
                if (split.length > 0) {
                    for (int i = 0; i < split.length; i++) {
                        String uri = "https://portal.example:81/wap_web/AttchMap/" + split[i] + "/" + split[i] + ".jpg";
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setThumbnailUrl(uri);
                        imageInfo.setBigImageUrl(uri);
                        list.add(imageInfo);
                    }
                }
            }
            // A fresh grid adapter is set on every bind, so a recycled row never keeps the
            // previous post's pictures.
            NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(context, list);
            holder.niImage.setAdapter(adapter);
            // The position is captured at bind time and later passed to the fragment's listener,
            // which uses it as an index into mdata.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onclickLister != null)
                        onclickLister.OnClick(v, position);
                }
            });
            holder.downopen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After getLocationOnScreen, locat[1] is the top edge of the arrow icon in
                    // screen pixels.
                    int[] locat = new int[2];
                    holder.downopen.getLocationOnScreen(locat);
                    LogUtils.i("宽", locat[0]);
                    LogUtils.i("高", locat[1]);
                    int height = holder.downopen.getHeight();
                    CmReleasePopupwndow cmReleasePopupwndow = null;
                    // Show the popup below the button if there is room, otherwise above it
                    if (ScreenUtil.getScreenHeight(context) - locat[1] > holder.cmItem.getHeight()) {
                        // For example, with a 1920-pixel screen, the icon top at 1500 and a
                        // 300-pixel row, 420 > 300, so the popup is built at 1500 + height + 10
                        // and the flag is true. Otherwise it is built at top − height − 10 and the
                        // flag is false.
                        cmReleasePopupwndow = new CmReleasePopupwndow(context, locat[1] + height + 10, position, 2, true);
                    } else {
                        cmReleasePopupwndow = new CmReleasePopupwndow(context, locat[1] - height - 10, position, 2, false);
                    }
                    if (cmReleasePopupwndow.isShowing()) {
                        cmReleasePopupwndow.dismiss();
                        return;
                    }
                    // The listener is attached before showing, so delete in the popup reaches
                    // delects with this row's position.
                    cmReleasePopupwndow.setListenter(onpupwndowListenter);
                    cmReleasePopupwndow.showAtLocation(v, Gravity.TOP, 0, 0);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the shared list, which is why any change the fragment makes there is followed
            // by notifyDataSetChanged.
            return mdata.size();
        }

        /**
         * Row views that ButterKnife.bind fills in the constructor through the matching
         * ViewBinding class. Field names here must stay in step with that class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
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
            @BindView(R.id.namelayout)
            LinearLayout namelayout;
            @BindView(R.id.downopen)
            ImageView downopen;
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
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
