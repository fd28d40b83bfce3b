/*
 * View contract: accepts its presenter and shows or hides a dialog.
 */
package com.fennotec.ponetexlifepro.presenter;

public interface BaseView<T> {
    void setPresenter(T presenter);
    void ShowDialog();
    void DissDialog();
}
