/*
 * Opens the screenshot dialog with its icon and title set before it is shown.
 */
package cz.galrilor.gui.visualization;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;

public final class ScreenShotAction implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent e) {

        ScreenshotDialog dialog = new ScreenshotDialog(null, true);

        // ImageIcon with a string reads a file path relative to the working directory, not a
        // classpath resource.
        dialog.setIconImage(new ImageIcon("resources/galrilor_icon.png").getImage());
        dialog.setTitle("Screenshot");
        dialog.setVisible(true);
    }
}
