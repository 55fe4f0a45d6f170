/*
 * Shows one global selection as a row in a list panel and routes the user's clicks on it to the
 * selection, rendering, color and structure controllers, which the constructor fetches from the
 * default Lookup. A left click on the row activates or deactivates the selection in the controller
 * and paints the row in chosen or plain colors. A right click opens a context menu, and small icon
 * labels zoom, pick rendering styles, open the color window, toggle visibility and toggle locking.
 * Most actions first check whether this row's selection is among the controller's active
 * selections; if it is, they apply to every active selection, otherwise only to this one. The
 * panel registers itself as a rendering listener and a selection-change listener, so its
 * visibility icon, lock icon and zoom availability follow changes made elsewhere.
 */
package cz.galrilor.gui.selection;

import com.altanor.color.Color;
import com.altanor.color.gui.ColorTopComponent;
import com.altanor.color.gui.ColorableComponent;
import com.altanor.color.strategy.ColoringStrategy;
import com.altanor.core.gui.dialog.Dialogs;
import com.altanor.sites.Site;
import com.altanor.sites.SiteController;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.primary.Atom;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionChangeListener;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.controller.selection.color.SelectionColorController;
import cz.galrilor.gui.functions.Functions;
import cz.galrilor.gui.search.RemoveHelper;
import cz.galrilor.gui.tunnel.TunnelTopComponent;
import cz.galrilor.gui.utilities.GUIUtils;
import cz.galrilor.gui.utilities.RenameDialog;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingRefresher;
import cz.galrilor.renderer.RenderingType;
import cz.galrilor.renderer.SelectionRenderingEvent;
import cz.galrilor.renderer.SelectionRenderingListener;
import cz.galrilor.renderer.SelectionRenderingType;
import cz.galrilor.renderer.renderable.RenderableStructureSelection;
import cz.galrilor.renderer.util.CenteringUtils;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.openide.util.Lookup;
import org.openide.windows.WindowManager;

/**
 * Implements three callback interfaces: color choice, selection content changes and selection
 * rendering events. Only the callbacks that compare the event's selection with this panel's
 * selection do any work.
 */
public final class SelectionPanel extends javax.swing.JPanel implements ColorableComponent, SelectionChangeListener, SelectionRenderingListener {

    /**
     * Services fetched from the default Lookup in the constructor; every handler below calls them
     * without a null check.
     */
    private StructureController structureController;
    private SelectionController selectionController;
    private SelectionColorController selectionColorController;
    private RenderManager renderManager;
    /**
     * Owning list component. select() reports this panel's selection to it as the last selected
     * one, and the shift-click path asks it which selections to activate.
     */
    SelectionTopComponent selectionTopComponent;
    /**
     * The selection this row stands for. The rendering callbacks compare against it by reference
     * (==), while selectionChanged compares by equals.
     */
    private GlobalSelection selection;
    /**
     * Whether the row is drawn as chosen. wrapperPanelMousePressed reads it to choose between
     * activating and deactivating, and only select() and deselect() write it.
     */
    private boolean selected;
    /**
     * Cached visibility, set from selection.isVisible() in the constructor and on each matching
     * visibility event. The visibility click toggles from this cached value rather than asking the
     * selection.
     */
    private boolean visible;
    /**
     * Cached lock state, written only by updateLocked. It starts false, and the lock click negates
     * it to get the requested state.
     */
    private boolean locked;
    /**
     * Context menu shown when the row is right-clicked.
     */
    private JPopupMenu popupMenu;
    /**
     * Kept in step with the dots rendering type: select() checks it, deselect() unchecks it, and
     * the visualization click reloads it from the renderer.
     */
    private JCheckBoxMenuItem selectionDotsViewItem;
    private JCheckBoxMenuItem selectionSurfaceItem;
    private JCheckBoxMenuItem labelsMenuItem;
    /**
     * Toggles residue labels for this selection, or for all active ones, through
     * changeSelectionRenderingType.
     */
    private JCheckBoxMenuItem showResidueLabels;
    private JMenuItem invertMenuItem;
    private JMenuItem clearMenuItem;
    private JMenuItem renameMenuItem;
    private JMenuItem propertiesMenuItem;
    private JMenuItem removeSelectionMenuItem;
    private JMenuItem removeAtomsMenuItem;
    private JMenuItem showOverviewMenuItem;
    private JMenuItem createStructure;
    private JMenuItem convertToBindingSiteMenuItem;
    /**
     * Separate menu for rendering styles, opened from the visualization icon; its check marks are
     * refreshed from the renderer each time it opens.
     */
    private JPopupMenu visualizationPopupMenu;
    private JCheckBoxMenuItem selectionSticksViewItem;
    private JCheckBoxMenuItem selectionBSticksViewItem;
    private JCheckBoxMenuItem selectionVDWViewItem;
    /**
     * Classpath resource paths, resolved with getClass().getResource. The icons built from them
     * are loaded when the panel is created, so these resources must be present at that point.
     */
    static final String VISIBLE_ICON_PATH = "/resources/visible.png";
    static final String INVISIBLE_ICON_PATH = "/resources/invisible.png";
    static final String LOCKED_ICON_PATH = "/resources/locked.png";
    static final String UNLOCKED_ICON_PATH = "/resources/unlocked.png";
    static final String RENAME_ICON_PATH = "/resources/rename.png";
    static final String PROPERTIES_ICON_PATH = "/resources/properties.png";
    static final String SELECTION_DOTS_ICON_PATH = "/resources/structure_dots.png";
    static final String SELECTION_BOUNDING_BOX_ICON_PATH = "/resources/selection_bounding_box.png";
    static final String SELECTION_STICKS_ICON_PATH = "/resources/structure_sticks.png";
    static final String SELECTION_BSTICKS_ICON_PATH = "/resources/structure_bsticks.png";
    static final String SELECTION_VDW_ICON_PATH = "/resources/structure_vdw.png";
    static final String SELECTION_SURFACE_ICON_PATH = "/resources/structure_surface.png";
    /**
     * Loaded once per panel; updateVisible and updateLocked swap them onto the two switches.
     */
    private final Icon visibleIcon = new ImageIcon(getClass().getResource(VISIBLE_ICON_PATH));
    private final Icon invisibleIcon = new ImageIcon(getClass().getResource(INVISIBLE_ICON_PATH));
    private final Icon lockedIcon = new ImageIcon(getClass().getResource(LOCKED_ICON_PATH));
    private final Icon unlockedIcon = new ImageIcon(getClass().getResource(UNLOCKED_ICON_PATH));

