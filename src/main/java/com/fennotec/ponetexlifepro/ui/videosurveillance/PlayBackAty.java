/*
 * Plays back recorded video for the channels passed in the intent, driven by a day picker, a month
 * strip of days with recordings and a draggable time scale. initData sets up the PlayManager, then
 * starts two background queries, one for the month's per-day record flags and one for today's
 * records. Results reach mHandler on the main thread, which fills the day strip, draws hour-level
 * parts on TimeScaleView and calls startPlayBack. Player status callbacks are posted to
 * mPlayBackHander, while position stamps go to mHandler to move the scale; a finished drag on the
 * scale seeks by time. All queries and playback use the channel at the PlayManager's selected
 * window index, and mCalendar, recordResource and recordInfos are shared between the worker
 * threads and the handlers.
 */
package com.fennotec.ponetexlifepro.ui.videosurveillance;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.business.adapter.DataAdapteeImpl;
import com.android.business.adapter.DataAdapterInterface;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.RecordInfo;
import com.android.business.exception.BusinessException;
import com.android.dahua.playmanager.IMediaPlayListener;
import com.android.dahua.playmanager.IOperationListener;
import com.android.dahua.playmanager.PlayManager;
import com.example.dhcommonlib.util.TimeDataHelper;
import com.google.gson.Gson;
import com.mm.Api.DPSPBCamera;
import com.mm.Api.DPSPBCameraParam;
import com.mm.Api.DPSRecordFile;
import com.mm.uc.IWindowListener;
import com.mm.uc.PlayWindow;
import com.fennotec.androidsdk.utils.LogUtils;
import com.fennotec.ponetexlifepro.Constact;
import com.fennotec.ponetexlifepro.R;
import com.fennotec.ponetexlifepro.ui.base.ToolbarBaseAty;
import com.fennotec.ponetexlifepro.ui.widget.NDToast;
import com.fennotec.ponetexlifepro.ui.widget.TimeScaleView;
import com.fennotec.ponetexlifepro.utils.DataUtil;
import com.fennotec.ponetexlifepro.utils.XDatePickDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Implements the scale's scroll listener, so dragging updates the time label and releasing seeks
 * the player.
 */
public class PlayBackAty extends ToolbarBaseAty implements TimeScaleView.OnScrollListener
{
    // 播放回调消息
    public static final int KEY_Handler_Stream_Start_Request = 0x00;    // 开始请求流
    /**
     * These codes, with the one above, are the what values that iMediaPlayListener posts to
     * mPlayBackHander; mHandler uses its own separate codes 0, 1 and 2.
     */
    public static final int KEY_Handler_Stream_Played = 0x01;           // 开始播放
    public static final int KEY_Handler_First_Frame = 0x02;             // 显示第一帧
    public static final int KEY_Handler_Net_Error = 0x03;               // 网络错误
    public static final int KEY_Handler_Play_Failed = 0x04;             // 播放失败
    public static final int KEY_Handler_Play_End = 0x05;                 // 播放结束
    public static final int KEY_Handler_Bad_File = 0x06;                // 无效码流
    public static final int KEY_Handler_Play_Unknow = 0x0f;             // 未知错误


    @BindView(R.id.playWindow)
    PlayWindow playWindow;

    @BindView(R.id.timeView)
    TimeScaleView timeView;

    /**
     * Read from the intent extra and indexed by the player's selected window index in every query
     * and in startPlayBack.
     */
    private List<ChannelInfo> channelInfoList;
    /**
     * Written by the worker thread in queryRecord just before message 0 is sent, and read by
     * mHandler when it handles that message.
     */
    private List<RecordInfo> recordInfos=null;   // 设备录像列表
    private DataAdapterInterface dataAdapterInterface;// 数据适配类
    /**
     * initData switches this to Device before the first query, so both queries and mHandler take
     * the Device path unless it is changed again.
     */
    private RecordInfo.RecordResource recordResource = RecordInfo.RecordResource.Platform;
    /**
     * Both record times are in seconds, and -1 means not yet known; startPlayBack returns early in
     * Device mode while either is still -1.
     */
    private long mRecordStartTime=-1;   // 设备录像开始时间
    private long mRecordEndTime=-1; // 设备录像结束时间
    protected PlayManager mPlayManager;
    protected String[] recordPath;
    /**
     * Index into the speed table in changeMutiple; 3 hits the default case, which is normal speed
     * 1.0.
     */
    private int Mutiple=3;

