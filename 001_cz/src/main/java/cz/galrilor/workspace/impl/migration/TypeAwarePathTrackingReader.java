/*
 * Wraps an XStream reader so that the node entered on each move down is pushed onto a type-aware
 * path tracker, with its name and class attribute, and each move up pops it. This keeps the
 * tracker's path equal to the reader's position. Error reports from the wrapped reader get that
 * path added.
 */
package cz.galrilor.workspace.impl.migration;

import com.thoughtworks.xstream.converters.ErrorWriter;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.ReaderWrapper;
import com.thoughtworks.xstream.mapper.Mapper;

import cz.galrilor.workspace.impl.meta.TypeMeta;

import java.util.Set;

/**
 * Reader that keeps a {@link TypeAwarePathTracker} in step with its position, so the type of the
 * current node is known while the stream is migrated.
 */
public class TypeAwarePathTrackingReader extends ReaderWrapper {

    private final TypeAwarePathTracker pathTracker;
    private final String classAttribute;

    public TypeAwarePathTrackingReader(HierarchicalStreamReader reader, Set<TypeMeta> types, Mapper mapper) {
        super(reader);
        // The mapper gives the alias of the class attribute. When the alias is null, nodes are
        // pushed with no class.
        this.classAttribute = mapper.aliasForSystemAttribute(XStreamConstants.CLASS_ATTRIBUTE);
        this.pathTracker = new TypeAwarePathTracker(reader.getNodeName(), types, mapper);
        // The root is pushed here because no moveDown ever enters it.
        pathTracker.pushElement(getNodeName(), classAttribute());
    }

    public TypeAwarePathTracker getPathTracker() {
        return pathTracker;
    }

    @Override
    public void moveDown() {
        super.moveDown();
        pathTracker.pushElement(getNodeName(), classAttribute());
    }

    @Override
    public void moveUp() {
        // The pop follows the move up, so the tracker's stack depth keeps matching the reader's
        // depth.
        super.moveUp();
        pathTracker.popElement();
    }

    @Override
    public void appendErrors(ErrorWriter errorWriter) {
        errorWriter.add("path", pathTracker.getPath().toString());
        super.appendErrors(errorWriter);
    }

    private String classAttribute() {
        return classAttribute == null ? null : getAttribute(classAttribute);
    }
}
