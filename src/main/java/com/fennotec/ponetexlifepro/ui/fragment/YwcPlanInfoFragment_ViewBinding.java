/*
 * Connects the views of YwcPlanInfoFragment's layout to that fragment's fields and later releases
 * them. The constructor looks up every view by its resource id in the given root view and stores
 * it directly in the matching field of the target. The fragment can therefore use those fields
 * only after this binding has been created. unbind reverses the work by nulling the same fields
 * and dropping the target, and the target reference also serves as the flag that blocks a second
 * unbind.
 */
package com.fennotec.ponetexlifepro.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

/**
 * Only assigns fields and registers no listeners, so unbinding needs nothing beyond clearing
 * references.
 */
public class YwcPlanInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value means the bindings are already
     * gone.
     */
    private YwcPlanInfoFragment target;

    /**
     * source must be the inflated root that holds every id below. Utils.findRequiredViewAsType
     * throws an IllegalStateException naming the field when an id is missing or its view has
     * another type, so construction either assigns all 28 fields or fails at the first bad one.
     */
    public YwcPlanInfoFragment_ViewBinding(YwcPlanInfoFragment target, View source) {
        this.target = target;

        // All eleven plan and bill text fields must be TextView instances in the layout. Each
        // lookup is independent, so the order of these lines only decides which missing id is
        // reported first.
        target.tv_statusName = Utils.findRequiredViewAsType(source, R.id.tv_statusName, "field 'tv_statusName'", TextView.class);
        target.tv_billtitle = Utils.findRequiredViewAsType(source, R.id.tv_billtitle, "field 'tv_billtitle'", TextView.class);
        target.tv_billnote = Utils.findRequiredViewAsType(source, R.id.tv_billnote, "field 'tv_billnote'", TextView.class);
        target.tv_billcode = Utils.findRequiredViewAsType(source, R.id.tv_billcode, "field 'tv_billcode'", TextView.class);
        target.tv_billtype = Utils.findRequiredViewAsType(source, R.id.tv_billtype, "field 'tv_billtype'", TextView.class);
        target.tv_billproject = Utils.findRequiredViewAsType(source, R.id.tv_billproject, "field 'tv_billproject'", TextView.class);
        target.tv_issweepcode = Utils.findRequiredViewAsType(source, R.id.tv_issweepcode, "field 'tv_issweepcode'", TextView.class);
        target.tv_planstartdate = Utils.findRequiredViewAsType(source, R.id.tv_planstartdate, "field 'tv_planstartdate'", TextView.class);
        target.tv_planenddate = Utils.findRequiredViewAsType(source, R.id.tv_planenddate, "field 'tv_planenddate'", TextView.class);
        target.tv_actualstartdate = Utils.findRequiredViewAsType(source, R.id.tv_actualstartdate, "field 'tv_actualstartdate'", TextView.class);
        target.tv_actualenddate = Utils.findRequiredViewAsType(source, R.id.tv_actualenddate, "field 'tv_actualenddate'", TextView.class);

        // Each equipment title and each equipment value is bound as a separate TextView field, so
        // the fragment sets labels and values independently.
        target.tv_sssb_title = Utils.findRequiredViewAsType(source, R.id.tv_sssb_title, "field 'tv_sssb_title'", TextView.class);
        target.tv_equipmenttype_title = Utils.findRequiredViewAsType(source, R.id.tv_equipmenttype_title, "field 'tv_equipmenttype_title'", TextView.class);
        target.tv_equipmenttypemodel_title = Utils.findRequiredViewAsType(source, R.id.tv_equipmenttypemodel_title, "field 'tv_equipmenttypemodel_title'", TextView.class);
        target.tv_equipmentregion_title = Utils.findRequiredViewAsType(source, R.id.tv_equipmentregion_title, "field 'tv_equipmentregion_title'", TextView.class);
        target.tv_equipmenttype = Utils.findRequiredViewAsType(source, R.id.tv_equipmenttype, "field 'tv_equipmenttype'", TextView.class);
        target.tv_equipmenttypemodel = Utils.findRequiredViewAsType(source, R.id.tv_equipmenttypemodel, "field 'tv_equipmenttypemodel'", TextView.class);
        target.tv_equipmentregion = Utils.findRequiredViewAsType(source, R.id.tv_equipmentregion, "field 'tv_equipmentregion'", TextView.class);

        // The two lists are bound as RecyclerView and the two containers as LinearLayout. Their
        // adapters and child views are left to the fragment.
        target.rv_PatrolProject = Utils.findRequiredViewAsType(source, R.id.rv_PatrolProject, "field 'rv_PatrolProject'", RecyclerView.class);
        target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
        target.ll_stepList = Utils.findRequiredViewAsType(source, R.id.ll_stepList, "field 'll_stepList'", LinearLayout.class);
        target.ll_zhixing_yaoqiu = Utils.findRequiredViewAsType(source, R.id.ll_zhixing_yaoqiu, "field 'll_zhixing_yaoqiu'", LinearLayout.class);

        // The qrCodeFlag and pgCodeFlag pairs each bind a LinearLayout container and a TextView
        // under matching names.
        target.ll_qrCodeFlag = Utils.findRequiredViewAsType(source, R.id.ll_qrCodeFlag, "field 'll_qrCodeFlag'", LinearLayout.class);
        target.ll_pgCodeFlag = Utils.findRequiredViewAsType(source, R.id.ll_pgCodeFlag, "field 'll_pgCodeFlag'", LinearLayout.class);
        target.tv_qrCodeFlag = Utils.findRequiredViewAsType(source, R.id.tv_qrCodeFlag, "field 'tv_qrCodeFlag'", TextView.class);
        target.tv_pgCodeFlag = Utils.findRequiredViewAsType(source, R.id.tv_pgCodeFlag, "field 'tv_pgCodeFlag'", TextView.class);

        // These two ImageView lookups are the last ones, so once the constructor returns every
        // field of the target is non-null.
        target.pic_saoma = Utils.findRequiredViewAsType(source, R.id.pic_saoma, "field 'pic_saoma'", ImageView.class);
        target.pic_photo = Utils.findRequiredViewAsType(source, R.id.pic_photo, "field 'pic_photo'", ImageView.class);
    }

    @Override
    public void unbind() {
        YwcPlanInfoFragment target = this.target;
        // A second call to unbind throws instead of quietly succeeding, because the first call
        // already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so the binding no longer refers to
        // the fragment once this method returns.
        this.target = null;

        // Nulling each of the 28 fields releases the fragment's hold on these views; any use of
        // them after unbind sees null.
        target.tv_statusName = null;
        target.tv_billtitle = null;
        target.tv_billnote = null;
        target.tv_billcode = null;
        target.tv_billtype = null;
        target.tv_billproject = null;
        target.tv_issweepcode = null;
        target.tv_planstartdate = null;
        target.tv_planenddate = null;
        target.tv_actualstartdate = null;
        target.tv_actualenddate = null;

        target.tv_sssb_title = null;
        target.tv_equipmenttype_title = null;
        target.tv_equipmenttypemodel_title = null;
        target.tv_equipmentregion_title = null;
        target.tv_equipmenttype = null;
        target.tv_equipmenttypemodel = null;
        target.tv_equipmentregion = null;

        target.rv_PatrolProject = null;
        target.rv_photo = null;
        target.ll_stepList = null;
        target.ll_zhixing_yaoqiu = null;
        target.ll_qrCodeFlag = null;
        target.ll_pgCodeFlag = null;
        target.tv_qrCodeFlag = null;
        target.tv_pgCodeFlag = null;
        target.pic_saoma = null;
        target.pic_photo = null;
    }
}
