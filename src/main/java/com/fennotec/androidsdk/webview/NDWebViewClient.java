/*
 * Routes navigation inside a WebView and shows the page title when loading finishes. Each link is
 * URL-decoded, then either loaded in the same WebView or opened in a new WebViewTempAty. A failed
 * load swaps in a local asset error page. shouldOverrideUrlLoading always returns true, so the
 * WebView never navigates by itself and every link passes through its branches. ifFinish chooses
 * between always opening a new screen and routing by URL pattern. convertToString reads a stream
 * into text line by line.
 */
package com.fennotec.androidsdk.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.ui.web.WebViewTempAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;

/**
 * WebViewClient，用于处理绝大多数webView的内部事件
 *
 */

public class NDWebViewClient extends WebViewClient {
	private String titletemp ;
	private TextView titleTv ;

	/**
	 * When true, shouldOverrideUrlLoading applies the URL-pattern routing; when false, every link
	 * opens a new WebViewTempAty.
	 */
	private boolean ifFinish = true;
	//变量
	private Context context;
	private WebView webView;

	public NDWebViewClient(Context context, WebView webView,TextView title, String titletemp ) {
		Log.i("ceshi", "NDWebViewClient");
		this.context = context;
		this.webView = webView;
		this.titleTv = title;
		this.titletemp = titletemp;
	}

	/**
	 * 每个WebViewer在加载前会调用shouldOverrideUrlLoading(WebView view, String url)
	 * 我们可以拦截这个方法，根据URL定制是否加载此WebViewer并加载url内容。
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Log.i("ceshi", "encode before:" + url);
		//解码URL并转义其中的花括号和单引号
		String tempUrl = URLDecoder.decode(url).replace("{","%7B%0A").replace("'","%22").replace("}","%0A%7D");

		if (!ifFinish) {
			Intent intent = new Intent(context,WebViewTempAty.class);
			intent.putExtra("tempUrl", tempUrl);
			context.startActivity(intent);
			Activity activity = null;
			// If context is not an Activity, the ClassCastException is caught and activity stays
			// null, so the instanceof check fails and nothing is finished.
			try{
				activity = (Activity)context;
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(activity instanceof WebViewTempAty){
				// The current screen is closed only while WebViewTempAty.isclick is false.
				if(!WebViewTempAty.isclick) {
					Log.i("ceshi", "WebViewMainFragment is finished");
					activity.finish();
				}
			}
		}else {
			// Order-list, finance-project and medal pages stay in the current WebView instead of
			// opening a new screen.
			if (url.indexOf("/wap_web/order/getMyOrderList.shtml") != -1 || url.contains("bangtai/financeProject") || url.contains("goldMedals")) { //这些页面直接在当前webView中加载

				LogUtils.i("ceshi", (url.indexOf("/wap_web/order/getMyOrderList.shtml") != -1));
				webView.loadUrl(tempUrl);
			}else if(url.indexOf("/wap_web/order/callOrderList.shtml") != -1 || url.indexOf("helpFeedback") != -1 || url.contains("sunshineProperty") ){
				LogUtils.i("地址?","？？？？");
				webView.loadUrl(tempUrl);
			}else{
				// Any URL not matched above opens a new WebViewTempAty and leaves the current
				// screen alive.
				Intent intent = new Intent(context, WebViewTempAty.class);
				intent.putExtra("tempUrl", tempUrl);
				LogUtils.d("二次url",url);
				context.startActivity(intent);
				// Only the assign-order page, checked on the decoded URL, also closes the current
				// screen; this cast requires context to be an Activity.
				if (tempUrl.indexOf("/wap_web/order/toAssignOrder.shtml") != -1) {
					((Activity) context).finish();
				}
			}
		}
		return true;
	}

	/**
	 * Appends a newline after every line, so non-empty input always ends in a newline and an empty
	 * stream gives an empty string; a read failure returns null. Closing the reader in finally
	 * also closes is.
	 */
	public  String convertToString(InputStream is){
		StringBuffer sb = new StringBuffer();
		BufferedReader br = new BufferedReader(new InputStreamReader(is));
		String line = null;
		try {
			while ((line = br.readLine()) != null) {
				sb.append(line + "\n");
			}
		} catch (IOException e) {
			Log.e("ceshi", "convertToString failed", e);
			return null;
		} finally {
			try {
				br.close();
			} catch (IOException e) {
			}
		}
		return sb.toString();
	}

	@Override
	public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
		super.onReceivedError(webView, errorCode, description, failingUrl);
		Log.i("ceshi", "errorCode:" + errorCode + "," + description
				+ "," + failingUrl);

		//web页面请求失败的时候加载本地页面
		//根据是否有网络来判断错误页面

	    if(!SystemUtils.isNetworkAvailable()){
			LogUtils.e("webView","CordovaWebView error");
			NDToast.showToast("网络链接异常请检查网络");
		  webView.loadUrl( "file:///android_asset/netWorkErrorHtml.html" );
		}else if(errorCode == -6){
			webView.loadUrl( "file:///android_asset/serviceEerrorHtml.html" );
		}else{
		  //页面加载异常
		  webView.loadUrl( "file:///android_asset/serviceEerrorHtml.html" );
		}

	}

	@Override
	public void onPageFinished(WebView view , String url) {
		super.onPageFinished(view, url);
		Log.i("ceshi", "title");
		// The title is read from the webView field rather than view, so it is the title of the
		// WebView passed to the constructor.
		String title = webView.getTitle();
		Log.i("ceshi", "title:" + title);
		setActivityTitle(title);
		// If automatic image loading is off when a page finishes, it is turned back on so that
		// page's images load.
		if (!webView.getSettings().getLoadsImagesAutomatically()) {
			webView.getSettings().setLoadsImagesAutomatically(true);
		}
	}
	@Override
	public void onPageStarted(WebView webView, String url, Bitmap Bitmap) { // 载入页面
	}

	/**
	 * 设置标题
	 */
	protected void setActivityTitle(CharSequence title) {
		// A null title or a client built without a TextView leaves the label unchanged.
		if (title != null && titleTv != null) {
			titleTv.setText(title);
		}
	}
}
