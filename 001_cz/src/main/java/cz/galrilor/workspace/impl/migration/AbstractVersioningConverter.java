package cz.galrilor.workspace.impl.migration;

import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import cz.galrilor.workspace.impl.TypeInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * Abstract converter implementation for marshalling (serializing) objects that
 * supports versioning of serialized data. The converter adds UUID of the type
 * of marshalled object as <code>uuid</code> attribute of the current node.
 * </p>
 * 
 */
public abstract class AbstractVersioningConverter implements Converter {
    /**
     * Keyed by the concrete class, so a subclass of a registered type is neither converted nor
     * found by marshal.
     */
    protected Map<Class<?>, TypeInfo> types = new HashMap<Class<?>, TypeInfo>();

    public AbstractVersioningConverter(Set<TypeInfo> types) {
        for (TypeInfo type : types) {
            this.types.put(type.getType(), type);
        }
    }

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
        // The lookup uses the exact runtime class; canConvert guarantees a hit only when XStream
        // asks about that same class.
        TypeInfo type = types.get(source.getClass());
        // The uuid attribute has to be written before marshalImpl, because XStream writers accept
        // attributes only before any value or child node.
        writer.addAttribute("uuid", type.getUUID().toString());
        marshalImpl(source, writer, context);

    }

    protected abstract void marshalImpl(Object source, HierarchicalStreamWriter writer, MarshallingContext context);

    @Override
    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
        // Only marshalling is supported, so reading goes through the migrators instead of this
        // converter.
        throw new UnsupportedOperationException("Converter supports only marshalling.");
    }

    @Override
    public boolean canConvert(Class type) {
        return types.containsKey(type);
    }

}
