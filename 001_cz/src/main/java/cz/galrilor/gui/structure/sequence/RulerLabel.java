package cz.galrilor.gui.structure.sequence;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Label (JLabel) used in sequence ruler.
 *
 */
public class RulerLabel extends JLabel {

    /**
     * Creates new ruler label with given text.
     *
     * @param label text
     */
    public RulerLabel(String label) {
        setText(label);
        setFont(new Font("SansSerif", Font.PLAIN, 8));
        // Starts 1 × 12 with equal minimum, preferred and maximum, so the label adds no width to
        // the ruler until updateSize gives it a real size.
        Dimension size = new Dimension(1, 12);
        setPreferredSize(size);
        setMinimumSize(size);
        setMaximumSize(size);
        setVerticalAlignment(SwingConstants.BOTTOM);
        setHorizontalAlignment(SwingConstants.LEFT);
    }

    /**
     * Updates size of label
     *
     * @param d new size
     */
    public void updateSize(Dimension d) {
        // All three bounds are set to d so the layout keeps exactly that size.
        this.setPreferredSize(d);
        this.setMinimumSize(d);
        this.setMaximumSize(d);
    }
}
