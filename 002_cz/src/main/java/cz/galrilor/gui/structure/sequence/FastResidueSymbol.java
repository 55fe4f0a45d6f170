/*
 * A painted symbol for one residue in the fast sequence view, or a '-' placeholder for a gap or a
 * removed residue. The private constructor picks the label: the one-letter shortcut from Chemistry
 * when the residue type is known, otherwise the raw identifier. It then sizes the symbol from the
 * text width and applies the initial colour. refreshSelection turns the selection controller's
 * answer into one of three states, and draw paints a filled, outlined box for that state, then the
 * coloured label.
 */
package cz.galrilor.gui.structure.sequence;

import com.altanor.color.Color;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.chemistry.ResidueType;
import com.altanor.structure.color.StructureColorController;
import com.altanor.structure.color.StructureColorProfile;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import cz.galrilor.controller.selection.SelectionController;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;

/**
 * Sequence symbol that represents a residue.
 *
 * It is also used for displaying partly or completely marked residue. Marking is
 * done via SelectionController in two levels. If all the atoms in the residue
 * are selected it is drawn a little different than in case there is only
 * some subset of atoms selected (e.g. only atoms, CAs or main chain is selected).
 */
public final class FastResidueSymbol extends FastSymbol {

    private Chain chain; //also needed if residue is empty
    private Residue residue; //null if the symbol has no residue
    private boolean removed = false;

    /**
     * Constructs a symbol that represents an "empty" residue in between.
     */
    public FastResidueSymbol(Point position, final Chain chain, final FastSequencePanel sequencePanel) {
        // Passes removed=true with a null residue, so the constructor never reads the residue and
        // the label becomes '-'.
        this(position, chain, null, true, sequencePanel);
    }

    public FastResidueSymbol(Point position, final Residue residue, boolean removed, final FastSequencePanel sequencePanel) {
        // The residue must be non-null here, because its chain is read before delegating.
        this(position, residue.getChain(), residue, removed, sequencePanel);
    }

    private FastResidueSymbol(Point position, final Chain chain, final Residue residue, boolean removed, final FastSequencePanel sequencePanel) {
        super(position, sequencePanel);
        this.chain = chain;
        this.residue = residue;
        this.removed = removed;

        ResidueType rt;
        // Removed symbols skip the residue-type lookup and are labelled '-' even when a residue is
        // present.
        if (removed) {
            rt = null;
        } else {
            rt = Chemistry.getResidueType(this.residue.getIdentifier());
        }

        String labelText;
        if (removed) {
            labelText = "-";
        } else if (rt == null) {
            labelText = this.residue.getIdentifier();
        } else {
            labelText = String.valueOf(rt.getShortcut());
        }
        this.label = labelText;

        int labelTextWidth = sequencePanel.getFontMetrics(LABEL_FONT).stringWidth(labelText);
        // Sized like chain symbols: the text width plus 6, with a height of 17.
        size = new Dimension(labelTextWidth + 6, 17);

        // Gap and removed symbols get no colour here, so draw falls back to dark blue for them.
        if (residue != null && !removed) {
            refreshColor(sequencePanel.getColorProfile());
        }
    }

    public Chain getChain() {
        return chain;
    }

