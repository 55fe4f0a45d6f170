/*
 * Stand-in for Xuggler (com.xuggle.xuggler), whose native ffmpeg build is not served. Only the members
 * the program calls; the work is handed on to the pure-Java jcodec H.264 encoder and MP4/MOV muxer.
 */
package com.xuggle.xuggler;

import java.nio.ByteBuffer;
import org.jcodec.codecs.h264.H264Encoder;
import org.jcodec.codecs.h264.encode.H264FixedRateControl;
import org.jcodec.common.VideoEncoder;

/**
 * H.264 video encoder. A picture is held back until the next one (or the flush call with no picture)
 * tells its duration, as a real encoder's delay would.
 */
public class IStreamCoder {

    public enum Flags {
        FLAG_QSCALE
    }

    private int bitRate;
    private int width;
    private int height;
    private IPixelFormat.Type pixelType;
    private IRational timeBase = IRational.make(1, 25);
    private boolean qscale;

    private H264Encoder encoder;
    private IVideoPicture held;

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    int getWidth() {
        return width;
    }

    int getHeight() {
        return height;
    }

    public void setPixelType(IPixelFormat.Type pixelType) {
        this.pixelType = pixelType;
    }

    public IPixelFormat.Type getPixelType() {
        return pixelType;
    }

    public void setTimeBase(IRational timeBase) {
        this.timeBase = timeBase;
    }

    public void setFlag(Flags flag, boolean value) {
        if (flag == Flags.FLAG_QSCALE) {
            qscale = value;
        }
    }

    /**
     * Opens the encoder. With a fixed quality scale the bit rate is spread evenly over the frames (one
     * frame per time base unit) and their 16x16 macroblocks; otherwise jcodec's default rate control.
     */
    public int open(Object options, Object unsetOptions) {
        if (width <= 0 || height <= 0 || width % 2 != 0 || height % 2 != 0) {
            throw new UnsupportedOperationException("Unsupported frame size " + width + "x" + height);
        }
        if (qscale && bitRate > 0) {
            long macroblocks = (long) ((width + 15) / 16) * ((height + 15) / 16);
            long framesPerSecond = Math.max(1, timeBase.getDenominator() / Math.max(1, timeBase.getNumerator()));
            int bitsPerMacroblock = (int) Math.max(16, bitRate / framesPerSecond / macroblocks);
            encoder = new H264Encoder(new H264FixedRateControl(bitsPerMacroblock));
        } else {
            encoder = H264Encoder.createH264Encoder();
        }
        return 0;
    }

    /**
     * Encodes the picture held from the previous call; a null picture flushes the last one.
     */
    public int encodeVideo(IPacket packet, IVideoPicture picture, int suggestedBufferSize) {
        packet.set(null, 0, 0, false);
        if (held != null) {
            long duration = picture != null
                    ? picture.getTimeStamp() - held.getTimeStamp()
                    : 1000000L * timeBase.getNumerator() / timeBase.getDenominator();
            ByteBuffer buffer = ByteBuffer.allocate(encoder.estimateBufferSize(held.getPicture()));
            VideoEncoder.EncodedFrame frame = encoder.encodeFrame(held.getPicture(), buffer);
            packet.set(frame.getData(), held.getTimeStamp(), Math.max(1, duration), frame.isKeyFrame());
        }
        held = picture;
        return 0;
    }

    public int close() {
        encoder = null;
        held = null;
        return 0;
    }
}
