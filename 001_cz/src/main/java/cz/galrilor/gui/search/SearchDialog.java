/*
 * Builds a dialog that finds atoms in loaded structures by structure name, chain, residue list and
 * atom list, and then adds them to a selection, deletes them or centers the view on them. The zoom
 * button and the main button both call performAction. It resolves the chosen structures, may
 * handle a whole named selection at once, and collects chain identifiers and the text of the two
 * fields. It then hands these to performSelection, performDelete or performZoom, which all use
 * findStructureElements and checkResult. The combo boxes are refilled from the structure and
 * selection controllers whenever either reports a change, and two flags mute the combo listeners
 * while they are refilled. setType picks the mode, which decides whether the selection panel or
 * the selection chooser is shown and what the main button does.
 */
package cz.galrilor.gui.search;

import com.altanor.core.gui.dialog.AbstractDialog;
import com.altanor.core.gui.dialog.Dialogs;
import com.altanor.core.utilities.strings.StringUtilities;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.StructureHelper;
import com.altanor.structure.controller.StructureActivityListener;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.controller.selection.SelectionListener;
import cz.galrilor.controller.selection.StructureSelection;
import cz.galrilor.renderer.util.CenteringUtils;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static java.util.stream.Collectors.joining;
import static java.util.stream.Collectors.toSet;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import one.util.streamex.EntryStream;

import org.openide.awt.Mnemonics;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;

/**
 * Registers itself with both controllers so that its combo boxes follow structures and selections
 * as they are added, removed or activated, and unregisters when the window is disposed.
 */
public class SearchDialog extends AbstractDialog implements StructureActivityListener, StructureListener, SelectionListener {

    /**
     * Both controllers are fetched once from the global lookup in the constructor and are used by
     * every action and refresh below.
     */
    private final SelectionController selectionController;
    private final StructureController structureController;

    /**
     * Blank first entry of the selection chooser, meaning that no named selection is chosen and
     * the text fields apply.
     */
    private final String NOTHING = "";
    /**
     * First entry of the structure and chain combos whenever they have any items; it stands for
     * every structure or every chain.
     */
    private final String ALL = "all";
    /**
     * Both indexes are 0 because NOTHING and ALL are always inserted first in their combos.
     */
    private final int NOTHING_INDEX = 0;
    private final int ALL_INDEX = 0;

    /**
     * Starts in SELECT mode, which matches the constructor hiding the selection chooser.
     */
    private SearchDialogType type = SearchDialogType.SELECT;

    /**
     * Set to true while code changes the structure combo, so that structureComboBoxActionPerformed
     * ignores the action events that Swing fires for added items and programmatic selection.
     */
    private boolean structureComboBoxUpdating = false;
    /**
     * Same guard for the chain combo, checked by chainComboBoxActionPerformed.
     */
    private boolean chainComboBoxUpdating = false;

    /**
     * Creates new form SearchDialog.
     * @param parent parent frame.
     * @param modal modal dialog.
     */
    public SearchDialog(Frame parent, boolean modal) {
        // initComponents must run before the lookups and the refresh, because
        // updateStructuresAndSelections fills combos that it creates.
        super(parent, modal);
        initComponents();

        // The listeners are registered before the first refresh, so a change that arrives right
        // after construction still refreshes the combos.
        selectionController = Lookup.getDefault().lookup(SelectionController.class);
        structureController = Lookup.getDefault().lookup(StructureController.class);
        selectionController.addSelectionListener(this);
        structureController.addStructureListener(this);
        structureController.addStructureActivityListener(this);
        setResizable(false);
        // Fills the structure, chain and selection combos from the current controller state and
        // enables or disables the inputs to match.
        updateStructuresAndSelections();
        // The default type is SELECT, so the selection chooser used only for deleting starts
        // hidden; setType shows it again for DELETE.
        selectionComboBox.setVisible(false);
        selectionLabel.setVisible(false);
    }

