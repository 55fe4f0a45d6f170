/*
 * Builds a yes/no dialog in code: a label with the look and feel's question icon sits above a
 * right-aligned row of Yes and No buttons. Yes calls doClose with RET_OK. No, and closing the
 * window, call it with RET_CANCEL. A caller shows the dialog and treats any status other than
 * RET_OK as no.
 */
package cz.galrilor.gui.utilities;

import com.altanor.core.gui.dialog.AbstractDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Asks a yes/no question; the return status is {@link #RET_OK} for yes.
 */
public class QuestionDialog extends AbstractDialog {

    public QuestionDialog(Frame parent, boolean modal, String question) {
        super(parent, modal);
        setTitle("Question");
        JLabel label = new JLabel(question, UIManager.getIcon("OptionPane.questionIcon"), JLabel.LEADING);
        label.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        JButton yesButton = new JButton("Yes");
        yesButton.addActionListener(e -> doClose(RET_OK));
        JButton noButton = new JButton("No");
        noButton.addActionListener(e -> doClose(RET_CANCEL));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(yesButton);
        buttons.add(noButton);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(label, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Closing from the title bar is routed through doClose with RET_CANCEL, so dismissing the
        // window is answered the same way as pressing No.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                doClose(RET_CANCEL);
            }
        });
        // Pressing Enter chooses Yes.
        getRootPane().setDefaultButton(yesButton);
        pack();
        setLocationRelativeTo(parent);
    }
}
