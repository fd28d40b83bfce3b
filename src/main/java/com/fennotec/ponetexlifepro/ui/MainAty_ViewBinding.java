/*
 * Binds MainAty's views to its fields with ButterKnife and connects its click handlers. The
 * two-argument constructor finds each view by id under the source view and assigns it to the
 * matching field on the activity. For seven clickable views it also installs a
 * DebouncingOnClickListener that forwards to target.onClick, and keeps each of those views in a
 * private field. unbind may run only once after construction. It nulls the activity's fields and
 * detaches those listeners, and a second call throws IllegalStateException.
 */
package com.fennotec.ponetexlifepro.ui;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.ScrollTopView;

public class MainAty_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private MainAty target;

    /**
     * These seven fields keep the views that got click listeners, so unbind can remove the
     * listeners that capture the activity.
     */
    private View view2131297463;
    private View view2131296799;
    private View view2131296267;
    private View view2131296388;
    private View view2131296342;
    private View view2131296268;
    private View view2131296260;

    /**
     * Looks views up in the whole window's decor view, so the activity must have set its content
     * view first or the required lookups throw.
     */
    public MainAty_ViewBinding(MainAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainAty_ViewBinding(final MainAty target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class; the quoted text names the field in that message.
        target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.dataTx = Utils.findRequiredViewAsType(source, R.id.dataTx, "field 'dataTx'", TextView.class);
        target.weatherTmp = Utils.findRequiredViewAsType(source, R.id.weather_tmp, "field 'weatherTmp'", TextView.class);
        target.weatherImage = Utils.findRequiredViewAsType(source, R.id.weather_image, "field 'weatherImage'", ImageView.class);
        target.weatherComftxt = Utils.findRequiredViewAsType(source, R.id.weather_comftxt, "field 'weatherComftxt'", TextView.class);
        target.datamonth = Utils.findRequiredViewAsType(source, R.id.datamonth, "field 'datamonth'", TextView.class);
        target.annumscrolltext = Utils.findRequiredViewAsType(source, R.id.annumscrolltext, "field 'annumscrolltext'", ScrollTopView.class);
        // The view is fetched untyped first because the same reference is needed both for the cast
        // field and for attaching the listener.
        view = Utils.findRequiredView(source, R.id.servicsecall, "field 'servicsecall' and method 'onClick'");
        target.servicsecall = Utils.castView(view, R.id.servicsecall, "field 'servicsecall'", LinearLayout.class);
        view2131297463 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap
        // reaches MainAty.onClick once; all seven clickable views share that single handler, which
        // must tell them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.housekeeping, "field 'housekeeping' and method 'onClick'");
        target.housekeeping = Utils.castView(view, R.id.housekeeping, "field 'housekeeping'", LinearLayout.class);
        view2131296799 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.Claimsmanagement, "field 'Claimsmanagement' and method 'onClick'");
        target.Claimsmanagement = Utils.castView(view, R.id.Claimsmanagement, "field 'Claimsmanagement'", LinearLayout.class);
        view2131296267 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bdwy, "field 'bdwy' and method 'onClick'");
        target.bdwy = Utils.castView(view, R.id.bdwy, "field 'bdwy'", LinearLayout.class);
        view2131296388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.annun_text, "field 'annunText' and method 'onClick'");
        target.annunText = Utils.castView(view, R.id.annun_text, "field 'annunText'", TextView.class);
        view2131296342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.Complainhandle, "field 'Complainhandle' and method 'onClick'");
        target.Complainhandle = Utils.castView(view, R.id.Complainhandle, "field 'Complainhandle'", LinearLayout.class);
        view2131296268 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.Banghouse, "field 'Banghouse' and method 'onClick'");
        target.Banghouse = Utils.castView(view, R.id.Banghouse, "field 'Banghouse'", LinearLayout.class);
        view2131296260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MainAty target = this.target;
        // A null target means unbind already ran on this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind call fails at the check above.
        this.target = null;

        target.navView = null;
        target.drawerLayout = null;
        target.dataTx = null;
        target.weatherTmp = null;
        target.weatherImage = null;
        target.weatherComftxt = null;
        target.datamonth = null;
        target.annumscrolltext = null;
        target.servicsecall = null;
        target.housekeeping = null;
        target.Claimsmanagement = null;
        target.bdwy = null;
        target.annunText = null;
        target.Complainhandle = null;
        target.Banghouse = null;

        // Removing each listener drops the anonymous class that holds the activity, and nulling
        // the kept view lets the binding release it too.
        view2131297463.setOnClickListener(null);
        view2131297463 = null;
        view2131296799.setOnClickListener(null);
        view2131296799 = null;
        view2131296267.setOnClickListener(null);
        view2131296267 = null;
        view2131296388.setOnClickListener(null);
        view2131296388 = null;
        view2131296342.setOnClickListener(null);
        view2131296342 = null;
        view2131296268.setOnClickListener(null);
        view2131296268 = null;
        view2131296260.setOnClickListener(null);
        view2131296260 = null;
    }
}
