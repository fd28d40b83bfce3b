/*
 * Binds AbnormalAty's views and click handling on top of what the parent
 * ToolbarBaseAty_ViewBinding binds. Seven fields are looked up in the source view. The processed
 * and no_processed check boxes and the smbit view also route clicks to target.onViewClicked
 * through debouncing listeners. The three clickable views are kept so unbind can detach their
 * listeners after nulling the fields and before unbinding the parent.
 */
package com.fennotec.ponetexlifepro.ui.guardtour;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;
import com.fennotec.ponetexlifepro.ui.widget.NotScrollGridView;

public class AbnormalAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private AbnormalAty target;

  /**
   * Holds the processed check box so unbind can remove its click listener.
   */
  private View view2131297243;

  /**
   * Holds the no_processed check box so unbind can remove its click listener.
   */
  private View view2131297136;

  /**
   * Holds the smbit view so unbind can remove its click listener.
   */
  private View view2131297484;

  public AbnormalAty_ViewBinding(AbnormalAty target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AbnormalAty_ViewBinding(final AbnormalAty target, View source) {
    // The parent binds its own views first, before any AbnormalAty field is assigned.
    super(target, source);

    this.target = target;

    View view;
    target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
    target.gridAbnormal = Utils.findRequiredViewAsType(source, R.id.grid_abnormal, "field 'gridAbnormal'", NotScrollGridView.class);
    // A single lookup serves both the field, after castView checks that the view is a CheckBox,
    // and the click listener, which is why the same view is also stored below.
    view = Utils.findRequiredView(source, R.id.processed, "field 'processed' and method 'onViewClicked'");
    target.processed = Utils.castView(view, R.id.processed, "field 'processed'", CheckBox.class);
    view2131297243 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_processed, "field 'noProcessed' and method 'onViewClicked'");
    target.noProcessed = Utils.castView(view, R.id.no_processed, "field 'noProcessed'", CheckBox.class);
    view2131297136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.smbit, "field 'smbit' and method 'onViewClicked'");
    target.smbit = Utils.castView(view, R.id.smbit, "field 'smbit'", TextView.class);
    view2131297484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.abnormalText = Utils.findRequiredViewAsType(source, R.id.abnormal_text, "field 'abnormalText'", EditText.class);
    target.photoInstructions = Utils.findRequiredViewAsType(source, R.id.photo_instructions, "field 'photoInstructions'", TextView.class);
  }

  @Override
  public void unbind() {
    AbnormalAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textNumber = null;
    target.gridAbnormal = null;
    target.processed = null;
    target.noProcessed = null;
    target.smbit = null;
    target.abnormalText = null;
    target.photoInstructions = null;

    // Listeners are removed before the parent unbinds, so these views can no longer call
    // onViewClicked on the activity.
    view2131297243.setOnClickListener(null);
    view2131297243 = null;
    view2131297136.setOnClickListener(null);
    view2131297136 = null;
    view2131297484.setOnClickListener(null);
    view2131297484 = null;

    super.unbind();
  }
}
