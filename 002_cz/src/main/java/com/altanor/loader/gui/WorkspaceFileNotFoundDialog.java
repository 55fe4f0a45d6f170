/*
 * Tells the user that files for a structure in the workspace could not be found and lets them
 * choose replacements. One constructor shows only a message and takes the multi-selection flag;
 * the other also lists the missing file names and always allows several files. The choose button
 * opens a chooser limited to PDB and PQR, stores its selection in files and file and closes with
 * RET_OK; the cancel button, or cancelling the chooser, closes with RET_CANCEL. Callers read
 * getFiles or getFile after the dialog closes; both stay null unless a choice was approved.
 */
package com.altanor.loader.gui;

import com.altanor.configuration.Configuration;
import com.altanor.core.gui.dialog.AbstractDialog;
import com.altanor.loader.pdb.PDBStructureFileFilter;
import com.altanor.loader.pqr.PQRStructureFileFilter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Collection;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.WindowConstants;
import javax.swing.filechooser.FileFilter;

import org.openide.util.Lookup;
import org.openide.util.NbBundle;

@SuppressWarnings("serial")
public class WorkspaceFileNotFoundDialog extends AbstractDialog {

    /**
     * Supplies GALRILOR_HOME_DIR as the chooser's start directory.
     */
    private Configuration configuration = Lookup.getDefault()
            .lookup(Configuration.class);
    /**
     * Read only when the chooser opens, to decide between one and several files.
     */
    private boolean enableMultiSel;
    /**
     * Left null until the chooser is approved, then set from getSelectedFiles.
     */
    private File[] files;
    /**
     * Left null until the chooser is approved, then set from getSelectedFile.
     */
    private File file;

    /**
     * Creates new form WorkspaceFileNotFoundDialog
     *
     * @param structureName name of the structure whose files are missing
     * @param enableMultiSel whether more files can be chosen at once
     */
    public WorkspaceFileNotFoundDialog(String structureName, boolean enableMultiSel) {
        // initComponents must come first because the label and text area are created there.
        initComponents();
        missingLabel.setText("Could not find file(s) for structure " + structureName + " contained in the workspace.");
        // This form has no names to list, so the text area is hidden and pack shrinks the dialog
        // around what is left.
        missingTextArea.setVisible(false);
        pack();

        // Set after pack because only the choose button reads it.
        this.enableMultiSel = enableMultiSel;
    }
    
        /**
         * Lists the missing files by name only, not by path, so two files with the same name in
         * different directories appear as two identical lines.
         */
        public WorkspaceFileNotFoundDialog(String structureName, Collection<File> files) {
        initComponents();
        StringBuilder sb = new StringBuilder();
        // The html wrapper lets the label honour the br line breaks.
        sb.append("<html>Could not find file(s) for structure ").append(structureName).append(" contained in the workspace.<br><br>Missing files:</html>");        
        missingLabel.setText(sb.toString());
        // Reuses the builder for the list once the label text has been taken from it.
        sb.setLength(0);
        int count = 0;
        for(File f : files) {
            sb.append(f.getName());            
            // Puts a newline between names but none after the last: for a.pdb and b.pdb the text
            // is "a.pdb\nb.pdb", and an empty collection leaves the area empty.
            if(count < files.size() -1) {
                sb.append("\n");
            }
            count ++;
        }
        missingTextArea.setText(sb.toString());
        pack();
        // This form always allows several replacements, matching a list of several missing files.
        enableMultiSel = true;
    }
    

    /**
     * Null until the chooser is approved; after that, the array the chooser returned.
     */
    public File[] getFiles() {
        return files;
    }

    /**
     * Null until the chooser is approved; after that, the chooser's single selected file.
     */
    public File getFile() {
        return file;
    }

    /**
     * Initializes the form components.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        missingLabel = new JLabel();
        cancelButton = new JButton();
        chooseButton = new JButton();
        jScrollPane1 = new JScrollPane();
        missingTextArea = new JTextArea();

        // Closing from the window frame disposes the dialog without running either button handler.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(org.openide.util.NbBundle.getMessage(WorkspaceFileNotFoundDialog.class, "WorkspaceFileNotFoundDialog.title")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(missingLabel, NbBundle.getMessage(WorkspaceFileNotFoundDialog.class, "WorkspaceFileNotFoundDialog.missingLabel.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(cancelButton, NbBundle.getMessage(WorkspaceFileNotFoundDialog.class, "WorkspaceFileNotFoundDialog.cancelButton.text")); // NOI18N
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(chooseButton, NbBundle.getMessage(WorkspaceFileNotFoundDialog.class, "WorkspaceFileNotFoundDialog.chooseButton.text")); // NOI18N
        chooseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chooseButtonActionPerformed(evt);
            }
        });

        // Read-only, five rows by twenty columns as preferred size, inside the scroll pane so a
        // long list scrolls.
        missingTextArea.setEditable(false);
        missingTextArea.setColumns(20);
        missingTextArea.setRows(5);
        jScrollPane1.setViewportView(missingTextArea);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The stretchable zero gap in the button row pushes the choose and cancel buttons to the
        // right edge.
        layout.setHorizontalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                                                .addGap(0, 0, Short.MAX_VALUE)
                                                .addComponent(chooseButton)
                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                .addComponent(cancelButton))
                                        .addComponent(missingLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 396, Short.MAX_VALUE))
                                .addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(missingLabel)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jScrollPane1)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                                        .addComponent(cancelButton)
                                        .addComponent(chooseButton))
                                .addContainerGap())
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Closes with RET_CANCEL and leaves files and file unchanged.
     */
    private void cancelButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_cancelButtonActionPerformed
        doClose(RET_CANCEL);
    }//GEN-LAST:event_cancelButtonActionPerformed

    private void chooseButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_chooseButtonActionPerformed
        // Starts at GALRILOR_HOME_DIR rather than the last source directory, and offers only PDB and
        // PQR.
        final JFileChooser chooser = new JFileChooser((String) configuration.getParameter("GALRILOR_HOME_DIR"));
        final FileFilter defaultFilter = new PDBStructureFileFilter().asChooserFilter();
        chooser.addChoosableFileFilter(defaultFilter);
        chooser.addChoosableFileFilter(new PQRStructureFileFilter().asChooserFilter());
        chooser.setFileFilter(defaultFilter);
        chooser.setMultiSelectionEnabled(enableMultiSel);
        chooser.setDialogTitle("Open Structure File(s)");
        // Opened without a parent component.
        final int returnVal = chooser.showOpenDialog(null);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            // Both are read from the same chooser, so callers can use whichever matches the
            // selection mode.
            files = chooser.getSelectedFiles();
            file = chooser.getSelectedFile();
            // RET_OK marks an approved choice. Every other outcome closes with RET_CANCEL, so the
            // dialog always closes after this button.
            doClose(RET_OK);
        } else {
            doClose(RET_CANCEL);
        }

    }//GEN-LAST:event_chooseButtonActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton cancelButton;
    private JButton chooseButton;
    private JScrollPane jScrollPane1;
    private JLabel missingLabel;
    private JTextArea missingTextArea;
    // End of variables declaration//GEN-END:variables
}
