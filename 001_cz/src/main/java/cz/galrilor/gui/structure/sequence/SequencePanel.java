package cz.galrilor.gui.structure.sequence;

import com.altanor.color.Color;
import com.altanor.structure.Structure;
import com.altanor.structure.color.StructureColorController;
import com.altanor.structure.color.StructureColorProfile;
import com.altanor.structure.color.StructureColoringGroup;
import com.altanor.structure.comparators.SequenceResidueComparator;
import com.altanor.structure.primary.Residue;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.controller.selection.StructureSelection;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingRefresher;
import cz.galrilor.renderer.pick.PickManager;
import cz.galrilor.renderer.pick.PickMode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import org.openide.util.Lookup;

/**
 * Panel showing one structure's residues in sequence order, with chain boundary symbols and a
 * ruler numbering every tenth residue. It translates clicks and drags on the symbols into calls on
 * the global selection controller.
 */
public final class SequencePanel extends javax.swing.JPanel {

    /** Global color controller */
    StructureColorController colorController;
    /** Width of IDLabels */
    private static final int LABEL_WIDTH = 60;
    /** Selection controller from global namespace. */
    private cz.galrilor.controller.selection.SelectionController selectionController;
    /** Render manager from global namespace. */
    private cz.galrilor.renderer.RenderManager renderManager;
    /** Pick manager from global namespace. */
    private PickManager pickManager;
    /** Displayed structure. */
    private com.altanor.structure.Structure structure;
    /** List of all residue symbols (ResidueSymbol class). */
    private List<ResidueSymbol> residueSymbols;
    /** Map of residue->residueSymbol*/
    private Map<Residue, ResidueSymbol> residueSymbolsMap;
    /** Selected labels (used during drag action)*/
    private Map<Integer, ResidueSymbol> selectedResidueLabels;
    /** Start index of selection.*/
    private int selectionStartIndex;
    /** End index of selection.*/
    private int selectionEndIndex;
    /** Last end index of selection.*/
    private int lastSelectionEndIndex;
    /**
     * Defines id of residue where shift selection started. It is necessary to handle shift
     *   selection request.
     */
    private int lastSelectedResidueId;
    /** List of all molecule symbols.*/
    private List<ChainSymbol> moleculeSymbols;
    /** Wrapping border - nice turquoise border of whole panel. */
    private static final Border WRAPPER_BORDER = BorderFactory.createMatteBorder(1, 1, 1, 1, Color.GALRILOR_LIGHT_BLUE);
    /** Label border - border used by IDLabels to keep them on right place. */
    private static final Border LABEL_BORDER = BorderFactory.createEmptyBorder(0, 5, 0, 10);
    /** Wrapper panel with turquoise border around everything. */
    private javax.swing.JPanel wrapperPanel;
    /** Panel with sequences - the biggest one. It is placed inside wrapper. */
    private javax.swing.JPanel sequencePanel;
    /** Ruler panel - panel shown in upper part and numbering residues each 10th. */
    private javax.swing.JPanel rulerPanel;
    /** Residue sequence panel - panel containing labels (ResidueSymbol class). */
    private javax.swing.JPanel residueSequencePanel;
    /** Label with name of structure which also serves for selection and showing popup menu. */
    private javax.swing.JLabel structureLabel;
    /** Popup menu used if user right clicks on the structure label. It contains items for selecting,
     *   deselecting and inverting select.
     */
    private javax.swing.JPopupMenu popupMenu;
    /** Menu item for popup menu which selects all residues. */
    private javax.swing.JMenuItem selectAllMenuItem;
    /** Menu item for popup menu which deselects all residues. */
    private javax.swing.JMenuItem deselectAllMenuItem;
    /** Menu item for popup menu which inverts select of all residues. */
    private javax.swing.JMenuItem invertAllMenuItem;

