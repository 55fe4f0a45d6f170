/*
 * Swing panel that collects a CHARMM topology file, typed or picked with a chooser that also
 * offers PDB files, and an ordered list of trajectory files added through a multi-select chooser.
 * It listens to its own text field and list model, copies each change into a
 * DynamicsPropertiesSupport instance, and fires a bound property change named TOPOLOGY or
 * TRAJECTORIES so an enclosing component can react. The sort combo box either leaves the order to
 * the up and down buttons or re-sorts the list on every insertion or removal. getSelectedFiles
 * returns the topology followed by the trajectories, and emptiness, validity and the status
 * message are all delegated to the support object.
 */
package com.altanor.loader.gui.dynamics;

import com.altanor.configuration.Configuration;
import com.altanor.core.utilities.file.FileSort;
import com.altanor.core.utilities.file.FileSortType;
import com.altanor.loader.charmm.CHARMMStructureFileFilter;
import com.altanor.loader.charmm.CHARMMTrajectoryFileFilter;
import com.altanor.loader.pdb.PDBStructureFileFilter;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.filechooser.FileFilter;

import org.openide.awt.Mnemonics;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;

public final class OpenStructureVisualPanelCHARMM extends JPanel implements DocumentListener, ListDataListener {

    /**
     * Property name used when the topology text changes; listeners registered on this panel
     * receive it with the old and new topology values kept by dps.
     */
    public static final String TOPOLOGY = "topology";
    /**
     * Property name fired after every insertion into or removal from the trajectory list, carrying
     * dps's previous and current trajectory values.
     */
    public static final String TRAJECTORIES = "trajectories";
    /**
     * Resolved from the global Lookup when the panel is built; both choosers read and write
     * LAST_SOURCE_DIRECTORY through it and fall back to GALRILOR_HOME_DIR.
     */
    private Configuration configuration = Lookup.getDefault().lookup(Configuration.class);
    /**
     * Holds the current and previous topology and trajectory values; isEmpty, validateDynamics and
     * getMessage answer only from it, so they reflect what the listeners last copied in.
     */
    private DynamicsPropertiesSupport dps = new DynamicsPropertiesSupport();

    public OpenStructureVisualPanelCHARMM() {
        // Listeners can only be attached once initComponents has created the field and installed
        // the DefaultListModel. The text set from the bundle in initComponents is applied before
        // the document listener exists, so dps does not see it until the field is next edited.
        initComponents();
        topologyTextField.getDocument().addDocumentListener(this);
        trajectoryList.getModel().addListDataListener(this);
    }

    @Override
    public String getName() {
        // Fixed title string, not taken from the resource bundle like the labels.
        return "Select CHARMM files";
    }

    /**
     * Returns width of the widest ListCell in model.
     */
    private int getWidestCellWidth() {

        // The cast holds because initComponents installs a DefaultListModel and nothing replaces
        // it.
        DefaultListModel<String> listModel = (DefaultListModel) trajectoryList.getModel();
        ListCellRenderer<? super String> cellRenderer = trajectoryList.getCellRenderer();

        // The search starts from the fixed cell width, so an empty list returns just that value
        // and any cell narrower than it cannot lower the result.
        int widestListCell = trajectoryList.getFixedCellWidth();

        for (int i = 0; i < listModel.getSize(); i++) {

            // Each element is rendered as it would be drawn and its preferred width is kept if
            // larger; for cells of 180, 240 and 200 pixels the result is 240.
            Component listCellRendererComponent = cellRenderer.getListCellRendererComponent(trajectoryList, listModel.getElementAt(i), i, trajectoryList.isSelectedIndex(i), true);
            widestListCell = listCellRendererComponent.getPreferredSize().width > widestListCell ? listCellRendererComponent.getPreferredSize().width : widestListCell;

        }

        return widestListCell;
    }

