/*
 * Draws a vertical timeline of complaint states, one row per map holding "statetext" and
 * "datetext". getView styles each row from its position alone. The first row gets its own dot,
 * highlighted text and no upper line. The last row drops its lower line and divider, and rows in
 * between show both lines. Every branch sets every view again, because a recycled row keeps the
 * look of the position it last showed.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.R;

import java.util.List;
import java.util.Map;

/*
* 投诉进度
* */
public class ComplainprocessAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * Order matters: index 0 is always drawn as the highlighted head of the timeline.
     */
    private List<Map<String, Object>> data;

    public ComplainprocessAdapter(Context context, List<Map<String, Object>> mdata) {
        LogUtils.i("ceshi", "ComplainprocessAdapter");
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        data = mdata;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LogUtils.i("ceshi", "getView");
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = layoutInflater.inflate(R.layout.item_complainprocess, null);
            // Each view is looked up once per inflation and kept in the holder, so recycled rows
            // skip findViewById.
            viewHolder.setTopline(view.findViewById(R.id.topline));
            viewHolder.setBottomline(view.findViewById(R.id.bottomline));
            viewHolder.setToppoint(view.findViewById(R.id.toppoint));
            viewHolder.setOtherpoint(view.findViewById(R.id.otherpoint));
            viewHolder.setStatetext((TextView) view.findViewById(R.id.statetext));
            viewHolder.setDatetext((TextView) view.findViewById(R.id.datetext));
            viewHolder.setLine(view.findViewById(R.id.line));
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        LogUtils.i("ceshi", "position:" + position + "   data.size:" + data.size());
        // Both values are cast to String, so a stored value of any other type throws
        // ClassCastException.
        viewHolder.getStatetext().setText((String) data.get(position).get("statetext"));
        viewHolder.getDatetext().setText((String) data.get(position).get("datetext"));

        // Example with three entries: row 0 takes this branch, row 2 the next one, and row 1 the
        // final else. The first-row check runs first, so a single-entry list is styled as a first
        // row and keeps its bottom line.
        if (position == 0) {
            viewHolder.getTopline().setVisibility(View.GONE);
            viewHolder.getBottomline().setVisibility(View.VISIBLE);
            viewHolder.getToppoint().setVisibility(View.VISIBLE);
            viewHolder.getOtherpoint().setVisibility(View.GONE);
            viewHolder.getStatetext().setTextColor(mContext.getResources().getColor(R.color.complainpoint1));
            viewHolder.getDatetext().setTextColor(mContext.getResources().getColor(R.color.complainpoint1));
        } else if (position == data.size() - 1) {
            viewHolder.getTopline().setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the lower line's space in the layout while not
            // drawing it.
            viewHolder.getBottomline().setVisibility(View.INVISIBLE);
            viewHolder.getToppoint().setVisibility(View.GONE);
            viewHolder.getOtherpoint().setVisibility(View.VISIBLE);
            viewHolder.getStatetext().setTextColor(mContext.getResources().getColor(R.color.graytext));//灰色
            viewHolder.getDatetext().setTextColor(mContext.getResources().getColor(R.color.graytext));//灰色
        } else {
            viewHolder.getTopline().setVisibility(View.VISIBLE);
            viewHolder.getBottomline().setVisibility(View.VISIBLE);
            viewHolder.getToppoint().setVisibility(View.GONE);
            viewHolder.getOtherpoint().setVisibility(View.VISIBLE);
            viewHolder.getStatetext().setTextColor(mContext.getResources().getColor(R.color.graytext));//灰色
            viewHolder.getDatetext().setTextColor(mContext.getResources().getColor(R.color.graytext));//灰色
        }
        // Checked apart from the branches above, so a row that is both first and last still loses
        // its divider.
        if (position == data.size() - 1) {//-最后一个item不显示线
            viewHolder.getLine().setVisibility(View.GONE);
        } else {
            viewHolder.getLine().setVisibility(View.VISIBLE);
        }
        // Visibility is logged as the View constants 0 visible, 4 invisible and 8 gone.
        LogUtils.i("ceshi", "topline::" + viewHolder.getTopline().getVisibility());
        LogUtils.i("ceshi", "bottomline::" + viewHolder.getBottomline().getVisibility());
        LogUtils.i("ceshi", "line::" + viewHolder.getLine().getVisibility());
        return view;
    }

    /**
     * Holds the seven views of one row. getView reaches them only through these getters and
     * setters.
     */
    private class ViewHolder {
        private View topline;//--顶部线条
        private View bottomline;//--底部线条
        private View toppoint;//--首项圆点
        private View otherpoint;//--其他项圆点
        private TextView statetext;//--这里展示投诉状态
        private TextView datetext;//--这里为日期时间
        private View line;//--分割线

        public View getTopline() {
            return topline;
        }

        public void setTopline(View topline) {
            this.topline = topline;
        }

        public View getBottomline() {
            return bottomline;
        }

        public void setBottomline(View bottomline) {
            this.bottomline = bottomline;
        }

        public View getToppoint() {
            return toppoint;
        }

        public void setToppoint(View toppoint) {
            this.toppoint = toppoint;
        }

        public View getOtherpoint() {
            return otherpoint;
        }

        public void setOtherpoint(View otherpoint) {
            this.otherpoint = otherpoint;
        }

        public TextView getStatetext() {
            return statetext;
        }

        public void setStatetext(TextView statetext) {
            this.statetext = statetext;
        }

        public TextView getDatetext() {
            return datetext;
        }

        public void setDatetext(TextView datetext) {
            this.datetext = datetext;
        }

        public View getLine() {
            return line;
        }

        public void setLine(View line) {
            this.line = line;
        }
    }
}
