/*
 * Passes home-screen requests from the view to a HomeModelImp built in the constructor with this
 * presenter and context, and passes the weather, announcement and role results back to the view.
 * Announcement results are reshaped by list size: two or more entries become indexed AnnumTitle
 * rows, exactly one goes through a single-item view callback, and none sends empty strings. A
 * click on a single announcement opens AnnumAty with its id, but only when that id is not empty.
 * Start, both dialog methods and the list-taking ResultAnnouncement overload do nothing.
 */
package com.fennotec.ponetexlifepro.presenter;

import android.content.Context;
import android.content.Intent;

import com.fennotec.ponetexlifepro.contract.HomeContract;
import com.fennotec.ponetexlifepro.model.annum.AnnumTitle;
import com.fennotec.ponetexlifepro.model.annum.ReturnAnnumbean;
import com.fennotec.ponetexlifepro.model.home.HomeBean;
import com.fennotec.ponetexlifepro.model.home.HomeModelImp;
import com.fennotec.ponetexlifepro.model.weather.ReturnWeatherBean;
import com.fennotec.ponetexlifepro.ui.annum.AnnumAty;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter implements HomeContract.Presenter {

    private HomeContract.HomeView view;

    private HomeModelImp homeModelImp;

    private Context context;

    public HomePresenter(Context context, HomeContract.HomeView view) {
        this.context = context;
        this.view = view;
        // The model receives this presenter and the same context; view is already assigned by this
        // point.
        homeModelImp = new HomeModelImp(context, this);
    }

    @Override
    public void Start() {
    }

    @Override

    public void HttpWheather(String city) {
        homeModelImp.HttpWheather(city);
    }

    @Override
    public void HttpAnnouncement(String CurrentLatitude, String CurrentLongitude, String city) {
        homeModelImp.HttpAnnouncement(CurrentLatitude, CurrentLongitude, city);
    }

    @Override
    public void ResultWheather(ReturnWeatherBean returnWeatherBean) {
        view.ResultWheather(returnWeatherBean);
    }

    @Override
    public void ResultAnnouncement(ReturnAnnumbean annumbean) {
        List<AnnumTitle> list = new ArrayList<>();

        // The size picks the view callback: 2 or more builds a title list, 1 passes title and id
        // directly, 0 sends two empty strings.
        int size = annumbean.getData().getBulletinList().size();

        if (size > 1) {
            for (int i = 0; i < size; i++) {
                AnnumTitle annumTitles = new AnnumTitle();
                annumTitles.setTitle(annumbean.getData().getBulletinList().get(i).getTitle());
                annumTitles.setAnnumid(annumbean.getData().getBulletinList().get(i).getId());
                // The position is the zero-based index as a string, so the third bulletin gets
                // "2".
                annumTitles.setPosotion(i + "");
                list.add(annumTitles);
            }
            view.ResultAnnouncement(list);
        } else if (size == 1) {
            view.Resultsizeone(annumbean.getData().getBulletinList().get(0).getTitle(), annumbean.getData().getBulletinList().get(0).getId());
        } else if (size == 0) {
            // No bulletins: an empty title and an empty id are passed.
            view.Resultsizezero("", "");
        }
    }

    @Override
    public void ResultHomeRole(HomeBean homeBean) {
        view.ResultHomeRole(homeBean);
    }

    @Override
    public void Announcement_Size_one_Cliclk(Context context, String announcementId) {
        // An empty id means there is nothing to open, so no activity starts; a null id would throw
        // NullPointerException at this equals call.
        if (!announcementId.equals("")) {
            Intent intent = new Intent(context, AnnumAty.class);
            intent.putExtra("annumid", announcementId);
            context.startActivity(intent);
        }
    }

    @Override
    public void HttpOderMeg() {
        homeModelImp.httpOderMsg();
    }

    @Override
    public void ShowDialog() {

    }

    @Override
    public void DissDialog() {

    }

    /**
     * This overload comes from the contract; built lists reach the view through
     * view.ResultAnnouncement in the ReturnAnnumbean overload, not through here.
     */
    @Override
    public void ResultAnnouncement(List<AnnumTitle> list) {

    }

}