    /**
     * Needs a non-null selection, because its name, visibility and atom count are read straight
     * away. Controls are built first, then services are looked up, then the row's state is taken
     * from the selection, then the menus are built and wired. Listener registration comes last, so
     * no callback arrives before the fields it uses are set.
     */
    public SelectionPanel(SelectionTopComponent parent, GlobalSelection selection) {
        // Must run before resetName and the update methods, which write into the labels created
        // here.
        initComponents();
        renderManager = Lookup.getDefault().lookup(RenderManager.class);
        selectionController = Lookup.getDefault().lookup(SelectionController.class);
        selectionColorController = Lookup.getDefault().lookup(SelectionColorController.class);
        renderManager = Lookup.getDefault().lookup(RenderManager.class);
        structureController = Lookup.getDefault().lookup(StructureController.class);
        selectionTopComponent = parent;
        this.selection = selection;
        visible = true;
        locked = false;
        visibleSwitch.setToolTipText("Hide");
        lockedSwitch.setToolTipText("Lock");

        // Seeds the row from the selection: tooltip and name, the visibility icon, and zoom
        // enabled only when at least one atom is present. For example, a selection with zero atoms
        // gets a disabled zoom with the "Contains no elements" tip.
        resetName();
        updateVisible(selection.isVisible());
        setZoomButtonEnabled(selection.getAtomCount() > 0);

        popupMenu = new JPopupMenu();
        labelsMenuItem = new JCheckBoxMenuItem("Show Labels");
        
        invertMenuItem = new JMenuItem("Invert");
        clearMenuItem = new JMenuItem("Clear");
        renameMenuItem = new JMenuItem("Rename...", new ImageIcon(getClass().getResource(RENAME_ICON_PATH)));
        propertiesMenuItem = new JMenuItem("Properties...", new ImageIcon(getClass().getResource(PROPERTIES_ICON_PATH)));
        removeSelectionMenuItem = new JMenuItem("Remove Selection");
        removeAtomsMenuItem = new JMenuItem("Remove Atoms From Structure");
        showOverviewMenuItem = new JMenuItem("What's Selected?");
        createStructure = new JMenuItem("Structure From Selection");
        
        showResidueLabels = new JCheckBoxMenuItem("Show Residue Labels");

        visualizationPopupMenu = new JPopupMenu();
        selectionDotsViewItem = new JCheckBoxMenuItem("Dots", new ImageIcon(getClass().getResource(SELECTION_DOTS_ICON_PATH)));
        selectionSticksViewItem = new JCheckBoxMenuItem("Sticks", new ImageIcon(getClass().getResource(SELECTION_STICKS_ICON_PATH)));
        selectionBSticksViewItem = new JCheckBoxMenuItem("Balls & Sticks", new ImageIcon(getClass().getResource(SELECTION_BSTICKS_ICON_PATH)));
        // Balls & Sticks starts checked. The visualization click overwrites all five check marks
        // from the first structure that holds a rendering of this selection; only when no
        // structure does will this initial mark remain.
        selectionBSticksViewItem.setSelected(true);
        selectionVDWViewItem = new JCheckBoxMenuItem("Van der Waals Radii", new ImageIcon(getClass().getResource(SELECTION_VDW_ICON_PATH)));
        selectionSurfaceItem = new JCheckBoxMenuItem("Surface", new ImageIcon(getClass().getResource(SELECTION_SURFACE_ICON_PATH)));
        convertToBindingSiteMenuItem = new JMenuItem("Convert To Starting Point...");
        
        // Items appear in this order, and this menu holds only rendering-style items.
        visualizationPopupMenu.add(selectionDotsViewItem);
        visualizationPopupMenu.add(selectionSticksViewItem);
        visualizationPopupMenu.add(selectionBSticksViewItem);
        visualizationPopupMenu.add(selectionVDWViewItem);
        visualizationPopupMenu.add(selectionSurfaceItem);

        // These lambdas capture the constructor parameter selection, which is the same object
        // stored in the field.
        invertMenuItem.addActionListener((ActionEvent evt) -> {
            selectionController.invert(selection);
        });

        clearMenuItem.addActionListener((ActionEvent evt) -> {
            selectionController.clear(selection);
        });
        
        propertiesMenuItem.addActionListener((ActionEvent evt) -> {
            propertiesActionPerformed();
        });

        renameMenuItem.addActionListener((ActionEvent evt) -> {
            renameActionPerformed();
        });
        
        // Remove Selection goes through the same confirmation and multi-selection rule as the
        // row's close button.
        removeSelectionMenuItem.addActionListener((ActionEvent evt) -> {
            closeButtonActionPerformed(evt);
        });

        removeAtomsMenuItem.addActionListener((ActionEvent evt) -> {
            removeAtomsActionPerformed(evt);
        });

        showOverviewMenuItem.addActionListener((ActionEvent evt) -> {
            showOverviewButtonActionPerformed(evt);
        });
        
        createStructure.addActionListener(e -> createStructureButtonActionPerformed(e));

        // Each check item passes its new checked state, so checking it activates the rendering
        // type and unchecking it deactivates the type.
        showResidueLabels.addActionListener(e -> {
            changeSelectionRenderingType(selection, SelectionRenderingType.SELECTION_RESIDUE_LABELS, showResidueLabels.isSelected());
        });
        
        selectionDotsViewItem.addActionListener(e -> {
            changeSelectionRenderingType(selection, SelectionRenderingType.SELECTION_DOTS, selectionDotsViewItem.isSelected());
        });

        selectionSticksViewItem.addActionListener(e -> {
            changeSelectionRenderingType(selection, SelectionRenderingType.SELECTION_STICKS, selectionSticksViewItem.isSelected());
        });

        // Balls & Sticks switches two rendering types together, the main one and its patch type,
        // so both stay in the same on/off state; Van der Waals below does the same. When the menu
        // is refreshed, its check mark is read back only from the main type.
        selectionBSticksViewItem.addActionListener(e -> {
            changeSelectionRenderingType(selection, SelectionRenderingType.SELECTION_BSTICKS, selectionBSticksViewItem.isSelected());
            changeSelectionRenderingType(selection, SelectionRenderingType.SELECTION_BSTICKS_PATCH, selectionBSticksViewItem.isSelected());
        });

        selectionVDWViewItem.addActionListener(e -> {
            changeSelectionRenderingType(selection, SelectionRenderingType.SELECTION_VDW, selectionVDWViewItem.isSelected());
            changeSelectionRenderingType(selection, SelectionRenderingType.SELECTION_VDW_PATCH, selectionVDWViewItem.isSelected());
        });

        selectionSurfaceItem.addActionListener(e -> {
            changeSelectionRenderingType(selection, SelectionRenderingType.SELECTION_SURFACE, selectionSurfaceItem.isSelected());
        });
        
        labelsMenuItem.addActionListener(e -> {
            if (labelsMenuItem.isSelected()) {
                
            }
        });
        
        // Opens a dialog that yields a structure. The selection is turned into a site for that
        // structure and the site is registered. That structure is then made active, and the tunnel
        // window is shown with the new site chosen.
        convertToBindingSiteMenuItem.addActionListener(e -> {
            SelectionToActiveSiteDialog dialog = new SelectionToActiveSiteDialog(selection);
            dialog.setVisible(true);
            // RET_OK is the only case that creates a site; any other status leaves
            // everything unchanged.
            if (dialog.getReturnStatus() == SelectionToActiveSiteDialog.RET_OK) {
                // The one structure from the dialog is used for toSite, addSite and
                // setActiveStructure, so the site is built for, stored under and shown with the
                // same structure.
                Site bs = selection.toSite(dialog.getStructure());
                SiteController sc = Lookup.getDefault().lookup(SiteController.class);
                sc.addSite(dialog.getStructure(), bs);
                structureController.setActiveStructure(dialog.getStructure());
                // The window is found by its registered id and cast. It is opened only if it is
                // closed, and it is activated before the site is passed to it.
                TunnelTopComponent ttc = (TunnelTopComponent) WindowManager.getDefault().findTopComponent("TunnelTopComponent");
                if (!ttc.isOpened()) {
                    ttc.open();
                }
                ttc.requestActive();
                ttc.setSelectedBindingSite(bs);
            }
        });
        
        // Popup groups, split by separators: label toggle and content edits; then conversion and
        // rename; then the two removals; then the overview; then structure creation.
        popupMenu.add(showResidueLabels);
        popupMenu.add(invertMenuItem);
        popupMenu.add(clearMenuItem);
        popupMenu.addSeparator();
        popupMenu.add(convertToBindingSiteMenuItem);
        popupMenu.add(renameMenuItem);
        popupMenu.addSeparator();
        popupMenu.add(removeAtomsMenuItem);
        popupMenu.add(removeSelectionMenuItem);
        popupMenu.addSeparator();
        popupMenu.add(showOverviewMenuItem);
        popupMenu.addSeparator();
        popupMenu.add(createStructure);

        // Registration comes last so that listener callbacks find the menus and fields already
        // set.
        init();
    }

