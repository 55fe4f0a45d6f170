/*
 * Stand-in for Xuggler (com.xuggle.xuggler), whose native ffmpeg build is not served. Only the members
 * the program calls; the work is handed on to the pure-Java jcodec H.264 encoder and MP4/MOV muxer.
 */
package com.xuggle.xuggler.video;

import com.xuggle.xuggler.IPixelFormat;
import com.xuggle.xuggler.IVideoPicture;
import java.awt.image.BufferedImage;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.scale.AWTUtil;
import org.jcodec.scale.ColorUtil;
import org.jcodec.scale.Transform;

public class ConverterFactory {

    public static final String XUGGLER_BGR_24 = "XUGGLER-BGR-24";

    /**
     * A converter from BufferedImages of the given size to YUV 4:2:0 pictures.
     */
    public static IConverter createConverter(String descriptor, IPixelFormat.Type pictureType, int width, int height) {
        if (!XUGGLER_BGR_24.equals(descriptor) || pictureType != IPixelFormat.Type.YUV420P) {
            throw new UnsupportedOperationException("Unsupported conversion " + descriptor + " to " + pictureType);
        }
        Transform transform = ColorUtil.getTransform(ColorSpace.RGB, ColorSpace.YUV420J);
        return (BufferedImage image, long timeStamp) -> {
            if (image.getWidth() != width || image.getHeight() != height) {
                throw new IllegalArgumentException("Image size " + image.getWidth() + "x" + image.getHeight()
                        + " differs from " + width + "x" + height);
            }
            Picture rgb = AWTUtil.fromBufferedImageRGB(image);
            Picture yuv = Picture.create(width, height, ColorSpace.YUV420J);
            transform.transform(rgb, yuv);
            return new IVideoPicture(yuv, timeStamp);
        };
    }
}
