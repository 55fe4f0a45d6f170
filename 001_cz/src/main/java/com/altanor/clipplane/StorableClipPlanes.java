/*
 * Saved state: each standalone plane or slice head, plus the selection.
 */
package com.altanor.clipplane;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.List;

public class StorableClipPlanes {
    @XStreamAlias("allClipPlanes")
    public List<StorableClipPlane> allClipPlanes; 
    /**
     * Either null or an entry of allClipPlanes.
     */
    @XStreamAlias("selected")
    public StorableClipPlane selected;
}
