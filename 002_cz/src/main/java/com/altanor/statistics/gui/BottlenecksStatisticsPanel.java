/*
 * Shows the bottleneck entries of one tunnel result in a sortable, multi-select table, with a
 * slider that sets a minimum-occurrence percentage. setData stores the structure and result, then
 * calls showBottlenecks. showBottlenecks builds a StatisticsBottlenecksTableModel in one of two
 * ways: by parsing analysis/bottlenecks.csv under the result's computation directory, or, when
 * there is no directory, by computing entries from the result itself. Slider and checkbox changes
 * go through refreshTable, which pushes a threshold and a side-chain flag into that model. Row
 * clicks highlight residues and may move the dynamics view to the matching frame, and tunnel
 * events remove rows or repaint the table.
 */
package com.altanor.statistics.gui;

import galrilor.api.io.BottleneckEntry;
import galrilor.api.io.ResidueEntry;

import com.altanor.caverapi.galrilor3.api.parsers.StatisticsParser;
import com.altanor.statistics.StatisticsCalculator;
import com.altanor.statistics.table.StatisticsBottlenecksTableModel;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Residue;
import com.altanor.tunnel.controller.TunnelEvent;
import com.altanor.tunnel.model.TunnelResult;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.openide.awt.Mnemonics;
import org.openide.util.NbBundle;

/**
 * Panel showing the bottlenecks of a tunnel computation in a table.
 */
public class BottlenecksStatisticsPanel extends AbstractStatisticsPanel {

    /**
     * Entries behind the current model; they are reset and reloaded on every showBottlenecks call.
     */
    private List<BottleneckEntry> allParsedBottlenecks = null;
    /**
     * Residue entries parsed from the computation directory and passed to the bottleneck parser;
     * left unchanged when the result has no directory.
     */
    private List<ResidueEntry> residuesEntries = null;
    /**
     * Model shown in dataTable; null until showBottlenecks first builds it, and refreshTable and
     * tunnelRemoved do nothing while it is null.
     */
    private StatisticsBottlenecksTableModel<BottleneckEntry> bottlenecksModel;

    // GUI components
    private javax.swing.JLabel abovePercenLBL;
    /**
     * Holds the column selector's content, laid out along one row.
     */
    private javax.swing.JPanel columnsPanel;
    private javax.swing.JScrollPane dataTablePane;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JLabel percentageLBL;
    /**
     * Uses the default 0 to 100 range, and its value is read as a percentage.
     */
    private javax.swing.JSlider percentageSL;
    private javax.swing.JButton saveButton;
    private javax.swing.JCheckBox sideChainOnlyCHB;
    // End of variables declaration           

