/*
 * Shows one tunnel calculation result as a header row with one TunnelPanel child per tunnel
 * stacked beneath it. The header holds a fold button, name and settings summary, visualization
 * menu, colour swatch, graph, visibility and close controls. The constructor builds the form,
 * fills the child map, wires the context and visualization popup menus, and only then registers
 * the panel with the TunnelController and RenderManager taken from the default Lookup. Clicks are
 * forwarded to those two services, and their callbacks come back to update menu check marks, child
 * panels and labels. The tunnelPanels map and the panel's own component list must change together,
 * because some methods walk the map and others walk getComponents.
 */
package cz.galrilor.gui.tunnel;

import com.altanor.caverapi.galrilor2.importexport.TXTExporter;
import com.altanor.caverapi.galrilor3.api.Galrilor3CalculationSettingsBuilder;
import com.altanor.caverapi.galrilor3.api.Galrilor3Params;
import com.altanor.color.Color;
import com.altanor.color.gui.ColorChooser;
import com.altanor.color.gui.ColorableComponent;
import com.altanor.core.utilities.file.FileUtilities;
import com.altanor.statistics.StatisticsFunctions;
import com.altanor.statistics.gui.Dialogs;
import com.altanor.statistics.gui.StatisticsTopComponent;
import com.altanor.structure.Structure;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.controller.TunnelEvent;
import com.altanor.tunnel.controller.TunnelListener;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;
import com.altanor.tunnel.util.TunnelUtils;

import cz.galrilor.gui.settings.SettingsDialog;
import cz.galrilor.gui.structure.StructurePanel;
import cz.galrilor.gui.utilities.GUIUtils;
import cz.galrilor.gui.utilities.RenameDialog;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingType;
import cz.galrilor.renderer.TunnelRenderingListener;
import cz.galrilor.renderer.TunnelRenderingType;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.openide.util.Exceptions;
import org.openide.util.Lookup;
import org.openide.windows.WindowManager;

/**
 * Represents a single tunnel calculation result in the structure panel.
 */
public class TunnelResultPanel extends javax.swing.JPanel implements ColorableComponent, TunnelListener, TunnelRenderingListener {

    /**
     * Both services are looked up once in the constructor. Every selection, activation, removal
     * and tooltip request goes through the controller, and every rendering change goes through the
     * render manager.
     */
    private TunnelController tunnelController;
    private RenderManager renderManager;
    
   
    /**
     * Supplies the structure for export, statistics and removal. It also clears border highlights
     * across sibling panels and reports how many result panels are selected.
     */
    private StructurePanel parentStructurePanel;
    private TunnelResult tunnelResult;

    /**
     * Keys come from this result's tunnel list. Entries are added only by addTunnelPanel, dropped
     * by removeTunnel and cleared by setTunnelResult, each time together with adding or removing
     * the matching child component.
     */
    private Map<Tunnel, TunnelPanel> tunnelPanels;  // associations of the Tunnel objects to TunnelPanels
    /**
     * Lets the render-manager callbacks find the check-box item for a rendering type and tick or
     * untick it. A type that is not a key here is ignored by those callbacks.
     */
    private Map<RenderingType, JMenuItem> tunnelRenderingMenuItems;

    /**
     * True while child tunnel panels are hidden. It starts false, is flipped by the unfold button
     * and is passed negated to unfoldTunnels.
     */
    private boolean folded;
    /**
     * Set only by select and deselect. The header mouse handler reads it to decide whether a left
     * click activates this result or deactivates it.
     */
    private boolean selected;
    /**
     * Last graph state applied through the header. The graph switch always requests its negation.
     */
    private boolean graphOn;

    /**
     * The context menu shown on a right-button press on the header. Its items are created and
     * filled in the constructor after initComponents.
     */
    private JPopupMenu popupMenu;
    private JMenuItem renameMenuItem;
    private JMenuItem exportMenuItem;
    private JMenuItem removeMenuItem;
    private JMenuItem settingsMenuItem;
    private JMenu statisticsMenuItem;
    private JMenuItem statisticsTunnelsMenuItem;
    private JMenuItem statisticsResiduesMenuItem;
    private JMenuItem statisticsBottlenecksMenuItem;
    private JPopupMenu visualizationPopupMenu;
    private JMenuItem channelDotsViewItem;
    private JMenuItem channelCenterlineViewItem;
    private JMenuItem channelPointsViewItem;
    private JMenuItem channelSpheresViewItem;
    private JMenuItem tunnelClusterCenterlineItem;

    /**
     * Classpath resource paths resolved through getClass().getResource. A missing file yields
     * null, and the ImageIcon(URL) constructor then throws a NullPointerException while the panel
     * is being built.
     */
    static final String ARROW_DOWN_ICON_PATH = "/resources/arrow_down.png";
    static final String ARROW_UP_ICON_PATH = "/resources/arrow_up.png";
    static final String VISIBLE_ICON_PATH = "/resources/visible.png";
    static final String INVISIBLE_ICON_PATH = "/resources/invisible.png";
    static final String RENAME_ICON_PATH = "/resources/rename.png";
    static final String CHANNEL_DOTS_ICON_PATH = "/resources/tunnel_points.png";
    static final String CHANNEL_CENTERLINE_ICON_PATH = "/resources/channel_centerline.png";
    static final String CHANNEL_POINTS_ICON_PATH = "/resources/channel_points.png";
    static final String CHANNEL_SPHERES_ICON_PATH = "/resources/channel_spheres.png";
    
    static final String CHANNEL_DETAILED_SURFACE_ICON_PATH = "/resources/tunnel_detailed_surface.png";
    static final String CHANNEL_SUBDIVISION_SURFACE_ICON_PATH = "/resources/channel_subdivision.png";
    static final String CHANNEL_SURFACE_ICON_PATH = "/resources/tunnel_surface.png";
    static final String CHANNEL_CLUSTERS_ICON_PATH = "/resources/tunnel_clusters.png";
    static final String GRAPH_OFF_ICON_PATH = "/resources/graph_off.png";
    static final String GRAPH_ON_ICON_PATH = "/resources/graph_on.png";

    /**
     * Field initialisers run before the constructor body, so these icons already exist when
     * unfoldTunnels first runs. They are swapped at run time by unfoldTunnels, markVisibility and
     * markGraphVisibility.
     */
    private final Icon arrowDownIcon = new ImageIcon(getClass().getResource(ARROW_DOWN_ICON_PATH));
    private final Icon arrowUpIcon = new ImageIcon(getClass().getResource(ARROW_UP_ICON_PATH));
    private final Icon visibleIcon = new ImageIcon(getClass().getResource(VISIBLE_ICON_PATH));
    private final Icon invisibleIcon = new ImageIcon(getClass().getResource(INVISIBLE_ICON_PATH));
    private final Icon graphOffIcon = new ImageIcon(getClass().getResource(GRAPH_OFF_ICON_PATH));
    private final Icon graphOnIcon = new ImageIcon(getClass().getResource(GRAPH_ON_ICON_PATH));