    /**
     * Sets the type of the dialog.
     * @param type type of the dialog.
     */
    public void setType(SearchDialogType type) {
        // Switches the dialog between selecting and removing by relabelling the main button and
        // swapping which controls are visible.
        this.type = type;

        switch (type) {
            case SELECT:
                selectButton.setText("Select");

                selectionPanel.setVisible(true);
                selectionComboBox.setVisible(false);
                selectionLabel.setVisible(false);

                // When exactly one selection is active, the dialog defaults to adding into it,
                // with its name preselected and its controls enabled; with zero or several active
                // selections it defaults to creating a new selection.
                List<GlobalSelection> active = selectionController.getActiveSelections();
                if (active.size() == 1) {
                    toSelectionComboBox.setSelectedItem(active.get(0).getName());

                    addToSelectionButton.setSelected(true);
                    toSelectionComboBox.setEnabled(true);
                    clearSelectionButton.setEnabled(true);
                } else {
                    createSelectionButton.setSelected(true);
                }
                break;
            case DELETE:
                selectButton.setText("Remove");

                // Deleting does not add to any selection, so the create/add panel is hidden and
                // the chooser of an existing selection to delete is shown instead.
                selectionPanel.setVisible(false);
                selectionComboBox.setVisible(true);
                selectionLabel.setVisible(true);
                break;
        }

        // The set of visible components changed, so the dialog is packed to its new preferred size
        // and centered on its owner again.
        this.pack();
        setLocationRelativeTo(this.getOwner());
    }

    /**
     * Performs the specified action.
     * @param zoom whether to zoom to the found elements instead of selecting or removing them.
     */
    private void performAction(boolean zoom) {
        // Resolves the structure choice: ALL gives every loaded structure, and a name that the
        // controller no longer knows gives an empty list, which makes the method return without
        // doing anything.
        String structureName = (String) structureComboBox.getSelectedItem();
        List<Structure> structures = emptyList();
        if (structureName.equals(ALL)) {
            structures = structureController.getStructures();
        } else {
            Structure structure = structureController.getStructure(structureName);
            if (structure != null) {
                structures = singletonList(structure);
            }
        }
        if (structures.isEmpty()) {
            return;
        }
        String selectionName = (String) selectionComboBox.getSelectedItem();
        GlobalSelection sel = null;
        // In DELETE mode a non-empty choice in the selection chooser means that the whole named
        // selection is the target instead of the search fields.
        if (type == SearchDialogType.DELETE && !selectionName.isEmpty()) {
            sel = selectionController.getSelection(selectionName);
            if (!zoom) {
                // Maps each structure in the selection to all the atoms selected in it, which is
                // the shape that askRemoveStructures and RemoveHelper take.
                Map<Structure, Set<Atom>> elements = EntryStream.of(sel.getStructureSelections())
                        .mapValues(StructureSelection::getAllAtoms)
                        .toMap();
                // Stops if the user declines to empty whole structures; structures the user agrees
                // to empty are removed by askRemoveStructures and dropped from the map.
                if (!askRemoveStructures(elements)) {
                    return;
                }
                // The map may be empty here once every structure in it has been removed as a
                // whole.
                if (!elements.isEmpty()) {
                    RemoveHelper.remove(elements);
                }
                // The selection itself is removed after its atoms, and the combos are refilled at
                // once so that its name leaves the chooser.
                selectionController.removeSelection(sel);
                updateStructuresAndSelections();
                return;
            }
        }
        // With chain choice ALL, the identifiers of every chain in the resolved structures are
        // gathered; for example structures with chains A,B and B,C give {A, B, C}.
        Set<String> chainIdefs = new HashSet<>();
        String chainIdef = (String) chainComboBox.getSelectedItem();

        if (chainIdef.equals(ALL)) {
            for (Structure s : structures) {
                for (Chain ch : s.getChains()) {
                    chainIdefs.add(ch.getIdentifier());
                }
            }
        } else {
            chainIdefs.add(chainIdef);
        }
        String residIdefs = residuesTextBox.getText();
        String atomIdefs = atomsTextBox.getText();
        // Reached only when zooming in DELETE mode with a named selection: each selected atom's
        // serial number is appended to the atom list, so the zoom targets those atoms. With an
        // empty field and serials 5 and 9 the text becomes ",5,9", and its leading empty item is
        // dropped when it is parsed.
        if (sel != null) {
            for (Atom a : sel.getAtoms()) {
                atomIdefs += "," + a.getSerialNumber();
            }
        }
        // Zoom always wins over the mode; otherwise the mode decides between selecting and
        // deleting.
        if (zoom) {
            performZoom(structures, chainIdefs, residIdefs, atomIdefs);
        } else {
            switch (type) {
                case SELECT:
                    performSelection(structures, chainIdefs, residIdefs, atomIdefs);
                    break;
                case DELETE:
                    performDelete(structures, chainIdefs, residIdefs, atomIdefs);
                    break;
            }
        }
    }

