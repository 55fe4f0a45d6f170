/*
 * Builds one row of a structure list: a header with the structure's name and buttons for zoom,
 * rendering styles, colors, symmetry, locking, visibility and removal, followed by one
 * TunnelResultPanel per tunnel result of that structure. Clicks on the header change the structure
 * controller's set of active structures. Most menu actions follow one scope rule: if this panel's
 * structure is among the active ones, the action applies to every active structure, otherwise only
 * to this one. The panel listens to both the structure controller and the render manager. Its
 * visible and locked flags and their icons change only through render manager events, never
 * directly in the click handlers.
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

import static cz.galrilor.renderer.StructureRenderingType.*;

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
 * Structure representation in 3D visualization panel with an additional controls.
 * 
 */
@SuppressWarnings({"unchecked"})
public final class StructurePanel extends javax.swing.JPanel implements StructureListener, StructureRenderingListener {
    // Services fetched from the global Lookup in the constructor and used by the handlers below; a
    // few handlers look up a service again locally instead of using these fields.
    private StructureController structureController;
    private SelectionController selectionController;
    private TunnelController tunnelController;
    private RenderManager renderManager;
    private StructureFilterManager filterManager;
    private Configuration configuration;
    // Owning top component; it is asked for the sibling structure panels and for the structures a
    // shift-click should add, and it is told which structure was selected last.
    private StructureTopComponent structureTopComponent;

    // The one structure this panel represents; being final, every listener created in the
    // constructor captures and acts on this same instance.
    private final Structure structure;

    // Maps a rendering type to the check item that displays it, so renderer events can tick or
    // untick the right item. The constructor fills it with the nine style items plus labels and
    // gizmo. Types absent from the map, such as the patch variants toggled together with sticks
    // and van der Waals, are ignored by the event handlers.
    private Map<RenderingType, JMenuItem> activeStructureViewMenuItems;
    // One sub-panel per tunnel result currently shown; its key set is what getTunnelResults
    // reports, and a result with no tunnels never gets an entry.
    private Map<TunnelResult, TunnelResultPanel> tunnelResultPanels;
    // True while the header shows the selected colors; set by select, cleared by deselect, and
    // read by the mouse handler to choose between adding this structure to the active set and
    // removing it.
    private boolean selected;
    // Last visibility reported by the render manager for this structure. A click on the eye sends
    // its negation, so the flag has to stay in step through structureVisibilityChanged.
    private boolean visible;
    // Whether symmetry is currently on; it starts true only for a symmetry count above one and is
    // flipped by updateSymmetrySwitch after each click.
    private boolean symmetry;
    // Last lock state reported by the render manager, refreshed in structureStateChanged; a click
    // on the lock sends its negation.
    private boolean locked;

    // Context menu opened by a right click on the header; setPopUpMenu recomputes which of its
    // items are enabled every time it is about to appear.
    private JPopupMenu popupMenu;

    // Labels sits in the context menu but is also mapped to STRUCTURE_LABELS, so renderer events
    // keep its tick in step with the actual rendering.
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

    // Style menu opened by a left click on the visualization button; each entry is a check item
    // that toggles one rendering type or a pair of them.
    private JPopupMenu visualizationPopupMenu;

    // The tick of each style item changes in two ways: by the user's click, and by renderer events
    // routed through activeStructureViewMenuItems.
    private JCheckBoxMenuItem structurePointsViewItem;
    private JCheckBoxMenuItem structureDotsViewItem;
    private JCheckBoxMenuItem structureLinesViewItem;
    private JCheckBoxMenuItem structureAtraceViewItem;
    private JCheckBoxMenuItem structureSticksViewItem;
    private JCheckBoxMenuItem structureBsticksViewItem;
    private JCheckBoxMenuItem structureVDWViewItem;
    private JCheckBoxMenuItem structureSSViewItem;
    private JCheckBoxMenuItem structureSurfaceViewItem;

    // Hydrogen, water, tunnel and ligand items follow the active-set scope rule, except
    // protonation, which always targets this structure alone.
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
    
    // The Show items all start ticked; each one is the inverse of an AtomFilter on this structure,
    // so a ticked item means the filter is disabled.
    private JMenu showSubmenu;
    private JCheckBoxMenuItem showAminoAcidsItem;
    private JCheckBoxMenuItem showHydrogensItem;
    private JCheckBoxMenuItem showWatersItem;
    private JCheckBoxMenuItem showLigandsItem;

    private JMenu toolsSubMenu;
    private JMenuItem refresResidueSequenceNumbers;

    // Classpath resources for the header switches and menu icons; each path is resolved against
    // this class with getResource while the panel is being built.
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

    // Both states of every switch are loaded once per panel, so the update methods only need to
    // swap the icon on the label.
    private final Icon visibleIcon = new ImageIcon(this.getClass().getResource(VISIBLE_ICON_PATH));
    private final Icon invisibleIcon = new ImageIcon(this.getClass().getResource(INVISIBLE_ICON_PATH));
    private final Icon lockedIcon = new ImageIcon(this.getClass().getResource(LOCKED_ICON_PATH));
    private final Icon unlockedIcon = new ImageIcon(this.getClass().getResource(UNLOCKED_ICON_PATH));
    private final Icon symmetryEnabledIcon = new ImageIcon(this.getClass().getResource(SYMMETRY_ENABLED_ICON_PATH));
    private final Icon symmetryDisabledIcon = new ImageIcon(this.getClass().getResource(SYMMETRY_DISABLED_ICON_PATH));

