/*
 * Binds the staff home screen's views on top of the toolbar bindings set by the superclass. The
 * constructor first lets the base class bind, then looks up each required view by ID and stores it
 * on the activity. Clicks on the three panels and the fab all go to the single
 * onViewClicked(View), which tells them apart by ID. unbind clears the activity's fields and the
 * click listeners before handing over to the base class.
 */
package com.fennotec.ponetexlifepro.ui.guardtour;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StaffHomeAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private StaffHomeAty target;

  /**
   * Kept only so unbind can remove the listeners again.
   */
  private View mtTaskView;
  private View abnormalView;
  private View annumView;
  private View fabView;

  @UiThread
  public StaffHomeAty_ViewBinding(StaffHomeAty target) {
    // The decor view is the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffHomeAty_ViewBinding(final StaffHomeAty target, View source) {
    // Runs before any lookup here, so the base class's fields are bound first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the ID is absent from the layout.
    view = Utils.findRequiredView(source, R.id.mt_task, "field 'mtTask' and method 'onViewClicked'");
    target.mtTask = Utils.castView(view, R.id.mt_task, "field 'mtTask'", LinearLayout.class);
    mtTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which onViewClicked switches on.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.abnormal, "field 'abnormal' and method 'onViewClicked'");
    target.abnormal = Utils.castView(view, R.id.abnormal, "field 'abnormal'", LinearLayout.class);
    abnormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.annum, "field 'annum' and method 'onViewClicked'");
    target.annum = Utils.castView(view, R.id.annum, "field 'annum'", LinearLayout.class);
    annumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.taskRecycle = Utils.findRequiredViewAsType(source, R.id.task_recycle, "field 'taskRecycle'", RecyclerView.class);
    target.myTaskImage = Utils.findRequiredViewAsType(source, R.id.my_task_image, "field 'myTaskImage'", BGABadgeImageView.class);
    target.recordImage = Utils.findRequiredViewAsType(source, R.id.record_image, "field 'recordImage'", BGABadgeImageView.class);
    target.noticeImage = Utils.findRequiredViewAsType(source, R.id.notice_image, "field 'noticeImage'", BGABadgeImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", ImageView.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StaffHomeAty target = this.target;
    // Nulling target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtTask = null;
    target.abnormal = null;
    target.annum = null;
    target.taskRecycle = null;
    target.myTaskImage = null;
    target.recordImage = null;
    target.noticeImage = null;
    target.refreshLayout = null;
    target.fab = null;

    // The listeners are removed so the views stop referencing the activity.
    mtTaskView.setOnClickListener(null);
    mtTaskView = null;
    abnormalView.setOnClickListener(null);
    abnormalView = null;
    annumView.setOnClickListener(null);
    annumView = null;
    fabView.setOnClickListener(null);
    fabView = null;

    // Called last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
