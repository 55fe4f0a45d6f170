package com.altanor.core.utilities.strings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Static helpers only; the private constructor prevents instances.
 */
public final class StringUtilities {

    private StringUtilities() {
    }

    /**
     * Whether the text is a whole number, e.g. "125" or "-3".
     */
    public static boolean isNumeric(String text) {
        // Only a leading minus is allowed, so "+5", "1.0" and "" are not numeric. The match does
        // not check range, so "99999999999" counts though it overflows an int.
        return text != null && text.matches("-?\\d+");
    }

    /**
     * The items joined by the separator, in the collection's order.
     */
    public static String concat(String separator, Collection<String> items) {
        return String.join(separator, items);
    }

    /**
     * The integers of a comma-separated list, e.g. "1, 2,3"; empty items are skipped.
     *
     * @throws NumberFormatException for an item that is not an integer
     */
    public static List<Integer> parseCSVToInt(String text) {
        List<Integer> result = new ArrayList<>();
        // Blank items are skipped after trimming, e.g. "1,,2," gives [1, 2]. A null text throws
        // NullPointerException.
        for (String item : text.split(",")) {
            item = item.trim();
            if (!item.isEmpty()) {
                result.add(Integer.parseInt(item));
            }
        }
        return result;
    }
}
