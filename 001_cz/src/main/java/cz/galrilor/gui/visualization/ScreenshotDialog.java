/*
 * Collects the output file, pixel size and background transparency for a screenshot, then passes
 * them to the RenderManager from the global Lookup and asks for a refresh. The starting size comes
 * from the window registered as VisualizationTopComponent, or is 800x600 when that window is
 * absent or not laid out. Its ratio is fixed once as aspect. While the aspect box is ticked, a
 * change listener on each spinner recomputes the other spinner through follow, guarded by the
 * updating flag. The chosen folder is stored in Configuration so the next dialog starts there.
 */
package cz.galrilor.gui.visualization;

import com.altanor.color.Color;
import com.altanor.configuration.Configuration;
import com.altanor.core.utilities.file.FileUtilities;

import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingRefresher;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.openide.util.Lookup;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

/**
 * Asks for the file and the size of a screenshot of the 3D view and requests it from the
 * RenderManager. The size starts at the size of the view; with "keep aspect ratio" changing one
 * side changes the other. The image format follows the file extension (png, jpg, bmp).
 */
public class ScreenshotDialog extends JDialog {

    /**
     * Read for the starting folder and the background colour, and written with the folder of each
     * accepted screenshot.
     */
    private final Configuration configuration = Lookup.getDefault().lookup(Configuration.class);
    private final JTextField fileField = new JTextField(30);
    private final JSpinner widthSpinner;
    private final JSpinner heightSpinner;
    private final JCheckBox keepAspect = new JCheckBox("Keep aspect ratio", true);
    private final JCheckBox transparent = new JCheckBox("Transparent background", false);
    /**
     * Width over height of the starting size, e.g. 800x600 gives 1.333. It stays fixed even after
     * both sides are edited with the box unticked.
     */
    private final double aspect;
    /**
     * True while follow writes the other spinner, so the listener fired by that write returns at
     * once instead of writing back.
     */
    private boolean updating;

    public ScreenshotDialog(Frame parent, boolean modal) {
        super(parent, modal);

        int width = 800;
        int height = 600;
        TopComponent tc = WindowManager.getDefault().findTopComponent("VisualizationTopComponent");
        // A window that is not yet laid out reports a size of 0, which would make aspect 0 or
        // infinite; in that case the 800x600 default is kept.
        if (tc != null && tc.getWidth() > 0 && tc.getHeight() > 0) {
            width = tc.getWidth();
            height = tc.getHeight();
        }
        aspect = (double) width / height;
        widthSpinner = new JSpinner(new SpinnerNumberModel(width, 16, 20000, 1));
        heightSpinner = new JSpinner(new SpinnerNumberModel(height, 16, 20000, 1));
        // A width change scales the height by 1/aspect, and a height change scales the width by
        // aspect. For example, with aspect 1.6, width 1000 sets height 625 and height 500 sets
        // width 800.
        widthSpinner.addChangeListener(e -> follow(widthSpinner, heightSpinner, 1 / aspect));
        heightSpinner.addChangeListener(e -> follow(heightSpinner, widthSpinner, aspect));

        String dir = (String) configuration.getParameter(Configuration.PARAM_SCREENSHOT_DIRECTORY);
        // The default file is screenshot.png in the last stored folder, or in the user's home
        // directory when no folder is stored yet.
        fileField.setText(new File(dir != null ? dir : System.getProperty("user.home"), "screenshot.png").getPath());

        JButton browse = new JButton("Browse...");
        browse.addActionListener(e -> browse());
        JButton ok = new JButton("Take screenshot");
        ok.addActionListener(e -> takeScreenshot());
        JButton cancel = new JButton("Cancel");
        cancel.addActionListener(e -> dispose());

        JPanel form = new JPanel(new GridBagLayout());
        form.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(3, 3, 3, 3);
        c.anchor = GridBagConstraints.WEST;
        c.gridx = 0;
        c.gridy = 0;
        form.add(new JLabel("File:"), c);
        c.gridx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        form.add(fileField, c);
        c.gridx = 2;
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0;
        form.add(browse, c);
        c.gridx = 0;
        c.gridy = 1;
        form.add(new JLabel("Width:"), c);
        c.gridx = 1;
        form.add(widthSpinner, c);
        c.gridx = 0;
        c.gridy = 2;
        form.add(new JLabel("Height:"), c);
        c.gridx = 1;
        form.add(heightSpinner, c);
        c.gridx = 1;
        c.gridy = 3;
        form.add(keepAspect, c);
        c.gridy = 4;
        form.add(transparent, c);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(form, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(ok);
        pack();
        setLocationRelativeTo(parent);
    }

    /**
     * Rounds changed times ratio to the nearest pixel and raises it to at least 16, the spinner
     * minimum. With ratio 0.75, width 21 gives 15.75, which rounds to 16; width 17 gives 12.75,
     * which rounds to 13 and is raised to 16. Nothing happens when the box is unticked or a follow
     * is already running.
     */
    private void follow(JSpinner changed, JSpinner other, double ratio) {
        if (updating || !keepAspect.isSelected()) {
            return;
        }
        // The flag must be set before setValue, because that call fires the other spinner's change
        // listener synchronously.
        updating = true;
        other.setValue((int) Math.max(16, Math.round((Integer) changed.getValue() * ratio)));
        updating = false;
    }

    private void browse() {
        // The chooser opens in the folder of the current path with that file preselected.
        JFileChooser chooser = new JFileChooser(new File(fileField.getText()).getParentFile());
        chooser.setFileFilter(new FileNameExtensionFilter("Images (png, jpg, bmp)", "png", "jpg", "jpeg", "bmp"));
        chooser.setSelectedFile(new File(fileField.getText()));
        if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
            File file = chooser.getSelectedFile();
            // A name without a dot gets .png appended, so shot becomes shot.png. Any name
            // containing a dot is kept as chosen, whatever its extension.
            if (!file.getName().contains(".")) {
                file = new File(file.getPath() + ".png");
            }
            fileField.setText(file.getPath());
        }
    }

    private void takeScreenshot() {
        // Trimming and making the path absolute means a relative name resolves against the working
        // directory, and getParentFile below then has a folder to store.
        File file = new File(fileField.getText().trim()).getAbsoluteFile();
        // An unwritable file is reported and the dialog stays open; nothing is stored or
        // requested.
        if (!FileUtilities.canWrite(file)) {
            JOptionPane.showMessageDialog(this, "Cannot write to the file " + file, getTitle(), JOptionPane.ERROR_MESSAGE);
            return;
        }
        // The folder is saved only after the write check passes, so a rejected path never becomes
        // the next default.
        configuration.setParameter(Configuration.PARAM_SCREENSHOT_DIRECTORY, file.getParentFile().getAbsolutePath());

        RenderManager renderManager = Lookup.getDefault().lookup(RenderManager.class);
        // The background colour is read from the BACKGROUND_COLOR parameter and sent with the
        // transparent flag. The dialog then asks for a refresh and closes without checking the
        // outcome.
        renderManager.requestScreenshot(file, (Integer) widthSpinner.getValue(), (Integer) heightSpinner.getValue(),
                transparent.isSelected(), (Color) configuration.getParameter("BACKGROUND_COLOR"));
        RenderingRefresher.requestRefresh();
        dispose();
    }
}
