/*
 * Stand-in for com.pulispace.ui.panorama.util.BigBufferedImage, a single-class utility that is not
 * served: a BufferedImage whose pixels live in memory-mapped temporary files instead of the heap, so
 * that very large images (tiled screenshots) can be assembled and written. Only the called members.
 */
package com.pulispace.ui.panorama.util;

import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.DirectColorModel;
import java.awt.image.Raster;
import java.awt.image.SinglePixelPackedSampleModel;
import java.awt.image.WritableRaster;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.channels.FileChannel;
import java.util.Hashtable;

public class BigBufferedImage extends BufferedImage {

    private BigBufferedImage(ColorModel cm, WritableRaster raster) {
        super(cm, raster, false, new Hashtable<>());
    }

    /**
     * Creates an image of TYPE_INT_RGB or TYPE_INT_ARGB backed by files in {@code tempDir}.
     */
    public static BigBufferedImage create(File tempDir, int width, int height, int imageType) {
        ColorModel cm;
        switch (imageType) {
            case TYPE_INT_RGB:
                cm = new DirectColorModel(24, 0x00ff0000, 0x0000ff00, 0x000000ff, 0);
                break;
            case TYPE_INT_ARGB:
                cm = ColorModel.getRGBdefault();
                break;
            default:
                throw new IllegalArgumentException("Unsupported image type " + imageType);
        }
        try {
            MappedIntBuffer buffer = new MappedIntBuffer(tempDir, (long) width * height);
            int[] masks = imageType == TYPE_INT_RGB
                    ? new int[]{0x00ff0000, 0x0000ff00, 0x000000ff}
                    : new int[]{0x00ff0000, 0x0000ff00, 0x000000ff, 0xff000000};
            SinglePixelPackedSampleModel sm = new SinglePixelPackedSampleModel(DataBuffer.TYPE_INT, width, height, masks);
            WritableRaster raster = Raster.createWritableRaster(sm, buffer, null);
            return new BigBufferedImage(cm, raster);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    /**
     * Int pixels in memory-mapped chunks of at most 256 M pixels; the files are removed at once (the
     * mappings keep their space until they are released).
     */
    private static class MappedIntBuffer extends DataBuffer {

        private static final int CHUNK_BITS = 28;
        private static final int CHUNK = 1 << CHUNK_BITS;
        private final IntBuffer[] chunks;

        MappedIntBuffer(File dir, long size) throws IOException {
            super(TYPE_INT, (int) Math.min(size, Integer.MAX_VALUE));
            if (size > Integer.MAX_VALUE) {
                throw new IllegalArgumentException("Image too large: " + size + " pixels");
            }
            int count = (int) ((size + CHUNK - 1) / CHUNK);
            chunks = new IntBuffer[Math.max(1, count)];
            for (int i = 0; i < chunks.length; i++) {
                long length = Math.min(CHUNK, size - (long) i * CHUNK);
                File file = File.createTempFile("bigimage", ".raw", dir);
                try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                    raf.setLength(Math.max(4, length * 4));
                    chunks[i] = raf.getChannel().map(FileChannel.MapMode.READ_WRITE, 0, Math.max(4, length * 4))
                            .order(ByteOrder.nativeOrder()).asIntBuffer();
                } finally {
                    file.delete();
                }
            }
        }

        @Override
        public int getElem(int bank, int i) {
            return chunks[i >>> CHUNK_BITS].get(i & (CHUNK - 1));
        }

        @Override
        public void setElem(int bank, int i, int val) {
            chunks[i >>> CHUNK_BITS].put(i & (CHUNK - 1), val);
        }
    }
}