    /**
     * Checks the found and all keys.
     * @param foundIds keys that were found.
     * @param allIds all requested keys; the found ones are removed from it when some are missing.
     * @return true if found keys match all keys.
     */
    private boolean checkResult(Set<String> foundIds, Set<String> allIds) {
        // No identifiers were requested at all, for example no chains when the chain combo is
        // empty, so the user is told that nothing was specified.
        if (foundIds.isEmpty() && allIds.isEmpty()) {
            Dialogs.noItemSpecified(this);
            return false;
        }

        // Only the sizes are compared. When they differ, the found identifiers are removed from
        // allIds so that only the missing ones are listed, one per line. For example
        // all={10,12,15} and found={10,12} leaves {15}, which gets the singular "was not found"
        // message.
        if (foundIds.size() != allIds.size()) {
            allIds.removeAll(foundIds);
            String info = StringUtilities.concat("&nbsp;<br />", allIds);
            if (allIds.size() > 1) {
                Dialogs.wereNotFound(info, this);
            } else {
                Dialogs.wasNotFound(info, this);
            }
            return false;
        }

        return true;
    }

    /**
     * Finds structures that would lose every atom, where the element count is at least the
     * structure's atom count, and asks once for all of them. For example a structure with 120
     * atoms and 120 elements to delete qualifies. On yes, each such structure is removed through
     * the controller and dropped from the map, so RemoveHelper never sees it; on no, it returns
     * false and the caller stops.
     */
    private boolean askRemoveStructures(Map<Structure, ? extends Set<? extends StructureElement>> elements) {
        Set<Structure> remove = EntryStream.of(elements)
                .filterKeyValue((s, e) -> s.getAtomCount() <= e.size()).keys().toSet();
        if (!remove.isEmpty()) {
            if (!Dialogs.showYesNoConfirmDialog(this, "<html>You are about to remove all atoms from structure(s): " +
                    remove.stream().map(s -> s.getName()).collect(joining(", ")) + ".<br/>" +
                    "<br/>Do you want to proceed?", "Delete from Structure")) {
                return false;
            }
            remove.forEach(structureController::removeStructure);
            remove.forEach(elements::remove);
        }
        return true;
    }

    private void performDelete(List<Structure> structures,
                               Set<String> chainIds, String sRes, String sAtm) {

        // found and all are filled by findStructureElements; checkResult must pass before anything
        // is deleted, so an identifier that cannot be found cancels the whole deletion.
        Set<String> found = new HashSet<>();
        Set<String> all = new HashSet<>();
        Map<Structure, Set<StructureElement>> elements = findStructureElements(structures, chainIds, sRes, sAtm, all, found);
        if (!checkResult(found, all)) {
            return;
        }
        if (!askRemoveStructures(elements)) {
            return;
        }
        if (!elements.isEmpty()) {
            RemoveHelper.remove(elements);
        }

        // Deleting atoms can leave selections with nothing in them, so the controller is asked to
        // drop empty selections.
        selectionController.removeEmptySelections();
    }

    private void performZoom(List<Structure> structures,
                             Set<String> chainIds, String sRes, String sAtm) {
        // Nothing is centered unless every requested identifier was found.
        Set<String> found = new HashSet<>();
        Set<String> all = new HashSet<>();
        Map<Structure, Set<StructureElement>> elements = findStructureElements(structures, chainIds, sRes, sAtm, all, found);
        if (checkResult(found, all)) {
            // The per-structure sets are merged so that the view is centered on all matches at
            // once, across structures.
            Set<StructureElement> allElements = new HashSet<>();
            for (Set<StructureElement> se : elements.values()) {
                allElements.addAll(se);
            }
            CenteringUtils.centerStructureElements(allElements);
        }
    }

    private void performSelection(List<Structure> structures,
                                  Set<String> chainIds, String sRes, String sAtm) {
        // Nothing is selected unless every requested identifier was found.
        Set<String> foundKeys = new HashSet<>();
        Set<String> allKeys = new HashSet<>();

        Map<Structure, Set<StructureElement>> elements = findStructureElements(structures, chainIds, sRes, sAtm, allKeys, foundKeys);
        if (checkResult(foundKeys, allKeys)) {
            GlobalSelection selection = null;
            // The map is empty only when no structure was searched; each searched structure gets
            // an entry, even an empty set.
            if (!elements.isEmpty()) {
                if (createSelectionButton.isSelected()) {
                    // The new name comes from the controller's counter, so a counter of 3 gives
                    // "Selection3". The selection is then fetched back by that name.
                    int id = selectionController.getSelectionIdCounter();
                    String name = "Selection" + id;
                    selectionController.addSelection(name);
                    selection = selectionController.getSelection(name);
                } else {
                    // Add mode reuses the selection named in the add-to combo; setGUIEnabled only
                    // enables this mode when at least one selection exists.
                    String name = (String) toSelectionComboBox.getSelectedItem();
                    selection = selectionController.getSelection(name);
                }
                for (Set<StructureElement> se : elements.values()) {
                    selection.select(se);
                }
                // The controller is told about the new contents before the selection is activated.
                selectionController.updateSelection(selection);
            }
            if (selection != null) {
                selectionController.activateSelection(selection);
            }
        }
    }

