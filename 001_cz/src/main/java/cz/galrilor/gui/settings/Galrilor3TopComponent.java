/*
 * Shows the Galrilor3 configuration text in an editable monospaced pane where the user can save
 * it, restore factory defaults, or jump to a parameter picked from a sorted combo box. On
 * construction the text is read from Galrilor3.getConfigData and parsed into SettingsParam
 * entries, each holding a parameter name and the character offset of its line. A directory watch
 * on the galrilor3 folder under GALRILOR_HOME_DIR is also registered. When config.txt changes
 * there, fileChanged schedules reloadConfigData, which replaces both the pane text and the
 * parameter list. The save button tracks unsaved typing, and lastSettings holds a snapshot that
 * storeValidSettings takes and rollbackSettings puts back.
 */
package cz.galrilor.gui.settings;

import com.altanor.caverapi.galrilor3.api.Galrilor3;
import com.altanor.configuration.Configuration;
import com.altanor.core.utilities.directory.DirectoryController;
import com.altanor.core.utilities.directory.DirectoryWatcherEvent;
import com.altanor.core.utilities.directory.DirectoryWatcherListener;
import com.altanor.core.utilities.file.FileUtilities;
import com.altanor.log.Log;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;

import org.openide.util.Lookup;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

@TopComponent.Description(preferredID = "Caver3TopComponent",
        iconBase = "resources/galrilor3settings.png",
        persistenceType = TopComponent.PERSISTENCE_ALWAYS)
public final class Galrilor3TopComponent extends TopComponent implements DirectoryWatcherListener {

    private Log log = new Log(Galrilor3TopComponent.class);
    /**
     * rollbackSettings does nothing while this is empty, which stays true until storeValidSettings
     * has stored non-empty data.
     */
    private String lastSettings = "";

    public Galrilor3TopComponent() {
        initComponents();
        setName(Bundle.CTL_Galrilor3TopComponent());
        setToolTipText(Bundle.HINT_Galrilor3TopComponent());
        // Both buttons are still created and wired to their handlers in initComponents, so hiding
        // them here is the only thing that keeps those handlers from being reached.
        saveAsSettingsButton.setVisible(false);
        loadSettingsButton.setVisible(false);
        init();

        // Only the widths carry a value here (470 minimum, 530 preferred); both heights are given
        // as 0.
        setMinimumSize(new Dimension(470, 0));
        setPreferredSize(new Dimension(530, 0));
    }

    /**
     * The freshly loaded text counts as unmodified: setText fires no key event, and the button is
     * disabled after loading, so only a key release or rollbackSettings enables it again.
     */
    private void init() {
        reloadConfigData();
        saveSettingsButton.setEnabled(false);
        DirectoryController dc = Lookup.getDefault().lookup(DirectoryController.class);

        Configuration c = Lookup.getDefault().lookup(Configuration.class);
        // The watch covers the galrilor3 folder under GALRILOR_HOME_DIR. If registration fails, the
        // error is logged and the panel works without automatic reloads.
        File galrilor3Dir = new File((String) c.getParameter("GALRILOR_HOME_DIR"), "galrilor3");
        try {
            // Passing this component as the listener is what routes watch events into fileChanged.
            dc.addWatch(this, galrilor3Dir);
        } catch (IOException ex) {
            log.error(ex);
        }
    }

    /**
     * Moving the caret to 0 shows the top of the text after replacing it. The combo list is then
     * rebuilt from the same string, so its offsets describe the text just set.
     */
    private void reloadConfigData() {
        String data = Galrilor3.getConfigData();
        settingsTextPane.setText(data);
        settingsTextPane.setCaretPosition(0);
        actualizeParamsComboBox(data);
    }

