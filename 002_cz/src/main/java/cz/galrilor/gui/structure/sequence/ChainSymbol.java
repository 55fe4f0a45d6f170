/*
 * A fixed-size Swing panel that shows a chain boundary marker: the chain identifier with a leading
 * '<' at a start or a trailing '>' at an end, coloured by the chain colouring strategy. The outer
 * panel carries a matte border and wraps an inner light-blue panel that holds the label. A left
 * click on the label asks the sequence panel's selection controller to invert the chain's
 * selection. refreshColor can be called again later to recolour the label when the colour profile
 * changes.
 */
package cz.galrilor.gui.structure.sequence;

import com.altanor.color.Color;
import com.altanor.structure.color.StructureColorProfile;
import com.altanor.structure.color.strategy.ChainColoringStrategy;
import com.altanor.structure.primary.Chain;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

public final class ChainSymbol extends JPanel {

    public static final Font LABEL_FONT = new Font("Monospaced", Font.PLAIN, 14);
    public static final int DEFAULT_OUTER_HORIZ_SIZE = 18;
    public static final int DEFAULT_OUTER_VERT_SIZE = 20;
    public static final int DEFAULT_LABEL_HORIZ_SIZE = 17;
    public static final int DEFAULT_LABEL_VERT_SIZE = 17;
    /**
     * Top, bottom and right lines only, with no left edge.
     */
    private static final Border OUTSIDE_BORDER = BorderFactory.createMatteBorder(1, 0, 1, 1, Color.LIGHT_BLUE_BACKGROUND);
    private static final Border BORDER_NORMAL = BorderFactory.createMatteBorder(1, 0, 0, 0, Color.LIGHT_BLUE_BACKGROUND);
    private Chain chain;
    private JPanel wrapperPanel;
    private JLabel label;

    public ChainSymbol(final Chain chain, final SequencePanel sequencePanel, boolean start) {
        this.chain = chain;

        // Preferred, minimum and maximum sizes are all 18x20, so a BoxLayout parent can neither
        // stretch nor shrink the symbol.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        setPreferredSize(new Dimension(DEFAULT_OUTER_HORIZ_SIZE, DEFAULT_OUTER_VERT_SIZE));
        setMinimumSize(new Dimension(DEFAULT_OUTER_HORIZ_SIZE, DEFAULT_OUTER_VERT_SIZE));
        setMaximumSize(new Dimension(DEFAULT_OUTER_HORIZ_SIZE, DEFAULT_OUTER_VERT_SIZE));

        if (start) {
            label = new JLabel("<" + this.chain.getIdentifier());
        } else {
            label = new JLabel(this.chain.getIdentifier() + ">");
        }
        label.setToolTipText(chain.getToolTipText());
        label.setPreferredSize(new Dimension(DEFAULT_LABEL_HORIZ_SIZE, DEFAULT_LABEL_VERT_SIZE));
        label.setMaximumSize(new Dimension(DEFAULT_LABEL_HORIZ_SIZE, DEFAULT_LABEL_VERT_SIZE));
        label.setMinimumSize(new Dimension(DEFAULT_LABEL_HORIZ_SIZE, DEFAULT_LABEL_VERT_SIZE));
        // Must come after the label is created, because refreshColor sets the label's foreground
        // and would throw a NullPointerException on a null label.
        refreshColor(sequencePanel.getColorProfile());

        setBorder(OUTSIDE_BORDER);
        wrapperPanel = new JPanel();
        wrapperPanel.setLayout(new BoxLayout(wrapperPanel, BoxLayout.Y_AXIS));
        wrapperPanel.setBackground(Color.LIGHT_BLUE_BACKGROUND);
        add(wrapperPanel);

        label.setFont(LABEL_FONT);
        label.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                // Only the primary button toggles the selection; middle and right clicks are
                // ignored.
                if (e.getButton() == MouseEvent.BUTTON1) {
                    sequencePanel.getSelectionController().invert(chain);
                }
            }
        });

        wrapperPanel.add(label);
        wrapperPanel.setBorder(BORDER_NORMAL);
    }

    public Chain getChain() {
        return chain;
    }

    public void refreshColor(StructureColorProfile colorProfile) {
        Color color = ChainColoringStrategy.getColor(chain, colorProfile);
        label.setForeground(color.toColor());
        label.repaint();
    }
}
