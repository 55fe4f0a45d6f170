/*
 * Builds a Swing form that lets the user choose, edit, create, rename and delete chart templates
 * and edit the chart title. The constructor fills the combo box from the TemplateManager singleton
 * and selects the given template. Every selection change in the combo box is forwarded to the
 * chart panel's setTemplate, so choosing, adding or deleting an item also switches the chart. Each
 * button handler starts from the currently selected template, asks the user through JOptionPane
 * dialogs and then calls the manager; a TemplateManagerException in the constructor or in the new,
 * rename and delete handlers disables the whole template section. The title field only reads the
 * chart's title to start with; callers read the typed value through getTitle.
 */
package cz.galrilor.tunnelgraph.editor;

import cz.galrilor.tunnelgraph.chart.TunnelChart;
import cz.galrilor.tunnelgraph.chartpanel.TunnelChartPanel;
import cz.galrilor.tunnelgraph.template.Template;
import cz.galrilor.tunnelgraph.template.TemplateManager;
import cz.galrilor.tunnelgraph.template.TemplateManagerException;
import cz.galrilor.tunnelgraph.template.editor.TemplateEditorPanel;

import java.util.Set;

public class PreferencesPanel extends javax.swing.JPanel {

    /**
     * Receives every template chosen in the combo box through templateComboBoxItemStateChanged.
     */
    private final TunnelChartPanel chartPanel;
    /**
     * Used only to fill the title field when the form is built.
     */
    private final TunnelChart chart;

