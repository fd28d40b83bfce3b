/*
 * Binds the introduction screen's text field, counter, picture icons and preview container after
 * the toolbar base binding has run. Clicks on the add, image and delete icons are sent to
 * onViewClicked. Each clickable view is also kept in its own reference field, so that unbind can
 * detach its listener. Unbind clears the activity's fields, then the listeners, then the base
 * binding.
 */
package com.fennotec.ponetexlifepro.ui.communtiy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty_ViewBinding;

public class IntroductionAty_ViewBinding extends ToolbarBaseAty_ViewBinding {
  private IntroductionAty target;

  private View postAddViewRef;
  private View postImageViewRef;
  private View postDelectViewRef;

  public IntroductionAty_ViewBinding(IntroductionAty target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public IntroductionAty_ViewBinding(final IntroductionAty target, View source) {
    // The base class binds the toolbar views from the same root before this class binds its own.
    super(target, source);

    this.target = target;

    target.editIntroduction = Utils.findRequiredViewAsType(source, R.id.edit_introduction, "field 'editIntroduction'", EditText.class);
    target.editNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.post_add, "field 'postAdd' and method 'onViewClicked'");
    target.postAdd = Utils.castView(view, R.id.post_add, "field 'postAdd'", ImageView.class);
    postAddViewRef = view;
    // The debouncing listener filters rapid repeated clicks before forwarding each click with the
    // tapped view, so onViewClicked can tell the icons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_image, "field 'postImage' and method 'onViewClicked'");
    target.postImage = Utils.castView(view, R.id.post_image, "field 'postImage'", ImageView.class);
    postImageViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_delect, "field 'postDelect' and method 'onViewClicked'");
    target.postDelect = Utils.castView(view, R.id.post_delect, "field 'postDelect'", ImageView.class);
    postDelectViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addImage = Utils.findRequiredViewAsType(source, R.id.add_image, "field 'addImage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IntroductionAty target = this.target;
    // The target is nulled on the first call, so calling unbind again throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editIntroduction = null;
    target.editNum = null;
    target.postAdd = null;
    target.postImage = null;
    target.postDelect = null;
    target.addImage = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // refer to the activity once unbinding is done.
    postAddViewRef.setOnClickListener(null);
    postAddViewRef = null;
    postImageViewRef.setOnClickListener(null);
    postImageViewRef = null;
    postDelectViewRef.setOnClickListener(null);
    postDelectViewRef = null;

    super.unbind();
  }
}
