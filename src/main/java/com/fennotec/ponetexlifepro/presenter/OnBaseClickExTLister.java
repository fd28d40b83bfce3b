/*
 * Click callback passing view, item, position and a type code.
 */
package com.fennotec.ponetexlifepro.presenter;

import android.view.View;

public interface OnBaseClickExTLister<T> {
    void OnClick(View view, T isbase, int postion, int type);
}
