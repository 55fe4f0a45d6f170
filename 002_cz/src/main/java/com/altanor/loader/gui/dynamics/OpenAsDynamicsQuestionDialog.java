/*
 * Shows a modal yes/no/cancel question with a "don't show again" checkbox. The caller builds it
 * with a parent frame, calls setVisible(true), which blocks until one of the close paths runs, and
 * then reads getReturnStatus and isShowAgain. Every close path goes through doClose, which stores
 * the status before hiding and disposing the dialog. The Yes, No and Cancel buttons, Escape and
 * the window frame each map to one of three return codes. All visible text comes from the resource
 * bundle.
 */
package com.altanor.loader.gui.dynamics;

import com.altanor.structure.controller.StructureController;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import org.openide.util.Lookup;
import org.openide.util.NbBundle;

public class OpenAsDynamicsQuestionDialog extends JDialog {

    /**
     * Return codes reported by getReturnStatus; the window frame, Escape and Cancel all yield
     * RET_CANCEL.
     */
    public static final int RET_NO = 0;
    public static final int RET_YES = 1;
    public static final int RET_CANCEL = 2;

    /**
     * Starts as RET_CANCEL, so a dialog that closes without any recorded choice reports a cancel.
     */
    private int returnStatus = RET_CANCEL;

    private StructureController structureController;
    
    /**
     * Creates new form OpenAsDynamicsQuestionDialog
     */
    public OpenAsDynamicsQuestionDialog(Frame parent) {
        // A modal dialog makes setVisible(true) block the caller until doClose hides it, so the
        // status can be read as soon as that call returns.
        super(parent, true);
        // Fetched from the global Lookup when the dialog is built; Lookup returns null if nothing
        // is registered.
        structureController = Lookup.getDefault().lookup(StructureController.class);
        // initComponents ends with pack(), which fixes the size that the centring below depends
        // on, so it must run first.
        initComponents();
        this.setTitle("Question");
        // Center this dialog
        Rectangle r = parent.getBounds();
        // Centres the dialog over the parent; e.g. a parent at x=100 with width 800 and a dialog
        // width of 400 gives x = 100 + (800 - 400) / 2 = 300. The parent must be non-null, because
        // its bounds are read directly.
        int x = r.x + (r.width - this.getSize().width) / 2;
        int y = r.y + (r.height - this.getSize().height) / 2;
        this.setLocation(x, y);
        //Shortcut to escape
        String cancelName = "cancel";
        // This binding fires whichever child component has focus, so Escape cancels from anywhere
        // in the dialog.
        InputMap inputMap = getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), cancelName);
        ActionMap actionMap = getRootPane().getActionMap();
        actionMap.put(cancelName, new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                doClose(RET_CANCEL);
            }
        });
    }
    
    /**
     * Only meaningful after the dialog has closed; until then it still holds the initial
     * RET_CANCEL.
     */
    public int getReturnStatus() {
        return returnStatus;
    }

    /**
     * The checkbox is worded negatively, so an unticked box returns true, meaning the question
     * should be shown again.
     */
    public boolean isShowAgain() {
        return !dontShowCheckBox.isSelected();
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        yesButton = new JButton();
        noButton = new JButton();
        iconLabel = new JLabel();
        textLabel = new JLabel();
        cancelButton = new JButton();
        dontShowCheckBox = new JCheckBox();

        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                // Closing the window through its frame counts as Cancel, not No.
                closeDialog(evt);
            }
        });

        // Each text is looked up in the bundle by this class and a fixed key.
        yesButton.setText(NbBundle.getMessage(OpenAsDynamicsQuestionDialog.class, "OpenAsDynamicsQuestionDialog.yesButton.text")); // NOI18N
        yesButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                yesButtonActionPerformed(evt);
            }
        });

        noButton.setText(NbBundle.getMessage(OpenAsDynamicsQuestionDialog.class, "OpenAsDynamicsQuestionDialog.noButton.text")); // NOI18N
        noButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                noButtonActionPerformed(evt);
            }
        });

        // The icon is read from the classpath at a fixed absolute resource path.
        iconLabel.setIcon(new ImageIcon(getClass().getResource("/resources/icons/question.png")));
        iconLabel.setText(NbBundle.getMessage(OpenAsDynamicsQuestionDialog.class, "OpenAsDynamicsQuestionDialog.iconLabel.text")); // NOI18N

        textLabel.setText(NbBundle.getMessage(OpenAsDynamicsQuestionDialog.class, "OpenAsDynamicsQuestionDialog.textLabel.text")); // NOI18N

        cancelButton.setText(NbBundle.getMessage(OpenAsDynamicsQuestionDialog.class, "OpenAsDynamicsQuestionDialog.cancelButton.text")); // NOI18N
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        dontShowCheckBox.setText(NbBundle.getMessage(OpenAsDynamicsQuestionDialog.class, "OpenAsDynamicsQuestionDialog.dontShowCheckBox.text")); // NOI18N
        dontShowCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dontShowCheckBoxActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, the icon sits on the left, with a column to its right. The column holds
        // the text label above a row made of the checkbox, a stretchable gap of at least 21, then
        // Yes (preferred 67), No and Cancel, followed by a fixed 16-pixel margin.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(iconLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(dontShowCheckBox)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 21, Short.MAX_VALUE)
                        .addComponent(yesButton, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(noButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cancelButton)
                        .addGap(16, 16, 16))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(textLabel)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
        );

        // Gives Yes and No the same width, so the wider of the two sets both.
        layout.linkSize(SwingConstants.HORIZONTAL, new Component[] {noButton, yesButton});

        // Vertically, the icon and the text label start at the top, with the text 21 pixels down.
        // A stretchable gap pushes the button row to the bottom, and the buttons and checkbox
        // share one baseline.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(iconLabel))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(21, 21, 21)
                        .addComponent(textLabel)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE, false)
                    .addComponent(yesButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(noButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(dontShowCheckBox)
                    .addComponent(cancelButton))
                .addContainerGap())
        );

        // Enter triggers Yes whichever component has focus.
        getRootPane().setDefaultButton(yesButton);

        // Sizes the dialog to its preferred layout; the constructor uses this size to centre it.
        pack();
    }// </editor-fold>                        

    /**
     * Each button only records its code through doClose; the caller acts on the answer afterwards.
     */
    private void yesButtonActionPerformed(ActionEvent evt) {                                          
        doClose(RET_YES);
    }                                         

    private void noButtonActionPerformed(ActionEvent evt) {                                         
        doClose(RET_NO);
    }                                        

    /** Closes the dialog */
    private void closeDialog(WindowEvent evt) {                             
        // Same result as Escape and the Cancel button.
        doClose(RET_CANCEL);
    }                            

    private void cancelButtonActionPerformed(ActionEvent evt) {                                             
        doClose(RET_CANCEL);
    }                                            

    /**
     * The checkbox needs no handler, because isShowAgain reads its state directly when asked.
     */
    private void dontShowCheckBoxActionPerformed(ActionEvent evt) {                                                 
        
    }                                                
    
    /**
     * The status is stored before hiding, so when the blocked setVisible call returns in the
     * caller the value is already set. dispose then releases the window's resources.
     */
    private void doClose(int retStatus) {
        returnStatus = retStatus;
        setVisible(false);
        dispose();
    }
    // Variables declaration - do not modify                     
    private JButton cancelButton;
    /**
     * These fields are assigned in initComponents and stay null until the constructor calls it.
     */
    private JCheckBox dontShowCheckBox;
    private JLabel iconLabel;
    private JButton noButton;
    private JLabel textLabel;
    private JButton yesButton;
    // End of variables declaration                   
}