    /**
     * Creates new form PreferencesPanel
     */
    public PreferencesPanel(TunnelChartPanel chartPanel, Template template) {
        this.chartPanel = chartPanel;
        // The chart must be assigned before initComponents runs, because initComponents reads the
        // chart's title to fill the title field.
        this.chart = chartPanel.getTunnelChart();
        initComponents();

        try {
            TemplateManager manager = TemplateManager.getInstance();
            Set<Template> templates = manager.getTemplates();
            // The combo box lists the templates in the order the manager's set iterates them.
            templateComboBox.setModel(new javax.swing.DefaultComboBoxModel(templates.toArray(new Template[0])));
            // The item listener is already attached at this point, so a selection change here
            // already pushes the template to the chart panel. JComboBox ignores an item that is
            // not in a non-editable list, so an unknown template leaves the model's default
            // selection, which is its first element.
            templateComboBox.setSelectedItem(template);
        } catch (cz.galrilor.tunnelgraph.template.TemplateManagerException ex) {
            // Without the manager the template controls cannot work, so they are all switched off;
            // the title section stays usable.
            disableTemplatePanel();
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        templatePanel = new javax.swing.JPanel();
        templateLabel = new javax.swing.JLabel();
        templateComboBox = new javax.swing.JComboBox<Template>();
        editTemplateButton = new javax.swing.JButton();
        newTemplateButton = new javax.swing.JButton();
        renameTemplateButton = new javax.swing.JButton();
        deleteTemplateButton = new javax.swing.JButton();
        TitlePanel = new javax.swing.JPanel();
        titleLabel = new javax.swing.JLabel();
        titleTextField = new javax.swing.JTextField();

        // Stacks the template section above the title section.
        setLayout(new javax.swing.BoxLayout(this, javax.swing.BoxLayout.PAGE_AXIS));

        templatePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Template"));

        // Label and button texts come from the resource bundle of this class under the given keys.
        templateLabel.setText(org.openide.util.NbBundle.getMessage(PreferencesPanel.class, "PreferencesPanel.templateLabel.text")); // NOI18N

        templateComboBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                templateComboBoxItemStateChanged(evt);
            }
        });

        editTemplateButton.setText(org.openide.util.NbBundle.getMessage(PreferencesPanel.class, "PreferencesPanel.editTemplateButton.text")); // NOI18N
        editTemplateButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                editTemplateButtonActionPerformed(evt);
            }
        });

        newTemplateButton.setText(org.openide.util.NbBundle.getMessage(PreferencesPanel.class, "PreferencesPanel.newTemplateButton.text")); // NOI18N
        newTemplateButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                newTemplateButtonActionPerformed(evt);
            }
        });

        renameTemplateButton.setText(org.openide.util.NbBundle.getMessage(PreferencesPanel.class, "PreferencesPanel.renameTemplateButton.text")); // NOI18N
        renameTemplateButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                renameTemplateButtonActionPerformed(evt);
            }
        });

        deleteTemplateButton.setText(org.openide.util.NbBundle.getMessage(PreferencesPanel.class, "PreferencesPanel.deleteTemplateButton.text")); // NOI18N
        deleteTemplateButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                deleteTemplateButtonActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout templatePanelLayout = new javax.swing.GroupLayout(templatePanel);
        templatePanel.setLayout(templatePanelLayout);
        // The combo box spans the full width of the button row below it and may grow without
        // limit.
        templatePanelLayout.setHorizontalGroup(
            templatePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(templatePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(templateLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(templatePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(templatePanelLayout.createSequentialGroup()
                        .addComponent(editTemplateButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(newTemplateButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(renameTemplateButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(deleteTemplateButton))
                    .addComponent(templateComboBox, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        templatePanelLayout.setVerticalGroup(
            templatePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(templatePanelLayout.createSequentialGroup()
                .addGroup(templatePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(templateLabel)
                    .addComponent(templateComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(templatePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(editTemplateButton)
                    .addComponent(renameTemplateButton)
                    .addComponent(newTemplateButton)
                    .addComponent(deleteTemplateButton))
                .addContainerGap(23, Short.MAX_VALUE))
        );

        add(templatePanel);

        TitlePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Title"));

        titleLabel.setText(org.openide.util.NbBundle.getMessage(PreferencesPanel.class, "PreferencesPanel.titleLabel.text")); // NOI18N

        // Needs a non-null chart title. The text is copied only once and is not written back to
        // the chart by this class.
        titleTextField.setText(chart.getTitle().getText());

        javax.swing.GroupLayout TitlePanelLayout = new javax.swing.GroupLayout(TitlePanel);
        TitlePanel.setLayout(TitlePanelLayout);
        TitlePanelLayout.setHorizontalGroup(
            TitlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(TitlePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(titleLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(titleTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 211, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(51, Short.MAX_VALUE))
        );
        TitlePanelLayout.setVerticalGroup(
            TitlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(TitlePanelLayout.createSequentialGroup()
                .addGroup(TitlePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(titleLabel)
                    .addComponent(titleTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(24, Short.MAX_VALUE))
        );

        add(TitlePanel);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Edits the selected template in place inside a confirm dialog and either saves it or rolls it
     * back.
     */
    private void editTemplateButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_editTemplateButtonActionPerformed
        Template template = getSelectedTemplate();
        if (template == null) {
            return;
        }
        // The backup keeps the same name, so restoreSettings can undo the editor's changes on the
        // same object the combo box holds.
        Template oldTemplateBackup = template.clone(template.getName());
        TemplateEditorPanel editor = new TemplateEditorPanel(template);
        int result = javax.swing.JOptionPane.showConfirmDialog(this, editor, "title", javax.swing.JOptionPane.OK_CANCEL_OPTION, javax.swing.JOptionPane.PLAIN_MESSAGE);
        // Only OK saves. Cancel and closing the dialog both roll back.
        if (result == javax.swing.JOptionPane.OK_OPTION) {
            try {
                TemplateManager.getInstance().saveTemplate(template);
            } catch (TemplateManagerException ex) {
                // On a save failure the edits stay on the in-memory template and the template
                // section stays enabled, unlike the other handlers.
                javax.swing.JOptionPane.showMessageDialog(this, "Error during template processing. Template cannot be saved.");
            }
        } else {
            template.restoreSettings(oldTemplateBackup);
        }
    }//GEN-LAST:event_editTemplateButtonActionPerformed

    /**
     * Asks for a new name, checks that it is not empty and not already used, and renames the
     * selected template through the manager.
     */
    private void renameTemplateButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_renameTemplateButtonActionPerformed
        Template template = getSelectedTemplate();
        if (template == null) {
            return;
        }
        String result = javax.swing.JOptionPane.showInputDialog(this, "Name:", template.getName());
        // A null result means the user cancelled the input dialog.
        if (result == null) {
            return;
        }
        // Keeping the current name is a no-op. Without this check the lookup below would find the
        // template itself and report a duplicate.
        if (result.equals(template.getName())) {
            return;
        }
        if (result.equals("")) {
            javax.swing.JOptionPane.showMessageDialog(this, "Name cannot be empty.");
            // Re-runs the whole handler, which reads the selection again and shows a new prompt
            // until the user enters a usable name or cancels.
            renameTemplateButtonActionPerformed(evt);
            return;
        }
        try {
            // The name is checked through the manager, so it is compared against all stored
            // templates and not only the combo entries.
            if (TemplateManager.getInstance().getTemplateByName(result) == null) {
                TemplateManager.getInstance().renameTemplate(template, result);
                // No item is replaced in the combo box; it is only repainted to redraw its
                // entries.
                templateComboBox.repaint();
            } else {
                javax.swing.JOptionPane.showMessageDialog(this, "There is already a template with the given name.");
                renameTemplateButtonActionPerformed(evt);
            }
        } catch (TemplateManagerException ex) {
            disableTemplatePanel();
            javax.swing.JOptionPane.showMessageDialog(this, "Error during template processing, template cannot be saved. \n" + ex.getMessage());
        }
    }//GEN-LAST:event_renameTemplateButtonActionPerformed

    /**
     * Creates a copy of the selected template under a name the user enters. A selected template is
     * required because it is the source of the copy.
     */
    private void newTemplateButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_newTemplateButtonActionPerformed
        Template template = getSelectedTemplate();
        if (template == null) {
            return;
        }
        String result = javax.swing.JOptionPane.showInputDialog(this, "Name:", "new template");
        if (result == null) {
            return;
        }
        if (result.equals("")) {
            javax.swing.JOptionPane.showMessageDialog(this, "Name cannot be empty.");
            // As with renaming, an empty or duplicate name re-prompts by calling the handler
            // again.
            newTemplateButtonActionPerformed(evt);
            return;
        }
        try {
            TemplateManager templateManager = TemplateManager.getInstance();
            if (templateManager.getTemplateByName(result) == null) {
                Template newTemplate = templateManager.cloneTemplate(template, result);
                templateComboBox.addItem(newTemplate);
                // Selecting the new copy fires the item listener, so the chart switches to it at
                // once.
                templateComboBox.setSelectedItem(newTemplate);
            } else {
                javax.swing.JOptionPane.showMessageDialog(this, "There is already a template with the given name.");
                newTemplateButtonActionPerformed(evt);
            }
        } catch (TemplateManagerException ex) {
            disableTemplatePanel();
            javax.swing.JOptionPane.showMessageDialog(this, "Error during template processing. Template cannot be saved.");
        }
    }//GEN-LAST:event_newTemplateButtonActionPerformed

    /**
     * Deletes the selected template after a yes/no/cancel confirmation. Only Yes deletes.
     */
    private void deleteTemplateButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_deleteTemplateButtonActionPerformed
        Template template = getSelectedTemplate();
        if (template == null) {
            return;
        }
        int result = javax.swing.JOptionPane.showConfirmDialog(this, "Do you realy want to delete  \"" + template.getName() + "\" template?");
        if (result == javax.swing.JOptionPane.YES_OPTION) {
            try {
                // The manager removes the template first. If it throws, the combo box keeps the
                // item and the section is disabled.
                TemplateManager.getInstance().removeTemplate(template);
                // Removing the selected item moves the selection to the previous item, or to the
                // next one when the first is removed; removing the only item leaves no selection,
                // and the listener then passes null to the chart panel.
                templateComboBox.removeItem(template);
            } catch (TemplateManagerException ex) {
                disableTemplatePanel();
                javax.swing.JOptionPane.showMessageDialog(this, "Error during template processing. Template cannot be removed.");
            }
        }
    }//GEN-LAST:event_deleteTemplateButtonActionPerformed

    /**
     * The event's state is ignored. Both the deselect and select events of a change read the
     * current selection, so the chart panel may receive the same template more than once per
     * change.
     */
    private void templateComboBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_templateComboBoxItemStateChanged
        Template template = getSelectedTemplate();
        chartPanel.setTemplate(template);
    }//GEN-LAST:event_templateComboBoxItemStateChanged

    /**
     * Returns null when the combo box is empty. The button handlers return early when the result
     * is null.
     */
    public Template getSelectedTemplate() {
        return (Template) templateComboBox.getSelectedItem();
    }

    /**
     * Returns the text as typed, empty or not.
     */
    public String getTitle() {
        return titleTextField.getText();
    }

    /**
     * Nothing in this class enables these controls again, so after a manager failure they stay off
     * for the life of the panel.
     */
    private void disableTemplatePanel() {
        templateComboBox.setEnabled(false);
        editTemplateButton.setEnabled(false);
        newTemplateButton.setEnabled(false);
        renameTemplateButton.setEnabled(false);
        deleteTemplateButton.setEnabled(false);
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel TitlePanel;
    private javax.swing.JButton deleteTemplateButton;
    private javax.swing.JButton editTemplateButton;
    private javax.swing.JButton newTemplateButton;
    private javax.swing.JButton renameTemplateButton;
    private javax.swing.JComboBox<Template> templateComboBox;
    private javax.swing.JLabel templateLabel;
    private javax.swing.JPanel templatePanel;
    private javax.swing.JLabel titleLabel;
    private javax.swing.JTextField titleTextField;
    // End of variables declaration//GEN-END:variables
}
