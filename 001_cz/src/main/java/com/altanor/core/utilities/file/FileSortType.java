/*
 * Orderings for FileSort; MANUAL keeps the list's given order.
 */
package com.altanor.core.utilities.file;

public enum FileSortType {
    MANUAL,
    ALPHABETICAL,
    NUMBERVALUE
}