    /**
     * Collects the atoms matching the query in each structure, keyed by structure. It fills
     * allIdefs with every identifier that was asked for and hands foundIdefs to the lookup
     * helpers; checkResult later compares the two.
     */
    private Map<Structure, Set<StructureElement>> findStructureElements(
            List<Structure> structures, Set<String> chainIds, String sRes, String sAtm,
            Set<String> allIdefs, Set<String> foundIdefs) {
        Map<Structure, Set<StructureElement>> elements = new HashMap<>();
        // Splits on commas with any whitespace around them and drops empty items; for example "10,
        // 12 ,,15" gives {10, 12, 15}.
        Set<String> atomIdefs = Arrays.stream(sAtm.split("\\s*,\\s*"))
                .filter(idef -> !idef.isEmpty()).collect(toSet());
        Set<String> residueIdefs = Arrays.stream(sRes.split("\\s*,\\s*"))
                .filter(idef -> !idef.isEmpty()).collect(toSet());
        // Atom and residue identifiers share one set, so the same text typed in both fields is
        // counted once.
        allIdefs.addAll(atomIdefs);
        allIdefs.addAll(residueIdefs);
        boolean chains = false;
        // With both fields empty, the search falls back to whole chains, and the chain identifiers
        // become the identifiers that checkResult checks.
        if (allIdefs.isEmpty()) {
            allIdefs.addAll(chainIds);
            chains = true;
        }
        for (Structure structure : structures) {
            if (chains) {
                // In chain mode every atom of each matching chain is taken.
                Set<StructureElement> chainAtoms = StructureHelper
                        .findChains(structure, chainIds, foundIdefs).stream()
                        .flatMap(ch -> ch.getAtoms().stream())
                        .collect(toSet());
                elements.put(structure, chainAtoms);
            } else {
                // Stays empty when no atom identifiers were given.
                Set<Atom> atoms = Collections.emptySet();
                if (!atomIdefs.isEmpty()) {
                    atoms = StructureHelper
                            .findAtoms(structure, chainIds, atomIdefs, foundIdefs)
                            .stream()
                            // We need to filter atoms based on chainIds selection.
                            // In case all chains are selected, filtering doesn't do anything anyway.
                            .filter(a -> chainIds.contains(a.getChain().getIdentifier()))
                            .collect(toSet());
                }
                Set<Atom> residueAtoms = new HashSet<>();
                if (!residueIdefs.isEmpty()) {
                    Set<Residue> residues = StructureHelper
                            .findResidues(structure, chainIds, residueIdefs, foundIdefs)
                            .stream()
                            // We need to filter residues based on chainIds selection.
                            // In case all chains are selected, filtering doesn't do anything anyway.
                            .filter(r -> chainIds.contains(r.getChain().getIdentifier()))
                            .collect(toSet());
                    for (Residue r : residues) {
                        residueAtoms.addAll(r.getAtoms());
                    }
                }
                Set<StructureElement> structureElements = new HashSet<>();
                // When both fields are filled, only atoms that also lie in one of the listed
                // residues are kept. For example atoms {1, 2, 50} with residue atoms {1, 2, 3}
                // give {1, 2}.
                if (!atomIdefs.isEmpty() && !residueIdefs.isEmpty()) {
                    for (Atom a : atoms) {
                        if (residueAtoms.contains(a)) {
                            structureElements.add(a);
                        }
                    }
                } else {
                    structureElements.addAll(atoms);
                    structureElements.addAll(residueAtoms);
                }
                // A structure with no matches still gets an entry holding an empty set.
                elements.put(structure, structureElements);
            }
        }
        return elements;
    }

