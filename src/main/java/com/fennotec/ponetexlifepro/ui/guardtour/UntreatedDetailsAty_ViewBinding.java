/*
 * Fills UntreatedDetailsAty's view fields from its layout and wires the description chooser row
 * and the submit button to its onViewClicked handler. Each lookup is by id under the source view,
 * and the required lookups throw if an id is absent or the view has another type, so the layout
 * must contain every id used here. The two clickable views are also held in fields of their own so
 * unbind can remove their listeners. unbind clears the activity's fields, then the listeners, then
 * the parent's toolbar bindings, and it can run only once.
 */
package com.fennotec.ponetexlifepro.ui.guardtour;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class UntreatedDetailsAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private UntreatedDetailsAty target;

  /**
   * Holds the chooser row so unbind can detach its listener.
   */
  private View view2131296470;

  private View view2131297523;

  public UntreatedDetailsAty_ViewBinding(UntreatedDetailsAty target) {
    // Searches from the window's decor view, which works only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public UntreatedDetailsAty_ViewBinding(final UntreatedDetailsAty target, View source) {
    super(target, source);

    this.target = target;

    target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", TextView.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.pickUpSingle = Utils.findRequiredViewAsType(source, R.id.pick_up_single, "field 'pickUpSingle'", TextView.class);
    target.interval = Utils.findRequiredViewAsType(source, R.id.interval, "field 'interval'", TextView.class);
    target.provisionsTime = Utils.findRequiredViewAsType(source, R.id.provisions_time, "field 'provisionsTime'", TextView.class);
    View view;
    // choose_desc and submit are the only views given click listeners here, and both go to the
    // same onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.choose_desc, "field 'chooseDesc' and method 'onViewClicked'");
    target.chooseDesc = Utils.castView(view, R.id.choose_desc, "field 'chooseDesc'", RelativeLayout.class);
    view2131296470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.descText = Utils.findRequiredViewAsType(source, R.id.desc_text, "field 'descText'", EditText.class);
    target.descNum = Utils.findRequiredViewAsType(source, R.id.desc_num, "field 'descNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131297523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no type check is made on it.
    target.view = Utils.findRequiredView(source, R.id.view_, "field 'view'");
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.conductor = Utils.findRequiredViewAsType(source, R.id.conductor, "field 'conductor'", TextView.class);
    target.conductorTime = Utils.findRequiredViewAsType(source, R.id.conductor_time, "field 'conductorTime'", TextView.class);
    target.disposeOff = Utils.findRequiredViewAsType(source, R.id.dispose_off, "field 'disposeOff'", LinearLayout.class);
    target.disposeOn = Utils.findRequiredViewAsType(source, R.id.dispose_on, "field 'disposeOn'", LinearLayout.class);
    // The descs field is bound from the id desc, so its name does not match its id.
    target.descs = Utils.findRequiredViewAsType(source, R.id.desc, "field 'descs'", TextView.class);
  }

  @Override
  public void unbind() {
    UntreatedDetailsAty target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskName = null;
    target.point = null;
    target.state = null;
    target.pickUpSingle = null;
    target.interval = null;
    target.provisionsTime = null;
    target.chooseDesc = null;
    target.descText = null;
    target.descNum = null;
    target.submit = null;
    target.view = null;
    target.reason = null;
    target.conductor = null;
    target.conductorTime = null;
    target.disposeOff = null;
    target.disposeOn = null;
    target.descs = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity, from the
    // views.
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
    view2131297523.setOnClickListener(null);
    view2131297523 = null;

    // The parent's bindings are released only after this class's own bindings.
    super.unbind();
  }
}
