/*
 * Converts enum constants to and from the value of the XStreamAlias annotation on each constant,
 * falling back to the constant name. It applies only to types that both the base converter and
 * XStream's EnumConverter accept. Writing reads the annotation of the single constant being
 * written. Reading maps every alias of the enum class to its constant name, then finds the
 * constant, first by exact name and then ignoring case.
 */
package cz.galrilor.workspace.impl.migration;

import com.altanor.log.Log;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.enums.EnumConverter;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import cz.galrilor.workspace.impl.TypeInfo;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Enum converter that saves the XStreamAlias annotation value instead of field name.
 */
public class VersioningEnumConverter extends AbstractVersioningConverter {

    private final Log log = new Log(VersioningEnumConverter.class);
    private final EnumConverter enumConverter = new EnumConverter();

    public VersioningEnumConverter(Set<TypeInfo> types) {
        super(types);
    }

    @Override
    public boolean canConvert(Class type) {
        return super.canConvert(type) && enumConverter.canConvert(type);
    }

    @Override
    protected void marshalImpl(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
        Enum<?> value = (Enum<?>) source;
        XStreamAlias alias = null;

        try {
            // getField finds the public field that declares the constant; a reflection failure is
            // logged and the name is written instead.
            Field field = source.getClass().getField(value.name());
            alias = field.getAnnotation(XStreamAlias.class);
        } catch (NoSuchFieldException|SecurityException ex) {
            log.error(ex.getMessage());
        }

        if (alias != null) {
            writer.setValue(alias.value());
        } else {
            log.warn("Marshalling field " + source.getClass().getName() + "." + value.name() + " by name");
            enumConverter.marshal(source, writer, context);
        }
    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
        Class type = context.getRequiredType();
        // A constant with its own body has an anonymous subclass as its class, so the enum class
        // itself is taken from the superclass.
        if (type.getSuperclass() != Enum.class) {
            type = type.getSuperclass();
        }

        // TODO cache everything in map
        Map<String,String> names = new HashMap<>();
        for (Field field : type.getFields()) {
            if (field.isEnumConstant()) {
                XStreamAlias alias = field.getAnnotation(XStreamAlias.class);
                if (alias == null) {
                    log.warn("Field " + field  + " is not annotated with XStreamAlias");
                } else {
                    names.put(alias.value(), field.getName());
                }
            }
        }

        String alias = reader.getValue();
        String name = names.get(alias);
        // An unknown alias is tried as a plain constant name, which also reads values that were
        // written by name.
        if (name == null) {
            log.error("Alias " + alias + " not found in " + type.getName());
            name = alias;
        }

        try {
            Enum value = Enum.valueOf(type, name);
            return value;
        } catch (IllegalArgumentException ex) {
            // fall back to a case-insensitive name match
            for (Enum c: (Enum[])type.getEnumConstants()) {
                if (c.name().equalsIgnoreCase(name)) {
                    return c;
                }
            }
            throw ex;
        }
    }

}
