/*
 * Binds the child entries of one visit step inside a nested grid, either as selectable choice
 * tiles (view type 1) or as a text box (view type 2). In mode OPERATION_TYPE_1, tapping a tile
 * makes it the only chosen item, and typing writes the trimmed text back into the item's model. In
 * any other mode, tiles ignore taps and the text box is disabled. Each child item carries its own
 * index, span and operation type, which drive click handling, grid spans and text-box height.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.workbench.BaseMultipleItem;
import com.fennotec.ponetexlifepro.model.workbench.ReturnVisitCustDetail;
import com.fennotec.ponetexlifepro.utils.DataConversionUtils;

import java.util.List;

public class VisitStepChildAdapter extends BaseMultiItemQuickAdapter<BaseMultipleItem<ReturnVisitCustDetail.BodyBean.VistStepVosBean.StepItemVosBean>, BaseViewHolder> {

    /**
     * Same list handed to the base adapter, so click and text handlers that change its models also
     * change what the adapter displays and what the caller holds.
     */
    private List<BaseMultipleItem<ReturnVisitCustDetail.BodyBean.VistStepVosBean.StepItemVosBean>> data;
    private String type = VisitStepAdapter.OPERATION_TYPE_0;

    public VisitStepChildAdapter(List<BaseMultipleItem<ReturnVisitCustDetail.BodyBean.VistStepVosBean.StepItemVosBean>> data) {
        super(data);
        this.data = data;
        addItemType(1, R.layout.item_visit_info_child_choose_activity);
        addItemType(2, R.layout.item_visit_info_child_edit_activity);
    }

    public VisitStepChildAdapter(List<BaseMultipleItem<ReturnVisitCustDetail.BodyBean.VistStepVosBean.StepItemVosBean>> data, String type) {
        super(data);
        this.data = data;
        this.type = type;
        addItemType(1, R.layout.item_visit_info_child_choose_activity);
        addItemType(2, R.layout.item_visit_info_child_edit_activity);
    }

    /**
     * Spans come straight from each item; VisitStepAdapter gives this grid six columns, so an item
     * with span 2 takes a third of a row.
     */
    public void setSpanSizeLookup() {
        this.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return data.get(position).getSpan();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseMultipleItem<ReturnVisitCustDetail.BodyBean.VistStepVosBean.StepItemVosBean> item) {
        // Uses the item's stored index instead of the holder position; VisitStepAdapter sets it to
        // the entry's index in the step's items, which is also its index in data.
        final int position = item.getPosition();
        item.getCount();
        switch (helper.getItemViewType()) {
            case 1:
                LinearLayout llLayout = helper.getView(R.id.ll_layout);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llLayout.getLayoutParams();

                // Margins go only on the middle item of each run of three. Position 4 gives 4 % 3
                // = 1 and gets 6dp on each side, while positions 3 and 5 give 0 and 2 and get
                // none. The edge cases are set explicitly because a reused view's layout params
                // keep their earlier values.
                int index = position % 3;
                if (index == 0) {
                    layoutParams.leftMargin = 0;
                    layoutParams.rightMargin = 0;
                } else if (index == 2) {
                    layoutParams.leftMargin = 0;
                    layoutParams.rightMargin = 0;
                } else {
                    layoutParams.leftMargin = DataConversionUtils.dp2px(mContext, 6);
                    layoutParams.rightMargin = DataConversionUtils.dp2px(mContext, 6);
                }


                ReturnVisitCustDetail.BodyBean.VistStepVosBean.StepItemVosBean stepItemVosBean = item.getModel();
                helper.setText(R.id.tv_item_visit, stepItemVosBean.getName());
                TextView textView = helper.getView(R.id.tv_item_visit);
                // The tile shows as chosen only when the model's flag is exactly "Y"; any other
                // value, including null, draws the gray background.
                if (TextUtils.equals(stepItemVosBean.getIsChoose(), "Y")) {
                    textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_blue_yes));
                } else {
                    textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_gray));
                }

                llLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.equals(type, VisitStepAdapter.OPERATION_TYPE_1)) {
                            // Single selection: every item is reset to "N" and then the tapped one
                            // is set to "Y". For example, tapping index 2 of four leaves only
                            // index 2 chosen, and notifyDataSetChanged rebinds all tiles so their
                            // backgrounds follow.
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).getModel().setIsChoose("N");
                            }
                            data.get(position).getModel().setIsChoose("Y");
                            notifyDataSetChanged();
                        }
                    }
                });

                break;
            case 2:
                String operationType = item.getOperationType();
                // Heights in pixels: types 1 and 3 give a 60dp box with a 30dp edit field, and
                // types 2 and 7 give a 155dp box with a 125dp field; the field is always 30dp
                // shorter than its box.
                int itemVisitHeight = DataConversionUtils.dp2px(mContext, 155);
                int itemVisitMinHeight = DataConversionUtils.dp2px(mContext, 60);
                int itemVisitEditMargin = DataConversionUtils.dp2px(mContext, 30);
                TextInputLayout textInputLayout = helper.getView(R.id.til_item_visit);
                LinearLayout.LayoutParams textInputLayoutParams = (LinearLayout.LayoutParams) textInputLayout.getLayoutParams();

                final EditText editText = helper.getView(R.id.et_item_visit);
                FrameLayout.LayoutParams editTextParams = (FrameLayout.LayoutParams) editText.getLayoutParams();

                switch (operationType) {
                    case "1":
                    case "3":
                        textInputLayoutParams.height = itemVisitMinHeight;
                        editTextParams.height = textInputLayoutParams.height - itemVisitEditMargin;
                        break;
                    case "2":
                        textInputLayoutParams.height = itemVisitHeight;
                        editTextParams.height = textInputLayoutParams.height - itemVisitEditMargin;
                        break;
                    case "7":
                        textInputLayoutParams.height = itemVisitHeight;
                        editTextParams.height = textInputLayoutParams.height - itemVisitEditMargin;
                        break;
                    // Other operation types return before the text and watcher are bound.
                    default:
                        return;
                }

                final ReturnVisitCustDetail.BodyBean.VistStepVosBean.StepItemVosBean stepEditItemVosBean = item.getModel();
                // The watcher from an earlier bind is kept as a tag on the EditText. It is removed
                // before setText so that rebinding a reused view neither fires it nor lets it keep
                // writing into a previous item's model.
                Object oldWatcher = editText.getTag(R.id.et_item_visit);
                if (oldWatcher instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) oldWatcher);
                    editText.setTag(R.id.et_item_visit, null);
                }
                editText.setText(stepEditItemVosBean.getName());
                if (TextUtils.equals(type, VisitStepAdapter.OPERATION_TYPE_1)) {
                    editText.setEnabled(true);
                    // A new watcher is made for each bind and captures this item's index, so edits
                    // land in data at that index; it is stored in the tag so the next bind can
                    // remove it.
                    TextWatcher watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Saves the trimmed text, so leading and trailing spaces are not kept
                            // in the model.
                            data.get(position).getModel().setName(editText.getText().toString().trim());
                        }
                    };
                    editText.addTextChangedListener(watcher);
                    editText.setTag(R.id.et_item_visit, watcher);
                } else {
                    editText.setEnabled(false);
                }

                break;
            default:
                break;
        }
    }
}