    /**
     * Sorts the list based on the selected sort type.
     */
    private void sortList() {

        // Compares against the same literals installed in sortComboBox; "Manual" matches neither
        // branch, so the list keeps its current order.
        if (((String) sortComboBox.getSelectedItem()).equals("Alphabetic")) {
            sortList(FileSortType.ALPHABETICAL);
        } else if (((String) sortComboBox.getSelectedItem()).equals("Number suffix")) {
            sortList(FileSortType.NUMBERVALUE);
        }
    }

    /**
     * Sorts the list based on the input FileSortType.
     */
    private void sortList(FileSortType sortType) {
        // Copies the model into a plain list so FileSort can reorder it without raising one model
        // event per move.
        List<String> list = new ArrayList<String>();

        DefaultListModel<String> listModel = (DefaultListModel) trajectoryList.getModel();
        Enumeration<String> e = listModel.elements();
        while (e.hasMoreElements()) {

            list.add(e.nextElement());

        }

        FileSort.sortList(list, sortType);

        // Writing back with set keeps the model size unchanged and raises only contentsChanged,
        // which this panel ignores, so sorting does not re-enter itself or fire TRAJECTORIES
        // again.
        int i = 0;
        for (String s : list) {
            listModel.set(i, s);
            i++;
        }

    }

    /**
     * @return list of selected files.
     */
    public File[] getSelectedFiles() {

        // Topology comes first, then trajectories in displayed order, so manual reordering or the
        // chosen sort decides the order in the returned array. With no topology and no
        // trajectories the array has length zero.
        List<File> files = new ArrayList<File>();

        // Whitespace-only text is not empty, so it still produces a File.
        String topology = topologyTextField.getText();
        if (!topology.isEmpty()) {
            files.add(new File(topology));
        }

        ListModel<String> model = trajectoryList.getModel();
        for (int i = 0; i < trajectoryList.getModel().getSize(); i++) {

            String s = model.getElementAt(i);
            files.add(new File(s));

        }

        return files.toArray(new File[files.size()]);
    }

    /**
     * @return true if CHARM trajectory or structure files are not
     * selected by user
     */
    public boolean isEmpty() {

        // Reflects only what the listeners have copied into dps, not a fresh read of the widgets.
        return dps.isEmpty();
    }

    /**
     * @return true if all required files for CHARMM trajectory animation are
     * selected by user
     */
    public boolean validateDynamics() {

        // Delegates to dps; the rules for which files are required live there.
        return dps.isValid();
    }

    /**
     * Text from dps that accompanies the result of validateDynamics or isEmpty.
     */
    public String getMessage() {

        return dps.getMessage();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel2 = new JLabel();
        topologyTextField = new JTextField();
        trajectoryButton = new JButton();
        jScrollPane1 = new JScrollPane();
        trajectoryList = new JList<String>();
        jLabel3 = new JLabel();
        topologyButton = new JButton();
        removeTrajectoryButton = new JButton();
        sortComboBox = new JComboBox<String>();
        sortTypeLabel = new JLabel();
        upButton = new JButton();
        downButton = new JButton();

        org.openide.awt.Mnemonics.setLocalizedText(jLabel2, NbBundle.getMessage(OpenStructureVisualPanelCHARMM.class, "OpenStructureVisualPanelCHARMM.jLabel2.text")); // NOI18N

        topologyTextField.setText(org.openide.util.NbBundle.getMessage(OpenStructureVisualPanelCHARMM.class, "OpenStructureVisualPanelCHARMM.topologyTextField.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(trajectoryButton, NbBundle.getMessage(OpenStructureVisualPanelCHARMM.class, "OpenStructureVisualPanelCHARMM.trajectoryButton.text")); // NOI18N
        trajectoryButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                trajectoryButtonActionPerformed(evt);
            }
        });

        jScrollPane1.setPreferredSize(new Dimension(264, 160));

        trajectoryList.setModel(new DefaultListModel<String>());
        // Fixed height of 16 pixels is the row height used when the list's preferred size is
        // recomputed after adding or removing files.
        trajectoryList.setFixedCellHeight(16);
        // Pinning a preferred size stops the JList from sizing itself to its contents, which is
        // why the add and remove handlers recompute it.
        trajectoryList.setPreferredSize(new Dimension(250, 60));
        trajectoryList.setVisibleRowCount(20);
        jScrollPane1.setViewportView(trajectoryList);

