/*
 * Shared colors for visualizations, kept as public static fields and grouped by theme: background
 * and foreground, hydrophobicity, charge, hydrogen-bond donor and acceptor, and ligand position.
 */
package cz.galrilor.visualization;

import com.altanor.color.Color;

public class DefaultColors
{
	/**
	 * The two base colors reuse predefined Color constants; the rest are built from components.
	 */
	public static final Color BACKGROUND_COLOR = Color.WHITE;
	public static final Color FOREGROUND_COLOR = Color.BLACK;
	
	/**
	 * Each opposing pair has its own neutral color for values that belong to neither side.
	 */
	public static final Color HYDROPHOBIC = new Color(123,50,148);
	public static final Color HYDROPHILIC = new Color(0,136,55);
	public static final Color HYDROPHOBICITY_NEUTRAL = new Color(198, 189, 189);
	
	public static final Color CHARGE_POSITIVE = new Color(43,140,190);
	public static final Color CHARGE_NEGATIVE = new Color(222,45,38);
	public static final Color CHARGE_NEUTRAL = new Color(200, 200, 200);
	
	public static final Color DONOR = new Color(27,158,119);
	public static final Color ACCEPTOR = new Color(117,112,179);
	public static final Color ACCEPTOR_AND_DONOR = new Color(217,95,2);
	
	public static final Color LIGAND_INSIDE_PROTEIN = new Color(253,174,97);
	public static final Color LIGAND_OUTSIDE_PROTEIN = new Color(220, 220, 220);
	public static final Color LIGAND_NEAR_SURFACE = new Color(44,123,182);
	public static final Color LIGAND_IN_ACTIVE_SITE = new Color(49,163,84);
	public static final Color LIGAND_FROM_ACTIVE_SITE_TO_SURFACE = new Color(49,130,189);
	public static final Color LIGAND_FROM_SURFACE_TO_ACTIVE_SITE = new Color(215,25,28);
	
	/**
	 * Unlike the fields above, these three are not final, so any code can replace them at run time
	 * and later readers see the new color.
	 */
	public static Color SHAPE_SELECTED = new Color(166, 217, 106);
	public static Color SHAPE_REMOVED = Color.RED;
	/**
	 * The only color here built from four components rather than three.
	 */
	public static Color SELECTION_BOX = new Color(222, 235, 247, 200);
}
