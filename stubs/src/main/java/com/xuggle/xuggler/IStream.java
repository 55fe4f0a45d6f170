/*
 * Stand-in for Xuggler (com.xuggle.xuggler), whose native ffmpeg build is not served. Only the members
 * the program calls; the work is handed on to the pure-Java jcodec H.264 encoder and MP4/MOV muxer.
 */
package com.xuggle.xuggler;

public class IStream {

    private final IStreamCoder coder = new IStreamCoder();

    public IStreamCoder getStreamCoder() {
        return coder;
    }
}
