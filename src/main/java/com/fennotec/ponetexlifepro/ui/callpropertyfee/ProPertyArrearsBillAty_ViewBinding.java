/*
 * Connects a ProPertyArrearsBillAty to the views of its layout. The constructor looks up each id,
 * assigns the typed view to the screen's field, and hooks four clickable ids to the screen's
 * single onClick through debounced listeners. Each view that carries a listener is also kept here
 * so that unbind can detach it. unbind may run only once; afterwards the screen's view fields are
 * null.
 */
package com.fennotec.ponetexlifepro.ui.callpropertyfee;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

/**
 * Binds the views of ProPertyArrearsBillAty by the ids of its @BindView fields and sends the clicks of its @OnClick
 * ids to their methods. Every id must be in the screen's layout, or binding throws.
 */
public class ProPertyArrearsBillAty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here is how a second unbind is
   * detected.
   */
  private ProPertyArrearsBillAty target;

  /**
   * This and the three view fields below are kept only so unbind can remove their click listeners.
   */
  private View btnLeftView;

  private View llLeftView;

  private View tvGeneratebillsView;

  private View tvGeneratebillsQueryView;

  /**
   * Uses the decor view, so this must run after setContentView.
   */
  public ProPertyArrearsBillAty_ViewBinding(ProPertyArrearsBillAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProPertyArrearsBillAty_ViewBinding(final ProPertyArrearsBillAty target, View source) {
    this.target = target;

    View view;
    // btn_left is both a field and a click target, so it is found once as a plain View, cast to
    // Button for the field, and the same view then gets the listener. The description string
    // appears in the exception if the id is missing or has another type.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    btnLeftView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a quick double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step; a missing id or a wrong class
    // throws here, and the screen fails to start.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_partnername = Utils.findRequiredViewAsType(source, R.id.tv_partnername, "field 'tv_partnername'", TextView.class);
    target.tv_ownername = Utils.findRequiredViewAsType(source, R.id.tv_ownername, "field 'tv_ownername'", TextView.class);
    target.recyOwnerInfo = Utils.findRequiredViewAsType(source, R.id.recy_ownerinfo, "field 'recyOwnerInfo'", RecyclerView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_property_money = Utils.findRequiredViewAsType(source, R.id.tv_property_money, "field 'tv_property_money'", TextView.class);
    target.tv_y = Utils.findRequiredViewAsType(source, R.id.tv_y, "field 'tv_y'", TextView.class);
    target.ll_generate_query = Utils.findRequiredViewAsType(source, R.id.ll_generate_query, "field 'll_generate_query'", LinearLayout.class);
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.ll_generate = Utils.findRequiredViewAsType(source, R.id.ll_generate, "field 'll_generate'", LinearLayout.class);
    target.rl_botton = Utils.findRequiredViewAsType(source, R.id.rl_botton, "field 'rl_botton'", RelativeLayout.class);
    target.tv_money_acount = Utils.findRequiredViewAsType(source, R.id.tv_money_acount, "field 'tv_money_acount'", TextView.class);
    target.ll_context = Utils.findRequiredViewAsType(source, R.id.ll_context, "field 'll_context'", LinearLayout.class);
    // ll_left and the two generate-bill ids only take clicks and have no field on the screen. All
    // four listeners call the same onClick, which has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_generatebills, "method 'onClick'");
    tvGeneratebillsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_generatebills_query, "method 'onClick'");
    tvGeneratebillsQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProPertyArrearsBillAty target = this.target;
    // A second call throws instead of passing silently, because the stored listener views were
    // already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer refers to the screen.
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.tv_partnername = null;
    target.tv_ownername = null;
    target.recyOwnerInfo = null;
    target.tv_count = null;
    target.tv_property_money = null;
    target.tv_y = null;
    target.ll_generate_query = null;
    target.tv_context = null;
    target.tv_text = null;
    target.ll_generate = null;
    target.rl_botton = null;
    target.tv_money_acount = null;
    target.ll_context = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // screen reachable.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    tvGeneratebillsView.setOnClickListener(null);
    tvGeneratebillsView = null;
    tvGeneratebillsQueryView.setOnClickListener(null);
    tvGeneratebillsQueryView = null;
  }
}
