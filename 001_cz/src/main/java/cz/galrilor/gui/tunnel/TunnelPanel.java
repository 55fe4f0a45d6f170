/*
 * Shows one tunnel as a row in a tunnel-result list, with its name, a colour swatch, a graph
 * toggle, a visibility toggle, a close button, a right-click menu and a menu of rendering types.
 * Most actions apply to every active tunnel when this tunnel is one of them, and only to this
 * tunnel otherwise. Changes go out through the shared controllers looked up by the constructor,
 * and the icons and check boxes are brought back in line by listener callbacks. The constructor
 * must build the generated components first, fill the rendering-type map, sync the menu, and only
 * then register the listeners in init.
 */
package cz.galrilor.gui.tunnel;

import com.altanor.caverapi.galrilor2.importexport.Exporter;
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
 * Listens for graph membership, tunnel-graph membership, rendering-type changes and
 * active-selection changes, so its icons and check boxes follow state that may be changed from
 * anywhere. Its init method registers three of these listener roles itself.
 */
public class TunnelPanel extends javax.swing.JPanel implements ColorableComponent, GraphListener, GraphTunnelListener, TunnelListener, TunnelRenderingListener {

    //Controllers
    private TunnelController tunnelController;
    /**
     * Owns the rendering state and visibility of each tunnel. This row reads and changes that
     * state but never caches it, apart from the visible flag.
     */
    private RenderManager renderManager;
    /**
     * Graph controller that tunnels are added to or removed from alongside the tunnel graph
     * controller in showGraph.
     */
    private GraphController graphController;
    /**
     * Holds the structure currently shown in the tunnel graph, which prepareGraph compares with
     * this row's structure.
     */
    private TunnelGraphController tunnelGraphController;
    /**
     * Applies colouring strategies and per-tunnel colours. applyColor always switches the affected
     * tunnels to the uniform strategy first.
     */
    private TunnelColorController tunnelColorController;
    /**
     * Parent list panel. It supplies the structure and tunnel result, and it receives aggregate
     * visibility, graph and colour marks from this row.
     */
    TunnelResultPanel parentTunnelSetPanel;
    
    /**
     * Tunnel shown by this row. It is set once in the constructor, and every listener callback
     * compares incoming tunnels against it.
     */
    private Tunnel tunnel;

    /**
     * Maps each rendering type to its check box. It is used both to dispatch clicks and to reflect
     * rendering events. All seven entries are always present, even when an item is left out of the
     * menu.
     */
    private Map<RenderingType, JMenuItem> tunnelRenderingMenuItems;
    // State of Tunnel panel
    private boolean selected;
    /**
     * Mirrors render visibility as last reported by the render manager's state listener. The
     * visibility toggle inverts this value.
     */
    private boolean visible;
    /**
     * True while this tunnel is in the graph. It is written only by setGraphIconEnabled, which
     * graph listener callbacks call, not by showGraph itself.
     */
    private boolean graphOn;
    //Context menu components
    private JPopupMenu popupMenu;
    private JMenuItem renameMenuItem;
    /**
     * Its enabled state and tooltip are recomputed from isMergeAvailable on every right click.
     */
    private JMenuItem mergeMenuItem;
    private JMenuItem propertiesMenuItem;
    private JMenuItem removeMenuItem;
    private JMenuItem exportMenuItem;
    /**
     * Menu opened from the visualization button. It lists one check box per rendering type that
     * applies to this tunnel.
     */
    private JPopupMenu visualizationPopupMenu;
    private JCheckBoxMenuItem channelDotsViewItem;
    private JCheckBoxMenuItem channelCenterlineViewItem;
    private JCheckBoxMenuItem channelPointsViewItem;
    private JCheckBoxMenuItem channelSpheresViewItem;
    private JCheckBoxMenuItem tunnelDetailedSurfaceItem;
        /**
         * Added to the visualization menu only when the parent's structure is dynamic.
         */
        private JCheckBoxMenuItem tunnelClusterCenterlineItem;
    /**
     * Added to the visualization menu only when the tunnel is not a pore.
     */
    private JCheckBoxMenuItem tunnelAsymmetricItem;    
    // ICONS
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
     * Icons swapped by updateVisible and setGraphIconEnabled. They are loaded once per panel, so
     * toggling does not reload images.
     */
    private final Icon invisibleIcon = new ImageIcon(getClass().getResource(INVISIBLE_ICON_PATH));
    private final Icon visibleIcon = new ImageIcon(getClass().getResource(VISIBLE_ICON_PATH));
    private final Icon graphOffIcon = new ImageIcon(getClass().getResource(GRAPH_OFF_ICON_PATH));
    private final Icon graphOnIcon = new ImageIcon(getClass().getResource(GRAPH_ON_ICON_PATH));
    
