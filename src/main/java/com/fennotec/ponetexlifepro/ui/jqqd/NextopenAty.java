/*
 * Shows the aty_nextopen layout and binds its views with ButterKnife. A click on the close image,
 * wired by the generated binding, reaches onClick, which finishes the activity with the
 * alpha2/alpha1 transition.
 */
package com.fennotec.ponetexlifepro.ui.jqqd;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;

public class NextopenAty extends NewBaseAty {
    ImageView close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_nextopen);
        // This must follow setContentView, because the binding looks up views in the layout that
        // was just set.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {

    }

    public void onClick() {
        finish();
        // Called right after finish so these enter and exit animations replace the default
        // transition.
        overridePendingTransition(R.anim.alpha2, R.anim.alpha1);
    }
}