    /**
     * Refills every combo from the controllers while keeping the user's structure choice when that
     * name still exists.
     */
    private void updateStructuresAndSelections() {
        boolean hasStructures = !structureController.getStructures().isEmpty();
        // Remembered before clearing, because removeAllItems drops the selected item.
        Object activeItem = structureComboBox.getSelectedItem();
        // The flag is raised while the items are replaced, so that the events fired by removing
        // and adding items do not run the structure listener on a half-built list.
        structureComboBoxUpdating = true;
        structureComboBox.removeAllItems();
        if (hasStructures) {
            structureComboBox.addItem(ALL);
            for (Structure struct : structureController.getStructures()) {
                structureComboBox.addItem(struct.getName());
            }
        }
        structureComboBoxUpdating = false;
        // After the flag is lowered, a single active structure is selected by name; otherwise
        // "all" at index 0 is selected. These calls can fire the listener, which refreshes the
        // chains.
        if (structureController.getActiveStructures().size() == 1) {
            String name = structureController.getFirstActiveStructure().getName();
            structureComboBox.setSelectedItem(name);
        } else if (hasStructures) {
            structureComboBox.setSelectedIndex(0);
        }
        // Called directly as well, so the chains are refreshed even when no selection event fires,
        // for example when there are no structures and the combo is left empty.
        updateChains((String) structureComboBox.getSelectedItem());

        // The selection chooser always starts with the blank NOTHING entry, while the add-to combo
        // lists only real selection names.
        selectionComboBox.removeAllItems();
        selectionComboBox.addItem(NOTHING);
        toSelectionComboBox.removeAllItems();
        for (GlobalSelection selection : selectionController.getSelections()) {
            selectionComboBox.addItem(selection.getName());
            toSelectionComboBox.addItem(selection.getName());
        }
        setGUIEnabled(hasStructures);

        // The remembered structure, if still listed, overrides the default chosen above; selecting
        // it fires the listener, which refreshes the chains for it.
        if (activeItem != null) {
            for (int i = 0; i < structureComboBox.getItemCount(); i++) {
                if (structureComboBox.getItemAt(i).equals(activeItem)) {
                    structureComboBox.setSelectedIndex(i);
                    return;
                }
            }
        }
    }

    /**
     * Lists the chains of the chosen structure, or of every structure for ALL. A null name, which
     * happens when the structure combo is empty, leaves the chain combo empty.
     */
    private void updateChains(String structureName) {
        chainComboBox.removeAllItems();
        List<Structure> structures = emptyList();
        if (structureName != null) {
            if (structureName.equals(ALL)) {
                structures = structureController.getStructures();
            } else {
                Structure structure = structureController.getStructure(structureName);
                if (structure != null) {
                    structures = singletonList(structure);
                }
            }
        }

        // The TreeSet removes chain identifiers that repeat across structures and sorts them, so
        // ALL is followed by, for example, A, B, C.
        Set<String> chainIds = new TreeSet<>();
        for (Structure structure : structures) {
            for (Chain ch : structure.getChains()) {
                chainIds.add(ch.getIdentifier());
            }
        }

        chainComboBoxUpdating = true;
        // ALL is only added when there is at least one chain, so an empty chain combo signals that
        // there is nothing to search.
        if (!chainIds.isEmpty()) {
            chainComboBox.addItem(ALL);
            for (String name : chainIds) {
                chainComboBox.addItem(name);
            }
        }
        chainComboBoxUpdating = false;
    }

