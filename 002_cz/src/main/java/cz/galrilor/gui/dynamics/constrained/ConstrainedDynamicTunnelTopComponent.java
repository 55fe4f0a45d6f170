/*
 * A docked window that builds a channel starting point (the current site) for the active structure
 * and then computes channels over a range of trajectory frames. The starting point comes either
 * from a list of residues and atoms, whose position the site controller derives, or from absolute
 * x/y/z spinners. Choosing a site in the combo, editing the item list or moving a spinner updates
 * the site controller's current site and the rendered gizmo. The flag programmaticPositionChange
 * stops spinner writes made by the window from being sent back as user edits. The compute button
 * reads the frame, step and probe-radius spinners and the current site, feeds one snapshot per
 * chosen frame to the computation, and registers the tunnels as a new result.
 */
package cz.galrilor.gui.dynamics.constrained;

import galrilor.CalculationSettings;

import com.altanor.caverapi.galrilor3.api.Galrilor3;
import com.altanor.color.Color;
import com.altanor.sites.Site;
import com.altanor.sites.SiteController;
import com.altanor.sites.SiteSource;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;

import cz.galrilor.galrilor2.api.Galrilor2Tunnel;
import cz.galrilor.galrilor2.api.Galrilor2TunnelResult;
import cz.galrilor.galrilor2.api.Producer;
import cz.galrilor.galrilor2.computation.ConstrainedDynamicChannelComputation;
import cz.galrilor.galrilor2.triangulations.DelaunayTriangulatorOld;
import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.gui.functions.Functions;
import cz.galrilor.gui.selection.SelectionToActiveSiteDialog;
import cz.galrilor.gui.site.ConvertSiteDialog;
import cz.galrilor.gui.tunnel.BindingSitePanel;
import cz.galrilor.gui.tunnel.NewBindingSiteItemDialog;
import cz.galrilor.gui.tunnel.ResidueTypePanel;
import cz.galrilor.gui.tunnel.TunnelTopComponent;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingRefresher;
import cz.galrilor.renderer.renderable.RenderableStructure;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.ScrollPaneConstants;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.vecmath.Vector3f;

import org.openide.awt.Actions;
import org.openide.awt.Mnemonics;
import org.openide.util.ContextAwareAction;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

/**
 * Window registered with the NetBeans window system under the ID
 * ConstrainedDynamicTunnelTopComponent; PERSISTENCE_ALWAYS asks the window system to keep the
 * window in the saved layout whether or not it is open.
 */
@TopComponent.Description(
    preferredID = "ConstrainedDynamicTunnelTopComponent",
    persistenceType = TopComponent.PERSISTENCE_ALWAYS)
public final class ConstrainedDynamicTunnelTopComponent extends TopComponent {

    /**
     * Services are fetched once from the global Lookup in the constructor, after initComponents;
     * Lookup.lookup returns null when no implementation is registered.
     */
    private StructureController structureController;
    private SiteController siteController;
    private SelectionController selectionController;
    private TunnelController tunnelController;
    private RenderManager renderManager;
    /**
     * True only while setAbsolutePosition writes the three coordinate spinners, so their change
     * handlers skip sending the value back to the site controller and the render manager.
     */
    private boolean programmaticPositionChange;
    /**
     * Set to true by changes to the item list, the coordinate spinners, the probe radius and the
     * approximation combo; it is never reset to false.
     */
    private boolean haveToRecompute = false;
    private JRadioButton absoluteRadioButton;
    private JButton addItemButton;
    /**
     * Offers the counts 1, 4, 6, 8, 12 and 20; initComponents selects index 5, which is "20".
     */
    private JComboBox<String> approximationNumberCombo;
    private JLabel approximationNumberLabel;
    private JPanel bindingSiteItemsPanel;
    private JScrollPane bindingSiteItemsScrollPane;
    private JLabel bindingSiteLabel;
    private JPanel galrilorComputationSettings;
    private JPanel channelSettingsPanel;
    private JSeparator channelSettingsSeparator;
    private JButton computeChannelsButton;
    private JButton convertStartingPointButton;
    private JButton createFromCavityButton;
    private JButton createFromSelectionButton;
    private JCheckBox detailedListCheckBox;
    private JLabel dynamicFromFrameLabel;
    private JSpinner dynamicFromFrameSpinner;
    private JLabel dynamicSparseParameterLabel;
    private JSpinner dynamicSparsityParameterSpinner;
    private JLabel dynamicToFrameLabel;
    private JSpinner dynamicToFrameSpinner;
    private JPanel dynamicTunnelComputationPanel;
    private JLabel dynamicTunnelLabel;
    private JCheckBox excludeSelectionCheckBox;
    private JLabel includedResidueTypesLabel;
    private JPanel includedResidueTypesPanel;
    private JScrollPane includedResidueTypesScrollPane;
    private JRadioButton itemsRadioButton;
    private JLabel minProbeRadiusLabel;
    private JSpinner minProbeRadiusSpinner;
    private JButton restoreItemsButton;
    private JButton selectItemsButton;
    private JCheckBox showCenterConnectionCheckBox;
    private JButton showStartingPointButton;
    /**
     * Holds Site objects; its selection decides which site becomes the site controller's current
     * site in siteComboBoxActionPerformed.
     */
    private JComboBox<Site> siteComboBox;
    private JPanel startingPointPanel;
    private JLabel xCoordLabel;
    private JSpinner xCoordSpinner;
    private JLabel yCoordLabel;
    private JSpinner yCoordSpinner;
    private JLabel zCoordLabel;
    private JSpinner zCoordSpinner;

    /**
     * initComponents sets every model and initial value before it attaches that control's
     * listener, so no handler runs during construction; this matters because the controllers are
     * only looked up after initComponents returns.
     */
    public ConstrainedDynamicTunnelTopComponent() {
        initComponents();
        setName(Bundle.CTL_ConstrainedDynamicTunnelTopComponent());
        setToolTipText(Bundle.HINT_ConstrainedDynamicTunnelTopComponent());

        structureController = Lookup.getDefault().lookup(StructureController.class);
        siteController = Lookup.getDefault().lookup(SiteController.class);
        selectionController = Lookup.getDefault().lookup(SelectionController.class);
        renderManager = Lookup.getDefault().lookup(RenderManager.class);
        tunnelController = Lookup.getDefault().lookup(TunnelController.class);
    }

