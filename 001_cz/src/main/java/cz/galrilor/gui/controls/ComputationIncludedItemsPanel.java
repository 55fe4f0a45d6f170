/*
 * Swing panel that lets the user choose which residues of the single active structure take part in
 * a tunnel computation, and writes that choice into the Galrilor3Params taken from the tunnel
 * controller. It shows either a short list of residue-type rows (HOH, AA and each other type) or,
 * with the detailed-list box ticked, one row per residue. refreshResidueTypeItems rebuilds these
 * ResidueTypePanel rows, and getExcludedResiduesImpl turns unticked rows back into excluded types
 * and single residues. The set* methods load saved parameters into the rows and may flip the
 * detailed-list box, which rebuilds the rows through switchResidueTypeItems. Excluded atoms come
 * from the active 3D selections while the exclude-selection box is ticked, and the selection
 * callbacks push them into the parameters while exactly one structure is active.
 */
package cz.galrilor.gui.controls;

import galrilor.CalculationSettings;

import com.altanor.caverapi.galrilor3.api.Galrilor3;
import com.altanor.caverapi.galrilor3.api.Galrilor3Params;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;
import com.altanor.tunnel.controller.TunnelController;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionActivityListener;
import cz.galrilor.controller.selection.SelectionChangeListener;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.gui.tunnel.ResidueTypePanel;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.swing.JPanel;

import org.openide.util.Lookup;

/**
 * The panel registers itself with the selection controller, so its callbacks can run whenever a
 * selection or the set of active selections changes, not only after user input in this panel.
 */
public class ComputationIncludedItemsPanel extends JPanel implements SelectionChangeListener, SelectionActivityListener {

    // residue types
    private static final String AA = "AA"; // all amino acids
    private static final String HOH = "HOH"; // all waters

    private final StructureController structureController;
    private final SelectionController selectionController;
    private final TunnelController tunnelController;
    /**
     * Taken once in the constructor from the tunnel controller, and null when no TunnelController
     * was found; every parameter read and write in this panel goes through this reference.
     */
    private final Galrilor3Params galrilorParams;
    /**
     * While true, setIncludedResidueTypes returns at once, leaving the rows and the detailed-list
     * box as they are. It is true only during detailedListCheckBoxActionPerformed's call to
     * updateIncludedExcludedResidues, and only when the box has just been ticked.
     */
    private boolean forceDetailedList = false;
    /**
     * Set true only around the parameter write in updateExcludedAtoms; while it is true,
     * setExcludedAtoms given an empty set keeps the exclude-selection box ticked instead of
     * unticking it.
     */
    private boolean forceExcludedAtoms = false;

    /** Creates new form ComputationIncludedItemsPanel */
    public ComputationIncludedItemsPanel() {
        // The components must exist before the listeners are registered, because the selection
        // callbacks read the check boxes.
        initComponents();

        structureController = Lookup.getDefault().lookup(StructureController.class);
        selectionController = Lookup.getDefault().lookup(SelectionController.class);
        tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        // Listening to both content edits and activity changes matters, since getExcludedAtoms
        // reads only the active selections and either kind of change can alter its result.
        if (selectionController != null) {
            selectionController.addSelectionChangeListener(this);
            selectionController.addSelectionActivityListener(this);
        }

        galrilorParams = tunnelController != null ? tunnelController.getParams() : null;
    }

    /**
     * Only ticks rows whose label is in items; rows outside the set keep their current state, so
     * this adds to the ticks rather than replacing them the way setIncludedResidueTypes does.
     */
    public void updateSelected(Set<String> items) {
        for (int i = 0; i < includedResidueTypesPanel.getComponentCount(); i++) {
            ResidueTypePanel rti = (ResidueTypePanel) includedResidueTypesPanel.getComponent(i);
            if (items.contains(rti.getLabel())) {
                rti.setSelected(true);
            }
        }
    }

