/*
 * Colors atoms by chemical element, except that carbon atoms take a color chosen by their residue
 * type. Residue-type ids are shifted by RESIDUE_ELEMENT_OFFSET into the same integer key space as
 * element ids, and the same shift is applied when looking up colors, listing legend entries,
 * naming, sorting and building schemes. The constructor registers a built-in "Default" scheme that
 * combines the "Atom element" scheme colors with the shifted residue colors. It also registers one
 * derived scheme for each non-default residue scheme, with the default scheme as its ancestor.
 * Missing colors are filled with the default color and written back to the profile.
 */
package com.altanor.structure.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.ColorScheme;
import com.altanor.color.ColorSchemeManager;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringType;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.chemistry.ResidueType;
import com.altanor.structure.color.StructureColorController;
import com.altanor.structure.primary.Atom;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.openide.util.Lookup;

public class CarbonResidueColoringStrategy extends AbstractAtomColoringStrategy {

    /**
     * Carbon's atomic number. Its key is dropped from the atom legend, and shifted residue keys
     * take its place when sorting.
     */
    protected static final int CARBON_ELEMENT_ID = 6;

    /**
     * Added to residue-type ids so they cannot collide with element ids; e.g. residue type 12
     * becomes key 1012. Only keys strictly greater than this value are treated as residue keys.
     */
    protected static final int RESIDUE_ELEMENT_OFFSET = 1000;

    /**
     * Sorts legend keys so that residue keys sit where carbon would among the elements and are
     * ordered by residue id among themselves. E.g. 1001 against 8 compares as 6 against 8, so it
     * comes first; 1003 against 1001 compares directly, so 1001 comes first.
     */
    private final Comparator<Integer> CARBON_ELEMENT_COMPARATOR = (o1, o2) -> {

        if (o1.intValue() > RESIDUE_ELEMENT_OFFSET && o2.intValue() > RESIDUE_ELEMENT_OFFSET) {
            return o1.compareTo(o2);
        }

        // Reassigning the lambda parameters only changes local copies, not the caller's values.
        if (o1.intValue() > RESIDUE_ELEMENT_OFFSET) {
            o1 = CARBON_ELEMENT_ID;
        }

        if (o2.intValue() > RESIDUE_ELEMENT_OFFSET) {
            o2 = CARBON_ELEMENT_ID;
        }

        return o1.compareTo(o2);
    };

    public CarbonResidueColoringStrategy(ColorController controller, ColoringType type, boolean isDefault) {
        // "Amino acid" is the residue strategy name used to look up the residue color schemes that
        // get merged in.
        this(controller, type, "Amino acid", isDefault);
    }

    protected CarbonResidueColoringStrategy(ColorController controller, ColoringType type, String residueStrategy, boolean isDefault) {
        super(controller, type, residueStrategy, isDefault);
        // Runs after the superclass constructor because scheme building uses the inherited name as
        // the coloring strategy.
        initStructureColorSchemes(type, residueStrategy);
    }

    @Override
    public Color getColor(int index, ColorProfile colorProfile) {
        Color color = super.getColor(index, colorProfile);

        // The default color is stored into the profile, so later lookups of this index find an
        // entry instead of null.
        if (color == null) {
            color = Color.DEFAULT_COLOR;
            setColor(index, color, colorProfile);
        }

        return color;
    }

    @Override
    public Color getColor(Atom atom, ColorProfile colorProfile) {
        // Carbon atoms use the shifted residue key; e.g. an atom in residue type 12 reads key
        // 1012. All other atoms fall through to the superclass element coloring.
        if (atom.isCarbon()) {
            int residueTypeId = atom.getResidue().getTypeId();
            return getColor(RESIDUE_ELEMENT_OFFSET + residueTypeId, colorProfile);
        }

        return super.getColor(atom, colorProfile);
    }

