/*
 * Receives notice, by type name, when color schemes are added or removed.
 */
package com.altanor.color;

public interface ColorSchemeListener {
    public void colorSchemeAdded(String typeName);
    public void colorSchemeRemoved(String typeName);
}
