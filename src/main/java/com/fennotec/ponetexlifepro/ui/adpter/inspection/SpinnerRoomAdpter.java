package com.fennotec.ponetexlifepro.ui.adpter.inspection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.inspection.ReturnNewTaskBean;
import com.fennotec.ponetexlifepro.module.intefce.CheckOnClickListenter;
import com.fennotec.ponetexlifepro.module.intefce.OnChangeCheckBoxNumListener;

import java.util.List;

/**
 * Rooms to pick for a task, one check box each. getItem gives the room name and getItemId the room
 * id. Ticking a box reports the new state and position, then the number of ticked rooms. Boxes are
 * drawn from the beans' flags, so the screen can tick all and redraw.
 */
public class SpinnerRoomAdpter extends BaseAdapter {

    private List<ReturnNewTaskBean.DataBean.MacroListBean> data;
    private LayoutInflater inflater;
    private CheckOnClickListenter onClickListenter;
    private OnChangeCheckBoxNumListener boxNumListener;

    public SpinnerRoomAdpter(List<ReturnNewTaskBean.DataBean.MacroListBean> data, Context context) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    public void setOnClickListenter(CheckOnClickListenter onClickListenter) {
        this.onClickListenter = onClickListenter;
    }

    public void setBoxNumListener(OnChangeCheckBoxNumListener boxNumListener) {
        this.boxNumListener = boxNumListener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position).getName();
    }

    @Override
    public long getItemId(int position) {
        return data.get(position).getId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_spinner_room, parent, false);
        }
        CheckBox box = (CheckBox) convertView.findViewById(R.id.room_check);
        box.setText(data.get(position).getName());
        // Cleared first, so setting the recycled box's state reports nothing.
        box.setOnCheckedChangeListener(null);
        box.setChecked(data.get(position).ischexk());
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                data.get(position).setIschexk(isChecked);
                if (onClickListenter != null) {
                    onClickListenter.CheckOnClickListenter(isChecked, position);
                }
                if (boxNumListener != null) {
                    int num = 0;
                    for (ReturnNewTaskBean.DataBean.MacroListBean bean : data) {
                        if (bean.ischexk()) {
                            num++;
                        }
                    }
                    boxNumListener.OnChangeNum(num);
                }
            }
        });
        return convertView;
    }
}
