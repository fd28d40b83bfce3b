/*
 * Shows the aty_text layout in an activity built on NewBaseAty; initView has an empty body, so
 * nothing is prepared after the layout is applied.
 */
package com.fennotec.ponetexlifepro.ui;

import android.os.Bundle;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;

public class TestAty extends NewBaseAty {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_text);
    }

    @Override
    protected void initView() {

    }
}
