/*
 * Scans an XStream binary token stream once and records, for each element in start order, its byte
 * offset and length, its id and reference values, and the type the path tracker resolves for it.
 * Name mapping tokens are collected into a string table on the way and never reach the main loop.
 * Because an element's type can depend on its class attribute, the element is pushed onto the
 * tracker only after its last attribute, using one token of look-ahead kept in pushback.
 * Processing stops when the root element closes.
 */
package cz.galrilor.workspace.impl.migration;

import com.thoughtworks.xstream.io.binary.Token;
import com.thoughtworks.xstream.mapper.Mapper;

import cz.galrilor.workspace.impl.meta.TypeMeta;
import cz.galrilor.workspace.migration.NodeInfo;
import cz.galrilor.workspace.migration.Type;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.input.CountingInputStream;

/**
 * <p>
 * Extracts migration information from the input binary stream.
 * </p>
 * 
 * <p>
 * The information consists of stream details for each XML element (see {@link NodeInfo}).
 * </p>
 */
public class BinaryStreamPreProcessor {
    private final String ID_ATTRIBUTE;

    private final String CLASS_ATTRIBUTE;

    private final String REFERENCE_ATTRIBUTE;

    /**
     * Token id to name, filled from mapping tokens as they are read; getName resolves element and
     * attribute names through it.
     */
    private Map<Long, String> names = new HashMap<Long, String>();

    /**
     * Filled in start-token order, so a parent always precedes its descendants.
     */
    private List<NodeInfo> nodes = new ArrayList<NodeInfo>();

    private CountingInputStream countingIn;

    private DataInputStream dataIn;

    /**
     * Stream count before the token last read from the stream; it becomes the offset of the next
     * node created.
     */
    private int beforeRead;

    /**
     * At most one token of look-ahead; readToken returns it before reading further.
     */
    private Token pushback;

    private Token.Formatter tokenFormatter = new Token.Formatter();

    private Set<TypeMeta> types;

    private Mapper mapper;

    private TypeAwarePathTracker pathTracker;

    public BinaryStreamPreProcessor(Set<TypeMeta> types, Mapper mapper) {
        this.types = types;
        this.mapper = mapper;

        this.ID_ATTRIBUTE = mapper.aliasForSystemAttribute("id");
        this.CLASS_ATTRIBUTE = mapper.aliasForSystemAttribute("class");
        this.REFERENCE_ATTRIBUTE = mapper.aliasForSystemAttribute("reference");
    }

    /**
     * A read-only view, so entries added by later reads show through.
     */
    public Map<Long, String> getStrings() {
        return Collections.unmodifiableMap(names);
    }

    public List<NodeInfo> getNodes() {
        return nodes;
    }

    public void process(byte[] buffer) throws IOException {
        // The counting wrapper makes every offset and length a byte position within buffer.
        countingIn = new CountingInputStream(new ByteArrayInputStream(buffer));
        dataIn = new DataInputStream(countingIn);

        Deque<NodeInfoImpl> nodeStack = new ArrayDeque<NodeInfoImpl>();

        int beforeReadAhead = -1;
        boolean done = false;
        while (!done) {
            Token token = readToken();
            // For a token taken from pushback, the offset is the count captured before the
            // look-ahead started, not the one left by the peek.
            if (beforeReadAhead >= 0) {
                this.beforeRead = beforeReadAhead;
            }
            beforeReadAhead = -1;

            if (token.getType() == Token.TYPE_START_NODE) {
                String nodeName = getName(token);
                NodeInfoImpl node = new NodeInfoImpl(this.beforeRead, nodeName);
                nodes.add(node);
                nodeStack.push(node);

                // The tracker is rooted at the first element's name and kept for later elements.
                if (pathTracker == null) {
                    pathTracker = new TypeAwarePathTracker(nodeName, types, mapper);
                }

                // read ahead
                beforeReadAhead = countingIn.getCount();
                token = readToken();

                // No attribute follows, so the element is pushed now with no implementation type.
                if (token.getType() != Token.TYPE_ATTRIBUTE) {
                    pathTracker.pushElement(node.name, null);
                }
                pushBack(token);
            }
            else if (token.getType() == Token.TYPE_ATTRIBUTE) {
                NodeInfoImpl node = nodeStack.peek();
                String attributeName = getName(token);
                if (attributeName.equals(ID_ATTRIBUTE)) {
                    // The id stays 0 when the attribute is absent; NodeInfoImpl counts only
                    // positive values as present.
                    node.id = Long.parseLong(token.getValue());
                }
                else if (attributeName.equals(REFERENCE_ATTRIBUTE)) {
                    node.reference = Long.parseLong(token.getValue());
                }
                else if (attributeName.equals(CLASS_ATTRIBUTE)) {
                    node.implType = token.getValue();
                }

                // read ahead
                beforeReadAhead = countingIn.getCount();
                token = readToken();

                // The last attribute has been read, so the class attribute, if any, is known and
                // the tracker can resolve the type.
                if (token.getType() != Token.TYPE_ATTRIBUTE) {
                    pathTracker.pushElement(node.name, node.implType);
                }
                pushBack(token);
            }
            else if (token.getType() == Token.TYPE_END_NODE) {
                NodeInfoImpl node = nodeStack.pop();
                // The count is taken after the end token, so the length spans start through end
                // token; a node at offset 10 with a count of 25 gets length 15.
                node.length = countingIn.getCount() - node.offset;
                // The type is read before popElement, while the tracker still points at this node.
                node.type = pathTracker.getNodeType();

                pathTracker.popElement();

                // Stopping when the root closes leaves any bytes after it unread.
                done = nodeStack.isEmpty();
            }
        }
    }

    private String getName(Token token) {
        return names.get(token.getId());
    }

    private Token readToken() throws IOException {
        Token token;
        if (pushback != null) {
            token = pushback;
            pushback = null;
        }
        else {
            // A mapping token makes the recursive call overwrite this, so the offset skips mapping
            // tokens read here.
            this.beforeRead = countingIn.getCount();

            token = tokenFormatter.read(dataIn);

            // An id-to-name mapping is recorded and skipped.
            if (token.getType() == Token.TYPE_MAP_ID_TO_VALUE) {
                names.put(token.getId(), token.getValue());
                token = readToken();
            }
        }
        return token;
    }

    private void pushBack(Token token) {
        this.pushback = token;
    }

    private static class NodeInfoImpl implements NodeInfo {

        private int offset;

        private int length;

        private long id = 0;

        private long reference = 0;

        private String name;

        private String implType;

        private Type type;

        protected NodeInfoImpl(int offset, String name) {
            this.offset = offset;
            this.name = name;
        }

        @Override
        public int getOffset() {
            return offset;
        }

        @Override
        public int getLength() {
            return length;
        }

        @Override
        public long getId() {
            return id;
        }

        @Override
        public long getReference() {
            return reference;
        }

        /**
         * Ids and references are read as positive numbers, so 0 marks an absent attribute.
         */
        @Override
        public boolean isObject() {
            return id > 0;
        }

        @Override
        public boolean isReference() {
            return reference > 0;
        }

        @Override
        public Type getType() {
            return type;
        }
    }

}
