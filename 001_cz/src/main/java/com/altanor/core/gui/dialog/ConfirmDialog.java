/*
 * Shows a modal yes/no question owned by the main window and keeps both the answer and the state
 * of the don't-show box for the caller. The caller reads getReturnStatus and dontShowAgain after
 * setVisible returns; the box state is kept whichever button closed the dialog, so the caller
 * decides whether a No also suppresses the question.
 */
package com.altanor.core.gui.dialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

/**
 * Asks a yes/no question with a "Don't show again" box. Yes closes with {@link #RET_OK}, No and
 * closing the window with {@link #RET_CANCEL}.
 */
public class ConfirmDialog extends AbstractDialog {

    private final JCheckBox dontShowCheckBox = new JCheckBox("Don't show this message again");

    public ConfirmDialog(String message) {
        super();
        setTitle("Confirm");
        setResizable(false);
        // The frame does not hide the window on its own; the listener below closes it through
        // doClose, so the status becomes RET_CANCEL.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                doClose(RET_CANCEL);
            }
        });

        // JLabel renders HTML, so a message wrapped in html tags may span several lines.
        JLabel label = new JLabel(message, UIManager.getIcon("OptionPane.questionIcon"), JLabel.LEADING);
        label.setIconTextGap(12);
        JButton yesButton = new JButton("Yes");
        yesButton.addActionListener(e -> doClose(RET_OK));
        JButton noButton = new JButton("No");
        noButton.addActionListener(e -> doClose(RET_CANCEL));

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(yesButton);
        buttons.add(noButton);
        JPanel south = new JPanel(new BorderLayout());
        south.add(dontShowCheckBox, BorderLayout.WEST);
        south.add(buttons, BorderLayout.EAST);

        JPanel content = new JPanel(new BorderLayout(0, 12));
        content.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        content.add(label, BorderLayout.CENTER);
        content.add(south, BorderLayout.SOUTH);
        getContentPane().add(content);
        // Enter answers Yes.
        getRootPane().setDefaultButton(yesButton);
        pack();
        setLocationRelativeTo(getOwner());
    }

    /**
     * Whether the user ticked "Don't show this message again".
     */
    public boolean dontShowAgain() {
        return dontShowCheckBox.isSelected();
    }
}
