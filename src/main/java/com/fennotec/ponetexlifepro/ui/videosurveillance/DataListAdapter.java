/*
 * Lays out one day cell per element of masks and numbers the cells from 1. Days with recordings
 * are coloured blue and the others grey, and the cell matching the calendar's day of month is
 * shaded. A tap writes that day into the shared Calendar, redraws every cell so the shading moves,
 * then reports the tapped index. setDataSet does not refresh the list itself, so the caller must
 * notify after it.
 */
package com.fennotec.ponetexlifepro.ui.videosurveillance;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Calendar;

/**
 * 回放页的日期条：当月每天一格，有录像的日期高亮；点击某天把日历设到那天并回调
 */
public class DataListAdapter extends RecyclerView.Adapter<DataListAdapter.ViewHolder> {

    public interface OnItemClickLinstener {
        void onItemClick(int position);
    }

    private final Context context;
    /**
     * Starts empty so getItemCount is 0 before setDataSet; its length sets the number of cells.
     */
    private boolean[] masks = new boolean[0];
    private Calendar calendar;
    private OnItemClickLinstener linstener;

    public DataListAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickLinstener(OnItemClickLinstener linstener) {
        this.linstener = linstener;
    }

    /**
     * @param masks    masks[i]为true表示第i+1天有录像
     * @param calendar 当前选中的日期，点击时改为所点的那天
     */
    public void setDataSet(boolean[] masks, Calendar calendar) {
        this.masks = masks;
        // The reference is stored, so the caller's Calendar sees each day picked here.
        this.calendar = calendar;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView day = new TextView(context);
        day.setGravity(Gravity.CENTER);
        day.setPadding(24, 16, 24, 16);
        return new ViewHolder(day);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Example: with the calendar on the 5th only position 4 is shaded, and a null calendar
        // shades no cell.
        boolean selected = calendar != null && calendar.get(Calendar.DAY_OF_MONTH) == position + 1;
        holder.day.setText(String.valueOf(position + 1));
        holder.day.setTextColor(masks[position] ? Color.parseColor("#2677E3") : Color.GRAY);
        holder.day.setBackgroundColor(selected ? Color.parseColor("#DDE8F8") : Color.TRANSPARENT);
        holder.day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (calendar != null) {
                    // Only the day changes; the year and month stay as the caller set them.
                    calendar.set(Calendar.DAY_OF_MONTH, position + 1);
                }
                notifyDataSetChanged();
                if (linstener != null) {
                    linstener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return masks.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView day;

        ViewHolder(TextView day) {
            super(day);
            this.day = day;
        }
    }
}
