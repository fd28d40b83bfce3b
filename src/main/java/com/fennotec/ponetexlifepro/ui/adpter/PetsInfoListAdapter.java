/*
 * Binds pet records into list rows. Each row shows the pet's first photo or a placeholder, the
 * pet's name, and a type label chosen from a code. Tapping the photo collects every photo URL of
 * that pet and passes it through previewPhoto, getFileData and onActivityStart in that order,
 * which opens ImagePreviewActivity at the first image. Only the first data row has no top margin,
 * so the 15 dp gap appears between rows and never above the list.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.workbench.ReturnPetListBean;
import com.fennotec.ponetexlifepro.utils.DataConversionUtils;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PetsInfoListAdapter extends BaseQuickAdapter<ReturnPetListBean.BodyBean.DataBean,BaseViewHolder> {


    public PetsInfoListAdapter(List<ReturnPetListBean.BodyBean.DataBean> data) {
       super(R.layout.item_pets_info_list_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ReturnPetListBean.BodyBean.DataBean item) {
        // The placeholder must be set in the else branch because rows are recycled and would
        // otherwise keep the previous pet's image.
        if(NDUtils.getIsNotNullList(item.getFiles())){
            ImageLoader.getInstance().displayImage(item.getFiles().get(0).getUrl(), (ImageView) helper.getView(R.id.iv_header));
        }else {
            helper.setImageResource(R.id.iv_header, R.drawable.jiahao);
        }
        helper.setText(R.id.tv_pets_name,item.getSubPetName());
        // "1" and "2" map to two fixed labels; any other value, including null, gets the third,
        // since TextUtils.equals tolerates null.
        helper.setText(R.id.tv_pets_type, TextUtils.equals(item.getPetType(),"1")?"猫":(TextUtils.equals(item.getPetType(),"2")?"狗":"其他"));
        // Header rows are subtracted so the first data row is 0; with one header, layout position
        // 1 gives position 0.
        int position=helper.getLayoutPosition()-getHeaderLayoutCount();
        RelativeLayout item_pets_info=helper.getView(R.id.rl_see_pets_info);
        // Both branches assign the margin because a recycled row may carry the other row's value.
        if(position==0){
            ((RecyclerView.LayoutParams)item_pets_info.getLayoutParams()).topMargin = 0;
        } else {
            ((RecyclerView.LayoutParams)item_pets_info.getLayoutParams()).topMargin = DataConversionUtils.dp2px(mContext,15);
        }
        helper.setNestView(R.id.rl_see_pets_info);
        helper.getView(R.id.iv_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A pet without files gets no preview, so tapping the placeholder does nothing.
                if(NDUtils.getIsNotNullList(item.getFiles())){
                    List<String> urlList=new ArrayList<>();
                    for (ReturnPetListBean.BodyBean.DataBean.FilesBean file:item.getFiles()){
                        urlList.add(file.getUrl());
                    }
                    previewPhoto(urlList,0);
                }
            }
        });
    }
    /**
     * Turns plain URLs into ImageInfo entries and opens the preview at photoIndex.
     */
    private void previewPhoto(List<String> photos, int photoIndex) {
        List<ImageInfo> imageInfo = getFileData(photos);
        onActivityStart(imageInfo, photoIndex);
    }
    /**
     * Each URL serves as both thumbnail and full image; a null or empty list yields an empty
     * result.
     */
    private List<ImageInfo> getFileData(List<String> photos) {
        List<ImageInfo> imageInfo = new ArrayList<>();
        if (NDUtils.getIsNotNullList(photos)) {
            for (int i = 0; i < photos.size(); i++) {
                ImageInfo info = new ImageInfo();
                String url = photos.get(i);
                info.setThumbnailUrl(url);
                info.setBigImageUrl(url);
                imageInfo.add(info);
            }
        }
        return imageInfo;
    }
    private void onActivityStart(List<ImageInfo> imageInfo, int mposition) {
        // Nothing opens for an empty list or an index past its end, e.g. index 3 with three
        // images.
        if (NDUtils.getIsNotNullList(imageInfo) && mposition < imageInfo.size()) {
            Intent intent = new Intent(mContext, ImagePreviewActivity.class);
            Bundle bundle = new Bundle();
            // The Serializable cast holds because getFileData returns an ArrayList; the keys must
            // match those the preview activity reads.
            bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
            bundle.putInt("CURRENT_ITEM", mposition);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
    }

}
