/*
 * Loads one tunnel result's statistics into three table models, and shows one of them in a single
 * shared table according to the mode. The data comes from the computation's output files, or from
 * the tunnels in memory when there are no files or reading them fails. setData must run before any
 * show method or setMode, because those only swap in the models it builds. A double click in the
 * summary or a cluster page packs the selected clusters, or the one selected tunnel, into an event
 * for the registered listeners, and handleEvent turns such an event into the next mode on a page.
 * Single clicks act on the viewer at once, and tunnel events of this page's result refresh or
 * reload it.
 */
package com.altanor.statistics.gui;

import galrilor.api.io.SummaryEntry;
import galrilor.api.io.TunnelCharacteristicsEntry;
import galrilor.api.io.TunnelProfileEntry;
import galrilor.api.io.TunnelProfileEntrySphere;

import com.altanor.caverapi.galrilor3.api.Galrilor3;
import com.altanor.caverapi.galrilor3.api.parsers.StatisticsParser;
import com.altanor.log.Log;
import com.altanor.statistics.StatisticsCalculator;
import com.altanor.statistics.StatisticsTunnelProfileEntry;
import com.altanor.statistics.table.AbstractStatisticsTableModel;
import com.altanor.statistics.table.StatisticsClustersTableModel;
import com.altanor.statistics.table.StatisticsProfilesTableModel;
import com.altanor.statistics.table.StatisticsSummaryTableModel;
import com.altanor.statistics.table.StatisticsTableClickedEvent;
import com.altanor.statistics.table.StatisticsTableClickedListener;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;
import com.altanor.tunnel.controller.TunnelEvent;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;
import com.altanor.tunnel.model.TunnelSnapshot;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.awt.Mnemonics;
import org.openide.util.NbBundle;

/**
 * Tunnel statistics of one result in one of three modes: the summary of all tunnel clusters, the
 * tunnels of chosen clusters in every snapshot, or the profile of one tunnel with the residues
 * lining each of its spheres. A double click on a row asks the listeners (the statistics window)
 * for a new page with the detail of that row.
 */
public class TunnelStatisticsPanel extends AbstractStatisticsPanel {

    private static final Log log = new Log(TunnelStatisticsPanel.class);

    /**
     * Which of the three models is in the table; the mode is also put into each click event, so
     * the page that receives the event knows how to read its value.
     */
    public enum Mode {
        SUMMARY,
        CLUSTER_DETAIL,
        TUNNEL_DETAIL
    }

    /**
     * setMode and every show method overwrite this, so it always names the model shown last.
     */
    private Mode mode = Mode.SUMMARY;

    /**
     * Notified in registration order; a listener added twice is notified twice, since nothing
     * removes or deduplicates entries.
     */
    private final List<StatisticsTableClickedListener> listeners = new ArrayList<>();

    /**
     * Raw rows of the three tables; setData replaces all three together and builds the models over
     * them.
     */
    private List<SummaryEntry> summaryEntries;
    private List<TunnelCharacteristicsEntry> characteristicsEntries;
    private List<StatisticsTunnelProfileEntry> profileEntries;

    /**
     * Rebuilt by every setData; showModel hands one of them to dataTable.
     */
    private StatisticsSummaryTableModel<SummaryEntry> summaryModel;
    private StatisticsClustersTableModel<TunnelCharacteristicsEntry> clustersModel;
    private StatisticsProfilesTableModel<StatisticsTunnelProfileEntry> profilesModel;

    /** Cluster priorities shown in the cluster detail. */
    private Set<Integer> clusterIds = new TreeSet<>();
    /** The tunnel shown in the tunnel detail. */
    private TunnelCharacteristicsEntry tunnelEntry;

    /**
     * Created in initComponents, which the constructor needs to run before it places the table and
     * the column selector into these.
     */
    private JButton saveButton;
    private JPanel columnsPanel;
    private JScrollPane dataTablePane;