    /**
     * Keeps a running character offset while walking the lines, adding each line's length plus 1
     * for its newline. Lines starting with # and empty lines are skipped but still counted. Any
     * other line is split on single spaces: the first token is the name and the second, if
     * present, is the value. Example: "# c\nfoo 1\nbar" gives foo at offset 4 with value "1", and
     * bar at offset 10 with value "". A line that begins with a space yields an empty name.
     */
    private void actualizeParamsComboBox(String data) {
        List<SettingsParam> params = new ArrayList<>();
        String[] lines = data.split("\n");
        int caret = 0;
        for (String l : lines) {
            if (l.startsWith("#") || l.matches("")) {
                caret += l.length() + 1;
                continue;
            }
            String[] parts = l.split(" ");
            String value = parts.length > 1 ? parts[1] : "";
            params.add(new SettingsParam(parts[0], value, caret));
            caret += l.length() + 1;
        }

        // Sorting compares names with case-sensitive String.compareTo, and each entry keeps its
        // own offset, so reordering does not affect navigation. The sort is stable, so duplicate
        // names stay as separate entries in file order.
        Collections.sort(params, (p1, p2) -> p1.toString().compareTo(p2.toString()));

        paramsComboBox.setModel(new DefaultComboBoxModel<SettingsParam>(params.stream().toArray(SettingsParam[]::new)));
        // Sizes the drop-down list to the longest name, independent of the combo box's own width
        // in the layout.
        adjustPopupWidth(paramsComboBox, paramsComboBox.getFontMetrics(paramsComboBox.getFont()));
    }

    /**
     * The restored text reaches Galrilor3 only when the user saves, which is why the save button
     * is enabled here. The parameter list is not rebuilt, so its offsets still refer to the last
     * loaded text.
     */
    public void rollbackSettings() {
        if (!lastSettings.isEmpty()) {
            settingsTextPane.setText(lastSettings);
            saveSettingsButton.setEnabled(true);
        }
    }

