/*
 * Colours carbon atoms by the type of residue they belong to and every other atom by its element,
 * keeping both kinds of colour in one index space. Residue keys are the residue type id plus
 * RESIDUE_ELEMENT_OFFSET, so they cannot clash with element ids. The constructor registers the
 * colour schemes this strategy reads, by merging the atom element scheme with the residue schemes
 * shifted to those offset keys. getPresentElements, getElementName and the comparator then decode
 * the offset again to build the legend.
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
     * Element id of carbon; its entry is removed from the legend, and residue keys sort at its
     * position.
     */
    protected static final int CARBON_ELEMENT_ID = 6;
    /**
     * Added to a residue type id to form a colour key, e.g. residue type 12 becomes key 1012; only
     * keys strictly above this value are decoded as residues.
     */
    protected static final int RESIDUE_ELEMENT_OFFSET = 1000;
    /**
     * Legend order: residue keys sort among themselves, but against an element key they count as
     * carbon (CARBON_ELEMENT_ID), so residue entries sit where carbon would sit.
     */
    private final Comparator<Integer> CARBON_ELEMENT_COMPARATOR = (o1, o2) -> {
        // Two residue keys keep their own order, e.g. 1003 sorts before 1010.
        if (o1 > RESIDUE_ELEMENT_OFFSET && o2 > RESIDUE_ELEMENT_OFFSET) {    
            return o1.compareTo(o2);
        }
        
        // A residue key against an element key is compared as 6, so 1005 sorts after hydrogen (1)
        // and before oxygen (8).
        if (o1 > RESIDUE_ELEMENT_OFFSET) {
            o1 = CARBON_ELEMENT_ID;
        }
        if (o2 > RESIDUE_ELEMENT_OFFSET) {
            o2 = CARBON_ELEMENT_ID;
        }
        
        return o1.compareTo(o2);
    };
    
    public CarbonResidueColoringStrategy(ColorController controller, ColoringType type, boolean isDefault) {
        // The public constructor uses the amino-acid strategy name, so the residue schemes it
        // copies are the ones registered under that name.
        this(controller, type, ResidueColoringStrategy.NAME, isDefault);
    }
    
    protected CarbonResidueColoringStrategy(
            ColorController controller, 
            ColoringType type, 
            String name,
            boolean isDefault) {
        super(controller, type, name, isDefault);
        
        // Runs after super so the inherited name is set; the schemes are added once per
        // construction.
        initStructureColorSchemes(type, name);
    }
    
    /**
     * Returns the appropriate color for the atom except carbon which is colored
     * as part of residue depicting its type.
     * 
     * @param atom
     * @param colorProfile
     * @return appropriate color for the atom except carbon which is colored
     *         as part of residue
     */
    @Override
    public Color getColor(Atom atom, ColorProfile colorProfile) {    
        
        if (atom.isCarbon()) {
            int residueTypeId = atom.getResidue().getTypeId();
            // A carbon in a residue of type 12 reads colour key 1012, which
            // initStructureColorSchemes filled from the residue scheme.
            return getColor(residueTypeId + RESIDUE_ELEMENT_OFFSET, colorProfile);
        }
        
        return super.getColor(atom, colorProfile);
    }
    
    /**
     * A key with no stored colour gets DEFAULT_COLOR, which is also written back through setColor,
     * so later lookups of that key find an entry.
     */
    @Override
    public Color getColor(int index, ColorProfile colorProfile) {
        Color color = super.getColor(index, colorProfile);
        if (color == null) {
            color = Color.DEFAULT_COLOR;
            setColor(index, color, colorProfile);
        }
        return color;
    }
    
    @Override
    public Map<Integer, String> getPresentElements(Colorable colorable) {
            
        Map<Integer, String> elements = new HashMap<>();
        
        // Element ids come from the atom colouring type; carbon (6) is dropped because its colours
        // appear as the residue entries instead.
        Map<Integer, String> atoms = colorable
                .getPresentElements(StructureColorController.getDefault().ATOM_COLORING_TYPE)
                .entrySet()
                .stream()
                .filter(e -> e.getKey() != CARBON_ELEMENT_ID)
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
        elements.putAll(atoms);
        
        // Residue keys are offset, so they are added next to the element keys rather than
        // replacing them.
        elements.putAll(getResidueElements(colorable));
        
        return elements;
    }
    
    protected Map<Integer, String> getResidueElements(Colorable colorable) {
        
        // Water residues are looked up under both names and left out of the legend.
        int hohId = Chemistry.getResidueType("HOH").getId();
        int watId = Chemistry.getResidueType("WAT").getId();
        
        return colorable
                .getPresentElements(StructureColorController.getDefault().RESIDUE_COLORING_TYPE)
                .entrySet()
                .stream()
                .filter(e -> e.getKey() != hohId && e.getKey() != watId)
                .collect(Collectors.toMap(e -> e.getKey() + RESIDUE_ELEMENT_OFFSET, Map.Entry::getValue));
    }
    
    @Override
    public String getElementName(int elementId) {
        
        // Residue key 1012 is shown as "(6, C - name)", using the name of residue type 12; an id
        // with no residue type gives "(Unknown)".
        if (elementId > RESIDUE_ELEMENT_OFFSET) {
            ResidueType rt = Chemistry.getResidueType(elementId - RESIDUE_ELEMENT_OFFSET);
            if (rt != null) {
                return "(" + CARBON_ELEMENT_ID + ", C - " + rt.getName() + ")";
            } else {
                return "(Unknown)";
            }
        } else {
            // Plain element ids are shown as the atomic number and the atom type name.
            return "(" + elementId + ", " + Chemistry.getAtomType(elementId).getName() + ")";
        }
    }
    
    @Override
    public Comparator<Integer> getElementComparator() {
        return CARBON_ELEMENT_COMPARATOR; 
    }
    
    /**
     * Builds one "Default" scheme from the atom element default colours plus the default residue
     * colours at offset keys. It then adds one derived scheme for each non-default residue scheme,
     * which has the same name, carries only the offset residue colours and uses the default scheme
     * as its ancestor.
     */
    private void initStructureColorSchemes(ColoringType type, String name) {

        ColoringType residueColoring
                = StructureColorController.getDefault().RESIDUE_COLORING_TYPE;
        ColorSchemeManager csm
                = Lookup.getDefault().lookup(ColorSchemeManager.class);
        // The residue scheme is looked up under the residue colouring type and the given strategy
        // name; the atom scheme is always the "Atom element" one.
        ColorScheme residueScheme = csm.getDefaultColorScheme(residueColoring.getName(), name);
        ColorScheme atomScheme 
                = csm.getDefaultColorScheme(
                        StructureColorController.getDefault().ATOM_COLORING_TYPE.getName(), 
                        "Atom element");

        Map<Integer, Color> residueColors = residueScheme
                .getColors()
                .entrySet()
                .stream()
                .collect(Collectors.toMap(e -> e.getKey() + RESIDUE_ELEMENT_OFFSET, e -> e.getValue()));
        
        ColorScheme defaultScheme = new ColorScheme.Builder("Default")
                .schemeType(ColorScheme.SchemeType.BUILTIN)
                .coloringType(type.getName())
                .coloringStrategy(this.name)
                .colors(atomScheme.getColors())
                .colors(residueColors)
                .build();

        csm.addColorScheme(defaultScheme);

        // Default residue schemes are skipped because their colours are already merged into
        // defaultScheme.
        for (ColorScheme cs : csm.getColorSchemes(residueColoring, name)) {
            if (cs.isDefault()) {
                continue;
            }

            Map<Integer, Color> diffColors = cs
                    .getColors()
                    .entrySet()
                    .stream()
                    .collect(Collectors.toMap(e -> e.getKey() + RESIDUE_ELEMENT_OFFSET, e -> e.getValue()));
            
            ColorScheme scs = new ColorScheme.Builder(cs.getName())
                    .schemeType(ColorScheme.SchemeType.BUILTIN)
                    .ancestor(defaultScheme)
                    .coloringType(type.getName())
                    .coloringStrategy(this.name)
                    .colors(diffColors)
                    .build();

            csm.addColorScheme(scs);
        }
    }
}
