package cz.galrilor.workspace.impl.migration;

import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.collections.ArrayConverter;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.mapper.Mapper;

import cz.galrilor.workspace.migration.Referable;

import java.lang.reflect.Array;

/**
 * Array converter, which supports lazy referencing of array items implementing {@link Referable}. Each such item gets
 * the array and its index stored in its reference, so it can be replaced later.
 */
public class LazyReferenceArrayConverter extends ArrayConverter {

    public LazyReferenceArrayConverter(Mapper mapper) {
        super(mapper);
    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
        Object array = super.unmarshal(reader, context);

        // Primitive arrays cannot hold Referable placeholders, so only object arrays are scanned.
        Class<?> componentType = array.getClass().getComponentType();
        if (!componentType.isPrimitive()) {
            int length = Array.getLength(array);
            for (int i = 0; i < length; i++) {
                Object item = Array.get(array, i);
                if (item instanceof Referable) {
                    // A Referable item here was created with a null parent, so its reference is
                    // always an ArrayItemReference that still lacks the array and index.
                    LazyReferenceByIdUnmarshaller.ArrayItemReference ref = (LazyReferenceByIdUnmarshaller.ArrayItemReference)((Referable)item).getReference();
                    // Only here are the finished array and the item's index known; without this,
                    // resolving the reference would have no array to write into.
                    ref.set(array, i);
                }
            }
        }
        return array;
    }

}
