/*
 * Builds a dialog that collects where and how to save a tunnel chart as a PNG image, then hands
 * the choices back through getters. The caller fills the fields with the setters and shows the
 * dialog. After it closes, the caller calls save() once to learn whether Save was pressed, and
 * getSaveFile() and getImage() then give the target file and the rendered picture. While the
 * proportion box is ticked, keepRatio ties the width and height spinners together using the ratio
 * captured when the box changed state. The adjusting flag stops the two spinners from updating
 * each other in a loop.
 */
package cz.galrilor.tunnelgraph.save;

import cz.galrilor.tunnelgraph.chart.TunnelChart;
import cz.galrilor.tunnelgraph.chartpanel.TunnelChartPanel;
import cz.galrilor.tunnelgraph.template.Template;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

import org.openide.util.NbBundle;

/**
 * Dialog saving a tunnel chart to a PNG image: the folder, the file name, the size of the image and
 * the template (look) of the chart. After it closes, {@link #save()} tells whether to save.
 */
public class SaveAsDialog extends JDialog {

    /**
     * The chart that getImage renders; the dialog never replaces it.
     */
    private final TunnelChart chart;

    private final JTextField directoryField = new JTextField(25);
    private final JTextField fileNameField = new JTextField("chart.png", 25);
    /**
     * Sizes are in pixels, 10 to 20000 in steps of 10; the defaults 1024 x 768 match the starting
     * ratio below.
     */
    private final JSpinner widthSpinner = new JSpinner(new SpinnerNumberModel(1024, 10, 20000, 10));
    private final JSpinner heightSpinner = new JSpinner(new SpinnerNumberModel(768, 10, 20000, 10));
    private final JCheckBox constrainCheckBox = new JCheckBox(NbBundle.getMessage(SaveAsDialog.class, "SaveAsDialog.constrainCheckBox.text"));
    private final JComboBox<Template> templateComboBox = new JComboBox<>();

    /**
     * Set only by the Save and Cancel buttons, and cleared again when save() reads it.
     */
    private boolean save = false;
    /**
     * Width divided by height, used by keepRatio; recomputed whenever the proportion box is
     * toggled or setConstrainProportion runs.
     */
    private double ratio = 1024.0 / 768.0;
    /**
     * True while keepRatio writes to a spinner, so the change event that write fires is ignored
     * instead of adjusting the first spinner back.
     */
    private boolean adjusting = false;

