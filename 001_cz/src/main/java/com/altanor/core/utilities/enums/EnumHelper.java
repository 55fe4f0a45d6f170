/*
 * Static enum helpers: look up a constant by its exact name, or list the toString text of every
 * constant of a class.
 */
package com.altanor.core.utilities.enums;

import java.util.ArrayList;
import java.util.List;

public class EnumHelper {

    public static <T extends Enum<T>> T getValueByName(Class<T> type, String name) {
        return Enum.valueOf(type, name);
    }

    public static List<String> getEnumFields(Class c) {
        Object[] objs = c.getEnumConstants();
        List<String> set = new ArrayList<>();
        for (Object o : objs) {
            set.add(o.toString());
        }
        return set;
    }
}
