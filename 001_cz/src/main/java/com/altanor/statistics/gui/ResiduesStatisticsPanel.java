/*
 * Shows which residues line the tunnels of one result in a table. setData loads the residue
 * entries, builds the model and calls refreshTable. The side-chain check box and the percentage
 * slider also call refreshTable, which pushes both settings into the model, filters it, and
 * rebuilds the sorter, the column model and the column selector. Releasing the mouse over the
 * table highlights the selected residues in the 3D view through StatisticsHelper. Saving writes
 * the table together with the current filter settings, and tunnel events repaint or reload the
 * table.
 */
package com.altanor.statistics.gui;

import galrilor.api.io.ResidueEntry;

import com.altanor.caverapi.galrilor3.api.parsers.StatisticsParser;
import com.altanor.statistics.StatisticsCalculator;
import com.altanor.statistics.table.StatisticsResiduesTableModel;
import com.altanor.structure.Structure;
import com.altanor.tunnel.controller.TunnelEvent;
import com.altanor.tunnel.model.TunnelResult;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

import org.openide.awt.Mnemonics;
import org.openide.util.NbBundle;

/**
 * Residues lining the tunnels of a result: one row per tunnel cluster, one column per residue,
 * each cell telling whether the residue lines that cluster in at least the chosen share of its
 * snapshots.
 */
public class ResiduesStatisticsPanel extends AbstractStatisticsPanel {

    /**
     * Stays null until setData runs; after that it holds either the entries parsed from the output
     * folder or the ones computed from the result.
     */
    private List<ResidueEntry> residuesEntries;
    /**
     * refreshTable returns early and tunnelRemoved does nothing while this is still null.
     */
    private StatisticsResiduesTableModel<ResidueEntry> residuesModel;

    private JButton saveButton;
    private JPanel jPanel1;
    private JCheckBox sideChainOnlyCHB;
    private JSlider percentageSL;
    private JLabel percentageLBL;
    private JPanel columnsPanel;
    private JScrollPane dataTablePane;

