/*
 * Asks whether to open the equipment screen for inspection or for maintenance, or to cancel. The
 * chosen mode reaches EquipMeninspectionAty as type "1" or "2", together with the EiNbr this
 * screen received, and this screen then closes. Clicks arrive through ChooseTaskAty_ViewBinding.
 */
package com.fennotec.ponetexlifepro.ui.equipmentinspection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;

public class ChooseTaskAty extends NewBaseAty {
    ImageView inspection;
    ImageView maintenance;
    TextView cancel;
    private String type;
    /**
     * Passed through unchanged to the next screen; it is null if the caller did not supply it.
     */
    private String EiNbr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_choosetask);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        // The incoming type is stored but not used by the click handling below.
        this.type = getIntent().getStringExtra("type");
        EiNbr = getIntent().getStringExtra("EiNbr");
    }

    /**
     * The branch is chosen by the clicked view's id, so only the three views bound in
     * ChooseTaskAty_ViewBinding lead to an action.
     */
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.inspection:
                intent.setClass(ChooseTaskAty.this, EquipMeninspectionAty.class);
                intent.putExtra("type", "1");
                intent.putExtra("EiNbr", EiNbr);
                startActivity(intent);
                // Finishing after starting the next screen takes this chooser off the back stack,
                // so Back from the equipment screen does not return here.
                finish();
                break;
            case R.id.maintenance:
                intent.setClass(ChooseTaskAty.this, EquipMeninspectionAty.class);
                intent.putExtra("type", "2");
                intent.putExtra("EiNbr", EiNbr);
                startActivity(intent);
                finish();
                break;
            case R.id.cancel:
                finish();
                break;
            default:
        }
    }
}
