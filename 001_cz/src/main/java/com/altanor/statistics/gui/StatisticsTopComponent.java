package com.altanor.statistics.gui;

import com.altanor.caverapi.galrilor3.api.Galrilor3;
import com.altanor.configuration.Configuration;
import com.altanor.core.utilities.CodeUtils;
import com.altanor.log.Log;
import com.altanor.statistics.table.StatisticsTableClickedEvent;
import com.altanor.statistics.table.StatisticsTableClickedListener;
import com.altanor.structure.Structure;
import com.altanor.structure.controller.StorableStructure;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.controller.TunnelEvent;
import com.altanor.tunnel.controller.TunnelListener;
import com.altanor.tunnel.gui.StorablePanel;
import com.altanor.tunnel.model.StorableTunnelResult;
import com.altanor.tunnel.model.TunnelResult;

import cz.galrilor.workspace.LoadContext;
import cz.galrilor.workspace.SaveContext;
import cz.galrilor.workspace.WorkspaceListener;
import cz.galrilor.workspace.WorkspaceUtils;
import cz.galrilor.workspace.annotation.WorkspaceMember;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

import org.openide.util.Lookup;
import org.openide.windows.TopComponent;

/**
 * Main statistics top component.<br/>
 * Contains Statistics view and all the data are from TunnelController.
 *
 */