    /**
     * Creates new 3D structure visualization panel with an additional controls.
     *
     * @param parent parent top component
     * @param structure corresponding structure data
     */
    public StructurePanel(final StructureTopComponent parent, final Structure structure) {
        // The generated components must exist first, because the lines below configure
        // symmetrySwitch, visibleSwitch and lockedSwitch, and refreshTitle writes to nameLabel and
        // wrapperPanel.
        initComponents();

        structureController = Lookup.getDefault().lookup(StructureController.class);
        selectionController = Lookup.getDefault().lookup(SelectionController.class);
        tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        renderManager = Lookup.getDefault().lookup(RenderManager.class);
        filterManager = Lookup.getDefault().lookup(StructureFilterManager.class);
        configuration = Lookup.getDefault().lookup(Configuration.class);

        this.structure = structure;
        structureTopComponent = parent;
        activeStructureViewMenuItems = new HashMap();
        tunnelResultPanels = new HashMap();
        visible = true;
        locked = false;
        // A count of 2 or more turns symmetry on; a count of 1 leaves it off.
        symmetry = structure.getSymmetryCount() > 1;

        // The switch is enabled or disabled before updateSymmetrySwitch runs, because that method
        // reads isEnabled to pick the tooltip. With a symmetry count of 1 the switch ends up
        // disabled and its tooltip says the structure has no symmetry.
        symmetrySwitch.setEnabled(symmetry);
        updateSymmetrySwitch(symmetry);

        refreshTitle();
        // Registering for structure events lets structureChanged refresh the title when this
        // structure changes.
        structureController.addStructureListener(this);

        visibleSwitch.setToolTipText("Hide");
        lockedSwitch.setToolTipText("Lock for zoom and rotation");

        // init popup menu
        popupMenu = new javax.swing.JPopupMenu();
        
        // All items are created first and wired to listeners below; they are placed into the two
        // menus only after every listener has been attached.
        aminoAcidsSelectionMenuItem = new JMenuItem("Amino Acids");
        backboneSelectionMenuItem = new JMenuItem("Backbone");
        
        benzensSelectionMenuItem = new JMenuItem("Benzens");
        waterSelectionMenuItem = new JMenuItem("Waters");
        ligandSelectionMenuItem = new JMenuItem("Ligands");
        donorsSelectionMenuItem = new JMenuItem("Donors");
        acceptorsSelectionMenuItem = new JMenuItem("Acceptors");
        
        alignmentMenuItem = new JMenuItem("Align With...", new ImageIcon(this.getClass().getResource(ALIGNMENT_ICON_PATH)));
        measurementMenuItem = new JMenuItem("Measure...", new ImageIcon(this.getClass().getResource(MEASUREMENT_ICON_PATH)));
        
        propertiesMenuItem = new JMenuItem("Properties...", new ImageIcon(this.getClass().getResource(PROPERTIES_ICON_PATH)));
        remarksMenuItem = new JMenuItem("View Remarks...", new ImageIcon(this.getClass().getResource(REMARKS_ICON_PATH)));
        renameMenuItem = new JMenuItem("Rename...", new ImageIcon(this.getClass().getResource(RENAME_ICON_PATH)));
        selectionSubmenu = new JMenu("Select");
        removeSubmenu = new JMenu("Remove");
        removeStructureMenuItem = new JMenuItem("Structure");
        removeHydrogensMenuItem = new JMenuItem("Hydrogens");
        removeWaterResiduesMenuItem = new JMenuItem("Waters");
        removeTunnelsMenuItem = new JMenuItem("All Tunnels");
        removeLigandsMenuItem = new JMenuItem("Ligands...");

        labelsMenuItem = new JCheckBoxMenuItem("Show Labels");
        gizmoMenuItem = new JCheckBoxMenuItem("Show Gizmo");

        zoomMenuItem = new JMenuItem("Zoom to Structure", new ImageIcon(this.getClass().getResource(ZOOM_ICON_PATH)));

        hydrogensSubmenu = new JMenu("Hydrogen Computation");
        hydrogenComputationMenuItem = new JMenuItem("Compute Hydrogens");
        titrableResiduesProtonationMenuItem = new JMenuItem("Configure Protonation of Titratable Residues...");

        tunnelsSubmenu = new JMenu("Tunnel Computation");
        computeTunnelsMenuItem = new JMenuItem("Compute Tunnels...", new ImageIcon(this.getClass().getResource(COMPUTE_TUNNELS_ICON_PATH)));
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
        showAminoAcidsItem = new JCheckBoxMenuItem("Amino Acids", true);
        showHydrogensItem = new JCheckBoxMenuItem("Hydrogens", true);
        showWatersItem = new JCheckBoxMenuItem("Waters", true);
        showLigandsItem = new JCheckBoxMenuItem("Ligands", true);

        toolsSubMenu = new JMenu("Tools");
        refresResidueSequenceNumbers = new JMenuItem("Refresh Residue Sequence Numbers");

        // init visualization popup menu
        visualizationPopupMenu = new JPopupMenu();

        structurePointsViewItem = new JCheckBoxMenuItem("Points", new ImageIcon(this.getClass().getResource(STRUCTURE_POINTS_ICON_PATH)));
        structureDotsViewItem = new JCheckBoxMenuItem("Dots", new ImageIcon(this.getClass().getResource(STRUCTURE_DOTS_ICON_PATH)));
        structureLinesViewItem = new JCheckBoxMenuItem("Wireframe", new ImageIcon(this.getClass().getResource(STRUCTURE_LINES_ICON_PATH)));
        structureAtraceViewItem = new JCheckBoxMenuItem("Alpha Trace", new ImageIcon(this.getClass().getResource(STRUCTURE_ATRACE_ICON_PATH)));
        structureSticksViewItem = new JCheckBoxMenuItem("Sticks", new ImageIcon(this.getClass().getResource(STRUCTURE_STICKS_ICON_PATH)));
        structureBsticksViewItem = new JCheckBoxMenuItem("Balls & Sticks", new ImageIcon(this.getClass().getResource(STRUCTURE_BSTICKS_ICON_PATH)));
        structureVDWViewItem = new JCheckBoxMenuItem("Van der Waals Radii", new ImageIcon(this.getClass().getResource(STRUCTURE_VDW_ICON_PATH)));
        structureSSViewItem = new JCheckBoxMenuItem("Cartoon", new ImageIcon(this.getClass().getResource(STRUCTURE_SS_ICON_PATH)));
        structureSurfaceViewItem = new JCheckBoxMenuItem("Surface", new ImageIcon(this.getClass().getResource(STRUCTURE_SURFACE_ICON_PATH)));

        // Only these eleven rendering types are tracked. The two rendering listener methods look
        // up the item here to mirror changes that come from the renderer.
        activeStructureViewMenuItems.put(STRUCTURE_POINTS, structurePointsViewItem);
        activeStructureViewMenuItems.put(STRUCTURE_DOTS, structureDotsViewItem);
        activeStructureViewMenuItems.put(STRUCTURE_LINES, structureLinesViewItem);
        activeStructureViewMenuItems.put(STRUCTURE_ATRACE, structureAtraceViewItem);
        activeStructureViewMenuItems.put(STRUCTURE_STICKS_AO, structureSticksViewItem);
        activeStructureViewMenuItems.put(STRUCTURE_BSTICKS_AO, structureBsticksViewItem);
        activeStructureViewMenuItems.put(STRUCTURE_VDW_AO, structureVDWViewItem);
        activeStructureViewMenuItems.put(STRUCTURE_CARTOON, structureSSViewItem);
        activeStructureViewMenuItems.put(STRUCTURE_SURFACE, structureSurfaceViewItem);
        activeStructureViewMenuItems.put(STRUCTURE_LABELS, labelsMenuItem);
        activeStructureViewMenuItems.put(STRUCTURE_GIZMO, gizmoMenuItem);

        // Each style item passes its own new check state, so ticking activates the style and
        // unticking deactivates it. Whether this affects only this structure or all active ones is
        // decided in changeStructureRenderingType.
        structurePointsViewItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                changeStructureRenderingType(structure, STRUCTURE_POINTS, structurePointsViewItem.isSelected());
            }
        });
        structureDotsViewItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                changeStructureRenderingType(structure, STRUCTURE_DOTS, structureDotsViewItem.isSelected());
            }
        });
        structureLinesViewItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Wireframe switches two rendering types together, lines and points without bonds,
                // both following the same tick. Only STRUCTURE_LINES is in the item map, so events
                // for the second type never change a menu item.
                changeStructureRenderingType(structure, STRUCTURE_LINES, structureLinesViewItem.isSelected());
                changeStructureRenderingType(structure, STRUCTURE_POINTS_NOBONDS, structureLinesViewItem.isSelected());
            }
        });
        structureAtraceViewItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                changeStructureRenderingType(structure, STRUCTURE_ATRACE, structureAtraceViewItem.isSelected());
            }
        });
        structureSticksViewItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                changeStructureRenderingType(structure, STRUCTURE_STICKS_AO, structureSticksViewItem.isSelected());
            }
        });
        structureBsticksViewItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Balls and sticks drives both its AO and PATCH variants from one tick; only the
                // AO type is keyed to the item in the map.
                changeStructureRenderingType(structure, STRUCTURE_BSTICKS_AO, structureBsticksViewItem.isSelected());
                changeStructureRenderingType(structure, STRUCTURE_BSTICKS_PATCH, structureBsticksViewItem.isSelected());
            }
        });
        structureVDWViewItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Van der Waals radii likewise toggles the AO and PATCH variants together, and is
                // tracked in the map by the AO type only.
                changeStructureRenderingType(structure, STRUCTURE_VDW_AO, structureVDWViewItem.isSelected());
                changeStructureRenderingType(structure, STRUCTURE_VDW_PATCH, structureVDWViewItem.isSelected());
            }
        });
        structureSSViewItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                changeStructureRenderingType(structure, STRUCTURE_CARTOON, structureSSViewItem.isSelected());
            }
        });
        structureSurfaceViewItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                changeStructureRenderingType(structure, STRUCTURE_SURFACE, structureSurfaceViewItem.isSelected());
            }
        });
        labelsMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                changeStructureRenderingType(structure, STRUCTURE_LABELS, labelsMenuItem.isSelected());
            }
        });
        gizmoMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                changeStructureRenderingType(structure, STRUCTURE_GIZMO, gizmoMenuItem.isSelected());
            }
        });
        zoomMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                CenteringUtils.center(structure);
            }
        });
        // Only opens or focuses the tunnel window, looked up by its id; no computation starts
        // here. A closed window is opened first, and the window is activated in both cases.
        computeTunnelsMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent evt) {
                TopComponent tc = WindowManager.getDefault().findTopComponent("TunnelTopComponent");

                if (!tc.isOpened()) {
                    tc.open();
                }

                tc.requestActive();
            }
        });
        // An exception thrown while importing is printed through the platform's Exceptions utility
        // instead of leaving the listener.
        importTunnelsMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent evt) {
                try{        
                    importTunnelsActionPerformed(evt);
                } catch (Exception ex) {
                    Exceptions.printStackTrace(ex);
                }
            }
        });
        importGalrilor3OutputMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent evt) {
                try{        
                    importGalrilor3OutputActionPerformed(evt);
                } catch (Exception ex) {
                    Exceptions.printStackTrace(ex);
                }
            }
        });
        removeLigandsMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                Set<Structure> structures;
                // Same scope rule as the other actions: all active structures when this one is
                // among them, otherwise a one-element set holding only this structure.
                if(structureController.getActiveStructures().contains(structure)){
                    structures = structureController.getActiveStructures();
                } else {
                    structures = Collections.singleton(structure);
                }
                RemoveLigandsDialog dialog = new RemoveLigandsDialog(WindowManager.getDefault().getMainWindow(), true, structures);
                dialog.setVisible(true);
                // RET_OK means the dialog was confirmed. Each structure is then
                // stripped of the residue types chosen for it in particular.
                if (dialog.getReturnStatus() == RemoveLigandsDialog.RET_OK) {
                    // The loop variable shadows the panel's own structure field, so inside the
                    // loop it names each chosen structure in turn.
                    for(Structure structure : structures){
                        Functions.removeLigands(structure, dialog.getIncludedResidueTypeItems(structure));
                    }
                }
            }
        });
        alignmentMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent evt) {
                // Opens or focuses the alignment window; no structure is passed to it from here.
                TopComponent tc = WindowManager.getDefault().findTopComponent("AlignmentTopComponent");
                if (!tc.isOpened()) {
                    tc.open();
                }
                tc.requestActive();
            }
        });
        measurementMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent evt) {
                TopComponent tc = WindowManager.getDefault().findTopComponent("MeasurementTopComponent");
                if (!tc.isOpened()) {
                    tc.open();
                }
                tc.requestActive();
            }
        });
        // Hydrogens are computed for all active structures when this one is active, otherwise for
        // this structure alone; removal of hydrogens and waters below follows the same rule.
        hydrogenComputationMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent evt) {
                if(structureController.getActiveStructures().contains(structure)){
                    Functions.computeHydrogens(structureController.getActiveStructures());
                } else {
                    Functions.computeHydrogens(Collections.singleton(structure));
                }
            }
        });
        removeHydrogensMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                if(structureController.getActiveStructures().contains(structure)){
                    Functions.removeHydrogenAtoms(structureController.getActiveStructures());
                } else {
                    Functions.removeHydrogenAtoms(Collections.singleton(structure));
                }
            }
        });
        removeWaterResiduesMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                if(structureController.getActiveStructures().contains(structure)){
                    Functions.removeWaterResidues(structureController.getActiveStructures());
                } else {
                    Functions.removeWaterResidues(Collections.singleton(structure));
                }
            }
        });
        // Every selection item below follows the same scope rule and differs only in which
        // SelectionController method it calls.
        aminoAcidsSelectionMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                if(structureController.getActiveStructures().contains(structure)){
                    selectionController.selectAminoAcids(structureController.getActiveStructures());
                } else {
                    selectionController.selectAminoAcids(Collections.singleton(structure));
                }
            }
        });
        backboneSelectionMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                if(structureController.getActiveStructures().contains(structure)){
                    selectionController.selectBackbone(structureController.getActiveStructures());
                } else {
                    selectionController.selectBackbone(Collections.singleton(structure));
                }
            }
        });
        ligandSelectionMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                if(structureController.getActiveStructures().contains(structure)){
                    selectionController.selectLigands(structureController.getActiveStructures());
                } else {
                    selectionController.selectLigands(Collections.singleton(structure));
                }
            }
        });
        donorsSelectionMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                if(structureController.getActiveStructures().contains(structure)){
                    selectionController.selectDonors(structureController.getActiveStructures());
                } else {
                    selectionController.selectDonors(Collections.singleton(structure));
                }
            }
        });
        acceptorsSelectionMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                if(structureController.getActiveStructures().contains(structure)){
                    selectionController.selectAcceptors(structureController.getActiveStructures());
                } else {
                    selectionController.selectAcceptors(Collections.singleton(structure));
                }
            }
        });
        benzensSelectionMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                if(structureController.getActiveStructures().contains(structure)){
                    selectionController.selectBenzens(structureController.getActiveStructures());
                } else {
                    selectionController.selectBenzens(Collections.singleton(structure));
                }
            }
        });
        waterSelectionMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                if(structureController.getActiveStructures().contains(structure)){
                    selectionController.selectWaters(structureController.getActiveStructures());
                } else {
                    selectionController.selectWaters(Collections.singleton(structure));
                }
            }
        });
        // Protonation is configured for this structure only, whatever the active set is. Hydrogens
        // are recomputed with the dialog's settings only when it ends with RET_OK. setPopUpMenu
        // disables this item when more than one structure is in scope.
        titrableResiduesProtonationMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent evt) {
                TitratableResiduesConfigurationDialog dialog = new TitratableResiduesConfigurationDialog(structure);
                dialog.setVisible(true);

                if (dialog.getReturnStatus() == TitratableResiduesConfigurationDialog.RET_OK) {
                    Functions.computeHydrogens(structure, dialog);
                }
            }
        });
        exportPDBMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                // The settings controller is looked up on each export; it holds the directory the
                // last PDB export used.
                SettingsController settingsController = Lookup.getDefault().lookup(SettingsController.class);
                // The chooser opens in the last PDB export directory, or in GALRILOR_HOME_DIR when no
                // export has been done yet. The trajectory export shares this stored directory.
                JFileChooser chooser = new JFileChooser(settingsController.getPathToPdbExport() == null ? (String) configuration.getParameter("GALRILOR_HOME_DIR") : settingsController.getPathToPdbExport());

                FileFilter filter = new PDBStructureFileFilter().asChooserFilter();
                chooser.setFileFilter(filter);
                chooser.setMultiSelectionEnabled(false);
                chooser.setDialogTitle("Export Structure to PDB File...");

                // With more than one active structure including this one, the user picks a
                // directory for all of them; in every other case a single file is picked.
                if (structureController.getActiveStructures().size() > 1 && structureController.getActiveStructures().contains(structure)) {
                    chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                } else {
                    chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                }

                // Only an explicit cancel returns early; the selection mode chosen above decides
                // how the selected file is interpreted below.
                int returnVal = chooser.showDialog(null, "Export");

                if (returnVal == JFileChooser.CANCEL_OPTION) {
                    return;
                }

                File file;
                // Uses the same test as the selection mode above. For example, three active
                // structures including this one give multiple = true and a directory target, while
                // a single active structure gives false and a file target.
                boolean multiple = structureController.getActiveStructures().size() > 1 && structureController.getActiveStructures().contains(structure);

                if (multiple) {
                    file = chooser.getSelectedFile();
                } else {
                    // Only single-file targets go through the ".pdb" extension handling; a
                    // directory chosen in multiple mode is used exactly as selected.
                    file = FileUtilities.ensureExtension(chooser.getSelectedFile(), ".pdb");
                }
                
                // The chooser's current directory is stored before anything is written, so the
                // next PDB or trajectory export starts there even if the overwrite prompt below is
                // declined.
                settingsController.setPathToPdbExport(chooser.getCurrentDirectory().getAbsolutePath());
                // An existing regular file is written only after rewriteFileConfirm agrees, and
                // then only this structure is exported into it.
                if (file.isFile()) {
                    if (FileUtilities.rewriteFileConfirm(file)) {
                        Functions.exportStructureToPDB(Collections.singleton(structure), file);
                    }
                } else if (multiple) {
                    // In multiple mode the directory receives every active structure; the set is
                    // copied into a new HashSet before being passed on.
                    Functions.exportStructureToPDB(new HashSet(structureController.getActiveStructures()), file);
                } else {
                    Functions.exportStructureToPDB(Collections.singleton(structure), file);
                }
            }
        });
        exportTrajectoryToPDBMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                SettingsController settingsController = Lookup.getDefault().lookup(SettingsController.class);
                JFileChooser chooser = new JFileChooser(settingsController.getPathToPdbExport() == null ? (String) configuration.getParameter("GALRILOR_HOME_DIR") : settingsController.getPathToPdbExport());

                FileFilter filter = new PDBStructureFileFilter().asChooserFilter();
                chooser.setFileFilter(filter);
                chooser.setMultiSelectionEnabled(false);
                chooser.setDialogTitle("Export Structure Trajectory to PDB File...");
                chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

                int returnVal = chooser.showDialog(null, "Export");

                if (returnVal == JFileChooser.CANCEL_OPTION) {
                    return;
                }

                // A typed directory that does not exist only triggers the warning dialog; nothing
                // is exported and the stored export path is left unchanged.
                if(!chooser.getSelectedFile().exists()){
                    Dialogs.directoryDoesntExist(chooser.getSelectedFile());
                } else {
                    settingsController.setPathToPdbExport(chooser.getCurrentDirectory().getAbsolutePath());
                    // Exports the active structures when any are active, otherwise this one. The
                    // menu item is enabled only when setPopUpMenu found a single structure in
                    // scope and that structure is dynamic.
                    Functions.exportStructureTrajectoryToPDB(structureController.getActiveStructures().isEmpty()
                            ? Collections.singleton(structure) : structureController.getActiveStructures(), chooser.getSelectedFile());
                }
                
            }
        });
        exportFASTAMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                try {
                    // FASTA export of this structure only; a StructureExportException is printed
                    // through Exceptions.
                    ExportManager.export(new FASTAStructureExporter(), structure);
                } catch (StructureExportException ex) {
                    Exceptions.printStackTrace(ex);
                }
            }
        });
        exportSTLMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                // STL export asks only for a scale, with the quality setting hidden. The surface
                // is exported only when getDialogResult returns 1, using the scale read back from
                // the dialog.
                STLStructureExporterDlg dlg = new STLStructureExporterDlg(null, true);
                dlg.setQualityParameterVisible(false);
                dlg.setVisible(true);

                if (dlg.getDialogResult() == 1) {
                    Functions.exportStructureSurfaceToSTL(structure, dlg.getScale());
                }
            }
        });
        exportOBJMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                // OBJ and PLY exports act on this structure's surface alone and open no options
                // dialog from here.
                Functions.exportStructureSurfaceToOBJ(structure);
            }
        });
        exportPLYMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                Functions.exportStructureSurfaceToPLY(structure);
            }
        });
        renameMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent evt) {
                renameActionPerformed();
            }
        });
        propertiesMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent evt) {
                TopComponent tc = WindowManager.getDefault().findTopComponent("PropertiesTopComponent");

                if (!tc.isOpened()) {
                    tc.open();
                }

                tc.requestActive();
            }
        });
        // Removing the structure from the menu goes through the same confirmation and scope logic
        // as the close button.
        removeStructureMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent evt) {
                closeButtonActionPerformed(evt);
            }
        });
        removeTunnelsMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                // Tunnel results are removed for all active structures when this one is active,
                // otherwise for this structure alone. Afterwards every entry in this panel's
                // tunnel panel map is dropped and the layout is refreshed.
                TunnelController tc = Lookup.getDefault().lookup(TunnelController.class);
                
                if(structureController.getActiveStructures().contains(structure)){
                    tc.removeTunnelResults(structureController.getActiveStructures());
                } else {
                    tc.removeTunnelResults(new HashSet(Arrays.asList(getStructure())));
                }
                    
                tunnelResultPanels.clear();

                StructurePanel.this.revalidate();
                StructurePanel.this.repaint();
            }
        });
        // Each Show item inverts its filter: a ticked item disables the AtomFilter for this
        // structure and an unticked one enables it. These four act on this structure only, not on
        // the active set.
        showAminoAcidsItem.addActionListener(e -> filterManager.setFilterEnabled(structure, AtomFilter.AMINO_ACID, !showAminoAcidsItem.isSelected()));
        showHydrogensItem.addActionListener(e -> filterManager.setFilterEnabled(structure, AtomFilter.HYDROGEN, !showHydrogensItem.isSelected()));
        showWatersItem.addActionListener(e -> filterManager.setFilterEnabled(structure, AtomFilter.WATER, !showWatersItem.isSelected()));
        showLigandsItem.addActionListener(e -> filterManager.setFilterEnabled(structure, AtomFilter.LIGAND, !showLigandsItem.isSelected()));
        refresResidueSequenceNumbers.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                if(!structure.getRemovedResidues().isEmpty()){
                    int reply = JOptionPane.showConfirmDialog(null, "The structure has some removed residues, these residues will be deleted permanently. Do you want to continue?", "Warning", JOptionPane.YES_NO_OPTION);
                    if(reply == JOptionPane.YES_OPTION){
                        structure.clearRemovedResidues();
                        structure.refreshResidueSequenceNumbers();
                    }
                } else {
                    structure.refreshResidueSequenceNumbers();
                }
            }
        });

        // init visualization popup menu
        visualizationPopupMenu.add(structurePointsViewItem);
        visualizationPopupMenu.add(structureDotsViewItem);
        visualizationPopupMenu.add(structureLinesViewItem);
        visualizationPopupMenu.add(structureAtraceViewItem);
        visualizationPopupMenu.add(structureSticksViewItem);
        visualizationPopupMenu.add(structureBsticksViewItem);
        visualizationPopupMenu.add(structureVDWViewItem);
        visualizationPopupMenu.add(structureSSViewItem);
        visualizationPopupMenu.add(structureSurfaceViewItem);

        // init popup menu
        popupMenu.add(showSubmenu);
        // The context menu is assembled in display order: show filters and labels, then tunnel
        // tools, hydrogen tools and alignment, then selections, then export, properties and
        // rename, and last the Remove submenu.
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
            // The Remove submenu, including the structure item, is enabled or disabled as a whole
            // by setCloseEnabled.
            removeSubmenu.add(removeStructureMenuItem);
            removeSubmenu.add(removeWaterResiduesMenuItem);
            removeSubmenu.add(removeHydrogensMenuItem);
            removeSubmenu.add(removeTunnelsMenuItem);
            removeSubmenu.add(removeLigandsMenuItem);
        
        // Before every showing, setPopUpMenu recomputes the enabled items from the current active
        // set; the other two callbacks have nothing to do.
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

        // Rendering events are subscribed to only after activeStructureViewMenuItems has been
        // filled, since the listener methods read that map.
        init();

        // Tunnel results that already exist for the structure get their panels at construction,
        // each built with null parameters; refreshTunnelSetPanels skips results that contain no
        // tunnels.
        if (tunnelController.hasTunnels(structure)) {
            for (TunnelResult result: tunnelController.getTunnelResults(structure)) {
                refreshTunnelSetPanels(result, null);
            }
        }
    }
    
    // Decides which context menu items make sense for the current scope. An empty active set
    // counts as this structure alone, so multiple is true only with two or more active structures.
    // For example, with three active structures the rename, properties, alignment, tunnel
    // computation, tunnel import and protonation items are all disabled.
    private void setPopUpMenu(){
        List<Structure> structures = new ArrayList(structureController.getActiveStructures());
        if(structures.isEmpty()){
            structures.add(structure);
        }
        boolean multiple = structures.size()>1;
        
        titrableResiduesProtonationMenuItem.setEnabled(!multiple);
        importGalrilor3OutputMenuItem.setEnabled(!multiple);
        importTunnelsMenuItem.setEnabled(!multiple);
        alignmentMenuItem.setEnabled(!multiple);
        propertiesMenuItem.setEnabled(!multiple);
        renameMenuItem.setEnabled(!multiple);
        computeTunnelsMenuItem.setEnabled(!multiple);
        // Trajectory export also needs the single structure in scope to be dynamic; that is the
        // sole active structure, or this panel's own structure when none is active.
        exportTrajectoryToPDBMenuItem.setEnabled(!multiple && structures.get(0).isDynamic());
    }

    // Registers this panel with the render manager; it is called once, at the end of the
    // constructor.
    private void init() {
        renderManager.addStructureRenderingListener(this);
    }

    // Applies a style change either to every active structure, when the given structure is one of
    // them, or to the given structure alone. The state comes from the clicked item, so all active
    // structures end up the same. For example, ticking Sticks while A and B are active, with A
    // already showing sticks, activates sticks on both.
    private void changeStructureRenderingType(final Structure structure, final StructureRenderingType type, final boolean selected) {
        if(structureController.getActiveStructures().contains(structure)){
            for(Structure cs: structureController.getActiveStructures()){
                if (selected) {
                    renderManager.activateStructureRenderingType(cs, type);
                } else {
                    renderManager.deactivateStructureRenderingType(cs, type);
                }
            }
        }  else {
            if (selected) {
                renderManager.activateStructureRenderingType(structure, type);
            } else {
                renderManager.deactivateStructureRenderingType(structure, type);
            }
        }
    }

    /**
     * Returns structure related to this structure panel.
     *
     * @return structure related to this structure panel.
     */
    public Structure getStructure() {
        return structure;
    }

    /**
     * Sets close structure button enabled/disabled.
     *
     * @param enabled boolean flag if button will be enabled or disabled
     */
    public void setCloseEnabled(final boolean enabled) {
        // The button starts disabled from initComponents; updateSymmetry also turns both controls
        // off while a symmetry change is pending.
        closeButton.setEnabled(enabled);
        removeSubmenu.setEnabled(enabled);
    }

    // Copies the current name and tooltip text from the structure; it runs at construction and
    // whenever structureChanged reports this structure.
    private void refreshTitle() {
        nameLabel.setText(structure.getName());
        nameLabel.repaint();

        wrapperPanel.setToolTipText(structure.getToolTipText());
    }

    /**
     * Replaces the panel of the given tunnel result; a new panel is added only
     * if the result contains tunnels.
     *
     * @param result tunnel result to show
     * @param params computation parameters
     */
    public void refreshTunnelSetPanels(final TunnelResult result, Galrilor3Params params) {
        // An existing panel for the same result is removed first, so calling this again replaces
        // the panel rather than duplicating it. When a result's tunnel count has dropped to zero,
        // the old panel is removed and no new one is added.
        if (tunnelResultPanels.get(result) != null) {
            removeTunnelResultPanel(result);
        }

        if (result.getTunnelCount() > 0) {
            TunnelResultPanel tunel = new TunnelResultPanel(structure, result, this);
            tunnelResultPanels.put(result, tunel);
            // The new panel is appended below the header and any earlier result panels, because
            // the box layout stacks children from top to bottom.
            add(tunel);

            // The parent is validated only when this panel already sits in a container; during
            // construction it has no parent yet.
            if (this.getParent() != null) {
                this.getParent().validate();
            }
        }
    }

    /**
     * Refresh all active channels in channel set panels.
     */
    public void refreshActiveChannels() {
        // Each result panel refreshes its active tunnels first and then its name label.
        for (TunnelResultPanel csp : tunnelResultPanels.values()) {
            csp.refreshActiveTunnels();
            csp.updateNameLabel();
        }
    }

    // Keeps reopening the dialog until renameStructure accepts the name, or until the dialog ends
    // with a status other than RET_OK. The dialog starts filled with the current name. A rejected
    // name is reported as a duplicate, and then the dialog is shown again.
    private void renameActionPerformed() {
        RenameDialog dialog = new RenameDialog(WindowManager.getDefault().getMainWindow(), true, "Rename Structure", "resources/rename.png", "New name:");
        dialog.setText(structure.getName());
        dialog.setVisible(true);

        while (dialog.getReturnStatus() == RenameDialog.RET_OK) {
            if (structureController.renameStructure(structure, dialog.getText())) {
                break;
            }

            JOptionPane.showMessageDialog(null, "Structure with name " + dialog.getText() + " already exists! Choose a unique structure name!");
            dialog.setVisible(true);
        }
    }

    /**
     * Returns count of selected tunnel result panels.
     *
     * @return count of selected tunnel result panels
     */
    public int getSelectedChannelSetPanelsCount() {
        // Counts only panels whose isSelected is true; with no result panels the count is 0.
        int count = 0;

        for (TunnelResultPanel csp : tunnelResultPanels.values()) {
            if (csp.isSelected()) {
                count++;
            }
        }

        return count;
    }

    /**
     * Returns unmodifiable collection of all channel set panels related to the
     * structure panel.
     *
     * @return unmodifiable collection of all channel set panels related to the
     * structure panel
     */
    public Collection<TunnelResultPanel> getTunnelResultPanels() {
        // The returned view is read-only but backed by the map, so it reflects panels added or
        // removed later.
        return Collections.unmodifiableCollection(tunnelResultPanels.values());
    }

    /**
     * Returns corresponding tunnels panel to the tunnels.
     *
     * @param result tunnel result
     * @return corresponding tunnels panel to the tunnels
     */
    public TunnelResultPanel getTunnelResultPanel(TunnelResult result) {
        // Returns null when the result has no panel, for example because it contained no tunnels.
        return tunnelResultPanels.get(result);
    }

    /**
     * Returns unmodifiable collection of all tunnel result related to the
     * structure panel.
     *
     * @return unmodifiable collection of all tunnel result related to the
     * structure panel
     */
    public Collection<TunnelResult> getTunnelResults() {
        return Collections.unmodifiableCollection(tunnelResultPanels.keySet());
    }

    // Clears the highlights across every structure panel of the top component, not only this one,
    // so a single call resets the whole list.
    public void clearAllTunnelBorderHighlights() {
        for (StructurePanel panel : structureTopComponent.getStructurePanels()) {
            for (TunnelResultPanel trp : panel.getTunnelResultPanels()) {
                trp.clearBorderHighlights();
            }
        }
    }

    // Imports tunnels from one or more user-chosen files into a new tunnel result for this
    // structure, and remembers the directory for the next import.
    private void importTunnelsActionPerformed(final ActionEvent evt) {
        Configuration configuration = Lookup.getDefault().lookup(Configuration.class);
        String path;

        // The import directory is set up from GALRILOR_HOME_DIR the first time and reused after that.
        if (configuration.getParameter("IMPORT_TUNNEL_DIR") == null) {
            // The initial value is registered with introduceParameter; later runs only update it
            // with setParameter at the end of this method.
            path = (String) configuration.getParameter("GALRILOR_HOME_DIR");
            configuration.introduceParameter("IMPORT_TUNNEL_DIR", path);
        } else {
            path = (String) configuration.getParameter("IMPORT_TUNNEL_DIR");
        }

        final JFileChooser chooser = new JFileChooser(path);
        // Several files may be chosen at once, and all of them are passed to a single
        // importTunnels call.
        chooser.setMultiSelectionEnabled(true);

        FileNameExtensionFilter pdbFilter = new FileNameExtensionFilter("PDB - protein databank file (*.pdb)", "pdb");
        chooser.addChoosableFileFilter(pdbFilter);
        FileNameExtensionFilter pyMolFilter = new FileNameExtensionFilter("PyMol - PyMol scripts (*.py)", "py");
        chooser.addChoosableFileFilter(pyMolFilter);
        FileNameExtensionFilter txtFilter = new FileNameExtensionFilter("TXT - text files (*.txt)", "txt");
        chooser.addChoosableFileFilter(txtFilter);

        // PDB is preselected among the three extension filters.
        chooser.setFileFilter(pdbFilter);

        // catch exceptions during TunnelImporter.importTunnels
        try {
            if (chooser.showDialog(null, "Import") == JFileChooser.APPROVE_OPTION) {
                // The result is built around a custom site on this structure, with a fresh id and
                // an empty tunnel set. It is filled with every imported tunnel before being handed
                // to the controller.
                Site site = new Site(structure, SiteSource.CUSTOM);
                TunnelResult result = new TunnelResult(tunnelController.generateTunnelResultId(), site, new HashSet());
                List<Tunnel> tunnels = TunnelImporter.importTunnels(chooser.getSelectedFiles(), structure);

                for(Tunnel tunnel: tunnels){
                    result.addTunnel(tunnel);
                }

                // The result is registered through the tunnel controller with null parameters; no
                // panel is created here directly.
                tunnelController.addTunnelResult(structure, result, null);
            }


        } 
        catch (NullPointerException exc) {
            // A NullPointerException is both printed and reported in an error dialog; any other
            // exception is only reported in the dialog.
            Exceptions.printStackTrace(exc);
            JOptionPane.showMessageDialog(null, "Unexpected error: " + exc.toString(), "Error", JOptionPane.ERROR_MESSAGE);
        }
        catch (Exception exc) {
            JOptionPane.showMessageDialog(null, "Unexpected error: " + exc.toString(), "Error", JOptionPane.ERROR_MESSAGE);
        }
        

        // This runs after the try block, so the chooser's directory is remembered whether the user
        // imported, cancelled or hit an error.
        configuration.setParameter("IMPORT_TUNNEL_DIR", chooser.getCurrentDirectory().getAbsolutePath());

    }
    
    // Delegates to Functions.importGalrilor3Results for this structure only; setPopUpMenu disables
    // the item when several structures are in scope.
    private void importGalrilor3OutputActionPerformed(final ActionEvent evt) {
        Functions.importGalrilor3Results(structure);
    }

    /**
     * Removes one tunnel from the panel of the given tunnel result.
     *
     * @param result tunnel result containing the tunnel
     * @param tunnel tunnel to remove
     */
    public void removeTunnelPanel(final TunnelResult result, final Tunnel tunnel) {
        // A panel for the result must already exist; the call is forwarded to that panel, which
        // removes the tunnel.
        tunnelResultPanels.get(result).removeTunnel(tunnel);
    }

    /**
     * Removes the panel of the given tunnel result from this panel.
     *
     * @param result tunnel result whose panel is removed
     */
    public void removeTunnelResultPanel(final TunnelResult result) {
        // Detaches the panel from the layout and from the render manager's tunnel listeners before
        // dropping its map entry, then lays out and repaints this panel again.
        TunnelResultPanel tunnelSetPanel = tunnelResultPanels.get(result);
        remove(tunnelSetPanel);

        renderManager.removeTunnelRenderingListener(tunnelSetPanel);
        tunnelResultPanels.remove(result);

        revalidate();
        repaint();
    }

    /**
     * Selects the structure panel.
     */
    public void select() {
        // Shows the selected colors and records this structure as the last selected one in the top
        // component. It does not change the active set; callers such as the mouse handler update
        // that themselves.
        selected = true;

        structurePanel.setBackground(Color.LIGHT_ORANGE_BACKGROUND);
        closeButton.setBackground(Color.LIGHT_ORANGE_BACKGROUND);
        wrapperPanel.setBorder(BorderFactory.createLineBorder(Color.GALRILOR_ORANGE));

        structureTopComponent.setLastSelectedStructure(structure);
    }

    /**
     * Deselects the structure panel.
     */
    public void deselect() {
        // Restores the unselected colors; unlike select, it leaves the top component's last
        // selected structure as it was.
        selected = false;

        structurePanel.setBackground(Color.LIGHT_BLUE_BACKGROUND);
        closeButton.setBackground(Color.LIGHT_BLUE_BACKGROUND);
        wrapperPanel.setBorder(BorderFactory.createLineBorder(Color.GALRILOR_LIGHT_BLUE));
    }

    // Stores the state reported by the renderer and shows the matching icon, with a tooltip
    // offering the opposite action.
    private void updateLocked(final boolean locked) {
        this.locked = locked;

        if (locked) {
            lockedSwitch.setIcon(lockedIcon);
            lockedSwitch.setToolTipText("Unlock for zoom and rotation");
        } else {
            lockedSwitch.setIcon(unlockedIcon);
            lockedSwitch.setToolTipText("Lock for zoom and rotation");
        }
    }

    // Stores the visibility reported by the renderer; the tooltip names the action a click would
    // perform, Hide when shown and Show when hidden.
    private void updateVisible(final boolean visible) {
        this.visible = visible;

        if (visible) {
            visibleSwitch.setIcon(visibleIcon);
            visibleSwitch.setToolTipText("Hide");
        } else {
            visibleSwitch.setIcon(invisibleIcon);
            visibleSwitch.setToolTipText("Show");
        }
    }

    // Sets the flag, icon and tooltip. The disabled check comes last, so a switch that cannot be
    // used shows the no-symmetry tooltip whatever the flag is.
    private void updateSymmetrySwitch(final boolean symmetry) {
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

    // An event without a structure is taken to concern the active structures, so the item is
    // ticked only if this structure is active. An event naming a structure ticks the item only on
    // that structure's own panel. Types missing from the map are ignored.
    @Override
    public void structureRenderingTypeActivated(final StructureRenderingEvent e) {
        if(e.getStructure() == null){
            if (structureController.isActive(structure) && activeStructureViewMenuItems.containsKey(e.getRenderingType())) {
                activeStructureViewMenuItems.get(e.getRenderingType()).setSelected(true);
            }
        } else {
            if (e.getStructure() == structure && activeStructureViewMenuItems.containsKey(e.getRenderingType())) {
                activeStructureViewMenuItems.get(e.getRenderingType()).setSelected(true);
            }
        }
    }

    // Mirrors the activation handler with the same two cases, but unticks the item.
    @Override
    public void structureRenderingTypeDeactivated(final StructureRenderingEvent e) {
        if(e.getStructure() == null){
            if (structureController.isActive(structure) && activeStructureViewMenuItems.containsKey(e.getRenderingType())) {
                activeStructureViewMenuItems.get(e.getRenderingType()).setSelected(false);
            }
        } else {
            if (e.getStructure() == structure && activeStructureViewMenuItems.containsKey(e.getRenderingType())) {
                activeStructureViewMenuItems.get(e.getRenderingType()).setSelected(false);
            }
        }
    }

    @Override
    public void structureRenderingTypesChanged() {
    }

    @Override
    public void structureRenderingStarted() {
    }

    @Override
    public void structureRenderingFinished() {
    }

    // Reads the renderable's current visibility instead of relying on the clicked value, so the
    // eye icon follows what the renderer reports.
    @Override
    public void structureVisibilityChanged(final StructureRenderingEvent e) {
        if (e.getStructure() == structure) {
            updateVisible(renderManager.getRenderableStructure(e.getStructure()).isVisible());
        }
    }

    // Any state event for this structure re-reads the lock flag from its renderable and updates
    // the lock icon.
    @Override
    public void structureStateChanged(final StructureRenderingEvent e) {
        if (e.getStructure() == structure) {
            updateLocked(renderManager.getRenderableStructure(structure).isLocked());
        }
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
        structurePanel = new javax.swing.JPanel();
        nameLabel = new javax.swing.JLabel();
        zoomButton = new javax.swing.JLabel();
        visualizationButton = new javax.swing.JLabel();
        colorsButton = new javax.swing.JLabel();
        symmetrySwitch = new javax.swing.JLabel();
        lockedSwitch = new javax.swing.JLabel();
        visibleSwitch = new javax.swing.JLabel();
        closeButton = new javax.swing.JButton();

        setBackground(new java.awt.Color(255, 255, 255));
        setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 2, 0));
        // Children stack vertically: the header wrapper comes first, and tunnel result panels are
        // appended below it later.
        setLayout(new javax.swing.BoxLayout(this, javax.swing.BoxLayout.Y_AXIS));

        wrapperPanel.setBorder(javax.swing.BorderFactory.createLineBorder(com.altanor.color.Color.GALRILOR_LIGHT_BLUE));
        wrapperPanel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                wrapperPanelMousePressed(evt);
            }
        });

        structurePanel.setBackground(com.altanor.color.Color.LIGHT_BLUE_BACKGROUND);
        structurePanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(3, 3, 3, 3));
        structurePanel.setLayout(new java.awt.GridBagLayout());

        nameLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        nameLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/structure_file.png"))); // NOI18N
        nameLabel.setText(org.openide.util.NbBundle.getMessage(StructurePanel.class, "StructurePanel.nameLabel.text")); // NOI18N
        // A 150-pixel preferred width combined with weightx 1 lets the name take all spare width
        // of the header row.
        nameLabel.setMinimumSize(new java.awt.Dimension(150, 16));
        nameLabel.setPreferredSize(new java.awt.Dimension(150, 16));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        structurePanel.add(nameLabel, gridBagConstraints);

        zoomButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/zoom.png"))); // NOI18N
        zoomButton.setText(org.openide.util.NbBundle.getMessage(StructurePanel.class, "StructurePanel.zoomButton.text")); // NOI18N
        zoomButton.setToolTipText(org.openide.util.NbBundle.getMessage(StructurePanel.class, "StructurePanel.zoomButton.toolTipText")); // NOI18N
        zoomButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                zoomButtonMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        // An 18-pixel gap separates the name from the buttons; the following controls sit 3 pixels
        // apart in columns 2 to 7.
        gridBagConstraints.insets = new java.awt.Insets(0, 18, 0, 0);
        structurePanel.add(zoomButton, gridBagConstraints);

        visualizationButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/visualization.png"))); // NOI18N
        visualizationButton.setText(org.openide.util.NbBundle.getMessage(StructurePanel.class, "StructurePanel.visualizationButton.text")); // NOI18N
        visualizationButton.setToolTipText(org.openide.util.NbBundle.getMessage(StructurePanel.class, "StructurePanel.visualizationButton.toolTipText")); // NOI18N
        visualizationButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                visualizationButtonMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        structurePanel.add(visualizationButton, gridBagConstraints);

        colorsButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/colors.png"))); // NOI18N
        colorsButton.setText(org.openide.util.NbBundle.getMessage(StructurePanel.class, "StructurePanel.colorsButton.text")); // NOI18N
        colorsButton.setToolTipText(org.openide.util.NbBundle.getMessage(StructurePanel.class, "StructurePanel.colorsButton.toolTipText")); // NOI18N
        colorsButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                colorsButtonMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        structurePanel.add(colorsButton, gridBagConstraints);

        symmetrySwitch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/symmetry_on.png"))); // NOI18N
        symmetrySwitch.setText(org.openide.util.NbBundle.getMessage(StructurePanel.class, "StructurePanel.symmetrySwitch.text")); // NOI18N
        symmetrySwitch.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                symmetrySwitchMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        structurePanel.add(symmetrySwitch, gridBagConstraints);
        symmetrySwitch.getAccessibleContext().setAccessibleName(org.openide.util.NbBundle.getMessage(StructurePanel.class, "StructurePanel.symmetrySwitch.AccessibleContext.accessibleName")); // NOI18N

        lockedSwitch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/unlocked.png"))); // NOI18N
        lockedSwitch.setText(org.openide.util.NbBundle.getMessage(StructurePanel.class, "StructurePanel.lockedSwitch.text")); // NOI18N
        lockedSwitch.setToolTipText(org.openide.util.NbBundle.getMessage(StructurePanel.class, "StructurePanel.lockedSwitch.toolTipText")); // NOI18N
        lockedSwitch.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lockedSwitchMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        structurePanel.add(lockedSwitch, gridBagConstraints);
        lockedSwitch.getAccessibleContext().setAccessibleDescription(org.openide.util.NbBundle.getMessage(StructurePanel.class, "StructurePanel.lockedSwitch.AccessibleContext.accessibleDescription")); // NOI18N

        visibleSwitch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/visible.png"))); // NOI18N
        visibleSwitch.setText(org.openide.util.NbBundle.getMessage(StructurePanel.class, "StructurePanel.visibleSwitch.text")); // NOI18N
        visibleSwitch.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                visibleSwitchMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        structurePanel.add(visibleSwitch, gridBagConstraints);

        closeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/close.png"))); // NOI18N
        closeButton.setText(org.openide.util.NbBundle.getMessage(StructurePanel.class, "StructurePanel.closeButton.text")); // NOI18N
        closeButton.setToolTipText(org.openide.util.NbBundle.getMessage(StructurePanel.class, "StructurePanel.closeButton.toolTipText")); // NOI18N
        // Starts disabled; it becomes usable only after setCloseEnabled(true).
        closeButton.setEnabled(false);
        closeButton.setFocusable(false);
        // Minimum, preferred and maximum sizes are all 17 by 17, so the button stays square
        // whatever the layout offers.
        closeButton.setMaximumSize(new java.awt.Dimension(17, 17));
        closeButton.setMinimumSize(new java.awt.Dimension(17, 17));
        closeButton.setPreferredSize(new java.awt.Dimension(17, 17));
        closeButton.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        closeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                closeButtonActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        structurePanel.add(closeButton, gridBagConstraints);

        javax.swing.GroupLayout wrapperPanelLayout = new javax.swing.GroupLayout(wrapperPanel);
        wrapperPanel.setLayout(wrapperPanelLayout);
        wrapperPanelLayout.setHorizontalGroup(
            wrapperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(structurePanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // Vertically the header keeps its preferred height, while horizontally it stretches with
        // the wrapper.
        wrapperPanelLayout.setVerticalGroup(
            wrapperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(structurePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        add(wrapperPanel);
    }// </editor-fold>//GEN-END:initComponents

    // Left click edits the active set and the selection look; right click opens the context menu.
    // On an unselected panel, Ctrl adds this structure, Shift adds the structures returned by
    // getStructuresToSelect, and a plain click makes it the only active one. On a selected panel,
    // a plain click with several active structures narrows the set to this one and keeps it
    // selected. A Ctrl-click, or a click when it is the only active structure, removes it and
    // deselects the panel.
    private void wrapperPanelMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_wrapperPanelMousePressed
        if (evt.getButton() == MouseEvent.BUTTON1) {
            if (!selected) {
                if (evt.isControlDown()) {
                    structureController.addActiveStructure(structure);
                } else if (evt.isShiftDown()){
                    structureController.addActiveStructures(structureTopComponent.getStructuresToSelect(structure));
                } else {
                    structureController.setActiveStructure(structure);
                }

                select();
            } else {
                if (structureController.getActiveStructures().size() > 1 && !evt.isControlDown()) {
                    structureController.setActiveStructure(structure);
                } else {
                    structureController.removeActiveStructure(structure);
                    deselect();
                }
            }
        } else if (evt.getButton() == MouseEvent.BUTTON3) {
            popupMenu.show(this, evt.getX(), evt.getY());
        }
    }//GEN-LAST:event_wrapperPanelMousePressed

    // Asks for confirmation first. If this structure is one of several active structures, all of
    // them are removed; otherwise only this one is. The active set is copied into a list first, so
    // the removal works from a snapshot taken before it starts.
    private void closeButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_closeButtonActionPerformed
        boolean remove = GUIUtils.tryShowAskRemoveDialog("Do you really want to remove selected structures?");
        
        if(!remove){
            return;
        }
            
        if (structureController.getActiveStructures().size() > 1 && structureController.getActiveStructures().contains(structure)) {
            List<Structure> structures = new ArrayList(structureController.getActiveStructures());
            structureController.removeStructures(structures);
        } else {
            structureController.removeStructure(structure);
        }
    }//GEN-LAST:event_closeButtonActionPerformed

    // Opens or focuses the color window and switches it to the structure coloring panel supplied
    // by StructureColorController.
    private void colorsButtonMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_colorsButtonMousePressed
        if (evt.getButton() == MouseEvent.BUTTON1) {
            ColorTopComponent ctc = (ColorTopComponent) WindowManager.getDefault().findTopComponent("ColorTopComponent");

            if (!ctc.isOpened()) {
                ctc.open();
            }

            ctc.requestActive();

            StructureColorController scc = Lookup.getDefault().lookup(StructureColorController.class);
            ctc.setSelectedColoringPanel(scc.getPanel());
        }
    }//GEN-LAST:event_colorsButtonMousePressed

    // The new state is the negation of this panel's flag, applied to every active structure when
    // this one is active. For example, if this structure is shown and another active one is
    // hidden, both end up hidden. The flag and icon change later, when structureVisibilityChanged
    // arrives.
    private void visibleSwitchMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_visibleSwitchMousePressed
        if (evt.getButton() == MouseEvent.BUTTON1) {
            if(structureController.getActiveStructures().contains(structure)){
                boolean state = !visible;
                for(Structure cs: structureController.getActiveStructures()){
                    renderManager.setRenderableStructureVisible(cs, state);
                }    
            } else {
                renderManager.setRenderableStructureVisible(structure, !visible);
            }
        }
    }//GEN-LAST:event_visibleSwitchMousePressed

    // Same pattern as visibility: the negated lock flag of this panel goes to every active
    // structure, or to this one alone, and the icon follows once structureStateChanged arrives.
    private void lockedSwitchMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lockedSwitchMousePressed
        if (evt.getButton() == MouseEvent.BUTTON1) {
            if(structureController.getActiveStructures().contains(structure)){
                boolean state = !locked;
                for(Structure cs: structureController.getActiveStructures()){
                    renderManager.setRenderableStructureTransformationLocked(cs, state);
                }
            } else {
                renderManager.setRenderableStructureTransformationLocked(structure, !locked);
            }
        }
    }//GEN-LAST:event_lockedSwitchMousePressed

    // The style menu opens at the click point, relative to the visualization button.
    private void visualizationButtonMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_visualizationButtonMousePressed
        if (evt.getButton() == MouseEvent.BUTTON1) {
            visualizationPopupMenu.show(visualizationButton, evt.getX(), evt.getY());
        }
    }//GEN-LAST:event_visualizationButtonMousePressed

    // Reacts to any mouse button. Several active structures that include this one are centered
    // together; in every other case only this structure is centered, even when it is the single
    // active one.
    private void zoomButtonMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_zoomButtonMousePressed

        if (structureController.getActiveStructures().size() > 1 && structureController.getActiveStructures().contains(structure)) {
            CenteringUtils.centerStructures(structureController.getActiveStructures());
        } else {
            CenteringUtils.center(structure);
        }
    }//GEN-LAST:event_zoomButtonMousePressed

    // Ignored while the switch is disabled, which happens for a symmetry count of one and while an
    // update is pending. The requested value is the negation of the old flag, taken before
    // updateSymmetrySwitch flips it.
    private void symmetrySwitchMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_symmetrySwitchMousePressed
        if (evt.getButton() == MouseEvent.BUTTON1 && symmetrySwitch.isEnabled()) {
            updateSymmetry(structure, !symmetry);
            updateSymmetrySwitch(!symmetry);
        }
    }//GEN-LAST:event_symmetrySwitchMousePressed

    // Disables removal and the switch, then asks Functions to apply the symmetry change. The
    // callback enables both again, so no second toggle or removal can start from this panel while
    // the change is pending.
    private void updateSymmetry(Structure structure, boolean symmetry){
        this.setCloseEnabled(false);
        symmetrySwitch.setEnabled(false);
        Functions.updateStructureSymmetry(structure, symmetry, () -> { 
            setCloseEnabled(true); 
            symmetrySwitch.setEnabled(true);    
        } );
    }
    
    @Override
    public void structureAdded(final StructureEvent e) {
    }

    @Override
    public void structureRemoved(final StructureEvent e) {
    }

    // Only events for this panel's own structure refresh the title; the added and removed events
    // need no work here.
    @Override
    public void structureChanged(final StructureEvent e) {
        if (e.getStructure() == structure) {
            refreshTitle();
        }
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton closeButton;
    private javax.swing.JLabel colorsButton;
    private javax.swing.JLabel lockedSwitch;
    private javax.swing.JLabel nameLabel;
    private javax.swing.JPanel structurePanel;
    private javax.swing.JLabel symmetrySwitch;
    private javax.swing.JLabel visibleSwitch;
    private javax.swing.JLabel visualizationButton;
    private javax.swing.JPanel wrapperPanel;
    private javax.swing.JLabel zoomButton;
    // End of variables declaration//GEN-END:variables
}
