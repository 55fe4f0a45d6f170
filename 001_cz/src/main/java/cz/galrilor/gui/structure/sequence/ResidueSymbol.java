/*
 * Draws one residue of a sequence as a fixed-size panel that holds a one-line label, and turns
 * mouse actions on that label into selection changes on the owning SequencePanel. The constructor
 * picks the label text, sizes the panel to the text width, colors it from the panel's color
 * profile and wires the listeners. Afterwards the sequence panel calls refreshSelection and
 * refreshColor to restyle the symbol. Selection is shown in two layers: the label border turns
 * orange for partial or full selection, and the wrapper background turns light orange only for
 * full selection. Right-clicking opens a menu with one item per atom of the residue.
 */
package cz.galrilor.gui.structure.sequence;

import com.altanor.color.Color;
import com.altanor.core.utilities.enums.EnumHelper;
import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.chemistry.ResidueType;
import com.altanor.structure.color.StructureColorController;
import com.altanor.structure.color.StructureColorProfile;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;

import cz.galrilor.controller.algorithm.titrable.TitratableResiduesProtonation;
import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingRefresher;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.border.Border;

import org.openide.util.Lookup;

/**
 * Residue symbol on the sequence panel (instance of JPanel holding a label).
 *
 */
public final class ResidueSymbol extends JPanel {