@TopComponent.Description(
        preferredID = StatisticsTopComponent.ID,
        iconBase = "resources/tunnel_statistics.png",
        persistenceType = TopComponent.PERSISTENCE_ALWAYS
)
@WorkspaceMember(uuid = "ba66e86d-9b65-4e69-9e6e-2ee283a800fa", dependecies = {"com.altanor.loader.LoaderController", "com.altanor.tunnel.controller.TunnelController"})
public final class StatisticsTopComponent extends TopComponent implements TunnelListener, StructureListener,
        StatisticsTableClickedListener, WorkspaceListener {
    // Components uses unique id for its windows - check CTL: in the resources file
    public static final String ID = "ComputationStatisticsTopComponent";

    private final Log log = new Log(StatisticsTopComponent.class);

    private TunnelController tunnelController = null;
    private StructureController structureController = null;
    private static Configuration configuration = null;
    private int uniquePanelCounter = 0; // used for unique panel ID in JTabbedPane
    private JTabbedPane panelsPane;

    public StatisticsTopComponent() {
        initComponents();
        setName(Bundle.CTL_ComputationStatisticsTopComponent());
        setToolTipText(Bundle.HINT_ComputationStatisticsTopComponent());
        tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        structureController = Lookup.getDefault().lookup(StructureController.class);
        configuration = Lookup.getDefault().lookup(Configuration.class);

        panelsPane.addChangeListener(e -> {
            // nothing to do here ATM
        });

        // Listeners are registered only after panelsPane exists, because tunnel events add tabs to
        // it.
        init();
    }

    /**
     * Listeners initialization.
     */
    private void init() {
        tunnelController.addTunnelEventListener(this);
        structureController.addStructureListener(this);
    }

    /**
     * Adds new statistics panel and computes the data.
     *
     * @param structure protein structure for which data will be computed
     * @param result    tunnel result object
     */
    public TunnelStatisticsPanel addTunnelStatisticsPanel(Structure structure, TunnelResult result) {
        CodeUtils.checkNull(structure, "structure");
        CodeUtils.checkNull(result, "result");
        // if no tunnels in list then return null
        if (result.getTunnelCount() == 0) return null;

        TunnelStatisticsPanel newPanel = new TunnelStatisticsPanel();
        newPanel.setData(structure, result);
        // Data is set and the summary shown before the panel is added, so the tab first appears
        // already filled.
        newPanel.showSummary();
        // set the name for newly created panel and add it to the tabbed panel
        newPanel.setName(Integer.toString(uniquePanelCounter++));
        newPanel.addTabPageClickedListener(this);
        panelsPane.add(newPanel);
        addCloseButtonToTabPage(newPanel);
        newPanel.setMode(TunnelStatisticsPanel.Mode.SUMMARY);
        // select newly added panel
        panelsPane.setSelectedComponent(newPanel);
        return newPanel;
    }

    /**
     * Adds new residue statistics panel and computes the data.
     *
     * @param structure protein structure for which data will be computed
     * @param result    tunnel result object
     */
    public ResiduesStatisticsPanel addResiduesStatisticsPanel(Structure structure, TunnelResult result) {
        CodeUtils.checkNull(structure, "structure");
        CodeUtils.checkNull(result, "result");
        // if no tunnels in list then return null
        if (result.getTunnelCount() == 0) return null;

        ResiduesStatisticsPanel newPanel = new ResiduesStatisticsPanel();
        // set the name for newly created panel and add it to the tabbed panel
        newPanel.setName(Integer.toString(uniquePanelCounter++));
        panelsPane.add(newPanel);
        addCloseButtonToTabPage(newPanel);
        newPanel.setData(structure, result);
        // select newly added panel
        panelsPane.setSelectedComponent(newPanel);
        return newPanel;
    }

    /**
     * Adds new bottleneck statistics panel and computes the data.
     *
     * @param structure protein structure for which data will be computed
     * @param result    tunnel result object
     */
    public BottlenecksStatisticsPanel addBottlenecksStatisticsPanel(Structure structure, TunnelResult result) {
        CodeUtils.checkNull(structure, "structure");
        CodeUtils.checkNull(result, "result");
        // if no tunnels in list then return null
        if (result.getTunnelCount() == 0) return null;

        // Computation directory for getting all data must be set
        if (result.getComputationDirectory() == null) return null;

        // Get the bottleneck.csv file
        File analysisDir = new File(result.getComputationDirectory(), "analysis");
        File bottlenecksCSV = new File(analysisDir, "bottlenecks.csv");

        // If doesn't exist, then notify the user and inform him about parameter he has to change
        if (!bottlenecksCSV.exists()) {
            JOptionPane.showMessageDialog(this,
                    String.format("The file '%s' doesn't exist! Set the 'compute_tunnel_residues' parameter to 'yes' and start the computation again.",
                            bottlenecksCSV.getAbsolutePath()));
            return null;
        }

        // Create panel, set data, and add to the tab pane
        BottlenecksStatisticsPanel newPanel = new BottlenecksStatisticsPanel();
        // set the name for newly created panel and add it to the tabbed panel
        newPanel.setName(Integer.toString(uniquePanelCounter++));
        panelsPane.add(newPanel);
        addCloseButtonToTabPage(newPanel);
        newPanel.setData(structure, result);
        // select newly added panel
        panelsPane.setSelectedComponent(newPanel);
        return newPanel;
    }

    /**
     * Adds close button to the tab label which is name of the panel.
     *
     * @param panel the panel whose tab gets the close button
     */
    private void addCloseButtonToTabPage(AbstractStatisticsPanel panel) {
        // Must run after the panel has been added under its name; if no tab has that title the
        // index is -1 and setTabComponentAt throws.
        int index = panelsPane.indexOfTab(panel.getName());

        // create a panel with Close button and label for actual panel
        JPanel pnlTab = new JPanel(new GridBagLayout());
        pnlTab.setOpaque(false);
        JLabel lblTitle = new JLabel(panel.getName());
        // give label panel so we can update the title
        panel.setTitleLabel(lblTitle);

        JLabel btnClose = new JLabel();
        btnClose.setText("");
        btnClose.setAlignmentX(Component.RIGHT_ALIGNMENT);
        btnClose.setIcon(new ImageIcon(getClass().getResource("/resources/close.png")));
        // We need unique button name so we can remove the right tab!
        btnClose.setName(panel.getName() + "CLOSE");
        btnClose.setBorder(new EmptyBorder(0, 10, 0, 0));

        // Add components to pnlTab
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1;
        pnlTab.add(lblTitle, gbc);
        gbc.gridx++;
        gbc.weightx = 0;
        pnlTab.add(btnClose, gbc);

        panelsPane.setTabComponentAt(index, pnlTab);

        btnClose.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                JLabel btn = (JLabel) e.getSource();
                // Take name of the panel - it's also name of the tabPage so we can remove it
                // all the info is in the tab label!
                String tabName = btn.getName().replace("CLOSE", "");
                // The button name is the panel name plus "CLOSE", so stripping the suffix gives
                // the tab title, e.g. button "3CLOSE" closes tab "3". Names are counter digits, so
                // the suffix never appears elsewhere in them.
                panelsPane.remove(panelsPane.indexOfTab(tabName));
            }
        });
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        panelsPane = new JTabbedPane();

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(panelsPane, GroupLayout.DEFAULT_SIZE, 1030, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(panelsPane, GroupLayout.DEFAULT_SIZE, 427, Short.MAX_VALUE)
        );
    }// </editor-fold>//GEN-END:initComponents


    @Override
    public void componentOpened() {
    }

    @Override
    public void componentClosed() {
    }

    void writeProperties(Properties p) {
        p.setProperty("version", "1.0");
    }

    void readProperties(Properties p) {
        p.getProperty("version");
    }

    @Override
    public void tunnelResultAdded(TunnelEvent e) {
        // new tunnel result, let's add it to table
        addTunnelStatisticsPanel(e.getStructure(), e.getTunnelResult());
    }

    @Override
    public void tunnelResultRemoved(TunnelEvent e) {
        // remove all tab pages with removed e.getTunnelResult()
        List<AbstractStatisticsPanel> panelsToRemove = new ArrayList<>();
        for (int i = panelsPane.getComponentCount() - 1; i >= 0; i--) {
            if (panelsPane.getComponent(i) instanceof AbstractStatisticsPanel) {
                AbstractStatisticsPanel panel = (AbstractStatisticsPanel) panelsPane.getComponent(i);
                if (panel.getTunnelResult().equals(e.getTunnelResult())) {
                    // remove the tab page with the panel
                    panelsToRemove.add(panel);
                }
            }
        }
        for (AbstractStatisticsPanel spi : panelsToRemove) {
            panelsPane.remove(spi);
        }

        // remove the tunnel result also from Galrilor 3 helper objects
        // check tunnel result is not null
        if (e.getTunnelResult() != null) {
            // Stored Galrilor 3 data for the result is dropped after its panels are closed.
            Galrilor3.removeTunnelResultFromStorage(e.getTunnelResult());
        }
    }

    @Override
    public void tunnelRemoved(TunnelEvent e) {
        // remove all tab pages which have tunnelResult e.getTunnelResult()
        // except one tunnel result where we remove only the removed tunnel

        // save active tab page before removing
        Component activeComp = panelsPane.getSelectedComponent();
        // remove all tab pages with removed e.getTunnelResult()
        for (int i = panelsPane.getComponentCount() - 1; i >= 0; i--) {
            Component component = panelsPane.getComponent(i);
            // if the component is part of tab pane
            if (component instanceof AbstractStatisticsPanel) {
                // if the tab page belongs to tunnel result which has been removed
                if (((AbstractStatisticsPanel) component).getTunnelResult().equals(e.getTunnelResult())) {
                    // if the removed tunnel was last tunnel in list then remove whole tab page
                    // otherwise remove just the tunnel from the statistics list
                    if (e.getTunnelResult().getTunnelCount() == 0) {
                        // A removed component must not be reselected, because setSelectedComponent
                        // throws for a component that is no longer in the pane.
                        if (component.equals(activeComp)) activeComp = null;
                        // remove the tab page with the panel
                        panelsPane.remove(component);
                    }
                    // if tab page is TunnelStatisticsPanel then it depends on mode - delegate the call
                    else if (component instanceof TunnelStatisticsPanel) {
                        TunnelStatisticsPanel panel = (TunnelStatisticsPanel) component;
                        switch (panel.getMode()) {
                            case SUMMARY:
                                // just remove the tunnel from table
                                panel.tunnelRemoved(e);
                                // A summary panel left with no rows is closed instead of staying
                                // empty.
                                if (panel.getRowCount() == 0) {
                                    if (component.equals(activeComp)) activeComp = null;
                                    panelsPane.remove(component);
                                }
                                break;
                            case CLUSTER_DETAIL:
                            case TUNNEL_DETAIL:
                                // if the removed tunnel is the same as tunnel in the mode then remove whole tab
                                // page otherwise pass the call to panel so it can check tunnels and panel state
                                if (panel.isTunnelActive(e.getTunnel().getPriority())) {
                                    panelsPane.remove(component);
                                    if (component.equals(activeComp)) activeComp = null;
                                } else {
                                    panel.tunnelRemoved(e);
                                }
                                break;
                        }
                    } else {
                        // in all other tab pages just pass the call so the panel can decide what to do
                        ((AbstractStatisticsPanel) component).tunnelRemoved(e);
                    }
                }
            }
        }
        if (activeComp != null) panelsPane.setSelectedComponent(activeComp);

        // If statistics panel is empty now and there are still some tunnels in the tunnel result then
        // create empty statistics panel for the result. It very nicely shows that all tunnels were removed from result
        if ((panelsPane.getComponentCount() == 1) && (e.getTunnelResult().getTunnelCount() > 0)) {
            addTunnelStatisticsPanel(e.getStructure(), e.getTunnelResult());
        }
    }

    @Override
    public void activeTunnelsChanged(TunnelEvent e) {
        // now we send this notification for all
        handleTunnelChangedEvent(e);
    }

    @Override
    public void structureAdded(StructureEvent e) {
    }


    @Override
    public void structureRemoved(StructureEvent e) {
        // remove tab pages with removed protein structure
        List<AbstractStatisticsPanel> panelsToRemove = new ArrayList<>();
        for (int i = panelsPane.getComponentCount() - 1; i >= 0; i--) {
            if (panelsPane.getComponent(i) instanceof AbstractStatisticsPanel) {
                AbstractStatisticsPanel panel = (AbstractStatisticsPanel) panelsPane.getComponent(i);
                if (panel.getStructure().equals(e.getStructure())) {
                    // remove the tab page with the panel
                    panelsToRemove.add(panel);
                }
            }
        }
        for (AbstractStatisticsPanel spi : panelsToRemove) {
            panelsPane.remove(spi);
        }
    }

    @Override
    public void structureChanged(StructureEvent e) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void tabPageTableClicked(StatisticsTableClickedEvent e) {
        // user clicked on tab page table (any)
        // Get active tab page - it's the one which sent us the notification
        TunnelStatisticsPanel panel = e.getStatisticsPanel();

        // 1. In summary mode we create N detailed panels (for cluster) and depends on N panels delegate the event
        if (e.getPanelMode() == TunnelStatisticsPanel.Mode.SUMMARY) {
            // for each cluster number we create new panel and select it
            for (int i : (Collection<Integer>) e.getValue()) {
                TunnelStatisticsPanel newPanel = addTunnelStatisticsPanel(panel.getStructure(),
                        panel.getTunnelResult());
                // set new detail panel in cluster mode and pass the cluster number
                panelsPane.setSelectedComponent(newPanel);
                newPanel.handleEvent(new StatisticsTableClickedEvent(e.getStatisticsPanel(),
                        e.getPanelMode(), new HashSet<>(Arrays.asList(i))));
            }
        }
        // 2. In detailed panels just create one new panel and delegate the event
        else {
            // addTunnelStatisticsPanel returns null when the result has no tunnels, so the clicked
            // panel's result must still have tunnels here.
            TunnelStatisticsPanel newPanel = addTunnelStatisticsPanel(panel.getStructure(), panel.getTunnelResult());
            // set new detail panel in cluster mode and pass the cluster number
            panelsPane.setSelectedComponent(newPanel);
            newPanel.handleEvent(e);
        }
    }

    @Override
    public Object save(SaveContext context) throws Exception {
        List<StorablePanel> panels = new ArrayList<>();
        // here create StorablePanel for each statistics tab panel
        for (Component component : panelsPane.getComponents()) {
            if (component instanceof AbstractStatisticsPanel) {
                AbstractStatisticsPanel panel = (AbstractStatisticsPanel) component;

                StorableStructure structure = context.getStorable(panel.getStructure(), StorableStructure.class);
                StorableTunnelResult tunnelResult = context.getStorable(panel.getTunnelResult(),
                        StorableTunnelResult.class);
                panels.add(new StorablePanel(panel.getType(), structure, tunnelResult));

            }
        }
        return panels;
    }

    @Override
    public void load(Object data, LoadContext context) throws Exception {
        List<StorablePanel> panels = (ArrayList<StorablePanel>) data;

        // here we need to add to the list of panels only if the structure and tunnel result are in
        // the current session file
        // StorablePanel contains object ID (ID is also in storable objects) used to get the object
        // from workspace

        WorkspaceUtils.invokeAndWait(() -> {
            // clear panels and start adding
            panelsPane.removeAll();
            for (StorablePanel panel : panels) {

                // get the structure
                Structure structure = context.getObject(panel.getStructure(), Structure.class);
                // if not found then don't add statistics
                if (structure == null) {
                    log.info("Statistics not loaded. Missing structure " + panel.getStructure().name);
                    continue;
                }

                // try to get the tunnel result
                TunnelResult tunnelResult = context.getObject(panel.getTunnelResult(), TunnelResult.class);
                // if not found then don't add statistics
                if (tunnelResult == null) {
                    log.info("Statistics not loaded. Missing tunnel result");
                    continue;
                }

                // check if the computation directory is set. The directory must be set to the GALRILOR HOME DIR.
                if (tunnelResult.getComputationDirectory() == null) {
                    // A result without a computation directory is skipped without a log entry,
                    // unlike a missing structure.
                    continue;
                }

                // Get GALRILOR 3 directory
                File galrilor3Dir = new File((String) configuration.getParameter("GALRILOR_HOME_DIR"), "galrilor3");

                // Get computation folder
                // Note: old computation folders contain whole path, so we may be skip this step
                // all new computation folders should contain only the computations
                String computationDirectory = tunnelResult.getComputationDirectory().getName();
                // Only a name containing ':' is cut to its last path element, e.g.
                // "C:\caver\out\run1" becomes "C:/galrilor/out/run1" and then "run1"; other names are
                // kept whole.
                if (computationDirectory.contains(":")) {
                    // this statement is added because of the folders created by older versions of GALRILOR
                    computationDirectory = computationDirectory.replace("\\", "/");
                    // take only the computation directory without the rest of the path
                    if (computationDirectory.contains("/")) {
                        computationDirectory = computationDirectory.substring(computationDirectory.lastIndexOf("/") + 1);
                    }
                }

                // Set the local computation directory
                // This step is necessary when we move the session to a different computer!
                File localComputationDirectory = new File(galrilor3Dir, computationDirectory);
                // The directory is rebuilt under the local GALRILOR_HOME_DIR/galrilor3, so a session
                // opened on another machine points at local computation files.
                tunnelResult.setComputationDirectory(localComputationDirectory);

                // Try to fill helper objects if the tunnels exist
                if (!Galrilor3.isResultStoredInHelperObjects(tunnelResult)) {
                    Galrilor3.fillHelperObjects(tunnelResult, structure);
                }

                // add panel to tabs
                if (panel.getType() == StatisticsPanelType.TUNNELS) {
                    addTunnelStatisticsPanel(structure, tunnelResult);
                } else if (panel.getType() == StatisticsPanelType.RESIDUES) {
                    addResiduesStatisticsPanel(structure, tunnelResult);
                } else if (panel.getType() == StatisticsPanelType.BOTTLENECKS) {
                    // A bottleneck panel may be skipped here with a message dialog when its CSV
                    // file is missing; panel types other than these three are ignored.
                    addBottlenecksStatisticsPanel(structure, tunnelResult);
                }
            }
        });
    }

    @Override
    public void activeTunnelSetsChanged() {
    }

    @Override
    public void refreshTunnelResultEvent(TunnelEvent e) {
        // Iterate trough panelPane components
        for (int i = panelsPane.getComponentCount() - 1; i >= 0; i--) {
            Component c = panelsPane.getComponent(i);

            // Check if the panel is a statistics panel
            if (c instanceof TunnelStatisticsPanel) {
                TunnelStatisticsPanel panel = (TunnelStatisticsPanel) c;

                // Update data if the tunnel result is same
                if (panel.getTunnelResult().equals(e.getTunnelResult())) {
                    panel.tunnelAdded(e);
                }
            }
        }
    }

    /**
     * Handles {@link TunnelEvent} which send some data to all panels showing tunnel result for which
     * the event data are.<br/>
     * We call directly {@link AbstractStatisticsPanel#activeTunnelsChanged(TunnelEvent)} method to
     * handle all changes in tunnels selection.
     *
     * @param e the tunnel event
     */
    private void handleTunnelChangedEvent(TunnelEvent e) {
        // iterate through all panels and find all panels with the e#tunnelResult
        for (Component c : panelsPane.getComponents()) {
            if (c instanceof AbstractStatisticsPanel) {
                AbstractStatisticsPanel p = (AbstractStatisticsPanel) c;
                if (p.getTunnelResult().equals(e.getTunnelResult())) {
                    // send panel the event
                    p.activeTunnelsChanged(e);
                }
                // Sort table anyway - priority field can affect sort order
                p.sortTable();
            }
        }
    }
}
