/*
 * Shows the details of one work bill: its status, title, codes, planned and actual times, the
 * equipment or facility it concerns, required check-in steps, attached photos and a list of steps.
 * onCreateView inflates the layout once, reuses it on later calls and binds the annotated fields.
 * onActivityCreated then builds the photo grid and step list adapters. setData fills the views
 * from a ReturnQueryWorkbillBean.BodyBean, so it needs those bound views and adapters to exist
 * first. Taps on photos reach the two OnClick callbacks through the adapters, which turn the
 * chosen URLs into ImageInfo items and open ImagePreviewActivity.
 */
package com.fennotec.ponetexlifepro.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.fm.ReturnFiles;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryWorkbillBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickExParamLister;
import com.fennotec.ponetexlifepro.module.intefce.onItemClickListener;
import com.fennotec.ponetexlifepro.ui.adpter.SubWorkBillAdapter;
import com.fennotec.ponetexlifepro.ui.adpter.WorkBillPhotoAdapter;
import com.fennotec.ponetexlifepro.ui.base.BaseFragment;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.NDUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the photo and step adapters through the two OnClick overloads.
 */
public class YwcPlanInfoFragment extends BaseFragment implements onItemClickListener, onBaseOnclickExParamLister {

    /**
     * Inflated root kept across onCreateView calls, so the layout is built only once per fragment
     * instance.
     */
    private View view;
    @BindView(R.id.tv_statusName)
    TextView tv_statusName;
    @BindView(R.id.tv_billtitle)
    TextView tv_billtitle;
    @BindView(R.id.tv_billnote)
    TextView tv_billnote;
    @BindView(R.id.tv_billcode)
    TextView tv_billcode;
    @BindView(R.id.tv_billtype)
    TextView tv_billtype;
    @BindView(R.id.tv_billproject)
    TextView tv_billproject;
    @BindView(R.id.tv_issweepcode)
    TextView tv_issweepcode;
    @BindView(R.id.tv_planstartdate)
    TextView tv_planstartdate;
    @BindView(R.id.tv_planenddate)
    TextView tv_planenddate;


    @BindView(R.id.tv_actualstartdate)
    TextView tv_actualstartdate;
    @BindView(R.id.tv_actualenddate)
    TextView tv_actualenddate;

    @BindView(R.id.tv_sssb_title)
    TextView tv_sssb_title;
    @BindView(R.id.tv_equipmenttype_title)
    TextView tv_equipmenttype_title;
    @BindView(R.id.tv_equipmenttypemodel_title)
    TextView tv_equipmenttypemodel_title;
    @BindView(R.id.tv_equipmentregion_title)
    TextView tv_equipmentregion_title;

    @BindView(R.id.tv_equipmenttype)
    TextView tv_equipmenttype;

    @BindView(R.id.tv_equipmenttypemodel)
    TextView tv_equipmenttypemodel;

    @BindView(R.id.tv_equipmentregion)
    TextView tv_equipmentregion;

    @BindView(R.id.rv_PatrolProject)
    RecyclerView rv_PatrolProject;
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;
    @BindView(R.id.ll_stepList)
    LinearLayout ll_stepList;
    @BindView(R.id.ll_zhixing_yaoqiu)
    LinearLayout ll_zhixing_yaoqiu;

    @BindView(R.id.ll_qrCodeFlag)
    LinearLayout ll_qrCodeFlag;
    @BindView(R.id.ll_pgCodeFlag)
    LinearLayout ll_pgCodeFlag;

    @BindView(R.id.tv_qrCodeFlag)
    TextView tv_qrCodeFlag;
    @BindView(R.id.tv_pgCodeFlag)
    TextView tv_pgCodeFlag;

    @BindView(R.id.pic_saoma)
    ImageView pic_saoma;
    @BindView(R.id.pic_photo)
    ImageView pic_photo;

