/*
 * Shows a yes/no/cancel question with an icon, a message and a "don't show again" check box, with
 * all texts taken from the class's resource bundle. The constructor builds and packs the
 * components. The three button handlers and the window-closing listener each pass one status code
 * to doClose. doClose is the single exit: it stores the code, writes the check box state to the
 * module preferences unless the code is cancel, and then hides and disposes the window. The check
 * box is read only at that moment, so ticking it before closing has no effect of its own.
 */
package cz.galrilor.workspace.impl.gui;

import com.altanor.core.gui.dialog.AbstractDialog;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.prefs.Preferences;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import org.openide.util.NbBundle;
import org.openide.util.NbPreferences;

/**
 * Asks whether to save the workspace. The result goes to returnStatus: RET_OK for Yes, RET_NO for
 * No or closing the window, RET_CANCEL for Cancel. Yes and No also store the "don't show again"
 * choice in the module preferences.
 */
public class SaveWorkspaceQuestionDialog extends AbstractDialog {

    /**
     * Status for No and for closing the window. doClose tells Cancel apart only by comparing
     * codes, so this value has to stay different from the RET_OK and RET_CANCEL codes that come
     * from the superclass.
     */
    public static final int RET_NO = 2;

    /** Creates new form SaveWorkspaceQuestionDialog */
    public SaveWorkspaceQuestionDialog() {
        initComponents();
        setTitle("Question");
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        yesButton = new JButton();
        noButton = new JButton();
        iconLabel = new JLabel();
        textLabel = new JLabel();
        cancelButton = new JButton();
        dontShowCheckBox = new JCheckBox();

        // Closing the window through its frame is treated as No. It therefore also saves the check
        // box state, where Cancel would leave the preference untouched.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                closeDialog(evt);
            }
        });

        // Each text is looked up by key in the bundle next to this class, and NbBundle throws
        // MissingResourceException when a key is absent, so renaming a key here needs the same
        // change in the bundle.
        yesButton.setText(NbBundle.getMessage(SaveWorkspaceQuestionDialog.class, "SaveWorkspaceQuestionDialog.yesButton.text")); // NOI18N
        yesButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                yesButtonActionPerformed(evt);
            }
        });

        noButton.setText(NbBundle.getMessage(SaveWorkspaceQuestionDialog.class, "SaveWorkspaceQuestionDialog.noButton.text")); // NOI18N
        noButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                noButtonActionPerformed(evt);
            }
        });

        // The icon is loaded from this absolute classpath path. If the image is missing,
        // getResource returns null and building the ImageIcon fails with a NullPointerException.
        iconLabel.setIcon(new ImageIcon(getClass().getResource("/cz/galrilor/workspace/impl/gui/question.png"))); // NOI18N
        iconLabel.setText(NbBundle.getMessage(SaveWorkspaceQuestionDialog.class, "SaveWorkspaceQuestionDialog.iconLabel.text")); // NOI18N

        textLabel.setText(NbBundle.getMessage(SaveWorkspaceQuestionDialog.class, "SaveWorkspaceQuestionDialog.textLabel.text")); // NOI18N

        cancelButton.setText(NbBundle.getMessage(SaveWorkspaceQuestionDialog.class, "SaveWorkspaceQuestionDialog.cancelButton.text")); // NOI18N
        cancelButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        dontShowCheckBox.setText(NbBundle.getMessage(SaveWorkspaceQuestionDialog.class, "SaveWorkspaceQuestionDialog.dontShowCheckBox.text")); // NOI18N
        dontShowCheckBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                dontShowCheckBoxActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally: the icon, an 11 pixel gap, then a column with the message above a row of
        // check box, Yes at a fixed preferred width of 67, No and Cancel; the trailing gap absorbs
        // any extra width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(iconLabel)
                .addGap(11, 11, 11)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(textLabel)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(dontShowCheckBox)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(yesButton, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(noButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cancelButton)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Yes and No are forced to the same width, so a longer No label in some language still
        // gives two equal buttons.
        layout.linkSize(SwingConstants.HORIZONTAL, new Component[] {noButton, yesButton});

        // Vertically the message sits 28 pixels from the top with 23 pixels below it, and the
        // button row is aligned on the text baseline. The icon runs in a separate parallel group
        // anchored at the top.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(28, 28, 28)
                .addComponent(textLabel)
                .addGap(23, 23, 23)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE, false)
                    .addComponent(yesButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(noButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(dontShowCheckBox)
                    .addComponent(cancelButton))
                .addContainerGap())
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(iconLabel)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Pressing Enter clicks Yes, which ends in doClose with RET_OK.
        getRootPane().setDefaultButton(yesButton);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void yesButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_yesButtonActionPerformed
        doClose(RET_OK);
    }//GEN-LAST:event_yesButtonActionPerformed

    private void noButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_noButtonActionPerformed
        doClose(RET_NO);
    }//GEN-LAST:event_noButtonActionPerformed

    /** Closes the dialog */
    private void closeDialog(WindowEvent evt) {//GEN-FIRST:event_closeDialog
        doClose(RET_NO);
    }//GEN-LAST:event_closeDialog

    private void cancelButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_cancelButtonActionPerformed
        // Cancel is the only result that leaves the stored preference unchanged.
        doClose(RET_CANCEL);
    }//GEN-LAST:event_cancelButtonActionPerformed

    private void dontShowCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_dontShowCheckBoxActionPerformed
    }//GEN-LAST:event_dontShowCheckBoxActionPerformed
//<editor-fold defaultstate="collapsed" desc="GEN-BEGIN:variables">
    // Variables declaration//GEN-BEGIN:variables
    private JButton cancelButton;
    private JCheckBox dontShowCheckBox;
    private JLabel iconLabel;
    private JButton noButton;
    private JLabel textLabel;
    private JButton yesButton;
    // End of variables declaration//GEN-END:variables
//</editor-fold>

    @Override
    protected void doClose(int retStatus) {
        returnStatus = retStatus;
        // the "don't show again" choice is remembered unless the dialog was cancelled
        if (returnStatus != RET_CANCEL) {
            // The value under "check" is the inverse of the box: a ticked box stores false and an
            // unticked one stores true, in the preferences node NetBeans keeps for this module.
            Preferences pref = NbPreferences.forModule(SaveWorkspaceQuestionDialog.class);
            pref.putBoolean("check", !dontShowCheckBox.isSelected());
        }
        setVisible(false);
        // dispose releases the window's native resources, and returnStatus stays readable on the
        // object afterwards.
        dispose();
    }
}
