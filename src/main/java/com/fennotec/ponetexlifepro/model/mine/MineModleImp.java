package com.fennotec.ponetexlifepro.model.mine;

import android.os.AsyncTask;
import android.util.Log;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.contract.MineContract;
import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;
import com.fennotec.ponetexlifepro.model.order.GetpicBean;
import com.fennotec.ponetexlifepro.module.service.MineService;
import com.fennotec.ponetexlifepro.module.service.MyShareService;
import com.fennotec.ponetexlifepro.module.service.OrderService;
import com.fennotec.ponetexlifepro.module.service.RankService;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;

import java.util.ArrayList;
import java.util.concurrent.Executors;

/**
 * Implements all four model interfaces, but each constructor sets only one presenter. Call only
 * the methods whose presenter was supplied; the other fields stay null.
 */
public class MineModleImp implements MineModle
, MineModle.RankModle,MineModle.ShareModle,MineModle.ExChangeShare{

    private MineContract.Presenter presenter;//修改头像
    private MineContract.RankPresenter rankPresenter;//排行榜
    private MineContract.SharePresenter sharePresenter;//我的好友
    private MineContract.ShareExChangePresenter shareExChangePresenter;//我的好礼

    public MineModleImp(MineContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public MineModleImp(MineContract.RankPresenter rankPresenter) {
        this.rankPresenter = rankPresenter;
    }

    public MineModleImp(MineContract.SharePresenter sharePresenter) {
        this.sharePresenter = sharePresenter;
    }

    public MineModleImp(MineContract.ShareExChangePresenter shareExChangePresenter) {
        this.shareExChangePresenter = shareExChangePresenter;
    }

    @Override
    public void ChangePic(final String picContent, final String picWidth, final String picHeight) {
        new AsyncTask<Void,Void,GetpicBean>(){
            @Override
            protected GetpicBean doInBackground(Void... voids) {
                // Upload exceptions are swallowed here and reach onPostExecute as a null result.
                try {
                   return OrderService.uploadPic(picContent,picWidth,picHeight);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(GetpicBean getpicBean) {
                super.onPostExecute(getpicBean);
                // Any exception while reading the response ends in the same failure toast and
                // UdptePicfailure(true).
                try{
                    if(SystemUtils.validateData(getpicBean)){
                        Log.i("ceshi","picid:"+getpicBean.getData().getPicId());
                        String picid = getpicBean.getData().getPicId();
                        // A missing or empty id counts as a failed upload.
                        if(picid==null||"".equals(picid)){
                            NDToast.showToast("头像上传失败，请重新修改");
                            presenter.UdptePicfailure(true);
                        }else {
                            // Second request in the chain; a failure in either step reports
                            // UdptePicfailure(true).
                            UdptePicId(getpicBean.getData().getPicId());
                        }

                    }else {
                        NDToast.showToast("头像上传失败，请重新修改");
                        presenter.UdptePicfailure(true);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    NDToast.showToast("头像上传失败，请重新修改");
                    presenter.UdptePicfailure(true);
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    public void UdptePicId(final String picId) {
        new AsyncTask<String,Void,ReturnMessageBean>(){

            @Override
            protected ReturnMessageBean doInBackground(String... stringname) {
                try {
                    return MineService.changeMyPic(picId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(ReturnMessageBean returnMessageBean) {
                super.onPostExecute(returnMessageBean);
                if(SystemUtils.validateData(returnMessageBean)){//成功。。。
                   try{
                       // The local id is saved before the presenter reloads the picture.
                       NDSharedPref.setLocalpicid(picId);
                       //保存并且请求头像id接口
                       presenter.Loadpic();
                       LogUtils.d("修改后的本地和线上",NDSharedPref.getLocalpicid()+","+NDSharedPref.getNewpicid());
                   }catch (Exception e){
                       e.printStackTrace();
                       NDToast.showToast("头像上传失败，请重新修改");
                       presenter.UdptePicfailure(true);
                   }
                }else {//失败。。。。
                    NDToast.showToast("头像上传失败，请重新修改");
                    presenter.UdptePicfailure(true);
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    //======================================总分割线排行榜==========================================

    @Override
    public void selectRank(final String type) {
        new AsyncTask<Void, Void, RetunrnRankBean>() {

            @Override
            protected RetunrnRankBean doInBackground(Void... params) {
                return RankService.Rank(type);
            }

            @Override
            protected void onPostExecute(RetunrnRankBean mRetunrnRankBean) {
                super.onPostExecute(mRetunrnRankBean);
                if (SystemUtils.validateData(mRetunrnRankBean) && mRetunrnRankBean.getData()!=null && mRetunrnRankBean.getData().getRank() != null){
                    // "1" is community and "2" is city; any other value goes to bloc. type must be
                    // non-null.
                    if(type.equals("1")){//社区排行榜
                        rankPresenter.ResultRankCommunity(mRetunrnRankBean.getData().getRank());
                    }else if(type.equals("2")){//城市排行榜
                        rankPresenter.ResultRankCity(mRetunrnRankBean.getData().getRank());
                    }else {//商圈排行榜
                        rankPresenter.ResultRankBloc(mRetunrnRankBean.getData().getRank());
                    }
                }else {
                    // On failure the same per-type callback gets null, so the presenter must
                    // accept null.
                    if(type.equals("1")){//社区排行榜
                        rankPresenter.ResultRankCommunity(null);
                    }else if(type.equals("2")){//城市排行榜
                        rankPresenter.ResultRankCity(null);
                    }else {//商圈排行榜
                        rankPresenter.ResultRankBloc(null);
                    }
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }
    //=====================================总分割线我的好友==========================================

    @Override
    public void ShareList() {
        new AsyncTask<Void, Void, ReturnShareListBean>() {

            @Override
            protected ReturnShareListBean doInBackground(Void... voids) {
                return MyShareService.getShareList();
            }

            @Override
            protected void onPostExecute(ReturnShareListBean returnShareListBean) {
                super.onPostExecute(returnShareListBean);
                // An empty list is reported as null, the same as a failed request.
                if(SystemUtils.validateData(returnShareListBean) && returnShareListBean.getData() != null && returnShareListBean.getData().getListUhi() != null && returnShareListBean.getData().getListUhi().size() > 0){
                    sharePresenter.ReseltShare(returnShareListBean.getData().getListUhi());
                }else {
                    sharePresenter.ReseltShare(null);
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }
    //=========================================总分割线兑换奖品===========================================

    @Override
    public void ExChangeRrizes() {
        new AsyncTask<Void, Void, ReturnShareExChangeBean>() {
            @Override
            protected ReturnShareExChangeBean doInBackground(Void... voids) {
                return MyShareService.getShareExChange();
            }

            @Override
            protected void onPostExecute(ReturnShareExChangeBean returnShareListBean) {
                super.onPostExecute(returnShareListBean);
                if(SystemUtils.validateData(returnShareListBean) && returnShareListBean.getData() != null && returnShareListBean.getData().getListSp() != null && returnShareListBean.getData().getListSp().size() > 0){
                    shareExChangePresenter.ReseletExChangePrizes(returnShareListBean.getData().getListSp());
                }else {
                    // On failure or an empty list this delivers an empty list, never null, unlike
                    // ShareList.
                    shareExChangePresenter.ReseletExChangePrizes(new ArrayList<>());
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    public void N_R_C(final String param) {
        new AsyncTask<Void, Void, ReturnMessageBean>() {

            @Override
            protected ReturnMessageBean doInBackground(Void... voids) {
                return MyShareService.getN_R_C(param);
            }

            @Override
            protected void onPostExecute(ReturnMessageBean nowShareBean) {
                super.onPostExecute(nowShareBean);
                if(SystemUtils.validateData(nowShareBean)){
                    // retCode must be numeric text, as it is parsed to int. On an invalid response
                    // the presenter gets no callback.
                    shareExChangePresenter.ReseletNRCode(Integer.parseInt(nowShareBean.getRetCode()));
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    public void SelectShareSuccCount() {
        new AsyncTask<Void, Void, ReturnShareExChangeBean>(){

            @Override
            protected ReturnShareExChangeBean doInBackground(Void... voids) {
                return MyShareService.getShareSuccesNum();
            }

            @Override
            protected void onPostExecute(ReturnShareExChangeBean returnShareExChangeBean) {
                super.onPostExecute(returnShareExChangeBean);
                if(SystemUtils.validateData(returnShareExChangeBean)  && returnShareExChangeBean.getData() != null){
                    shareExChangePresenter.ReseletShareSuccCount(returnShareExChangeBean.getData().getSucceedNum());
                }else {
                    // A failed or data-less response is reported as a count of 0.
                    shareExChangePresenter.ReseletShareSuccCount(0);
                }
            }
        }.executeOnExecutor(Executors.newCachedThreadPool());
    }
}
