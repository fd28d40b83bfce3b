/*
 * Shows the details of one guard-tour work order that the launching intent carries under the extra
 * "data". onCreate binds the views first, then initView reads the order and setDataView fills in
 * the point, completion time, location, two images and the exception section. The two image
 * addresses end up in takeUrl and eUrl. They are either built at once or filled in later by the
 * listener from getOnImgUrlListener, and onViewClicked opens whichever one was tapped in
 * ImagePagerActivity. Tapping a grid photo rebuilds the address list from the adapter's data and
 * opens the pager at the matching photo.
 */
package com.fennotec.ponetexlifepro.ui.guardtour;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.guarddetour.PhotoBean;
import com.fennotec.ponetexlifepro.model.guarddetour.ReturnWordOderListBean;
import com.fennotec.ponetexlifepro.module.intefce.onImgUrlListener;
import com.fennotec.ponetexlifepro.module.service.GuardDetoursService;
import com.fennotec.ponetexlifepro.oss.OSSUpLoadFile;
import com.fennotec.ponetexlifepro.ui.adpter.grandtour.TakPhotoAdpter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.complain.ImagePagerActivity;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.ui.widget.NotScrollGridView;
import com.fennotec.ponetexlifepro.utils.DataUtil;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/***
 * 工单详情
 */
public class WorkOrderDetailsAty extends ToolbarBaseAty implements AdapterView.OnItemClickListener {

    TextView taskName;

    TextView complete;

    TextView location;

    ImageView takeImage;

    ImageView environmentImage;

    TextView processingState;

    TextView abnormalText;

