/*
 * Builds the list row for one loaded structure. The row is a header strip with name, zoom,
 * visualization, colors, symmetry, lock, visibility and close controls, and below it one
 * TunnelResultPanel per tunnel result of that structure. Handlers send requests to the structure,
 * selection, tunnel, render and filter services taken from the NetBeans Lookup. Many actions cover
 * every active structure when this one is among them, and this structure alone otherwise. The row
 * then reflects service state through its StructureListener and StructureRenderingListener
 * callbacks, and refreshes its popup enablement from the active set each time the popup opens.
 */
package cz.galrilor.gui.structure;

import com.altanor.caverapi.galrilor3.api.Galrilor3Params;
import com.altanor.color.Color;
import com.altanor.color.gui.ColorTopComponent;
import com.altanor.configuration.Configuration;
import com.altanor.core.gui.dialog.Dialogs;
import com.altanor.core.utilities.file.FileUtilities;
import com.altanor.loader.ExportManager;
import com.altanor.loader.exception.StructureExportException;
import com.altanor.loader.fasta.FASTAStructureExporter;
import com.altanor.loader.pdb.PDBStructureFileFilter;
import com.altanor.loader.stl.STLStructureExporterDlg;
import com.altanor.sites.Site;
import com.altanor.sites.SiteSource;
import com.altanor.structure.Structure;
import com.altanor.structure.color.StructureColorController;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.io.TunnelImporter;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;

import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.controller.settings.SettingsController;
import cz.galrilor.gui.functions.Functions;
import cz.galrilor.gui.structure.algorithm.hydrogen.TitratableResiduesConfigurationDialog;
import cz.galrilor.gui.tunnel.TunnelResultPanel;
import cz.galrilor.gui.utilities.GUIUtils;
import cz.galrilor.gui.utilities.RenameDialog;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingType;
import cz.galrilor.renderer.StructureRenderingEvent;
import cz.galrilor.renderer.StructureRenderingListener;
import cz.galrilor.renderer.StructureRenderingType;
import cz.galrilor.renderer.filter.AtomFilter;
import cz.galrilor.renderer.filter.StructureFilterManager;
import cz.galrilor.renderer.util.CenteringUtils;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.openide.util.Exceptions;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

/**
 * Registers itself with the structure controller in the constructor and with the render manager in
 * init, so it receives name, visibility, lock and rendering-type changes for its structure.
 */
public final class StructurePanel extends JPanel implements StructureListener, StructureRenderingListener {

    /**
     * Service references are looked up once in the constructor and shared by every handler below;
     * handlers that look up their own copies (settings, tunnel controller, configuration) do so on
     * each action.
     */
    private StructureController structureController;
    private SelectionController selectionController;
    private TunnelController tunnelController;
    private RenderManager renderManager;
    private StructureFilterManager filterManager;
    private Configuration configuration;
    private StructureTopComponent structureTopComponent;
    /**
     * The one structure this row represents; callbacks compare incoming events against it by
     * identity (==), not equals.
     */
    private final Structure structure;
    /**
     * Links each rendering type that has a check item to that item, so the rendering callbacks can
     * tick or untick the right check box. Types without an entry, such as STRUCTURE_POINTS_NOBONDS
     * or the PATCH variants, are ignored by those callbacks.
     */
    private Map<RenderingType, JMenuItem> activeStructureViewMenuItems;
    /**
     * One TunnelResultPanel per tunnel result. Each panel is also added as a child component of
     * this row, so map and children must be changed together; refreshTunnelSetPanels and
     * removeTunnelResultPanel do both.
     */
    private Map<TunnelResult, TunnelResultPanel> tunnelResultPanels;
    /**
     * Mirrors whether the row is drawn highlighted by select() or deselect();
     * wrapperPanelMousePressed branches on it to choose between adding and removing this structure
     * from the active set.
     */
    private boolean selected;
    /**
     * Cached visibility of the rendered structure, refreshed by structureVisibilityChanged; the
     * visibility switch toggles from this value rather than asking the render manager.
     */
    private boolean visible;
    /**
     * Current symmetry state shown by the switch; starts true only when the structure reports more
     * than one symmetry copy.
     */
    private boolean symmetry;
    /**
     * Cached transformation lock of the rendered structure, refreshed by structureStateChanged and
     * read by the lock switch to compute the next state.
     */
    private boolean locked;
    private JPopupMenu popupMenu;
    private JCheckBoxMenuItem labelsMenuItem;
    private JCheckBoxMenuItem gizmoMenuItem;
    private JMenuItem zoomMenuItem;
    private JMenu hydrogensSubmenu;
    private JMenu tunnelsSubmenu;
    private JMenu exportSubmenu;
    private JMenu selectionSubmenu;
    private JMenu removeSubmenu;
    private JMenuItem alignmentMenuItem;
    private JMenuItem measurementMenuItem;
    private JMenuItem aminoAcidsSelectionMenuItem;
    private JMenuItem backboneSelectionMenuItem;
    private JMenuItem benzensSelectionMenuItem;
    private JMenuItem waterSelectionMenuItem;
    private JMenuItem ligandSelectionMenuItem;
    private JMenuItem donorsSelectionMenuItem;
    private JMenuItem acceptorsSelectionMenuItem;
    private JMenuItem propertiesMenuItem;
    private JMenuItem remarksMenuItem;
    private JMenuItem renameMenuItem;
    private JMenuItem removeStructureMenuItem;
    private JPopupMenu visualizationPopupMenu;
    private JCheckBoxMenuItem structurePointsViewItem;
    private JCheckBoxMenuItem structureDotsViewItem;
    private JCheckBoxMenuItem structureLinesViewItem;
    private JCheckBoxMenuItem structureAtraceViewItem;
    private JCheckBoxMenuItem structureSticksViewItem;
    private JCheckBoxMenuItem structureBsticksViewItem;
    private JCheckBoxMenuItem structureVDWViewItem;
    private JCheckBoxMenuItem structureSSViewItem;
    private JCheckBoxMenuItem structureSurfaceViewItem;
    private JMenuItem hydrogenComputationMenuItem;
    private JMenuItem titrableResiduesProtonationMenuItem;
    private JMenuItem removeHydrogensMenuItem;
    private JMenuItem removeWaterResiduesMenuItem;
    private JMenuItem computeTunnelsMenuItem;
    private JMenuItem importTunnelsMenuItem;
    private JMenuItem importGalrilor3OutputMenuItem;
    private JMenuItem removeTunnelsMenuItem;
    private JMenuItem removeLigandsMenuItem;
    private JMenuItem exportPDBMenuItem;
    private JMenuItem exportFASTAMenuItem;
    private JMenuItem exportSTLMenuItem;
    private JMenuItem exportPLYMenuItem;
    private JMenuItem exportOBJMenuItem;
    private JMenuItem exportTrajectoryToPDBMenuItem;
    private JMenuItem exportPositionsMenuItem;
    private JMenu showSubmenu;
    private JCheckBoxMenuItem showAminoAcidsItem;
    private JCheckBoxMenuItem showHydrogensItem;
    private JCheckBoxMenuItem showWatersItem;
    private JCheckBoxMenuItem showLigandsItem;
    private JMenu toolsSubMenu;
    private JMenuItem refresResidueSequenceNumbers;

    /**
     * Classpath resource paths; the icons built from them below are loaded once per row when the
     * instance is created.
     */
    static final String VISIBLE_ICON_PATH = "/resources/visible.png";
    static final String INVISIBLE_ICON_PATH = "/resources/invisible.png";
    static final String LOCKED_ICON_PATH = "/resources/locked.png";
    static final String UNLOCKED_ICON_PATH = "/resources/unlocked.png";
    static final String SYMMETRY_ENABLED_ICON_PATH = "/resources/symmetry_on.png";
    static final String SYMMETRY_DISABLED_ICON_PATH = "/resources/symmetry_off.png";
    
    static final String STRUCTURE_POINTS_ICON_PATH = "/resources/structure_points.png";
    static final String STRUCTURE_DOTS_ICON_PATH = "/resources/structure_dots.png";
    static final String STRUCTURE_LINES_ICON_PATH = "/resources/structure_lines.png";
    static final String STRUCTURE_ATRACE_ICON_PATH = "/resources/structure_atrace.png";
    static final String STRUCTURE_STICKS_ICON_PATH = "/resources/structure_sticks.png";
    static final String STRUCTURE_BSTICKS_ICON_PATH = "/resources/structure_bsticks.png";
    static final String STRUCTURE_VDW_ICON_PATH = "/resources/structure_vdw.png";
    static final String STRUCTURE_SS_ICON_PATH = "/resources/structure_ss.png";
    static final String STRUCTURE_SURFACE_ICON_PATH = "/resources/structure_surface.png";
    