    /**
     * Based on the selection made in this panel, update included and excluded residues in {@code galrilorParams}.
     * This funtion does not handle excluded atoms.
     *
     * This function should be called after user makes any change in this panel.
     */
    public void updateIncludedExcludedResidues() {
        // In detailed mode the rows are per residue, so the state is written as exclusions: types
        // whose every residue is unticked, plus single unticked residues of the other types. The
        // included types in the parameters are not touched in this branch.
        if (detailedListCheckBox.isSelected()) {
            ExcludedResidues er = getExcludedResiduesImpl();
            galrilorParams.setExcludedResidueTypes(er.residueTypes);
            galrilorParams.setExcludedResidues(er.residues);
        } else {
            // In type mode the labels of ticked rows, such as AA, HOH or a ligand name, become the
            // included types.
            Set<String> includedResidueTypes = new HashSet<>();
            for (int i = 0; i < includedResidueTypesPanel.getComponentCount(); i++) {
                ResidueTypePanel rti = (ResidueTypePanel) includedResidueTypesPanel.getComponent(i);
                if (rti.isSelected()) {
                    includedResidueTypes.add(rti.getLabel());
                }
            }

            // when nothing was included before and nothing is included now, resync the items with the empty set
            boolean emptyBefore = galrilorParams.getIncludedResidueTypes().isEmpty();
            galrilorParams.setIncludedResidueTypes(includedResidueTypes);
            if (emptyBefore && includedResidueTypes.isEmpty()) {
                setIncludedResidueTypes(includedResidueTypes);
            }
        }
    }

    /**
     * Each row is enabled individually as well as the container, because disabling a Swing
     * container does not disable its children.
     */
    public void setGUIEnabled(boolean enabled) {
        includedResidueTypesLabel.setEnabled(enabled);
        detailedListCheckBox.setEnabled(enabled);
        excludeSelectionCheckBox.setEnabled(enabled);

        includedResidueTypesPanel.setEnabled(enabled);
        if (enabled) {
            includedResidueTypesPanel.setBackground(java.awt.Color.white);
        } else {
            includedResidueTypesPanel.setBackground(java.awt.Color.LIGHT_GRAY);
        }

        for (int i = 0; i < includedResidueTypesPanel.getComponentCount(); i++) {
            includedResidueTypesPanel.getComponent(i).setEnabled(enabled);
        }
    }

    /**
     * Removes the rows without revalidating, repainting or touching the parameters; the next
     * refreshResidueTypeItems() then finds an empty panel and reloads the saved settings.
     */
    public void clear() {
        includedResidueTypesPanel.removeAll();
    }

    /**
     * Linear search by exact, case-sensitive label that returns the first match or null. The
     * rebuild uses it so that residues sharing a type get only one row.
     */
    private ResidueTypePanel getResidueTypePanel(String label) {
        for (int i = 0; i < includedResidueTypesPanel.getComponentCount(); i++) {
            ResidueTypePanel rti = (ResidueTypePanel) includedResidueTypesPanel.getComponent(i);
            if (rti.getLabel().equals(label)) {
                return rti;
            }
        }
        return null;
    }
    
    /**
     * Returns a structure only when exactly one is active and null for zero or several. It is read
     * afresh on each call rather than cached, so a change in the active structures shows up on the
     * next call.
     */
    private Structure getSelectedStructure() {
        if (structureController.getActiveStructureCount() != 1) {
            return null;
        }

        return structureController.getFirstActiveStructure();
    }

    /**
     * Get identifiers of included residue types. The set is empty when the detailed list is shown.
     *
     * @return included residue types
     */
    public Set<String> getIncludedResidueTypes() {
        // Collects getIdef() of the ticked rows in row order, which the LinkedHashSet preserves.
        Set<String> items = new LinkedHashSet<>();

        if (!detailedListCheckBox.isSelected()) {
            for (Component component : includedResidueTypesPanel.getComponents()) {
                ResidueTypePanel rtp = (ResidueTypePanel) component;
                if (rtp.isSelected()) {
                    items.add(rtp.getIdef());
                }
            }
        }

        return items;
    }

