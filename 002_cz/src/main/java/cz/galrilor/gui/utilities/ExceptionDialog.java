/*
 * Shows the errors recorded by ErrorManager one at a time, with an HTML summary, a hidden text
 * area that holds the full details, Previous/Next navigation and a Report action. It reads the
 * shared error list again on each display or navigation and keeps only the position of the error
 * on screen, so errors added while it is open can be reached with Next. Reporting hides this
 * dialog and opens a ReportDialog; ErrorManager checks whether that dialog is visible before
 * showing anything new.
 */
package cz.galrilor.gui.utilities;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle.ComponentPlacement;

import org.openide.awt.Mnemonics;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;
import org.openide.windows.WindowManager;

public class ExceptionDialog extends JDialog {
    private ErrorManager em = Lookup.getDefault().lookup(ErrorManager.class);
    /**
     * Tab width for the details text; a negative value leaves the text area's own setting
     * unchanged.
     */
    private final int tabSize;
    /**
     * Position in ErrorManager's list of the error on screen; the report and navigation handlers
     * read it.
     */
    private int index;
    /**
     * Kept so that isReportDialogVisible can tell whether a report is in progress.
     */
    private ReportDialog reportDialog;

    public ExceptionDialog(boolean modal) {
        // Passing -1 keeps the text area's default tab width.
        this(modal, -1);
    }

    public ExceptionDialog(boolean modal, int tabSize) {
        // Owned by the main application window, which is also the parent that setVisible centers
        // the dialog on.
        super(getMainWindow(), modal);
        this.tabSize = tabSize;
        // The components must exist before setErrorIcon uses iconLabel.
        initComponents();
        setErrorIcon();
    }

    private static Frame getMainWindow() {
        return WindowManager.getDefault().getMainWindow();
    }

    private void setErrorIcon() {
        try {
            // If the look and feel cannot supply the error icon, the label is hidden instead of
            // left empty.
            iconLabel.setIcon(LookAndFeelUtils.getOptionPaneErrorIcon());
        } catch (Exception ex) {
            iconLabel.setVisible(false);
        }
    }

    public void showError() {
        showError(-1);
    }

    /**
     * Assumes at least one recorded error. An index of -1, or one past the end, falls back to the
     * newest entry, so with 3 errors both showError(-1) and showError(5) show index 2.
     */
    private void showError(int index) {
        List<ErrorManager.Error> errors = em.getErrors();
        int errorCount = errors.size();
        if (index == -1 || index >= errorCount) {
            index = errorCount - 1;
        }
        this.index = index;
        ErrorManager.Error e = errors.get(index);
        // Fill in the error details
        StringBuilder sb = new StringBuilder();
        // The message line is added only when a message exists; ErrorManager stores null for an
        // empty one.
        if (e.getMessage() != null) {
            sb.append(e.getMessage())
                    .append("\n");
        }
        sb.append(e.getException())
                .append("\n")
                .append("[Thread]\n")
                .append(e.getThread())
                .append("\n")
                .append("[Stack Trace]\n")
                .append(e.getStackTrace());
        // The label gets only the exception summary; the full text goes to the details area.
        exceptionLabel.setText(getErrorMessage(e.getException()));
        // If the tab size has been set, set it
        if (tabSize >= 0) {
            exceptionTextArea.setTabSize(tabSize);
        }
        exceptionTextArea.setText(sb.toString());
        // Moves the caret to the start so the scroll pane shows the top of the text, not the end
        // of the stack trace.
        exceptionTextArea.setCaretPosition(0);
        // Configure the navigation
        // If there is a current error, make it possible to go to a previous one
        if (index > 0) {
            // The counts show how many errors lie on each side. With 3 errors at index 1 this
            // gives "Previous (1)", and next = 3 - 1 - 1 = 1 gives "Next (1)". With a single error
            // at index 0, both buttons show a plain label and are disabled.
            prevButton.setText("Previous (" + index + ")");
        } else {
            prevButton.setText("Previous");
        }
        prevButton.setEnabled(index > 0);
        // If there is a next error, make it possible to go further
        int next = errorCount - index - 1;
        if (next > 0) {
            nextButton.setText("Next (" + next + ")");
        } else {
            nextButton.setText("Next");
        }
        nextButton.setEnabled(next > 0);
    }