    /**
     * Default font used to residue label
     */
    public static final Font LABEL_FONT = new Font("Monospaced", Font.PLAIN, 13);
    /**
     * Default vertical size of the outer symbol part
     */
    public static final int DEFAULT_OUTER_VERT_SIZE = 20;
    /**
     * Default vertical size of symbol's label
     */
    public static final int DEFAULT_LABEL_VERT_SIZE = 17;
    /**
     * Draws thin top, bottom and right lines in the background blue, with no line on the left
     * edge, so adjacent symbols are separated by a single line.
     */
    private static final Border OUTSIDE_BORDER = BorderFactory.createMatteBorder(1, 0, 1, 1, Color.LIGHT_BLUE_BACKGROUND);
    /**
     * This is the top line of the wrapper panel. Ruler symbols get this dark blue line and other
     * symbols get the background-blue one from BORDER_NORMAL; the choice is made at the end of the
     * constructor.
     */
    private static final Border BORDER_RULER = BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GALRILOR_DARK_BLUE);
    private static final Border BORDER_NORMAL = BorderFactory.createMatteBorder(1, 0, 0, 0, Color.LIGHT_BLUE_BACKGROUND);
    /**
     * Outlines the label while the residue is fully or partly selected; unmark swaps in
     * LABEL_BORDER_NORMAL.
     */
    private static final Border LABEL_BORDER_SELECTED = BorderFactory.createMatteBorder(1, 1, 1, 1, Color.GALRILOR_ORANGE);
    private static final Border LABEL_BORDER_NORMAL = BorderFactory.createMatteBorder(1, 1, 1, 1, Color.DARK_BLUE_BACKGROUND);
    /**
     * The residue shown by this symbol; refreshColor and the mouse handlers return early when it
     * is null.
     */
    private Residue residue;
    /**
     * Holds the label; its background is the only visual difference between full and partial
     * selection.
     */
    private JPanel wrapperPanel;
    private JLabel label;

    /**
     *
     * @param residue residue behind the symbol
     * @param sequencePanel panel which contains the symbol
     * @param rulerFlag true, if the symbol is part of ruler
     */
    @SuppressWarnings("LeakingThisInConstructor")
    public ResidueSymbol(Residue residue, final SequencePanel sequencePanel, boolean rulerFlag) {
        this.residue = residue;

        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        // decide, what to display as symbol of residue

        ResidueType rt;
        // A residue whose chain and sequence number match a removed residue is drawn as a dash,
        // and its type is never looked up.
        boolean removed = false;
        if (sequencedNumberRemoved(residue)) {
            rt = null;
            removed = true;
        } else {
            rt = Chemistry.getResidueType(this.residue.getIdentifier());
        }
        // Names of the TitratableResiduesProtonation constants, compared with the residue
        // identifier below.
        List<String> titratableResidues = EnumHelper.getEnumFields(TitratableResiduesProtonation.class);
        String labelText;
        // The full identifier is shown when the type is unknown, for solvent or ligand, or for a
        // titratable or protonation-changed residue outside HIS, GLU, ASP, CYS, TYR and LYS.
        // Otherwise the one-character shortcut is shown. For example, HIS with a known type shows
        // its shortcut unless it is solvent or ligand.
        if (removed) {
            labelText = "-";
        } else if (rt == null || ((titratableResidues.contains(this.residue.getIdentifier()) && !("HIS".equals(this.residue.getIdentifier()) || "GLU".equals(this.residue.getIdentifier()) || "ASP".equals(this.residue.getIdentifier()) || "CYS".equals(this.residue.getIdentifier()) || "TYR".equals(this.residue.getIdentifier()) || "LYS".equals(this.residue.getIdentifier()))) || (residue.protonationChanged() && !("HIS".equals(this.residue.getIdentifier()) || "GLU".equals(this.residue.getIdentifier()) || "ASP".equals(this.residue.getIdentifier()) || "CYS".equals(this.residue.getIdentifier()) || "TYR".equals(this.residue.getIdentifier()) || "LYS".equals(this.residue.getIdentifier()))) || residue.isSolvent() || residue.isLigand())) {
            labelText = this.residue.getIdentifier();
        } else {
            labelText = String.valueOf(rt.getShortcut());
        }

        label = new JLabel(labelText);
        label.setFont(LABEL_FONT);

        // The width is measured with the label font already set, so it matches the drawn text;
        // every size below derives from it.
        int labelTextWidth = label.getFontMetrics(label.getFont()).stringWidth(label.getText());

        // Preferred, minimum and maximum sizes are equal, so BoxLayout cannot stretch or shrink
        // the symbol. For text 8 pixels wide, the outer panel is 12 by 20 and the label 11 by 17.
        setPreferredSize(new Dimension(labelTextWidth + 4, DEFAULT_OUTER_VERT_SIZE));
        setMinimumSize(new Dimension(labelTextWidth + 4, DEFAULT_OUTER_VERT_SIZE));
        setMaximumSize(new Dimension(labelTextWidth + 4, DEFAULT_OUTER_VERT_SIZE));
        label.setPreferredSize(new Dimension(labelTextWidth + 3, DEFAULT_LABEL_VERT_SIZE));
        label.setMaximumSize(new Dimension(labelTextWidth + 3, DEFAULT_LABEL_VERT_SIZE));
        label.setMinimumSize(new Dimension(labelTextWidth + 3, DEFAULT_LABEL_VERT_SIZE));

        if (residue != null) {
            label.setToolTipText(residue.getToolTipText());
        }

        // This call must come after the label exists, because it sets the label foreground.
        refreshColor(sequencePanel.getColorProfile());
        setBorder(OUTSIDE_BORDER);

        wrapperPanel = new JPanel();

        wrapperPanel.setLayout(new BoxLayout(wrapperPanel, BoxLayout.Y_AXIS));
        wrapperPanel.setBackground(Color.white);

        add(wrapperPanel);

        label.setFont(LABEL_FONT);

        label.setBorder(LABEL_BORDER_NORMAL);

        label.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Symbols without a residue ignore clicks entirely.
                if (ResidueSymbol.this.residue == null) {
                    return;
                }
                if (e.getButton() == MouseEvent.BUTTON1) {
                    // In chain-picking mode a left click inverts the whole chain and does not
                    // update the last selected residue id.
                    if (sequencePanel.isChainPickingEnabled()) {
                        sequencePanel.getSelectionController().setProgrammaticSelection();
                        sequencePanel.getSelectionController().invert(residue.getChain());
                    } else {
                        // Shift extends a range through the sequence panel, while a plain click
                        // toggles only this residue; in both cases the id is then stored with
                        // setLastSelectedResidueId.
                        if (e.isShiftDown()) {
                            sequencePanel.performShiftSelection(residue.getId());
                        } else {
                            sequencePanel.getSelectionController().setProgrammaticSelection();
                            sequencePanel.getSelectionController().invert(residue);
                        }
                        sequencePanel.setLastSelectedResidueId(residue.getId());
                    }
                    // Restyles this symbol, pushes changed active selections to the controller,
                    // then requests a render refresh.
                    refreshSelection(sequencePanel.getSelectionController());
                    fireSelectionChanged(sequencePanel);
                    RenderManager renderManager = Lookup.getDefault().lookup(RenderManager.class);
                    RenderingRefresher.requestRefresh();
                }

                // A right click shows the atom menu at the click point inside the label.
                if (e.getButton() == MouseEvent.BUTTON3) {
                    createPopupMenu(sequencePanel.getStructure(), sequencePanel.getColorProfile()).show(label, e.getX(), e.getY());
                }
            }

            @Override
            public void mousePressed(MouseEvent e) {
                if (ResidueSymbol.this.residue != null) {
                    // getX and getY give this symbol's position in its parent, and e.getX gives
                    // the offset inside the label; together they locate the start of the drag.
                    sequencePanel.startSelection(getX(), getY(), e.getX());
                }
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                // The selection is ended only for symbols with a residue, but changed selections
                // are pushed on every release.
                if (ResidueSymbol.this.residue != null) {
                    sequencePanel.endSelection();
                }
                fireSelectionChanged(sequencePanel);
            }
        });

        label.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseDragged(MouseEvent e) {
                // On each drag step, reports the symbol position, the pointer offset and whether
                // Shift is held; there is no residue check here.
                sequencePanel.updateSelectedResidueSymbols(getX(), getY(), e.getX(), e.isShiftDown());
            }
        });

        wrapperPanel.add(label);
        if (rulerFlag) {
            wrapperPanel.setBorder(BORDER_RULER);
        } else {
            wrapperPanel.setBorder(BORDER_NORMAL);
        }
    }

    /**
     * Passes each active selection whose isChanged flag is set back to the controller through
     * updateSelection, and skips unchanged ones.
     */
    private void fireSelectionChanged(SequencePanel sequencePanel) {
        SelectionController sc = sequencePanel.getSelectionController();
        if(!sc.getActiveSelections().isEmpty()){
            for(GlobalSelection selection : sc.getActiveSelections()){
                if(selection.isChanged()){
                    sc.updateSelection(selection);
                }
            }
        }
    }

    /**
     *
     * @return residue behind the symbol
     */
    public Residue getResidue() {
        return residue;
    }

    /**
     * Scans the structure's removed residues one by one. A match needs both the same sequence
     * number and an equal chain, so the same number in another chain does not count.
     */
    private boolean sequencedNumberRemoved(Residue residue) {
        for (Residue se : residue.getStructure().getRemovedResidues()) {
            if (se.getSequenceNumber() == residue.getSequenceNumber() && se.getChain().equals(residue.getChain())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Refreshes residue symbol selection
     *
     * @param selectionController selection to show
     */
    public void refreshSelection(SelectionController selectionController) {
        // Full selection takes priority over selected children; the three outcomes map to
        // markCompletely, mark and unmark.
        if (selectionController.isSelected(residue)) {
            markCompletely();
        } else if (selectionController.hasSelectedChildren(residue)) {
            mark();
        } else {
            unmark();
        }
        label.repaint();
    }

    /**
     * Refreshes residue symbol color according to color profile
     *
     * @param colorProfile color profile
     */
    public void refreshColor(StructureColorProfile colorProfile) {
        if (residue == null) {
            return;
        }
        // For atom or residue coloring, the label uses the residue-type color looked up by type
        // id. Any other coloring type takes the color of the first atom, so that branch needs the
        // residue to have at least one atom.
        if (colorProfile.getColoringType() == StructureColorController.getDefault().ATOM_COLORING_TYPE || colorProfile.getColoringType() == StructureColorController.getDefault().RESIDUE_COLORING_TYPE) {
            Color labelColor = colorProfile.getColor(StructureColorController.getDefault().RESIDUE_COLORING_TYPE, residue.getTypeId());
            // Colors whose Color.pythDist from black is under 280 and whose green is under 180 are
            // kept. Others are darkened to 85 percent per channel with truncation; for example
            // (100, 200, 50) fails the green test and becomes (85, 170, 42).
            if (Color.pythDist(labelColor, Color.BLACK) < 280 && labelColor.getGreen() < 180) {
                label.setForeground(labelColor.toColor());
            } else {
                label.setForeground(new Color((int) (labelColor.getRed() * 0.85), (int) (labelColor.getGreen() * 0.85), (int) (labelColor.getBlue() * 0.85)).toColor());
            }
        } else {
            Color labelColor = colorProfile.getColor(residue.getAtoms().get(0));
            label.setForeground(labelColor.toColor());
        }

        label.repaint();
    }

    /**
     * Marks symbol - symbol received partial selection
     */
    public void mark() {
        // Partial selection: orange border, white background.
        wrapperPanel.setBackground(Color.white);
        label.setBorder(LABEL_BORDER_SELECTED);
    }

    /**
     * Marks symbol completely - symbol received complete selection
     */
    public void markCompletely() {
        // Full selection: orange border plus light orange background.
        wrapperPanel.setBackground(Color.LIGHT_ORANGE_BACKGROUND);
        label.setBorder(LABEL_BORDER_SELECTED);
    }

    /**
     * Unmark symbol and set default border and background
     */
    public void unmark() {
        wrapperPanel.setBackground(Color.white);
        label.setBorder(LABEL_BORDER_NORMAL);
    }

    /**
     * Builds a new menu on each right click, with one ResiduePopupMenuItem per atom in the
     * residue's atom order, each colored by its element under atom coloring.
     */
    private JPopupMenu createPopupMenu(Structure structure, StructureColorProfile colorProfile) {
        JPopupMenu popupMenu = new JPopupMenu();
        ResiduePopupMenuItem rpmi;

        for (Atom atom : residue.getAtoms()) {
            rpmi = new ResiduePopupMenuItem(atom, structure);
            Color itemColor = colorProfile.getColor(StructureColorController.getDefault().ATOM_COLORING_TYPE, atom.getElement());
            // Applies the same keep-or-darken test as refreshColor, but with a factor of 0.7, so
            // (100, 200, 50) becomes (70, 140, 35).
            if (Color.pythDist(itemColor, Color.BLACK) < 280 && itemColor.getGreen() < 180) {
                rpmi.setForeground(itemColor.toColor());
            } else {
                rpmi.setForeground(new Color((int) (itemColor.getRed() * 0.7), (int) (itemColor.getGreen() * 0.7), (int) (itemColor.getBlue() * 0.7)).toColor());
            }
            popupMenu.add(rpmi);

        }
        return popupMenu;
    }

}
