/*
 * Outer list of a visit's steps: each step row shows the step's content as a title and hosts a
 * nested six-column grid of child entries built from that step. The step's operation type decides
 * the child shape. Types 1, 2, 3 and 7 produce a single entry wrapping the step's result content;
 * types 4, 5 and 6 produce one entry per step item. The adapter's mode string is handed to each
 * VisitStepChildAdapter, which uses it to decide whether child entries can be edited or selected.
 */
package com.fennotec.ponetexlifepro.ui.adpter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.workbench.BaseMultipleItem;
import com.fennotec.ponetexlifepro.model.workbench.ReturnVisitCustDetail;
import com.fennotec.ponetexlifepro.utils.NDUtils;

import java.util.ArrayList;
import java.util.List;

public class VisitStepAdapter extends BaseMultiItemQuickAdapter<BaseMultipleItem<ReturnVisitCustDetail.BodyBean.VistStepVosBean>, BaseViewHolder> {
    /**
     * Mode values passed down to the child adapter; only OPERATION_TYPE_1 enables editing and
     * selection there, and any other value leaves the children read-only.
     */
    public static final String OPERATION_TYPE_0 = "0";
    public static final String OPERATION_TYPE_1 = "1";
    private String type = OPERATION_TYPE_0;

    public VisitStepAdapter(List<BaseMultipleItem<ReturnVisitCustDetail.BodyBean.VistStepVosBean>> data) {
        super(data);
        // Only view type 1 has a layout; items of any other type fall to the default branch and
        // get no content.
        addItemType(1, R.layout.item_visit_info_title_activity);
    }

    public VisitStepAdapter(List<BaseMultipleItem<ReturnVisitCustDetail.BodyBean.VistStepVosBean>> data, String type) {
        super(data);
        this.type = type;
        addItemType(1, R.layout.item_visit_info_title_activity);
    }


    @Override
    protected void convert(BaseViewHolder helper, BaseMultipleItem<ReturnVisitCustDetail.BodyBean.VistStepVosBean> item) {
        switch (helper.getItemViewType()) {
            case 1:
                ReturnVisitCustDetail.BodyBean.VistStepVosBean vistStepVosBean = item.getModel();
                helper.setText(R.id.tv_title, vistStepVosBean.getContent());
                List<ReturnVisitCustDetail.BodyBean.VistStepVosBean.StepItemVosBean> childDataSource = NDUtils.getList(vistStepVosBean.getStepItemVos());
                List<BaseMultipleItem<ReturnVisitCustDetail.BodyBean.VistStepVosBean.StepItemVosBean>> listChildItems = new ArrayList<>();

                // Example: operation type "7" maps to position 3, which lands in the single-entry
                // group below; "4" maps to 4 and loops over the step items.
                String operationType = vistStepVosBean.getOperationType();
                int position = 1;
                int count = 1;
                switch (operationType) {
                    case "1":
                        position = 0;
                        break;
                    case "2":
                        position = 1;
                        break;
                    case "3":
                        position = 2;
                        break;
                    case "4":
                        position = 4;
                        break;
                    case "5":
                        position = 5;
                        break;
                    case "6":
                        position = 6;
                        break;
                    case "7":
                        position = 3;
                        break;
                    // Unknown operation types stop after the title is set, so no nested grid is
                    // built for that row.
                    default:
                        return;
                }

                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        // Single-entry kinds wrap the step's result content in a new step item,
                        // append it to the step's item list, and add one child entry built from
                        // it.
                        ReturnVisitCustDetail.BodyBean.VistStepVosBean.StepItemVosBean stepItemVosBean =
                                new ReturnVisitCustDetail.BodyBean.VistStepVosBean.StepItemVosBean(vistStepVosBean.getResultContent());
                        childDataSource.add(stepItemVosBean);
                        BaseMultipleItem<ReturnVisitCustDetail.BodyBean.VistStepVosBean.StepItemVosBean> baseMultipleItem = new BaseMultipleItem<>(operationType, 0, count, 6, 2, stepItemVosBean);
                        listChildItems.add(baseMultipleItem);
                        break;
                    case 4:
                    case 5:
                    case 6:
                        // Choice kinds create one child per step item, passing its index i and the
                        // total count; the child adapter uses that index for its column margins
                        // and for single selection.
                        for (int i = 0; i < childDataSource.size(); i++) {
                            BaseMultipleItem<ReturnVisitCustDetail.BodyBean.VistStepVosBean.StepItemVosBean> childBaseMultipleItem = new BaseMultipleItem<>(operationType, i, childDataSource.size(), 2, 1, childDataSource.get(i));
                            listChildItems.add(childBaseMultipleItem);
                        }
                        break;
                    default:
                        return;
                }

                RecyclerView rvVisitInfo = helper.getView(R.id.rv_visit_info);


                // A new child adapter and layout manager are created on every bind, so the nested
                // grid reflects the current step even when the row view is reused.
                VisitStepChildAdapter visitStepChildAdapter = new VisitStepChildAdapter(listChildItems, type);
                rvVisitInfo.setLayoutManager(new GridLayoutManager(mContext, 6));
                rvVisitInfo.setAdapter(visitStepChildAdapter);
                // Installs the per-item span lookup; each child's span counts against the six
                // columns of the grid set above.
                visitStepChildAdapter.setSpanSizeLookup();

                visitStepChildAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    }
                });
                break;
            default:
                break;
        }
    }
}
