package cz.galrilor.workspace.impl.migration;

import com.thoughtworks.xstream.converters.ConversionException;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.ConverterLookup;
import com.thoughtworks.xstream.core.ReferenceByIdUnmarshaller;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.mapper.Mapper;

import cz.galrilor.workspace.migration.MigrationException;
import cz.galrilor.workspace.migration.Referable;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.reflect.FieldUtils;

/**
 * Unmarshaller, which resolves references by id lazily. Objects given by a reference, which cannot be converted
 * directly, are replaced by instances of {@link Referable} subclasses created by {@link MigrationUtils}. Unmarshalling
 * works in two phases:
 * <ol>
 *   <li>in first phase, every converted object having an id attribute is stored to {@link #objects} map by its id and
 *       for each unresolved reference a {@link LazyReferenceByIdUnmarshaller.Reference} instance is recorded, which
 *       points to the placeholder referable object.
 *   <li>in second phase, {@link #resolveLazyReferences()} obtains referenced objects from {@link #objects} map and puts
 *       them in place of the placeholders.
 * </ol>
 */
public class LazyReferenceByIdUnmarshaller extends ReferenceByIdUnmarshaller {

    private Map<Long, Object> objects;
    private Set<Reference> references;

    public LazyReferenceByIdUnmarshaller(Object root, HierarchicalStreamReader reader, ConverterLookup converterLookup, Mapper mapper) {
        super(root, reader, converterLookup, mapper);

        objects = new HashMap<Long, Object>();
        references = new HashSet<Reference>();
    }

    @Override
    protected Object convert(Object parent, Class type, Converter converter) {
        // Read the id before converting, since conversion moves the reader past this node's
        // attributes.
        String idAttribute = getMapper().aliasForSystemAttribute("id");
        String id = reader.getAttribute(idAttribute);

        Object result;
        try {
            result = super.convert(parent, type, converter);
            if (id != null) {
                // Every object carrying an id is recorded, so later lazy references to it can be
                // resolved by number.
                objects.put(Long.parseLong(id), result);
            }
        }
        catch (ConversionException e) {
            // Conversion failed; if the node is a reference, a placeholder of the same type takes
            // its place until the second phase.
            String referenceAttribute = getMapper().aliasForSystemAttribute("reference");
            String reference = reader.getAttribute(referenceAttribute);
            if (reference != null) {
                try {
                    Referable referable = MigrationUtils.newReferable(type);
                    referable.setReference(newReference(referable, parent, reference));

                    result = referable;
                }
                catch (MigrationException ex) {
                    throw new ConversionException(ex);
                }
            }
            else {
                // A failure on a node without a reference attribute cannot be deferred and
                // propagates.
                throw e;
            }
        }
        return result;
    }

    private Reference newReference(Referable referable, Object parent, String reference) {
        Reference result;
        // A null parent is taken to mean an array item; its array and index are filled in later by
        // LazyReferenceArrayConverter.
        if (parent == null) {
            result = new ArrayItemReference(reference);
        }
        else if (parent instanceof Collection) {
            result = new CollectionItemReference((Collection) parent, referable, reference);
        }
        else if (parent instanceof Map) {
            result = new MapEntryReference((Map) parent, referable, reference);
        }
        else {
            Class<?> parentType = parent.getClass();
            // The node name is mapped back to the Java field name, which is then looked up on the
            // parent's class and its superclasses.
            String name = getMapper().realMember(parentType, reader.getNodeName());

            try {
                Field field = FieldUtils.getField(parentType, name, true);
                if (field == null) {
                    throw new NoSuchFieldException(name);
                }
                result = new FieldReference(field, parent, reference);
            } catch (NoSuchFieldException | SecurityException ex) {
                throw new ConversionException(ex);
            }
        }
        // Every reference is registered, so resolveLazyReferences replaces all placeholders.
        references.add(result);
        return result;
    }

    public void resolveLazyReferences() {
        for (Reference reference : references) {
            // An id never recorded yields null, which is then written in place of the placeholder.
            Object obj = objects.get(reference.id);
            reference.resolve(obj);
        }
    }

    private static abstract class Reference {

        protected Referable referable;
        protected long id;

        public Reference(String reference) {
            this(null, reference);
        }

        public Reference(Referable referable, String reference) {
            this.referable = referable;
            // Throws NumberFormatException for a reference attribute that is not a decimal number.
            id = Long.parseLong(reference);
        }

        public abstract void resolve(Object obj);

    }

    public static class ArrayItemReference extends Reference {

        private Object array;
        private int index;

        public ArrayItemReference(String reference) {
            super(reference);
        }

        public void set(Object array, int index) {
            this.array = array;
            this.index = index;
        }

        @Override
        public void resolve(Object obj) {
            Array.set(array, index, obj);
        }

    }

    public static class CollectionItemReference extends Reference {

        private Collection collection;

        public CollectionItemReference(Collection<?> collection, Referable item, String reference) {
            super(item, reference);
            this.collection = collection;
        }

        @Override
        public void resolve(Object obj) {
            if (collection instanceof List) {
                List list = (List)collection;
                for (int i = 0; i < list.size(); i++) {
                    // Only the list element that is the placeholder itself is replaced, keeping
                    // its position.
                    if (referable == list.get(i)) {
                        list.set(i, obj);
                        break;
                    }
                }
            }
            else {
                // For non-list collections the position is not kept: the placeholder is removed
                // and the resolved object added.
                collection.remove(referable);
                collection.add(obj);
            }
        }

    }

    public static class MapEntryReference extends Reference {

        private Map map;
        private Map.Entry entry;

        public MapEntryReference(Map<?, ?> map, Referable keyOrValue, String reference) {
            super(keyOrValue, reference);
            this.map = map;
        }

        public void setEntry(Map.Entry<?, ?> entry) {
            this.entry = entry;
        }

        @Override
        public void resolve(Object obj) {
            Object key = entry.getKey();
            // The placeholder is either the key or the value of the stored entry; a key is
            // replaced by re-putting the entry under the resolved object.
            if (referable == key) {
                map.remove(key);
                map.put(obj, entry.getValue());
            }
            else {
                // The value is set on the map's current entry holding the placeholder, since a
                // resolved key may have replaced the original entry.
                for (Object o : map.entrySet()) {
                    Map.Entry e = (Map.Entry) o;
                    if (e.getValue() == referable) {
                        e.setValue(obj);
                        break;
                    }
                }
            }
        }

    }

    private static class FieldReference extends Reference {

        private Field field;
        private Object definedIn;

        public FieldReference(Field field, Object definedIn, String reference) {
            super(null, reference);
            this.field = field;
            this.definedIn = definedIn;
        }

        @Override
        public void resolve(Object obj) {
            try {
                // Fields may be private, so access is forced before setting.
                field.setAccessible(true);
                field.set(definedIn, obj);
            } catch (IllegalArgumentException | IllegalAccessException ex) {
                throw new ConversionException(ex);
            }
        }

    }

}
