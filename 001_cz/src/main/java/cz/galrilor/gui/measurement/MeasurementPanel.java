/*
 * Shows one measurement as a fixed-height row with a text label, colour swatch, graph switch,
 * visibility switch and close button. The constructor builds the components, then update() fills
 * them from the Measurement and from the shared graph controller. The mouse handlers do not redraw
 * the row themselves. They change the measurement and report it to the MeasurementManager, or pass
 * it to the MeasurementGraphController. The selected flag drives both the row highlight and
 * whether a press selects this measurement or clears the selection.
 */
package cz.galrilor.gui.measurement;

import com.altanor.color.Color;
import com.altanor.color.gui.ColorChooser;
import com.altanor.color.gui.ColorableComponent;
import com.altanor.core.gui.util.Selectable;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Atom;

import cz.galrilor.controller.algorithm.measurement.MeasurementComputations;
import cz.galrilor.measurement.Measurement;
import cz.galrilor.measurement.MeasurementManager;
import cz.galrilor.measurement.MeasurementType;
import cz.galrilor.renderer.util.MeasurementUtils;

import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.openide.util.Lookup;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

/**
 * Represents specific measurement in measurement window. Contains all associated GUI including listeners.
 *
 */
public class MeasurementPanel extends javax.swing.JPanel implements Selectable {
    /**
     * Tooltip texts for the graph switch, chosen in update(). GRAPH_SHOW is used when the
     * measurement is valid and all its atoms share one structure, GRAPH_INVALID when it is not
     * valid, and GRAPH_MULTIPLE_STRUCTURES when its atoms span structures.
     */
    private static final String GRAPH_SHOW = "Show graph";
    private final static String GRAPH_INVALID = "Not enough atoms";
    private final static String GRAPH_MULTIPLE_STRUCTURES = "Two or more different structures";
    /**
     * Icons are loaded once per class and shared by every panel; update() only swaps between each
     * on/off pair.
     */
    private static final Icon visibleIcon = new ImageIcon(MeasurementPanel.class.getResource("/resources/visible.png"));
    private static final Icon invisibleIcon = new ImageIcon(MeasurementPanel.class.getResource("/resources/invisible.png"));
    private static final Icon graphVisibleIcon = new ImageIcon(MeasurementPanel.class.getResource("/resources/graph_on.png"));
    private static final Icon graphInvisibleIcon = new ImageIcon(MeasurementPanel.class.getResource("/resources/graph_off.png"));
    /**
     * Both services come from the global Lookup when the panel is constructed; every handler
     * routes its change through one of them.
     */
    private MeasurementManager measurementManager = Lookup.getDefault().lookup(MeasurementManager.class);
    /**
     * The graph controller holds the measurement currently shown in the graph window; update()
     * compares against it to pick the graph icon.
     */
    private MeasurementGraphController graphController = Lookup.getDefault().lookup(MeasurementGraphController.class);
    private Measurement measurement;
    /**
     * Local highlight state, read by measurementPanelMousePressed to decide between selecting this
     * measurement and clearing the selection.
     */
    private boolean selected;

    public MeasurementPanel(Measurement measurement) {
        this.measurement = measurement;
        this.selected = false;

        // initComponents must run before update(), because update() writes into labels and panels
        // that are only created there.
        initComponents();

        update();
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        // Only the inner panel and the close button are recoloured; the wrapper keeps its light
        // gray border. The manager is not notified here, so this only changes appearance.
        this.selected = selected;

        if (selected) {
            measurementPanel.setBackground(com.altanor.color.Color.LIGHT_ORANGE_BACKGROUND);
            closeButton.setBackground(com.altanor.color.Color.LIGHT_ORANGE_BACKGROUND);
        } else {
            measurementPanel.setBackground(com.altanor.color.Color.MEDIUM_GRAY);
            closeButton.setBackground(com.altanor.color.Color.MEDIUM_GRAY);
        }
    }

