/*
 * Colors atoms by the hydrophobicity of their residue's type, blending from the profile's neutral
 * color toward its hydrophobic or hydrophilic color. The lowest and highest hydrophobicity of each
 * structure are computed on first use and cached in two maps that both getColor(Atom) and
 * getPresentElements read. The larger absolute bound scales each residue value into the 0..1 range
 * of a color scale. The same bound is shown in the legend labels.
 */
package com.altanor.structure.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringType;
import com.altanor.color.scale.HCLColorScale;
import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.ResidueType;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;

import java.util.HashMap;
import java.util.Map;

public class ResidueHydrophobicityColoringStrategy extends AbstractAtomColoringStrategy {

    public static final String NAME = "Hydrophobicity";

    private static final int HYDROPHYLIC_COLOR_ID = 1;
    private static final int NEUTRAL_COLOR_ID = 2;
    private static final int HYDROPHOBIC_COLOR_ID = 3;
    private static final int UNKNOWN_COLOR_ID = 4;

    /**
     * Both maps are filled together by initMinMaxHydrophobicites, so a key in this map means the
     * other map has it too. NaN is stored when no residue of the structure has a type.
     */
    private Map<Structure, Float> minHydrophobicities = new HashMap<>();
    private Map<Structure, Float> maxHydrophobicities = new HashMap<>();

    public ResidueHydrophobicityColoringStrategy(ColorController controller, ColoringType type, boolean isDefault) {
        super(controller, type, NAME, isDefault);
    }

    @Override
    public Color getColor(int index, ColorProfile colorProfile) {
        // Falls back to the default color when the profile has no color map or no entry for this
        // id.
        if (getColors(colorProfile) != null && getColors(colorProfile).get(index) != null) {
            return getColors(colorProfile).get(index);
        } else {
            return Color.DEFAULT_COLOR;
        }
    }

    @Override
    public Color getColor(Atom atom, ColorProfile colorProfile) {
        Structure s = atom.getStructure();
        if (!minHydrophobicities.containsKey(s)) {
            initMinMaxHydrophobicites(s);
        }

        float min = minHydrophobicities.get(s);
        float max = maxHydrophobicities.get(s);
        // NaN bounds mean the structure had no typed residue, so nothing can be scaled.
        if (Float.isNaN(min) || Float.isNaN(max)) {
            return getColor(UNKNOWN_COLOR_ID, colorProfile);
        }

        if (!atom.getResidue().isAminoAcid()) {
            return getColor(UNKNOWN_COLOR_ID, colorProfile);
        }

        HCLColorScale hydrophobic = new HCLColorScale(getColor(NEUTRAL_COLOR_ID, colorProfile), getColor(HYDROPHOBIC_COLOR_ID, colorProfile), 0.9f, 0.9f);
        HCLColorScale hydrophilic = new HCLColorScale(getColor(NEUTRAL_COLOR_ID, colorProfile), getColor(HYDROPHYLIC_COLOR_ID, colorProfile), 0.9f, 0.9f);

        float h = atom.getResidue().getType().getHydrophobicity();
        // Dividing by the larger absolute bound keeps both sides within 0..1; e.g. min -4.5 and
        // max 3.8 give range 4.5, so a residue with 1.8 lands at 0.4 on the hydrophobic scale.
        float range = Math.max(Math.abs(min), Math.abs(max));
        if (h > 0) {
            return hydrophobic.getColor(h / range);
        } else if (h < 0) {
            return hydrophilic.getColor(-h / range);
        } else {
            return getColor(NEUTRAL_COLOR_ID, colorProfile);
        }
    }

    private void initMinMaxHydrophobicites(Structure structure) {
        float min = Float.NaN;
        float max = Float.NaN;

        for (Residue r : structure.getResidues()) {
            ResidueType rt = r.getType();
            if (rt != null) {
                float h = rt.getHydrophobicity();
                // NaN serves as "not yet set": the first typed residue seeds both bounds. Residues
                // whose type is null are skipped.
                if (Float.isNaN(min)) {
                    min = max = h;
                } else {
                    if (h < min) {
                        min = h;
                    }
                    if (h > max) {
                        max = h;
                    }
                }
            }
        }

        minHydrophobicities.put(structure, min);
        maxHydrophobicities.put(structure, max);
    }

    @Override
    public Map<Integer, String> getPresentElements(final Colorable colorable) {
        Float min = null;
        Float max = null;
        if (colorable instanceof Structure) {
            Structure s = (Structure)colorable;
            if (!minHydrophobicities.containsKey(s)) {
                initMinMaxHydrophobicites(s);
            }

            min = minHydrophobicities.get(s);
            max = maxHydrophobicities.get(s);
        }

        // Range stays null for anything that is not a Structure, so the labels then carry no
        // numbers.
        final Float range = min != null ? Math.max(Math.abs(min), Math.abs(max)) : null;

        return new HashMap<Integer, String>() {{
            put(HYDROPHYLIC_COLOR_ID, elementName("Hydrophilic", -1f, range));
            put(NEUTRAL_COLOR_ID, "Neutral");
            put(HYDROPHOBIC_COLOR_ID, elementName("Hydrophobic", 1f, range));
            put(UNKNOWN_COLOR_ID, "Unknown");
        }};
    }

    private String elementName(String name, float sign, Float range) {
        // For example, range 4.5 yields "Hydrophilic (-4.5)" and "Hydrophobic (4.5)".
        return (range == null || Float.isNaN(range))
                ? name
                : String.format("%s (%.1f)", name, sign * range);
    }

    @Override
    public String getElementName(int elementId) {
        // Returns an empty string for every id.
        return "";
    }
}
