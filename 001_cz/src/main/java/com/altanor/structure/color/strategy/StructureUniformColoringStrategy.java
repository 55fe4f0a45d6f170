/*
 * Gives every atom a single color stored under id 1 in the profile. When that entry is missing, a
 * color is generated from the atom's structure id and stored, so later calls reuse it. setColor
 * ignores the id it is passed and always writes id 1.
 */
package com.altanor.structure.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.ColoringType;
import com.altanor.structure.primary.Atom;

import java.util.Random;

public class StructureUniformColoringStrategy extends AbstractAtomColoringStrategy {
    private static final int COLOR_ID = 1;
    public static final String NAME = "Uniform color";

    public StructureUniformColoringStrategy(ColorController controller, ColoringType type, boolean isDefault) {
        super(controller, type, NAME, isDefault);
    }

    @Override
    public Color getColor(int structureId, ColorProfile colorProfile) {
        Color color = getColors(colorProfile).get(COLOR_ID);
        if (color == null) {
            // Random is seeded with the structure id, so the same structure always gets the same
            // generated color.
            color = randomColor(structureId);
            setColor(COLOR_ID, color, colorProfile);
        }
        return color;
    }

    @Override
    public void setColor(int tunnelId, Color color, ColorProfile profile) {
        // Any id is redirected to COLOR_ID, so the single color shared by all atoms is what
        // changes.
        super.setColor(COLOR_ID, color, profile);
    }

    @Override
    public Color getColor(Atom atom, ColorProfile colorProfile) {
        int structureId = atom.getStructure().getId();
        return getColor(structureId, colorProfile);
    }

    private Color randomColor(int structureId) {
        Random r = new Random(structureId);
        return new Color(r.nextFloat(), r.nextFloat(), r.nextFloat());
    }
}