    private void init() {
        renderManager.addSelectionRenderingListener(this);
        selectionController.addSelectionChangeListener(this);
    }

    /**
     * Applies one rendering-type change with the panel's usual scope: if this selection is active,
     * every active selection gets the same on/off change, otherwise only this one does. Example:
     * with A and B active and the menu opened on A, checking Sticks activates Sticks for both A
     * and B; opened on an inactive C, only C changes. The parameter selection shadows the field.
     */
    private void changeSelectionRenderingType(GlobalSelection selection, SelectionRenderingType type, boolean selected) {
        if (selectionController.getActiveSelections().contains(selection)) {
            for (GlobalSelection sel : selectionController.getActiveSelections()) {
                if (selected) {
                    renderManager.activateSelectionRenderingType(sel, type);
                } else {
                    renderManager.deactivateSelectionRenderingType(sel, type);
                }
            }
        } else {
            if (selected) {
                renderManager.activateSelectionRenderingType(selection, type);
            } else {
                renderManager.deactivateSelectionRenderingType(selection, type);
            }
        }
    }

    /**
     * Reads the name and tooltip from the selection on each call, so it must be called again after
     * a rename, as renameActionPerformed does.
     */
    public void resetName() {
        wrapperPanel.setToolTipText(selection.getToolTipText());
        nameLabel.setText(selection.getName());
    }