    /**
     * Initialize the GUI components of the panel and hide the 'side chain only'
     * checkbox.
     */
    public BottlenecksStatisticsPanel() {
        super(StatisticsPanelType.BOTTLENECKS);

        initComponents();

        // The table is created after initComponents because the scroll pane it is placed into must
        // already exist.
        dataTable = new StatisticsTable();
        dataTable.setAutoCreateRowSorter(true);
        dataTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        dataTablePane.setViewportView(dataTable);
        dataTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                // Right-button releases are skipped, so only other buttons change the selection
                // highlights.
                if (e.getButton() != MouseEvent.BUTTON3) {
                    onRowClickHandler(e);
                }
            }
        });

        columnsPanel.add(columnSelectorCB.getContent());
        addDataTableHandlers(dataTable);

        // The checkbox is hidden and starts unselected, so refreshTable passes false as the
        // side-chain-only flag unless it is selected in code.
        sideChainOnlyCHB.setVisible(false);
    }

    @Override
    public void setData(Structure structure, TunnelResult result) {
        this.result = result;
        this.structure = structure;

        // The title is set only when the label, structure and result are all non-null, e.g. "NAME
        // RESULT bottlenecks" from the structure name and the result's toString.
        if (getTitleLabel() != null && structure != null && result != null) {
            getTitleLabel().setText(String.format("%s %s bottlenecks",
                    structure.getName(), result.toString()));
        }

        // For results computed from a static structure the slider and its label are disabled; this
        // matches refreshTable, which then ignores the slider and uses a threshold of 1.
        if (result != null && result.isComputedFromStatic()) {
            percentageSL.setEnabled(false);
            percentageLBL.setEnabled(false);
        } else {
            percentageSL.setEnabled(true);
            percentageLBL.setEnabled(true);
        }

        // Reloads the entries on every call; result must be non-null here because showBottlenecks
        // dereferences it.
        showBottlenecks();
    }

    /**
     * Turns the slider value into a fraction, e.g. 35 becomes 0.35 and the label "35%", then sets
     * that threshold and the side-chain flag on the model.
     */
    private void refreshTable() {
        // Do nothing if there are no bottlenecks
        if (bottlenecksModel != null && bottlenecksModel.getRowCount() > 0) {
            // Get values from the GUI components
            float value = percentageSL.getValue() / 100f;
            percentageLBL.setText(String.format("%d%%", (int) (value * 100)));
            boolean sideChainOnly = sideChainOnlyCHB.isSelected();

            // The threshold is forced to 1 only after the label is written, so for static results
            // the label still shows the slider position.
            if (result.isComputedFromStatic()) {
                value = 1;
            }

            // Set the values to the table model
            bottlenecksModel.setSideChainOnly(sideChainOnly);
            bottlenecksModel.setThresh(value);

            // Repaints only when the model still reports rows after the new settings are applied.
            if (bottlenecksModel.getRowCount() > 0) {
                dataTable.repaint();
            }
        }
    }

    /**
     * Uses GroupLayout to build a top row, made of the save button and a bordered options panel
     * (checkbox, slider, percentage label, column selector), above the scrolling table area.
     */
    private void initComponents() {
        saveButton = new JButton();
        jPanel1 = new JPanel();
        sideChainOnlyCHB = new JCheckBox();
        percentageSL = new JSlider();
        percentageLBL = new JLabel();
        abovePercenLBL = new JLabel();
        columnsPanel = new JPanel();
        dataTablePane = new JScrollPane();

        // Font style 1 is Font.BOLD.
        saveButton.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        Mnemonics.setLocalizedText(saveButton, NbBundle.getMessage(BottlenecksStatisticsPanel.class, "TunnelStatisticsPanel.saveButton.text")); // NOI18N
        saveButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                saveButtonActionPerformed(evt);
            }
        });


        // Several texts here reuse resource keys prefixed with other panels' names.
        jPanel1.setBorder(BorderFactory.createTitledBorder(null, NbBundle.getMessage(BottlenecksStatisticsPanel.class, "ResiduesStatisticsPanel.jPanel1.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        jPanel1.setPreferredSize(new java.awt.Dimension(640, 36));

        Mnemonics.setLocalizedText(sideChainOnlyCHB, NbBundle.getMessage(BottlenecksStatisticsPanel.class, "ResiduesStatisticsPanel.sideChainOnlyCHB.text")); // NOI18N
        sideChainOnlyCHB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                sideChainOnlyCHBActionPerformed(evt);
            }
        });


        // Set before the listener is attached, so this initial value does not trigger
        // refreshTable.
        percentageSL.setValue(0);
        // Change events fire while the slider is being dragged, so the table refreshes
        // continuously during a drag.
        percentageSL.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent evt) {
                percentageSLStateChanged(evt);
            }
        });


        Mnemonics.setLocalizedText(percentageLBL, NbBundle.getMessage(BottlenecksStatisticsPanel.class, "ResiduesStatisticsPanel.percentageLBL.text")); // NOI18N
        // Minimum, maximum and preferred sizes are all 40x14, so the label keeps one width whether
        // it shows "5%" or "100%".
        percentageLBL.setMaximumSize(new java.awt.Dimension(40, 14));
        percentageLBL.setMinimumSize(new java.awt.Dimension(40, 14));
        percentageLBL.setPreferredSize(new java.awt.Dimension(40, 14));

        Mnemonics.setLocalizedText(abovePercenLBL, NbBundle.getMessage(BottlenecksStatisticsPanel.class, "BottlenecksStatisticsPanel.abovePercenLBL.text")); // NOI18N

        columnsPanel.setLayout(new BoxLayout(columnsPanel, BoxLayout.LINE_AXIS));

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Lays out the checkbox, caption, a 131-pixel slider, the percentage label and the column
        // selector in one row, with trailing space that grows to fill the width.
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup().addGap(0, 0, 0).addComponent(sideChainOnlyCHB).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(abovePercenLBL).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(percentageSL, GroupLayout.PREFERRED_SIZE, 131, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(percentageLBL, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(columnsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel1Layout.createSequentialGroup().addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(percentageLBL, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(percentageSL, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(abovePercenLBL).addComponent(sideChainOnlyCHB, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(columnsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addGap(0, 0, Short.MAX_VALUE)));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The save button sits left of the options panel, and the table pane spans the full width
        // below both.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(saveButton).addGap(5, 5, 5).addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, 636, Short.MAX_VALUE)).addComponent(dataTablePane, GroupLayout.DEFAULT_SIZE, 702, Short.MAX_VALUE));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, 31, Short.MAX_VALUE).addComponent(saveButton, GroupLayout.DEFAULT_SIZE, 31, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(dataTablePane, GroupLayout.DEFAULT_SIZE, 237, Short.MAX_VALUE)));
    }

    private void percentageSLStateChanged(ChangeEvent evt) {
        refreshTable();
    }

    private void sideChainOnlyCHBActionPerformed(ActionEvent evt) {
        refreshTable();
    }

    /**
     * The saved metadata line holds the raw slider value, e.g. "minimum bottleneck occurence:
     * 35%", even when a static result makes refreshTable use a threshold of 1.
     */
    private void saveButtonActionPerformed(ActionEvent evt) {
        List<String> metadata = new ArrayList<>();
        metadata.add(String.format("minimum bottleneck occurence: %d%%", percentageSL.getValue()));

        StatisticsHelper.saveData(dataTable.getModel(), metadata);
    }

    @Override
    protected void onRowClickHandler(MouseEvent evt) {
        // Assumes the event source is the StatisticsTable this handler was registered on.
        StatisticsTable table = (StatisticsTable) evt.getSource();
        Set<Integer> rowsSet = table.getSelectedRowsSet();
        Set<Integer> colsSet = table.getSelectedColumnsSet();

        if (!rowsSet.isEmpty()) {
            // With exactly one row selected and the dynamics controller showing this same
            // structure, the view jumps to the frame id taken from the entry's snapshot helper;
            // multi-row selections skip this step.
            if (rowsSet.size() == 1) {
                BottleneckEntry be = bottlenecksModel.
                        getEntry(rowsSet.iterator().next());

                if (dynamicsController.getStructure() != null
                        && dynamicsController.getStructure().equals(structure)) {
                    dynamicsController.setCurentFrame(be.getSnapHelper().getId());
                }
            }

            // Residues for the selected rows and columns are highlighted for any non-empty
            // selection, while an empty selection clears the highlighting instead.
            Set<Residue> residues = bottlenecksModel.getSelectedResidues(rowsSet, colsSet);
            StatisticsHelper.highlightResidues(residues);
        } else {
            StatisticsHelper.clearSelection();
        }

        table.repaint();
    }

    /**
     * Removes the entry of the removed tunnel from the table when the tunnel
     * belongs to the shown result.
     *
     * @param e an event that was triggered when one of the tunnels was removed
     */
    @Override
    public void tunnelRemoved(TunnelEvent e) {
        // The tunnel's priority is the key passed to removeEntry; events for other results, or
        // arriving while the model is null or empty, are ignored.
        if (e.getTunnelResult().equals(result) && bottlenecksModel != null && bottlenecksModel.getRowCount() > 0) {
            bottlenecksModel.removeEntry(e.getTunnel().getPriority());
        }
    }

    @Override
    public void activeTunnelsChanged(TunnelEvent e) {
        // Repaints only, without rebuilding the model or reloading entries.
        dataTable.repaint();
    }

    /**
     * Loads the bottlenecks of the current result, either from the
     * bottlenecks.csv file of the computation or computed from the result,
     * and shows them in the table.
     */
    public void showBottlenecks() {

        // This reset makes the null check below always true, so every call reloads the entries and
        // builds a new model.
        allParsedBottlenecks = null;

        if (allParsedBottlenecks == null || allParsedBottlenecks.isEmpty()) {
            // With a computation directory the entries come from its files; without one they are
            // computed in memory from the result.
            if(result.getComputationDirectory() != null){

                File outputDir = result.getComputationDirectory();

                File analysisDir = new File(outputDir, "analysis");

                // Residue entries are parsed first because the bottleneck parser takes them as
                // input.
                residuesEntries = StatisticsParser.parseResidueEntries(outputDir, result);

                File summaryTXT = new File(outputDir, "summary.txt");
                File bottlenecksFile = new File(analysisDir, "bottlenecks.csv");


                // Both bottlenecks.csv and summary.txt must exist, though summary.txt is only
                // checked here and not read. If either is missing, a message dialog appears and
                // the previous model and table stay as they were.
                if (!bottlenecksFile.exists()) {
                    JOptionPane.showMessageDialog(this, String.format("The file '%s' doesn't exist!", bottlenecksFile.getAbsolutePath()));
                    return;
                }

                if (!summaryTXT.exists()) {
                    JOptionPane.showMessageDialog(this, String.format("The file '%s' doesn't exist!", summaryTXT.getAbsolutePath()));
                    return;
                }

                // On an IOException the error is printed and the method returns, leaving the old
                // model in place.
                try {
                    allParsedBottlenecks = StatisticsParser.parseBottlenecksFile(bottlenecksFile,  residuesEntries, result);
                } catch (IOException ex) {
                    System.err.println("Error loading residues.txt!\n" + ex.toString());
                    return;
                }
            }else{
                allParsedBottlenecks = StatisticsCalculator.getBottleneckEntries(result);
            }

            // init is called before the model is used for sorting and column setup below.
            bottlenecksModel = new StatisticsBottlenecksTableModel<>(structure, result, allParsedBottlenecks);
            bottlenecksModel.init();
        }


        // With no tunnels, the table gets an empty model, a blank column model and a new header,
        // so columns from an earlier result are cleared.
        if (result.getTunnelCount() > 0) {
            // The sorter on column 0 is kept in the sorter field, and the column selector is
            // rebound to the new model on each call.
            sorter = createRowSorter(bottlenecksModel, 0);
            setTableProperties(dataTable, bottlenecksModel, bottlenecksModel.getColumnModel());

            columnSelectorCB.setModel(dataTable, bottlenecksModel);
        } else {
            dataTable.setTableHeader(new JTableHeader());
            setTableProperties(dataTable, new DefaultTableModel(), new DefaultTableColumnModel());
        }

    }
}
