/*
 * Fills a work-bill card from one entry of data.getListData(): BindView maps the adapter position
 * to an entry and shows its icon and menu name. It then shows either a fixed description for three
 * menu types or up to ll_layouts.size() number and name cells from the entry's numList, with
 * fallback text when there are none. The cells and the card share one callback, which gets the
 * tapped view and the position.
 */
package com.fennotec.ponetexlifepro.ui.viewhodler;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fennotec.ponetexlifepro.AppMgr;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.home.HomeBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.ui.base.BaseViewHolder;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class WorkBillHolder extends BaseViewHolder {
    private final int APPEAL_LAYOUT = R.layout.item_home_workbill;

    private List<Object> mStrs;
    private HomeBean.DataBean data;
    private onBaseOnclickLister onclickLister;

    List<TextView> tv_nums;
    List<TextView> tv_names;

    List<LinearLayout> ll_layouts;

    TextView tv_context;

    TextView title_num;
    ImageView homeImage;
    RelativeLayout layoutHome;
    TextView home_title;
    LinearLayout ll_botton;
    LinearLayout ll_botton_ex;



    public WorkBillHolder(View view, List<Object> strs, HomeBean.DataBean data, onBaseOnclickLister onclickLister) {
        super(view);
        this.mStrs = strs;
        this.data = data;
        this.onclickLister=onclickLister;
    }

    @Override
    public void BindView(Object objects, final int position) {
        List<HomeBean.DataBean.ListDataBean> listData = data.getListData();

        //初始化状态
        for (int i = 0; i < ll_layouts.size(); i++) {
            // Every cell starts hidden so that cells shown by an earlier bind with a longer
            // numList don't stay visible.
            ll_layouts.get(i).setVisibility(View.GONE);
        }

        // If listData fails this check, the icon, title and bottom areas keep what an earlier bind
        // set.
        if (NDUtils.getIsNotNullList(listData)) {
            //根据当前条目数，减去资质产生位置，获取到新的集合位置
            int p = position - mStrs.size() + listData.size();

            // With p = position - mStrs.size() + listData.size(), the last listData.size()
            // positions map to entries from 0 upward: with 5 in mStrs and 2 in listData, positions
            // 3 and 4 give p 0 and 1, and a lower position gives a negative p and an exception.
            ImageLoader.getInstance().displayImage(listData.get(p).getIcon(), homeImage);
            home_title.setText(listData.get(p).getMenuName());

            List<HomeBean.DataBean.ListDataBean.NumListBean> numList = listData.get(p).getNumList();
            String url = listData.get(p).getUrl();
            String menuType = listData.get(p).getMenuType();
            // These three menu types always show fixed description text and never the cells,
            // whatever numList holds.
            if ("WY".equals(menuType)) {
                ll_botton.setVisibility(View.GONE);
                ll_botton_ex.setVisibility(View.VISIBLE);
                tv_context.setText("一键生成催缴账单，快捷完成物业费催缴");
            } else if ("CustWorkbench".equals(menuType)) {
                ll_botton.setVisibility(View.GONE);
                ll_botton_ex.setVisibility(View.VISIBLE);
                tv_context.setText("管理项目客户信息");
            } else if ("BF".equals(menuType)) {
                ll_botton.setVisibility(View.GONE);
                ll_botton_ex.setVisibility(View.VISIBLE);
                tv_context.setText("管理项目拜访信息");
            }else {
                ll_botton.setVisibility(View.VISIBLE);
                ll_botton_ex.setVisibility(View.GONE);


                if (NDUtils.getIsNotNullList(numList)) {
                    //通过item的个数决定要显示的数据
                    int size = numList.size() > ll_layouts.size() ? ll_layouts.size() : numList.size();
                    // size is the smaller of the two counts: 5 numbers and 3 cells show only the
                    // first 3.
                    for (int i = 0; i < size; i++) {
                        ll_layouts.get(i).setVisibility(View.VISIBLE);
                        tv_nums.get(i).setText(numList.get(i).getNum());
                        tv_names.get(i).setText(numList.get(i).getName());
                        // With 3 numbers, i = 0, 1, 2 get left, centre and right; a single number
                        // stays left, and if numList outnumbers the cells, no cell gets right.
                        if (i == 0) {
                            ll_layouts.get(i).setGravity(Gravity.LEFT | Gravity.CENTER);
                        } else if (i == numList.size() - 1) {
                            ll_layouts.get(i).setGravity(Gravity.RIGHT | Gravity.CENTER);
                        } else {
                            ll_layouts.get(i).setGravity(Gravity.CENTER);
                        }
                        ll_layouts.get(i).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (onclickLister!=null)
                                {
                                    onclickLister.OnClick(view,position);
                                }
                            }
                        });
                    }

                } else if (TextUtils.isEmpty(url)) {
                    // No numbers and no url: the text shows app_update_tips. TextUtils.isEmpty
                    // treats null and "" alike.
                    ll_botton.setVisibility(View.GONE);
                    ll_botton_ex.setVisibility(View.VISIBLE);
                    tv_context.setText(AppMgr.getContext().getResources().getString(R.string.app_update_tips));
                } else {
                    ll_botton.setVisibility(View.GONE);
                    ll_botton_ex.setVisibility(View.VISIBLE);
                    tv_context.setText("");
                }
            }


        }
        // Set on every bind, even when listData is empty; it reports the same position as the
        // cells, so the receiver can tell them apart only by the view.
        layoutHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickLister!=null)
                {
                    onclickLister.OnClick(v,position);
                }
            }
        });
    }

}