    /**
     * Marks the row as chosen without telling the selection controller; the click handler
     * activates the selection there first. It also turns dots rendering on for the selection and
     * checks the Dots item, so a chosen selection shows as dots until it is deselected or the user
     * unchecks Dots.
     */
    public void select() {
        selected = true;
        selectionPanel.setBackground(Color.LIGHT_ORANGE_BACKGROUND);
        wrapperPanel.setBorder(BorderFactory.createLineBorder(Color.GALRILOR_ORANGE));

        selectionTopComponent.setLastSelectedSelection(selection);
        renderManager.activateSelectionRenderingType(selection, SelectionRenderingType.SELECTION_DOTS);
        selectionDotsViewItem.setSelected(true);
    }

    /**
     * Reverses select(): plain colors, and dots rendering turned off for this selection even if
     * the user had turned it on from the menu.
     */
    public void deselect() {
        selected = false;	
        selectionPanel.setBackground(Color.LIGHT_BLUE_BACKGROUND);
        wrapperPanel.setBorder(BorderFactory.createLineBorder(Color.GALRILOR_LIGHT_BLUE));

        renderManager.deactivateSelectionRenderingType(selection, SelectionRenderingType.SELECTION_DOTS);
        selectionDotsViewItem.setSelected(false);
    }

    /**
     * Changes only the icon and tooltip. The lock itself is set through the render manager, and
     * this method runs when stateChanged reports the selection's lock state.
     */
    private void updateLocked(boolean locked) {
        this.locked = locked;
        if (locked) {
            lockedSwitch.setIcon(lockedIcon);
            lockedSwitch.setToolTipText("Unlock (enable change)");
        } else {
            lockedSwitch.setIcon(unlockedIcon);
            lockedSwitch.setToolTipText("Lock (disable change)");
        }
    }

    /**
     * Changes only the icon and tooltip. Visibility itself is set through the render manager, and
     * this method runs from the constructor and from visibilityChanged.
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
     * The zoom control is a label, so this only changes its look and tooltip;
     * zoomButtonMousePressed also checks isEnabled and returns when the control is disabled.
     */
    private void setZoomButtonEnabled(boolean enabled) {
        zoomButton.setEnabled(enabled);
        if (enabled) {
            zoomButton.setToolTipText("Zoom");
        } else {
            zoomButton.setToolTipText("Contains no elements");
        }
    }

