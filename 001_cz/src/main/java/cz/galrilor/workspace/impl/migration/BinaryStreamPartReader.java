package cz.galrilor.workspace.impl.migration;

import com.thoughtworks.xstream.io.StreamException;
import com.thoughtworks.xstream.io.binary.BinaryStreamReader;
import com.thoughtworks.xstream.io.binary.Token;

import cz.galrilor.workspace.migration.NodeReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.Map;

/**
 * Reads one node of a binary XStream stream, given by its offset and length. The node may use names
 * whose id mapping came earlier in the stream, so the known mappings are replayed in front of it.
 */
public class BinaryStreamPartReader extends BinaryStreamReader implements NodeReader {

    /**
     * buffer[offset .. offset+length) holds the node's bytes. strings maps ids to names for names
     * defined earlier in the stream.
     */
    public BinaryStreamPartReader(byte[] buffer, int offset, int length, Map<Long, String> strings) {
        super(part(buffer, offset, length, strings));
    }

    private static InputStream part(byte[] buffer, int offset, int length, Map<Long, String> strings) {
        // Each known mapping is written as a MapIdToValue token ahead of the node bytes. The
        // reader then knows every id before the node uses it.
        ByteArrayOutputStream names = new ByteArrayOutputStream();
        Token.Formatter formatter = new Token.Formatter();
        try (DataOutputStream out = new DataOutputStream(names)) {
            for (Map.Entry<Long, String> name : strings.entrySet()) {
                formatter.write(out, new Token.MapIdToValue(name.getKey(), name.getValue()));
            }
        } catch (IOException ex) {
            // Writing to an in-memory stream; an IOException is rethrown as XStream's unchecked
            // StreamException.
            throw new StreamException(ex);
        }
        // ByteArrayInputStream reads the given array directly without copying it, so buffer must
        // stay unchanged while this reader is in use.
        return new SequenceInputStream(new ByteArrayInputStream(names.toByteArray()),
                new ByteArrayInputStream(buffer, offset, length));
    }

    /**
     * On true the reader stays inside the matching child. On false every child has been stepped
     * over. Skipped children cannot be revisited.
     */
    @Override
    public boolean skipToChild(String nodeName) {
        while (hasMoreChildren()) {
            moveDown();
            if (nodeName.equals(getNodeName())) {
                return true;
            }
            moveUp();
        }
        return false;
    }
}
