/*
 * Connects ReleaseAty's view fields to the inflated layout and routes clicks on the two column
 * labels and the add-picture button to onViewClicked. Construction looks each view up by id, fails
 * through ButterKnife's Utils if a required view is missing, and wraps the click listeners in
 * DebouncingOnClickListener so rapid repeat taps are dropped; unbind reverses all of it.
 */
package com.fennotec.ponetexlifepro.ui.communtiy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;
import com.fennotec.ponetexlifepro.ui.widget.NotScrollGridView;

public class ReleaseAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  /**
   * Cleared in unbind; null afterwards marks the binding as already released.
   */
  private ReleaseAty target;

  /**
   * Clickable views are kept so unbind can detach their listeners after the activity fields are
   * nulled.
   */
  private View viewAnnouncement;

  private View viewLostFound;

  private View viewPostAdd;

  public ReleaseAty_ViewBinding(ReleaseAty target) {
    // Uses the window's decor view as the search root, so any view in the activity's hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseAty_ViewBinding(final ReleaseAty target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string is only used in the exception message when the id is absent.
    view = Utils.findRequiredView(source, R.id.announcement, "field 'announcement' and method 'onViewClicked'");
    target.announcement = Utils.castView(view, R.id.announcement, "field 'announcement'", TextView.class);
    viewAnnouncement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lost_found, "field 'lostFound' and method 'onViewClicked'");
    target.lostFound = Utils.castView(view, R.id.lost_found, "field 'lostFound'", TextView.class);
    viewLostFound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views need no click handling, so they are looked up and cast in one step.
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.editNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.post_add, "field 'postAdd' and method 'onViewClicked'");
    target.postAdd = Utils.castView(view, R.id.post_add, "field 'postAdd'", ImageView.class);
    viewPostAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.photoGrid = Utils.findRequiredViewAsType(source, R.id.photo_grid, "field 'photoGrid'", NotScrollGridView.class);
  }

  @Override
  public void unbind() {
    ReleaseAty target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.announcement = null;
    target.lostFound = null;
    target.editTitle = null;
    target.editContent = null;
    target.editNum = null;
    target.postAdd = null;
    target.photoGrid = null;

    // Removing listeners drops the references back to the activity held by the anonymous click
    // handlers.
    viewAnnouncement.setOnClickListener(null);
    viewAnnouncement = null;
    viewLostFound.setOnClickListener(null);
    viewLostFound = null;
    viewPostAdd.setOnClickListener(null);
    viewPostAdd = null;

    super.unbind();
  }
}