    NotScrollGridView photoGrid;
    /**
     * Set from extendValue1 in setDataView and compared against in the image listener to decide
     * which address field a result belongs to.
     */
    private String takId = "";//拍照
    private String eId = "";//环境
    /**
     * Order read from the intent; stays null when the extra is missing.
     */
    ReturnWordOderListBean.DataBean.ListBean data;
    /**
     * Created only when the exception section has at least one photo id; onItemClick reads its
     * data.
     */
    TakPhotoAdpter adpter;
    /**
     * Addresses handed to the image pager; null until setDataView or an image callback assigns
     * them.
     */
    String eUrl, takeUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, because setDataView writes to the bound view fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitle("工单详情");
        // A missing extra gives null, which only shows a toast and leaves every view with its
        // layout text.
        data = (ReturnWordOderListBean.DataBean.ListBean) getIntent().getSerializableExtra("data");
        if (data == null) {
            NDToast.showToast("数据发生错误");
            return;
        }
        setDataView(data);
    }

    @Override
    protected int getContentView() {
        // Layout that holds the ids the binding class looks up.
        return R.layout.aty_workdetails;
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }


    /***
     * 工单详情
     */
    private void workOrderDetails(String id) {
        // Runs GuardDetoursService.taskDetails(id) off the main thread on the shared AsyncTask
        // pool.
        new AsyncTask<Void, Void, ReturnWordOderListBean>() {

            @SuppressLint("StaticFieldLeak")
            @Override
            protected ReturnWordOderListBean doInBackground(Void... voids) {

                return GuardDetoursService.taskDetails(id);
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /***
     * 根据数据来设置界面内容
     * @param dataBean
     */
    private void setDataView(ReturnWordOderListBean.DataBean.ListBean dataBean) {
        // The point code gets the suffix "号点位", so code "12" shows "12号点位".
        taskName.setText(dataBean.getPointBean().getPointCode() + "号点位");
        dataBean.getOrderStatus();
        // Formats createTime with the pattern "MM月dd日 HH:mm" and appends "完成".
        complete.setText(DataUtil.Anydata(dataBean.getWatchOrderAttrBean().getCreateTime(), "MM月dd日 HH:mm") + "完成");
        location.setText(dataBean.getPointBean().getPointSpace());

        // Both image ids are kept in fields so the asynchronous listener can tell which result it
        // received.
        takId = dataBean.getWatchOrderAttrBean().getExtendValue1();
        eId = dataBean.getWatchOrderAttrBean().getExtendValue2();

        // The preference flag picks the image source: the OSS branch resolves each id through a
        // callback, while the other branch builds the address straight from the id, using it as
        // both folder and file name with ".jpg".
        if (NDSharedPref.getIsOSSUpload()) {
            //拍照
            OSSUpLoadFile.getInstance(WorkOrderDetailsAty.this).getOssImageInfo(takId, getOnImgUrlListener(takId, takeImage)
            );
            //环境
            OSSUpLoadFile.getInstance(WorkOrderDetailsAty.this).getOssImageInfo(eId, getOnImgUrlListener(eId, environmentImage)
            );
        } else {
            //拍照
            takeUrl = "https://photos.example:81/wap_web/AttchMap/" + takId + "/" + takId + ".jpg";
            //环境
            eUrl = "https://photos.example:81/wap_web/AttchMap/" + eId + "/" + eId + ".jpg";

            // ImageLoader loads into the views asynchronously, so this method returns before the
            // images appear.
            ImageLoader.getInstance().displayImage(takeUrl, takeImage);

            ImageLoader.getInstance().displayImage(eUrl, environmentImage);
        }
        // Registered before the exception check, but clicks only reach onItemClick once an adapter
        // has been set.
        photoGrid.setOnItemClickListener(this);
        // The exception section is filled only when Utils.isBean accepts the error operation bean;
        // otherwise the processing and abnormal views keep their layout text.
        if (Utils.isBean(dataBean.getWatchOrderAttrBean().getErrorOperationBean())) {
            String errState = dataBean.getWatchOrderAttrBean().getErrorOperationBean().getErrState();
            // errState "0" shows "已处理", and any other value, including null, shows "未处理". The font
            // tag colours the word once Html.fromHtml renders it.
            String content = "处理状态    <font color='#099ce8'>" + (TextUtils.equals(errState, "0") ? "已处理" : "未处理") + "</font>";

            processingState.setText(Html.fromHtml(content));
            abnormalText.setText(dataBean.getWatchOrderAttrBean().getExtendValue4());

            // extendValue3 holds comma-separated photo ids; if it is empty or null, the method
            // returns without giving the grid an adapter.
            String picture = dataBean.getWatchOrderAttrBean().getExtendValue3();
            if (TextUtils.isEmpty(picture)) {
                return;
            }
            // "a,b" gives two PhotoBeans with ids a and b. A string made only of commas, such as
            // ",", splits into zero entries, so the length check then skips creating the adapter.
            String[] pictures = picture.split("\\,");
            List<PhotoBean> photoBeanList = new ArrayList<>();
            if (pictures.length > 0) {
                for (int i = 0; i < pictures.length; i++) {
                    PhotoBean bean = new PhotoBean();
                    bean.setId(pictures[i]);
                    photoBeanList.add(bean);
                }
                adpter = new TakPhotoAdpter(photoBeanList, this);
                photoGrid.setAdapter(adpter);
                adpter.setShow(false);
            }
        }
    }

    /**
     * Builds a callback tied to one file id and one ImageView. When the address arrives, it is
     * stored in takeUrl or eUrl by comparing FileId with the current takId and eId, then
     * displayed. If both ids are equal, the first check matches, so only takeUrl is written.
     */
    private onImgUrlListener getOnImgUrlListener(String FileId, ImageView imageView) {
        return new onImgUrlListener() {
            @Override
            public void onImgUrl(String listBean) {

                if (FileId.equals(takId)) {
                    //拍照
                    takeUrl = listBean;
                } else if (FileId.equals(eId)) {
                    //环境
                    eUrl = listBean;
                }
                ImageLoader.getInstance().displayImage(listBean, imageView);
            }
        };


    }

    /**
     * Bound to take_layout and environment_layout. Each case wraps the current address field in a
     * one-item list and opens the pager at index 0, sized from the tapped layout. A tap before the
     * OSS callback passes whatever the field holds then, possibly null.
     */
    public void onViewClicked(View view) {


        switch (view.getId()) {

            //拍照头像
            case R.id.take_layout:
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                List<String> takeUrlList = new ArrayList<String>();
                takeUrlList.add(takeUrl);
                //图片的地址集合
                ImagePagerActivity.startImagePagerActivityByHttpimg(this, takeUrlList, 0, imageSize);
                break;
            //环境头像
            case R.id.environment_layout:
                ImagePagerActivity.ImageSize Size = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                List<String> eUrlList = new ArrayList<String>();
                eUrlList.add(eUrl);
                //图片的地址集合
                ImagePagerActivity.startImagePagerActivityByHttpimg(this, eUrlList, 0, Size);
                break;
        }
    }

    /**
     * Rebuilds the address list from the adapter data and skips empty ids. index counts the
     * non-empty ids before the tapped position so the pager opens on the same photo.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<String> Imageurl = new ArrayList<String>();
        int index = 0;
        for (int i = 0; i < adpter.getMdata().size(); i++) {
            if (!TextUtils.isEmpty(adpter.getMdata().get(i).getId())){
                // With ids ["a", "", "b"] and a tap at position 2, the list becomes [a, b] and
                // index becomes 1.
                if (i < position) index++;
                String url = adpter.getMdata().get(i).getId();
                Imageurl.add("https://photos.example:81/wap_web/AttchMap/" + url + "/" + url + ".jpg");
            }
        }
        // The measured size of the tapped grid cell is passed as the starting image size.
        ImagePagerActivity.startImagePagerActivityByHttpimg(this, Imageurl, index, new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight()));
    }
}
