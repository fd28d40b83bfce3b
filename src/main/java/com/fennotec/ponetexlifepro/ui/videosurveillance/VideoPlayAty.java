/*
 * Plays live video for a list of camera channels passed in the launching Intent. init builds a
 * PlayManager on the PlayWindow, registers talk, media, PTZ and operation listeners, and starts
 * every channel in one batch. Player status callbacks become Handler messages, and the Handler,
 * built with the no-argument constructor while the activity is created, handles them on that
 * thread's looper. The selected window drives audio, PTZ commands, snapshots and a stream-type
 * check that can replay the batch on the main stream. onResume replays and onPause stops every
 * window, while an isFull flag shared by full, onClickLeft and onBackPressed switches between
 * portrait and landscape full screen.
 */
package com.fennotec.ponetexlifepro.ui.videosurveillance;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.business.adapter.DataAdapteeImpl;
import com.android.business.adapter.DataAdapterInterface;
import com.android.business.entity.ChannelInfo;
import com.android.business.exception.BusinessException;
import com.android.dahua.playmanager.IMediaPlayListener;
import com.android.dahua.playmanager.IOperationListener;
import com.android.dahua.playmanager.IPTZListener;
import com.android.dahua.playmanager.ITalkListener;
import com.android.dahua.playmanager.PlayManager;
import com.mm.Api.Camera;
import com.mm.Api.DPSRTCamera;
import com.mm.Api.DPSRTCameraParam;
import com.mm.uc.IWindowListener;
import com.mm.uc.PlayWindow;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.Constact;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * @describe 视频播放页面
 */

public class VideoPlayAty extends ToolbarBaseAty {
    /**
     * Built in init and used by every listener and click path, so nothing may call into it before
     * onCreate has run.
     */
    protected PlayManager mPlayManager;
    /**
     * Message codes posted to mPlayOnlineHander, with values 1, 2, 3, 4, 7 and 8; First_Frame has
     * no case in handleMessage and only dismisses the loading indicator.
     */
    public static final int KEY_Handler_Stream_Played = 1;
    public static final int KEY_Handler_First_Frame = KEY_Handler_Stream_Played + 1;
    public static final int KEY_Handler_Net_Error = KEY_Handler_Stream_Played + 2;
    public static final int KEY_Handler_Play_Failed = KEY_Handler_Stream_Played + 3;
    public static final int KEY_Handler_Talk_Success = KEY_Handler_Stream_Played + 6;
    public static final int KEY_Handler_Talk_failed = KEY_Handler_Stream_Played + 7;
    /**
     * Upper bounds that getCamera applies to a channel's stream type; refreshBtnState compares a
     * window's configured type against Stream_Assist_Type.
     */
    public static final int Stream_Main_Type = 1;  //主码流
    public static final int Stream_Assist_Type = 2;    //辅流
    public static final int Stream_Third_Type = 3;     //第三路流

    @BindView(R.id.play_window)
    PlayWindow playWindow;
    @BindView(R.id.snap)
    LinearLayout snap;
    @BindView(R.id.playback)
    LinearLayout playback;
    @BindView(R.id.full)
    ImageView full;
    @BindView(R.id.playonline_control_layout)
    LinearLayout llControlLayout;

    /**
     * True while in landscape full screen; initCommonWindow reads it to pick the height, and full,
     * onClickLeft and onBackPressed flip it.
     */
    private boolean isFull = false;