    @Override
    public Map<Integer, String> getPresentElements(Colorable colorable) {
        Map<Integer, String> elements = new HashMap<>();

        // Carbon is removed from the atom entries because carbons are shown once per residue type
        // instead.
        Map<Integer, String> atoms =
                colorable.getPresentElements(StructureColorController.getDefault().ATOM_COLORING_TYPE)
                        .entrySet().stream()
                        .filter(e -> e.getKey() != CARBON_ELEMENT_ID)
                        .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));

        elements.putAll(atoms);
        // Residue keys are all above the offset, so they cannot overwrite the atom entries added
        // just before.
        elements.putAll(getResidueElements(colorable));

        return elements;
    }

    protected Map<Integer, String> getResidueElements(Colorable colorable) {
        // Ids of the HOH and WAT residue types, which are left out of the legend.
        int hohId = Chemistry.getResidueType("HOH").getId();
        int watId = Chemistry.getResidueType("WAT").getId();

        return colorable.getPresentElements(StructureColorController.getDefault().RESIDUE_COLORING_TYPE)
                .entrySet().stream()
                .filter(e -> e.getKey() != hohId && e.getKey() != watId)
                .collect(Collectors.toMap(e -> RESIDUE_ELEMENT_OFFSET + e.getKey(), Map.Entry::getValue));
    }

    @Override
    public String getElementName(int elementId) {
        // Shifted keys are named by their residue, e.g. 1012 becomes "(6, C - " plus the residue
        // name and ")", or "(Unknown)" when no residue type matches. Other keys are named "(id,
        // atom name)".
        if (elementId > RESIDUE_ELEMENT_OFFSET) {
            ResidueType rt = Chemistry.getResidueType(elementId - RESIDUE_ELEMENT_OFFSET);
            if (rt != null) {
                return "(" + CARBON_ELEMENT_ID + ", C - " + rt.getName() + ")";
            } else {
                return "(Unknown)";
            }
        }
        else {
            return "(" + elementId + ", " + Chemistry.getAtomType(elementId).getName() + ")";
        }
    }

    @Override
    public Comparator<Integer> getElementComparator() {
        return CARBON_ELEMENT_COMPARATOR;
    }

    private void initStructureColorSchemes(ColoringType type, String residueStrategy) {
        final ColoringType residueColoring = StructureColorController.getDefault().RESIDUE_COLORING_TYPE;

        ColorSchemeManager csm = Lookup.getDefault().lookup(ColorSchemeManager.class);
        final ColorScheme residueScheme = csm.getDefaultColorScheme(residueColoring.getName(), residueStrategy);
        final ColorScheme atomScheme = csm.getDefaultColorScheme(StructureColorController.getDefault().ATOM_COLORING_TYPE.getName(),
                "Atom element");

        // Residue scheme colors are rekeyed with the offset so they fit next to the element colors
        // in one map.
        Map<Integer, Color> residueColors = residueScheme.getColors().entrySet().stream()
                .collect(Collectors.toMap(e -> RESIDUE_ELEMENT_OFFSET + e.getKey(), Map.Entry::getValue));

        // default scheme
        ColorScheme defaultScheme = new ColorScheme.Builder("Default")
                .schemeType(ColorScheme.SchemeType.BUILTIN)
                .coloringType(type.getName())
                .coloringStrategy(name)
                .colors(atomScheme.getColors())
                .colors(residueColors)
                .build();

        csm.addColorScheme(defaultScheme);


        // Each non-default residue scheme gets a built-in scheme of the same name that holds only
        // its shifted residue colors, with defaultScheme set as its ancestor.
        for (ColorScheme cs : csm.getColorSchemes(residueColoring, residueStrategy)) {
            // The default residue scheme is skipped because its colors already went into
            // defaultScheme.
            if (cs.isDefault()) {
                continue;
            }

            Map<Integer, Color> diffColors = cs.getColors().entrySet().stream()
                    .collect(Collectors.toMap(e -> RESIDUE_ELEMENT_OFFSET + e.getKey(), Map.Entry::getValue));

            ColorScheme scs = new ColorScheme.Builder(cs.getName())
                    .schemeType(ColorScheme.SchemeType.BUILTIN)
                    .ancestor(defaultScheme)
                    .coloringType(type.getName())
                    .coloringStrategy(name)
                    .colors(diffColors)
                    .build();

            csm.addColorScheme(scs);
        }
    }
}
