/*
 * Lists prizes, each needing a number of shares (meetNum), and enables a row's exchange button
 * only once the count passed to setChange reaches that number. Each getView call binds the text
 * and picture, rebinds the click listener to the row's position, then sets the button state. A tap
 * reports the view, the position and the required count to the listener.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.mine.ReturnShareExChangeBean;
import com.fennotec.ponetexlifepro.module.intefce.OnShareExChangeListener;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ExChangeAdpter extends BaseAdapter{
	private OnShareExChangeListener onclickLister;
	private List<ReturnShareExChangeBean.DataBean.ListSpBean> mdata;
	private LayoutInflater layoutInflater;
	/**
	 * The current count that every button is compared with. A value of 0 disables all buttons.
	 */
	private int change=0;

	public ExChangeAdpter(OnShareExChangeListener lister, List<ReturnShareExChangeBean.DataBean.ListSpBean> mdata, Context context) {
		this.onclickLister=lister;
		this.mdata=mdata;
		layoutInflater=LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mdata.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the prize id, not the bean itself.
		return mdata.get(position).getId();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
		ExChangeAdpter.ViewHolder viewHolder=null;
		if(view == null){
			view = layoutInflater.inflate(R.layout.item_share_exchange,null);
			viewHolder = new ExChangeAdpter.ViewHolder(view);		//返回ViewHolder实例
			view.setTag(viewHolder);
		}else {
			viewHolder = (ExChangeAdpter.ViewHolder)view.getTag();							//通过ViewHolder读取convertView
		}
		// The required count with a suffix, e.g. 3 shows "3次可兑换".
		viewHolder.exchangeSubtitle.setText(mdata.get(position).getMeetNum()+"次可兑换");
		String meetName = (mdata.get(position).getPrizeType().equals("1")?"积分":"实物");
		// Appends 积分 only when the prize type is "1", e.g. value 50 gives "50积分". Any other type
		// shows the bare value.
		viewHolder.exchangeTitle.setText(mdata.get(position).getPrizeValue()+
				(mdata.get(position).getPrizeType().equals("1")?"积分":""));

		String pic=mdata.get(position).getImg();
		// An empty or null image falls back to a local picture chosen by prize type.
		if(pic!=null&&!pic.equals("")){
			ImageLoader.getInstance().displayImage("https://images.example:81/wap_web/AttchMap/" + pic + "/" + pic + ".jpg", viewHolder.exchangePic);
		}else{
			viewHolder.exchangePic.setImageResource(meetName.equals("积分")?R.drawable.share_one:R.drawable.share_two);
		}

		// Set anew on each call, because a recycled view would otherwise report the position it
		// was first bound for.
		viewHolder.exchange.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (onclickLister != null) {
					onclickLister.OnItemClickListener(view, position,mdata.get(position).getMeetNum());
				}

			}
		});
		// This must come after setOnClickListener, since that call makes the view clickable again.
		// Example: with change 5, meetNum 3 gets base_this and is clickable, while meetNum 8 stays
		// grey and is not clickable.
		if (change==0){
			viewHolder.exchange.setBackgroundResource(R.drawable.btn_circlegrey);
			viewHolder.exchange.setClickable(false);
		}else{
			int n=mdata.get(position).getMeetNum();
			int res=change>=n?R.drawable.base_this:R.drawable.btn_circlegrey;
			viewHolder.exchange.setBackgroundResource(res);
			viewHolder.exchange.setClickable(change>=n&&change>0);
		}
		return view;
	}
	/**
	 * Stores the count and redraws the visible rows, so every button reflects the new value.
	 */
	public void setChange(int chang){
		change=chang;
		notifyDataSetChanged();
	}
	static class ViewHolder {
		RoundedImageView exchangePic;
		TextView exchangeTitle;
		TextView exchangeSubtitle;
		TextView exchange;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
