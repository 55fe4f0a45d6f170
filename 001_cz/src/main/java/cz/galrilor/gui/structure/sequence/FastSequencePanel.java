/*
 * Draws one structure's residues as a horizontal strip of symbols under a numbered ruler, and
 * turns clicks and drags on that strip into selection changes through the selection controller.
 * refresh() rebuilds the residue and chain symbol lists and the identifier map from the structure.
 * refreshSelection, refreshColors and the mark methods then update those symbols in place by
 * looking them up in the map. A drag runs startSelection on press, updateSelectedResidueSymbols on
 * each drag event and endSelection on release; the three share the start, end and last-end indices
 * and the map of residues touched in the current drag. Clicks on chain or residue symbols are also
 * reported to registered SequencePickListeners.
 */
package cz.galrilor.gui.structure.sequence;

import com.altanor.color.Color;
import com.altanor.color.ColorProfile;
import com.altanor.log.Log;
import com.altanor.structure.Structure;
import com.altanor.structure.color.StructureColorController;
import com.altanor.structure.color.StructureColorProfile;
import com.altanor.structure.color.StructureColoringGroup;
import com.altanor.structure.comparators.IdentifierChainComparator;
import com.altanor.structure.comparators.SequenceResidueComparator;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.controller.selection.StructureSelection;
import cz.galrilor.renderer.RenderingRefresher;
import cz.galrilor.renderer.pick.PickManager;
import cz.galrilor.renderer.pick.PickMode;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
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
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.border.Border;

import org.openide.util.Lookup;

public final class FastSequencePanel extends JPanel {

    private Log log = new Log(FastSequencePanel.class);

    private StructureColorController colorController
            = Lookup.getDefault().lookup(StructureColorController.class);
    private SelectionController selectionController;
    private PickManager pickManager;

    private Structure structure;

    /**
     * Residue symbols in drawing order, removed residues included; drag selection uses positions
     * in this list as its indices. Gap symbols are drawn but never added here, so the indices skip
     * them.
     */
    private List<FastResidueSymbol> residueSymbols;
    /**
     * Keyed by Residue.getChainSequenceIdef(); a later residue with the same key replaces the
     * earlier entry.
     */
    private Map<String, FastResidueSymbol> residueSymbolsByIdentifiers;

    /**
     * Indices already inverted or selected during the current drag, so each residue changes at
     * most once per drag; it is reset in startSelection and endSelection.
     */
    private Map<Integer, FastResidueSymbol> selectedResidueLabels;

    /**
     * Indices into residueSymbols. lastSelectionEndIndex is the end reached at the previous drag
     * event and is compared with the new end to find which residues to undo.
     */
    private int selectionStartIndex;
    private int selectionEndIndex;
    private int lastSelectionEndIndex;

    /**
     * A residue id (Residue.getId()), not a list index; it anchors the next shift-click range.
     */
    private int lastSelectedResidueId;

    /**
     * Chain start and end symbols, kept only so their colors can be refreshed.
     */
    private List<FastChainSymbol> chainSymbols;

    private static final Border WRAPPER_BORDER
            = BorderFactory.createMatteBorder(1, 0, 1, 1, Color.GALRILOR_LIGHT_BLUE);

    private JPanel wrapperPanel;

    private JPanel sequencePanel;
    private FastRulerPanel rulerPanel;
    private FastResidueSequencePanel residueSequencePanel;

    private List<SequencePickListener> listeners = new ArrayList<>();

    /**
     * Checked only in mouseClicked; when false, clicks leave the selection alone but listeners are
     * still notified.
     */
    private boolean selectionEnabled = true;

