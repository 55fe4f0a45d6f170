/*
 * A coloring group needs to provide only a display name.
 */
package com.altanor.color;

public interface ColoringGroup {

    public String getName();

}
