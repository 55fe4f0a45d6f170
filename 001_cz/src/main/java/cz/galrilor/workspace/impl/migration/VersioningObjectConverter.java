/*
 * Writes objects of the types the base converter accepts field by field, through an XStream
 * ReflectionConverter built from the given mapper and reflection provider.
 */
package cz.galrilor.workspace.impl.migration;

import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionConverter;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

import cz.galrilor.workspace.impl.TypeInfo;

import java.util.Set;

/**
 * Object converter that marshals objects through a ReflectionConverter.
 */
public class VersioningObjectConverter extends AbstractVersioningConverter {

    /**
     * Created once in the constructor and, in this class, used only for marshalling.
     */
    private final ReflectionConverter reflectionConverter;

    public VersioningObjectConverter(Set<TypeInfo> types, Mapper mapper, ReflectionProvider reflectionProvider) {
        super(types);
        reflectionConverter = new ReflectionConverter(mapper, reflectionProvider);
    }

    @Override
    protected void marshalImpl(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
        reflectionConverter.marshal(source, writer, context);
    }

}
