/*
 * Shows a swipeable row of image pages, one per entry in Constact.BTWY_ICON, with four indicator
 * images and a list that holds one text entry for the page in view. onCreate builds the pages,
 * attaches the pager adapter and fills the list for page 0. Each page change stores the new index
 * in imagePosition, moves the highlighted indicator, and clears and refills mdata before the list
 * adapter is told to refresh. A tap on any page image uses imagePosition to pick the screen to
 * open: page 0 opens WebViewTempAty with a "tempUrl" extra and pages 1 to 3 open NextopenAty.
 */
package com.fennotec.ponetexlifepro.ui.btwy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.Constact;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.UrlBean;
import com.fennotec.ponetexlifepro.model.btwy.BtwyBean;
import com.fennotec.ponetexlifepro.ui.adpter.BtwyAdpter;
import com.fennotec.ponetexlifepro.ui.adpter.ViewAdpterAdpter;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.ui.jqqd.NextopenAty;
import com.fennotec.ponetexlifepro.ui.web.WebViewTempAty;
import com.fennotec.ponetexlifepro.ui.widget.DepthPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class BtwyAty extends NewBaseAty implements ViewPager.OnPageChangeListener {
    @BindView(R.id.locate)
    ImageView locate;
    /**
     * Built in onCreate over the mdata list instance; onPageSelected changes that list in place
     * and then calls notifyDataSetChanged on this adapter, so mdata must never be reassigned.
     */
    private BtwyAdpter adpter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.guide_viewpager_t)
    ViewPager mViewpager;
    private View view;
    /**
     * One inflated page per icon resource id, filled by initview and handed to the pager adapter.
     */
    private List<View> mViews = new ArrayList<>();
    /**
     * After onCreate and after each selection of pages 0 to 3, holds exactly one entry, the one
     * for the current page.
     */
    private List<BtwyBean> mdata = new ArrayList<>();
    private List<UrlBean> infs = new ArrayList<>();
    private ViewAdpterAdpter madpter;
    @BindView(R.id.image_radio)
    ImageView imageRadio;
    @BindView(R.id.image_radio_two)
    ImageView imageRadioTwo;
    @BindView(R.id.image_radio_three)
    ImageView imageRadioThree;
    @BindView(R.id.image_radio_four)
    ImageView imageRadioFour;
    @BindView(R.id.login_radiogroup)
    LinearLayout loginRadiogroup;

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.btn_right)
    Button btnRight;
    @BindView(R.id.btn_rightshare)
    Button btnRightshare;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.beforeB)
    TextView beforeB;
    @BindView(R.id.layout)
    LinearLayout layout;


    /**
     * Number of pager pages, set by initview; with four icon ids it becomes 4.
     */
    private int mitem;
    // index of the page currently shown in the pager
    int imagePosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_btwy);
        // Must run before initView and before any bound field is used, because initView writes to
        // tvTitle and the pager setup below uses mViewpager.
        ButterKnife.bind(this);
        initView();
        mViewpager.setOnPageChangeListener(this);
        initview(mViews, Constact.BTWY_ICON);
        madpter = new ViewAdpterAdpter(mViews);
        mViewpager.setAdapter(madpter);
        mViewpager.setOnPageChangeListener(this);
        // The true argument makes the pager draw its pages in reverse order while
        // DepthPageTransformer animates them.
        mViewpager.setPageTransformer(true, new DepthPageTransformer());
        // Seeds mdata for the first page here, before the list adapter is built, rather than
        // waiting for a page change.
        setdata(0);
        LogUtils.d("员工数据", mdata.toString());
        adpter = new BtwyAdpter(getApplicationContext(), mdata);
        listView.setAdapter(adpter);
    }


    @Override
    protected void initView() {
        tvTitle.setText("示例物业");
        btnLeft.setVisibility(View.VISIBLE);
    }

    /**
     * Appends to the list it is given, without clearing it first; an empty id array adds no pages
     * and leaves mitem at the current list size.
     */
    private void initview(List<View> mViews, int[] imageResIds) {
        for (int i = 0; i < imageResIds.length; i++) {
            mViews.add(addpagerview(imageResIds[i]));
        }
        mitem = mViews.size();
    }

    private View addpagerview(int imageRes) {
        // No parent is passed, so the inflated page is not attached to any container here.
        View view = getLayoutInflater().inflate(R.layout.view_guide, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.guid_img);
        imageView.setImageResource(imageRes);
        // The listener does not record which page it belongs to; it reads imagePosition when
        // tapped. For example, after a swipe to page 1, a tap opens NextopenAty.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A position outside 0 to 3 matches no case, and the tap does nothing.
                switch (imagePosition) {
                    case 0:

                        Intent intent0 = new Intent(getApplicationContext(), WebViewTempAty.class);
                        // WebViewTempAty receives the page address under the "tempUrl" extra key.
                        intent0.putExtra("tempUrl", "https://portal.example:81/wap_web/btwy/ygfc.html");
                        startActivity(intent0);
                        break;
                    case 1:

                        Intent intent1 = new Intent(getApplicationContext(), NextopenAty.class);
                        startActivity(intent1);
                        break;
                    case 2:

                        Intent intent2 = new Intent(getApplicationContext(), NextopenAty.class);
                        startActivity(intent2);
                        break;
                    case 3:

                        Intent intent3 = new Intent(getApplicationContext(), NextopenAty.class);
                        startActivity(intent3);
                        break;
                }
            }
        });
        imageonclick(imageRes, imageView);
        return view;
    }

    private void imageonclick(int imageRes, ImageView imageView) {


    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stored first so that a later tap on a page image opens the screen for this page.
        imagePosition = position;

        switch (position) {
            case 0:
                imageRadio.setImageResource(R.drawable.btwy_icon_up);
                imageRadioTwo.setImageResource(R.drawable.btwy_icon);
                imageRadioThree.setImageResource(R.drawable.btwy_icon);
                imageRadioFour.setImageResource(R.drawable.btwy_icon);
                // Clearing first keeps a single entry; without it, entries from earlier pages
                // would pile up in the list.
                mdata.clear();
                setdata(position);
                // The adapter shares mdata, so it needs this call to redraw after the list has
                // changed.
                adpter.notifyDataSetChanged();
                break;
            case 1:
                imageRadio.setImageResource(R.drawable.btwy_icon);
                imageRadioTwo.setImageResource(R.drawable.btwy_icon_up);
                imageRadioThree.setImageResource(R.drawable.btwy_icon);
                imageRadioFour.setImageResource(R.drawable.btwy_icon);
                mdata.clear();
                setdata(position);
                adpter.notifyDataSetChanged();
                break;
            case 2:
                imageRadio.setImageResource(R.drawable.btwy_icon);
                imageRadioTwo.setImageResource(R.drawable.btwy_icon);
                imageRadioThree.setImageResource(R.drawable.btwy_icon_up);
                imageRadioFour.setImageResource(R.drawable.btwy_icon);
                mdata.clear();
                setdata(position);
                adpter.notifyDataSetChanged();
                break;
            case 3:
                imageRadio.setImageResource(R.drawable.btwy_icon);
                imageRadioTwo.setImageResource(R.drawable.btwy_icon);
                imageRadioThree.setImageResource(R.drawable.btwy_icon);
                imageRadioFour.setImageResource(R.drawable.btwy_icon_up);
                mdata.clear();
                setdata(position);
                adpter.notifyDataSetChanged();
                break;
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Appends one BtwyBean holding three lines of text for pages 0 to 3; for any other position
     * the bean is built but never added. It does not clear mdata, so callers clear it first.
     */
    private void setdata(int position) {
        BtwyBean btwyBean = new BtwyBean();
        switch (position) {
            case 0:
                btwyBean.setText("员工风采");
                btwyBean.setSubtext("示例精神榜样力量");
                btwyBean.setThretext("弘扬楷模携手共进");
                mdata.add(btwyBean);
                break;
            case 1:
                btwyBean.setText("员工心声");
                btwyBean.setSubtext("吐露你的心声");
                btwyBean.setThretext("大家来帮你");
                mdata.add(btwyBean);
                break;
            case 2:
                btwyBean.setText("员工投诉");
                btwyBean.setSubtext("表达你的不满");
                btwyBean.setThretext("放心吧，是匿名的");
                mdata.add(btwyBean);
                break;
            case 3:
                btwyBean.setText("学习园地");
                btwyBean.setSubtext("用知识改变自己");
                btwyBean.setThretext("这里有你需要的");
                mdata.add(btwyBean);
                break;
        }

    }

    /**
     * Clicks on btn_left reach this method through the listener set up in BtwyAty_ViewBinding.
     */
    @OnClick({R.id.btn_left})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_left:
                // Closes this screen and returns to whatever screen lies under it.
                finish();
                break;
        }
    }
}
