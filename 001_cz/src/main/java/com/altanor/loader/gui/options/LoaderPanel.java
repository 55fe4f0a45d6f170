/*
 * Options panel with three check boxes for loading preferences, which the controller class reads
 * and writes through its static getters and setters. load() records the stored state and shows it,
 * store() writes the boxes back, and rollback() reapplies the state recorded by the last load().
 * Each click on a box is reported to the controller.
 */
package com.altanor.loader.gui.options;

import com.altanor.configuration.preferences.PreferencesUtils;

import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

import org.openide.awt.Mnemonics;
import org.openide.util.NbBundle;

/**
 * The Loading options: notice about trimmed atoms and what to do when more than four files are
 * opened at once. load() keeps the stored values so rollback() can restore them.
 */
final class LoaderPanel extends JPanel {

    private final LoaderOptionsPanelController controller;
    /**
     * Preferences as they were at the last load(); rollback() writes these back, and before any
     * load() the map is empty.
     */
    private Map<String, Object> originalState = new HashMap<>();

    private JCheckBox notifyMissingCoordinatesCheckBox;
    private JCheckBox askMultipleFilesCheckBox;
    private JCheckBox multipleFilesAsDynamicsCheckBox;

    LoaderPanel(LoaderOptionsPanelController controller) {
        this.controller = controller;
        initComponents();
    }

    private void initComponents() {
        notifyMissingCoordinatesCheckBox = new JCheckBox();
        askMultipleFilesCheckBox = new JCheckBox();
        multipleFilesAsDynamicsCheckBox = new JCheckBox();

        Mnemonics.setLocalizedText(notifyMissingCoordinatesCheckBox, NbBundle.getMessage(LoaderPanel.class, "LoaderPanel.notifyMissingCoordinatesCheckBox.text")); // NOI18N
        Mnemonics.setLocalizedText(askMultipleFilesCheckBox, NbBundle.getMessage(LoaderPanel.class, "LoaderPanel.askMultipleFilesCheckBox.text")); // NOI18N
        Mnemonics.setLocalizedText(multipleFilesAsDynamicsCheckBox, NbBundle.getMessage(LoaderPanel.class, "LoaderPanel.multipleFilesAsDynamicsCheckBox.text")); // NOI18N

        // One listener for all boxes, so any click tells the controller the panel changed.
        ActionListener changed = e -> controller.changed();
        notifyMissingCoordinatesCheckBox.addActionListener(changed);
        askMultipleFilesCheckBox.addActionListener(changed);
        multipleFilesAsDynamicsCheckBox.addActionListener(changed);

        JPanel dynamicsPanel = new JPanel();
        dynamicsPanel.setBorder(BorderFactory.createTitledBorder(NbBundle.getMessage(LoaderPanel.class, "LoaderPanel.dynamicsPanel.border.title"))); // NOI18N
        dynamicsPanel.setLayout(new BoxLayout(dynamicsPanel, BoxLayout.Y_AXIS));
        // Only the missing-coordinates notice sits in this bordered group; the other two boxes
        // share the next one.
        dynamicsPanel.add(notifyMissingCoordinatesCheckBox);

        JPanel multipleFilesPanel = new JPanel();
        multipleFilesPanel.setBorder(BorderFactory.createTitledBorder(NbBundle.getMessage(LoaderPanel.class, "LoaderPanel.multipleFilesPanel.border.title"))); // NOI18N
        multipleFilesPanel.setLayout(new BoxLayout(multipleFilesPanel, BoxLayout.Y_AXIS));
        multipleFilesPanel.add(askMultipleFilesCheckBox);
        multipleFilesPanel.add(multipleFilesAsDynamicsCheckBox);

        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        add(dynamicsPanel);
        add(multipleFilesPanel);
    }

    void load() {
        // The state is captured before the boxes are set, and setSelected fires no action events,
        // so loading does not report a change.
        originalState = LoaderOptionsPanelController.getCurrentState();
        notifyMissingCoordinatesCheckBox.setSelected(LoaderOptionsPanelController.getNotifyMissingCoordinates());
        askMultipleFilesCheckBox.setSelected(LoaderOptionsPanelController.getAskMultipleFiles());
        multipleFilesAsDynamicsCheckBox.setSelected(LoaderOptionsPanelController.getMultipleFilesAsDynamics());
    }

    void store() {
        // Each box is written at once to the stored preferences, with no check between them.
        LoaderOptionsPanelController.setNotifyMissingCoordinates(notifyMissingCoordinatesCheckBox.isSelected());
        LoaderOptionsPanelController.setAskMultipleFiles(askMultipleFilesCheckBox.isSelected());
        LoaderOptionsPanelController.setMultipleFilesAsDynamics(multipleFilesAsDynamicsCheckBox.isSelected());
    }

    void rollback() {
        // Restores the snapshot from load(), not the boxes, so values written by store() after
        // that load are undone.
        PreferencesUtils.applyPreferences(LoaderOptionsPanelController.getPreferences(), originalState);
    }

    boolean valid() {
        // Every combination of the boxes is accepted.
        return true;
    }

}