    public FastSequencePanel(Structure structure) {
        // initComponents runs first; its GroupLayout is replaced below by a BoxLayout, while its
        // border and size limits stay.
        initComponents();

        this.structure = structure;

        selectionController = Lookup.getDefault().lookup(SelectionController.class);
        pickManager = Lookup.getDefault().lookup(PickManager.class);

        // PANEL
        setLayout(new BoxLayout(this, BoxLayout.LINE_AXIS));
        setAlignmentX(LEFT_ALIGNMENT);
        setBackground(Color.LIGHT_BLUE_BACKGROUND);

        // The matte border is drawn on the top, bottom and right edges only (insets 1, 0, 1, 1).
        wrapperPanel = new JPanel();
        wrapperPanel.setLayout(new BoxLayout(wrapperPanel, BoxLayout.LINE_AXIS));
        wrapperPanel.setBackground(Color.LIGHT_BLUE_BACKGROUND);
        wrapperPanel.setBorder(WRAPPER_BORDER);

        // Stacks the ruler above the residue strip.
        sequencePanel = new JPanel();
        sequencePanel.setLayout(new BoxLayout(sequencePanel, BoxLayout.PAGE_AXIS));
        sequencePanel.setBackground(Color.LIGHT_BLUE_BACKGROUND);

        rulerPanel = new FastRulerPanel();
        rulerPanel.setBackground(Color.LIGHT_BLUE_BACKGROUND);
        rulerPanel.setAlignmentX(LEFT_ALIGNMENT);

        residueSequencePanel = new FastResidueSequencePanel();
        residueSequencePanel.setBackground(Color.LIGHT_BLUE_BACKGROUND);
        residueSequencePanel.setAlignmentX(LEFT_ALIGNMENT);

        // Adding listeners to PANEL
        residueSequencePanel.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                // Hit testing uses only the x coordinate, so the row height does not matter.
                FastSymbol fs = residueSequencePanel.findSymbolAt(e.getX());
                // Left button on a chain symbol inverts the whole chain's selection; chain
                // listeners are notified for any button.
                if (fs instanceof FastChainSymbol) {
                    Chain chain = ((FastChainSymbol) fs).getChain();

                    if (e.getButton() == MouseEvent.BUTTON1) {
                        if (selectionEnabled) {
                            selectionController.invert(chain);
                        }
                    }
                    fireChainPicked(chain);

                } else if (fs instanceof FastResidueSymbol) {
                    FastResidueSymbol frs = (FastResidueSymbol) fs;
                    // Removed residues ignore clicks entirely, with no popup and no listener call.
                    if (frs.isRemoved()) {
                        return;
                    }
                    Residue residue = frs.getResidue();
                    if (e.getButton() == MouseEvent.BUTTON1) {
                        if (selectionEnabled) {
                            // In chain pick mode, clicking a residue inverts its whole chain, and
                            // the shift-click anchor is left unchanged.
                            if (isChainPickingEnabled()) {
                                selectionController.setProgrammaticSelection();
                                selectionController.invert(residue.getChain());
                            } else {
                                // Shift select
                                if (e.isShiftDown()) {
                                    // Toggles every residue whose id lies between the last anchor
                                    // and this residue's id.
                                    performShiftSelection(residue.getId());

                                } else {
                                    // Normal
                                    selectionController.setProgrammaticSelection();
                                    selectionController.invert(residue);

                                }
                                // Becomes the start of the next shift-click range.
                                setLastSelectedResidueId(residue.getId());
                            }
                            ((FastResidueSymbol) fs).refreshSelection(selectionController);

                            // Pushes changed active selections to the controller, then asks the
                            // renderer to redraw.
                            fireSelectionChanged();
                            RenderingRefresher.requestRefresh();

                        }
                        // Listeners are notified regardless of selectionEnabled
                        fireResiduePicked(residue);

                    } else if (e.getButton() == MouseEvent.BUTTON3) {
                        // Right button opens the atom menu of this residue at the event's
                        // coordinates.
                        createPopupMenu(getStructure(), frs).show(FastSequencePanel.this, e.getX(), e.getY());

                    }
                }
            }

