/*
 * Activity that only runs the base onCreate; it sets no content view and holds no state.
 */
package com.fennotec.ponetexlifepro.ui.assetmanagement;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class ScanAty  extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }
}
