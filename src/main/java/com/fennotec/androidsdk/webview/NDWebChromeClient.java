/*
 * Shows page-load progress for a WebView inside a given RelativeLayout, and replaces JavaScript
 * alert and confirm boxes with native dialogs. onProgressChanged attaches a progress view to the
 * layout once, guarded by isAdd. It then shows and updates that view on every report below 100,
 * and hides it at 100. The alert handler completes the JavaScript result when OK is tapped and
 * then calls java_call in the page. The confirm handler maps the two NoticeDialog buttons to
 * cancel and confirm.
 */
package com.fennotec.androidsdk.webview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.widget.NoticeDialog;

/**
 * WebChromeClient，处理webView的加载进度和JavaScript对话框
 *
 */

public class NDWebChromeClient extends WebChromeClient {
	private ProgressBar progressBar = null;// 我的进度条
	private RelativeLayout progressBar_circle = null; //圆形进度条
	/**
	 * Kept as a field so the click listeners built in onJsConfirm can dismiss the same dialog
	 * instance.
	 */
	private NoticeDialog warnDialog;// 我的对话框

	// 变量
	private Context context;
	private WebView webView;
	/**
	 * Becomes true once a progress view is attached to layout, so later reports do not add another
	 * one.
	 */
	private boolean isAdd = false;

	/**
	 * Compared against Circle and Horizontal to pick a thin bar or a full-size overlay.
	 */
	private int progressStyle = Horizontal;
	/**
	 * Passed as the height argument of addView, so it is in pixels.
	 */
	private int barHeight = 8; //进度条高度
	public static int Circle = 1;
	public static int Horizontal = 2;

	private RelativeLayout layout;

	public NDWebChromeClient(Context context, WebView webView, RelativeLayout layout) {
		Log.i("ceshi", "NDWebChromeClient");
		this.context = context;
		this.webView = webView;
		this.layout = layout;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);

		// Makes progressBar non-null before the 100 branch calls setVisibility on it, even when
		// the first report is already 100; a bar created here is not attached to layout.
		if(progressBar == null){
			//获取进度条
			progressBar = (ProgressBar) LayoutInflater.from(context).inflate(R.layout.progress_horizontal, null);
			progressBar.setMax(100);
		}

		if (newProgress == 100) {
			if(progressStyle == Horizontal) {
				progressBar.setVisibility(View.GONE);
			}else{
				if(progressBar_circle != null){
					progressBar_circle.setVisibility(View.GONE);
				}
			}
		} else {
			// On the first report below 100 a fresh view is inflated and attached; in horizontal
			// mode it replaces the bar inflated above.
			if (!isAdd) {
				//添加进度条
				if(progressStyle == Horizontal) {
					progressBar = (ProgressBar) LayoutInflater.from(context).inflate(R.layout.progress_horizontal, null);
					progressBar.setMax(100);
					progressBar.setProgress(0);
					// Full width and barHeight tall, so with barHeight 8 the bar is an 8-pixel
					// strip across the layout.
					layout.addView(progressBar, FrameLayout.LayoutParams.MATCH_PARENT, barHeight);
				}else{
					progressBar_circle = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.progress_circle, null);
					layout.addView(progressBar_circle, FrameLayout.LayoutParams.MATCH_PARENT,
							FrameLayout.LayoutParams.MATCH_PARENT);
				}
				isAdd = true;
			}
			if(progressStyle == Horizontal) {
				progressBar.setVisibility(View.VISIBLE);
				// Since the max is 100, newProgress maps directly: a report of 40 fills 40% of the
				// bar.
				progressBar.setProgress(newProgress);
			}else{
				progressBar_circle.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override//处理JavaScript的警告框
	public boolean onJsAlert(WebView view, String url, String message,final JsResult result) {
		Dialog alertDialog = new AlertDialog.Builder(context).
				setMessage(message).
				setPositiveButton(android.R.string.ok,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Returning true means the page waits on result, so it must be
								// completed here; only after that is java_call run in the page.
								result.cancel();
								webView.loadUrl("javascript:java_call()");
							}
						}).
				create();
		// Not cancelable, so OK is the only way out and result is always completed.
		alertDialog.setCancelable(false);
		alertDialog.show();
	return true;
	}
	@Override//处理JavaScript的确认框
	public boolean onJsConfirm(WebView view, String url, String message,final JsResult result) {
		warnDialog = new NoticeDialog(context, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				warnDialog.dismiss();
				result.cancel();
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				warnDialog.dismiss();
				result.confirm();
			}
		}).setMessage(message);
		// Back cannot close the dialog, so one of the two buttons must resolve result.
		warnDialog.setCancelable(false);
		warnDialog.show();
		return true;
	}
}
