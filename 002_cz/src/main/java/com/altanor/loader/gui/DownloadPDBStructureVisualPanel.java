/*
 * Collects a four-character PDB structure code and a writable destination directory for a
 * download, plus three optional flags hidden behind an advanced-options toggle. The constructor
 * builds the components, clears the code, fills the destination from the GALRILOR_DOWNLOAD_DIR
 * configuration parameter and the overwrite flag from OVERWRITE_FILES, then hides the advanced
 * boxes. Each caret move in the code field calls fireChange, so the owner that registered a
 * listener through setChangeListener is told to re-check validateInput. The overwrite box writes
 * its state back into the shared configuration at once, while the other two boxes are only read
 * through their getters.
 */
package com.altanor.loader.gui;

import com.altanor.configuration.Configuration;
import com.altanor.core.gui.util.JTextFieldLimit;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.openide.util.Lookup;
import org.openide.util.NbBundle;

@SuppressWarnings("serial")
public final class DownloadPDBStructureVisualPanel extends JPanel {

    /**
     * Shared configuration found through the global Lookup; it supplies the download directory and
     * the overwrite default and receives the overwrite choice.
     */
    private Configuration configuration = Lookup.getDefault()
            .lookup(Configuration.class);
    /**
     * Single listener, replaced by each setChangeListener call; fireChange calls it directly, so a
     * listener must be set before any caret update reaches fireChange.
     */
    private ChangeListener changeListener;

    /**
     * Creates new form DownloadPDBStructureVisualPanel
     */
    public DownloadPDBStructureVisualPanel() {
        // initComponents must run first because every step below uses the components it creates.
        initComponents();
        // Replaces the code text loaded from the resource bundle in initComponents with an empty
        // field.
        clearCode();
        // Likewise replaces the bundle text of the destination field with the configured download
        // directory.
        refreshDestination();
        // Overrides the selected state set in initComponents with the stored value; the cast and
        // unboxing require OVERWRITE_FILES to hold a non-null Boolean, otherwise this throws.
        overwriteFilesCheckBox.setSelected((Boolean) configuration.getParameter("OVERWRITE_FILES"));
        // The advanced boxes start hidden while the toggle box itself stays visible and
        // unselected, so the two agree.
        setAdvancedOptionsVisible(false);
    }

    /**
     * Returns a fixed prompt text in place of the component name, so a name given through setName
     * is not returned here.
     */
    @Override
    public String getName() {
        return "Fill in structure PDB code (e.g. 1cqw)";
    }

    /**
     * Valid only when the trimmed code has exactly four characters and the destination path is one
     * File.canWrite accepts; for example " 1cqw " trims to "1cqw" and passes, while "1cq" or a
     * blank field fails. canWrite is false for a path that does not exist, so a typed but missing
     * directory also fails.
     */
    public boolean validateInput() {
        if (getCode() == null || getCode().trim().equals("")
                || getCode().trim().length() != 4) {
            return false;
        }

        if (!new File(getDestination()).canWrite()) {
            return false;
        }

        return true;
    }

    /**
     * Sets the change listener of this panel.
     *
     * @param listener
     *            the change listener.
     */
    public void setChangeListener(ChangeListener listener) {
        this.changeListener = listener;
    }

    /**
     * Fires a state change on the change listener.
     */
    public void fireChange() {
        // Called on each caret update of the code field; the event's source is this panel.
        changeListener.stateChanged(new ChangeEvent(this));
    }

    /**
     * Returns the PDB structure code.
     *
     * @return the PDB structure code.
     */
    public String getCode() {
        // Returns the raw field text, surrounding spaces included; validateInput trims only for
        // its own check.
        return codeTextField.getText();
    }

    /**
     * Returns the PDB structure file destination.
     *
     * @return the PDB structure file destination.
     */
    public String getDestination() {
        return destinationTextField.getText();
    }

    /**
     * Returns true if download ony option is selected.
     *
     * @return true if download ony option is selected.
     */
    public Boolean getDownloadOnly() {
        // Readable even while the box is hidden; it starts unselected.
        return downloadOnlyCheckBox.isSelected();
    }