    private String getErrorMessage(String error) {
        // The html wrapper lets the JLabel break its text at the br tags.
        return "<html>" + error + "<br>"
                + "An unhandled exception occurred.<br>"
                + "Please help us improve the software by reporting the problem.";
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            // Centered over the owner each time it is shown, because the same instance is reused
            // for later errors.
            setLocationRelativeTo(getParent());
        }
        super.setVisible(visible);
    }

    public boolean isReportDialogVisible() {
        // ErrorManager checks this so it does not interrupt a report in progress.
        return reportDialog != null && reportDialog.isVisible();
    }

     /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        exceptionLabel = new JLabel();
        exceptionScrollPane = new JScrollPane();
        exceptionTextArea = new JTextArea();
        detailsButton = new JButton();
        okButton = new JButton();
        reportButton = new JButton();
        iconLabel = new JLabel();
        nextButton = new JButton();
        prevButton = new JButton();

        // The window-close button disposes the dialog, while the OK button only hides it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(NbBundle.getMessage(ExceptionDialog.class, "ExceptionDialog.title")); // NOI18N

        Mnemonics.setLocalizedText(exceptionLabel, NbBundle.getMessage(ExceptionDialog.class, "ExceptionDialog.exceptionLabel.text")); // NOI18N

        exceptionTextArea.setEditable(false);
        exceptionTextArea.setColumns(20);
        exceptionTextArea.setRows(5);
        exceptionScrollPane.setViewportView(exceptionTextArea);
        // The details area and its scroll pane start hidden; the details button shows or hides
        // both together.
        exceptionTextArea.setVisible(false);

        Mnemonics.setLocalizedText(detailsButton, NbBundle.getMessage(ExceptionDialog.class, "ExceptionDialog.detailsButton.text")); // NOI18N
        detailsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                detailsButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(okButton, NbBundle.getMessage(ExceptionDialog.class, "ExceptionDialog.okButton.text")); // NOI18N
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(reportButton, NbBundle.getMessage(ExceptionDialog.class, "ExceptionDialog.reportButton.text")); // NOI18N
        reportButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                reportButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(iconLabel, NbBundle.getMessage(ExceptionDialog.class, "ExceptionDialog.iconLabel.text")); // NOI18N

        Mnemonics.setLocalizedText(nextButton, NbBundle.getMessage(ExceptionDialog.class, "ExceptionDialog.nextButton.text")); // NOI18N
        nextButton.setMinimumSize(new Dimension(80, 29));
        nextButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                nextButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(prevButton, NbBundle.getMessage(ExceptionDialog.class, "ExceptionDialog.prevButton.text")); // NOI18N
        prevButton.setMinimumSize(new Dimension(80, 29));
        prevButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                prevButtonActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Across the width, the scroll pane and the icon-and-label row fill the dialog. The button
        // row puts Details, Previous and Next on the left and Report and OK on the right, split by
        // a gap that starts at 171 pixels and can grow.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(exceptionScrollPane, Alignment.TRAILING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(detailsButton)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(prevButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(nextButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED, 171, Short.MAX_VALUE)
                        .addComponent(reportButton)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(okButton, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
                    .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(iconLabel, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(exceptionLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Top to bottom: the summary row, the details area and the button row. The label and the
        // scroll pane can grow, so pack sizes the dialog around whatever parts are visible.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                    .addComponent(exceptionLabel, GroupLayout.DEFAULT_SIZE, 62, Short.MAX_VALUE)
                    .addComponent(iconLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(exceptionScrollPane, GroupLayout.DEFAULT_SIZE, 161, Short.MAX_VALUE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(detailsButton)
                    .addComponent(okButton)
                    .addComponent(reportButton)
                    .addComponent(nextButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(prevButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // Hidden after the layout is built, so the first pack leaves out the details area.
        exceptionScrollPane.setVisible(false);

        // Sizes the dialog to its visible components.
        pack();
    }// </editor-fold>                        

    private void reportButtonActionPerformed(ActionEvent evt) {                                             
        // This dialog is hidden before the report opens; its contents and index stay as they were.
        setVisible(false);
        // The report covers the error on screen, found by the stored index.
        ErrorManager.Error e = em.getErrors().get(index);
        reportDialog = new ReportDialog(e.getTime(), e.getException(), this);
        reportDialog.setVisible(true);
    }                                            

    private void detailsButtonActionPerformed(ActionEvent evt) {                                              
        // The text area's visibility decides which way the toggle goes, and the scroll pane
        // follows it.
        if (exceptionTextArea.isVisible()) {
            exceptionTextArea.setVisible(false);
            exceptionScrollPane.setVisible(false);
            detailsButton.setText("Show Details");
        } else {
            exceptionTextArea.setVisible(true);
            exceptionScrollPane.setVisible(true);
            detailsButton.setText("Hide Details");
        }
        // Repacking grows the dialog to include the details or shrinks it back.
        pack();
    }                                             

    private void okButtonActionPerformed(ActionEvent evt) {                                         
        // Only hidden, not disposed, so ErrorManager can reuse this instance for the next error.
        setVisible(false);
    }                                        

    private void prevButtonActionPerformed(ActionEvent evt) {                                           
        // The bound is checked again here as well as through the button's enabled state.
        if (index > 0) {
            showError(index - 1);
        }
    }                                          

    private void nextButtonActionPerformed(ActionEvent evt) {                                           
        // Measured against the current list size, so errors added since the last display can be
        // reached.
        if (index < em.getErrors().size() - 1) {
            showError(index + 1);
        }
    }                                          

    // Variables declaration - do not modify                     
    private JButton detailsButton;
    private JLabel exceptionLabel;
    private JScrollPane exceptionScrollPane;
    /**
     * Holds the full text that showError builds; it cannot be edited.
     */
    private JTextArea exceptionTextArea;
    private JLabel iconLabel;
    private JButton nextButton;
    private JButton okButton;
    private JButton prevButton;
    private JButton reportButton;
    // End of variables declaration                   
}
