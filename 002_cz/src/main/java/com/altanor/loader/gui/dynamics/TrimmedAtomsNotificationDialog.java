/*
 * Modal-style notice built on AbstractDialog that shows a caller-supplied text, an OK button and a
 * do-not-show-again check box. The constructor lays out the widgets, then hides the icon and
 * replaces the label text. Both the OK button and closing the window end the dialog with RET_OK,
 * so the caller cannot tell the two apart. After the dialog closes, the caller reads
 * isDoNotShowAgain to decide whether to show it again.
 */
package com.altanor.loader.gui.dynamics;

import com.altanor.core.gui.dialog.AbstractDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.LayoutStyle.ComponentPlacement;

import org.openide.util.NbBundle;

public class TrimmedAtomsNotificationDialog extends AbstractDialog {

    private JCheckBox dontShowCheckBox;
    private JLabel iconLabel;
    private JButton okButton;
    private JLabel textLabel;

    /**
     * initComponents must run first because it creates the labels. The text set here then
     * overrides the bundle text assigned during layout.
     */
    public TrimmedAtomsNotificationDialog(String text) {
        initComponents();
        setTitle("Notification");
        // Hidden after layout, so its space in the layout remains, but nothing is drawn there.
        iconLabel.setVisible(false);
        textLabel.setText(text);
    }

    /**
     * Reflects the check box at the moment of the call, so it is meant to be read once the dialog
     * has been closed.
     */
    public boolean isDoNotShowAgain() {
        return dontShowCheckBox.isSelected();
    }

    private void initComponents() {

        okButton = new JButton();
        textLabel = new JLabel();
        dontShowCheckBox = new JCheckBox();
        iconLabel = new JLabel();

        // Routes the window close button through closeDialog, so it gives the same result code as
        // OK.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                closeDialog(evt);
            }
        });

        okButton.setText(NbBundle.getMessage(TrimmedAtomsNotificationDialog.class, "TrimmedAtomsNotificationDialog.okButton.text")); 
        okButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        textLabel.setText(NbBundle.getMessage(TrimmedAtomsNotificationDialog.class, "TrimmedAtomsNotificationDialog.textLabel.text")); 

        dontShowCheckBox.setText(NbBundle.getMessage(TrimmedAtomsNotificationDialog.class, "TrimmedAtomsNotificationDialog.dontShowCheckBox.text")); 
        dontShowCheckBox.setActionCommand(NbBundle.getMessage(TrimmedAtomsNotificationDialog.class, "TrimmedAtomsNotificationDialog.dontShowCheckBox.actionCommand")); 
        // The icon is loaded from the classpath, and its label text comes from the bundle like the
        // other labels.
        iconLabel.setIcon(new ImageIcon(getClass().getResource("/resources/icons/question.png"))); // NOI18N
        iconLabel.setText(NbBundle.getMessage(TrimmedAtomsNotificationDialog.class, "TrimmedAtomsNotificationDialog.iconLabel.text")); // NOI18N

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, the icon sits at the left with 4-pixel gaps on both sides. To its right is
        // a column holding the text label above a row with the check box and OK. OK is held at 60
        // pixels wide.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(4, 4, 4)
                .addComponent(iconLabel)
                .addGap(4, 4, 4)
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(dontShowCheckBox)
                        .addPreferredGap(ComponentPlacement.RELATED, 71, Short.MAX_VALUE)
                        .addComponent(okButton, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE))
                    .addComponent(textLabel))
                .addContainerGap())
        );
        // Vertically, the text sits 11 pixels from the top. A stretchable gap pushes the check box
        // and OK row to the bottom, with the two aligned on their baseline. The icon is placed
        // beside them at the top.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(11, 11, 11)
                        .addComponent(textLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(layout.createParallelGroup(Alignment.BASELINE, false)
                            .addComponent(okButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(dontShowCheckBox)))
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(iconLabel)))
                .addContainerGap())
        );

        // Sizes the dialog to its components' preferred sizes, which includes the bundle text
        // present at this point.
        pack();
    }

    private void okButtonActionPerformed(ActionEvent evt) {
        // Passes RET_OK like the close handler does, so the result code is the same on both paths.
        doClose(RET_OK);
    }

    /**
     * Closing the window is treated the same as pressing OK.
     */
    private void closeDialog(WindowEvent evt) {
        doClose(RET_OK);
    }
}
