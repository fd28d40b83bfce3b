/*
 * Supplies the image pager with its image list and first page, both read from the launching intent
 * under the two keys declared here.
 */
package com.fennotec.ponetexlifepro.ui.photo;

import com.fennotec.ponetexlifepro.ui.complain.ImagePagerActivity;

import java.util.List;

/**
 * 服务完成页的图片浏览，图片列表和起始位置用下面两个extra传入
 */
public class ServiceImagePagerActivity extends ImagePagerActivity {
    public static final String FRAGMENT_INDEX = "com.nostra13.example.universalimageloader.FRAGMENT_INDEX";
    public static final String IMAGE_POSITION = "com.nostra13.example.universalimageloader.IMAGE_POSITION";

    @Override
    protected List<String> getImageUrls() {
        // Unchecked cast: the sender must put a Serializable List of Strings under this key, and
        // an absent extra gives null.
        return (List<String>) getIntent().getSerializableExtra(FRAGMENT_INDEX);
    }

    @Override
    protected int getStartPosition() {
        return getIntent().getIntExtra(IMAGE_POSITION, 0);
    }
}
