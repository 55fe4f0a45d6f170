/*
 * Checks each newly added structure for missing heavy atoms. Every typed residue is compared with
 * its Amber template, using the C-terminal template for C-terminal residues. Each affected residue
 * is logged, and one summary warning dialog is shown. The constructor registers the instance with
 * the StructureController, so creating it through Lookup, as Registration does, is what turns the
 * check on. Two known naming variants are forgiven: CD for the ILE delta carbon, and O1 or O2 for
 * O.
 */
package com.altanor.structure.gui;

import com.altanor.core.gui.dialog.Dialogs;
import com.altanor.log.Log;
import com.altanor.structure.StructureHelper;
import com.altanor.structure.chemistry.AmberAminoAcids;
import com.altanor.structure.chemistry.ResidueType;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.structure.primary.Residue;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import one.util.streamex.StreamEx;

import org.apache.commons.lang3.StringUtils;
import org.openide.util.Lookup;
import org.openide.windows.WindowManager;

public class MissingAtomsWarningManager implements StructureListener {

    private Log log = new Log(MissingAtomsWarningManager.class);

    public MissingAtomsWarningManager() {
        StructureController sc = Lookup.getDefault().lookup(StructureController.class);
        sc.addStructureListener(this);
    }

    @Override
    public void structureAdded(StructureEvent e) {
        Set<Residue> cTerms = StructureHelper.findCTermResidues(e.getStructure());

        // LinkedHashMap keeps the order of getResidues in the log. Residues with nothing missing
        // are dropped.
        Map<Residue, Set<String>> missing = StreamEx.of(e.getStructure().getResidues())
                .mapToEntry(r -> missingAtoms(r, cTerms))
                .filterValues(ma -> !ma.isEmpty())
                .toCustomMap(LinkedHashMap::new);

        missing.forEach((r, as) -> {
            String atoms = StringUtils.join(as, ", ");
            log.warn(String.format("There are missing atoms in residue %s %s: %s", r.getChainSequenceIdef(), r.getIdentifier(), atoms));
        });

        if (!missing.isEmpty()) {
            // The sum of the missing names. For example, residues missing 2 and 3 atoms give
            // "residues (2) with missing atoms (5)".
            int atoms = missing.values().stream().mapToInt(as -> as.size()).sum();
            String message = String.format("<html>Structure %s contains residues (%d) with missing atoms (%d).<br/>"
                    + "<b>Note:</b> Some calculations may produce incorrect results, .e.g., coloring by electrostatic potential.<br/>"
                    + "<br/>For more details, see application log.", e.getStructure().getName(), missing.size(), atoms);

            // invokeWhenUIReady defers the dialog until the window system is ready, so a structure
            // added during startup still gets its warning.
            WindowManager.getDefault().
                    invokeWhenUIReady(() -> Dialogs.showWarningDialog(message, "Missing Atoms"));
        }

    }

    @Override
    public void structureRemoved(StructureEvent e) {
    }

    @Override
    public void structureChanged(StructureEvent e) {
    }

    private Set<String> missingAtoms(Residue r, Set<Residue> cTerms) {
        ResidueType rt = r.getType();
        // Residues of unknown type are not checked. The empty set they return makes the filter
        // drop them.
        if (rt == null) {
            return Collections.emptySet();
        }

        Set<String> atoms;
        if (cTerms.contains(r)) {
            atoms = AmberAminoAcids.getDefault().getCTermAtoms(rt).keySet();
        } else {
            atoms = AmberAminoAcids.getDefault().getAtoms(rt).keySet();
        }
        
        // Names starting with H are skipped. A template atom counts as missing when the residue
        // has no atom by that name.
        Set<String> missing = atoms.stream()
                .filter(a -> !a.startsWith("H")) //skip hydrogens
                .filter(a -> r.findAtom(a) == null)
                .collect(Collectors.toSet());

        // O and OXT are never reported for C-terminal residues.
        if (cTerms.contains(r)) {
            missing.remove("O");
            missing.remove("OXT");
        }

        //ILE may have its CD1 atom named as CD
        if (r.getIdentifier().equals("ILE") && missing.contains("CD1")) {
            // Any atom whose name contains CD counts as the delta carbon.
            boolean delta = r.getAtoms().stream()
                    .filter(a -> a.getName().contains("CD"))
                    .count() > 0;

            if (delta) {
                log.info("Atom CD1 is named as CD in " + r.getChainSequenceIdef() + " ILE");
                missing.remove("CD1");
            }
        }

        //.pdb files can contain atom O1 (and O2) while Amber templates use O
        if (missing.contains("O") && (r.findAtom("O1") != null || r.findAtom("O2") != null)) {
            log.info("Atom O is named as O1 (or O2) in " + r.getChainSequenceIdef() + " " + r.getIdentifier());
            missing.remove("O");
        }
        return missing;
    }

    /**
     * Its run only asks Lookup for the manager. Creating the manager registers it as a listener.
     */
    public static class Registration implements Runnable {

        @Override
        public void run() {
            Lookup.getDefault().lookup(MissingAtomsWarningManager.class);
        }
    }
}
