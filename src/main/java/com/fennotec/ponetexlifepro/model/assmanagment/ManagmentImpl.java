/*
 * Loads inventory data for the management main screen: AssManagmentService.ManagmentMain runs on a
 * background thread, and the result goes to the presenter given at construction.
 */
package com.fennotec.ponetexlifepro.model.assmanagment;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.module.service.AssManagmentService;
import com.fennotec.ponetexlifepro.presenter.ManagmentPresenter;

public class ManagmentImpl implements AssmanagmentMoble.ManagmentMain {
    /**
     * Must be non-null, because onPostExecute calls it without a check.
     */
    private ManagmentPresenter presenter;//持有presenter对象

    public ManagmentImpl(ManagmentPresenter oPresenter) {
        presenter = oPresenter;
    }


    @Override
    public void HttpInventoryData() {
        @SuppressLint("StaticFieldLeak")
        AsyncTask<Void, Void, ReturnManagmentMainBean> asyncTask = new AsyncTask<Void, Void, ReturnManagmentMainBean>() {
            @Override
            protected ReturnManagmentMainBean doInBackground(Void... voids) {
                return AssManagmentService.ManagmentMain();
            }

            @Override
            protected void onPostExecute(ReturnManagmentMainBean returnManagmentMainBean) {//主界面
                super.onPostExecute(returnManagmentMainBean);

                // onPostExecute runs on the main thread; the presenter is told only when
                // SystemUtils.validateData accepts the response and both getData() and its
                // inventoried group are non-null, otherwise nothing is reported.
                if (SystemUtils.validateData(returnManagmentMainBean))
                    if (returnManagmentMainBean.getData() != null)
                        if (returnManagmentMainBean.getData().getInventoriedGroup() != null) {//有数据
                            presenter.ResultInventoryData(returnManagmentMainBean);//库存数据
                        }
            }
        };
        // THREAD_POOL_EXECUTOR runs this task in parallel instead of queuing it on the default
        // serial executor.
        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
