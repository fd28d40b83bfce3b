/*
 * Handles JPush broadcasts: for each intent it first broadcasts a bare "com.message" action, then
 * dispatches on the JPush action. Custom messages are rebroadcast to in-app listeners while the
 * app is in the foreground. Both custom messages and received notifications play a work-order
 * ringtone when the extra JSON has type "6". When the user taps a notification, the extra JSON is
 * parsed into ReturnQD and its type picks the screen to open, either directly or through the
 * setartActivity helpers. Those helpers start the main screen underneath when the app is not
 * running in front. No state is kept between broadcasts; each call works only on its own intent.
 */
package com.fennotec.ponetexlifepro.module.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.fennotec.androidsdk.utils.AES;
import com.fennotec.androidsdk.utils.DeviceUtils;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.androidsdk.utils.NDSp;
import com.fennotec.androidsdk.utils.SystemUtils;
import com.fennotec.ponetexlifepro.AppMgr;
import com.fennotec.ponetexlifepro.Constact;
import com.fennotec.ponetexlifepro.model.complain.ComplainReceiverBean;
import com.fennotec.ponetexlifepro.model.qingdan.ReturnQD;
import com.fennotec.ponetexlifepro.ui.NewMainAty;
import com.fennotec.ponetexlifepro.ui.complain.ComplaindetailAty;
import com.fennotec.ponetexlifepro.ui.complain.ComplainlistAty;
import com.fennotec.ponetexlifepro.ui.jpgj.BoardAty;
import com.fennotec.ponetexlifepro.ui.message.MessageAty;
import com.fennotec.ponetexlifepro.ui.web.WebViewActivity;
import com.fennotec.ponetexlifepro.ui.web.WebViewTempAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.utils.ExampleUtil;