    /**
     * Always leaves the panel in type mode: if the detailed list is shown, it is unticked and the
     * rows are rebuilt with their ticks carried over before the set is applied. Matching is by row
     * label, so a saved set {"AA"} ticks the AA row and unticks HOH and every other row.
     */
    public void setIncludedResidueTypes(Set<String> residueTypes) {
        if (forceDetailedList) {
            return;
        }

        if (detailedListCheckBox.isSelected()) {
            detailedListCheckBox.setSelected(false);
            switchResidueTypeItems();
        }

        for (Component component : includedResidueTypesPanel.getComponents()) {
            ResidueTypePanel rtp = (ResidueTypePanel) component;
            boolean selected = residueTypes.contains(rtp.getLabel());
            rtp.setSelected(selected);
        }
    }

    /**
     * Get excluded residue type identifiers.
     * @return excluded residue types
     */
    public Set<String> getExcludedResidueTypes() {
        return getExcludedResiduesImpl().residueTypes;
    }

    /**
     * In type mode, rows are ticked exactly when their idef is not in the given set, and the
     * method returns. In detailed mode, every residue whose getResidueType is in the set is
     * unticked, together with the residues getExcludedResidues reports, which are only those whose
     * whole type is not already excluded.
     */
    public void setExcludedResidueTypes(Set<String> residueTypeIdefs) {
        Structure structure = getSelectedStructure();

        if (!detailedListCheckBox.isSelected()) {
            for (Component component : includedResidueTypesPanel.getComponents()) {
                ResidueTypePanel rtp = (ResidueTypePanel) component;
                boolean selected = !residueTypeIdefs.contains(rtp.getIdef());
                rtp.setSelected(selected);
            }

            return;
        }

        Set<String> excludedResidues = getExcludedResidues(); // get excluded residues, so we can append it the given types
        Set<String> residues = new HashSet<>();
        // Uses the same type mapping as the rows: HOH for solvent, AA for amino acids named in
        // SHORT_NAMES, and otherwise the upper-cased identifier.
        for (Residue r : structure.getResidues()) {
            String type = getResidueType(r);
            if (residueTypeIdefs.contains(type)) {
                residues.add(r.getChainSequenceIdef());
            }
        }
        residues.addAll(excludedResidues); // keep previously excluded residues

        for (Component component : includedResidueTypesPanel.getComponents()) {
            ResidueTypePanel rtp = (ResidueTypePanel) component;
            boolean selected = !residues.contains(rtp.getIdef());
            rtp.setSelected(selected);
        }
    }

    /**
     * Get excluded residues
     */
    public Set<String> getExcludedResidues() {
        return getExcludedResiduesImpl().residues;
    }

    /**
     * A non-empty set switches to the detailed list first, because single residues can only be
     * shown there; the switch rebuilds the rows and carries each type tick over to the residues of
     * that type.
     */
    public void setExcludedResidues(Set<String> residueIdefs) {
        if(!residueIdefs.isEmpty() && !detailedListCheckBox.isSelected()) {
            detailedListCheckBox.setSelected(true);
            switchResidueTypeItems();
        }

        Structure structure = getSelectedStructure();
        Set<String> excludedTypes = getExcludedResidueTypes(); // keep residues of already excluded types
        Set<String> residues = new HashSet<>();
        // The final tick state is computed from scratch: residues of the already excluded types
        // plus every residue found for each given identifier are unticked, and every other row is
        // ticked.
        for (Residue r : structure.getResidues()) {
            String type = getResidueType(r);
            if (excludedTypes.contains(type)) {
                residues.add(r.getChainSequenceIdef());
            }
        }

        // One identifier may match several residues or none through findResidues; each match is
        // collected by chain-sequence identifier, the same key setExcludedResidueTypes uses.
        for (String idef : residueIdefs) {
            Set<Residue> found = structure.findResidues(idef);
            for (Residue f : found) {
                residues.add(f.getChainSequenceIdef());
            }
        }

        for (Component component : includedResidueTypesPanel.getComponents()) {
            ResidueTypePanel rtp = (ResidueTypePanel) component;
            boolean selected = !residues.contains(rtp.getIdef());
            rtp.setSelected(selected);
        }

        // If no single residues remain excluded (only whole residue types), switch back to the residue type list.
        Set<String> excludedResidues = getExcludedResidues();
        if (excludedResidues.isEmpty() && detailedListCheckBox.isSelected()) {
            detailedListCheckBox.setSelected(false);
            switchResidueTypeItems();
        }
    }

