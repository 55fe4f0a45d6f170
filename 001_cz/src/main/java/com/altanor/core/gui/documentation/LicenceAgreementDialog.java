/*
 * Builds a dialog that shows the licence text, read from a resource next to this class, in a
 * read-only, word-wrapped text area inside a scroll pane, with a Close button below. The
 * constructor calls readLicence once, lays out the parts, then packs the dialog and centres it
 * over its parent. readLicence yields an empty string when the resource is absent or unreadable,
 * so the dialog still opens.
 */
package com.altanor.core.gui.documentation;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Shows the licence agreement, read from the resource licence_agreement.txt beside this class.
 */
public class LicenceAgreementDialog extends JDialog {

    private static final String LICENCE_RESOURCE = "licence_agreement.txt";

    public LicenceAgreementDialog(Frame parent, boolean modal) {
        super(parent, modal);
        setTitle("Licence Agreement");

        JTextArea text = new JTextArea(readLicence());
        text.setEditable(false);
        text.setLineWrap(true);
        text.setWrapStyleWord(true);
        // Puts the caret at the start, so the scroll pane shows the top of the text.
        text.setCaretPosition(0);
        JScrollPane scroll = new JScrollPane(text);
        scroll.setPreferredSize(new Dimension(600, 450));

        JButton closeButton = new JButton("Close");
        closeButton.addActionListener(e -> dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(closeButton);

        JPanel content = new JPanel(new BorderLayout(0, 8));
        content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        content.add(scroll, BorderLayout.CENTER);
        content.add(buttons, BorderLayout.SOUTH);
        getContentPane().add(content);
        // Pressing Enter activates the Close button, which disposes the dialog.
        getRootPane().setDefaultButton(closeButton);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // Packing comes before placement because setLocationRelativeTo centres using the packed
        // size.
        pack();
        setLocationRelativeTo(parent);
    }

    static String readLicence() {
        // The name has no leading slash, so it resolves in this class's package;
        // try-with-resources closes the stream.
        try (InputStream is = LicenceAgreementDialog.class.getResourceAsStream(LICENCE_RESOURCE)) {
            if (is != null) {
                return new String(is.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException ex) {
            Logger.getLogger(LicenceAgreementDialog.class.getName()).log(Level.WARNING, "Cannot read the licence agreement", ex);
        }
        // Reached when the resource is missing or reading failed; the text area is then empty.
        return "";
    }
}
