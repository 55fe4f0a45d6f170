/*
 * Object that clip planes can clip, saved by its type.
 */
package com.altanor.clipplane;

public interface Clippable {
    ClippingType getType();
    String getName();
    void clippingEnabledChanged(ClipPlane clipPlane);
}