    public Residue getResidue() {
        return residue;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void refreshSelection(final SelectionController selectionController) {

        // A full selection takes priority over a partial one. A residue that has only some
        // selected children, without being selected itself, gets the MARKED state.
        if (selectionController.isSelected(residue)) {
            markCompletely();
        } else if (selectionController.hasSelectedChildren(residue)) {
            mark();
        } else {
            unmark();
        }

        // Repaints only when a panel is set.
        if (panel != null) {
            panel.repaint();
        }
    }

    public void refreshColor(StructureColorProfile colorProfile) {
        // Gap symbols and a null profile leave the current colour unchanged.
        if (residue == null || colorProfile == null) {
            return;
        }
        // A residue that has become empty is flagged as removed, but its existing label and colour
        // stay as they are.
        if (residue.isEmpty()) {
            removed = true;
        } else if (colorProfile.getColoringType() == StructureColorController.getDefault().ATOM_COLORING_TYPE
                || colorProfile.getColoringType() == StructureColorController.getDefault().RESIDUE_COLORING_TYPE) {
            Color labelColor = colorProfile.getColor(StructureColorController.getDefault().RESIDUE_COLORING_TYPE, residue.getTypeId().intValue());
            // A colour within distance 280 of black and with green below 180 is used as it is. Any
            // other colour has each channel scaled by 0.85, so (255,255,0) becomes (216,216,0).
            if (Color.pythDist(labelColor, Color.BLACK) < 280 && labelColor.getGreen() < 180) {
                setForeground(labelColor);
            } else {
                setForeground(new Color((int) (labelColor.getRed() * 0.85), (int) (labelColor.getGreen() * 0.85), (int) (labelColor.getBlue() * 0.85)));
            }
        } else {
            // Other colouring types take the colour of the residue's first atom.
            Color color = colorProfile.getColor(residue.getAtoms().get(0));
            setForeground(color);
        }
    }

    public void mark() {
        // A partial mark keeps a white background, and drawBorder fills such a symbol with light
        // blue instead.
        setBackground(Color.WHITE);
        state = FastSymbolState.MARKED;
    }

    public void markCompletely() {
        setBackground(new Color(Color.LIGHT_ORANGE_BACKGROUND));
        state = FastSymbolState.MARKED_COMPLETELY;
    }

    public void unmark() {
        setBackground(Color.WHITE);
        state = FastSymbolState.UNMARKED;
    }

    @Override
    protected String newTooltip() {
        return residue == null ? null : residue.getToolTipText();
    }

    @Override
    public void draw(Graphics g) {
        drawBorder(g);
        // Falls back lazily to dark blue when no foreground has been applied, as with '-' symbols.
        if (foregroundColor == null) {
            foregroundColor = new Color(Color.GALRILOR_DARK_BLUE);
        }
        g.setColor(foregroundColor.toColor());

        //Enable antialiased text for symbol labels
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        drawCenteredString(g, label, getX(), getY() + 1, getWidth(), getHeight() - 7);
    }

    private void drawBorder(Graphics g) {
        switch (state) {
            case MARKED:
                g.setColor(Color.LIGHT_BLUE_BACKGROUND);
                break;
            case MARKED_COMPLETELY:
                g.setColor(backgroundColor.toColor());
                break;
            case UNMARKED:
                g.setColor(Color.white);
                break;
            default:
                break;
        }

        // The fill and the outline share one rectangle, inset one pixel from the top-left corner
        // and shrunk by 3 in width and 4 in height.
        g.fillRect(getX() + 1, getY() + 1, getWidth() - 3, getHeight() - 4);

        switch (state) {
            case MARKED:
                g.setColor(Color.GALRILOR_ORANGE);
                break;
            case MARKED_COMPLETELY:
                g.setColor(Color.GALRILOR_ORANGE);
                break;
            case UNMARKED:
                g.setColor(Color.MEDIUM_GRAY);
                break;
            default:
                break;
        }

        g.drawRect(getX() + 1, getY() + 1, getWidth() - 3, getHeight() - 4);

        // Each sequence number divisible by ten (for example 10 or 20) gets a dark blue tick along
        // the top edge, and gap symbols never get one.
        if (residue != null && residue.getSequenceNumber() % 10 == 0) {
            g.setColor(Color.GALRILOR_DARK_BLUE);
            g.drawLine(getX() + 1, getY(), getX() + getWidth() - 2, getY());
        }
    }

    /**
     * Returns if the passed object is equal to this symbol. The equity of two symbols
     * is determined only by the equity of the residues regardless of their selection
     * state or any other property.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FastResidueSymbol)) {
            return false;
        }

        return residue.equals(((FastResidueSymbol) obj).getResidue());
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // Derived only from the residue, which keeps it consistent with equals.
        hash = 29 * hash + residue.hashCode();
        return hash;
    }
}
