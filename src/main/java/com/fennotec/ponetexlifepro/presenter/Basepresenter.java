/*
 * Presenter contract: a start hook plus dialog show and hide calls.
 */
package com.fennotec.ponetexlifepro.presenter;

public interface Basepresenter {
    void Start();
    void ShowDialog();
    void DissDialog();
}
