/*
 * Activity that uses ToolbarBaseAty to show the aty_choose_owner layout with its bound
 * RecyclerView; onCreate only defers to the base class.
 */
package com.fennotec.ponetexlifepro.ui.jpgj;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;

public class ChooseOwnerAty extends ToolbarBaseAty{

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_choose_owner;
    }
}
