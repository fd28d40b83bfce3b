/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * one video channel (camera) of a device, with its state and stream.
 */
package com.android.business.entity;

public class ChannelInfo extends DataInfo {

    private String name;
    private String uuid;
    private String deviceUuid;
    private String chnSncode;
    private int index;
    private ChannelState state;
    private ChannelStreamType streamType;

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public String getChnSncode() {
        return chnSncode;
    }

    public int getIndex() {
        return index;
    }

    public ChannelState getState() {
        return state;
    }

    public ChannelStreamType getStreamType() {
        return streamType;
    }

    public enum ChannelState {
        Online,
        Offline
    }

    /**
     * Best stream the channel offers: main 1, assist 2, third 3.
     */
    public enum ChannelStreamType {
        Main(1),
        Assist(2),
        Third(3);

        private final int value;

        ChannelStreamType(int value) {
            this.value = value;
        }

        /**
         * The number of the stream type; a channel that names none counts as the main stream.
         */
        public static int getValue(ChannelStreamType type) {
            return type == null ? Main.value : type.value;
        }
    }

    /**
     * Pan/tilt directions sent to a camera.
     */
    public enum PtzOperation {
        stop,
        up,
        down,
        left,
        right,
        leftUp,
        leftDown,
        rightUp,
        rightDown
    }
}
