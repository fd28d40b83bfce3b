/*
 * Holds the server addresses the app calls as public static strings, each built by joining a
 * shared host, usually the CONTEXT_URL segment, and a per-endpoint path. Every field is a
 * compile-time constant, so Java copies its value into each class that reads it, and those classes
 * must be recompiled after HOST_URL or CONTEXT_URL changes. The four static methods are the
 * exception: they read a value from NDSharedPref and append it on each call. Most endpoints fall
 * into two groups: .shtml or .action paths under HOST_URL plus CONTEXT_URL, and platproxy paths
 * joined straight to HOST_URL.
 */
package com.fennotec.ponetexlifepro;

import com.fennotec.ponetexlifepro.utils.NDSharedPref;

/**
 * Has no instance state and every member is static, so callers use it only through the class name.
 */
public class UrlConfig {

    /**
     * Root of nearly every address below. APKDOWNLOAD_URL and PHONE_CHAXE are written out in full,
     * so they do not follow a change here.
     */
    public static final String HOST_URL = "https://api.example:81";
    /**
     * Same value as HOST_URL, so code that reads either name gets the same root.
     */
    public static final String NEWHOPE_URL = HOST_URL;
    /**
     * Starts with a slash and has none at the end, so every path appended after it must begin with
     * its own slash.
     */
    public static final String CONTEXT_URL = "/wap_web";
    /**
     * Equals HOST_URL + CONTEXT_URL, so PROPERTY, PERSONAL, ITEM_COMMUNITY and GUEST_BOOK give the
     * same prefix as entries that spell out both pieces.
     */
    public static final String TSONGURL = HOST_URL + CONTEXT_URL;

    /**
     * Entries from here on mostly append a path ending in .shtml to HOST_URL + CONTEXT_URL. The
     * trailing comments name the feature each one serves.
     */
    public static final String ECALU_URL = HOST_URL + CONTEXT_URL + "/ownerLogin/selectCommentById.shtml";//评价信息展示
    public static final String RANKING_URL = HOST_URL + CONTEXT_URL + "/ownerLogin/selectRankById.shtml";//我的排名
    public static final String WEATHER_URL = HOST_URL + CONTEXT_URL + "/weather/findWeather.shtml";//天气预报
    public static final String BANNER_URL = HOST_URL + CONTEXT_URL + "/banners/getBannersList.shtml";//广告
    /**
     * Ends with a slash while PICMID_URL does not start with one. Joining PICHEAD_URL, PICMID_URL,
     * a name and PICEND_URL in that order therefore yields one slash at each seam; for the name
     * abc the tail is /wap_web/AttchMap/abc.jpg.
     */
    public static final String PICHEAD_URL = HOST_URL + CONTEXT_URL + "/";//图片服务器前缀
    public static final String PICMID_URL = "AttchMap/";                            //图片路径中间段
    /**
     * Includes the leading dot, so a name placed before this suffix should carry no extension of
     * its own; a name ending in .jpg would end up as .jpg.jpg.
     */
    public static final String PICEND_URL = ".jpg";//图片看服务器后缀
    public static final String VILLAGE_URL = HOST_URL + CONTEXT_URL + "/community/findNearbyCommunity.shtml";//附近小区
    public static final String MESSAGE_LIST_URL = HOST_URL + CONTEXT_URL + "/message/getMessageInfo.shtml";//消息服务器
    public static final String MESSAGENUM_URL = HOST_URL + CONTEXT_URL + "/message/getReadflagTag.shtml";//消息数量
    public static final String SEE_MESSAGEURL = HOST_URL + CONTEXT_URL + "/message/updateReadflagReset.shtml"; //消息查看

    /**
     * Skips CONTEXT_URL and already carries a query value, so any further parameter must be joined
     * with & rather than ?.
     */
    public static final String BTYZ_CONTENT = HOST_URL + "/btyz/content.html?code=org_notice";    //物夜主页 内容列表
    /**
     * The query string is fixed inside the constant, so extra parameters go after &.
     */
    public static final String HELP_URL = HOST_URL + CONTEXT_URL + "/helpFeedback/selectHelpType.shtml?helpBean.appVersion=2"; //帮助中心

    /**
     * Ends with id=, so the caller appends the notice id directly with no separator.
     */
    public static final String AUN_DETILS = HOST_URL + CONTEXT_URL + "/wapweb/pages/ibms/watch/electronicsPatrolSystemNotice.html?id=";  //公告详情