    static final String COMPUTE_TUNNELS_ICON_PATH = "/resources/tunnel_computation.png";
    static final String ALIGNMENT_ICON_PATH = "/resources/alignment.png";
    static final String MEASUREMENT_ICON_PATH = "/resources/measurement.png";
    static final String PROPERTIES_ICON_PATH = "/resources/properties.png";
    static final String REMARKS_ICON_PATH = "/resources/remarks.png";
    static final String RENAME_ICON_PATH = "/resources/rename.png";
    static final String ZOOM_ICON_PATH = "/resources/zoom.png";
    
    /**
     * Both icons of each toggle are preloaded so the update methods only swap references when the
     * state flips.
     */
    private final Icon visibleIcon = new ImageIcon(getClass().getResource(VISIBLE_ICON_PATH));
    private final Icon invisibleIcon = new ImageIcon(getClass().getResource(INVISIBLE_ICON_PATH));
    private final Icon lockedIcon = new ImageIcon(getClass().getResource(LOCKED_ICON_PATH));
    private final Icon unlockedIcon = new ImageIcon(getClass().getResource(UNLOCKED_ICON_PATH));
    private final Icon symmetryEnabledIcon = new ImageIcon(getClass().getResource(SYMMETRY_ENABLED_ICON_PATH));
    private final Icon symmetryDisabledIcon = new ImageIcon(getClass().getResource(SYMMETRY_DISABLED_ICON_PATH));
    private JButton closeButton;
    private JLabel colorsButton;
    private JLabel lockedSwitch;
    private JLabel nameLabel;
    private JPanel structurePanel;
    private JLabel symmetrySwitch;
    private JLabel visibleSwitch;
    private JLabel visualizationButton;
    private JPanel wrapperPanel;
    private JLabel zoomButton;

