/*
 * A panel that paints ruler labels in a row, placing each one at a running x that starts at 3 and
 * advances by the label's width. Callers add or clear the labels, and updateSize pins the minimum,
 * maximum and preferred sizes to a single dimension. Only labels that overlap the clip are
 * repositioned and drawn.
 */
package cz.galrilor.gui.structure.sequence;

import com.altanor.color.Color;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class FastRulerPanel extends JPanel {

    private static final Font FONT = new Font("SansSerif", Font.PLAIN, 8);
    private List<FastRulerLabel> labels;

    public FastRulerPanel() {
        labels = new ArrayList<FastRulerLabel>();
    }

    public void addLabel(FastRulerLabel lbl) {
        labels.add(lbl);
    }

    public void removeAllLabels() {
        labels.clear();
    }

    public void updateSize(Dimension d) {
        setMinimumSize(d);
        setMaximumSize(d);
        setPreferredSize(d);
    }

    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        //Enable antialiased text for ruler labels
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        int min = g2d.getClipBounds().x;
        int max = min + g2d.getClipBounds().width;

        int width;
        Dimension size;
        int x = 3;
        g.setFont(FONT);
        g.setColor(Color.DARK_GRAY);
        for (FastRulerLabel l : labels) {
            size = l.getSize();
            width = size.width;

            // Labels that end before the clip still advance x, so the later labels land at the
            // same place on every repaint.
            if (x + width < min) {
                x += width;
                continue;
            }

            // Once a label starts past the clip's right edge, no later label can be visible.
            if (x > max) {
                break;
            }

            l.setPosition(x, 0);
            l.draw(g);
            x += width;
        }
    }
}
