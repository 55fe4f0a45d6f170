/*
 * Builds the dialog that asks for the per-axis scale factors of an STL export, plus an optional
 * quality row. OK and Cancel both go through close, which stores the result code and then hides
 * and disposes the window. A caller shows the dialog and afterwards reads getDialogResult and
 * getScale. If the user closes the window instead, dialogResult is never written, so it keeps its
 * initial 0.
 */
package com.altanor.loader.stl;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import javax.vecmath.Vector3f;

/**
 * Asks for the scale of an STL export along each axis (and a quality, where the caller shows it).
 * The result is 1 after OK and 0 after Cancel or closing the window.
 */
public class STLStructureExporterDlg extends JDialog {

    /**
     * Each scale spinner starts at 1.0 and steps by 0.1. Its model keeps it between 0.001 and
     * 1000.0, so getScale never returns a zero or negative factor.
     */
    private final JSpinner scaleX = newScaleSpinner();
    private final JSpinner scaleY = newScaleSpinner();
    private final JSpinner scaleZ = newScaleSpinner();
    private final JLabel qualityLabel = new JLabel("Quality:");
    /**
     * Quality is a whole number from 1 to 10, starting at 1.
     */
    private final JSpinner quality = new JSpinner(new SpinnerNumberModel(1, 1, 10, 1));
    /**
     * Only close writes this field, and only the OK button passes 1 to it.
     */
    private int dialogResult = 0;

    public STLStructureExporterDlg(Frame parent, boolean modal) {
        super(parent, "Export to STL", modal);

        JPanel fields = new JPanel(new GridLayout(0, 2, 6, 6));
        fields.setBorder(BorderFactory.createEmptyBorder(10, 10, 4, 10));
        fields.add(new JLabel("Scale X:"));
        fields.add(scaleX);
        fields.add(new JLabel("Scale Y:"));
        fields.add(scaleY);
        fields.add(new JLabel("Scale Z:"));
        fields.add(scaleZ);
        fields.add(qualityLabel);
        fields.add(quality);

        JButton ok = new JButton("OK");
        ok.addActionListener(e -> close(1));
        JButton cancel = new JButton("Cancel");
        cancel.addActionListener(e -> close(0));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);

        getContentPane().add(fields, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // With OK as the default button, pressing Enter in a spinner confirms the dialog with
        // result 1.
        getRootPane().setDefaultButton(ok);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // The dialog is packed to fit its rows before it is placed, so the centering over the
        // parent uses the final size.
        pack();
        setLocationRelativeTo(parent);
    }

    private static JSpinner newScaleSpinner() {
        return new JSpinner(new SpinnerNumberModel(1.0, 0.001, 1000.0, 0.1));
    }

    /**
     * The result is stored before the window is hidden, because hiding a modal dialog lets the
     * caller's setVisible(true) return, and the caller reads the result right after.
     */
    private void close(int result) {
        dialogResult = result;
        setVisible(false);
        dispose();
    }

    /**
     * The label and the spinner are toggled together so their grid row stays consistent, and pack
     * recomputes the dialog size afterwards.
     */
    public void setQualityParameterVisible(boolean visible) {
        qualityLabel.setVisible(visible);
        quality.setVisible(visible);
        pack();
    }

    public int getDialogResult() {
        return dialogResult;
    }

    /**
     * The spinner values come back as Number and are narrowed to float. For example, spinners at
     * 2.5, 1.0 and 0.1 give the vector (2.5f, 1.0f, 0.1f).
     */
    public Vector3f getScale() {
        return new Vector3f(((Number) scaleX.getValue()).floatValue(),
                ((Number) scaleY.getValue()).floatValue(),
                ((Number) scaleZ.getValue()).floatValue());
    }

}