        org.openide.awt.Mnemonics.setLocalizedText(jLabel3, org.openide.util.NbBundle.getMessage(OpenStructureVisualPanelCHARMM.class, "OpenStructureVisualPanelCHARMM.jLabel3.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(topologyButton, org.openide.util.NbBundle.getMessage(OpenStructureVisualPanelCHARMM.class, "OpenStructureVisualPanelCHARMM.topologyButton.text")); // NOI18N
        topologyButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                topologyButtonActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(removeTrajectoryButton, org.openide.util.NbBundle.getMessage(OpenStructureVisualPanelCHARMM.class, "OpenStructureVisualPanelCHARMM.removeTrajectoryButton.text")); // NOI18N
        removeTrajectoryButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                removeTrajectoryButtonActionPerformed(evt);
            }
        });

        // These literals must match the strings compared in sortList and
        // sortComboBoxActionPerformed. The first item, "Manual", is selected initially, so the
        // list starts unsorted and the up and down buttons start enabled.
        sortComboBox.setModel(new DefaultComboBoxModel<String>(new String[]{"Manual", "Alphabetic", "Number suffix"}));
        sortComboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                sortComboBoxActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(sortTypeLabel, org.openide.util.NbBundle.getMessage(OpenStructureVisualPanelCHARMM.class, "OpenStructureVisualPanelCHARMM.sortTypeLabel.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(upButton, org.openide.util.NbBundle.getMessage(OpenStructureVisualPanelCHARMM.class, "OpenStructureVisualPanelCHARMM.upButton.text")); // NOI18N
        upButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                upButtonActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(downButton, org.openide.util.NbBundle.getMessage(OpenStructureVisualPanelCHARMM.class, "OpenStructureVisualPanelCHARMM.downButton.text")); // NOI18N
        downButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                downButtonActionPerformed(evt);
            }
        });

        // Horizontally the scroll pane grows beside a column of equal-width buttons and the sort
        // controls, with the topology field and its button in one row; vertically that column sits
        // alongside the scroll pane.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jLabel2)
                .addComponent(jLabel3))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                .addComponent(sortTypeLabel)
                .addComponent(removeTrajectoryButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(trajectoryButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(upButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(downButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(sortComboBox, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addGroup(layout.createSequentialGroup()
                .addComponent(topologyTextField)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(topologyButton)))
                .addContainerGap())))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                .addComponent(topologyTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(topologyButton))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(jLabel3)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                .addGroup(layout.createSequentialGroup()
                .addComponent(trajectoryButton)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(removeTrajectoryButton)
                .addGap(18, 18, 18)
                .addComponent(upButton)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(downButton)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(sortTypeLabel)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(sortComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The chooser opens in the last directory used by either chooser in this panel, or in
     * GALRILOR_HOME_DIR the first time. After a confirmed choice, the directory is saved back.
     */
    private void trajectoryButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_trajectoryButtonActionPerformed
        FileFilter trajectoryFilter = new CHARMMTrajectoryFileFilter().asChooserFilter();
        String pathToLoadFiles = (String) configuration.getParameter("LAST_SOURCE_DIRECTORY");
        JFileChooser fch = new JFileChooser((String) (pathToLoadFiles == null ? configuration.getParameter("GALRILOR_HOME_DIR") : pathToLoadFiles));

        // The trajectory filter is both offered and preselected, and multi-selection lets several
        // trajectories be added at once.
        fch.addChoosableFileFilter(trajectoryFilter);
        fch.setFileFilter(trajectoryFilter);

        fch.setDialogTitle("Select CHARMM trajectory file(s)");
        fch.setMultiSelectionEnabled(true);

        int returnVal = fch.showOpenDialog(this);

        if (returnVal == JFileChooser.APPROVE_OPTION) {

            DefaultListModel<String> listModel = (DefaultListModel) trajectoryList.getModel();
            // Each path is added separately, so each triggers intervalAdded, which re-sorts and
            // fires TRAJECTORIES once per file. Files already in the list are added again; nothing
            // filters duplicates.
            for (File f : fch.getSelectedFiles()) {
                listModel.addElement(f.toString());
            }

            // Width comes from the widest rendered path and height from the row count; five files
            // give 5 × 16 = 80 pixels, which lets the scroll pane scroll over exactly those rows.
            trajectoryList.setPreferredSize(new Dimension(getWidestCellWidth(), listModel.size() * trajectoryList.getFixedCellHeight()));
            // The directory is saved only on approval, so cancelling leaves the next chooser
            // starting where the last confirmed one ended.
            configuration.setParameter("LAST_SOURCE_DIRECTORY", fch.getCurrentDirectory().getAbsolutePath());
        }
    }//GEN-LAST:event_trajectoryButtonActionPerformed

    private void topologyButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_topologyButtonActionPerformed
        FileFilter topologyFilterCHARMM = new CHARMMStructureFileFilter().asChooserFilter();
        FileFilter topologyFilterPDB = new PDBStructureFileFilter().asChooserFilter();
        String pathToLoadFiles = (String) configuration.getParameter("LAST_SOURCE_DIRECTORY");
        JFileChooser fch = new JFileChooser((String) (pathToLoadFiles == null ? configuration.getParameter("GALRILOR_HOME_DIR") : pathToLoadFiles));

        fch.addChoosableFileFilter(topologyFilterCHARMM);
        fch.addChoosableFileFilter(topologyFilterPDB);
        // Both filters are offered, with the CHARMM one preselected; only a single file can be
        // chosen.
        fch.setFileFilter(topologyFilterCHARMM);

        fch.setDialogTitle("Select CHARMM toplogy file");

        int returnVal = fch.showOpenDialog(this);

        if (returnVal == JFileChooser.APPROVE_OPTION) {

            // setText reaches the document listener below, so dps is updated and TOPOLOGY is fired
            // without any explicit call here.
            topologyTextField.setText(fch.getSelectedFile().toString());
            configuration.setParameter("LAST_SOURCE_DIRECTORY", fch.getCurrentDirectory().getAbsolutePath());
        }


    }//GEN-LAST:event_topologyButtonActionPerformed

    private void removeTrajectoryButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_removeTrajectoryButtonActionPerformed
        DefaultListModel<String> listModel = (DefaultListModel) trajectoryList.getModel();
        // Selected values are collected before any removal, so indices shifting during the loop do
        // not matter. removeElement drops the first equal entry, so when the same path appears
        // twice, removing either copy removes the earlier one.
        for (Object o : trajectoryList.getSelectedValuesList()) {
            listModel.removeElement(o);
        }

        // Same recomputation as after adding, so the scroll extent shrinks with the list.
        trajectoryList.setPreferredSize(new Dimension(getWidestCellWidth(), listModel.size() * trajectoryList.getFixedCellHeight()));
    }//GEN-LAST:event_removeTrajectoryButtonActionPerformed

    private void sortComboBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_sortComboBoxActionPerformed

        // Switching to a sort mode reorders the list immediately; switching back to "Manual" keeps
        // whatever order the last sort left and hands ordering to the up and down buttons.
        Object selectedSortType = sortComboBox.getSelectedItem();
        if (selectedSortType.equals("Manual")) {

            upButton.setEnabled(true);
            downButton.setEnabled(true);

        } else if (selectedSortType.equals("Alphabetic")) {

            // Manual moves are disabled while a sort mode is active, since the next insertion or
            // removal would re-sort the list anyway.
            upButton.setEnabled(false);
            downButton.setEnabled(false);
            sortList(FileSortType.ALPHABETICAL);

        } else if (selectedSortType.equals("Number suffix")) {

            upButton.setEnabled(false);
            downButton.setEnabled(false);
            sortList(FileSortType.NUMBERVALUE);

        }
    }//GEN-LAST:event_sortComboBoxActionPerformed

    private void upButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_upButtonActionPerformed
        DefaultListModel<String> listModel = (DefaultListModel) trajectoryList.getModel();
        // With several rows selected only the lowest index moves; with none selected the index is
        // -1.
        int selectedIndex = trajectoryList.getMinSelectionIndex();
        // Returns for no selection (-1) and for the first row, which has nowhere to go.
        if (selectedIndex < 1) return;
        // set returns the element it replaced, giving a swap without a temporary: for [a, b, c]
        // with index 2 selected, this becomes [a, c, c] and returns b, and the next line makes it
        // [a, c, b].
        String previous = listModel.set(selectedIndex - 1, listModel.getElementAt(selectedIndex));
        listModel.set(selectedIndex, previous);
        // The selection follows the moved row, so repeated clicks keep moving the same file; it
        // also collapses any multiple selection to this one row.
        trajectoryList.setSelectedIndex(selectedIndex - 1);
    }//GEN-LAST:event_upButtonActionPerformed

    private void downButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_downButtonActionPerformed
        DefaultListModel<String> listModel = (DefaultListModel) trajectoryList.getModel();
        int selectedIndex = trajectoryList.getMinSelectionIndex();
        // Returns when nothing is selected (which includes an empty list) or when the last row is
        // selected.
        if (selectedIndex < 0 || selectedIndex == listModel.getSize() - 1) return;
        // Mirror of the upward swap: [a, b, c] with index 0 selected becomes [b, a, c], and the
        // selection moves to index 1.
        String next = listModel.set(selectedIndex + 1, listModel.getElementAt(selectedIndex));
        listModel.set(selectedIndex, next);
        trajectoryList.setSelectedIndex(selectedIndex + 1);
    }//GEN-LAST:event_downButtonActionPerformed

    @Override
    public void insertUpdate(DocumentEvent e) {
        // Every document event reads the whole text rather than applying the change, so all three
        // handlers leave dps in the same state. firePropertyChange sends nothing when old and new
        // values are equal and non-null.
        dps.setTopology(this.topologyTextField.getText());
        firePropertyChange(TOPOLOGY, dps.getOldToplogy(), dps.getTopology());
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        // Removal, including the removal half of a setText replacement, is handled the same way as
        // insertion.
        dps.setTopology(this.topologyTextField.getText());
        firePropertyChange(TOPOLOGY, dps.getOldToplogy(), dps.getTopology());
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        // Plain text fields rarely send attribute changes, but one would still resync dps and fire
        // TOPOLOGY.
        dps.setTopology(this.topologyTextField.getText());
        firePropertyChange(TOPOLOGY, dps.getOldToplogy(), dps.getTopology());
    }

    @Override
    public void intervalAdded(ListDataEvent e) {
        // Sorting runs before dps is updated, so the trajectories recorded and fired already
        // reflect the chosen sort order.
        sortList();
        dps.setTrajectories(trajectoryList.getModel());
        firePropertyChange(TRAJECTORIES, dps.getOldTrajectories(), dps.getTrajectories());
    }

    @Override
    public void intervalRemoved(ListDataEvent e) {
        // Removal can leave the order unchanged, but the selected sort is reapplied the same way
        // as after an insertion.
        sortList();
        dps.setTrajectories(trajectoryList.getModel());
        firePropertyChange(TRAJECTORIES, dps.getOldTrajectories(), dps.getTrajectories());
    }

    /**
     * Intentionally empty: sorting and the up and down swaps change the model only through set,
     * which raises this event, so handling it here would re-enter sortList. It also means manual
     * reordering is not copied into dps or reported as a TRAJECTORIES change.
     */
    @Override
    public void contentsChanged(ListDataEvent e) {
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton downButton;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JScrollPane jScrollPane1;
    private JButton removeTrajectoryButton;
    private JComboBox<String> sortComboBox;
    private JLabel sortTypeLabel;
    private JButton topologyButton;
    private JTextField topologyTextField;
    private JButton trajectoryButton;
    /**
     * Elements are the path strings of the chosen trajectory files, turned back into File objects
     * only in getSelectedFiles.
     */
    private JList<String> trajectoryList;
    private JButton upButton;
    // End of variables declaration//GEN-END:variables
}
