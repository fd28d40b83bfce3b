/*
 * Stand-in for the NineGridView library, which no registry here serves: shows the full-size
 * picture at CURRENT_ITEM of the IMAGE_INFO list (drawn with Universal Image Loader); a tap
 * closes it.
 */
package com.lzy.ninegrid.preview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lzy.ninegrid.ImageInfo;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ImagePreviewActivity extends Activity {

    public static final String IMAGE_INFO = "IMAGE_INFO";
    public static final String CURRENT_ITEM = "CURRENT_ITEM";

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(imageView);

        List<ImageInfo> imageInfo = (List<ImageInfo>) getIntent().getSerializableExtra(IMAGE_INFO);
        int current = getIntent().getIntExtra(CURRENT_ITEM, 0);
        if (imageInfo != null && current >= 0 && current < imageInfo.size() ) {
            ImageLoader.getInstance().displayImage(imageInfo.get(current).getBigImageUrl(), imageView);
        }
    }
}