    /**
     * Builds the whole row. Order matters: components first, then services and state, then menus
     * and their handlers, and finally listener registration and panels for tunnel results that
     * already exist.
     */
    public StructurePanel(StructureTopComponent parent, final Structure structure) {
        
        // Must run first, since the following steps call setEnabled, setIcon and setText on labels
        // that initComponents creates.
        initComponents();

        structureController = (StructureController) Lookup.getDefault().lookup(StructureController.class);
        selectionController = (SelectionController) Lookup.getDefault().lookup(SelectionController.class);
        tunnelController = (TunnelController) Lookup.getDefault().lookup(TunnelController.class);
        renderManager = (RenderManager) Lookup.getDefault().lookup(RenderManager.class);
        filterManager = (StructureFilterManager) Lookup.getDefault().lookup(StructureFilterManager.class);
        configuration = (Configuration) Lookup.getDefault().lookup(Configuration.class);
        this.structure = structure;

        this.structureTopComponent = parent;

        activeStructureViewMenuItems = new HashMap<>();
        tunnelResultPanels = new HashMap<>();
        // Initial guesses for the switch icons; the render manager callbacks overwrite them once
        // visibility or lock change for this structure.
        visible = true;
        locked = false;
        // Example: a symmetry count of 1 gives false, so the switch is disabled and shows the
        // disabled icon; a count of 3 gives true with the switch enabled.
        symmetry = structure.getSymmetryCount() > 1;
        symmetrySwitch.setEnabled(symmetry);
        // Called after setEnabled because it replaces the tooltip with "Structure has no symmetry"
        // when the switch is disabled.
        updateSymmetrySwitch(symmetry);
        refreshTitle();
        
        // From here on structureChanged keeps the title in step with renames of this structure.
        structureController.addStructureListener(this);
        visibleSwitch.setToolTipText("Hide");
        lockedSwitch.setToolTipText("Lock for zoom and rotation");
        
        // Menu items are created here, but their order in the popup is fixed by the add calls
        // further down, not by this creation order.
        popupMenu = new JPopupMenu();
        aminoAcidsSelectionMenuItem = new JMenuItem("Amino Acids");
        backboneSelectionMenuItem = new JMenuItem("Backbone");
        benzensSelectionMenuItem = new JMenuItem("Benzens");
        waterSelectionMenuItem = new JMenuItem("Waters");
        ligandSelectionMenuItem = new JMenuItem("Ligands");
        donorsSelectionMenuItem = new JMenuItem("Donors");
        acceptorsSelectionMenuItem = new JMenuItem("Acceptors");
        alignmentMenuItem = new JMenuItem("Align With...", new ImageIcon(getClass().getResource("/resources/alignment.png")));
        measurementMenuItem = new JMenuItem("Measure...", new ImageIcon(getClass().getResource("/resources/measurement.png")));
        propertiesMenuItem = new JMenuItem("Properties...", new ImageIcon(getClass().getResource("/resources/properties.png")));
        remarksMenuItem = new JMenuItem("View Remarks...", new ImageIcon(getClass().getResource("/resources/remarks.png")));
        renameMenuItem = new JMenuItem("Rename...", new ImageIcon(getClass().getResource("/resources/rename.png")));
        selectionSubmenu = new JMenu("Select");
        removeSubmenu = new JMenu("Remove");
        removeStructureMenuItem = new JMenuItem("Structure");
        removeHydrogensMenuItem = new JMenuItem("Hydrogens");
        removeWaterResiduesMenuItem = new JMenuItem("Waters");
        removeTunnelsMenuItem = new JMenuItem("All Tunnels");
        removeLigandsMenuItem = new JMenuItem("Ligands...");
        labelsMenuItem = new JCheckBoxMenuItem("Show Labels");
        gizmoMenuItem = new JCheckBoxMenuItem("Show Gizmo");
        zoomMenuItem = new JMenuItem("Zoom to Structure", new ImageIcon(getClass().getResource("/resources/zoom.png")));
        hydrogensSubmenu = new JMenu("Hydrogen Computation");
        hydrogenComputationMenuItem = new JMenuItem("Compute Hydrogens");
        titrableResiduesProtonationMenuItem = new JMenuItem("Configure Protonation of Titratable Residues...");
        tunnelsSubmenu = new JMenu("Tunnel Computation");
        computeTunnelsMenuItem = new JMenuItem("Compute Tunnels...", new ImageIcon(getClass().getResource("/resources/tunnel_computation.png")));
        importTunnelsMenuItem = new JMenuItem("Import Tunnels...");
        importGalrilor3OutputMenuItem = new JMenuItem("Import Galrilor 3 Outputs...");
        exportSubmenu = new JMenu("Export");
        exportPDBMenuItem = new JMenuItem("Export to PDB...");
        exportFASTAMenuItem = new JMenuItem("Export to FASTA...");
        exportSTLMenuItem = new JMenuItem("Export to STL...");
        exportOBJMenuItem = new JMenuItem("Export to OBJ...");
        exportPLYMenuItem = new JMenuItem("Export to PLY...");
        exportTrajectoryToPDBMenuItem = new JMenuItem("Export Trajectory to PDB...");
        exportPositionsMenuItem = new JMenuItem("Export atom positions...");
        showSubmenu = new JMenu("Show");
        // The Show items start checked, meaning every group of atoms is shown at first.
        showAminoAcidsItem = new JCheckBoxMenuItem("Amino Acids", true);
        showHydrogensItem = new JCheckBoxMenuItem("Hydrogens", true);
        showWatersItem = new JCheckBoxMenuItem("Waters", true);
        showLigandsItem = new JCheckBoxMenuItem("Ligands", true);
        toolsSubMenu = new JMenu("Tools");
        refresResidueSequenceNumbers=new JMenuItem("Refresh Residue Sequence Numbers");
        
        visualizationPopupMenu = new JPopupMenu();
        structurePointsViewItem = new JCheckBoxMenuItem("Points", new ImageIcon(getClass().getResource("/resources/structure_points.png")));
        structureDotsViewItem = new JCheckBoxMenuItem("Dots", new ImageIcon(getClass().getResource("/resources/structure_dots.png")));
        structureLinesViewItem = new JCheckBoxMenuItem("Wireframe", new ImageIcon(getClass().getResource("/resources/structure_lines.png")));
        structureAtraceViewItem = new JCheckBoxMenuItem("Alpha Trace", new ImageIcon(getClass().getResource("/resources/structure_atrace.png")));
        structureSticksViewItem = new JCheckBoxMenuItem("Sticks", new ImageIcon(getClass().getResource("/resources/structure_sticks.png")));
        structureBsticksViewItem = new JCheckBoxMenuItem("Balls & Sticks", new ImageIcon(getClass().getResource("/resources/structure_bsticks.png")));
        structureVDWViewItem = new JCheckBoxMenuItem("Van der Waals Radii", new ImageIcon(getClass().getResource("/resources/structure_vdw.png")));
        structureSSViewItem = new JCheckBoxMenuItem("Cartoon", new ImageIcon(getClass().getResource("/resources/structure_ss.png")));
        structureSurfaceViewItem = new JCheckBoxMenuItem("Surface", new ImageIcon(getClass().getResource("/resources/structure_surface.png")));
        
        // The labels item lives in the context popup and the gizmo item in this map, yet both are
        // synced the same way as the visualization items.
        activeStructureViewMenuItems.put(StructureRenderingType.STRUCTURE_POINTS, structurePointsViewItem);
        activeStructureViewMenuItems.put(StructureRenderingType.STRUCTURE_DOTS, structureDotsViewItem);
        activeStructureViewMenuItems.put(StructureRenderingType.STRUCTURE_LINES, structureLinesViewItem);
        activeStructureViewMenuItems.put(StructureRenderingType.STRUCTURE_ATRACE, structureAtraceViewItem);
        activeStructureViewMenuItems.put(StructureRenderingType.STRUCTURE_STICKS_AO, structureSticksViewItem);
        activeStructureViewMenuItems.put(StructureRenderingType.STRUCTURE_BSTICKS_AO, structureBsticksViewItem);
        activeStructureViewMenuItems.put(StructureRenderingType.STRUCTURE_VDW_AO, structureVDWViewItem);
        activeStructureViewMenuItems.put(StructureRenderingType.STRUCTURE_CARTOON, structureSSViewItem);
        activeStructureViewMenuItems.put(StructureRenderingType.STRUCTURE_SURFACE, structureSurfaceViewItem);
        activeStructureViewMenuItems.put(StructureRenderingType.STRUCTURE_LABELS, labelsMenuItem);
        activeStructureViewMenuItems.put(StructureRenderingType.STRUCTURE_GIZMO, gizmoMenuItem);
        
        // Each visualization item passes its new check state to changeStructureRenderingType,
        // which applies it to this structure or to all active ones.
        structurePointsViewItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                changeStructureRenderingType(structure,StructureRenderingType.STRUCTURE_POINTS, structurePointsViewItem.isSelected());
            }
        });
        
         structureDotsViewItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                changeStructureRenderingType(structure,StructureRenderingType.STRUCTURE_DOTS, structureDotsViewItem.isSelected());
            }
        });
        
        structureLinesViewItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // Wireframe toggles two rendering types together, so turning it off also drops the
                // no-bond points layer added with it.
                changeStructureRenderingType(structure,StructureRenderingType.STRUCTURE_LINES, structureLinesViewItem.isSelected());
                
                changeStructureRenderingType(structure,StructureRenderingType.STRUCTURE_POINTS_NOBONDS, structureLinesViewItem.isSelected());
            }
        });
        
        structureAtraceViewItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                changeStructureRenderingType(structure,StructureRenderingType.STRUCTURE_ATRACE, structureAtraceViewItem.isSelected());
            }
        });
        
        structureSticksViewItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                changeStructureRenderingType(structure,StructureRenderingType.STRUCTURE_STICKS_AO, structureSticksViewItem.isSelected());
            }
        });
        
        structureBsticksViewItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // Balls & Sticks likewise switches both of its rendering types on or off as one
                // unit.
                changeStructureRenderingType(structure, StructureRenderingType.STRUCTURE_BSTICKS_AO, structureBsticksViewItem.isSelected());
                
                changeStructureRenderingType(structure, StructureRenderingType.STRUCTURE_BSTICKS_PATCH, structureBsticksViewItem.isSelected());
            }
        });
        
        structureVDWViewItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                
                // Van der Waals toggles its two rendering types together, in the same way as Balls
                // & Sticks.
                changeStructureRenderingType(structure, StructureRenderingType.STRUCTURE_VDW_AO, structureVDWViewItem.isSelected());
                
                changeStructureRenderingType(structure, StructureRenderingType.STRUCTURE_VDW_PATCH, structureVDWViewItem.isSelected());
            }
        });
        
        structureSSViewItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                changeStructureRenderingType(structure, StructureRenderingType.STRUCTURE_CARTOON, structureSSViewItem.isSelected());
            }
        });
        
        structureSurfaceViewItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                changeStructureRenderingType(structure, StructureRenderingType.STRUCTURE_SURFACE, structureSurfaceViewItem.isSelected());
            }
        });
                
        // Labels and gizmo use the same path as the visualization items, so they also spread to
        // all active structures.
        labelsMenuItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                changeStructureRenderingType(structure, StructureRenderingType.STRUCTURE_LABELS, labelsMenuItem.isSelected());
            }
        });
        
        gizmoMenuItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                changeStructureRenderingType(structure, StructureRenderingType.STRUCTURE_GIZMO, gizmoMenuItem.isSelected());
            }
        });
        
        zoomMenuItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // Centers on this structure alone, unlike the header zoom button, which centers
                // all active structures when this one is among them.
                CenteringUtils.center(structure);
            }
        });
        
        computeTunnelsMenuItem.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Opens the tunnel window by its registered id if it is closed, then brings it to
                // the front; the structure is not handed over here.
                TopComponent tc = WindowManager.getDefault().findTopComponent("TunnelTopComponent");
                if (!tc.isOpened()) {
                    tc.open();
                }
                tc.requestActive();
            }
        });
        
        importTunnelsMenuItem.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Any exception from the import is reported through the platform's exception
                // printer instead of reaching the event thread.
                try {
                    importTunnelsActionPerformed(evt);
                } catch (Exception ex) {
                    Exceptions.printStackTrace(ex);
                }
            }
        });
    
        importGalrilor3OutputMenuItem.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                try {
                    importGalrilor3OutputActionPerformed(evt);
                } catch (Exception ex) {
                    Exceptions.printStackTrace(ex);
                }
            }
        });
            
        removeLigandsMenuItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {

                Set<Structure> structures;

                // Example: with A and B active, the menu on B shows the dialog for both; the menu
                // on an inactive C shows it for C alone.
                if (structureController.getActiveStructures().contains(structure)) {
                    structures = structureController.getActiveStructures();
                } else {
                    structures = Collections.singleton(structure);
                }
                // The return status is read right after setVisible; only a status of 1 leads to
                // removal.
                RemoveLigandsDialog dialog = new RemoveLigandsDialog(WindowManager.getDefault().getMainWindow(), true, structures);
                dialog.setVisible(true);
                if (dialog.getReturnStatus() == 1) {

                    for (Structure activeStructure : structures) {
                        // Each structure gets the residue types chosen for it in the dialog, so
                        // selections may differ per structure.
                        Functions.removeLigands(activeStructure, dialog.getIncludedResidueTypeItems(activeStructure));
                    }
                }
            }
        });
        
        alignmentMenuItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                TopComponent tc = WindowManager.getDefault().findTopComponent("AlignmentTopComponent");
                if (!tc.isOpened()) {
                    tc.open();
                }
                tc.requestActive();
            }
        });
        measurementMenuItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                TopComponent tc = WindowManager.getDefault().findTopComponent("MeasurementTopComponent");
                if (!tc.isOpened()) {
                    tc.open();
                }
                tc.requestActive();
            }
        });
 
        hydrogenComputationMenuItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // The same scope rule as ligand removal: the whole active set if it holds this
                // structure, otherwise a one-element set.
                if (structureController.getActiveStructures().contains(structure)) {
                    Functions.computeHydrogens(structureController.getActiveStructures());
                } else {
                    Functions.computeHydrogens(Collections.singleton(structure));
                }
            }
        });
        
        removeHydrogensMenuItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // The scope rule applied to hydrogen atom removal.
                if (structureController.getActiveStructures().contains(structure)) {
                    Functions.removeHydrogenAtoms(structureController.getActiveStructures());
                } else {
                    Functions.removeHydrogenAtoms(Collections.singleton(structure));
                }
            }
        });
        
        removeWaterResiduesMenuItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // The scope rule applied to water residue removal.
                if (structureController.getActiveStructures().contains(structure)) {
                    Functions.removeWaterResidues(structureController.getActiveStructures());
                } else {
                    Functions.removeWaterResidues(Collections.singleton(structure));
                }
            }
        });
                
        aminoAcidsSelectionMenuItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // The selection handlers below all follow the scope rule and pass a set to the
                // selection controller.
                if (structureController.getActiveStructures().contains(structure)) {
                    selectionController.selectAminoAcids(structureController.getActiveStructures());
                } else {
                    selectionController.selectAminoAcids(Collections.singleton(structure));
                }
            }
        });
        backboneSelectionMenuItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                if (structureController.getActiveStructures().contains(structure)) {
                    selectionController.selectBackbone(structureController.getActiveStructures());
                } else {
                    selectionController.selectBackbone(Collections.singleton(structure));
                }
            }
        });
        
        ligandSelectionMenuItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                if (structureController.getActiveStructures().contains(structure)) {
                    selectionController.selectLigands(structureController.getActiveStructures());
                } else {
                    selectionController.selectLigands(Collections.singleton(structure));
                }
            }
        });

        donorsSelectionMenuItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                if (structureController.getActiveStructures().contains(structure)) {
                    selectionController.selectDonors(structureController.getActiveStructures());
                } else {
                    selectionController.selectDonors(Collections.singleton(structure));
                }
            }
        });
        acceptorsSelectionMenuItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                if (structureController.getActiveStructures().contains(structure)) {
                    selectionController.selectAcceptors(structureController.getActiveStructures());
                } else {
                    selectionController.selectAcceptors(Collections.singleton(structure));
                }
            }
        });
        
        benzensSelectionMenuItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                if (structureController.getActiveStructures().contains(structure)) {
                    selectionController.selectBenzens(structureController.getActiveStructures());
                } else {
                    selectionController.selectBenzens(Collections.singleton(structure));
                }
            }
        });
        
        waterSelectionMenuItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                if (structureController.getActiveStructures().contains(structure)) {
                    selectionController.selectWaters(structureController.getActiveStructures());
                } else {
                    selectionController.selectWaters(Collections.singleton(structure));
                }
            }
        });

        titrableResiduesProtonationMenuItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                
                // Protonation setup is for this structure alone; setPopUpMenu disables the item
                // when more than one structure is active.
                final TitratableResiduesConfigurationDialog dialog = new TitratableResiduesConfigurationDialog(structure);
                dialog.setVisible(true);
                if (dialog.getReturnStatus() == 1) {
                    Functions.computeHydrogens(structure, dialog);
                }
            }
        });
        
        exportPDBMenuItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                
                // Looked up per export, so the remembered PDB directory is read fresh each time.
                final SettingsController settingsController = (SettingsController) Lookup.getDefault().lookup(SettingsController.class);
                
                // The chooser starts in the last PDB export directory, or in GALRILOR_HOME_DIR
                // when none is remembered yet.
                final JFileChooser chooser = new JFileChooser(settingsController.getPathToPdbExport() == null ? (String) configuration.getParameter("GALRILOR_HOME_DIR") : settingsController.getPathToPdbExport());
                
                FileFilter filter = new PDBStructureFileFilter().asChooserFilter();
                chooser.setFileFilter(filter);
                chooser.setMultiSelectionEnabled(false);
                chooser.setDialogTitle("Export Structure to PDB File...");
                
                // With several active structures that include this one the user picks a directory;
                // otherwise a single file.
                if (structureController.getActiveStructures().size() > 1 && structureController.getActiveStructures().contains(structure)) {
                    chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                } else {
                    chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                }
                
                int returnVal = chooser.showDialog(null, "Export");
                if (returnVal == JFileChooser.CANCEL_OPTION) {
                    return;
                }
                        
                File file;
                
                // The same condition as above decides the mode, so a directory is taken as chosen
                // while a single file is passed through FileUtilities.ensureExtension with ".pdb".
                if (structureController.getActiveStructures().size() > 1 && structureController.getActiveStructures().contains(structure)) {
                    file = chooser.getSelectedFile();
                } else {
                    file = FileUtilities.ensureExtension(chooser.getSelectedFile(), ".pdb");
                }
                
                // Stores the directory shown in the chooser, not the chosen file, so the next PDB
                // or trajectory export opens there.
                settingsController.setPathToPdbExport(chooser.getCurrentDirectory().getAbsolutePath());

                // An existing file is overwritten only after confirmation, and then only this
                // structure is written to it. A chosen directory receives all active structures,
                // and a new file receives only this structure.
                if (file.isFile()) {
                    if (FileUtilities.rewriteFileConfirm(file)) {
                        Functions.exportStructureToPDB(Collections.singleton(structure), file);
                    }
                } else if (chooser.getFileSelectionMode() == JFileChooser.DIRECTORIES_ONLY) {
                    Functions.exportStructureToPDB(new HashSet<>(structureController.getActiveStructures()), file);
                } else {
                    Functions.exportStructureToPDB(Collections.singleton(structure), file);
                }
            }
        });
        
        exportTrajectoryToPDBMenuItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {

                final SettingsController settingsController = (SettingsController) Lookup.getDefault().lookup(SettingsController.class);
                
                // Shares the remembered PDB export directory with the structure export above.
                final JFileChooser chooser = new JFileChooser(settingsController.getPathToPdbExport() == null ? (String) configuration.getParameter("GALRILOR_HOME_DIR") : settingsController.getPathToPdbExport());
                
                FileFilter filter = new PDBStructureFileFilter().asChooserFilter();
                chooser.setFileFilter(filter);
                chooser.setMultiSelectionEnabled(false);
                chooser.setDialogTitle("Export Structure Trajectory to PDB File...");
                // Trajectories are always written into a directory, never into one chosen file.
                chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                
                int returnVal = chooser.showDialog(null, "Export");
                if (returnVal == JFileChooser.CANCEL_OPTION) {
                    return;
                }
                // A nonexistent directory only shows a message; the remembered path is left
                // unchanged.
                if (!chooser.getSelectedFile().exists()) {

                    Dialogs.directoryDoesntExist(chooser.getSelectedFile());
                } else {
                    
                    settingsController.setPathToPdbExport(chooser.getCurrentDirectory().getAbsolutePath());
                    
                    // The active structures are passed, or this structure alone when none is
                    // active. setPopUpMenu enables this item only when exactly one structure is
                    // involved and that structure is dynamic.
                    if (!structureController.getActiveStructures().isEmpty()) {
                        Functions.exportStructureTrajectoryToPDB(structureController.getActiveStructures(), chooser.getSelectedFile());
                    } else {
                        Functions.exportStructureTrajectoryToPDB(Collections.singleton(structure), chooser.getSelectedFile());
                    }
                }
            }
        });
        
        exportFASTAMenuItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                
                try {
                    // FASTA export covers this structure only; ExportManager drives the exporter,
                    // and a StructureExportException is printed rather than shown in a dialog.
                    ExportManager.export(new FASTAStructureExporter(), structure);
                } catch (StructureExportException ex) {
                    Exceptions.printStackTrace(ex);
                }
            }
        });
        
        exportSTLMenuItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // The quality control is hidden, so only the scale from the dialog is used; a
                // dialog result other than 1 exports nothing.
                final STLStructureExporterDlg dlg = new STLStructureExporterDlg(null, true);
                dlg.setQualityParameterVisible(false);
                dlg.setVisible(true);
                
                if (dlg.getDialogResult() == 1) {
                    Functions.exportStructureSurfaceToSTL(structure, dlg.getScale());
                }
            }
        });
        
        exportOBJMenuItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // OBJ export, like PLY below, covers this structure's surface only, whatever the
                // active set is.
                Functions.exportStructureSurfaceToOBJ(structure);
            }
        });
        
        exportPLYMenuItem.addActionListener(new java.awt.event.ActionListener() {
            
            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                Functions.exportStructureSurfaceToPLY(structure);
            }
        });
        
        renameMenuItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                renameActionPerformed();
            }
        });
        propertiesMenuItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Opens the properties window like the other tool windows; its content is not set
                // from here.
                TopComponent tc = WindowManager.getDefault().findTopComponent("PropertiesTopComponent");
                if (!tc.isOpened()) {
                    tc.open();
                }
                tc.requestActive();
            }
        });
        removeStructureMenuItem.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Goes through the close button handler, so the removal confirmation and the
                // multi-structure rule apply here as well.
                closeButtonActionPerformed(evt);
            }
        });

        removeTunnelsMenuItem.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // Looked up again here although the field tunnelController holds the same service
                // type.
                TunnelController tc = (TunnelController) Lookup.getDefault().lookup(TunnelController.class);
                
                // Scope rule again; for an inactive structure its results are removed through a
                // one-element set.
                if (structureController.getActiveStructures().contains(structure)) {
                    tc.removeTunnelResults(structureController.getActiveStructures());
                } else {
                    tc.removeTunnelResults(new HashSet<>(Arrays.asList(getStructure())));
                }
                
                // Forgets every result panel of this row, then relayouts and repaints the row.
                tunnelResultPanels.clear();
                
                StructurePanel.this.revalidate();
                StructurePanel.this.repaint();
            }
        });

        // an enabled filter hides the matching atoms, so it is the inverse of the check box
        showAminoAcidsItem.addActionListener(e->filterManager.setFilterEnabled(structure, AtomFilter.AMINO_ACID, !showAminoAcidsItem.isSelected()));
        showHydrogensItem.addActionListener(e->filterManager.setFilterEnabled(structure, AtomFilter.HYDROGEN, !showHydrogensItem.isSelected()));
        showWatersItem.addActionListener(e->filterManager.setFilterEnabled(structure, AtomFilter.WATER, !showWatersItem.isSelected()));
        showLigandsItem.addActionListener(e->filterManager.setFilterEnabled(structure, AtomFilter.LIGAND, !showLigandsItem.isSelected()));

        // Renumbering runs directly when no residues are marked removed. Otherwise the user must
        // confirm: yes clears the removed residues first and then renumbers, while no leaves the
        // structure untouched.
        refresResidueSequenceNumbers.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                if(!structure.getRemovedResidues().isEmpty())
                {
                    int reply=JOptionPane.showConfirmDialog(null, "The structure has some removed residues, these residues will be deleted permanently. Do you want to continue?","Warning", JOptionPane.YES_NO_OPTION);
                    if(reply==JOptionPane.YES_OPTION)
                    {
                        structure.clearRemovedResidues();
                        structure.refreshResidueSequenceNumbers();
                    }
                }
                else
                    structure.refreshResidueSequenceNumbers();
            }
        });
        
        
        // Visualization menu order; the labels item is not here but in the context popup.
        visualizationPopupMenu.add(structurePointsViewItem);
        visualizationPopupMenu.add(structureDotsViewItem);
        visualizationPopupMenu.add(structureLinesViewItem);
        visualizationPopupMenu.add(structureAtraceViewItem);
        visualizationPopupMenu.add(structureSticksViewItem);
        visualizationPopupMenu.add(structureBsticksViewItem);
        visualizationPopupMenu.add(structureVDWViewItem);
        visualizationPopupMenu.add(structureSSViewItem);
        visualizationPopupMenu.add(structureSurfaceViewItem);
        
        // Context popup order: Show, Show Labels, tunnels, hydrogens, alignment, Select, Export,
        // Properties, Rename, and Remove last.
        popupMenu.add(showSubmenu);
        showSubmenu.add(showAminoAcidsItem);
        showSubmenu.add(showHydrogensItem);
        showSubmenu.add(showWatersItem);
        showSubmenu.add(showLigandsItem);
        
        popupMenu.add(labelsMenuItem);
        
        popupMenu.addSeparator();
        
        tunnelsSubmenu.add(computeTunnelsMenuItem);
        tunnelsSubmenu.add(importTunnelsMenuItem);
        tunnelsSubmenu.add(importGalrilor3OutputMenuItem);
        popupMenu.add(tunnelsSubmenu);
        
        hydrogensSubmenu.add(hydrogenComputationMenuItem);
        hydrogensSubmenu.add(titrableResiduesProtonationMenuItem);
        popupMenu.add(hydrogensSubmenu);
        
        
        popupMenu.add(alignmentMenuItem);
        
        popupMenu.addSeparator();
        selectionSubmenu.add(aminoAcidsSelectionMenuItem);
        selectionSubmenu.add(backboneSelectionMenuItem);
        selectionSubmenu.add(waterSelectionMenuItem);
        selectionSubmenu.add(ligandSelectionMenuItem);
        selectionSubmenu.add(donorsSelectionMenuItem);
        selectionSubmenu.add(acceptorsSelectionMenuItem);
        popupMenu.add(selectionSubmenu);
        
        popupMenu.addSeparator();
        
        
        exportSubmenu.add(exportPDBMenuItem);
        exportSubmenu.add(exportTrajectoryToPDBMenuItem);
        exportSubmenu.add(exportFASTAMenuItem);
        exportSubmenu.add(exportOBJMenuItem);
        exportSubmenu.add(exportPLYMenuItem);
        exportSubmenu.add(exportSTLMenuItem);
       
        popupMenu.add(exportSubmenu);

        popupMenu.add(propertiesMenuItem);
        popupMenu.add(renameMenuItem);
        
        popupMenu.addSeparator();
        popupMenu.add(removeSubmenu);
        
        removeSubmenu.add(removeStructureMenuItem);
        removeSubmenu.add(removeWaterResiduesMenuItem);
        removeSubmenu.add(removeHydrogensMenuItem);
        removeSubmenu.add(removeTunnelsMenuItem);
        removeSubmenu.add(removeLigandsMenuItem);
        
        // Enablement is recomputed just before each showing, because the active set can change
        // while the menu is closed.
        popupMenu.addPopupMenuListener(new PopupMenuListener() {

            @Override
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                setPopUpMenu();
            }

            @Override
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
            }

            @Override
            public void popupMenuCanceled(PopupMenuEvent e) {
            }
        });
        // The rendering listener is registered only after every check item is in
        // activeStructureViewMenuItems, so a callback cannot hit a missing entry.
        init();
        
        // Rebuilds panels for results that already exist for this structure, passing null params;
        // results with no tunnels get no panel.
        if (tunnelController.hasTunnels(structure)) {
            for (TunnelResult result : tunnelController.getTunnelResults(structure)) {
                refreshTunnelSetPanels(result,null);
            }
        }
    }

    /**
     * Computes menu enablement from the active set whether or not this structure is in it; with no
     * active structure this one counts as the only one. Example: two active structures give
     * multiple = true and disable the single-structure items.
     */
    private void setPopUpMenu() {
        
        final List<Structure> structures = new ArrayList<>(structureController.getActiveStructures());
        if (structures.isEmpty()) {
            structures.add(structure);
        }
        boolean multiple = structures.size() > 1;
        
        titrableResiduesProtonationMenuItem.setEnabled(!multiple);
        importGalrilor3OutputMenuItem.setEnabled(!multiple);
        importTunnelsMenuItem.setEnabled(!multiple);
        alignmentMenuItem.setEnabled(!multiple);
        propertiesMenuItem.setEnabled(!multiple);
        renameMenuItem.setEnabled(!multiple);
        computeTunnelsMenuItem.setEnabled(!multiple);
        // The trajectory export also needs the single involved structure to be dynamic; get(0) is
        // safe because the list is never empty here.
        exportTrajectoryToPDBMenuItem.setEnabled(!multiple && structures.get(0).isDynamic());
    }
    
     /**
      * Registers the rendering listener; the constructor calls it after all menus are built.
      */
     private void init()
    {
        renderManager.addStructureRenderingListener(this);
    }
    /**
     * Turns a rendering type on or off for every active structure when this one is active, else
     * for this structure alone. Check boxes are then synced by the rendering callbacks, not here.
     */
    private void changeStructureRenderingType(Structure structure,StructureRenderingType type, boolean selected)
    {
        if(structureController.getActiveStructures().contains(structure))
        {
            for(Structure  cs:structureController.getActiveStructures())
            {
                if(selected)
                    renderManager.activateStructureRenderingType(cs, type);
                else
                   renderManager.deactivateStructureRenderingType(cs, type);
            }
        }
        else
        {
            if(selected)
                renderManager.activateStructureRenderingType(structure, type);
            else
                renderManager.deactivateStructureRenderingType(structure, type);
        }
    }
    
    /**
     * Used by the tunnel removal handler to build its one-element set.
     */
    public Structure getStructure() {
        return structure;
    }

    /**
     * Enables or disables the close button and the whole Remove submenu together. The close button
     * starts disabled in initComponents, and the symmetry update turns both off until it finishes.
     */
    public void setCloseEnabled(boolean enabled) {
        closeButton.setEnabled(enabled);
        removeSubmenu.setEnabled(enabled);
    }
    

    /**
     * Shows the current name and puts the structure's tooltip on the wrapper, which also receives
     * the row's mouse clicks.
     */
    private void refreshTitle() {
        nameLabel.setText(structure.getName());
        nameLabel.repaint();
        wrapperPanel.setToolTipText(structure.getToolTipText());
    }

    /**
     * Replaces the panel for a result: an existing one is removed first, and a new one is added
     * only if the result has tunnels. Example: a result trimmed to zero tunnels loses its panel
     * and gets none back.
     */
    public void refreshTunnelSetPanels(TunnelResult result,Galrilor3Params params) {
        
        if (tunnelResultPanels.get(result) != null) {
            removeTunnelResultPanel(result);
        }
        
        if (result.getTunnelCount() > 0) {
            
            TunnelResultPanel tunel = new TunnelResultPanel(structure, result, this);
            tunnelResultPanels.put(result, tunel);
            add(tunel);
            
            // The parent is revalidated so the list makes room for the new panel; before the row
            // is attached there is nothing to relayout.
            if (getParent() != null) {
                getParent().validate();
            }
        }
    }

    /**
     * Asks every result panel to refresh its active tunnels and name label.
     */
    public void refreshActiveChannels() {
        for (TunnelResultPanel csp : tunnelResultPanels.values()) {
            csp.refreshActiveTunnels();
            csp.updateNameLabel();
        }
    }
    
    /**
     * Loops until a rename is accepted or the dialog is not confirmed. A clashing name shows a
     * message and reopens the dialog, so the user can retry or cancel.
     */
    private void renameActionPerformed() {
        
        RenameDialog dialog = new RenameDialog(WindowManager.getDefault().getMainWindow(), true, "Rename Structure", "resources/rename.png", "New name:");
        dialog.setText(structure.getName());
        dialog.setVisible(true);
        while (dialog.getReturnStatus() == 1) {
            if (structureController.renameStructure(structure, dialog.getText())) {
                return;
            }
            JOptionPane.showMessageDialog(null, "Structure with name " + dialog.getText() + " already exists! Choose a unique structure name!");
            dialog.setVisible(true);
        }
    }

    /**
     * Counts result panels that report themselves selected; zero when the row has none.
     */
    public int getSelectedChannelSetPanelsCount() {
        int count = 0;
        for (TunnelResultPanel csp : tunnelResultPanels.values()) {
            if (csp.isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Read-only live view of the map values; it reflects later additions and removals, and callers
     * cannot change it through the view.
     */
    public Collection<TunnelResultPanel> getTunnelResultPanels() {
        return Collections.unmodifiableCollection(tunnelResultPanels.values());
    }

    /**
     * Returns null for a result that has no panel in this row.
     */
    public TunnelResultPanel getTunnelResultPanel(TunnelResult result) {
        return tunnelResultPanels.get(result);
    }

    /**
     * Read-only live view of the results that currently have a panel.
     */
    public Collection<TunnelResult> getTunnelResults() {
        return Collections.unmodifiableCollection(tunnelResultPanels.keySet());
    }

    /**
     * Clears highlights in every row of the top component, not only this one, so one call resets
     * the whole list.
     */
    public void clearAllTunnelBorderHighlights() {
        for (StructurePanel panel : structureTopComponent.getStructurePanels()) {
            for (TunnelResultPanel trp : panel.getTunnelResultPanels()) {
                trp.clearBorderHighlights();
            }
        }
    }

    /**
     * Imports tunnels from user-chosen files into a new result for this structure. The starting
     * directory comes from configuration, and the last browsed directory is saved back afterwards.
     */
    @SuppressWarnings("empty-statement")
    private void importTunnelsActionPerformed(java.awt.event.ActionEvent evt) {

        Configuration configuration = (Configuration) Lookup.getDefault().lookup(Configuration.class);

        String path;
        // On first use the import directory starts at GALRILOR_HOME_DIR and is stored as
        // IMPORT_TUNNEL_DIR. Later imports start from the last directory.
        if (configuration.getParameter("IMPORT_TUNNEL_DIR") == null) {
            path = (String) configuration.getParameter("GALRILOR_HOME_DIR");
            configuration.introduceParameter("IMPORT_TUNNEL_DIR", path);
        } else {
            path = (String) configuration.getParameter("IMPORT_TUNNEL_DIR");
        }

        // Several files may be chosen; they all go into one tunnel result.
        final JFileChooser chooser = new JFileChooser(path);
        chooser.setMultiSelectionEnabled(true);
        FileNameExtensionFilter pdbFilter = new FileNameExtensionFilter("PDB - protein databank file (*.pdb)", "pdb");
        chooser.addChoosableFileFilter(pdbFilter);
        FileNameExtensionFilter pyMolFilter = new FileNameExtensionFilter("PyMol - PyMol scripts (*.py)", "py");
        chooser.addChoosableFileFilter(pyMolFilter);
        FileNameExtensionFilter txtFilter = new FileNameExtensionFilter("TXT - text files (*.txt)", "txt");
        chooser.addChoosableFileFilter(txtFilter);
        // PDB is the filter shown first; the Python and text filters stay available in the
        // chooser.
        chooser.setFileFilter(pdbFilter);

        try {
            int returnVal = chooser.showDialog(null, "Import");
            switch (returnVal) {
                case JFileChooser.APPROVE_OPTION: {
                    // A new custom site and an empty result with a fresh id are built, filled with
                    // the imported tunnels, and registered for this structure with null params.
                    Site site = new Site(structure,  SiteSource.CUSTOM);
                    TunnelResult result = new TunnelResult(tunnelController.generateTunnelResultId(), site, new HashSet<>());
                    List<Tunnel> tunnels = TunnelImporter.importTunnels(chooser.getSelectedFiles(),  structure);
                    for (Tunnel tunnel : tunnels) {
                        result.addTunnel(tunnel);
                    }
                    tunnelController.addTunnelResult(structure, result,null);
                    break;
                }
                case JFileChooser.CANCEL_OPTION:
                    break;
            }
        } catch (java.lang.NullPointerException exc) {
            Exceptions.printStackTrace(exc);
            JOptionPane.showMessageDialog(null,
                    "Unexpected error: " + exc.toString(),
                    "Error",
                    JOptionPane.ERROR_MESSAGE);
        } catch (Exception exc) {
            JOptionPane.showMessageDialog(null,
                    "Unexpected error: " + exc.toString(),
                    "Error",
                    JOptionPane.ERROR_MESSAGE);
        }
        // Runs after approve, cancel and failure alike, so the next import opens where the user
        // last browsed.
        configuration.setParameter("IMPORT_TUNNEL_DIR", chooser.getCurrentDirectory().getAbsolutePath());
    }
    
    /**
     * Delegates the whole import, file choice included, to Functions for this structure.
     */
    private void importGalrilor3OutputActionPerformed(java.awt.event.ActionEvent evt) {
        Functions.importGalrilor3Results(structure);
    }

    /**
     * Expects a panel to exist for the result; the tunnel is removed inside that panel.
     */
    public void removeTunnelPanel(TunnelResult result, Tunnel tunnel) {
        tunnelResultPanels.get(result).removeTunnel(tunnel);
    }

    /**
     * Removes the result's panel from the row and the map and unregisters it as a tunnel rendering
     * listener; callers must pass a result that has a panel, as refreshTunnelSetPanels checks
     * first.
     */
    public void removeTunnelResultPanel(TunnelResult result) {
        
        TunnelResultPanel tunnelSetPanel = tunnelResultPanels.get(result);
        
        remove(tunnelSetPanel);
        renderManager.removeTunnelRenderingListener(tunnelSetPanel);
        tunnelResultPanels.remove(result);
        revalidate();
        repaint();
    }

    /**
     * Highlights the row in orange and records this structure as the last one selected in the top
     * component; the active set itself is changed by the caller.
     */
    public void select() {
        selected = true;
        structurePanel.setBackground(Color.LIGHT_ORANGE_BACKGROUND);
        closeButton.setBackground(Color.LIGHT_ORANGE_BACKGROUND);
        wrapperPanel.setBorder(BorderFactory.createLineBorder(Color.GALRILOR_ORANGE));
        structureTopComponent.setLastSelectedStructure(structure);
    }

    /**
     * Restores the blue look only; the last-selected structure in the top component is left as it
     * was.
     */
    public void deselect() {
        selected = false;
        structurePanel.setBackground(Color.LIGHT_BLUE_BACKGROUND);
        closeButton.setBackground(Color.LIGHT_BLUE_BACKGROUND);
        wrapperPanel.setBorder(BorderFactory.createLineBorder(Color.GALRILOR_LIGHT_BLUE));
    }

    /**
     * The tooltip names the action a click will perform, so a locked row offers "Unlock".
     */
    private void updateLocked(boolean locked) {
        
        this.locked = locked;

        if (locked) {
            lockedSwitch.setIcon(lockedIcon);
            lockedSwitch.setToolTipText("Unlock for zoom and rotation");
        } else {
            lockedSwitch.setIcon(unlockedIcon);
            lockedSwitch.setToolTipText("Lock for zoom and rotation");
        }
    }

    /**
     * As with the lock, the tooltip names what the next click does: a visible row offers "Hide".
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
    }
    
    /**
     * The disabled check runs last so its tooltip replaces the enable or disable text.
     */
    private void updateSymmetrySwitch(boolean symmetry) {
        
        this.symmetry = symmetry;
        
        if (symmetry) {
            symmetrySwitch.setIcon(symmetryEnabledIcon);
            symmetrySwitch.setToolTipText("Disable symmetry");
        } else {
            symmetrySwitch.setIcon(symmetryDisabledIcon);
            symmetrySwitch.setToolTipText("Enable symmetry");
        }
        
        if (!symmetrySwitch.isEnabled()) {
            symmetrySwitch.setToolTipText("Structure has no symmetry");
        }
    }

    /**
     * A null structure in the event means a change for the active structures, applied only if this
     * one is active; otherwise only an event for this exact structure counts. setSelected does not
     * fire action listeners, so no rendering request is sent back.
     */
    @Override
    public void structureRenderingTypeActivated(StructureRenderingEvent e) {
        if (e.getStructure() == null) {
            if (structureController.isActive(structure) && activeStructureViewMenuItems.containsKey(e.getRenderingType())) {
                activeStructureViewMenuItems.get(e.getRenderingType()).setSelected(true);
            }
        }
        else
        {
            if (e.getStructure() == structure && activeStructureViewMenuItems.containsKey(e.getRenderingType())) {
                activeStructureViewMenuItems.get(e.getRenderingType()).setSelected(true);
            }
        }
    }

    /**
     * Mirror of the activation callback that unticks the matching item under the same rules.
     */
    @Override
    public void structureRenderingTypeDeactivated(StructureRenderingEvent e) {
        if (e.getStructure() == null) {
            if (structureController.isActive(structure) && activeStructureViewMenuItems.containsKey(e.getRenderingType())) {
                activeStructureViewMenuItems.get(e.getRenderingType()).setSelected(false);
            }
        }
        else
        {
            if (e.getStructure() == structure && activeStructureViewMenuItems.containsKey(e.getRenderingType())) {
                activeStructureViewMenuItems.get(e.getRenderingType()).setSelected(false);
            }
        }
    }

    /**
     * The interface also needs these three callbacks; the row has nothing to update for them.
     */
    @Override
    public void structureRenderingTypesChanged() {
    }

    @Override
    public void structureRenderingStarted() {
    }

    @Override
    public void structureRenderingFinished() {
    }

    /**
     * The new state is read from the render manager rather than the event, then cached and shown
     * on the switch.
     */
    @Override
    public void structureVisibilityChanged(StructureRenderingEvent e) {
                
        if (e.getStructure() == structure) {
            updateVisible(renderManager.getRenderableStructure(e.getStructure()).isVisible());
        }
    }

    /**
     * Only the lock flag is read from a state change, from the render manager, and shown on the
     * lock switch.
     */
    @Override
    public void structureStateChanged(StructureRenderingEvent e) {

        if (e.getStructure() == structure) {
            updateLocked(renderManager.getRenderableStructure(structure).isLocked());
        }
    }

    /**
     * Builds the header strip: eight GridBag columns in one row, with only the name label taking
     * spare width, inside a bordered wrapper that forms the top of this row.
     */
    private void initComponents() {
        wrapperPanel = new JPanel();
        structurePanel = new JPanel();
        nameLabel = new JLabel();
        zoomButton = new JLabel();
        visualizationButton = new JLabel();
        colorsButton = new JLabel();
        symmetrySwitch = new JLabel();
        lockedSwitch = new JLabel();
        visibleSwitch = new JLabel();
        closeButton = new JButton();

        // A vertical BoxLayout puts the wrapper at the top and stacks the tunnel panels added
        // later below it.
        setBackground(new java.awt.Color(255, 255, 255));
        // A 2-pixel bottom gap separates this row from the next.
        setBorder(BorderFactory.createEmptyBorder(0, 0, 2, 0));
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        wrapperPanel.setBorder(BorderFactory.createLineBorder(Color.GALRILOR_LIGHT_BLUE));
        // Clicks on the name label and on empty parts of the strip reach this listener, since
        // those components register no mouse listeners of their own.
        wrapperPanel.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                wrapperPanelMousePressed(evt);
            }
        });

        structurePanel.setBackground(Color.LIGHT_BLUE_BACKGROUND);
        structurePanel.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
        structurePanel.setLayout(new GridBagLayout());

        nameLabel.setFont(new Font("Tahoma", Font.BOLD, 11));
        nameLabel.setIcon(new ImageIcon(getClass().getResource("/resources/structure_file.png")));
        nameLabel.setText(NbBundle.getMessage(StructurePanel.class, "StructurePanel.nameLabel.text"));
        // A fixed 150-pixel name width keeps the icon columns aligned from row to row.
        nameLabel.setMinimumSize(new Dimension(150, 16));
        nameLabel.setPreferredSize(new Dimension(150, 16));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        structurePanel.add(nameLabel, gridBagConstraints);

        zoomButton.setIcon(new ImageIcon(getClass().getResource("/resources/zoom.png")));
        zoomButton.setText(NbBundle.getMessage(StructurePanel.class, "StructurePanel.zoomButton.text"));
        zoomButton.setToolTipText(NbBundle.getMessage(StructurePanel.class, "StructurePanel.zoomButton.toolTipText"));
        zoomButton.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                zoomButtonMousePressed(evt);
            }
        });
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        // An 18-pixel gap separates the name from the icon group; later icons are 3 pixels apart.
        gridBagConstraints1.insets = new Insets(0, 18, 0, 0);
        structurePanel.add(zoomButton, gridBagConstraints1);

        visualizationButton.setIcon(new ImageIcon(getClass().getResource("/resources/visualization.png")));
        visualizationButton.setText(NbBundle.getMessage(StructurePanel.class, "StructurePanel.visualizationButton.text"));
        visualizationButton.setToolTipText(NbBundle.getMessage(StructurePanel.class, "StructurePanel.visualizationButton.toolTipText"));
        visualizationButton.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                visualizationButtonMousePressed(evt);
            }
        });
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 2;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints2.insets = new Insets(0, 3, 0, 0);
        structurePanel.add(visualizationButton, gridBagConstraints2);

        colorsButton.setIcon(new ImageIcon(getClass().getResource("/resources/colors.png")));
        colorsButton.setText(NbBundle.getMessage(StructurePanel.class, "StructurePanel.colorsButton.text"));
        colorsButton.setToolTipText(NbBundle.getMessage(StructurePanel.class, "StructurePanel.colorsButton.toolTipText"));
        colorsButton.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                colorsButtonMousePressed(evt);
            }
        });
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 3;
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints3.insets = new Insets(0, 3, 0, 0);
        structurePanel.add(colorsButton, gridBagConstraints3);

        symmetrySwitch.setIcon(new ImageIcon(getClass().getResource("/resources/symmetry_on.png")));
        symmetrySwitch.setText(NbBundle.getMessage(StructurePanel.class, "StructurePanel.symmetrySwitch.text"));
        symmetrySwitch.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                symmetrySwitchMousePressed(evt);
            }
        });
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.gridx = 4;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints4.insets = new Insets(0, 3, 0, 0);
        structurePanel.add(symmetrySwitch, gridBagConstraints4);
        symmetrySwitch.getAccessibleContext().setAccessibleName(NbBundle.getMessage(StructurePanel.class, "StructurePanel.symmetrySwitch.AccessibleContext.accessibleName")); // NOI18N

        lockedSwitch.setIcon(new ImageIcon(getClass().getResource("/resources/unlocked.png")));
        lockedSwitch.setText(NbBundle.getMessage(StructurePanel.class, "StructurePanel.lockedSwitch.text"));
        lockedSwitch.setToolTipText(NbBundle.getMessage(StructurePanel.class, "StructurePanel.lockedSwitch.toolTipText"));
        lockedSwitch.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                lockedSwitchMousePressed(evt);
            }
        });
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.gridx = 5;
        gridBagConstraints5.gridy = 0;
        gridBagConstraints5.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints5.insets = new Insets(0, 3, 0, 0);
        structurePanel.add(lockedSwitch, gridBagConstraints5);
        lockedSwitch.getAccessibleContext().setAccessibleDescription(NbBundle.getMessage(StructurePanel.class, "StructurePanel.lockedSwitch.AccessibleContext.accessibleDescription")); // NOI18N

        visibleSwitch.setIcon(new ImageIcon(getClass().getResource("/resources/visible.png")));
        visibleSwitch.setText(NbBundle.getMessage(StructurePanel.class, "StructurePanel.visibleSwitch.text"));
        visibleSwitch.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                visibleSwitchMousePressed(evt);
            }
        });
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.gridx = 6;
        gridBagConstraints6.gridy = 0;
        gridBagConstraints6.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints6.insets = new Insets(0, 3, 0, 0);
        structurePanel.add(visibleSwitch, gridBagConstraints6);

        closeButton.setIcon(new ImageIcon(getClass().getResource("/resources/close.png")));
        closeButton.setText(NbBundle.getMessage(StructurePanel.class, "StructurePanel.closeButton.text"));
        closeButton.setToolTipText(NbBundle.getMessage(StructurePanel.class, "StructurePanel.closeButton.toolTipText"));
        // Stays disabled until setCloseEnabled(true) is called on this row.
        closeButton.setEnabled(false);
        closeButton.setFocusable(false);
        // Fixed at 17 by 17 pixels so the icon-only button matches the label icons.
        closeButton.setMaximumSize(new Dimension(17, 17));
        closeButton.setMinimumSize(new Dimension(17, 17));
        closeButton.setPreferredSize(new Dimension(17, 17));
        closeButton.setVerticalAlignment(SwingConstants.TOP);
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                closeButtonActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        gridBagConstraints7.gridx = 7;
        gridBagConstraints7.gridy = 0;
        gridBagConstraints7.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints7.insets = new Insets(0, 3, 0, 0);
        structurePanel.add(closeButton, gridBagConstraints7);

        // The strip fills the width but keeps its preferred height, so a taller parent does not
        // stretch the header.
        GroupLayout wrapperPanelLayout = new GroupLayout(wrapperPanel);
        wrapperPanel.setLayout(wrapperPanelLayout);
        wrapperPanelLayout.setHorizontalGroup(
            wrapperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(structurePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        wrapperPanelLayout.setVerticalGroup(
            wrapperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(structurePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        add(wrapperPanel);
    }

    /**
     * Left click changes the active set and right click opens the context popup. Unselected row:
     * Ctrl adds this structure, Shift adds the range from the top component, a plain click makes
     * it the only active one. Selected row: a plain click with several active makes it the only
     * one, otherwise it is removed and unhighlighted.
     */
    private void wrapperPanelMousePressed(MouseEvent evt) {
        if (evt.getButton() == MouseEvent.BUTTON1) {
            if (!selected) {

                if (evt.isControlDown()) {
                    structureController.addActiveStructure(structure);
                } else if (evt.isShiftDown()) {
                    structureController.addActiveStructures(structureTopComponent.getStructuresToSelect(structure));
                } else {
                    structureController.setActiveStructure(structure);
                }

                select();
            } else {
                // Example: A and B active, plain click on selected A leaves only A active and A
                // stays highlighted; Ctrl-click on A, or a click when A is the only one, drops A
                // and deselects it.
                if (structureController.getActiveStructures().size() > 1 && !evt.isControlDown()) {
                    structureController.setActiveStructure(structure);
                } else {
                    structureController.removeActiveStructure(structure);
                    deselect();
                }
            }
        } else if (evt.getButton() == MouseEvent.BUTTON3) {
            // Shown at the click point in this row's coordinates.
            popupMenu.show(this, evt.getX(), evt.getY());
        }
    }

    /**
     * Asks for confirmation first. Several active structures including this one are removed
     * together; otherwise only this structure is, even if other structures are active.
     */
    private void closeButtonActionPerformed(ActionEvent evt) {

        final boolean remove = GUIUtils.tryShowAskRemoveDialog("Do you really want to remove selected structures?");

        if (!remove) {
            return;
        }

        if (structureController.getActiveStructures().size() > 1 && structureController.getActiveStructures().contains(structure)) {
            final List<Structure> structures = new ArrayList<>(structureController.getActiveStructures());
            structureController.removeStructures(structures);
        } else {
            structureController.removeStructure(structure);
        }
    }

    /**
     * Opens the color window by id and switches it to the structure coloring panel; nothing here
     * is specific to this structure.
     */
    private void colorsButtonMousePressed(MouseEvent evt) {
        if (evt.getButton() == MouseEvent.BUTTON1) {

            ColorTopComponent ctc = (ColorTopComponent) WindowManager.getDefault().findTopComponent("ColorTopComponent");
            if (!ctc.isOpened()) {
                ctc.open();
            }
            ctc.requestActive();

            StructureColorController scc = (StructureColorController) Lookup.getDefault().lookup(StructureColorController.class);
            ctc.setSelectedColoringPanel(scc.getPanel());
        }
    }

    /**
     * The new state comes from this row's cached flag and is applied to all active structures
     * alike. Example: this row visible and another active one hidden makes both hidden; icons
     * update later through structureVisibilityChanged.
     */
    private void visibleSwitchMousePressed(MouseEvent evt) {
        if (evt.getButton() == MouseEvent.BUTTON1) {
            if (structureController.getActiveStructures().contains(structure)) {
                final boolean state = !visible;
                for (Structure cs : structureController.getActiveStructures()) {
                    renderManager.setRenderableStructureVisible(cs, state);
                }
            } else {
                renderManager.setRenderableStructureVisible(structure, !visible);
            }
        }
    }

    /**
     * Same pattern as visibility: this row's lock flag is inverted and applied to every active
     * structure, and icons follow through structureStateChanged.
     */
    private void lockedSwitchMousePressed(MouseEvent evt) {
        if (evt.getButton() == MouseEvent.BUTTON1) {
            if (structureController.getActiveStructures().contains(structure)) {
                final boolean state = !locked;
                for (Structure cs : structureController.getActiveStructures()) {
                    renderManager.setRenderableStructureTransformationLocked(cs, state);
                }
            } else {
                renderManager.setRenderableStructureTransformationLocked(structure, !locked);
            }
        }
    }

    /**
     * The menu opens at the click point relative to the visualization icon, which receives the
     * mouse events.
     */
    private void visualizationButtonMousePressed(MouseEvent evt) {
        if (evt.getButton() == MouseEvent.BUTTON1) {

            visualizationPopupMenu.show(visualizationButton, evt.getX(), evt.getY());
        }
    }

    /**
     * Reacts to any mouse button. Centers all active structures when several are active and
     * include this one, otherwise only this structure.
     */
    private void zoomButtonMousePressed(MouseEvent evt) {
        if (structureController.getActiveStructures().size() > 1 && structureController.getActiveStructures().contains(structure)) {
            CenteringUtils.centerStructures(structureController.getActiveStructures());
        } else {
            CenteringUtils.center(structure);
        }
    }

    /**
     * Both calls read the old symmetry value, since updateSymmetry does not change the field; the
     * switch shows the new state at once.
     */
    private void symmetrySwitchMousePressed(MouseEvent evt) {

        if (evt.getButton() == MouseEvent.BUTTON1 && symmetrySwitch.isEnabled()) {
            updateSymmetry(structure, !symmetry);
            updateSymmetrySwitch(!symmetry);
        }
    }
    
    
    /**
     * Close, Remove and the switch stay disabled until the Functions callback runs, so the
     * structure cannot be removed or toggled again during the update.
     */
    private void updateSymmetry(Structure structure,boolean symmetry)
    {
        setCloseEnabled(false);
        symmetrySwitch.setEnabled(false);
        Functions.updateStructureSymmetry(structure, symmetry, () -> {
            setCloseEnabled(true);
            symmetrySwitch.setEnabled(true);
        });
    }

    /**
     * Added and removed events are not used by the row; removal of its structure is handled
     * outside this class.
     */
    @Override
    public void structureAdded(StructureEvent e) {
    }

    @Override
    public void structureRemoved(StructureEvent e) {
    }

    /**
     * Only changes to this structure, compared by identity, refresh the name and tooltip.
     */
    @Override
    public void structureChanged(StructureEvent e) {
        if (e.getStructure() == structure) {
            refreshTitle();
        }
    }

}
