/*
 * Binds the complaint detail screen's views to fields of a ComplaindetailAty and wires four of its
 * buttons to that screen's single onClick method. The constructor finds each view by id under a
 * root view, casts it to the field's declared type and stores it on the target. It fails at once
 * with a message naming the field if a required view is absent or of the wrong type. The four
 * clickable views are also kept here so that unbind can detach their listeners. unbind may run
 * only once, and afterwards the target holds none of these view references.
 */
package com.fennotec.ponetexlifepro.ui.complain;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.NotScrollGridView;
import com.fennotec.ponetexlifepro.ui.widget.NotScrollListView;

public class ComplaindetailAty_ViewBinding implements Unbinder {
  /**
   * Screen whose fields are filled in. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private ComplaindetailAty target;

  /**
   * These four views are kept only so unbind can remove their click listeners; the other bound
   * views need no cleanup beyond clearing the target's fields.
   */
  private View btnLeftViewRef;
  private View appointbtnViewRef;
  private View replybtn1ViewRef;
  private View replybtn2ViewRef;

  /**
   * Searches from the activity window's decor view, so every id below must exist in the layout the
   * activity has already set as its content; call this only after setContentView.
   */
  public ComplaindetailAty_ViewBinding(ComplaindetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in this order and throw on the first missing id, so a layout that lacks a later id
   * leaves the target with only the earlier fields set.
   */
  public ComplaindetailAty_ViewBinding(final ComplaindetailAty target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the view is missing. This
    // view is both stored in a field and given a click handler.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    btnLeftViewRef = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the main thread has run
    // its posted re-enable, so a rapid double tap reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so the activity's onClick must tell the
        // four buttons apart by id.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast. A view whose class does not match
    // the requested one causes an exception rather than a wrongly typed field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.complainnum = Utils.findRequiredViewAsType(source, R.id.complainnum, "field 'complainnum'", TextView.class);
    target.complainname = Utils.findRequiredViewAsType(source, R.id.complainname, "field 'complainname'", TextView.class);
    target.complainphone = Utils.findRequiredViewAsType(source, R.id.complainphone, "field 'complainphone'", TextView.class);
    target.complaintype = Utils.findRequiredViewAsType(source, R.id.complaintype, "field 'complaintype'", TextView.class);
    target.complainadr = Utils.findRequiredViewAsType(source, R.id.complainadr, "field 'complainadr'", TextView.class);
    target.complaindate = Utils.findRequiredViewAsType(source, R.id.complaindate, "field 'complaindate'", TextView.class);
    target.complaindescribe = Utils.findRequiredViewAsType(source, R.id.complaindescribe, "field 'complaindescribe'", TextView.class);
    // The layout must declare exactly this grid class for the cast to succeed; a plain GridView
    // with the same id would fail here.
    target.describepic = Utils.findRequiredViewAsType(source, R.id.describepic, "field 'describepic'", NotScrollGridView.class);
    target.complainworker = Utils.findRequiredViewAsType(source, R.id.complainworker, "field 'complainworker'", TextView.class);
    target.complainworkerphone = Utils.findRequiredViewAsType(source, R.id.complainworkerphone, "field 'complainworkerphone'", TextView.class);
    target.processlist = Utils.findRequiredViewAsType(source, R.id.processlist, "field 'processlist'", NotScrollListView.class);
    target.handlestatelayout1 = Utils.findRequiredViewAsType(source, R.id.handlestatelayout1, "field 'handlestatelayout1'", LinearLayout.class);
    target.handledescribe = Utils.findRequiredViewAsType(source, R.id.handledescribe, "field 'handledescribe'", TextView.class);
    target.handlestatelayout = Utils.findRequiredViewAsType(source, R.id.handlestatelayout, "field 'handlestatelayout'", LinearLayout.class);
    target.handledescribepic = Utils.findRequiredViewAsType(source, R.id.handledescribepic, "field 'handledescribepic'", NotScrollGridView.class);
    target.handleddescribe = Utils.findRequiredViewAsType(source, R.id.handleddescribe, "field 'handleddescribe'", TextView.class);
    target.handledlayout = Utils.findRequiredViewAsType(source, R.id.handledlayout, "field 'handledlayout'", LinearLayout.class);
    target.handleddescribepic = Utils.findRequiredViewAsType(source, R.id.handleddescribepic, "field 'handleddescribepic'", NotScrollGridView.class);
    target.reviewtitle = Utils.findRequiredViewAsType(source, R.id.reviewtitle, "field 'reviewtitle'", RelativeLayout.class);
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'star1'", ImageView.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star2, "field 'star2'", ImageView.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star3, "field 'star3'", ImageView.class);
    target.star4 = Utils.findRequiredViewAsType(source, R.id.star4, "field 'star4'", ImageView.class);
    target.star5 = Utils.findRequiredViewAsType(source, R.id.star5, "field 'star5'", ImageView.class);
    target.starlayout = Utils.findRequiredViewAsType(source, R.id.starlayout, "field 'starlayout'", LinearLayout.class);
    target.reviewtext = Utils.findRequiredViewAsType(source, R.id.reviewtext, "field 'reviewtext'", TextView.class);
    target.reviewcontenttext = Utils.findRequiredViewAsType(source, R.id.reviewcontenttext, "field 'reviewcontenttext'", TextView.class);
    target.reviewcontent = Utils.findRequiredViewAsType(source, R.id.reviewcontent, "field 'reviewcontent'", TextView.class);
    target.complainmainlayout = Utils.findRequiredViewAsType(source, R.id.complainmainlayout, "field 'complainmainlayout'", ScrollView.class);
    target.bottomtext = Utils.findRequiredViewAsType(source, R.id.bottomtext, "field 'bottomtext'", TextView.class);
    // Same pattern as btnLeft: the view is stored, remembered for unbind and routed to the shared
    // onClick handler.
    view = Utils.findRequiredView(source, R.id.appointbtn, "field 'appointbtn' and method 'onClick'");
    target.appointbtn = Utils.castView(view, R.id.appointbtn, "field 'appointbtn'", Button.class);
    appointbtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.replybtn1, "field 'replybtn1' and method 'onClick'");
    target.replybtn1 = Utils.castView(view, R.id.replybtn1, "field 'replybtn1'", Button.class);
    replybtn1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.buttonlayout1 = Utils.findRequiredViewAsType(source, R.id.buttonlayout1, "field 'buttonlayout1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.replybtn2, "field 'replybtn2' and method 'onClick'");
    target.replybtn2 = Utils.castView(view, R.id.replybtn2, "field 'replybtn2'", Button.class);
    replybtn2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.handlestatelayout2 = Utils.findRequiredViewAsType(source, R.id.handlestatelayout2, "field 'handlestatelayout2'", LinearLayout.class);
    target.house = Utils.findRequiredViewAsType(source, R.id.house, "field 'house'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local first so the field can be cleared before the target's views are released.
    ComplaindetailAty target = this.target;
    // A second unbind call fails here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.complainnum = null;
    target.complainname = null;
    target.complainphone = null;
    target.complaintype = null;
    target.complainadr = null;
    target.complaindate = null;
    target.complaindescribe = null;
    target.describepic = null;
    target.complainworker = null;
    target.complainworkerphone = null;
    target.processlist = null;
    target.handlestatelayout1 = null;
    target.handledescribe = null;
    target.handlestatelayout = null;
    target.handledescribepic = null;
    target.handleddescribe = null;
    target.handledlayout = null;
    target.handleddescribepic = null;
    target.reviewtitle = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.starlayout = null;
    target.reviewtext = null;
    target.reviewcontenttext = null;
    target.reviewcontent = null;
    target.complainmainlayout = null;
    target.bottomtext = null;
    target.appointbtn = null;
    target.replybtn1 = null;
    target.buttonlayout1 = null;
    target.replybtn2 = null;
    target.handlestatelayout2 = null;
    target.house = null;

    // Removing the listeners drops the anonymous handlers, which capture the target activity, so
    // these views stop referring to it.
    btnLeftViewRef.setOnClickListener(null);
    btnLeftViewRef = null;
    appointbtnViewRef.setOnClickListener(null);
    appointbtnViewRef = null;
    replybtn1ViewRef.setOnClickListener(null);
    replybtn1ViewRef = null;
    replybtn2ViewRef.setOnClickListener(null);
    replybtn2ViewRef = null;
  }
}