    /**
     * Obtains text representation of the measurement, which is displayed here.
     *
     * @return String measurement text
     */
    private String getMeasurementText() {
        // The type's atom count decides how many atom slots are read. The third and fourth atoms
        // are fetched only when the count exceeds 2 or 3, so a distance never asks for index 2.
        int atomCount = measurement.getTypeAtomCount();
        MeasurementType type = measurement.getType();
        Atom firstAtom = measurement.getAtom(0);
        Atom secondAtom = measurement.getAtom(1);
        Atom thirdAtom = (atomCount > 2) ? measurement.getAtom(2) : null;
        Atom fourthAtom = (atomCount > 3) ? measurement.getAtom(3) : null;
        // The value stays null when the measurement is invalid, which leaves the text after "= "
        // empty except for the unit.
        Float value = null;
        StringBuilder text = new StringBuilder();

        // Any type other than DISTANCE or ANGLE falls through to the dihedral branch.
        if (type == MeasurementType.DISTANCE) {
            text.append("distance(");
            if (measurement.isValid()) {
                value = MeasurementUtils.distance(firstAtom, secondAtom);
            }
        } else if (type == MeasurementType.ANGLE) {
            text.append("angle(");
            if (measurement.isValid()) {
                value = MeasurementUtils.angle(firstAtom, secondAtom, thirdAtom);
                // The angle passes through MeasurementComputations.radToDeg before it is
                // formatted; the dihedral branch below does the same.
                value = MeasurementComputations.radToDeg(value);
            }
        } else {
            text.append("dihedral(");
            if (measurement.isValid()) {
                value = MeasurementUtils.dihedralAngle(firstAtom, secondAtom, thirdAtom, fourthAtom);
                value = MeasurementComputations.radToDeg(value);
            }
        }

        // One decimal place, using the default locale, so 109.4712 becomes "109.5" and in some
        // locales "109,5".
        String valueText = (value != null) ? String.format("%.1f", value) : "";

        // Each atom prints as chain identifier, colon, serial number, then atom name with no
        // space. For example, chain A atom 12 named CA followed by chain B atom 40 named N gives
        // "distance(A:12CA, B:40N) = " plus the value and the type's unit. An empty slot prints
        // "?".
        for (int i = 0; i < atomCount; i++) {
            Atom a = measurement.getAtom(i);

            if (a != null) {
                text.append(a.getChain().getIdentifier()).append(":").append(a.getSerialNumber()).append(a.getName());
            } else {
                text.append("?");
            }

            // The separator is written only between atoms, never after the last one.
            if (i < atomCount - 1) {
                text.append(", ");
            }
        }

        text.append(") = ");
        text.append(valueText);
        text.append(type.getUnit());

        return text.toString();
    }

    /**
     * Updates measurement panel.
     */
    public final void update() {
        // Refreshes every visible part from the current measurement state; it must be called again
        // after the measurement changes.
        nameLabel.setText(getMeasurementText());
        visibleSwitch.setIcon(measurement.isVisible() ? visibleIcon : invisibleIcon);
        colorSwitch.setBackground(measurement.getColor().toColor());

        boolean valid = measurement.isValid();
        // This is computed independently of validity, so the icon can show the graph as on while
        // the switch itself is disabled.
        boolean graph = measurement.equals(graphController.getMeasurement());

        if (valid) {
            // Atom 0's structure is the reference, and allMatch requires every atom's structure to
            // equal it. From here on, valid means "can be graphed" rather than only "measurement
            // is valid".
            Structure structure = measurement.getAtom(0).getStructure();
            valid = measurement.getAtoms().stream().allMatch(a -> a.getStructure().equals(structure));

            if (valid) {
                graphSwitch.setToolTipText(GRAPH_SHOW);
            } else {
                graphSwitch.setToolTipText(GRAPH_MULTIPLE_STRUCTURES);
            }
        } else {
            graphSwitch.setToolTipText(GRAPH_INVALID);
        }

        // graphSwitchMouseClicked checks isEnabled() itself, so this flag also decides whether a
        // click opens the graph.
        graphSwitch.setEnabled(valid);

        graphSwitch.setIcon(graph ? graphVisibleIcon : graphInvisibleIcon);

        // Repaint so the changed icons and background appear without waiting for a layout change.
        repaint();
    }
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        wrapperPanel = new javax.swing.JPanel();
        measurementPanel = new javax.swing.JPanel();
        closeButton = new javax.swing.JButton();
        nameLabel = new javax.swing.JLabel();
        visibleSwitch = new javax.swing.JLabel();
        colorSwitch = new javax.swing.JPanel();
        graphSwitch = new javax.swing.JLabel();