    /**
     * Returns true if download and include obsolete option is selected.
     *
     * @return true if download and include obsolete option is selected.
     */
    public Boolean isIncludeObsoleteEnabled() {
        // Starts selected, as set in initComponents, and keeps that value while hidden.
        return includeObsoleteCheckBox.isSelected();
    }

    /**
     * Reflects the box, which also mirrors the OVERWRITE_FILES parameter after each click.
     */
    public Boolean isOverwriteExistingFilesEnabled() {
        return overwriteFilesCheckBox.isSelected();
    }

    /**
     * Clears the code text field.
     */
    public final void clearCode() {
        // A null text empties the field, as JTextField treats null like empty text.
        codeTextField.setText(null);
    }

    /**
     * Refreshes the destination.
     */
    public final void refreshDestination() {
        // The cast requires GALRILOR_DOWNLOAD_DIR to hold a String; calling this discards any
        // directory typed or chosen earlier.
        String destinationPath = (String) configuration
                .getParameter("GALRILOR_DOWNLOAD_DIR");
        destinationTextField.setText(destinationPath);
    }

    /**
     * Only toggles visibility; the three values stay as they were and the getters still return
     * them.
     */
    private void setAdvancedOptionsVisible(boolean visible) {
        downloadOnlyCheckBox.setVisible(visible);
        includeObsoleteCheckBox.setVisible(visible);
        overwriteFilesCheckBox.setVisible(visible);
    }

    /**
     * Initializes the form components.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        codeLabel = new JLabel();
        codeTextField = new JTextField();
        destinationLabel = new JLabel();
        destinationTextField = new JTextField();
        changeButton = new JButton();
        downloadOnlyCheckBox = new JCheckBox();
        includeObsoleteCheckBox = new JCheckBox();
        overwriteFilesCheckBox = new JCheckBox();
        advancedOptionCheckBox = new JCheckBox();

        org.openide.awt.Mnemonics.setLocalizedText(codeLabel, NbBundle.getMessage(DownloadPDBStructureVisualPanel.class,
                "DownloadPDBStructureVisualPanel.codeLabel.text")); // NOI18N

        // JTextFieldLimit built with 4 is installed as the document before any text is set, so the
        // bundle text below is inserted through it.
        codeTextField.setDocument(new JTextFieldLimit(4));

        codeTextField.setText(org.openide.util.NbBundle.getMessage(DownloadPDBStructureVisualPanel.class,
                "DownloadPDBStructureVisualPanel.codeTextField.text")); // NOI18N
        // Every caret move, whether from typing, deleting or clicking, reaches fireChange.
        codeTextField.addCaretListener(new CaretListener() {
            public void caretUpdate(CaretEvent evt) {
                codeTextFieldCaretUpdate(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(destinationLabel, NbBundle.getMessage(DownloadPDBStructureVisualPanel.class,
                "DownloadPDBStructureVisualPanel.destinationLabel.text")); // NOI18N

        // Placeholder text, replaced by refreshDestination in the constructor.
        destinationTextField.setText(org.openide.util.NbBundle.getMessage(DownloadPDBStructureVisualPanel.class, "DownloadPDBStructureVisualPanel.destinationTextField.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(changeButton, NbBundle.getMessage(DownloadPDBStructureVisualPanel.class,
                "DownloadPDBStructureVisualPanel.changeButton.text")); // NOI18N
        changeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                changeButtonActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(downloadOnlyCheckBox, NbBundle.getMessage(DownloadPDBStructureVisualPanel.class,
                "DownloadPDBStructureVisualPanel.downloadOnlyCheckBox.text")); // NOI18N

        // Default for the include-obsolete flag; unlike the overwrite box, nothing resets it from
        // configuration.
        includeObsoleteCheckBox.setSelected(true);
        org.openide.awt.Mnemonics.setLocalizedText(includeObsoleteCheckBox, NbBundle.getMessage(DownloadPDBStructureVisualPanel.class, "DownloadPDBStructureVisualPanel.includeObsoleteCheckBox.text")); // NOI18N

        // Overridden in the constructor by the OVERWRITE_FILES value.
        overwriteFilesCheckBox.setSelected(true);
        org.openide.awt.Mnemonics.setLocalizedText(overwriteFilesCheckBox, NbBundle.getMessage(DownloadPDBStructureVisualPanel.class, "DownloadPDBStructureVisualPanel.overwriteFilesCheckBox.text")); // NOI18N
        overwriteFilesCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                overwriteFilesCheckBoxActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(advancedOptionCheckBox, NbBundle.getMessage(DownloadPDBStructureVisualPanel.class, "DownloadPDBStructureVisualPanel.advancedOptionCheckBox.text")); // NOI18N
        advancedOptionCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                advancedOptionCheckBoxActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The 21-pixel gap indents the three advanced boxes under the toggle; the destination
        // field stretches from 290 pixels, with the change button at its right.
        layout.setHorizontalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                        .addGap(21, 21, 21)
                                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                                .addComponent(overwriteFilesCheckBox)
                                                .addComponent(downloadOnlyCheckBox)
                                                .addComponent(includeObsoleteCheckBox))
                                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addGroup(layout.createSequentialGroup()
                                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                                                        .addComponent(destinationTextField, GroupLayout.DEFAULT_SIZE, 290, Short.MAX_VALUE)
                                                        .addPreferredGap(ComponentPlacement.RELATED)
                                                        .addComponent(changeButton))
                                                .addGroup(layout.createSequentialGroup()
                                                        .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                                                .addComponent(advancedOptionCheckBox)
                                                                .addComponent(codeLabel)
                                                                .addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
                                                                        .addComponent(codeTextField, Alignment.LEADING)
                                                                        .addComponent(destinationLabel, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                                .addGap(0, 0, Short.MAX_VALUE)))
                        .addContainerGap())))
                );
        // Top to bottom: code label and field, destination label, destination field beside the
        // change button on a shared baseline, the toggle, then the three advanced boxes.
        layout.setVerticalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(codeLabel)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(codeTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(destinationLabel)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(destinationTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(changeButton))
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(advancedOptionCheckBox)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(downloadOnlyCheckBox)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(includeObsoleteCheckBox)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(overwriteFilesCheckBox)
                        .addContainerGap(88, Short.MAX_VALUE))
                );

        overwriteFilesCheckBox.getAccessibleContext().setAccessibleDescription(NbBundle.getMessage(DownloadPDBStructureVisualPanel.class,
                "DownloadPDBStructureVisualPanel.overwriteFilesCheckBox.AccessibleContext.accessibleDescription")); // NOI18N
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Opens a directory-only chooser starting at the current destination text; only an approved
     * choice replaces the field, so cancelling leaves it unchanged.
     */
    private void changeButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_changeButtonActionPerformed
        final JFileChooser fileChooser = new JFileChooser(
                destinationTextField.getText());
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        final int result = fileChooser.showDialog(this, "Choose Destination");