    public SaveAsDialog(TunnelChart chart, Frame parent, boolean modal) {
        super(parent, NbBundle.getMessage(SaveAsDialog.class, "SaveAsDialog.title"), modal);
        this.chart = chart;

        JPanel form = new JPanel(new GridBagLayout());
        form.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        JButton browseButton = new JButton(NbBundle.getMessage(SaveAsDialog.class, "SaveAsDialog.browseButton.text"));
        browseButton.addActionListener(e -> browse());
        JPanel directoryPanel = new JPanel(new BorderLayout(5, 0));
        directoryPanel.add(directoryField, BorderLayout.CENTER);
        directoryPanel.add(browseButton, BorderLayout.EAST);

        // Rows are placed by fixed grid indices, so inserting a row means renumbering the later
        // ones.
        addRow(form, 0, "SaveAsDialog.directoryLabel.text", directoryPanel);
        addRow(form, 1, "SaveAsDialog.fileNameLabel.text", fileNameField);
        addRow(form, 2, "SaveAsDialog.widthLabel.text", widthSpinner);
        addRow(form, 3, "SaveAsDialog.heightLabel.text", heightSpinner);
        addRow(form, 4, null, constrainCheckBox);
        addRow(form, 5, "SaveAsDialog.templateLabel.text", templateComboBox);

        widthSpinner.addChangeListener(e -> keepRatio(true));
        heightSpinner.addChangeListener(e -> keepRatio(false));
        // Toggling the box captures the current size as the ratio to keep, e.g. 1200 x 600 gives
        // 2.0.
        constrainCheckBox.addActionListener(e -> ratio = (double) getChartWidth() / getChartHeight());

        JButton saveButton = new JButton(NbBundle.getMessage(SaveAsDialog.class, "SaveAsDialog.saveButton.text"));
        saveButton.addActionListener(e -> {
            save = true;
            dispose();
        });
        JButton cancelButton = new JButton(NbBundle.getMessage(SaveAsDialog.class, "SaveAsDialog.cancelButton.text"));
        cancelButton.addActionListener(e -> {
            save = false;
            dispose();
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(saveButton);
        buttons.add(cancelButton);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(form, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Pressing Enter in the dialog triggers Save.
        getRootPane().setDefaultButton(saveButton);
        pack();
        setLocationRelativeTo(parent);
    }

    /**
     * Puts the label, when a key is given, in column 0 and the component in column 1, where it
     * stretches with the dialog. A null key leaves column 0 empty, as for the check box, whose own
     * text serves as its label.
     */
    private static void addRow(JPanel form, int row, String labelKey, JComponent component) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = row;
        c.insets = new Insets(2, 2, 2, 2);
        c.anchor = GridBagConstraints.WEST;
        if (labelKey != null) {
            c.gridx = 0;
            form.add(new JLabel(NbBundle.getMessage(SaveAsDialog.class, labelKey)), c);
        }
        c.gridx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        form.add(component, c);
    }

    private void browse() {
        // The chooser opens at whatever text the directory field holds and only lets folders be
        // picked; on approval the field gets the absolute path, and on cancel it is left as is.
        JFileChooser chooser = new JFileChooser(GetSaveDirectory());
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if (chooser.showDialog(this, NbBundle.getMessage(SaveAsDialog.class, "SaveAsDialog.browseButton.text")) == JFileChooser.APPROVE_OPTION) {
            directoryField.setText(chooser.getSelectedFile().getAbsolutePath());
        }
    }

    /**
     * Recomputes the other side from the side just changed. With ratio 1024/768 ≈ 1.333, typing
     * width 1200 sets height round(1200 / 1.333) = 900; results below 10 are raised to 10, the
     * spinner minimum.
     */
    private void keepRatio(boolean widthChanged) {
        if (adjusting || !constrainCheckBox.isSelected()) {
            return;
        }
        adjusting = true;
        if (widthChanged) {
            heightSpinner.setValue(Math.max(10, (int) Math.round(getChartWidth() / ratio)));
        } else {
            widthSpinner.setValue(Math.max(10, (int) Math.round(getChartHeight() * ratio)));
        }
        adjusting = false;
    }

    /**
     * @return true once after the dialog was closed with Save
     */
    public boolean save() {
        // Reading clears the flag, so a second call without another Save returns false.
        boolean result = save;
        save = false;
        return result;
    }

    public String GetSaveDirectory() {
        return directoryField.getText();
    }

    public void setSaveDirectoy(String directory) {
        directoryField.setText(directory);
    }

    /**
     * @return the chosen file, with the .png extension
     */
    public File getSaveFile() {
        // Surrounding spaces are trimmed first, then a name not ending in .png (in any case) gets
        // the extension appended: "chart" becomes "chart.png", while "Plot.PNG" stays.
        String name = fileNameField.getText().trim();
        if (!name.toLowerCase().endsWith(".png")) {
            name += ".png";
        }
        return new File(GetSaveDirectory(), name);
    }

    public int getChartWidth() {
        // The spinner model was built from int values, so its value is an Integer.
        return (Integer) widthSpinner.getValue();
    }

    /**
     * While the proportion box is ticked, this also changes the height through keepRatio, so set
     * the size before ticking the box.
     */
    public void setChartWidth(int width) {
        widthSpinner.setValue(width);
    }

    public int getChartHeight() {
        return (Integer) heightSpinner.getValue();
    }

    public void setChartHeight(int height) {
        heightSpinner.setValue(height);
    }

    public boolean isConstrainProportion() {
        return constrainCheckBox.isSelected();
    }

    public void setConstrainProportion(boolean constrain) {
        constrainCheckBox.setSelected(constrain);
        // The ratio is taken from the spinners as they are now, so call this after setChartWidth
        // and setChartHeight.
        ratio = (double) getChartWidth() / getChartHeight();
    }

    public void setTemplates(Set<Template> templates) {
        // The combo box lists the templates in the set's iteration order.
        templateComboBox.setModel(new DefaultComboBoxModel<>(templates.toArray(new Template[0])));
    }

    public Template getSelectedTemplate() {
        // Null when no template is selected or the list is empty.
        return (Template) templateComboBox.getSelectedItem();
    }

    public void setSelectedTemplate(Template template) {
        templateComboBox.setSelectedItem(template);
    }

    /**
     * @return the chart drawn in the chosen size with the chosen template
     */
    public BufferedImage getImage() {
        Template template = getSelectedTemplate();
        // Without a selected template, the chart is drawn with the look it already has.
        if (template != null) {
            // the panel styles its chart with the template
            TunnelChartPanel panel = new TunnelChartPanel(chart);
            panel.setTemplate(template);
            // The throwaway panel is taken off the template's listeners right after styling, so it
            // does not stay registered with the template.
            template.removeListener(panel);
        }
        // Renders at the spinner size, independent of the size of any panel on screen.
        return chart.createBufferedImage(getChartWidth(), getChartHeight());
    }
}