    /**
     * Get excluded atoms from user-selected items in 3D view
     */
    public Set<Integer> getExcludedAtoms() {
        // The TreeSet keeps the serial numbers sorted and drops atoms that appear in several
        // active selections. The set is empty whenever the box is unticked, whatever is selected.
        Set<Integer> items = new TreeSet<>();

        if (excludeSelectionCheckBox.isSelected()) {

            List<GlobalSelection> selections = selectionController.getActiveSelections();
            for (GlobalSelection sel : selections) {
                for (Atom a : sel.getAtoms()) {
                    items.add(a.getSerialNumber());
                }
            }
        }

        return items;
    }

    /**
     * Sets excluded atoms by their identifiers and selects them in the 3D view
     */
    public void setExcludedAtoms(Set<String> atomIdefs) {
        // An empty set leaves the 3D selections as they are and only sets the box, which becomes
        // unticked normally but stays ticked while updateExcludedAtoms is running.
        if (atomIdefs.isEmpty()) {
            excludeSelectionCheckBox.setSelected(forceExcludedAtoms);
            return;
        }

        // skip if the same atoms are already excluded
        Set<String> prevAtomIdefs = getExcludedAtoms().stream().map(i -> i.toString()).collect(Collectors.toSet());
        // The current serial numbers are compared as strings. For example, saved {"12","15"} with
        // active atoms 12 and 15 returns here without creating a selection; with the box unticked
        // the current set is empty, so any non-empty input goes on.
        if (atomIdefs.equals(prevAtomIdefs)) {
            return;
        }
        // The box is ticked before the selection calls below, so any selection callbacks they
        // trigger see it ticked and push the new atoms into the parameters.
        excludeSelectionCheckBox.setSelected(true);

        // select atoms in 3D view
        Structure structure = getSelectedStructure();
        Set<Atom> atoms = new HashSet<>();
        for (String idef : atomIdefs) {
            // Each identifier is resolved through findAtoms and may match several atoms or none;
            // identifiers with no match add nothing.
            Set<Atom> found = structure.findAtoms(idef);
            atoms.addAll(found);
        }

        // Each call creates a new named selection, fills it, and activates it after the other
        // active selections are cleared, so the active selections end up reflecting only these
        // atoms.
        GlobalSelection gs = selectionController.addSelection("Excluded atoms (" + structure.getName() + ")");
        gs.select(atoms);
        selectionController.updateSelection(gs);
        selectionController.clearActiveSelections();
        selectionController.activateSelection(gs);
    }

    /**
     * Reloads all items; if the panel was empty, the saved settings are loaded from the parameters
     */
    public void refreshResidueTypeItems() {
        boolean reload = includedResidueTypesPanel.getComponentCount() == 0; // if panel is empty, we want to load saved items

        // Rows are rebuilt from the parameters first (considerPrevious false), because the set*
        // methods below only change the ticks of existing rows.
        refreshResidueTypeItems(false);

        if (reload && getSelectedStructure() != null) {
            // Saved settings without single excluded residues are type-mode settings and are
            // restored from the included types. Otherwise the excluded types are applied first and
            // then the residues, and that second call switches to the detailed list.
            if (galrilorParams.getExcludedResidues().isEmpty()) {
                setIncludedResidueTypes(galrilorParams.getIncludedResidueTypes());
            } else {
                setExcludedResidueTypes(galrilorParams.getExcludedResidueTypes());
                setExcludedResidues(galrilorParams.getExcludedResidues());
            }
            // Atom serial numbers become strings because setExcludedAtoms takes identifiers and
            // resolves them through findAtoms.
            Set<String> excludedAtomIdefs = galrilorParams.getExcludedAtoms().stream()
                    .map(a -> Integer.toString(a)).collect(Collectors.toSet());
            setExcludedAtoms(excludedAtomIdefs);
        } else if (getSelectedStructure() != null) {
            updateIncludedExcludedResidues();
        }
    }

