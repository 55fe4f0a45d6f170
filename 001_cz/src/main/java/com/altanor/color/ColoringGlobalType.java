/*
 * Categories under which coloring groups are registered with color controllers.
 */
package com.altanor.color;

public enum ColoringGlobalType {
    STRUCTURE,
    SELECTION,
    TUNNEL,
    UNKNOWN
}
