/*
 * A painted chain boundary marker for the fast sequence view. It builds the '<id' or 'id>' label
 * and sizes itself from the label's pixel width in the panel's font metrics. It takes its colour
 * from the chain colouring strategy and draws the text centred inside its bounds.
 */
package cz.galrilor.gui.structure.sequence;

import com.altanor.color.Color;
import com.altanor.structure.color.StructureColorProfile;
import com.altanor.structure.color.strategy.ChainColoringStrategy;
import com.altanor.structure.primary.Chain;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

public final class FastChainSymbol extends FastSymbol {

    private Chain chain;

    public FastChainSymbol(Point position, final Chain chain, final FastSequencePanel sequencePanel, boolean start) {
        super(position, sequencePanel);
        this.chain = chain;

        if (start) {
            this.label = "<" + this.chain.getIdentifier();
        } else {
            this.label = this.chain.getIdentifier() + ">";
        }

        int labelTextWidth = sequencePanel.getFontMetrics(LABEL_FONT).stringWidth(this.label);
        // Width is the text width plus 6 pixels of padding, and the height is fixed at 17; a label
        // 14 pixels wide gives a 20x17 symbol.
        size = new Dimension(labelTextWidth + 6, 17);

        refreshColor(sequencePanel.getColorProfile());
    }

    public Chain getChain() {
        return chain;
    }

    public void refreshColor(StructureColorProfile colorProfile) {
        Color color = ChainColoringStrategy.getColor(chain, colorProfile);
        setForeground(color);
    }

    @Override
    protected String newTooltip() {
        return chain.getToolTipText();
    }

    @Override
    public void draw(Graphics g) {
        // The text box starts one pixel below the top and is 7 pixels shorter than the symbol.
        drawCenteredString(g, label, getX(), getY() + 1, getWidth(), getHeight() - 7);
    }
}
