/*
 * Connects page JavaScript to native actions. The page passes a JSON string to doAction, which
 * posts it to a Handler created in the constructor. handleMessage parses the string with Gson into
 * GetJsBean and switches on its actionId. Matching actions open activities, dial a number after a
 * permission check, hide the title bar, go back, reload, finish the screen or show a toast;
 * several ids only log. showLoading and dismissLoading share one lazily created LoadingDialog.
 */
package com.fennotec.androidsdk.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.model.GetJsBean;
import com.fennotec.ponetexlifepro.module.intefce.PermissionLienter;
import com.fennotec.ponetexlifepro.ui.communtiy.IntroductionAty;
import com.fennotec.ponetexlifepro.ui.completeimage.CallServiceAty;
import com.fennotec.ponetexlifepro.ui.load.LoginAty;
import com.fennotec.ponetexlifepro.ui.setting.MyFeedbackAty;
import com.fennotec.ponetexlifepro.ui.web.WebViewTempAty;
import com.fennotec.ponetexlifepro.ui.widget.LoadingDialog;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.PermissionManager;

import java.io.IOException;

public class WebView4JSFuaction {
	private static final String TAG = "WebViewFuaction";
	private final Handler handler;// 处理js回调的Handler
	/**
	 * Held as a field so the permission callback, which may run later, starts the dial intent
	 * built for the most recent CALL_NO.
	 */
	Intent phoneIntent = new  Intent();

	/**
	 * These must match the numeric actionId values the page puts in its JSON; an id with no case
	 * is ignored.
	 */
	private static final int CLIENT_INFO = 9;//设备信息
	private static final int OPEN_LOGIN = 0;//跳转登录页面
	private static final int CALL_NO = 10;//打客服电话
	private static final int COMPLECT_SERVICE = 11;//客服申请详情电话
	private static final int INTRODUCTION = 12;//介绍页
	private static final int RE_WEBVIEW = 16;//webview后退
	private static final int RE_WEBVIEWS = 17;//刷新webview
	private static final int SHARE = 1;//分享
	private static final int GONE_TITLE = 2;//隐藏原生标题栏
	private static final int GO_BACK = 6;//返回
	private static final int QRCODE = 8;//二维码扫描
	private static final int SHOW_DIALOG = 3;//展示Dialog
	private static final int SETURL = 13;//H5跳H5
	private static final int SETURL_FINISH = 18;//H5跳H5
	private static final int SHOW_TOAST = 5;//提示信息
	private static final int PAY = 4;//调起支付
	private static final int HELP_FEEBLACK = 26;//意见反馈
	//变量
	private Context context;
	private Activity activity;
	private WebView webView;
	private LoadingDialog mLoadingDialog;