    private SubWorkBillAdapter patrolAdapter;//巡查项条目适配器
    private WorkBillPhotoAdapter mPhotoAdapter;
    /**
     * URLs of the work bill's own photos as ReturnFiles. The photo adapter and the img_photo
     * preview share this list, so a tapped index maps to the same entry.
     */
    private List<ReturnFiles> mFileLists = null;
    /**
     * Last bill passed to setData. The type "7" click handler reads its step list back by index.
     */
    private ReturnQueryWorkbillBean.BodyBean mBodyBean = null;
    /**
     * Host activity, used as the Context for adapters, layout managers, resources and the preview
     * Intent.
     */
    private Activity context;
    private GridLayoutManager mPhotoManager;
    private LinearLayoutManager layoutManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a Context that is not
        // an Activity.
        this.context = (Activity) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Below API level 23 this overload also stores the activity; from 23 on, only the Context
        // overload assigns the field.
        if (Build.VERSION.SDK_INT < 23) {
            this.context = activity;
        }
    }

    /**
     * Left empty, like initListener and initView. The view fields are filled by ButterKnife.bind
     * in onCreateView.
     */
    @Override
    protected void findViewById() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == view) {
            view = inflater.inflate(R.layout.frg_ywc_plan_info, container, false);
        }
        // A cached view may still sit in a container from an earlier onCreateView, and a View can
        // have only one parent. It is therefore removed before being returned for attachment
        // again.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Binding runs on every call, so the fields always point into the returned view.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs here, after onCreateView, because it sets adapters on rv_photo and
        // rv_PatrolProject, which ButterKnife has bound by then.
        initView();
        initData();
    }

    private void initData() {
        mFileLists = new ArrayList<>();
        mPhotoAdapter = new WorkBillPhotoAdapter(context, "1");
        // Three photos per row.
        mPhotoManager = new GridLayoutManager(context, 3);
        rv_photo.setLayoutManager(mPhotoManager);
        rv_photo.setAdapter(mPhotoAdapter);
        // The adapters report taps back to this fragment's OnClick methods.
        mPhotoAdapter.setLister(this);

        patrolAdapter = new SubWorkBillAdapter(context, "1");
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rv_PatrolProject.setLayoutManager(layoutManager);
        rv_PatrolProject.setAdapter(patrolAdapter);
        patrolAdapter.setLister(this);
    }

    @Override
    public void setData(Object object) {
        super.setData(object);
        // A null argument leaves all views as they were.
        if(object==null){
            return;
        }else {
            // Throws ClassCastException for any other object type.
            mBodyBean = (ReturnQueryWorkbillBean.BodyBean) object;
            if(mBodyBean==null){
                return;
            }
            // Both flags default to an empty string, so the equals("1") checks below work when the
            // bill leaves them null or empty.
            String qrCodeFlag = "";
            String pgCodeFlag = "";
            if (!TextUtils.isEmpty(mBodyBean.getQrCodeFlag())) {
                qrCodeFlag = mBodyBean.getQrCodeFlag();
            }
            if (!TextUtils.isEmpty(mBodyBean.getPgCodeFlag())) {
                pgCodeFlag = mBodyBean.getPgCodeFlag();
            }
            // Only the three listed status branches change the label. Any other status leaves the
            // label, its background and ll_zhixing_yaoqiu as before. For G002 the requirement
            // block shows if either flag is "1"; for example, qrCodeFlag "1" with pgCodeFlag "0"
            // makes it visible.
            if (mBodyBean.getStatus().equals("A001")) {
                tv_statusName.setText("待抢单");
                tv_statusName.setBackground(context.getResources().getDrawable(R.drawable.shape_red_bg));
                ll_zhixing_yaoqiu.setVisibility(View.GONE);
            } else if (mBodyBean.getStatus().equals("A005") || mBodyBean.getStatus().equals("A003")) {
                tv_statusName.setText("处理中");
                tv_statusName.setBackground(context.getResources().getDrawable(R.drawable.shape_red_bg));
                ll_zhixing_yaoqiu.setVisibility(View.GONE);
            } else if (mBodyBean.getStatus().equals("G002")) {
                tv_statusName.setText("已完成");
                tv_statusName.setBackground(context.getResources().getDrawable(R.drawable.shape_green_bg));
                ll_zhixing_yaoqiu.setVisibility(qrCodeFlag.equals("1") || pgCodeFlag.equals("1") ? View.VISIBLE : View.GONE);
            }

            tv_billtitle.setText(mBodyBean.getOperationLog());
            tv_billnote.setText(mBodyBean.getWorkbillDescribe());

            tv_billcode.setText(mBodyBean.getWeborder());
            tv_billtype.setText(mBodyBean.getTemplateTypeName());
            tv_billproject.setText(mBodyBean.getProjectName());
            tv_issweepcode.setText(qrCodeFlag.equals("1") ? "是" : "否");


            tv_planstartdate.setText(mBodyBean.getFixBeginTime());
            tv_planenddate.setText(mBodyBean.getFixEndTime());

            tv_actualstartdate.setText(mBodyBean.getActualBeginTime());
            tv_actualenddate.setText(mBodyBean.getActualEndTime());

            tv_sssb_title.setText(mBodyBean.getTemplateTagName() + "信息");
            tv_equipmenttype_title.setText(mBodyBean.getTemplateTagName() + "类型：");
            tv_equipmenttypemodel_title.setText(mBodyBean.getTemplateTagName() + "编码：");
            tv_equipmentregion_title.setText(mBodyBean.getTemplateTagName() + "区域：");
            // A template tag of "1" selects the facility category and code; any other tag selects
            // the device category and code.
            tv_equipmenttype.setText(mBodyBean.getTemplateTag().equals("1") ? mBodyBean.getFacilitiesCategoryName() : mBodyBean.getDeviceCategoryName());
            tv_equipmenttypemodel.setText(mBodyBean.getTemplateTag().equals("1") ? mBodyBean.getFacilitiesCode() : mBodyBean.getDeviceCode());
            tv_equipmentregion.setText(mBodyBean.getAddress());

            // Each requirement row shows only when its flag is "1", and its icon is then the check
            // image, otherwise check_no. For example, qrCodeFlag "1" and pgCodeFlag "" show only
            // the scan row, with a check.
            ll_qrCodeFlag.setVisibility(qrCodeFlag.equals("1") ? View.VISIBLE : View.GONE);
            ll_pgCodeFlag.setVisibility(pgCodeFlag.equals("1") ? View.VISIBLE : View.GONE);
            tv_qrCodeFlag.setText("扫码" + mBodyBean.getTemplateTagName() + "码，完成打卡");
            tv_pgCodeFlag.setText("拍摄" + mBodyBean.getTemplateTagName() + "位置相关画面1张");


            pic_saoma.setImageResource(qrCodeFlag.equals("1") ? R.drawable.check : R.drawable.check_no);
            pic_photo.setImageResource(pgCodeFlag.equals("1") ? R.drawable.check : R.drawable.check_no);

            // With no URL list, the previous photos stay in mFileLists and the adapter.
            if (mBodyBean.getFileUrlList() != null) {
                // Cleared first, so calling setData again replaces the photos rather than
                // appending to them.
                mFileLists.clear();
                for (int i = 0; i < mBodyBean.getFileUrlList().size(); i++) {
                    ReturnFiles mFile = new ReturnFiles();
                    mFile.setFilePath(mBodyBean.getFileUrlList().get(i));
                    mFileLists.add(mFile);
                }
                mPhotoAdapter.Notify(mFileLists);
            }


            List<ReturnQueryWorkbillBean.BodyBean.SubWorkbillDetailsVoListBean> patrolProjectBeans = mBodyBean.getSubWorkbillDetailsVoList();

            // 类型为 "7" 的步骤把自身的图片包装成一个子项
            if (patrolProjectBeans != null) {
                for (int i = 0; i < patrolProjectBeans.size(); i++) {
                    // The wrapping changes the step beans inside mBodyBean itself. The type "7"
                    // OnClick handler later finds exactly one child at index 0 holding the step's
                    // file URLs. Calling setData again with the same bean replaces that child list
                    // rather than nesting it, since the child is built from the step's own fields.
                    if (patrolProjectBeans.get(i).getOperationType().equals("7")) {
                        List<ReturnQueryWorkbillBean.BodyBean.SubWorkbillDetailsVoListBean> mSubWorkbillDetailsListBeanLists = new ArrayList<>();
                        ReturnQueryWorkbillBean.BodyBean.SubWorkbillDetailsVoListBean mSubWorkbillDetailsListBean = new ReturnQueryWorkbillBean.BodyBean.SubWorkbillDetailsVoListBean();
                        mSubWorkbillDetailsListBean.setFileIds(patrolProjectBeans.get(i).getFileIds());
                        mSubWorkbillDetailsListBean.setFileUrlList(patrolProjectBeans.get(i).getFileUrlList());
                        mSubWorkbillDetailsListBeanLists.add(mSubWorkbillDetailsListBean);
                        patrolProjectBeans.get(i).setSubWorkbillDetailsVoList(mSubWorkbillDetailsListBeanLists);
                    }
                }
            }
            // A null or empty step list hides the whole step section without notifying the
            // adapter, which then keeps any earlier steps.
            if (patrolProjectBeans != null && patrolProjectBeans.size() > 0) {
                ll_stepList.setVisibility(View.VISIBLE);
                patrolAdapter.Notify(patrolProjectBeans);
            } else {
                ll_stepList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void OnClick(View view, int position, int itemPosition) {
        // Taps repeated too fast on the same view id are ignored.
        if(!ButtonUtils.isFastDoubleClick(view.getId())){
            switch (view.getId()) {
                case R.id.img_photo://预览照片
                    // itemPosition indexes mFileLists; position is not used here.
                    previewPhoto(mFileLists, itemPosition);
                    break;
            }
        }
    }

    @Override
    public void OnClick(View v, int position, String dataFlag, int... RootPosition) {
        switch (dataFlag) {
            case "7":
                List<ReturnQueryWorkbillBean.BodyBean.SubWorkbillDetailsVoListBean> patrolProjectBeans = mBodyBean.getSubWorkbillDetailsVoList().get(RootPosition[0]).getSubWorkbillDetailsVoList();

                // Only the child's first URL is previewed; with no URLs an empty path is used.
                String sign = patrolProjectBeans.get(position).getFileUrlList() != null && patrolProjectBeans.get(position).getFileUrlList().size() > 0 ? patrolProjectBeans.get(position).getFileUrlList().get(0) : "";

                List<ReturnFiles> mFileList = new ArrayList<>();
                ReturnFiles mFiles = new ReturnFiles();
                mFiles.setFilePath(sign);
                mFileList.add(mFiles);
                // The preview list has one entry, so onActivityStart opens it only when position
                // is 0. For a child at position 1, nothing happens.
                previewPhoto(mFileList, position);
                break;
            default:
                break;
        }
    }


    /**
     * Converts the list, then launches the preview. An empty result or an out-of-range index
     * starts nothing.
     */
    private void previewPhoto(List<ReturnFiles> beanList, int currentPosition) {
        List<ImageInfo> picUrlLists = getFileData(beanList);//设置预览相关数据
        onActivityStart(picUrlLists, currentPosition);
    }

    //------------------九宫格预览效果----------------------------------------------------------------//
    private List<ImageInfo> getFileData(List<ReturnFiles> beanList) {
        // Returns an empty list when NDUtils.getIsNotNullList rejects beanList.
        List<ImageInfo> userPhotos = new ArrayList<>();
        if (NDUtils.getIsNotNullList(beanList)) {
            for (int i = 0; i < beanList.size(); i++) {
                ImageInfo info = new ImageInfo();
                String url = beanList.get(i).getFilePath();
                // The same URL serves as both the thumbnail and the full image.
                info.setThumbnailUrl(url);
                info.setBigImageUrl(url);
                userPhotos.add(info);
            }
        }
        return userPhotos;
    }

    private void onActivityStart(List<ImageInfo> images, int currentPosition) {
        if (NDUtils.getIsNotNullList(images)) {
            // An index past the end opens nothing; for example, index 3 with three images.
            if (currentPosition < images.size()) {
                Intent intent = new Intent(context, ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                // The cast holds because getFileData returns an ArrayList. The images and the
                // start index travel under the keys IMAGE_INFO and CURRENT_ITEM.
                bundle.putSerializable("IMAGE_INFO", (Serializable) images);
                bundle.putInt("CURRENT_ITEM", currentPosition);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }
}
