package cz.galrilor.tunnelgraph;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JLayeredPane;

/**
 * Layered pane of the tunnel graph window: the graphs fill it (palette layer), the panels of the
 * layers above lie over its top edge at their preferred height.
 */
public class TunnelGraphLayeredPane extends JLayeredPane {

    @Override
    public void doLayout() {
        for (Component c : getComponents()) {
            // getLayer returns an int, so PALETTE_LAYER is unboxed and compared by value.
            if (getLayer(c) == PALETTE_LAYER) {
                c.setBounds(0, 0, getWidth(), getHeight());
            } else {
                // Overlay panels are capped at the pane height, so a taller panel is cut off
                // rather than overflowing.
                c.setBounds(0, 0, getWidth(), Math.min(getHeight(), c.getPreferredSize().height));
            }
        }
    }

    @Override
    public Dimension getPreferredSize() {
        // Takes the largest preferred width and height over all layers; an empty pane gives 0x0.
        Dimension d = new Dimension();
        for (Component c : getComponents()) {
            d.width = Math.max(d.width, c.getPreferredSize().width);
            d.height = Math.max(d.height, c.getPreferredSize().height);
        }
        return d;
    }

    @Override
    public Dimension getMinimumSize() {
        Dimension d = new Dimension();
        for (Component c : getComponents()) {
            // Only the graphs set the minimum, so overlays never keep the window from shrinking.
            // If several components lie in that layer, the last one wins.
            if (getLayer(c) == PALETTE_LAYER) {
                d = c.getMinimumSize();
            }
        }
        return d;
    }
}
