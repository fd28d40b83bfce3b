/*
 * Drives a RecyclerView that shows one inspection or maintenance task as a flat list of mixed
 * objects: a HeadBean header, equipment entries, their attribute entries and a trailing String
 * row. getItemViewType picks the row kind from the element's class, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills it and wires clicks. The status chosen on each
 * attribute row lives in a position-keyed map, so recycled holders are redrawn from that map.
 * Clicks go out through three optional listeners set with the setters.
 */
package com.fennotec.ponetexlifepro.ui.adpter.inspection;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.inspection.ChecxBean;
import com.fennotec.ponetexlifepro.model.inspection.HeadBean;
import com.fennotec.ponetexlifepro.model.inspection.ReturnStartTakBean;
import com.fennotec.ponetexlifepro.module.intefce.EiInspectionListenter;
import com.fennotec.ponetexlifepro.module.intefce.OnBaseDevListener;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class E_I_Adpter extends RecyclerView.Adapter{
    /**
     * View type codes; HEAD is 0, which is also what the base class returns for an element that
     * matches no case in getItemViewType.
     */
    private final int HEAD = 0;
    private final int EQUIPMENT = 1;
    private final int VLUE = 2;
    private final int BOTTOM = 3;
    private LayoutInflater inflater;
    private List<ChecxBean> mChecx;
    //数据源
    private List<Object> mdata;
    private OnBaseDevListener onclickLister;
    /**
     * Row index whose abnormal box is cleared on bind; -1 matches no row until setPosition2 is
     * called.
     */
    private int position2 = -1;
    /**
     * Per-row selection state keyed by adapter position: 0 none, 1 normal, 2 abnormal, 3
     * maintenance. Entries are created on first bind or by a click and never removed.
     */
    private Map<Integer,Integer> map;
    private View.OnClickListener onClick;
    public E_I_Adpter(List<Object> Data, Context context) {
        // The list is stored by reference, so the caller may change it and the adapter reads the
        // new contents on its next count or bind.
        this.mdata = Data;
        inflater = LayoutInflater.from(context);
        mChecx = new ArrayList<>();
        map = new HashMap<>();

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case HEAD:
                //头
                view = inflater.inflate(R.layout.item_head, parent, false);
                holder = new ViewHolder(view);
                break;
            case EQUIPMENT:
                //设备
                view = inflater.inflate(R.layout.item_devname, parent, false);
                holder = new EViewHolder(view);
                break;
            case VLUE:
                //值
                view = inflater.inflate(R.layout.item_ei_vlue, parent, false);
                holder = new EiViewHolder(view);
                break;
            case BOTTOM:
                //尾
                view = inflater.inflate(R.layout.item_ei_text, parent, false);
                holder = new BootomViewHolder(view);
                break;
        }


        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        int viewType = getItemViewType(position);
        switch (viewType) {
            case HEAD:
                // Any type other than "1" is handled as maintenance, both for the fallback image
                // and for the labels below.
                final String type = ((HeadBean) mdata.get(position)).getType();//1日常2保养
                String imageid = ((HeadBean) mdata.get(position)).getImageid();//头像
                String imageUrl = "https://files.example:81/wap_web/AttchMap/" + imageid + "/" + imageid + ".jpg";
                // With no image id the header shows a drawable chosen by type; otherwise
                // ImageLoader loads a picture whose path repeats the id as folder and file name.
                if (imageid == null || imageid.equals("")) {
                    ((ViewHolder) holder).pic_eq.setImageResource(type.equals("1") ? R.drawable.ei_type : R.drawable.baoyang);
                } else {
                    ImageLoader.getInstance().displayImage(imageUrl, ((ViewHolder) holder).pic_eq);
                }
                // Both branches fill the same four fields; only the person and frequency labels
                // differ, naming an inspector or a maintainer.
                if (type.equals("1")) {
                    ((ViewHolder) holder).devNum.setText("设备数：" + ((HeadBean) mdata.get(position)).getDevnum());
                    ((ViewHolder) holder).eiName.setText("巡检人：" + ((HeadBean) mdata.get(position)).getName());
                    ((ViewHolder) holder).ei.setText("机    房：" + ((HeadBean) mdata.get(position)).getEi());
                    ((ViewHolder) holder).eiP.setText("巡检频率：" + ((HeadBean) mdata.get(position)).getFrequency());
                } else {
                    ((ViewHolder) holder).devNum.setText("设备数：" + ((HeadBean) mdata.get(position)).getDevnum());
                    ((ViewHolder) holder).eiName.setText("保养人：" + ((HeadBean) mdata.get(position)).getName());
                    ((ViewHolder) holder).ei.setText("机    房：" + ((HeadBean) mdata.get(position)).getEi());
                    ((ViewHolder) holder).eiP.setText("保养频率：" + ((HeadBean) mdata.get(position)).getFrequency());
                }
                break;
            case EQUIPMENT:
                // These values are final so the click listener below can capture this equipment
                // row's id and eiid.
                final String devs = ((ReturnStartTakBean.DataBean.MacroListBean.EqListBean) mdata.get(position)).getId();
                final String ids = ((ReturnStartTakBean.DataBean.MacroListBean.EqListBean) mdata.get(position)).getEiid();
                ((EViewHolder) holder).eiName.setText(((ReturnStartTakBean.DataBean.MacroListBean.EqListBean) mdata.get(position)).getName());
                ((EViewHolder) holder).eiEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onclickLister != null) {
                            onclickLister.DevClick(v, position, devs, ids);
                        }
                    }
                });
                break;
            case VLUE:
                final String id = ((ReturnStartTakBean.DataBean.MacroListBean.EqListBean.AttrListBean) mdata.get(position)).getId();
                final String devid= ((ReturnStartTakBean.DataBean.MacroListBean.EqListBean.AttrListBean) mdata.get(position)).getDevid();
                final String valuename = ((ReturnStartTakBean.DataBean.MacroListBean.EqListBean.AttrListBean) mdata.get(position)).getName();
                final String  dev = ((ReturnStartTakBean.DataBean.MacroListBean.EqListBean.AttrListBean) mdata.get(position)).getDevname();

                // After setPosition2(n) the abnormal box of row n is unchecked on its binds; the
                // map entry for n was already reset to 0 there.
                if (position2 == position) {
                    ((EiViewHolder) holder).abnormalBox.setChecked(false);
                }
                int vlue;
                // A row seen for the first time gets state 0 stored, so every bound row has an
                // entry. Example: the first bind of position 4 stores {4:0} and clears all three
                // boxes.
                if (map.get(position)!=null){
                   vlue=map.get(position);
                }else {
                    map.put(position,0);
                    vlue=0;
                }

                // Holders are recycled, so all three boxes are rewritten from the map on every
                // bind; without this a reused holder would keep the checks of the row it showed
                // before. Any value above 3 falls into the maintenance branch.
                if (vlue==0){
                    ((EiViewHolder) holder).normalBox.setChecked(false);
                    ((EiViewHolder) holder).abnormalBox.setChecked(false);
                    ((EiViewHolder) holder).maintenanceBox.setChecked(false);
                }else if (vlue==1){
                    setCheckbox(((EiViewHolder) holder).normalBox,((EiViewHolder) holder).abnormalBox,((EiViewHolder) holder).maintenanceBox);

                }else if (vlue==2){
                    setCheckbox(((EiViewHolder) holder).abnormalBox,((EiViewHolder) holder).normalBox,((EiViewHolder) holder).maintenanceBox);

                }else {
                    setCheckbox(((EiViewHolder) holder).maintenanceBox,((EiViewHolder) holder).normalBox,((EiViewHolder) holder).abnormalBox);
                }
               LogUtils.i("获取的",vlue);
                ((EiViewHolder) holder).devName.setText(((ReturnStartTakBean.DataBean.MacroListBean.EqListBean.AttrListBean) mdata.get(position)).getName());
                ((EiViewHolder) holder).normalBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is told first, with code "1" and the row's ids and names,
                        // then the map and boxes are updated; the abnormal ("2") and maintenance
                        // ("3") boxes follow the same order.
                        if (listenter != null) {
                            listenter.CheckBoxEiInChange(v, id,devid,position, "1",valuename,dev);
                        }
                        // Storing the choice keeps it when this row scrolls away and is bound
                        // again. Example: tapping normal on row 7 stores {7:1}, and a later bind
                        // of row 7 checks only normal.
                        map.put(position,1);
                        setCheckbox(((EiViewHolder) holder).normalBox,((EiViewHolder) holder).abnormalBox,((EiViewHolder) holder).maintenanceBox);
                    }
                });
                ((EiViewHolder) holder).abnormalBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listenter != null) {
                            listenter.CheckBoxEiInChange(v, id,devid, position, "2",valuename,dev);
                        }
                        // Code 2 leaves abnormal as the only checked box, now and on later binds.
                        map.put(position,2);
                        setCheckbox(((EiViewHolder) holder).abnormalBox,((EiViewHolder) holder).normalBox,((EiViewHolder) holder).maintenanceBox);
                    }
                });
                ((EiViewHolder) holder).maintenanceBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listenter != null) {
                            listenter.CheckBoxEiInChange(v, id,devid, position, "3",valuename,dev);
                        }
                        // Code 3 likewise leaves only the maintenance box checked.
                        map.put(position,3);
                        setCheckbox(((EiViewHolder) holder).maintenanceBox,((EiViewHolder) holder).normalBox,((EiViewHolder) holder).abnormalBox);

                    }
                });
                break;
            case BOTTOM:
                ((BootomViewHolder) holder).equiNewxt.setText((String) mdata.get(position));
                ((BootomViewHolder) holder).equiNewxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks are forwarded only when a handler was set through setOnClick.
                        if (onClick != null) {
                            onClick.onClick(v);
                        }

                    }
                });
                break;
        }
    }

    /**
     * Checks the first box and unchecks the other two, so argument order decides which state is
     * shown; every state change in the adapter goes through here to keep the three boxes mutually
     * exclusive.
     */
    private void setCheckbox(CheckBox one,CheckBox two,CheckBox three){
        one.setChecked(true);
        two.setChecked(false);
        three.setChecked(false);
    }
    @Override
    public int getItemCount() {
        // Row count is the size of the shared list, header and bottom rows included.
        return mdata.size();
    }

    /**
     * Receives check-box choices from attribute rows; it may stay null, in which case choices are
     * kept only in the map.
     */
    EiInspectionListenter listenter;

    public void setListenter(EiInspectionListenter listenter) {
        this.listenter = listenter;
    }


    /**
     * Header holder whose fields ButterKnife fills from the row view in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ei)
        TextView ei;//机房
        @BindView(R.id.dev_num)
        TextView devNum;//设备数
        @BindView(R.id.ei_name)
        TextView eiName;//巡检人
        @BindView(R.id.ei_p)
        TextView eiP;//频率
        @BindView(R.id.pic_eq)
        ImageView pic_eq;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Equipment-name row with an edit icon that reports clicks through OnBaseDevListener.
     */
    static class EViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ei_name)
        TextView eiName;//名称

        @BindView(R.id.ei_edit)
        ImageView eiEdit;


        EViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Attribute row with a label and three boxes for normal, abnormal and maintenance.
     */
    static class EiViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dev_name)
        TextView devName;
        @BindView(R.id.normal_box)

        CheckBox normalBox;//正常
        @BindView(R.id.abnormal_box)

        CheckBox abnormalBox;//异常
        @BindView(R.id.maintenance_box)

        CheckBox maintenanceBox;//维修

        EiViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Trailing row holding one clickable label.
     */
    static class BootomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.equi_newxt)
        TextView equiNewxt;//新增

        BootomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


    @Override
    public int getItemViewType(int position) {

        // Row kind comes from the element's runtime class: EqListBean is equipment, AttrListBean a
        // value row, HeadBean the header and String the bottom row.
        if (mdata.get(position) instanceof ReturnStartTakBean.DataBean.MacroListBean.EqListBean) {//设备名称
            return EQUIPMENT;
        } else if (mdata.get(position) instanceof ReturnStartTakBean.DataBean.MacroListBean.EqListBean.AttrListBean) {//一条值
            return VLUE;

        } else if (mdata.get(position) instanceof HeadBean) {//头
            return HEAD;
        } else if (mdata.get(position) instanceof String) {//最后一条新增
            return BOTTOM;
        }
        // Any other element type falls back to the base class result, 0, the same code as HEAD.
        return super.getItemViewType(position);
    }

    /**
     * Listeners are read when a click happens, not when rows are bound, so they may be set before
     * or after binding.
     */
    public void setOnclickLister(OnBaseDevListener onclickLister) {
        this.onclickLister = onclickLister;
    }

    public void setOnClick(View.OnClickListener onClick) {
        this.onClick = onClick;
    }

    /**
     * Resets row position2 to state 0 and marks it so its abnormal box is cleared on bind; nothing
     * here redraws the row, so the change shows on its next bind.
     */
    public void setPosition2(int position2) {
        //checkbox取消
        map.put(position2,0);
        this.position2 = position2;
    }
}