    private void propertiesActionPerformed() {
        
    }
    
    /**
     * Prefills the dialog with the current name. Whatever text the dialog returns on OK is stored
     * on the selection as is, then resetName refreshes the label and tooltip.
     */
    private void renameActionPerformed() {
        // Modal dialog; the name changes only when it returns RET_OK.
        RenameDialog dialog = new RenameDialog(WindowManager.getDefault().getMainWindow(), true, "Rename Selection", "resources/selection.png", "Selection's name:");
        dialog.setText(selection.getName());
        dialog.setVisible(true);
        if (dialog.getReturnStatus() == RenameDialog.RET_OK) {
            selection.setName(dialog.getText());
            resetName();
        }
    }

    // SelectionRenderingListener
    @Override
    public void renderingStarted() {
    }

    @Override
    public void renderingFinished() {
    }

    @Override
    public void renderingTypeActivated(SelectionRenderingEvent e) {
    }

    @Override
    public void renderingTypeDeactivated(SelectionRenderingEvent e) {
    }

    @Override
    public void renderingTypesChanged() {
    }
    
    /**
     * Events for other selections are ignored. The new state is read from the selection itself
     * rather than from the event.
     */
    @Override
    public void visibilityChanged(SelectionRenderingEvent e) {
        if (e.getSelection() == selection) {
            updateVisible(selection.isVisible());
        } 
    }

    /**
     * Lock changes requested through the lock icon arrive here. The identity comparison means only
     * this exact selection object matches.
     */
    @Override
    public void stateChanged(SelectionRenderingEvent e) {
        if (e.getSelection() == selection) {
            updateLocked(selection.isLocked());
        }
    }
    // END: SelectionRenderingListener
    
    // ColorableComponent
    @Override
    public void applyColor(Color color) {
        // The uniform strategy is looked up by type and name. If this selection is active, the
        // strategy is applied globally and the color is set for every active selection id;
        // otherwise both the strategy and the color are set for this selection alone. A refresh is
        // requested in both cases.
        ColoringStrategy uniform = selectionColorController.getColoringStrategy(SelectionColorController.getDefault().UNIFORM_COLORING_TYPE, "Uniform color");
        if (selectionController.getActiveSelections().contains(selection)) {
            selectionColorController.applyColoringStrategy(uniform);
            for (GlobalSelection sel : selectionController.getActiveSelections()) {
                selectionColorController.setColor(sel.getId(), color);
            }
        } else {
            selectionColorController.setColoringStrategy(uniform, selection);
            selectionColorController.setColor(selection, SelectionColorController.getDefault().UNIFORM_COLORING_TYPE, selection.getId(), color);
        }
        RenderingRefresher.requestRefresh();
    }
    // END: ColorableComponent

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        // Builds the row. The outer panel, with a small bottom gap, holds wrapperPanel, whose line
        // border marks chosen or not. Inside it, selectionPanel lays out the name and six controls
        // in one GridBag row.
        wrapperPanel = new javax.swing.JPanel();
        selectionPanel = new javax.swing.JPanel();
        nameLabel = new javax.swing.JLabel();
        zoomButton = new javax.swing.JLabel();
        visualizationButton = new javax.swing.JLabel();
        colorsButton = new javax.swing.JLabel();
        visibleSwitch = new javax.swing.JLabel();
        lockedSwitch = new javax.swing.JLabel();
        closeButton = new javax.swing.JButton();