    public TunnelStatisticsPanel() {
        super(StatisticsPanelType.TUNNELS);
        initComponents();

        // Multiple interval selection lets one summary double click open several clusters at once.
        dataTable = new StatisticsTable();
        dataTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        dataTablePane.setViewportView(dataTable);
        dataTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                // Releases of the right button leave the viewer as it is; every other release acts
                // on the current selection.
                if (e.getButton() != MouseEvent.BUTTON3) {
                    onRowClickHandler(e);
                }
            }

            @Override
            public void mouseClicked(MouseEvent e) {
                // A left double click also delivers its releases to mouseReleased before this, so
                // the single-click action runs as well.
                if (e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 2) {
                    onRowDoubleClick();
                }
            }
        });
        // columnSelectorCB and addDataTableHandlers are inherited; the selector is shown beside
        // the save button.
        columnsPanel.add(columnSelectorCB.getContent());
        addDataTableHandlers(dataTable);
    }

    /**
     * removeAll drops any child already on the panel before this layout is set: save button and
     * column selector in one row on top, the table filling the rest.
     */
    private void initComponents() {
        saveButton = new JButton();
        columnsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        dataTablePane = new JScrollPane();

        // Style 1 is bold.
        saveButton.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        Mnemonics.setLocalizedText(saveButton, NbBundle.getMessage(TunnelStatisticsPanel.class, "TunnelStatisticsPanel.saveButton.text")); // NOI18N
        saveButton.addActionListener(evt -> saveButtonActionPerformed());

        JPanel top = new JPanel(new BorderLayout(5, 0));
        top.add(saveButton, BorderLayout.WEST);
        top.add(columnsPanel, BorderLayout.CENTER);

        removeAll();
        setLayout(new BorderLayout(0, 5));
        add(top, BorderLayout.NORTH);
        add(dataTablePane, BorderLayout.CENTER);
    }

    public void addTabPageClickedListener(StatisticsTableClickedListener listener) {
        listeners.add(listener);
    }

    public Mode getMode() {
        return mode;
    }

    /**
     * Shows the table of the mode with the data already loaded.
     */
    public void setMode(Mode mode) {
        this.mode = mode;
        // The kept clusterIds or tunnelEntry are shown again; TUNNEL_DETAIL needs a tunnel shown
        // earlier, because showTunnel reads the fields of tunnelEntry.
        switch (mode) {
            case SUMMARY:
                showSummary();
                break;
            case CLUSTER_DETAIL:
                showClusters(clusterIds);
                break;
            case TUNNEL_DETAIL:
                showTunnel(tunnelEntry);
                break;
        }
    }

    /**
     * Counts the rows of the model in the table, not the rows left after sorting or filtering.
     */
    public int getRowCount() {
        return dataTable.getModel().getRowCount();
    }

    /**
     * True when the page shows the tunnel cluster of this priority.
     */
    public boolean isTunnelActive(int priority) {
        // The summary page never counts as active; with clusters {2, 5} shown, priorities 2 and 5
        // are active and 3 is not.
        switch (mode) {
            case CLUSTER_DETAIL:
                return clusterIds.contains(priority);
            case TUNNEL_DETAIL:
                return tunnelEntry != null && tunnelEntry.getClusterId() == priority;
            default:
                return false;
        }
    }

    /**
     * Loads the statistics of the result: read from the computation's output folder when the result
     * has one, computed from the tunnels in memory otherwise.
     */
    @Override
    public void setData(final Structure structure, final TunnelResult result) {
        // All three lists are reset first, so no rows of an earlier result survive a partial read.
        this.structure = structure;
        this.result = result;
        summaryEntries = null;
        characteristicsEntries = null;
        profileEntries = null;

        // With an output folder, the summary comes from the folder itself and the characteristics
        // and profiles from its analysis subfolder.
        File outputDir = result.getComputationDirectory();
        if (outputDir != null) {
            File analysisDir = new File(outputDir, Galrilor3.ANALYSIS_DIR);
            try {
                summaryEntries = StatisticsParser.parseSummaryTxtData(new File(outputDir, Galrilor3.SUMMARY_FILE), result);
                characteristicsEntries = StatisticsParser.parseTunnelCharacteristicsData(structure,
                        new File(analysisDir, Galrilor3.TUNNEL_CHARACTERISTICS), result);
                profileEntries = wrap(StatisticsParser.parseTunnelProfilesData(new File(analysisDir, Galrilor3.TUNNEL_PROFILES), result));
            } catch (IOException | RuntimeException ex) {
                log.warn("Tunnel statistics of " + result + " could not be read from " + outputDir + ", they are computed instead: " + ex);
                summaryEntries = null;
            }
        }
        // Reached with no output folder or after a failed read. All three lists then come from the
        // result in memory, so the tables never mix file data with computed data.
        if (summaryEntries == null) {
            summaryEntries = StatisticsCalculator.createSummaryEntries(result);
            characteristicsEntries = StatisticsCalculator.createTunnelCharacteristicsEntries(structure, result);
            profileEntries = wrap(StatisticsCalculator.createTunnelProfilesData(result));
        }

        // Each model is built and then initialised; the new models reach the table only when a
        // show method or setMode calls showModel.
        summaryModel = new StatisticsSummaryTableModel<>(structure, result, summaryEntries);
        summaryModel.init();
        clustersModel = new StatisticsClustersTableModel<>(structure, result, characteristicsEntries);
        clustersModel.init();
        profilesModel = new StatisticsProfilesTableModel<>(structure, result, profileEntries);
        profilesModel.init();
    }

    /**
     * Wraps each profile row one to one and keeps the order; an empty list gives an empty list.
     */
    private static List<StatisticsTunnelProfileEntry> wrap(List<TunnelProfileEntry> entries) {
        List<StatisticsTunnelProfileEntry> wrapped = new ArrayList<>();
        for (TunnelProfileEntry e : entries) {
            wrapped.add(new StatisticsTunnelProfileEntry(e));
        }
        return wrapped;
    }

    /**
     * Sets the mode itself, so callers need not call setMode first.
     */
    public void showSummary() {
        mode = Mode.SUMMARY;
        setTitle("summary");
        showModel(summaryModel);
    }

    /**
     * The TreeSet copy sorts the title by ascending priority and keeps later changes to the
     * caller's set off the page. A priority with no tunnel in the result shows as its number: ids
     * {3, 1}, where only tunnel 1 exists and is named A, give the title "A, 3".
     */
    private void showClusters(Set<Integer> ids) {
        mode = Mode.CLUSTER_DETAIL;
        clusterIds = new TreeSet<>(ids);
        clustersModel.setVisibleClusters(clusterIds);
        List<String> names = new ArrayList<>();
        for (int id : clusterIds) {
            Tunnel t = result.getTunnelByPriority(id);
            names.add(t == null ? Integer.toString(id) : t.getName());
        }
        setTitle(String.join(", ", names));
        showModel(clustersModel);
    }

    private void showTunnel(TunnelCharacteristicsEntry entry) {
        mode = Mode.TUNNEL_DETAIL;
        tunnelEntry = entry;
        // The profile is looked up by cluster, snapshot and tunnel id; when none matches, the
        // profiles table is shown without setting a new tunnel.
        StatisticsTunnelProfileEntry profile = profilesModel.findEntry(entry.getClusterId(), entry.getSnapshot(), entry.getTunnelId());
        if (profile != null) {
            // Snapshot ids count from 1 and frames from 0, so snapshot 5 reads frame 4; ids of 0
            // or less are clamped to frame 0.
            int frame = Math.max(0, entry.getSnapshotId() - 1);
            List<Set<Residue>> residuesBySpheres = getResiduesBySpheres(profile, frame);
            // The TreeSet merges residues shared by neighbouring spheres into one sorted lining
            // list.
            Set<Residue> lining = new TreeSet<>();
            residuesBySpheres.forEach(lining::addAll);
            // Runs before setTunnel, so the profile already carries its bottleneck residues when
            // the model receives it.
            markBottleneck(profile, residuesBySpheres);
            profilesModel.setTunnel(entry.getClusterId(), entry.getSnapshot(), entry.getTunnelId(),
                    residuesBySpheres, new ArrayList<>(lining), true);
        }
        Tunnel t = result.getTunnelByPriority(entry.getClusterId());
        // The title is the tunnel name, or the cluster number when no tunnel has that priority,
        // then the snapshot and "#" with the tunnel id, e.g. "A 1 #3".
        setTitle(String.format("%s %s #%d", t == null ? Integer.toString(entry.getClusterId()) : t.getName(),
                entry.getSnapshot(), entry.getTunnelId()));
        showModel(profilesModel);
    }

    /**
     * Residues whose atoms touch each sphere of the profile, with the atoms placed as in the
     * frame of the tunnel.
     */
    private List<Set<Residue>> getResiduesBySpheres(StatisticsTunnelProfileEntry profile, int frame) {
        // Packs the profile's spheres into a TunnelSnapshot of that tunnel and frame, which is
        // what the contact search takes.
        TunnelSnapshot spheres = new TunnelSnapshot(profile.getTunnelId(), frame);
        for (TunnelProfileEntrySphere s : profile.getSpheres()) {
            spheres.addSphere(new Vector4f(s.getX(), s.getY(), s.getZ(), s.getR()));
        }
        List<Atom> atoms = structure.getAtoms();
        List<Set<Residue>> residues = new ArrayList<>();
        // One atom set comes back per sphere, in sphere order; each is reduced to its distinct
        // residues, so entry i belongs to sphere i.
        for (Set<Atom> contact : StatisticsCalculator.getContactAtoms(spheres, atoms)) {
            Set<Residue> set = new HashSet<>();
            for (Atom a : contact) {
                set.add(a.getResidue());
            }
            residues.add(set);
        }
        return residues;
    }

    /**
     * The bottleneck is the narrowest sphere of the profile; its residues are marked as bottleneck
     * residues.
     */
    private void markBottleneck(StatisticsTunnelProfileEntry profile, List<Set<Residue>> residuesBySpheres) {
        int narrowest = -1;
        // The loop stops at the shorter of the two lists, and on a tie the lowest index wins:
        // radii 1.8, 1.2, 1.2, 1.5 pick index 1.
        for (int i = 0; i < profile.getSpheres().size() && i < residuesBySpheres.size(); i++) {
            if (narrowest < 0 || profile.getSphere(i).getR() < profile.getSphere(narrowest).getR()) {
                narrowest = i;
            }
        }
        // With no spheres nothing is marked.
        if (narrowest >= 0) {
            TunnelProfileEntrySphere s = profile.getSphere(narrowest);
            profile.setBottleneckResidues(new Vector3f(s.getX(), s.getY(), s.getZ()), residuesBySpheres.get(narrowest));
        }
    }

    private void setTitle(String what) {
        // Does nothing until the title label exists and data is set. The text is the structure
        // name, the result text and the given part, e.g. "summary".
        if (getTitleLabel() != null && structure != null && result != null) {
            getTitleLabel().setText(String.format("%s %s %s", structure.getName(), result.toString(), what));
        }
    }

    private void showModel(AbstractStatisticsTableModel<?> model) {
        // Each model gets a fresh sorter, and the column selector is pointed at that model's
        // columns.
        sorter = createRowSorter(model, 0);
        setTableProperties(dataTable, model, model.getColumnModel());
        columnSelectorCB.setModel(dataTable, model);
        dataTable.repaint();
    }

    /**
     * Takes over the click of another page: a summary click shows the clicked clusters, a cluster
     * click the clicked tunnel.
     */
    @SuppressWarnings("unchecked")
    public void handleEvent(StatisticsTableClickedEvent e) {
        // The value's type depends on the mode in the event: a collection of priorities from a
        // summary page, a single characteristics entry from a cluster page. Events from a tunnel
        // detail are ignored.
        if (e.getPanelMode() == Mode.SUMMARY) {
            showClusters(new HashSet<>((Collection<Integer>) e.getValue()));
        } else if (e.getPanelMode() == Mode.CLUSTER_DETAIL) {
            showTunnel((TunnelCharacteristicsEntry) e.getValue());
        }
    }

    private void onRowDoubleClick() {
        Set<Integer> rows = dataTable.getSelectedRowsSet();
        if (rows.isEmpty()) {
            return;
        }
        StatisticsTableClickedEvent event;
        // Each selected row index is mapped to a tunnel of the result and its priority is
        // collected; rows without a tunnel are dropped, so the event can carry an empty set.
        if (mode == Mode.SUMMARY) {
            Set<Integer> ids = new TreeSet<>();
            for (int row : rows) {
                Tunnel t = result.getTunnel(row);
                if (t != null) {
                    ids.add(t.getPriority());
                }
            }
            event = new StatisticsTableClickedEvent(this, mode, ids);
        } else if (mode == Mode.CLUSTER_DETAIL && rows.size() == 1) {
            event = new StatisticsTableClickedEvent(this, mode, clustersModel.getEntry(rows.iterator().next()));
        } else {
            return;
        }
        // Iterating over a copy lets a listener register further listeners during the callback
        // without a ConcurrentModificationException.
        for (StatisticsTableClickedListener l : new ArrayList<>(listeners)) {
            l.tabPageTableClicked(event);
        }
    }

    @Override
    protected void onRowClickHandler(MouseEvent evt) {
        Set<Integer> rows = dataTable.getSelectedRowsSet();
        if (rows.isEmpty()) {
            // An empty selection clears the viewer's selection in every mode.
            StatisticsHelper.clearSelection();
        } else if (mode == Mode.CLUSTER_DETAIL && rows.size() == 1) {
            // One row on a cluster page moves the dynamics to that tunnel's frame, its snapshot id
            // minus one, but only when the dynamics show this page's structure.
            TunnelCharacteristicsEntry entry = clustersModel.getEntry(rows.iterator().next());
            if (dynamicsController.getStructure() != null && dynamicsController.getStructure().equals(structure)) {
                dynamicsController.setCurentFrame(entry.getSnapshotId() - 1);
            }
        } else if (mode == Mode.TUNNEL_DETAIL) {
            // In the tunnel detail, the selected rows and columns together choose the residues to
            // highlight.
            StatisticsHelper.highlightResidues(profilesModel.getSelectedResidues(rows, dataTable.getSelectedColumnsSet()));
        }
        dataTable.repaint();
    }

    private void saveButtonActionPerformed() {
        List<String> metadata = new ArrayList<>();
        metadata.add(String.format("structure: %s", structure == null ? "" : structure.getName()));
        metadata.add(String.format("tunnels: %s", result == null ? "" : result.toString()));
        // Missing structure or result leaves that value empty, and without a title label the mode
        // name stands for the table.
        metadata.add(String.format("table: %s", getTitleLabel() == null ? mode.toString() : getTitleLabel().getText()));
        StatisticsHelper.saveData(dataTable.getModel(), metadata);
    }

    @Override
    public void tunnelRemoved(TunnelEvent e) {
        // Unlike tunnelAdded, no data is reloaded here: the model in the table is told its data
        // changed, and the table is sorted again.
        if (result != null && result.equals(e.getTunnelResult())) {
            ((AbstractStatisticsTableModel<?>) dataTable.getModel()).fireTableDataChanged();
            sortTable();
        }
    }

    /**
     * The result got new tunnels: its statistics are loaded again and the page shows them in its
     * mode.
     */
    @Override
    public void tunnelAdded(TunnelEvent e) {
        if (result != null && result.equals(e.getTunnelResult())) {
            // setData rebuilds every model, then setMode puts the current mode's model back with
            // the kept clusters or tunnel.
            setData(structure, result);
            setMode(mode);
        }
    }

    @Override
    public void activeTunnelsChanged(TunnelEvent e) {
        // Data and mode stay as they are; only the table is redrawn.
        dataTable.repaint();
    }

}