    /**
     * Lets onWindowFocusChanged reset the scale only on the first focus change.
     */
    private boolean isShow=true;
    private long startTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The play window is sized before initData passes playWindow to PlayManager.init.
        initCommonWindow();
        initData();
    }

    private void initData() {
        // Today's date as yyyy-MM-dd; mHandler compares record and playback dates against this
        // text, so its format must match getAny's "yyyy-MM-dd".
        dataTime.setText(DataUtil.getdata("yyyy-MM-dd"));
        timeView.setScrollListener(this);
        channelInfoList=(List<ChannelInfo>) getIntent().getSerializableExtra("channel_info_list");
        setTitle(getIntent().getStringExtra("temptitile"));
        dataAdapterInterface = DataAdapteeImpl.getInstance();
        mPlayManager=new PlayManager();
        mPlayManager.init(this, 1,1,playWindow);

        // 初始化日历数据
        mCalendar = Calendar.getInstance();
        // Today's year and 1-based month are kept fixed so onClickMonthNext can refuse to move
        // past the current month.
        mCurrentYear = mCalendar.get(Calendar.YEAR);
        mCurrentMonth = mCalendar.get(Calendar.MONTH) + 1;
        mCurrentDay=mCalendar.get(Calendar.DATE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//横向
        rvDataList.setLayoutManager(layoutManager);

        dataListAdapter = new DataListAdapter(this);
        dataListAdapter.setOnItemClickLinstener(new DataListAdapter.OnItemClickLinstener() {
            // The clicked position is not read here; the query covers the whole day that mCalendar
            // currently holds.
            @Override
            public void onItemClick(int position) {
                // 查询录像
                long startTimeByDayByInt = TimeDataHelper.getStartTimeByDay(mCalendar) / 1000;
                long endTimeByDayByInt = TimeDataHelper.getEndTimeByDay(mCalendar) / 1000;
                // The day bounds are divided by 1000 to give seconds, the unit queryRecord passes
                // on.
                setDateLineText();
                queryRecord(startTimeByDayByInt,endTimeByDayByInt);
            }
        });
        rvDataList.setAdapter(dataListAdapter);

        mPlayManager.setOnOperationListener(iOperationListener);
        mPlayManager.setOnMediaPlayListener(iMediaPlayListener);
        // Set before both queries start, so each asks for device records and mHandler fills
        // mRecordStartTime/mRecordEndTime instead of building DPS files.
        recordResource=RecordInfo.RecordResource.Device;
        getRecordMask();
        // getdata's pattern ends in a space, so each concatenation forms "yyyy-MM-dd HH:mm:ss",
        // and the bounds span 00:00:00 to 23:59:59 of today, in seconds. This query and
        // getRecordMask run on separate threads, and whichever message arrives first dismisses the
        // loading view.
        queryRecord(DataUtil.getTime(DataUtil.getdata("yyyy-MM-dd ") + "00:00:00") / 1000, DataUtil.getTime(DataUtil.getdata("yyyy-MM-dd ") + "23:59:59") / 1000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback on the selected window is stopped each time the activity leaves the foreground.
        stopPlay(mPlayManager.getSelectedWindowIndex());
    }

    @SuppressLint("NewApi")
    private void queryRecord(final long begintime,final long endtime)
    {
        showLoading();
        new Thread(new Runnable()
        {
            @Override
            public void run() {
                try
                {
                    // Queries all event and stream types for the selected channel from the current
                    // record source.
                    recordInfos =dataAdapterInterface.queryRecord(channelInfoList.get(mPlayManager.getSelectedWindowIndex()).getChnSncode(),recordResource,
                            RecordInfo.RecordEventType.All,begintime,endtime, RecordInfo.StreamType.All_Type);
                    mHandler.sendEmptyMessage(0);
                } catch (Exception e)
                {
                    e.printStackTrace();
                    dismissLoading();
                }
            }
        }).start();
    }


    /**
     * Created on the main thread, so it runs there: 0 means recordInfos is ready, 1 carries the
     * month's day flags, and 2 carries a playback position in seconds. Every message first
     * dismisses the loading view.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            dismissLoading();
            switch (msg.what) {
                case 0x00:
                    // A null or empty result draws nothing and does not start playback.
                    if(recordInfos!=null&&recordInfos.size()>0) {
                        if (recordResource == RecordInfo.RecordResource.Device) {
                            // Device mode plays by time: the start comes from the record at the
                            // selected window index and the end from the last record in the list,
                            // both in seconds.
                            mRecordStartTime = recordInfos.get(mPlayManager.getSelectedWindowIndex()).getStartTime();
                            mRecordEndTime = recordInfos.get(recordInfos.size()-1).getEndTime() ;
                        } else {
                            // Platform mode plays by file list, so the records are converted to
                            // DPSRecordFile objects first.
                            recordToDpsRecord();
                        }
                        List<TimeScaleView.TimePart> timePartList = new ArrayList<>();
                        for (RecordInfo recordInfo : recordInfos) {
                            List<Integer> startTimeBean = new ArrayList<>();
                            List<Integer> endTimeBean = new ArrayList<>();
                            SimpleDateFormat f=new SimpleDateFormat("yyyy-MM-dd");
                            // Start time is in seconds, so it is multiplied by 1000 before being
                            // formatted in the device's local time zone.
                            String timeText = f.format(recordInfo.getStartTime()*1000);
                            String currentTimeText=dataTime.getText().toString();  // 同一天
                            // Only records whose start falls on the date dataTime shows are drawn.
                            if(TextUtils.equals(currentTimeText,timeText))      // 同一天
                            {
                                LogUtils.i("开始时间",getNormalYMDTime(recordInfo.getStartTime()*1000));
                                // These hour, minute and second lists are only logged; the drawn
                                // part is built from getAny below.
                                startTimeBean = generateTime(recordInfo.getStartTime() * 1000);
                                endTimeBean = generateTime(recordInfo.getEndTime() * 1000);
                                LogUtils.i("开始", startTimeBean.toString());
                                LogUtils.i("结束", endTimeBean.toString());
                                // Only the local hour is kept for each end, with minutes and
                                // seconds set to 0; for example, a record from 09:45:10 to
                                // 11:20:00 is drawn as 09:00:00 to 11:00:00.
                                TimeScaleView.TimePart timePart = new TimeScaleView.TimePart((Integer.parseInt(getAny(recordInfo.getStartTime() * 1000, "HH"))), 0, 0, (Integer.parseInt(getAny(recordInfo.getEndTime() * 1000, "HH"))), 0, 0);
                                timePartList.add(timePart);
                            }
                        }
                        LogUtils.i("添加的时间",new Gson().toJson(timePartList));
                        timeView.addTimePart(timePartList);
                        // Playback starts even when no record fell on the shown day and no part
                        // was drawn.
                        startPlayBack();
                    }
                    break;
                //刷新日期数据
                case 0x01:
                    boolean[] masks = (boolean[]) msg.obj;
                    // Arrays with one entry or none are ignored, leaving the day strip unchanged.
                    if (dataListAdapter != null && masks.length > 1) {
                        dataListAdapter.setDataSet(masks, mCalendar);
                        dataListAdapter.notifyDataSetChanged();
                    }
                    break;
                case 0x02:
                    // The stamp arrives boxed as a Long from onPlayerTimeAndStamp and is in
                    // seconds, so it is scaled to milliseconds for formatting.
                    long startTime = (long) msg.obj;
                    long start = startTime * 1000;
                    LogUtils.i("播放肖哥",getAny(start,"yyyy-MM-dd HH:mm:ss"));
                    // The time label is updated for every stamp, even one outside the shown day.
                    timeText.setText(getAny(start,"HH:mm:ss"));
                    // Outside the shown day, only the time label is updated, and the scale is
                    // not scrolled.
                    if(!TextUtils.equals(dataTime.getText().toString(),getAny(start,"yyyy-MM-dd")))  // 不是当前时间，不作处理
                    {
                        return;
                    }
                    // The scale is moved by its "HH:mm:ss" text, the same form that onScroll and
                    // onScrollFinish receive.
                    timeView.Scroll(getAny(start,"HH:mm:ss"));
                    break;
            }
        }

    };

    /**
     * Maps each player status to a KEY code and posts it, so all status handling happens in
     * mPlayBackHander on the main thread. The null checks run at callback time, after the later
     * field mPlayBackHander has been set.
     */
    private IMediaPlayListener iMediaPlayListener = new IMediaPlayListener() {
        @Override
        public void onPlayeStatusCallback(int windowIndex, PlayStatusType playStatusType) {
            if (playStatusType == IMediaPlayListener.PlayStatusType.eStreamStartRequest) {   // 开始请求流
                if (mPlayBackHander != null)
                    mPlayBackHander.sendEmptyMessage(KEY_Handler_Stream_Start_Request);
            } else if (playStatusType == IMediaPlayListener.PlayStatusType.eStreamPlayed) {   // 开始播放
                if (mPlayBackHander != null)
                    mPlayBackHander.sendEmptyMessage(KEY_Handler_Stream_Played);
            } else if (playStatusType == IMediaPlayListener.PlayStatusType.ePlayFirstFrame) { // 显示第一帧
                if (mPlayBackHander != null)
                    mPlayBackHander.sendEmptyMessage(KEY_Handler_First_Frame);
            } else if (playStatusType == IMediaPlayListener.PlayStatusType.ePlayEnd) {   // 播放结束
                if (mPlayBackHander != null)
                    mPlayBackHander.sendEmptyMessage(KEY_Handler_Play_End);
            } else if (playStatusType == IMediaPlayListener.PlayStatusType.eNetworkaAbort) { // 网络异常
                if (mPlayBackHander != null)
                    mPlayBackHander.sendEmptyMessage(KEY_Handler_Net_Error);
            } else if (playStatusType == IMediaPlayListener.PlayStatusType.ePlayFailed) { // 播放异常
                if (mPlayBackHander != null)
                    mPlayBackHander.sendEmptyMessage(KEY_Handler_Play_Failed);
            } else if (playStatusType == IMediaPlayListener.PlayStatusType.eBadFile) { // 无效的码流
                if (mPlayBackHander != null)
                    mPlayBackHander.sendEmptyMessage(KEY_Handler_Bad_File);
            } else if (playStatusType == IMediaPlayListener.PlayStatusType.eStatusUnknow) {  // 未知错误
                if (mPlayBackHander != null)
                    mPlayBackHander.sendEmptyMessage(KEY_Handler_Play_Unknow);
            }
        }

        @Override
        public void onPlayTime(int windowIndex, long time) {

        }

        @Override
        public void onPlayerTimeAndStamp(int windowIndex, long startEnd) {
            super.onPlayerTimeAndStamp(windowIndex, startEnd);
            Message msg = new Message();
            msg.what=2;
            msg.obj=startEnd;
            mHandler.sendMessage(msg);
        }
    };

    /**
     * Only the refresh control acts: it resets the scale and calls onClickPausePlay, which calls
     * play when the window is neither paused nor playing.
     */
    private IOperationListener iOperationListener = new IOperationListener() {
        @Override
        public void onWindowSelected(int windowIndex) {

        }

        @Override
        public void onControlClick(int windowId, IWindowListener.ControlType controlType) {
            if (controlType == IWindowListener.ControlType.Control_Open)
            {

            }
            else if (controlType == IWindowListener.ControlType.Control_Reflash)
            {
                timeView.initStart();
                onClickPausePlay();
            }

        }
    };

    /**
     * Sizes the play window to the full screen width with a 4:3 height; for example, a 1080 px
     * wide screen gives a 1080 by 810 window.
     */
    public void initCommonWindow() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        int w = width * 3 / 4;
        LinearLayout.LayoutParams rl=(LinearLayout.LayoutParams) playWindow.getLayoutParams();
        rl.width=width;
        rl.height=w;
        playWindow.setLayoutParams(rl);
        playWindow.forceLayout(width, w);
    }

    @BindView(R.id.playback)
    LinearLayout playback;
    @BindView(R.id.pasueText)
    TextView pasueText;
    @BindView(R.id.pasueImage)
    ImageView pasueImage;
    @BindView(R.id.snap)
    LinearLayout snap;

    /**
     * Works as a three-way toggle on the selected window: a paused player resumes, a playing
     * player pauses, and any other state starts play. The label and icon change only when resume
     * or pause returns 0. An empty channel list does nothing, and exceptions are caught and
     * printed only when debug logging is on.
     */
    private void onClickPausePlay() {
        try {
            if (channelInfoList.size() == 0) {
                return;
            }
            if (mPlayManager.isPause(mPlayManager.getSelectedWindowIndex())) {
                if(mPlayManager.resume(mPlayManager.getSelectedWindowIndex())==0)
                {
                    pasueText.setText("暂停");
                    pasueImage.setImageResource(R.drawable.pasue);
                }
            } else if (mPlayManager.isPlaying(mPlayManager.getSelectedWindowIndex())) {
                if(mPlayManager.pause(mPlayManager.getSelectedWindowIndex())==0)
                {
                    pasueText.setText("播放");
                    pasueImage.setImageResource(R.drawable.ic_huifang);
                }
            } else {
                startPlay(mPlayManager.getSelectedWindowIndex());// 播放
            }
            refreshBtnState();
        } catch (Exception e) {
            if (LogUtils.isDebug)
                e.printStackTrace();
        }
    }

    private void startPlay(int windowIndex) {
        LogUtils.i("bofang", windowIndex);
        mPlayManager.play(windowIndex);
    }

    public boolean openAudio(int windowIndex) {
        // Returns true only when the player reports 0.
        return mPlayManager.openAudio(windowIndex) == 0;
    }

    public boolean closeAudio(int windowIndex) {
        return mPlayManager.closeAudio(windowIndex) == 0;
    }

    private void stopPlay(int windowIndex) {
        mPlayManager.stop(windowIndex);
    }

    private void refreshBtnState() {
        mPlayManager.getSelectedWindowIndex();
    }

    /**
     * Runs on the main thread and dismisses the loading view that startPlayBack shows for every
     * status. A network error shows a toast and stops the window, and failure, bad file or unknown
     * status stop it silently.
     */
    protected Handler mPlayBackHander = new Handler() {
        public void handleMessage(Message msg) {
            dismissLoading();
            switch (msg.what) {
                case KEY_Handler_Stream_Start_Request:
                    break;

                case KEY_Handler_Stream_Played:
                    // Audio is opened once the stream has started playing.
                    openAudio(mPlayManager.getSelectedWindowIndex());
                    break;

                case KEY_Handler_First_Frame:
                    break;

                case KEY_Handler_Play_End:
                    refreshBtnState();
                    break;

                case KEY_Handler_Net_Error:
                    NDToast.showToast("网络异常");
                    stopPlay(mPlayManager.getSelectedWindowIndex());
                    break;

                case KEY_Handler_Play_Failed:
                case KEY_Handler_Bad_File:
                    stopPlay(mPlayManager.getSelectedWindowIndex());
                    break;
                case KEY_Handler_Play_Unknow:
                    stopPlay(mPlayManager.getSelectedWindowIndex());
                    break;

            }
            refreshBtnState();
        }
    };


    /**
     * Reused across queries: recordToDpsRecord clears it instead of reallocating it.
     */
    private List<DPSRecordFile> dpsRecordFiles;

    /**
     * Copies each RecordInfo into a DPSRecordFile for file-based playback, keeping the list order;
     * start and end seconds are cast to int.
     */
    private void recordToDpsRecord() {
        if (dpsRecordFiles == null)
            dpsRecordFiles = new ArrayList<>();
        else
            dpsRecordFiles.clear();

        for (RecordInfo record : recordInfos) {
            DPSRecordFile dpsRecord = new DPSRecordFile();
            dpsRecord.setSsId(record.getSsId());
            dpsRecord.setFileHandler(record.getFileHandle());
            dpsRecord.setDiskId(record.getDiskId());
            dpsRecord.setFileName(record.getFileName());
            dpsRecord.setRecordSource(3);
            dpsRecord.setBeginTime((int) (record.getStartTime()));
            dpsRecord.setEndTime((int) (record.getEndTime()));
            dpsRecordFiles.add(dpsRecord);
        }
    }

    /**
     * Returns early when Device mode lacks channels or record times, or when Platform mode has no
     * files. Otherwise it stops any current play, starts the selected channel either by time range
     * or by file list, resets the speed to normal and shows loading until a status message
     * arrives.
     */
    private void startPlayBack() {
        if (recordResource == RecordInfo.RecordResource.Device &&
                (channelInfoList.size() == 0 || mRecordStartTime == -1 || mRecordEndTime == -1)) {
            return;
        }
        if (recordResource == RecordInfo.RecordResource.Platform &&
                (dpsRecordFiles == null || dpsRecordFiles.size() == 0)) {
            return;
        }
        if (mPlayManager.isPlaying(mPlayManager.getSelectedWindowIndex())) {
            stopPlay(mPlayManager.getSelectedWindowIndex());
        }
        try {
            DPSPBCameraParam dpsPBCameraParam = new DPSPBCameraParam();
            // The DPSDK entity handle is passed as a string.
            dpsPBCameraParam.setDpHandle(String.valueOf(dataAdapterInterface.getDPSDKEntityHandle()));
            if (recordResource == RecordInfo.RecordResource.Device) {
                dpsPBCameraParam.setBeginTime((int) mRecordStartTime);
                dpsPBCameraParam.setEndTime((int) mRecordEndTime);
                dpsPBCameraParam.setPlayBackByTime(true);
            } else {
                dpsPBCameraParam.setDPSRecordFiles(dpsRecordFiles);
                dpsPBCameraParam.setPlayBackByTime(false);
            }
            dpsPBCameraParam.setCameraID(channelInfoList.get(mPlayManager.getSelectedWindowIndex()).getChnSncode());
            dpsPBCameraParam.setBackMode(false);
            dpsPBCameraParam.setCheckPermission(true);
            dpsPBCameraParam.setStreamType(1);
            dpsPBCameraParam.setNeedBeginTime(0);
            DPSPBCamera dpsCamera = new DPSPBCamera(dpsPBCameraParam);
            mPlayManager.playSingle(mPlayManager.getSelectedWindowIndex(), dpsCamera);
        } catch (BusinessException e) {
            e.printStackTrace();
            return;
        }
        Mutiple=3;
        changeMutiple();
        showLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Maps Mutiple 0 to 6 onto speeds 1/8, 1/4, 1/2, 1, 2, 4 and 8; 3, or any value outside the
     * table, gives 1.0. For example, Mutiple 6 sets 8.0 on the selected window.
     */
    private void changeMutiple() {
        float tempMultiple = 1.0f;
        switch (Mutiple) {
            case 0:
                tempMultiple = 0.125f;
                break;

            case 1:
                tempMultiple = 0.25f;
                break;

            case 2:
                tempMultiple = 0.5f;
                break;

            case 4:
                tempMultiple = 2.0f;
                break;

            case 5:
                tempMultiple = 4.0f;
                break;

            case 6:
                tempMultiple = 8.0f;
                break;

            default:
                break;
        }
        mPlayManager.setPlaySpeed(mPlayManager.getSelectedWindowIndex(), tempMultiple);
        if (tempMultiple == 1.0f)
            refreshBtnState();

    }


    @BindView(R.id.dataTime)
    TextView dataTime;
    @BindView(R.id.timeText)
    TextView timeText;
    @BindView(R.id.nextMonth)
    TextView nextMonth;
    @BindView(R.id.preMonth)
    TextView preMonth;

    @OnClick({R.id.snap, R.id.playback,R.id.dataTime,R.id.nextMonth,R.id.preMonth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dataTime:
                // The picker opens on today's date. The chosen date only changes the dataTime text
                // and the query; mCalendar and the month strip are not updated.
                Calendar c = Calendar.getInstance();

                XDatePickDialog dialog = new XDatePickDialog(this,new DatePickerDialog.OnDateSetListener()
                {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // DatePicker's month is 0-based, the same as Calendar's, so it is passed
                        // through unchanged.
                        c.set( year, month, day);

                        String date = (String) DateFormat.format("yyyy-MM-dd", c);
                        // Play is stopped and the scale is cleared and recoloured before the new
                        // day's records are queried over its full 00:00:00 to 23:59:59 range in
                        // seconds.
                        stopPlay(mPlayManager.getSelectedWindowIndex());
                        dataTime.setText(date);
                        timeView.initStart();
                        timeView.setTimePartColor("#02A7DD");
                        queryRecord(DataUtil.getTime(date+" 00:00:00") / 1000, DataUtil.getTime(date+" 23:59:59") / 1000);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;
            case R.id.preMonth:
                onClickMonthPre();
                break;
            case R.id.nextMonth:
                onClickMonthNext();
                break;
            case R.id.snap:
                onClickCapture();
                break;
            case R.id.playback:
                // The label is flipped first based on its current text; onClickPausePlay may then
                // set it again to match the player's real state.
                if(TextUtils.equals(pasueText.getText().toString(),"播放"))
                {
                    pasueText.setText("暂停");
                    pasueImage.setImageResource(R.drawable.pasue);
                    onClickPausePlay();
                }
               else {

                    pasueText.setText("播放");
                    pasueImage.setImageResource(R.drawable.ic_huifang);
                    onClickPausePlay();
                }
                break;
        }
    }

    private void onClickCapture() {
        // A snapshot is taken only once the window has played.
        if(!mPlayManager.isPlayed(mPlayManager.getSelectedWindowIndex()))
        {
            return;
        }
        int windowID = mPlayManager.getSelectedWindowIndex();
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmmss");
        // The file is named after the current local time as yyyyMMddHHmmss, so two captures in the
        // same second share a name.
        String path = Constact.DIR_TEMP_PHOTO_PATH + sf.format(new Date())+".jpg";
        int result = mPlayManager.snapShot(windowID,path,true);
        if(result==0)
        {
            NDToast.showToast("抓拍成功已保存到" + path);
            // The saved file is passed to the media scanner so other apps can see the image.
            MediaScannerConnection.scanFile(this, new String[]{path}, null, null);
        }
        else
        {
            NDToast.showToast("抓拍失败");
        }
    }



    //--------------------------------日历数据处理------------------------------------
    private Calendar mCalendar;
    private int mCurrentYear;
    private int mCurrentMonth;
    private int mCurrentDay;


    @BindView(R.id.rvDataList)
    RecyclerView rvDataList;

    private DataListAdapter dataListAdapter;

    /**
     * 上个月
     */
    private void onClickMonthPre() {
        // The day is set to 1 before the month moves, so the line text shows the 1st of the new
        // month and a day such as the 31st is never rolled into another month.
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mCalendar.add(Calendar.MONTH, -1);
        setDateLineText();
        getRecordMask();
    }

    /**
     * 下个月
     */
    private void onClickMonthNext() {
        // Blocks moving forward when the shown year is the current year and the shown month is the
        // current month or later; for example, if both are month 5, the toast appears and nothing
        // changes.
        if (mCurrentYear == mCalendar.get(Calendar.YEAR) && mCurrentMonth <= mCalendar.get(Calendar.MONTH) + 1) {
            NDToast.showToast(R.string.play_back_record_not_create);
            return;
        }

        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mCalendar.add(Calendar.MONTH, 1);
        setDateLineText();
        getRecordMask();
    }
//获取录像标记
    @SuppressLint("NewApi")
    private void getRecordMask() {
        // Reads mCalendar on a worker thread, queries the selected channel's record flags for that
        // month using the calendar time in seconds, and posts one flag per day of the month to
        // mHandler as message 1.
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Date date = mCalendar.getTime();
                String masks = null;
                // Unlike the query below, this lookup is outside the try block.
                ChannelInfo  channel = channelInfoList.get(mPlayManager.getSelectedWindowIndex());
                try {
                    masks = dataAdapterInterface.queryRecordDate(channel.getChnSncode(), recordResource, RecordInfo.RecordEventType.All, date.getTime() / 1000);
                } catch (BusinessException e) {
                    e.printStackTrace();
                }
                String[] arr = masks != null ? masks.split(",") : new String[0];

                // The reply is a comma-separated list, and position i maps to results[i]. Only the
                // exact text "1" counts as true. With no reply, or after a query exception, the
                // flags of all the month's days stay false and are still posted.
                boolean[] results = new boolean[mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)];
                for (int i = 0; i < arr.length && i < results.length; i++) {
                    results[i] = arr[i].equals("1");
                }
                Log.d("Tag", "get mark: " + Arrays.toString(results));

                Message message = new Message();
                message.what = 0x01;
                message.obj = results;
                mHandler.sendMessage(message);
            }
        }).start();
    }

       private void setDateLineText() {
        // Formats mCalendar with a 1-based month in the same yyyy-MM-dd form that mHandler
        // compares against.
        dataTime.setText(String.format("%04d-%02d-%02d", mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH) + 1, mCalendar.get(Calendar.DAY_OF_MONTH)));
    }




    @Override
    protected int getContentView() {
        // Layout the base activity inflates for this screen.
        return R.layout.aty_paly_back;
    }
    @Override
    protected void onClickLeft() {
        super.onClickLeft();
        // Toolbar back closes the activity.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onScroll(String time) {
        LogUtils.i("time",time);
        timeText.setText(time);
    }

    /**
     * The seek target is the text in dataTime plus the scale's "HH:mm:ss".
     */
    @Override
    public void onScrollFinish(String time) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date data = null;
        try {
            // If parsing fails, data stays null and no seek happens; otherwise the time is parsed
            // in the local zone and passed to seekByTime in seconds.
            data = f.parse(dataTime.getText().toString()+" "+time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (data == null) {
            return;
        }
        LogUtils.i("????",(data.getTime() / 1000));
        LogUtils.i("????",getNormalYMDTime(data.getTime()));
        LogUtils.i("????",new Date(data.getTime()).toString());
        timeText.setText(getAny(data.getTime(),"HH:mm:ss"));
        mPlayManager.seekByTime(mPlayManager.getSelectedWindowIndex(),data.getTime() / 1000);
    }

    /**
     * Formats epoch milliseconds as local "yyyy-MM-dd HH:mm:ss".
     */
    public static String getNormalYMDTime(long s) {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str=sdf.format(new Date(s));
        return str;
    }

    /**
     * Formats epoch milliseconds in the local zone with whatever pattern the caller passes.
     */
    public static String getAny(long s,String aty) {
        SimpleDateFormat sdf=new SimpleDateFormat(aty);
        String str=sdf.format(new Date(s));
        return str;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on the first focus change only, whether focus was gained or lost.
        if(isShow)
        {
            timeView.initStart();
            isShow=false;
        }
    }
    /**
     * Splits milliseconds into days, hours, minutes and seconds and returns only [hour, minute,
     * second], dropping days and leftover milliseconds. Since it works on raw epoch values, the
     * hour is the UTC hour, unlike getAny, which uses the local zone. For example, 3,723,500 ms
     * gives [1, 2, 3] with 500 ms dropped.
     */
    public static List<Integer> generateTime(long intervalMilliSeconds) {
        int ONE_SECOND = 1000;
        int ONE_MINITE = 60 * ONE_SECOND;
        int ONE_HOUR = 60 * ONE_MINITE;
        int ONE_DAY = 24 * ONE_HOUR;

        Long day = intervalMilliSeconds / ONE_DAY;
        Long hour = (intervalMilliSeconds - day * ONE_DAY) / ONE_HOUR;
        Long minite = (intervalMilliSeconds - day * ONE_DAY - hour * ONE_HOUR) / ONE_MINITE;
        Long second = (intervalMilliSeconds - day * ONE_DAY - hour * ONE_HOUR - minite * ONE_MINITE) / ONE_SECOND;
        Long milliSecond = intervalMilliSeconds - day * ONE_DAY - hour * ONE_HOUR - minite * ONE_MINITE - second * ONE_SECOND;
        List<Integer> bean = new ArrayList<>();
        bean.add(hour.intValue());
        bean.add(minite.intValue());
        bean.add(second.intValue());
        return bean;
    }
}
