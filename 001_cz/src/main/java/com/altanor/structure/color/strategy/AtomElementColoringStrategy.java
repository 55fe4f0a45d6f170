/*
 * Colors atoms by element, and for a structure controller can give each structure's carbons their
 * own hue. Carbon of structure N is encoded as element ID 1000 + N. getColor(Atom) redirects
 * carbon atoms to that ID, and getColor(int) generates and stores the hue on first use.
 * getPresentElements, exportColors, getElementName and the comparator map those IDs back to
 * carbon. For a structure controller, construction also copies the plain strategy's schemes under
 * the structure name and builds a gray scheme that a preference listener adds or removes.
 */
package com.altanor.structure.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.ColorScheme;
import com.altanor.color.ColorSchemeManager;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringType;
import com.altanor.color.settings.ColorSettings;
import com.altanor.color.settings.ColorsOptionsPanelController;
import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.color.StructureColorController;
import com.altanor.structure.primary.Atom;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import one.util.streamex.EntryStream;

import org.openide.util.Lookup;

/**
 * Coloring of an atom is determined by the atoms elemental type.
 *
 */
public class AtomElementColoringStrategy 
	extends AbstractAtomColoringStrategy
{
	/**
	 * Carbon is used for colored carbons
	 */
	private static final int CARBON_ELEMENT_ID = 6;
	
	/**
	 * Offset of colored carbon element IDs. If an element ID is greater than
	 * 1000, it represents carbon of the structure with ID (ID - 1000).
	 * The corresponding structure can then be colored with a different hue etc.
	 */
	private static final int COLORED_CARBON_ELEMENT_OFFSET = 1000;
	
	public static final String NAME = "Atom element";
	private static final String NAME_STRUCTURE = NAME + " (structure)";
	private static final String GRAY_COLOR_SCHEME_NAME = "Gray";
	
	/**
	 * Null unless the controller is a StructureColorController; it is kept so the preference
	 * listener can register it again.
	 */
	private final ColorScheme GRAY_COLOR_SCHEME;
	
	/**
	 * Every colored-carbon branch checks this first, so other controllers only ever see plain
	 * element colors.
	 */
	private final boolean structure;
	
	// Comparator for elements where we have a range of structures with different 
	// colors, where each would have different IDs as defined by 
	// COLORED_CARBON_ELEMENT_OFFSET; all of them sort as carbon.
	private final Comparator<Integer> COLORED_CARBON_ELEMENT_COMPARATOR = 
	(o1, o2) -> 
	{
		// Example: comparing 1003 with 8 compares 6 with 8, so each structure's colored carbon
		// sorts where carbon does; 1000 itself stays unchanged because the test is strict.
		if (o1 > COLORED_CARBON_ELEMENT_OFFSET)
			o1 = CARBON_ELEMENT_ID;
		
		if (o2 > COLORED_CARBON_ELEMENT_OFFSET)
			o2 = CARBON_ELEMENT_ID;
		
		return o1.compareTo(o2);
	};
	
	public AtomElementColoringStrategy(
		ColorController colorController, ColoringType parent, 
		boolean noChoice)
	{
		// The name is chosen before construction, so the structure variant's schemes stay apart
		// from those of the plain strategy.
		super(colorController, parent, getName(colorController), noChoice);
		
		if (colorController instanceof StructureColorController)
		{
			GRAY_COLOR_SCHEME = initStructureColorSchemes(parent);
			structure = true;
		}
		else
		{
			GRAY_COLOR_SCHEME = null;
			structure = false;
		}
	}
	
	private static String getName(ColorController colorController)
	{
		if (colorController instanceof StructureColorController)
			return NAME_STRUCTURE;
		
		return NAME;
	}

	@Override
	public Color getColor(int elementId, ColorProfile colorProfile)
	{
		// A stored color is returned at once. Otherwise one is generated and written to both the
		// default scheme and the profile, so later calls find it.
		if (elementId > COLORED_CARBON_ELEMENT_OFFSET)
		{
			Color color = colorProfile.getColors(this).get(elementId);
			if (color == null)
			{
				// Each structure steps 60 degrees round the hue circle, and each group of six
				// shifts by 30 more: 1001 gives 120, 1002 gives 180, 1007 gives 150 and 1008 gives
				// 210, all at saturation 100 and lightness 50.
				int structureId = elementId - COLORED_CARBON_ELEMENT_OFFSET;
				
				// Generate hue/light/sat
				float hue = 120.0f + (((structureId -1) / 6) * 30.0f) + 
					((structureId -1 ) % 6 * (360.0f / 6.0f));
				
				color = Color.getHSLColor(hue, 100.0f, 50.0f);
				
				ColorSchemeManager csm = Lookup.getDefault().lookup(
					ColorSchemeManager.class);
				
				ColorScheme cs = csm.getDefaultColorScheme(this);
				cs.setColor(elementId, color);
				colorProfile.setColor(elementId, color);
			}
			
			return color;
		}
		
		return super.getColor(elementId, colorProfile);
	}
	
	@Override
	public Color getColor(
		Atom atom, ColorProfile colorProfile)
	{	
		// All four conditions must hold before a carbon is redirected; for example, a carbon in
		// structure 3 becomes 1003. Any other atom uses the inherited lookup by element.
		if (structure == true && 
			ColorsOptionsPanelController.getColorCarbons() == true && 
			atom.isCarbon() == true && 
			colorProfile.getActiveScheme().isDefault() == true)
		{
			int structureId = atom.getStructure().getId();
			return getColor(
				COLORED_CARBON_ELEMENT_OFFSET + structureId, colorProfile);
		}
		
		return super.getColor(atom, colorProfile);
	}
	
	@Override
	public Map<Integer, String> getPresentElements(Colorable colorable, 
		ColorProfile colorProfile)
	{
		Map<Integer, String> elements = 
			super.getPresentElements(colorable, colorProfile);
		
		if (structure == true && 
			ColorsOptionsPanelController.getColorCarbons() == true && 
			colorProfile.getActiveScheme().isDefault() == true)
		{
			// The colorable must be a Structure here. The map is copied so that the one returned
			// by super is left unchanged.
			Structure s = (Structure)colorable;
			
			// Replace the carbon entry by the structure's colored carbon
			elements = new HashMap<>(elements);
			// Carbon's name moves to this structure's colored-carbon key; if there is no carbon
			// entry, a null name is stored.
			String carbon = elements.remove(CARBON_ELEMENT_ID);
			elements.put(COLORED_CARBON_ELEMENT_OFFSET + s.getId(), carbon);
		}
		
		return elements;
	}
	
	@Override
	public String getElementName(int elementId)
	{
		if (elementId > COLORED_CARBON_ELEMENT_OFFSET)
			elementId = CARBON_ELEMENT_ID;
		
		return "(" + 
			elementId + ", " + Chemistry.getAtomType((byte)elementId).getName() + ")";
	}

	@Override
	public Comparator<Integer> getElementComparator()
	{
		return COLORED_CARBON_ELEMENT_COMPARATOR;
	}
	
	@Override
	public Map<Integer, Color> exportColors(Colorable colorable,
		ColorProfile colorProfile)
	{
		Map<Integer, Color> colors = super.exportColors(colorable, colorProfile);
		
		// Under the same conditions, every key of 1000 or more is dropped and key 6 is exported
		// with this structure's generated carbon color.
		if (structure == true && 
			ColorsOptionsPanelController.getColorCarbons() == true && 
			colorProfile.getActiveScheme().isDefault() == true)
		{
			Structure s = (Structure)colorable;
			Color carbon = getColor(
				COLORED_CARBON_ELEMENT_OFFSET + s.getId(), colorProfile);
			
			colors = EntryStream.of(colors).
				filterKeys(id -> id < COLORED_CARBON_ELEMENT_OFFSET).
				append(CARBON_ELEMENT_ID, carbon).
				toMap();
		}

		return colors;
	}
	
	private ColorScheme initStructureColorSchemes(ColoringType parent)
	{
		ColorSchemeManager csm = Lookup.getDefault().lookup(
			ColorSchemeManager.class);
		
		ColorScheme defaultScheme = 
			csm.getDefaultColorScheme(parent.getName(), NAME);
		
		// Create a copy of each color scheme for the structure strategy name
		for (ColorScheme cs : csm.getColorSchemes(parent, NAME))
		{
			// Each copy is builtin, has the plain strategy's default scheme as ancestor and
			// carries the source scheme's color differences.
			ColorScheme scs = new ColorScheme.Builder(cs.getName()).
				schemeType(ColorScheme.SchemeType.BUILTIN).
				ancestor(defaultScheme).
				coloringType(parent.getName()).
				coloringStrategy(NAME_STRUCTURE).
				colors(cs.getColorDifferences()).
				build();
			
			csm.addColorScheme(scs);
		}
		
		// The gray scheme sets no colors of its own and is registered now only if colored carbons
		// are on.
		ColorScheme gcs = new ColorScheme.Builder(GRAY_COLOR_SCHEME_NAME).
			schemeType(ColorScheme.SchemeType.BUILTIN).
			ancestor(defaultScheme).
			coloringType(type.getName()).
			coloringStrategy(NAME_STRUCTURE).
			build();
		
		if (ColorsOptionsPanelController.getColorCarbons() == true)
			csm.addColorScheme(gcs);

		// Keeps the gray scheme registered while the color-carbons preference is on; other keys
		// are ignored.
		ColorsOptionsPanelController.getPreferences().addPreferenceChangeListener(pce ->
		{
			if (ColorSettings.COLOR_CARBONS.name().equals(pce.getKey()) == true)
			{
				if (ColorsOptionsPanelController.getColorCarbons() == true)
					addGrayColorScheme();
				else
					removeGrayColorScheme();
			}
		});
		
		return gcs;
	}
	
	private void addGrayColorScheme()
	{
		ColorSchemeManager csm = Lookup.getDefault().lookup(
			ColorSchemeManager.class);
		
		csm.addColorScheme(GRAY_COLOR_SCHEME);
	}
	
	private void removeGrayColorScheme()
	{
		ColorSchemeManager csm = Lookup.getDefault().lookup(
			ColorSchemeManager.class);
		
		ColorScheme cs = csm.getColorScheme(
			this, GRAY_COLOR_SCHEME_NAME);
		
		// Nothing is removed when no gray scheme is registered for this strategy.
		if (cs != null)
			csm.removeColorScheme(cs);
	}
}
