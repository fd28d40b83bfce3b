/*
 * Connects HouseInfoEditActivity's fields to the views in its layout and routes clicks on four
 * views to the activity's OnClick. The constructor looks up each view and assigns it to the field,
 * and unbind reverses that. The four clicked views are also kept here so that unbind can detach
 * their listeners.
 */
package com.fennotec.ponetexlifepro.workbench;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;

public class HouseInfoEditActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private HouseInfoEditActivity target;

    /**
     * These four fields hold the views that carry click listeners, so unbind can remove them.
     */
    private View view2131297717;

    private View view2131297649;

    private View view2131297651;

    private View view2131297872;

    @UiThread
    public HouseInfoEditActivity_ViewBinding(HouseInfoEditActivity target) {
        // With no root given, the lookup searches the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseInfoEditActivity_ViewBinding(final HouseInfoEditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so
        // layout and field types must match.
        target.mineToolbar = Utils.findRequiredViewAsType(source, R.id.mine_Toolbar, "field 'mineToolbar'", MyToolbar.class);
        target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
        target.tv_house_name = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tv_house_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_house_status, "field 'tv_house_status' and method 'OnClick'");
        target.tv_house_status = Utils.castView(view, R.id.tv_house_status, "field 'tv_house_status'", TextView.class);
        view2131297717 = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.et_house_area = Utils.findRequiredViewAsType(source, R.id.et_house_area, "field 'et_house_area'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_bustype, "field 'tv_bustype' and method 'OnClick'");
        target.tv_bustype = Utils.castView(view, R.id.tv_bustype, "field 'tv_bustype'", TextView.class);
        view2131297649 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.view_busroom_name = Utils.findRequiredView(source, R.id.view_busroom_name, "field 'view_busroom_name'");
        target.ll_busroom_name = Utils.findRequiredViewAsType(source, R.id.ll_busroom_name, "field 'll_busroom_name'", LinearLayout.class);
        target.et_busroom_name = Utils.findRequiredViewAsType(source, R.id.et_busroom_name, "field 'et_busroom_name'", EditText.class);
        target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
        // tv_cancel and tv_sure get only a click listener and no activity field.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnClick'");
        view2131297651 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'OnClick'");
        view2131297872 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseInfoEditActivity target = this.target;
        // A second unbind throws instead of clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mineToolbar = null;
        target.tv_project_name = null;
        target.tv_house_name = null;
        target.tv_house_status = null;
        target.et_house_area = null;
        target.tv_bustype = null;
        target.view_busroom_name = null;
        target.ll_busroom_name = null;
        target.et_busroom_name = null;
        target.et_user_name = null;

        // Detaching the listeners drops the anonymous classes that reference the activity.
        view2131297717.setOnClickListener(null);
        view2131297717 = null;
        view2131297649.setOnClickListener(null);
        view2131297649 = null;
        view2131297651.setOnClickListener(null);
        view2131297651 = null;
        view2131297872.setOnClickListener(null);
        view2131297872 = null;
    }
}