        // The 2-pixel empty bottom border keeps stacked rows apart.
        setBackground(new java.awt.Color(255, 255, 255));
        setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 2, 0));
        setLayout(new javax.swing.BoxLayout(this, javax.swing.BoxLayout.Y_AXIS));

        wrapperPanel.setBorder(javax.swing.BorderFactory.createLineBorder(Color.GALRILOR_LIGHT_BLUE));
        // Clicks on the row body are handled on press, not on release.
        wrapperPanel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                wrapperPanelMousePressed(evt);
            }
        });

        selectionPanel.setBackground(Color.LIGHT_BLUE_BACKGROUND);
        selectionPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(3, 3, 3, 3));
        selectionPanel.setLayout(new java.awt.GridBagLayout());

        // Fixed 150-pixel minimum and preferred width keeps the icon columns aligned across rows.
        nameLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        nameLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/structure_file.png"))); // NOI18N
        nameLabel.setText(org.openide.util.NbBundle.getMessage(SelectionPanel.class, "SelectionPanel.nameLabel.text")); // NOI18N
        nameLabel.setMinimumSize(new java.awt.Dimension(150, 16));
        nameLabel.setPreferredSize(new java.awt.Dimension(150, 16));
        // Column 0 takes all extra width (weightx 1.0 with horizontal fill), which pushes the
        // icons in columns 1 to 6 to the right edge.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        selectionPanel.add(nameLabel, gridBagConstraints);

        zoomButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/zoom.png"))); // NOI18N
        zoomButton.setText(org.openide.util.NbBundle.getMessage(SelectionPanel.class, "SelectionPanel.zoomButton.text")); // NOI18N
        zoomButton.setToolTipText(org.openide.util.NbBundle.getMessage(SelectionPanel.class, "SelectionPanel.zoomButton.toolTipText")); // NOI18N
        zoomButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                zoomButtonMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        // A left inset of 18 separates the icon group from the name; the other icons use 3.
        gridBagConstraints.insets = new java.awt.Insets(0, 18, 0, 0);
        selectionPanel.add(zoomButton, gridBagConstraints);

        visualizationButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/visualization.png"))); // NOI18N
        visualizationButton.setText(org.openide.util.NbBundle.getMessage(SelectionPanel.class, "SelectionPanel.visualizationButton.text")); // NOI18N
        visualizationButton.setToolTipText(org.openide.util.NbBundle.getMessage(SelectionPanel.class, "SelectionPanel.visualizationButton.toolTipText")); // NOI18N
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
        selectionPanel.add(visualizationButton, gridBagConstraints);

        colorsButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/colors.png"))); // NOI18N
        colorsButton.setText(org.openide.util.NbBundle.getMessage(SelectionPanel.class, "SelectionPanel.colorsButton.text")); // NOI18N
        colorsButton.setToolTipText(org.openide.util.NbBundle.getMessage(SelectionPanel.class, "SelectionPanel.colorsButton.toolTipText")); // NOI18N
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
        selectionPanel.add(colorsButton, gridBagConstraints);

        // The constructor replaces this icon through updateVisible; the lock icon set below stays
        // until the first lock event.
        visibleSwitch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/visible.png"))); // NOI18N
        visibleSwitch.setText(org.openide.util.NbBundle.getMessage(SelectionPanel.class, "SelectionPanel.visibleSwitch.text")); // NOI18N
        visibleSwitch.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                visibleSwitchMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        selectionPanel.add(visibleSwitch, gridBagConstraints);

        lockedSwitch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/unlocked.png"))); // NOI18N
        lockedSwitch.setText(org.openide.util.NbBundle.getMessage(SelectionPanel.class, "SelectionPanel.lockedSwitch.text")); // NOI18N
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
        selectionPanel.add(lockedSwitch, gridBagConstraints);

        closeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/close.png"))); // NOI18N
        closeButton.setText(org.openide.util.NbBundle.getMessage(SelectionPanel.class, "SelectionPanel.closeButton.text")); // NOI18N
        closeButton.setToolTipText(org.openide.util.NbBundle.getMessage(SelectionPanel.class, "SelectionPanel.closeButton.toolTipText")); // NOI18N
        // Equal minimum, preferred and maximum sizes pin the close button to 17x17.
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
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        selectionPanel.add(closeButton, gridBagConstraints);

        javax.swing.GroupLayout wrapperPanelLayout = new javax.swing.GroupLayout(wrapperPanel);
        wrapperPanel.setLayout(wrapperPanelLayout);
        // selectionPanel stretches horizontally but keeps its preferred height.
        wrapperPanelLayout.setHorizontalGroup(
            wrapperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(selectionPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        wrapperPanelLayout.setVerticalGroup(
            wrapperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, wrapperPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(selectionPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        add(wrapperPanel);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Left button only. Refreshes the five check marks from the first structure whose renderable
     * holds an entry for this selection id, skipping structures without one, then shows the menu
     * at the click point. Example: if S1 has no entry and S2 has an entry with dots and sticks,
     * Dots and Sticks are checked and the other three cleared.
     */
    private void visualizationButtonMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_visualizationButtonMousePressed
        if (evt.getButton() == evt.BUTTON1) {
            for (Structure s : structureController.getStructures()) {
                RenderableStructureSelection rss = renderManager.getRenderableStructure(s).getRenderableStructureSelections().get(selection.getId());
                if (rss == null) {
                    continue;
                }
                
                Set<RenderingType> rt = rss.getRenderingTypes();
                
                selectionDotsViewItem.setSelected(rt.contains(SelectionRenderingType.SELECTION_DOTS));
                selectionSticksViewItem.setSelected(rt.contains(SelectionRenderingType.SELECTION_STICKS));
                selectionBSticksViewItem.setSelected(rt.contains(SelectionRenderingType.SELECTION_BSTICKS));
                selectionVDWViewItem.setSelected(rt.contains(SelectionRenderingType.SELECTION_VDW));
                selectionSurfaceItem.setSelected(rt.contains(SelectionRenderingType.SELECTION_SURFACE));
                break;
            }
            visualizationPopupMenu.show(visualizationButton, evt.getX(), evt.getY());
        }
    }//GEN-LAST:event_visualizationButtonMousePressed

    /**
     * Left button only. Opens the shared color window if needed, activates it and switches it to
     * the selection coloring panel.
     */
    private void colorsButtonMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_colorsButtonMousePressed
        if (evt.getButton() == evt.BUTTON1) {
            ColorTopComponent ctc = (ColorTopComponent) WindowManager.getDefault().findTopComponent("ColorTopComponent");
            if (!ctc.isOpened()) {
                ctc.open();
            }
            ctc.requestActive();
            ctc.setSelectedColoringPanel(selectionColorController.getPanel());
        }
    }//GEN-LAST:event_colorsButtonMousePressed

    /**
     * Left button only. The requested state is the negation of the cached visible flag, and the
     * icon changes only when visibilityChanged reports back. Example: the row shows visible and A
     * and B are active, including this one, so both are set hidden.
     */
    private void visibleSwitchMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_visibleSwitchMousePressed
        if (evt.getButton() == evt.BUTTON1) {
            boolean state = !visible;
            if (selectionController.getActiveSelections().contains(selection)) {
                for (GlobalSelection sel : selectionController.getActiveSelections()) {
                    renderManager.setRenderableSelectionVisible(sel, state);
                }
            } else {
                renderManager.setRenderableSelectionVisible(selection, state);
            }
        }
    }//GEN-LAST:event_visibleSwitchMousePressed

    /**
     * Left button only. Same scope rule as visibility: the negated cached lock state goes to every
     * active selection when this one is active, otherwise only to this selection.
     */
    private void lockedSwitchMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lockedSwitchMousePressed
        if (evt.getButton() == evt.BUTTON1) {
            boolean state = !locked;
            if (selectionController.getActiveSelections().contains(selection)) {
                for (GlobalSelection sel : selectionController.getActiveSelections()) {
                    renderManager.setRenderableSelectionLocked(sel, state);
                }
            } else {
                renderManager.setRenderableSelectionLocked(selection, state);
            }
        }
    }//GEN-LAST:event_lockedSwitchMousePressed

    /**
     * After confirmation, collects atoms grouped by their structure, removes the selections, then
     * passes the grouped atoms to RemoveHelper. The multi-selection branch applies only when more
     * than one selection is active and this one is among them. A Set per structure means an atom
     * held by two selections is listed once. Example: A holds atoms 1 and 2 of S, B holds 2 and 3
     * of S, so the map ends as S -> {1, 2, 3}.
     */
    private void removeAtomsActionPerformed(ActionEvent evt) {
        boolean remove = GUIUtils.tryShowAskRemoveDialog("Do you really want to remove selected atoms?");
        if (!remove) {
            return;
        }
        
        Map<Structure, Set<StructureElement>> elements = new HashMap<>();
        List<GlobalSelection> activeSelection = selectionController.getActiveSelections();
        if (activeSelection.size() > 1 && activeSelection.contains(selection)) {
            for (int i = selectionController.getActiveSelections().size() - 1; i >= 0; i--) {
                GlobalSelection gs = selectionController.getActiveSelections().get(i);
                for (Atom atom : gs.getAtoms()) {
                    if (!elements.containsKey(atom.getStructure())) {
                        elements.put(atom.getStructure(), new HashSet<>());
                    }
                    elements.get(atom.getStructure()).add(atom);
                }
            }
             // Removes from the last index to the first and re-reads the controller's list on each
             // pass, so the remaining indices stay valid if removeSelection shrinks that list.
             for (int i = selectionController.getActiveSelections().size() - 1; i >= 0; i--) {
                GlobalSelection gs = selectionController.getActiveSelections().get(i);
                selectionController.removeSelection(gs);
            }
        } else {
            for (Atom atom : selection.getAtoms()) {
                if (!elements.containsKey(atom.getStructure())) {
                    elements.put(atom.getStructure(), new HashSet<>());
                }
                elements.get(atom.getStructure()).add(atom);
            }
            selectionController.removeSelection(selection);
        }
        
        // Runs after the selections are removed, using the map built before removal.
        RemoveHelper.remove(elements);
    }
    
    /**
     * A negative answer to the confirmation leaves everything unchanged. The multi branch needs
     * more than one active selection including this one; with only this one active, the single
     * branch gives the same result.
     */
    private void closeButtonActionPerformed(ActionEvent evt) {
        boolean remove = GUIUtils.tryShowAskRemoveDialog("Do you really want to remove chosen selections?");
        if (!remove) {
            return;
        }
        if (selectionController.getActiveSelections().size() > 1 && selectionController.getActiveSelections().contains(selection)) {
            // Reverse order for the same reason as in removeAtomsActionPerformed: removals may
            // shrink the list being indexed.
            for (int i = selectionController.getActiveSelections().size() - 1; i >= 0; i--) {
                GlobalSelection sel = selectionController.getActiveSelections().get(i);
                selectionController.removeSelection(sel);
            }
        } else {
            selectionController.removeSelection(selection);
        }
    }
    
    /**
     * Modal dialog over the main window that describes only this panel's selection, even when
     * several selections are active.
     */
    private void showOverviewButtonActionPerformed(ActionEvent evt) {
        Frame mainWindow = WindowManager.getDefault().getMainWindow();
        SelectionOverviewDialog dlg = new SelectionOverviewDialog(mainWindow, true);
        dlg.setSelection(selection);
        dlg.setVisible(true);
    }
    
    /**
     * Refuses, with a message, only when atoms, residues and chains are all empty; any one
     * non-empty list is enough to go ahead.
     */
    private void createStructureButtonActionPerformed(ActionEvent evt) {
        if (selection.getAtoms().isEmpty() && selection.getResidues().isEmpty() && selection.getChains().isEmpty()) {
            Dialogs.selectionCannotBeEmpty(this);
            return;
        }
        Functions.createStructureFromSelection(selection);
    }
    
    /**
     * Left click on an unchosen row: Ctrl adds it to the active set, Shift activates the
     * selections the list component returns for it, and a plain click makes it the only active
     * selection; the row is then painted as chosen. Left click on a chosen row: if several are
     * active and Ctrl is not held, the active set narrows to this one and the row stays chosen;
     * otherwise it is deactivated and unpainted. Example: with A and B chosen, a plain click on B
     * leaves only B active, and a Ctrl-click on B drops B. A right click shows the context menu at
     * the pointer.
     */
    private void wrapperPanelMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_wrapperPanelMousePressed
        if (evt.getButton() == evt.BUTTON1) {
            if (!selected) {
                if (evt.isControlDown()) {
                    selectionController.activateSelection(selection);
                } else if (evt.isShiftDown()) {
                    selectionController.activateSelections(selectionTopComponent.getSelectionsToSelect(selection));
                } else {
                    selectionController.activateSelectionExclusively(selection);
                }
                select();
            } else {
                if (selectionController.getActiveSelections().size() > 1 && !evt.isControlDown()) {
                    selectionController.activateSelectionExclusively(selection);
                } else {
                    selectionController.deactivateSelection(selection);
                    deselect();
                }
            }
        } else if (evt.getButton() == evt.BUTTON3) {
            popupMenu.show(this, evt.getX(), evt.getY());
        }
    }//GEN-LAST:event_wrapperPanelMousePressed

    /**
     * Returns early when disabled, meaning the selection had no atoms at the last check. Centers
     * on all active selections when more than one is active and this one is among them, otherwise
     * on this selection alone. Unlike the other icons, it does not check which mouse button was
     * pressed.
     */
    private void zoomButtonMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_zoomButtonMousePressed
        if (!zoomButton.isEnabled()) {
            return;
        }
        if (selectionController.getActiveSelections().size() > 1 && selectionController.getActiveSelections().contains(selection)) {
            CenteringUtils.centerSelections(selectionController.getActiveSelections());
        } else {
            CenteringUtils.center(selection);
        }
    }//GEN-LAST:event_zoomButtonMousePressed
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton closeButton;
    /**
     * The icon controls are JLabels driven by mouse listeners; closeButton is the only real
     * button.
     */
    private javax.swing.JLabel colorsButton;
    private javax.swing.JLabel lockedSwitch;
    private javax.swing.JLabel nameLabel;
    private javax.swing.JPanel selectionPanel;
    private javax.swing.JLabel visibleSwitch;
    private javax.swing.JLabel visualizationButton;
    private javax.swing.JPanel wrapperPanel;
    private javax.swing.JLabel zoomButton;
    // End of variables declaration//GEN-END:variables

    @Override
    public void selectionElementsAdded(GlobalSelection selection, Collection<StructureElement> elements) {
    
    }
    
    @Override
    public void selectionElementsRemoved(GlobalSelection selection, Collection<StructureElement> elements) {
    
    }
    
    /**
     * Reacts only to changes of this panel's selection, matched with equals. Zoom availability is
     * recomputed from the atom count, so emptying the selection to zero atoms disables zoom and
     * adding one atom enables it again.
     */
    @Override
    public void selectionChanged(GlobalSelection newSelection) {
        if (this.selection.equals(newSelection)) {
            boolean zoomEnabled = newSelection.getAtomCount() > 0;
            setZoomButtonEnabled(zoomEnabled);
        }
    }
}
