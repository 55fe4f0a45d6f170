package cz.galrilor.workspace.impl.migration;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.ConverterLookup;
import com.thoughtworks.xstream.converters.DataHolder;
import com.thoughtworks.xstream.core.AbstractTreeMarshallingStrategy;
import com.thoughtworks.xstream.core.TreeMarshaller;
import com.thoughtworks.xstream.core.TreeUnmarshaller;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

/**
 * Unmarshalling-only strategy, which resolves references by id lazily after the whole tree is unmarshalled.
 */
public class LazyReferenceByIdMarshallingStrategy extends AbstractTreeMarshallingStrategy {

    /** Created unmarshaller, whose lazy references are resolved when unmarshalling is finished */
    private LazyReferenceByIdUnmarshaller unmarshaller;

    /**
     * Register custom converters to XStream. Converters used for arrays/maps which allow lazy item referencing.
     */
    public static void registerConverters(XStream xs) {
        xs.registerConverter(new LazyReferenceArrayConverter(xs.getMapper()));
        xs.registerConverter(new LazyReferenceMapConverter(xs.getMapper()));
    }

    public Object unmarshal(Object root, HierarchicalStreamReader reader, DataHolder dataHolder,
            ConverterLookup converterLookup, Mapper mapper) {
        // The whole tree must be unmarshalled before resolving, so that every object with an id is
        // already recorded.
        Object result = super.unmarshal(root, reader, dataHolder, converterLookup, mapper);
        // Relies on createUnmarshallingContext having run during super.unmarshal, which sets this
        // field for the current call.
        unmarshaller.resolveLazyReferences();
        return result;
    }

    protected TreeUnmarshaller createUnmarshallingContext(Object root, HierarchicalStreamReader reader, ConverterLookup converterLookup,
            Mapper mapper) {
        // Kept so unmarshal can resolve lazy references of this same unmarshaller after the tree
        // is complete.
        unmarshaller = new LazyReferenceByIdUnmarshaller(root, reader, converterLookup, mapper);
        return unmarshaller;
    }

    protected TreeMarshaller createMarshallingContext(HierarchicalStreamWriter writer, ConverterLookup converterLookup, Mapper mapper) {
        throw new UnsupportedOperationException("This strategy supports only unmarshalling.");
    }

}
