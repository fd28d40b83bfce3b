/*
 * Runs a single intercom voice and video call screen. It either dials the SIP number passed in the
 * intent or takes over the incoming call already held in AppMgr.incomingCall. Slow SDK work, such
 * as placing the call and taking snapshots, runs on a background HandlerThread through myHandler.
 * UI updates go back through mainHandler, and toasts go through handler as what 101 messages. The
 * shared volatile evVoipCall field holds the call: its state callback enables the in-call controls
 * on CONNECTED and closes the screen on END. Buttons toggle the microphone, speaker and video,
 * hold the remote microphone while pressed, and send cloud unlock or elevator commands built from
 * the monitor info or the incoming call's payload.
 */
package com.fennotec.ponetexlifepro.ui.xw;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.cynonex.voip.sdk.EVVideoView;
import com.cynonex.voip.sdk.EVVoipAccount;
import com.cynonex.voip.sdk.EVVoipCall;
import com.cynonex.voip.sdk.EVVoipCallParams;
import com.cynonex.voip.sdk.EVVoipException;
import com.cynonex.voip.sdk.EVVoipManager;
import com.cynonex.weiju.WeijuManage;
import com.cynonex.weiju.callback.CommandCallback;
import com.cynonex.weiju.command.elevator.ElevatorCallCommand;
import com.cynonex.weiju.command.unlock.CloudUnlockByGroupCommand;
import com.cynonex.weiju.command.unlock.CloudUnlockCommand;
import com.cynonex.weiju.info.CommandError;
import com.cynonex.weiju.info.voip.MonitorInfo;
import com.fennotec.ponetexlifepro.AppMgr;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.NewBaseAty;
import com.fennotec.ponetexlifepro.utils.ThreadManager;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CallActivity extends NewBaseAty {

    /**
     * Snapshot folder on external storage. It ends with a separator, so a file name can be
     * appended directly.
     */
    private final String photoPath = Environment.getExternalStorageDirectory() + File.separator + "WeijuSDK" + File.separator;
    /**
     * Worker thread whose looper backs myHandler. It is started in onCreate and quit in onDestroy.
     */
    private HandleThread handleThread;
    private Handler myHandler;
    /**
     * These view fields are assigned by CallActivity_ViewBinding during ButterKnife.bind in
     * onCreate, so they are null before that call.
     */
    TextView callInfoView;
    Button btnUnlock;
    Button btnHangup;
    Button btnReceive;
    ToggleButton btnMic;
    ToggleButton btnSpeaker;
    Button btnSnapshot;
    Button btnElevator;

    private Handler mainHandler;
    /**
     * The current call. It is written from the worker thread, the hangup thread and the main
     * thread, hence volatile. It becomes null on the main thread after a hangup finishes.
     */
    public volatile EVVoipCall evVoipCall;
    /**
     * Set in onDestroy, so an outgoing call that finishes being placed on the worker thread after
     * the screen closed is hung up at once.
     */
    private volatile boolean destroyed = false;
    private EVVideoView displayView;
    /**
     * Comes from the "monitor" intent extra and may be null. On outgoing calls it supplies the
     * community id and device code for unlocking.
     */
    private MonitorInfo monitorInfo;
    private String apartmentId;

    /**
     * The cid, code and group fields are overwritten by each unlock or elevator click. A cid of 0
     * or an empty code makes unlock send nothing.
     */
    private int cid = 0;
    private String code = null;
    private String group = null;
    /**
     * Remote account payload of an incoming call. When it is null, handleCall hides the unlock and
     * elevator buttons.
     */
    private EVVoipAccount.PayLoad payLoad;
    Button button;
    ToggleButton btnVideo;

    /**
     * Main-thread handler that shows what 101 messages as short toasts, with msg.obj cast to
     * String. SDK and command callbacks send here because they may arrive off the main thread. Any
     * other what value is ignored.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 101:
                    String info = (String) msg.obj;
                    Toast.makeText(CallActivity.this.getApplicationContext(), info, Toast
                            .LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
            return false;
        }
    });
    /**
     * SIP number to dial. A null or empty value means the screen handles an incoming call instead.
     */
    private String toNumber;

    @Override
    protected void initView() {

    }

    @Override
    public void onAttachedToWindow() {
        // Keeps the display awake for as long as the call window is attached.
        getWindow().addFlags(WindowManager.LayoutParams
                .FLAG_KEEP_SCREEN_ON);
        super.onAttachedToWindow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        ButterKnife.bind(this);
        // The video surface is a fragment looked up by id. It is passed as the display both when
        // dialing and when answering.
        displayView = (EVVideoView) getFragmentManager().findFragmentById(R.id.display_view);
        displayView.setVisibility(View.INVISIBLE);
        // The answer button stays hidden unless handleCall takes the incoming branch.
        btnReceive.setVisibility(View.GONE);
        mainHandler = new Handler(Looper.getMainLooper());
        Button button = (Button) findViewById(R.id.button);
        button.setVisibility(View.VISIBLE);
        // Push-to-talk. Pressing requests the remote microphone and lifting cancels the request;
        // the results come back as toasts through setupApplyMicrophoneCallback. Returning false
        // leaves the touch event unconsumed, and touches before a call exists are ignored.
        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 通话尚未建立时不处理
                if (null == evVoipCall) {
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        evVoipCall.applyRemoteMicrophone();
                        break;
                    case MotionEvent.ACTION_UP:
                        evVoipCall.cancelRemoteMicrophone();
                        break;
                }
                return false;
            }
        });
        // The thread must be started before getLooper is read, because HandlerThread only creates
        // its looper once it runs.
        handleThread = new HandleThread();
        handleThread.start();
        myHandler = new Handler(handleThread.getLooper());
        // The unlock button is shown unless the intent explicitly sets btn_unlock_visible to
        // false.
        if (getIntent().getBooleanExtra("btn_unlock_visible", true)) {
            btnUnlock.setVisibility(View.VISIBLE);
        } else {
            btnUnlock.setVisibility(View.GONE);
        }
        monitorInfo = (MonitorInfo) getIntent().getSerializableExtra("monitor");
        toNumber = getIntent().getStringExtra("sip_number");
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("weiju_sdk", Context.MODE_PRIVATE);
        // A stored apartment id takes priority. The intent value is used only when the preferences
        // lack the key.
        apartmentId = preferences.getString("apartment_id", getIntent().getStringExtra("apartment_id"));
        // Runs last because it reads myHandler, mainHandler, toNumber, monitorInfo and the bound
        // views.
        handleCall();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != evVoipCall) {
            evVoipCall.resumeIfPaused();
        }
    }

    @Override
    protected void onDestroy() {
        // Set before hangup, so a worker task that is still placing the call sees the flag and
        // hangs up the new call itself.
        destroyed = true;
        // hangup works on its own thread, so the worker queue can be cleared and its thread quit
        // right after without waiting for the SDK.
        hangup();
        if (null != myHandler) {
            myHandler.removeCallbacksAndMessages(null);
        }
        if (null != handleThread) {
            handleThread.quit();
        }
        if (null != mainHandler) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    /**
     * 处理呼出或来电
     */
    private void handleCall() {
        // Outgoing and incoming calls take different paths. Outgoing work is queued on the worker
        // thread, while the incoming branch runs synchronously on the main thread.
        Log.i("weiju_sdk", "toNumber: " + toNumber);
        if (!TextUtils.isEmpty(toNumber)) {
            myHandler.post(new Runnable() {
                @Override
                public void run() {
                    // 执行呼出操作
                    EVVoipCallParams evVoipCallParams = new EVVoipCallParams();
                    evVoipCallParams.setDisplay(displayView);
                    try {
                        // The new call is kept both in AppMgr.monitorCall and in this screen's
                        // field.
                        AppMgr.monitorCall = EVVoipManager.call(toNumber, evVoipCallParams);
                        evVoipCall = AppMgr.monitorCall;
                        // If the screen was destroyed while the call was being placed, the call is
                        // ended and no callbacks or UI updates are set up.
                        if (destroyed) {
                            hangup();
                            return;
                        }
                        setupCallStateCallback();
                        setupApplyMicrophoneCallback();
                        // Text views may only be touched on the main thread, so the label is
                        // posted there. The direction is checked again in case the call changed
                        // meanwhile.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (null != evVoipCall && EVVoipCall.CallDirection.OUTGOING == evVoipCall.getDirection()) {
                                    if (null != monitorInfo) {
                                        callInfoView.setText("呼叫 " + toNumber + monitorInfo.getName());
                                    } else {
                                        callInfoView.setText("呼叫 " + toNumber);
                                    }
                                }
                            }
                        });
                    } catch (EVVoipException e) {
                        e.printStackTrace();
                        // If the call cannot be placed, the screen simply closes.
                        finish();
                    }
                }
            });
        } else {
            // Takes the call delivered to AppMgr.incomingCall and labels it with the remote
            // username followed by its display name.
            evVoipCall = AppMgr.incomingCall;
            setupCallStateCallback();
            setupApplyMicrophoneCallback();
            if (EVVoipCall.CallDirection.INCOMING == evVoipCall.getDirection()) {
                callInfoView.setText("来电 " + evVoipCall.getRemoteAccount().getUsername() + evVoipCall.getRemoteAccount().getDisplayName());
            }
            btnReceive.setVisibility(View.VISIBLE);
            btnElevator.setVisibility(View.VISIBLE);
            // Unlock and elevator on incoming calls depend on this payload. If it is null, both
            // buttons are hidden here.
            payLoad = evVoipCall.getRemoteAccount().getPayLoad();
            if (null == payLoad) {
                btnElevator.setVisibility(View.GONE);
                btnUnlock.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Ends the current call on a fresh thread each time, so the SDK hangup never blocks the
     * caller. The field is cleared on the main thread afterwards, and exceptions are only logged.
     */
    private void hangup() {
        new Thread() {
            @Override
            public void run() {
                try {
                    if (null != evVoipCall) {
                        evVoipCall.hangup();
                        Log.d("weiju_sdk", "voip deInit");
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                evVoipCall = null;
                            }
                        });
                    }
                } catch (EVVoipException e) {
                    e.printStackTrace();
                }


            }
        }.start();
    }

    /**
     * 处理通话相关
     */
    private void setupCallStateCallback() {
        // Registers a state listener on the current call; with no call, nothing is registered. The
        // listener may run off the main thread, so view changes are posted to mainHandler.
        if (null != evVoipCall) {
            evVoipCall.setCallStateCallback(new EVVoipCall.CallStateCallback() {
                @Override
                public void onState(EVVoipCall.CallState callState, EVVoipCall.EndReason endReason) {
                    Log.i("weiju_sdk", "onState:" + callState.toString());
                    if (EVVoipCall.CallState.INCOMING == callState) {
                        Log.d("weiju_sdk", "新来电");
                    } else if (EVVoipCall.CallState.OUTGOING == callState) {
                        Log.d("weiju_sdk", "呼出");
                    } else if (EVVoipCall.CallState.CONNECTED == callState) {
                        Log.d("weiju_sdk", "进入通话状态 ");
                        if (null != evVoipCall) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    btnSnapshot.setVisibility(View.VISIBLE);
                                    btnReceive.setVisibility(View.GONE);
                                    // The toggles are synced with the call's actual microphone,
                                    // speaker and video state once the call connects, so their
                                    // checked state matches the SDK.
                                    btnSpeaker.setChecked(evVoipCall.isSpeakerEnabled());
                                    btnMic.setChecked(evVoipCall.isMicrophoneEnabled());
                                    btnVideo.setChecked(evVoipCall.isEnableVideo());
                                }
                            });

                        }
                    } else if (EVVoipCall.CallState.END == callState) {
                        Log.d("weiju_sdk", "通话结束 ");
                        // End reasons are only logged. A null reason or NONE logs nothing beyond
                        // the line above.
                        if (null != endReason) {
                            if (EVVoipCall.EndReason.NONE != endReason) {
                                if (EVVoipCall.EndReason.BUSY == endReason) {
                                    Log.e("weiju_sdk", "对方忙");
                                } else if (EVVoipCall.EndReason.NOTFOUND == endReason) {
                                    Log.e("weiju_sdk", "对方不在线");
                                } else if (EVVoipCall.EndReason.TIMEOUT == endReason) {
                                    Log.e("weiju_sdk", "呼叫超时");
                                } else if (EVVoipCall.EndReason.REJECTED == endReason) {
                                    Log.e("weiju_sdk", "挂断电话");
                                } else if (EVVoipCall.EndReason.UNKNOW == endReason) {
                                    Log.e("weiju_sdk", "未知错误:" + endReason.getCode());
                                }
                            }
                        }
                        // Any END closes the screen, which leads to onDestroy and a hangup on the
                        // already-ended call.
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Shows each remote-microphone outcome (success, failure, release, timeout) as a toast through
     * the what 101 handler.
     */
    private void setupApplyMicrophoneCallback() {
        if (null != evVoipCall) {
            evVoipCall.setApplyRemoteMicrophoneCallback(new EVVoipCall.ApplyRemoteMicrophoneCallback() {
                @Override
                public void onSuccess() {
                    Message message = handler.obtainMessage();
                    message.what = 101;
                    message.obj = "抢麦成功";
                    handler.sendMessage(message);
                }

                @Override
                public void onFailure() {
                    Message message = handler.obtainMessage();
                    message.what = 101;
                    message.obj = "抢麦失败";
                    handler.sendMessage(message);
                }

                @Override
                public void onRelease() {
                    Message message = handler.obtainMessage();
                    message.what = 101;
                    message.obj = "释放成功";
                    handler.sendMessage(message);
                }

                @Override
                public void onTimeout() {
                    Message message = handler.obtainMessage();
                    message.what = 101;
                    message.obj = "请求超时";
                    handler.sendMessage(message);
                }
            });
        }
    }

    /**
     * Click entry point for the eight buttons wired up by the view binding, dispatched by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_answer:
                try {
                    // Answering attaches the same display fragment used for outgoing video.
                    evVoipCall.accept(displayView);
                } catch (EVVoipException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_hangup:
                // Hanging up works by closing the screen. onDestroy then performs the actual
                // hangup.
                finish();
                break;
            case R.id.btn_mic:
                if (null != evVoipCall) {
                    // By the time onClick runs, the toggle has already flipped, so its checked
                    // state is the requested setting.
                    if (btnMic.isChecked()) {
                        evVoipCall.enableMicrophone(true);
                    } else {
                        evVoipCall.enableMicrophone(false);
                    }
                }
                break;
            case R.id.btn_speaker:
                if (null != evVoipCall) {
                    if (btnSpeaker.isChecked()) {
                        evVoipCall.enableSpeaker(true);
                    } else {
                        evVoipCall.enableSpeaker(false);
                    }
                }
                break;
            case R.id.btn_switch_video:
                if (null != evVoipCall) {
                    if (btnVideo.isChecked()) {
                        evVoipCall.enableVideo(true);
                    } else {
                        evVoipCall.enableVideo(false);
                    }
                }
                break;
            case R.id.btn_snapshot:
                Log.i("weiju_sdk", evVoipCall.getCallState().toString());
                // The snapshot is taken on the worker thread. The file name is the current local
                // time in the pattern below plus ".jpg" inside photoPath, and a toast appears only
                // when the SDK reports success.
                myHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != evVoipCall) {
                            String format = "yyyy年MM月dd日 HH:mm:ss";
                            DateFormat dateFormat = new SimpleDateFormat(format);
                            boolean result = evVoipCall.snapshot(new File(photoPath + dateFormat.format(new Date()) + ".jpg"));
                            if (result) {
                                Message message = handler.obtainMessage();
                                message.what = 101;
                                message.obj = "保存至" + photoPath;
                                handler.sendMessage(message);
                            }
                        }
                    }
                });
                break;
            case R.id.btn_unlock:
                if (null != evVoipCall) {
                    // Outgoing calls unlock through the monitor's community id and device code
                    // plus the apartment id. The command runs on the ThreadManager pool, and its
                    // result arrives as a toast.
                    if (EVVoipCall.CallDirection.OUTGOING == evVoipCall.getDirection()) {
                        code = null != monitorInfo ? monitorInfo.getDevice_code() : null;
                        cid = null != monitorInfo ? monitorInfo.getCommunity_id() : 0;
                        // For example, a missing monitorInfo gives cid 0 and a null code, so
                        // nothing is sent and no message is shown.
                        if (0 != cid && !TextUtils.isEmpty(code)) {
                            Log.i("weiju_sdk", "cid:" + cid + " code:" + code);
                            final CloudUnlockCommand command = new CloudUnlockCommand(getApplication(), cid, code, apartmentId);
                            command.setCallback(new CommandCallback() {
                                @Override
                                public void onSuccess() {
                                    Message message = handler.obtainMessage();
                                    message.what = 101;
                                    message.obj = "开锁成功";
                                    handler.sendMessage(message);
                                }

                                @Override
                                public void onFailure(CommandError commandError) {
                                    Message message = handler.obtainMessage();
                                    message.what = 101;
                                    message.obj = "开锁失败 错误码 " + commandError.getStatus() + " message:" + commandError.getMessage();
                                    handler.sendMessage(message);
                                }
                            });
                            ThreadManager.getManage().execute(new Runnable() {
                                @Override
                                public void run() {
                                    WeijuManage.execute(command);
                                }
                            });

                        }
                    } else if (EVVoipCall.CallDirection.INCOMING == evVoipCall.getDirection()) {
                        // Incoming calls unlock by device code and group from the payload. Without
                        // a payload, the toast appears and cid and code keep whatever an earlier
                        // click stored; on a first click, cid is still 0, so the check below sends
                        // nothing.
                        if (null != payLoad) {
                            code = payLoad.getDeviceCode();
                            cid = payLoad.getCid();
                            group = payLoad.getGroup();
                        } else {
                            Toast.makeText(getApplicationContext(), "无法解析payload 开锁失败", Toast.LENGTH_SHORT).show();
                        }
                        if (0 != cid && !TextUtils.isEmpty(code)) {
                            Log.i("weiju_sdk", "cid:" + cid + " code:" + code + " group:" + group);
                            final CloudUnlockByGroupCommand command = new CloudUnlockByGroupCommand(getApplicationContext(), cid, code, group);
                            command.setCallback(new CommandCallback() {
                                @Override
                                public void onSuccess() {
                                    Message message = handler.obtainMessage();
                                    message.what = 101;
                                    message.obj = "开锁成功";
                                    handler.sendMessage(message);
                                }

                                @Override
                                public void onFailure(CommandError commandError) {
                                    Message message = handler.obtainMessage();
                                    message.what = 101;
                                    message.obj = "开锁失败 错误码 " + commandError.getStatus() + " message:" + commandError.getMessage();
                                    handler.sendMessage(message);
                                }
                            });
                            ThreadManager.getManage().execute(new Runnable() {
                                @Override
                                public void run() {
                                    WeijuManage.execute(command);
                                }
                            });
                        }
                    }
                }
                break;
            case R.id.btn_elevator:
                // Calling the elevator needs only a non-null payload, whatever the call direction.
                // cid, group and code are passed to the command without the cid or code check used
                // for unlocking.
                if (null != payLoad) {
                    code = payLoad.getDeviceCode();
                    cid = payLoad.getCid();
                    group = payLoad.getGroup();
                    final ElevatorCallCommand command = new ElevatorCallCommand(getApplicationContext(), cid, group, code);
                    command.setCallback(new CommandCallback() {
                        @Override
                        public void onSuccess() {
                            Message message = handler.obtainMessage();
                            message.what = 101;
                            message.obj = "招梯成功";
                            handler.sendMessage(message);
                        }

                        @Override
                        public void onFailure(CommandError commandError) {
                            Message message = handler.obtainMessage();
                            message.what = 101;
                            message.obj = "招梯失败 错误码 " + commandError.getStatus() + " message:" + commandError.getMessage();
                            handler.sendMessage(message);
                        }
                    });
                    ThreadManager.getManage().execute(new Runnable() {
                        @Override
                        public void run() {
                            WeijuManage.execute(command);
                        }
                    });
                } else {
                    Toast.makeText(getApplicationContext(), "无法解析payload 开锁失败", Toast.LENGTH_SHORT).show();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Named worker thread at background priority that serves myHandler's queued SDK tasks.
     */
    private class HandleThread extends HandlerThread {
        public HandleThread() {
            super("EVVoipSDK", Process.THREAD_PRIORITY_BACKGROUND);
        }
    }
}
