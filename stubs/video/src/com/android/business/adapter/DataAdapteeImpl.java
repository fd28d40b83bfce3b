/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * the platform connection. No platform or device is reachable here: every query fails with
 * BusinessException, and logout (nothing is logged in) does nothing.
 */
package com.android.business.adapter;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.RecordInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

public class DataAdapteeImpl implements DataAdapterInterface {

    private static final DataAdapteeImpl INSTANCE = new DataAdapteeImpl();

    public static DataAdapterInterface getInstance() {
        return INSTANCE;
    }

    private static BusinessException noDevice() {
        return new BusinessException("no video platform or device is reachable");
    }

    @Override
    public void logout() {
    }

    @Override
    public int getDPSDKEntityHandle() throws BusinessException {
        throw noDevice();
    }

    @Override
    public void queryChannelStatus(String deviceSnCode, int channelNumber) throws BusinessException {
        throw noDevice();
    }

    @Override
    public void operatePTZ(ChannelInfo.PtzOperation operation, String channelUuid, int step, boolean isStop) throws BusinessException {
        throw noDevice();
    }

    @Override
    public List<RecordInfo> queryRecord(String channelId, RecordInfo.RecordResource resource, RecordInfo.RecordEventType eventType,
                                        long beginTime, long endTime, RecordInfo.StreamType streamType) throws BusinessException {
        throw noDevice();
    }

    @Override
    public String queryRecordDate(String channelId, RecordInfo.RecordResource resource, RecordInfo.RecordEventType eventType,
                                  long time) throws BusinessException {
        throw noDevice();
    }
}