    /**
     * Same text as COMMENCEMENT. Each is a separate constant, so changing one path does not change
     * the other.
     */
    public static final String COMMUNITYA = HOST_URL + CONTEXT_URL + "/sunPropertyAction/communityAnnouncement.shtml";  //公共入口
    /**
     * Same text as COMMUNITY and LOSTANDFOUND. A change to this server path has to be made in all
     * three constants.
     */
    public static final String LOASTFOUND = HOST_URL + CONTEXT_URL + "/sunPropertyAction/lostAndFound.shtml";
    public static final String RELEASE = HOST_URL + CONTEXT_URL + "/sunPropertyAction/releasePost.shtml";  //发表
    public static final String CHANAGE = HOST_URL + CONTEXT_URL + "/sunPropertyAction/projectList.shtml";  //切换小区
    public static final String DELECT = HOST_URL + CONTEXT_URL + "/sunPropertyAction/deletePost.shtml";  //删除
    public static final String INTERDICTION = HOST_URL + CONTEXT_URL + "/sunPropertyAction/introductionSubmit.shtml";  //禁言
    public static final String VIDEO_LIST = HOST_URL + CONTEXT_URL + "/monitor/partList.shtml";  //关联设备
    public static final String GET_INFO = HOST_URL + CONTEXT_URL + "/monitor/videoInfor.shtml";  //获取视屏参数
    public static final String GET_VIDEO = HOST_URL + CONTEXT_URL + "/monitor/videoAuth.shtml";  //获取视屏参数
    public static final String ISLOGIN_URL = HOST_URL + CONTEXT_URL + "/ownerLogin/isLogin.shtml"; //判断手机号码是否注册过
    public static final String LOGIN_URL = HOST_URL + CONTEXT_URL + "/ownerLogin/isTenementLogin.shtml";   //密码检查
    public static final String applyLogin = HOST_URL + CONTEXT_URL + "/slogin/applyLogin.shtml";   //申请登录
    /**
     * Unlike the three login entries above it, which sit under CONTEXT_URL, this one uses the
     * platproxy path on the bare host.
     */
    public static final String doLogin = HOST_URL + "/platproxy/datamigration/doLogin";   //登录
    /**
     * The watchOrder entries share one path segment under CONTEXT_URL, so moving that module on
     * the server means editing each of them.
     */
    public static final String TODAYWORKORDER = HOST_URL + CONTEXT_URL + "/watchOrder/selectTaskList.shtml"; //今日工单
    public static final String GET_SUBUNORDER = HOST_URL + CONTEXT_URL + "/watchOrder/subUnOrder.shtml";//待处理工单
    public static final String GRABORDER = HOST_URL + CONTEXT_URL + "/watchOrder/updateWatchOrderStaff.shtml";//抢单
    public static final String ODERLIST = HOST_URL + CONTEXT_URL + "/watchOrder/selectWatchOrdeListByType.shtml";//工单列表
    public static final String SELECT_UNORDER_DESC = HOST_URL + CONTEXT_URL + "/watchOrder/selectUnOrderDesc.shtml";//待处理工单
    public static final String SELECT_MSG = HOST_URL + CONTEXT_URL + "/houseKeeper/messageBoard.shtml";// 获取消息列表
    public static final String SEND_MSG = HOST_URL + CONTEXT_URL + "/houseKeeper/replyLeaveMessage.shtml";  //回复留言
    public static final String MSG_DATAIL = HOST_URL + CONTEXT_URL + "/houseKeeper/leaveMessageDetails.shtml"; //留言详情
    public static final String GET_NSG_NUM = HOST_URL + CONTEXT_URL + "/houseKeeper/getLeaveMessageNum.shtml"; //留言数量
    public static final String DIRECTOR_ODERNUM = HOST_URL + CONTEXT_URL + "/watchOrder/selectOrderCounts.shtml";//主管订重单数目

    public static final String END_INSPECTION = HOST_URL + CONTEXT_URL + "/iAsset/endInventory.shtml";//盘点结束
    public static final String SUMBIT_ASSIGN = HOST_URL + CONTEXT_URL + "/watchOrder/dispatchOrder.shtml"; //提交分配
    public static final String SUMBIT = HOST_URL + CONTEXT_URL + "/watchOrder/subOrder.shtml";//提交订单
    public static final String ASSIGN = HOST_URL + CONTEXT_URL + "/watchOrder/gainSeqStaff.shtml";//提交分配员工列表
    public static final String SELECT_INSPECTION = HOST_URL + CONTEXT_URL + "/iAsset/selectInventoryState.shtml";//拉取盘点数据
    public static final String MANAGMENTSUMBIT_URL = HOST_URL + CONTEXT_URL + "/iAsset/submitInventory.shtml";  //提交盘点
    public static final String MANAGMENTMAIN_URL = HOST_URL + CONTEXT_URL + "/iAsset/inventoryData.shtml";  //盘点数据
    public static final String MANAGMENTNUM_URL = HOST_URL + CONTEXT_URL + "/iAsset/inventoryList.shtml";  //盘点列表
    public static final String MANAGMENTZXING_URL = HOST_URL + CONTEXT_URL + "/iAsset/detailInventory.shtml";  //盘点详情

