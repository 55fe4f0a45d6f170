/*
 * Applies a selection change to every atom, residue or chain that lies in a per-structure Volume.
 * selectAllEntitiesInVolume reads the inclusive and additive switches from Configuration into
 * fields, then hands the map to the atom, residue or chain pass that matches the PickManager's
 * current pick mode. Each pass walks every structure key and tests its elements against that
 * structure's Volume with the inclusive or exclusive check. It then selects or deselects each
 * match in every active GlobalSelection. The three passes read the fields but never reload them,
 * so calling one directly uses whatever the last entry call, or the initial true values, left
 * there.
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
import cz.galrilor.renderer.selection.Volume;

import java.util.Map;

import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

public class VolumeSelection {

    /**
     * Chooses the containsXInclusive checks over the containsXExclusive ones in all three passes;
     * reloaded from INCLUSIVE_MODE on every selectAllEntitiesInVolume call.
     */
    protected boolean inclusive = true;
    /**
     * True makes matches get selected and false makes them get deselected in the active
     * selections; reloaded from ADDITIVE_MODE.
     */
    protected boolean additive = true;
    protected Vector3f position;

    private Configuration configuration = Lookup.getDefault().lookup(Configuration.class);
    private SelectionController selectionController = Lookup.getDefault().lookup(SelectionController.class);
    private PickManager pickManager = Lookup.getDefault().lookup(PickManager.class);


    public void VolumeSelection() {
        inclusive = true;
        additive = true;
    }


    public void selectAllEntitiesInVolume(Map<Structure, Volume> structures) {

        // Both parameters are cast to Boolean and unboxed, so a null value throws
        // NullPointerException and a non-Boolean one throws ClassCastException, before any
        // selection changes.
        inclusive = (Boolean) configuration.getParameter("INCLUSIVE_MODE");
        additive = (Boolean) configuration.getParameter("ADDITIVE_MODE");

        // Pick modes other than ATOM, RESIDUE and CHAIN leave all selections unchanged.
        switch (pickManager.getPickMode()) {
            case ATOM:
                selectAllAtomsInVolume(structures);
                break;
            case RESIDUE:
                selectAllResiduesInVolume(structures);
                break;
            case CHAIN:
                selectAllChainsInVolume(structures);
                break;
            default:
                break;
        }
    }

    public void selectAllAtomsInVolume(Map<Structure, Volume> structures) {
        for (Structure structure : structures.keySet()) {

        	// Each structure is tested only against the Volume the map pairs with it.
        	Volume volume = structures.get(structure);

            for (Atom atom : structure.getAtoms()) {
                Atom selectedAtom = null;

                if (inclusive) {
                    if (volume.containsAtomInclusive(atom)) {
                        selectedAtom = atom;
                    }
                } else {
                    if (volume.containsAtomExclusive(atom)) {
                        selectedAtom = atom;
                    }
                }

                // Each match is applied to every active selection one element at a time. If the
                // controller reports no active selections nothing changes, and no updateSelection
                // or refresh call follows here.
                if (selectedAtom != null) {

                    if (additive) {
                        for (GlobalSelection selection : selectionController.getActiveSelections()) {
                            selection.select(selectedAtom);
                        }
                    } else {
                        for (GlobalSelection selection : selectionController.getActiveSelections()) {
                            selection.deselect(selectedAtom);
                        }
                    }
                }
            }
        }
    }

    public void selectAllResiduesInVolume(Map<Structure, Volume> structures) {
        for (Structure structure : structures.keySet()) {

            Volume volume = structures.get(structure);

            // A residue is handled as one unit: the Volume decides on the whole residue, and the
            // residue itself, not its atoms, goes to select or deselect.
            for (Residue residue : structure.getResidues()) {
                Residue selectedResidue = null;

                if (inclusive) {
                    if (volume.containsResidueInclusive(residue)) {
                        selectedResidue = residue;
                    }
                } else {
                    if (volume.containsResidueExclusive(residue)) {
                        selectedResidue = residue;
                    }
                }

                if (selectedResidue != null) {
                    if (additive) {
                        for (GlobalSelection selection : selectionController.getActiveSelections()) {
                            selection.select(selectedResidue);
                        }
                    } else {
                        for (GlobalSelection selection : selectionController.getActiveSelections()) {
                            selection.deselect(selectedResidue);
                        }
                    }
                }
            }
        }
    }

    public void selectAllChainsInVolume(Map<Structure, Volume> structures) {
        for (Structure structure : structures.keySet()) {

        	Volume volume = structures.get(structure);

            // Chains follow the same pattern, with the Volume's chain checks deciding on the chain
            // as a whole.
            for (Chain chain : structure.getChains()) {
                Chain selectedChain = null;

                if (inclusive) {
                    if (volume.containsChainInclusive(chain)) {
                        selectedChain = chain;
                    }
                } else {
                    if (volume.containsChainExclusive(chain)) {
                        selectedChain = chain;
                    }
                }

                if (selectedChain != null) {
                    if (additive) {
                        for (GlobalSelection selection : selectionController.getActiveSelections()) {
                            selection.select(selectedChain);
                        }
                    } else {
                        for (GlobalSelection selection : selectionController.getActiveSelections()) {
                            selection.deselect(selectedChain);
                        }
                    }
                }
            }
        }
    }
}
