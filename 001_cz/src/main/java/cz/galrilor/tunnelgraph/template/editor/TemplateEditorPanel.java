/*
 * Builds an editing form for one chart template, one row per setting, and writes each change into
 * the template as soon as a control fires. The constructor adds the rows through addColor,
 * addFontSize, addCheckBox and addRow. Every helper ends in addRow, which places the row at the
 * next grid index, so the call order in the constructor is the top-to-bottom order on screen. The
 * controls start from the template's current values and read the template again when editing,
 * rather than keeping their own copy.
 */
package cz.galrilor.tunnelgraph.template.editor;

import com.altanor.color.Color;

import cz.galrilor.tunnelgraph.template.Template;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import org.jfree.chart.plot.PlotOrientation;
import org.openide.util.NbBundle;

/**
 * Edits the look a chart template gives to charts: colours, fonts, outline, orientation and which
 * parts are shown. Every change is written to the template at once (so charts using it follow).
 */
public class TemplateEditorPanel extends JPanel {

    private final Template template;
    /**
     * Next free grid row; incremented by each addRow call.
     */
    private int row = 0;

    public TemplateEditorPanel(Template template) {
        this.template = template;
        setLayout(new GridBagLayout());
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        addColor("TemplateEditorPanel.titleColor", template::getTitleColor, template::setTitleColor);
        addFontSize("TemplateEditorPanel.titleFont", template::getTitleFont, template::setTitleFont);
        addColor("TemplateEditorPanel.axisColor", template::getAxisColor, template::setAxisColor);
        addFontSize("TemplateEditorPanel.axisFont", template::getAxisFont, template::setAxisFont);
        addFontSize("TemplateEditorPanel.tickLabelsFont", template::getTickLabelsFont, template::setTickLabelsFont);
        addColor("TemplateEditorPanel.backgroundColor", template::getBackgroundColor, template::setBackgroundColor);
        addColor("TemplateEditorPanel.outlineColor", template::getOutlineColor, template::setOutlineColor);

        // The template's current outline width must lie in 0–20, because SpinnerNumberModel
        // rejects a start value outside its bounds with IllegalArgumentException.
        JSpinner outline = new JSpinner(new SpinnerNumberModel(template.getOutlineStroke(), 0, 20, 1));
        outline.addChangeListener(e -> template.setOutlineStroke((Integer) outline.getValue()));
        addRow("TemplateEditorPanel.outlineStroke", outline);

        JComboBox<String> orientation = new JComboBox<>(new String[]{
            NbBundle.getMessage(TemplateEditorPanel.class, "TemplateEditorPanel.vertical"),
            NbBundle.getMessage(TemplateEditorPanel.class, "TemplateEditorPanel.horizontal")});
        // Index 0 is vertical and 1 is horizontal; any orientation other than HORIZONTAL,
        // including none, shows as vertical.
        orientation.setSelectedIndex(PlotOrientation.HORIZONTAL.equals(template.getOrientation()) ? 1 : 0);
        orientation.addActionListener(e -> template.setOrientation(
                orientation.getSelectedIndex() == 1 ? PlotOrientation.HORIZONTAL : PlotOrientation.VERTICAL));
        addRow("TemplateEditorPanel.orientation", orientation);

        addCheckBox("TemplateEditorPanel.showTitle", template.isShowTitle(), template::setShowTitle);
        addCheckBox("TemplateEditorPanel.showLegend", template.isShowLegend(), template::setShowLegend);
        addCheckBox("TemplateEditorPanel.showTickLabels", template.isShowTickLabels(), template::setShowTickLabels);
        addCheckBox("TemplateEditorPanel.showTickMarks", template.isShowTickMarks(), template::setShowTickMarks);
    }

    public Template getTemplate() {
        return template;
    }

    private void addRow(String labelKey, JComponent component) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = row++;
        c.insets = new Insets(2, 2, 2, 2);
        c.anchor = GridBagConstraints.WEST;
        if (labelKey != null) {
            c.gridx = 0;
            add(new JLabel(NbBundle.getMessage(TemplateEditorPanel.class, labelKey)), c);
        }
        c.gridx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        add(component, c);
    }

    private void addColor(String labelKey, Supplier<Color> getter, Consumer<Color> setter) {
        JButton button = new JButton("   ");
        // The button's background is the colour swatch; the template's colour type is converted to
        // an AWT colour with toColor and back with its constructor.
        button.setBackground(getter.get().toColor());
        button.addActionListener(e -> {
            // The chooser starts from the colour the template holds now. A cancelled chooser
            // returns null, which leaves both the template and the swatch unchanged.
            java.awt.Color chosen = JColorChooser.showDialog(this, NbBundle.getMessage(TemplateEditorPanel.class, labelKey), getter.get().toColor());
            if (chosen != null) {
                setter.accept(new Color(chosen));
                button.setBackground(chosen);
            }
        });
        addRow(labelKey, button);
    }

    private void addFontSize(String labelKey, Supplier<Font> getter, Consumer<Font> setter) {
        // Font sizes are limited to 4–72 points, and the template font's size must already lie in
        // that range or the model constructor throws.
        JSpinner size = new JSpinner(new SpinnerNumberModel(getter.get().getSize(), 4, 72, 1));
        // The new font is derived from the template's current font, so family and style are kept
        // and only the size changes, e.g. from 12 to 14.
        size.addChangeListener(e -> setter.accept(getter.get().deriveFont(((Integer) size.getValue()).floatValue())));
        addRow(labelKey, size);
    }

    private void addCheckBox(String labelKey, boolean value, Consumer<Boolean> setter) {
        // The check box carries its own text, so its row has no separate label.
        JCheckBox box = new JCheckBox(NbBundle.getMessage(TemplateEditorPanel.class, labelKey), value);
        box.addActionListener(e -> setter.accept(box.isSelected()));
        addRow(null, box);
    }
}