    public static final String UPLOADAPPINFO = HOST_URL + CONTEXT_URL + "/ownerLogin/insertAppNotes.shtml";//上传app信息

    public static final String CHOOSE = HOST_URL + CONTEXT_URL + "/houseKeeper/getBuildOrUnitOrHouseList.shtml";// 选择查询楼栋  单元  楼号
    public static final String CALLSERVICE_URL = HOST_URL + CONTEXT_URL + "/order/finishOrders.shtml";
    public static final String GET_ODER_COUNT = HOST_URL + CONTEXT_URL + "/watchOrder/selectOrderCountsBytype.shtml"; //获取工单数目

    /**
     * Points to a static html page under CONTEXT_URL rather than an .shtml action, so it is meant
     * to be loaded as a page, not posted to.
     */
    public static final String FINANCIAL_STATEMENTS = HOST_URL + CONTEXT_URL + "/wapweb/pages/bangtai/financeProject/template/finnaceEnter.html"; //财务报表
    public static final String GET_HOUSE_ID = HOST_URL + CONTEXT_URL + "/houseKeeper/getUserHouseName.shtml";   //拉取房屋信息
    public static final String GET_HOUSE_KEEPER = HOST_URL + CONTEXT_URL + "/houseKeeper/getUserInfoByHouseId.shtml";   //根据房屋拉取用户信息
    public static final String GET_ORDER_CLASSNAME = HOST_URL + CONTEXT_URL + "/houseKeeper/getOrderClassName.shtml"; // 拉取工单分类名称
    public static final String CREATE_ODER = HOST_URL + CONTEXT_URL + "/houseKeeper/addRepairOrder.shtml";//创建工单
    public static final String CREATE_COMPLAINT = HOST_URL + CONTEXT_URL + "/houseKeeper/addComplaintsOrder.shtml";//创建投诉

    /**
     * The four patrol task entries share the patrol segment. Each is a separate action, so they
     * can be renamed independently.
     */
    public static final String CREATTAK = HOST_URL + CONTEXT_URL + "/patrol/createTask.shtml";//浇花拍摄
    public static final String STAER_TAK = HOST_URL + CONTEXT_URL + "/patrol/startTask.shtml";//浇花开始
    public static final String SUMBIT_TASK = HOST_URL + CONTEXT_URL + "/patrol/submitPatrolMacroResult.shtml";//提交浇花结果
    public static final String COMPLETE = HOST_URL + CONTEXT_URL + "/patrol/finishTask.shtml"; //完成浇花

    public static final String REPORT_URL = HOST_URL + CONTEXT_URL + "/statement/getOrderStatement.shtml"; //报表

    /**
     * Joined straight to HOST_URL without CONTEXT_URL, as is LEVYPAYMENTHELP. BTWY_URL and
     * YUNGONG_URL include CONTEXT_URL.
     */
    public static final String USER_PRIVACY_AGREEMENT = HOST_URL + "/btwy/appHelpwy.html";//用户隐私协议
    public static final String addOpenDoor = HOST_URL + CONTEXT_URL + "/faceRecognition/addOpenDoorStaffAndChangeState.shtml";   //开门邀请
    public static final String getOpenDoor = HOST_URL + CONTEXT_URL + "/faceRecognition/selectOpenDoorStaffOne.shtml";   //拉取开门员工列表
    /**
     * Uses the .action suffix and a fixed channelid value, so extra parameters must follow with &.
     */
    public static final String GET_APK_VERSION = HOST_URL + CONTEXT_URL + "/version/queryVersion.action?channelid=1002";  //检查appversion
    /**
     * A full address on its own host, independent of HOST_URL and CONTEXT_URL.
     */
    public static final String APKDOWNLOAD_URL = "https://downloads.example/download/ponetexlifepro.apk";

    public static final String WORLDLIEST = HOST_URL + CONTEXT_URL + "/watchOrder/selectOrderList.shtml";  //任务请求

    public static final String ANU = HOST_URL + CONTEXT_URL + "/watchOrder/selectNotices.shtml";
    public static final String ANNUM_URL = HOST_URL + CONTEXT_URL + "/bulletin/getBulletinList.shtml";//公告列表信息
    public static final String ANNUMDATELIS_URL = HOST_URL + CONTEXT_URL + "/bulletin/bulletinShow.shtml";//公告列表信息

    public static final String BTWY_URL = HOST_URL + CONTEXT_URL + "/btwy/btwy.html";//帮图物业 帮助中心
    public static final String SCORE_URL = HOST_URL + CONTEXT_URL + "/wapweb/pages/bangtai/btThreePhase/template/goldMedals/score.html"; //积分规则
    public static final String LEVYPAYMENTHELP = HOST_URL + "/btwy/levyPaymentHelp.html";//缴费帮助中心
    public static final String YUNGONG_URL = HOST_URL + CONTEXT_URL + "/btwy/ygfc.html";//云工风采


