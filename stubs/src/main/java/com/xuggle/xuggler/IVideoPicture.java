/*
 * Stand-in for Xuggler (com.xuggle.xuggler), whose native ffmpeg build is not served. Only the members
 * the program calls; the work is handed on to the pure-Java jcodec H.264 encoder and MP4/MOV muxer.
 */
package com.xuggle.xuggler;

import org.jcodec.common.model.Picture;

/**
 * A YUV picture with its time stamp in microseconds.
 */
public class IVideoPicture {

    private final Picture picture;
    private final long timeStamp;

    public IVideoPicture(Picture picture, long timeStamp) {
        this.picture = picture;
        this.timeStamp = timeStamp;
    }

    public Picture getPicture() {
        return picture;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
