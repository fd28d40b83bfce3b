/*
 * Drives the home screen of the property-staff app. A toolbar offers a QR scanner and a message
 * screen. A single location fix feeds the weather and date bar. A presenter fills a vertical list
 * of menu cards and the announcement ticker. On each resume, `homePresenter` re-requests the menu
 * and announcements, and an `AsyncTask` refreshes the unread-message badge. `ResultHomeRole`
 * rebuilds the ordered list of menu keys in `data` and a new adapter. Card taps then go through
 * `onItemClick`, which picks an activity or web page by view type and reads `homeBeandata`. Scan
 * results come back in `onActivityResult`, where `isSbNew` decides which code formats are
 * recognised.
 */
package com.fennotec.ponetexlifepro.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.reflect.TypeToken;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.contract.HomeContract;
import com.fennotec.ponetexlifepro.fmcache.entity.Workbill;
import com.fennotec.ponetexlifepro.fmcache.service.WorkBillService;
import com.fennotec.ponetexlifepro.model.annum.AnnumTitle;
import com.fennotec.ponetexlifepro.model.home.HomeBean;
import com.fennotec.ponetexlifepro.model.inspection.ReturnStartTakBean;
import com.fennotec.ponetexlifepro.model.message.RetuernMessageNum;
import com.fennotec.ponetexlifepro.model.weather.ReturnWeatherBean;
import com.fennotec.ponetexlifepro.model.weather.WeatherCodeConstant;
import com.fennotec.ponetexlifepro.module.intefce.OnAdapterClickListener;
import com.fennotec.ponetexlifepro.module.intefce.PermissionLienter;
import com.fennotec.ponetexlifepro.module.intefce.onBaseOnclickLister;
import com.fennotec.ponetexlifepro.module.service.MessageNumService;
import com.fennotec.ponetexlifepro.module.service.NumberService;
import com.fennotec.ponetexlifepro.module.service.ReportService;
import com.fennotec.ponetexlifepro.presenter.HomePresenter;
import com.fennotec.ponetexlifepro.property.CreateWorkBillActivity;
import com.fennotec.ponetexlifepro.property.MineOrderHistoryListActivity;
import com.fennotec.ponetexlifepro.ui.adpter.NewHomeAdpter;
import com.fennotec.ponetexlifepro.ui.annum.AnnumAty;
import com.fennotec.ponetexlifepro.ui.assetmanagement.MaDatilsAty;
import com.fennotec.ponetexlifepro.ui.assetmanagement.ManagementAssetAty;
import com.fennotec.ponetexlifepro.ui.base.BaseFragment;
import com.fennotec.ponetexlifepro.ui.bhouse.BHouseAty;
import com.fennotec.ponetexlifepro.ui.callpropertyfee.PropertyFeeHomeAty;
import com.fennotec.ponetexlifepro.ui.complain.ComplainlistAty;
import com.fennotec.ponetexlifepro.ui.equipmentinspection.ChooseTaskAty;
import com.fennotec.ponetexlifepro.ui.equipmentinspection.EquipMeninspectionAty;
import com.fennotec.ponetexlifepro.ui.equipmentinspection.FailureDevAty;
import com.fennotec.ponetexlifepro.ui.equipmentinspection.InspectionHomeAty;
import com.fennotec.ponetexlifepro.ui.fm.PlanWorkAty;
import com.fennotec.ponetexlifepro.ui.fm.PlanWorkDetailAty;
import com.fennotec.ponetexlifepro.ui.fm.SaomaWorkBillAty;
import com.fennotec.ponetexlifepro.ui.guardtour.DirectorAty;
import com.fennotec.ponetexlifepro.ui.guardtour.StaffHomeAty;
import com.fennotec.ponetexlifepro.ui.message.MessageAty;
import com.fennotec.ponetexlifepro.ui.mine.ZxingLoginSureAty;
import com.fennotec.ponetexlifepro.ui.web.WebViewActivity;
import com.fennotec.ponetexlifepro.ui.web.WebViewTempAty;
import com.fennotec.ponetexlifepro.ui.widget.MyToolbar;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.ui.widget.ScrollTopView;
import com.fennotec.ponetexlifepro.utils.ButtonUtils;
import com.fennotec.ponetexlifepro.utils.NDSharedPref;
import com.fennotec.ponetexlifepro.utils.NDUtils;
import com.fennotec.ponetexlifepro.utils.NumberFormatTest;
import com.fennotec.ponetexlifepro.utils.PermissionManager;
import com.fennotec.ponetexlifepro.workbench.CustomerManageWorkbenchActivity;
import com.fennotec.ponetexlifepro.workbench.VisitRecordInfoListActivity;
import com.fennotec.zxing.activity.CaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view, as the AMap location listener and as the pull-to-refresh listener
 * at once, so all three callbacks write to the same fields.
 */
public class HomeFragment extends BaseFragment implements HomeContract.HomeView, AMapLocationListener, OnRefreshLoadMoreListener {

  //外层容器
  private View view;

  /**
   * Scrolling announcement list, shown when the presenter returns several announcements. `onStop`
   * empties it.
   */
  public ScrollTopView annumscrolltext;
  /**
   * Single-line announcement text shown instead of the scroller. Tapping it opens `AnnumAty` with
   * `announcomentid`.
   */
  TextView annunText;

  MyToolbar mainToolbar;

  //日期、城市、天气Bar
  TextView homeTime;
  TextView homeData;
  TextView homeCity;
  ImageView weatherImage;
  TextView textTemperature;

  //角色列表
  RecyclerView homeRole;
  /**
   * Pull-to-refresh container. `initListener` turns off load-more, so only the refresh gesture
   * does anything.
   */
  SmartRefreshLayout swipe_refresh;

  /**
   * Replaced on every `ResultHomeRole` call. `onItemClick` asks it for the view type of a tapped
   * position, and `onDestroy` sets it to null.
   */
  private NewHomeAdpter adpter;

  /**
   * Host activity saved in `onAttach`. It is used to build intents and to create the presenter.
   */
  private Activity context;
  private HomeContract.Presenter presenter;