    public static final String MYORDER_URL = HOST_URL + CONTEXT_URL + "/order/getMyServerListHtml.shtml";  //我的服务
    public static final String ODER_URL = HOST_URL + CONTEXT_URL + "/order/getMyOrderList.shtml";  //对每一个使用者的订单
    public static final String SERVICE_NUMBERURL = HOST_URL + CONTEXT_URL + "/order/getWaitOrderCount.shtml";  //获取待处理数量
    public static final String HOME_ODERMSG_URL = HOST_URL + CONTEXT_URL + "/ownerLogin/getpropertyInforV3.shtml";//获取物业信息
    /**
     * Sits under CONTEXT_URL in the oss module. DOQUERYALIYUNOSSCONF further down reaches a
     * different platproxy path, so the two are separate endpoints despite the similar purpose.
     */
    public static final String QUERYALIYUNOSSCONFFORSTS = HOST_URL + CONTEXT_URL + "/oss/queryAliyunOssConfForSTS.shtml";//阿里云
    public static final String GETOSSIMAGEINFO = HOST_URL + CONTEXT_URL + "/oss/getOssImageInfo.shtml";//阿里云图片信息
    public static final String APPLY_URL = HOST_URL + CONTEXT_URL + "/granthis/insertGrantHisInfo.shtml";

    public static final String SAHRE_SUCCEE = HOST_URL + CONTEXT_URL + "/share/addShareRecord.shtml";    //分享成功  积分累计

    /**
     * Built on TSONGURL with ownerType=2 already in the query, so further parameters start with &.
     */
    public static final String PROPERTY = TSONGURL + "/wapweb/pages/bangtai/btThreePhase/template/sunshineProperty/sunshinePropertyMain.html?ownerType=2";
    /**
     * Ends with staffId=, so the caller appends the staff id. GUEST_BOOK fills the same parameter
     * itself from NDSharedPref.
     */
    public static final String PERSONAL = TSONGURL + "/wapweb/pages/bangtai/btThreePhase/template/sunshineProperty/propertyIndividual.html?ownerType=2&staffId=";
    /**
     * Ends with a bare ?, so the caller appends name=value pairs without a leading ? and joins
     * pairs with &.
     */
    public static final String ITEM_COMMUNITY = TSONGURL + "/wapweb/pages/bangtai/btThreePhase/template/sunshineProperty/comDetails.html?";

    /**
     * 分享点击
     */
    public static final String SHARE_NUM = HOST_URL + CONTEXT_URL + "/share/getShareSuccCount.shtml";  //分享成功
    /**
     * 分享兑换
     */
    public static final String SAHRE_N_R_C = HOST_URL + CONTEXT_URL + "/share/addShareConvert.shtml";  //兑换

    /**
     * 分享用户
     */
    public static final String SAHRE_LIST = HOST_URL + CONTEXT_URL + "/share/getMyShareUser.shtml";  //用户

    /**
     * 分享兑换列表
     */
    public static final String SAHRE_EXCHANGE = HOST_URL + CONTEXT_URL + "/share/getSharePrizeList.shtml";

    /**
     * 我的分享
     */
    public static String MY_SHARE() {
        // The concatenation runs on every call, so the referral code stored at that moment is
        // used. A constant would freeze whatever was stored when the class loaded. If the getter
        // returns null, Java string concatenation inserts the text null.
        return HOST_URL + CONTEXT_URL + "/wapweb/pages/bangtai/share/yzShare.html?iiuv=" + NDSharedPref.getReferral_code();
    }
    /**
     * abss 转赠记录
     */
    public static String WORK_URL() {
        // Fills staffId from NDSharedPref.getuserid() at call time but leaves kStaffId empty at
        // the end, so the caller appends that second id directly.
        return HOST_URL + CONTEXT_URL + "/wapweb/pages/bangtai/btThreePhase/template/goldMedals/workListPond.html?staffId=" + NDSharedPref.getuserid() + "&kStaffId=";
    }
    public static String WORK_RECORD_URL() {
        // Uses the same stored user id as WORK_URL, read again on each call. The address ends
        // right after it, so more parameters need &.
        return HOST_URL + CONTEXT_URL + "/wapweb/pages/bangtai/btThreePhase/template/goldMedals/workListRecord.html?staffId=" + NDSharedPref.getuserid();
    }
    /**
     * A constant, unlike the methods around it, because it reads no stored value. The caller
     * appends the record id after trId=.
     */
    public static final String WORK_DETAILS = HOST_URL + CONTEXT_URL + "/wapweb/pages/bangtai/btThreePhase/template/goldMedals/workListDetails.html?trId=";
    /**
     * 访客登记
     */
    public static String GUEST_BOOK() {
        // Like PERSONAL but fills staffId itself from NDSharedPref.getuserid() on each call, so
        // the caller adds nothing for that parameter.
        return TSONGURL + "/wapweb/pages/bangtai/btThreePhase/template/sunshineProperty/guests.html?ownerType=2&staffId=" + NDSharedPref.getuserid();
    }

