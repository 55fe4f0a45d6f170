package cz.galrilor.bioprodict;

import com.altanor.color.Color;
import com.altanor.structure.Structure;
import com.altanor.structure.color.CustomAtomColorController;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;

import cz.galrilor.bioprodict.utilities.ColorUtils;
import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.StructureRenderingType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.openide.util.Lookup;

/**
 * Methods for coloring structures,scene cleaning and residues selection.
 */
public class BioprodictVisualizationHelper {

    private static StructureController structureController = Lookup.getDefault().lookup(StructureController.class);
    private static SelectionController selectionController = Lookup.getDefault().lookup(SelectionController.class);
    private static CustomAtomColorController customAtomColorController = Lookup.getDefault().lookup(CustomAtomColorController.class);
    private static RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);
    private static GlobalSelection selection = null;

    /**
     * Returns color for the given position according to the value of the
     * position
     * within the range given by the positions.
     *
     * @param p         a position, its value matter
     * @param positions list of all selected positions
     * @return Color fot the position p
     */
    public static Color getColor(Position3dm p, List<Position3dm> positions) {
        // Both bounds are taken over the whole list, so colours are relative to the selection;
        // positions must not be empty.
        Position3dm minPos = BioprodictHelper.getMinPosition(positions);
        Position3dm maxPos = BioprodictHelper.getMaxPosition(positions);
        java.awt.Color iC;
        // if the value is negative, the color is interpolated from white to red,
        // if the value is positive, the color is interpolated from white to green
        if (p.getValue() < 0.0f) {
            // Negative values scale against the minimum, e.g. a minimum of -4 and a value of -2
            // give 0.5 toward red.
            float value = p.getValue() / minPos.getValue();
            iC = ColorUtils.interpolateColor(Color.white, Color.red, value);
        } else {
            // Non-negative values scale over the full range, e.g. a minimum of -4, a maximum of 6
            // and a value of 3 give (3-0)/10 = 0.3 toward green.
            float value = (p.getValue() - Math.max(minPos.getValue(), 0.0f)) / (maxPos.getValue() - minPos.getValue());
            iC = ColorUtils.interpolateColor(Color.white, Color.green, value);
        }
        Color clr = new Color(iC);
        return clr;

    }

    /**
     * Colors residues in the given structure depending on the given list of
     * positions.
     *
     * @param structure
     * @param positions
     * @return list of residues corresponding to the positions, null if the
     * given structure or positions is null
     */
    public static List<Residue> colorResidues(Structure structure, List<Position3dm> positions) {
        if (structure == null || positions == null) {
            return null;
        }
        Position3dm minPos = BioprodictHelper.getMinPosition(positions);
        Position3dm maxPos = BioprodictHelper.getMaxPosition(positions);
        Map<Atom, Color> atomsColors = new HashMap<>();
        List<Residue> residues = new ArrayList<>();
        // Same colour scale as getColor, applied to every position.
        for (Position3dm p : positions) {
            java.awt.Color iC;
            if (p.getValue() < 0.0f) {
                float value = p.getValue() / minPos.getValue();
                iC = ColorUtils.interpolateColor(Color.white, Color.red, value);
            } else {
                float value = (p.getValue() - Math.max(minPos.getValue(), 0.0f)) / (maxPos.getValue() - minPos.getValue());
                iC = ColorUtils.interpolateColor(Color.white, Color.green, value);
            }
            Color clr = new Color(iC);
            // get residue referenced by position at this structure
            Residue residue = structure.getResidueBySequenceIdef(Integer.toString(p.getResidueNumber()));
            // Keeping null entries leaves the returned list index-aligned with positions.
            residues.add(residue); // residue must be here, even if it is null
            if (residue != null) {
                for (Atom atom : residue.getAtoms()) {
                    atomsColors.put(atom, clr);
                }
            }
        }
        colorAtoms(structure, atomsColors);
        return residues;
    }

    /**
     * Colors atoms within the given structure with the given colors.
     *
     * @param structure      structure to have its atoms colored
     * @param atomsColorsMap atoms with colors
     */
    private static void colorAtoms(Structure structure, Map<Atom, Color> atomsColorsMap) {
        structure.setAtomsColors(atomsColorsMap);
        // Enabling atom-colour rendering is what makes the stored colours visible.
        rm.activateStructureRenderingType(structure, StructureRenderingType.STRUCTURE_ATOM_COLOR);
    }

    public static void clearScene() {
        for (Structure structure : structureController.getStructures()) {
            // Null colours and deactivating the rendering type undo colorResidues for every open
            // structure.
            structure.setAtomsColors(null);
            rm.deactivateStructureRenderingType(structure, StructureRenderingType.STRUCTURE_ATOM_COLOR);
        }
    }

    /**
     * Selects given residues in GALRILOR Analyst.
     *
     * @param residues a list of residues to select
     */
    public static void selectResidues(List<Residue> residues) {
        // Only the last selection made here is tracked; it is removed before the new one is added,
        // so repeated calls do not pile up selections.
        if (selection != null) {
            selectionController.removeSelection(selection);
        }
        // The id is the current selection count, taken after the old selection has been removed.
        int selectionId = selectionController.getSelections().size();
        String selectionName = "Bioprodict 3DM";
        selection = new GlobalSelection(selectionId, selectionName);
        for (Residue r : residues) {
            selection.select(r);
        }
        selectionController.addSelection(selectionName, selection);
    }
}