  private HomePresenter homePresenter;
  /**
   * Ordered menu keys that back the list. First come the keys from `RoleidMapp`, then every
   * `listData` menu type, and `onItemClick` relies on that order when it computes `dataPosition`.
   */
  private List<Object> data;
  /**
   * View-type ids compared with `adpter.getItemViewType` in `onItemClick`. No constant equals 2,
   * so a view type of 2 reaches the default toast.
   */
  private static final int APPEAL = 1; //诉求管理
  private static final int REPAIR = 3; //维修呼叫
  private static final int RENTAL = 4; //房产
  private static final int COMPLAINT = 5; //投诉
  private static final int CLEAN = 6; //家政呼叫
  private static final int INVENTORY = 7; //资产盘点
  private static final int SBRECORD = 8; //设备点检
  private static final int FINANCIAL_STATEMENTS = 9;
  private static final int WATCH = 10; //值班系统
  private static final int LEADERSHIPVIEW = 11;
  private static final int CUSTOMERCARE = 12;
  private static final int INSPECTIONADMIN = 13;
  private static final int RENOVATIONADMIN = 14;
  private static final int CUSTOMERADMIN = 15;
  private static final int BIGDATA_REPAIR = 16;
  private static final int BIGDATA_COMPLAINT = 17; //投诉
  private static final int BIGDATA_CONSULTATION = 18; //咨询
  private static final int BIGDATA_PRAISE = 19; //表扬
  private static final int BIGDATA_WY = 20; //物业费
  private static final int CUSTMANAGE = 21; //客户管理
  private static final int CUSTCARE = 22; //客户关怀
  private static final int CHECKHOUSE = 23; //交房管理
  private static final int FIXHOUSE = 24; //装修管理
  private static final int CUSTOMERMANAGEMENT = 25; //客户管理
  private static final int VISITRECORD = 26; //回访管理
  /**
   * Key strings that `Role_Judgement` puts into its arrays.
   */
  private final String WX = "wx";
  private final String BAOJIE = "baojie";
  private final String COMPIANT = "compiant";
  private final String CLAIM_REPORT = "claim_report ";
  private final String ASSETS = "assetsType";
  private final String HOUSE = "house";
  private final String SHARE = "share";
  /**
   * Last `HomeBean` from the presenter. `onItemClick` and `getCurrNumBean` read it, and it stays
   * null until the first menu response.
   */
  private HomeBean homeBeandata;
  /**
   * Id of the announcement shown in `annunText`, set by the one-result and zero-result callbacks.
   */
  private String announcomentid;

