/*
 * Reads little-endian binary data through the DataInput interface. Byte reads and bulk reads pass
 * to a DataInputStream on the same stream, while multi-byte numbers are assembled from a shared
 * scratch array low byte first. readLine reads the raw stream directly, and readUTF builds the
 * big-endian prefix DataInputStream expects.
 */
package com.altanor.loader.charmm;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * DataInput reading little-endian numbers. It reads straight from the given stream without a
 * buffer of its own, so the stream's position (and seeking it) stays valid.
 */
public class LEDataInputStream implements DataInput {

    private final InputStream in;
    private final DataInputStream din;
    /**
     * Scratch bytes reused by every multi-byte read, so each call overwrites the previous one's
     * bytes.
     */
    private final byte[] work = new byte[8];

    public LEDataInputStream(InputStream in) {
        this.in = in;
        // The DataInputStream adds no buffer, so its reads and the direct in.read() calls in
        // readLine advance the same position.
        this.din = new DataInputStream(in);
    }

    @Override
    public void readFully(byte[] b) throws IOException {
        din.readFully(b);
    }

    @Override
    public void readFully(byte[] b, int off, int len) throws IOException {
        din.readFully(b, off, len);
    }

    @Override
    public int skipBytes(int n) throws IOException {
        return din.skipBytes(n);
    }

    @Override
    public boolean readBoolean() throws IOException {
        return din.readBoolean();
    }

    @Override
    public byte readByte() throws IOException {
        return din.readByte();
    }

    @Override
    public int readUnsignedByte() throws IOException {
        return din.readUnsignedByte();
    }

    @Override
    public short readShort() throws IOException {
        din.readFully(work, 0, 2);
        // Bytes 0x34 0x12 give 0x1234: the second byte is the high one.
        return (short) ((work[1] & 0xFF) << 8 | (work[0] & 0xFF));
    }

    @Override
    public int readUnsignedShort() throws IOException {
        // The mask drops sign extension, giving 0 to 65535.
        return readShort() & 0xFFFF;
    }

    @Override
    public char readChar() throws IOException {
        return (char) readUnsignedShort();
    }

    @Override
    public int readInt() throws IOException {
        din.readFully(work, 0, 4);
        // Bytes 01 00 00 00 give 1, and FF FF FF FF give -1.
        return (work[3] & 0xFF) << 24 | (work[2] & 0xFF) << 16 | (work[1] & 0xFF) << 8 | (work[0] & 0xFF);
    }

    @Override
    public long readLong() throws IOException {
        din.readFully(work, 0, 8);
        long value = 0;
        // Going from the last byte down leaves work[7] as the most significant byte.
        for (int i = 7; i >= 0; i--) {
            value = value << 8 | (work[i] & 0xFF);
        }
        return value;
    }

    @Override
    public float readFloat() throws IOException {
        // The little-endian int is reinterpreted as IEEE 754 bits; readDouble does the same with
        // the long.
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public double readDouble() throws IOException {
        return Double.longBitsToDouble(readLong());
    }

    /**
     * Reads bytes up to \n as Latin-1 characters, dropping a \r before it; null at the end of
     * the stream.
     */
    @Override
    public String readLine() throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) >= 0 && c != '\n') {
            sb.append((char) c);
        }
        // Null only when the stream ends before any character; a last line without \n is still
        // returned.
        if (c < 0 && sb.length() == 0) {
            return null;
        }
        int last = sb.length() - 1;
        if (last >= 0 && sb.charAt(last) == '\r') {
            sb.setLength(last);
        }
        return sb.toString();
    }

    /**
     * Modified UTF-8 with a little-endian length.
     */
    @Override
    public String readUTF() throws IOException {
        int length = readUnsignedShort();
        // DataInputStream.readUTF wants a big-endian length prefix, so it is rebuilt in front of
        // the data: length 5 becomes bytes 0x00 0x05.
        byte[] bytes = new byte[length + 2];
        bytes[0] = (byte) (length >>> 8);
        bytes[1] = (byte) length;
        din.readFully(bytes, 2, length);
        return new DataInputStream(new ByteArrayInputStream(bytes)).readUTF();
    }

}