    public ResiduesStatisticsPanel() {
        super(StatisticsPanelType.RESIDUES);
        initComponents();

        // The table is created after initComponents because dataTablePane must already exist to
        // receive it. Multiple-interval selection together with column selection lets both the
        // chosen rows and the chosen residue columns reach getSelectedResidues.
        dataTable = new StatisticsTable();
        dataTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        dataTable.setColumnSelectionAllowed(true);
        dataTablePane.setViewportView(dataTable);
        dataTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                // Releasing the right button does not change the highlighted residues.
                if (e.getButton() != MouseEvent.BUTTON3) {
                    onRowClickHandler(e);
                }
            }
        });
        columnsPanel.add(columnSelectorCB.getContent());
        addDataTableHandlers(dataTable);
    }

    private void initComponents() {
        saveButton = new JButton();
        jPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        sideChainOnlyCHB = new JCheckBox();
        percentageSL = new JSlider();
        percentageLBL = new JLabel();
        columnsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        dataTablePane = new JScrollPane();

        saveButton.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        Mnemonics.setLocalizedText(saveButton, NbBundle.getMessage(ResiduesStatisticsPanel.class, "TunnelStatisticsPanel.saveButton.text")); // NOI18N
        saveButton.addActionListener(evt -> saveButtonActionPerformed());

        jPanel1.setBorder(BorderFactory.createTitledBorder(null, NbBundle.getMessage(ResiduesStatisticsPanel.class, "ResiduesStatisticsPanel.jPanel1.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        Mnemonics.setLocalizedText(sideChainOnlyCHB, NbBundle.getMessage(ResiduesStatisticsPanel.class, "ResiduesStatisticsPanel.sideChainOnlyCHB.text")); // NOI18N
        sideChainOnlyCHB.addActionListener(evt -> refreshTable());
        // Set before the listener is attached, so no refresh runs while the model is still null.
        percentageSL.setValue(0);
        percentageSL.addChangeListener(evt -> refreshTable());
        Mnemonics.setLocalizedText(percentageLBL, NbBundle.getMessage(ResiduesStatisticsPanel.class, "ResiduesStatisticsPanel.percentageLBL.text")); // NOI18N
        // The label gets a fixed width, so the slider does not shift when the text changes, for
        // example from "5%" to "100%".
        percentageLBL.setPreferredSize(new java.awt.Dimension(40, 14));

        jPanel1.add(sideChainOnlyCHB);
        jPanel1.add(percentageSL);
        jPanel1.add(percentageLBL);
        jPanel1.add(columnsPanel);

        JPanel top = new JPanel(new BorderLayout(5, 0));
        top.add(saveButton, BorderLayout.WEST);
        top.add(jPanel1, BorderLayout.CENTER);

        // Any component already on the panel is removed before this layout is installed.
        removeAll();
        setLayout(new BorderLayout(0, 5));
        add(top, BorderLayout.NORTH);
        add(dataTablePane, BorderLayout.CENTER);
    }

    /**
     * Reads the residues of the computation's residues.txt when the result has an output folder
     * holding it; otherwise the residues are found from the tunnels in memory.
     */
    @Override
    public void setData(Structure structure, TunnelResult result) {
        this.structure = structure;
        this.result = result;
        if (getTitleLabel() != null && structure != null && result != null) {
            getTitleLabel().setText(String.format("%s %s residues", structure.getName(), result.toString()));
        }

        residuesEntries = null;
        // If there is no output folder, or parsing returns null, the fallback below computes the
        // entries from the tunnels in memory.
        if (result.getComputationDirectory() != null) {
            residuesEntries = StatisticsParser.parseResidueEntries(result.getComputationDirectory(), result);
        }
        if (residuesEntries == null) {
            residuesEntries = StatisticsCalculator.getResiduesEntries(result);
        }
        // init runs before refreshTable because refreshTable filters the model straight away.
        residuesModel = new StatisticsResiduesTableModel<>(structure, result, residuesEntries);
        residuesModel.init();
        refreshTable();
    }

    /**
     * Applies the slider and check box to the model and rebuilds the residue columns.
     */
    private void refreshTable() {
        if (residuesModel == null) {
            return;
        }
        // The slider gives a whole percentage and the model takes a fraction. For example, 35
        // becomes a threshold of 0.35f and the label shows "35%".
        float value = percentageSL.getValue() / 100f;
        percentageLBL.setText(String.format("%d%%", percentageSL.getValue()));
        residuesModel.setThresh(value);
        residuesModel.setSideChainOnly(sideChainOnlyCHB.isSelected());
        // The filter runs only after both the threshold and the side-chain flag are set, so a
        // single pass applies both.
        residuesModel.filter();

        // The sorter and the column model are rebuilt on every refresh because filtering can
        // change which residue columns exist. The column selector is then pointed at the new
        // columns.
        sorter = createRowSorter(residuesModel, 0);
        setTableProperties(dataTable, residuesModel, residuesModel.getColumnModel());
        columnSelectorCB.setModel(dataTable, residuesModel);
        dataTable.repaint();
    }

    private void saveButtonActionPerformed() {
        List<String> metadata = new ArrayList<>();
        // The metadata records the filter that produced the table, for example "minimum residue
        // occurence: 35%" and "side chain only: true".
        metadata.add(String.format("minimum residue occurence: %d%%", percentageSL.getValue()));
        metadata.add(String.format("side chain only: %s", sideChainOnlyCHB.isSelected()));
        StatisticsHelper.saveData(dataTable.getModel(), metadata);
    }

    @Override
    protected void onRowClickHandler(MouseEvent evt) {
        // When no row is selected, the statistics selection is cleared. Otherwise, the model picks
        // the residues for the selected rows and columns, and those replace the highlighted set.
        Set<Integer> rows = dataTable.getSelectedRowsSet();
        if (rows.isEmpty()) {
            StatisticsHelper.clearSelection();
        } else {
            StatisticsHelper.highlightResidues(residuesModel.getSelectedResidues(rows, dataTable.getSelectedColumnsSet()));
        }
        dataTable.repaint();
    }

    @Override
    public void tunnelRemoved(TunnelEvent e) {
        // Only removals from this panel's own result are handled, and only once data is loaded.
        // fireTableDataChanged redraws the rows without running the filter again.
        if (result != null && result.equals(e.getTunnelResult()) && residuesModel != null) {
            residuesModel.fireTableDataChanged();
        }
    }

    @Override
    public void activeTunnelsChanged(TunnelEvent e) {
        // Only a repaint happens here; the model is not rebuilt when the set of active tunnels
        // changes.
        dataTable.repaint();
    }
}
