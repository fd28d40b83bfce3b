/*
 * Passes the asset-inventory request from the view to a ManagmentImpl built with this presenter,
 * and hands the model's ReturnManagmentMainBean result straight back to the view. Start and the
 * dialog methods do nothing.
 */
package com.fennotec.ponetexlifepro.presenter;

import com.fennotec.ponetexlifepro.contract.AssetManagementContract;
import com.fennotec.ponetexlifepro.model.assmanagment.ManagmentImpl;
import com.fennotec.ponetexlifepro.model.assmanagment.ReturnManagmentMainBean;

public class ManagmentPresenter implements AssetManagementContract.Presenter {


    private AssetManagementContract.ManagmentView view;
    private ManagmentImpl managment;

    public ManagmentPresenter(AssetManagementContract.ManagmentView view) {
        // The model is created before view is assigned, so view is still null until the next line
        // runs.
        managment = new ManagmentImpl(this);
        this.view = view;
    }

    @Override
    public void HttpInventoryData() {
        managment.HttpInventoryData();
    }

    @Override
    public void Start() {

    }

    @Override
    public void ShowDialog() {

    }

    @Override
    public void DissDialog() {

    }

    @Override
    public void ResultInventoryData(ReturnManagmentMainBean returnBean) {
        view.ResultInventoryData(returnBean);
    }
}
