/*
 * Sorts file names in place by trailing number or alphabetically, and leaves the list untouched
 * for MANUAL or null.
 */
package com.altanor.core.utilities.file;

import java.util.Collections;
import java.util.List;

public class FileSort {

    public static void sortList(List<String> list, FileSortType sortType) {
        if (sortType == FileSortType.NUMBERVALUE) {
            Collections.sort(list, new FileSuffixNumberComparator());
        } else if (sortType == FileSortType.ALPHABETICAL) {
            Collections.sort(list); //sort alphabetically
        }
    }
}