    /**
     * Order matters. initComponents must run before any form field is touched. Child panels are
     * added after the header, so the Y-axis BoxLayout places them below it. init registers the
     * listeners last, so callbacks never reach a half-built panel. The result must hold at least
     * one tunnel, because the first tunnel's colour seeds the swatch.
     */
    public TunnelResultPanel(Structure structure, TunnelResult tunnelResult, StructurePanel parent) {
        this.tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        this.renderManager = Lookup.getDefault().lookup(RenderManager.class);
        this.tunnelResult = tunnelResult;

        this.parentStructurePanel = parent;
        this.tunnelPanels = new HashMap<Tunnel, TunnelPanel>();
        this.tunnelRenderingMenuItems = new HashMap<RenderingType, JMenuItem>();

        this.folded = false;
        this.initComponents();
        
        this.tunnelResult.getBindingSite();
         
        this.nameLabel.setText(tunnelResult.toString());
        // Both parts stay empty when no calculation settings are stored, which leaves the
        // description label blank. Otherwise the stored text is read, converted and each value is
        // formatted with one decimal. For example, a minimum probe radius of 0.9 and a clustering
        // threshold of 3 give "pr 0.9 ct 3.0"; the second part brings its own leading space.
        String probeRadius = "";
        String clusteringThresh = "";
        if (tunnelResult.getGalrilor3SettingsData() != null) {
            Galrilor3Params params = Galrilor3CalculationSettingsBuilder.convert(Galrilor3CalculationSettingsBuilder.read(tunnelResult.getGalrilor3SettingsData()));
            DecimalFormat df = new DecimalFormat("#0.0");
            probeRadius = "pr " + df.format(params.getMinProbeRadius());
            clusteringThresh = " ct " + df.format(params.getClusteringThreshold());
        }
                 
        
        this.descriptionLabel.setText(probeRadius + clusteringThresh);
        this.refreshToolTip();
        // get(0) throws IndexOutOfBoundsException when the result has no tunnels, so an empty
        // result cannot be shown by this panel.
        this.setColorSwitchColor(TunnelUtils.getColor(tunnelResult.getTunnels().get(0)));

        // Each tunnel gets its own child panel. The child is appended after the header wrapper, so
        // the BoxLayout stacks it underneath in list order.
        tunnelResult.getTunnels().forEach(t -> addTunnelPanel(t));

        // folded is false at this point, so true is passed. The children are shown and the fold
        // button switches to the up arrow with the "Hide tunnels" tooltip.
        this.unfoldTunnels(!this.folded); // start unfolded
        this.visibleSwitch.setToolTipText("Hide tunnels");

        // The context menu is built in this order: Rename, separator, Settings, the Statistics
        // submenu, Export, separator, Remove.
        this.popupMenu = new JPopupMenu();
        this.exportMenuItem = new JMenuItem("Export all tunnels");
        this.renameMenuItem = new JMenuItem("Rename...", new ImageIcon(getClass().getResource(RENAME_ICON_PATH)));
        this.removeMenuItem = new JMenuItem("Remove");
        this.settingsMenuItem = new JMenuItem("Settings");

        this.statisticsMenuItem = new JMenu("Statistics");
        this.statisticsTunnelsMenuItem = new JMenuItem("Overview");
        this.statisticsResiduesMenuItem = new JMenuItem("Residues");
        this.statisticsBottlenecksMenuItem = new JMenuItem("Bottlenecks");

        this.visualizationPopupMenu = new JPopupMenu();
        // Check-box items let several rendering types be ticked at once. Each item's listener
        // reads its own selected state after the click.
        this.channelDotsViewItem = new JCheckBoxMenuItem("Points", new ImageIcon(getClass().getResource(CHANNEL_DOTS_ICON_PATH)));
        this.channelCenterlineViewItem = new JCheckBoxMenuItem("Centerline", new ImageIcon(getClass().getResource(CHANNEL_CENTERLINE_ICON_PATH)));
        this.channelPointsViewItem = new JCheckBoxMenuItem("Dots", new ImageIcon(getClass().getResource(CHANNEL_POINTS_ICON_PATH)));
        this.channelSpheresViewItem = new JCheckBoxMenuItem("Spheres", new ImageIcon(getClass().getResource(CHANNEL_SPHERES_ICON_PATH)));
        this.tunnelClusterCenterlineItem = new JCheckBoxMenuItem("Clusters (all snapshots in one)", new ImageIcon(getClass().getResource(CHANNEL_CLUSTERS_ICON_PATH)));

        // Every item created above is registered under its rendering type. This includes the
        // cluster item, which is registered even when the structure is static and the item is
        // never shown.
        this.tunnelRenderingMenuItems.put(TunnelRenderingType.TUNNEL_DOTS, this.channelDotsViewItem);
        this.tunnelRenderingMenuItems.put(TunnelRenderingType.TUNNEL_CENTERLINE, this.channelCenterlineViewItem);
        this.tunnelRenderingMenuItems.put(TunnelRenderingType.TUNNEL_POINTS, this.channelPointsViewItem);
        this.tunnelRenderingMenuItems.put(TunnelRenderingType.TUNNEL_SPHERES, this.channelSpheresViewItem);
        this.tunnelRenderingMenuItems.put(TunnelRenderingType.TUNNEL_CLUSTER_CENTERLINE, this.tunnelClusterCenterlineItem);

        // This only sets the check mark. No rendering call is made here, so the mark reflects the
        // render manager's state only once a rendering callback arrives.
        this.channelSpheresViewItem.setSelected(true);

        // Each check-box listener forwards the item's new state and its rendering type to
        // updateChannelRenderingType. The change therefore applies to every tunnel of this result
        // at once, never to a single tunnel.
        this.channelDotsViewItem.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                updateChannelRenderingType(channelDotsViewItem.isSelected(), TunnelRenderingType.TUNNEL_DOTS);
            }
        });
        this.channelCenterlineViewItem.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                updateChannelRenderingType(channelCenterlineViewItem.isSelected(), TunnelRenderingType.TUNNEL_CENTERLINE);
            }
        });
        this.channelPointsViewItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                updateChannelRenderingType(channelPointsViewItem.isSelected(), TunnelRenderingType.TUNNEL_POINTS);
            }
        });
        this.channelSpheresViewItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                updateChannelRenderingType(channelSpheresViewItem.isSelected(), TunnelRenderingType.TUNNEL_SPHERES);
            }
        });
        this.tunnelClusterCenterlineItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                updateChannelRenderingType(tunnelClusterCenterlineItem.isSelected(), TunnelRenderingType.TUNNEL_CLUSTER_CENTERLINE);
            }
        });

        
        // exportActionPerformed may throw IOException while creating or writing the file. The
        // exception is handed to Exceptions.printStackTrace instead of escaping into the event
        // dispatch thread.
        this.exportMenuItem.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                try {
                    exportActionPerformed(evt);
                } catch (IOException ex) {
                    Exceptions.printStackTrace(ex);
                }
            }
        });

        this.renameMenuItem.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                renameActionPerformed(evt);
            }
        });

        // Remove in the context menu shares the close button's handler, so it asks the same
        // confirmation question before anything is removed.
        this.removeMenuItem.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                closeButtonActionPerformed(evt);
            }
        });

        this.settingsMenuItem.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                settingsButtonActionPerformed(evt);
            }
        });

        // The visualization menu receives dots, then centerline, then spheres. The cluster item is
        // added below only for dynamic structures.
        this.visualizationPopupMenu.add(channelDotsViewItem);

        // The Statistics submenu holds three items. Each opens a different view in the statistics
        // window for this result.
        this.statisticsMenuItem.add(statisticsTunnelsMenuItem);
        this.statisticsMenuItem.add(statisticsResiduesMenuItem);
        this.statisticsMenuItem.add(statisticsBottlenecksMenuItem);

        this.statisticsTunnelsMenuItem.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                statisticsTunnelsButtonActionPerformed(evt);
            }
        });

        this.statisticsResiduesMenuItem.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                statisticsResiduesButtonActionPerformed(evt);
            }
        });

        this.statisticsBottlenecksMenuItem.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                statisticsBottlenecksButtonActionPerformed(evt);
            }
        });

        this.visualizationPopupMenu.add(channelCenterlineViewItem);
        this.visualizationPopupMenu.add(channelSpheresViewItem);

        // The all-snapshots cluster view is offered only when the structure reports itself as
        // dynamic.
        if (structure.isDynamic()) {
            this.visualizationPopupMenu.add(tunnelClusterCenterlineItem);
        }

       
        this.popupMenu.add(this.renameMenuItem);
        this.popupMenu.addSeparator();
        this.popupMenu.add(this.settingsMenuItem);
        this.popupMenu.add(this.statisticsMenuItem);
        // the set's "Export all tunnels" (TXT) was built with its listener but never put in the menu
        this.popupMenu.add(this.exportMenuItem);
        this.popupMenu.addSeparator();
        this.popupMenu.add(this.removeMenuItem);

        // Listener registration is the constructor's last step.
        this.init();
    }

    /**
     * Subscribes this panel to tunnel events, such as activeTunnelsChanged and
     * refreshTunnelResultEvent, and to the typed rendering callbacks. It runs once per panel from
     * the constructor.
     */
    private void init() {
        this.tunnelController.addTunnelEventListener(this);
        this.renderManager.addTunnelRenderingListener(this);
    }

    /**
     * A ticked item calls setTunnelRenderingType for the result's tunnel list, and an unticked
     * item calls deactivateTunnelRenderingType. If the render manager answers a set with
     * tunnelRenderingTypeSet for these tunnels, that callback unticks every other item, leaving
     * the clicked one as the only mark.
     */
    private void updateChannelRenderingType(boolean selected, TunnelRenderingType type) {
        if (selected) {
            renderManager.setTunnelRenderingType(tunnelResult.getTunnels(), type);
        } else {
            renderManager.deactivateTunnelRenderingType(tunnelResult.getTunnels(), type);
        }
    }

    /**
     * The tooltip text for the whole result comes from the controller. It is attached to the
     * header wrapper, not to the child panels, and is refreshed after renaming and on
     * active-tunnel changes.
     */
    private void refreshToolTip() {
        this.wrapperPanel.setToolTipText(this.tunnelController.getToolTipText(this.tunnelResult));
    }

    public boolean isSelected() {
        return this.selected;
    }

    /**
     * Returns true at the first child that reports itself visible. With no child panels it returns
     * false.
     */
    public boolean hasVisibleTunnels() {
        for (TunnelPanel tunnelPanel : this.tunnelPanels.values()) {
            if (tunnelPanel.getVisibility()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null both for tunnels that never belonged to this result and for tunnels whose panel
     * removeTunnel has already dropped.
     */
    public TunnelPanel getTunnelPanel(Tunnel tunnel) {
        if (this.tunnelPanels.containsKey(tunnel)) {
            return this.tunnelPanels.get(tunnel);
        }
        return null;
    }

    public TunnelResult getTunnelResult() {
        return this.tunnelResult;
    }

    /**
     * Returns the map's live values view, not a copy. Later additions or removals show through it,
     * and changing the map while iterating it throws ConcurrentModificationException.
     */
    public Collection<TunnelPanel> getTunnelPanels() {
        return this.tunnelPanels.values();
    }
    
    /**
     * The structure is not stored here; it is read from the parent panel on every call.
     */
    public Structure getStructure(){
        return this.parentStructurePanel.getStructure();
    }

    /**
     * Sets new TunnelResult object
     *
     * @param result
     */
    public void setTunnelResult(TunnelResult result) {

        // Old child panels are unregistered from rendering events and removed before the map is
        // cleared, so no stale panel keeps receiving render callbacks. getComponents returns an
        // array copy, so removing children inside the loop is allowed. The header wrapper is
        // skipped because only TunnelPanel instances are removed.
        this.tunnelResult = result;

        for (Component c : this.getComponents()) {
            if (c instanceof TunnelPanel) {
                this.renderManager.removeTunnelRenderingListener((TunnelPanel) c);
                this.remove(c);
            }
        }
        this.tunnelPanels.clear();
        for (Tunnel tunnel: result.getTunnels()) {
            addTunnelPanel(tunnel);
        }
        // The swatch is reseeded from the new result's first tunnel. As in the constructor, an
        // empty tunnel list throws here.
        this.setColorSwitchColor(TunnelUtils.getColor(tunnelResult.getTunnels().get(0)));
        this.revalidate();
        this.repaint();
    }

    /**
     * The new panel goes into the map and to the end of the component list. A tunnel already in
     * the map would replace its entry while the older component stayed on screen, which is why
     * refreshTunnelResultEvent checks containsKey first.
     */
    private void addTunnelPanel(Tunnel tunnel) {
        TunnelPanel tp = new TunnelPanel(tunnel, this);
        this.tunnelPanels.put(tunnel, tp);
        this.add(tp);
    }

    /**
     * Removes the Tunnel from this panel (also the Tunnel Panel is removed).
     *
     * @param tunnel
     */
    public void removeTunnel(Tunnel tunnel) {
        // Does nothing for a tunnel without a panel. Otherwise it unregisters the child from
        // rendering events before removing it, then revalidates so the BoxLayout closes the gap.
        TunnelPanel tunnelPanel = this.tunnelPanels.get(tunnel);
        if (tunnelPanel != null) {
            this.renderManager.removeTunnelRenderingListener(tunnelPanel);
            this.remove(tunnelPanel); // this.remove is from JPanel
            this.tunnelPanels.remove(tunnel);
            this.revalidate();
            this.repaint();
        }
    }

    /**
     * Changes only the header swatch. Child panels keep their own colours, unlike applyColor,
     * which recolours them too.
     */
    public void setColorSwitchColor(Color color) {
        this.colorSwitch.setBackground(color.toColor());
    }

    /**
     * The flag shows or hides every child TunnelPanel while the header stays visible. The arrow
     * points up when the children are shown and down when they are hidden. Revalidation is needed
     * because hidden components no longer count toward the BoxLayout's preferred height.
     */
    private void unfoldTunnels(boolean visible) {
        if (visible) {
            this.unfoldButton.setIcon(arrowUpIcon);
            this.unfoldButton.setToolTipText("Hide tunnels");
        } else {
            this.unfoldButton.setIcon(arrowDownIcon);
            this.unfoldButton.setToolTipText("Show tunnels");
        }
        for (Component c : this.getComponents()) {
            if (c instanceof TunnelPanel) {
                c.setVisible(visible);
            }
        }
        this.revalidate();
        this.repaint();
    }

    /**
     * Reached from the colour chooser on OK. It sets the swatch and then calls applyColor on each
     * child panel in component order.
     */
    @Override
    public void applyColor(Color color) {
        this.colorSwitch.setBackground(color.toColor());
        for (Component c : this.getComponents()) {
            if (c instanceof TunnelPanel) {
                ((TunnelPanel) c).applyColor(color);
            }
        }
    }

    /**
     * Adds this result to the controller's active tunnel sets and fires the active-sets change for
     * other listeners. It paints the header light orange and clears every child's border
     * highlight.
     */
    public void select() {
        this.selected = true;
        this.channelSetPanel.setBackground(Color.LIGHT_ORANGE_BACKGROUND);
        this.closeButton.setBackground(Color.LIGHT_ORANGE_BACKGROUND);
        this.tunnelController.addActiveTunnelResult(this.tunnelResult);
        this.tunnelController.fireActiveTunnelSetsChanged();
        for (TunnelPanel tp : this.tunnelPanels.values()) {
            tp.toggleBorderHighlight(false);
        }
    }

    /**
     * The reverse of select for the flag, the colours and the controller. Child border highlights
     * are left as they are.
     */
    public void deselect() {
        this.selected = false;
        this.channelSetPanel.setBackground(Color.MEDIUM_GRAY);
        this.closeButton.setBackground(Color.MEDIUM_GRAY);
        this.tunnelController.removeActiveTunnelResult(this.tunnelResult);
        this.tunnelController.fireActiveTunnelSetsChanged();
    }

    /**
     * Derives the header state from the controller. When every tunnel is active, the result is
     * selected and every child is ticked. Otherwise the result is deselected and each child is
     * ticked according to the controller's isActive. Tunnels without a panel are skipped. Both
     * branches fire fireActiveTunnelSetsChanged through select or deselect.
     */
    public void refreshActiveTunnels() {
        if (this.hasAllChannelsActive()) {
            this.select();
            for (TunnelPanel chp : this.tunnelPanels.values()) {
                chp.setSelected(true);
                chp.updateNameLabel();
            }
        } else {
            this.deselect();
            for (Tunnel t : this.tunnelResult.getTunnels()) {
                if (this.tunnelPanels.get(t) == null) {
                    continue;
                }
                if (this.tunnelController.isActive(t)) {
                    this.tunnelPanels.get(t).setSelected(true);
                } else {
                    this.tunnelPanels.get(t).setSelected(false);
                }
                this.tunnelPanels.get(t).updateNameLabel();
            }
        }
    }

    /**
     * Stops at the first inactive tunnel. An empty tunnel list leaves the flag at true.
     */
    public boolean hasAllChannelsActive() {
        boolean active = true;
        for (Tunnel channel : this.tunnelResult.getTunnels()) {
            if (!this.tunnelController.isActive(channel)) {
                active = false;
                break;
            }
        }
        return active;
    }

    /**
     * Checks the child panels rather than the tunnel list. With no child panels the result is
     * true.
     */
    public boolean hasAllGraphsOn() {
        boolean allGraphs = true;
        for (TunnelPanel tp : this.tunnelPanels.values()) {
            if (!tp.isGraphOn()) {
                allGraphs = false;
                break;
            }
        }
        return allGraphs;
    }

    /**
     * Only reads the children's current visibility; it changes none of them. With no visible
     * child, the switch shows the invisible icon and offers "Show All".
     */
    public void markVisibility() {
        if (!this.hasVisibleTunnels()) {
            this.visibleSwitch.setIcon(this.invisibleIcon);
            this.visibleSwitch.setToolTipText("Show All");
        } else {
            this.visibleSwitch.setIcon(this.visibleIcon);
            this.visibleSwitch.setToolTipText("Hide All");
        }
    }

    /**
     * The icon, tooltip and graphOn flag change together, so the next click on the graph switch
     * toggles from exactly the state shown.
     */
    public void markGraphVisibility(boolean visibility) {
        this.tunnelGraphSwitch.setIcon(visibility ? graphOnIcon : graphOffIcon);
        this.tunnelGraphSwitch.setToolTipText(visibility ? "Hide tunnel graph" : "Show tunnel graph");
        this.graphOn = visibility;
    }

    /**
     * The default file name is the structure name. Nothing is written unless the dialog is
     * approved, the current directory exists and is writable, and rewriteFileConfirm passes for
     * the chosen file with its extension. The checks run in that order, so the confirmation comes only after
     * approval.
     */
    private void exportActionPerformed(ActionEvent evt) throws IOException {

        // The chooser is preselected with the structure name, and the txt filter is both added and
        // made current.
        String filename = this.getStructure().getName();

        JFileChooser chooser = new JFileChooser();
        chooser.setSelectedFile(new File(filename));
        FileNameExtensionFilter txtFilter = new FileNameExtensionFilter("TXT - text files (*.txt)", "txt");
        chooser.addChoosableFileFilter(txtFilter);
        chooser.setFileFilter(txtFilter);

        if (chooser.showDialog(this, "Export") == JFileChooser.APPROVE_OPTION
                && chooser.getCurrentDirectory().isDirectory() && chooser.getCurrentDirectory().canWrite()) {
            // The extension comes from the current filter. With the txt filter, a chosen
            // /data/protein becomes /data/protein.txt, while /data/protein.txt is kept unchanged.
            String extension = ((FileNameExtensionFilter) chooser.getFileFilter()).getExtensions()[0];
            filename = chooser.getSelectedFile().getAbsolutePath();
            if (!chooser.getSelectedFile().getAbsolutePath().endsWith(extension)) {
                filename += "." + extension;
            }

            File file = new File(filename);
            // When the confirmation returns false, the method returns before creating or writing
            // anything.
            if (!FileUtilities.rewriteFileConfirm(file)) {
                return;
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            // exportStatic writes the whole result together with its structure. close is reached
            // only if the export does not throw; an IOException travels up to the menu listener.
            TXTExporter txt = new TXTExporter(file);
            txt.exportStatic(this.tunnelResult, this.getStructure());
            txt.close();
        }
    }

    private void channelRenderingEnabled(boolean enabled) {
        this.channelDotsViewItem.setEnabled(enabled);
        this.channelCenterlineViewItem.setEnabled(enabled);
        this.channelPointsViewItem.setEnabled(enabled);
        this.channelSpheresViewItem.setEnabled(enabled);
        this.tunnelClusterCenterlineItem.setEnabled(enabled);
        
    }

    /**
     * The dialog is modal, as the true argument requests, so setVisible blocks until it closes.
     * The name changes only on RET_OK, and updateNameLabel then refreshes both label and tooltip.
     */
    private void renameActionPerformed(ActionEvent evt) {
        RenameDialog dialog = new RenameDialog(WindowManager.getDefault().getMainWindow(), true, "Rename Channel Set",
                "resources/rename.png", "New name:");
        dialog.setText(this.tunnelResult.getName());
        dialog.setVisible(true);
        if (dialog.getReturnStatus() == RenameDialog.RET_OK) {
            this.tunnelResult.setName(dialog.getText());
            this.updateNameLabel();
        }
    }

    /**
     * Shows getName(), whereas the constructor set the label from toString(). It is called after
     * renaming and on every activeTunnelsChanged event.
     */
    public void updateNameLabel() {
        this.nameLabel.setText(this.tunnelResult.getName());
        this.refreshToolTip();
    }

    /**
     * Left empty. This panel follows rendering changes only through the activated, set and
     * deactivated callbacks, which carry the tunnels and the type.
     */
    @Override
    public void tunnelRenderingTypesChanged() {
    }

    @Override
    public void tunnelRenderingStarted() {
    }

    @Override
    public void tunnelRenderingFinished() {
    }

    /**
     * Stops at the first child whose showGraph returns false. Children before it keep the new
     * state and later ones are not asked. With no children it returns true.
     */
    private boolean updateChildGraphs(boolean visibility) {
        for (Component c : this.getComponents()) {
            if (c instanceof TunnelPanel) {
                TunnelPanel panel = (TunnelPanel) c;
                if (!panel.showGraph(visibility)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The header icon and flag change only when every child accepted the new state. If one
     * refuses, the header keeps showing the old state.
     */
    public void setTunnelGraphVisibility(boolean visibility) {
        if (this.updateChildGraphs(visibility)) {
            this.markGraphVisibility(visibility);
            this.graphOn = visibility;
        }
    }

    public StructurePanel getParentStructurePanel() {
        return this.parentStructurePanel;
    }

    /**
     * Unticks every mapped item, including any that are not in the visualization menu, before
     * tunnelRenderingTypeSet ticks the single active type.
     */
    private void deactivateAllTunnelRenderingMenuItems() {
        for (RenderingType renderingType : this.tunnelRenderingMenuItems.keySet()) {
            this.tunnelRenderingMenuItems.get(renderingType).setSelected(false);
        }
    }

    /**
     * Both states draw a one-pixel line border on the header wrapper, dark grey when highlighted
     * and light grey otherwise. Only the colour differs, so the layout size does not change.
     */
    public void toggleBorderHighlight(boolean highlight) {
        if (highlight) {
            this.wrapperPanel.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY, 1));
        } else {
            this.wrapperPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1));
        }
    }

    /**
     * Resets this header and every child panel to the unhighlighted border. The parent's
     * clearAllTunnelBorderHighlights is the caller that needs this.
     */
    public void clearBorderHighlights() {
        this.toggleBorderHighlight(false);
        for (TunnelPanel tp : this.tunnelPanels.values()) {
            tp.toggleBorderHighlight(false);
        }
    }

    /**
     * Clears all tunnel border highlights and highlights (border) this
     * panel.
     */
    private void highlightPanel() {
        // Clearing first, across all panels through the parent, ensures only this header ends up
        // with the dark border.
        this.parentStructurePanel.clearAllTunnelBorderHighlights();
        this.toggleBorderHighlight(true);
    }

    /**
     * The event must cover every tunnel of this result before the mark changes. For example, an
     * event naming two of this result's five tunnels leaves the check box untouched.
     */
    @Override
    public void tunnelRenderingTypeActivated(Collection<Tunnel> tunnels, RenderingType type) {
        if ((this.tunnelRenderingMenuItems.containsKey(type)) && (tunnels.containsAll(this.tunnelResult.getTunnels()))) { // Check if this rendering type is applicable to this TunnelResult  
            this.tunnelRenderingMenuItems.get(type).setSelected(true);
        }
    }

    /**
     * A set replaces all rendering types, so every mark is cleared before the new type is ticked.
     * The same full-coverage test applies as for activation.
     */
    @Override
    public void tunnelRenderingTypeSet(Collection<Tunnel> tunnels, RenderingType type) {
        if ((this.tunnelRenderingMenuItems.containsKey(type)) && (tunnels.containsAll(this.tunnelResult.getTunnels()))) { // Check if this rendering type is applicable to this TunnelResult  
            this.deactivateAllTunnelRenderingMenuItems();
            this.tunnelRenderingMenuItems.get(type).setSelected(true);
        }
    }

    /**
     * Unticks only the named type's item. Other ticked items stay as they are.
     */
    @Override
    public void tunnelRenderingTypeDeactivated(Collection<Tunnel> tunnels, RenderingType type) {
        if ((this.tunnelRenderingMenuItems.containsKey(type)) && (tunnels.containsAll(this.tunnelResult.getTunnels()))) { // Check if this rendering type is applicable to this TunnelResult  
            this.tunnelRenderingMenuItems.get(type).setSelected(false);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        wrapperPanel = new javax.swing.JPanel();
        channelSetPanel = new javax.swing.JPanel();
        closeButton = new javax.swing.JButton();
        nameLabel = new javax.swing.JLabel();
        descriptionLabel = new javax.swing.JLabel();
        visibleSwitch = new javax.swing.JLabel();
        tunnelGraphSwitch = new javax.swing.JLabel();
        unfoldButton = new javax.swing.JButton();
        colorSwitch = new javax.swing.JPanel();
        visualizationButton = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));

        setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 8, 1, 0));
        setRequestFocusEnabled(false);
        // The Y-axis BoxLayout stacks the header wrapper first, then every child TunnelPanel that
        // is added later.
        setLayout(new javax.swing.BoxLayout(this, javax.swing.BoxLayout.Y_AXIS));

        wrapperPanel.setBackground(Color.LIGHT_GRAY);
        wrapperPanel.setBorder(javax.swing.BorderFactory.createLineBorder(Color.LIGHT_GRAY));
        // Left and right presses on the header go to wrapperPanelMousePressed for selection and
        // the context menu.
        wrapperPanel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                wrapperPanelMousePressed(evt);
            }
        });

        channelSetPanel.setBackground(Color.MEDIUM_GRAY);
        channelSetPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(2, 2, 2, 2));

        // The close button is fixed at 17 by 17 pixels. Its text and tooltip come from the
        // module's resource bundle keys.
        closeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/close.png"))); // NOI18N
        closeButton.setText(org.openide.util.NbBundle.getMessage(TunnelResultPanel.class, "TunnelResultPanel.closeButton.text")); // NOI18N
        closeButton.setToolTipText(org.openide.util.NbBundle.getMessage(TunnelResultPanel.class, "TunnelResultPanel.closeButton.toolTipText")); // NOI18N
        closeButton.setMaximumSize(new java.awt.Dimension(17, 17));
        closeButton.setMinimumSize(new java.awt.Dimension(17, 17));
        closeButton.setPreferredSize(new java.awt.Dimension(17, 17));
        closeButton.setVerifyInputWhenFocusTarget(false);
        closeButton.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        closeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                closeButtonActionPerformed(evt);
            }
        });

        nameLabel.setFont(new java.awt.Font("Tahoma", 1, 10)); // NOI18N
        nameLabel.setText(org.openide.util.NbBundle.getMessage(TunnelResultPanel.class, "TunnelResultPanel.nameLabel.text")); // NOI18N
        nameLabel.setPreferredSize(new java.awt.Dimension(100, 17));
        nameLabel.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);

        descriptionLabel.setFont(new java.awt.Font("Tahoma", 0, 9)); // NOI18N
        descriptionLabel.setText(org.openide.util.NbBundle.getMessage(TunnelResultPanel.class, "TunnelResultPanel.descriptionLabel.text")); // NOI18N
        descriptionLabel.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);

        visibleSwitch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/visible.png"))); // NOI18N
        visibleSwitch.setText(org.openide.util.NbBundle.getMessage(TunnelResultPanel.class, "TunnelResultPanel.visibleSwitch.text")); // NOI18N
        visibleSwitch.setToolTipText(org.openide.util.NbBundle.getMessage(TunnelResultPanel.class, "TunnelResultPanel.visibleSwitch.toolTipText")); // NOI18N
        visibleSwitch.setMaximumSize(new java.awt.Dimension(18, 16));
        visibleSwitch.setMinimumSize(new java.awt.Dimension(18, 16));
        visibleSwitch.setPreferredSize(new java.awt.Dimension(18, 16));
        visibleSwitch.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                visibleSwitchMousePressed(evt);
            }
        });

        // The graph switch starts with the off icon, which matches graphOn's initial false. It
        // reacts to clicks rather than presses.
        tunnelGraphSwitch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/graph_off.png"))); // NOI18N
        tunnelGraphSwitch.setText(org.openide.util.NbBundle.getMessage(TunnelResultPanel.class, "TunnelResultPanel.tunnelGraphSwitch.text")); // NOI18N
        tunnelGraphSwitch.setToolTipText(org.openide.util.NbBundle.getMessage(TunnelResultPanel.class, "TunnelResultPanel.tunnelGraphSwitch.toolTipText")); // NOI18N
        tunnelGraphSwitch.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tunnelGraphSwitchMouseClicked(evt);
            }
        });

        // The down arrow set here is replaced by the up arrow once the constructor calls
        // unfoldTunnels(true).
        unfoldButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/arrow_down.png"))); // NOI18N
        unfoldButton.setText(org.openide.util.NbBundle.getMessage(TunnelResultPanel.class, "TunnelResultPanel.unfoldButton.text")); // NOI18N
        unfoldButton.setToolTipText(org.openide.util.NbBundle.getMessage(TunnelResultPanel.class, "TunnelResultPanel.unfoldButton.toolTipText")); // NOI18N
        unfoldButton.setMaximumSize(new java.awt.Dimension(17, 17));
        unfoldButton.setMinimumSize(new java.awt.Dimension(17, 17));
        unfoldButton.setPreferredSize(new java.awt.Dimension(17, 17));
        unfoldButton.setVerifyInputWhenFocusTarget(false);
        unfoldButton.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        unfoldButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                unfoldButtonActionPerformed(evt);
            }
        });

        colorSwitch.setBorder(javax.swing.BorderFactory.createLineBorder(Color.DARK_GRAY));
        colorSwitch.setToolTipText(org.openide.util.NbBundle.getMessage(TunnelResultPanel.class, "TunnelResultPanel.colorSwitch.toolTipText")); // NOI18N
        // The swatch is limited to 13 by 13 pixels: the 11-pixel gaps below plus the one-pixel
        // border on each side.
        colorSwitch.setMaximumSize(new java.awt.Dimension(13, 13));
        colorSwitch.setMinimumSize(new java.awt.Dimension(13, 13));
        colorSwitch.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                colorSwitchMouseClicked(evt);
            }
        });

        javax.swing.GroupLayout colorSwitchLayout = new javax.swing.GroupLayout(colorSwitch);
        colorSwitch.setLayout(colorSwitchLayout);
        colorSwitchLayout.setHorizontalGroup(
            colorSwitchLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 11, Short.MAX_VALUE)
        );
        colorSwitchLayout.setVerticalGroup(
            colorSwitchLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 11, Short.MAX_VALUE)
        );

        visualizationButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/channel_subdivision.png"))); // NOI18N
        visualizationButton.setText(org.openide.util.NbBundle.getMessage(TunnelResultPanel.class, "TunnelResultPanel.visualizationButton.text")); // NOI18N
        visualizationButton.setToolTipText(org.openide.util.NbBundle.getMessage(TunnelResultPanel.class, "TunnelResultPanel.visualizationButton.toolTipText")); // NOI18N
        visualizationButton.setMaximumSize(new java.awt.Dimension(18, 16));
        visualizationButton.setMinimumSize(new java.awt.Dimension(18, 16));
        visualizationButton.setPreferredSize(new java.awt.Dimension(18, 16));
        visualizationButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                visualizationButtonMousePressed(evt);
            }
        });

        // Left to right: fold button, name, description, a stretchable gap, visualization button,
        // swatch, graph switch, visibility switch and close button. Only the name, the description
        // and that gap can grow, so the controls on the right keep their fixed sizes.
        javax.swing.GroupLayout channelSetPanelLayout = new javax.swing.GroupLayout(channelSetPanel);
        channelSetPanel.setLayout(channelSetPanelLayout);
        channelSetPanelLayout.setHorizontalGroup(
            channelSetPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(channelSetPanelLayout.createSequentialGroup()
                .addComponent(unfoldButton, javax.swing.GroupLayout.PREFERRED_SIZE, 17, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(1, 1, 1)
                .addComponent(nameLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 25, Short.MAX_VALUE)
                .addGap(2, 2, 2)
                .addComponent(descriptionLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 84, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 33, Short.MAX_VALUE)
                .addComponent(visualizationButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(colorSwitch, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(5, 5, 5)
                .addComponent(tunnelGraphSwitch)
                .addGap(3, 3, 3)
                .addComponent(visibleSwitch, javax.swing.GroupLayout.PREFERRED_SIZE, 16, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(3, 3, 3)
                .addComponent(closeButton, javax.swing.GroupLayout.PREFERRED_SIZE, 17, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(1, 1, 1))
        );
        // The fold button and name sit at the top, and the remaining controls are centred with
        // each other within the header height.
        channelSetPanelLayout.setVerticalGroup(
            channelSetPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(unfoldButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGroup(channelSetPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                .addComponent(closeButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(colorSwitch, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(visibleSwitch, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(visualizationButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(descriptionLabel)
                .addComponent(tunnelGraphSwitch))
            .addComponent(nameLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // The wrapper's only child is the header panel, stretched to the full width and kept at
        // its preferred height.
        javax.swing.GroupLayout wrapperPanelLayout = new javax.swing.GroupLayout(wrapperPanel);
        wrapperPanel.setLayout(wrapperPanelLayout);
        wrapperPanelLayout.setHorizontalGroup(
            wrapperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(channelSetPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        wrapperPanelLayout.setVerticalGroup(
            wrapperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(wrapperPanelLayout.createSequentialGroup()
                .addComponent(channelSetPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0))
        );

        add(wrapperPanel);
    }//GEN-END:initComponents

    /**
     * Removal is requested from the controller with this result's structure. This handler does not
     * remove the panel from its parent itself.
     */
    private void closeButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_closeButtonActionPerformed
       
        boolean remove = GUIUtils.tryShowAskRemoveDialog("Do you really want to remove the tunnel computation result?");
        if (remove) {
            tunnelController.removeTunnelResult(this.getStructure(), this.tunnelResult);
        }
    }//GEN-LAST:event_closeButtonActionPerformed

    /**
     * Left button on an unselected result: Ctrl adds its tunnels to the active ones, Shift adds
     * each result from getTunnelsToActivate (none when that is null), and a plain press calls
     * setActiveTunnels. The panel is selected in all three cases. Left button on a selected
     * result: with more than one result panel selected it calls setActiveTunnels regardless of
     * modifiers, and otherwise it removes the tunnels and deselects. Right button shows the
     * context menu at the press point.
     */
    private void wrapperPanelMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_wrapperPanelMousePressed
        if (evt.getButton() == java.awt.event.MouseEvent.BUTTON1) {
            if (!this.selected) {
                if (evt.isControlDown()) {
                    tunnelController.addActiveTunnels(this.tunnelResult);
                } else if (evt.isShiftDown()) {
                    List<TunnelResult> tunnelResultsToActivate = tunnelController.getTunnelsToActivate(this.tunnelResult);
                    if (tunnelResultsToActivate != null) {
                        for (TunnelResult res : tunnelResultsToActivate) {
                            tunnelController.addActiveTunnels(res);
                        }
                    }
                } else {
                    tunnelController.setActiveTunnels(this.tunnelResult);
                }
                this.select();
            } else if (this.parentStructurePanel.getSelectedChannelSetPanelsCount() > 1) {
                tunnelController.setActiveTunnels(this.tunnelResult);
            } else {
                tunnelController.removeActiveTunnels(this.tunnelResult);
                this.deselect();
            }
        } else if (evt.getButton() == java.awt.event.MouseEvent.BUTTON3) {
            this.popupMenu.show(this, evt.getX(), evt.getY());
        }
    }//GEN-LAST:event_wrapperPanelMousePressed

    /**
     * Returns silently when no result is set. The dialog is non-modal, as the false argument
     * requests. The cast requires the top-level ancestor to be a JFrame or null; any other window
     * type throws ClassCastException.
     */
    private void settingsButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_settingsButtonActionPerformed
        if (this.tunnelResult == null) {
            return;
        }

    
        // Null and empty settings text are treated alike, and both show the error message instead
        // of the dialog.
        String data = this.tunnelResult.getGalrilor3SettingsData();
        if (data == null || data.isEmpty()) {
            JOptionPane.showMessageDialog(null, "No data available. The file 'config.txt' wasn't found in the output directory!", "", JOptionPane.ERROR_MESSAGE);

        } else {
            SettingsDialog sd = new SettingsDialog((JFrame) this.getTopLevelAncestor(), false, data);
            sd.setTitle("Computation settings");
            sd.setVisible(true);
        }

    }//GEN-LAST:event_settingsButtonActionPerformed

    /**
     * The statistics window is found by its id. If it is not found, the click does nothing after
     * the null check. If it is found, it is opened when closed, activated and given a new overview
     * panel for this result.
     */
    private void statisticsTunnelsButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_statisticsTunnelsButtonActionPerformed
        StatisticsTopComponent stc = (StatisticsTopComponent) WindowManager.getDefault().findTopComponent("ComputationStatisticsTopComponent");
        if (this.tunnelResult == null) {
            JOptionPane.showMessageDialog(null, "Computation parameters not available!");
            return;
        }
        if (stc != null) {
            if (!stc.isOpened()) {
                stc.open();
            }
            stc.requestActive();
            stc.addTunnelStatisticsPanel(this.parentStructurePanel.getStructure(), this.tunnelResult);
        }
    }//GEN-LAST:event_statisticsTunnelsButtonActionPerformed

    /**
     * Same steps as the overview handler, but adds a residues panel for this result.
     */
    private void statisticsResiduesButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_statisticsResiduesButtonActionPerformed
        StatisticsTopComponent stc = (StatisticsTopComponent) WindowManager.getDefault().findTopComponent("ComputationStatisticsTopComponent");
        if (this.tunnelResult == null) {
            JOptionPane.showMessageDialog(null, "Computation parameters not available!");
            return;
        }
        if (stc != null) {
            if (!stc.isOpened()) {
                stc.open();
            }
            stc.requestActive();
            stc.addResiduesStatisticsPanel(this.parentStructurePanel.getStructure(), this.tunnelResult);
        }
    }//GEN-LAST:event_statisticsResiduesButtonActionPerformed

    /**
     * Same lookup and activation steps as the other statistics handlers, then it looks for the
     * bottlenecks file before adding a panel.
     */
    private void statisticsBottlenecksButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_statisticsBottlenecksButtonActionPerformed
        StatisticsTopComponent stc = (StatisticsTopComponent) WindowManager.getDefault().findTopComponent("ComputationStatisticsTopComponent");
        if (this.tunnelResult == null) {
            JOptionPane.showMessageDialog(null, "Computation parameters not available!");
            return;
        }
        if (stc != null) {
            if (!stc.isOpened()) {
                stc.open();
            }
            stc.requestActive();
            // The file checked is analysis/bottlenecks.csv under the computation directory, for
            // example /runs/r1/analysis/bottlenecks.csv. When it is missing and the user agrees,
            // computeBottlenecks runs and no panel is added on that click. When it exists, the
            // panel is added directly.
            File analysisDir = new File(this.tunnelResult.getComputationDirectory(), "analysis");
            File bottlenecks = new File(analysisDir, "bottlenecks.csv");
            if (!bottlenecks.exists()) {
                if (Dialogs.showComputeBottlenecksDialog(bottlenecks)) {
                    StatisticsFunctions.computeBottlenecks(this.parentStructurePanel.getStructure(), this.tunnelResult);
                }
            } else {
                stc.addBottlenecksStatisticsPanel(this.parentStructurePanel.getStructure(), this.tunnelResult);
            }
        }
    }//GEN-LAST:event_statisticsBottlenecksButtonActionPerformed

    /**
     * A left click flips the whole result: if any tunnel is visible all are hidden, and otherwise
     * all are shown. markVisibility then reads the children's visibility back to choose the icon.
     */
    private void visibleSwitchMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_visibleSwitchMousePressed
        if (evt.getButton() == java.awt.event.MouseEvent.BUTTON1) {
            this.renderManager.setRenderableTunnelResultVisible(this.tunnelResult, !this.hasVisibleTunnels());
            this.markVisibility();
            
        }
    }//GEN-LAST:event_visibleSwitchMousePressed

    /**
     * Each click inverts folded, and unfoldTunnels receives the negation, so true folded hides the
     * children.
     */
    private void unfoldButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_unfoldButtonActionPerformed
        this.folded = !this.folded;
        this.unfoldTunnels(!this.folded);
    }//GEN-LAST:event_unfoldButtonActionPerformed

    /**
     * The chooser is seeded with the swatch's current background. On OK, the chosen colour goes to
     * the swatch and every child through applyColor; on cancel nothing changes.
     */
    private void colorSwitchMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_colorSwitchMouseClicked
        if (evt.getButton() == java.awt.event.MouseEvent.BUTTON1) {
            ColorChooser dialog = new ColorChooser("Set color for tunnels at " + this.tunnelResult.toString(),
                    this, this.colorSwitch.getBackground());
            dialog.setVisible(true);
            if (dialog.getReturnStatus() == ColorChooser.RET_OK) {
                this.applyColor(dialog.getColor());
            }
        }
    }//GEN-LAST:event_colorSwitchMouseClicked

    /**
     * The menu opens at the press point relative to the button. All other border highlights are
     * cleared and this header is highlighted.
     */
    private void visualizationButtonMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_visualizationButtonMousePressed
        if (evt.getButton() == java.awt.event.MouseEvent.BUTTON1) {
            this.visualizationPopupMenu.show(this.visualizationButton, evt.getX(), evt.getY());
            this.highlightPanel();
        }
    }//GEN-LAST:event_visualizationButtonMousePressed

    /**
     * Toggles from the last applied state. If a child refuses, graphOn stays the same, so the next
     * click requests the same target again.
     */
    private void tunnelGraphSwitchMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tunnelGraphSwitchMouseClicked
        this.setTunnelGraphVisibility(!this.graphOn);
    }//GEN-LAST:event_tunnelGraphSwitchMouseClicked


    /**
     * Results added or removed elsewhere need no action from this panel; the handler is empty.
     */
    @Override
    public void tunnelResultAdded(TunnelEvent e) {
    }

    @Override
    public void tunnelResultRemoved(TunnelEvent e) {       
        
    }

    @Override
    public void tunnelRemoved(TunnelEvent e) {        
    }

    /**
     * Only refreshes the name label and tooltip. This handler does not touch selection or child
     * check marks.
     */
    @Override
    public void activeTunnelsChanged(TunnelEvent e) {
        this.updateNameLabel();
    }

    @Override
    public void activeTunnelSetsChanged() {
    }
    
    /**
     * Appends panels only for tunnels that are new to this result, at the bottom of the list.
     * Panels for tunnels that are no longer in the result stay, and events for other results are
     * ignored.
     */
    @Override
    public void refreshTunnelResultEvent(TunnelEvent e) {
        if (this.tunnelResult.equals(e.getTunnelResult())) { // only refresh when the event concerns this result
            for (Tunnel t : e.getTunnelResult().getTunnels()) {
                if (!this.tunnelPanels.containsKey(t)) {
                    this.addTunnelPanel(t);                    
                }   
            }
           
        }
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel channelSetPanel;
    /**
     * The form fields are created by initComponents and are null until it runs, which is why the
     * constructor calls it before touching any label or switch.
     */
    private javax.swing.JButton closeButton;
    private javax.swing.JPanel colorSwitch;
    private javax.swing.JLabel descriptionLabel;
    private javax.swing.JLabel nameLabel;
    private javax.swing.JLabel tunnelGraphSwitch;
    private javax.swing.JButton unfoldButton;
    private javax.swing.JLabel visibleSwitch;
    private javax.swing.JLabel visualizationButton;
    private javax.swing.JPanel wrapperPanel;
    // End of variables declaration//GEN-END:variables

}
