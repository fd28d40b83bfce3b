/*
 * Finds the sixteen views of the home role card layout in a source view, assigns them to a
 * FinancialStatementsHodler's fields, and sets each field back to null on unbind. The fields form
 * number, text and layout groups for four counters, plus the icon, title, title count and the
 * clickable card container. Binding must finish before the holder's BindView runs, because
 * BindView uses homeImage, homeTitle and layoutHome without null checks.
 */
package com.fennotec.ponetexlifepro.ui.viewhodler;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennotec.ponetexlifepro.R;

public class FinancialStatementsHodler_ViewBinding implements Unbinder {
    private FinancialStatementsHodler target;

    /**
     * Each lookup throws, naming the field in the quoted text, if the id is absent from source or
     * the view found is not the requested class. The lookups run in order, so the first failing id
     * stops binding and leaves the fields after it unset.
     */
    public FinancialStatementsHodler_ViewBinding(FinancialStatementsHodler target, View source) {
        this.target = target;

        target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'homeImage'", ImageView.class);
        target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", TextView.class);
        target.titleNum = Utils.findRequiredViewAsType(source, R.id.title_num, "field 'titleNum'", TextView.class);
        target.exitNum = Utils.findRequiredViewAsType(source, R.id.exit_num, "field 'exitNum'", TextView.class);
        target.exitText = Utils.findRequiredViewAsType(source, R.id.exit_text, "field 'exitText'", TextView.class);
        target.exitLayout = Utils.findRequiredViewAsType(source, R.id.exit_layout, "field 'exitLayout'", LinearLayout.class);
        target.untreatedNum = Utils.findRequiredViewAsType(source, R.id.untreated_num, "field 'untreatedNum'", TextView.class);
        target.untreatedText = Utils.findRequiredViewAsType(source, R.id.untreated_text, "field 'untreatedText'", TextView.class);
        target.untreatedLayout = Utils.findRequiredViewAsType(source, R.id.untreated_layout, "field 'untreatedLayout'", LinearLayout.class);
        target.evaluateOrExitNum = Utils.findRequiredViewAsType(source, R.id.evaluate_or_exit_num, "field 'evaluateOrExitNum'", TextView.class);
        target.evaluateOrExitText = Utils.findRequiredViewAsType(source, R.id.evaluate_or_exit_text, "field 'evaluateOrExitText'", TextView.class);
        target.evaluateOrExitLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_or_exit_layout, "field 'evaluateOrExitLayout'", LinearLayout.class);
        target.completeNum = Utils.findRequiredViewAsType(source, R.id.complete_num, "field 'completeNum'", TextView.class);
        target.completeText = Utils.findRequiredViewAsType(source, R.id.complete_text, "field 'completeText'", TextView.class);
        target.completeLayout = Utils.findRequiredViewAsType(source, R.id.complete_layout, "field 'completeLayout'", LinearLayout.class);
        target.layoutHome = Utils.findRequiredViewAsType(source, R.id.layout_home, "field 'layoutHome'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local, checking it and then clearing this.target makes unbind
        // one-shot: a repeat call finds null and throws the already-cleared error.
        FinancialStatementsHodler target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is cleared here, so a field added to one list
        // must be added to the other.
        target.homeImage = null;
        target.homeTitle = null;
        target.titleNum = null;
        target.exitNum = null;
        target.exitText = null;
        target.exitLayout = null;
        target.untreatedNum = null;
        target.untreatedText = null;
        target.untreatedLayout = null;
        target.evaluateOrExitNum = null;
        target.evaluateOrExitText = null;
        target.evaluateOrExitLayout = null;
        target.completeNum = null;
        target.completeText = null;
        target.completeLayout = null;
        target.layoutHome = null;
    }
}
