/*
 * Provides a NetBeans window that lists measurements as stacked panels and lets the user fill in
 * the atoms of the selected measurement through four atom pickers. A toolbar button creates a
 * measurement of a given type, hands it to the MeasurementManager and focuses the first picker.
 * The manager then calls back into this class as a MeasurementListener to add or remove panels, to
 * load the selected measurement into the pickers, and to move focus from picker to picker as atoms
 * are filled in. Each picker edit writes its atom back into the selected measurement by slot
 * index. The panel map, the selection group and the four pickers are shared by all these
 * callbacks.
 */
package cz.galrilor.gui.measurement;

import com.altanor.color.Color;
import com.altanor.core.gui.util.Selectable;
import com.altanor.core.gui.util.SelectableGroup;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.primary.Atom;

import cz.galrilor.controller.selection.SelectionHelper;
import cz.galrilor.gui.pick.AtomPicker;
import cz.galrilor.gui.pick.StructureElementPickManager;
import cz.galrilor.gui.pick.StructureElementPicker;
import cz.galrilor.measurement.Measurement;
import cz.galrilor.measurement.MeasurementListener;
import cz.galrilor.measurement.MeasurementManager;
import cz.galrilor.measurement.MeasurementType;
import cz.galrilor.renderer.RenderingRefresher;
import cz.galrilor.renderer.pick.PickManager;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.openide.util.Lookup;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

/**
 * Window that shows measurements and edits the atoms of the selected one; it also listens for
 * measurement graph changes so it can refresh the listed panels.
 */
@TopComponent.Description(
        preferredID = "MeasurementTopComponent",
        iconBase = "resources/measurement.png",
        persistenceType = TopComponent.PERSISTENCE_ALWAYS)
