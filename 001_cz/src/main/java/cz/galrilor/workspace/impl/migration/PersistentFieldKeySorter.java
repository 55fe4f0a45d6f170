/*
 * Reorders the fields of registered types for XStream. A registered type has its non-transient,
 * non-static fields sorted by the name list given to registerFieldOrder, followed by its transient
 * and static fields in their incoming order, while any other type passes through unchanged. Each
 * registration stores a comparator keyed by the class, and flushCache drops all registrations.
 */
package cz.galrilor.workspace.impl.migration;

import com.thoughtworks.xstream.converters.reflection.FieldKey;
import com.thoughtworks.xstream.converters.reflection.FieldKeySorter;
import com.thoughtworks.xstream.core.Caching;
import com.thoughtworks.xstream.io.StreamException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Sorts fields of types with a registered field order. Non-transient, non-static fields are sorted by the registered
 * order, transient or static fields are put after them as last elements.
 */
public class PersistentFieldKeySorter implements FieldKeySorter, Caching {
    /**
     * Holds one FieldComparator per registered class, and a later registration for the same class
     * replaces the earlier one.
     */
    private final Map map = new HashMap(); //TS unsafe

    /**
     * Returns the same map when the type was not registered, otherwise builds a new LinkedHashMap
     * whose insertion order is the result order.
     */
    public Map sort(Class type, Map keyedByFieldKey) {
        if (map.containsKey(type)) {
            Map result = new LinkedHashMap();
            Set includedFieldKeys = new HashSet();
            List omittedFieldKeys = new ArrayList();

            for (Object entry : keyedByFieldKey.entrySet()) {
                Map.Entry fieldEntry = (Map.Entry) (entry);
                FieldKey fieldKey = (FieldKey) fieldEntry.getKey();
                Field field = (Field) fieldEntry.getValue();

                // Transient and static fields skip sorting and are appended after the sorted
                // fields, in the order the incoming map iterates them.
                if (Modifier.isTransient(field.getModifiers())) {
                    omittedFieldKeys.add(fieldKey);
                    continue;
                }
                if (Modifier.isStatic(field.getModifiers())) {
                    omittedFieldKeys.add(fieldKey);
                    continue;
                }
                includedFieldKeys.add(fieldKey);
            }

            // The HashSet keeps no order, so the sort alone decides it, and any included field
            // missing from the registered list makes the comparator throw StreamException.
            List fieldKeys = new ArrayList(includedFieldKeys);
            Collections.sort(fieldKeys, (Comparator) (map.get(type)));

            for (int i = 0; i < fieldKeys.size(); i++) {
                result.put(fieldKeys.get(i), keyedByFieldKey.get(fieldKeys.get(i)));
            }

            for (int i = 0; i < omittedFieldKeys.size(); i++) {
                result.put(omittedFieldKeys.get(i), keyedByFieldKey.get(omittedFieldKeys.get(i)));
            }

            return result;
        }
        return keyedByFieldKey;
    }

    public void registerFieldOrder(Class type, List<String> fields) {
        map.put(type, new FieldComparator(fields.toArray(new String[0])));
    }

    public void registerFieldOrder(Class type, String[] fields) {
        map.put(type, new FieldComparator(fields));
    }

    private static class FieldComparator implements Comparator {

        private final String[] fieldOrder;

        public FieldComparator(String[] fields) {
            this.fieldOrder = fields;
        }

        /**
         * Finds the index of each name in the registered order and returns their difference, so
         * with order {a, b, c}, compare("c", "a") is 2 - 0 = 2, which places c after a.
         */
        public int compare(final String x, final String y) {
            int xi = -1;
            int yi = -1;

            for (int i = 0; i < fieldOrder.length; i++) {
                if (fieldOrder[i].equals(x)) {
                    xi = i;
                }
                if (fieldOrder[i].equals(y)) {
                    yi = i;
                }
            }

            // A name absent from the list leaves its index at -1 and raises StreamException
            // instead of being given a position.
            if (xi == -1 && yi == -1) {
                throw new StreamException(
                                          "You have not given XStream a list of all fields to be serialized."
                                                  + "Fields " + x + ", " + y + " not defined.");
            } else if (xi == -1) {
                throw new StreamException(
                                          "You have not given XStream a list of all fields to be serialized."
                                                  + "Field " + x + " not defined.");
            } else if (yi == -1) {
                throw new StreamException(
                                          "You have not given XStream a list of all fields to be serialized. "
                                                  + "Field " + y + " not defined.");
            }

            return xi - yi;
        }

        /**
         * Collections.sort reaches this method through the raw Comparator, and it compares the two
         * keys by their field names.
         */
        public int compare(final Object first, final Object second) {
            final FieldKey x = (FieldKey) first;
            final FieldKey y = (FieldKey) second;

            return compare(x.getFieldName(), y.getFieldName());
        }
    }

    public void flushCache() {
        map.clear();
    }

}
