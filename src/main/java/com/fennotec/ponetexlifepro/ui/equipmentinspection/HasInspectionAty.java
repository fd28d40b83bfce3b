/*
 * Screen that inflates aty_hasinpection and binds its list and submit view to fields, but fills
 * neither with data and attaches no listeners; onCreate only defers to the base class.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;

public class HasInspectionAty extends ToolbarBaseAty {


    @BindView(R.id.hasinpectlist)
    ListView hasinpectlist;
    @BindView(R.id.hasinpect_sumbit)
    TextView hasinpectSumbit;

    @Override
    protected int getContentView() {
        return R.layout.aty_hasinpection;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
