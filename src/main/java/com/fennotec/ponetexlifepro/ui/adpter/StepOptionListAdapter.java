/*
 * Shows the operation area of one work-bill step in a RecyclerView: the step at mdPosition in the
 * shared list is rendered as choice rows, a yes/no pair, a text or numeric field, or a grid of
 * photo cells, chosen by operationType. getItemViewType turns operationType into a view type that
 * onCreateViewHolder maps to a layout and holder, and getItemCount sizes the list from the same
 * setting. The full bind draws state and attaches listeners only when mStateType is "0"; user
 * input is written back into the step's beans and reported to the lister with a string code.
 * Numeric entries are range-checked again through a partial rebind carrying an Input payload.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryWorkbillBean.BodyBean.StepListBean;
import com.fennotec.ponetexlifepro.model.fm.ReturnQueryWorkbillBean.BodyBean.StepListBean.StepOptionListBean;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickExLister;
import com.fennotec.ponetexlifepro.utils.ImageUtils;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.List;

/**
 * Reads and writes the beans of the list it is given without copying it, so selections, remarks,
 * yes/no answers and exception flags set here are visible to whoever owns the list.
 */
public class StepOptionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Optional receiver of user events; every call site checks it for null, so events are dropped
     * until setLister runs. The third argument is a string code telling the kind of event.
     */
    private onBaseOnclickExLister lister;
    private Context context;
    /**
     * Holds the value last returned by getItemViewType; it starts at 0, which onCreateViewHolder
     * sends to the choice-row fallback.
     */
    private int viewType;
    /**
     * The full step list; bind, click and count code only touch the element at mdPosition, while
     * getItem indexes it by the position passed in.
     */
    private List<StepListBean> data;
    /**
     * 步骤状态
     */
    private String mStateType = "0";
    /**
     * 数据在data中的下标
     */
    private int mdPosition = 0;
    /**点击的index是步骤操作里面的哪一行*/
    private String stepId = "";
    /**"1：单行文本,2：多行文本,3：数值,4：是否选择,5：单选列表,6：多选列表,7：拍照上传"*/
    private String operationType = "";

    /**
     * mdPosition must index data, and operationType and mStateType must be non-null because they
     * are compared with equals on every bind and count.
     */
    public StepOptionListAdapter(Context mContext, List<StepListBean> data,
                                 int mdPosition, String operationType, String mStateType) {
        this.context = mContext;
        this.data = data;
        this.mdPosition = mdPosition;
        this.operationType = operationType;
        this.mStateType = mStateType;
    }

    /**
     * Maps a view type to a layout and holder: 1 and 2 share the choice row, 3 to 5 share the edit
     * row, 6 is the yes/no row, 7 is the photo cell, and any other value falls back to the choice
     * row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_step_option_radio_1, parent, false);
            return new RadioOneViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_step_option_radio_1, parent, false);
            return new RadioOneViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_step_option_edit, parent, false);
            return new RadioThreeViewHolder(view);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_step_option_edit, parent, false);
            return new RadioThreeViewHolder(view);
        } else if (viewType == 5) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_step_option_edit, parent, false);
            return new RadioThreeViewHolder(view);
        } else if (viewType == 6) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_step_option_radio_2, parent, false);
            return new RadioTwoViewHolder(view);
        } else if (viewType == 7) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_forward_photo, parent, false);
            return new RadioFourViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_step_option_radio_1, parent, false);
            return new RadioOneViewHolder(view);
        }
    }

    /**
     * Draws state and attaches listeners only when mStateType is "0"; in any other state nothing
     * is set, so the views keep their layout defaults or whatever an earlier bind left on a
     * recycled holder.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (mStateType.equals("0")) {
            if (holder instanceof RadioOneViewHolder) {
                final RadioOneViewHolder oneHolder = (RadioOneViewHolder) holder;
                // Choice rows map one-to-one onto the step's options, so position indexes the
                // option list directly.
                final List<StepOptionListBean> dataItems = data.get(mdPosition).getStepOptionList();
                oneHolder.tv_PatrolTitle.setText(dataItems.get(position).getName());
                // Type 6 is multi-choice: the row styling follows the option's own isSelect flag,
                // and a click flips only that flag.
                if (operationType.equals("6")) {
                    if (dataItems.get(position).isSelect()) {
                        oneHolder.itemView.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_yes));
                        oneHolder.img_select.setImageResource(R.drawable.img_circular_yes);
                        oneHolder.tv_PatrolTitle.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        oneHolder.itemView.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_no));
                        oneHolder.img_select.setImageResource(R.drawable.img_circular_no);
                        oneHolder.tv_PatrolTitle.setTextColor(context.getResources().getColor(R.color.text));
                    }
                    oneHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            /**多选*/
                            dataItems.get(position).setSelect(!dataItems.get(position).isSelect());
                            // Rebinding all rows redraws the tapped option from its new flag; the
                            // lister then receives the option index with code "1". Example:
                            // tapping an unselected option switches its background, icon and text
                            // colour to the selected style.
                            notifyDataSetChanged();
                            if (lister != null) lister.OnClick(v, position, "1");
                        }
                    });
                } else if (operationType.equals("5")) {
                    // Type 5 draws exactly like type 6; only the click handling differs.
                    if (dataItems.get(position).isSelect()) {
                        oneHolder.itemView.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_yes));
                        oneHolder.img_select.setImageResource(R.drawable.img_circular_yes);
                        oneHolder.tv_PatrolTitle.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        oneHolder.itemView.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_no));
                        oneHolder.img_select.setImageResource(R.drawable.img_circular_no);
                        oneHolder.tv_PatrolTitle.setTextColor(context.getResources().getColor(R.color.text));
                    }
                    oneHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            /**单选*/
                            for (int i = 0; i < dataItems.size(); i++) {
                                dataItems.get(i).setSelect(false);
                            }
                            dataItems.get(position).setSelect(true);
                            // Every option is cleared and then the tapped one set, so at most one
                            // stays selected; the full rebind is needed because the previously
                            // selected row must be redrawn too. Example: with A selected, tapping
                            // C leaves A false and C true, then code "2" goes out with C's index.
                            notifyDataSetChanged();
                            if (lister != null) lister.OnClick(v, position, "2");
                        }
                    });

                }
            } else if (holder instanceof RadioTwoViewHolder) {
                final RadioTwoViewHolder twoHolder = (RadioTwoViewHolder) holder;
                // The yes/no answer lives on the step, not on its options: "1" highlights yes, "0"
                // highlights no, and any other non-null value leaves both plain.
                if (data.get(  mdPosition).getIsSelect().equals("1")) {
                    /**选中为是*/
                    twoHolder.tv_isExpYes.setTextColor(context.getResources().getColor(R.color.white));
                    twoHolder.tv_isExpYes.setBackground(context.getResources().getDrawable(R.drawable.shape_radiobutton_blue));
                    twoHolder.tv_isExpNo.setTextColor(context.getResources().getColor(R.color.text));
                    twoHolder.tv_isExpNo.setBackground(context.getResources().getDrawable(R.drawable.shape_radiobutton));
                } else if (data.get(  mdPosition).getIsSelect().equals("0")) {
                    /**选中为否*/
                    twoHolder.tv_isExpNo.setTextColor(context.getResources().getColor(R.color.white));
                    twoHolder.tv_isExpNo.setBackground(context.getResources().getDrawable(R.drawable.shape_radiobutton_blue));
                    twoHolder.tv_isExpYes.setTextColor(context.getResources().getColor(R.color.text));
                    twoHolder.tv_isExpYes.setBackground(context.getResources().getDrawable(R.drawable.shape_radiobutton));
                } else {
                    /**未选中*/
                    twoHolder.tv_isExpYes.setTextColor(context.getResources().getColor(R.color.text));
                    twoHolder.tv_isExpYes.setBackground(context.getResources().getDrawable(R.drawable.shape_radiobutton));
                    twoHolder.tv_isExpNo.setTextColor(context.getResources().getColor(R.color.text));
                    twoHolder.tv_isExpNo.setBackground(context.getResources().getDrawable(R.drawable.shape_radiobutton));
                }
                // Both buttons store the answer on the step and report mdPosition rather than the
                // row position, each with code "6".
                twoHolder.tv_isExpYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        data.get(  mdPosition).setIsSelect("1");
                        notifyDataSetChanged();
                        if (lister != null) lister.OnClick(v, mdPosition, "6");
                    }
                });
                twoHolder.tv_isExpNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        data.get(  mdPosition).setIsSelect("0");
                        notifyDataSetChanged();
                        if (lister != null) lister.OnClick(v, mdPosition, "6");
                    }
                });

            } else if (holder instanceof RadioThreeViewHolder) {
                final RadioThreeViewHolder ThreeviewHolder = (RadioThreeViewHolder) holder;
                // The old watcher must come off before setText, or writing the stored text would
                // fire it and store and report that text as if it had been typed; removing it also
                // keeps a recycled holder from piling up watchers.
                if (ThreeviewHolder.watcher != null) ThreeviewHolder.tv_edit.removeTextChangedListener(ThreeviewHolder.watcher);
                ThreeviewHolder.tv_edit.setText(data.get(  mdPosition).getSubRemarks());

                // The hint starts hidden for every edit type; only the numeric branch below can
                // show it.
                ThreeviewHolder.rl_exception_hint_text.setVisibility(View.GONE);
                /**操作行*/
                if (operationType.equals("1")) {
                    // Type 1 gets a 40dp minimum height and type 2 a 100dp one, converted to
                    // pixels for this context; both stay editable.
                    ThreeviewHolder.tv_edit.setMinHeight(ImageUtils.dp2px(context, 40));
                    ThreeviewHolder.tv_edit.setEnabled(true);
                    ThreeviewHolder.rl_exception_hint_text.setVisibility(View.GONE);
                } else if (operationType.equals("2")) {
                    ThreeviewHolder.tv_edit.setMinHeight(ImageUtils.dp2px(context, 100));
                    ThreeviewHolder.tv_edit.setEnabled(true);
                    ThreeviewHolder.rl_exception_hint_text.setVisibility(View.GONE);
                } else if (operationType.equals("3")) {
                    ThreeviewHolder.tv_edit.setMinHeight(ImageUtils.dp2px(context, 40));
                    ThreeviewHolder.tv_edit.setEnabled(true);
                    // Number input with a decimal point; without the signed flag the keyboard
                    // offers no minus sign.
                    ThreeviewHolder.tv_edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    // The stored value is checked only when it, min and max are all non-empty
                    // after trimming the bounds; min and max must be non-null for trim.
                    if (TextUtils.isEmpty(data.get(  mdPosition).getSubRemarks()) || TextUtils.isEmpty(data.get(  mdPosition).getMin().trim())
                            || TextUtils.isEmpty(data.get(  mdPosition).getMax().trim())) {
                        ThreeviewHolder.rl_exception_hint_text.setVisibility(View.GONE);
                    } else {
                        // Out of range means below min or above max, so both bounds count as
                        // valid. Example: min "10", max "20": "25" shows the hint, turns the text
                        // red and sets the exception flag, while "20" hides the hint and clears
                        // the flag. Double.parseDouble throws NumberFormatException on any of the
                        // three that is not a number.
                        if (Double.parseDouble(data.get(  mdPosition).getSubRemarks()) < Double.parseDouble(data.get(  mdPosition).getMin().trim())
                                || Double.parseDouble(data.get(  mdPosition).getSubRemarks()) > Double.parseDouble(data.get(  mdPosition).getMax().trim())) {
                            /**异常*/
                            ThreeviewHolder.rl_exception_hint_text.setVisibility(View.VISIBLE);
                            ThreeviewHolder.tv_edit.setTextColor(context.getResources().getColor(R.color.red_sun));
                            data.get(  mdPosition).setExceptions(true);
                        } else {
                            ThreeviewHolder.rl_exception_hint_text.setVisibility(View.GONE);
                            ThreeviewHolder.tv_edit.setTextColor(context.getResources().getColor(R.color.text));
                            data.get(  mdPosition).setExceptions(false);
                        }
                    }
                }
                // A new watcher is made for each bind and kept on the holder so the next bind can
                // remove exactly this one; it captures this bind's holder and the adapter's
                // fields.
                ThreeviewHolder.watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit first stores the trimmed text on the step, whether or not a
                        // lister is set.
                        data.get(  mdPosition).setRemarks(ThreeviewHolder.tv_edit.getText().toString().trim());
                        if (lister != null) {
                            String OnclickText = "";
                            // Codes by type: 1 gives "3", 2 gives "4", 3 gives "5", and any other
                            // type sends an empty string. A fresh View is passed because no
                            // clicked view exists for a text change.
                            if (operationType.equals("1")) OnclickText = "3";
                            else if (operationType.equals("2")) OnclickText = "4";
                            else if (operationType.equals("3")) {
                                if (!TextUtils.isEmpty(s.toString().trim())) {
                                    // For numeric input, row 0 (the only row, since getItemCount
                                    // is 1 for type 3) gets a partial rebind carrying the trimmed
                                    // text, with empty text sent as "no"; the partial path
                                    // rechecks the range without the full bind's setText. This
                                    // sits inside the lister check, so the recheck only happens
                                    // once a lister is set.
                                    notifyItemChanged(0, new Input(s.toString().trim()));
                                } else {
                                    notifyItemChanged(0, new Input("no"));
                                }
                                OnclickText = "5";
                            }
                            lister.OnClick(new View(context), mdPosition, OnclickText);
                        }
                    }
                };
                ThreeviewHolder.tv_edit.addTextChangedListener(ThreeviewHolder.watcher);

            } else if (holder instanceof RadioFourViewHolder) {
                final RadioFourViewHolder FourViewHolder = (RadioFourViewHolder) holder;
                final List<StepOptionListBean> dataItems = data.get(  mdPosition).getStepOptionList();
                // With exactly one option there is a single cell: an empty picUrl shows the jiahao
                // drawable, otherwise that option's photo with the close icon. The drawable id
                // stored as the tag lets the click handler pick out that cell; a photo cell's tag
                // is cleared.
                if (dataItems.size() == 1) {
                    if (TextUtils.isEmpty(dataItems.get(0).getPicUrl())) {
                        FourViewHolder.img_photo.setImageResource(R.drawable.jiahao);
                        FourViewHolder.img_photo.setTag(R.drawable.jiahao);
                        FourViewHolder.img_close.setVisibility(View.GONE);
                    } else {
                        FourViewHolder.img_photo.setTag(null);
                        FourViewHolder.img_close.setVisibility(View.VISIBLE);
                        File HvPhoto = new File(dataItems.get(0).getPicUrl());
                        if (HvPhoto.exists()) {
                            String imgPath = "file://" + dataItems.get(0).getPicUrl();
                            ImageLoader.getInstance().displayImage(imgPath, FourViewHolder.img_photo);
                        } else {
                            String imgPath = dataItems.get(0).getPicUrl();
                            ImageLoader.getInstance().displayImage(imgPath, FourViewHolder.img_photo);
                        }
                    }
                } else {
                    FourViewHolder.img_close.setVisibility(View.VISIBLE);
                    // Three cells per row: position % 3 == 2 is the last in its row and gets no
                    // right margin, the rest get 10 pixels. Example: positions 0, 1, 2, 3 get 10,
                    // 10, 0, 10.
                    RecyclerView.LayoutParams parames = (RecyclerView.LayoutParams) FourViewHolder.rl_layout.getLayoutParams();
                    /**是一行三个rl_layout*/
                    parames.rightMargin = position % 3 == 2 ? 0 : 10;
                    FourViewHolder.rl_layout.setLayoutParams(parames);
                    // getItemCount appends one cell after the options when there is not exactly
                    // one, so position == size is that trailing cell. Example: 2 photos give 3
                    // cells and position 2 is the jiahao cell; 0 photos give 1 cell, which is that
                    // cell.
                    if (dataItems.size() == position) {
                        FourViewHolder.img_photo.setImageResource(R.drawable.jiahao);
                        FourViewHolder.img_photo.setTag(R.drawable.jiahao);
                        FourViewHolder.img_close.setVisibility(View.GONE);
                    }
                    else {
                        // When NDSharedPref holds a work-bill photo value, every photo cell loads
                        // the image built from it; otherwise each loads its own option's picUrl.
                        if (!SystemUtils.isEmpty(NDSharedPref.getWorkBillPhotoUrl())) {
                            String imgPath = "https://photos.example:81/wap_web/AttchMap/" + NDSharedPref.getWorkBillPhotoUrl() + "/" + NDSharedPref.getWorkBillPhotoUrl() + ".jpg";
                            ImageLoader.getInstance().displayImage(imgPath, FourViewHolder.img_photo);
                        } else {
                            String imgPath = dataItems.get(position).getPicUrl();
                            ImageLoader.getInstance().displayImage(imgPath, FourViewHolder.img_photo);
                        }
                    }
                }
                // Code "99" goes out for the jiahao cell and "7" for a photo. && binds tighter
                // than ||, so the test reads (exactly one option and jiahao tag) or (trailing
                // cell). Example: with 3 photos, position 3 gives "99" and position 1 gives "7".
                FourViewHolder.img_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (lister != null) {
                            boolean resurtDrawable = false;
                            try {
                                // Unboxing a null or non-Integer tag throws; the catch leaves
                                // resurtDrawable false, so such a cell counts as a photo unless it
                                // is the trailing cell.
                                resurtDrawable = (int) FourViewHolder.img_photo.getTag() == R.drawable.jiahao;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            lister.OnClick(v, position, dataItems.size() == 1 && resurtDrawable || dataItems.size() == position ? "99" : "7");
                        }
                    }
                });
                // The close icon reports the cell position with code "100"; this adapter does not
                // change the list itself.
                FourViewHolder.img_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (lister != null) {
                            lister.OnClick(v, position, "100");
                        }
                    }
                });
            }
        }


    }


    /**
     * @param lister 点击回调
     */
    public void setLister(onBaseOnclickExLister lister) {
        this.lister = lister;
    }

    /**
     * Swaps in a new list reference and rebinds everything; mdPosition and operationType stay as
     * set in the constructor, so the new list must still hold the intended step at mdPosition.
     */
    public void Notify(List<StepListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    /**
     * Partial bind: an empty payload list goes to super, which runs the full bind; otherwise only
     * the first payload is used, and only an edit row's hint, text colour and exception flag
     * change, leaving its text and watcher alone.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads);
        else {
            if (holder instanceof RadioThreeViewHolder) {
                final RadioThreeViewHolder ThreeviewHolder = (RadioThreeViewHolder) holder;
                ViewGroup.LayoutParams parames = ThreeviewHolder.rl_exception_hint_text.getLayoutParams();
                if (payloads.get(0) instanceof Input) {
                    Input input = (Input) payloads.get(0);
                    if (!TextUtils.equals(input.inputs, "no")) {
                        // Unlike the full bind this checks isNumber first, so a partial entry such
                        // as "." leaves the hint and colour as they were; an empty min or max also
                        // skips the check.
                        if (!(TextUtils.isEmpty(data.get(mdPosition).getMin().trim()) || TextUtils.isEmpty(data.get(mdPosition).getMax().trim())) && isNumber(input.inputs)) {
                            if (Double.parseDouble(input.inputs) < Double.parseDouble(data.get(mdPosition).getMin().trim())
                                    || Double.parseDouble(input.inputs) > Double.parseDouble(data.get(mdPosition).getMax().trim())) {
                                /**异常*/
                                ThreeviewHolder.rl_exception_hint_text.setVisibility(View.VISIBLE);
                                ThreeviewHolder.tv_edit.setTextColor(context.getResources().getColor(R.color.red_sun));
                                // Each branch sets the hint's height to 40dp through
                                // NDUtils.dp2px.
                                parames.height = NDUtils.dp2px(context, 40);
                                data.get(mdPosition).setExceptions(true);
                            } else {
                                parames.height = NDUtils.dp2px(context, 40);
                                ThreeviewHolder.rl_exception_hint_text.setVisibility(View.GONE);
                                ThreeviewHolder.tv_edit.setTextColor(context.getResources().getColor(R.color.text));
                                data.get(mdPosition).setExceptions(false);
                            }
                        }
                    } else {
                        // "no" means the field was emptied: the hint hides, but the text colour
                        // and exception flag keep their last values.
                        parames.height = NDUtils.dp2px(context, 40);
                        ThreeviewHolder.rl_exception_hint_text.setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    /**
     * Payload from the numeric watcher to the partial bind; inputs holds the trimmed text, or "no"
     * for empty input.
     */
    class Input {
        String inputs;

        Input(String input) {
            this.inputs = input;
        }
    }

    /**
     * True when Double.parseDouble accepts s, which besides plain decimals includes forms such as
     * "1e3", "NaN" and text with surrounding spaces; a null s throws NullPointerException, which
     * this catch does not handle.
     */
    private static boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }


    /**
     * Types 5 and 6 show one row per option; type 7 shows one cell when there is exactly one
     * option and otherwise the options plus one extra cell; every other type shows one row.
     * Example for type 7: 0 options give 1, 1 gives 1, 4 give 5.
     */
    @Override
    public int getItemCount() {
        if (operationType.equals("5") || operationType.equals("6"))
            return data.get(  mdPosition).getStepOptionList().size();
        else if (operationType.equals("7")) {
            return data.get(  mdPosition).getStepOptionList().size() != 1 ? data.get(  mdPosition).getStepOptionList().size() + 1 : 1;
        } else return 1;
    }

    /**
     * Choice row: selection icon and option title, looked up by ButterKnife.bind through the
     * matching ViewBinding.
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
     * Yes/no row with one text view per answer.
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
     * Edit row shared by the text and numeric types.
     */
    static class RadioThreeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_edit)
        TextView tv_edit;
        @BindView(R.id.rl_exception_hint_text)
        RelativeLayout rl_exception_hint_text;
        /**
         * Watcher attached at the last bind, kept so the next bind can remove it; null until the
         * first bind.
         */
        TextWatcher watcher;

        RadioThreeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Photo cell: the container whose margin sets the three-per-row spacing, the photo or jiahao
     * image, and the close icon.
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


    /**
     * The type depends only on operationType, so every position gets the same one. Mapping: "6" to
     * 1, "5" to 2, "1" to 3, "2" to 4, "3" to 5, "4" to 6, "7" to 7; for any other value the
     * previous viewType is returned.
     */
    @Override
    public int getItemViewType(int position) {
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
     * Returns a step of the full list by the given index, not the step at mdPosition.
     */
    public StepListBean getItem(int position) {
        return data.get(position);
    }

}
