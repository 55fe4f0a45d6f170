/*
 * Swing page for choosing which site libraries are used and which CSA data file is active. load
 * snapshots the stored preferences, fills the combo box with a default entry plus the files found
 * in the CSA directory, and sets the check boxes. store writes the choices back, clears all loaded
 * sites when the selected file changes, then asks the StructureController to update each active
 * structure. rollback writes the snapshot back. The options controller drives these methods, and
 * rollback depends on the snapshot that load captured.
 */
package com.altanor.sites.settings;

import com.altanor.configuration.preferences.PreferencesUtils;
import com.altanor.sites.SiteController;
import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import org.openide.awt.Mnemonics;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;

final class StructureSettingsPanel extends JPanel {

    private SiteController siteController = Lookup.getDefault().lookup(SiteController.class);
    private StructureController structureController = Lookup.getDefault().lookup(StructureController.class);
    /**
     * Snapshot filled by load and reapplied by rollback; it stays an empty map until the first
     * load.
     */
    private Map<String, Object> originalState = new HashMap<>();

    StructureSettingsPanel() {
        initComponents();

        // The UniProt box is built and laid out but hidden. load still sets it from preferences
        // and store writes it back, so its stored value passes through unchanged.
        useUniprotCheckBox.setVisible(false);
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        csaDatabaseComboBox = new JComboBox<>();
        jPanel2 = new JPanel();
        useCSACheckBox = new JCheckBox();
        useUniprotCheckBox = new JCheckBox();
        useligASiteCheckBox = new JCheckBox();

        jPanel1.setBorder(BorderFactory.createTitledBorder(NbBundle.getMessage(StructureSettingsPanel.class, "StructureSettingsPanel.jPanel1.border.title"))); // NOI18N
        jPanel1.setPreferredSize(new Dimension(276, 60));

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(csaDatabaseComboBox, 0, 244, Short.MAX_VALUE)
                        .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(csaDatabaseComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 17, Short.MAX_VALUE))
        );

        jPanel2.setBorder(BorderFactory.createTitledBorder(NbBundle.getMessage(StructureSettingsPanel.class, "StructureSettingsPanel.jPanel2.border.title"))); // NOI18N

        // These initial selections are placeholders only; load overwrites all three check boxes
        // from the stored preferences.
        useCSACheckBox.setSelected(true);
        Mnemonics.setLocalizedText(useCSACheckBox, NbBundle.getMessage(StructureSettingsPanel.class, "StructureSettingsPanel.useCSACheckBox.text")); // NOI18N
        useCSACheckBox.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                useCSACheckBoxActionPerformed(evt);
            }
        });

        useUniprotCheckBox.setSelected(true);
        Mnemonics.setLocalizedText(useUniprotCheckBox, NbBundle.getMessage(StructureSettingsPanel.class, "StructureSettingsPanel.useUniprotCheckBox.text")); // NOI18N
        useUniprotCheckBox.setActionCommand(NbBundle.getMessage(StructureSettingsPanel.class, "StructureSettingsPanel.useUniprotCheckBox.actionCommand")); // NOI18N
        useUniprotCheckBox.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                useUniprotCheckBoxActionPerformed(evt);
            }
        });

        useligASiteCheckBox.setSelected(true);
        Mnemonics.setLocalizedText(useligASiteCheckBox, NbBundle.getMessage(StructureSettingsPanel.class, "StructureSettingsPanel.useligASiteCheckBox.text")); // NOI18N
        useligASiteCheckBox.setActionCommand(NbBundle.getMessage(StructureSettingsPanel.class, "StructureSettingsPanel.useligASiteCheckBox.actionCommand")); // NOI18N
        useligASiteCheckBox.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                useligASiteCheckBoxActionPerformed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(useCSACheckBox)
                                .addComponent(useUniprotCheckBox)
                                .addComponent(useligASiteCheckBox))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(useCSACheckBox)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(useUniprotCheckBox)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(useligASiteCheckBox)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    /**
     * Clicks write nothing; check box values reach the preferences only through store.
     */
    private void useligASiteCheckBoxActionPerformed(ActionEvent evt) {
    }

    private void useUniprotCheckBoxActionPerformed(ActionEvent evt) {
    }

    private void useCSACheckBoxActionPerformed(ActionEvent evt) {
    }

    void load() {

        // Captured before any widget is touched, so rollback restores exactly what was stored when
        // the page was loaded.
        originalState = SiteOptionsPanelController.getCurrentState();

        String currentLib = SiteOptionsPanelController.getSelectedCSALibrary();

        // Cleared first because load runs on every update; without this, entries would pile up
        // each time the page is shown.
        csaDatabaseComboBox.removeAllItems();

        // Index 0 always stands for the bundled file. Being the first item added to an empty combo
        // box, it also becomes the selected item.
        csaDatabaseComboBox.addItem(String.format("default (%s)", "CSA_2_0_121113.dat"));
        useCSACheckBox.setSelected(SiteOptionsPanelController.isCSALibraryUsed());
        useUniprotCheckBox.setSelected(SiteOptionsPanelController.isUniprotLibraryUsed());
        useligASiteCheckBox.setSelected(SiteOptionsPanelController.isLigASiteLibraryUsed());

        File csaDir = SiteController.getCSADir();
        // When the directory is absent, only the default entry is offered.
        if (csaDir.exists()) {
            for (File file : csaDir.listFiles()) {
                // Skips a file whose name matches the bundled one in any letter case, since entry
                // 0 already represents it.
                if (!file.getName().toLowerCase().equals("CSA_2_0_121113.dat".toLowerCase())) {

                    csaDatabaseComboBox.addItem(file.getName());
                }
            }
        }

        // The stored "default" maps to entry 0, and any other name is selected by value. If no
        // listed file has that name, the non-editable combo box keeps its current selection, which
        // is the default entry.
        if (currentLib.equals("default")) {
            csaDatabaseComboBox.setSelectedIndex(0);
        } else {
            csaDatabaseComboBox.setSelectedItem(currentLib);
        }
    }

    /**
     * Writes the page back to preferences. If the combo box has no selection, nothing at all is
     * stored, check boxes included.
     */
    void store() {
        String csaFileName = (String) csaDatabaseComboBox.getSelectedItem();

        if (csaFileName == null) {
            return;
        }

        // Any entry containing the bundled file name, including the "default (...)" label at index
        // 0, is saved as the "default" marker that load expects.
        if (csaFileName.contains("CSA_2_0_121113.dat")) {
            csaFileName = "default";
        }

        // The flags are written before the library comparison, so they are saved even when the
        // file choice is unchanged.
        SiteOptionsPanelController.setUseCSALibrary(useCSACheckBox.isSelected());
        SiteOptionsPanelController.setUseLigASiteLibrary(useligASiteCheckBox.isSelected());
        SiteOptionsPanelController.setUseUniprotLibrary(useUniprotCheckBox.isSelected());

        // Read before the new name is written, because the comparison needs the old value. For
        // example, with "default" stored and "my.dat" chosen, the two differ, so all sites are
        // removed and "my.dat" is then saved.
        String currentLib = SiteOptionsPanelController.getSelectedCSALibrary();

        if (!currentLib.equals(csaFileName)) {
            // database changed
            siteController.removeAllSites();
        }

        SiteOptionsPanelController.setSelectedCSALibrary(csaFileName);

        // Runs on every store, whether or not anything changed, so each active structure is
        // updated against the new settings.
        for (Structure structure : structureController.getActiveStructures()) {
            structureController.updateStructure(structure);
        }
    }

    /**
     * Writes the snapshot from the last load back into the shared preferences node; the widgets
     * themselves are not reset here.
     */
    void rollback() {
        PreferencesUtils.applyPreferences(SiteOptionsPanelController.getPreferences(), originalState);
    }

    /**
     * No input on this page can be invalid, so the controller's isValid always reports true.
     */
    boolean valid() {
        return true;
    }

    private JComboBox<String> csaDatabaseComboBox;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JCheckBox useCSACheckBox;
    private JCheckBox useUniprotCheckBox;
    private JCheckBox useligASiteCheckBox;
}