            // selection
            @Override
            public void mousePressed(MouseEvent e) {
                // A drag is only tracked when it starts on a residue symbol that is not removed.
                FastSymbol fs = residueSequencePanel.findSymbolAt(e.getX());
                if (!(fs instanceof FastResidueSymbol)) {
                    return;
                }
                FastResidueSymbol frs = (FastResidueSymbol) fs;
                if (frs.isRemoved()) {
                    return;
                }
                Residue residue = frs.getResidue();
                if (residue != null) {
                    // getX() and getY() here are the enclosing panel's position, because
                    // MouseAdapter has neither method.
                    startSelection(getX(), getY(), e.getX());
                }
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                FastSymbol fs = residueSequencePanel.findSymbolAt(e.getX());
                if (!(fs instanceof FastResidueSymbol)) {
                    return;
                }
                // Releasing over a removed residue skips endSelection and the selection update,
                // but still moves the start index.
                if (((FastResidueSymbol) fs).isRemoved()) {
                    selectionStartIndex = lastSelectionEndIndex;
                    return;
                }
                Residue residue = ((FastResidueSymbol) fs).getResidue();
                if (residue != null) {
                    endSelection();
                }
                fireSelectionChanged();
                // Moves the start to where this drag ended, so a drag event that arrives without a
                // new press measures from there.
                selectionStartIndex = lastSelectionEndIndex;
            }
        });

        residueSequencePanel.addMouseMotionListener(new MouseMotionAdapter() {

            @Override
            public void mouseDragged(MouseEvent e) {
                // Each drag event re-evaluates the range from the start index to the symbol under
                // the cursor; with shift held, residues are only added.
                updateSelectedResidueSymbols(getX(), getY(), e.getX(), e.isShiftDown());
            }

            @Override
            public void mouseMoved(MouseEvent e) {
                FastSymbol fs = residueSequencePanel.findSymbolAt(e.getX());
                // No tooltip is shown over empty space or over symbols whose text is "-".
                if (fs == null || fs.toString().equals("-")) {
                    residueSequencePanel.setToolTipText(null);
                } else {
                    residueSequencePanel.setToolTipText(fs.getTooltip());
                }
            }
        });

        // These must exist before refresh() below, which clears them before filling them.
        residueSymbols = new ArrayList<>();
        chainSymbols = new ArrayList<>();
        residueSymbolsByIdentifiers = new HashMap<>();
        selectedResidueLabels = new HashMap<>();

        // constructing components
        add(wrapperPanel);

        wrapperPanel.add(sequencePanel);

        sequencePanel.add(rulerPanel);
        sequencePanel.add(residueSequencePanel);

        refresh();
    }

    /**
     * Builds one check item per atom of the residue, colored by the atom-coloring type for the
     * atom's element.
     */
    private JPopupMenu createPopupMenu(Structure structure, FastResidueSymbol frs) {
        JPopupMenu popupMenu = new JPopupMenu();
        ColorProfile colorProfile = getColorProfile();
        Residue residue = frs.getResidue();
        for (Atom atom : residue.getAtoms()) {
            ResiduePopupMenuItem rpmi = new ResiduePopupMenuItem(atom, structure);
            Color color = colorProfile.getColor(StructureColorController.getDefault().ATOM_COLORING_TYPE, atom.getElement());

            // Dark enough colors are used as they are, others are darkened for readability
            if (com.altanor.color.Color.pythDist(color, com.altanor.color.Color.BLACK) < 280 && color.getGreen() < 180) {
                rpmi.setForeground(color.toColor());
            } else {
                color = new com.altanor.color.Color((int) (color.getRed() * 0.7f), (int) (color.getGreen() * 0.7f), (int) (color.getBlue() * 0.7f));
                rpmi.setForeground(color.toColor());
            }
            popupMenu.add(rpmi);
        }
        return popupMenu;
    }

    /**
     * Sends each active selection flagged as changed to the controller; does nothing when none is
     * active.
     */
    private void fireSelectionChanged() {
        List<GlobalSelection> active = selectionController.getActiveSelections();

        // Active
        if (!active.isEmpty()) {
            for (GlobalSelection selection : active) {
                if (selection.isChanged()) {
                    selectionController.updateSelection(selection);
                }
            }
        }
    }

    public Structure getStructure() {
        return structure;
    }

    /**
     * Returns the chain of the nearest residue or chain symbol at or after x, or null when there
     * is no such symbol.
     */
    public Chain findClosestFollowingChainAt(int x) {
        FastSymbol symbol = residueSequencePanel.findClosestFollowingSymbolAt(x);
        if (symbol instanceof FastResidueSymbol) {
            return ((FastResidueSymbol) symbol).getChain();
        } else if (symbol instanceof FastChainSymbol) {
            return ((FastChainSymbol) symbol).getChain();
        } else {
            return null;
        }
    }

    /**
     * Uses the ATOMS_AND_BONDS coloring group for this structure and casts the result to the
     * structure profile type.
     */
    public StructureColorProfile getColorProfile() {
        return (StructureColorProfile) colorController.getColorProfile(StructureColoringGroup.ATOMS_AND_BONDS, structure);
    }

    public boolean isSelectionEnabled() {
        return selectionEnabled;
    }

    public void setSelectionEnabled(boolean selectionEnabled) {
        this.selectionEnabled = selectionEnabled;
    }

    /**
     * Rebuilds every symbol and ruler label from the structure and resets the symbol lists, so
     * marks set earlier are lost until refreshSelection runs again.
     */
    public void refresh() {
        residueSymbols.clear();
        chainSymbols.clear();
        residueSymbolsByIdentifiers.clear();

        rulerPanel.removeAllLabels();
        residueSequencePanel.clear();

        // After this reset, top below is 0 + 0 + 2 = 2.
        rulerPanel.setLocation(0, 0);
        rulerPanel.setSize(new Dimension(0, 0));

        // The pending ruler label; it gains width until the next residue numbered at a multiple of
        // ten closes it.
        FastRulerLabel rl = new FastRulerLabel("");
        int rulerSize = 0;

        // Used only to filter removed residues; TreeSet.contains decides membership with the
        // comparator, not equals.
        Set<Chain> chains = new TreeSet<Chain>(new IdentifierChainComparator());
        chains.addAll(structure.getChains());
        // Sorting through a TreeSet also drops residues that the comparator treats as equal.
        Set<Residue> sorted = new TreeSet<Residue>(new SequenceResidueComparator(structure.getChains()));

        sorted.addAll(structure.getResidues());
        // Removed residues are drawn only when their chain belongs to the structure's chains.
        structure.getRemovedResidues().stream().filter((r) -> (chains.contains(r.getChain()))).forEach((r) -> {
            sorted.add(r);
        });

        List<Residue> residues = new ArrayList<Residue>(sorted);
        int left = 0;
        int top = rulerPanel.getY() + rulerPanel.getHeight() + 2;

        // A residue is drawn as removed when its chain-sequence key matches a removed residue.
        Set<String> removedResidues = new HashSet<>();
        for (Residue residue : structure.getRemovedResidues()) {
            removedResidues.add(residue.getChainSequenceIdef());
        }

        String currentChainIdentifier = null;
        int rulerTotalSize = 0;

        for (int i = 0; i < residues.size(); i++) {
            Residue residue = residues.get(i);

            // Chain start symbol when the chain changes
            if (currentChainIdentifier != null) {
                if (!residue.getChain().getIdentifier().equals(currentChainIdentifier)) {
                    currentChainIdentifier = residue.getChain().getIdentifier();

                    FastChainSymbol ms = new FastChainSymbol(new Point(left, top),
                            residue.getChain(), this, true);
                    residueSequencePanel.addSymbol(ms);
                    chainSymbols.add(ms);

                    rulerSize += ms.getSize().getWidth();
                    left += ms.getSize().getWidth();
                }
            } else {
                currentChainIdentifier = residue.getChain().getIdentifier();
            }

            // Gap counts are keyed as "chain:number", for example "A:25". That many blank symbols
            // are drawn before the residue, but they are never added to residueSymbols.
            String key = residue.getChain().getIdentifier() + ":" + residue.getSequenceNumber();
            if (structure.getSequenceGaps().containsKey(key)) {
                for (int g = 0; g < structure.getSequenceGaps().get(key); g++) {
                    FastResidueSymbol gapLabel = new FastResidueSymbol(new Point(left, top), residue.getChain(), this);
                    residueSequencePanel.addSymbol(gapLabel);
                    rulerSize += gapLabel.getSize().getWidth();
                    left += gapLabel.getSize().getWidth();
                }
            }

            // Label setup
            if (residue.getSequenceNumber() % 10 == 0) {
                rulerTotalSize += rulerSize;
                rl.setSize(new Dimension(rulerSize, 12));
                rulerPanel.addLabel(rl);
                rl = new FastRulerLabel(Integer.toString(residue.getSequenceNumber()));
                rulerSize = 0;
            }

            // residue
            boolean removed = removedResidues.contains(residue.getChainSequenceIdef());

            FastResidueSymbol rs = new FastResidueSymbol(new Point(left, top),
                    residue, removed, this);
            residueSequencePanel.addSymbol(rs);
            residueSymbols.add(rs);

            residueSymbolsByIdentifiers.put(residue.getChainSequenceIdef(), rs);

            rulerSize += rs.getSize().getWidth();
            left += rs.getSize().getWidth();

            // Chain end symbol after the last residue of a chain
            if (i == residues.size() - 1 || !currentChainIdentifier.equals(residues.get(i + 1).getChain().getIdentifier())) {
                FastChainSymbol ms = new FastChainSymbol(new Point(left, top),
                        residue.getChain(), this, false);
                residueSequencePanel.addSymbol(ms);
                chainSymbols.add(ms);

                rulerSize += ms.getSize().getWidth();
                left += ms.getSize().getWidth();
            }

        }
        // Closes the final label, which may be the blank first one if no number reached a multiple
        // of ten.
        rulerTotalSize += rulerSize;
        rl.setSize(new Dimension(rulerSize, 12));
        rulerPanel.addLabel(rl);

        // The ruler width is the sum of all label widths, at a height of 14.
        rulerPanel.updateSize(new Dimension(rulerTotalSize, 14));

        sequencePanel.revalidate();
        repaint();
    }

    /**
     * Clears every mark, then gathers this structure's residues from all active selections.
     * Complete marks are applied before partial ones, so for a residue in both sets mark() runs
     * last.
     */
    public void refreshSelection() {
        unmarkAll();

        // Active selected
        if (!selectionController.getActiveSelections().isEmpty()) {

            Set<Residue> selectedResidues = new HashSet<Residue>();
            Set<Residue> partiallySelectedResidues = new HashSet<Residue>();

            for (GlobalSelection selection : selectionController.getActiveSelections()) {
                selectedResidues.addAll(selection.getStructureSelections().get(structure).getResidues());
                partiallySelectedResidues.addAll(selection.getStructureSelections().get(structure).getPartiallySelectedResidues());
            }

            // Mark selected
            for (Residue residue : selectedResidues) {
                // Residues with no symbol in this panel are skipped.
                FastResidueSymbol rs = getSymbol(residue);
                if (rs != null) {
                    rs.markCompletely();
                }
            }
            // Mark partially selected
            for (Residue residue : partiallySelectedResidues) {
                FastResidueSymbol rs = getSymbol(residue);
                if (rs != null) {
                    rs.mark();
                }
            }
        }
        repaint();
    }

    void refreshColors() {
        for (FastResidueSymbol residueSymbol : residueSymbols) {
            // The profile is fetched again for each symbol.
            residueSymbol.refreshColor(getColorProfile());
        }

        for (FastChainSymbol moleculeSymbol : chainSymbols) {
            moleculeSymbol.refreshColor(getColorProfile());
        }
    }

    public void unmarkAll() {
        // If the list changes during the loop, the exception stops it and later symbols keep their
        // marks.
        try {
            for (FastResidueSymbol residueSymbol : residueSymbols) {
                residueSymbol.unmark();
            }
        } catch (ConcurrentModificationException ex) {
            log.error("Error unmarking residue symbols: " + ex.getMessage());
        }
    }

    public void setLastSelectedResidueId(int lastSelectedResidueId) {
        this.lastSelectedResidueId = lastSelectedResidueId;
    }

    /**
     * Compares residue ids, not positions. With anchor 5 and end 8, the residues with ids 5, 6, 7
     * and 8 are each toggled; when end is below the anchor, nothing changes.
     */
    public void performShiftSelection(int endResidueId) {
        for (Residue residue : structure.getResidues()) {
            if (residue.getId() >= lastSelectedResidueId && residue.getId() <= endResidueId) {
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
     * Records the index of the symbol at x + mouseX as both start and last end. If that symbol is
     * not in residueSymbols, for example a gap symbol, the previous indices remain.
     */
    public void startSelection(int x, int y, int mouseX) {
        // DO SELECTION
        selectedResidueLabels = new HashMap<>();

        FastSymbol startLabel = residueSequencePanel.findSymbolAt(x + mouseX);
        for (int i = 0; i < residueSymbols.size(); i++) {
            if (residueSymbols.get(i) == startLabel) {
                selectionStartIndex = i;
                lastSelectionEndIndex = i;
                break;
            }
        }
    }

    /**
     * Notifies every structure selection of every active selection, not only this structure's.
     */
    public void selectionsChanged() {
        for (GlobalSelection sel : selectionController.getActiveSelections()) {
            for (StructureSelection ssel : sel.getStructureSelections().values()) {
                ssel.selectionChanged();
            }
        }
    }

    /**
     * Inverts residues newly covered by the drag (or selects them with shift) and inverts again
     * those the drag has left. With start 5, last end 8 and new end 6, indices 7 and 8 are
     * inverted back. With start 5, last end 3 and new end 7, indices 6 and 7 are inverted and 3
     * and 4 restored.
     */
    public void updateSelectedResidueSymbols(int x, int y, int mouseX, boolean isShiftDown) {
        FastSymbol fs = residueSequencePanel.findSymbolAt(x + mouseX);
        if (!(fs instanceof FastResidueSymbol)) {
            return;
        }

        FastResidueSymbol endLabel = (FastResidueSymbol) fs;

        // A gap symbol is not in the list, so over one the end index keeps its previous value.
        for (int i = 0; i < residueSymbols.size(); i++) {
            if (residueSymbols.get(i) == endLabel) {
                selectionEndIndex = i;
                break;
            }
        }

        // Nothing changes while the cursor stays on the same residue.
        if (selectionEndIndex != lastSelectionEndIndex) {
            if (selectionStartIndex < selectionEndIndex) {

                for (int i = selectionStartIndex; i <= selectionEndIndex; i++) {
                    if (!residueSymbols.get(i).isRemoved()) {

                        if (!selectedResidueLabels.containsKey(i)) {
                            selectedResidueLabels.put(i, residueSymbols.get(i));

                            // Without shift each residue is toggled; with shift it is only
                            // selected and marked completely.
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
                }

                // The drag shrank back toward the start while staying right of it; with shift
                // held, the residues are kept.
                if (selectionEndIndex < lastSelectionEndIndex) {
                    for (int i = selectionEndIndex + 1; i <= lastSelectionEndIndex; i++) {
                        if (!residueSymbols.get(i).isRemoved()) {
                            if (!isShiftDown) {
                                selectedResidueLabels.remove(i);

                                selectionController.setProgrammaticSelection();
                                selectionController.invert(residueSymbols.get(i).getResidue());
                                residueSymbols.get(i).refreshSelection(selectionController);
                            }

                        }

                    }
                }
                // The drag was left of the start and crossed it; indices lastEnd to start-1 are
                // restored.
                if (lastSelectionEndIndex < selectionStartIndex) {
                    for (int i = lastSelectionEndIndex; i < selectionStartIndex; i++) {
                        if (!residueSymbols.get(i).isRemoved() && !isShiftDown) {
                            selectedResidueLabels.remove(i);
                            selectionController.setProgrammaticSelection();
                            selectionController.invert(residueSymbols.get(i).getResidue());
                            residueSymbols.get(i).refreshSelection(selectionController);
                        }
                    }
                }
            } else {
                // Covers leftward drags and the case where end equals start, walking from start
                // down to end.
                for (int i = selectionStartIndex; i >= selectionEndIndex; i--) {

                    if (!selectedResidueLabels.containsKey(i)) {
                        if (!residueSymbols.get(i).isRemoved()) {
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
                }
                // The drag was right of the start and crossed back; indices start+1 to lastEnd
                // are restored.
                if (lastSelectionEndIndex > selectionStartIndex) {
                    for (int i = selectionStartIndex + 1; i <= lastSelectionEndIndex; i++) {
                        if (!residueSymbols.get(i).isRemoved() && !isShiftDown) {
                            selectedResidueLabels.remove(i);
                            selectionController.setProgrammaticSelection();
                            selectionController.invert(residueSymbols.get(i).getResidue());
                            residueSymbols.get(i).refreshSelection(selectionController);
                        }
                    }
                }
                // The drag shrank back toward the start while staying left of it. With start 8,
                // last end 3 and new end 5, indices 3 and 4 are restored.
                if (selectionEndIndex > lastSelectionEndIndex) {
                    for (int i = lastSelectionEndIndex; i < selectionEndIndex; i++) {
                        if (!residueSymbols.get(i).isRemoved()) {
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
        }
        // Always stored, so the next event measures its change from here.
        lastSelectionEndIndex = selectionEndIndex;
    }

    /**
     * Marks the selections as changed and asks for a redraw; the indices are reset by
     * mouseReleased, not here.
     */
    public void endSelection() {

        selectionController.setSelectionsChanged();
        selectedResidueLabels = new HashMap<>();

        RenderingRefresher.requestRefresh();
    }

    /**
     * Symbols are found by chain-sequence key; residues not drawn here are ignored.
     */
    public void markResidue(Residue residue) {
        FastResidueSymbol rs = getSymbol(residue);
        if (rs != null) {
            rs.mark();
        }
    }

    public void unmarkResidue(Residue residue) {
        FastResidueSymbol rs = getSymbol(residue);
        if (rs != null) {
            rs.unmark();
        }
    }

    public void markResidueCompletely(Residue residue) {
        FastResidueSymbol rs = getSymbol(residue);
        if (rs != null) {
            rs.markCompletely();
        }
    }

    private FastResidueSymbol getSymbol(Residue residue) {
        return residueSymbolsByIdentifiers.get(residue.getChainSequenceIdef());
    }

    /**
     * Chain picking is on when the pick manager's mode is CHAIN.
     */
    public boolean isChainPickingEnabled() {
        return pickManager.getPickMode() == PickMode.CHAIN;
    }

    public void addSequencePickListener(SequencePickListener l) {
        listeners.add(l);
    }

    public void removeSequencePickListener(SequencePickListener l) {
        listeners.remove(l);
    }

    private void fireChainPicked(Chain chain) {
        // Listeners are called in the order they were added; duplicates are called once per
        // registration.
        for (SequencePickListener l : listeners) {
            l.chainPicked(chain);
        }
    }

    private void fireResiduePicked(Residue residue) {
        for (SequencePickListener l : listeners) {
            l.residuePicked(residue);
        }
    }

    // GENERATED CODE
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // The white background is later overridden by the constructor's light blue.
        setBackground(new java.awt.Color(255, 255, 255));
        setBorder(BorderFactory.createEmptyBorder(0, 0, 2, 0));
        // Minimum and maximum heights are both 36, so a BoxLayout parent can widen the panel but
        // keeps it at that height.
        setMaximumSize(new Dimension(999999999, 36));
        setMinimumSize(new Dimension(0, 36));

        // This GroupLayout and its 451 by 34 gaps are replaced by the constructor's BoxLayout, so
        // they have no effect afterwards.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 451, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 34, Short.MAX_VALUE)
        );
    }
}