    /**
     * 帮图云工
     */
    public static final String WORK_DATEIL_URL = HOST_URL + CONTEXT_URL + "/wapweb/pages/bangtai/btThreePhase/template/goldMedals/workListDetails.html";

    /**
     * 帮图云工积分   流水
     */
    //打卡
    public static final String ZXING_LOGIN = HOST_URL + CONTEXT_URL + "/ownerLogin/updateErweiMalogin.action";
    //反馈信息
    public static final String FEEBLACK_URL = HOST_URL + CONTEXT_URL + "/helpFeedback/insertFeedback.shtml";
    //反馈信息详情
    public static final String FEEBLACKTADils_URL = HOST_URL + CONTEXT_URL + "/helpFeedback/selectFeedDetail.action";
    //反馈记录
    public static final String MY_FEEBLACK_URL = HOST_URL + CONTEXT_URL + "/helpFeedback/selectMyFeedList.action";
    //修改密码
    public static final String UDPTEPWD_URL = HOST_URL + CONTEXT_URL + "/ownerLogin/updateStaffPwd.shtml";   //修改员工密码接口

    /**
     * Shares the ownerLogin segment and .shtml suffix with UDPTEPWD_URL. The helpFeedback entries
     * above use .action, so the suffix has to be copied per endpoint, not assumed.
     */
    public static final String CHANGEPIC_URL = HOST_URL + CONTEXT_URL + "/ownerLogin/updateStaffImg.shtml";

    /**
     * 投诉列表
     */
    public static final String COMPLAINLIST_URL = HOST_URL + CONTEXT_URL + "/copa/selectStaffComplaintsParaiseList.shtml";

    /**
     * 投诉详情
     */
    public static final String COMPLAINDETAIL_URL = HOST_URL + CONTEXT_URL + "/copa/showStaffByPrimaryKey.shtml";

    /**
     * 投诉处理
     */
    public static final String COMPLAINREPLY_URL = HOST_URL + CONTEXT_URL + "/copa/updateDisposeReplyInfo.shtml";
    /**
     * 投诉指派
     */
    public static final String COMPLAINAPPOINT_URL = HOST_URL + CONTEXT_URL + "/copa/updateDisposeStaffInfo.shtml";
    /**
     * 指派选择
     */
    public static final String COMPLAINSTAFF_URL = HOST_URL + CONTEXT_URL + "/copa/selectDesignateStaffInfo.shtml";
    /**
     * 创建投诉
     */
    public static final String MAKE_COMPLAIT_TYPE = HOST_URL + CONTEXT_URL + "/copa/complaintType.shtml";

    /**
     * 统计查询
     */
    public static final String PATROLHOMEDATA = HOST_URL + CONTEXT_URL + "/patrol/getPatrolHomeData.shtml";

    /**
     * 任务管理查询
     */
    public static final String PATROLTASK = HOST_URL + CONTEXT_URL + "/patrol/getPatrolTask.shtml";

    /**
     * 宏观巡查人员查询
     */
    public static final String PATROLMACROSTAFF = HOST_URL + CONTEXT_URL + "/patrol/getPatrolMacroStaff.shtml";

    /**
     * 关闭巡查建议任务
     */
    public static final String REPAIRFAULTORDER = HOST_URL + CONTEXT_URL + "/patrol/repairFaultorder.shtml";

    /**
     * 巡线任务查询故障
     */
    public static final String FAULTORDERLIST = HOST_URL + CONTEXT_URL + "/patrol/getPatrolFaultorderList.shtml";

    /**
     * 巡线任务查询故障info
     */
    public static final String PATROLFAULTORDERINFO = HOST_URL + CONTEXT_URL + "/patrol/getPatrolFaultorderInfo.shtml";


    /**
     * The five rental entries share toRentalPortal and differ only in the rentalUrl and type
     * values. The query is already open, so any added parameter needs &.
     */
    public static final String JOINTRENT_URL = HOST_URL + CONTEXT_URL + "/rental/toRentalPortal.shtml?rentalUrl=rentHouse&type=12"; //合租

    public static final String ENTIRERENT_URL = HOST_URL + CONTEXT_URL + "/rental/toRentalPortal.shtml?rentalUrl=rentHouse&type=11";     //整租

    public static final String SELLHOUSE_URL = HOST_URL + CONTEXT_URL + "/rental/toRentalPortal.shtml?rentalUrl=sellHouse&type=21"; //卖房

    public static final String PARKINGRENT_URL = HOST_URL + CONTEXT_URL + "/rental/toRentalPortal.shtml?rentalUrl=rentParking&type=13"; //车位出租

