package com.altanor.loader.io;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Random access file with a read buffer, for reading many small values. The DataInput methods of
 * RandomAccessFile read through {@link #read()} and {@link #read(byte[], int, int)}, so they use
 * the buffer too. Reading only: nothing is written through the buffer.
 */
public class BufferedRandomAccessFile extends RandomAccessFile {

    private final byte[] buffer;
    /** File position of buffer[0]. */
    private long bufferStart;
    /** Number of valid bytes in the buffer. */
    private int bufferLength;
    /** Logical file pointer. */
    private long position;

    public BufferedRandomAccessFile(File file, String mode, int bufferSize) throws IOException {
        super(file, mode);
        if (bufferSize <= 0) {
            throw new IllegalArgumentException("Invalid buffer size: " + bufferSize);
        }
        buffer = new byte[bufferSize];
    }

    /**
     * Fills the buffer from the current position; false at the end of the file.
     */
    private boolean fill() throws IOException {
        super.seek(position);
        int n = super.read(buffer, 0, buffer.length);
        bufferStart = position;
        bufferLength = Math.max(n, 0);
        return n > 0;
    }

    private int buffered() {
        long offset = position - bufferStart;
        if (offset < 0 || offset >= bufferLength) {
            return 0;
        }
        return (int) (bufferLength - offset);
    }

    @Override
    public int read() throws IOException {
        if (buffered() == 0 && !fill()) {
            return -1;
        }
        return buffer[(int) (position++ - bufferStart)] & 0xFF;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (len == 0) {
            return 0;
        }
        int available = buffered();
        if (available == 0) {
            if (len >= buffer.length) {
                // large reads bypass the buffer
                super.seek(position);
                int n = super.read(b, off, len);
                if (n > 0) {
                    position += n;
                }
                return n;
            }
            if (!fill()) {
                return -1;
            }
            available = buffered();
        }
        int n = Math.min(len, available);
        System.arraycopy(buffer, (int) (position - bufferStart), b, off, n);
        position += n;
        return n;
    }

    @Override
    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public long getFilePointer() {
        return position;
    }

    @Override
    public void seek(long pos) throws IOException {
        if (pos < 0) {
            throw new IOException("Negative seek offset");
        }
        position = pos;
    }

}
