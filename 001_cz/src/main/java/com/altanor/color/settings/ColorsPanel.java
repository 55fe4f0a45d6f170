/*
 * Swing options panel with two check boxes, one per color preference, each in its own titled
 * subpanel. Clicking a box writes its value at once through static setters on
 * ColorsOptionsPanelController, so store adds nothing. load must run before rollback: it snapshots
 * the current preference state into originalState and syncs both boxes, and rollback writes that
 * snapshot back through PreferencesUtils. valid always accepts the form.
 */
package com.altanor.color.settings;

import com.altanor.configuration.preferences.PreferencesUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import org.openide.awt.Mnemonics;
import org.openide.util.NbBundle;

final class ColorsPanel extends JPanel {

    private final ColorsOptionsPanelController controller;
    /**
     * Snapshot of the preferences taken by load; until load runs it is an empty map, and that is
     * what rollback would apply.
     */
    private Map<String, Object> originalState = new HashMap<>();
    private JCheckBox askSchemeChangedCheckBox;
    private JCheckBox colorCarbonsCheckBox;
    private JPanel coloringPanel;
    private JPanel jPanel1;

    ColorsPanel(ColorsOptionsPanelController controller) {
        this.controller = controller;
        initComponents();
    }

    /**
     * Creates the two subpanels, each holding one check box, and stacks them vertically in a
     * GroupLayout on this panel.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        askSchemeChangedCheckBox = new JCheckBox();
        coloringPanel = new JPanel();
        colorCarbonsCheckBox = new JCheckBox();

        jPanel1.setBorder(BorderFactory.createTitledBorder(NbBundle.getMessage(ColorsPanel.class, "ColorsPanel.jPanel1.border.title"))); // NOI18N

        // Starts checked; load later replaces this with the stored value.
        askSchemeChangedCheckBox.setSelected(true);
        Mnemonics.setLocalizedText(askSchemeChangedCheckBox, NbBundle.getMessage(ColorsPanel.class, "ColorsPanel.askSchemeChangedCheckBox.text")); // NOI18N
        // Forwards the click to the handler, which writes the preference immediately.
        askSchemeChangedCheckBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                ColorsPanel.this.askSchemeChangedCheckBoxActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(askSchemeChangedCheckBox, GroupLayout.DEFAULT_SIZE, 324, Short.MAX_VALUE)
                        .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(askSchemeChangedCheckBox)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        coloringPanel.setBorder(BorderFactory.createTitledBorder(NbBundle.getMessage(ColorsPanel.class, "ColorsPanel.coloringPanel.border.title"))); // NOI18N

        // Starts checked; load later replaces this with the stored value.
        colorCarbonsCheckBox.setSelected(true);
        Mnemonics.setLocalizedText(colorCarbonsCheckBox, NbBundle.getMessage(ColorsPanel.class, "ColorsPanel.colorCarbonsCheckBox.text")); // NOI18N
        colorCarbonsCheckBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                ColorsPanel.this.colorCarbonsCheckBoxActionPerformed(evt);
            }
        });

        GroupLayout coloringPanelLayout = new GroupLayout(coloringPanel);
        coloringPanel.setLayout(coloringPanelLayout);
        coloringPanelLayout.setHorizontalGroup(
                coloringPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(coloringPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(colorCarbonsCheckBox)
                        .addContainerGap(20, Short.MAX_VALUE))
        );
        coloringPanelLayout.setVerticalGroup(
                coloringPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(coloringPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(colorCarbonsCheckBox)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Both subpanels are kept at preferred size; the trailing gaps of 29 and 31 soak up any
        // extra space instead of stretching them.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(coloringPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addContainerGap(29, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(coloringPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(31, Short.MAX_VALUE))
        );
    }

    private void askSchemeChangedCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_askSchemeChangedCheckBoxActionPerformed
        // The preference is changed on each click, not deferred to store, so rollback is the only
        // way to undo it.
        ColorsOptionsPanelController.setAskIfSaveScheme(askSchemeChangedCheckBox.isSelected());
    }//GEN-LAST:event_askSchemeChangedCheckBoxActionPerformed

    private void colorCarbonsCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_colorCarbonsCheckBoxActionPerformed
        ColorsOptionsPanelController.setColorCarbons(colorCarbonsCheckBox.isSelected());
    }//GEN-LAST:event_colorCarbonsCheckBoxActionPerformed

    /**
     * Restores the preference values captured by the most recent load.
     */
    void rollback() {
        PreferencesUtils.applyPreferences(ColorsOptionsPanelController.getPreferences(), originalState);
    }

    /**
     * The snapshot is taken before the boxes are updated; setSelected fires no ActionEvent, so
     * syncing the boxes does not write the preferences back.
     */
    void load() {
        originalState = ColorsOptionsPanelController.getCurrentState();
        askSchemeChangedCheckBox.setSelected(ColorsOptionsPanelController.getAskIfSaveScheme());
        colorCarbonsCheckBox.setSelected(ColorsOptionsPanelController.getColorCarbons());
    }

    /**
     * Left empty because each click has already written its preference.
     */
    void store() {
    }

    /**
     * No field can hold an invalid value, so the form is always accepted.
     */
    boolean valid() {
        // Check whether form is consistent and correct.
        return true;
    }
}