    /**
     * Sets whether the gui is enabled or disabled
     * @param enabled whether the gui is enabled
     */
    private void setGUIEnabled(boolean enabled) {
        // Called with false when no structures are loaded, which locks every input and both action
        // buttons.
        selectionComboBox.setEnabled(enabled);
        structureComboBox.setEnabled(enabled);
        chainComboBox.setEnabled(enabled);
        residuesTextBox.setEditable(enabled);
        atomsTextBox.setEditable(enabled);

        boolean hasSelections = !selectionController.getSelections().isEmpty();
        createSelectionButton.setEnabled(enabled);
        // With no selections there is nothing to add to, so create mode is forced and the add
        // option is disabled.
        if (!hasSelections) {
            createSelectionButton.setSelected(true);
        }
        addToSelectionButton.setEnabled(enabled && hasSelections);
        // The add-to combo and the clear button follow the add radio button, but only while the
        // dialog as a whole is enabled.
        toSelectionComboBox.setEnabled(enabled && addToSelectionButton.isSelected());
        clearSelectionButton.setEnabled(enabled && addToSelectionButton.isSelected());

        zoomButton.setEnabled(enabled);
        selectButton.setEnabled(enabled);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        selectionButtonGroup = new ButtonGroup();
        structureLabel = new JLabel();
        chainLabel = new JLabel();
        atomsLabel = new JLabel();
        structureComboBox = new JComboBox<>();
        selectionComboBox = new JComboBox<>();
        closeButton = new JButton();
        selectButton = new JButton();
        zoomButton = new JButton();
        residuesTextBox = new JTextField();
        atomsTextBox = new JTextField();
        residuesLabel1 = new JLabel();
        chainComboBox = new JComboBox<>();
        selectionLabel = new JLabel();
        selectionPanel = new JPanel();
        createSelectionButton = new JRadioButton();
        addToSelectionButton = new JRadioButton();
        toSelectionComboBox = new JComboBox<>();
        clearSelectionButton = new JButton();

        // Disposing on close fires windowClosed, which unregisters the controller listeners.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent evt) {
                formWindowClosed(evt);
            }
        });

        Mnemonics.setLocalizedText(structureLabel, NbBundle.getMessage(SearchDialog.class, "SearchDialog.structureLabel.text")); // NOI18N
        // The fixed 34x16 label size is only a base; the layout below gives each label a preferred
        // width of 78.
        structureLabel.setMaximumSize(new Dimension(34, 16));
        structureLabel.setMinimumSize(new Dimension(34, 16));
        structureLabel.setPreferredSize(new Dimension(34, 16));

        Mnemonics.setLocalizedText(chainLabel, NbBundle.getMessage(SearchDialog.class, "SearchDialog.chainLabel.text")); // NOI18N
        chainLabel.setMaximumSize(new Dimension(34, 16));
        chainLabel.setMinimumSize(new Dimension(34, 16));
        chainLabel.setPreferredSize(new Dimension(34, 16));

        Mnemonics.setLocalizedText(atomsLabel, NbBundle.getMessage(SearchDialog.class, "SearchDialog.atomsLabel.text")); // NOI18N
        atomsLabel.setMaximumSize(new Dimension(34, 16));
        atomsLabel.setMinimumSize(new Dimension(34, 16));
        atomsLabel.setPreferredSize(new Dimension(34, 16));

        // The combo and text field listeners below link the search inputs to the selection
        // chooser: choosing a structure or chain clears a chosen selection, and choosing a
        // selection resets the structure and chain combos to all.
        structureComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                structureComboBoxActionPerformed(evt);
            }
        });

        selectionComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                selectionComboBoxActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(closeButton, NbBundle.getMessage(SearchDialog.class, "SearchDialog.closeButton.text")); // NOI18N
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                closeButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(selectButton, NbBundle.getMessage(SearchDialog.class, "SearchDialog.selectButton.text")); // NOI18N
        selectButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                selectButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(zoomButton, NbBundle.getMessage(SearchDialog.class, "SearchDialog.zoomButton.text")); // NOI18N
        zoomButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                zoomButtonActionPerformed(evt);
            }
        });

        residuesTextBox.setText(NbBundle.getMessage(SearchDialog.class, "SearchDialog.residuesTextBox.text")); // NOI18N
        residuesTextBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                residuesTextBoxActionPerformed(evt);
            }
        });

        atomsTextBox.setText(NbBundle.getMessage(SearchDialog.class, "SearchDialog.atomsTextBox.text")); // NOI18N
        atomsTextBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                atomsTextBoxActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(residuesLabel1, NbBundle.getMessage(SearchDialog.class, "SearchDialog.residuesLabel1.text")); // NOI18N
        residuesLabel1.setMaximumSize(new Dimension(34, 16));
        residuesLabel1.setMinimumSize(new Dimension(34, 16));
        residuesLabel1.setPreferredSize(new Dimension(34, 16));

        chainComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chainComboBoxActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(selectionLabel, NbBundle.getMessage(SearchDialog.class, "SearchDialog.selectionLabel.text")); // NOI18N
        selectionLabel.setMaximumSize(new Dimension(34, 16));
        selectionLabel.setMinimumSize(new Dimension(34, 16));
        selectionLabel.setPreferredSize(new Dimension(34, 16));

        selectionPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
                NbBundle.getMessage(SearchDialog.class, "SearchDialog.selectionPanel.border.title")));

        // Putting both radio buttons in one group keeps exactly one of create and add selected at
        // a time.
        selectionButtonGroup.add(createSelectionButton);
        Mnemonics.setLocalizedText(createSelectionButton, NbBundle.getMessage(SearchDialog.class, "SearchDialog.createSelectionButton.text")); // NOI18N
        createSelectionButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                createSelectionButtonActionPerformed(evt);
            }
        });

        selectionButtonGroup.add(addToSelectionButton);
        Mnemonics.setLocalizedText(addToSelectionButton, NbBundle.getMessage(SearchDialog.class, "SearchDialog.addToSelectionButton.text")); // NOI18N
        addToSelectionButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                addToSelectionButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(clearSelectionButton, NbBundle.getMessage(SearchDialog.class, "SearchDialog.clearSelectionButton.text")); // NOI18N
        clearSelectionButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                clearSelectionButtonActionPerformed(evt);
            }
        });

        GroupLayout selectionPanelLayout = new GroupLayout(selectionPanel);
        selectionPanel.setLayout(selectionPanelLayout);
        // Inside the panel, the two radio buttons and the add-to combo share one column, and the
        // clear button sits to the right of the combo on the same baseline.
        selectionPanelLayout.setHorizontalGroup(
            selectionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(selectionPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(selectionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(createSelectionButton)
                    .addComponent(addToSelectionButton)
                    .addComponent(toSelectionComboBox, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(clearSelectionButton)
                .addContainerGap())
        );
        selectionPanelLayout.setVerticalGroup(
            selectionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(selectionPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(createSelectionButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(addToSelectionButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(selectionPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(toSelectionComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(clearSelectionButton))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The labels form a 78-pixel column and the combos and text fields stretch beside them; in
        // the button row only the zoom button grows.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(selectionPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(zoomButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(selectButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(closeButton))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(residuesLabel1, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(residuesTextBox))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(atomsLabel, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(atomsTextBox))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(chainLabel, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
                            .addComponent(selectionLabel, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
                            .addComponent(structureLabel, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(chainComboBox, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(selectionComboBox, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(structureComboBox, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                .addContainerGap())
        );
        // Top to bottom: selection chooser, structure, chain, residues, atoms, the selection
        // panel, and the button row.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(selectionLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(selectionComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(structureLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(structureComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(chainComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(chainLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(residuesTextBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(residuesLabel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(atomsLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(atomsTextBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(selectionPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(closeButton)
                    .addComponent(selectButton)
                    .addComponent(zoomButton))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void closeButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_closeButtonActionPerformed
        // Only hides the dialog: the listeners stay registered, so the combos keep following the
        // controllers while it is hidden.
        this.setVisible(false);
    }//GEN-LAST:event_closeButtonActionPerformed

    private void selectButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_selectButtonActionPerformed
        performAction(false);
    }//GEN-LAST:event_selectButtonActionPerformed

    private void structureComboBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_structureComboBoxActionPerformed
        // Ignores the events fired while code refills or resets this combo.
        if (structureComboBoxUpdating) {
            return;
        }
        // When deleting, choosing a structure resets the selection chooser to nothing.
        if (type == SearchDialogType.DELETE && structureComboBox.getSelectedIndex() >= 0) {
            selectionComboBox.setSelectedIndex(NOTHING_INDEX);
        }
        updateChains((String) structureComboBox.getSelectedItem());
    }//GEN-LAST:event_structureComboBoxActionPerformed

    private void clearSelectionButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_clearSelectionButtonActionPerformed
        // Asks for confirmation only when the chosen selection exists and is not already empty;
        // after a yes the cleared selection is reported to the controller.
        String name = (String) toSelectionComboBox.getSelectedItem();
        GlobalSelection selection = selectionController.getSelection(name);
        if (selection != null && !selection.isEmpty()) {
            int result = JOptionPane.showConfirmDialog(this, "Are you sure you want to clear selection " + selection.getName() + "?", "Clear selection", JOptionPane.YES_NO_OPTION);
            if (result == JOptionPane.YES_OPTION) {
                selection.clear();
                selectionController.updateSelection(selection);
            }
        }
    }//GEN-LAST:event_clearSelectionButtonActionPerformed

    private void zoomButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_zoomButtonActionPerformed
        performAction(true);
    }//GEN-LAST:event_zoomButtonActionPerformed

    private void selectionComboBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_selectionComboBoxActionPerformed
        // A named selection replaces the text fields, so they become read-only unless the blank
        // entry is chosen and structures are loaded.
        boolean nothing = NOTHING.equals(selectionComboBox.getSelectedItem());
        boolean hasStructures = structureComboBox.getItemCount() > 0;
        residuesTextBox.setEditable(hasStructures && nothing);
        atomsTextBox.setEditable(hasStructures && nothing);

        // A named selection spans every structure, so the structure and chain combos are set to
        // ALL. The flags stop their listeners from moving the chooser back to the blank entry,
        // which would undo this choice.
        if (!nothing && hasStructures && chainComboBox.getItemCount() > 0) {
            structureComboBoxUpdating = true;
            structureComboBox.setSelectedIndex(ALL_INDEX);
            structureComboBoxUpdating = false;
            chainComboBoxUpdating = true;
            chainComboBox.setSelectedIndex(ALL_INDEX);
            chainComboBoxUpdating = false;
        }
    }//GEN-LAST:event_selectionComboBoxActionPerformed

    /**
     * Fires when Enter is pressed in the field. Typing residues moves the chooser back to the
     * blank entry, because text fields and a named selection exclude each other.
     */
    private void residuesTextBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_residuesTextBoxActionPerformed
        if (!residuesTextBox.getText().isEmpty()) {
            selectionComboBox.setSelectedIndex(NOTHING_INDEX);
            selectionComboBox.setEnabled(true);
        } else {
            // With the residue field cleared, the chooser stays enabled only while the atom field
            // still has text.
            selectionComboBox.setEnabled(!atomsTextBox.getText().isEmpty());
        }
    }//GEN-LAST:event_residuesTextBoxActionPerformed

    /**
     * Same rule as the residue field, with the roles of the two fields swapped.
     */
    private void atomsTextBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_atomsTextBoxActionPerformed
        if (!atomsTextBox.getText().isEmpty()) {
            selectionComboBox.setSelectedIndex(NOTHING_INDEX);
            selectionComboBox.setEnabled(true);
        } else {
            selectionComboBox.setEnabled(!residuesTextBox.getText().isEmpty());
        }
    }//GEN-LAST:event_atomsTextBoxActionPerformed

    private void chainComboBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_chainComboBoxActionPerformed
        // Ignores the events fired while updateChains refills this combo or while a named
        // selection resets it.
        if (chainComboBoxUpdating) {
            return;
        }
        // When deleting, choosing a chain resets the selection chooser to nothing.
        if (type == SearchDialogType.DELETE && chainComboBox.getSelectedIndex() >= 0) {
            selectionComboBox.setSelectedIndex(NOTHING_INDEX);
        }
    }//GEN-LAST:event_chainComboBoxActionPerformed

    /**
     * Create mode needs no target selection, so the add-to combo and its clear button are
     * disabled.
     */
    private void createSelectionButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_createSelectionButtonActionPerformed
        toSelectionComboBox.setEnabled(false);
        clearSelectionButton.setEnabled(false);
    }//GEN-LAST:event_createSelectionButtonActionPerformed

    private void addToSelectionButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_addToSelectionButtonActionPerformed
        toSelectionComboBox.setEnabled(true);
        clearSelectionButton.setEnabled(true);
    }//GEN-LAST:event_addToSelectionButtonActionPerformed

    /**
     * Runs after disposal and removes all three registrations made in the constructor, so a
     * disposed dialog gets no more callbacks.
     */
    private void formWindowClosed(WindowEvent evt) {//GEN-FIRST:event_formWindowClosed
        selectionController.removeSelectionListener(this);
        structureController.removeStructureListener(this);
        structureController.removeStructureActivityListener(this);
    }//GEN-LAST:event_formWindowClosed

    /**
     * Each structure, activity and selection event refills all combos, so the defaults follow the
     * current state, such as the preselected active structure and the selection names.
     */
    @Override
    public void activeStructuresAdded(List<Structure> structures) {
        updateStructuresAndSelections();
    }

    @Override
    public void activeStructuresRemoved(List<Structure> structures) {
        updateStructuresAndSelections();
    }

    @Override
    public void structureAdded(StructureEvent e) {
        updateStructuresAndSelections();
    }

    @Override
    public void structureRemoved(StructureEvent e) {
        updateStructuresAndSelections();
    }

    @Override
    public void structureChanged(StructureEvent e) {
        updateStructuresAndSelections();
    }

    @Override
    public void selectionAdded(GlobalSelection selection) {
        updateStructuresAndSelections();
    }

    @Override
    public void selectionRemoved(GlobalSelection selection) {
        updateStructuresAndSelections();
    }

    /**
     * Left empty, so property changes of a selection do not refill the combos.
     */
    @Override
    public void selectionPropertiesChanged(GlobalSelection selection) {
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JRadioButton addToSelectionButton;
    private JLabel atomsLabel;
    private JTextField atomsTextBox;
    /**
     * Holds ALL followed by the sorted chain identifiers of the chosen structures, or nothing when
     * there are no chains.
     */
    private JComboBox<String> chainComboBox;
    private JLabel chainLabel;
    private JButton clearSelectionButton;
    private JButton closeButton;
    private JRadioButton createSelectionButton;
    private JLabel residuesLabel1;
    private JTextField residuesTextBox;
    private JButton selectButton;
    private ButtonGroup selectionButtonGroup;
    /**
     * Shown only in DELETE mode; it holds the blank NOTHING entry followed by every selection
     * name.
     */
    private JComboBox<String> selectionComboBox;
    private JLabel selectionLabel;
    private JPanel selectionPanel;
    /**
     * Holds ALL followed by each structure name, or nothing when no structures are loaded.
     */
    private JComboBox<String> structureComboBox;
    private JLabel structureLabel;
    /**
     * Lists every selection name for add mode; unlike the chooser above, it has no blank entry.
     */
    private JComboBox<String> toSelectionComboBox;
    private JButton zoomButton;
    // End of variables declaration//GEN-END:variables
}