    /**
     * Switch view given by the "Detailed list" option and reload all items from input file
     */
    private void switchResidueTypeItems() {
        // Carrying the previous ticks keeps the user's choices across the mode change: type ticks
        // become per-residue ticks, and per-residue ticks fold back into type ticks.
        refreshResidueTypeItems(true);
    }

    /**
     * Method performed complete reload of all items from currently selected input file.
     *
     * If any of selected item is found among new items, it is selected, too. If any item can't be found, the item is
     * not selected.
     *
     * If "Detailed list" is selected, reuloads the residues based on IDs in the input file (names are shown). Otherwise
     * residue type list is reloaded based on residues available in the file.
     *
     * @param considerPrevious If this parameter is set to {@code true}, items are generated so the same items that are
     * selected are selected again (after change in Detailed list setting). If the parameter is {@code false}, then items
     * are selected based on GALRILOR 3 configuration.
     */
    public void refreshResidueTypeItems(boolean considerPrevious) {
        // Holds row labels, so it contains type labels when leaving type mode and per-residue UI
        // labels when leaving the detailed list. When it is empty, the parameters decide instead,
        // which also happens on a switch where no row was ticked.
        Set<String> previouslyCheckedItems = new HashSet<>();

        if(considerPrevious) {
            // remember selected items
            for (Component comp : includedResidueTypesPanel.getComponents()) {
                ResidueTypePanel item = (ResidueTypePanel) comp;
                if (item.isSelected()) {
                    previouslyCheckedItems.add(item.getLabel());
                }
            }
        }

        // remove all items
        includedResidueTypesPanel.removeAll();

        // With no single active structure the list stays empty, but it is still revalidated and
        // repainted so that the removed rows disappear from view.
        if (getSelectedStructure() == null) {
            includedResidueTypesPanel.revalidate();
            includedResidueTypesPanel.repaint();
            return;
        }

        // Detailed mode gives one row per residue, ticked when its type is ticked; for example,
        // leaving type mode with AA ticked ticks every residue that getResidueType maps to AA.
        if (detailedListCheckBox.isSelected()) {
            // add all residues
            for (Residue r : getSelectedStructure().getResidues()) {
                String idef = Galrilor3.getResidueUILabel(r);
                String type = getResidueType(r);
                boolean selected = previouslyCheckedItems.isEmpty()
                        ? galrilorParams.getIncludedResidueTypes().contains(type)
                        : previouslyCheckedItems.contains(type);
                includedResidueTypesPanel.add(new ResidueTypePanel(this, idef, selected, r.getChainSequenceIdef(), r.getIdentifier()));
            }
        } else {
            // add water residues
            if (getSelectedStructure().getWaterResidueCount() > 0) {
                boolean selected = galrilorParams.getIncludedResidueTypes().contains(HOH);
                // When coming from the detailed list, HOH is ticked only if every water residue's
                // UI label was ticked, so a single unticked water unticks the whole HOH row.
                if(!previouslyCheckedItems.isEmpty()) {
                    selected = true;
                    for(Residue r : getSelectedStructure().getWaterResidues()) {
                        if (!previouslyCheckedItems.contains(Galrilor3.getResidueUILabel(r))) {
                            selected = false;
                            break;
                        }
                    }
                }
                includedResidueTypesPanel.add(new ResidueTypePanel(this, HOH, selected, HOH, null));
            }

            // add AA residues
            if (getSelectedStructure().getAminoAcidResidueCount() > 0) {
                boolean selected = galrilorParams.getIncludedResidueTypes().contains(AA);
                // Only residues whose upper-cased identifier is in SHORT_NAMES count toward AA,
                // and a single unticked one among them unticks the AA row.
                if(!previouslyCheckedItems.isEmpty()) {
                    selected = true;
                    for (Residue r : getSelectedStructure().getResidues()) {
                        if (CalculationSettings.SHORT_NAMES.contains(r.getIdentifier().toUpperCase())) {
                            if (!previouslyCheckedItems.contains(Galrilor3.getResidueUILabel(r))) {
                                selected = false;
                                break;
                            }
                        }
                    }
                }
                includedResidueTypesPanel.add(new ResidueTypePanel(this, AA, selected, AA, null));

                // add residue types not covered by AA as separate items
                for (Residue r : getSelectedStructure().getResidues()) {
                    String label = r.getIdentifier().toUpperCase();
                    // Names outside SHORT_NAMES get their own row, keyed by the upper-cased
                    // identifier. When several residues share a type, the first one creates the
                    // row and later ones can only untick it, so the row stays ticked only if every
                    // residue of that type was ticked.
                    if (!CalculationSettings.SHORT_NAMES.contains(label)) {
                        selected = previouslyCheckedItems.isEmpty()
                                ? galrilorParams.getIncludedResidueTypes().contains(label)
                                : previouslyCheckedItems.contains(Galrilor3.getResidueUILabel(r));
                        ResidueTypePanel item = getResidueTypePanel(label);
                        if(item == null) {
                            includedResidueTypesPanel.add(new ResidueTypePanel(this, label, selected, label, r.getIdentifier()));
                        } else if(item.isSelected()) {
                            item.setSelected(selected);
                        }
                    }
                }
            }

            // add other residues
            if (getSelectedStructure().getResidueCount() > getSelectedStructure().getAminoAcidResidueCount()
                    + getSelectedStructure().getWaterResidueCount()) {
                for (Residue r : getSelectedStructure().getResidues()) {
                    // Skips non-ligand residues that Chemistry.verifyResidue accepts; all other
                    // residues, ligands included, either get a row or share one found by their
                    // identifier as written.
                    if (!r.isLigand() && Chemistry.verifyResidue(r.getIdentifier())) {
                        continue; // ignore all amino acids
                    }

                    boolean selected = galrilorParams.getIncludedResidueTypes().contains(r.getIdentifier());
                    if(!previouslyCheckedItems.isEmpty()) {
                        selected = true;
                        if (!previouslyCheckedItems.contains(Galrilor3.getResidueUILabel(r))) {
                            selected = false;
                        }
                    }

                    ResidueTypePanel item = getResidueTypePanel(r.getIdentifier()); // reuse an existing item of the same type
                    if(item == null) {
                        // The label keeps the identifier's case while the fourth argument is
                        // upper-cased, and getResidueTypePanel compares labels case-sensitively.
                        includedResidueTypesPanel.add(new ResidueTypePanel(this, r.getIdentifier(), selected, r.getIdentifier().toUpperCase(), null));
                    } else if(item.isSelected()) {
                        item.setSelected(selected);
                    }
                }
            }
        }

        // Revalidation is needed after children are added or removed, so the BoxLayout and the
        // scroll pane recompute their sizes.
        includedResidueTypesPanel.revalidate();
        includedResidueTypesPanel.repaint();
    }

