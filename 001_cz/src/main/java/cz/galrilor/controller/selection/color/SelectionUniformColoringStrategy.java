/*
 * Gives every atom of a selection one color, stored under a single fixed key in the color profile.
 * The atom-level getColor only passes the selection id on to the selection-level getColor. That
 * method reads the stored color and, if none exists yet, derives one from a random generator
 * seeded with the id and stores it, so later lookups return the same color.
 */
package cz.galrilor.controller.selection.color;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.ColoringType;
import com.altanor.color.strategy.AbstractColoringStrategy;
import com.altanor.structure.primary.Atom;

import cz.galrilor.controller.selection.GlobalSelection;

import java.util.Random;

public class SelectionUniformColoringStrategy extends AbstractColoringStrategy implements SelectionAtomColoringStrategy {

    /**
     * The selection id is not part of this key, so within one profile every selection reads and
     * writes the same stored color.
     */
    private static final int COLOR_ID = 1;

    public static final String NAME = "Uniform color";

    public SelectionUniformColoringStrategy(ColorController controller, ColoringType type, boolean isDefault) {
        super(controller, SelectionColoringGroup.ALL_COLORING_GROUPS, type, NAME, isDefault);
    }

    @Override
    public Color getColor(int selectionId, ColorProfile colorProfile) {
        Color color = getColors(colorProfile).get(COLOR_ID);
        // No color is stored yet for this profile, so this first call creates one and stores it,
        // and later calls return that same object.
        if (color == null) {
            // generate random color
            color = randomColor(selectionId);
            super.setColor(COLOR_ID, color, colorProfile);
        }
        return color;
    }

    @Override
    public void setColor(int selectionId, Color color, ColorProfile profile) {
        super.setColor(COLOR_ID, color, profile);
    }

    @Override
    public Color getColor(Atom atom, GlobalSelection selection, ColorProfile colorProfile) {
        return getColor(selection.getId(), colorProfile);
    }

    private Color randomColor(int selectionId) {
        // Seeding with the selection id makes the result repeatable: the same id gives the same
        // three components, each in [0, 1), on every run.
        Random r = new Random(selectionId);
        return new Color(r.nextFloat(), r.nextFloat(), r.nextFloat());
    }

}