	public WebView4JSFuaction(final Context context,final Activity activity,final WebView webView,final RelativeLayout titleLayout) {
		Log.i("ceshi", "WebView4JSFuaction");
		this.context = context;
		this.activity = activity;
		this.webView = webView;

		// The no-argument Handler binds to the looper of the constructing thread, so this object
		// must be built on the main thread for handleMessage to touch views.
		handler = new Handler() {// 主线程获取数据渲染UI
			@Override
			public void handleMessage(Message msg) {
				// 0 is the only what value doAction sends.
				if (msg.what == 0) {
					Log.i("ceshi", "handleMessage");
					String jsResult = msg.getData().getString("jsResult");// 接收msg传递过来的参数
					Log.i("ceshi", jsResult);
					// jsResult must be JSON that Gson can map onto GetJsBean; only actionId is
					// read for every action.
					GetJsBean jsBean = new Gson().fromJson(jsResult, GetJsBean.class);
					int actionId = jsBean.getActionId();
					// One reusable intent whose target class is set by the INTRODUCTION,
					// HELP_FEEBLACK, SETURL and SETURL_FINISH cases.
					Intent intent = new Intent();

					switch (actionId) {
						case CLIENT_INFO://设备信息
							LogUtils.i(TAG, "CLIENT_INFO");
							break;
						case OPEN_LOGIN://跳转登录页面
							LogUtils.i(TAG, "OPEN_LOGIN");
							  Intent intenttest = new Intent(context,LoginAty.class);
							  context.startActivity(intenttest);
							break;
						case GO_BACK://返回上一页面

							LogUtils.i(TAG, "GO_BACK");
							((Activity) context).finish();

							break;
						case INTRODUCTION://介绍页

							intent.setClass(context, IntroductionAty.class);
							context.startActivity(intent);
							break;
						case SHOW_DIALOG://展示Dialog
							LogUtils.i(TAG, "SHOW_DIALOG");
							break;
						case PAY://调起支付
							LogUtils.i(TAG, "PAY");
							LogUtils.i(TAG, "PAY:" + jsBean.getOrderNo());
							break;
						case SHOW_TOAST://提示信息
							LogUtils.i(TAG, "SHOW_TOAST");
							NDToast.showToast(jsBean.getMessage());

							break;
						case QRCODE://二维码扫描
							LogUtils.i(TAG, "QRCODE");
							break;
						case CALL_NO://打客服电话
							String calltel = jsBean.getPhone();
							Log.v("law","号码是  " +calltel);
							 // ACTION_DIAL only opens the dialer with the number filled in; a
							 // phone value of 123 gives tel:123.
							 phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + calltel));

							// Asks for CALL_PHONE with request code 200; the dialer opens only
							// when the callback reports success.
							PermissionManager.add(activity)
									.setMesssages("拒绝此权限会无法拨打电话哟")
									.setPermissions(Manifest.permission.CALL_PHONE)
									.setRequestCode(200)
									.builder(new PermissionLienter() {
										@Override
										public void Permission(boolean success, String Permission) {
											Log.i("权限返回",success+"");
											if(success) {
												context.startActivity(phoneIntent);
											}
										}
									});
							break;
						case COMPLECT_SERVICE://客服申请详情电话
							Intent intentCall = new Intent(context, CallServiceAty.class);
							intentCall.putExtra("orderbasicid",jsBean.getOrderbasicid());
							context.startActivity(intentCall);
							break;
						case SHARE://分享
							LogUtils.i(TAG, "SHARE");

							break;
						case GONE_TITLE://隐藏原生标题栏
							LogUtils.i(TAG, "GONE_TITLE");
							// titleLayout is the constructor argument captured by this handler, so
							// it must not be null when GONE_TITLE arrives.
							titleLayout.setVisibility(View.GONE);
							break;
						case HELP_FEEBLACK:
							intent.setClass(context, MyFeedbackAty.class);
							context.startActivity(intent);
							break;
						case RE_WEBVIEW://webview后退
							webView.goBack();
							break;
						case RE_WEBVIEWS:
							webView.reload();
							break;
						case SETURL:
							intent.setClass(context, WebViewTempAty.class);
							intent.putExtra("tempUrl",jsBean.getTargetUrl());
							context.startActivity(intent);
							break;
						case SETURL_FINISH:

							((Activity) context).finish();
							intent.setClass(context, WebViewTempAty.class);
							intent.putExtra("tempUrl",jsBean.getTargetUrl());
							context.startActivity(intent);
							break;
					}
				}
			}
		};
	}

	/**
	 * 处理js端的数据
	 * Function: step1.设置方法名称  2.用于接收JS端 返回数据
	 * 如果不加@JavascriptInterface注解 ，可能导致WEBVIEW 唤不起 JAVA对象；
	 * @param jsonString
	 */

	@JavascriptInterface
	public void doAction(String jsonString) throws IllegalArgumentException, IllegalStateException, IOException {
		// Null or empty input is dropped before any message is posted.
		if (jsonString == null || "".equals(jsonString)) {
			return; //没有数据则不处理
		}
		// JavascriptInterface calls arrive on a WebView background thread, so the JSON is handed
		// to the main-thread handler instead of being acted on here.
		Message msg = Message.obtain();
		Bundle b = new Bundle();
		b.putString("jsResult", jsonString);
		msg.what = 0;
		msg.setData(b);
		// 把消息交给handler的handleMessage方法在主线程处理
		handler.sendMessage(msg);
	}

	/**
	 * Function: 显示正在加载对话框
	 *
	 */
	public  void showLoading() {
		// Created on the first call and reused afterwards, so repeated calls show the same dialog.
		if(mLoadingDialog == null) {
			mLoadingDialog = new LoadingDialog(context);
		}
		mLoadingDialog.show();
	}

	/**
	 * Function: 隐藏正在加载对话框
	 *
	 */
	public  boolean dismissLoading() {
		// Returns true only when a showing dialog was dismissed; an exception from dismiss is
		// caught and gives false.
		try {
			if(mLoadingDialog != null && mLoadingDialog.isShowing()) {
				mLoadingDialog.dismiss();
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
}
