/*
 * A Swing row for one tunnel inside a tunnel result's panel. It shows the tunnel's name, color
 * swatch, visibility and graph toggles, a menu of rendering types, and a context menu for export,
 * merge, rename, properties and removal. User actions go to the tunnel, render, color and graph
 * controllers found through the global Lookup. When this tunnel is among the active tunnels, most
 * actions apply to the whole active set rather than to this one tunnel. Listener callbacks from
 * those controllers keep the icons, check marks and selection background in step, and the parent
 * result panel is told to recompute its combined visibility and graph marks.
 */
package cz.galrilor.gui.tunnel;

import com.altanor.caverapi.galrilor2.importexport.CSVExporter;
import com.altanor.caverapi.galrilor2.importexport.Exporter;
import com.altanor.caverapi.galrilor2.importexport.OBJExporter;
import com.altanor.caverapi.galrilor2.importexport.PDBTunnelExporter;
import com.altanor.caverapi.galrilor2.importexport.PyMolExporter;
import com.altanor.caverapi.galrilor2.importexport.TXTExporter;
import com.altanor.caverapi.galrilor3.api.Galrilor3Params;
import com.altanor.caverapi.galrilor3.api.TunnelMerger;
import com.altanor.color.Color;
import com.altanor.color.gui.ColorChooser;
import com.altanor.color.gui.ColorableComponent;
import com.altanor.color.strategy.ColoringStrategy;
import com.altanor.core.gui.dialog.Dialogs;
import com.altanor.core.utilities.file.FileUtilities;
import com.altanor.graph.GraphController;
import com.altanor.graph.GraphListener;
import com.altanor.loader.stl.STLStructureExporterDlg;
import com.altanor.loader.stl.STLStructureFileFilter;
import com.altanor.loader.txt.TXTFileFilter;
import com.altanor.structure.Structure;
import com.altanor.tunnel.color.TunnelColorController;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.controller.TunnelEvent;
import com.altanor.tunnel.controller.TunnelListener;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;
import com.altanor.tunnel.util.TunnelUtils;

import cz.galrilor.asymmetric.renderer.AsymmetricRenderingType;
import cz.galrilor.controller.info.ChannelInfoDialog;
import cz.galrilor.gui.functions.Functions;
import cz.galrilor.gui.structure.StructureTopComponent;
import cz.galrilor.gui.utilities.RenameDialog;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingRefresher;
import cz.galrilor.renderer.RenderingType;
import cz.galrilor.renderer.TunnelRenderingListener;
import cz.galrilor.renderer.TunnelRenderingType;
import cz.galrilor.renderer.renderable.RenderableChannelStateListener;
import cz.galrilor.tunnelgraph.tunnels.GraphTunnelEvent;
import cz.galrilor.tunnelgraph.tunnels.GraphTunnelListener;
import cz.galrilor.tunnelgraph.tunnels.TunnelGraphController;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.vecmath.Vector4f;

import org.openide.util.Exceptions;
import org.openide.util.Lookup;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

/**
 * Serves as the color target handed to ColorChooser, and as a listener for graph membership,
 * tunnel-graph membership, tunnel selection and rendering-type changes, all of which only adjust
 * this row's widgets.
 */
public class TunnelPanel extends javax.swing.JPanel implements ColorableComponent, GraphListener, GraphTunnelListener, TunnelListener, TunnelRenderingListener {

    /**
     * Each controller comes from Lookup.getDefault() in the constructor, so it is null when no
     * provider is registered. The tunnel-graph controller is the only one whose calls are guarded
     * against null, and only inside showGraph.
     */
    private TunnelController tunnelController;
    private RenderManager renderManager;
    private GraphController graphController;
    private TunnelGraphController tunnelGraphController;
    private TunnelColorController tunnelColorController;
    /**
     * Left package-private; supplies the structure and tunnel result for exports and removals, and
     * receives setColorSwitchColor, markVisibility and markGraphVisibility so its own switches
     * reflect this row.
     */
    TunnelResultPanel parentTunnelSetPanel;
    private Tunnel tunnel;
    /**
     * Filled in the constructor with seven entries, one per rendering type. Callbacks look items
     * up by type, so an item that is hidden from the menu (the asymmetric one for pores, the
     * clusters one for static structures) is still checked and unchecked here.
     */
    private Map<RenderingType, JMenuItem> tunnelRenderingMenuItems;
    /**
     * Mirrors whether this tunnel is active. It is written only by setSelected and decides what a
     * left click on the row does.
     */
    private boolean selected;
    /**
     * Cached copy of the renderer's visibility. It starts true and is changed only through the
     * renderer's state listener, never directly by the visibility switch.
     */
    private boolean visible;
    /**
     * Written only by setGraphIconEnabled, which runs on graph add or remove callbacks. showGraph
     * itself leaves this flag alone.
     */
    private boolean graphOn;
    // containing menu items
    private JPopupMenu popupMenu;
    private JMenuItem renameMenuItem;
    private JMenuItem mergeMenuItem;
    private JMenuItem propertiesMenuItem;
    private JMenuItem removeMenuItem;
    private JMenuItem exportMenuItem;
    /**
     * Menu of rendering-type check boxes opened from visualizationButton. Its popup listener
     * rechecks two items every time it opens.
     */
    private JPopupMenu visualizationPopupMenu;
    private JCheckBoxMenuItem channelDotsViewItem;
    private JCheckBoxMenuItem channelCenterlineViewItem;
    private JCheckBoxMenuItem channelPointsViewItem;
    private JCheckBoxMenuItem channelSpheresViewItem;
    private JCheckBoxMenuItem tunnelDetailedSurfaceItem;
    private JCheckBoxMenuItem tunnelClusterCenterlineItem;
    private JCheckBoxMenuItem tunnelAsymmetricItem;    
    
    /**
     * Classpath paths of the icons used for the switches and menu items. The asymmetric item
     * reuses the subdivision image.
     */
    static final String VISIBLE_ICON_PATH = "/resources/visible.png";
    static final String INVISIBLE_ICON_PATH = "/resources/invisible.png";
    
    static final String RENAME_ICON_PATH = "/resources/rename.png";
    static final String PROPERTIES_ICON_PATH = "/resources/properties.png";
   
    static final String CHANNEL_DOTS_ICON_PATH = "/resources/tunnel_points.png";
    static final String CHANNEL_CENTERLINE_ICON_PATH = "/resources/channel_centerline.png";
    static final String CHANNEL_POINTS_ICON_PATH = "/resources/channel_points.png";
    static final String CHANNEL_SPHERES_ICON_PATH = "/resources/channel_spheres.png";
    static final String CHANNEL_DETAILED_SURFACE_ICON_PATH = "/resources/tunnel_detailed_surface.png";
    static final String CHANNEL_SUBDIVISION_SURFACE_ICON_PATH = "/resources/channel_subdivision.png";
    static final String CHANNEL_CLUSTERS_ICON_PATH = "/resources/tunnel_clusters.png";
    static final String CHANNEL_ASYMMETRIC_ICON_PATH = "/resources/channel_subdivision.png";    
    
