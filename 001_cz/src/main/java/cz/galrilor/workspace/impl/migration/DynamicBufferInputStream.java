/*
 * Streams a DynamicBuffer's bytes in order from a cursor that starts at zero, and each read
 * advances it by one.
 */
package cz.galrilor.workspace.impl.migration;

import java.io.InputStream;

/**
 * Simple stream wrapper for {@link DynamicBuffer}.
 */
public class DynamicBufferInputStream extends InputStream {
    private DynamicBuffer buffer;
    private int position;

    public DynamicBufferInputStream(DynamicBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        if (position < buffer.length()) {
            // Masking to the low eight bits yields 0 to 255, so a returned value never collides
            // with the -1 end-of-stream result.
            return buffer.get(position++) & 0xFF;
        }
        return -1;
    }

}
