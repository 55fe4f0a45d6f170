/*
 * Modal dialog for sending an error report by mail. The user sees a timestamped header, can enter
 * an email and a description, and can review or edit the application log in a second modal dialog
 * before sending. The shared ReportLog holds the raw log, any saved edit and an edited flag. The
 * edit dialog writes to it, and the report action reads the edited text only while that flag is
 * set. Sending gathers stack traces from ErrorManager and calls SendMail.send; only on success
 * does it close the dialog, clear the recorded errors and reset the flag.
 */
package cz.galrilor.gui.utilities;

import com.altanor.core.utilities.reporting.SendMail;
import com.altanor.log.LogController;
import com.altanor.log.ReportLog;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import one.util.streamex.EntryStream;

import org.openide.awt.Mnemonics;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;
import org.openide.windows.WindowManager;

public class ReportDialog extends JDialog {

    /**
     * Source of the recorded errors whose stack traces go into the report; they are cleared only
     * after a successful send.
     */
    private ErrorManager em = Lookup.getDefault().lookup(ErrorManager.class);
    private LogController lc = Lookup.getDefault().lookup(LogController.class);
    /**
     * Must be declared after lc, since field initializers run in textual order and this one reads
     * lc. The log's edited state is not owned by this dialog: Cancel and a successful send reset
     * the flag, while Back and closing the window leave it set.
     */
    private ReportLog log = (ReportLog) lc.getLogListener(ReportLog.class);
    /**
     * Millisecond-precision pattern used only for the header line built in the constructor.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    /**
     * Null when opened without a parent ExceptionDialog, in which case the back button is hidden.
     */
    private final ExceptionDialog exceptionDialog;

    /**
     * Reports with the current time as timestamp, no error name and no back button.
     */
    public ReportDialog() {
        this(Calendar.getInstance().getTime(), null, null);
    }

    /**
     * Creates new form ReportDialog
     *  @param timestamp timestamp of the error
     * @param error name of the error
     * @param exceptionDialog dialog to return to with the back button, or null
     */
    public ReportDialog(Date timestamp,String error, ExceptionDialog exceptionDialog) {
        // The owner comes from a static helper because no instance method may run before super
        // returns; true makes the dialog modal.
        super(getMainWindow(),true);
        this.exceptionDialog = exceptionDialog;
        initComponents();
        // initComponents packs only this dialog, so the separate edit-log dialog is sized here
        // before it can first be shown.
        logDialog.pack();
        
        // Replaces the bundle placeholder header. For example, an error of "NullPointerException"
        // gives the formatted time followed by " - NullPointerException", and a null error gives
        // the formatted time alone.
        String dateTime = dateFormat.format(timestamp);
        if (error != null) {
            headerTextField.setText(dateTime + " - " + error);
        } else {
            headerTextField.setText(dateTime);
        }
        
        // Back must stay hidden without a parent dialog, because its handler calls setVisible on
        // exceptionDialog.
        backButton.setVisible(exceptionDialog != null);
        // Centres the dialog on its owner, the main window.
        setLocationRelativeTo(getParent());
    }

    /**
     * Main window of the NetBeans platform window system, used as the owner of this modal dialog.
     */
    private static Frame getMainWindow() {
        return WindowManager.getDefault().getMainWindow();
    }