public final class MeasurementTopComponent extends TopComponent implements MeasurementListener,
        MeasurementGraphListener {

    /**
     * Background applied to a picker's identifier text when disablePicker clears and disables it.
     */
    private static final java.awt.Color INACTIVE_COLOR = Color.LIGHT_GRAY;
    private StructureController structureController;
    private MeasurementManager measurementManager;
    private PickManager pickManager;
    private StructureElementPickManager structureElementPickManager;
    /**
     * Holds the measurement panels as selectables, so at most one panel shows as selected; it is
     * cleared on deselection or a click on empty list space.
     */
    private SelectableGroup group = new SelectableGroup();
    /**
     * Links each listed measurement to its row panel, so the add, remove and change callbacks can
     * find the Swing component to add, drop or refresh.
     */
    private Map<Measurement, MeasurementPanel> measurementPanels = new HashMap<>();

    public MeasurementTopComponent() {
        initComponents();
        setName(Bundle.CTL_MeasurementTopComponent());
        setToolTipText(Bundle.HINT_MeasurementTopComponent());
        putClientProperty(TopComponent.PROP_MAXIMIZATION_DISABLED, Boolean.TRUE);

        // The services are fetched from the global lookup before this window registers as a
        // listener, so any callback that follows finds them already in place.
        structureController = Lookup.getDefault().lookup(StructureController.class);

        measurementManager = Lookup.getDefault().lookup(MeasurementManager.class);
        pickManager = Lookup.getDefault().lookup(PickManager.class);
        structureElementPickManager = Lookup.getDefault().lookup(StructureElementPickManager.class);

        measurementManager.addMeasurementListener(this);

        MeasurementGraphController mgc = Lookup.getDefault().lookup(MeasurementGraphController.class);
        mgc.addMeasurementGraphListener(this);

        // Registers all four pickers with the pick manager so that atoms picked in the view can
        // reach them; they stay disabled until a measurement is selected and update() enables the
        // slots it needs.
        StructureElementPickManager sepm = Lookup.getDefault().lookup(StructureElementPickManager.class);
        sepm.addStructureElementPicker(aPicker);
        sepm.addStructureElementPicker(bPicker);
        sepm.addStructureElementPicker(cPicker);
        sepm.addStructureElementPicker(dPicker);

        aPicker.setEnabled(false);
        bPicker.setEnabled(false);
        cPicker.setEnabled(false);
        dPicker.setEnabled(false);
    }

    /**
     * Resolves typed atom text against the first active structure. It returns an atom only when
     * the selection query matches exactly one element; with no active structure, no match or
     * several matches it returns null. The cast relies on the "atom" query yielding Atom
     * instances.
     */
    public Atom validateAtom(String atomText) {
        Structure structure = structureController.getFirstActiveStructure();
        if (structure == null) {
            return null;
        }

        Set<StructureElement> structureElements = SelectionHelper.selectStructureElements(structure, "atom", atomText);

        Atom atom = null;
        if (structureElements.size() == 1) {
            atom = (Atom) structureElements.iterator().next();
        }

        return atom;
    }

    /**
     * Creates an empty measurement of the given type, registers it with the manager, and then
     * focuses picker a and starts a pick, so the user's next pick fills the first atom slot.
     */
    private void addMeasurement(MeasurementType type) {
        Measurement measurement = new Measurement(type);
        measurementManager.addMeasurement(measurement);

        schedulePick(aPicker);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        // Builds the form: the measurement list in a scroll pane, a toolbar with one button per
        // measurement type, and an atom panel at the bottom holding four labels above four
        // pickers.
        jScrollPane1 = new javax.swing.JScrollPane();
        measurementsPanel = new javax.swing.JPanel();
        atomsPanel = new javax.swing.JPanel();
        aLabel = new javax.swing.JLabel();
        bLabel = new javax.swing.JLabel();
        cLabel = new javax.swing.JLabel();
        dLabel = new javax.swing.JLabel();
        aPicker = new cz.galrilor.gui.pick.AtomPicker();
        bPicker = new cz.galrilor.gui.pick.AtomPicker();
        cPicker = new cz.galrilor.gui.pick.AtomPicker();
        dPicker = new cz.galrilor.gui.pick.AtomPicker();
        jToolBar1 = new javax.swing.JToolBar();
        distanceButton = new javax.swing.JButton();
        angleButton = new javax.swing.JButton();
        dihedralButton = new javax.swing.JButton();

        jScrollPane1.setBorder(null);

        measurementsPanel.setBackground(new java.awt.Color(255, 255, 255));
        measurementsPanel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                measurementsPanelMouseClicked(evt);
            }
        });
        // A vertical BoxLayout stacks one row panel per measurement, in the order measurementAdded
        // adds them.
        measurementsPanel.setLayout(new javax.swing.BoxLayout(measurementsPanel, javax.swing.BoxLayout.Y_AXIS));
        jScrollPane1.setViewportView(measurementsPanel);

        atomsPanel.setBorder(javax.swing.BorderFactory.createCompoundBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), org.openide.util.NbBundle.getMessage(MeasurementTopComponent.class, "MeasurementTopComponent.atomsPanel.border.outsideBorder.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", 0, 12), com.altanor.color.Color.GALRILOR_DARK_BLUE)		, javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1)));
        // A grid of 2 rows by 4 columns fills row by row, so the four labels added first make the
        // top row and the four pickers added next sit under their labels: a, b, c, d from left to
        // right.
        atomsPanel.setLayout(new java.awt.GridLayout(2, 4, 2, 0));

        aLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        org.openide.awt.Mnemonics.setLocalizedText(aLabel, org.openide.util.NbBundle.getMessage(MeasurementTopComponent.class, "MeasurementTopComponent.aLabel.text")); // NOI18N
        atomsPanel.add(aLabel);

        bLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        org.openide.awt.Mnemonics.setLocalizedText(bLabel, org.openide.util.NbBundle.getMessage(MeasurementTopComponent.class, "MeasurementTopComponent.bLabel.text")); // NOI18N
        atomsPanel.add(bLabel);

        cLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        org.openide.awt.Mnemonics.setLocalizedText(cLabel, org.openide.util.NbBundle.getMessage(MeasurementTopComponent.class, "MeasurementTopComponent.cLabel.text")); // NOI18N
        atomsPanel.add(cLabel);

        dLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        org.openide.awt.Mnemonics.setLocalizedText(dLabel, org.openide.util.NbBundle.getMessage(MeasurementTopComponent.class, "MeasurementTopComponent.dLabel.text")); // NOI18N
        atomsPanel.add(dLabel);

        aPicker.addStructureElementDataListener(new cz.galrilor.gui.pick.StructureElementDataListener() {
            public void structureElementChanged(java.util.EventObject evt) {
                aPickerStructureElementChanged(evt);
            }
        });
        atomsPanel.add(aPicker);

        bPicker.addStructureElementDataListener(new cz.galrilor.gui.pick.StructureElementDataListener() {
            public void structureElementChanged(java.util.EventObject evt) {
                bPickerStructureElementChanged(evt);
            }
        });
        atomsPanel.add(bPicker);

        cPicker.addStructureElementDataListener(new cz.galrilor.gui.pick.StructureElementDataListener() {
            public void structureElementChanged(java.util.EventObject evt) {
                cPickerStructureElementChanged(evt);
            }
        });
        atomsPanel.add(cPicker);

        dPicker.addStructureElementDataListener(new cz.galrilor.gui.pick.StructureElementDataListener() {
            public void structureElementChanged(java.util.EventObject evt) {
                dPickerStructureElementChanged(evt);
            }
        });
        atomsPanel.add(dPicker);

        jToolBar1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jToolBar1.setFloatable(false);
        jToolBar1.setRollover(true);

        org.openide.awt.Mnemonics.setLocalizedText(distanceButton, org.openide.util.NbBundle.getMessage(MeasurementTopComponent.class, "MeasurementTopComponent.distanceButton.text")); // NOI18N
        distanceButton.setFocusable(false);
        distanceButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        distanceButton.setMargin(new java.awt.Insets(1, 3, 1, 3));
        distanceButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        distanceButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                distanceButtonActionPerformed(evt);
            }
        });
        jToolBar1.add(distanceButton);

        org.openide.awt.Mnemonics.setLocalizedText(angleButton, org.openide.util.NbBundle.getMessage(MeasurementTopComponent.class, "MeasurementTopComponent.angleButton.text")); // NOI18N
        angleButton.setFocusable(false);
        angleButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        angleButton.setMargin(new java.awt.Insets(1, 3, 1, 3));
        angleButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        angleButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                angleButtonActionPerformed(evt);
            }
        });
        jToolBar1.add(angleButton);

        org.openide.awt.Mnemonics.setLocalizedText(dihedralButton, org.openide.util.NbBundle.getMessage(MeasurementTopComponent.class, "MeasurementTopComponent.dihedralButton.text")); // NOI18N
        dihedralButton.setFocusable(false);
        dihedralButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        dihedralButton.setMargin(new java.awt.Insets(1, 3, 1, 3));
        dihedralButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        dihedralButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dihedralButtonActionPerformed(evt);
            }
        });
        jToolBar1.add(dihedralButton);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, all three parts span the full width. Vertically, the toolbar is fixed at
        // 25 pixels, the list takes all spare height, and the atom panel keeps its preferred
        // height at the bottom, with zero gaps between them.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1)
            .addComponent(atomsPanel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 304, Short.MAX_VALUE)
            .addComponent(jToolBar1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jToolBar1, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 297, Short.MAX_VALUE)
                .addGap(0, 0, 0)
                .addComponent(atomsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
    }//GEN-END:initComponents

    /**
     * A click on the list background, outside any row panel, deselects in both the manager and the
     * local selection group.
     */
    private void measurementsPanelMouseClicked(java.awt.event.MouseEvent evt)//GEN-FIRST:event_measurementsPanelMouseClicked
    {//GEN-HEADEREND:event_measurementsPanelMouseClicked
        measurementManager.clearMeasurementSelection();
        group.clearSelection();
    }//GEN-LAST:event_measurementsPanelMouseClicked

    private void distanceButtonActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_distanceButtonActionPerformed
    {//GEN-HEADEREND:event_distanceButtonActionPerformed
        addMeasurement(MeasurementType.DISTANCE);
    }//GEN-LAST:event_distanceButtonActionPerformed

    private void angleButtonActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_angleButtonActionPerformed
    {//GEN-HEADEREND:event_angleButtonActionPerformed
        addMeasurement(MeasurementType.ANGLE);
    }//GEN-LAST:event_angleButtonActionPerformed

    private void dihedralButtonActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_dihedralButtonActionPerformed
    {//GEN-HEADEREND:event_dihedralButtonActionPerformed
        addMeasurement(MeasurementType.DIHEDRAL_ANGLE);
    }//GEN-LAST:event_dihedralButtonActionPerformed

    /**
     * Slots 0 to 3 match pickers a to d. Each handler stores its picker's element in its slot and
     * asks the manager to update. A change with no selected measurement is ignored.
     */
    private void aPickerStructureElementChanged(java.util.EventObject evt)//GEN-FIRST:event_aPickerStructureElementChanged
    {//GEN-HEADEREND:event_aPickerStructureElementChanged
        Measurement measurement = measurementManager.getSelectedMeasurement();
        if (measurement == null) {
            return;
        }

        measurement.setAtom(0, aPicker.getElement());
        measurementManager.updateMeasurement(measurement);
    }//GEN-LAST:event_aPickerStructureElementChanged

    private void bPickerStructureElementChanged(java.util.EventObject evt)//GEN-FIRST:event_bPickerStructureElementChanged
    {//GEN-HEADEREND:event_bPickerStructureElementChanged
        Measurement measurement = measurementManager.getSelectedMeasurement();
        if (measurement == null) {
            return;
        }

        measurement.setAtom(1, bPicker.getElement());
        measurementManager.updateMeasurement(measurement);
    }//GEN-LAST:event_bPickerStructureElementChanged

    private void cPickerStructureElementChanged(java.util.EventObject evt)//GEN-FIRST:event_cPickerStructureElementChanged
    {//GEN-HEADEREND:event_cPickerStructureElementChanged
        Measurement measurement = measurementManager.getSelectedMeasurement();
        if (measurement == null) {
            return;
        }

        measurement.setAtom(2, cPicker.getElement());
        measurementManager.updateMeasurement(measurement);
    }//GEN-LAST:event_cPickerStructureElementChanged

    private void dPickerStructureElementChanged(java.util.EventObject evt)//GEN-FIRST:event_dPickerStructureElementChanged
    {//GEN-HEADEREND:event_dPickerStructureElementChanged
        Measurement measurement = measurementManager.getSelectedMeasurement();
        if (measurement == null) {
            return;
        }

        measurement.setAtom(3, dPicker.getElement());
        measurementManager.updateMeasurement(measurement);
    }//GEN-LAST:event_dPickerStructureElementChanged

    @Override
    public void componentOpened() {
    }

    @Override
    public void componentClosed() {
    }

    /**
     * Saves only a version key in the window's persisted properties.
     */
    void writeProperties(Properties properties) {
        properties.setProperty("version", "1.0");
    }

    void readProperties(Properties properties) {
        properties.getProperty("version");
    }

    /**
     * Adds a row panel for the new measurement and selects it right away, so the pickers switch to
     * it. revalidate and repaint are needed for Swing to lay out and draw the child added after
     * the container was shown.
     */
    @Override
    public void measurementAdded(Measurement measurement) {
        MeasurementPanel panel = new MeasurementPanel(measurement);

        measurementPanels.put(measurement, panel);
        measurementsPanel.add(panel);
        measurementsPanel.revalidate();
        measurementsPanel.repaint();

        measurementManager.selectMeasurement(measurement);
    }

    /**
     * Drops the measurement's row panel from the map and the list, then asks for a rendering
     * refresh so the scene is redrawn without it.
     */
    @Override
    public void measurementRemoved(Measurement measurement) {
        MeasurementPanel removed = measurementPanels.remove(measurement);
        measurementsPanel.remove(removed);
        measurementsPanel.revalidate();
        measurementsPanel.repaint();

        RenderingRefresher.requestRefresh();
    }

    /**
     * Refreshes the measurement's row panel. If the measurement is the selected one, it also
     * reloads the pickers and moves focus on from the picker that holds it.
     */
    @Override
    public void measurementChanged(Measurement measurement) {
        MeasurementPanel panel = measurementPanels.get(measurement);
        if (panel != null) {
            panel.update();
        }

        // Auto-advance uses the focused picker to tell which slot was just filled. For example,
        // with a type atom count of 3: a change while a is focused schedules b; while b is focused
        // it schedules c; while c is focused it clears picker focus, because there is no fourth
        // slot. With a count of 2, a change while b is focused clears focus. A change while d is
        // focused schedules nothing.
        if (measurementManager.getSelectedMeasurement() == measurement) {
            update(measurement);

            // Pick next selection
            if (cPicker.hasFocus()) {
                if (measurement.getTypeAtomCount() > 3) {
                    schedulePick(dPicker);
                } else {
                    clearAtomTextFieldsFocus();
                }
            }

            if (bPicker.hasFocus()) {
                if (measurement.getTypeAtomCount() > 2) {
                    schedulePick(cPicker);
                } else {
                    clearAtomTextFieldsFocus();
                }
            }

            if (aPicker.hasFocus()) {
                schedulePick(bPicker);
            }
        }

        // Redraws the scene after every change, selected or not.
        RenderingRefresher.requestRefresh();
    }

    /**
     * Focus is requested at once, but the pick manager is only switched to this picker once the
     * window system reports its UI ready. Later picks then land in the focused slot, and the focus
     * checks in measurementChanged see which slot is active.
     */
    private void schedulePick(StructureElementPicker<?> picker) {
        // Focus picker and update structure element pick manager when UI is ready
        picker.requestFocusInWindow();
        WindowManager.getDefault().invokeWhenUIReady(() -> structureElementPickManager.startPick(picker));
    }

    /**
     * Mirrors the manager's selection into the panel group and the pickers.
     */
    @Override
    public void measurementSelectionChanged(Measurement measurement, boolean selected) {
        if (!selected) {
            group.clearSelection();
        } else {
            Selectable panel = measurementPanels.get(measurement);
            group.setSelected(panel);
        }

        // Picker focus is cleared first so that a picker still focused from the previous selection
        // does not drive auto-advance for the new one. On selection the atoms are loaded and a is
        // focused. On deselection all four pickers are emptied and disabled, and any running pick
        // is ended.
        clearAtomTextFieldsFocus();
        if (selected) {
            update(measurement);
            aPicker.requestFocus();
        } else {
            disablePicker(aPicker);
            disablePicker(bPicker);
            disablePicker(cPicker);
            disablePicker(dPicker);

            if (structureElementPickManager.isPickActive()) {
                structureElementPickManager.finishPick();
            }
        }
    }

    /**
     * Empties the picker, disables it and grays its identifier text, marking the slot as not in
     * use.
     */
    private void disablePicker(AtomPicker picker) {
        picker.setElement(null);
        picker.setEnabled(false);
        picker.setIdentifierTextBackground(INACTIVE_COLOR);
    }

    /**
     * Clears keyboard focus only when one of the four pickers owns it; focus held by any other
     * component is left alone.
     */
    private void clearAtomTextFieldsFocus() {
        KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        Component owner = kfm.getFocusOwner();
        if (owner == aPicker || owner == bPicker || owner == cPicker || owner == dPicker) {
            kfm.clearFocusOwner();
        }
    }

    /**
     * Loads the measurement's atoms into the pickers. Slots 0 and 1 are always read. Slots 2 and 3
     * are read only when the type atom count exceeds 2 or 3, and otherwise the picker is set to
     * null. Pickers a and b are always enabled and colored. c and d are enabled and colored only
     * when their slot is used, and this method never disables them. For example, a count of 3
     * enables a, b and c, and sets d to null while leaving its enabled state as it was.
     */
    private void update(Measurement measurement) {
        int atomCount = measurement.getTypeAtomCount();

        Atom a = measurement.getAtom(0);
        Atom b = measurement.getAtom(1);
        Atom c = (atomCount > 2) ? measurement.getAtom(2) : null;
        Atom d = (atomCount > 3) ? measurement.getAtom(3) : null;

        aPicker.setElement(a);
        bPicker.setElement(b);
        cPicker.setElement(c);
        dPicker.setElement(d);

        updatePickerBackground(aPicker, a);
        updatePickerBackground(bPicker, b);

        aPicker.setEnabled(true);
        bPicker.setEnabled(true);

        if (atomCount > 2) {
            cPicker.setEnabled(true);
            updatePickerBackground(cPicker, c);
        }

        if (atomCount > 3) {
            dPicker.setEnabled(true);
            updatePickerBackground(dPicker, d);
        }
    }

    /**
     * A filled slot gets the valid background and an empty slot the empty background, so the user
     * can see which atoms are still missing.
     */
    private void updatePickerBackground(StructureElementPicker<Atom> picker, Atom atom) {
        picker.setIdentifierTextBackground((atom != null) ? StructureElementPicker.VALID_BACKGROUND : StructureElementPicker.EMPTY_BACKGROUND);
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private cz.galrilor.gui.pick.AtomPicker aPicker;
    private javax.swing.JLabel aLabel;
    private javax.swing.JButton angleButton;
    private javax.swing.JPanel atomsPanel;
    private cz.galrilor.gui.pick.AtomPicker bPicker;
    private javax.swing.JLabel bLabel;
    private cz.galrilor.gui.pick.AtomPicker cPicker;
    private javax.swing.JLabel cLabel;
    private cz.galrilor.gui.pick.AtomPicker dPicker;
    private javax.swing.JLabel dLabel;
    private javax.swing.JButton dihedralButton;
    private javax.swing.JButton distanceButton;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JToolBar jToolBar1;
    private javax.swing.JPanel measurementsPanel;
    // End of variables declaration//GEN-END:variables

    @Override
    public void measurementGraphChanged(Measurement measurement) {
        // Ignores its argument and refreshes the row panel of every mapped measurement that the
        // manager still reports as present. For example, of three mapped measurements where the
        // manager holds only two, just those two panels are updated.
        measurementPanels.entrySet().stream().filter(mp -> measurementManager.hasMeasurement(mp.getKey())).forEach(mp -> mp.getValue().update());
    }
}
