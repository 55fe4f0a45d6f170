package cz.galrilor.gui.utilities;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthTextFieldUI;

/**
 * Highlights the text field according to the background color. This is only applied with GTK.
 */
public class ColoredTextFieldUI extends SynthTextFieldUI {
    private final Color defaultBackground;
    private static BufferedImage bi;

    public static void enableColoredBackground(JTextField tf) {
        enableColoredBackground(tf, tf.getBackground());
    }

    public static void enableColoredBackgroundForce(JTextField tf) {
        // With no default background, the field is highlighted whenever it is enabled
        enableColoredBackground(tf, null);
    }

    private static void enableColoredBackground(JTextField tf, Color defaultBackground) {
        if (!LookAndFeelUtils.isGTKLookAndFeel()) {
            return;
        }
        ColoredTextFieldUI ui = new ColoredTextFieldUI(defaultBackground);
        tf.setUI(ui);
    }

    private ColoredTextFieldUI(Color defaultBackground) {
        this.defaultBackground = defaultBackground;
    }

    @Override
    public void update(Graphics g, JComponent c) {
        // This test must match the one in paint. Paint tints the shared image, which holds this
        // field's pixels only when update takes the else branch.
        if (!c.isEnabled() || c.getBackground().equals(defaultBackground)) {
            super.update(g, c);
        } else {
            // Paint into the shared image first, then copy it to the screen
            updateImage(c);
            g.drawImage(bi, 0, 0, null);
        }
    }

    private void updateImage(JComponent c) {
        // The image is shared by all colored fields and only ever grows, so it is always at least
        // as large as the field being painted.
        if (bi == null || bi.getWidth() < c.getWidth() || bi.getHeight() < c.getHeight()) {
            bi = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_ARGB);
        }
        // Paint runs inside this call with the image's graphics and tints the image directly
        // before the text is drawn.
        super.update(bi.getGraphics(), c);
    }

    @Override
    protected void paint(SynthContext context, Graphics g) {
        JComponent c = context.getComponent();
        Color bkg = c.getBackground();
        if (c.isEnabled() && !bkg.equals(defaultBackground)) {
            // Tint the area around the editor rectangle with the background color
            Rectangle rect = getVisibleEditorRect();

            // Rows above and below the editor
            int top = rect.y - 3;
            int bottom = rect.y + rect.height + 2;

            modulateRow(bi, top, rect.x - 2, rect.width + 4, bkg);
            modulateRow(bi, bottom, rect.x - 2, rect.width + 4, bkg);

            // Rows spanning the editor height, slightly wider than the editor
            for (int y = rect.y - 2; y < rect.y + rect.height + 2; y++) {
                modulateRow(bi, y, rect.x - 3, rect.width + 6, bkg);
            }
        }
        super.paint(context, g);
    }

    /**
     * Every pixel from (x, y) to (x + width - 1, y) must lie inside the image, otherwise getRGB or
     * setRGB throws ArrayIndexOutOfBoundsException.
     */
    private void modulateRow(BufferedImage bi, int y, int x, int width, Color color) {
        for (int rx = x; rx < x + width; rx++) {
            int pixel = modulate(bi.getRGB(rx, y), color);
            bi.setRGB(rx, y, pixel);
        }
    }

    /**
     * Multiplies each RGB channel by the matching channel of the given color and keeps alpha
     * unchanged. Example: red 255 with color red 200 gives round(1.0 * 200) = 200, and red 128
     * gives round(0.502 * 200) = 100. White pixels take on the color while dark pixels stay dark.
     */
    private int modulate(int argb, Color color) {
        float r = ((argb >> 16) & 0xFF) / 255f;
        float g = ((argb >> 8) & 0xFF) / 255f;
        float b = (argb & 0xFF) / 255f;
        return (argb & 0xFF000000)
                | (Math.round(r * color.getRed()) << 16)
                | (Math.round(g * color.getGreen()) << 8)
                | (Math.round(b * color.getBlue()));
    }
}