import java.io.File;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // jsons is the raw extra JSON string; it is passed unparsed to playerVoice and
        // openWebActivity, and each of them parses it on its own.
        String jsons = bundle.getString(JPushInterface.EXTRA_EXTRA);
        Log.e(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + jsons);
        LogUtils.d(TAG, bundle.getString(JPushInterface.EXTRA_EXTRA));

            // Sent for every incoming intent, whatever its action, before the dispatch below; it
            // carries no extras, so receivers only learn that something arrived.
            Intent intent1 = new Intent();
            intent1.setAction("com.message");
            context.sendBroadcast(intent1);

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            // The rebroadcast runs first, then the ringtone check; both read the same bundle, but
            // neither depends on the other's result.
            processCustomMessage(context, bundle);
            playerVoice(context, jsons);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            // The alert text is read but not used further, and the id is only logged; the ringtone
            // check below is the only action taken for a received notification.
            String content = bundle.getString(JPushInterface.EXTRA_ALERT);


            playerVoice(context, jsons);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
            // Opening a notification plays no sound; it only routes to a screen chosen from the
            // extra JSON.
            openWebActivity(jsons,context);

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }



    /**
     * Plays the work-order ringtone once, only for payloads whose type is "6". Any other type, a
     * bad payload or a playback failure ends with nothing played, and no exception leaves
     * onReceive.
     */
    private void playerVoice(Context context, String jsons) {
        Gson gson = new Gson();
        try {
            // Gson returns null for a null string, so a missing extra makes qd null; the call on
            // the next line then throws, and the catch below absorbs it like any parse error.
            ReturnQD qd = gson.fromJson(jsons, ReturnQD.class);

            if ("6".equals(qd.getType())) {
                // The ringtone is read from a file in the JPush directory, not from app resources;
                // if the file can't be opened, MediaPlayer.create returns null and the resulting
                // exception is caught below.
                Uri myUri = Uri.fromFile(new File(Constact.DIR_JPUSH_PATH + File.separator + "邦物业工单提醒铃声.mp3"));
                MediaPlayer mediaPlayer = MediaPlayer.create(context, myUri);
                // No reference to the player is kept, so this listener is the only place it is
                // released once the sound ends.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                mediaPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one line per extra, reading each key with the getter that matches its known type:
        // int for the notification id, boolean for the connection change, and string for the rest.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty extra string adds no line for this key.
                if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each key of the extra JSON becomes its own line; for example {"a":1,"b":"x"}
                    // gives the lines "a - 1" and "b - x". If parsing fails, only the error is
                    // logged and nothing is appended for this key.
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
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
    
      private void processCustomMessage(Context context, Bundle bundle) {
          // Nothing is broadcast unless AppMgr.isForeground is true.
          if (AppMgr.isForeground) {
            String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
   
            LogUtils.d("hui", message + extras);
   
            // The message text is always put on the intent. Extras are added only when they parse
            // as a JSON object with at least one key, so an empty object or invalid JSON is left
            // off.
            Intent msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
            msgIntent.putExtra("message", message);
           if (!ExampleUtil.isEmpty(extras)) {
              try {
                 JSONObject extraJson = new JSONObject(extras);
                 if (extraJson.length() > 0) {
                     NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                      builder.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/2131689484"));
                    msgIntent.putExtra("extras", extras);
                  }
             } catch (JSONException e) {
    
                  }
   
          }
            // The broadcast goes out even when the extras were dropped.
            context.sendBroadcast(msgIntent);
      }

    }

    /**
     * Routes a tapped notification by the type in its extra JSON. Type "1" opens the complaint
     * detail or list, "5" the messages, "7" the board, and "6" and "9" a web page with session
     * parameters appended. An empty type opens a page under a fixed base address carrying
     * encrypted data. Types outside these open nothing. Parse failures are logged and not
     * rethrown, so a bad payload leads only to no screen or a fallback screen.
     */
    private void openWebActivity(String jsons, Context context) {
        Gson gson = new Gson();
        ReturnQD qd = null;
        try {
            qd = gson.fromJson(jsons, ReturnQD.class);
            qd.toString();
        } catch (Exception e) {
            LogUtils.d("JPush", "失败");
        }

        String type = null;
        try {
            // Reading the type inside try means a null qd leaves type null; that sends control to
            // the final else branch and its early return.
            type = qd.getType();
        } catch (Exception e) {
            e.printStackTrace();

        }

        if (!SystemUtils.isEmpty(type)) {
            // With a parsed bean, the complaint detail screen opens for its id; without one, the
            // complaint list opens instead.
            if (type.equals("1")) {//投诉跳转
                ComplainReceiverBean receiverBean = null;
                try {
                    // A parse failure leaves receiverBean null, which routes to the list instead
                    // of the detail screen.
                    receiverBean = gson.fromJson(qd.getData(), ComplainReceiverBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LogUtils.i("ceshi", "datadata" + ":" + qd.getData());
                if (receiverBean != null) {
                    if (SystemUtils.isRunningForeground(context)) {
                        LogUtils.d("app前端是否运行", SystemUtils.isRunningForeground(context) + "");
                        Intent intent3 = new Intent(context, ComplaindetailAty.class);
                        intent3.putExtra("id", receiverBean.getParam().getId());
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent3);

                    } else {
                        LogUtils.d("app前端是否运行", SystemUtils.isRunningForeground(context) + "");
                        // When the app is not in front, the main screen is started before the
                        // target, so the target is launched last and ends up on top.
                        Intent intent4 = new Intent(context, NewMainAty.class);
                        intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent4);
                        Intent intent3 = new Intent(context, ComplaindetailAty.class);
                        intent3.putExtra("id", receiverBean.getParam().getId());
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent3);

                    }
                } else {//投诉主页
                    if (SystemUtils.isRunningForeground(context)) {
                        LogUtils.d("app前端是否运行", SystemUtils.isRunningForeground(context) + "");
                        Intent intent4 = new Intent(context, ComplainlistAty.class);
                        intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent4);
                    } else {
                        LogUtils.d("app前端是否运行", SystemUtils.isRunningForeground(context) + "");
                        Intent intent4 = new Intent(context, NewMainAty.class);
                        intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent4);
                        Intent intent3 = new Intent(context, ComplainlistAty.class);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent3);
                    }
                }
            } else if (TextUtils.equals(type, "5")) {//公共消息
                // Plain screens go through the two-argument helper, which does the foreground
                // check.
                setartActivity(context, MessageAty.class);
            } else if (TextUtils.equals(type, "6")) {//工单消息
                String url = qd.getUrl();
                // An empty URL stops here with a toast and opens nothing.
                if (TextUtils.isEmpty(url)) {
                    NDToast.showToast("URL地址为空，请检查");
                    return;
                }
                // The separator depends on whether the URL already has a query: "page" becomes
                // "page?cloudSessionId=S&cloudUserId=u&channelCode=4", while "page?id=3" becomes
                // "page?id=3&cloudSessionId=S&cloudUserId=u&channelCode=4". The device id is
                // lower-cased first.
                if (url.contains("?")) {
                    url = url + "&cloudSessionId=" + NDSp.getCloudSessionid()
                            + "&cloudUserId=" + DeviceUtils.getUniqueId(context, false).toLowerCase() + "&channelCode=4";
                } else {
                    url = url + "?cloudSessionId=" + NDSp.getCloudSessionid()
                            + "&cloudUserId=" + DeviceUtils.getUniqueId(context, false).toLowerCase() + "&channelCode=4";
                }
                // Passing "1" makes the helper start the web screen directly with the URL and
                // title, without starting the main screen first.
                setartActivity(context, WebViewActivity.class, "1", url, "工单详情");
            } else if (TextUtils.equals(type, "7")) {//公告消息
                setartActivity(context, BoardAty.class);
            } else if (!TextUtils.equals(type, "8") && TextUtils.equals(type, "9")) {

                String url = qd.getUrl();
                if (TextUtils.isEmpty(url)) {
                    NDToast.showToast("URL地址为空，请检查");
                    return;
                }
                if (url.contains("?")) {
                    url = url + "&cloudSessionId=" + NDSp.getCloudSessionid()
                            + "&cloudUserId=" + DeviceUtils.getUniqueId(context, false).toLowerCase() + "&channelCode=4";
                } else {
                    url = url + "?cloudSessionId=" + NDSp.getCloudSessionid()
                            + "&cloudUserId=" + DeviceUtils.getUniqueId(context, false).toLowerCase() + "&channelCode=4";
                }
                setartActivity(context, WebViewActivity.class, "1", url, "工单详情");
            }

        } else {
            // Only an empty type reaches here; a null qd means nothing could be parsed, so there
            // is nothing to open.
            if (qd == null) {
                return;
            }
            // The page path from the payload is appended to a fixed base address.
            String tempUrl = "https://portal.example:81/wap_web" + qd.getUrl();
            String data = qd.getData();
            LogUtils.d("jpudata", data);
            if (!SystemUtils.isEmpty(data)) {
                String jmData = data;
                try {
                    // If encryption throws, the unencrypted data goes into the URL instead.
                    jmData = AES.Encrypt(data, AES.sKey);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Produces "?data=<encrypted>&key=", with the key parameter left empty; when there
                // is no data, the URL gets no query at all.
                String dataUrl = "?data=";
                dataUrl = dataUrl + jmData + "&key=";
                tempUrl += dataUrl;
            }
            // Same foreground rule as the other branches: the page alone when the app is in front,
            // otherwise the main screen first and then the page.
            if (SystemUtils.isRunningForeground(context)) {
                LogUtils.d("app前端是否运行", SystemUtils.isRunningForeground(context) + "");
                Intent intent4 = new Intent(context, WebViewTempAty.class);
                intent4.putExtra("tempUrl", tempUrl);
                intent4.putExtra("push", "1");
                LogUtils.d("JPush", tempUrl);
                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent4);
            } else {
                LogUtils.d("app前端是否运行", SystemUtils.isRunningForeground(context) + "");
                Intent intent4 = new Intent(context, NewMainAty.class);
                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent4);
                Intent intent5 = new Intent(context, WebViewTempAty.class);
                intent5.putExtra("tempUrl", tempUrl);
                intent5.putExtra("push", "1");
                LogUtils.d("JPush", tempUrl);
                intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent5);
            }
        }
    }

    /**
     * 设置要跳转的activity
     *
     * @param context
     * @param pClass
     */
    private void setartActivity(Context context, Class<?> pClass) {
        // Any value other than "1" selects the foreground-aware path, so these screens get only
        // the push extra and no URL or title.
        setartActivity(context, pClass, "0", "", "");
    }

    /**
     * With isnull "1", pClass is started directly, carrying tempUrl, temptitile and push. Any
     * other value checks whether the app is in front and, if it is not, starts the main screen
     * before pClass.
     */
    private void setartActivity(Context context, Class<?> pClass, String isnull, String url, String title) {
        if ("1".equals(isnull)) {
            Intent intent5 = new Intent(context, pClass);
            intent5.putExtra("tempUrl", url);
            intent5.putExtra("temptitile", title);
            intent5.putExtra("push", "1");
            // started from a receiver context, so a new task is required
            intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent5);
        } else {
            if (SystemUtils.isRunningForeground(context)) { //如果前端运行
                LogUtils.d("app前端是否运行", SystemUtils.isRunningForeground(context) + "");
                Intent intent4 = new Intent(context, pClass);
                intent4.putExtra("push", "1");
                // If pClass is already in the task, CLEAR_TOP removes the activities above it
                // instead of stacking a second instance on top.
                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent4);
            } else {//如果前段没运行
                LogUtils.d("app前端是否运行", SystemUtils.isRunningForeground(context) + "");
                Intent intent4 = new Intent(context, NewMainAty.class);
                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent4);
                Intent intent5 = new Intent(context, pClass);
                intent5.putExtra("push", "1");
                intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent5);
            }
        }


    }
}