    /**
     * Checks run in the order solvent, ligand, amino acid, so any solvent residue maps to HOH.
     * Amino acids map to AA only when their upper-cased name is in SHORT_NAMES, and anything else
     * maps to its upper-cased identifier.
     */
    private String getResidueType(Residue r) {
        String idef = r.getIdentifier().toUpperCase();
        if (r.isSolvent()) {
            return HOH;
        }
        if (r.isLigand()) {
            return idef;
        }
        if (r.isAminoAcid()) {
            if (!CalculationSettings.SHORT_NAMES.contains(idef)) {
                return idef;
            }
            return AA;
        }
        return idef;
    }

    /**
     * In type mode, every unticked row's idef is an excluded type and there are no single
     * residues. In detailed mode, a type is reported only when all its residues are unticked, and
     * single residues only for partly excluded types: with 3 waters all unticked and 1 of 200 AA
     * residues unticked, the result is types {HOH} and that one residue.
     */
    private ExcludedResidues getExcludedResiduesImpl() {
        if (!detailedListCheckBox.isSelected()) {
            Set<String> types = new LinkedHashSet<>();
            // collect all non-selected items
            for (Component component : includedResidueTypesPanel.getComponents()) {
                ResidueTypePanel rtp = (ResidueTypePanel) component;
                if (!rtp.isSelected()) {
                    types.add(rtp.getIdef());
                }
            }
            return new ExcludedResidues(types, Collections.emptySet());
        } else {
            Structure structure = getSelectedStructure();

            // number of residues per type
            Map<String, Integer> residueTypeCounts = new HashMap<>();
            // Counts the residues per type in the whole structure, for example HOH→3 and AA→200.
            for (Residue r : structure.getResidues()) {
                String type = getResidueType(r);
                int count = residueTypeCounts.getOrDefault(type, 0);
                ++count;
                residueTypeCounts.put(type, count);
            }

            // number of excluded residues
            List<Residue> excludedResidues = new ArrayList<>();
            Map<String, Integer> excludedResidueTypeCounts = new HashMap<>();
            for (Component component : includedResidueTypesPanel.getComponents()) {
                ResidueTypePanel rtp = (ResidueTypePanel) component;
                if (!rtp.isSelected()) {
                    // Each unticked row is resolved back to its residue through the row's idef, so
                    // it can be counted under its type.
                    Residue r = structure.findResidue(rtp.getIdef());
                    excludedResidues.add(r);

                    String type = getResidueType(r);
                    int count = excludedResidueTypeCounts.getOrDefault(type, 0);
                    ++count;
                    excludedResidueTypeCounts.put(type, count);
                }
            }

            Set<String> types = new LinkedHashSet<>();
            for (Map.Entry<String, Integer> rtc : residueTypeCounts.entrySet()) {
                int excludedCount = excludedResidueTypeCounts.getOrDefault(rtc.getKey(), 0);
                // getValue() is unboxed because excludedCount is an int, so this is a numeric
                // comparison even for counts above the small Integer cache.
                if (rtc.getValue() == excludedCount) {
                    types.add(rtc.getKey());
                }
            }

            Set<String> residues = new LinkedHashSet<>();
            for (Residue r : excludedResidues) {
                String type = getResidueType(r);
                // Residues of fully excluded types are left out, because the type entry already
                // covers them.
                if (!types.contains(type)) {
                    residues.add(r.getChainSequenceIdef());
                }
            }

            return new ExcludedResidues(types, residues);
        }
    }

