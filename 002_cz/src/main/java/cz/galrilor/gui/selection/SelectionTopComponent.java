/*
 * Shows every selection known to the selection controller as a vertical list of panels, with a
 * toolbar that creates selections and switches the pick manager's mode. The window listens to
 * three sources: add, remove and rename events keep one panel per selection, activity events mark
 * panels as selected or not, and pick mode changes move the pressed toolbar button. A map finds
 * each selection's panel, while a parallel list keeps the order panels were added in. Range
 * selection walks that list between the last selected selection and a newly clicked one. Creating
 * a selection opens the window if it is closed.
 */
package cz.galrilor.gui.selection;

import com.altanor.configuration.Configuration;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionActivityListener;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.controller.selection.SelectionListener;
import cz.galrilor.controller.selection.color.SelectionColorController;
import cz.galrilor.gui.utilities.RenameDialog;
import cz.galrilor.renderer.pick.PickListener;
import cz.galrilor.renderer.pick.PickManager;
import cz.galrilor.renderer.pick.PickMode;
import cz.galrilor.renderer.pick.PickResult;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

import org.openide.awt.Mnemonics;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

@TopComponent.Description(
        preferredID = "SelectionTopComponent",
        iconBase = "resources/selection.png",
        persistenceType = TopComponent.PERSISTENCE_ALWAYS)
public final class SelectionTopComponent extends TopComponent implements SelectionListener, SelectionActivityListener, PickListener {

    /**
     * Configuration keys that the constructor introduces with the value true.
     */
    public final static String ADDITIVE_MODE = "ADDITIVE_MODE";
    public final static String INCLUSIVE_MODE = "INCLUSIVE_MODE";

    private SelectionController selectionController;
    private SelectionColorController selectionColorController;
    private PickManager pickManager;

    /**
     * One panel per selection; a HashMap has no order, so display order is kept separately in
     * sortedSelections.
     */
    private Map<GlobalSelection, SelectionPanel> selectionPanels;
    /**
     * Selections in the order their panels were appended, which matches the top-to-bottom order of
     * the list; range selection indexes into it.
     */
    private List<GlobalSelection> sortedSelections;

    /**
     * Anchor for range selection, set through setLastSelectedSelection and null until then.
     */
    private GlobalSelection lastSelectedSelection;

    /**
     * Resolved by the field initializer, so it is already set when the constructor body introduces
     * its parameters.
     */
    private Configuration configuration = Lookup.getDefault().lookup(Configuration.class);

    private JToggleButton atomsButton;
    private JToggleButton chainsButton;
    private JButton newSelectionButton;
    private JToggleButton noneButton;
    private JToggleButton residuesButton;
    private JToggleButton secondaryStructuresButton;
    private ButtonGroup selectionModeButtonGroup;
    private JPanel selectionsPanel;
    private JScrollPane selectionsSrollPane;
    private JToolBar selectionsToolBar;
    private JToolBar.Separator toolBarSeparator;

    /**
     * The map and list must exist before refreshSelections fills them, and panels must exist
     * before refreshActiveSelections marks them, which fixes the order of the last steps.
     */
    public SelectionTopComponent() {
        initComponents();
        setName(Bundle.CTL_SelectionTopComponent());
        setToolTipText(Bundle.HINT_SelectionTopComponent());
        putClientProperty(TopComponent.PROP_MAXIMIZATION_DISABLED, Boolean.TRUE);

        secondaryStructuresButton.setVisible(true);

        selectionController = Lookup.getDefault().lookup(SelectionController.class);
        selectionColorController = Lookup.getDefault().lookup(SelectionColorController.class);
        pickManager = Lookup.getDefault().lookup(PickManager.class);
        // Registering here lets pickModeChanged keep the mode buttons in step with the pick
        // manager.
        pickManager.addPickListener(this);

        init();

        selectionPanels = new HashMap<>();
        sortedSelections = new ArrayList<>();

        refreshSelections();

        refreshActiveSelections();

        configuration.introduceParameter(ADDITIVE_MODE, true);
        configuration.introduceParameter(INCLUSIVE_MODE, true);
    }

    /**
     * Subscribes to both selection events and activity events from the same controller.
     */
    private void init() {
        selectionController.addSelectionListener(this);
        selectionController.addSelectionActivityListener(this);
    }