    static final String GRAPH_OFF_ICON_PATH = "/resources/graph_off.png";
    static final String GRAPH_ON_ICON_PATH = "/resources/graph_on.png";
    /**
     * Loaded once per panel. Each resource must exist, because new ImageIcon(URL) throws on the
     * null that getResource returns for a missing path.
     */
    private final Icon invisibleIcon = new ImageIcon(getClass().getResource(INVISIBLE_ICON_PATH));
    private final Icon visibleIcon = new ImageIcon(getClass().getResource(VISIBLE_ICON_PATH));
    private final Icon graphOffIcon = new ImageIcon(getClass().getResource(GRAPH_OFF_ICON_PATH));
    private final Icon graphOnIcon = new ImageIcon(getClass().getResource(GRAPH_ON_ICON_PATH));

    /**
     * Creates new form TunnelPanel
     * @param tunnel
     * @param parent
     */
    public TunnelPanel(Tunnel tunnel, TunnelResultPanel parent) {
        // Lookup returns null for a missing service; later calls on these fields assume a provider
        // is registered.
        tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        renderManager = Lookup.getDefault().lookup(RenderManager.class);
        graphController = Lookup.getDefault().lookup(GraphController.class);
        tunnelGraphController = Lookup.getDefault().lookup(TunnelGraphController.class);
        tunnelColorController = Lookup.getDefault().lookup(TunnelColorController.class);
        this.tunnel = tunnel;
        this.parentTunnelSetPanel = parent;
        // Creates the widgets. The label text and swatch set just below overwrite the defaults
        // loaded from the bundle.
        initComponents();
        // The label starts from toString(); updateNameLabel later switches it to getName().
        nameLabel.setText(tunnel.toString());
        // The swatch shows whatever color TunnelUtils derives for the tunnel, which is also the
        // initial color offered by the color chooser.
        colorSwitch.setBackground(TunnelUtils.getColor(tunnel).toColor());
        refreshToolTip();
        tunnelRenderingMenuItems = new HashMap<>();
        // Matches the visible.png icon set in initComponents; both are changed later only through
        // updateVisible.
        visible = true;
        graphOn = false;
        visibleSwitch.setToolTipText("Hide");
        popupMenu = new JPopupMenu();
        mergeMenuItem = new JMenuItem("Merge");
        // The tunnel name is fixed into this label when the panel is built, so renaming the tunnel
        // later leaves the export label unchanged.
        exportMenuItem = new JMenuItem("Export \"" + this.tunnel.getName() + "\"");
        renameMenuItem = new JMenuItem("Rename...", new ImageIcon(getClass().getResource(RENAME_ICON_PATH)));
        propertiesMenuItem = new JMenuItem("Properties...", new ImageIcon(getClass().getResource(PROPERTIES_ICON_PATH)));
        removeMenuItem = new JMenuItem("Remove");
        visualizationPopupMenu = new JPopupMenu();
        // The check is done on every opening, because the set of active tunnels can change between
        // openings.
        visualizationPopupMenu.addPopupMenuListener(new PopupMenuListener() {
            @Override
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                // When this tunnel is one of two or more active tunnels, Dots and Detailed Surface
                // are disabled. For example, with two active tunnels including this one, both are
                // greyed out. With a single active tunnel, or when this tunnel is not active, both
                // are enabled. The items are assigned further down, but the listener only runs
                // when the menu opens, which is after construction.
                if (tunnelController.getActiveTunnelCount() > 1
                        && tunnelController.isActive(tunnel)) {

                    channelPointsViewItem.setEnabled(false);
                    tunnelDetailedSurfaceItem.setEnabled(false);
                } else {
                    channelPointsViewItem.setEnabled(true);
                    tunnelDetailedSurfaceItem.setEnabled(true);
                }
            }

            @Override
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                
            }

            @Override
            public void popupMenuCanceled(PopupMenuEvent e) {
               
            }
        });
        // Each item carries its own icon; the keys put into the map below, not the labels, decide
        // which rendering type an item controls.
        channelDotsViewItem = new JCheckBoxMenuItem("Points", new ImageIcon(getClass().getResource(CHANNEL_DOTS_ICON_PATH)));
        channelCenterlineViewItem = new JCheckBoxMenuItem("Centerline", new ImageIcon(getClass().getResource(CHANNEL_CENTERLINE_ICON_PATH)));
        channelPointsViewItem = new JCheckBoxMenuItem("Dots", new ImageIcon(getClass().getResource(CHANNEL_POINTS_ICON_PATH)));
        channelSpheresViewItem = new JCheckBoxMenuItem("Spheres", new ImageIcon(getClass().getResource(CHANNEL_SPHERES_ICON_PATH)));
        tunnelDetailedSurfaceItem = new JCheckBoxMenuItem("Detailed Surface", new ImageIcon(getClass().getResource(CHANNEL_DETAILED_SURFACE_ICON_PATH)));
        tunnelClusterCenterlineItem = new JCheckBoxMenuItem("Clusters (all snapshots in one)", new ImageIcon(getClass().getResource(CHANNEL_CLUSTERS_ICON_PATH)));
        tunnelAsymmetricItem = new JCheckBoxMenuItem("Asymmetric Surface", new ImageIcon(getClass().getResource(CHANNEL_ASYMMETRIC_ICON_PATH)));
        
        tunnelRenderingMenuItems.put(TunnelRenderingType.TUNNEL_DOTS, channelDotsViewItem);
        tunnelRenderingMenuItems.put(TunnelRenderingType.TUNNEL_CENTERLINE, channelCenterlineViewItem);
        tunnelRenderingMenuItems.put(TunnelRenderingType.TUNNEL_POINTS, channelPointsViewItem);
        tunnelRenderingMenuItems.put(TunnelRenderingType.TUNNEL_SPHERES, channelSpheresViewItem);
        tunnelRenderingMenuItems.put(TunnelRenderingType.TUNNEL_DETAILED_SURFACE, tunnelDetailedSurfaceItem);
        tunnelRenderingMenuItems.put(TunnelRenderingType.TUNNEL_CLUSTER_CENTERLINE, tunnelClusterCenterlineItem);
        tunnelRenderingMenuItems.put(AsymmetricRenderingType.TUNNEL_ASYMMETRIC, tunnelAsymmetricItem);
        
        // By the time actionPerformed runs, Swing has already flipped the check box, so
        // isSelected() is the requested new state: true activates the type and false deactivates
        // it.
        channelDotsViewItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                changeTunnelRenderingStrategy(channelDotsViewItem.isSelected(), TunnelRenderingType.TUNNEL_DOTS);
            }
        });
        channelCenterlineViewItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                changeTunnelRenderingStrategy(channelCenterlineViewItem.isSelected(), TunnelRenderingType.TUNNEL_CENTERLINE);
            }
        });
        channelPointsViewItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                changeTunnelRenderingStrategy(channelPointsViewItem.isSelected(), TunnelRenderingType.TUNNEL_POINTS);
            }
        });
        channelSpheresViewItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                changeTunnelRenderingStrategy(channelSpheresViewItem.isSelected(), TunnelRenderingType.TUNNEL_SPHERES);
            }
        });
        tunnelDetailedSurfaceItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                changeTunnelRenderingStrategy(tunnelDetailedSurfaceItem.isSelected(), TunnelRenderingType.TUNNEL_DETAILED_SURFACE);
            }
        });
        tunnelClusterCenterlineItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                changeTunnelRenderingStrategy(tunnelClusterCenterlineItem.isSelected(), TunnelRenderingType.TUNNEL_CLUSTER_CENTERLINE);
            }
        });
        
        // Added to the map even for pores, so callbacks can still set its check state although it
        // is not placed in the menu.
        tunnelAsymmetricItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                changeTunnelRenderingStrategy(tunnelAsymmetricItem.isSelected(), AsymmetricRenderingType.TUNNEL_ASYMMETRIC);
            }
        });        
        // The export handler declares IOException; it is caught here and reported through the
        // platform's Exceptions.printStackTrace, so a failed write does not reach the event
        // thread.
        exportMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                try {
                    exportActionPerformed(evt);
                } catch (IOException ex) {
                    Exceptions.printStackTrace(ex);
                }
            }
        });
        renameMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                renameActionPerformed(evt);
            }
        });
        propertiesMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                propertiesActionPerformed(evt);
            }
        });
        mergeMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                mergeActionPerformed(evt);
            }
        });
        // Remove from the context menu and the row's close button share
        // closeButtonActionPerformed, so both follow the same active-set and merged-tunnel rules.
        removeMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                closeButtonActionPerformed(evt);
            }
        });
        // Every visibility change the renderer reports for this tunnel, including those started by
        // visibleSwitch, comes back through this listener. That is how the icon and the visible
        // flag stay in step.
        renderManager.addTunnelStateListener(tunnel, new RenderableChannelStateListener() {
            @Override
            public void visibleChanged(boolean visible) {
                updateVisible(visible);
            }
        });
        visualizationPopupMenu.add(channelDotsViewItem);
        visualizationPopupMenu.add(channelCenterlineViewItem);
        visualizationPopupMenu.add(channelPointsViewItem);
        visualizationPopupMenu.add(channelSpheresViewItem);
        visualizationPopupMenu.add(tunnelDetailedSurfaceItem);
        // Pores get no asymmetric-surface entry.
        if(!tunnel.isPore())
            visualizationPopupMenu.add(tunnelAsymmetricItem);
        // The clusters view (all snapshots in one) is offered only when the parent's structure is
        // dynamic.
        if (parentTunnelSetPanel.getStructure().isDynamic()) {
            visualizationPopupMenu.add(tunnelClusterCenterlineItem);
        }
        // Context-menu layout is export and merge, then rename and properties, then remove, with
        // separators between the groups.
        popupMenu.add(exportMenuItem);
        popupMenu.add(mergeMenuItem);
        popupMenu.addSeparator();
        popupMenu.add(renameMenuItem);
        popupMenu.add(propertiesMenuItem);
        popupMenu.addSeparator();
        popupMenu.add(removeMenuItem);
        // Sets the initial check marks from the rendering types the renderer already holds for
        // this tunnel.
        updateVisualizationMenu();
        init();
    }

    /**
     * Registers this panel as a listener of the other controllers.
     */
    private void init() {
        graphController.addListener(this);
        tunnelGraphController.addListener(this);
        renderManager.addTunnelRenderingListener(this);
    }

    /**
     * When this tunnel is active, the change goes to every active tunnel in one call; otherwise
     * only to this tunnel. For example, unchecking Spheres on one of three active tunnels
     * deactivates spheres on all three. The check marks themselves are changed here only by Swing
     * on this item; other rows follow through the rendering callbacks below.
     */
    private void changeTunnelRenderingStrategy(boolean state, RenderingType type) {
        if (state) {
            if (tunnelController.isActive(tunnel)) {
                renderManager.activateTunnelRenderingType(tunnelController.getActiveTunnels(), type);
            } else {
                renderManager.activateTunnelRenderingType(tunnel, type);
            }
        } else {
            if (tunnelController.isActive(tunnel)) {
                renderManager.deactivateTunnelRenderingType(tunnelController.getActiveTunnels(), type);
            } else {
                renderManager.deactivateTunnelRenderingType(tunnel, type);
            }
        }
    }

    /**
     * Refresh the tooltip.
     */
    private void refreshToolTip() {
        // The tooltip sits on wrapperPanel, the area that also handles selection clicks, and its
        // text comes from the tunnel controller.
        wrapperPanel.setToolTipText(tunnelController.getToolTipText(tunnel));
    }

    /**
     * Returns whether the tunnel panel component is displayed by the renderer.
     * @return visibility of the tunnel panel component
     */
    public boolean getVisibility() {
        // Returns the cached flag from the last renderer notification; it does not query the
        // renderer.
        return visible;
    }

    /**
     * True once a graph callback has reported this tunnel as added, and false after it is reported
     * removed.
     */
    public boolean isGraphOn() {
        return graphOn;
    }

    /**
     * Returns menu items which correspond to the tunnel rendering types.
     * @return menu items which correspond to the rendering types
     */
    public Map<RenderingType, JMenuItem> getActiveChannelViewMenuItems() {
        // Callers get a read-only view of the map, but the menu items it holds can still be
        // changed through it.
        return Collections.unmodifiableMap(tunnelRenderingMenuItems);
    }

    /**
     * Applies a color defined by the parameter.
     * @param color - color
     */
    @Override
    public void applyColor(Color color) {
        ColoringStrategy uniform = tunnelColorController.getColoringStrategy(
                TunnelColorController.getDefault().UNIFORM_COLORING_TYPE,
                "Uniform color");
        if (tunnelController.isActive(tunnel)) {
            tunnelColorController.applyColoringStrategy(uniform);
            for (Tunnel t : tunnelController.getActiveTunnels()) {
                tunnelColorController.setColoringStrategy(uniform, t);
                tunnelColorController.setColor(t, TunnelColorController.getDefault().UNIFORM_COLORING_TYPE, t.getId(), color);

            }
        } else {
            tunnelColorController.setColoringStrategy(uniform, tunnel);
            tunnelColorController.setColor(tunnel, TunnelColorController.getDefault().UNIFORM_COLORING_TYPE, tunnel.getId(), color);
        }

        // if the tunnel is the main one, also change color switch in its set panel
        if (tunnel.getTunnelResult().getTunnels().indexOf(tunnel) == 0) {
            parentTunnelSetPanel.setColorSwitchColor(color);
        }
    }

    /**
     * Re-reads the derived color, paints it on the swatch and returns it, so the caller can reuse
     * the same value.
     */
    public Color refreshColorSwitch() {
        Color color = TunnelUtils.getColor(tunnel);
        colorSwitch.setBackground(color.toColor());
        return color;
    }

    /**
     * Selectes the tunnel panel component displayed by the renderer.
     * @param selected - selection of the tunnel panel component
     */
    public void setSelected(boolean selected) {
        // Selected rows get the light orange background on both the inner panel and the close
        // button; unselected rows get light gray.
        this.selected = selected;
        channelPanel.setBackground(selected ? Color.LIGHT_ORANGE_BACKGROUND : Color.LIGHT_GRAY);
        closeButton.setBackground(selected ? Color.LIGHT_ORANGE_BACKGROUND : Color.LIGHT_GRAY);
    }

    /**
     * Called by the renderer's state listener. It sets the icon and the tooltip so they offer the
     * opposite action (Hide when visible), then asks the parent to recompute its combined
     * visibility mark.
     */
    private void updateVisible(boolean visible) {
        this.visible = visible;
        if (visible) {
            visibleSwitch.setIcon(visibleIcon);
            visibleSwitch.setToolTipText("Hide");
        } else {
            visibleSwitch.setIcon(invisibleIcon);
            visibleSwitch.setToolTipText("Show");
        }
        parentTunnelSetPanel.markVisibility();
    }

    /**
     * Returns false and changes nothing when prepareGraph refuses, which happens when the graph
     * already shows another structure. Otherwise it adds the tunnel to, or removes it from, both
     * graph controllers and returns true. graphOn is updated later by the resulting callbacks, not
     * here.
     */
    public boolean showGraph(boolean visibility) {
        if (!prepareGraph()) {
            return false;
        }
        // bring to foreground
        if (!graphOn && visibility && tunnelGraphController != null) {
            // Deferred until the window system is ready. The component is looked up by its id,
            // opened if it is closed, and then activated.
            WindowManager.getDefault().invokeWhenUIReady(() -> {
                TopComponent tgtc = WindowManager.getDefault().findTopComponent("TunnelGraphTopComponent");
                if (!tgtc.isOpened()) {
                    tgtc.open();
                }
                tgtc.requestActive();
            });
        }

        // show / hide the graph
        if (visibility) {
            if (tunnelGraphController != null) {
                // The tunnel graph is told which structure the tunnel belongs to; prepareGraph
                // relies on that when it compares structures.
                tunnelGraphController.addTunnel(tunnel.getStructure(), tunnel);
            }
            graphController.addTunnel(tunnel);
        } else {
            if (tunnelGraphController != null) {
                tunnelGraphController.removeTunnel(tunnel);
            }
            graphController.removeTunnel(tunnel);
        }

        // update set panel graph visibility
        parentTunnelSetPanel.markGraphVisibility(parentTunnelSetPanel.hasAllGraphsOn());
        return true;
    }

    /**
     * Takes the first two active tunnels in the set's iteration order, so at least two must be
     * active or get(1) throws. The menu item is enabled only when isMergeAvailable finds exactly
     * two unmerged tunnels from one result. A null result from the merger ends the action quietly.
     * On success the result is recomputed with its stored parameters and a render refresh is
     * requested.
     */
    private void mergeActionPerformed(ActionEvent evt) {
        List<Tunnel> tunnels = new ArrayList<>(tunnelController.getActiveTunnels());
        Tunnel mergedTunnel;
        mergedTunnel = TunnelMerger.merge(tunnels.get(0), tunnels.get(1));
        if (mergedTunnel != null) {
            Galrilor3Params params = tunnelController.getParams(tunnel.getTunnelResult());
            tunnelController.refreshTunnelResult(tunnel.getStructure(), tunnel.getTunnelResult(), params);
            RenderingRefresher.requestRefresh();
        }
    }

    /**
     * Builds a default name from the structure name and the tunnel name without spaces, for
     * example structure "1abc" and tunnel "Tunnel 1" give "1abc_Tunnel1". PDB is the preselected
     * filter. Nothing is written unless the dialog is approved and its current directory exists
     * and can be written.
     */
    private void exportActionPerformed(ActionEvent evt) throws IOException {
        Structure structure = parentTunnelSetPanel.getStructure();
        String filename = structure.getName() + "_" + tunnel.getName().replace(" ", "");
        JFileChooser chooser = new JFileChooser();
        chooser.setSelectedFile(new File(filename));
        FileNameExtensionFilter pdbFilter = new FileNameExtensionFilter("PDB - protein databank file (*.pdb)", "pdb");
        chooser.addChoosableFileFilter(pdbFilter);
        FileNameExtensionFilter pyMolFilter = new FileNameExtensionFilter("PyMol - PyMol scripts (*.py)", "py");
        chooser.addChoosableFileFilter(pyMolFilter);
        FileFilter txtFilter = new TXTFileFilter().asChooserFilter();
        chooser.addChoosableFileFilter(txtFilter);
        FileFilter stlFilter = new STLStructureFileFilter().asChooserFilter();
        chooser.addChoosableFileFilter(stlFilter);
        FileNameExtensionFilter csvFilter = new FileNameExtensionFilter("CSV - tunnel spheres (*.csv)", "csv");
        chooser.addChoosableFileFilter(csvFilter);
        FileNameExtensionFilter objFilter = new FileNameExtensionFilter("OBJ - Wavefront object (*.obj)", "obj");
        chooser.addChoosableFileFilter(objFilter);
        chooser.setFileFilter(pdbFilter);
        if (chooser.showDialog(this, "Export") == JFileChooser.APPROVE_OPTION
                && chooser.getCurrentDirectory().isDirectory()
                && chooser.getCurrentDirectory().canWrite()) {
            FileFilter filter = chooser.getFileFilter();
            File selectedFile = chooser.getSelectedFile();
            String extension;
            // The extension comes from the selected filter, with PDB as the fallback.
            if (filter.equals(pyMolFilter)) {
                extension = "py";
            } else if (filter.equals(txtFilter)) {
                extension = "txt";
            } else if (filter.equals(stlFilter)) {
                extension = "stl";
            } else if (filter.equals(csvFilter)) {
                extension = "csv";
            } else if (filter.equals(objFilter)) {
                extension = "obj";
            } else {
                extension = "pdb";
            }
            // The extension is appended only when the name has no dot at all. For example, "out"
            // under the CSV filter becomes "out.csv", while "out.v2" is kept as it is.
            if (!selectedFile.getName().contains(".")) {
                selectedFile = new File(selectedFile.getAbsoluteFile() + "." + extension);
            }
            // Continues only when FileUtilities.rewriteFileConfirm returns true for the final
            // path.
            if (FileUtilities.rewriteFileConfirm(selectedFile)) {
                // The file written is the one just confirmed, with the extension added above.
                filename = selectedFile.getAbsolutePath();
                File file = new File(filename);
                // An absent target is created empty before any exporter opens it.
                if (!file.exists()) {
                    file.createNewFile();
                }
                // The current keyframe picks the snapshot written by the PyMol, CSV and OBJ
                // exporters. TXT and PDB receive the whole tunnel, and STL always uses the first
                // snapshot in the list.
                int currSnap = tunnel.getStructure().getCurrentKeyframe();

                Object o = null;
                // The exporter is chosen by the first match in the order py, txt, stl, csv, obj,
                // pdb. A name containing one of these suffixes wins over the selected filter, so
                // "a.txt" chosen under the PDB filter is written as TXT.
                if (chooser.getSelectedFile().getName().contains(".py")
                        || chooser.getFileFilter().equals(pyMolFilter)) {
                    o = new PyMolExporter(file);
                    ((PyMolExporter) o).exportChannel(tunnel.getTunnelSnapshotById(currSnap));
                } else if (chooser.getSelectedFile().getName().contains(".txt")
                        || chooser.getFileFilter().equals(txtFilter)) {
                    // The TXT export also needs the parent result's included items and its
                    // binding-site position.
                    o = new TXTExporter(file);
                    TunnelResult result = parentTunnelSetPanel.getTunnelResult();
                    ((TXTExporter) o).exportStatic(tunnel, tunnel.getStructure(),
                            result.getIncludedItems(), result.getBindingSite().getPosition());
                } else if (chooser.getSelectedFile().getName().contains(".stl")
                        || chooser.getFileFilter().equals(stlFilter)) {
                    // The STL options dialog is built with a null owner, and setVisible is
                    // expected to return once it closes. Only a dialog result of 1 writes the
                    // surface, using the scale chosen there. Otherwise the file stays as created,
                    // empty if it was new.
                    List<Vector4f> spheres = tunnel.getTunnelSnapshots().get(0).getSpheres();
                    STLStructureExporterDlg dlg = new STLStructureExporterDlg(null, true);
                    dlg.setVisible(true);
                    if (dlg.getDialogResult() == 1) {
                        Functions.exportTunnelSurfaceToSTL(file, tunnel.getStructure(), spheres, dlg.getScale());
                    }
                } else if (chooser.getSelectedFile().getName().contains(".csv")
                        || chooser.getFileFilter().equals(csvFilter)) {
                    // Writes one row per sphere under the header x, y, z, r, with the Vector4f w
                    // component as the radius. For example, a sphere (1.0, 2.0, 3.0, 1.5) becomes
                    // the row 1.0, 2.0, 3.0, 1.5.
                    o = new CSVExporter(file);
                    ((CSVExporter) o).exportRawData(new String[]{"x", "y", "z", "r"},
                            tunnel.getTunnelSnapshotById(currSnap).getSpheres().stream()
                                    .map(sp -> new Object[]{sp.x, sp.y, sp.z, sp.w}).toArray(Object[][]::new));
                } else if (chooser.getSelectedFile().getName().contains(".obj")
                        || chooser.getFileFilter().equals(objFilter)) {
                    // Unlike the other exporters, OBJExporter takes the path string rather than
                    // the File.
                    o = new OBJExporter(file.getPath());
                    ((OBJExporter) o).exportStaticTunnel(tunnel.getTunnelSnapshotById(currSnap));
                } else if (chooser.getSelectedFile().getName().contains(".pdb")
                        || chooser.getFileFilter().equals(pdbFilter)) {
                    // PDBTunnelExporter is given the whole tunnel rather than one snapshot.
                    o = new PDBTunnelExporter(file);
                    ((PDBTunnelExporter) o).saveToFile(tunnel);
                }
                // The STL branch never assigns an exporter, so only the PyMol, TXT, CSV, OBJ and
                // PDB exporters are closed here.
                if (o != null) {
                    ((Exporter) o).close();
                }
            }
        }
    }

    // tunnel name must be unique within one tunnel result
    private boolean isValidTunnelName(String name) {
        // The comparison ignores case and includes this tunnel itself. Renaming "Tunnel 1" to
        // "tunnel 1", or keeping the same name, is therefore rejected as a duplicate.
        for (Tunnel t : tunnel.getTunnelResult().getTunnels()) {
            if (t.getName().toLowerCase().equals(name.toLowerCase())) {
                return false;
            }
        }
        return true;
    }

    /**
     * The properties dialog always shows the snapshot with id 0, whatever keyframe is current.
     */
    private void propertiesActionPerformed(ActionEvent evt) {
        ChannelInfoDialog dialog = new ChannelInfoDialog(WindowManager.getDefault().getMainWindow(), parentTunnelSetPanel.getStructure());
        dialog.setChannel(tunnel.getTunnelSnapshotById(0));
        dialog.setVisible(true);
    }

    /**
     * A confirmed, unique name is stored and then announced through fireActiveTunnelsChangedEvent.
     * Rows that receive activeTunnelsChanged refresh their labels from it. A duplicate name only
     * shows the same-name message, and the tunnel keeps its old name.
     */
    private void renameActionPerformed(ActionEvent evt) {
        RenameDialog dialog = new RenameDialog(WindowManager.getDefault().getMainWindow(),
                true, "Rename Channel", "resources/rename.png", "New name:");
        dialog.setText(tunnel.getName());
        dialog.setVisible(true);
        // RET_OK means the dialog was confirmed; any other status leaves the name unchanged.
        if (dialog.getReturnStatus() == RenameDialog.RET_OK) {
            if (isValidTunnelName(dialog.getText())) {
                tunnel.setName(dialog.getText());
                tunnelController.fireActiveTunnelsChangedEvent(tunnel.getTunnelResult(), tunnel);
            } else {
                Dialogs.tunnelWithTheSameNameAlreadyExists(dialog.getText());
            }
        }
    }

    /**
     * Uses getName(), whereas the constructor shows toString(), so the label text can change form
     * after the first refresh.
     */
    public void updateNameLabel() {
        nameLabel.setText(tunnel.getName());
        refreshToolTip();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        wrapperPanel = new javax.swing.JPanel();
        channelPanel = new javax.swing.JPanel();
        closeButton = new javax.swing.JButton();
        nameLabel = new javax.swing.JLabel();
        visibleSwitch = new javax.swing.JLabel();
        treeLabel = new javax.swing.JLabel();
        colorSwitch = new javax.swing.JPanel();
        visualizationButton = new javax.swing.JLabel();
        tunnelGraphSwitch = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 0, 0, 0));

        wrapperPanel.setBackground(Color.LIGHT_GRAY);
        wrapperPanel.setBorder(javax.swing.BorderFactory.createLineBorder(Color.LIGHT_GRAY));
        // Presses on the row's background handle selection (left button) and the context menu
        // (right button).
        wrapperPanel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                wrapperPanelMousePressed(evt);
            }
        });

        channelPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(2, 7, 2, 2));

        closeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/close.png"))); // NOI18N
        closeButton.setToolTipText(org.openide.util.NbBundle.getMessage(TunnelPanel.class, "TunnelPanel.closeButton.toolTipText")); // NOI18N
        closeButton.setMaximumSize(new java.awt.Dimension(17, 17));
        closeButton.setMinimumSize(new java.awt.Dimension(17, 17));
        closeButton.setPreferredSize(new java.awt.Dimension(17, 17));
        closeButton.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        // The close button and the Remove menu item run the same removal logic.
        closeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                closeButtonActionPerformed(evt);
            }
        });

        nameLabel.setFont(new java.awt.Font("Tahoma", 2, 10)); // NOI18N
        nameLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/channel_subdivision.png"))); // NOI18N
        nameLabel.setText(org.openide.util.NbBundle.getMessage(TunnelPanel.class, "TunnelPanel.nameLabel.text")); // NOI18N
        nameLabel.setMaximumSize(new java.awt.Dimension(500, 17));
        nameLabel.setMinimumSize(new java.awt.Dimension(100, 17));
        nameLabel.setPreferredSize(new java.awt.Dimension(100, 17));
        nameLabel.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);

        visibleSwitch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/visible.png"))); // NOI18N
        visibleSwitch.setText(org.openide.util.NbBundle.getMessage(TunnelPanel.class, "TunnelPanel.visibleSwitch.text")); // NOI18N
        visibleSwitch.setMaximumSize(new java.awt.Dimension(18, 16));
        visibleSwitch.setMinimumSize(new java.awt.Dimension(18, 16));
        visibleSwitch.setPreferredSize(new java.awt.Dimension(18, 16));
        visibleSwitch.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                visibleSwitchMousePressed(evt);
            }
        });

        treeLabel.setFont(new java.awt.Font("Tahoma", 1, 10)); // NOI18N
        treeLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/tree.png"))); // NOI18N
        treeLabel.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        treeLabel.setMaximumSize(new java.awt.Dimension(500, 17));
        treeLabel.setMinimumSize(new java.awt.Dimension(100, 14));
        treeLabel.setPreferredSize(new java.awt.Dimension(100, 14));

        colorSwitch.setBorder(javax.swing.BorderFactory.createLineBorder(Color.DARK_GRAY));
        colorSwitch.setToolTipText(org.openide.util.NbBundle.getMessage(TunnelPanel.class, "TunnelPanel.colorSwitch.toolTipText")); // NOI18N
        colorSwitch.setMaximumSize(new java.awt.Dimension(13, 13));
        colorSwitch.setMinimumSize(new java.awt.Dimension(13, 13));
        colorSwitch.setPreferredSize(new java.awt.Dimension(13, 13));
        // The swatch reacts to clicks, not presses, so the button is checked again in
        // colorSwitchMouseClicked.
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
        visualizationButton.setText(org.openide.util.NbBundle.getMessage(TunnelPanel.class, "TunnelPanel.visualizationButton.text")); // NOI18N
        visualizationButton.setToolTipText(org.openide.util.NbBundle.getMessage(TunnelPanel.class, "TunnelPanel.visualizationButton.toolTipText")); // NOI18N
        visualizationButton.setMaximumSize(new java.awt.Dimension(18, 16));
        visualizationButton.setMinimumSize(new java.awt.Dimension(18, 16));
        visualizationButton.setPreferredSize(new java.awt.Dimension(18, 16));
        visualizationButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                visualizationButtonMousePressed(evt);
            }
        });

        tunnelGraphSwitch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/graph_off.png"))); // NOI18N
        tunnelGraphSwitch.setText(org.openide.util.NbBundle.getMessage(TunnelPanel.class, "TunnelPanel.tunnelGraphSwitch.text")); // NOI18N
        tunnelGraphSwitch.setToolTipText(org.openide.util.NbBundle.getMessage(TunnelPanel.class, "TunnelPanel.tunnelGraphSwitch.toolTipText")); // NOI18N
        // Graph toggling also reacts to a full click and then checks for the left button.
        tunnelGraphSwitch.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tunnelGraphSwitchMouseClicked(evt);
            }
        });

        javax.swing.GroupLayout channelPanelLayout = new javax.swing.GroupLayout(channelPanel);
        channelPanel.setLayout(channelPanelLayout);
        channelPanelLayout.setHorizontalGroup(
            channelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(channelPanelLayout.createSequentialGroup()
                .addComponent(treeLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 9, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(nameLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 116, Short.MAX_VALUE)
                .addGap(18, 36, Short.MAX_VALUE)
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
        channelPanelLayout.setVerticalGroup(
            channelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(nameLabel, javax.swing.GroupLayout.Alignment.CENTER, javax.swing.GroupLayout.PREFERRED_SIZE, 17, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(visibleSwitch, javax.swing.GroupLayout.Alignment.CENTER, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(colorSwitch, javax.swing.GroupLayout.Alignment.CENTER, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(visualizationButton, javax.swing.GroupLayout.Alignment.CENTER, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(tunnelGraphSwitch, javax.swing.GroupLayout.Alignment.CENTER)
            .addComponent(closeButton, javax.swing.GroupLayout.Alignment.CENTER, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(treeLabel, javax.swing.GroupLayout.Alignment.CENTER, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        javax.swing.GroupLayout wrapperPanelLayout = new javax.swing.GroupLayout(wrapperPanel);
        wrapperPanel.setLayout(wrapperPanelLayout);
        wrapperPanelLayout.setHorizontalGroup(
            wrapperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(channelPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        wrapperPanelLayout.setVerticalGroup(
            wrapperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(channelPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(wrapperPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(wrapperPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Collects the tunnels to remove in a map keyed by priority. If this tunnel is active and the
     * parent reports all its channels active, the whole result is removed first. Either way, every
     * active tunnel from this tunnel's result is then queued. An inactive tunnel queues only
     * itself. Merged tunnels built from queued sources are handled next, and each remaining entry
     * is removed one by one.
     */
    private void closeButtonActionPerformed(ActionEvent evt) {
        Map<Integer, Tunnel> tunnelsToRemove = new HashMap<>();
        // Activity of this tunnel decides the scope: active means all active tunnels of the same
        // result, otherwise just this one.
        if (tunnelController.getActiveTunnelCount() > 0 && tunnelController.isActive(tunnel)) {
            if (parentTunnelSetPanel.hasAllChannelsActive()) {
                tunnelController.removeTunnelResult(parentTunnelSetPanel.getStructure(), parentTunnelSetPanel.getTunnelResult());
            }
            List<Tunnel> tunnels = new ArrayList<>(tunnelController.getActiveTunnels());
            for (int i = tunnels.size() - 1; i >= 0; i--) {
                Tunnel t = tunnels.get(i);
                if (tunnel.getTunnelResult().equals(t.getTunnelResult())) {
                    tunnelsToRemove.put(t.getPriority(), t);
                }
            }
        } else {
            tunnelsToRemove.put(tunnel.getPriority(), tunnel);
        }
        // Each merged tunnel asks at most once per accepted confirmation. For example, merged M
        // from priorities 3 and 5, both queued: the dialog appears for 3, and accepting queues M
        // and skips the dialog for 5. Declining drops 3 from the queue, and the dialog appears
        // again for 5, since remove is still false.
        for (Tunnel merged : tunnel.getTunnelResult().getMergedTunnels()) {
            boolean remove = false;
            for (Integer priority : merged.getMergedTunnelsPriorities()) {
                if (tunnelsToRemove.containsKey(priority)) {
                    if (!remove && !Dialogs.removeMergedTunnelConfirmation(tunnel.getTunnelResult().getTunnelByPriority(priority).toString(), merged.toString())) {
                        tunnelsToRemove.remove(priority);
                    } else {
                        tunnelsToRemove.put(merged.getPriority(), merged);
                        remove = true;
                    }
                }
            }
        }            
        for(Tunnel t : tunnelsToRemove.values()){
            tunnelController.removeTunnel(parentTunnelSetPanel.getStructure(), parentTunnelSetPanel.getTunnelResult(), t);
        }
    }

    /**
     * A left click on an unselected row works as follows: Ctrl adds it to the active set, Shift
     * adds the tunnels the controller reports (a null list is ignored), and a plain click makes it
     * the only active tunnel. On a selected row, a plain click while several are active narrows
     * the set to this one, while Ctrl, or being the only active tunnel, deselects it.
     */
    private void wrapperPanelMousePressed(MouseEvent evt) {
        if (evt.getButton() == MouseEvent.BUTTON1) {
            if (!selected) {
                if (evt.isControlDown()) {
                    tunnelController.addActiveTunnel(tunnel);
                } else if (evt.isShiftDown()) {
                    List<Tunnel> tunnelsToActivate = tunnelController.getTunnelsToActivate(tunnel);
                    if (tunnelsToActivate != null) {
                        tunnelController.addActiveTunnels(tunnelsToActivate);
                    }
                } else {
                    tunnelController.setActiveTunnel(tunnel);
                }
            } else if (tunnelController.getActiveTunnelCount() > 1 && !evt.isControlDown()) {
                tunnelController.setActiveTunnel(tunnel);
            } else {
                tunnelController.removeActiveTunnel(tunnel);
            }
        } else if (evt.getButton() == MouseEvent.BUTTON3) {
            // isMergeAvailable returns the reason merging is blocked, or an empty string when it
            // is allowed; the reason becomes the disabled item's tooltip.
            String tooltipMessage = isMergeAvailable();
            if (tooltipMessage == null || tooltipMessage.isEmpty()) {
                mergeMenuItem.setEnabled(true);
            } else {
                mergeMenuItem.setEnabled(false);
                mergeMenuItem.setToolTipText(tooltipMessage);
            }
            popupMenu.show(this, evt.getX(), evt.getY());
        }
    }

    /**
     * The new state is the opposite of this row's cached flag and is applied to the whole active
     * set when this tunnel is active. For example, with this row visible, one click hides every
     * active tunnel, even ones that were already hidden. Icons update later through the renderer
     * listener.
     */
    private void visibleSwitchMousePressed(MouseEvent evt) {
        if (evt.getButton() == MouseEvent.BUTTON1) {
            boolean state = !visible;
            if (tunnelController.isActive(tunnel)) {
                for (Tunnel t : tunnelController.getActiveTunnels()) {
                    renderManager.setRenderableTunnelVisible(t, state);
                }
            } else {
                renderManager.setRenderableTunnelVisible(tunnel, state);
            }
        }
    }

    /**
     * The chooser starts from the swatch's current color and is read after setVisible returns. If
     * this tunnel is active, each active tunnel's own row is found through the structure window
     * and applies the color, so every result whose first tunnel is among them also updates its set
     * swatch.
     */
    private void colorSwitchMouseClicked(MouseEvent evt) {
        if (evt.getButton() == MouseEvent.BUTTON1) {
            ColorChooser dialog = new ColorChooser("Set color for " + tunnel.toString(), this, colorSwitch.getBackground());
            dialog.setVisible(true);

            if (dialog.getReturnStatus() == ColorChooser.RET_OK) {
                // if the tunnel is selected, all the selected tunnels have same color assigned
                if (tunnelController.isActive(tunnel)) {
                    StructureTopComponent tc = (StructureTopComponent) WindowManager.getDefault().findTopComponent("StructureTopComponent");
                    for (Tunnel t : tunnelController.getActiveTunnels()) {
                        TunnelPanel tp = tc.getStructurePanel(t.getStructure()).getTunnelResultPanel(t.getTunnelResult()).getTunnelPanel(t);
                        tp.applyColor(dialog.getColor());
                    }
                } else {
                    applyColor(dialog.getColor());
                }
            }
        }
    }

    /**
     * The menu opens at the click point relative to the button, and the row's border is darkened.
     * The border stays dark until toggleBorderHighlight(false) is called.
     */
    private void visualizationButtonMousePressed(MouseEvent evt) {
        if (evt.getButton() == MouseEvent.BUTTON1) {
            visualizationPopupMenu.show(visualizationButton, evt.getX(), evt.getY());
            highlightPanel();
        }
    }

    /**
     * Toggles to the opposite of this row's graphOn. For an active tunnel, the rows of active
     * tunnels sharing this tunnel's structure each call showGraph with that state. Tunnels from
     * other structures are not shown in the loop. Only the last one met is remembered and passed
     * to its row's showGraph once, after the loop.
     */
    private void tunnelGraphSwitchMouseClicked(MouseEvent evt) {
        if (evt.getButton() == MouseEvent.BUTTON1) {
            boolean state = !graphOn;
            if (tunnelController.isActive(tunnel)) {
                StructureTopComponent tc = (StructureTopComponent) WindowManager.getDefault().findTopComponent("StructureTopComponent");
                Tunnel foreignTunnel = null;
                for (Tunnel t : tunnelController.getActiveTunnels()) {
                    // Structures are compared by identity, not by equals.
                    if (t.getStructure() == tunnel.getStructure()) {
                        TunnelPanel tp = tc.getStructurePanel(t.getStructure()).getTunnelResultPanel(t.getTunnelResult()).getTunnelPanel(t);
                        tp.showGraph(state);
                    } else {
                        foreignTunnel = t;
                    }
                }
                if (foreignTunnel != null) {
                    TunnelPanel ftp = tc.getStructurePanel(foreignTunnel.getStructure()).getTunnelResultPanel(foreignTunnel.getTunnelResult()).getTunnelPanel(foreignTunnel);
                    ftp.showGraph(state);
                }
            } else {
                showGraph(state);
            }
        }
    }

    /**
     * The border is dark gray when highlighted and light gray otherwise, matching the border set
     * in initComponents.
     */
    public void toggleBorderHighlight(boolean highlight) {
        if (highlight) {
            wrapperPanel.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY, 1));
        } else {
            wrapperPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1));
        }
    }

    private void highlightPanel() {
        toggleBorderHighlight(true);
    }

    /**
     * Only the graph icon changes, and only when the reported list contains this tunnel.
     */
    @Override
    public void tunnelsAddedToGraph(List<Tunnel> tunnels) {
        if (tunnels.contains(tunnel)) {
            setGraphIconEnabled(true);
        }
    }

    @Override
    public void tunnelsRemovedFromGraph(List<Tunnel> tunnels) {
        if (tunnels.contains(tunnel)) {
            setGraphIconEnabled(false);
        }
    }

    /**
     * The tunnel graph holds tunnels of one structure at a time. A null current structure passes.
     * A different structure instance shows the Freeze tip and refuses, which makes showGraph
     * return false.
     */
    private boolean prepareGraph() {
        Structure structure = tunnelGraphController.getCurrentStruture();
        if (structure != null && structure != parentTunnelSetPanel.getStructure()) {
            JOptionPane.showMessageDialog(null, "Tip: For comparsion of tunnels from different structures use the Freeze button.", "Information", JOptionPane.INFORMATION_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * Sets the icon and a tooltip offering the opposite action, asks the parent to recompute its
     * graph mark, and then records the new state in graphOn.
     */
    private void setGraphIconEnabled(boolean enable) {
        tunnelGraphSwitch.setIcon(enable ? graphOnIcon : graphOffIcon);
        tunnelGraphSwitch.setToolTipText(enable ? "Hide tunnel graph" : "Show tunnel graph");
        parentTunnelSetPanel.markGraphVisibility(parentTunnelSetPanel.hasAllGraphsOn());
        graphOn = enable;
    }

    /**
     * Clears every check box, then checks those whose type the renderer currently holds for this
     * tunnel; types that have no menu item are skipped.
     */
    private void updateVisualizationMenu() {
        for (JMenuItem item : tunnelRenderingMenuItems.values()) {
            item.setSelected(false);
        }
        for (RenderingType rt : renderManager.getRenderableTunnel(tunnel).getRenderingTypes()) {
            if (tunnelRenderingMenuItems.containsKey(rt)) {
                tunnelRenderingMenuItems.get(rt).setSelected(true);
            }
        }
    }

    /**
     * Rendering progress does not change anything shown on this row.
     */
    @Override
    public void tunnelRenderingStarted() {
    }

    @Override
    public void tunnelRenderingFinished() {

    }

    /**
     * Checks the item only when the type has a menu item and this tunnel is in the affected
     * collection; other rows ignore the event.
     */
    @Override
    public void tunnelRenderingTypeActivated(Collection<Tunnel> tunnels, RenderingType type) {
        if (tunnelRenderingMenuItems.containsKey(type) && tunnels.contains(tunnel)) {
            tunnelRenderingMenuItems.get(type).setSelected(true);
        }
    }

    @Override
    public void tunnelRenderingTypesChanged() {
    }

    /**
     * Unchecks all seven items, including any that are not placed in the menu.
     */
    private void deactivateAllTunnelRenderingMenuItems() {
        for (RenderingType renderingType : tunnelRenderingMenuItems.keySet()) {
            tunnelRenderingMenuItems.get(renderingType).setSelected(false);
        }
    }

    /**
     * A set replaces any earlier types rather than adding to them. For example, setting SPHERES on
     * a collection containing this tunnel leaves only Spheres checked.
     */
    @Override
    public void tunnelRenderingTypeSet(Collection<Tunnel> tunnels, RenderingType type) {
        if (tunnelRenderingMenuItems.containsKey(type) && tunnels.contains(tunnel)) {
            deactivateAllTunnelRenderingMenuItems();
            tunnelRenderingMenuItems.get(type).setSelected(true);
        }
    }

    /**
     * Unchecks only the matching item, and only when this tunnel is in the affected collection.
     */
    @Override
    public void tunnelRenderingTypeDeactivated(Collection<Tunnel> tunnels, RenderingType type) {
        if (tunnelRenderingMenuItems.containsKey(type) && tunnels.contains(tunnel)) {
            tunnelRenderingMenuItems.get(type).setSelected(false);
        }
    }

    /**
     * The event's tunnel is compared by identity with this row's tunnel.
     */
    @Override
    public void tunnelAdded(GraphTunnelEvent event) {
        if (event.getTunnel() == tunnel) {
            setGraphIconEnabled(true);
        }
    }

    @Override
    public void tunnelRemoved(GraphTunnelEvent event) {
        if (event.getTunnel() == tunnel) {
            setGraphIconEnabled(false);
        }
    }

    /**
     * Graph changes that neither add nor remove a tunnel leave the icon as it is.
     */
    @Override
    public void tunnelChanged(GraphTunnelEvent event) {

    }

    /**
     * Result-level and removal events need no handling on this row.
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
     * Re-derives the selected look from the controller and refreshes the label and tooltip, which
     * is how a rename becomes visible.
     */
    @Override
    public void activeTunnelsChanged(TunnelEvent e) {
        setSelected(tunnelController.isActive(tunnel));
        updateNameLabel();
    }

    @Override
    public void activeTunnelSetsChanged() {
    }

    @Override
    public void refreshTunnelResultEvent(TunnelEvent e) {

    }

    /**
     * Returns a reason string when merging is blocked, or an empty string when it is allowed; it
     * never returns null. The checks run in a fixed order: merged tunnels first, then tunnels from
     * more than one result, then a count other than two. For example, three unmerged tunnels from
     * one set give "exactly two", while two tunnels from different sets give the one-set message.
     */
    public String isMergeAvailable() {
        Set<TunnelResult> results = new HashSet<>();
        Set<Tunnel> tunnels = tunnelController.getActiveTunnels();
        for (Tunnel t : tunnels) {
            results.add(t.getTunnelResult());
        }
        for (Tunnel t : tunnels) {
            if (t.isMerged()) {
                return "Tunnels cannot be merged! A tunnel created by merging cannot be merged again.";
            }
        }
        if (results.size() > 1) {
            return "Tunnels cannot be merged! Only tunnels from within one set can be merged.";
        }
        if (tunnels.size() != 2) {
            return "You have to select exactly two tunnels.";
        }
        return "";
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel channelPanel;
    private javax.swing.JButton closeButton;
    /**
     * The swatch's background color is both what is shown and the starting color offered by the
     * color chooser.
     */
    private javax.swing.JPanel colorSwitch;
    private javax.swing.JLabel nameLabel;
    private javax.swing.JLabel treeLabel;
    private javax.swing.JLabel tunnelGraphSwitch;
    private javax.swing.JLabel visibleSwitch;
    private javax.swing.JLabel visualizationButton;
    private javax.swing.JPanel wrapperPanel;
    // End of variables declaration//GEN-END:variables

}
