/*
 * Connects ChooseProjectAty's fields and back-button clicks to its layout views. The constructor
 * looks up the required views in the source, which is the window's decor view by default, and
 * attaches listeners that forward to myOnClick. unbind nulls the fields and removes those
 * listeners. It works once; a second call throws IllegalStateException.
 */
package com.fennotec.ponetexlifepro.property;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class ChooseProjectAty_ViewBinding implements Unbinder {
    private ChooseProjectAty target;

    /**
     * The ll_left view, kept so unbind can remove its listener.
     */
    private View view2131296975;
    /**
     * The btn_left view, kept for the same reason.
     */
    private View view2131296421;

    public ChooseProjectAty_ViewBinding(ChooseProjectAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseProjectAty_ViewBinding(final ChooseProjectAty target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an error naming the field when the view is missing or of the wrong
        // type, so a layout lacking any of these ids stops binding.
        target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etSearchText = Utils.findRequiredViewAsType(source, R.id.et_search_text, "field 'etSearchText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'myOnClick'");
        view2131296975 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls myOnClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_left, "method 'myOnClick'");
        view2131296421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseProjectAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest makes any later call fail at the check above.
        this.target = null;

        target.rvProject = null;
        target.tvTitle = null;
        target.etSearchText = null;

        view2131296975.setOnClickListener(null);
        view2131296975 = null;
        view2131296421.setOnClickListener(null);
        view2131296421 = null;
    }
}