    /**
     * Builds the components of both dialogs, wires each button to its handler and lays them out
     * with GroupLayout. The edit-log dialog gets its title and layout here, but it is sized only
     * in the constructor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        logDialog = new JDialog();
        cancelLogButton = new JButton();
        saveLogButton = new JButton();
        jScrollPane2 = new JScrollPane();
        logTextArea = new JTextArea();
        jScrollPane1 = new JScrollPane();
        reportTextArea = new JTextArea();
        reportButton = new JButton();
        cancelButton = new JButton();
        headerTextField = new JTextField();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        backButton = new JButton();
        jLabel3 = new JLabel();
        logCheckBox = new JCheckBox();
        logButton = new JButton();
        emailText = new JTextField();
        jLabel4 = new JLabel();

        logDialog.setTitle(NbBundle.getMessage(ReportDialog.class, "ReportDialog.logDialog.title")); // NOI18N
        // Modal, so logButtonActionPerformed blocks in setVisible until save or cancel hides this
        // dialog.
        logDialog.setModal(true);

        Mnemonics.setLocalizedText(cancelLogButton, NbBundle.getMessage(ReportDialog.class, "ReportDialog.cancelLogButton.text")); // NOI18N
        cancelLogButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cancelLogButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(saveLogButton, NbBundle.getMessage(ReportDialog.class, "ReportDialog.saveLogButton.text")); // NOI18N
        saveLogButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                saveLogButtonActionPerformed(evt);
            }
        });

        logTextArea.setColumns(30);
        logTextArea.setRows(10);
        jScrollPane2.setViewportView(logTextArea);

        GroupLayout logDialogLayout = new GroupLayout(logDialog.getContentPane());
        logDialog.getContentPane().setLayout(logDialogLayout);
        logDialogLayout.setHorizontalGroup(
            logDialogLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(logDialogLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(logDialogLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, logDialogLayout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(saveLogButton, GroupLayout.PREFERRED_SIZE, 98, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cancelLogButton, GroupLayout.PREFERRED_SIZE, 98, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 500, Short.MAX_VALUE))
                .addContainerGap())
        );
        logDialogLayout.setVerticalGroup(
            logDialogLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, logDialogLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 175, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(logDialogLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(cancelLogButton)
                    .addComponent(saveLogButton))
                .addContainerGap())
        );

        // Closing with the window control disposes the dialog without resetting the log's edited
        // flag, unlike Cancel.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(NbBundle.getMessage(ReportDialog.class, "ReportDialog.title")); // NOI18N

        reportTextArea.setColumns(20);
        reportTextArea.setRows(4);
        jScrollPane1.setViewportView(reportTextArea);

        Mnemonics.setLocalizedText(reportButton, NbBundle.getMessage(ReportDialog.class, "ReportDialog.reportButton.text")); // NOI18N
        reportButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                reportButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(cancelButton, NbBundle.getMessage(ReportDialog.class, "ReportDialog.cancelButton.text")); // NOI18N
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        // Placeholder only; the constructor always overwrites it with the timestamped header.
        headerTextField.setText(NbBundle.getMessage(ReportDialog.class, "ReportDialog.headerTextField.text")); // NOI18N

        Mnemonics.setLocalizedText(jLabel1, NbBundle.getMessage(ReportDialog.class, "ReportDialog.jLabel1.text")); // NOI18N

        Mnemonics.setLocalizedText(jLabel2, NbBundle.getMessage(ReportDialog.class, "ReportDialog.jLabel2.text")); // NOI18N

        Mnemonics.setLocalizedText(backButton, NbBundle.getMessage(ReportDialog.class, "ReportDialog.backButton.text")); // NOI18N
        backButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                backButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(jLabel3, NbBundle.getMessage(ReportDialog.class, "ReportDialog.jLabel3.text")); // NOI18N
        jLabel3.setHorizontalTextPosition(SwingConstants.RIGHT);

        // Starts selected; its state is passed to SendMail.send as the last argument of every
        // report.
        logCheckBox.setSelected(true);
        Mnemonics.setLocalizedText(logCheckBox, NbBundle.getMessage(ReportDialog.class, "ReportDialog.logCheckBox.text")); // NOI18N

        // HTML label styled as a blue underlined link; logButtonActionPerformed swaps it for a red
        // variant once the log has been opened.
        Mnemonics.setLocalizedText(logButton, "<HTML><FONT color=\"#000099\">(<U>edit log</U>)</FONT></HTML>"
        ); // NOI18N
        // Border, fill and focus painting are removed so the button reads as inline link text
        // beside the checkbox.
        logButton.setBorder(null);
        logButton.setBorderPainted(false);
        logButton.setContentAreaFilled(false);
        logButton.setFocusPainted(false);
        logButton.setHorizontalAlignment(SwingConstants.LEFT);
        logButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                logButtonActionPerformed(evt);
            }
        });

        emailText.setText(NbBundle.getMessage(ReportDialog.class, "ReportDialog.emailText.text")); // NOI18N

        Mnemonics.setLocalizedText(jLabel4, NbBundle.getMessage(ReportDialog.class, "ReportDialog.jLabel4.text")); // NOI18N

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1)
                    .addComponent(jLabel3, GroupLayout.DEFAULT_SIZE, 480, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(backButton, GroupLayout.PREFERRED_SIZE, 98, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(reportButton, GroupLayout.PREFERRED_SIZE, 98, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cancelButton, GroupLayout.PREFERRED_SIZE, 98, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                .addComponent(logCheckBox)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(logButton))
                            .addComponent(jLabel2, GroupLayout.Alignment.LEADING))
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel4)
                            .addComponent(jLabel1, GroupLayout.Alignment.TRAILING))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(headerTextField)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(emailText, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, Short.MAX_VALUE)))))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(headerTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(emailText, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 81, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(logCheckBox)
                    .addComponent(logButton))
                .addGap(8, 8, 8)
                .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(cancelButton)
                    .addComponent(reportButton)
                    .addComponent(backButton))
                .addContainerGap())
        );

        // Sizes only this dialog; logDialog is packed separately by the constructor.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void reportButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_reportButtonActionPerformed
        // Keeps the keys from ErrorManager.getErrors, replaces each value with that error's stack
        // trace text, and drops errors without a trace. For example, {1: trace A, 2: no trace}
        // becomes {1: trace A}. No recorded errors gives an empty map.
        Map<Integer,String> stackTraces = EntryStream.of(em.getErrors())
                .mapValues(e -> e.getStackTrace())
                .filterValues(st -> st != null)
                .toMap();
        
        // An empty field becomes null rather than an empty string, so SendMail receives null when
        // no address was given.
        String email = !emailText.getText().isEmpty() ? emailText.getText() : null;
        // A saved edit from the log dialog replaces the raw log only while the edited flag is set.
        String logText = log.isEdited() ? log.getEditedLog() : log.getLog();
        boolean ok = SendMail.send(headerTextField.getText(),
                                        reportTextArea.getText(),
                                        email,
                                        stackTraces,
                                        logText,
                                        logCheckBox.isSelected());
        // On failure the dialog stays open with every field intact so the user can retry; errors
        // and the edited log are kept.
        if (ok) {
            dispose();
            // Clearing here keeps the errors just sent out of the next report.
            em.clearErrors();
            log.setEdited(false);
        }
        
    }//GEN-LAST:event_reportButtonActionPerformed

    private void cancelButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_cancelButtonActionPerformed
        dispose();
        // Drops any saved log edit so the next report starts again from the raw log.
        log.setEdited(false);
    }//GEN-LAST:event_cancelButtonActionPerformed

    private void backButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_backButtonActionPerformed
        // The edited flag is left as is, so a saved log edit still applies to a later report. The
        // constructor hides this button when exceptionDialog is null, which guarantees it is
        // non-null here.
        dispose();
        exceptionDialog.setVisible(true);
    }//GEN-LAST:event_backButtonActionPerformed

    private void logButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_logButtonActionPerformed
        // Shows the saved edit when one is flagged, otherwise the current raw log, so reopening
        // continues from the last save.
        logTextArea.setText(log.isEdited() ? log.getEditedLog() : log.getLog());
        // Turns the link red once the log has been opened; nothing in this dialog turns it back.
        logButton.setText("<html><font color=\"#ff0000\">(<u>edit log</u>)</font></html>");
        logDialog.setLocationRelativeTo(this);
        // Blocks here until save or cancel hides the modal log dialog.
        logDialog.setVisible(true);
    }//GEN-LAST:event_logButtonActionPerformed

    private void cancelLogButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_cancelLogButtonActionPerformed
        // Discards any earlier saved edit as well as the text typed now, because the report then
        // falls back to log.getLog(). The stored edited text is left in place but ignored.
        log.setEdited(false);
        logDialog.setVisible(false);
    }//GEN-LAST:event_cancelLogButtonActionPerformed

    private void saveLogButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_saveLogButtonActionPerformed
        // Stores the text, then marks it edited so that both the report and the next log view use
        // it instead of the raw log.
        log.setEditedLog(logTextArea.getText());
        log.setEdited(true);
        logDialog.setVisible(false);
    }//GEN-LAST:event_saveLogButtonActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton backButton;
    private JButton cancelButton;
    private JButton cancelLogButton;
    private JTextField emailText;
    private JTextField headerTextField;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JButton logButton;
    private JCheckBox logCheckBox;
    private JDialog logDialog;
    private JTextArea logTextArea;
    private JButton reportButton;
    private JTextArea reportTextArea;
    private JButton saveLogButton;
    // End of variables declaration//GEN-END:variables
}
