/*
 * Reads ahead a fixed number of bytes without consuming them and returns a stream that replays
 * those bytes first.
 */
package cz.galrilor.workspace.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public final class IOUtils {

    public static InputStream peekFully(InputStream stream, byte[] buffer) throws IOException {
        int length = buffer.length;
        PushbackInputStream wrapped = new PushbackInputStream(stream, length);

        int count;
        int value;

        for (count = 0; count < length && (value = wrapped.read()) != -1; ++count) {
            buffer[count] = (byte) value;
        }

        // Bytes are pushed back before the EOF check; with a 4-byte buffer and 3 bytes available,
        // count is 3 and the method throws.
        wrapped.unread(buffer, 0, count);

        if (count != length) {
            throw new IOException("EOF encountered in input before " + length + " bytes read");
        }

        return wrapped;
    }

}