    /**
     * Creates new form TunnelPanel
     */
    public TunnelPanel(Tunnel tunnel, TunnelResultPanel parent) {
        // All five controllers come from the global lookup, so the active selection and rendering
        // state seen here are shared by every TunnelPanel.
        this.tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        this.renderManager = Lookup.getDefault().lookup(RenderManager.class);
        this.graphController = Lookup.getDefault().lookup(GraphController.class);
        this.tunnelGraphController = Lookup.getDefault().lookup(TunnelGraphController.class);
        this.tunnelColorController = Lookup.getDefault().lookup(TunnelColorController.class);
        
        this.tunnel = tunnel;
        this.parentTunnelSetPanel = parent;
        
        // Must run before any generated field such as nameLabel or colorSwitch is used, because
        // those fields are null until initComponents assigns them.
        initComponents();             

        // The label starts from toString(). updateNameLabel later writes getName() into it.
        nameLabel.setText(tunnel.toString());
        // The swatch starts with the tunnel's current colour. toColor() returns an object that is
        // cast to an AWT colour for Swing.
        colorSwitch.setBackground((java.awt.Color)TunnelUtils.getColor(tunnel).toColor());
        
        refreshToolTip();

        tunnelRenderingMenuItems = new HashMap<>();
        // Visibility starts as shown. It changes only when the render manager reports a state
        // change through the listener registered below.
        visible = true;
        graphOn = false;
        visibleSwitch.setToolTipText("Hide");

        popupMenu = new JPopupMenu();
        mergeMenuItem = new JMenuItem("Merge");
        // The item text is built once here, so it keeps the name the tunnel had when the panel was
        // created.
        exportMenuItem = new JMenuItem("Export "
                + "\"" + this.tunnel.getName() + "\"");        
        renameMenuItem = new JMenuItem("Rename...", new ImageIcon(getClass().getResource(RENAME_ICON_PATH)));
        propertiesMenuItem = new JMenuItem("Properties...", new ImageIcon(getClass().getResource(PROPERTIES_ICON_PATH)));
        removeMenuItem = new JMenuItem("Remove");

        visualizationPopupMenu = new JPopupMenu();
        // Recomputes item availability each time the menu is about to open, so the check reflects
        // the current selection rather than the selection at construction.
        visualizationPopupMenu.addPopupMenuListener(new PopupMenuListener() {

            @Override
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                // When this tunnel is part of a selection of two or more, Dots and Detailed
                // Surface are greyed. For example, with three active tunnels including this one
                // both are disabled, but with one active tunnel, or when this tunnel is not
                // active, both stay enabled.
                if(tunnelController.getActiveTunnelCount() > 1 && tunnelController.isActive(tunnel)) {
                    channelPointsViewItem.setEnabled(false);
                    tunnelDetailedSurfaceItem.setEnabled(false);
                } else {
                    channelPointsViewItem.setEnabled(true);
                    tunnelDetailedSurfaceItem.setEnabled(true);
                }
            }

            @Override
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {}

            @Override
            public void popupMenuCanceled(PopupMenuEvent e) {}
        });
        // The texts differ from the type names: the item labelled "Points" drives TUNNEL_DOTS and
        // the item labelled "Dots" drives TUNNEL_POINTS, as the map below records.
        channelDotsViewItem = new javax.swing.JCheckBoxMenuItem("Points", new ImageIcon(getClass().getResource(CHANNEL_DOTS_ICON_PATH)));
        channelCenterlineViewItem = new javax.swing.JCheckBoxMenuItem("Centerline", new ImageIcon(getClass().getResource(CHANNEL_CENTERLINE_ICON_PATH)));
        channelPointsViewItem = new javax.swing.JCheckBoxMenuItem("Dots", new ImageIcon(getClass().getResource(CHANNEL_POINTS_ICON_PATH)));
        channelSpheresViewItem = new javax.swing.JCheckBoxMenuItem("Spheres", new ImageIcon(getClass().getResource(CHANNEL_SPHERES_ICON_PATH)));
        tunnelDetailedSurfaceItem = new javax.swing.JCheckBoxMenuItem("Detailed Surface", new ImageIcon(getClass().getResource(CHANNEL_DETAILED_SURFACE_ICON_PATH)));
        tunnelClusterCenterlineItem = new javax.swing.JCheckBoxMenuItem("Clusters (all snapshots in one)", new javax.swing.ImageIcon(getClass().getResource(CHANNEL_CLUSTERS_ICON_PATH)));
        tunnelAsymmetricItem = new javax.swing.JCheckBoxMenuItem("Asymmetric Surface", new javax.swing.ImageIcon(getClass().getResource(CHANNEL_ASYMMETRIC_ICON_PATH)));
        
        // Every type is registered whether or not its item ends up in the menu, so rendering
        // events for hidden items still update their check state.
        tunnelRenderingMenuItems.put(TunnelRenderingType.TUNNEL_DOTS, channelDotsViewItem);
        tunnelRenderingMenuItems.put(TunnelRenderingType.TUNNEL_CENTERLINE, channelCenterlineViewItem);
        tunnelRenderingMenuItems.put(TunnelRenderingType.TUNNEL_POINTS, channelPointsViewItem);
        tunnelRenderingMenuItems.put(TunnelRenderingType.TUNNEL_SPHERES, channelSpheresViewItem);
        tunnelRenderingMenuItems.put(TunnelRenderingType.TUNNEL_DETAILED_SURFACE, tunnelDetailedSurfaceItem);
        tunnelRenderingMenuItems.put(TunnelRenderingType.TUNNEL_CLUSTER_CENTERLINE, tunnelClusterCenterlineItem);
        tunnelRenderingMenuItems.put(AsymmetricRenderingType.TUNNEL_ASYMMETRIC, tunnelAsymmetricItem);
        
