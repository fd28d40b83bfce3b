/*
 * One presenter class serves four screens: profile picture, rank, share list and share exchange.
 * Each constructor stores only one of the four view fields and builds a MineModleImp, casting this
 * to the interface for that screen. Requests go to the model, and each result goes to the view
 * field for its screen. The other three view fields stay null, so an instance must receive
 * callbacks only for the screen it was constructed for. Start, ShowDialog, DissDialog and
 * UdptePicId do nothing.
 */
package com.fennotec.ponetexlifepro.presenter;

import com.fennotec.ponetexlifepro.contract.MineContract;
import com.fennotec.ponetexlifepro.model.mine.MineModleImp;
import com.fennotec.ponetexlifepro.model.mine.RetunrnRankBean;
import com.fennotec.ponetexlifepro.model.mine.ReturnShareExChangeBean;
import com.fennotec.ponetexlifepro.model.mine.ReturnShareListBean;

import java.util.List;

public class MinePresenter implements MineContract.Presenter, MineContract.RankPresenter, MineContract.SharePresenter, MineContract.ShareExChangePresenter {

    private MineContract.View view;
    private MineModleImp modleImp;
    private MineContract.RankView rankView;
    private MineContract.ShareView shareView;
    private MineContract.ShareExChangeView shareExChangeView;

    public MinePresenter(MineContract.View view) {
        this.view = view;
        // The cast fixes which presenter type the model receives, since this object implements all
        // four interfaces.
        modleImp = new MineModleImp((MineContract.Presenter) this);
    }

    public MinePresenter(MineContract.RankView rankView) {
        this.rankView = rankView;
        modleImp = new MineModleImp((MineContract.RankPresenter) this);
    }

    public MinePresenter(MineContract.ShareView shareView) {
        this.shareView = shareView;
        modleImp = new MineModleImp((MineContract.SharePresenter) this);
    }

    public MinePresenter(MineContract.ShareExChangeView shareExChangeView) {
        this.shareExChangeView = shareExChangeView;
        modleImp = new MineModleImp((MineContract.ShareExChangePresenter) this);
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
    public void ChangePic(String pic, String picData, String userName) {
        modleImp.ChangePic(pic, picData, userName);
    }

    @Override
    public void UdptePicfailure(boolean b) {
        // view is set only by the MineContract.View constructor and is null on the other
        // instances.
        view.UdptePicfailure(b);
    }

    @Override
    public void UdptePicId(String id) {

    }

    @Override
    public void Loadpic() {
        view.LoadPic();
    }

    @Override

    public void selectRank(String data_code) {

        modleImp.selectRank(data_code);
    }

    @Override
    public void ResultRankCommunity(List<RetunrnRankBean.DataBean.RankBean> returnList) {
        // rankView is set only by the RankView constructor, and the same holds for the two rank
        // callbacks below.
        rankView.ResultRankCommunity(returnList);
    }

    @Override
    public void ResultRankCity(List<RetunrnRankBean.DataBean.RankBean> returnList) {
        rankView.ResultRankCity(returnList);
    }

    @Override
    public void ResultRankBloc(List<RetunrnRankBean.DataBean.RankBean> returnList) {
        rankView.ResultRankBloc(returnList);
    }

    @Override
    public void ShareList() {
        modleImp.ShareList();
    }

    @Override
    public void ExChangeRrizes() {
        modleImp.ExChangeRrizes();
    }

    @Override
    public void N_R_C(String wincode) {
        modleImp.N_R_C(wincode);
    }

    @Override
    public void SelectShareSuccCount() {
        modleImp.SelectShareSuccCount();
    }

    @Override
    public void ReseletShareSuccCount(int code) {
        // shareExChangeView is set only by the ShareExChangeView constructor; the success-count,
        // NR-code and prize results all go to it.
        shareExChangeView.ReseletShareSuccCount(code);
    }

    @Override
    public void ReseletNRCode(int code) {
        shareExChangeView.ReseletNRCode(code);
    }


    @Override
    public void ReseletExChangePrizes(List<ReturnShareExChangeBean.DataBean.ListSpBean> mlist) {
        shareExChangeView.ReseletExChangePrizes(mlist);
    }

    @Override
    public void ReseltShare(List<ReturnShareListBean.DataBean.ListUhiBean> listUhiBeans) {
        // shareView is set only by the ShareView constructor.
        shareView.ReseltShare(listUhiBeans);
    }


}
