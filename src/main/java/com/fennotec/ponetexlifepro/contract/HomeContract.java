/*
 * Defines the home screen's presenter and view pair. The presenter issues weather, announcement
 * and order-message requests, and its Result methods carry the parsed beans back. The view side
 * receives the same weather, role and announcement data.
 */
package com.fennotec.ponetexlifepro.contract;

import android.content.Context;

import com.fennotec.ponetexlifepro.model.annum.AnnumTitle;
import com.fennotec.ponetexlifepro.model.annum.ReturnAnnumbean;
import com.fennotec.ponetexlifepro.model.home.HomeBean;
import com.fennotec.ponetexlifepro.model.weather.ReturnWeatherBean;
import com.fennotec.ponetexlifepro.presenter.BaseView;
import com.fennotec.ponetexlifepro.presenter.Basepresenter;

import java.util.List;

public interface HomeContract {
    interface Presenter extends Basepresenter {
        void HttpWheather(String code);

        void HttpAnnouncement(String type, String pageNum, String pageSize);

        void HttpOderMeg();

        void ResultAnnouncement(ReturnAnnumbean returnAnnumbean);

        void ResultHomeRole(HomeBean homeBean);

        /**
         * Overloads ResultAnnouncement by parameter type: the other form takes the raw
         * ReturnAnnumbean, while this one takes an extracted list of AnnumTitle, the form the view
         * receives.
         */
        void ResultAnnouncement(List<AnnumTitle> title);

        void Announcement_Size_one_Cliclk(Context context, String object_id);

        void ResultWheather(ReturnWeatherBean returnWeatherBean);
    }

    interface HomeView extends BaseView<Presenter> {
        void ResultAnnouncement(List<AnnumTitle> title);

        void ResultHomeRole(HomeBean homeBean);

        void ResultWheather(ReturnWeatherBean returnWeatherBean);

        void Resultsizezero(String id, String creatdata);

        void Resultsizeone(String id,String dete);
    }
}
