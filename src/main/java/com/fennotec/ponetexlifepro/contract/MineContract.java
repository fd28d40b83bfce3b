/*
 * Groups four presenter and view pairs for the personal page: avatar change, point rankings, share
 * rewards, and exchanging shares for prizes. In each pair the presenter starts a request, and the
 * view repeats the presenter's result methods. Results therefore pass from presenter to view under
 * the same method names.
 */
package com.fennotec.ponetexlifepro.contract;

import com.fennotec.ponetexlifepro.model.mine.RetunrnRankBean;
import com.fennotec.ponetexlifepro.model.mine.ReturnShareExChangeBean;
import com.fennotec.ponetexlifepro.model.mine.ReturnShareListBean;
import com.fennotec.ponetexlifepro.presenter.BaseView;
import com.fennotec.ponetexlifepro.presenter.Basepresenter;

import java.util.List;

public interface MineContract {
    //设置头像
    interface Presenter extends Basepresenter {
        void Loadpic();

        void ChangePic(String path, String headurl, String contetpic);

        void UdptePicId(String mImgPicId);

        void UdptePicfailure(boolean mImgPicId);
    }

    interface View extends BaseView<Presenter> {
        void LoadPic();

        void UdptePicfailure(boolean mImgPicId);
    }

//用户积分
    interface RankPresenter extends Basepresenter{
        /**
         * Results come back split three ways, city, bloc and community, each as a list of
         * RetunrnRankBean.DataBean.RankBean.
         */
        void selectRank(String type);

        void ResultRankCity(List<RetunrnRankBean.DataBean.RankBean> rankBeans_c);

        void ResultRankBloc(List<RetunrnRankBean.DataBean.RankBean> rankBeans_b);

        void ResultRankCommunity(List<RetunrnRankBean.DataBean.RankBean> rankBeans_p);
    }
    interface RankView extends BaseView<RankPresenter>{
        void ResultRankCity(List<RetunrnRankBean.DataBean.RankBean> rankBeans_c);

        void ResultRankBloc(List<RetunrnRankBean.DataBean.RankBean> rankBeans_b);

        void ResultRankCommunity(List<RetunrnRankBean.DataBean.RankBean> rankBeans_p);
    }

    //分享有礼
    interface SharePresenter extends Basepresenter{
        void ShareList();

        void ReseltShare(List<ReturnShareListBean.DataBean.ListUhiBean> listUhiBean);
    }
    interface ShareView extends BaseView<SharePresenter>{
        void ReseltShare(List<ReturnShareListBean.DataBean.ListUhiBean> listUhiBean);
    }



    //分享兑换礼物
    interface ShareExChangePresenter extends Basepresenter{
        /**
         * The view receives a prize list, an int code and an int count; in ReseletShareSuccCount
         * the parameter named listSpBean is a number, not a list.
         */
        void ReseletExChangePrizes(List<ReturnShareExChangeBean.DataBean.ListSpBean> listSpBean);

        void ReseletNRCode(int code);

        void ReseletShareSuccCount(int listSpBean);

        void ExChangeRrizes();

        void N_R_C(String name);

        void SelectShareSuccCount();
    }
    interface ShareExChangeView extends BaseView<ShareExChangePresenter> {

        void ReseletExChangePrizes(List<ReturnShareExChangeBean.DataBean.ListSpBean> listSpBean);

        void ReseletNRCode(int code);

        void ReseletShareSuccCount(int listSpBean);
    }
}
