/*
 * Pairs a presenter that requests inventory data and receives the parsed ReturnManagmentMainBean
 * with a view that is handed the same bean to display.
 */
package com.fennotec.ponetexlifepro.contract;

import com.fennotec.ponetexlifepro.model.assmanagment.ReturnManagmentMainBean;
import com.fennotec.ponetexlifepro.presenter.BaseView;
import com.fennotec.ponetexlifepro.presenter.Basepresenter;

public interface AssetManagementContract {
    interface Presenter extends Basepresenter{
        void HttpInventoryData();
        void ResultInventoryData(ReturnManagmentMainBean managmentMainBean);
    }
    interface ManagmentView extends BaseView<Presenter>{
        void ResultInventoryData(ReturnManagmentMainBean managmentMainBean);
    }
}
