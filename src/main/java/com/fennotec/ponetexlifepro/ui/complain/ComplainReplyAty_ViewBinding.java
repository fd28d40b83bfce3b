/*
 * Connects ComplainReplyAty's fields to the views in its layout. These are a checkbox, a text
 * field, an add-picture image, six picture slots (each an image, a delete icon and a
 * RelativeLayout), three LinearLayout rows, the surrounding layouts and a confirm button. Every
 * clickable view forwards to the same target.onClick(View): the add image, each picture, each
 * delete icon and the confirm button. The activity therefore tells them apart by the view it
 * receives. unbind reverses all of this and may be called only once.
 */
package com.fennotec.ponetexlifepro.ui.complain;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.RatioImage;

public class ComplainReplyAty_ViewBinding implements Unbinder {
  private ComplainReplyAty target;

  /**
   * Each clickable view is also held here, apart from the target's field, so unbind can still
   * detach its listener after the target's fields are nulled.
   */
  private View addpicView;

  private View pic1View;

  private View deletepic1View;

  private View pic2View;

  private View deletepic2View;

  private View pic3View;

  private View deletepic3View;

  private View pic4View;

  private View deletepic4View;

  private View pic5View;

  private View deletepic5View;

  private View pic6View;

  private View deletepic6View;

  private View replycomfirmbtnView;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs.
   */
  public ComplainReplyAty_ViewBinding(ComplainReplyAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplainReplyAty_ViewBinding(final ComplainReplyAty target, View source) {
    this.target = target;

    // Reused for each clickable view in turn. It holds the raw lookup result until that result is
    // cast into the target's field and saved in the matching View field.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and puts the
    // quoted field name in the message. A layout change therefore breaks binding at once rather
    // than later.
    target.isvalid = Utils.findRequiredViewAsType(source, R.id.isvalid, "field 'isvalid'", CheckBox.class);
    target.describeedit = Utils.findRequiredViewAsType(source, R.id.describeedit, "field 'describeedit'", EditText.class);
    // Clickable views are looked up as plain Views first, so the same reference can be cast into
    // the typed field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.addpic, "field 'addpic' and method 'onClick'");
    target.addpic = Utils.castView(view, R.id.addpic, "field 'addpic'", RatioImage.class);
    addpicView = view;
    // The debouncing listener ignores a click that arrives before the previous one is released,
    // which keeps a double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addpiclayout = Utils.findRequiredViewAsType(source, R.id.addpiclayout, "field 'addpiclayout'", RelativeLayout.class);
    // Picture slot 1: the image and its delete icon both go to onClick, and piclayout1 is bound
    // right after as the slot's RelativeLayout.
    view = Utils.findRequiredView(source, R.id.pic1, "field 'pic1' and method 'onClick'");
    target.pic1 = Utils.castView(view, R.id.pic1, "field 'pic1'", RatioImage.class);
    pic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deletepic1, "field 'deletepic1' and method 'onClick'");
    target.deletepic1 = Utils.castView(view, R.id.deletepic1, "field 'deletepic1'", ImageView.class);
    deletepic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.piclayout1 = Utils.findRequiredViewAsType(source, R.id.piclayout1, "field 'piclayout1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pic2, "field 'pic2' and method 'onClick'");
    target.pic2 = Utils.castView(view, R.id.pic2, "field 'pic2'", RatioImage.class);
    pic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deletepic2, "field 'deletepic2' and method 'onClick'");
    target.deletepic2 = Utils.castView(view, R.id.deletepic2, "field 'deletepic2'", ImageView.class);
    deletepic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.piclayout2 = Utils.findRequiredViewAsType(source, R.id.piclayout2, "field 'piclayout2'", RelativeLayout.class);
    // picline1 is bound after slot 2, picline2 after slot 5 and picline3 after slot 6. Each lookup
    // is independent, so reordering them only changes which missing view gets reported first.
    target.picline1 = Utils.findRequiredViewAsType(source, R.id.picline1, "field 'picline1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pic3, "field 'pic3' and method 'onClick'");
    target.pic3 = Utils.castView(view, R.id.pic3, "field 'pic3'", RatioImage.class);
    pic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deletepic3, "field 'deletepic3' and method 'onClick'");
    target.deletepic3 = Utils.castView(view, R.id.deletepic3, "field 'deletepic3'", ImageView.class);
    deletepic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.piclayout3 = Utils.findRequiredViewAsType(source, R.id.piclayout3, "field 'piclayout3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pic4, "field 'pic4' and method 'onClick'");
    target.pic4 = Utils.castView(view, R.id.pic4, "field 'pic4'", RatioImage.class);
    pic4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deletepic4, "field 'deletepic4' and method 'onClick'");
    target.deletepic4 = Utils.castView(view, R.id.deletepic4, "field 'deletepic4'", ImageView.class);
    deletepic4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.piclayout4 = Utils.findRequiredViewAsType(source, R.id.piclayout4, "field 'piclayout4'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pic5, "field 'pic5' and method 'onClick'");
    target.pic5 = Utils.castView(view, R.id.pic5, "field 'pic5'", RatioImage.class);
    pic5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deletepic5, "field 'deletepic5' and method 'onClick'");
    target.deletepic5 = Utils.castView(view, R.id.deletepic5, "field 'deletepic5'", ImageView.class);
    deletepic5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.piclayout5 = Utils.findRequiredViewAsType(source, R.id.piclayout5, "field 'piclayout5'", RelativeLayout.class);
    target.picline2 = Utils.findRequiredViewAsType(source, R.id.picline2, "field 'picline2'", LinearLayout.class);
    // Slot 6 follows the same pattern as slots 1 to 5. Another slot would need a new pair of
    // fields here, matching fields in the activity and matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.pic6, "field 'pic6' and method 'onClick'");
    target.pic6 = Utils.castView(view, R.id.pic6, "field 'pic6'", RatioImage.class);
    pic6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deletepic6, "field 'deletepic6' and method 'onClick'");
    target.deletepic6 = Utils.castView(view, R.id.deletepic6, "field 'deletepic6'", ImageView.class);
    deletepic6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.piclayout6 = Utils.findRequiredViewAsType(source, R.id.piclayout6, "field 'piclayout6'", RelativeLayout.class);
    target.picline3 = Utils.findRequiredViewAsType(source, R.id.picline3, "field 'picline3'", LinearLayout.class);
    target.piclayout = Utils.findRequiredViewAsType(source, R.id.piclayout, "field 'piclayout'", RelativeLayout.class);
    // The confirm button's clicks arrive at the same onClick(View) as the picture clicks.
    view = Utils.findRequiredView(source, R.id.replycomfirmbtn, "field 'replycomfirmbtn' and method 'onClick'");
    target.replycomfirmbtn = Utils.castView(view, R.id.replycomfirmbtn, "field 'replycomfirmbtn'", Button.class);
    replycomfirmbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // replylayout and replyparentlayout are bound as fields only; no listener is attached to them
    // here.
    target.replylayout = Utils.findRequiredViewAsType(source, R.id.replylayout, "field 'replylayout'", LinearLayout.class);
    target.replyparentlayout = Utils.findRequiredViewAsType(source, R.id.replyparentlayout, "field 'replyparentlayout'", RelativeLayout.class);
  }

  /**
   * Clears the target's view fields first, then detaches and drops each held clickable view. After
   * that, neither the activity nor this binder keeps references to the views.
   */
  @Override
  public void unbind() {
    ComplainReplyAty target = this.target;
    // Nulling target first makes a second call fail here. This is the only check, because the held
    // views below are used without null tests.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added to the constructor
    // needs a matching line, or the activity keeps a reference to that view.
    target.isvalid = null;
    target.describeedit = null;
    target.addpic = null;
    target.addpiclayout = null;
    target.pic1 = null;
    target.deletepic1 = null;
    target.piclayout1 = null;
    target.pic2 = null;
    target.deletepic2 = null;
    target.piclayout2 = null;
    target.picline1 = null;
    target.pic3 = null;
    target.deletepic3 = null;
    target.piclayout3 = null;
    target.pic4 = null;
    target.deletepic4 = null;
    target.piclayout4 = null;
    target.pic5 = null;
    target.deletepic5 = null;
    target.piclayout5 = null;
    target.picline2 = null;
    target.pic6 = null;
    target.deletepic6 = null;
    target.piclayout6 = null;
    target.picline3 = null;
    target.piclayout = null;
    target.replycomfirmbtn = null;
    target.replylayout = null;
    target.replyparentlayout = null;

    // Removing each listener also drops the anonymous listener's reference to the activity, which
    // it holds through the final target parameter.
    addpicView.setOnClickListener(null);
    addpicView = null;
    pic1View.setOnClickListener(null);
    pic1View = null;
    deletepic1View.setOnClickListener(null);
    deletepic1View = null;
    pic2View.setOnClickListener(null);
    pic2View = null;
    deletepic2View.setOnClickListener(null);
    deletepic2View = null;
    pic3View.setOnClickListener(null);
    pic3View = null;
    deletepic3View.setOnClickListener(null);
    deletepic3View = null;
    pic4View.setOnClickListener(null);
    pic4View = null;
    deletepic4View.setOnClickListener(null);
    deletepic4View = null;
    pic5View.setOnClickListener(null);
    pic5View = null;
    deletepic5View.setOnClickListener(null);
    deletepic5View = null;
    pic6View.setOnClickListener(null);
    pic6View = null;
    deletepic6View.setOnClickListener(null);
    deletepic6View = null;
    // The confirm button is detached last, matching its place in the constructor.
    replycomfirmbtnView.setOnClickListener(null);
    replycomfirmbtnView = null;
  }
}
