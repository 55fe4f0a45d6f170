/*
 * Shows one residue type as a labelled check box inside a bordered light-blue box, for use in a
 * list of residue types. The constructor builds the nested components through initComponents, then
 * sets colors, the label, the initial selection and a tooltip. When a
 * ComputationIncludedItemsPanel is supplied, each action on the check box asks it to update its
 * included and excluded residues. getLabel, isSelected and getIdef let callers read the row back,
 * and setSelected and setEnabled change it from outside.
 */
package cz.galrilor.gui.tunnel;

import com.altanor.color.Color;

import cz.galrilor.gui.controls.ComputationIncludedItemsPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

import org.openide.util.NbBundle;

public class ResidueTypePanel extends JPanel {

    /**
     * Opaque identifier passed in by the caller; this class only stores it and hands it back
     * through getIdef.
     */
    private String idef = null;
    /**
     * Panel told about each check box action; it stays null when the four-argument constructor is
     * used, and then toggling only changes the check box itself.
     */
    private ComputationIncludedItemsPanel includedItemsPanel = null;
    private JCheckBox residueTypeCheckBox;
    private JPanel residueTypePanel;
    private JPanel wrapperPanel;

    public ResidueTypePanel(String label, boolean selected, String idef, String toolTip) {
        this(null, label, selected, idef, toolTip);
    }

    public ResidueTypePanel(ComputationIncludedItemsPanel includedItemsPanel, String label, boolean selected, String idef, String toolTip) {
        // initComponents must run first, since every statement below dereferences components it
        // creates.
        initComponents();
        this.idef = idef;
        this.includedItemsPanel = includedItemsPanel;
        wrapperPanel.setBackground(Color.LIGHT_BLUE_BACKGROUND);
        wrapperPanel.setBorder(BorderFactory.createLineBorder(Color.GALRILOR_LIGHT_BLUE));
        residueTypePanel.setBackground(Color.LIGHT_BLUE_BACKGROUND);
        residueTypeCheckBox.setBackground(Color.LIGHT_BLUE_BACKGROUND);

        // Replaces the bundle text set in initComponents, so getLabel returns this label rather
        // than the bundle string.
        residueTypeCheckBox.setText(label);
        residueTypeCheckBox.setSelected(selected);
        // The label is checked before toolTip, so for "AA" and "HOH" any tooltip passed in is
        // ignored; any other label with a null toolTip is shown as a ligand, e.g. label "HEM" with
        // toolTip null gives "Ligand".
        if ("AA".equals(label)) {
            wrapperPanel.setToolTipText("Amino Acids");
        } else if ("HOH".equals(label)) {
            wrapperPanel.setToolTipText("Water");
        } else if (toolTip == null) {
            wrapperPanel.setToolTipText("Ligand");
        } else {
            wrapperPanel.setToolTipText(toolTip);
        }
    }

    public String getLabel() {
        return residueTypeCheckBox.getText();
    }

    public boolean isSelected() {
        return residueTypeCheckBox.isSelected();
    }

    public void setSelected(boolean state) {
        residueTypeCheckBox.setSelected(state);
    }

    public String getIdef() {
        return idef;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        residueTypeCheckBox.setEnabled(enabled);
    }

    /**
     * Nests the check box in residueTypePanel, which fills wrapperPanel, which in turn fills this
     * panel across its width at its preferred height.
     */
    private void initComponents() {

        wrapperPanel = new JPanel();
        residueTypePanel = new JPanel();
        residueTypeCheckBox = new JCheckBox();

        setBackground(new java.awt.Color(255, 255, 255));
        // Leaves two pixels of empty space below the row, which separates rows stacked one under
        // another.
        setBorder(BorderFactory.createEmptyBorder(0, 0, 2, 0));

        wrapperPanel.setBorder(BorderFactory.createLineBorder(Color.GALRILOR_LIGHT_BLUE));

        residueTypePanel.setBackground(Color.LIGHT_BLUE_BACKGROUND);

        residueTypeCheckBox.setText(NbBundle.getMessage(ResidueTypePanel.class, "ResidueTypePanel.residueTypeCheckBox.text")); // NOI18N
        residueTypeCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                residueTypeCheckBoxActionPerformed(evt);
            }
        });

        GroupLayout residueTypePanelLayout = new GroupLayout(residueTypePanel);
        residueTypePanel.setLayout(residueTypePanelLayout);
        residueTypePanelLayout.setHorizontalGroup(
            residueTypePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(residueTypePanelLayout.createSequentialGroup()
                .addComponent(residueTypeCheckBox)
                .addContainerGap(101, Short.MAX_VALUE))
        );
        residueTypePanelLayout.setVerticalGroup(
            residueTypePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(residueTypeCheckBox)
        );

        GroupLayout wrapperPanelLayout = new GroupLayout(wrapperPanel);
        wrapperPanel.setLayout(wrapperPanelLayout);
        wrapperPanelLayout.setHorizontalGroup(
            wrapperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(residueTypePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        wrapperPanelLayout.setVerticalGroup(
            wrapperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(residueTypePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(wrapperPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(wrapperPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
    }

    private void residueTypeCheckBoxActionPerformed(ActionEvent evt) {
        // Null when no included-items panel was given, in which case there is nothing to
        // recompute.
        if (includedItemsPanel != null) {
            includedItemsPanel.updateIncludedExcludedResidues();
        }
    }
}