    /**
     * Builds one snapshot per frame of the window's frame range, runs the computation with the
     * window's probe radius and registers the result with the tunnel controller.
     */
    private void runComputation() {
        // A new computation, triangulator and producer are created on every run, so no snapshots
        // or parameters carry over from an earlier click.
        ConstrainedDynamicChannelComputation comp = new ConstrainedDynamicChannelComputation();
        comp.setTriangulator(new DelaunayTriangulatorOld());
        Producer producer = new Producer();
        Structure structure = getSelectedStructure();
        // Nothing is computed or registered without an active structure and a current site; the
        // tunnel controller then gets no new result.
        if (structure == null || siteController.getCurrentSite() == null) {
            return;
        }
        // Frames run from "From frame" to "To frame" (1-based, both inclusive, at most the last
        // frame) by "Step". Snapshot i pairs every atom's position in frame i with its van der
        // Waals radius, so the position and radius arrays always share the structure's atom order
        // and length.
        int lastFrame = Math.min((Integer) dynamicToFrameSpinner.getValue(), structure.getSnapshotCount());
        // Worked example: From 2, To 10, Step 3 on a structure with 7 snapshots gives lastFrame =
        // min(10, 7) = 7, so i takes 1 and 4 (frames 2 and 5), and i = 7 ends the loop. If From is
        // above lastFrame the loop never runs and the producer gets no snapshots. The spinner
        // minimum of 1 for Step makes sure i always grows.
        for (int i = (Integer) dynamicFromFrameSpinner.getValue() - 1; i < lastFrame; i += (Integer) dynamicSparsityParameterSpinner.getValue()) {
            // Fresh arrays for each frame, because the producer keeps a reference to every
            // snapshot's arrays.
            Vector3f[] positions = new Vector3f[structure.getAtomCount()];
            float[] radii = new float[structure.getAtomCount()];
            for (int atomIndex = 0; atomIndex < structure.getAtomCount(); atomIndex++) {
                // getPosition takes the 0-based frame index, the same i passed to addSnapshot.
                positions[atomIndex] = structure.getAtoms().get(atomIndex).getPosition(i);
                // The radius comes from the atom's type, so it is the same in every frame; only
                // the positions change between snapshots.
                radii[atomIndex] = structure.getAtoms().get(atomIndex).getType().getVDWRadius();
            }
            // Snapshots are keyed by the 0-based frame index, not by the 1-based number shown in
            // the spinners.
            producer.addSnapshot(i, positions, radii);
        }
        comp.setProducer(producer);
        // The spinner model holds a Float, but the value is read through Number so that any
        // numeric model still works.
        comp.getParams().setMinProbeRadius(((Number) minProbeRadiusSpinner.getValue()).floatValue());
        // The channels start at the window's starting point (the current site).
        comp.setActiveSite(siteController.getCurrentSite().getPosition());
        List<Tunnel> tunnels = new ArrayList<Tunnel>();
        // The result takes a new id from the tunnel controller, the current site and the tunnel
        // controller's included residue types; this window's residue-type panel is not consulted
        // here.
        TunnelResult result = new TunnelResult(tunnelController.generateTunnelResultId(), siteController.getCurrentSite(), tunnelController.getIncludedResidueTypes());
        // Runs synchronously on the calling thread. From the compute button that is the Swing
        // event thread, so the window does not respond until the computation returns.
        Galrilor2TunnelResult c2tunnels = comp.compute();
        for (Galrilor2Tunnel c2t : c2tunnels.getTunnels()) {
            Tunnel t = new Tunnel(c2t);
            // Names follow the order the computation returns, starting at 1: tunnel_1, tunnel_2
            // and so on, restarting for each run.
            t.setName("tunnel_" + (tunnels.size() + 1));
            // Every tunnel points back to the one shared result that also lists it after
            // addTunnels.
            t.setTunnelResult(result);
            tunnels.add(t);
        }
        result.addTunnels(tunnels);
        // Registers the result for the same structure the snapshots were taken from.
        tunnelController.addTunnelResult(structure, result, null);
    }