    public static final String PARKINGSELL_URL = HOST_URL + CONTEXT_URL + "/rental/toRentalPortal.shtml?rentalUrl=sellParking&type=22"; //车位出售

    /**
     * Same path as LOASTFOUND and LOSTANDFOUND, kept as a separate constant.
     */
    public static final String COMMUNITY = HOST_URL + CONTEXT_URL + "/sunPropertyAction/lostAndFound.shtml"; //小区

    /**
     * Same path as COMMUNITYA, so requests through either name reach one server action.
     */
    public static final String COMMENCEMENT = HOST_URL + CONTEXT_URL + "/sunPropertyAction/communityAnnouncement.shtml";  // 小区公告

    /**
     * Logs out through the ownerLogin segment under CONTEXT_URL, the same module as the login and
     * password endpoints above.
     */
    public static final String EXITLOGIN_URL = HOST_URL + CONTEXT_URL + "/ownerLogin/outLogin.shtml";

    /**
     * Upload through the order module under CONTEXT_URL. UPLOADPICEX_URL below reaches the
     * platproxy file service instead.
     */
    public static final String UPLOADPIC_URL = HOST_URL + CONTEXT_URL + "/order/uploadPic.shtml";   //老接口


    /**
     * Third constant with the lost-and-found path; callers may use any of the three names.
     */
    public static final String LOSTANDFOUND = HOST_URL + CONTEXT_URL + "/sunPropertyAction/lostAndFound.shtml";

    public static final String GET_ADS_URL = "";

    /**
     * Has its own host, port and context written in full, so it does not move with HOST_URL or
     * CONTEXT_URL.
     */
    public static final String PHONE_CHAXE = "https://203.0.113.48:8083/bt_service/app/appRecord.shtml";


    /**
     * From here the endpoints join the platproxy path directly to HOST_URL, with no CONTEXT_URL
     * and no file suffix.
     */
    public static final String UPLOADPICEX_URL = HOST_URL + "/platproxy/file/doAddFile";                 //上传图片到alyun返回图片路径
    public static final String DOQUERYALIYUNOSSCONF = HOST_URL + "/platproxy/file/doQueryAliyunOssConfForSTS";//获取阿里云OSS配置
    /**
     * The building, unit and house list entries sit under platproxy partner. The _WXCJ variants
     * below reach datamigration paths instead.
     */
    public static final String QUERYBUILDINGLIST = HOST_URL + "/platproxy/partner/doQueryBuildingList";     //楼栋
    public static final String QUERYUNITLIST = HOST_URL + "/platproxy/partner/doQueryUnitList";           //单元
    public static final String QUERYHOUSELIST = HOST_URL + "/platproxy/partner/doQueryHouseList";         //房源
    /**
     * The _WXCJ entry of a similar name points to datamigration doQueryProjectList, a different
     * server path from this one.
     */
    public static final String DOQUERYPROJECTLIST = HOST_URL + "/platproxy/partner/doQueryProjectStaffBySelfForCity";//当前登录员工服务项目信息
    public static final String QUERYPLACETYPELISTTREE = HOST_URL + "/platproxy/taskbill/doQueryPlaceTypeListTree";//服务类型
    public static final String ADDWORKBILL = HOST_URL + "/platproxy/taskbill/doAddWorkbill";                  //补录接口
    /**
     * The two work-bill type entries here use the taskbill segment, while most work-bill handling
     * below goes through the fm segment.
     */
    public static final String DOQUERYSELFWORKBILLTYPEROLE = HOST_URL + "/platproxy/taskbill/doQuerySelfWorkbillTypeRole";//区分工单类型
    public static final String DOQUERYASSGINSTAFFLIST = HOST_URL + "/platproxy/fm/doQueryAssginStaffList";         //查询指派列表详情
    public static final String DOQUERYTEMPLATELIST = HOST_URL + "/platproxy/fm/doQueryTemplateList";
    public static final String DOQUERYINHANDELWORKBILLLIST = HOST_URL + "/platproxy/fm/doQueryInHandelWorkbillList";//工单

    public static final String QUERYCHILDWORKBILLCATEGORYLIST = HOST_URL + "/platproxy/taskbill/doQueryChildWorkbillcategoryList";  //ok区分工单类型

    public static final String DOQERYSUBWORKBILLLIST = HOST_URL + "/platproxy/fm/doQuerySubWorkbillList";     //子任务列表

    public static final String DOQUERYLWORKBILLSTATUSLIST = HOST_URL + "/platproxy/fm/doQueryWorkbillStatusList";//工单处理

    public static final String DOEDITPLANWORKBILL = HOST_URL + "/platproxy/fm//doEditPlanWorkbill";      //处理工单-计划

    public static final String DOADDOPERATIONLOG = HOST_URL + "/platproxy/fm/doAddOperationLog";        //处理工单-添加操作日志