        // A check-box menu item toggles before its action fires, so isSelected() here is the new
        // state: true turns the type on and false turns it off.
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
        tunnelAsymmetricItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                changeTunnelRenderingStrategy(tunnelAsymmetricItem.isSelected(), AsymmetricRenderingType.TUNNEL_ASYMMETRIC);
            }
        });
        // A failed export is reported through the platform exception handler instead of being
        // thrown into the Swing event thread.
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
        // Opens the rename dialog for this tunnel.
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
        // Remove shares the close button's handler, so both follow the same selection and
        // merged-tunnel rules.
        removeMenuItem.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                closeButtonActionPerformed(evt);
            }
        });
        // Every visibility change of this tunnel, including one started by visibleSwitch, returns
        // here and updates the icon and the parent's mark.
        renderManager.addTunnelStateListener(tunnel, new RenderableChannelStateListener() {

            @Override
            public void visibleChanged(boolean visible) {
                updateVisible(visible);
            }
        });

        // The menu order of the first five types is fixed. The optional items are appended after
        // them.
        visualizationPopupMenu.add(channelDotsViewItem);
        visualizationPopupMenu.add(channelCenterlineViewItem);
        visualizationPopupMenu.add(channelPointsViewItem);        
        visualizationPopupMenu.add(channelSpheresViewItem);
        visualizationPopupMenu.add(tunnelDetailedSurfaceItem);
                                  
        // Pores get no asymmetric surface item.
        if (!tunnel.isPore()) {
            visualizationPopupMenu.add(tunnelAsymmetricItem);
        }

        // The cluster view combines all snapshots, so it is offered only when the parent's
        // structure is dynamic.
        if (parentTunnelSetPanel.getStructure().isDynamic()) {
            visualizationPopupMenu.add(tunnelClusterCenterlineItem);
        }

        // The right-click menu holds Export, then Rename, then Remove, with separators between
        // them.
        popupMenu.add(exportMenuItem);
        
        popupMenu.addSeparator();
        popupMenu.add(renameMenuItem);
        popupMenu.addSeparator();
        popupMenu.add(removeMenuItem);
        // Must come after the map is filled, because it first clears every mapped item and then
        // checks the types the render manager already reports for this tunnel.
        updateVisualizationMenu();
        
        // Listener registration comes last, so no callback can reach a half-built panel.
        init();
    }
    

    /**
     * Registers this row with the graph controller, the tunnel graph controller and the render
     * manager. Nothing in this class removes these registrations.
     */
    private void init() {
        graphController.addListener(this);
        tunnelGraphController.addListener(this);
        renderManager.addTunnelRenderingListener(this); 
    }
        
    /**
     * If this tunnel is active, the change applies to the whole active set; otherwise it applies
     * only to this tunnel. For example, with A and B active, enabling Spheres on B turns it on for
     * both, while enabling it on an inactive C affects only C.
     */
    private void changeTunnelRenderingStrategy(boolean state, RenderingType type) {
        if(state) { 
            if(tunnelController.isActive(tunnel)) {
                renderManager.activateTunnelRenderingType(tunnelController.getActiveTunnels(), type);
            } else {
                renderManager.activateTunnelRenderingType(tunnel, type);
            }
        } else {
            if(tunnelController.isActive(tunnel)) {
                renderManager.deactivateTunnelRenderingType(tunnelController.getActiveTunnels(), type);
            } else {
                renderManager.deactivateTunnelRenderingType(tunnel, type);
            }
        }
    }
    
    /**
     * The tooltip text comes from the tunnel controller and is set on the wrapper panel, so it
     * shows anywhere over the row. updateNameLabel calls this again after a rename.
     */
    private void refreshToolTip(){
        wrapperPanel.setToolTipText(tunnelController.getToolTipText(tunnel));
    }

    /**
     * Last visibility reported by the render manager. The parent uses it when marking aggregate
     * visibility.
     */
    public boolean getVisibility() {
        return visible;
    }

    /**
     * Reflects graph membership as reported by the graph listener callbacks.
     */
    public boolean isGraphOn() {
        return graphOn;
    }

    /**
     * The map cannot be changed through this view, but the menu items it returns can still be
     * checked or unchecked by the caller.
     */
    public Map<RenderingType, JMenuItem> getActiveChannelViewMenuItems() {
        return Collections.unmodifiableMap(tunnelRenderingMenuItems);
    }
    
    /**
     * Sets the uniform strategy and the given colour on this tunnel, or on every active tunnel
     * when this one is active. In that case the uniform strategy is also applied through the
     * controller first. This row's own swatch is not repainted here; refreshColorSwitch does that.
     */
    @Override
    public void applyColor(Color color) {
        // Fetches the uniform strategy by its type constant and display name. The same instance is
        // then assigned to each affected tunnel.
        ColoringStrategy uniform = tunnelColorController.getColoringStrategy(TunnelColorController.getDefault().UNIFORM_COLORING_TYPE, "Uniform color");
        if(tunnelController.isActive(tunnel)) {
            tunnelColorController.applyColoringStrategy(uniform);
            for(Tunnel t : tunnelController.getActiveTunnels()) {                    
                tunnelColorController.setColoringStrategy(uniform, t);
                tunnelColorController.setColor(t, TunnelColorController.getDefault().UNIFORM_COLORING_TYPE, t.getId(), color);
            }
        } else {
            tunnelColorController.setColoringStrategy(uniform, tunnel);
            tunnelColorController.setColor(tunnel, TunnelColorController.getDefault().UNIFORM_COLORING_TYPE, tunnel.getId(), color);
        }
        
        // Only the first tunnel of a result drives the parent's swatch. indexOf returns -1 when
        // the tunnel is not in the list, so the parent is left unchanged.
        if(tunnel.getTunnelResult().getTunnels().indexOf(tunnel) == 0) {
            parentTunnelSetPanel.setColorSwitchColor(color);
        }
    }
        
    /**
     * Reads the tunnel's current colour, paints the swatch with it and returns it, so a caller
     * such as the parent can reuse the value.
     */
    public Color refreshColorSwitch() {
        Color color = TunnelUtils.getColor(tunnel);
        colorSwitch.setBackground((java.awt.Color)color.toColor());
        return color;
    }

    /**
     * Changes only the colours of channelPanel and closeButton. The active selection itself is
     * owned by the tunnel controller.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        channelPanel.setBackground(selected ? Color.LIGHT_ORANGE_BACKGROUND : Color.LIGHT_GRAY);
        closeButton.setBackground(selected ? Color.LIGHT_ORANGE_BACKGROUND : Color.LIGHT_GRAY);
    }
    
    /**
     * Called only from the render manager's state listener. It updates the icon and tooltip, then
     * asks the parent to recompute its aggregate visibility mark.
     */
    private void updateVisible(boolean visible)
    {
        this.visible = visible;
        if(visible) {          
            visibleSwitch.setIcon(visibleIcon);
            visibleSwitch.setToolTipText("Hide");
        } else {
            visibleSwitch.setIcon(invisibleIcon);
            visibleSwitch.setToolTipText("Show");
        }
        
        parentTunnelSetPanel.markVisibility();
    }
    
    /**
     * Returns false without changing anything when the graph already shows a different structure.
     * Otherwise it adds the tunnel to, or removes it from, both graph controllers. graphOn changes
     * later, when their listeners report back.
     */
    public boolean showGraph(boolean visibility) {                
        if(!prepareGraph()) {
            return false;
        }
        
        // The graph window is opened only when turning the graph on from off. Adding a tunnel
        // whose graph is already on does not steal focus.
        if(!graphOn && visibility) {
            if(tunnelGraphController != null) {                  
                // Deferred until the window system is ready. The component is found by its
                // registered id, opened if needed and then activated.
                WindowManager.getDefault().invokeWhenUIReady(()->
                {
                    TopComponent tgtc = WindowManager.getDefault().findTopComponent("TunnelGraphTopComponent");
                    if(!tgtc.isOpened()) {
                        tgtc.open();
                    }
                    tgtc.requestActive(); 
                });   
            }
        }
        
        if(visibility) {
            if(tunnelGraphController != null) {
                tunnelGraphController.addTunnel(tunnel.getStructure(), tunnel);
            }
            graphController.addTunnel(tunnel);
        } else {
            if(tunnelGraphController != null) {
                tunnelGraphController.removeTunnel(tunnel);
            }
            graphController.removeTunnel(tunnel);
        }
        
        // The parent recomputes whether every row has its graph on and updates its own toggle.
        parentTunnelSetPanel.markGraphVisibility(parentTunnelSetPanel.hasAllGraphsOn());
        
        return true;
    }
    
    /**
     * Merges the first two tunnels of the active set, in the order its iterator yields them, so at
     * least two active tunnels are expected. isMergeAvailable checks for exactly two. On success
     * the result is refreshed with its stored parameters and a render refresh is requested.
     */
    private void mergeActionPerformed(ActionEvent evt) {
        List<Tunnel> tunnels = new ArrayList<>(tunnelController.getActiveTunnels());
        
        Tunnel mergedTunnel = TunnelMerger.merge(tunnels.get(0), tunnels.get(1));
        if(mergedTunnel != null) {
            Galrilor3Params params = tunnelController.getParams(tunnel.getTunnelResult());
            tunnelController.refreshTunnelResult(tunnel.getStructure(), tunnel.getTunnelResult(), params);
            RenderingRefresher.requestRefresh();
        }
    }
    
    /**
     * The default file name is the structure name, an underscore and the tunnel name with spaces
     * removed: structure "1abc" and tunnel "Tunnel 3" give "1abc_Tunnel3". Four filters are
     * offered, with PDB preselected. Nothing happens unless the user approves and the chosen
     * directory is writable.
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
        
        chooser.setFileFilter(pdbFilter);
        
        int returnVal = chooser.showDialog(this, "Export");
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            // The check is on the chooser's current directory, not on the selected file itself.
            if(chooser.getCurrentDirectory().isDirectory() && chooser.getCurrentDirectory().canWrite()){
              
                FileFilter filter = chooser.getFileFilter();
                File selectedFile = chooser.getSelectedFile();
                
                // The default extension follows the active filter: py, txt or stl for those
                // filters, and pdb for the PDB filter or any other choice such as "All files".
                String extension;
                if (filter.equals(pyMolFilter)) {
                    extension = "py";
                } else if (filter.equals(txtFilter)){
                    extension = "txt";
                } else if (filter.equals(stlFilter)) {
                      extension = "stl";
                } else {
                    extension = "pdb";                    
                }    
            
                // An extension is added only when the name has no dot at all. "out" with the TXT
                // filter becomes "out.txt", while "out.v2" is kept as it is.
                if(!selectedFile.getName().contains(".")) {
                    selectedFile = new File(selectedFile.getAbsoluteFile() + "." + extension);
                }
                
                // The export goes ahead only if this confirmation helper accepts the chosen file.
                if (FileUtilities.rewriteFileConfirm(selectedFile)) {
                    //set extension
                    filename = selectedFile.getAbsolutePath();
                    if (!selectedFile.getName().contains(".")) {
                        filename += "." + extension;
                    }
                
                    // Creates an empty file first if none exists, so the exporters open a file
                    // that already exists.
                    File file = new File(filename);
                    if (!file.exists()) {
                        file.createNewFile();
                    }

                    // The format is chosen by the file name first and the filter second, and the
                    // checks run in the order py, txt, stl, pdb. A name ending in ".txt" therefore
                    // uses the text exporter even when the PDB filter is active.
                    int currSnap = tunnel.getStructure().getCurrentKeyframe();
                    Exporter exporter = null;
                    // save to file
                    if (chooser.getSelectedFile().getName().contains(".py")||chooser.getFileFilter().equals(pyMolFilter)) {                            
                        // The script export writes only the snapshot at the structure's current
                        // keyframe.
                        exporter = new PyMolExporter(file);
                        ((PyMolExporter)exporter).exportChannel(tunnel.getTunnelSnapshotById(currSnap));
                    } 
                    else if(chooser.getSelectedFile().getName().contains(".txt")||chooser.getFileFilter().equals(txtFilter)) {
                        // The text export is static. It uses the parent result's included items
                        // and the position of its binding site.
                        exporter = new TXTExporter(file);
                        TunnelResult result = parentTunnelSetPanel.getTunnelResult();
                        ((TXTExporter)exporter).exportStatic(tunnel, tunnel.getStructure(), result.getIncludedItems(), result.getBindingSite().getPosition());
                    }
                    else if(chooser.getSelectedFile().getName().contains(".stl")||chooser.getFileFilter().equals(stlFilter)) {
                        // The STL path always uses the spheres of the first snapshot. It asks for
                        // a scale in a modal dialog and writes only when that dialog returns 1.
                        List<Vector4f> spheres = tunnel.getTunnelSnapshots().get(0).getSpheres();
                        STLStructureExporterDlg dlg = new STLStructureExporterDlg(null, true);
                        dlg.setVisible(true);
                        if(dlg.getDialogResult() == 1) {
                            Functions.exportTunnelSurfaceToSTL(file, tunnel.getStructure(), spheres, dlg.getScale());
                        }
                    }
                    else if(chooser.getSelectedFile().getName().contains(".pdb")||chooser.getFileFilter().equals(pdbFilter)) {                            
                        exporter = new PDBTunnelExporter(file);
                        ((PDBTunnelExporter)exporter).saveToFile(tunnel);
                    }

                    // Only the exporter objects are closed here. The STL path writes through
                    // Functions and leaves exporter null.
                    if(exporter != null) {
                        exporter.close();
                    }
                }            
            }           
        }        
    }
    
    /**
     * Compares names without regard to case against every tunnel in the result, this one included.
     * Keeping the current name, or changing only its case, therefore also returns false.
     */
    private boolean isValidTunnelName(String name) {
        for (Tunnel t : tunnel.getTunnelResult().getTunnels()) {
            if (t.getName().toLowerCase().equals(name.toLowerCase())) {
                return false;
            }
        }
        return true;
    }

    /**
     * The dialog always shows snapshot 0 of the tunnel, whatever keyframe is current.
     */
    private void propertiesActionPerformed(ActionEvent evt) {
        ChannelInfoDialog dialog = new ChannelInfoDialog(WindowManager.getDefault().getMainWindow(), parentTunnelSetPanel.getStructure());
        dialog.setChannel(tunnel.getTunnelSnapshotById(0));
        
        dialog.setVisible(true);
    }
    
    /**
     * A return status of 1 means the user confirmed. A unique name is stored and an
     * active-tunnels-changed event is fired; this class's handler for that event calls
     * updateNameLabel. A duplicate name shows a warning instead and leaves the tunnel unchanged.
     */
    private void renameActionPerformed(ActionEvent evt) {                
        RenameDialog dialog = new RenameDialog(WindowManager.getDefault().getMainWindow(), true, "Rename Channel", "resources/rename.png", "New name:");           
        dialog.setText(tunnel.getName());
        dialog.setVisible(true);

        if(dialog.getReturnStatus() == 1) {
            if(isValidTunnelName(dialog.getText())) {
                tunnel.setName(dialog.getText());                    
                tunnelController.fireActiveTunnelsChangedEvent(tunnel.getTunnelResult(), tunnel);                
            } else {
                Dialogs.tunnelWithTheSameNameAlreadyExists(dialog.getText());
            }
        }
    }   
    
    /**
     * Shows getName(), not toString() as the constructor does, and refreshes the tooltip so it
     * matches the new name.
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

        // Layout from the outside in: this panel wraps wrapperPanel, which wraps channelPanel,
        // which holds the row's labels and buttons.
        wrapperPanel = new javax.swing.JPanel();
        channelPanel = new javax.swing.JPanel();
        closeButton = new javax.swing.JButton();
        nameLabel = new javax.swing.JLabel();
        visibleSwitch = new javax.swing.JLabel();
        treeLabel = new javax.swing.JLabel();
        colorSwitch = new javax.swing.JPanel();
        visualizationButton = new javax.swing.JLabel();
        tunnelGraphSwitch = new javax.swing.JLabel();

        // The one-pixel empty top border leaves a gap between stacked rows.
        setBackground(new java.awt.Color(255, 255, 255));
        setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 0, 0, 0));

        wrapperPanel.setBackground(Color.LIGHT_GRAY);

        wrapperPanel.setBorder(javax.swing.BorderFactory.createLineBorder(Color.LIGHT_GRAY));
        // Mouse presses on the wrapper drive both selection (left button) and the context menu
        // (right button).
        wrapperPanel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                wrapperPanelMousePressed(evt);
            }
        });

        channelPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(2, 7, 2, 2));

        // The close button is fixed at 17x17 pixels, so the layout never stretches it.
        closeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/close.png"))); // NOI18N
        closeButton.setToolTipText(org.openide.util.NbBundle.getMessage(TunnelPanel.class, "TunnelPanel.closeButton.toolTipText")); // NOI18N
        closeButton.setMaximumSize(new java.awt.Dimension(17, 17));
        closeButton.setMinimumSize(new java.awt.Dimension(17, 17));
        closeButton.setPreferredSize(new java.awt.Dimension(17, 17));
        closeButton.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        closeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                closeButtonActionPerformed(evt);
            }
        });

        // Font style 2 is italic in AWT.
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

        // Font style 1 is bold in AWT.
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
        // The swatch reacts to mouseClicked, unlike the wrapper and visibility labels, which react
        // to mousePressed. A drag that ends off the swatch therefore opens no chooser.
        colorSwitch.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                colorSwitchMouseClicked(evt);
            }
        });

        // Gives the swatch an 11-pixel inner area inside its 13-pixel preferred size.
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
        tunnelGraphSwitch.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tunnelGraphSwitchMouseClicked(evt);
            }
        });

        // Horizontal order: tree icon, name (the only part that grows), a flexible gap,
        // visualization button, swatch, graph toggle, visibility toggle, close button.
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
        // Every child is centred vertically within the row.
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

        // The wrapper lets channelPanel fill its width but keeps it at its preferred height.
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

        // This panel stretches the wrapper horizontally and keeps its preferred height, so rows
        // stack at a fixed height.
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
     * Gathers the tunnels to remove in a map keyed by priority, which also removes duplicates. An
     * active tunnel takes every active tunnel of the same result with it. When all of the parent's
     * channels are active, the whole result is removed through the controller first. After that,
     * merged tunnels are handled, and the collected tunnels are finally removed one by one.
     */
    private void closeButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_closeButtonActionPerformed
        Map<Integer, Tunnel> tunnelsToRemove = new HashMap<>();
        if(tunnelController.getActiveTunnelCount() > 0 && 
           tunnelController.isActive(tunnel)) {
            if(parentTunnelSetPanel.hasAllChannelsActive()) {
                tunnelController.removeTunnelResult(
                    parentTunnelSetPanel.getStructure(),
                    parentTunnelSetPanel.getTunnelResult()
                );                               
            }
            // Iterates a copy of the active set. Active tunnels belonging to other results are
            // skipped.
            List<Tunnel> tunnels = new ArrayList<>(tunnelController.getActiveTunnels());
            for (int i=tunnels.size()-1; i>=0; --i) {
                Tunnel t = tunnels.get(i);
                if(tunnel.getTunnelResult().equals(t.getTunnelResult())) {
                    tunnelsToRemove.put(t.getPriority(), t);
                }
            }
        } else {
            tunnelsToRemove.put(tunnel.getPriority(), tunnel);
        }
        
        // Handles each merged tunnel whose source priorities are queued. For merged M built from
        // priorities 2 and 5, removing 2 asks once. On yes, M is queued, and 5, if also queued,
        // stays without another prompt. On no, 2 is dropped from the queue and remove stays false,
        // so a queued 5 asks again.
        for(Tunnel merged : tunnel.getTunnelResult().getMergedTunnels()) {
            boolean remove = false;
            for(Integer priority : merged.getMergedTunnelsPriorities()) {
                if(tunnelsToRemove.containsKey(priority)) {
                    if(remove == false) {
                        if(Dialogs.removeMergedTunnelConfirmation(tunnel.getTunnelResult().getTunnelByPriority(priority).toString(), merged.toString())) {
                            tunnelsToRemove.put(merged.getPriority(), merged);
                            remove = true;
                        } else {
                            tunnelsToRemove.remove(priority);
                        }
                    } else {
                        tunnelsToRemove.put(merged.getPriority(), merged);
                    }            
                }
            }
        }
        
        // Removal happens only after every confirmation has been answered, so cancelling a prompt
        // removes nothing it covered.
        for(Tunnel t : tunnelsToRemove.values()) {
            tunnelController.removeTunnel(parentTunnelSetPanel.getStructure(), parentTunnelSetPanel.getTunnelResult(), t);
        }
        
    }//GEN-LAST:event_closeButtonActionPerformed

    /**
     * Left click on an unselected row: Ctrl adds it to the selection, Shift adds the range from
     * getTunnelsToActivate (nothing when that is null), and a plain click makes it the only active
     * tunnel. On a selected row, a plain click with several active tunnels narrows the selection
     * to it; otherwise the click deselects it.
     */
    private void wrapperPanelMousePressed(MouseEvent evt) {//GEN-FIRST:event_wrapperPanelMousePressed
      if (evt.getButton() == MouseEvent.BUTTON1) {
            if(!selected) {
                if(evt.isControlDown()) {
                    tunnelController.addActiveTunnel(tunnel);
                } else if(evt.isShiftDown()) {
                    List<Tunnel> tunnelsToActivate = tunnelController.getTunnelsToActivate(tunnel);
                    if(tunnelsToActivate != null) {
                        tunnelController.addActiveTunnels(tunnelsToActivate);
                    }
                } else {
                    tunnelController.setActiveTunnel(tunnel);
                }
            } else {
                if(tunnelController.getActiveTunnelCount() > 1 && !evt.isControlDown()) {
                    tunnelController.setActiveTunnel(tunnel);
                } else {
                    tunnelController.removeActiveTunnel(tunnel);
                }
            }
        } else if (evt.getButton() == MouseEvent.BUTTON3) {            
            // A null or empty message means merging is allowed; any other text disables the item
            // and becomes its tooltip.
            final String tooltipMessage = isMergeAvailable();
            if (tooltipMessage == null || tooltipMessage.isEmpty()) {
                mergeMenuItem.setEnabled(true);
            } else {
                mergeMenuItem.setEnabled(false);
                mergeMenuItem.setToolTipText(tooltipMessage);
            }
            
            popupMenu.show(this, evt.getX(), evt.getY());
        }
    }//GEN-LAST:event_wrapperPanelMousePressed

    /**
     * The new state is the inverse of this row's visible flag, applied to every active tunnel or
     * just this one. The icon is not changed here; it updates when the render manager reports back
     * through the state listener.
     */
    private void visibleSwitchMousePressed(MouseEvent evt) {//GEN-FIRST:event_visibleSwitchMousePressed
        if (evt.getButton() == MouseEvent.BUTTON1) {
            boolean state = !visible;
            if(tunnelController.isActive(tunnel)) {
                for(Tunnel t : tunnelController.getActiveTunnels()) {
                    renderManager.setRenderableTunnelVisible(t, state);
                }
            } else {
                renderManager.setRenderableTunnelVisible(tunnel, state);
            }
        }
    }//GEN-LAST:event_visibleSwitchMousePressed

    /**
     * The chooser opens with the swatch's current colour. A return status of 1 means a colour was
     * picked.
     */
    private void colorSwitchMouseClicked(MouseEvent evt) {//GEN-FIRST:event_colorSwitchMouseClicked
        if (evt.getButton() == MouseEvent.BUTTON1) {
            ColorChooser dialog = new ColorChooser("Set color for " + tunnel.toString(), this, colorSwitch.getBackground());
            dialog.setVisible(true);
            
            if (dialog.getReturnStatus() == 1) {
                // For an active tunnel, each active tunnel's own row is looked up through the
                // structure window, and applyColor is called on that row. Each row then updates
                // its parent's swatch when it is first in its result.
                if(tunnelController.isActive(tunnel)) {
                    StructureTopComponent tc = (StructureTopComponent)WindowManager.getDefault().findTopComponent("StructureTopComponent");
                    for(Tunnel t : tunnelController.getActiveTunnels()) {                        
                        TunnelPanel tp = tc.getStructurePanel(t.getStructure()).getTunnelResultPanel(t.getTunnelResult()).getTunnelPanel(t);
                        tp.applyColor(dialog.getColor());
                    }
                } else {
                    applyColor(dialog.getColor());
                }
            }
        }
    }//GEN-LAST:event_colorSwitchMouseClicked

    /**
     * Shows the menu at the click point relative to the button and darkens this row's border.
     * Nothing here resets the border when the menu closes.
     */
    private void visualizationButtonMousePressed(MouseEvent evt) {//GEN-FIRST:event_visualizationButtonMousePressed
        if(evt.getButton() == MouseEvent.BUTTON1) {
            visualizationPopupMenu.show(visualizationButton, evt.getX(), evt.getY());
            highlightPanel();
        }
    }//GEN-LAST:event_visualizationButtonMousePressed

    /**
     * The new state comes from this row's graphOn. Active tunnels of the same structure are
     * toggled through their own rows. Of the active tunnels from other structures, only the last
     * one found is kept, and it is toggled after the loop.
     */
    private void tunnelGraphSwitchMouseClicked(MouseEvent evt) {//GEN-FIRST:event_tunnelGraphSwitchMouseClicked
         if(evt.getButton() == MouseEvent.BUTTON1) {
             boolean state = !graphOn;
             if(tunnelController.isActive(tunnel)) {
                 StructureTopComponent tc = (StructureTopComponent)WindowManager.getDefault().findTopComponent("StructureTopComponent");
                 Tunnel foreignTunnel = null;
                 for(Tunnel t : tunnelController.getActiveTunnels()) {
                     if(t.getStructure() == tunnel.getStructure()) {
                        TunnelPanel tp = tc.getStructurePanel(t.getStructure()).getTunnelResultPanel(t.getTunnelResult()).getTunnelPanel(t);
                        tp.showGraph(state);
                     } else {
                         foreignTunnel = t;
                     }
                 }
                 
                 if(foreignTunnel != null) {
                     TunnelPanel ftp = tc.getStructurePanel(foreignTunnel.getStructure()).getTunnelResultPanel(foreignTunnel.getTunnelResult()).getTunnelPanel(foreignTunnel);
                     ftp.showGraph(state);
                 }
             } else {
                 showGraph(state);
             }
            
        }
    }//GEN-LAST:event_tunnelGraphSwitchMouseClicked

    /**
     * Switches the wrapper border between dark grey (highlighted) and light grey (normal), keeping
     * it one pixel wide.
     */
    public void toggleBorderHighlight(boolean highlight) {
        if(highlight) {
            wrapperPanel.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY,1));
        } else {
            wrapperPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY,1));
        }        
    }
    
    private void highlightPanel() {
        toggleBorderHighlight(true);
    }
    
    /**
     * Graph-controller callback. The icon follows membership no matter who added the tunnel.
     */
    @Override
    public void tunnelsAddedToGraph(List<Tunnel> tunnels) {
        if(tunnels.contains(tunnel)) {
            setGraphIconEnabled(true);
        }
    }

    /**
     * Graph-controller callback. It clears the graph icon when this tunnel leaves the graph.
     */
    @Override
    public void tunnelsRemovedFromGraph(List<Tunnel> tunnels) {
        if(tunnels.contains(tunnel)) {
            setGraphIconEnabled(false);
        }
    }    
    
    /**
     * A null current structure means the tunnel graph is empty, which is allowed. A different
     * structure shows a tip and blocks the change.
     */
    private boolean prepareGraph() {
        Structure structure = tunnelGraphController.getCurrentStruture();
        if (structure != null
                && structure != parentTunnelSetPanel.getStructure()) {
            JOptionPane.showMessageDialog(null, "Tip: For comparsion of tunnels from different structures use the Freeze button.",
                    "Information", JOptionPane.INFORMATION_MESSAGE);
            return false;
        }
        
        return true;
    }
        
    /**
     * The only place graphOn is written. It is reached from the listener callbacks, so the flag
     * follows what the graph controllers report.
     */
    private void setGraphIconEnabled(boolean enable) {
        tunnelGraphSwitch.setIcon(enable ? graphOnIcon : graphOffIcon);
        tunnelGraphSwitch.setToolTipText(enable ? "Hide tunnel graph" : "Show tunnel graph");
        parentTunnelSetPanel.markGraphVisibility(parentTunnelSetPanel.hasAllGraphsOn());
        graphOn = enable;
    }
    
    /**
     * Clears every check box, then checks those whose types the render manager lists for this
     * tunnel. Types with no menu item are ignored.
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
     * Adds a check without clearing the others, since several rendering types can be active at
     * once.
     */
    @Override
    public void tunnelRenderingTypeActivated(Collection<Tunnel> tunnels, RenderingType type) {
        if (tunnelRenderingMenuItems.containsKey(type) && tunnels.contains(tunnel)) {
            tunnelRenderingMenuItems.get(type).setSelected(true);
        }
    }

    /**
     * Unchecks every mapped item. It is used when a single type replaces all others.
     */
    private void deactivateAllTunnelRenderingMenuItems() {
        for (RenderingType renderingType : tunnelRenderingMenuItems.keySet()) {
            tunnelRenderingMenuItems.get(renderingType).setSelected(false);
        }
    }

    /**
     * A type that is set, rather than activated, is exclusive: every other check is cleared and
     * only this one stays checked.
     */
    @Override
    public void tunnelRenderingTypeSet(Collection<Tunnel> tunnels, RenderingType type) {
        if (tunnelRenderingMenuItems.containsKey(type) && tunnels.contains(tunnel)) {
            deactivateAllTunnelRenderingMenuItems();
            tunnelRenderingMenuItems.get(type).setSelected(true);
        }
    }

    /**
     * Unchecks the item for the given type when this tunnel is among the affected tunnels.
     */
    @Override
    public void tunnelRenderingTypeDeactivated(Collection<Tunnel> tunnels, RenderingType type) {
        if (tunnelRenderingMenuItems.containsKey(type) && tunnels.contains(tunnel)) {
            tunnelRenderingMenuItems.get(type).setSelected(false);
        }
    }

    /**
     * No action is needed here; the per-type callbacks above keep the check boxes in sync.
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
 * Tunnel-graph callback. Tunnels are matched by identity, not by equals.
 */