    /**
     * Read from the Intent in init; its order sets both the batch play order and the index that
     * sendPTZOperation looks up.
     */
    private List<ChannelInfo> channelInfoList;
    //key 是在线视频播放器的windowIndex
    protected Map<Integer, ChannelInfo> channelInfoMap = new HashMap<Integer, ChannelInfo>();
    private DataAdapterInterface dataAdapterInterface;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup happens once here; onResume, which follows onCreate, then calls replay on the
        // player built in init.
        init();
    }


    private void init() {
        //获取数据管理实例
        dataAdapterInterface = DataAdapteeImpl.getInstance();
        //播放插件
        mPlayManager = new PlayManager();
        mPlayManager.init(this, 16, 4, playWindow);
        //接收播放器状态回调
        mPlayManager.setVideoTimeOut(10);
        // Listeners are registered before playBatch runs, so status callbacks from the first batch
        // reach them.
        mPlayManager.setOnTalkListener(iTalkListener);
        mPlayManager.setOnMediaPlayListener(iMediaPlayListener);
        mPlayManager.setOnPTZListener(iptzListener);
        mPlayManager.setOnOperationListener(iOperationListener);
        //初始化播放器界面
        initCommonWindow();
        //接收传过来的数据
        channelInfoList = (List<ChannelInfo>) getIntent().getSerializableExtra("channel_info_list");
        setTitle(getIntent().getStringExtra("temptitile"));

        // Keys are list positions: three channels give keys 0, 1 and 2. A missing extra leaves
        // channelInfoList null, and this loop then throws NullPointerException.
        int i = 0;
        for (ChannelInfo cf : channelInfoList) {
            channelInfoMap.put(i, cf);
            i++;
        }
        //批量播放
        playBatch("2");

    }

    /**
     * type is "1", "2" or "3" as getCameras expects; the whole list goes to the player in one
     * call.
     */
    private void playBatch(String type) {
        //获取视频播放地址
        List<Camera> cameraList = getCameras(type);

        mPlayManager.playBatch(cameraList);
    }

    /**
     * 获取视频播放地址
     * type :1 主码流 2 辅流 3 第三流
     */
    private List<Camera> getCameras(String type) {
        // The result has the same size and order as channelInfoList, so an empty list gives an
        // empty batch.
        List<Camera> cameraList = new ArrayList<Camera>();

        for (ChannelInfo cf : channelInfoList) {
            cameraList.add(getCamera(type, cf));
        }
        return cameraList;
    }

    /**
     * Caps the channel's own stream type at the requested level and never raises it. Example: a
     * channel whose type maps to 3, requested with "2", gets 2, and one that maps to 1 stays 1.
     * Any other type string leaves the channel's value unchanged.
     */
    private DPSRTCamera getCamera(String type, ChannelInfo channelInfo) {
        int com_StreamType;
        DPSRTCameraParam exGCMSCameraPrarm = new DPSRTCameraParam();
        exGCMSCameraPrarm.setCameraID(channelInfo.getChnSncode());
        // If the handle lookup throws, the trace is printed and the camera is built without a
        // handle set.
        try {
            exGCMSCameraPrarm.setDpHandle(String.valueOf(dataAdapterInterface.getDPSDKEntityHandle()));
        } catch (BusinessException e) {
            e.printStackTrace();
        }
        com_StreamType = ChannelInfo.ChannelStreamType.getValue(channelInfo.getStreamType());

        if ("1".equals(type)) {
            if (com_StreamType > Stream_Main_Type) {
                com_StreamType = Stream_Main_Type;//最高主码流
            }
        } else if ("2".equals(type)) {
            if (com_StreamType > Stream_Assist_Type) {
                com_StreamType = Stream_Assist_Type;
            }
        } else if ("3".equals(type)) {
            if (com_StreamType > Stream_Third_Type) {
                com_StreamType = Stream_Third_Type;
            }
        }
        exGCMSCameraPrarm.setStreamType(com_StreamType);
        exGCMSCameraPrarm.setMediaType(3);
        exGCMSCameraPrarm.setCheckPermission(true);
        exGCMSCameraPrarm.setStartChannleIndex(-1);
        exGCMSCameraPrarm.setSeparateNum(0);
        exGCMSCameraPrarm.setTrackID("601");

        return new DPSRTCamera(exGCMSCameraPrarm);
    }


    /**
     * Only success and failure are forwarded to the handler; other result types are ignored.
     */
    private ITalkListener iTalkListener = new ITalkListener() {
        @Override
        public void onTalkResult(int windowIndex, TalkResultType talkResultType) {
            if (talkResultType == TalkResultType.eTalkSuccess) {
                if (mPlayOnlineHander != null) {
                    mPlayOnlineHander.sendEmptyMessage(KEY_Handler_Talk_Success);
                }
            } else if (talkResultType == TalkResultType.eTalkFailed) {
                if (mPlayOnlineHander != null) {
                    mPlayOnlineHander.sendEmptyMessage(KEY_Handler_Talk_failed);
                }
            }
        }
    };

    protected Handler mPlayOnlineHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs for every message, including codes with no case below.
            dismissLoading();
            int windowId = 0;
            switch (msg.what) {
                case KEY_Handler_Stream_Played:
                    windowId = (int) msg.obj;
                    // Only the selected window reacts to a played stream; for the others the
                    // message ends here, after the loading indicator is dismissed.
                    if (windowId != mPlayManager.getSelectedWindowIndex())
                        break;
                    // With a single channel its window is maximized and electronic zoom is turned
                    // on.
                    if ((channelInfoList != null) && (1 == channelInfoList.size())) {
                        mPlayManager.maximizeWindow(windowId);
                        mPlayManager.setEnableElectronZoom(windowId, true);
                    }
                    if (mPlayManager.isNeedOpenAudio(windowId)) {
                        openAudio(windowId);
                    }
                    // May start a new batch on the main stream; see refreshBtnState.
                    refreshBtnState();
                    break;
                // No break: a network error shows a toast and then runs the play-failed case,
                // which stops that window.
                case KEY_Handler_Net_Error:
                    NDToast.showToast("Net error");
                case KEY_Handler_Play_Failed:
                    // obj carries the window index that the media listener set as an Integer.
                    windowId = (int) msg.obj;
                    stopPlay(windowId);
                    break;
                case KEY_Handler_Talk_Success:
                    dismissLoading();
                    NDToast.showToast("Talk start");
                    break;
                case KEY_Handler_Talk_failed:
                    dismissLoading();
                    // On a talk failure, talk is stopped on the window selected now.
                    closeTalk(mPlayManager.getSelectedWindowIndex());
                    NDToast.showToast("Talk failed");
                    break;
            }
        }
    };

    /**
     * A toast appears only when stopTalk returns 0; other codes give no feedback.
     */
    private void closeTalk(int currentIndex) {
        int result = mPlayManager.stopTalk(currentIndex);

        if (result == 0) {
            NDToast.showToast("Talk close");
        }
    }

    /**
     * Turns each status into a message with the window index in obj. A timeout is sent with the
     * same code as a played stream, so the handler treats both alike. Statuses not listed send
     * nothing.
     */
    private IMediaPlayListener iMediaPlayListener = new IMediaPlayListener() {
        @Override
        public void onPlayeStatusCallback(int windowId, PlayStatusType playStatusType) {
            Log.e("zhaoc", "winIndex:" + windowId + "，type:" + playStatusType);
            Message message = Message.obtain();
            message.obj = windowId;
            if (playStatusType == PlayStatusType.eStreamPlayed) {
                message.what = KEY_Handler_Stream_Played;
                if (mPlayOnlineHander != null) {
                    mPlayOnlineHander.sendMessage(message);
                }
            } else if (playStatusType == PlayStatusType.ePlayFirstFrame) {
                message.what = KEY_Handler_First_Frame;
                if (mPlayOnlineHander != null) {
                    mPlayOnlineHander.sendMessage(message);
                }
            } else if (playStatusType == PlayStatusType.eNetworkaAbort) {
                message.what = KEY_Handler_Net_Error;
                if (mPlayOnlineHander != null) {
                    mPlayOnlineHander.sendMessage(message);
                }
            } else if (playStatusType == PlayStatusType.ePlayFailed) {
                message.what = KEY_Handler_Play_Failed;
                if (mPlayOnlineHander != null) {
                    mPlayOnlineHander.sendMessage(message);
                }
            } else if (playStatusType == PlayStatusType.eStatusTimeOut) {
                message.what = KEY_Handler_Stream_Played;
                if (mPlayOnlineHander != null) {
                    mPlayOnlineHander.sendMessage(message);
                }
            }
        }

        @Override
        public void onFileTime(int windowIndex, long l, long l1) {
            super.onFileTime(windowIndex, l, l1);
            Log.e("zhaoc", "winIndex:" + windowIndex + "，startTime:" + l + "，EndTime:" + l1);
        }
    };


    private void stopPlay(int windowId) {
        mPlayManager.stop(windowId);
    }


    /**
     * Returns true only for a zero result code; the handler ignores the returned value.
     */
    public boolean openAudio(int windowId) {
        int ret = mPlayManager.openAudio(windowId);
        if (ret == 0) {  //打开音频
            return true;
        } else {
            return false;
        }
    }


    /**
     * Direction events are mapped to the business enum and sent for the selected window, not for
     * windowIndex. Zoom events are only logged, with null values printed as the text null.
     */
    private IPTZListener iptzListener = new IPTZListener() {
        @Override
        public void onPTZControl(int windowIndex, PtzOperation ptzOperation, boolean isStop, boolean isNotResume) {
            Log.d("TAG", "onPTZControl oprType:" + ptzOperation.toString());
            sendPTZOperation(getPtzOperation(ptzOperation), isStop);
        }

        @Override
        public void onPTZZooming(int windowIndex, float zoomScale, PtzOperation ptzOperation, PtzZoomState ptzZoomState) {
            String operationType = "null";
            if (ptzOperation != null) {
                operationType = ptzOperation.toString();
            }
            String zoomStates = "null";
            if (ptzZoomState != null) {
                zoomStates = ptzZoomState.toString() + " scale:" + zoomScale;
            }
            Log.d("TAG", "onPTZZooming oprType:" + operationType + " state:" + zoomStates);
        }
    };


    private IOperationListener iOperationListener = new IOperationListener() {
        @Override
        public void onWindowSelected(int windowIndex) {
            Log.d("TAG", "onWindowSelected" + windowIndex);
            refreshBtnState();
        }

        @Override
        public void onPageChange(int windowIndex, int prevWindowIndex, int cellPageIndex) {
            Log.d("TAG", "onPageChange" + windowIndex + prevWindowIndex + cellPageIndex);
            // When the view returns to page 0 with one cell per page, electronic zoom moves from
            // the previous window to the new one.
            if (cellPageIndex == 0) {//翻页到第一页
                if (mPlayManager.getPageCellNumber() == 1) {
                    mPlayManager.setEnableElectronZoom(prevWindowIndex, false);
                    mPlayManager.setEnableElectronZoom(windowIndex, true);
                }
                refreshBtnState();
            }
        }

        @Override
        public void onSplitNumber(int oldSplitNumber, int newSplitNumber, int oldMaxPage, int newMaxPage) {
            Log.d("TAG", "onSplitNumber" + oldSplitNumber);
        }

        @Override
        public void onControlClick(int windowIndex, IWindowListener.ControlType controlType) {
            Log.d("TAG", "onControlClick" + controlType);
            // Only the refresh control is acted on, and it replays that one window.
            if (controlType == IWindowListener.ControlType.Control_Reflash) {
                startPlay(windowIndex);
            }
        }

        @Override
        public void onSelectWinIndexChange(int newWindowIndex, int oldWindowIndex) {
            Log.d("TAG", "onSelectWinIndexChange:" + newWindowIndex + ":" + oldWindowIndex);
            //正在对讲时候不能切换选中窗口
            if (mPlayManager.hasTalking()) {
                return;
            }
            // The old window's audio is closed but flagged to reopen, so when that window is
            // selected again while playing, its audio comes back below.
            if (mPlayManager.isOpenAudio(oldWindowIndex)) {
                mPlayManager.closeAudio(oldWindowIndex);
                mPlayManager.setNeedOpenAudio(oldWindowIndex, true);
            }
            if (mPlayManager.isPlaying(newWindowIndex)) {
                if (mPlayManager.isNeedOpenAudio(newWindowIndex)) {
                    mPlayManager.openAudio(newWindowIndex);
                }
            }
            refreshBtnState();
        }

        @Override
        public void onWindowDBClick(int windowIndex, int windowDBClickType) {
            Log.d("TAG", "onWindowDBClick" + windowDBClickType + " winIndex:" + windowIndex + " isWindowMax:" + mPlayManager.isWindowMax());
            //当双击窗口可以电子放大的时候 关闭云台
            if (mPlayManager.isOpenPtz(windowIndex)) {
                // The resume flag is cleared only when setEnablePtz reports 0.
                boolean bRet = 0 == mPlayManager.setEnablePtz(windowIndex, false);
                if (bRet) {
                    mPlayManager.setResumeFlag(windowIndex, false);
                }
            }
            // Click type 0 turns electronic zoom on, and any other type turns it off.
            mPlayManager.setEnableElectronZoom(windowIndex, (windowDBClickType == 0));
        }

        @Override
        public void onMoveWindowBegin(int windowIndex) {
            Log.d("TAG", "onMoveWindowBegin");
        }

        @Override
        public void onMovingWindow(int windowIndex, float x, float y) {
            Log.d("TAG", "onMovingWindow x:" + x + " y:" + y);
        }

        @Override
        public boolean onMoveWindowEnd(int windowIndex, float x, float y) {
            Log.d("TAG", "onMoveWindowEnd x:" + x + " y:" + y);
            return false;
        }
    };


    private void startPlay(int windowId) {
        mPlayManager.play(windowId);
    }

    /**
     * Sizes playWindow to the screen width with a 4:3 height, so 1080 px wide gives 1080 * 3 / 4 =
     * 810 px. In full screen the height is the whole display height instead. The parent must be a
     * LinearLayout, or the cast below throws ClassCastException.
     */
    public void initCommonWindow() {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // Integer division truncates, so 1000 px wide gives 750 and 1001 px wide gives 750 as
        // well.
        height= width * 3 / 4;
        if (isFull) {
            height = dm.heightPixels;
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) playWindow.getLayoutParams();
        lp.width = width;
        lp.height = height;
        playWindow.setLayoutParams(lp);
        playWindow.forceLayout(width, height);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the windows that onPause stopped; it also runs right after onCreate.
        replay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopAll();
    }

    private void replay() {
        mPlayManager.replay();
    }

    private void stopAll() {
        mPlayManager.stopAll(true);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_video_play;
    }

    @OnClick({R.id.snap, R.id.playback, R.id.full})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.snap:
                onClickCapture();
                break;
            case R.id.playback:
                // The playback screen gets the same channel list under the same extra key that
                // init reads.
                Intent intent = new Intent(this, PlayBackAty.class);
                intent.putExtra("channel_info_list", (Serializable) channelInfoList);
                startActivity(intent);
                break;
            case R.id.full:
                LogUtils.i("????", isFull);
                full();
                break;
        }
    }

    /**
     * isFull is flipped before initCommonWindow runs, so the resize uses the new mode.
     * Orientation, control bar, title and window flags switch together.
     */
    private void full() {
        if (isFull) {
            isFull = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            llControlLayout.setVisibility(View.VISIBLE);
            showTitle();
            initCommonWindow();
            quitFullScreen(this);
        } else {
            isFull = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            llControlLayout.setVisibility(View.GONE);
            hideTitle();
            initCommonWindow();
            setFullScreen(this);
        }
    }

    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        if (isFull) {
            isFull = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            llControlLayout.setVisibility(View.VISIBLE);
            showTitle();
            initCommonWindow();
            quitFullScreen(this);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (isFull) {
            isFull = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            llControlLayout.setVisibility(View.VISIBLE);
            showTitle();
            initCommonWindow();
            quitFullScreen(this);
        } else {
            finish();
        }
    }

    /**
     * Adds FLAG_FULLSCREEN and clears FLAG_FORCE_NOT_FULLSCREEN; quitFullScreen does the reverse,
     * so after either call only one of the pair is set by these methods.
     */
    public static void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    public static void quitFullScreen(Activity activity) {
        activity.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        activity.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Does nothing unless the selected window has played. The file is named from the current time
     * to the second plus .jpg, under the temp photo directory. On a zero result the path is handed
     * to the media scanner so it enters the media store.
     */
    private void onClickCapture() {
        //抓拍当前选中窗口并保存到本地
        if (!mPlayManager.isPlayed(mPlayManager.getSelectedWindowIndex())) {
            return;
        }
        int windowId = mPlayManager.getSelectedWindowIndex();
        String filePath = Constact.DIR_TEMP_PHOTO_PATH + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        int result = mPlayManager.snapShot(windowId, filePath, true);
        if (result == 0) {
            NDToast.showToast("抓拍成功已保存到" + filePath);
            MediaScannerConnection.scanFile(this, new String[]{filePath}, null, null);
        } else {
            NDToast.showToast("抓拍失败");
        }
    }

    /**
     * Maps the eight directions one by one; any other value, including null, gives stop.
     */
    public static ChannelInfo.PtzOperation getPtzOperation(IPTZListener.PtzOperation operation) {
        ChannelInfo.PtzOperation retOperation = ChannelInfo.PtzOperation.stop;
        if (operation == IPTZListener.PtzOperation.up)
            retOperation = ChannelInfo.PtzOperation.up;
        else if (operation == IPTZListener.PtzOperation.down)
            retOperation = ChannelInfo.PtzOperation.down;
        else if (operation == IPTZListener.PtzOperation.left)
            retOperation = ChannelInfo.PtzOperation.left;
        else if (operation == IPTZListener.PtzOperation.right)
            retOperation = ChannelInfo.PtzOperation.right;
        else if (operation == IPTZListener.PtzOperation.leftUp)
            retOperation = ChannelInfo.PtzOperation.leftUp;
        else if (operation == IPTZListener.PtzOperation.leftDown)
            retOperation = ChannelInfo.PtzOperation.leftDown;
        else if (operation == IPTZListener.PtzOperation.rightUp)
            retOperation = ChannelInfo.PtzOperation.rightUp;
        else if (operation == IPTZListener.PtzOperation.rightDown)
            retOperation = ChannelInfo.PtzOperation.rightDown;
        return retOperation;
    }


    /**
     * Checks the stream type configured on the selected window and, when it is the assist stream,
     * replays every channel with type "1". Example: a channel that maps to 3 gets 2 in the first
     * batch, and after it plays while selected this replay caps it at 1. It returns early when the
     * window has no channel info or camera parameters.
     */
    private void refreshBtnState() {
        int windowIndex = mPlayManager.getSelectedWindowIndex();
        ChannelInfo channelInfo = null;
        if (channelInfoMap.containsKey(windowIndex)) {
            channelInfo = channelInfoMap.get(windowIndex);
        }
        if (mPlayManager.getWindowChannelInfo(windowIndex) == null ||
                mPlayManager.getWindowChannelInfo(windowIndex).getCameraParam() == null ||
                ((DPSRTCamera) mPlayManager.getWindowChannelInfo(windowIndex).getCameraParam()).getCameraParam() == null) {
            return;
        }
        int type = ((DPSRTCamera) mPlayManager.getWindowChannelInfo(windowIndex).getCameraParam()).getCameraParam().getStreamType();
        if (type == Stream_Assist_Type) {
            playBatch("1");
        }
    }

    /**
     * Starts a new thread for each PTZ event. The thread reads the selected window when it runs
     * and uses it as an index into channelInfoList, so window order must match list order. A
     * BusinessException is only printed.
     */
    private void sendPTZOperation(final ChannelInfo.PtzOperation operationType, final boolean isStop) {
        if (operationType == null)
            return;

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //获取当前选中的窗口
                    final int windowId = mPlayManager.getSelectedWindowIndex();
                    dataAdapterInterface.operatePTZ(operationType, channelInfoList.get(windowId).getUuid(), 4, isStop);
                } catch (BusinessException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();

    }
}
