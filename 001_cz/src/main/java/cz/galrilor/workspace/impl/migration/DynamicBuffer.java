package cz.galrilor.workspace.impl.migration;

import java.util.ArrayList;
import java.util.List;

/**
 * An internal buffers aggregator allowing dynamic data manipulation (insert and delete operation on
 * socalled virtual buffer).
 */
public class DynamicBuffer {

    /**
     * Ordered by position; each block covers the virtual range from position up to getEnd, with no
     * gaps between blocks.
     */
    private List<Buffer> buffers = new ArrayList<Buffer>();

    /**
     * Constructor. Creates a new buffer with the initial buffer data.
     */
    public DynamicBuffer(byte[] buffer) {
        buffers.add(new Buffer(buffer));
    }

    /**
     * Returns a length of this buffer (in bytes).
     * 
     * @return number of bytes contained by this buffer
     */
    public int length() {
        // Deleting the whole content removes every block.
        return buffers.isEmpty() ? 0 : getLastBuffer().getEnd();
    }

    /**
     * Returns byte data saved at <code>index</code> position of this buffer.
     */
    public byte get(int index) {
        if (index < 0 || index >= length()) {
            throw new IndexOutOfBoundsException("index: " + index);
        }

        Buffer buf = getBuffer(index);
        // Translates the virtual index to an index in the backing array, e.g. position 10 and
        // offset 4 put index 12 at array index 6.
        return buf.buffer[buf.offset + index - buf.position];
    }

    /**
     * Inserts <code>buffer</code> to this buffer at a position <code>position</code>.
     */
    public void insert(int position, byte[] buffer) {
        if (buffers.isEmpty()) {
            throw new IllegalArgumentException("position: " + position);
        }
        int length = getLastBuffer().getEnd();

        // Insertion at length, meaning an append, is rejected; only positions inside existing data
        // are allowed.
        if (position < 0 || position >= length) {
            throw new IllegalArgumentException("position: " + position);
        }

        int bufIndex = indexOfBuffer(position);
        Buffer buf = buffers.get(bufIndex);
        // At a block boundary the new block goes in front; otherwise the block is first split at
        // the position.
        if (buf.position == position) {
            buffers.add(bufIndex, new Buffer(position, buffer));

            updateOffsets(bufIndex + 1, buffer.length);
        }
        else {
            sliceBuffer(buf, bufIndex, position);

            buffers.add(bufIndex + 1, new Buffer(position, buffer));

            updateOffsets(bufIndex + 2, buffer.length);
        }
    }

    /**
     * Deletes a block of data.
     */
    public void delete(int position, int length) {
        int startBufIndex = indexOfBuffer(position);
        int endBufIndex = indexOfBuffer(position + length);

        // Blocks after the end block shift left by the deleted length.
        updateOffsets(endBufIndex + 1, -length);

        int end = position + length;
        Buffer buf = buffers.get(endBufIndex);
        if (end == buf.getEnd()) {
            if (position <= buf.position) {
                buffers.remove(endBufIndex);
            }
            else if (position > buf.position) {
                buf.length -= length;
            }
        }
        else {
            // When the deletion lies inside one block, its head is split off first so the data
            // before the deleted range is kept.
            if (position > buf.position) {
                int start = position - buf.position;
                Buffer startBuf = buf.sliceStart(start);
                buffers.add(endBufIndex, startBuf);
            }

            int endOffset = end - buf.position;
            // The end block is trimmed so it starts right after the deleted range, at the new
            // virtual position.
            buf.position = position;
            buf.offset += endOffset;
            buf.length -= endOffset;
        }

        if (startBufIndex == endBufIndex) {
            return;
        }

        for (int index = startBufIndex + 1; index < endBufIndex; index++) {
            buffers.remove(startBufIndex + 1);
        }

        buf = buffers.get(startBufIndex);
        if (position == buf.position) {
            buffers.remove(startBufIndex);
        }
        else {
            int startLength = buf.getEnd() - position;
            buf.length -= startLength;
        }
    }

    private int indexOfBuffer(int position) {
        return indexOfBuffer(position, 0, buffers.size());
    }

    /**
     * Binary search for the last block whose position is at or before the given position; assumes
     * the list is not empty.
     */
    private int indexOfBuffer(int position, int start, int end) {
        if (end - start == 1) {
            return start;
        }

        int middle = (start + end) / 2;
        if (position < buffers.get(middle).position) {
            return indexOfBuffer(position, start, middle);
        }
        return indexOfBuffer(position, middle, end);
    }

    private Buffer getBuffer(int position) {
        int index = indexOfBuffer(position);
        return buffers.get(index);
    }

    private Buffer getLastBuffer() {
        return buffers.get(buffers.size() - 1);
    }

    private void updateOffsets(int fromIndex, int diff) {
        for (int index = fromIndex; index < buffers.size(); index++) {
            buffers.get(index).position += diff;
        }
    }

    private void sliceBuffer(Buffer buffer, int bufferIndex, int position) {
        int sliceIndex = position - buffer.position;
        Buffer right = buffer.sliceEnd(sliceIndex);
        buffers.add(bufferIndex + 1, right);

        buffer.length = sliceIndex;
    }

    private static class Buffer {

        /**
         * First byte of the data block.
         */
        int position;

        /**
         * Backed data buffer.
         */
        byte[] buffer;

        /**
         * The first covered byte of {@link #buffer}.
         */
        int offset;

        /**
         * A number of bytes between {@link #offset} and the last covered byte.
         */
        int length;

        Buffer(byte[] buffer) {
            this(0, buffer);
        }

        Buffer(int position, byte[] buffer) {
            this(position, buffer, 0, buffer.length);
        }

        Buffer(int position, byte[] buffer, int offset, int length) {
            this.position = position;
            this.buffer = buffer;
            this.offset = offset;
            this.length = length;
        }

        /**
         * Returns position of the last byte + 1.
         */
        int getEnd() {
            return position + length;
        }

        /**
         * Creates a new buffer that is a first sub-block of this buffer that is limited by an end
         * position <code>offset+length</code>, where <code>offset</code> is this block's offset.
         */
        Buffer sliceStart(int length) {
            // The slice starts at this block's offset in the backing array.
            return new Buffer(position, buffer, offset, length);
        }

        /**
         * Creates and returns a new buffer that is suffix of this buffer that starts at
         * <code>position+length</code>.
         */
        Buffer sliceEnd(int length) {
            // The slice starts after the first length bytes of this block and runs to its end.
            return new Buffer(position + length, buffer, offset + length, this.length - length);
        }
    }
}
