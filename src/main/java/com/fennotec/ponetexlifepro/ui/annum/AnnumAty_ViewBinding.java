/*
 * Binds the seven view fields of AnnumAty to views by id and clears them on unbind. The
 * one-argument constructor searches the activity's whole window, while the two-argument one
 * searches a given root. unbind nulls the same seven fields and may run only once per binding.
 */
package com.fennotec.ponetexlifepro.ui.annum;

import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.utils.XListView;

public class AnnumAty_ViewBinding implements Unbinder {
    private AnnumAty target;

    @UiThread
    public AnnumAty_ViewBinding(AnnumAty target) {
        // The decor view is the window's root, so every id in the activity layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnnumAty_ViewBinding(AnnumAty target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another class, naming the field
        // in the message; mwebview comes from id annum_webview and layout from layoutweb.
        target.homeimage = Utils.findRequiredViewAsType(source, R.id.homeimage, "field 'homeimage'", ImageView.class);
        target.imageannum = Utils.findRequiredViewAsType(source, R.id.imageannum, "field 'imageannum'", TextView.class);
        target.mwebview = Utils.findRequiredViewAsType(source, R.id.annum_webview, "field 'mwebview'", WebView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layoutweb, "field 'layout'", RelativeLayout.class);
        target.mlistview = Utils.findRequiredViewAsType(source, R.id.annum_list, "field 'mlistview'", XListView.class);
        target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.drawer_navigat_annum, "field 'mNavigationView'", NavigationView.class);
        target.mdrawer = Utils.findRequiredViewAsType(source, R.id.drawer_annum, "field 'mdrawer'", DrawerLayout.class);
    }

    @Override
    public void unbind() {
        AnnumAty target = this.target;
        // Clearing twice fails here rather than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeimage = null;
        target.imageannum = null;
        target.mwebview = null;
        target.layout = null;
        target.mlistview = null;
        target.mNavigationView = null;
        target.mdrawer = null;
    }
}
