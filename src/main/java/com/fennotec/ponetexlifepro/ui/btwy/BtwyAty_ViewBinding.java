/*
 * Connects BtwyAty's view fields to the views in its layout and routes btn_left taps to
 * BtwyAty.onClick. The constructor looks up each id under a root view, checks the view's type,
 * assigns it to the matching field and adds a debouncing click listener on btn_left. unbind nulls
 * those fields, removes the listener, and may be called only once.
 */
package com.fennotec.ponetexlifepro.ui.btwy;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class BtwyAty_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings have been cleared.
   */
  private BtwyAty target;

  /**
   * Kept so unbind can remove the click listener it added.
   */
  private View btnLeftView;

  public BtwyAty_ViewBinding(BtwyAty target) {
    // Searches from the activity window's decor view, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BtwyAty_ViewBinding(final BtwyAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.guide_viewpager_t, "field 'mViewpager'", ViewPager.class);
    target.imageRadio = Utils.findRequiredViewAsType(source, R.id.image_radio, "field 'imageRadio'", ImageView.class);
    target.imageRadioTwo = Utils.findRequiredViewAsType(source, R.id.image_radio_two, "field 'imageRadioTwo'", ImageView.class);
    target.imageRadioThree = Utils.findRequiredViewAsType(source, R.id.image_radio_three, "field 'imageRadioThree'", ImageView.class);
    target.loginRadiogroup = Utils.findRequiredViewAsType(source, R.id.login_radiogroup, "field 'loginRadiogroup'", LinearLayout.class);
    // btn_left is found once and serves both the btnLeft field and the click method, so its
    // description mentions both.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    btnLeftView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", Button.class);
    target.btnRightshare = Utils.findRequiredViewAsType(source, R.id.btn_rightshare, "field 'btnRightshare'", Button.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.locate = Utils.findRequiredViewAsType(source, R.id.locate, "field 'locate'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.imageRadioFour = Utils.findRequiredViewAsType(source, R.id.image_radio_four, "field 'imageRadioFour'", ImageView.class);
    target.beforeB = Utils.findRequiredViewAsType(source, R.id.beforeB, "field 'beforeB'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BtwyAty target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind fails at the null check above, using the local
    // copy for the rest of the work.
    this.target = null;

    target.mViewpager = null;
    target.imageRadio = null;
    target.imageRadioTwo = null;
    target.imageRadioThree = null;
    target.loginRadiogroup = null;
    target.btnLeft = null;
    target.imgLeft = null;
    target.btnRight = null;
    target.btnRightshare = null;
    target.search = null;
    target.imgRight = null;
    target.tvTitle = null;
    target.locate = null;
    target.listView = null;
    target.imageRadioFour = null;
    target.beforeB = null;
    target.layout = null;

    // Removes the listener so the button no longer holds a reference back to the activity.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