    /**
     * Pair of result sets from getExcludedResiduesImpl. The type-mode residue set is
     * Collections.emptySet(), which cannot be modified, while every other set is a LinkedHashSet.
     */
    private static class ExcludedResidues {
        Set<String> residueTypes;
        Set<String> residues;

        public ExcludedResidues(Set<String> residueTypes, Set<String> residues) {
            this.residueTypes = residueTypes;
            this.residues = residues;
        }

    }

    /**
     * Each callback ignores events unless exactly one structure is active and the exclude box is
     * ticked. The event arguments go unused, because the whole atom set is recomputed from all
     * active selections.
     */
    @Override
    public void selectionElementsAdded(GlobalSelection selection, Collection<StructureElement> elements) {
        if(isGUIEnabled() && excludeSelectionCheckBox.isSelected()) {
            updateExcludedAtoms();
        }
    }

    @Override
    public void selectionElementsRemoved(GlobalSelection selection, Collection<StructureElement> elements) {
        if(isGUIEnabled() && excludeSelectionCheckBox.isSelected()) {
            updateExcludedAtoms();
        }
    }

    @Override
    public void selectionChanged(GlobalSelection selection) {
        if(isGUIEnabled() && excludeSelectionCheckBox.isSelected()) {
            updateExcludedAtoms();
        }
    }

    /**
     * Activating or deactivating a selection changes the result even when no atoms change, since
     * only active selections are read.
     */
    @Override
    public void activeSelectionsAdded(Collection<GlobalSelection> selections) {
        if(isGUIEnabled() && excludeSelectionCheckBox.isSelected()) {
            updateExcludedAtoms();
        }
    }

    @Override
    public void activeSelectionsRemoved(Collection<GlobalSelection> selections) {
        if(isGUIEnabled() && excludeSelectionCheckBox.isSelected()) {
            updateExcludedAtoms();
        }
    }