@Override
    public void tunnelAdded(GraphTunnelEvent event) {
        if(event.getTunnel() == tunnel) {
            setGraphIconEnabled(true);
        }
    }

    /**
     * Tunnel-graph callback. It turns the graph icon off when this exact tunnel is removed.
     */
    @Override
    public void tunnelRemoved(GraphTunnelEvent event) {
        if(event.getTunnel() == tunnel) {
            setGraphIconEnabled(false);
        }
    }

    /**
     * Changes to a tunnel already in the graph do not affect this row.
     */
    @Override
    public void tunnelChanged(GraphTunnelEvent event) {        
    }

    /**
     * Result-level and removal events need no action from a single row.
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
     * Re-reads whether this tunnel is active and refreshes the label and tooltip, which also picks
     * up a rename that fired this event.
     */
    @Override
    public void activeTunnelsChanged(TunnelEvent e) {
        setSelected(tunnelController.isActive(tunnel));
        updateNameLabel();
    }

    /**
     * Changes to the set of active tunnel results do not affect this row.
     */
    @Override
    public void activeTunnelSetsChanged() {     

    }

    /**
     * The checks run in order: any merged tunnel in the selection, then tunnels from more than one
     * result, then a count other than two. For example, one merged and one plain tunnel gives the
     * first message, and an empty selection gives the count message. An empty string means merging
     * is allowed.
     */
    public String isMergeAvailable() {
        Set<TunnelResult> results = new HashSet<>();
        Set<Tunnel> tunnels = tunnelController.getActiveTunnels();
        for(Tunnel t : tunnels) {
            results.add(t.getTunnelResult());
        }

        for(Tunnel t : tunnels) {
            if(t.isMerged()) {
                return "Tunnels cannot be merged! A tunnel created by merging cannot be merged again.";
            }
        }
        
        if (results.size() > 1) {            
            return "Tunnels cannot be merged! Only tunnels from within one set can be merged.";
        } else if (tunnels.size() != 2) {
            return "You have to select exactly two tunnels.";
        }
        
        return "";
    }
    
    /**
     * No action is needed when a tunnel result is refreshed.
     */
    @Override
    public void refreshTunnelResultEvent(TunnelEvent e) {}
       
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel channelPanel;
    private javax.swing.JButton closeButton;
    /**
     * Swatch panel. Its background holds the displayed colour, and that background is also the
     * chooser's starting colour.
     */
    private javax.swing.JPanel colorSwitch;
    private javax.swing.JLabel nameLabel;
    private javax.swing.JLabel treeLabel;
    /**
     * Graph toggle label. Its icon and tooltip change only in setGraphIconEnabled.
     */
    private javax.swing.JLabel tunnelGraphSwitch;
    /**
     * Visibility toggle label. Its icon and tooltip change only in updateVisible.
     */
    private javax.swing.JLabel visibleSwitch;
    private javax.swing.JLabel visualizationButton;
    private javax.swing.JPanel wrapperPanel;
    // End of variables declaration//GEN-END:variables

}