    /**
     * Builds three stacked sections: the starting-point panel, the channel-settings panel and the
     * compute button. Each interactive control gets a listener that forwards to one named handler
     * method in this class.
     */
    private void initComponents() {

        startingPointPanel = new JPanel();
        bindingSiteLabel = new JLabel();
        siteComboBox = new JComboBox<Site>();
        itemsRadioButton = new JRadioButton();
        bindingSiteItemsScrollPane = new JScrollPane();
        bindingSiteItemsPanel = new JPanel();
        restoreItemsButton = new JButton();
        addItemButton = new JButton();
        absoluteRadioButton = new JRadioButton();
        xCoordLabel = new JLabel();
        xCoordSpinner = new JSpinner();
        yCoordLabel = new JLabel();
        yCoordSpinner = new JSpinner();
        zCoordLabel = new JLabel();
        zCoordSpinner = new JSpinner();
        createFromSelectionButton = new JButton();
        showStartingPointButton = new JButton();
        convertStartingPointButton = new JButton();
        selectItemsButton = new JButton();
        showCenterConnectionCheckBox = new JCheckBox();
        createFromCavityButton = new JButton();
        channelSettingsPanel = new JPanel();
        channelSettingsSeparator = new JSeparator();
        includedResidueTypesLabel = new JLabel();
        includedResidueTypesScrollPane = new JScrollPane();
        includedResidueTypesPanel = new JPanel();
        dynamicTunnelLabel = new JLabel();
        galrilorComputationSettings = new JPanel();
        approximationNumberLabel = new JLabel();
        minProbeRadiusLabel = new JLabel();
        minProbeRadiusSpinner = new JSpinner();
        approximationNumberCombo = new JComboBox<String>();
        dynamicTunnelComputationPanel = new JPanel();
        dynamicFromFrameLabel = new JLabel();
        dynamicFromFrameSpinner = new JSpinner();
        dynamicToFrameLabel = new JLabel();
        dynamicSparseParameterLabel = new JLabel();
        dynamicSparsityParameterSpinner = new JSpinner();
        dynamicToFrameSpinner = new JSpinner();
        detailedListCheckBox = new JCheckBox();
        excludeSelectionCheckBox = new JCheckBox();
        computeChannelsButton = new JButton();

        // Bold 11-point titled etched border in the application's dark blue; channelSettingsPanel
        // uses the same style.
        startingPointPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), NbBundle.getMessage(ConstrainedDynamicTunnelTopComponent.class, "ConstrainedDynamicTunnelTopComponent.startingPointPanel.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 11), Color.GALRILOR_DARK_BLUE));
        Mnemonics.setLocalizedText(bindingSiteLabel, NbBundle.getMessage(ConstrainedDynamicTunnelTopComponent.class, "ConstrainedDynamicTunnelTopComponent.bindingSiteLabel.text"));

        siteComboBox.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        // Each selection change, including one made by code, runs siteComboBoxActionPerformed,
        // which switches the current site and refreshes the item list and coordinates.
        siteComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                siteComboBoxActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(itemsRadioButton, NbBundle.getMessage(ConstrainedDynamicTunnelTopComponent.class, "ConstrainedDynamicTunnelTopComponent.itemsRadioButton.text"));
        itemsRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                itemsRadioButtonActionPerformed(evt);
            }
        });

        // The scroll bar is always shown, so the list width does not jump when rows are added or
        // removed.
        bindingSiteItemsScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        bindingSiteItemsPanel.setBackground(new java.awt.Color(255, 255, 255));
        bindingSiteItemsPanel.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        // Every row added or removed marks the result for recomputation. This includes the
        // removeAll and add calls in refreshBindingSiteItemsPanel and
        // restoreItemsButtonActionPerformed, because Container fires an event for each component.
        bindingSiteItemsPanel.addContainerListener(new ContainerAdapter() {
            public void componentAdded(ContainerEvent evt) {
                bindingSiteItemsPanelComponentAdded(evt);
            }
            public void componentRemoved(ContainerEvent evt) {
                bindingSiteItemsPanelComponentRemoved(evt);
            }
        });
        // Vertical BoxLayout with one BindingSitePanel row per residue or atom;
        // getBindingSiteItems reads the rows back in this order.
        bindingSiteItemsPanel.setLayout(new BoxLayout(bindingSiteItemsPanel, BoxLayout.Y_AXIS));
        bindingSiteItemsScrollPane.setViewportView(bindingSiteItemsPanel);

        Mnemonics.setLocalizedText(restoreItemsButton, NbBundle.getMessage(ConstrainedDynamicTunnelTopComponent.class, "ConstrainedDynamicTunnelTopComponent.restoreItemsButton.text"));
        restoreItemsButton.setFocusable(false);
        restoreItemsButton.setMargin(new Insets(2, 5, 2, 5));
        restoreItemsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                restoreItemsButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(addItemButton, NbBundle.getMessage(ConstrainedDynamicTunnelTopComponent.class, "ConstrainedDynamicTunnelTopComponent.addItemButton.text"));
        addItemButton.setFocusable(false);
        addItemButton.setMargin(new Insets(2, 5, 2, 5));
        addItemButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                addItemButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(absoluteRadioButton, NbBundle.getMessage(ConstrainedDynamicTunnelTopComponent.class, "ConstrainedDynamicTunnelTopComponent.absoluteRadioButton.text"));
        absoluteRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                absoluteRadioButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(xCoordLabel, NbBundle.getMessage(ConstrainedDynamicTunnelTopComponent.class, "ConstrainedDynamicTunnelTopComponent.xCoordLabel.text"));
        // Unbounded Float model starting at 0.0 with a step of 0.1; getAbsolutePosition casts the
        // value to Float, so the model must keep Float values.
        xCoordSpinner.setModel(new SpinnerNumberModel(Float.valueOf(0.0f), null, null, Float.valueOf(0.1f)));
        xCoordSpinner.setMaximumSize(new Dimension(35, 20));
        xCoordSpinner.setMinimumSize(new Dimension(35, 20));
        xCoordSpinner.setPreferredSize(new Dimension(45, 20));
        // Fires both for user edits and for setValue calls from setAbsolutePosition; the handler
        // tells them apart with programmaticPositionChange.
        xCoordSpinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                xCoordSpinnerStateChanged(evt);
            }
        });

        Mnemonics.setLocalizedText(yCoordLabel, NbBundle.getMessage(ConstrainedDynamicTunnelTopComponent.class, "ConstrainedDynamicTunnelTopComponent.yCoordLabel.text"));
        yCoordSpinner.setModel(new SpinnerNumberModel(Float.valueOf(0.0f), null, null, Float.valueOf(0.1f)));
        yCoordSpinner.setMaximumSize(new Dimension(35, 20));
        yCoordSpinner.setMinimumSize(new Dimension(35, 20));
        yCoordSpinner.setPreferredSize(new Dimension(35, 20));
        yCoordSpinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                yCoordSpinnerStateChanged(evt);
            }
        });

        Mnemonics.setLocalizedText(zCoordLabel, NbBundle.getMessage(ConstrainedDynamicTunnelTopComponent.class, "ConstrainedDynamicTunnelTopComponent.zCoordLabel.text"));
        zCoordSpinner.setModel(new SpinnerNumberModel(Float.valueOf(0.0f), null, null, Float.valueOf(0.1f)));
        zCoordSpinner.setMaximumSize(new Dimension(35, 20));
        zCoordSpinner.setMinimumSize(new Dimension(35, 20));
        zCoordSpinner.setPreferredSize(new Dimension(35, 20));
        zCoordSpinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                zCoordSpinnerStateChanged(evt);
            }
        });

        Mnemonics.setLocalizedText(createFromSelectionButton, NbBundle.getMessage(ConstrainedDynamicTunnelTopComponent.class, "ConstrainedDynamicTunnelTopComponent.createFromSelectionButton.text"));
        createFromSelectionButton.setMargin(new Insets(2, 5, 2, 5));
        createFromSelectionButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                createFromSelectionButtonActionPerformed(evt);
            }
        });

        showStartingPointButton.setFont(new Font("Tahoma", 1, 11));
        Mnemonics.setLocalizedText(showStartingPointButton, NbBundle.getMessage(ConstrainedDynamicTunnelTopComponent.class, "ConstrainedDynamicTunnelTopComponent.showStartingPointButton.text"));
        showStartingPointButton.setFocusable(false);
        showStartingPointButton.setMargin(new Insets(2, 5, 2, 5));
        showStartingPointButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                showStartingPointButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(convertStartingPointButton, NbBundle.getMessage(ConstrainedDynamicTunnelTopComponent.class, "ConstrainedDynamicTunnelTopComponent.convertStartingPointButton.text"));
        convertStartingPointButton.setMargin(new Insets(2, 5, 2, 5));
        convertStartingPointButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                convertStartingPointButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(selectItemsButton, NbBundle.getMessage(ConstrainedDynamicTunnelTopComponent.class, "ConstrainedDynamicTunnelTopComponent.selectItemsButton.text"));
        selectItemsButton.setMargin(new Insets(2, 5, 2, 5));
        selectItemsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                selectItemsButtonActionPerformed(evt);
            }
        });

        // Selected before its listener is attached, so no render refresh happens during
        // construction.
        showCenterConnectionCheckBox.setSelected(true);
        Mnemonics.setLocalizedText(showCenterConnectionCheckBox, NbBundle.getMessage(ConstrainedDynamicTunnelTopComponent.class, "ConstrainedDynamicTunnelTopComponent.showCenterConnectionCheckBox.text"));
        showCenterConnectionCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                showCenterConnectionCheckBoxActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(createFromCavityButton, NbBundle.getMessage(ConstrainedDynamicTunnelTopComponent.class, "ConstrainedDynamicTunnelTopComponent.createFromCavityButton.text"));
        createFromCavityButton.setMargin(new Insets(2, 5, 2, 5));
        createFromCavityButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                createFromCavityButtonActionPerformed(evt);
            }
        });

        // Horizontal layout: site row on top, the item list and its button row indented by 21 px,
        // and below them the mode radio buttons, the coordinate spinners (x also indented by 21
        // px), the show and convert buttons and the center-connection checkbox.
        GroupLayout startingPointPanelLayout = new GroupLayout(startingPointPanel);
        startingPointPanel.setLayout(startingPointPanelLayout);
        startingPointPanelLayout.setHorizontalGroup(
            startingPointPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(startingPointPanelLayout.createSequentialGroup()
                .addGroup(startingPointPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(startingPointPanelLayout.createSequentialGroup()
                        .addGap(4, 4, 4)
                        .addComponent(bindingSiteLabel)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(siteComboBox, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(startingPointPanelLayout.createSequentialGroup()
                        .addGap(21, 21, 21)
                        .addGroup(startingPointPanelLayout.createParallelGroup(Alignment.LEADING)
                            .addGroup(startingPointPanelLayout.createSequentialGroup()
                                .addComponent(restoreItemsButton)
                                .addGap(2, 2, 2)
                                .addComponent(addItemButton)
                                .addGap(2, 2, 2)
                                .addComponent(createFromSelectionButton)
                                .addGap(2, 2, 2)
                                .addComponent(selectItemsButton)
                                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(createFromCavityButton))
                            .addComponent(bindingSiteItemsScrollPane)))
                    .addGroup(startingPointPanelLayout.createSequentialGroup()
                        .addGroup(startingPointPanelLayout.createParallelGroup(Alignment.LEADING)
                            .addComponent(itemsRadioButton)
                            .addComponent(showCenterConnectionCheckBox)
                            .addGroup(startingPointPanelLayout.createSequentialGroup()
                                .addComponent(showStartingPointButton)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(convertStartingPointButton, GroupLayout.PREFERRED_SIZE, 212, GroupLayout.PREFERRED_SIZE))
                            .addGroup(startingPointPanelLayout.createSequentialGroup()
                                .addGroup(startingPointPanelLayout.createParallelGroup(Alignment.TRAILING, false)
                                    .addGroup(Alignment.LEADING, startingPointPanelLayout.createSequentialGroup()
                                        .addGap(21, 21, 21)
                                        .addComponent(xCoordLabel)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(xCoordSpinner, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                    .addComponent(absoluteRadioButton, Alignment.LEADING))
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(yCoordLabel)
                                .addGap(2, 2, 2)
                                .addComponent(yCoordSpinner, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(zCoordLabel)
                                .addGap(2, 2, 2)
                                .addComponent(zCoordSpinner, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE)))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );

        // Vertical order: site row, items radio button, item list fixed at 125 px, item buttons,
        // absolute radio button, coordinate row, show and convert buttons, and the
        // center-connection checkbox last.
        startingPointPanelLayout.setVerticalGroup(
            startingPointPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(startingPointPanelLayout.createSequentialGroup()
                .addGroup(startingPointPanelLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(bindingSiteLabel)
                    .addComponent(siteComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(0,0,0)
                .addComponent(itemsRadioButton)
                .addGap(0,0,0)
                .addComponent(bindingSiteItemsScrollPane, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE)
                .addGap(3, 3, 3)
                .addGroup(startingPointPanelLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(restoreItemsButton)
                    .addComponent(addItemButton)
                    .addComponent(createFromSelectionButton)
                    .addComponent(selectItemsButton)
                    .addComponent(createFromCavityButton))
                .addGap(0,0,0)
                .addComponent(absoluteRadioButton)
                .addGroup(startingPointPanelLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(xCoordLabel)
                    .addComponent(yCoordLabel)
                    .addComponent(yCoordSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(zCoordLabel)
                    .addComponent(zCoordSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(xCoordSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(startingPointPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(convertStartingPointButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(showStartingPointButton))
                .addGap(4, 4, 4)
                .addComponent(showCenterConnectionCheckBox))
        );

        channelSettingsPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), NbBundle.getMessage(ConstrainedDynamicTunnelTopComponent.class, "ConstrainedDynamicTunnelTopComponent.channelSettingsPanel.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 11), Color.GALRILOR_DARK_BLUE));
        Mnemonics.setLocalizedText(includedResidueTypesLabel, NbBundle.getMessage(ConstrainedDynamicTunnelTopComponent.class, "ConstrainedDynamicTunnelTopComponent.includedResidueTypesLabel.text"));

        includedResidueTypesScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        includedResidueTypesPanel.setBackground(new java.awt.Color(255, 255, 255));
        includedResidueTypesPanel.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        includedResidueTypesPanel.setLayout(new BoxLayout(includedResidueTypesPanel, BoxLayout.Y_AXIS));
        includedResidueTypesScrollPane.setViewportView(includedResidueTypesPanel);

        Mnemonics.setLocalizedText(dynamicTunnelLabel, NbBundle.getMessage(ConstrainedDynamicTunnelTopComponent.class, "ConstrainedDynamicTunnelTopComponent.dynamicTunnelLabel.text"));

        Mnemonics.setLocalizedText(approximationNumberLabel, NbBundle.getMessage(ConstrainedDynamicTunnelTopComponent.class, "ConstrainedDynamicTunnelTopComponent.approximationNumberLabel.text"));

        Mnemonics.setLocalizedText(minProbeRadiusLabel, NbBundle.getMessage(ConstrainedDynamicTunnelTopComponent.class, "ConstrainedDynamicTunnelTopComponent.minProbeRadiusLabel.text"));

        // Float model starting at 0.8 with a minimum of 0.0, no maximum and a step of 0.1;
        // runComputation passes the value to the computation parameters.
        minProbeRadiusSpinner.setModel(new SpinnerNumberModel(Float.valueOf(0.8f), Float.valueOf(0.0f), null, Float.valueOf(0.1f)));
        minProbeRadiusSpinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                minProbeRadiusSpinnerminProbeRadiusChanged(evt);
            }
        });

        // Index 5 is chosen before the listener is attached, so the default "20" does not set
        // haveToRecompute.
        approximationNumberCombo.setModel(new DefaultComboBoxModel<String>(new String[] { "1", "4", "6", "8", "12", "20" }));
        approximationNumberCombo.setSelectedIndex(5);
        approximationNumberCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                approximationNumberComboActionPerformed(evt);
            }
        });

        // One row: probe radius label and a 72 px spinner, then the approximation label and a
        // combo that stretches, ending with a 36 px gap.
        GroupLayout galrilorComputationSettingsLayout = new GroupLayout(galrilorComputationSettings);
        galrilorComputationSettings.setLayout(galrilorComputationSettingsLayout);
        galrilorComputationSettingsLayout.setHorizontalGroup(
            galrilorComputationSettingsLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(galrilorComputationSettingsLayout.createSequentialGroup()
                .addComponent(minProbeRadiusLabel)
                .addGap(2, 2, 2)
                .addComponent(minProbeRadiusSpinner, GroupLayout.PREFERRED_SIZE, 72, GroupLayout.PREFERRED_SIZE)
                .addGap(26, 26, 26)
                .addComponent(approximationNumberLabel)
                .addGap(2, 2, 2)
                .addComponent(approximationNumberCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(36, 36, 36))
        );

        galrilorComputationSettingsLayout.setVerticalGroup(
            galrilorComputationSettingsLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(galrilorComputationSettingsLayout.createSequentialGroup()
                .addGap(3, 3, 3)
                .addGroup(galrilorComputationSettingsLayout.createParallelGroup(Alignment.CENTER)
                    .addComponent(minProbeRadiusSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(minProbeRadiusLabel, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)
                    .addGroup(galrilorComputationSettingsLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(approximationNumberLabel)
                        .addComponent(approximationNumberCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                 .addGap(3, 3, 3))
        );

        Mnemonics.setLocalizedText(dynamicFromFrameLabel, NbBundle.getMessage(ConstrainedDynamicTunnelTopComponent.class, "ConstrainedDynamicTunnelTopComponent.dynamicFromFrameLabel.text"));

        // From-frame is 1-based with a minimum of 1 and no maximum; runComputation subtracts 1 to
        // get the first snapshot index.
        dynamicFromFrameSpinner.setModel(new SpinnerNumberModel(Integer.valueOf(1), Integer.valueOf(1), null, Integer.valueOf(1)));

        Mnemonics.setLocalizedText(dynamicToFrameLabel, NbBundle.getMessage(ConstrainedDynamicTunnelTopComponent.class, "ConstrainedDynamicTunnelTopComponent.dynamicToFrameLabel.text"));

        Mnemonics.setLocalizedText(dynamicSparseParameterLabel, NbBundle.getMessage(ConstrainedDynamicTunnelTopComponent.class, "ConstrainedDynamicTunnelTopComponent.dynamicSparseParameterLabel.text"));
        dynamicSparseParameterLabel.setHorizontalTextPosition(SwingConstants.LEFT);
        dynamicSparseParameterLabel.setVerticalTextPosition(SwingConstants.TOP);

        // Step between chosen frames; a minimum of 1 means every run moves forward at least one
        // frame.
        dynamicSparsityParameterSpinner.setModel(new SpinnerNumberModel(Integer.valueOf(1), Integer.valueOf(1), null, Integer.valueOf(1)));

        // To-frame is inclusive with no maximum here; runComputation caps it at the structure's
        // snapshot count. With the defaults From = To = 1, a run uses only the first frame.
        dynamicToFrameSpinner.setModel(new SpinnerNumberModel(Integer.valueOf(1), Integer.valueOf(1), null, Integer.valueOf(1)));

        // Two rows: From and To spinners side by side, then the step label and spinner under them.
        GroupLayout dynamicTunnelComputationPanelLayout = new GroupLayout(dynamicTunnelComputationPanel);
        dynamicTunnelComputationPanel.setLayout(dynamicTunnelComputationPanelLayout);
        dynamicTunnelComputationPanelLayout.setHorizontalGroup(
            dynamicTunnelComputationPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(dynamicTunnelComputationPanelLayout.createSequentialGroup()
                .addGroup(dynamicTunnelComputationPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(dynamicFromFrameLabel)
                    .addComponent(dynamicSparseParameterLabel, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(dynamicTunnelComputationPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(dynamicTunnelComputationPanelLayout.createSequentialGroup()
                        .addComponent(dynamicFromFrameSpinner, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(dynamicToFrameLabel)
                        .addGap(75, 75, 75)
                        .addComponent(dynamicToFrameSpinner, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE))
                    .addComponent(dynamicSparsityParameterSpinner, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        dynamicTunnelComputationPanelLayout.setVerticalGroup(
            dynamicTunnelComputationPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(dynamicTunnelComputationPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(dynamicTunnelComputationPanelLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(dynamicFromFrameLabel)
                    .addComponent(dynamicFromFrameSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dynamicToFrameLabel)
                    .addComponent(dynamicToFrameSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(dynamicTunnelComputationPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(dynamicSparseParameterLabel)
                    .addComponent(dynamicSparsityParameterSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0))
        );

        Mnemonics.setLocalizedText(detailedListCheckBox, NbBundle.getMessage(ConstrainedDynamicTunnelTopComponent.class, "ConstrainedDynamicTunnelTopComponent.detailedListCheckBox.text"));
        detailedListCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                detailedListCheckBoxActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(excludeSelectionCheckBox, NbBundle.getMessage(ConstrainedDynamicTunnelTopComponent.class, "ConstrainedDynamicTunnelTopComponent.excludeSelectionCheckBox.text"));

        // Channel settings stack: dynamic label, frame panel, a 2 px separator, probe and
        // approximation settings, residue-type label, the two checkboxes and the residue-type list
        // at 118 px.
        GroupLayout channelSettingsPanelLayout = new GroupLayout(channelSettingsPanel);
        channelSettingsPanel.setLayout(channelSettingsPanelLayout);
        channelSettingsPanelLayout.setHorizontalGroup(
            channelSettingsPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(channelSettingsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(channelSettingsPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(channelSettingsSeparator)
                    .addGroup(channelSettingsPanelLayout.createSequentialGroup()
                        .addGroup(channelSettingsPanelLayout.createParallelGroup(Alignment.LEADING)
                            .addComponent(dynamicTunnelComputationPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(galrilorComputationSettings, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(includedResidueTypesScrollPane)
                            .addGroup(channelSettingsPanelLayout.createSequentialGroup()
                                .addGroup(channelSettingsPanelLayout.createParallelGroup(Alignment.LEADING)
                                    .addComponent(dynamicTunnelLabel)
                                    .addGroup(channelSettingsPanelLayout.createSequentialGroup()
                                        .addComponent(detailedListCheckBox)
                                        .addPreferredGap(ComponentPlacement.RELATED)
                                        .addComponent(excludeSelectionCheckBox))
                                    .addComponent(includedResidueTypesLabel))
                                .addGap(0, 0, Short.MAX_VALUE)))
                        .addGap(2, 2, 2))))
        );

        channelSettingsPanelLayout.setVerticalGroup(
            channelSettingsPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, channelSettingsPanelLayout.createSequentialGroup()
                .addGap(0,0,0)
                .addComponent(dynamicTunnelLabel)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(dynamicTunnelComputationPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(channelSettingsSeparator, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(galrilorComputationSettings, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(4, 4, 4)
                .addComponent(includedResidueTypesLabel)
                .addGap(3, 3, 3)
                .addGroup(channelSettingsPanelLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(detailedListCheckBox)
                    .addComponent(excludeSelectionCheckBox))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(includedResidueTypesScrollPane, GroupLayout.PREFERRED_SIZE, 118, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        computeChannelsButton.setFont(new Font("Tahoma", 1, 11));
        Mnemonics.setLocalizedText(computeChannelsButton, NbBundle.getMessage(ConstrainedDynamicTunnelTopComponent.class, "ConstrainedDynamicTunnelTopComponent.computeChannelsButton.text"));
        computeChannelsButton.setFocusable(false);
        computeChannelsButton.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                computeChannelsButtonMouseEntered(evt);
            }
        });
        // A click runs runComputation directly on the event thread.
        computeChannelsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                computeChannelsButtonActionPerformed(evt);
            }
        });

        // The two titled panels stretch to the window's width; the compute button keeps its
        // preferred size at the left edge.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(startingPointPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(channelSettingsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(computeChannelsButton)
                        .addGap(0,0, Short.MAX_VALUE)))
                .addContainerGap())
        );

        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(startingPointPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                 .addComponent(channelSettingsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(computeChannelsButton)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    /**
     * A null selection (an empty or cleared combo) changes nothing. The mode handler runs before
     * setCurrentSite, so its changes act on the site that was current before this selection. An
     * empty site switches to absolute mode and a non-empty one to items mode.
     */
    private void siteComboBoxActionPerformed(ActionEvent evt) {
        if (siteComboBox.getSelectedItem() != null) {
            if (getSelectedBindingSite().isEmpty()) {
                absoluteRadioButtonActionPerformed(evt);
            } else {
                itemsRadioButtonActionPerformed(evt);
            }
            siteController.setCurrentSite(getSelectedBindingSite());
            refreshBindingSiteItemsPanel();
            // Shows the new site's position in the spinners without feeding it back as a user
            // edit.
            setAbsolutePosition(siteController.getCurrentSite().getPosition());
            updateSelectedIncludedResidues();

            // The gizmo is only redrawn when the starting point is shown; a hidden one stays
            // hidden.
            if (siteController.isCurrentSiteVisible()) {
                renderManager.showBindingSite(getSelectedStructure());
            }
        }
    }

    /**
     * Returns null when no structure is active; runComputation and refreshResidueTypeItems check
     * for this, while the render and dialog calls receive the value as it is.
     */
    private Structure getSelectedStructure() {
        if (structureController.getActiveStructures().isEmpty()) {
            return null;
        }
        return structureController.getFirstActiveStructure();
    }

    private void updateSelectedIncludedResidues() {
    }

    /**
     * Each setValue fires the spinner's change handler. With the flag set, the handler only marks
     * haveToRecompute and does not push a half-updated position (for example new x with old y and
     * z) to the site controller. The flag is cleared once all three values are written.
     */
    private void setAbsolutePosition(Vector3f position) {
        programmaticPositionChange = true;
        xCoordSpinner.setValue(position.x);
        yCoordSpinner.setValue(position.y);
        zCoordSpinner.setValue(position.z);
        programmaticPositionChange = false;
    }

    /**
     * Rebuilds the rows from the current site: residues first, then atoms. Revalidate and repaint
     * are needed because rows change outside the layout pass.
     */
    private void refreshBindingSiteItemsPanel() {
        bindingSiteItemsPanel.removeAll();
        for (Residue residue : siteController.getCurrentSite().getResidues()) {
            bindingSiteItemsPanel.add(new BindingSitePanel(bindingSiteItemsPanel, residue));
        }
        for (Atom atom : siteController.getCurrentSite().getAtoms()) {
            bindingSiteItemsPanel.add(new BindingSitePanel(bindingSiteItemsPanel, atom));
        }
        bindingSiteItemsPanel.revalidate();
        bindingSiteItemsPanel.repaint();
    }

    /**
     * Returns null when the combo has no selection.
     */
    private Site getSelectedBindingSite() {
        return (Site) siteComboBox.getSelectedItem();
    }

    /**
     * Greys out the coordinate labels and spinners together, so one mode at a time can be edited.
     */
    private void setBindingSiteAbsolutePositionGUIEnabled(boolean enabled) {
        xCoordLabel.setEnabled(enabled);
        yCoordLabel.setEnabled(enabled);
        zCoordLabel.setEnabled(enabled);
        xCoordSpinner.setEnabled(enabled);
        yCoordSpinner.setEnabled(enabled);
        zCoordSpinner.setEnabled(enabled);
    }

    /**
     * The list background shows the mode: white when editable, light grey when not. Restore and
     * select stay disabled whenever the combo is empty, whatever is passed in; the add button only
     * follows the argument.
     */
    private void setBindingSiteItemsGUIEnabled(boolean enabled) {
        bindingSiteItemsScrollPane.setEnabled(enabled);
        if (enabled) {
            bindingSiteItemsPanel.setBackground(Color.white);
        } else {
            bindingSiteItemsPanel.setBackground(Color.LIGHT_GRAY);
        }
        for (int i = 0; i < bindingSiteItemsPanel.getComponentCount(); i++) {
            bindingSiteItemsPanel.getComponent(i).setEnabled(enabled);
        }
        if (siteComboBox.getItemCount() == 0) {
            restoreItemsButton.setEnabled(false);
            selectItemsButton.setEnabled(false);
        } else {
            restoreItemsButton.setEnabled(enabled);
            selectItemsButton.setEnabled(enabled);
        }
        addItemButton.setEnabled(enabled);
    }

    /**
     * Reads each row's element in display order. The cast relies on every child being a
     * BindingSitePanel, which holds for all rows this class adds. An empty list gives an empty
     * result.
     */
    private List<StructureElement> getBindingSiteItems() {
        List<StructureElement> items = new ArrayList<StructureElement>();
        if (bindingSiteItemsPanel.getComponentCount() > 0) {
            for (int i = 0; i < bindingSiteItemsPanel.getComponentCount(); i++) {
                BindingSitePanel bsp = (BindingSitePanel) bindingSiteItemsPanel.getComponent(i);
                items.add(bsp.getElement());
            }
        }
        return items;
    }

    /**
     * Items mode: the coordinate spinners are locked, the listed items are added to the current
     * site, and the site derives its own position from them. That position is then shown in the
     * spinners without being sent back.
     */
    private void itemsRadioButtonActionPerformed(ActionEvent evt) {
        itemsRadioButton.setSelected(true);
        setBindingSiteAbsolutePositionGUIEnabled(false);
        setBindingSiteItemsGUIEnabled(true);
        if (siteController.getCurrentSite() != null) {
            siteController.getCurrentSite().addItems(getBindingSiteItems());
            // new coordinates are computed in an automatic way, here
            siteController.getCurrentSite().calculatePosition();
            setAbsolutePosition(siteController.getCurrentSite().getPosition());
        }
        startingPointPanel.repaint();    
    }

    /**
     * Any added row means earlier results no longer match the settings.
     */
    private void bindingSiteItemsPanelComponentAdded(ContainerEvent evt) {
        haveToRecompute = true;
    }

    /**
     * Any removed row means earlier results no longer match the settings.
     */
    private void bindingSiteItemsPanelComponentRemoved(ContainerEvent evt) {
         haveToRecompute = true;
    }

    /**
     * Discards unsaved list edits, makes the combo's site current again and lists that site's
     * residues. The combo must have a selection; setBindingSiteItemsGUIEnabled disables this
     * button when the combo is empty.
     */
    private void restoreItemsButtonActionPerformed(ActionEvent evt) {
        bindingSiteItemsPanel.removeAll();
        siteController.setCurrentSite(getSelectedBindingSite());
        for (Residue residue : getSelectedBindingSite().getResidues()) {
            bindingSiteItemsPanel.add(new BindingSitePanel(bindingSiteItemsPanel, residue));
        }
        bindingSiteItemsPanel.revalidate();
        bindingSiteItemsPanel.repaint();
        setAbsolutePosition(siteController.getCurrentSite().getPosition());
    }

    /**
     * Passes the active structure to the dialog. Items are only added when the return status is
     * RET_OK, and each item is added in the non-silent way, so the position is recalculated after
     * each one.
     */
    private void addItemButtonActionPerformed(ActionEvent evt) {
        NewBindingSiteItemDialog dialog = new NewBindingSiteItemDialog(WindowManager.getDefault().getMainWindow(), true, getSelectedStructure());
        dialog.setVisible(true);
        if (dialog.getReturnStatus() == NewBindingSiteItemDialog.RET_OK) {
            for (Object object : dialog.getItems()) {
                addBindingSiteItem(object);
            }
        }
    }

    /**
     * Adds one item and recalculates the site position straight away.
     */
    private void addBindingSiteItem(Object item) {
        addBindingSiteItem(item, false);
    }

    /**
     * Atoms and residues are added both as a row and to the current site; any other object adds
     * nothing but still runs the steps below. With silent set to true the position is not
     * recalculated, so a caller adding many items can recalculate once at the end.
     */
    private void addBindingSiteItem(Object item, boolean silent) {
        if (item instanceof Atom) {
            bindingSiteItemsPanel.add(new BindingSitePanel(bindingSiteItemsPanel, (Atom) item));
            siteController.getCurrentSite().addAtom((Atom) item);
        }
        if (item instanceof Residue) {
            bindingSiteItemsPanel.add(new BindingSitePanel(bindingSiteItemsPanel, (Residue) item));
            siteController.getCurrentSite().addResidue((Residue) item);
        }
        // position is computed automatically
        if (!silent) {
            siteController.recalculateCurrentSitePosition();
            setAbsolutePosition(siteController.getCurrentSite().getPosition());
        }
        // create a custom site if the structure has none yet
        if (!siteController.hasSites(getSelectedStructure())) {
            Site newBS = new Site(getSelectedStructure(), SiteSource.CUSTOM);
            for (Atom atom : siteController.getCurrentSite().getAtoms()) {
                newBS.addAtom(atom);
            }
            for (Residue residue : siteController.getCurrentSite().getResidues()) {
                newBS.addResidue(residue);
            }
            newBS.setPosition(siteController.getCurrentSite().getPosition());
            siteController.addSite(getSelectedStructure(), newBS);
        }
        // update data
        updateSelectedIncludedResidues();
        // The select button is only usable when the list has at least one row.
        if (getBindingSiteItems().isEmpty()) {
            selectItemsButton.setEnabled(false);
        } else {
            selectItemsButton.setEnabled(true);
        }
        // refresh panel
        bindingSiteItemsPanel.revalidate();
        bindingSiteItemsPanel.repaint();
    }

    /**
     * Public so that other classes can remove an item. It changes only the current site and the
     * derived position; the row in the list is not removed by this method.
     */
    public void removeBindingSiteItem(Object item) {
        if (item instanceof Atom) {
            siteController.getCurrentSite().removeAtom((Atom)item);
        }
        if (item instanceof Residue) {
            siteController.getCurrentSite().removeResidue((Residue) item);
        }
        // position is computed automatically
        siteController.recalculateCurrentSitePosition();
        setAbsolutePosition(siteController.getCurrentSite().getPosition());
        // update data
        updateSelectedIncludedResidues();
        // Keeps the select button in step with the number of remaining rows.
        if (getBindingSiteItems().isEmpty()) {
            selectItemsButton.setEnabled(false);
        } else {
            selectItemsButton.setEnabled(true);
        }
        // refresh panel
        bindingSiteItemsPanel.revalidate();
        bindingSiteItemsPanel.repaint();
    }

    /**
     * Absolute mode: the list is locked, the current site's items are cleared and its position is
     * set from the spinners, so the coordinates alone define the starting point.
     */
    private void absoluteRadioButtonActionPerformed(ActionEvent evt) {
        absoluteRadioButton.setSelected(true);
        setBindingSiteItemsGUIEnabled(false);
        setBindingSiteAbsolutePositionGUIEnabled(true);
        if (siteController.getCurrentSite() != null) {
            siteController.getCurrentSite().removeItems();
            siteController.setCurrentSiteAbsolutePosition(getAbsolutePosition());
        }
        startingPointPanel.repaint();     
    }

    /**
     * Builds a new vector from the three spinners; the casts need the Float models set in
     * initComponents.
     */
    private Vector3f getAbsolutePosition() {
        return new Vector3f(
                ((Float)xCoordSpinner.getValue()).floatValue(),
                ((Float)yCoordSpinner.getValue()).floatValue(),
                ((Float)zCoordSpinner.getValue()).floatValue());
    }

    /**
     * Every x change marks recompute. Only user edits, not writes from setAbsolutePosition, move
     * the current site and the rendered gizmo to the combined position.
     */
    private void xCoordSpinnerStateChanged(ChangeEvent evt) {
        haveToRecompute = true;
        if (!programmaticPositionChange) {
            Vector3f pos = getAbsolutePosition();
            siteController.setCurrentSiteAbsolutePosition(pos);
            renderManager.updateBindingSiteGizmoPosition(getSelectedStructure(), pos);
        }
    }

    /**
     * Same as the x handler: only user edits move the current site and the gizmo.
     */
    private void yCoordSpinnerStateChanged(ChangeEvent evt) {
        haveToRecompute = true;
        if (!programmaticPositionChange) {
            Vector3f pos = getAbsolutePosition();
            siteController.setCurrentSiteAbsolutePosition(pos);
            renderManager.updateBindingSiteGizmoPosition(getSelectedStructure(), pos);
        }
    }

    /**
     * Same as the x handler: only user edits move the current site and the gizmo.
     */
    private void zCoordSpinnerStateChanged(ChangeEvent evt) {
        haveToRecompute = true;
        if (!programmaticPositionChange) {
            Vector3f pos = getAbsolutePosition();
            siteController.setCurrentSiteAbsolutePosition(pos);
            renderManager.updateBindingSiteGizmoPosition(getSelectedStructure(), pos);
        }
    }

    /**
     * Opens the dialog on the first selection held by the selection controller. On RET_OK the
     * selection becomes a site of the dialog's structure. If that site has any atoms or residues,
     * it is registered, its structure is made active and the TunnelTopComponent is told to select
     * it.
     */
    private void createFromSelectionButtonActionPerformed(ActionEvent evt) {
        SelectionToActiveSiteDialog dialog = new SelectionToActiveSiteDialog(selectionController.getSelections().get(0));
        dialog.setVisible(true);
        if (dialog.getReturnStatus() == SelectionToActiveSiteDialog.RET_OK) {
            Site bs = dialog.getSelection().toSite(dialog.getStructure());
            if (!bs.isEmpty()) {
                siteController.addSite(dialog.getStructure(), bs);
                // retrieves current TunnelTopComponent
                StructureController sc = Lookup.getDefault().lookup(StructureController.class);
                sc.setActiveStructure(dialog.getStructure());
                TunnelTopComponent tc = (TunnelTopComponent) WindowManager.getDefault().findTopComponent("TunnelTopComponent");
                tc.setSelectedBindingSite(bs);
                siteController.setCurrentSite(getSelectedBindingSite());
                refreshBindingSiteItemsPanel();
                setAbsolutePosition(siteController.getCurrentSite().getPosition());
                updateSelectedIncludedResidues();
            }
            // Whether or not a site was created, the window re-reads the current site from its own
            // combo and refreshes the list, coordinates and included residues.
            siteController.setCurrentSite(getSelectedBindingSite());
            refreshBindingSiteItemsPanel();
            setAbsolutePosition(siteController.getCurrentSite().getPosition());
            updateSelectedIncludedResidues();
        }
    }

    /**
     * Toggles between shown and hidden. The button text names the next action, and the
     * center-connection checkbox is only enabled while the starting point is shown.
     */
    private void showStartingPointButtonActionPerformed(ActionEvent evt) {
        if (siteController.isCurrentSiteVisible()) {
            siteController.setCurrentSiteVisible(false);
            renderManager.hideBindingSite(getSelectedStructure());
            showStartingPointButton.setText("Show Starting Point");
            showCenterConnectionCheckBox.setEnabled(false);
        } else {
            siteController.setCurrentSiteVisible(true);
            renderManager.showBindingSite(getSelectedStructure());
            showStartingPointButton.setText("Hide Starting Point");
            showCenterConnectionCheckBox.setEnabled(true);
        }
    }

    /**
     * On RET_OK, converts the site from the dialog's chosen structure to the active structure at
     * the position in the spinners, passing the dialog's alignment flag.
     */
    private void convertStartingPointButtonActionPerformed(ActionEvent evt) {
        ConvertSiteDialog dialog = new ConvertSiteDialog(WindowManager.getDefault().getMainWindow(), true, getSelectedStructure());
        dialog.setVisible(true);
        if (dialog.getReturnStatus() == ConvertSiteDialog.RET_OK) {
            Functions.convertSite(dialog.getStructure(), getSelectedStructure(), getAbsolutePosition(), dialog.isAlignment());
        }
    }

    /**
     * Does nothing when the current site is empty. Otherwise it selects the atoms and residues
     * listed in the panel, which may differ from the site's contents if the list was edited.
     */
    private void selectItemsButtonActionPerformed(ActionEvent evt) {
        if (!siteController.getCurrentSite().isEmpty()) {
            for (Object o : getBindingSiteItems()) {
                if (o instanceof Atom) {
                    selectionController.select((Atom) o);
                }
                if (o instanceof Residue) {
                    selectionController.select((Residue) o);
                }
            }
        }
    }

    /**
     * Turns the line from the site gizmo to the structure centre on or off for the active
     * structure's renderable, then asks for a redraw.
     */
    private void showCenterConnectionCheckBoxActionPerformed(ActionEvent evt) {
        RenderableStructure rs = renderManager.getRenderableStructure(getSelectedStructure());
        rs.setShowASGizmoToStructureCentreConnection(showCenterConnectionCheckBox.isSelected());
        RenderingRefresher.requestRefresh();
    }

    /**
     * Looks the action up by category and ID; if none is registered, nothing happens. A
     * context-aware action is bound to the cavities list window's lookup when that window exists.
     * Otherwise the unbound action runs with this button's event.
     */
    private void createFromCavityButtonActionPerformed(ActionEvent evt) {
        Action action = Actions.forID("CavitiesList", "cz.galrilor.cavities.list.gui.actions.CreateBindingSite");
        if (action instanceof ContextAwareAction) {
            TopComponent tc = WindowManager.getDefault().findTopComponent("CavitiesListTopComponent");
            if (tc != null) {
                action = ((ContextAwareAction) action).createContextAwareInstance(tc.getLookup());
            }
            action.actionPerformed(evt);
        } else if (action != null) {
            action.actionPerformed(evt);
        }
    }

    /**
     * Changing the probe radius marks earlier results as out of date.
     */
    private void minProbeRadiusSpinnerminProbeRadiusChanged(ChangeEvent evt) {
        haveToRecompute = true;
    }

    /**
     * Changing the approximation count marks earlier results as out of date.
     */
    private void approximationNumberComboActionPerformed(ActionEvent evt) {
        haveToRecompute = true;
    }

    /**
     * Switching between the per-residue and the grouped view rebuilds the list, keeping checks by
     * label where the labels match.
     */
    private void detailedListCheckBoxActionPerformed(ActionEvent evt) {
        refreshResidueTypeItems();
    }

    /**
     * Linear search by row label. It returns null when no row has that label, which the grouped
     * view uses to avoid adding duplicate rows.
     */
    private ResidueTypePanel includeResidueTypePresent(String label) {
        for (int i = 0; i < includedResidueTypesPanel.getComponentCount(); i++) {
            ResidueTypePanel rti = (ResidueTypePanel) includedResidueTypesPanel.getComponent(i);
            if (rti.getLabel().equals(label)) {
                return rti;
            }
        }
        return null;
    }

    /**
     * Saves the labels of the checked rows, removes every row, and rebuilds the list for the
     * active structure in either the detailed (one row per residue) or the grouped view. Checks
     * are carried over by label.
     */
    private void refreshResidueTypeItems() {
        // cache previously included residue types
        Set<String> previouslyCheckedItems = new HashSet<String>();
        for (Component comp : includedResidueTypesPanel.getComponents()) {
            ResidueTypePanel item = (ResidueTypePanel) comp;
            if (item.isSelected()) {
                previouslyCheckedItems.add(item.getLabel());
            }
        }
        // remove all buttons
        includedResidueTypesPanel.removeAll();
        // quit if there is no structure selected
        if (getSelectedStructure() == null) {
            includedResidueTypesPanel.revalidate();
            includedResidueTypesPanel.repaint();
            return;
        }
        // Detailed view, one row per residue. Solvent follows the "HOH" check. Ligands and amino
        // acids not in SHORT_NAMES follow their uppercase identifier. Other amino acids follow the
        // "AA" check, and any other residue starts unchecked. Example: with previous checks {"AA",
        // "HOH"}, waters and SHORT_NAMES amino acids come back checked and ligands unchecked.
        if (detailedListCheckBox.isSelected()) {
            for (Residue r : getSelectedStructure().getResidues()) {
                String idef = Galrilor3.getResidueUILabel(r);
                boolean selected = false;
                String identifier = r.getIdentifier().toUpperCase();
                // selects what is to select
                if (r.isSolvent()) {
                    selected = previouslyCheckedItems.contains("HOH");
                } else if (r.isLigand()) {
                    selected = previouslyCheckedItems.contains(identifier);
                }
                else if (r.isAminoAcid()) {
                    if (!CalculationSettings.SHORT_NAMES.contains(identifier)) {
                        if (previouslyCheckedItems.contains(identifier)) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                    } else {
                        selected = previouslyCheckedItems.contains("AA");
                    }
                }
                includedResidueTypesPanel.add(new ResidueTypePanel(idef, selected, r.getChainSequenceIdef(), r.getIdentifier()));
            }
        } else {
            // Grouped view, water row. It starts from whether the tunnel controller includes
            // "HOH". If any labels were saved, it is checked only when every water residue's UI
            // label is among them; one missing label unchecks it.
            if (getSelectedStructure().getWaterResidueCount() > 0) {
                boolean selected = tunnelController.getIncludedResidueTypes().contains("HOH");
                if (!previouslyCheckedItems.isEmpty()) {
                    selected = true;
                    for (Residue r : getSelectedStructure().getWaterResidues()) {
                        if (!previouslyCheckedItems.contains(Galrilor3.getResidueUILabel(r))) {
                            selected = false;
                            break;
                        }
                    }
                }
                includedResidueTypesPanel.add(new ResidueTypePanel("HOH", selected, "HOH", null));
            }
            // The "AA" row always starts checked. The loop then covers every residue, not only
            // amino acids, and adds one always-checked row for each uppercase identifier that is
            // not in SHORT_NAMES and has no row yet.
            if (getSelectedStructure().getAminoAcidResidueCount() > 0) {
                includedResidueTypesPanel.add(new ResidueTypePanel("AA", true, "AA", null));
                for (Residue r : getSelectedStructure().getResidues()) {
                    if (CalculationSettings.SHORT_NAMES.contains(r.getIdentifier().toUpperCase())) {
                        continue;
                    }

                    if (includeResidueTypePresent(r.getIdentifier().toUpperCase()) == null) {
                        boolean selected = true;
                        includedResidueTypesPanel.add(new ResidueTypePanel(r.getIdentifier().toUpperCase(), selected, r.getIdentifier().toUpperCase(), r.getIdentifier()));
                    }
                }
            }
            // Other residue types exist only when the total residue count is larger than amino
            // acids plus waters. Example: 120 residues, 100 amino acids and 15 waters leaves 5 to
            // list here.
            if (getSelectedStructure().getResidueCount() > getSelectedStructure().getAminoAcidResidueCount() + getSelectedStructure().getWaterResidueCount()) {
                for (Residue residue : getSelectedStructure().getResidues()) {
                    // Skips non-ligand residues whose identifier Chemistry accepts; ligands are
                    // always processed.
                    if (!residue.isLigand() && Chemistry.verifyResidue(residue.getIdentifier())) {
                        continue;
                    }
                    // The default comes from the tunnel controller's included types. When any
                    // labels were saved, a residue whose UI label is not among them is unchecked.
                    boolean selected = tunnelController.getIncludedResidueTypes().contains(residue.getIdentifier());
                    if (!previouslyCheckedItems.isEmpty()) {
                        if (!previouslyCheckedItems.contains(Galrilor3.getResidueUILabel(residue))) {
                            selected = false;                        
                        }
                    }
                    // Rows are found by the unchanged identifier. A checked row takes the new
                    // value, but an unchecked row stays unchecked. Example: two ligands with the
                    // same identifier, the second of which comes out unchecked, leave the row
                    // unchecked for every later residue with that identifier.
                    ResidueTypePanel item = includeResidueTypePresent(residue.getIdentifier());
                    if (item == null) {
                        includedResidueTypesPanel.add(new ResidueTypePanel(residue.getIdentifier(), selected, residue.getIdentifier().toUpperCase(), null));
                    } else if (item.isSelected()) {
                        item.setSelected(selected);
                    }
                }
            }
        }
        // refresh panel
        includedResidueTypesPanel.revalidate();
        includedResidueTypesPanel.repaint();
    }

    private void computeChannelsButtonMouseEntered(MouseEvent evt) {
    }

    /**
     * The computation runs synchronously in this handler.
     */
    private void computeChannelsButtonActionPerformed(ActionEvent evt) {
        runComputation();
    }

    @Override
    public void componentOpened() {
    }

    @Override
    public void componentClosed() {
    }

    /**
     * Stores only a format version; frame range, coordinates and probe radius are not written.
     */
    void writeProperties(Properties p) {
        p.setProperty("version", "1.0");
    }

    /**
     * Only the version key is read; no control is restored from the properties.
     */
    void readProperties(Properties p) {
        String version = p.getProperty("version");
    }
}
