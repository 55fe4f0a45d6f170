/*
 * Shows a rendered image in a Swing window: the constructor sizes the frame from the shared
 * settings and adds one label, AddImage swaps that label's icon, and ShowFrame makes the window
 * visible.
 */
package cz.galrilor.raytracer.manager;

import cz.galrilor.raytracer.RayTracer;

import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class FrameManager {

    JFrame frame = new JFrame("Raytraced picture");
    JLabel imageLabel = new JLabel();

    public FrameManager() {
        this.frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        // The size is read only once here, so later width or height changes do not resize this
        // frame.
        this.frame.setSize(RayTracer.settings.getWidth(), RayTracer.settings.getHeight());
        this.frame.add(imageLabel);
    }

    public void AddImage(Image image) {
        imageLabel.setIcon(new ImageIcon(image, "raytraced image"));
        frame.repaint();
    }

    public JFrame getFrame() {
        return frame;
    }

    public JLabel getImageLabel() {
        return imageLabel;
    }

    public void ShowFrame() {
        frame.setVisible(true);
    }

}