    public static final String DOQUERYOPERATIONLOGLIST = HOST_URL + "/platproxy/fm/doQueryOperationLogList";      //处理工单-获取操作日志

    /**
     * A login path on the intfadapt segment, separate from doLogin in the datamigration segment.
     */
    public static final String DOQUERYWECHATUSERINFOBYCODE2 = HOST_URL + "/platproxy/intfadapt/doQueryWeChatUserInfoByCode2";  //登录

    public static final String DOEDITEXECUTEWORKBILL = HOST_URL + "/platproxy/fm//doEditExecuteWorkbill";     //处理工单-详情

    public static final String DOEDITASSIGNWORKBILL = HOST_URL + "/platproxy/fm/doEditAssignWorkbill";//指派

    /**
     * User and partner entries differ by segment: user for member data, partner for house binding
     * and counts.
     */
    public static final String DOQUERYCUSTV2 = HOST_URL + "/platproxy/user/doQueryCustV2";                   //会员查询列表
    public static final String QUERYHOUSECUSTLISTV2 = HOST_URL + "/platproxy/partner/doQueryHouseCustListV2";   //完成单
    public static final String DOEDITHOUSECUSTSTATE2V2 = HOST_URL + "/platproxy/partner/doEditHouseCustState2V2"; //邀请绑定
    public static final String DOEDITHOUSEOTHER = HOST_URL + "/platproxy/partner/doEditHouseOther";               //结束账单  下班
    public static final String DOQUERYBINDCOUNT = HOST_URL + "/platproxy/partner/doQueryBindCount";
    public static final String DOEDITACCEPTWORKBILL = HOST_URL + "/platproxy/fm/doEditAcceptWorkbill";     //接单

    //接单选择
    public static final String DOQUERYPROJECTCUSTSTATIS = HOST_URL + "/platproxy/partner/doQueryProjectCuststatis";
    /**
     * The three count entries differ only in the scope suffix at the end: project, self or staff.
     */
    public static final String DOQUERYOTHERCOUNTBYPROJECT = HOST_URL + "/platproxy/partner/doQueryOtherCountByProject";
    public static final String DOQUERYOTHERCOUNTBYSELF = HOST_URL + "/platproxy/partner/doQueryOtherCountBySelf";
    public static final String DOQUERYOTHERCOUNTBYSTAFF = HOST_URL + "/platproxy/partner/doQueryOtherCountByStaff";

    /**
     * Query and edit share the same StaffEelevanceState suffix, so a rename on the server has to
     * be carried into both.
     */
    public static final String DOQUERYSTAFFEELEVANCESTATE = HOST_URL + "/platproxy/system/doQueryStaffEelevanceState";//查询关联信息
    public static final String DOEDITSTAFFEELEVANCESTATE = HOST_URL + "/platproxy/system/doEditStaffEelevanceState"; //编辑关联
    /**
     * The area, province and city list entries all sit under the platproxy system segment.
     */
    public static final String DOQUERYAREALIST = HOST_URL + "/platproxy/system/doQueryAreaList";                     //区域列表
    public static final String DOQUERYPROVINCELIST = HOST_URL + "/platproxy/system/doQueryProvinceList";             //省列表

    public static final String DOQUERYCITYLIST = HOST_URL + "/platproxy/system/doQueryCityList";
    /**
     * Visitor endpoints include doAddVisitCust and doQueryVisitCust plus a paginated query further
     * down, each at its own path.
     */
    public static final String DOADDVISITCUST = HOST_URL + "/platproxy/user/doAddVisitCust";                        //访客
    public static final String DOQUERYVISITCUST = HOST_URL + "/platproxy/user/doQueryVisitCust";
    public static final String DOQUERYHOUSEBYCUST = HOST_URL + "/platproxy/user/doQueryHouseByCust";
    public static final String DOQUERYCARPLACEPAGINATION = HOST_URL + "/platproxy/user/doQueryCarPlacePagination";
    public static final String DOQUERYHOUSEPAGINATIONBYCUST = HOST_URL + "/platproxy/user/doQueryHousePaginationByCust";
    /**
     * Paths carry a V4 suffix, so they are distinct from the V2 user entries nearby and are not
     * interchangeable with them.
     */
    public static final String DOEDITCUSTV4 = HOST_URL + "/platproxy/user/doEditCustV4";                            //更新个人信息
    public static final String DOCUSTADDV4 = HOST_URL + "/platproxy/user/doCustAddV4";                              //邀请登陆
    public static final String DOQUERYVISTTHEME = HOST_URL + "/platproxy/user/doQueryVistTheme";                     //查询主题

    public static final String DOQUERYUSERLIST = HOST_URL + "/platproxy/user/doQueryUserList";

