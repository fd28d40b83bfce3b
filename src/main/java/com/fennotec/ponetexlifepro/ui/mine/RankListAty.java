/*
 * Shows a ranking screen: a header with the current user's avatar, rank and score, and a list of
 * ranked staff below it. initview asks for scope "1" at start, and the three tab views send "1",
 * "2" or "3" through onViewClicked. Replies come back in one of three Result methods. Each one
 * clears and refills the single shared mdata list and updates the header through MyRank. It then
 * either notifies the existing adapter or creates the adapter once over that same list.
 */
package com.fennotec.ponetexlifepro.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Preconditions;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.contract.MineContract;
import com.fennotec.ponetexlifepro.model.mine.RetunrnRankBean;
import com.fennotec.ponetexlifepro.presenter.MinePresenter;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.CircleImageView;
import com.fennotec.ponetexlifepro.ui.widget.StarBarView;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RankListAty extends ToolbarBaseAty implements MineContract.RankView {
    TextView listNum;
    CircleImageView picImage;
    TextView listScore;
    StarBarView starBar;
    ListView list_rank;
    TextView rankCon;
    TextView rankCity;
    TextView rankBloc;
    /**
     * The adapter gets this same list object, not a copy. The list is cleared and refilled in
     * place and never reassigned, so notifyDataSetChanged is enough to show new rows.
     */
    private List<RetunrnRankBean.DataBean.RankBean> mdata = new ArrayList<>();
    private RankListAdpter adpter;
    private MineContract.RankPresenter presenter;
    private MinePresenter rankpresenter;
    TextView notRank;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initview();
    }

    /**
     * Header avatar: a stored picture id is put into the attachment URL as both the folder name
     * and the file name, with a .jpg suffix. A null or empty id shows the default head image
     * instead.
     */
    private void initview() {
        setTitle("排行榜");
        rankpresenter = new MinePresenter(this);
        setPresenter(new MinePresenter(this));
        // Loads scope "1" on open, the same scope that the rank_con tab requests in onViewClicked.
        rankpresenter.selectRank("1");
        String localpicid = NDSharedPref.getLocalpicid();
        if (localpicid != null && !localpicid.equals("")) {
            String url = "https://attach.example:81/wap_web/AttchMap/" + localpicid + "/" + localpicid + ".jpg";
            ImageLoader.getInstance().displayImage(url, picImage);
        } else {
            picImage.setImageResource(R.drawable.default_head);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_list;
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        finish();
    }

    @Override
    public void setPresenter(MineContract.RankPresenter presenter) {
        // checkNotNull throws on a null presenter, so after this call the field is never null.
        this.presenter = $Gson$Preconditions.checkNotNull(presenter);
    }

    @Override
    public void ShowDialog() {

    }

    @Override
    public void DissDialog() {

    }

    /**
     * Scans the whole list for the current user id. If several entries match, the last one wins.
     * With no match, rank and score show "--" and the star bar is set to 0. A
     * non-numeric user id makes Integer.valueOf throw, but an empty list never parses it.
     */
    private void MyRank(List<RetunrnRankBean.DataBean.RankBean> list) {
        boolean isRank = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStaffId() == Integer.valueOf(NDSharedPref.getuserid())) {
                listNum.setText(list.get(i).getRank() + "");
                listScore.setText(list.get(i).getGrade() + "");
                starBar.setStarMark(list.get(i).getGrade());
                isRank = true;
            }
        }
        if (!isRank) {
            listNum.setText("--");
            listScore.setText("--");
            starBar.setStarMark(0);
        }
    }

    /**
     * Only null counts as no data here. A non-null list, even an empty one, shows the list and
     * runs MyRank, which on an empty list sets both header values to "--" and the stars to 0.
     */
    @Override
    public void ResultRankCommunity(List<RetunrnRankBean.DataBean.RankBean> data) {
        // mdata is cleared before either branch, so a null reply also empties the list the adapter
        // reads.
        if (mdata != null) {
            mdata.clear();
        }
        if (data == null) {
            notRank.setVisibility(View.VISIBLE);
            list_rank.setVisibility(View.GONE);
        } else {
            notRank.setVisibility(View.GONE);
            list_rank.setVisibility(View.VISIBLE);
            mdata.addAll(data);
            LogUtils.i("jiaose", NDSharedPref.getuserid());
            MyRank(data);
            LogUtils.i("数据", new Gson().toJson(mdata));
            // The adapter is created on the first reply that has data and reused after that. Since
            // it already holds mdata, a notify is all that is needed.
            if (adpter != null) {
                adpter.notifyDataSetChanged();
            } else {
                adpter = new RankListAdpter(mdata, this);
                list_rank.setAdapter(adpter);
            }
        }
    }

    /**
     * Unlike the other two handlers, an empty list also counts as no data here. MyRank is then
     * skipped, so the header keeps whatever rank and score it showed before.
     */
    @Override
    public void ResultRankCity(List<RetunrnRankBean.DataBean.RankBean> data) {
        if (mdata != null) {
            mdata.clear();
        }
        if (data == null || data.size() == 0) {
            notRank.setVisibility(View.VISIBLE);
            list_rank.setVisibility(View.GONE);
        } else {
            notRank.setVisibility(View.GONE);
            list_rank.setVisibility(View.VISIBLE);
            mdata.addAll(data);
            MyRank(data);
            LogUtils.i("数据", new Gson().toJson(mdata));
            if (adpter != null) {
                adpter.notifyDataSetChanged();
            } else {
                adpter = new RankListAdpter(mdata, this);
                list_rank.setAdapter(adpter);
            }
        }

    }

    /**
     * Same flow as ResultRankCommunity: only null switches to the not_rank view.
     */
    @Override
    public void ResultRankBloc(List<RetunrnRankBean.DataBean.RankBean> data) {
        if (mdata != null) {
            mdata.clear();
        }
        if (data == null) {
            notRank.setVisibility(View.VISIBLE);
            list_rank.setVisibility(View.GONE);
        } else {
            notRank.setVisibility(View.GONE);
            list_rank.setVisibility(View.VISIBLE);
            mdata.addAll(data);
            MyRank(data);
            LogUtils.i("数据", new Gson().toJson(mdata));
            if (adpter != null) {
                adpter.notifyDataSetChanged();
            } else {
                adpter = new RankListAdpter(mdata, this);
                list_rank.setAdapter(adpter);
            }
        }
    }

    /**
     * Called by the click listeners that RankListAty_ViewBinding sets on the three tab views. Each
     * case requests its scope and restyles all three tabs. The chosen tab gets its highlighted
     * background and blue text, and the other two go transparent with white text. A click on any
     * other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rank_con:
                rankpresenter.selectRank("1");
                rankCon.setBackgroundResource(R.drawable.list_text_left);
                rankCon.setTextColor(getResources().getColor(R.color.blue));
                rankCity.setBackgroundResource(R.drawable.transparence);
                rankCity.setTextColor(getResources().getColor(R.color.white));
                rankBloc.setBackgroundResource(R.drawable.transparence);
                rankBloc.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.rank_city:
                rankpresenter.selectRank("2");
                rankCon.setBackgroundResource(R.drawable.transparence);
                rankCon.setTextColor(getResources().getColor(R.color.white));
                rankCity.setBackgroundResource(R.drawable.base_with);
                rankCity.setTextColor(getResources().getColor(R.color.blue));
                rankBloc.setBackgroundResource(R.drawable.transparence);
                rankBloc.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.rank_bloc:
                rankpresenter.selectRank("3");
                rankCon.setBackgroundResource(R.drawable.transparence);
                rankCon.setTextColor(getResources().getColor(R.color.white));
                rankCity.setBackgroundResource(R.drawable.transparence);
                rankCity.setTextColor(getResources().getColor(R.color.white));
                rankBloc.setBackgroundResource(R.drawable.list_text_right);
                rankBloc.setTextColor(getResources().getColor(R.color.blue));
                break;
        }
    }

    /**
     * Adapter over the activity's mdata list; each row's id is simply its position.
     */
    public class RankListAdpter extends BaseAdapter {

        private List<RetunrnRankBean.DataBean.RankBean> mdata;
        private LayoutInflater inflater;

        public RankListAdpter(List<RetunrnRankBean.DataBean.RankBean> mdata, Context context) {
            this.mdata = mdata;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mdata.size();
        }

        @Override
        public Object getItem(int position) {
            return mdata.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView and its tagged holder when one is given; otherwise it inflates a row
         * and binds a new holder. Positions 0 to 2 show a medal image and hide the number text.
         * Other positions show position + 1, so position 3 shows "4". Both visibilities are set in
         * every branch because a recycled row may still be in the other state.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            String url;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.ltem_list, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (position == 0) {
                holder.rankingImg.setVisibility(View.VISIBLE);
                holder.rankingText.setVisibility(View.GONE);
                holder.rankingImg.setImageResource(R.drawable.rank_one);
            } else if (position == 1) {
                holder.rankingText.setVisibility(View.GONE);
                holder.rankingImg.setVisibility(View.VISIBLE);
                holder.rankingImg.setImageResource(R.drawable.rank_two);
            } else if (position == 2) {
                holder.rankingText.setVisibility(View.GONE);
                holder.rankingImg.setVisibility(View.VISIBLE);
                holder.rankingImg.setImageResource(R.drawable.rank_thre);
            } else {
                holder.rankingImg.setVisibility(View.GONE);
                holder.rankingText.setVisibility(View.VISIBLE);
                holder.rankingText.setText((position + 1) + "");
            }
            // Only a null image id falls back to the default head. Any other value is built into
            // the attachment URL the same way as the header avatar.
            String img = mdata.get(position).getUserImg();
            if (img != null) {
                url = "https://attach.example:81/wap_web/AttchMap/" + img + "/" + img + ".jpg";
                ImageLoader.getInstance().displayImage(url, holder.rankPic);
            } else {
                holder.rankPic.setImageResource(R.drawable.default_head);
            }
            holder.rankName.setText(mdata.get(position).getStaffName());
            // The grade drives both the star bar and the number text in rank_num.
            holder.starBar.setStarMark(mdata.get(position).getGrade());
            holder.rank_num.setText(mdata.get(position).getGrade() + "");
            return convertView;
        }

        class ViewHolder {
            ImageView rankingImg;
            TextView rankingText;
            CircleImageView rankPic;
            TextView rankName;
            StarBarView starBar;
            TextView rank_num;

            /**
             * The bind goes through RankListAty$RankListAdpter$ViewHolder_ViewBinding. The holder
             * is then stored as the row's tag, so recycled rows skip the lookup.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

        }
    }
}
