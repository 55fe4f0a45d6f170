package com.altanor.color.gui;

import com.altanor.color.Color;
import com.altanor.core.gui.dialog.AbstractDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JPanel;

/**
 * Modal color dialog. Every color picked is handed at once to the component being colored, so
 * the change shows while the dialog is open; the return status is {@link #RET_OK} when the user
 * keeps the color.
 */
public class ColorChooser extends AbstractDialog {

    private final JColorChooser chooser;

    public ColorChooser(String title, ColorableComponent component, java.awt.Color initialColor) {
        setTitle(title);
        // A null initial color starts the chooser at white.
        chooser = new JColorChooser(initialColor != null ? initialColor : java.awt.Color.WHITE);
        // Every selection change reaches the component at once, so on Cancel the caller has to
        // restore the old color itself.
        chooser.getSelectionModel().addChangeListener(e -> component.applyColor(getColor()));

        JButton okButton = new JButton("OK");
        okButton.addActionListener(e -> doClose(RET_OK));
        JButton cancelButton = new JButton("Cancel");
        cancelButton.addActionListener(e -> doClose(RET_CANCEL));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(cancelButton);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(chooser, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Closing by the window frame counts as Cancel.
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

    public Color getColor() {
        // Wraps the chooser's current color, whether or not it has been confirmed.
        return new Color(chooser.getColor());
    }
}
