/*
 * Runs the home screen's three network requests (weather, announcements, home order summary) on
 * background threads with AsyncTask and hands results to the HomeContract presenter on the UI
 * thread. Each request makes its blocking service call in doInBackground. Then onPostExecute
 * checks the response and calls the presenter only when it passes validation and carries data;
 * otherwise the presenter is not called. Only the order summary checks connectivity first, and it
 * caches each accepted response in NDSharedPref so the cached copy can be shown when offline.
 */
package com.fennotec.ponetexlifepro.model.home;

import android.content.Context;
import android.os.AsyncTask;

import com.fennotec.androidsdk.network.NetworkUtil;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.contract.HomeContract;
import com.fennotec.ponetexlifepro.model.annum.ReturnAnnumbean;
import com.fennotec.ponetexlifepro.model.weather.ReturnWeatherBean;
import com.fennotec.ponetexlifepro.module.service.AnnumService;
import com.fennotec.ponetexlifepro.module.service.HomeOderMsgService;
import com.fennotec.ponetexlifepro.module.service.WeatherService;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.util.concurrent.Executors;

public class HomeModelImp implements HomeModel {

    /**
     * Used only for the connectivity check in httpOderMsg.
     */
    private Context context;
    /**
     * Receives every result, either on the UI thread from onPostExecute or synchronously from
     * httpOderMsg when offline.
     */
    private HomeContract.Presenter presenter;

    public HomeModelImp(Context context, HomeContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public void HttpWheather(final String city) {
        // executeOnExecutor with a fresh cached pool runs the task in parallel instead of queuing
        // it behind other AsyncTasks on the default serial executor.
        new AsyncTask<Void, Void, ReturnWeatherBean>(){
            @Override
            protected ReturnWeatherBean doInBackground(Void... params) {
                return WeatherService.goweather(city);
            }
            @Override
            protected void onPostExecute(ReturnWeatherBean returnWeatherBean) {
                super.onPostExecute(returnWeatherBean);
                if (SystemUtils.validateData2(returnWeatherBean)) {
                    if (returnWeatherBean.getData() != null) {
                        presenter.ResultWheather(returnWeatherBean);
                    }
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    public void HttpAnnouncement(final String partnerId, final String pagenum, final String pageSize) {
        new AsyncTask<Void, Void, ReturnAnnumbean>(){
            @Override
            protected ReturnAnnumbean doInBackground(Void... params) {
                return AnnumService.getannum(partnerId ,pagenum ,pageSize );
            }
            @Override
            protected void onPostExecute(ReturnAnnumbean returnAnnumbean) {
                super.onPostExecute(returnAnnumbean);
                try {
                // If getData() is null, the next line throws; the catch below turns that into a
                // stack trace and the presenter is not called.
                if (SystemUtils.validateData2(returnAnnumbean ,"0")) {
                        if (returnAnnumbean.getData().getBulletinList() != null) {
                            presenter.ResultAnnouncement(returnAnnumbean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * 获取首页订单信息
     */
    @Override
    public void httpOderMsg() {
        if (NetworkUtil.isNetworkConnected(context)) {
            new AsyncTask<Void, Void, HomeBean>() {
                @Override
                protected HomeBean doInBackground(Void... params) {
                    return HomeOderMsgService.GetHomeOderMsg();
                }

                @Override
                protected void onPostExecute(HomeBean homebean) {
                    super.onPostExecute(homebean);
                    if (SystemUtils.validateData(homebean)) {
                        if (homebean.getData() != null) {
                            // Saved before notifying the presenter so the offline branch below can
                            // return the last accepted response under the same key string, which
                            // must match on both sides.
                            NDSharedPref.saveHomeListData(homebean, "HomeListData");
                            presenter.ResultHomeRole(homebean);
                        }
                    }
                }
            }.executeOnExecutor(Executors.newCachedThreadPool());
        } else {
            presenter.ResultHomeRole(NDSharedPref.getHomeListData("HomeListData"));
        }
    }
}
