/*
 * Stand-in for Xuggler (com.xuggle.xuggler), whose native ffmpeg build is not served. Only the members
 * the program calls; the work is handed on to the pure-Java jcodec H.264 encoder and MP4/MOV muxer.
 */
package com.xuggle.xuggler;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import org.jcodec.common.Codec;
import org.jcodec.common.MuxerTrack;
import org.jcodec.common.VideoCodecMeta;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Packet;
import org.jcodec.common.model.Size;
import org.jcodec.containers.mp4.Brand;
import org.jcodec.containers.mp4.muxer.MP4Muxer;

/**
 * An output file: MOV when the name ends in .mov, MP4 otherwise.
 */
public class IContainer {

    public enum Type {
        WRITE
    }

    private static final int MICROSECONDS = 1000000;

    private SeekableByteChannel channel;
    private MP4Muxer muxer;
    private MuxerTrack track;
    private IStream stream;
    private long frameNo;

    public static IContainer make() {
        return new IContainer();
    }

    /**
     * The type and format arguments are ignored, with the brand chosen only from the name's
     * ending, and an I/O failure throws UncheckedIOException; Xuggler's open uses a given
     * container format and reports failure with a negative return value instead.
     */
    public int open(String url, Type type, Object format) {
        try {
            channel = NIOUtils.writableChannel(new File(url));
            muxer = MP4Muxer.createMP4Muxer(channel, url.toLowerCase().endsWith(".mov") ? Brand.MOV : Brand.MP4);
            return 0;
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    public IStream addNewStream(ICodec.ID codec) {
        stream = new IStream();
        return stream;
    }

    public int writeHeader() {
        IStreamCoder coder = stream.getStreamCoder();
        track = muxer.addVideoTrack(Codec.H264,
                VideoCodecMeta.createSimpleVideoCodecMeta(new Size(coder.getWidth(), coder.getHeight()), ColorSpace.YUV420J));
        return 0;
    }

    public int writePacket(IPacket packet) {
        try {
            track.addFrame(Packet.createPacket(packet.getData(), packet.getTimeStamp(), MICROSECONDS, packet.getDuration(),
                    frameNo++, packet.isKeyPacket() ? Packet.FrameType.KEY : Packet.FrameType.INTER, null));
            return 0;
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    public int writeTrailer() {
        try {
            muxer.finish();
            return 0;
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    public int close() {
        try {
            channel.close();
            return 0;
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }
}