        if (result == JFileChooser.APPROVE_OPTION) {
            destinationTextField.setText(fileChooser.getSelectedFile()
                    .toString());
            validateInput();
        }
    }//GEN-LAST:event_changeButtonActionPerformed

    private void codeTextFieldCaretUpdate(CaretEvent evt) {//GEN-FIRST:event_codeTextFieldCaretUpdate
        fireChange();
    }//GEN-LAST:event_codeTextFieldCaretUpdate

    private void overwriteFilesCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_overwriteFilesCheckBoxActionPerformed
        // Writes through to the shared configuration at once, so the choice outlives this panel
        // and becomes the value the next panel reads in its constructor.
        configuration.setParameter("OVERWRITE_FILES", overwriteFilesCheckBox.isSelected());
    }//GEN-LAST:event_overwriteFilesCheckBoxActionPerformed

    private void advancedOptionCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_advancedOptionCheckBoxActionPerformed
        // Ties the advanced boxes' visibility to the toggle's current state.
        setAdvancedOptionsVisible(advancedOptionCheckBox.isSelected());
    }//GEN-LAST:event_advancedOptionCheckBoxActionPerformed
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JCheckBox advancedOptionCheckBox;
    private JButton changeButton;
    private JLabel codeLabel;
    private JTextField codeTextField;
    private JLabel destinationLabel;
    private JTextField destinationTextField;
    private JCheckBox downloadOnlyCheckBox;
    private JCheckBox includeObsoleteCheckBox;
    private JCheckBox overwriteFilesCheckBox;
    // End of variables declaration//GEN-END:variables
}
