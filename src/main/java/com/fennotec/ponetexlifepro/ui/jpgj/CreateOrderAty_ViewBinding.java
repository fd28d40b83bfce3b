/*
 * Binds the order-creation screen's views into fields of CreateOrderAty and sends clicks on seven
 * of them to the activity's one onViewClicked handler. The handler receives the clicked view, so
 * the activity can tell which control fired. The superclass constructor runs first with the same
 * target and source. After that, each view is looked up by id, cast into the activity's field,
 * and, if it is clickable, also kept here. unbind reverses the work once only: it clears the
 * activity's fields, detaches the listeners through the kept references, and calls the superclass
 * last.
 */
package com.fennotec.ponetexlifepro.ui.jpgj;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class CreateOrderAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
    /**
     * unbind sets this to null, so a second unbind call sees null and throws instead of clearing
     * twice.
     */
    private CreateOrderAty target;

    /**
     * The clickable views are kept here, apart from the activity's fields, so unbind can still
     * reach them to remove listeners after those fields are nulled.
     */
    private View nameView;
    private View storiedBuildingView;
    private View phoneView;
    private View sourceView;
    private View typeView;
    private View sumBitView;
    private View complaintsView;

    public CreateOrderAty_ViewBinding(CreateOrderAty target) {
        // The search root is the window's decor view, so each id below only has to exist somewhere
        // in the activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    public CreateOrderAty_ViewBinding(final CreateOrderAty target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent, and the description string names the field
        // and method in that failure message; castView fails the same way if the view is not a
        // TextView.
        view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onViewClicked'");
        target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
        nameView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it
        // after one, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.storied_building, "field 'storiedBuilding' and method 'onViewClicked'");
        target.storiedBuilding = Utils.castView(view, R.id.storied_building, "field 'storiedBuilding'", TextView.class);
        storiedBuildingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'onViewClicked'");
        target.phone = Utils.castView(view, R.id.phone, "field 'phone'", TextView.class);
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.source, "field 'source' and method 'onViewClicked'");
        target.source = Utils.castView(view, R.id.source, "field 'source'", TextView.class);
        sourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
        target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
        typeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // describe and textNum get no listener, so no view reference is kept for them and unbind
        // only nulls their fields.
        target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", EditText.class);
        target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
        // The layout id is spelled sumbit while the field is sumBit; each spelling must match the
        // layout and the activity as written.
        view = Utils.findRequiredView(source, R.id.sumbit, "field 'sumBit' and method 'onViewClicked'");
        target.sumBit = Utils.castView(view, R.id.sumbit, "field 'sumBit'", TextView.class);
        sumBitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.complaints, "field 'complaints' and method 'onViewClicked'");
        target.complaints = Utils.castView(view, R.id.complaints, "field 'complaints'", TextView.class);
        complaintsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These last three views are plain typed lookups with no click handling.
        target.complaintsLayout = Utils.findRequiredViewAsType(source, R.id.complaints_layout, "field 'complaintsLayout'", RelativeLayout.class);
        target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", EditText.class);
        target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", EditText.class);
    }

    @Override
    public void unbind() {
        CreateOrderAty target = this.target;
        // Stops a repeated unbind, which would otherwise call setOnClickListener on view
        // references that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.storiedBuilding = null;
        target.phone = null;
        target.source = null;
        target.type = null;
        target.describe = null;
        target.textNum = null;
        target.sumBit = null;
        target.complaints = null;
        target.complaintsLayout = null;
        target.contact = null;
        target.contactPhone = null;

        // Removing each listener matters because the anonymous listeners capture target, so a view
        // that outlived the activity would otherwise keep it alive.
        nameView.setOnClickListener(null);
        nameView = null;
        storiedBuildingView.setOnClickListener(null);
        storiedBuildingView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        sourceView.setOnClickListener(null);
        sourceView = null;
        typeView.setOnClickListener(null);
        typeView = null;
        sumBitView.setOnClickListener(null);
        sumBitView = null;
        complaintsView.setOnClickListener(null);
        complaintsView = null;

        // The superclass releases its own bindings only after this class has released everything
        // it bound.
        super.unbind();
    }
}