        // The 1-pixel empty top border separates stacked rows. The maximum and minimum sizes pin
        // the height to 24 pixels while the width can stretch freely.
        setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 0, 0, 0));
        setMaximumSize(new java.awt.Dimension(2147483647, 24));
        setMinimumSize(new java.awt.Dimension(0, 24));
        setLayout(new java.awt.BorderLayout());

        // The wrapper's light gray background and line border frame the inner panel whose colour
        // setSelected changes.
        wrapperPanel.setBackground(com.altanor.color.Color.LIGHT_GRAY);
        wrapperPanel.setBorder(javax.swing.BorderFactory.createLineBorder(com.altanor.color.Color.LIGHT_GRAY));

        measurementPanel.setBackground(com.altanor.color.Color.MEDIUM_GRAY);
        measurementPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(2, 2, 2, 2));
        // A mouse press on the inner panel triggers the selection toggle in
        // measurementPanelMousePressed.
        measurementPanel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                measurementPanelMousePressed(evt);
            }
        });

        closeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/close.png"))); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(closeButton, org.openide.util.NbBundle.getMessage(MeasurementPanel.class, "MeasurementPanel.closeButton.text")); // NOI18N
        closeButton.setToolTipText(org.openide.util.NbBundle.getMessage(MeasurementPanel.class, "MeasurementPanel.closeButton.toolTipText")); // NOI18N
        closeButton.setMaximumSize(new java.awt.Dimension(17, 17));
        closeButton.setMinimumSize(new java.awt.Dimension(17, 17));
        closeButton.setPreferredSize(new java.awt.Dimension(17, 17));
        // With this false, pressing close does not first run the InputVerifier of whatever
        // component owns focus.
        closeButton.setVerifyInputWhenFocusTarget(false);
        closeButton.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        closeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                closeButtonActionPerformed(evt);
            }
        });

        nameLabel.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(nameLabel, org.openide.util.NbBundle.getMessage(MeasurementPanel.class, "MeasurementPanel.nameLabel.text")); // NOI18N
        nameLabel.setPreferredSize(new java.awt.Dimension(100, 17));
        nameLabel.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);

        visibleSwitch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/visible.png"))); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(visibleSwitch, org.openide.util.NbBundle.getMessage(MeasurementPanel.class, "MeasurementPanel.visibleSwitch.text")); // NOI18N
        visibleSwitch.setToolTipText(org.openide.util.NbBundle.getMessage(MeasurementPanel.class, "MeasurementPanel.visibleSwitch.toolTipText")); // NOI18N
        visibleSwitch.setMaximumSize(new java.awt.Dimension(18, 16));
        visibleSwitch.setMinimumSize(new java.awt.Dimension(18, 16));
        visibleSwitch.setPreferredSize(new java.awt.Dimension(18, 16));
        // Visibility reacts on mousePressed, while the colour and graph switches use mouseClicked,
        // which Swing fires only when the press and release happen without the mouse moving.
        visibleSwitch.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                visibleSwitchMousePressed(evt);
            }
        });

        colorSwitch.setBorder(javax.swing.BorderFactory.createLineBorder(com.altanor.color.Color.DARK_GRAY));
        colorSwitch.setToolTipText(org.openide.util.NbBundle.getMessage(MeasurementPanel.class, "MeasurementPanel.colorSwitch.toolTipText")); // NOI18N
        colorSwitch.setMaximumSize(new java.awt.Dimension(13, 13));
        colorSwitch.setMinimumSize(new java.awt.Dimension(13, 13));
        colorSwitch.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                colorSwitchMouseClicked(evt);
            }
        });

        // An 11x11 gap plus the 1-pixel line border gives the 13x13 size set above.
        javax.swing.GroupLayout colorSwitchLayout = new javax.swing.GroupLayout(colorSwitch);
        colorSwitch.setLayout(colorSwitchLayout);
        colorSwitchLayout.setHorizontalGroup(
            colorSwitchLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 11, Short.MAX_VALUE)
        );
        colorSwitchLayout.setVerticalGroup(
            colorSwitchLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 11, Short.MAX_VALUE)
        );

        graphSwitch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/graph_off.png"))); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(graphSwitch, org.openide.util.NbBundle.getMessage(MeasurementPanel.class, "MeasurementPanel.graphSwitch.text")); // NOI18N
        graphSwitch.setToolTipText(org.openide.util.NbBundle.getMessage(MeasurementPanel.class, "MeasurementPanel.graphSwitch.toolTipText")); // NOI18N
        graphSwitch.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                graphSwitchMouseClicked(evt);
            }
        });

        javax.swing.GroupLayout measurementPanelLayout = new javax.swing.GroupLayout(measurementPanel);
        measurementPanel.setLayout(measurementPanelLayout);
        // Left to right: the label takes all spare width, then come the colour swatch, graph
        // switch, visibility switch and close button with small fixed gaps.
        measurementPanelLayout.setHorizontalGroup(
            measurementPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(measurementPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(nameLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 169, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(colorSwitch, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(4, 4, 4)
                .addComponent(graphSwitch)
                .addGap(3, 3, 3)
                .addComponent(visibleSwitch, javax.swing.GroupLayout.PREFERRED_SIZE, 16, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(3, 3, 3)
                .addComponent(closeButton, javax.swing.GroupLayout.PREFERRED_SIZE, 17, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(1, 1, 1))
        );
        // All controls sit in one centre-aligned parallel group, so they are vertically centred
        // against each other.
        measurementPanelLayout.setVerticalGroup(
            measurementPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(measurementPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                .addComponent(closeButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(colorSwitch, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(visibleSwitch, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(nameLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(graphSwitch))
        );

        javax.swing.GroupLayout wrapperPanelLayout = new javax.swing.GroupLayout(wrapperPanel);
        wrapperPanel.setLayout(wrapperPanelLayout);
        wrapperPanelLayout.setHorizontalGroup(
            wrapperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(measurementPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        wrapperPanelLayout.setVerticalGroup(
            wrapperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(wrapperPanelLayout.createSequentialGroup()
                .addComponent(measurementPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0))
        );

        add(wrapperPanel, java.awt.BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Handles action of the close button.
     *
     * @param evt ActionEvent close button event
     */
    private void closeButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_closeButtonActionPerformed
        // Removes the measurement only from the manager; this panel is not removed from its
        // container here.
        measurementManager.removeMeasurement(measurement);
    }//GEN-LAST:event_closeButtonActionPerformed

    /**
     * Handles action of the visibility switch.
     *
     * @param evt MouseEvent visibility switch event
     */
    private void visibleSwitchMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_visibleSwitchMousePressed
        // Only the left button toggles visibility, and the changed measurement is pushed to the
        // manager so that other views can react.
        if (evt.getButton() == MouseEvent.BUTTON1) {
            measurement.setVisible(!measurement.isVisible());
            measurementManager.updateMeasurement(measurement);
        }
    }//GEN-LAST:event_visibleSwitchMousePressed

    /**
     * Handles action of the color switch.
     *
     * @param evt MouseEvent color switch event
     */
    private void colorSwitchMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_colorSwitchMouseClicked
        if (evt.getButton() != MouseEvent.BUTTON1) {
            return;
        }

        // The callback applies each colour the chooser reports straight to the measurement and the
        // manager. It starts from the measurement's current colour.
        ColorChooser dialog = new ColorChooser("Clip plane color", new ColorableComponent() {
            @Override
            public void applyColor(Color color) {
                measurement.setColor(color);
                measurementManager.updateMeasurement(measurement);
            }
        }, measurement.getColor().toColor());

        // The return status is read right after this call, so the code expects setVisible to
        // return only once the dialog has been closed.
        dialog.setVisible(true);

        // RET_OK commits the chosen colour. Any other status skips this, and colours
        // already applied live through the callback are not undone here.
        if (dialog.getReturnStatus() == ColorChooser.RET_OK) {
            measurement.setColor(dialog.getColor());
            measurementManager.updateMeasurement(measurement);
        }
    }//GEN-LAST:event_colorSwitchMouseClicked

    /**
     * Handles action on the measurement panel - toggles selection of the measurement.
     *
     * @param evt MouseEvent mouse pressed event
     */
    private void measurementPanelMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_measurementPanelMousePressed
        if (evt.getButton() != MouseEvent.BUTTON1) {
            return;
        }

        // The decision uses this panel's own flag, not the manager's state: pressing a row that is
        // already selected clears the selection instead of reselecting it.
        boolean wasSelected = selected;

        if (!wasSelected) {
            measurementManager.selectMeasurement(measurement);
        } else {
            measurementManager.clearMeasurementSelection();
        }
    }//GEN-LAST:event_measurementPanelMousePressed

    /**
     * Opens the measurement graph window and shows this measurement in it.
     *
     * @param evt MouseEvent graph switch event
     */
    private void graphSwitchMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_graphSwitchMouseClicked
        // The switch is disabled when the measurement is invalid or spans several structures, and
        // this guard makes such clicks do nothing.
        if (!graphSwitch.isEnabled()) {
            return;
        }

        // The graph window is found by its identifier, opened only if it is closed, and then
        // activated. The code assumes the lookup finds it and does not check for null.
        TopComponent tc = WindowManager.getDefault().findTopComponent("MeasurementGraphTopComponent");

        if (!tc.isOpened()) {
            tc.open();
        }

        tc.requestActive();

        // After this, update() on any panel comparing against the controller shows the graph-on
        // icon only for this measurement.
        graphController.setMeasurement(measurement);
    }//GEN-LAST:event_graphSwitchMouseClicked
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton closeButton;
    /**
     * A plain panel used as a colour swatch, whose background update() sets to the measurement
     * colour.
     */
    private javax.swing.JPanel colorSwitch;
    /**
     * A label used as a button, with its icon, tooltip and enabled state all set by update().
     */
    private javax.swing.JLabel graphSwitch;
    private javax.swing.JPanel measurementPanel;
    private javax.swing.JLabel nameLabel;
    private javax.swing.JLabel visibleSwitch;
    private javax.swing.JPanel wrapperPanel;
    // End of variables declaration//GEN-END:variables
}