    public SequencePanel(Structure structure) {
        colorController = Lookup.getDefault().lookup(StructureColorController.class);
        initComponents();

        this.structure = structure;
        selectionController = Lookup.getDefault().lookup(cz.galrilor.controller.selection.SelectionController.class);
        renderManager = Lookup.getDefault().lookup(RenderManager.class);
        pickManager = Lookup.getDefault().lookup(PickManager.class);

        // This replaces the GroupLayout set by initComponents. Only the background and border from
        // that method stay in effect.
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        setAlignmentX(Component.LEFT_ALIGNMENT);

        wrapperPanel = new javax.swing.JPanel();
        wrapperPanel.setLayout(new javax.swing.BoxLayout(wrapperPanel, javax.swing.BoxLayout.X_AXIS));
        wrapperPanel.setBackground(Color.LIGHT_BLUE_BACKGROUND);
        wrapperPanel.setBorder(WRAPPER_BORDER);

        sequencePanel = new javax.swing.JPanel();
        sequencePanel.setLayout(new BoxLayout(sequencePanel, BoxLayout.Y_AXIS));

        rulerPanel = new javax.swing.JPanel();
        rulerPanel.setLayout(new javax.swing.BoxLayout(rulerPanel, javax.swing.BoxLayout.X_AXIS));
        rulerPanel.setBackground(Color.LIGHT_BLUE_BACKGROUND);
        rulerPanel.setAlignmentX(Component.LEFT_ALIGNMENT);

        residueSequencePanel = new javax.swing.JPanel();
        residueSequencePanel.setLayout(new javax.swing.BoxLayout(residueSequencePanel, javax.swing.BoxLayout.X_AXIS));
        residueSequencePanel.setAlignmentX(Component.LEFT_ALIGNMENT);

        popupMenu = new JPopupMenu();
        selectAllMenuItem = new JMenuItem("Select all");
        deselectAllMenuItem = new JMenuItem("Deselect all");
        invertAllMenuItem = new JMenuItem("Invert");

        selectAllMenuItem.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                selectionController.select(structure);
            }
        });

        deselectAllMenuItem.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                selectionController.deselect(structure);
            }
        });

        invertAllMenuItem.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                selectionController.invert(structure);
            }
        });

        popupMenu.add(selectAllMenuItem);
        popupMenu.add(deselectAllMenuItem);
        popupMenu.add(invertAllMenuItem);


        residueSymbols = new ArrayList<ResidueSymbol>();
        moleculeSymbols = new ArrayList<ChainSymbol>();

        residueSymbolsMap = new HashMap<Residue, ResidueSymbol>();
        selectedResidueLabels = new HashMap<Integer, ResidueSymbol>();

        structureLabel = new javax.swing.JLabel();
        structureLabel.setFont(new java.awt.Font("Tahoma", 1, 11));
        structureLabel.setBorder(LABEL_BORDER);
        structureLabel.setText(structure.getName());
        // Fixed preferred and maximum width keep the sequence starting at the same offset whatever
        // the structure name's length.
        structureLabel.setPreferredSize(new java.awt.Dimension(LABEL_WIDTH, 16));
        structureLabel.setMinimumSize(new java.awt.Dimension(LABEL_WIDTH, 0));
        structureLabel.setMaximumSize(new java.awt.Dimension(LABEL_WIDTH, 16));
        structureLabel.setHorizontalAlignment(SwingConstants.RIGHT);

        // The tooltip stays empty when the structure has no source file name at index 0.
        String sourceFile = "";
        if (structure.getSourceFileName(0) != null) {
            sourceFile = "(" + structure.getSourceFileName(0) + ")";
        }
        structureLabel.setToolTipText(sourceFile);
        structureLabel.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent evt) {
                // Right click opens the select/deselect/invert menu. Left click toggles selection
                // of the whole structure.
                if (evt.getButton() == MouseEvent.BUTTON3) {
                    popupMenu.show(structureLabel, evt.getX(), evt.getY());
                }

                if (evt.getButton() == MouseEvent.BUTTON1) {
                    if (selectionController.isSelected(structure)) {
                        selectionController.deselect(structure);
                    } else {
                        selectionController.select(structure);
                    }
                }
            }
        });


        add(wrapperPanel);
        wrapperPanel.add(structureLabel);
        wrapperPanel.add(sequencePanel);
        sequencePanel.add(rulerPanel);
        sequencePanel.add(residueSequencePanel);

        // Must come after all panels exist, since refresh() fills rulerPanel and
        // residueSequencePanel.
        refresh();
    }

    /**
     * Returns selectionController.
     * @return
     */
    public SelectionController getSelectionController() {
        return selectionController;
    }

    /**
     * Returns structure displayed by this panel.
     * @return
     */
    public Structure getStructure() {
        return structure;
    }

    /**
     * Gets color profile of this structure.
     * @return
     */
    public StructureColorProfile getColorProfile() {
        // The cast assumes the controller returns a StructureColorProfile for the atoms-and-bonds
        // group of this structure.
        return (StructureColorProfile) colorController.getColorProfile(StructureColoringGroup.ATOMS_AND_BONDS, structure);
    }

    /**
     * Refreshing of all components.
     */
    public void refresh() {
        // All symbols are rebuilt from scratch, so marks set before the call are lost until
        // refreshSelection() runs again.
        residueSymbols.clear();
        moleculeSymbols.clear();
        residueSymbolsMap.clear();

        rulerPanel.removeAll();
        residueSequencePanel.removeAll();

        updateTitle();

        RulerLabel rl = new RulerLabel("");
        int rulerSize = 0;

        // Removed residues are merged with the current ones into one set ordered by the sequence
        // comparator. They still get symbols, and any residue the comparator ranks equal to one
        // already present is dropped.
        Set<Residue> tmpRes = new TreeSet<Residue>(new SequenceResidueComparator(structure.getChains()));
        tmpRes.addAll(structure.getResidues());
        for (Residue r : structure.getRemovedResidues()) {
            tmpRes.add(r);
        }
        List<Residue> residues = new ArrayList<Residue>(tmpRes);

        String currentChainIdentifier = "";
        for (int i = 0; i < residues.size(); i++) {
            Residue residue = residues.get(i);

            if (!residue.getChain().getIdentifier().equals(currentChainIdentifier)) {
                currentChainIdentifier = residue.getChain().getIdentifier();
                ChainSymbol ms = new ChainSymbol(residue.getChain(), this, true);
                residueSequencePanel.add(ms);
                moleculeSymbols.add(ms);
                rulerSize += ms.getPreferredSize().getWidth();

            }


            // Each residue with a sequence number divisible by 10 closes the current ruler label
            // and starts a new one. The closed label is sized to the summed width of every symbol
            // it spans. For one chain with residues 1..25: the first, untitled label spans the
            // opening chain symbol and residues 1-9, "10" spans 10-19, and "20" spans 20-25 plus
            // the closing chain symbol.
            if (residue.getSequenceNumber() % 10 == 0) {
                rl.updateSize(new Dimension(rulerSize, 12));
                rulerPanel.add(rl);
                rl = new RulerLabel(Integer.toString(residue.getSequenceNumber()));
                rulerSize = 0;
            }

            ResidueSymbol residueLabel = new ResidueSymbol(residue, this, residue.getSequenceNumber() % 10 == 0);
            residueSequencePanel.add(residueLabel);
            residueSymbols.add(residueLabel);
            residueSymbolsMap.put(residue, residueLabel);
            rulerSize += residueLabel.getPreferredSize().getWidth();

            // A closing chain symbol follows the last residue overall and any residue whose
            // successor has another chain identifier. This relies on the comparator keeping each
            // chain's residues contiguous.
            if (i == residues.size() - 1 || !currentChainIdentifier.equals(residues.get(i + 1).getChain().getIdentifier())) {
                ChainSymbol ms = new ChainSymbol(residue.getChain(), this, false);
                residueSequencePanel.add(ms);
                moleculeSymbols.add(ms);
                rulerSize += ms.getPreferredSize().getWidth();
            }
        }
        rl.updateSize(new Dimension(rulerSize, 12));
        rulerPanel.add(rl);

        revalidate();
        repaint();
    }

    /**
     * Refreshes selection.
     */
    void refreshSelection() {
        unmarkAll();

        if (!selectionController.getActiveSelections().isEmpty()) {
            Set<Residue> selectedResidues = new HashSet<Residue>();
            Set<Residue> partiallySelectedResidues = new HashSet<Residue>();
            for (GlobalSelection selection : selectionController.getActiveSelections()) {
                // Every active selection must hold a StructureSelection for this structure,
                // because the result of the lookup is dereferenced directly.
                selectedResidues.addAll(selection.getStructureSelections().get(structure).getResidues());
                partiallySelectedResidues.addAll(selection.getStructureSelections().get(structure).getPartiallySelectedResidues());
            }

            // Complete marks are applied before partial ones, so a residue present in both sets
            // ends with the partial mark.
            for (Residue residue : selectedResidues) {
                ResidueSymbol rs = residueSymbolsMap.get(residue);
                if (rs != null) {
                    rs.markCompletely();
                }
            }
            for (Residue residue : partiallySelectedResidues) {
                ResidueSymbol rs = residueSymbolsMap.get(residue);
                if (rs != null) {
                    rs.mark();
                }
            }
        }
    }

    void refreshColors() {
        for (ResidueSymbol residueSymbol : residueSymbols) {
            // The color profile is looked up again for every symbol.
            residueSymbol.refreshColor(getColorProfile());
        }

        for (ChainSymbol moleculeSymbol : moleculeSymbols) {
            moleculeSymbol.refreshColor(getColorProfile());
        }
    }

    /**
     * Clears all selectedSymbols.
     */
    public void unmarkAll() {
        // If residueSymbols changes during the loop, the exception ends it silently and the
        // remaining symbols keep their marks.
        try {
            for (ResidueSymbol residueSymbol : residueSymbols) {
                residueSymbol.unmark();
            }
        } catch (ConcurrentModificationException e) {
        }



    }

    /**
     * Sets last selected residue id.
     * @param lastSelectedResidueId Id of last selected residue.
     */
    public void setLastSelectedResidueId(int lastSelectedResidueId) {
        this.lastSelectedResidueId = lastSelectedResidueId;
    }

    /**
     * Performs shift selection (already selected area is deselected, rest is selected).
     * @param endResidueId Id of last residue which is selected (first one is the id set by
     *   setLastSelectedResidueId).
     */
    public void performShiftSelection(int endResidueId) {
        for (Residue residue : structure.getResidues()) {
            // The range is inclusive and compares residue ids, not list positions. When
            // endResidueId is below lastSelectedResidueId nothing changes. Every residue in range
            // is toggled individually, so already selected ones become deselected.
            if ((residue.getId() >= lastSelectedResidueId) && (residue.getId() <= endResidueId)) {
                selectionController.setProgrammaticSelection();
                if (selectionController.isSelected(residue)) {
                    selectionController.deselect(residue);
                    unmarkResidue(residue);
                } else {
                    selectionController.select(residue);
                    markResidueCompletely(residue);
                }
            }

        }
    }

    /**
     * Starts selection. All previously selectedResidueLabels are forgotten and index of the
     *   pressed residue symbol is stored so later started dragging can use it as start position.
     * @param x x coordinate of mouse press.
     * @param y y coordinate of mouse press.
     * @param mouseX x position of mouse point.
     */
    public void startSelection(int x, int y, int mouseX) {
        // A fresh map means residues toggled by an earlier drag can be toggled again.
        selectedResidueLabels = new HashMap<Integer, ResidueSymbol>();
        // Adding mouseX to x and 1 to y gives a point just inside the pressed symbol, in panel
        // coordinates. That point must land on a ResidueSymbol for the cast to succeed. If the
        // symbol is not in the list, the start indices keep their previous values.
        ResidueSymbol startLabel = (ResidueSymbol) residueSequencePanel.getComponentAt(x + mouseX, y + 1);
        for (int i = 0; i < residueSymbols.size(); i++) {
            if (residueSymbols.get(i) == startLabel) {
                selectionStartIndex = i;
                lastSelectionEndIndex = i;
                break;
            }
        }
    }

    /**
     * Notifies all structure selections about change of selection.
     */
    public void selectionsChanged() {
        for (GlobalSelection sel : selectionController.getActiveSelections()) {
            // Every structure selection of every active selection is notified, not only the one
            // for this structure.
            for (StructureSelection ssel : sel.getStructureSelections().values()) {
                ssel.selectionChanged();
            }
        }
    }

    /**
     * Updates selected residue symbols during drag action.
     * @param x x coordinate of mouse press.
     * @param y y coordinate of mouse press.
     * @param mouseX x position of mouse point.
     */
    public void updateSelectedResidueSymbols(int x, int y, int mouseX, boolean isShiftDown) {


        if (residueSequencePanel.getComponentAt(x + mouseX, y + 1) instanceof ResidueSymbol) {
            ResidueSymbol endLabel = (ResidueSymbol) residueSequencePanel.getComponentAt(x + mouseX, y + 1);

            // If the symbol is not in the list, selectionEndIndex keeps its previous value.
            for (int i = 0; i < residueSymbols.size(); i++) {
                if (residueSymbols.get(i) == endLabel) {
                    selectionEndIndex = i;
                    break;
                }
            }

            // The drag grows or shrinks the range between the start and end indices. Growing
            // inverts each newly covered residue once; selectedResidueLabels stops a residue from
            // being toggled twice in one drag. Shrinking inverts the uncovered residues back and
            // forgets them, so they can be toggled again if the drag returns.
            if (selectionEndIndex != lastSelectionEndIndex) {
                if (selectionStartIndex < selectionEndIndex) {
                    for (int i = selectionStartIndex; i <= selectionEndIndex; i++) {
                        if (!selectedResidueLabels.containsKey(i)) {
                            selectedResidueLabels.put(i, residueSymbols.get(i));
                            if (!isShiftDown) {
                                selectionController.setProgrammaticSelection();
                                selectionController.invert(residueSymbols.get(i).getResidue());
                                residueSymbols.get(i).refreshSelection(selectionController);
                            } else {
                                selectionController.setProgrammaticSelection();
                                selectionController.select(residueSymbols.get(i).getResidue());
                                residueSymbols.get(i).markCompletely();
                            }
                        }
                    }
                    // Shrinking toward the start, e.g. start 5, last end 8, new end 6: residues 7
                    // and 8 are inverted back. With shift held they keep their selection instead.
                    if (selectionEndIndex < lastSelectionEndIndex) {
                        for (int i = selectionEndIndex + 1; i <= lastSelectionEndIndex; i++) {
                            if (!isShiftDown) {
                                selectedResidueLabels.remove(i);
                                selectionController.setProgrammaticSelection();
                                selectionController.invert(residueSymbols.get(i).getResidue());
                                residueSymbols.get(i).refreshSelection(selectionController);
                            }
                        }
                    }
                    // A drag that was left of the start and returns right of it: residues left
                    // of the start are inverted back.
                    if (lastSelectionEndIndex < selectionStartIndex) {
                        for (int i = lastSelectionEndIndex; i < selectionStartIndex; i++) {
                            if (!isShiftDown) {
                                selectedResidueLabels.remove(i);
                                selectionController.setProgrammaticSelection();
                                selectionController.invert(residueSymbols.get(i).getResidue());
                                residueSymbols.get(i).refreshSelection(selectionController);
                            }
                        }
                    }
                } else {
                    for (int i = selectionStartIndex; i >= selectionEndIndex; i--) {
                        if (!selectedResidueLabels.containsKey(i)) {
                            selectedResidueLabels.put(i, residueSymbols.get(i));
                            if (!isShiftDown) {
                                selectionController.setProgrammaticSelection();
                                selectionController.invert(residueSymbols.get(i).getResidue());
                                residueSymbols.get(i).refreshSelection(selectionController);
                            } else {
                                selectionController.setProgrammaticSelection();
                                selectionController.select(residueSymbols.get(i).getResidue());
                                residueSymbols.get(i).markCompletely();
                            }
                        }
                    }
                    // A drag that was right of the start and returns to it or below: residues
                    // right of the start are inverted back.
                    if (lastSelectionEndIndex > selectionStartIndex) {
                        for (int i = selectionStartIndex + 1; i <= lastSelectionEndIndex; i++) {
                            if (!isShiftDown) {
                                selectedResidueLabels.remove(i);
                                selectionController.setProgrammaticSelection();
                                selectionController.invert(residueSymbols.get(i).getResidue());
                                residueSymbols.get(i).refreshSelection(selectionController);
                            }
                        }
                    }
                    // Same for a drag below the start, e.g. start 10, last end 4, new end 6:
                    // residues 4 and 5 are inverted back.
                    if (selectionEndIndex > lastSelectionEndIndex) {
                        for (int i = lastSelectionEndIndex; i < selectionEndIndex; i++) {
                            if (!isShiftDown) {
                                selectedResidueLabels.remove(i);
                                selectionController.setProgrammaticSelection();
                                selectionController.invert(residueSymbols.get(i).getResidue());
                                residueSymbols.get(i).refreshSelection(selectionController);
                            }
                        }
                    }
                }
            }

            lastSelectionEndIndex = selectionEndIndex;
        }
    }

    /**
     * Ends selection and notifies all structure selections about changes in selection. Refreshes
     *   rendering.
     */
    public void endSelection() {
        // Clearing the map here also resets drag bookkeeping before the next startSelection.
        selectionController.setSelectionsChanged();
        selectedResidueLabels = new HashMap<Integer, ResidueSymbol>();
        RenderingRefresher.requestRefresh();
    }

    /**
     * Marks residue.
     * @param residue
     */
    public void markResidue(Residue residue) {
        // The residue must have a symbol built by refresh(). There is no null check here, unlike
        // in unmarkResidue.
        residueSymbolsMap.get(residue).mark();
    }

    /**
     * Unmarks residue.
     * @param residue
     */
    public void unmarkResidue(Residue residue) {
        if (residueSymbolsMap.get(residue) != null) {
            residueSymbolsMap.get(residue).unmark();
        }
    }

    /**
     * Marks residue completely.
     * @param residue
     */
    public void markResidueCompletely(Residue residue) {
        // Same precondition as markResidue: the residue must have a symbol.
        residueSymbolsMap.get(residue).markCompletely();
    }

    /**
     * Returns true if chains picking is set.
     * @return
     */
    public boolean isChainPickingEnabled() {
        return pickManager.getPickMode() == PickMode.CHAIN;
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        setBackground(new java.awt.Color(255, 255, 255));
        setBorder(BorderFactory.createEmptyBorder(0, 0, 2, 0));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 451, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 44, Short.MAX_VALUE)
        );
    }

    public void updateTitle() {
        structureLabel.setText(structure.getName());
    }
}
