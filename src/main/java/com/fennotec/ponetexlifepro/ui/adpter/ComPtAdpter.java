/*
 * Supplies grid cells that each load an image, through the Universal Image Loader singleton, from
 * a URI stored under the "_ctp_image" key of a row map. Row views are reused through a holder kept
 * in the view tag. The load listener puts the finished bitmap on that holder's image view.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.RatioImage;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;
import java.util.Map;

public class ComPtAdpter extends BaseAdapter {
    private viewHodler mhodler;
    /**
     * Each map must hold a String or null under "_ctp_image", because any other type fails the
     * cast in getView.
     */
    private List<Map<String,Object>> mdata;
    private LayoutInflater inflater;
    public  ComPtAdpter(List<Map<String,Object>> mdata, Context context){
    this.mdata=mdata;
     this.inflater=LayoutInflater.from(context);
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
        // Ids are the positions themselves, so they do not stay stable when the data changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if(null==view){
            view=inflater.inflate(R.layout.item_cpt_grid, null);
            mhodler=new viewHodler();
            mhodler.cpt_image=(RatioImage) view.findViewById(R.id.cpt_images);

            view.setTag(mhodler);
        }else{
            mhodler=(viewHodler)view.getTag();
        }

        // the shared field is reassigned for every row, so keep this row's holder for the callback
        final viewHodler holder = mhodler;

        ImageLoader.getInstance().displayImage((String) mdata.get(i).get("_ctp_image"), mhodler.cpt_image, new SimpleImageLoadingListener() {

            @Override
            public void onLoadingComplete(String imageUri, View view,
                                          Bitmap loadedImage) {

                // Puts the loaded bitmap on the same view that displayImage targeted, reached
                // through the holder saved for this call.
                holder.cpt_image.setImageBitmap(loadedImage);

                super.onLoadingComplete(imageUri, view, loadedImage);
            }

        });
        return view;
    }
    static class viewHodler {
        RatioImage cpt_image;
    }
}
