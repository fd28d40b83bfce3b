/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * the calls the app makes to the video platform. Times are in seconds.
 */
package com.android.business.adapter;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.RecordInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

public interface DataAdapterInterface {

    void logout() throws BusinessException;

    int getDPSDKEntityHandle() throws BusinessException;

    void queryChannelStatus(String deviceSnCode, int channelNumber) throws BusinessException;

    void operatePTZ(ChannelInfo.PtzOperation operation, String channelUuid, int step, boolean isStop) throws BusinessException;

    List<RecordInfo> queryRecord(String channelId, RecordInfo.RecordResource resource, RecordInfo.RecordEventType eventType,
                                 long beginTime, long endTime, RecordInfo.StreamType streamType) throws BusinessException;

    /**
     * Comma-separated "1"/"0" per day of the month of the given time: whether that day has
     * recordings.
     */
    String queryRecordDate(String channelId, RecordInfo.RecordResource resource, RecordInfo.RecordEventType eventType,
                           long time) throws BusinessException;
}
