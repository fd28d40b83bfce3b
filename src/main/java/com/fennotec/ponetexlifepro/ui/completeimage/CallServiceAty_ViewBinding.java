/*
 * Binds the call-service screen's views onto fields of CallServiceAty and sends every click on its
 * clickable views to the activity's single onClick(View). The constructor looks up each view by id
 * in the given root, stores it on the activity and, for clickable ones, keeps its own reference
 * and installs a debouncing listener. unbind() reverses this once: it nulls the activity's fields,
 * then detaches the listeners through those kept references. The layout has six picture slots,
 * each with an image, a delete icon and a container, grouped into rows, plus a description editor,
 * an add-picture button, a submit button and an amount field.
 */
package com.fennotec.ponetexlifepro.ui.completeimage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.RatioImage;

/**
 * Generated ButterKnife binder; the activity's bound fields must stay non-private so this class,
 * in the same package, can assign them directly.
 */
public class CallServiceAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind(), so a null value means the bindings are already
   * cleared.
   */
  private CallServiceAty target;

  /**
   * Kept separately from the activity's describetext2 field so that unbind() can still remove the
   * listener after the activity's fields have been nulled.
   */
  private View describetext2ClickView;

  /**
   * The remaining ...ClickView fields follow the same pattern: one per view that got a click
   * listener, 15 in all, each cleared in unbind().
   */
  private View pic1ClickView;

  private View deletepic1ClickView;

  private View pic2ClickView;

  private View deletepic2ClickView;

  private View pic3ClickView;

  private View deletepic3ClickView;

  private View pic4ClickView;

  private View deletepic4ClickView;

  private View pic5ClickView;

  private View deletepic5ClickView;

  private View pic6ClickView;

  private View deletepic6ClickView;

  private View getserbtnClickView;

  private View addpicClickView;

  /**
   * Activity shortcut that uses the window's decor view as the search root, so it only works once
   * setContentView has inflated the layout.
   */
  public CallServiceAty_ViewBinding(CallServiceAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required, so a layout missing any of these ids, or holding one with a
   * different view type, makes construction throw instead of leaving a null field behind.
   */
  public CallServiceAty_ViewBinding(final CallServiceAty target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message, naming both the field and the
    // click method that needed this view.
    view = Utils.findRequiredView(source, R.id.describetext2, "field 'describetext2' and method 'onClick'");
    // castView checks the found view against ImageView and reports a class mismatch using the same
    // description.
    target.describetext2 = Utils.castView(view, R.id.describetext2, "field 'describetext2'", ImageView.class);
    describetext2ClickView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled on the main thread, which keeps double taps from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself, so CallServiceAty.onClick has to tell the 15 sources
        // apart by view id.
        target.onClick(clicked);
      }
    });
    // Plain findRequiredViewAsType is used for views with no click handler, so no ClickView
    // reference is kept for them.
    target.describeedit = Utils.findRequiredViewAsType(source, R.id.describeedit, "field 'describeedit'", EditText.class);
    target.pictext2 = Utils.findRequiredViewAsType(source, R.id.pictext2, "field 'pictext2'", TextView.class);
    // Picture slot 1: pic1 is the image, deletepic1 its remove icon and piclayout1 the container
    // holding both; slots 2 to 6 repeat this trio in the same order.
    view = Utils.findRequiredView(source, R.id.pic1, "field 'pic1' and method 'onClick'");
    target.pic1 = Utils.castView(view, R.id.pic1, "field 'pic1'", RatioImage.class);
    pic1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.deletepic1, "field 'deletepic1' and method 'onClick'");
    target.deletepic1 = Utils.castView(view, R.id.deletepic1, "field 'deletepic1'", ImageView.class);
    deletepic1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Slot containers are bound without listeners, so the activity can show or hide a whole slot
    // through these fields.
    target.piclayout1 = Utils.findRequiredViewAsType(source, R.id.piclayout1, "field 'piclayout1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pic2, "field 'pic2' and method 'onClick'");
    target.pic2 = Utils.castView(view, R.id.pic2, "field 'pic2'", RatioImage.class);
    pic2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.deletepic2, "field 'deletepic2' and method 'onClick'");
    target.deletepic2 = Utils.castView(view, R.id.deletepic2, "field 'deletepic2'", ImageView.class);
    deletepic2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.piclayout2 = Utils.findRequiredViewAsType(source, R.id.piclayout2, "field 'piclayout2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pic3, "field 'pic3' and method 'onClick'");
    target.pic3 = Utils.castView(view, R.id.pic3, "field 'pic3'", RatioImage.class);
    pic3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.deletepic3, "field 'deletepic3' and method 'onClick'");
    target.deletepic3 = Utils.castView(view, R.id.deletepic3, "field 'deletepic3'", ImageView.class);
    deletepic3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.piclayout3 = Utils.findRequiredViewAsType(source, R.id.piclayout3, "field 'piclayout3'", RelativeLayout.class);
    // picline1 is the row wrapping slots 1 to 3; picline2 at the end of slot 6 wraps slots 4 to 6.
    target.picline1 = Utils.findRequiredViewAsType(source, R.id.picline1, "field 'picline1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pic4, "field 'pic4' and method 'onClick'");
    target.pic4 = Utils.castView(view, R.id.pic4, "field 'pic4'", RatioImage.class);
    pic4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.deletepic4, "field 'deletepic4' and method 'onClick'");
    target.deletepic4 = Utils.castView(view, R.id.deletepic4, "field 'deletepic4'", ImageView.class);
    deletepic4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.piclayout4 = Utils.findRequiredViewAsType(source, R.id.piclayout4, "field 'piclayout4'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pic5, "field 'pic5' and method 'onClick'");
    target.pic5 = Utils.castView(view, R.id.pic5, "field 'pic5'", RatioImage.class);
    pic5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.deletepic5, "field 'deletepic5' and method 'onClick'");
    target.deletepic5 = Utils.castView(view, R.id.deletepic5, "field 'deletepic5'", ImageView.class);
    deletepic5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.piclayout5 = Utils.findRequiredViewAsType(source, R.id.piclayout5, "field 'piclayout5'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pic6, "field 'pic6' and method 'onClick'");
    target.pic6 = Utils.castView(view, R.id.pic6, "field 'pic6'", RatioImage.class);
    pic6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.deletepic6, "field 'deletepic6' and method 'onClick'");
    target.deletepic6 = Utils.castView(view, R.id.deletepic6, "field 'deletepic6'", ImageView.class);
    deletepic6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.piclayout6 = Utils.findRequiredViewAsType(source, R.id.piclayout6, "field 'piclayout6'", RelativeLayout.class);
    target.picline2 = Utils.findRequiredViewAsType(source, R.id.picline2, "field 'picline2'", LinearLayout.class);
    // Outer container for the picture area, bound after both picture rows.
    target.piclayout = Utils.findRequiredViewAsType(source, R.id.piclayout, "field 'piclayout'", RelativeLayout.class);
    // Submit button; like every other clickable view here, it goes to the same onClick.
    view = Utils.findRequiredView(source, R.id.getserbtn, "field 'getserbtn' and method 'onClick'");
    target.getserbtn = Utils.castView(view, R.id.getserbtn, "field 'getserbtn'", Button.class);
    getserbtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Add-picture button, bound to the shared onClick as well.
    view = Utils.findRequiredView(source, R.id.addpic, "field 'addpic' and method 'onClick'");
    target.addpic = Utils.castView(view, R.id.addpic, "field 'addpic'", ImageView.class);
    addpicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // picline3 and the amount field have no listeners; the amount field's id, input_money, differs
    // from its field name inputMoneyEtxt.
    target.picline3 = Utils.findRequiredViewAsType(source, R.id.picline3, "field 'picline3'", LinearLayout.class);
    target.inputMoneyEtxt = Utils.findRequiredViewAsType(source, R.id.input_money, "field 'inputMoneyEtxt'", EditText.class);
  }

  /**
   * Must be called at most once, after the view hierarchy is no longer in use.
   */
  @Override
  public void unbind() {
    CallServiceAty target = this.target;
    // A second call fails fast here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call is caught even if the activity object is
    // reused.
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the view hierarchy; code
    // in the activity that runs after unbind() will see these fields as null.
    target.describetext2 = null;
    target.describeedit = null;
    target.pictext2 = null;
    target.pic1 = null;
    target.deletepic1 = null;
    target.piclayout1 = null;
    target.pic2 = null;
    target.deletepic2 = null;
    target.piclayout2 = null;
    target.pic3 = null;
    target.deletepic3 = null;
    target.piclayout3 = null;
    target.picline1 = null;
    target.pic4 = null;
    target.deletepic4 = null;
    target.piclayout4 = null;
    target.pic5 = null;
    target.deletepic5 = null;
    target.piclayout5 = null;
    target.pic6 = null;
    target.deletepic6 = null;
    target.piclayout6 = null;
    target.picline2 = null;
    target.piclayout = null;
    target.getserbtn = null;
    target.addpic = null;
    target.picline3 = null;
    target.inputMoneyEtxt = null;

    // Removing each listener breaks the view-to-activity reference that the anonymous listeners
    // hold through the captured target.
    describetext2ClickView.setOnClickListener(null);
    describetext2ClickView = null;
    pic1ClickView.setOnClickListener(null);
    pic1ClickView = null;
    deletepic1ClickView.setOnClickListener(null);
    deletepic1ClickView = null;
    pic2ClickView.setOnClickListener(null);
    pic2ClickView = null;
    deletepic2ClickView.setOnClickListener(null);
    deletepic2ClickView = null;
    pic3ClickView.setOnClickListener(null);
    pic3ClickView = null;
    deletepic3ClickView.setOnClickListener(null);
    deletepic3ClickView = null;
    pic4ClickView.setOnClickListener(null);
    pic4ClickView = null;
    deletepic4ClickView.setOnClickListener(null);
    deletepic4ClickView = null;
    pic5ClickView.setOnClickListener(null);
    pic5ClickView = null;
    deletepic5ClickView.setOnClickListener(null);
    deletepic5ClickView = null;
    pic6ClickView.setOnClickListener(null);
    pic6ClickView = null;
    deletepic6ClickView.setOnClickListener(null);
    deletepic6ClickView = null;
    getserbtnClickView.setOnClickListener(null);
    getserbtnClickView = null;
    addpicClickView.setOnClickListener(null);
    addpicClickView = null;
  }
}
