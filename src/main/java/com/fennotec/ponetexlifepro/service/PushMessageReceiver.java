/*
 * Routes push events from the push SDK into app actions: playing an alert sound, rebroadcasting
 * in-app messages, and opening screens when a notification is tapped. Each callback passes the
 * push's extra JSON string to playerVoice, processCustomMessage or openWebActivity. playerVoice
 * and openWebActivity both parse that string into a ReturnQD and branch on its type field.
 * openWebActivity chooses the target screen and hands off to setartActivity or starts it directly.
 * When SystemUtils reports the app is not in the foreground, the main screen is started before the
 * target.
 */
package com.fennotec.ponetexlifepro.service;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.fennotec.androidsdk.utils.AES;
import com.fennotec.androidsdk.utils.DeviceUtils;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.NDSp;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.AppMgr;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.model.complain.ComplainReceiverBean;
import com.fennotec.ponetexlifepro.model.qingdan.ReturnQD;
import com.fennotec.ponetexlifepro.service.helper.TagAliasOperatorHelper;
import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.complain.ComplaindetailAty;
import com.fennotec.ponetexlifepro.ui.complain.ComplainlistAty;
import com.fennotec.ponetexlifepro.ui.jpgj.BoardAty;
import com.fennotec.ponetexlifepro.ui.message.MessageAty;
import com.fennotec.ponetexlifepro.ui.web.WebViewActivity;
import com.fennotec.ponetexlifepro.ui.web.WebViewTempAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.ExampleUtil;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {
	private static final String TAG = "PushMessageReceiver";

	/**
	 * 自定义消息
	 */
	@Override
	public void onMessage(Context context, CustomMessage customMessage) {
		Log.e(TAG, "[onMessage] " + customMessage);
		// Custom messages are rebroadcast first and then checked for the task sound, both driven
		// by the same extra string.
		processCustomMessage(context,customMessage);
		playerVoice(context,customMessage.extra);
	}

	/**
	 * 通知点击
	 */
	@Override
	public void onNotifyMessageOpened(Context context, NotificationMessage message) {
		Log.e(TAG, "[onNotifyMessageOpened]" + message);
		try {
			// The notification extras are the JSON that openWebActivity parses to pick a screen.
			// Any exception thrown while navigating is caught here, so the callback always returns
			// normally.
			openWebActivity(message.notificationExtras, context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 通知栏按钮点击
	 */
	@Override
	public void onMultiActionClicked(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
		// Without this action extra the method returns before the intent action is checked. When
		// it is present, the same string drives the sound check and the navigation below.
		String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
		if (nActionExtra == null) {
			Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
			return;
		}
		if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));
		} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

			String mesg = intent.getExtras()
					.getString("cn.jpush.android.MESSAGE");
			String extras = intent.getExtras().getString(
					"cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

			// Building a CustomMessage from the bundle lets this path reuse the same foreground
			// broadcast as onMessage.
			CustomMessage customMessage = new CustomMessage();
			customMessage.message = mesg;
			customMessage.extra = extras;
			processCustomMessage(context,customMessage);
			playerVoice(context,nActionExtra);
		} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
			Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
			bundle.getString("cn.jpush.android.ALERT");

			playerVoice(context,nActionExtra);
		} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
			// For this action the tapped notification's action extra is used as the routing JSON,
			// just as notificationExtras is in onNotifyMessageOpened.
			openWebActivity(nActionExtra, context);
		} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
		} else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
			// If the extra is absent, connected defaults to false.
			boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
			Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
		} else {
			Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
		}
	}

	/**
	 * 通知到达
	 */
	@Override
	public void onNotifyMessageArrived(Context context, NotificationMessage message) {
		Log.e(TAG, "[onNotifyMessageArrived] " + message);

		//push数据
		playerVoice(context,message.notificationExtras);
	}

	/**
	 * 通知被删除
	 */
	@Override
	public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
		Log.e(TAG, "[onNotifyMessageDismiss] " + message);
	}

	/**
	 * 注册调用返回
	 */
	@Override
	public void onRegister(Context context, String s) {
		Log.e(TAG, "[onRegister] " + s);
	}

	@Override
	public void onConnected(Context context, boolean isConnected) {
		Log.e(TAG, "[onConnected] " + isConnected);
	}

	@Override
	public void onCommandResult(Context context, CmdMessage cmdMessage) {
		Log.e(TAG, "[onCommandResult] " + cmdMessage);
	}

	@Override
	public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
		// Tag, alias and mobile-number results go to the shared TagAliasOperatorHelper instance
		// before the base class gets them. The three callbacks below do the same.
		TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
		super.onTagOperatorResult(context, jPushMessage);
	}

	@Override
	public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
		TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
		super.onCheckTagOperatorResult(context, jPushMessage);
	}

	@Override
	public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
		TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
		super.onAliasOperatorResult(context, jPushMessage);
	}

	@Override
	public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
		TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
		super.onMobileNumberOperatorResult(context, jPushMessage);
	}

	@Override
	public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
		super.onNotificationSettingsCheck(context, isOn, source);
		Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
	}

	 /**
	  * Plays the bundled taskbill sound when the extra JSON parses to a ReturnQD whose type is
	  * "6". Any other type, or a null parse result, stays silent. Parse or playback exceptions are
	  * caught and printed, so a bad payload never breaks the calling callback.
	  */
	 private void playerVoice(Context context,String notificationExtras){
		 Gson gson = new Gson();
		 try {
			 ReturnQD QD = gson.fromJson(notificationExtras, ReturnQD.class);

			 if(QD!=null&& "6".equals(QD.getType())){
				 MediaPlayer mp = MediaPlayer.create(context, R.raw.taskbill);
				 mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					 @Override
					 public void onCompletion(MediaPlayer player) {
						 // No reference to the player is kept, so it releases itself when playback
						 // ends; each qualifying push creates and frees its own player.
						 player.release();
					 }
				 });
				 mp.start();
			 }
		 }catch (Exception e){
			 e.printStackTrace();
		 }
	 }


	/**
	 * Builds a newline-separated dump of a bundle. The notification id is read as an int and the
	 * connection flag as a boolean. The EXTRA JSON is expanded to one line per key, and every
	 * other key is read as a string. An empty EXTRA is skipped with a log line. EXTRA that fails
	 * to parse as JSON is logged and adds nothing.
	 */
	private static String printBundle(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
					Log.i(TAG, "This message has no Extra data");
					continue;
				}

				try {
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it = json.keys();

					while (it.hasNext()) {
						String myKey = it.next().toString();
						sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					Log.e(TAG, "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}

	/**
	 * 自定义消息 (透传)
	 *
	 * @param context
	 * @param customMessage
	 */
	private void processCustomMessage(Context context,CustomMessage customMessage) {
		// Nothing is broadcast while the app is in the background, so in that state these messages
		// reach only the sound check.
		if (AppMgr.isForeground) {
			String message = customMessage.message;
			String extras = customMessage.extra;
			LogUtils.d("hui",message+extras);
			Intent msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
			msgIntent.putExtra("message", message);
			// The extras are attached only when they parse as a JSON object with at least one key.
			// For example, "{}" or malformed text sends the broadcast with the message alone.
			if (!ExampleUtil.isEmpty(extras)) {
				try {
					JSONObject extraJson = new JSONObject(extras);
					if (extraJson.length() > 0) {
						NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
						builder.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.oa));

						msgIntent.putExtra("extras", extras);
					}
				} catch (JSONException e) {

				}

			}
			context.sendBroadcast(msgIntent);
		}
	}

	/**
	 * 根据推送类型跳转到对应页面
	 */
	private void openWebActivity(String m_strUrl, Context context){
		// Chooses the screen for a tapped push. When type is non-empty, it dispatches on "1", "5",
		// "6", "7", "8" or "9"; an unmatched type does nothing. With no type but a parsed object,
		// it opens a web page built from the object's url and data. With neither, nothing opens.
		Gson gson = new Gson();
		ReturnQD QD = null;
		try {

			QD = gson.fromJson(m_strUrl, ReturnQD.class);
			// Gson returns null for a null or empty string. This call then throws, and the catch
			// leaves QD null.
			QD.toString();
		} catch (Exception e) {
			LogUtils.d(TAG,"失败");
		}

		String type=null;
		try{
			// With QD null this throws and type stays null. Because QD is also null, neither outer
			// branch runs.
			type=QD.getType();
		}catch (Exception e){
			e.printStackTrace();
		}
		if (!SystemUtils.isEmpty(type)) {
			if (type.equals("1")) {

				//跳转至投诉建议 工单详情页
				ComplainReceiverBean bean = null;
				try {
					// If data fails to parse, bean stays null and the complaint list opens instead
					// of a single complaint.
					bean = gson.fromJson(QD.getData(), ComplainReceiverBean.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
				LogUtils.i("ceshi", "datadata:" + QD.getData());
				if(bean!=null){
					// In the foreground the detail screen opens directly. Otherwise NewMainAty is
					// started first, so it sits beneath the detail screen. FLAG_ACTIVITY_NEW_TASK
					// is needed because the context here is not an Activity.
					if (SystemUtils.isRunningForeground(context)) {
						LogUtils.d("app前端是否运行",SystemUtils.isRunningForeground(context)+"");
						Intent intent=new Intent(context,ComplaindetailAty.class);
						intent.putExtra("id",bean.getParam().getId());
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(intent);
					} else {
						LogUtils.d("app前端是否运行",SystemUtils.isRunningForeground(context)+"");
						//跳转到首页
						Intent intent00=new Intent(context,NewMainAty.class);
						intent00.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(intent00);

						Intent intent0=new Intent(context,ComplaindetailAty.class);
						intent0.putExtra("id",bean.getParam().getId());
						intent0.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(intent0);
					}
				}else{
					if (SystemUtils.isRunningForeground(context)) {
						LogUtils.d("app前端是否运行",SystemUtils.isRunningForeground(context)+"");
						Intent intent=new Intent(context,ComplainlistAty.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(intent);
					} else {
						LogUtils.d("app前端是否运行",SystemUtils.isRunningForeground(context)+"");
						//跳转到首页
						Intent intent00=new Intent(context,NewMainAty.class);
						intent00.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(intent00);

						Intent intent0=new Intent(context,ComplainlistAty.class);
						intent0.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(intent0);

					}
				}
			}else if (TextUtils.equals(type,"5")) {
				setartActivity(context, MessageAty.class);
			}else if (TextUtils.equals(type,"6")) {
				String url = QD.getUrl();
				// An empty url shows a toast and stops, with no screen opened.
				if (TextUtils.isEmpty(url)) {
					NDToast.showToast("URL地址为空，请检查");
					return;
				}

				// Session id, lowercased device id and channel code are appended with the right
				// separator. For example, "/page" becomes "/page?cloudSessionId=…" and
				// "/page?id=3" becomes "/page?id=3&cloudSessionId=…".
				if (url.contains("?")) {
					url = url + "&cloudSessionId=" + NDSp.getCloudSessionid() + "&cloudUserId=" + DeviceUtils.getUniqueId(context, false).toLowerCase()+"&channelCode="+4;
				} else {
					url = url + "?cloudSessionId=" + NDSp.getCloudSessionid() + "&cloudUserId=" + DeviceUtils.getUniqueId(context, false).toLowerCase()+"&channelCode="+4;
				}
				setartActivity(context, WebViewActivity.class,"1",url,"工单详情");
			}else if (TextUtils.equals(type,"7")) {
				setartActivity(context, BoardAty.class);
			}else if (TextUtils.equals(type,"8")) {
				//类型 8 不做处理
			}else if (TextUtils.equals(type,"9")) {
				String url = QD.getUrl();
				if(TextUtils.isEmpty(url))
				{
					NDToast.showToast("URL地址为空，请检查");
					return;
				}

				if (url.contains("?")) {
					url = url + "&cloudSessionId=" + NDSp.getCloudSessionid() + "&cloudUserId=" + DeviceUtils.getUniqueId(context, false).toLowerCase()+"&channelCode="+4;
				} else {
					url = url + "?cloudSessionId=" + NDSp.getCloudSessionid() + "&cloudUserId=" + DeviceUtils.getUniqueId(context, false).toLowerCase()+"&channelCode="+4;
				}

				setartActivity(context, WebViewActivity.class,"1",url,"工单详情");
			}
		} else if (QD != null) {
			// Reached only when type is empty but the payload parsed. The page path comes from
			// QD.getUrl() added to a fixed base.
			String lll ="https://portal.example:81/wap_web"+QD.getUrl();
			String data=QD.getData();
			LogUtils.d("jpudata", data);
			if(!SystemUtils.isEmpty(data)) {
				//进行加密 数据
				try {
					// If encryption throws, data keeps its plain value, which is then placed in
					// the query string.
					data =  AES.Encrypt(data,AES.sKey);
				}catch(Exception e){
					e.printStackTrace();
				}

				// With empty data no query is added, so the page opens on the bare path.
				lll = lll + "?data="+ data + "&key=";
			}
			if (SystemUtils.isRunningForeground(context)) {
				LogUtils.d("app前端是否运行",SystemUtils.isRunningForeground(context)+"");
				Intent intent=new Intent(context,WebViewTempAty.class);
				intent.putExtra("tempUrl",lll);
				intent.putExtra("push","1");
				LogUtils.d(TAG,lll);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent);
			} else {
				LogUtils.d("app前端是否运行",SystemUtils.isRunningForeground(context)+"");
				//跳转到首页
				Intent intent00=new Intent(context,NewMainAty.class);
				intent00.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent00);

				Intent intent0=new Intent(context,WebViewTempAty.class);
				intent0.putExtra("tempUrl",lll);
				intent0.putExtra("push","1");
				LogUtils.d(TAG,lll);
				intent0.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent0);
			}

		}
	}

	/**
	 * Opens a screen with no URL by passing opentype "0", which takes the foreground-aware branch
	 * below.
	 */
	private void setartActivity(Context context,Class c){
		setartActivity( context, c,"0","","");
	}

	private void setartActivity(Context context,Class c,String opentype,String url,String temptitile){
		// opentype "1" opens the screen with its URL and title. This branch has no foreground
		// check and does not start the main screen first.
		if("1".equals(opentype)){
			Intent intent00=new Intent(context,c);
			intent00.putExtra("tempUrl",url);
			intent00.putExtra("temptitile",temptitile);
			intent00.putExtra("push","1");
			intent00.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent00);

		}else {
			// As in openWebActivity: start the target directly when in the foreground, or start
			// NewMainAty first and then the target.
			if (SystemUtils.isRunningForeground(context)) {
				LogUtils.d("app前端是否运行", SystemUtils.isRunningForeground(context) + "");
				Intent intent00 = new Intent(context, c);
				intent00.putExtra("push", "1");
				intent00.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent00);
			} else {
				LogUtils.d("app前端是否运行", SystemUtils.isRunningForeground(context) + "");
				//跳转到首页
				Intent intent0 = new Intent(context, NewMainAty.class);
				intent0.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent0);

				Intent intent00 = new Intent(context, c);
				intent00.putExtra("push", "1");
				intent00.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent00);
			}
		}
	}
}
