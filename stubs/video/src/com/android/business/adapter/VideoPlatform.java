/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * the video platform the SDK logs in to. No platform is reachable here, so its accounts, its root
 * group and its devices with their channels are read from stubs/video/platform.json at each
 * log-in. Every channel records each day in the platform's recording hours ("recordHours", from
 * hour to hour) from "recordFrom" on, up to now; the records and the days with records are worked
 * out from those. Times are in seconds.
 */
package com.android.business.adapter;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.GroupInfo;
import com.android.business.entity.RecordInfo;
import com.android.business.exception.BusinessException;
import com.example.dhcommonlib.util.TimeDataHelper;
import com.google.gson.Gson;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class VideoPlatform {

    private static final File DATA = new File("stubs/video/platform.json");
    private static VideoPlatform current;
    private static int sessions;

    private List<Account> accounts;
    private GroupInfo rootGroup;
    private List<DeviceWithChannelListBean> devices;
    private String recordFrom;
    private int[][] recordHours;
    private int handle;

    private static class Account {
        String userName;
        String password;
    }

    /**
     * Logs in with a platform account: the platform, or null when the account is unknown.
     */
    public static synchronized VideoPlatform logIn(String userName, String password) {
        current = null;
        try (Reader in = new InputStreamReader(Files.newInputStream(DATA.toPath()), StandardCharsets.UTF_8)) {
            VideoPlatform platform = new Gson().fromJson(in, VideoPlatform.class);
            for (Account account : platform.accounts) {
                if (account.userName.equals(userName) && account.password.equals(password)) {
                    platform.handle = ++sessions;
                    current = platform;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return current;
    }

    /**
     * The platform logged in to, or null.
     */
    public static synchronized VideoPlatform current() {
        return current;
    }

    static synchronized VideoPlatform loggedIn() throws BusinessException {
        if (current == null) {
            throw new BusinessException("not logged in to the video platform");
        }
        return current;
    }

    public static synchronized void logOut() {
        current = null;
    }

    public int getHandle() {
        return handle;
    }

    public GroupInfo getRootGroup() {
        return rootGroup;
    }

    /**
     * Every channel of the group's devices (all devices are in the root group); a fresh list.
     */
    public List<ChannelInfo> channels(GroupInfo group) {
        List<ChannelInfo> channels = new ArrayList<>();
        if (group != null && group.getGroupId().equals(rootGroup.getGroupId())) {
            for (DeviceWithChannelListBean device : devices) {
                channels.addAll(device.getChannelList());
            }
        }
        return channels;
    }

    /**
     * The devices that hold these channels, each with those of its channels.
     */
    public DeviceWithChannelList devicesOf(List<ChannelInfo> channels) {
        List<DeviceWithChannelListBean> list = new ArrayList<>();
        for (DeviceWithChannelListBean device : devices) {
            List<ChannelInfo> own = new ArrayList<>(device.getChannelList());
            own.retainAll(channels);
            if (!own.isEmpty()) {
                list.add(new DeviceWithChannelListBean(device.getDeviceInfo(), own));
            }
        }
        return new DeviceWithChannelList(list);
    }

    /**
     * The channel with this uuid or channel serial, or a BusinessException.
     */
    ChannelInfo channel(String id) throws BusinessException {
        for (DeviceWithChannelListBean device : devices) {
            for (ChannelInfo channel : device.getChannelList()) {
                if (id.equals(channel.getUuid()) || id.equals(channel.getChnSncode())) {
                    return channel;
                }
            }
        }
        throw new BusinessException("no channel " + id + " on the video platform");
    }

    /**
     * The records of a channel that overlap begin..end, in time order.
     */
    List<RecordInfo> records(ChannelInfo channel, long begin, long end) {
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
        long now = System.currentTimeMillis() / 1000;
        List<RecordInfo> records = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(TimeDataHelper.getStartTimeByDay(at(begin)));
        for (; day.getTimeInMillis() / 1000 <= end; day.add(Calendar.DATE, 1)) {
            long dayStart = day.getTimeInMillis() / 1000;
            for (int[] hours : recordHours) {
                long start = dayStart + hours[0] * 3600L;
                long stop = Math.min(dayStart + hours[1] * 3600L, now);
                if (date.format(new Date(start * 1000)).compareTo(recordFrom) >= 0 && start < stop && start <= end && stop >= begin) {
                    records.add(new RecordInfo(channel.getChnSncode() + "_" + start + ".dav", start, stop));
                }
            }
        }
        return records;
    }

    /**
     * "1" or "0" for each day of the month of the given time: whether the channel has records.
     */
    String recordDays(ChannelInfo channel, long time) {
        Calendar day = at(time);
        int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        StringBuilder mask = new StringBuilder();
        for (int d = 1; d <= days; d++) {
            day.set(Calendar.DAY_OF_MONTH, d);
            long dayStart = TimeDataHelper.getStartTimeByDay(day) / 1000;
            mask.append(d > 1 ? "," : "").append(records(channel, dayStart, dayStart + 86399).isEmpty() ? "0" : "1");
        }
        return mask.toString();
    }

    private static Calendar at(long seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seconds * 1000);
        return calendar;
    }
}
