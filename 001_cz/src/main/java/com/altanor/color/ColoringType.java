package com.altanor.color;

/**
 * A kind of coloring (atoms, residues, chains, ...) registered with a {@link ColorController}.
 * Each controller creates its types once, so they are compared by identity.
 */
public class ColoringType {

    private final int id;
    private final String name;
    /**
     * Hidden types (custom coloring) take part in every profile but are not offered in the
     * coloring window.
     */
    private final boolean hidden;

    /**
     * Package-private, so only code in com.altanor.color creates types.
     */
    ColoringType(int id, String name, boolean hidden) {
        this.id = id;
        this.name = name;
        this.hidden = hidden;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * Returns the name so lists and combo boxes can show a type directly.
     */
    @Override
    public String toString() {
        return name;
    }
}
