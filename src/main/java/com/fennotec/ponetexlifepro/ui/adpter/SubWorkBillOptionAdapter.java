/*
 * Renders the option rows of one step of a work bill: rows come from the sub-list of the outer
 * entry picked by mdPosition, and operationType alone decides the row kind. getItemViewType turns
 * operationType into a view type, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills the holder from the sub-list or from fields of the outer entry. Views are
 * filled only when the state type is "1". Notify swaps in a new outer list, and setLister
 * registers the callback used by photo cells.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryWorkbillBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickExLister;
import com.fennotec.ponetexlifepro.utils.ImageUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.List;

public class SubWorkBillOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Outer list; only the entry at mdPosition is read, its sub-list supplying the rows and its
     * remark and boolean flag feeding the single-row kinds.
     */
    private List<ReturnQueryWorkbillBean.BodyBean.SubWorkbillDetailsVoListBean> data;
    /**
     * Written by getItemViewType; when operationType matches none of its codes the previous value
     * (0 at first) is returned, which onCreateViewHolder maps to the option row.
     */
    private int viewType;
    /**
     * Click callback for photo cells; it may stay null, so the click handler checks it.
     */
    private onBaseOnclickExLister lister;
    /**
     * Binding gate: onBindViewHolder fills views only when this equals "1"; the constructor
     * overwrites this default.
     */
    private String mStateType = "0";
    private String stepId = "";
    /**
     * Row-kind code: "5" and "6" option list, "1" to "3" read-only remark, "4" yes/no choice, "7"
     * photo cells.
     */
    private String operationType = "";
    /**
     * 外层item的位置
     */
    private int mdPosition = 0;

    /**
     * Stores the references as given; operationType and stateType must be non-null because equals
     * is called on them during counting and binding.
     */
    public SubWorkBillOptionAdapter(Context context, List<ReturnQueryWorkbillBean.BodyBean.SubWorkbillDetailsVoListBean> data, int mdPosition, String operationType,String stateType) {
        this.context = context;
        this.data = data;
        this.mdPosition = mdPosition;
        this.operationType = operationType;
        this.mStateType = stateType;
    }

    /**
     * Types 1 and 2 share the option row, 3 to 5 the edit layout, 6 the yes/no layout and 7 the
     * photo cell; any other type falls back to the option row. Inflating with attach false leaves
     * adding the view to RecyclerView.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View postCommentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_step_option_radio_1, parent, false);
            return new RadioOneViewHolder(postCommentView);
        } else if (viewType == 2) {
            View postCommentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_step_option_radio_1, parent, false);
            return new RadioOneViewHolder(postCommentView);
        } else if (viewType == 3) {
            View postCommentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_step_option_edit, parent, false);
            return new RadioThreeViewHolder(postCommentView);
        } else if (viewType == 4) {
            View postCommentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_step_option_edit, parent, false);
            return new RadioThreeViewHolder(postCommentView);
        } else if (viewType == 5) {
            View postCommentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_step_option_edit, parent, false);
            return new RadioThreeViewHolder(postCommentView);
        } else if (viewType == 6) {
            View postCommentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_step_option_radio_2, parent, false);
            return new RadioTwoViewHolder(postCommentView);
        } else if (viewType == 7) {
            View postCommentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forward_photo, parent, false);
            return new RadioFourViewHolder(postCommentView);
        } else {
            View postCommentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_step_option_radio_1, parent, false);
            return new RadioOneViewHolder(postCommentView);
        }
    }

    /**
     * Dispatches on the holder class rather than on position, since every row of one adapter has
     * the same type.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // For any other state the holder is left as it was inflated or last bound.
        if (mStateType.equals("1")) {
            if (holder instanceof RadioOneViewHolder) {
                RadioOneViewHolder radioOneViewHolder = (RadioOneViewHolder) holder;
                List<ReturnQueryWorkbillBean.BodyBean.SubWorkbillDetailsVoListBean> subWorkbillDetailsVoListBeans = data.get(mdPosition).getSubWorkbillDetailsVoList();
                // An empty or null sub-list leaves the row unfilled instead of indexing into it.
                if(subWorkbillDetailsVoListBeans!=null && subWorkbillDetailsVoListBeans.size()>0){
                    radioOneViewHolder.tv_PatrolTitle.setText(subWorkbillDetailsVoListBeans.get(position).getStepOptionName());
                    // A null choose flag counts as unselected.
                    String chooseFlag = "0";
                    if(subWorkbillDetailsVoListBeans.get(position).getChooseFlag()!=null){
                        chooseFlag = subWorkbillDetailsVoListBeans.get(position).getChooseFlag();
                    }
                    // Codes "6" and "5" style the row identically: flag "1" gives the highlighted
                    // background, filled circle and white title, anything else the plain
                    // background, empty circle and normal text colour. Setting both states on
                    // every bind stops a recycled row from keeping an old highlight; other codes
                    // leave the style untouched.
                    if (operationType.equals("6")) {
                        if (chooseFlag.equals("1")) {
                            radioOneViewHolder.itemView.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_yes));
                            radioOneViewHolder.img_select.setImageResource(R.drawable.img_circular_yes);
                            radioOneViewHolder.tv_PatrolTitle.setTextColor(context.getResources().getColor(R.color.white));
                        } else{
                            radioOneViewHolder.itemView.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_no));
                            radioOneViewHolder.img_select.setImageResource(R.drawable.img_circular_no);
                            radioOneViewHolder.tv_PatrolTitle.setTextColor(context.getResources().getColor(R.color.text));
                        }
                    } else if (operationType.equals("5")) {
                        if (chooseFlag.equals("1")) {
                            radioOneViewHolder.itemView.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_yes));
                            radioOneViewHolder.img_select.setImageResource(R.drawable.img_circular_yes);
                            radioOneViewHolder.tv_PatrolTitle.setTextColor(context.getResources().getColor(R.color.white));
                        } else {
                            radioOneViewHolder.itemView.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_no));
                            radioOneViewHolder.img_select.setImageResource(R.drawable.img_circular_no);
                            radioOneViewHolder.tv_PatrolTitle.setTextColor(context.getResources().getColor(R.color.text));
                        }
                    }
                }
            } else if (holder instanceof RadioTwoViewHolder) {
                RadioTwoViewHolder radioTwoViewHolder = (RadioTwoViewHolder) holder;
                // A null flag stays "-1", which matches neither "1" nor "0" and so leaves both
                // choices neutral. Example: flag "0" gives No white text on the blue shape and Yes
                // the plain shape.
                String booleanFlag = "-1";
                if(data.get(mdPosition).getBooleanFlag()==null){
                    booleanFlag = "-1";
                }else{
                    booleanFlag = data.get(mdPosition).getBooleanFlag();
                }
                if (booleanFlag.equals("1")) {
                    radioTwoViewHolder.tv_isExpYes.setTextColor(context.getResources().getColor(R.color.white));
                    radioTwoViewHolder.tv_isExpYes.setBackground(context.getResources().getDrawable(R.drawable.shape_radiobutton_blue));
                    radioTwoViewHolder.tv_isExpNo.setTextColor(context.getResources().getColor(R.color.text));
                    radioTwoViewHolder.tv_isExpNo.setBackground(context.getResources().getDrawable(R.drawable.shape_radiobutton));
                } else if (booleanFlag.equals("0")) {
                    radioTwoViewHolder.tv_isExpNo.setTextColor(context.getResources().getColor(R.color.white));
                    radioTwoViewHolder.tv_isExpNo.setBackground(context.getResources().getDrawable(R.drawable.shape_radiobutton_blue));
                    radioTwoViewHolder.tv_isExpYes.setTextColor(context.getResources().getColor(R.color.text));
                    radioTwoViewHolder.tv_isExpYes.setBackground(context.getResources().getDrawable(R.drawable.shape_radiobutton));
                } else {
                    radioTwoViewHolder.tv_isExpNo.setTextColor(context.getResources().getColor(R.color.text));
                    radioTwoViewHolder.tv_isExpNo.setBackground(context.getResources().getDrawable(R.drawable.shape_radiobutton));
                    radioTwoViewHolder.tv_isExpYes.setTextColor(context.getResources().getColor(R.color.text));
                    radioTwoViewHolder.tv_isExpYes.setBackground(context.getResources().getDrawable(R.drawable.shape_radiobutton));
                }
            } else if (holder instanceof RadioThreeViewHolder) {
                RadioThreeViewHolder radioThreeViewHolder = (RadioThreeViewHolder) holder;
                // The remark comes from the outer entry, not the sub-list, and every branch below
                // disables the view so it is read-only.
                radioThreeViewHolder.tv_edit.setText(data.get(mdPosition).getRemark());
                // Codes "1" and "3" get a minimum height from ImageUtils.dp2px with 40, code "2"
                // with 100; code "3" also sets the cap-words input flag.
                if (operationType.equals("1")) {
                    radioThreeViewHolder.tv_edit.setMinHeight(ImageUtils.dp2px(context, 40));
                    radioThreeViewHolder.tv_edit.setEnabled(false);
                } else if (operationType.equals("2")) {
                    radioThreeViewHolder.tv_edit.setMinHeight(ImageUtils.dp2px(context, 100));
                    radioThreeViewHolder.tv_edit.setEnabled(false);
                } else if (operationType.equals("3")) {
                    radioThreeViewHolder.tv_edit.setMinHeight(ImageUtils.dp2px(context, 40));
                    radioThreeViewHolder.tv_edit.setEnabled(false);
                    radioThreeViewHolder.tv_edit.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                }
            } else if (holder instanceof RadioFourViewHolder) {
                RadioFourViewHolder radioFourViewHolder = (RadioFourViewHolder) holder;
                // Photo cells index this sub-list by adapter position.
                final List<ReturnQueryWorkbillBean.BodyBean.SubWorkbillDetailsVoListBean> dataList = data.get(mdPosition).getSubWorkbillDetailsVoList();
                // The cast needs rl_layout to be the item's root view, since only direct children
                // of a RecyclerView carry RecyclerView.LayoutParams.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) radioFourViewHolder.rl_layout.getLayoutParams();
                // Drops the right margin on the third cell of each group of three: positions 2, 5
                // and 8 get 0, positions 0, 1, 3 and 4 get 10 pixels.
                layoutParams.rightMargin = (position%3==2 ? 0 : 10);
                radioFourViewHolder.rl_layout.setLayoutParams(layoutParams);

                // The close icon is hidden on every bind, so cells here can only be viewed and
                // tapped.
                radioFourViewHolder.img_close.setVisibility(View.GONE);
                // The bounds check covers getItemCount returning 1 for an empty sub-list: position
                // 0 with size 0 gives false and path stays empty. Only the first URL of an entry
                // is shown.
                boolean img = position < dataList.size() && dataList.get(position).getFileUrlList()!=null && dataList.get(position).getFileUrlList().size()>0;
                String path = "";
                if (img)
                    path = dataList.get(position).getFileUrlList().get(0);

                File file = new File(path);
                if (file.exists())
                    ImageLoader.getInstance().displayImage("file://" + path,radioFourViewHolder.img_photo);
                else
                    ImageLoader.getInstance().displayImage(path, radioFourViewHolder.img_photo);

                // The listener is set again on each bind with this bind's position and reports the
                // code "7" along with the tapped view.
                radioFourViewHolder.img_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (lister!=null)
                            lister.OnClick(v,position,"7");
                    }
                });
            }
        }
    }

    /**
     * The field is read at click time, so a later call also takes effect for cells already bound.
     */
    public void setLister(onBaseOnclickExLister lister) {
        this.lister = lister;
    }

    /**
     * 刷新适配器
     *
     * @param dataList
     */
    public void Notify(List<ReturnQueryWorkbillBean.BodyBean.SubWorkbillDetailsVoListBean> dataList) {
        // Replaces the outer list and redraws every row; mdPosition is kept, so it must still be a
        // valid index in the new list.
        this.data = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Codes "5" and "6" show one row per sub-list entry; "7" does too but shows one cell when
        // the sub-list is empty; every other code shows exactly one row. Example: "7" with 4
        // entries gives 4, with 0 gives 1, and "4" always gives 1. The equals("7") test runs
        // first, so other codes never touch the sub-list.
        if(operationType.equals("5")||operationType.equals("6")){
            return data.get(mdPosition).getSubWorkbillDetailsVoList().size();
        }else {
            return operationType.equals("7")&&data.get(mdPosition).getSubWorkbillDetailsVoList().size()!=0 ? data.get(mdPosition).getSubWorkbillDetailsVoList().size() : 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Depends only on operationType, never on position: "6"→1, "5"→2, "1"→3, "2"→4, "3"→5,
        // "4"→6, "7"→7.
        if (operationType.equals("6")) {
            viewType = 1;
        } else if (operationType.equals("5")) {
            viewType = 2;
        } else if (operationType.equals("1")) {
            viewType = 3;
        } else if (operationType.equals("2")) {
            viewType = 4;
        } else if (operationType.equals("3")) {
            viewType = 5;
        } else if (operationType.equals("4")) {
            viewType = 6;
        } else if (operationType.equals("7")) {
            viewType = 7;
        }
        return viewType;
    }

    /**
     * Indexes the outer list by the given position, not the sub-list the rows show.
     */
    public ReturnQueryWorkbillBean.BodyBean.SubWorkbillDetailsVoListBean getItem(int position) {
        return data.get(position);
    }

    /**
     * Option row holder for view types 1 and 2 and for unknown types; ButterKnife.bind fills its
     * fields from the item view.
     */
    static class RadioOneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_select)
        ImageView img_select;
        @BindView(R.id.tv_PatrolTitle)
        TextView tv_PatrolTitle;

        RadioOneViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Remark row holder shared by view types 3, 4 and 5.
     */
    static class RadioThreeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_edit)
        TextView tv_edit;

        RadioThreeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Yes/no row holder for view type 6.
     */
    static class RadioTwoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_isExpYes)
        TextView tv_isExpYes;
        @BindView(R.id.tv_isExpNo)
        TextView tv_isExpNo;

        RadioTwoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Photo cell holder for view type 7; rl_layout's margins are adjusted per position when bound.
     */
    static class RadioFourViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_layout)
        RelativeLayout rl_layout;
        @BindView(R.id.img_photo)
        RoundedImageView img_photo;
        @BindView(R.id.img_close)
        ImageView img_close;

        RadioFourViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
