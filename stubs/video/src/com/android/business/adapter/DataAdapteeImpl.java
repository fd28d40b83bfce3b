/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * the calls to the video platform logged in to (VideoPlatform). Without a log-in, or for a channel
 * the platform doesn't have, they fail with BusinessException. A pan/tilt command can't move a
 * camera here: it is written to the log (tag "VideoPlatform").
 */
package com.android.business.adapter;

import android.util.Log;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.RecordInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

public class DataAdapteeImpl implements DataAdapterInterface {

    private static final DataAdapteeImpl INSTANCE = new DataAdapteeImpl();

    public static DataAdapterInterface getInstance() {
        return INSTANCE;
    }

    @Override
    public void logout() {
        VideoPlatform.logOut();
    }

    @Override
    public int getDPSDKEntityHandle() throws BusinessException {
        return VideoPlatform.loggedIn().getHandle();
    }

    /**
     * The states came with the channel list, so there is nothing to ask the device.
     */
    @Override
    public void queryChannelStatus(String deviceSnCode, int channelNumber) throws BusinessException {
        VideoPlatform.loggedIn();
    }

    @Override
    public void operatePTZ(ChannelInfo.PtzOperation operation, String channelUuid, int step, boolean isStop) throws BusinessException {
        ChannelInfo channel = VideoPlatform.loggedIn().channel(channelUuid);
        Log.i("VideoPlatform", "PTZ " + channel.getUuid() + " " + operation + " step " + step + (isStop ? " stop" : " start"));
    }

    @Override
    public List<RecordInfo> queryRecord(String channelId, RecordInfo.RecordResource resource, RecordInfo.RecordEventType eventType,
                                        long beginTime, long endTime, RecordInfo.StreamType streamType) throws BusinessException {
        VideoPlatform platform = VideoPlatform.loggedIn();
        return platform.records(platform.channel(channelId), beginTime, endTime);
    }

    @Override
    public String queryRecordDate(String channelId, RecordInfo.RecordResource resource, RecordInfo.RecordEventType eventType,
                                  long time) throws BusinessException {
        VideoPlatform platform = VideoPlatform.loggedIn();
        return platform.recordDays(platform.channel(channelId), time);
    }
}
