/*
 * Binds DevRemarkAty's title, exit button, remark field, photo grid and submit button by resource
 * id onto the activity's fields. Both button taps go to onViewClicked with the tapped view, which
 * switches on its id. unbind clears every field and detaches both listeners. This class implements
 * Unbinder directly, so there is no base binding to chain to.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class DevRemarkAty_ViewBinding implements Unbinder {
  private DevRemarkAty target;

  private View remarkExitView;

  private View remarkSumbitView;

  public DevRemarkAty_ViewBinding(DevRemarkAty target) {
    // With no root given, lookups search the window's decor view, so the layout must be set first;
    // DevRemarkAty calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public DevRemarkAty_ViewBinding(final DevRemarkAty target, View source) {
    this.target = target;

    target.remarkTitle = Utils.findRequiredViewAsType(source, R.id.remark_title, "field 'remarkTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.remark_exit, "field 'remarkExit' and method 'onViewClicked'");
    target.remarkExit = Utils.castView(view, R.id.remark_exit, "field 'remarkExit'", ImageView.class);
    remarkExitView = view;
    // Debounced, so a quick double tap on exit runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can tell exit from submit by id.
        target.onViewClicked(p0);
      }
    });
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", EditText.class);
    target.remarkGrid = Utils.findRequiredViewAsType(source, R.id.remark_grid, "field 'remarkGrid'", GridView.class);
    view = Utils.findRequiredView(source, R.id.remark_sumbit, "field 'remarkSumbit' and method 'onViewClicked'");
    target.remarkSumbit = Utils.castView(view, R.id.remark_sumbit, "field 'remarkSumbit'", TextView.class);
    remarkSumbitView = view;
    // The same debounced routing for submit, which keeps a double tap from saving twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DevRemarkAty target = this.target;
    // Throws on a second call, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remarkTitle = null;
    target.remarkExit = null;
    target.remarkEdit = null;
    target.remarkGrid = null;
    target.remarkSumbit = null;

    // Both listeners refer back to the activity; clearing them lets it be released after unbind.
    remarkExitView.setOnClickListener(null);
    remarkExitView = null;
    remarkSumbitView.setOnClickListener(null);
    remarkSumbitView = null;
  }
}