    /**
     * Here "enabled" means exactly one active structure, independent of the component states set
     * by setGUIEnabled.
     */
    private boolean isGUIEnabled() {
        return getSelectedStructure() != null;
    }

    private void updateExcludedAtoms() {
        // The flag is raised only for the duration of the write, so if setExcludedAtoms runs with
        // an empty set during it, the box stays ticked.
        forceExcludedAtoms = true;
        galrilorParams.setExcludedAtoms(getExcludedAtoms());
        forceExcludedAtoms = false;
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Builds the label, both check boxes and a scroll pane whose viewport holds the list of
        // rows; their texts come from the NetBeans resource bundle.
        includedResidueTypesLabel = new javax.swing.JLabel();
        detailedListCheckBox = new javax.swing.JCheckBox();
        excludeSelectionCheckBox = new javax.swing.JCheckBox();
        includedResidueTypesScrollPane = new javax.swing.JScrollPane();
        includedResidueTypesPanel = new javax.swing.JPanel();

        org.openide.awt.Mnemonics.setLocalizedText(includedResidueTypesLabel, org.openide.util.NbBundle.getMessage(ComputationIncludedItemsPanel.class, "ComputationIncludedItemsPanel.includedResidueTypesLabel.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(detailedListCheckBox, org.openide.util.NbBundle.getMessage(ComputationIncludedItemsPanel.class, "ComputationIncludedItemsPanel.detailedListCheckBox.text")); // NOI18N
        detailedListCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                detailedListCheckBoxActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(excludeSelectionCheckBox, org.openide.util.NbBundle.getMessage(ComputationIncludedItemsPanel.class, "ComputationIncludedItemsPanel.excludeSelectionCheckBox.text")); // NOI18N
        excludeSelectionCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                excludeSelectionCheckBoxActionPerformed(evt);
            }
        });

        includedResidueTypesScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

        includedResidueTypesPanel.setBackground(new java.awt.Color(255, 255, 255));
        includedResidueTypesPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(2, 2, 2, 2));
        // Rows stack top to bottom in insertion order, which is the order refreshResidueTypeItems
        // adds them: HOH, then AA, then the other types.
        includedResidueTypesPanel.setLayout(new javax.swing.BoxLayout(includedResidueTypesPanel, javax.swing.BoxLayout.Y_AXIS));
        includedResidueTypesScrollPane.setViewportView(includedResidueTypesPanel);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(includedResidueTypesLabel)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(detailedListCheckBox)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(excludeSelectionCheckBox))
                    .addComponent(includedResidueTypesScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 353, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(5, 5, 5)
                .addComponent(includedResidueTypesLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(detailedListCheckBox)
                    .addComponent(excludeSelectionCheckBox))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(includedResidueTypesScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 135, Short.MAX_VALUE)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Rebuilds the rows in the new mode with the ticks carried over, then writes them to the
     * parameters; the flag keeps setIncludedResidueTypes from switching back out of the detailed
     * list while the write runs.
     */
    private void detailedListCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_detailedListCheckBoxActionPerformed
        switchResidueTypeItems();

        forceDetailedList = detailedListCheckBox.isSelected();
        updateIncludedExcludedResidues();
        forceDetailedList = false;
    }//GEN-LAST:event_detailedListCheckBoxActionPerformed

    private void excludeSelectionCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_excludeSelectionCheckBoxActionPerformed
        // Ticking writes the atoms of the active selections, and unticking writes an empty set,
        // because getExcludedAtoms checks the box first.
        galrilorParams.setExcludedAtoms(getExcludedAtoms());
    }//GEN-LAST:event_excludeSelectionCheckBoxActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JCheckBox detailedListCheckBox;
    private javax.swing.JCheckBox excludeSelectionCheckBox;
    private javax.swing.JLabel includedResidueTypesLabel;
    /**
     * Holds only ResidueTypePanel children, and every loop in this panel casts each child to that
     * type.
     */
    private javax.swing.JPanel includedResidueTypesPanel;
    private javax.swing.JScrollPane includedResidueTypesScrollPane;
    // End of variables declaration//GEN-END:variables
}