    /**
     * Whatever is returned here becomes the text that rollbackSettings later puts back into the
     * pane.
     */
    public void storeValidSettings() {
        // The snapshot is taken from Galrilor3's stored config, not from the pane text.
        lastSettings = Galrilor3.getConfigData();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        saveSettingsButton = new javax.swing.JButton();
        restoreSettingsButton = new javax.swing.JButton();
        scrollPane = new javax.swing.JScrollPane();
        settingsTextPane = new javax.swing.JTextPane();
        saveAsSettingsButton = new javax.swing.JButton();
        loadSettingsButton = new javax.swing.JButton();
        paramsComboBox = new javax.swing.JComboBox<>();

        org.openide.awt.Mnemonics.setLocalizedText(saveSettingsButton, org.openide.util.NbBundle.getMessage(Galrilor3TopComponent.class, "Galrilor3TopComponent.saveSettingsButton.text")); // NOI18N
        saveSettingsButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveSettingsButtonActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(restoreSettingsButton, org.openide.util.NbBundle.getMessage(Galrilor3TopComponent.class, "Galrilor3TopComponent.restoreSettingsButton.text")); // NOI18N
        restoreSettingsButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                restoreSettingsButtonActionPerformed(evt);
            }
        });

        // A monospaced 13-point plain font keeps the columns of the config text aligned.
        settingsTextPane.setFont(new java.awt.Font("Monospaced", 0, 13)); // NOI18N
        settingsTextPane.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                settingsFocusLostHandler(evt);
            }
        });
        settingsTextPane.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                textPaneKeyReleased(evt);
            }
        });
        scrollPane.setViewportView(settingsTextPane);

        org.openide.awt.Mnemonics.setLocalizedText(saveAsSettingsButton, org.openide.util.NbBundle.getMessage(Galrilor3TopComponent.class, "Galrilor3TopComponent.saveAsSettingsButton.text")); // NOI18N
        saveAsSettingsButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveAsSettingsButtonActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(loadSettingsButton, org.openide.util.NbBundle.getMessage(Galrilor3TopComponent.class, "Galrilor3TopComponent.loadSettingsButton.text")); // NOI18N
        loadSettingsButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                loadSettingsButtonActionPerformed(evt);
            }
        });

        // Choosing an entry fires an action event, which moves the pane's caret to that parameter.
        paramsComboBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                paramsComboBoxActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // The buttons and the combo box share one row above the scroll pane, and only the combo
        // box stretches horizontally (minimum 0, preferred 71, maximum unbounded). The scroll pane
        // spans the full width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(3, 3, 3)
                .addComponent(saveSettingsButton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(saveAsSettingsButton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(loadSettingsButton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(restoreSettingsButton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(paramsComboBox, 0, 71, Short.MAX_VALUE)
                .addGap(3, 3, 3))
            .addComponent(scrollPane)
        );
        // The top row is baseline-aligned, and the scroll pane takes the remaining height, with a
        // preferred height of 485.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(6, 6, 6)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(saveSettingsButton)
                    .addComponent(restoreSettingsButton)
                    .addComponent(saveAsSettingsButton)
                    .addComponent(loadSettingsButton)
                    .addComponent(paramsComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 485, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * After confirmation only Galrilor3.restoreConfig is called, and the handler itself refreshes
     * neither the pane nor the save button. A refresh comes from fileChanged when config.txt
     * changes, or from the load handler.
     */
    private void restoreSettingsButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_restoreSettingsButtonActionPerformed
        int result = JOptionPane.showConfirmDialog(null, "Do you really want to reset to factory default?",
                "Restore computation settings", JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            Galrilor3.restoreConfig();
        }
    }//GEN-LAST:event_restoreSettingsButtonActionPerformed

    /**
     * Writes the whole pane text through Galrilor3.saveConfig, and disabling the button marks the
     * text as saved. No check of the text happens here, and lastSettings is left to
     * storeValidSettings.
     */
    private void saveSettingsButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_saveSettingsButtonActionPerformed
        int result = JOptionPane.showConfirmDialog(null, "Do you really want to update computation settings?",
                "Update computation settings", JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            Galrilor3.saveConfig(settingsTextPane.getText());
            saveSettingsButton.setEnabled(false);
        }
    }//GEN-LAST:event_saveSettingsButtonActionPerformed

    /**
     * Once a file is approved, the pane text is saved as the active config and the button is
     * disabled, even if the later file write is declined. A name without ".txt" anywhere gets the
     * suffix appended: "conf" becomes "conf.txt", while "a.txt.bak" is kept, because contains
     * matches anywhere in the name. The text is written to the absolute path only when
     * rewriteFileConfirm returns true.
     */
    private void saveAsSettingsButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_saveAsSettingsButtonActionPerformed
        JFileChooser fc = new JFileChooser();
        fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        int result = fc.showDialog(this, "Select File");

        if (result == JFileChooser.APPROVE_OPTION) {
            Galrilor3.saveConfig(settingsTextPane.getText());
            saveSettingsButton.setEnabled(false);
            File selectedFile = fc.getSelectedFile();

            if (!selectedFile.getName().contains(".txt")) {
                selectedFile = new File(selectedFile.getAbsolutePath() + ".txt");
            }

            if (FileUtilities.rewriteFileConfirm(selectedFile)) {
                Galrilor3.saveTextDataToFile(settingsTextPane.getText(), selectedFile.getAbsolutePath());
            }
        }
    }//GEN-LAST:event_saveAsSettingsButtonActionPerformed

    /**
     * Sets the popup's scroll pane width to the widest item's string width plus 40 pixels, keeping
     * its preferred height, and applies that size as both preferred and maximum size. It returns
     * early for an empty box or when the UI's first accessible child is not a JPopupMenu. Null
     * items are skipped. Example: items measuring 60 and 95 pixels give a width of 135.
     */
    public static void adjustPopupWidth(JComboBox<?> box, FontMetrics metrics) {
        if (box.getItemCount() == 0) {
            return;
        }
        Object comp = box.getUI().getAccessibleChild(box, 0);
        if (!(comp instanceof JPopupMenu)) {
            return;
        }
        int maxWidth = 0;
        for (int i = 0; i < box.getItemCount(); i++) {
            if (box.getItemAt(i) == null) {
                continue;
            }
            int currentWidth = metrics.stringWidth(box.getItemAt(i).toString());
            if (maxWidth < currentWidth) {
                maxWidth = currentWidth;
            }
        }
        JPopupMenu popup = (JPopupMenu) comp;
        // Relies on the popup's first component being its JScrollPane.
        JScrollPane scrollPane = (JScrollPane) popup.getComponent(0);
        Dimension size = scrollPane.getPreferredSize();
        size.width = maxWidth + 40;
        scrollPane.setPreferredSize(size);
        scrollPane.setMaximumSize(size);
    }

    /**
     * Hands the chosen file to Galrilor3.loadConfig, then refreshes the pane and the parameter
     * list from Galrilor3's stored data rather than from the file. A file that is missing or
     * unreadable is ignored without a message. An IOException is logged, and the pane is left
     * unchanged because the reload is skipped.
     */
    private void loadSettingsButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_loadSettingsButtonActionPerformed
        JFileChooser fc = new JFileChooser();
        fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        int result = fc.showDialog(this, "Select File");
        if (result == JFileChooser.APPROVE_OPTION) {
            File file = fc.getSelectedFile();
            if (file.exists() && file.canRead()) {
                try {
                    Galrilor3.loadConfig(file);
                    reloadConfigData();
                } catch (IOException ex) {
                    log.error(ex);
                }
            }
        }
    }//GEN-LAST:event_loadSettingsButtonActionPerformed

    private void textPaneKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_textPaneKeyReleased
        // Any key release, arrow keys included, enables saving. Nothing compares the pane text
        // with the stored config, so the button means a key was released since the last load or
        // save.
        saveSettingsButton.setEnabled(true);
    }//GEN-LAST:event_textPaneKeyReleased

    private void settingsFocusLostHandler(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_settingsFocusLostHandler
    }//GEN-LAST:event_settingsFocusLostHandler

    /**
     * For a parameter with a value, the caret lands past the name and its space, at the start of
     * the value; for a bare name, it lands at the start of the name. Only the name is highlighted,
     * in light gray, after earlier highlights are cleared. Example: "foo 1" at offset 4 puts the
     * caret at 8 and highlights 4 to 7.
     */
    private void paramsComboBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_paramsComboBoxActionPerformed
        // A null selection, as with an empty list, is ignored.
        if (paramsComboBox.getSelectedItem() == null) {
            return;
        }
        // Offsets come from the text as it was when the list was built, so after edits or a
        // rollback they may point elsewhere. An offset past the end makes setCaretPosition throw
        // IllegalArgumentException or addHighlight throw BadLocationException, and either is
        // logged as a warning.
        try {
            SettingsParam param = (SettingsParam) paramsComboBox.getSelectedItem();
            int caret = param.caret;
            if (!param.value.isEmpty()) {
                caret += param.name.length() + 1;
            }
            settingsTextPane.setCaretPosition(caret);
            Highlighter h = settingsTextPane.getHighlighter();
            h.removeAllHighlights();
            h.addHighlight(param.caret, param.caret + param.name.length(), new DefaultHighlighter.DefaultHighlightPainter(Color.LIGHT_GRAY));
            settingsTextPane.repaint();

            // Focus goes back to the pane so the moved caret is visible and typing continues
            // there.
            settingsTextPane.requestFocusInWindow();

        } catch (BadLocationException | IllegalArgumentException ex) {
            log.warn(ex);
        }
    }//GEN-LAST:event_paramsComboBoxActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton loadSettingsButton;
    private javax.swing.JComboBox<Galrilor3TopComponent.SettingsParam> paramsComboBox;
    private javax.swing.JButton restoreSettingsButton;
    private javax.swing.JButton saveAsSettingsButton;
    private javax.swing.JButton saveSettingsButton;
    private javax.swing.JScrollPane scrollPane;
    private javax.swing.JTextPane settingsTextPane;
    // End of variables declaration//GEN-END:variables

    @Override
    public void componentOpened() {
    }

    @Override
    public void componentClosed() {
    }

    void writeProperties(java.util.Properties p) {
        // Records only a version string of "1.0"; no pane content or state is put into the
        // properties.
        p.setProperty("version", "1.0");
    }

    void readProperties(java.util.Properties p) {
        String version = p.getProperty("version");
    }

    /**
     * Watches the directory for changes of <code>config.txt</code>. When it is
     * changed, the configuration is reloaded as soon as possible in the AWT
     * Event Thread.
     */
    @Override
    public void fileChanged(DirectoryWatcherEvent e) {
        // Only the file name is compared, so any reported file named config.txt triggers the
        // reload. invokeWhenUIReady defers it until the window system is ready. The reload
        // replaces the pane text and discards unsaved edits, but it leaves the save button as it
        // was.
        if (e.getFile().getName().equals("config.txt")) {
            WindowManager.getDefault().invokeWhenUIReady(this::reloadConfigData);
        }
    }

    /**
     * Holds one parsed config line: its name, its value token (empty when the line has none) and
     * the offset of the line's start in the text it came from. toString returns the name, which
     * the combo box displays and the sort compares.
     */
    private static class SettingsParam {

        final String name;
        final String value;
        final int caret;

        public SettingsParam(String name, String value, int caret) {
            this.name = name;
            this.value = value;
            this.caret = caret;
        }

        @Override
        public String toString() {
            return name;
        }

    }

}
