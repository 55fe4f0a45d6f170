/*
 * Lets the user name a color scheme to save, in a modal dialog. The editable combo box lists the
 * names of the user schemes from the given collection, so one can be picked again or a new name
 * typed. Save keeps the dialog open on an empty name or a built-in one, and only a passing name
 * closes it with RET_OK; Cancel and the close button give RET_CANCEL. The caller reads
 * getSchemeName after setVisible returns.
 */
package com.altanor.color.gui;

import com.altanor.color.ColorScheme;
import com.altanor.core.gui.dialog.AbstractDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Collection;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Asks for the name of a color scheme to save; the user's schemes of the strategy are offered for
 * overwriting, built-in names are refused.
 */
public class ColorSaveDialog extends AbstractDialog {

    private final JComboBox<String> nameComboBox = new JComboBox<>();
    private final Collection<ColorScheme> schemes;

    public ColorSaveDialog(Collection<ColorScheme> schemes) {
        this.schemes = schemes;
        setTitle("Save Color Scheme");
        nameComboBox.setEditable(true);
        for (ColorScheme scheme : schemes) {
            if (scheme.getType() == ColorScheme.SchemeType.USER) {
                nameComboBox.addItem(scheme.getName());
            }
        }
        // Adding items preselects the first user scheme; clearing the editor means pressing Enter
        // does nothing until a name is typed.
        nameComboBox.setSelectedItem("");

        JPanel namePanel = new JPanel(new BorderLayout(6, 0));
        namePanel.setBorder(BorderFactory.createEmptyBorder(12, 12, 6, 12));
        namePanel.add(new JLabel("Scheme name:"), BorderLayout.WEST);
        namePanel.add(nameComboBox, BorderLayout.CENTER);

        JButton okButton = new JButton("Save");
        okButton.addActionListener(e -> save());
        JButton cancelButton = new JButton("Cancel");
        cancelButton.addActionListener(e -> doClose(RET_CANCEL));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(cancelButton);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(namePanel, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                doClose(RET_CANCEL);
            }
        });
        getRootPane().setDefaultButton(okButton);
        pack();
        setLocationRelativeTo(getOwner());
    }

    private void save() {
        String name = getSchemeName();
        if (name.isEmpty()) {
            return;
        }
        for (ColorScheme scheme : schemes) {
            // Case is ignored, so a name that differs from a built-in one only in letter case is
            // refused too; names of user schemes pass this check.
            if (scheme.getType() == ColorScheme.SchemeType.BUILTIN && scheme.getName().equalsIgnoreCase(name)) {
                JOptionPane.showMessageDialog(this, "\"" + name + "\" is a built-in scheme. Choose another name.",
                        "Save Color Scheme", JOptionPane.WARNING_MESSAGE);
                return;
            }
        }
        doClose(RET_OK);
    }

    public String getSchemeName() {
        // Reads the editor's text rather than the selected item, so text typed but not yet
        // committed with Enter counts; blanks around it are dropped and a null item gives an empty
        // string.
        Object item = nameComboBox.getEditor().getItem();
        return item == null ? "" : item.toString().trim();
    }
}