    // Selections lying between the last selected selection and the given one (range selection)
    public List<GlobalSelection> getSelectionsToSelect(GlobalSelection selection) {
        // With the list A, B, C, D, E and B as the anchor, clicking D takes the else branch and
        // yields C, D; with C as the anchor, clicking A yields A, B. The clicked selection is
        // included and the anchor left out. Clicking the anchor itself gives an empty list. With
        // no anchor, indexOf returns -1, so everything from the first entry through the clicked
        // one is returned.
        List<GlobalSelection> selectionsToSelect = new ArrayList<>();
        int selectionIndex = sortedSelections.indexOf(selection);
        int lastSelectedIndex = sortedSelections.indexOf(lastSelectedSelection);
        if (sortedSelections.indexOf(selection) < sortedSelections.indexOf(lastSelectedSelection)) {
            for (int i = selectionIndex; i < lastSelectedIndex; i++) {
                selectionsToSelect.add(sortedSelections.get(i));
            }
        } else {
            for (int i = lastSelectedIndex + 1; i < selectionIndex + 1; i++) {
                selectionsToSelect.add(sortedSelections.get(i));
            }
        }
        return selectionsToSelect;
    }

    /**
     * Sets the anchor that getSelectionsToSelect measures from.
     */
    void setLastSelectedSelection(GlobalSelection selection) {
        lastSelectedSelection = selection;
    }

    /**
     * Called with whether any panel exists, so the toolbar and list are disabled while there are
     * no selections.
     */
    private void setGUIEnabled(boolean enabled) {
        selectionsToolBar.setEnabled(enabled);
        selectionsSrollPane.setEnabled(enabled);
        selectionsPanel.setEnabled(enabled);
    }

    /**
     * Only selections without a panel get one, so a second call adds nothing twice, and each new
     * panel lands at the bottom of the list and at the end of sortedSelections. It never removes
     * panels; selectionRemoved does that before calling it.
     */
    private void refreshSelections() {
        for (GlobalSelection selection : selectionController.getSelections()) {
            if (!selectionPanels.containsKey(selection)) {
                SelectionPanel selectionPanel = new SelectionPanel(this, selection);
                selectionPanels.put(selection, selectionPanel);
                sortedSelections.add(selection);
                selectionsPanel.add(selectionPanel);
            }
        }

        // Adding children to a shown container needs revalidate to redo the layout and repaint to
        // update the screen.
        selectionsPanel.revalidate();
        selectionsPanel.repaint();

        setGUIEnabled(!selectionPanels.isEmpty());
    }

    /**
     * Checks each panel against the controller's active selections and sets its look to match, so
     * state the controller held before this window existed shows up at start.
     */
    private void refreshActiveSelections() {
        for (GlobalSelection selection : selectionPanels.keySet()) {
            if (selectionController.getActiveSelections().contains(selection)) {
                selectionPanels.get(selection).select();
            } else {
                selectionPanels.get(selection).deselect();
            }
        }

        selectionsPanel.repaint();
    }

    /**
     * Returns null for a selection that has no panel.
     */
    public SelectionPanel getSelectionPanel(GlobalSelection selection) {
        if (selectionPanels.containsKey(selection)) {
            return selectionPanels.get(selection);
        }

        return null;
    }

    @Override
    public void selectionAdded(GlobalSelection selection) {
        // refreshSelections creates the panel for the new selection; a closed window is then
        // opened and focused so the new entry is visible.
        refreshSelections();

        if (!isOpened()) {
            open();
            requestActive();
        }
    }

    @Override
    public void selectionRemoved(GlobalSelection selection) {
        // The panel is looked up before its map entry is removed; refreshSelections then redoes
        // the layout and disables the GUI once the last selection is gone.
        selectionsPanel.remove(selectionPanels.get(selection));
        selectionPanels.remove(selection);
        sortedSelections.remove(selection);

        refreshSelections();
    }

    @Override
    public void selectionPropertiesChanged(GlobalSelection selection) {
        // Selections without a panel are ignored; only the shown name is refreshed.
        if (selectionPanels.containsKey(selection)) {
            SelectionPanel panel = selectionPanels.get(selection);
            panel.resetName();
        }
    }

    @Override
    public void activeSelectionsAdded(Collection<GlobalSelection> selections) {
        // Each selection given must already have a panel, because the map lookup result is used
        // directly.
        for (GlobalSelection selection : selections) {
            selectionPanels.get(selection).select();
        }

        selectionsPanel.repaint();
    }

    @Override
    public void activeSelectionsRemoved(Collection<GlobalSelection> selections) {
        for (GlobalSelection selection : selections) {
            selectionPanels.get(selection).deselect();
        }

        selectionsPanel.revalidate();
        selectionsPanel.repaint();
    }

