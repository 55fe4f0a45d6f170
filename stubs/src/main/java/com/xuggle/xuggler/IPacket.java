/*
 * Stand-in for Xuggler (com.xuggle.xuggler), whose native ffmpeg build is not served. Only the members
 * the program calls; the work is handed on to the pure-Java jcodec H.264 encoder and MP4/MOV muxer.
 */
package com.xuggle.xuggler;

import java.nio.ByteBuffer;

/**
 * One encoded frame: H.264 data (Annex B), time stamp and duration in microseconds.
 */
public class IPacket {

    private ByteBuffer data;
    private long timeStamp;
    private long duration;
    private boolean keyPacket;
    private boolean complete;

    public static IPacket make() {
        return new IPacket();
    }

    public boolean isComplete() {
        return complete;
    }

    void set(ByteBuffer data, long timeStamp, long duration, boolean keyPacket) {
        this.data = data;
        this.timeStamp = timeStamp;
        this.duration = duration;
        this.keyPacket = keyPacket;
        this.complete = data != null;
    }

    ByteBuffer getData() {
        return data;
    }

    long getTimeStamp() {
        return timeStamp;
    }

    long getDuration() {
        return duration;
    }

    boolean isKeyPacket() {
        return keyPacket;
    }
}