    /**
     * The pet entries cover fetching one record, listing, adding, changing state and editing, each
     * at its own path.
     */
    public static final String DOQUERYPET = HOST_URL + "/platproxy/user/doQueryPet";    //宠物
    public static final String DOQUERYPETLIST = HOST_URL + "/platproxy/user/doQueryPetList";//宠物列表
    public static final String DOADDPET = HOST_URL + "/platproxy/user/doAddPet";
    public static final String DOEDITPETSTATE = HOST_URL + "/platproxy/user/doEditPetState";
    public static final String DOEDITPET = HOST_URL + "/platproxy/user/doEditPet";      //修改宠物

    /**
     * Sits on the fm segment. QUERYWORKBILLLIST and QUERYWORKBILLLISTV2 below use taskbill, so
     * each name reaches a different server action.
     */
    public static final String DOQUERYWORKBILLLIST = HOST_URL + "/platproxy/fm/doQueryWorkbillList";//工单列表
    public static final String DOQUERYWORKBILL = HOST_URL + "/platproxy/fm/doQueryWorkbill";//工单详情


    public static final String DOQUERYCONTENTLIST = HOST_URL + "/platproxy/content/doQueryContentList";

    public static final String DOQUERYVISITCUSTPAGINATION = HOST_URL + "/platproxy/user/doQueryVisitCustPagination";
    public static final String DOQUERYCOLUMNFIELDLISTFORWEB = HOST_URL + "/platproxy/system/doQueryColumnFieldListForWeb";

    /**
     * The datamigration entries from here share one segment, so moving it on the server means
     * editing each constant.
     */
    public static final String DOQUERYUSERBYPHONE = HOST_URL + "/platproxy/datamigration/doQueryUserByPhone"; //phone

    public static final String DOQUERYSTAFFINFOR = HOST_URL + "/platproxy/datamigration/doQueryStaffInfor";

    public static final String DOQUERYFEELIST = HOST_URL + "/platproxy/datamigration/doQueryFeeList";

    public static final String DOADDPROPERTYFEE = HOST_URL + "/platproxy/datamigration/doAddPropertyFee";

    public static final String DOQUERYARREARAGEFEELIST = HOST_URL + "/platproxy/datamigration/doQueryArrearageFeeList";

    public static final String DOQUERYORDERINFO = HOST_URL + "/platproxy/datamigration/doQueryOrderInfo";

    /**
     * Carries the _WXCJ suffix to set it apart from DOQUERYPROJECTLIST, which points to a partner
     * path.
     */
    public static final String DOQUERYPROJECTLIST_WXCJ = HOST_URL + "/platproxy/datamigration/doQueryProjectList";

    public static final String DOQUERYORDERLIST = HOST_URL + "/platproxy/taskbill/doQueryOrderList";

    public static final String DOQUERYORDERCOUNTBYHOUSE = HOST_URL + "/platproxy/taskbill/doQueryOrderCountByHouse";

    public static final String DOQUERYCUSTLISTV2 = HOST_URL + "/platproxy/user/doQueryCustListV2";

    public static final String DOQUERYCUSTINFODATASTATISTICS = HOST_URL + "/platproxy/user/doQueryCustInfoDataStatistics";

    public static final String QUERYHOUSELIST_WXCJ = HOST_URL + "/platproxy/datamigration/doQueryHouseList";

    public static final String DOQUERYUSERAPPCOVER = HOST_URL + "/platproxy/datamigration/doQueryUserAppCover";

    public static final String DOQUERYUSERAPPACTIVE = HOST_URL + "/platproxy/datamigration/doQueryUserAppActive";

    //获取绑房用户，通过房屋id,NEW
    public static final String DOQUERYXWUSERID = HOST_URL + "/platproxy/door/doQueryXwUserId";

    /**
     * The constant name differs from its path, which ends in doQueryWorkbillPhoneMenu. Trace
     * server calls by the path.
     */
    public static final String QUERYPARENTDATAAUTHROLEWORKBILLLIST = HOST_URL + "/platproxy/taskbill/doQueryWorkbillPhoneMenu";

    public static final String QUERYWORKBILLLISTV2 = HOST_URL + "/platproxy/taskbill/doQueryWorkbillListV2";

    /**
     * Points to datamigration doQueryBuildingUnitList, unlike QUERYBUILDINGLIST, which uses the
     * partner segment.
     */
    public static final String QUERYBUILDINGLIST_WXCJ = HOST_URL + "/platproxy/datamigration/doQueryBuildingUnitList"; //wxcj方式，暂时备用

    public static final String QUERYWORKBILLLIST = HOST_URL + "/platproxy/taskbill/doQueryWorkbillList";

    /**
     * Reached through the partner segment even though it deals with work bills, unlike the
     * taskbill and fm work-bill entries.
     */
    public static final String QUERYWORKBILLWORKTIMELIST = HOST_URL + "/platproxy/partner/doQueryWorkbillWorktimeList";

}
