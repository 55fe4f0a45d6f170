/*
 * Provides a wizard step with four radio buttons in one group (PDB, AMBER, GROMACS, CHARMM) and
 * keeps the chosen format in a field that each button's listener overwrites. A constructor set of
 * lowercase keys can disable buttons. Only "pdb", "amber" and "gromacs" are checked, and disabling
 * one moves the selection to the next button down. getSelectedFormat returns the field, and
 * getName supplies the fixed step title.
 */
package com.altanor.loader.gui.dynamics;

import com.altanor.loader.StructureFileFormat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.LayoutStyle;

import org.openide.awt.Mnemonics;
import org.openide.util.NbBundle;

public final class OpenStructureVisualPanel extends JPanel {

    private Set<String> omitted = null;
    
    /**
     * Starts as PDB, matching the button that initComponents preselects; it has to be kept in step
     * with the button group by hand.
     */
    private StructureFileFormat format;
    
    /**
     * Creates new form OpenStructureVisualPanel
     */
    public OpenStructureVisualPanel() {
        // The no-argument form disables nothing.
        this(null);
    }
    
    public OpenStructureVisualPanel(Set<String> omitted) {
        format = StructureFileFormat.PDB;
        initComponents();
        // The checks run in the order pdb, amber, gromacs, and each one moves both the selection
        // and the field one button down; e.g. {"pdb", "amber"} ends with GROMACS. The field is set
        // explicitly because setSelected does not fire the action listeners. With only {"amber"},
        // the selection also lands on GROMACS while PDB stays enabled.
        if (omitted != null && omitted.contains("pdb")) {
            pdbRadioButton.setEnabled(false);
            amberRadioButton.setSelected(true);
            format = StructureFileFormat.AMBER;
        }
        if (omitted != null && omitted.contains("amber")) {
            amberRadioButton.setEnabled(false);
            gromacsRadioButton.setSelected(true);
            format = StructureFileFormat.GROMACS;
        }
        if (omitted != null && omitted.contains("gromacs")) {
            gromacsRadioButton.setEnabled(false);
            charmmRadioButton.setSelected(true);
            format = StructureFileFormat.CHARMM;
        }
    }

    /**
     * Fixed step name; the actions' wizard title format inserts the panel component's name as {0}.
     */
    @Override
    public String getName() {
        return "Select structure file format";
    }
    
    /**
     * Returns the last button the user clicked, or the constructor's default if none was clicked.
     */
    public StructureFileFormat getSelectedFormat() {
        return format;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // The ButtonGroup keeps exactly one of the four buttons selected.
        buttonGroup1 = new ButtonGroup();
        StructureFileFormatLabel = new JLabel();
        pdbRadioButton = new JRadioButton();
        amberRadioButton = new JRadioButton();
        gromacsRadioButton = new JRadioButton();
        charmmRadioButton = new JRadioButton();

        Mnemonics.setLocalizedText(StructureFileFormatLabel, NbBundle.getMessage(OpenStructureVisualPanel.class, "OpenStructureVisualPanel.StructureFileFormatLabel.text")); // NOI18N

        buttonGroup1.add(pdbRadioButton);
        // Preselected to match the field's initial PDB value.
        pdbRadioButton.setSelected(true);
        Mnemonics.setLocalizedText(pdbRadioButton, NbBundle.getMessage(OpenStructureVisualPanel.class, "OpenStructureVisualPanel.pdbRadioButton.text")); // NOI18N
        // These listeners fire on user clicks, keeping the format field in step with the visible
        // selection.
        pdbRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                pdbRadioButtonActionPerformed(evt);
            }
        });

        buttonGroup1.add(amberRadioButton);
        Mnemonics.setLocalizedText(amberRadioButton, NbBundle.getMessage(OpenStructureVisualPanel.class, "OpenStructureVisualPanel.amberRadioButton.text")); // NOI18N
        amberRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                amberRadioButtonActionPerformed(evt);
            }
        });

        buttonGroup1.add(gromacsRadioButton);
        Mnemonics.setLocalizedText(gromacsRadioButton, NbBundle.getMessage(OpenStructureVisualPanel.class, "OpenStructureVisualPanel.gromacsRadioButton.text")); // NOI18N
        // Only the GROMACS button has a tooltip.
        gromacsRadioButton.setToolTipText(NbBundle.getMessage(OpenStructureVisualPanel.class, "OpenStructureVisualPanel.gromacsRadioButton.toolTipText")); // NOI18N
        gromacsRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                gromacsRadioButtonActionPerformed(evt);
            }
        });

        buttonGroup1.add(charmmRadioButton);
        Mnemonics.setLocalizedText(charmmRadioButton, NbBundle.getMessage(OpenStructureVisualPanel.class, "OpenStructureVisualPanel.charmmRadioButton.text")); // NOI18N
        charmmRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                charmmRadioButtonActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, the label and all four buttons share one left-aligned column with a
        // stretchable right margin.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(charmmRadioButton)
                    .addComponent(gromacsRadioButton)
                    .addComponent(pdbRadioButton)
                    .addComponent(StructureFileFormatLabel)
                    .addComponent(amberRadioButton))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically, the label comes first, then the buttons from top to bottom, with a bottom
        // gap of at least 176 that absorbs any extra height.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(StructureFileFormatLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(pdbRadioButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(amberRadioButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(gromacsRadioButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(charmmRadioButton)
                .addContainerGap(176, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Each handler writes its own format into the field and nothing else.
     */
    private void amberRadioButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_amberRadioButtonActionPerformed
        format = StructureFileFormat.AMBER;
    }//GEN-LAST:event_amberRadioButtonActionPerformed

    private void pdbRadioButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_pdbRadioButtonActionPerformed
        format = StructureFileFormat.PDB;
    }//GEN-LAST:event_pdbRadioButtonActionPerformed

    private void gromacsRadioButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_gromacsRadioButtonActionPerformed
        format = StructureFileFormat.GROMACS;
    }//GEN-LAST:event_gromacsRadioButtonActionPerformed

    private void charmmRadioButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_charmmRadioButtonActionPerformed
        format = StructureFileFormat.CHARMM;
    }//GEN-LAST:event_charmmRadioButtonActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel StructureFileFormatLabel;
    /**
     * These fields are assigned in initComponents, which the constructor calls before applying the
     * omitted set.
     */
    private JRadioButton amberRadioButton;
    private ButtonGroup buttonGroup1;
    private JRadioButton charmmRadioButton;
    private JRadioButton gromacsRadioButton;
    private JRadioButton pdbRadioButton;
    // End of variables declaration//GEN-END:variables
}
