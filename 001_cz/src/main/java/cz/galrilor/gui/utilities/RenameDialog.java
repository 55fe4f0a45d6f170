/*
 * Single-line name prompt: a label and a 24-column text field sit above OK and Cancel, with an
 * optional window icon loaded from the class path. OK passes RET_OK to doClose, while Cancel and
 * closing the window pass RET_CANCEL. A caller presets the field with setText before showing the
 * dialog and reads getText afterwards, using the status to tell a confirmed name from a cancelled
 * one.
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
import javax.swing.JTextField;

import org.openide.util.ImageUtilities;

/**
 * Asks for a (new) name; the return status is {@link #RET_OK} when confirmed.
 */
public class RenameDialog extends AbstractDialog {

    private final JTextField textField = new JTextField(24);

    /**
     * @param iconPath class path of the window icon, e.g. "resources/rename.png"
     * @param label text in front of the name field
     */
    public RenameDialog(Frame parent, boolean modal, String title, String iconPath, String label) {
        super(parent, modal);
        setTitle(title);
        // A null path keeps the default window icon; only a given path is loaded through
        // ImageUtilities.
        if (iconPath != null) {
            setIconImage(ImageUtilities.loadImage(iconPath));
        }
        JPanel fieldPanel = new JPanel(new BorderLayout(6, 0));
        fieldPanel.setBorder(BorderFactory.createEmptyBorder(12, 12, 6, 12));
        fieldPanel.add(new JLabel(label), BorderLayout.WEST);
        fieldPanel.add(textField, BorderLayout.CENTER);
        JButton okButton = new JButton("OK");
        okButton.addActionListener(e -> doClose(RET_OK));
        JButton cancelButton = new JButton("Cancel");
        cancelButton.addActionListener(e -> doClose(RET_CANCEL));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(cancelButton);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(fieldPanel, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Closing the window counts as Cancel.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                doClose(RET_CANCEL);
            }
        });
        // Enter in the text field triggers OK, so the user can type a name and press Enter.
        getRootPane().setDefaultButton(okButton);
        pack();
        setLocationRelativeTo(parent);
    }

    /**
     * Returns the field text as typed, neither trimmed nor checked, so an empty name can come back
     * with RET_OK.
     */
    public String getText() {
        return textField.getText();
    }

    public void setText(String text) {
        textField.setText(text);
        // Selecting the whole preset text lets the user replace the old name just by typing.
        textField.selectAll();
    }
}
