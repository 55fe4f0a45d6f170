/*
 * Converts a map of named parameters to and from XStream's hierarchical format, one child element
 * per entry. Writing stores the key as text and records either that the value is null or the class
 * alias of the value, then lets XStream convert the value itself. Reading reverses this: the alias
 * is resolved through the same mapper and the element content is converted to that class.
 */
package com.altanor.configuration;

import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

import java.util.HashMap;
import java.util.Map;

/**
 * Writes the configuration's parameter map as one element per parameter, named by its key and
 * typed by its value:
 * <pre>
 * &lt;configuration&gt;
 *   &lt;parameter name="AUTOUPDATE" class="boolean"&gt;true&lt;/parameter&gt;
 *   &lt;parameter name="SCREENSHOT_DIRECTORY" null="true"/&gt;
 * &lt;/configuration&gt;
 * </pre>
 */
public class ConfigConverter implements Converter {

    private static final String PARAMETER = "parameter";
    private static final String NAME = "name";
    private static final String CLASS = "class";
    private static final String NULL = "null";

    private final Mapper mapper;

    public ConfigConverter(Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public boolean canConvert(Class type) {
        // Accepts any Map implementation; a null type is refused.
        return type != null && Map.class.isAssignableFrom(type);
    }

    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) source).entrySet()) {
            writer.startNode(PARAMETER);
            // Keys are written with String.valueOf, so a non-string key is stored as its text and
            // read back as a String.
            writer.addAttribute(NAME, String.valueOf(entry.getKey()));
            Object value = entry.getValue();
            if (value == null) {
                // A null value gets no class attribute and no content, so reading must test this
                // marker before looking for a class.
                writer.addAttribute(NULL, "true");
            } else {
                writer.addAttribute(CLASS, mapper.serializedClass(value.getClass()));
                context.convertAnother(value);
            }
            writer.endNode();
        }
    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
        // A HashMap, so the order written is not kept; if two children share a name, the later one
        // wins.
        Map<String, Object> parameters = new HashMap<>();
        while (reader.hasMoreChildren()) {
            reader.moveDown();
            String name = reader.getAttribute(NAME);
            Object value = null;
            if (!"true".equals(reader.getAttribute(NULL))) {
                Class<?> type = mapper.realClass(reader.getAttribute(CLASS));
                value = context.convertAnother(parameters, type);
            }
            parameters.put(name, value);
            reader.moveUp();
        }
        return parameters;
    }
}
