/*
 * Base for rendering strategies that own a coloring group. registerColorable stores the group and
 * registers it under the given global type with every ColorController in the global lookup.
 * toString uses the group name, so registerColorable must run first.
 */
package com.altanor.color;

import java.util.Collection;

import org.openide.util.Lookup;

public abstract class ColorableRenderingStrategy {

    private ColoringGroup coloringGroup;

    protected final void registerColorable(ColoringGroup group, ColoringGlobalType globalType) {
        this.coloringGroup = group;
        Collection<? extends ColorController> controllers = Lookup.getDefault().lookupAll(ColorController.class);
        for (ColorController cc : controllers) {
            cc.registerColoringGroup(globalType, group);
        }
    }

    public ColoringGroup getColoringGroup() {
        return coloringGroup;
    }

    @Override
    public String toString() {
        return coloringGroup.getName();
    }
}
