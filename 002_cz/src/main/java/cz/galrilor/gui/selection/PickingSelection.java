/*
 * Toggles the selection of whatever a pick ray hits nearest. selectClosestEntity dispatches on the
 * pick manager's mode to an atom, residue or chain routine. Each routine asks every structure's
 * ray for its closest candidate, measures the hit distance through an atom and keeps the nearest
 * result across all structures. It then flips that entity in every active global selection,
 * selecting it where absent and deselecting it where present. The residue and chain routines also
 * show the picked identifier in a message dialog.
 */
package cz.galrilor.gui.selection;

import com.altanor.configuration.Configuration;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.renderer.pick.PickManager;
import cz.galrilor.renderer.selection.SelectionRay;

import java.util.Map;

import javax.swing.JOptionPane;

import org.openide.util.Lookup;

/**
 * Performs picking controlling
 */
public class PickingSelection {

    private Configuration configuration = Lookup.getDefault().lookup(Configuration.class);
    private SelectionController selectionController = Lookup.getDefault().lookup(SelectionController.class);
    private PickManager pickManager = Lookup.getDefault().lookup(PickManager.class);

    /**
     * Chooses the closest entity (what you chose)
     *
     * @param rays
     */
    public void selectClosestEntity(Map<Structure, SelectionRay> rays) {
        // Pick modes without a case here fall through the switch and select nothing.
        switch (pickManager.getPickMode()) {
            case ATOM:
                selectClosestAtom(rays);
                break;
            case RESIDUE:
                selectClosestResidue(rays);
                break;
            case CHAIN:
                selectClosestChain(rays);
                break;
        }
    }

    private void selectClosestAtom(Map<Structure, SelectionRay> rays) {
        Atom closestAtom = null;
        // Starting from Float.MAX_VALUE lets any real hit win. A miss is mapped to the same value
        // below and never wins, because the comparison is strict.
        float minDistance = Float.MAX_VALUE;

        for (Structure structure : rays.keySet()) {
            // The boxed argument cannot carry the distance back (Float is immutable), so the
            // distance is taken from the returned atom's hit; a structure the ray misses counts
            // as infinitely far.
            Float distance = new Float(0);
            SelectionRay ray = rays.get(structure);

            Atom atom = ray.findClosestAtom(structure.getAtoms(), distance);
            distance = atom == null ? Float.MAX_VALUE : ray.hitDistance(atom);
            // The strict comparison keeps the earlier structure on ties: with hits at 3.0 in two
            // structures, the atom from the structure iterated first is kept.
            if (distance < minDistance) {
                minDistance = distance;
                closestAtom = atom;
            }

        }

        if (closestAtom != null) {

            // The toggle is decided per selection, so an atom that is selected in one active
            // selection and not in another ends up swapped in both.
            for (GlobalSelection selection : selectionController.getActiveSelections()) {
                // if atom is in active selection, deselect it
                if (selection.isSelected(closestAtom)) {
                    selection.deselect(closestAtom);
                } // otherwise select it
                else {
                    selection.select(closestAtom);
                }
            }
        }
    }

    private void selectClosestResidue(Map<Structure, SelectionRay> rays) {
        Residue closestResidue = null;
        float minDistance = Float.MAX_VALUE;

        for (Structure structure : rays.keySet()) {
            Float distance = new Float(0);
            SelectionRay ray = rays.get(structure);

            Residue residue = ray.findClosestResidue(structure.getResidues(), distance);
            // A residue's distance is the hit distance of its closest atom along the ray, which
            // makes it comparable with residues from other structures.
            distance = residue == null ? Float.MAX_VALUE : ray.hitDistance(ray.findClosestAtom(residue.getAtoms(), distance));
            if (distance < minDistance) {
                minDistance = distance;
                closestResidue = residue;
            }
        }

        if (closestResidue != null) {
            // The message dialog is modal, so the selection is toggled only after the user closes
            // it.
            JOptionPane.showMessageDialog(null, "Residue: " + closestResidue.getIdentifier());
            for (GlobalSelection selection : selectionController.getActiveSelections()) {
                // if residue is in active selection, deselect it
                if (selection.isSelected(closestResidue)) {
                    selection.deselect(closestResidue);
                } // otherwise select it
                else {
                    selection.select(closestResidue);
                }
            }
        }
    }

    private void selectClosestChain(Map<Structure, SelectionRay> rays) {
        Chain closestChain = null;
        float minDistance = Float.MAX_VALUE;

        for (Structure structure : rays.keySet()) {
            Float distance = new Float(0);
            SelectionRay ray = rays.get(structure);

            Chain chain = ray.findClosestChain(structure.getChains(), distance);
            // A chain is ranked the same way as a residue, by the hit distance of its closest atom
            // along the ray.
            distance = chain == null ? Float.MAX_VALUE : ray.hitDistance(ray.findClosestAtom(chain.getAtoms(), distance));
            if (distance < minDistance) {
                minDistance = distance;
                closestChain = chain;
            }
        }

        if (closestChain != null) {
            // Chain picks are announced like residue picks, and the toggle waits until the dialog
            // is closed.
            JOptionPane.showMessageDialog(null, "Chain: " + closestChain.getIdentifier());
            for (GlobalSelection selection : selectionController.getActiveSelections()) {
                // if chain is in active selection, deselect it
                if (selection.isSelected(closestChain)) {
                    selection.deselect(closestChain);
                } // otherwise select it
                else {
                    selection.select(closestChain);
                }
            }
        }
    }
}