    /**
     * Builds the toolbar and the scrolling list; the mode toggles share one button group, so only
     * one shows as pressed at a time.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        selectionModeButtonGroup = new ButtonGroup();
        selectionsToolBar = new JToolBar();
        newSelectionButton = new JButton();
        toolBarSeparator = new JToolBar.Separator();
        noneButton = new JToggleButton();
        atomsButton = new JToggleButton();
        residuesButton = new JToggleButton();
        chainsButton = new JToggleButton();
        secondaryStructuresButton = new JToggleButton();
        selectionsSrollPane = new JScrollPane();
        selectionsPanel = new JPanel();

        selectionsToolBar.setBorder(BorderFactory.createEtchedBorder());
        selectionsToolBar.setFloatable(false);
        selectionsToolBar.setRollover(true);
        // The toolbar is fixed at 320 by 25 pixels for minimum and preferred size, and the
        // vertical layout below holds it at 25.
        selectionsToolBar.setMinimumSize(new Dimension(320, 25));
        selectionsToolBar.setPreferredSize(new Dimension(320, 25));

        Mnemonics.setLocalizedText(newSelectionButton, NbBundle.getMessage(SelectionTopComponent.class, "SelectionTopComponent.newSelectionButton.text")); // NOI18N
        newSelectionButton.setToolTipText(NbBundle.getMessage(SelectionTopComponent.class, "SelectionTopComponent.newSelectionButton.toolTipText")); // NOI18N
        newSelectionButton.setFocusable(false);
        newSelectionButton.setHorizontalTextPosition(SwingConstants.CENTER);
        newSelectionButton.setMargin(new Insets(1, 1, 1, 1));
        newSelectionButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        newSelectionButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                newSelectionButtonActionPerformed(evt);
            }
        });
        selectionsToolBar.add(newSelectionButton);
        selectionsToolBar.add(toolBarSeparator);

        selectionModeButtonGroup.add(noneButton);
        Mnemonics.setLocalizedText(noneButton, NbBundle.getMessage(SelectionTopComponent.class, "SelectionTopComponent.noneButton.text")); // NOI18N
        noneButton.setToolTipText(NbBundle.getMessage(SelectionTopComponent.class, "SelectionTopComponent.noneButton.toolTipText")); // NOI18N
        noneButton.setFocusable(false);
        noneButton.setHorizontalTextPosition(SwingConstants.CENTER);
        noneButton.setMargin(new Insets(1, 2, 1, 2));
        noneButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        noneButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                noneButtonActionPerformed(evt);
            }
        });
        selectionsToolBar.add(noneButton);

        selectionModeButtonGroup.add(atomsButton);
        Mnemonics.setLocalizedText(atomsButton, NbBundle.getMessage(SelectionTopComponent.class, "SelectionTopComponent.atomsButton.text")); // NOI18N
        atomsButton.setToolTipText(NbBundle.getMessage(SelectionTopComponent.class, "SelectionTopComponent.atomsButton.toolTipText")); // NOI18N
        atomsButton.setFocusable(false);
        atomsButton.setHorizontalTextPosition(SwingConstants.CENTER);
        atomsButton.setMargin(new Insets(1, 2, 1, 2));
        atomsButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        atomsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                atomsButtonActionPerformed(evt);
            }
        });
        selectionsToolBar.add(atomsButton);

        selectionModeButtonGroup.add(residuesButton);
        // Residues starts pressed; the buttons follow the pick manager only once
        // refreshSelectionMode runs, after a mode change or a left press on the list.
        residuesButton.setSelected(true);
        Mnemonics.setLocalizedText(residuesButton, NbBundle.getMessage(SelectionTopComponent.class, "SelectionTopComponent.residuesButton.text")); // NOI18N
        residuesButton.setToolTipText(NbBundle.getMessage(SelectionTopComponent.class, "SelectionTopComponent.residuesButton.toolTipText")); // NOI18N
        residuesButton.setFocusable(false);
        residuesButton.setHorizontalTextPosition(SwingConstants.CENTER);
        residuesButton.setMargin(new Insets(1, 2, 1, 2));
        residuesButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        residuesButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                residuesButtonActionPerformed(evt);
            }
        });
        selectionsToolBar.add(residuesButton);

        selectionModeButtonGroup.add(chainsButton);
        Mnemonics.setLocalizedText(chainsButton, NbBundle.getMessage(SelectionTopComponent.class, "SelectionTopComponent.chainsButton.text")); // NOI18N
        chainsButton.setToolTipText(NbBundle.getMessage(SelectionTopComponent.class, "SelectionTopComponent.chainsButton.toolTipText")); // NOI18N
        chainsButton.setFocusable(false);
        chainsButton.setHorizontalTextPosition(SwingConstants.CENTER);
        chainsButton.setMargin(new Insets(1, 2, 1, 2));
        chainsButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        chainsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chainsButtonActionPerformed(evt);
            }
        });
        selectionsToolBar.add(chainsButton);

        selectionModeButtonGroup.add(secondaryStructuresButton);
        Mnemonics.setLocalizedText(secondaryStructuresButton, NbBundle.getMessage(SelectionTopComponent.class, "SelectionTopComponent.secondaryStructuresButton.text")); // NOI18N
        secondaryStructuresButton.setToolTipText(NbBundle.getMessage(SelectionTopComponent.class, "SelectionTopComponent.secondaryStructuresButton.toolTipText")); // NOI18N
        secondaryStructuresButton.setFocusable(false);
        secondaryStructuresButton.setHorizontalTextPosition(SwingConstants.CENTER);
        secondaryStructuresButton.setMargin(new Insets(1, 2, 1, 2));
        secondaryStructuresButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        secondaryStructuresButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                secondaryStructuresButtonActionPerformed(evt);
            }
        });
        selectionsToolBar.add(secondaryStructuresButton);

        selectionsSrollPane.setBorder(null);

        selectionsPanel.setBackground(new Color(255, 255, 255));
        selectionsPanel.setBorder(BorderFactory.createEmptyBorder(1, 2, 2, 2));
        // A press on the list panel itself can clear the active selections.
        selectionsPanel.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                selectionsPanelMousePressed(evt);
            }
        });
        // Panels stack top to bottom in the order added, the same order as sortedSelections.
        selectionsPanel.setLayout(new BoxLayout(selectionsPanel, BoxLayout.Y_AXIS));
        selectionsSrollPane.setViewportView(selectionsPanel);

        // The toolbar keeps its 25-pixel preferred height with no gap below it, and the scroll
        // pane takes all remaining height and width.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(selectionsToolBar, GroupLayout.DEFAULT_SIZE, 390, Short.MAX_VALUE)
                .addComponent(selectionsSrollPane)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(selectionsToolBar, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 0)
                        .addComponent(selectionsSrollPane, GroupLayout.DEFAULT_SIZE, 263, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Each mode toggle only informs the pick manager; the button already shows as pressed from its
     * own click.
     */
    private void atomsButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_atomsButtonActionPerformed
        pickManager.setPickMode(PickMode.ATOM);
    }//GEN-LAST:event_atomsButtonActionPerformed

    private void residuesButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_residuesButtonActionPerformed
        pickManager.setPickMode(PickMode.RESIDUE);
    }//GEN-LAST:event_residuesButtonActionPerformed

    private void chainsButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_chainsButtonActionPerformed
        pickManager.setPickMode(PickMode.CHAIN);
    }//GEN-LAST:event_chainsButtonActionPerformed

    private void newSelectionButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_newSelectionButtonActionPerformed
        // Asks for a name for the new selection, prefilled with the default title.
        RenameDialog dialog = new RenameDialog(WindowManager.getDefault().getMainWindow(),
                true,
                "New Selection",
                "resources/selection.png",
                "New selection's name:");
        dialog.setText("New Selection");
        dialog.setVisible(true);
        // RET_OK is treated as confirm; any other status creates nothing.
        if (dialog.getReturnStatus() == RenameDialog.RET_OK) {
            selectionController.addSelection(dialog.getText());
        }
    }//GEN-LAST:event_newSelectionButtonActionPerformed

    private void secondaryStructuresButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_secondaryStructuresButtonActionPerformed
        pickManager.setPickMode(PickMode.SECONDARY_STRUCTURE);
    }//GEN-LAST:event_secondaryStructuresButtonActionPerformed

    private void selectionsPanelMousePressed(MouseEvent evt) {//GEN-FIRST:event_selectionsPanelMousePressed
        // Only the left button clears; the toggles are then resynced with the pick manager's
        // current mode.
        if (evt.getButton() == MouseEvent.BUTTON1) {
            selectionController.clearActiveSelections();
            refreshSelectionMode();
        }
    }//GEN-LAST:event_selectionsPanelMousePressed

    private void noneButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_noneButtonActionPerformed
        pickManager.setPickMode(PickMode.NONE);
    }//GEN-LAST:event_noneButtonActionPerformed

    /**
     * Window persistence stores only a version entry, and readProperties restores no state from
     * it.
     */
    void writeProperties(Properties p) {
        p.setProperty("version", "1.0");
    }

    void readProperties(Properties p) {
        p.getProperty("version");
    }

    /**
     * setSelected on a grouped toggle unpresses the others and fires no ActionEvent, so this never
     * calls setPickMode again.
     */
    private void refreshSelectionMode() {
        switch (pickManager.getPickMode()) {
            case NONE:
                noneButton.setSelected(true);
                break;
            case ATOM:
                atomsButton.setSelected(true);
                break;
            case RESIDUE:
                residuesButton.setSelected(true);
                break;
            case CHAIN:
                chainsButton.setSelected(true);
                break;
            case SECONDARY_STRUCTURE:
                secondaryStructuresButton.setSelected(true);
                break;
        }
    }

    @Override
    public void pickModeChanged(PickMode mode) {
        refreshSelectionMode();
    }

    @Override
    public void itemPicked(PickResult pickResult) {
    }
}
