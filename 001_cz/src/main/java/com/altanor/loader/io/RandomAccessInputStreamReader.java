/*
 * Reads a random-access byte stream as text, one byte per character, and splits it into lines
 * ended by LF, CR or CR LF. A one-character lookahead kept in c between calls tells a lone CR from
 * CR LF. tell and seek take it into account, so positions stay byte offsets.
 */
package com.altanor.loader.io;

import java.io.IOException;
import java.io.Reader;

public class RandomAccessInputStreamReader extends Reader implements LineInput, RandomAccess {
    private RandomAccessInputStream in;
    // 256 marks that no character is buffered
    private int c = 256;

    public RandomAccessInputStreamReader(RandomAccessInputStream in) {
        this.in = in;
    }

    @Override
    public int read(char[] cbuf, int off, int len) throws IOException {
        byte[] buffer = new byte[len];
        int count = in.read(buffer, 0, len);
        for (int i = 0; i < count; ++i)
            cbuf[off + i] = (char)(0xFF & buffer[i]);
        return count;
    }

    @Override
    public String readLine() throws IOException {
        if (c == 256)
            c = read();
        if (c < 0)
            return null;
        StringBuilder sb = new StringBuilder();
        if (c != '\r' && c != '\n') {
            sb.append((char)c);
            while (0 <= (c = read()) && c != '\r' && c != '\n')
                sb.append((char)c);
            if (c < 0)
                return sb.toString();
        }
        // After a CR the next byte is read; if it is not LF it stays in c as the first character
        // of the next line.
        if (c == '\r') {
            c = read();
            if (c != '\n')
                return sb.toString();
        }
        c = 256;
        return sb.toString();
    }

    @Override
    public void close() throws IOException {
        if (in != null) {
            in.close();
            in = null;
        }
    }

    @Override
    public long tell() {
        // A buffered lookahead byte has already been taken from the stream, so the position is
        // moved back by one.
        long pos = in.tell();
        if (c != 256)
            --pos;
        return pos;
    }

    @Override
    public void seek(long pos) throws IOException {
        in.seek(pos);
        c = 256;
    }
}