  /**
   * Recreated on each `initView` and destroyed in `onDestroy`. `onLocationChanged` stops it after
   * the first fix.
   */
  private AMapLocationClient locationClient;
  private AMapLocationClientOption locationOption;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = (Activity) context;
  }

  /**
   * API 23 以下在此保存 Activity
   *
   * @param activity
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (Build.VERSION.SDK_INT < 23) {
      context = activity;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    //1.设置View，并绑定butterknife
    if (view == null) {
      view = inflater.inflate(R.layout.frg_home, container, false);
    }
    //缓存的view需要判断是否已经被加过parent，
    // 如果有parent需要从parent删除，
    // 要不然会发生这个view已经有parent的错误
    ViewGroup parent = (ViewGroup) view.getParent();
    // A cached view can still hang on the old container, and adding a view that already has a
    // parent throws, so it is detached first.
    if (parent != null) {
      parent.removeView(view);
    }

    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    findViewById();
    initListener();
    initView();
  }

  @Override
  protected void initListener() {
    // Classic header and footer styles. The footer is set but never shown, because load-more is
    // disabled just below.
    swipe_refresh.setRefreshHeader(new ClassicsHeader(getContext()));
    swipe_refresh.setRefreshFooter(new ClassicsFooter(getContext()));
    swipe_refresh.setEnableLoadMore(false);
    //刷新监听
    swipe_refresh.setOnRefreshListener(this);
    // 加载更多
    swipe_refresh.setOnRefreshLoadMoreListener(this);
    //设置是否在列表不满一页时候开启上拉加载功能
    swipe_refresh.setEnableLoadMoreWhenContentNotFull(false);
  }

  @Override
  protected void initView() {
    mainToolbar.setTitle("优家物业");

    // Right-hand badge view. `MessageNum` later shows or hides a dot on it from the unread total.
    mainToolbar.getRigthBGA().setVisibility(View.VISIBLE);

    mainToolbar.setLeftButtonIcon(R.drawable.zxing);

    mainToolbar.getRigthBGA().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Ignores a second tap on the same view id that comes too fast, so the message screen is
        // not opened twice.
        if (ButtonUtils.isFastDoubleClick(v.getId())) {
          return;
        } else {
          Intent intent = new Intent(getActivity(), MessageAty.class);
          startActivity(intent);
        }

      }
    });

    mainToolbar.setLeftButtonOnClickLinster(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //扫描二维码
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        // Starts the scanner with request code 12. `onActivityResult` switches on the result code
        // and acts only when that value is 12.
        startActivityForResult(intent, 12);
      }
    });

    mainToolbar.ShowLifteImage();

    //定位
    if (locationClient != null) {
      locationClient.onDestroy();
    }
    locationClient = new AMapLocationClient(getActivity());

    locationOption = new AMapLocationClientOption();

    //使用低功耗定位模式
    locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);

    locationClient.setLocationListener(this);

    // Requests a single fix. `onLocationChanged` also calls `stopLocation` explicitly.
    locationOption.setOnceLocation(true);

    locationClient.setLocationOption(locationOption);

    // Built here rather than in `onResume`, because `onResume` calls `homePresenter` and needs it
    // to exist already.
    homePresenter = new HomePresenter(context, this);

    // Waits 1500 ms before asking for permissions. The callback starts location whatever `granted`
    // reports, and each callback invocation calls `startLocation` again.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_STATE,};
        // Request code 200 with an empty rationale message. The permissions are passed as a list
        // built from the array above.
        PermissionManager.add(getActivity()).setMesssages("").setPermissions(Arrays.asList(permissions)).setRequestCode(200).builder(new PermissionLienter() {
          @Override
          public void Permission(boolean granted, String per) {
            LogUtils.i("permissions", per);
            locationClient.startLocation();
          }
        });
      }
    }, 1500);

    //初始化
    setPresenter(homePresenter);
  }

  @Override
  public void onResume() {
    super.onResume();

    //获取完整的数据
    homePresenter.HttpOderMeg();

    //消息通知
    MessageNum(NDSharedPref.getuserid(), NDSharedPref.getcommunityId());

    //加载公告
    homePresenter.HttpAnnouncement(NDSharedPref.getcommunityId(), "1", "4");

  }

  @Override
  protected void findViewById() {

  }

  @Override
  public void onStop() {
    super.onStop();
    //清空滚动条
    annumscrolltext.setData(new ArrayList<AnnumTitle>());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (data != null) {
      data.clear();
      data = null;
    }

    adpter = null;

    if (locationClient != null) {
      locationClient.onDestroy();
    }
  }

  /**
   * Chooses arrays of the key constants from the saved role id. Several ids share a case by
   * falling through, and ids not listed hit `default` and assign nothing.
   */
  private void Role_Judgement() {
    String[] from;
    int[] to;
    switch (NDSharedPref.getroleId()) {
      case "1147":
        from = new String[]{"维修呼叫", "投诉", "诉求受理报表", "优家房产"};
        from = new String[]{WX, COMPIANT, CLAIM_REPORT, HOUSE};

        break;
      case "1148":
        from = new String[]{"家政呼叫", "投诉", "诉求受理报表", "优家房产"};
        from = new String[]{BAOJIE, COMPIANT, CLAIM_REPORT, HOUSE};
        break;
      case "1150":
        from = new String[]{"家政呼叫", "优家房产"};
        from = new String[]{BAOJIE, HOUSE};
        break;
      case "1149":
        from = new String[]{"维修呼叫", "优家房产"};
        from = new String[]{WX, HOUSE};
        break;
      case "1173":
        from = new String[]{"诉求受理报表", "优家房产"};
        from = new String[]{CLAIM_REPORT, HOUSE};
        break;
      case "1171":
      case "1247":
      case "1169":
        from = new String[]{"投诉", "优家房产"};
        from = new String[]{COMPIANT, HOUSE};
        break;
      case "1356":
        from = new String[]{"诉求受理报表", "优家房产", "资产盘点"};
        from = new String[]{CLAIM_REPORT, HOUSE, ASSETS};
        break;
      case "1091":
      case "1":
        to = new int[]{R.drawable.house};
        from = new String[]{"优家房产"};
        from = new String[]{HOUSE};
        break;
      default:
        break;
    }
  }

  /**
   * Reads the city saved by `onLocationChanged`, requests weather and announcements, and fills the
   * date and weekday labels. Any exception is printed and leaves the bar partly filled.
   */
  private void getWheatherCity() {
    try {
      String citys = NDSharedPref.getCity();
      homePresenter.HttpWheather(citys);

      //加载公告
      homePresenter.HttpAnnouncement(NDSharedPref.getcommunityId(), "1", "4");

      // The date uses the `yyyy-MM-dd` pattern. The same string goes to `dayForWeek`, whose number
      // `foematInteger` turns into the weekday suffix.
      String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
      String week = NumberFormatTest.foematInteger(SystemUtils.dayForWeek(date));

      //显示时间
      homeTime.setText(date);
      // The weekday label is set on both paths. The city label changes only when a non-empty city
      // was saved, otherwise it keeps its old text.
      if (!SystemUtils.isEmpty(NDSharedPref.getCitys())) {
        homeData.setText("星期" + week);
        homeCity.setText(NDSharedPref.getCitys());
      } else {
        homeData.setText("星期" + week);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  //天气返回
  @Override
  public void ResultWheather(ReturnWeatherBean data) {
    //显示温度及编码
    textTemperature.setText(data.getData().getTmp());
    int res = WeatherCodeConstant.inintWeatherIcon(Integer.valueOf(data.getData().getCode()));
    weatherImage.setImageResource(res);
  }

  @Override
  public void ResultAnnouncement(List<AnnumTitle> datas) {
    annumscrolltext.setData(datas);
    annumscrolltext.setVisibility(View.VISIBLE);
    annuntextclick();
    annunText.setVisibility(View.GONE);
  }

  @Override
  public void Resultsizeone(String nottitle, String announcomentid) {
    annumscrolltext.setVisibility(View.GONE);
    annunText.setVisibility(View.VISIBLE);
    annunText.setText(nottitle);
    this.announcomentid = announcomentid;
  }

  @Override
  public void Resultsizezero(String nottitle, String announcomentid) {
    annumscrolltext.setData(new ArrayList<AnnumTitle>());
    annumscrolltext.setVisibility(View.GONE);
    annunText.setVisibility(View.VISIBLE);
    annunText.setText(nottitle);
    this.announcomentid = announcomentid;
  }

  /**
   * Set from the equipment-record part of the menu response. It chooses `PlanWorkAty` or
   * `InspectionHomeAty` for the equipment card and selects which scan formats `onActivityResult`
   * handles. It defaults to false.
   */
  public boolean isSbNew;

  @Override
  public void ResultHomeRole(HomeBean homeBean) {
    if (homeBean == null) return;
    Hben mHben;
    this.homeBeandata = homeBean;
    // If `sbrecord` is missing, `isSbNew` keeps its earlier value. If reading it throws, `isSbNew`
    // is reset to false.
    try {
      if (homeBeandata.getData() != null) {
        if (homeBeandata.getData().getSbrecord() != null) {
          isSbNew = homeBeandata.getData().getSbrecord().isSbNew();
        }
      }
    } catch (Exception ex) {
      ex.printStackTrace();
      isSbNew = false;
    }
    // A new list on each response, so the new adapter never shares a list that `onDestroy` may
    // clear.
    data = new ArrayList<>();
    List<String> all;
    // Keys derived from the response data. Each key is appended to `data` in order, which is the
    // order of the first cards.
    all = RoleidMapp.getReflect(homeBeandata.getData());
    for (int i = 0; i < all.size(); i++) {
      mHben = new Hben();
      if (all.get(i).equals("inventory")) {
        // Saves the inventory code when an "inventory" key is present. `onActivityResult` later
        // passes it to `MaDatilsAty` for asset scans.
        NDSharedPref.saveInventorycode(homeBeandata.getData().getInventory().getInventoryCode());//保存盘点code
      }
      mHben.setTitle(RoleidMapp.Title(all.get(i)));
      mHben.setId(RoleidMapp.Image(all.get(i)));
      mHben.setType(all.get(i));
      this.data.add(all.get(i));
    }

    //大数据角色
    List<HomeBean.DataBean.ListDataBean> listDatas = homeBean.getData().getListData();
    if (NDUtils.getIsNotNullList(listDatas)) {
      for (int i = 0; i < listDatas.size(); i++) {
        if ("BX".equals(listDatas.get(i).getMenuType())) { //维修类型
          this.data.add(listDatas.get(i).getMenuType());
        } else if ("TS".equals(listDatas.get(i).getMenuType())) { //投诉类型
          this.data.add(listDatas.get(i).getMenuType());
        } else if ("ZX".equals(listDatas.get(i).getMenuType())) {  //咨询类型
          this.data.add(listDatas.get(i).getMenuType());
        } else if ("BY".equals(listDatas.get(i).getMenuType())) { //表扬类型
          this.data.add(listDatas.get(i).getMenuType());
        } else if ("WY".equals(listDatas.get(i).getMenuType())) { //物业费类型
          this.data.add(listDatas.get(i).getMenuType());
        } else if ("CustManage".equals(listDatas.get(i).getMenuType())) { //客户管理
          this.data.add(listDatas.get(i).getMenuType());
        } else if ("CustCare".equals(listDatas.get(i).getMenuType())) { //客户关怀
          this.data.add(listDatas.get(i).getMenuType());
        } else if ("CheckHouse".equals(listDatas.get(i).getMenuType())) { //交房管理
          this.data.add(listDatas.get(i).getMenuType());
        } else if ("FixHouse".equals(listDatas.get(i).getMenuType())) { //装修管理
          this.data.add(listDatas.get(i).getMenuType());
        } else if ("CustWorkbench".equals(listDatas.get(i).getMenuType())) { //客管工作台
          this.data.add(listDatas.get(i).getMenuType());
        } else if ("BF".equals(listDatas.get(i).getMenuType())) { //回访管理
          this.data.add(listDatas.get(i).getMenuType());
        } else {
          this.data.add(listDatas.get(i).getMenuType());
        }
      }
    }

    // The helper gets the keys, the response data and the double-click-guarded listener, and the
    // adapter is built on top of it.
    HomeTypeImp homeTypeImp = new HomeTypeImp(this.data, homeBean.getData(), BaseOnclickLister());

    adpter = new NewHomeAdpter(homeTypeImp, this.data);
    // A new vertical layout manager and adapter replace the previous ones on every response.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    homeRole.setLayoutManager(linearLayoutManager);
    homeRole.setAdapter(adpter);
  }

  @Override
  public void setPresenter(HomeContract.Presenter presenter) {
    // Gson's internal `checkNotNull` throws `NullPointerException` for a null presenter and
    // otherwise returns it unchanged.
    this.presenter = $Gson$Preconditions.checkNotNull(presenter);
  }

  @Override
  public void DissDialog() {
  }

  @Override
  public void ShowDialog() {
  }

  private void annuntextclick() {
    // Each scroller item opens `AnnumAty` with that item's announcement id and its position.
    annumscrolltext.setClickListener(new OnAdapterClickListener<AnnumTitle>() {
      @Override
      public void onAdapterClick(View v, AnnumTitle bean) {
        Intent intent = new Intent(context, AnnumAty.class);
        intent.putExtra("annumid", bean.getAnnumid());
        intent.putExtra("posotion", bean.getPosotion());
        startActivity(intent);
      }
    });
  }

  /**
   * 消息通知
   *
   * @param userid
   */
  private void MessageNum(final String userid, final String cmt) {
    new AsyncTask<Void, Void, RetuernMessageNum>() {
      @Override
      protected void onPostExecute(RetuernMessageNum retuernMessageNum) {
        super.onPostExecute(retuernMessageNum);
        if (SystemUtils.validateData2(retuernMessageNum)) {
          if (retuernMessageNum.getData() != null) {
            if (retuernMessageNum.getData().getRfvo() != null) {
              // Each count must be a numeric string, because `Integer.parseInt` throws on anything
              // else.
              int act = Integer.parseInt(retuernMessageNum.getData().getRfvo().getActMsg());
              int fee = Integer.parseInt(retuernMessageNum.getData().getRfvo().getFeeMsg());
              int sys = Integer.parseInt(retuernMessageNum.getData().getRfvo().getSysMsg());
              int order = Integer.parseInt(retuernMessageNum.getData().getRfvo().getOrderMsg());
              int all = act + fee + sys + order;
              NDSharedPref.saveMessageNum(all, sys, order, act, fee);
              if (all > 0) {
                mainToolbar.getRigthBGA().showCirclePointBadge();
              } else {
                mainToolbar.getRigthBGA().hiddenBadge();
              }
            }
          }
        }
      }

      @Override
      protected RetuernMessageNum doInBackground(Void... params) {
        return MessageNumService.getMessageNum(userid, cmt);
      }
    }.executeOnExecutor(Executors.newCachedThreadPool(), new Void[0]);
  }

  /**
   * Not wired to a listener in this file. It handles the announcement text and the create-bill
   * button by view id, both behind the double-click guard.
   */
  public void onClick(View v) {
    if (ButtonUtils.isFastDoubleClick(v.getId())) {
      return;
    } else {
      switch (v.getId()) {
        case R.id.annun_text:
          String msg = annunText.getText().toString();
          // Opens the announcement only when the label has text, so an empty label does nothing.
          if (msg != null && !msg.equals("")) {
            Intent intent = new Intent(context, AnnumAty.class);
            intent.putExtra("annumid", announcomentid);
            startActivity(intent);
          }
          break;
        case R.id.drag_create_bill:
          Intent createIntent = new Intent(getContext(), CreateWorkBillActivity.class);
          // Opens work-bill creation with request code 100. `onActivityResult` acts only on result
          // code 12.
          startActivityForResult(createIntent, 100);
          break;
      }
    }
  }

  /**
   * Wraps `onItemClick` in the fast-double-click guard. This listener is what the adapter helper
   * calls for card and sub-view taps.
   */
  private onBaseOnclickLister BaseOnclickLister() {
    return new onBaseOnclickLister() {
      @Override
      public void OnClick(View v, int position) {
        if (ButtonUtils.isFastDoubleClick(v.getId())) {
          return;
        } else {
          onItemClick(position, v);
        }

      }
    };
  }

  /**
   * @param position
   * @param v
   */
  private void onItemClick(int position, View v) {
    // Any exception, such as a missing URL bean, a bad index or a null adapter, is caught and
    // shown as a toast with the exception text.
    try {
      int itemType = adpter.getItemViewType(position);
      int dataPosition = position + (homeBeandata.getData().getListData() == null ? 0 : homeBeandata.getData().getListData().size()) - data.size();
      Intent intent = new Intent();
      switch (itemType) {
        // View type 0 shows a role-error toast.
        case 0:
          NDToast.showToast("角色发生错误");
          break;
        case APPEAL: //诉求管理
          intent.setClass(getActivity(), WebViewTempAty.class);
          // Builds the report page URL with a query parameter from `ReportService.getreport("")`
          // and opens it in the temporary web activity.
          intent.putExtra("tempUrl", "https://portal.example:81/wap_web/statement/getOrderStatement.shtml?data=" + ReportService.getreport("") + "&key=");
          intent.putExtra("temptitile", "诉求管理");
          startActivity(intent);
          break;
        case REPAIR: //维修呼叫
          intent.setClass(context, WebViewTempAty.class);
          // The repair list web page. Passes the user id with "B"; the cleaning case below passes
          // "C" to the same service. `backType` "1" is sent along.
          intent.putExtra("tempUrl", "https://portal.example:81/wap_web/order/getMyOrderList.shtml?data=" + NumberService.getoderh5(NDSharedPref.getuserid(), "B") + "&key");
          intent.putExtra("backType", "1");
          startActivity(intent);
          break;
        case RENTAL: //房产
          intent.setClass(getActivity(), BHouseAty.class);
          startActivity(intent);
          break;

        case COMPLAINT:
          Intent intent2 = new Intent();
          // Chooses the list state from the tapped sub-view: complete is 4, evaluate-or-exit is 3,
          // exit is 1, untreated is 2, and anything else is 0.
          switch (v.getId()) { //添加对应的状态
            case R.id.complete_layout:
              intent2.putExtra("state", 4);
              break;
            case R.id.evaluate_or_exit_layout:
              intent2.putExtra("state", 3);
              break;
            case R.id.exit_layout:
              intent2.putExtra("state", 1);
              break;
            case R.id.untreated_layout:
              intent2.putExtra("state", 2);
              break;
            default:
              intent2.putExtra("state", 0);
              break;
          }
          intent2.setClass(context, ComplainlistAty.class);
          startActivity(intent2);
          break;

        case CLEAN: //家政呼叫
          intent.setClass(context, WebViewTempAty.class);
          intent.putExtra("tempUrl", "https://portal.example:81/wap_web/order/getMyOrderList.shtml?data=" + NumberService.getoderh5(NDSharedPref.getuserid(), "C") + "&key");
          intent.putExtra("temptitile", "家政呼叫");
          intent.putExtra("backType", "1");
          startActivity(intent);
          break;
        case INVENTORY: //资产盘点
          intent.setClass(getActivity(), ManagementAssetAty.class);
          startActivity(intent);
          break;

        case SBRECORD: //设备点检
          // Role "1173" always goes to the failure-device screen. For other roles, `isSbNew`
          // chooses between the plan-work and inspection home screens.
          if (NDSharedPref.getroleId().equals("1173")) {
            intent.setClass(getActivity(), FailureDevAty.class);
            startActivity(intent);
          } else {
            if (isSbNew) {
              intent.setClass(getActivity(), PlanWorkAty.class);
              startActivity(intent);
            } else {
              intent.setClass(getActivity(), InspectionHomeAty.class);
              startActivity(intent);
            }
          }
          break;

        case FINANCIAL_STATEMENTS:
          startActivity(new Intent(getActivity(), WebViewTempAty.class).
                  putExtra("tempUrl", "https://portal.example:81/wap_web" + homeBeandata.getData().getfReport().getUrl()));
          break;

        case WATCH://值班系统
          // Roles "1169" and "1173" open the director screen, and every other role opens the staff
          // screen.
          if (TextUtils.equals(NDSharedPref.getroleId(), "1169") || TextUtils.equals(NDSharedPref.getroleId(), "1173")) {
            startActivity(new Intent(getActivity(), DirectorAty.class));
          } else {
            startActivity(new Intent(getActivity(), StaffHomeAty.class));
          }
          break;

        case LEADERSHIPVIEW:
          intent.setClass(getActivity(), WebViewTempAty.class);
          // Adds the leadership view's path, `partType` and `partnerId` from the response to the
          // web base address.
          intent.putExtra("tempUrl", "https://portal.example:81" + homeBeandata.getData().getLeadershipView().getUrl()
                  + "?partType=" + homeBeandata.getData().getLeadershipView().getPartType() + "&partnerId=" + homeBeandata.getData().getLeadershipView().getPartnerId());
          startActivity(intent);
          break;

        case CUSTOMERCARE: //客户关怀
          intent.setClass(getActivity(), WebViewTempAty.class);
          // These four cases open a URL taken directly from a response field, each with its own
          // title.
          intent.putExtra("tempUrl", homeBeandata.getData().getCheckHouseStrategy().getUrl());
          intent.putExtra("temptitile", "客户关怀");
          startActivity(intent);
          break;
        case INSPECTIONADMIN:
          intent.setClass(getActivity(), WebViewTempAty.class);
          intent.putExtra("tempUrl", homeBeandata.getData().getCheckHouse().getUrl());
          intent.putExtra("temptitile", "交验房管理");
          startActivity(intent);
          break;
        case RENOVATIONADMIN:
          intent.setClass(getActivity(), WebViewTempAty.class);
          intent.putExtra("tempUrl", homeBeandata.getData().getCheckHouseRenovation().getUrl());
          intent.putExtra("temptitile", "装修管理");
          startActivity(intent);
          break;
        case CUSTOMERADMIN:
          intent.setClass(getActivity(), WebViewTempAty.class);
          intent.putExtra("tempUrl", homeBeandata.getData().getCustList().getUrl());
          intent.putExtra("temptitile", "客户管理");
          startActivity(intent);
          break;
        // Sub-views `ll_layout_1` to `ll_layout_5` map to `numList` indexes 0 to 4 of this card's
        // `listData` entry. Another id adds no `queryType`, and the order history opens with type
        // "BX".
        case BIGDATA_REPAIR://大数据 维修
          if (itemType == BIGDATA_REPAIR) {
            Intent bigrepair_intent = new Intent();
            switch (v.getId()) {//根据点击view添加对应的状态
              case R.id.ll_layout_1:
                bigrepair_intent.putExtra("queryType", getCurrNumBean(dataPosition, 0));
                break;
              case R.id.ll_layout_2:
                bigrepair_intent.putExtra("queryType", getCurrNumBean(dataPosition, 1));
                break;
              case R.id.ll_layout_3:
                bigrepair_intent.putExtra("queryType", getCurrNumBean(dataPosition, 2));
                break;
              case R.id.ll_layout_4:
                bigrepair_intent.putExtra("queryType", getCurrNumBean(dataPosition, 3));
                break;
              case R.id.ll_layout_5:
                bigrepair_intent.putExtra("queryType", getCurrNumBean(dataPosition, 4));
                break;
              default:
                break;
            }
            bigrepair_intent.setClass(getActivity(), MineOrderHistoryListActivity.class);
            bigrepair_intent.putExtra("type", "BX");
            startActivity(bigrepair_intent);
          }
          break;
        // Same sub-view mapping as repair, with list type "TS".
        case BIGDATA_COMPLAINT://投诉
          if (itemType == BIGDATA_COMPLAINT) {
            Intent bigcomplaintv_intent = new Intent();
            switch (v.getId()) {//根据点击view添加对应的状态
              case R.id.ll_layout_1:
                bigcomplaintv_intent.putExtra("queryType", getCurrNumBean(dataPosition, 0));
                break;
              case R.id.ll_layout_2:
                bigcomplaintv_intent.putExtra("queryType", getCurrNumBean(dataPosition, 1));
                break;
              case R.id.ll_layout_3:
                bigcomplaintv_intent.putExtra("queryType", getCurrNumBean(dataPosition, 2));
                break;
              case R.id.ll_layout_4:
                bigcomplaintv_intent.putExtra("queryType", getCurrNumBean(dataPosition, 3));
                break;
              case R.id.ll_layout_5:
                bigcomplaintv_intent.putExtra("queryType", getCurrNumBean(dataPosition, 4));
                break;
              default:
                break;
            }
            bigcomplaintv_intent.setClass(getActivity(), MineOrderHistoryListActivity.class);
            bigcomplaintv_intent.putExtra("type", "TS");
            startActivity(bigcomplaintv_intent);
          }
          break;
        // Same sub-view mapping as repair, with list type "ZX".
        case BIGDATA_CONSULTATION://咨询
          if (itemType == BIGDATA_CONSULTATION) {
            Intent bigconsultation_intent = new Intent();
            switch (v.getId()) {//根据点击view添加对应的状态
              case R.id.ll_layout_1:
                bigconsultation_intent.putExtra("queryType", getCurrNumBean(dataPosition, 0));
                break;
              case R.id.ll_layout_2:
                bigconsultation_intent.putExtra("queryType", getCurrNumBean(dataPosition, 1));
                break;
              case R.id.ll_layout_3:
                bigconsultation_intent.putExtra("queryType", getCurrNumBean(dataPosition, 2));
                break;
              case R.id.ll_layout_4:
                bigconsultation_intent.putExtra("queryType", getCurrNumBean(dataPosition, 3));
                break;
              case R.id.ll_layout_5:
                bigconsultation_intent.putExtra("queryType", getCurrNumBean(dataPosition, 4));
                break;
              default:
                break;
            }
            bigconsultation_intent.setClass(getActivity(), MineOrderHistoryListActivity.class);
            bigconsultation_intent.putExtra("type", "ZX");
            startActivity(bigconsultation_intent);
          }
          break;
        // Same sub-view mapping as repair, with list type "BY".
        case BIGDATA_PRAISE://表扬
          if (itemType == BIGDATA_PRAISE) {
            Intent bigpraise_intent = new Intent();
            switch (v.getId()) {//根据点击view添加对应的状态
              case R.id.ll_layout_1:
                bigpraise_intent.putExtra("queryType", getCurrNumBean(dataPosition, 0));
                break;
              case R.id.ll_layout_2:
                bigpraise_intent.putExtra("queryType", getCurrNumBean(dataPosition, 1));
                break;
              case R.id.ll_layout_3:
                bigpraise_intent.putExtra("queryType", getCurrNumBean(dataPosition, 2));
                break;
              case R.id.ll_layout_4:
                bigpraise_intent.putExtra("queryType", getCurrNumBean(dataPosition, 3));
                break;
              case R.id.ll_layout_5:
                bigpraise_intent.putExtra("queryType", getCurrNumBean(dataPosition, 4));
                break;
              default:
                break;
            }
            bigpraise_intent.setClass(getActivity(), MineOrderHistoryListActivity.class);
            bigpraise_intent.putExtra("type", "BY");
            startActivity(bigpraise_intent);
          }
          break;
        // Opens the property-fee home screen with type "WY" and no `queryType`.
        case BIGDATA_WY://物业费
          if (itemType == BIGDATA_WY) {
            Intent bigwyv_intent = new Intent();
            bigwyv_intent.setClass(getActivity(), PropertyFeeHomeAty.class);
            bigwyv_intent.putExtra("type", "WY");
            startActivity(bigwyv_intent);
          }
          break;
        case CUSTMANAGE://客户管理
          if (itemType == CUSTMANAGE) {
            intent.setClass(getActivity(), WebViewActivity.class);
            // Takes the URL from the `listData` entry at `dataPosition`. An index outside the list
            // throws and ends in the catch toast. The next three cases follow the same pattern.
            HomeBean.DataBean.ListDataBean bean = homeBeandata.getData().getListData().get(dataPosition);
            intent.putExtra("tempUrl", bean.getUrl());
            intent.putExtra("temptitile", "客户管理");

            startActivity(intent);
          }
          break;
        case CUSTCARE: //客户关怀
          if (itemType == CUSTCARE) {
            intent.setClass(getActivity(), WebViewActivity.class);
            HomeBean.DataBean.ListDataBean bean = homeBeandata.getData().getListData().get(dataPosition);
            intent.putExtra("tempUrl", bean.getUrl());
            intent.putExtra("temptitile", "客户关怀");
            startActivity(intent);
          }
          break;
        case CHECKHOUSE: //交房管理
          if (itemType == CHECKHOUSE) {
            intent.setClass(getActivity(), WebViewActivity.class);
            HomeBean.DataBean.ListDataBean bean = homeBeandata.getData().getListData().get(dataPosition);
            intent.putExtra("tempUrl", bean.getUrl());
            intent.putExtra("temptitile", "交房管理");
            startActivity(intent);
          }
          break;
        case FIXHOUSE: //装修管理
          if (itemType == FIXHOUSE) {
            intent.setClass(getActivity(), WebViewActivity.class);
            HomeBean.DataBean.ListDataBean bean = homeBeandata.getData().getListData().get(dataPosition);
            intent.putExtra("tempUrl", bean.getUrl());
            intent.putExtra("temptitile", "装修管理");
            startActivity(intent);
          }
          break;
        case CUSTOMERMANAGEMENT: //客管工作台 客户管理
          if (itemType == CUSTOMERMANAGEMENT) {
            // These two cases open native screens with no extras.
            intent.setClass(getActivity(), CustomerManageWorkbenchActivity.class);
            startActivity(intent);
          }
          break;
        case VISITRECORD: //回访管理
          if (itemType == VISITRECORD) {
            intent.setClass(getActivity(), VisitRecordInfoListActivity.class);
            startActivity(intent);
          }
          break;
        default:
          // Any view type without a case, such as 2 or one above 26, shows the update-tips string.
          NDToast.showToast(getResources().getString(R.string.app_update_tips));
          break;
      }
    } catch (Exception ex) {
      ex.printStackTrace();
      NDToast.showToast(ex.toString());
    }
  }

  /**
   * 大数据跳转 - 返回queryType
   */
  private String getCurrNumBean(int position, int index) {
    String type = "";
    if (homeBeandata != null) {
      List<HomeBean.DataBean.ListDataBean.NumListBean> numBeans = NDUtils.getList(homeBeandata.getData().getListData().get(position).getNumList());
      // An empty `numList` makes the clamp ask for index -1, which throws. The caller's try block
      // turns that into a toast.
      type = numBeans.get(index >= numBeans.size() ? numBeans.size() - 1 : index).getQueryType();
    }
    return type;
  }

  /**
   * Passes several work bills to the scan work-bill screen as one JSON array string. `QueryType`
   * is "22" and the request code is 888.
   */
  private void ToActivity(List<Workbill> mlist) {
    Intent intent = new Intent();
    JSONArray jsonArray = ListToJSON(mlist);
    intent.putExtra("paramers", jsonArray.toString());
    intent.putExtra("QueryType", "22");
    intent.setClass(context, SaomaWorkBillAty.class);
    startActivityForResult(intent, 888);
  }

  /**
   * Turns each bill into a Gson JSON string and parses it back into a `JSONObject`. A bill that
   * fails to parse is skipped, and the rest are kept in order.
   */
  private JSONArray ListToJSON(List<Workbill> mlist) {
    Gson gson = new Gson();
    JSONObject jsonObject;
    JSONArray jsonArray = new JSONArray();
    for (int i = 0; i < mlist.size(); i++) {
      String data = gson.toJson(mlist.get(i), Workbill.class);
      try {
        jsonObject = new JSONObject(data);
        jsonArray.put(jsonObject);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return jsonArray;
  }

  @Override
  public void onLocationChanged(AMapLocation aMapLocation) {
    NDSharedPref.savecode(String.valueOf(aMapLocation.getAdCode()));
    LogUtils.i("code:", aMapLocation.getAdCode());
    try {
      LogUtils.i("城市:", aMapLocation.getCity());
      NDSharedPref.saveCity(aMapLocation.getCity().substring(0, aMapLocation.getCity().length() - 1), aMapLocation.getCity());
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    // Location is stopped after the first fix. Weather and the date bar only load from here, so
    // they wait for a location callback.
    locationClient.stopLocation();
    locationOption.clone();
    // Runs even when saving the city failed, and then asks for weather with whatever city was
    // saved before.
    getWheatherCity();
  }

  /**
   * 刷新监听
   *
   * @param refreshLayout
   */
  @Override
  public void onRefresh(final RefreshLayout refreshLayout) {
    refreshLayout.getLayout().postDelayed(new Runnable() {
      @Override
      public void run() {
        homePresenter.HttpOderMeg();
        refreshLayout.finishRefresh();
      }
    }, 500);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshlayout) {

  }


  /**
   * model
   */
  public class Hben {
    private int id;
    private String title;
    private String type;

    public String getType() {
      return type;
    }

    public void setType(String type) {
      this.type = type;
    }

    public int getId() {
      return id;
    }

    public void setId(int id) {
      this.id = id;
    }

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }
  }

   ///返回
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
       super.onActivityResult(requestCode, resultCode, data);
       //扫码返回
       switch (resultCode){
           case 12:
               if(isSbNew){
                   if (data != null) {
                       // The returned intent must carry a "result" string. A missing value makes
                       // `replace` throw here, outside any try block.
                       String result = data.getExtras().getString("result").replace(" ","");

                       // Facility codes carry the identifier after "###". It is looked up among
                       // cached work bills with type "0", while devices below use "1".
                       if (result.contains("{facilities}")) {
                           String[] s1 = result.split("###");
                           if (s1.length > 1) {
                               //设施
                               WorkBillService mWorkBillService = new WorkBillService();
                               List<Workbill> mlist = mWorkBillService.doQueryWorkbillByfacilities("0", "", s1[1]);
                               if (mlist!=null){
                                   // No bill shows a cache hint. One bill opens its detail page
                                   // only if its deal flag is "1". Several bills are filtered to
                                   // deal "1" and shown as a list.
                                   if (mlist.size() == 0) {
                                       NDToast.showToast("未查找到你有该设施的工单，请确定工单已缓存");
                                   } else if (mlist.size() == 1) {
                                       if (mlist.get(0).getDeal().equals("1")) {
                                           Intent intent1 = new Intent();
                                           intent1.putExtra("workbillId", String.valueOf(mlist.get(0).getWorkbillId()));
                                           intent1.putExtra("QueryType", "22");
                                           intent1.setClass(context, PlanWorkDetailAty.class);
                                           startActivityForResult(intent1, 999);
                                       } else {
                                           NDToast.showToast("你没有执行该工单的权限");
                                       }
                                   } else {
                                       List<Workbill> backlist = new ArrayList<>();
                                       Workbill workbill;
                                       for (int i = 0; i < mlist.size(); i++) {
                                           workbill = mlist.get(i);
                                           if (workbill.getDeal().equals("1")) {
                                               backlist.add(workbill);
                                           }
                                       }
                                       // The list screen opens even when the filter leaves no
                                       // bills.
                                       ToActivity(backlist);
                                   }

                               }
                           }
                       } else if (result.contains("{device}")) {
                           // Same lookup and branching as the facility case, with type "1".
                           String[] s1 = result.split("###");
                           if (s1.length > 1) {
                               //设备
                               WorkBillService mWorkBillService = new WorkBillService();
                               List<Workbill> mlist = mWorkBillService.doQueryWorkbillByfacilities("1", "", s1[1]);
                               if (mlist!=null){
                                   if (mlist.size() == 0) {
                                       NDToast.showToast("未查找到你有该设备的工单，请确定工单已缓存");
                                   } else if (mlist.size() == 1) {
                                       if (mlist.get(0).getDeal().equals("1")) {
                                           Intent intent1 = new Intent();
                                           intent1.putExtra("workbillId", String.valueOf(mlist.get(0).getWorkbillId()));
                                           intent1.putExtra("QueryType", "22");
                                           intent1.setClass(context, PlanWorkDetailAty.class);
                                           startActivityForResult(intent1, 999);
                                       } else {
                                           NDToast.showToast("你没有执行该工单的权限");
                                       }
                                   } else {
                                       List<Workbill> backlist = new ArrayList<>();
                                       Workbill workbill;
                                       for (int i = 0; i < mlist.size(); i++) {
                                           workbill = mlist.get(i);
                                           if (workbill.getDeal().equals("1")) {
                                               backlist.add(workbill);
                                           }
                                       }
                                       ToActivity(backlist);
                                   }

                               }


                           }
                       }
                   }
               }else{
                   if (data != null) {
                       String result = data.getExtras().getString("result").replace(" ", "");

                       //---------------设施设备
                       if (result.contains("EqInsp://code=")) {
                           String facilityCode = result.split("=")[1];
                           String onshowTask = NDSharedPref.getStartTask();
                           // Parses the saved start-task JSON. If nothing is saved, Gson returns
                           // null and no screen opens.
                           List<ReturnStartTakBean.DataBean> mDSdata = new Gson().fromJson(onshowTask, new TypeToken<List<ReturnStartTakBean.DataBean>>() {
                           }.getType());
                           int count = 0;
                           if (mDSdata != null) {
                               for (int i = 0; i < mDSdata.size(); i++) {
                                   for (int j = 0; j < mDSdata.get(i).getMacroList().size(); j++) {
                                       if (facilityCode.equals(mDSdata.get(i).getMacroList().get(j).getEquipNbr())) {
                                           count++;
                                       }
                                   }
                               }

                               Intent intent1;
                               //只有一个任务时直接进入点检页面
                               if (count == 1) {
                                   intent1 = new Intent(getActivity(), EquipMeninspectionAty.class);
                               } else {
                                   intent1 = new Intent(getActivity(), ChooseTaskAty.class);
                               }
                               intent1.putExtra("EiNbr", facilityCode);
                               startActivity(intent1);
                           }
                       }
                       //---------------设备盘点
                       if (result.contains("asset://code=")) {
                           String[] code = result.split("=");
                           Intent intent2 = new Intent(getActivity(), MaDatilsAty.class);
                           intent2.putExtra("inventoryCode", NDSharedPref.getInventorycode());
                           // The asset code comes from the text after the first '='. The inventory
                           // code is the one `ResultHomeRole` saved.
                           intent2.putExtra("aesscode", code[1]);
                           startActivity(intent2);
                       } else {
                           String[] split = result.split("_");
                           // A login code has exactly two parts split on "_", and the second part
                           // is "1". For example, "abc_1" opens the login confirmation with "abc".
                           if (split.length == 2 && split[1].equals("1")) {
                               //跳转二维码登录页面
                               Intent intent1 = new Intent(getActivity(), ZxingLoginSureAty.class);
                               intent1.putExtra("ZxingLogingCode", split[0]);
                               startActivity(intent1);
                           }
                       }

                   }
               }
               break;
       }
   }


}
