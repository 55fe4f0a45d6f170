package cz.galrilor.workspace.impl.migration;

import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.collections.MapConverter;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.mapper.Mapper;

import cz.galrilor.workspace.migration.Referable;

import java.util.Map;

/**
 * Map converter, which supports lazy referencing of map keys and values implementing {@link Referable}. Each such
 * key or value gets its map entry stored in its reference, so it can be replaced later.
 */
public class LazyReferenceMapConverter extends MapConverter {

    public LazyReferenceMapConverter(Mapper mapper) {
        super(mapper);
    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
        Map<?, ?> map = (Map<?, ?>)super.unmarshal(reader, context);

        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object key = entry.getKey();
            if (key instanceof Referable) {
               // Key and value are both checked, since either side of an entry may be a
               // placeholder.
               initReference((Referable)key, entry);
            }
            Object value = entry.getValue();
            if (value instanceof Referable) {
               initReference((Referable)value, entry);
            }
        }
        return map;
    }

    private void initReference(Referable referable, Map.Entry<?,?> entry) {
        // Placeholders inside a map were created with the map as parent, so their reference is a
        // MapEntryReference.
        LazyReferenceByIdUnmarshaller.MapEntryReference reference = (LazyReferenceByIdUnmarshaller.MapEntryReference)referable.getReference();
        reference.setEntry(entry);
    }

}
