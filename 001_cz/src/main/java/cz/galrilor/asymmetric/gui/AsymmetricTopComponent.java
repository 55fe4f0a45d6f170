/*
 * Swing window that sets the grid computation parameters held by MacroGridController and runs set
 * operations and similarity scoring on the tunnels currently active in TunnelController. It also
 * selects tunnel-lining residues and exports per-frame volume data. It listens to both
 * controllers. Every tunnel event calls refresh, which rebuilds activeTunnels and activeStructure
 * and switches button groups on or off; grid and similarity events rebuild or extend the
 * statistics tables. Tunnels created here by union, intersection or the intersection matrix are
 * kept in computedTunnels, so their grids can be dropped when the settings change or when those
 * tunnels or their results are removed. Buttons only start asynchronous work on the controller;
 * results come back later through the listener methods at the end of the class.
 */
package cz.galrilor.asymmetric.gui;

import com.altanor.caverapi.galrilor3.api.Galrilor3Params;
import com.altanor.core.utilities.file.FileUtilities;
import com.altanor.sites.Site;
import com.altanor.sites.SiteSource;
import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.primary.Residue;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.controller.TunnelEvent;
import com.altanor.tunnel.controller.TunnelListener;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;
import com.altanor.tunnel.model.TunnelSnapshot;

import cz.galrilor.asymmetric.crosssection.Volume;
import cz.galrilor.asymmetric.macrogrid.MacroGrid;
import cz.galrilor.asymmetric.macrogrid.MacroGridController;
import cz.galrilor.asymmetric.macrogrid.MacroGridEvent;
import cz.galrilor.asymmetric.macrogrid.MacroGridEventListener;
import cz.galrilor.asymmetric.macrogrid.MacroGridSimilarityEvent;
import cz.galrilor.asymmetric.search.LiningResidues;
import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.renderer.RenderingRefresher;

import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;
import javax.vecmath.Vector4f;

import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;
import org.openide.util.Exceptions;
import org.openide.util.Lookup;
import org.openide.util.RequestProcessor;
import org.openide.util.actions.SystemAction;
import org.openide.windows.TopComponent;

/**
 * Top component for asymmetric tunnel analysis.
 */
@TopComponent.Description(preferredID = "AsymmetricTopComponent", iconBase = "resources/tunnel_asymetric_computation.png", persistenceType = TopComponent.PERSISTENCE_ALWAYS)
public final class AsymmetricTopComponent extends TopComponent implements TunnelListener, MacroGridEventListener {


    //components
    private final MacroGridController macroGridController;
    /**
     * Each service is fetched from the default Lookup in the constructor and never replaced. If
     * the macro grid or tunnel controller were missing, the listener registration calls would
     * throw NullPointerException at construction; a missing structure or selection controller
     * would only fail later, in the handlers that use it.
     */
    private final TunnelController tunnelController;
    private final StructureController structureController;
    private final SelectionController selectionController;
    //active structure for currently active tunnels
    private Structure activeStructure;
    //currently active tunnels for selected structure
    private final List<Tunnel> activeTunnels;
    //tunnels with LSMS computed, used for removing LSMS after they are deleted
    private final List<Tunnel> computedTunnels;

    /**
     * Creates new form AsymmetricTopComponent
     */
    public AsymmetricTopComponent() {
        // initComponents has to run first: every widget the rest of the constructor touches is
        // created there, and writing controller values into a widget before it exists would throw
        // NullPointerException.
        initComponents();
        setName(Bundle.CTL_AsymmetricTopComponent());
        setToolTipText(Bundle.HINT_AsymmetricTopComponent());

        //register for event handlers
        this.macroGridController = Lookup.getDefault().lookup(MacroGridController.class);
        this.tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        this.structureController = Lookup.getDefault().lookup(StructureController.class);
        this.selectionController = Lookup.getDefault().lookup(SelectionController.class);

        // From here on, both controllers call back into this object through the listener methods
        // at the bottom of the class. Those methods refresh the tunnel lists and rebuild the
        // tables, and they are the only way results of the asynchronous computations reach the
        // window.
        macroGridController.registerEventListener(this);
        tunnelController.addTunnelEventListener(this);

        //init
        activeTunnels = new ArrayList<Tunnel>();
        computedTunnels = new ArrayList<Tunnel>();

        //init GUI
        extrudeTextField.setText(String.valueOf(macroGridController.getExtrude()));
        // These fields and boxes take the controller's current values. This replaces the
        // resource-bundle texts and default check states set in initComponents, so reopening the
        // window shows the parameters the controller will actually use, not the form's design-time
        // defaults.
        cubeSizeTextField.setText(String.valueOf(macroGridController.getCubeSize()));
        probeTextField.setText(String.valueOf(macroGridController.getProbe()));
        surfaceCheckBox.setSelected(macroGridController.isUseSurface());
        labelingCheckBox.setSelected(macroGridController.isUseLabeling());
        probeCheckBox.setSelected(macroGridController.isAutomaticProbe());
        thresholdTextField.setText(String.valueOf(macroGridController.getThreshold()));
        
        // The combo box model starts empty and gets exactly the two ROI types. Selecting the
        // controller's current type on the model changes the combo's selection, which fires its
        // action listener; that sets the extrude field's enabled state to match the stored ROI
        // type.
        DefaultComboBoxModel modelROI = (DefaultComboBoxModel)roiComboBox.getModel();
        modelROI.addElement(MacroGridController.ROITYPE.AUTOMATIC_SPHERES);
        modelROI.addElement(MacroGridController.ROITYPE.MANUAL_EXTRUDE);
        roiComboBox.getModel().setSelectedItem(macroGridController.getROIType());

        // Disables maximizing this window; the client properties that follow also block sliding,
        // undocking and resizing when slid in.
        this.putClientProperty(TopComponent.PROP_MAXIMIZATION_DISABLED, Boolean.TRUE);
        // disable sliding so TC cannot be minimized
        this.putClientProperty(TopComponent.PROP_SLIDING_DISABLED, Boolean.TRUE);
        // disable undocking so TC cannot be undocked
        this.putClientProperty(TopComponent.PROP_UNDOCKING_DISABLED, Boolean.TRUE);
        // keep preferred size of the TC when its sliding mode changed
        this.putClientProperty(TopComponent.PROP_KEEP_PREFERRED_SIZE_WHEN_SLIDED_IN, Boolean.TRUE);

        //disable test/computation GUI
        developmentPanel.setVisible(false);
        // initComponents adds three tabs: volumes at index 0, pair similarity at 1 and residue
        // similarity at 2. Index 2 is removed before index 1 because removing 1 first would shift
        // the residue tab down to index 1 and the second call would then fail. Only the volume tab
        // remains, together with the hidden development panel above.
        statisticsTabbedPane.removeTabAt(2);
        statisticsTabbedPane.removeTabAt(1);
        
        // A height of 0 in both sizes leaves the vertical extent to the window system; only the
        // widths of 470 and 530 pixels constrain the layout.
        this.setMinimumSize(new java.awt.Dimension(470, 0));
        this.setPreferredSize(new java.awt.Dimension(530, 0));
    }

    @Override
    protected void componentOpened() {
        // Turns the toggle action's state on whenever the window opens, so the menu or toolbar
        // check state follows the window's actual visibility.
        super.componentOpened();
        SystemAction.get(AssymetricTunnelsToggleAction.class).setBooleanState(true);
    }

    @Override
    protected void componentClosed() {
        // Turns the toggle action's state off on close, mirroring componentOpened, so the toggle
        // always shows the window's current state.
        super.componentClosed();
        SystemAction.get(AssymetricTunnelsToggleAction.class).setBooleanState(false);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        developmentPanel = new javax.swing.JPanel();
        intersectionButton = new javax.swing.JButton();
        unionButton = new javax.swing.JButton();
        intersectionMatrixButton = new javax.swing.JButton();
        thresholdCheckBox = new javax.swing.JCheckBox();
        thresholdTextField = new javax.swing.JTextField();
        componentsCheckBox = new javax.swing.JCheckBox();
        similarityButton = new javax.swing.JButton();
        probabilityButton = new javax.swing.JButton();
        compareMoleButton = new javax.swing.JButton();
        comparePoreWalker = new javax.swing.JButton();
        showResiduesPoreWalker = new javax.swing.JButton();
        surfaceCheckBox = new javax.swing.JCheckBox();
        labelingCheckBox = new javax.swing.JCheckBox();
        exportButton = new javax.swing.JButton();
        startSpinner = new javax.swing.JSpinner();
        endSpinner = new javax.swing.JSpinner();
        settingsPanel = new javax.swing.JPanel();
        extrudeLabel = new javax.swing.JLabel();
        probeLabel = new javax.swing.JLabel();
        cubeSizeLabel = new javax.swing.JLabel();
        extrudeTextField = new javax.swing.JTextField();
        cubeSizeTextField = new javax.swing.JTextField();
        probeTextField = new javax.swing.JTextField();
        angstromLabel1 = new javax.swing.JLabel();
        angstromLabel2 = new javax.swing.JLabel();
        angstromLabel3 = new javax.swing.JLabel();
        changeSettingsButton = new javax.swing.JButton();
        probeCheckBox = new javax.swing.JCheckBox();
        roiComboBox = new javax.swing.JComboBox();
        showResiduesButton = new javax.swing.JButton();
        statisticsTabbedPane = new javax.swing.JTabbedPane();
        jScrollPane3 = new javax.swing.JScrollPane();
        volumeTable = new javax.swing.JTable();
        jScrollPane2 = new javax.swing.JScrollPane();
        similarityTable = new javax.swing.JTable();
        jScrollPane1 = new javax.swing.JScrollPane();
        residueSimilarityTable = new javax.swing.JTable();

        // The component uses a GridBagLayout with three rows, each in column 0: the development
        // panel in row 0, the settings panel in row 1 and the statistics tabs in row 2. The
        // constraints at the end of each section place the panels.
        setMaximumSize(new java.awt.Dimension(360, 2147483647));
        setLayout(new java.awt.GridBagLayout());

        developmentPanel.setBackground(new java.awt.Color(255, 255, 255));
        developmentPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.border.title"))); // NOI18N
        developmentPanel.setMinimumSize(new java.awt.Dimension(360, 260));
        developmentPanel.setName(""); // NOI18N
        developmentPanel.setPreferredSize(new java.awt.Dimension(360, 290));

        org.openide.awt.Mnemonics.setLocalizedText(intersectionButton, org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.intersectionButton.text")); // NOI18N
        // The analysis buttons start disabled. refresh turns them on through setAnalysisGUIEnabled
        // once more than one active tunnel from a single structure is found.
        intersectionButton.setEnabled(false);
        intersectionButton.setMaximumSize(new java.awt.Dimension(105, 23));
        intersectionButton.setMinimumSize(new java.awt.Dimension(105, 23));
        intersectionButton.setPreferredSize(new java.awt.Dimension(105, 23));
        intersectionButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                intersectionButtonActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(unionButton, org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.unionButton.text")); // NOI18N
        unionButton.setEnabled(false);
        unionButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                unionButtonActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(intersectionMatrixButton, org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.intersectionMatrixButton.text")); // NOI18N
        intersectionMatrixButton.setEnabled(false);
        intersectionMatrixButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                intersectionMatrixButtonActionPerformed(evt);
            }
        });

        thresholdCheckBox.setBackground(new java.awt.Color(255, 255, 255));
        // Checked by default. Its state is passed as a flag to the intersection-matrix computation
        // together with the value parsed from the threshold field next to it.
        thresholdCheckBox.setSelected(true);
        org.openide.awt.Mnemonics.setLocalizedText(thresholdCheckBox, org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.thresholdCheckBox.text")); // NOI18N

        // This bundle text is replaced in the constructor by the controller's threshold. The
        // similarity and intersection-matrix handlers parse the field with Float.parseFloat, so
        // non-numeric text there throws NumberFormatException.
        thresholdTextField.setText(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.thresholdTextField.text")); // NOI18N
        thresholdTextField.setMinimumSize(new java.awt.Dimension(80, 20));
        thresholdTextField.setPreferredSize(new java.awt.Dimension(80, 20));

        componentsCheckBox.setBackground(new java.awt.Color(255, 255, 255));
        org.openide.awt.Mnemonics.setLocalizedText(componentsCheckBox, org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.componentsCheckBox.text")); // NOI18N
        // Starts disabled and is switched together with the analysis buttons. Its selection goes
        // to the intersection-matrix computation as the components flag.
        componentsCheckBox.setEnabled(false);

        org.openide.awt.Mnemonics.setLocalizedText(similarityButton, org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.similarityButton.text")); // NOI18N
        similarityButton.setEnabled(false);
        similarityButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                similarityButtonActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(probabilityButton, org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.probabilityButton.text")); // NOI18N
        // Enabled only through setDynamicsGUIEnabled, which refresh calls when exactly one tunnel
        // is active and its structure has more than one snapshot.
        probabilityButton.setEnabled(false);
        probabilityButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                probabilityButtonActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(compareMoleButton, org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.compareMoleButton.text")); // NOI18N
        // Starts disabled; setResiduesGUIEnabled switches it together with the show-residues
        // button in the settings panel.
        compareMoleButton.setEnabled(false);
        compareMoleButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                compareMoleButtonActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(comparePoreWalker, org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.comparePoreWalker.text")); // NOI18N
        comparePoreWalker.setActionCommand(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.comparePoreWalker.actionCommand")); // NOI18N
        comparePoreWalker.setEnabled(false);
        comparePoreWalker.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                comparePoreWalkerActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(showResiduesPoreWalker, org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.showResiduesPoreWalker.text")); // NOI18N
        showResiduesPoreWalker.setEnabled(false);
        showResiduesPoreWalker.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                showResiduesPoreWalkerActionPerformed(evt);
            }
        });

        surfaceCheckBox.setBackground(new java.awt.Color(255, 255, 255));
        // Both defaults here are overwritten in the constructor from the controller. The boxes
        // only take effect when the change-settings handler passes them to setParameters.
        surfaceCheckBox.setSelected(true);
        org.openide.awt.Mnemonics.setLocalizedText(surfaceCheckBox, org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.surfaceCheckBox.text")); // NOI18N

        labelingCheckBox.setBackground(new java.awt.Color(255, 255, 255));
        labelingCheckBox.setSelected(true);
        org.openide.awt.Mnemonics.setLocalizedText(labelingCheckBox, org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.labelingCheckBox.text")); // NOI18N

        // Unlike the other development buttons, this one starts enabled. Its handler checks the
        // number of active tunnels itself and shows an error dialog unless exactly one is active.
        org.openide.awt.Mnemonics.setLocalizedText(exportButton, org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.exportButton.text")); // NOI18N
        exportButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                exportButtonActionPerformed(evt);
            }
        });

        GroupLayout developmentPanelLayout = new GroupLayout(developmentPanel);
        developmentPanel.setLayout(developmentPanelLayout);
        developmentPanelLayout.setHorizontalGroup(
            developmentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(developmentPanelLayout.createSequentialGroup()
                .addGroup(developmentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(developmentPanelLayout.createSequentialGroup()
                        .addGap(54, 54, 54)
                        .addComponent(intersectionButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(unionButton))
                    .addGroup(developmentPanelLayout.createSequentialGroup()
                        .addGap(4, 4, 4)
                        .addComponent(similarityButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(intersectionMatrixButton))
                    .addGroup(developmentPanelLayout.createSequentialGroup()
                        .addGap(24, 24, 24)
                        .addComponent(probabilityButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(componentsCheckBox))
                    .addGroup(developmentPanelLayout.createSequentialGroup()
                        .addGap(67, 67, 67)
                        .addComponent(thresholdCheckBox)
                        .addGap(5, 5, 5)
                        .addComponent(thresholdTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(developmentPanelLayout.createSequentialGroup()
                        .addGap(164, 164, 164)
                        .addComponent(comparePoreWalker, GroupLayout.PREFERRED_SIZE, 168, GroupLayout.PREFERRED_SIZE))
                    .addGroup(developmentPanelLayout.createSequentialGroup()
                        .addComponent(surfaceCheckBox)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(labelingCheckBox))
                    .addGroup(developmentPanelLayout.createSequentialGroup()
                        .addGroup(developmentPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(exportButton)
                            .addComponent(compareMoleButton, GroupLayout.PREFERRED_SIZE, 153, GroupLayout.PREFERRED_SIZE))
                        .addGap(10, 10, 10)
                        .addGroup(developmentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(showResiduesPoreWalker, GroupLayout.PREFERRED_SIZE, 169, GroupLayout.PREFERRED_SIZE)
                            .addGroup(developmentPanelLayout.createSequentialGroup()
                                .addComponent(startSpinner, GroupLayout.PREFERRED_SIZE, 55, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(endSpinner, GroupLayout.PREFERRED_SIZE, 55, GroupLayout.PREFERRED_SIZE)))))
                .addGap(14, 106, Short.MAX_VALUE))
        );
        developmentPanelLayout.setVerticalGroup(
            developmentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(developmentPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(developmentPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(surfaceCheckBox)
                    .addComponent(labelingCheckBox))
                .addGap(7, 7, 7)
                .addGroup(developmentPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(intersectionButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(unionButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(developmentPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(similarityButton)
                    .addComponent(intersectionMatrixButton))
                .addGap(0, 0, 0)
                .addGroup(developmentPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(componentsCheckBox)
                    .addComponent(probabilityButton))
                .addGap(0, 0, 0)
                .addGroup(developmentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(thresholdCheckBox)
                    .addGroup(developmentPanelLayout.createSequentialGroup()
                        .addGap(1, 1, 1)
                        .addComponent(thresholdTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addGap(5, 5, 5)
                .addComponent(comparePoreWalker)
                .addGap(5, 5, 5)
                .addGroup(developmentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(compareMoleButton)
                    .addComponent(showResiduesPoreWalker))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(developmentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(endSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(developmentPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(exportButton)
                        .addComponent(startSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );

        // The development panel takes row 0 and stretches in both directions with full weight. The
        // constructor hides it, so the spare vertical space then goes to the statistics tabs,
        // which share weighty 1.0.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(developmentPanel, gridBagConstraints);

        // The titled border uses an 11-point bold Tahoma font in the application's dark blue
        // color; the statistics pane below uses the same style.
        settingsPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.settingsPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11), com.altanor.color.Color.GALRILOR_DARK_BLUE)); // NOI18N
        settingsPanel.setMaximumSize(new java.awt.Dimension(360, 2147483647));
        settingsPanel.setMinimumSize(new java.awt.Dimension(360, 150));
        settingsPanel.setPreferredSize(new java.awt.Dimension(485, 150));

        org.openide.awt.Mnemonics.setLocalizedText(extrudeLabel, org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.extrudeLabel.text")); // NOI18N
        extrudeLabel.setToolTipText(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.extrudeLabel.toolTipText")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(probeLabel, org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.probeLabel.text")); // NOI18N
        probeLabel.setToolTipText(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.probeLabel.toolTipText")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(cubeSizeLabel, org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.cubeSizeLabel.text")); // NOI18N
        cubeSizeLabel.setToolTipText(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.cubeSizeLabel.toolTipText")); // NOI18N

        extrudeTextField.setText(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.extrudeTextField.text")); // NOI18N
        extrudeTextField.setToolTipText(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.extrudeTextField.toolTipText")); // NOI18N
        // Disabled by default, because the extrude value is only editable when the ROI combo box
        // is set to manual extrusion; roiComboBoxActionPerformed keeps this field in step with the
        // selected ROI type.
        extrudeTextField.setEnabled(false);
        extrudeTextField.setMinimumSize(new java.awt.Dimension(50, 23));
        extrudeTextField.setPreferredSize(new java.awt.Dimension(50, 23));

        cubeSizeTextField.setText(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.cubeSizeTextField.text")); // NOI18N
        cubeSizeTextField.setToolTipText(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.cubeSizeTextField.toolTipText")); // NOI18N
        cubeSizeTextField.setMinimumSize(new java.awt.Dimension(50, 23));
        cubeSizeTextField.setPreferredSize(new java.awt.Dimension(50, 23));

        probeTextField.setText(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.probeTextField.text")); // NOI18N
        probeTextField.setToolTipText(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.probeTextField.toolTipText")); // NOI18N
        // Disabled because probeCheckBox starts selected. probeCheckBoxActionPerformed keeps this
        // field enabled exactly when automatic probe sizing is off.
        probeTextField.setEnabled(false);
        probeTextField.setMinimumSize(new java.awt.Dimension(50, 23));
        probeTextField.setPreferredSize(new java.awt.Dimension(50, 23));

        org.openide.awt.Mnemonics.setLocalizedText(angstromLabel1, org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.angstromLabel1.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(angstromLabel2, org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.angstromLabel2.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(angstromLabel3, org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.angstromLabel3.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(changeSettingsButton, org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.changeSettingsButton.text")); // NOI18N
        changeSettingsButton.setToolTipText(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.changeSettingsButton.toolTipText")); // NOI18N
        changeSettingsButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                changeSettingsButtonActionPerformed(evt);
            }
        });

        probeCheckBox.setSelected(true);
        org.openide.awt.Mnemonics.setLocalizedText(probeCheckBox, org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.probeCheckBox.text")); // NOI18N
        probeCheckBox.setToolTipText(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.probeCheckBox.toolTipText")); // NOI18N
        probeCheckBox.setActionCommand(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.probeCheckBox.actionCommand")); // NOI18N
        probeCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                probeCheckBoxActionPerformed(evt);
            }
        });

        // Fires on every selection change, including the one made programmatically in the
        // constructor, so the extrude field's enabled state always follows the chosen ROI type.
        roiComboBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                roiComboBoxActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(showResiduesButton, org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.showResiduesButton.text")); // NOI18N
        showResiduesButton.setToolTipText(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.showResiduesButton.toolTipText")); // NOI18N
        showResiduesButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                showResiduesButtonActionPerformed(evt);
            }
        });

        GroupLayout settingsPanelLayout = new GroupLayout(settingsPanel);
        settingsPanel.setLayout(settingsPanelLayout);
        settingsPanelLayout.setHorizontalGroup(
            settingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(settingsPanelLayout.createSequentialGroup()
                .addGroup(settingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(settingsPanelLayout.createSequentialGroup()
                        .addGroup(settingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(extrudeLabel)
                            .addComponent(probeLabel)
                            .addComponent(cubeSizeLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(settingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(settingsPanelLayout.createSequentialGroup()
                                .addComponent(probeTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(angstromLabel3)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(probeCheckBox))
                            .addGroup(settingsPanelLayout.createSequentialGroup()
                                .addGroup(settingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addGroup(settingsPanelLayout.createSequentialGroup()
                                        .addComponent(cubeSizeTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(angstromLabel2))
                                    .addGroup(settingsPanelLayout.createSequentialGroup()
                                        .addComponent(extrudeTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(angstromLabel1)))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(roiComboBox, GroupLayout.PREFERRED_SIZE, 172, GroupLayout.PREFERRED_SIZE))))
                    .addGroup(settingsPanelLayout.createSequentialGroup()
                        .addComponent(changeSettingsButton, GroupLayout.PREFERRED_SIZE, 163, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(showResiduesButton)))
                .addContainerGap(62, Short.MAX_VALUE))
        );
        settingsPanelLayout.setVerticalGroup(
            settingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(settingsPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(settingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(roiComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(settingsPanelLayout.createSequentialGroup()
                        .addGap(3, 3, 3)
                        .addGroup(settingsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(extrudeLabel)
                            .addComponent(extrudeTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(angstromLabel1))))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(settingsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(cubeSizeLabel)
                    .addComponent(cubeSizeTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(angstromLabel2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(settingsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(probeLabel)
                    .addComponent(probeTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(angstromLabel3)
                    .addComponent(probeCheckBox))
                .addGap(7, 7, 7)
                .addGroup(settingsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(changeSettingsButton)
                    .addComponent(showResiduesButton)))
        );

        // The settings panel sits in row 1, fills horizontally only and has no vertical weight, so
        // it keeps its preferred height of 150 while the other rows absorb the rest of the space.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        add(settingsPanel, gridBagConstraints);

        statisticsTabbedPane.setBorder(javax.swing.BorderFactory.createTitledBorder(null, org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.statisticsTabbedPane.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11), com.altanor.color.Color.GALRILOR_DARK_BLUE)); // NOI18N
        statisticsTabbedPane.setToolTipText(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.statisticsTabbedPane.toolTipText")); // NOI18N
        statisticsTabbedPane.setMinimumSize(new java.awt.Dimension(217, 100));

        // Two read-only columns, a tunnel label and a formatted volume string. refreshVolumeTable
        // removes and refills all rows whenever a grid is computed or removed.
        volumeTable.setBackground(new java.awt.Color(240, 240, 240));
        volumeTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Tunnel", "Volume"
            }
        ) {
            // Per-column classes and edit flags, indexed by column number; JTable reads them
            // through getColumnClass and isCellEditable when it picks renderers and editors.
            Class[] types = new Class [] {
                java.lang.Object.class, java.lang.String.class
            };
            boolean[] canEdit = new boolean [] {
                false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane3.setViewportView(volumeTable);
        if (volumeTable.getColumnModel().getColumnCount() > 0) {
            volumeTable.getColumnModel().getColumn(0).setHeaderValue(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.volumeTable.columnModel.title0")); // NOI18N
            volumeTable.getColumnModel().getColumn(1).setHeaderValue(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.volumeTable.columnModel.title1")); // NOI18N
        }

        statisticsTabbedPane.addTab(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.jScrollPane3.TabConstraints.tabTitle"), jScrollPane3); // NOI18N

        // Four columns filled by similarityComputed. Only the Intervals column, index 3, is
        // editable; the two tunnel columns hold the objects from the event, which the default
        // Object renderer shows through toString.
        similarityTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Tunnel #1", "Tunnel #2", "Similarity", "Intervals"
            }
        ) {
            Class[] types = new Class [] {
                java.lang.Object.class, java.lang.Object.class, java.lang.String.class, java.lang.String.class
            };
            boolean[] canEdit = new boolean [] {
                false, false, false, true
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane2.setViewportView(similarityTable);
        if (similarityTable.getColumnModel().getColumnCount() > 0) {
            similarityTable.getColumnModel().getColumn(0).setHeaderValue(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.similarityTable.columnModel.title0")); // NOI18N
            similarityTable.getColumnModel().getColumn(1).setHeaderValue(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.similarityTable.columnModel.title1")); // NOI18N
            similarityTable.getColumnModel().getColumn(2).setHeaderValue(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.similarityTable.columnModel.title2")); // NOI18N
            similarityTable.getColumnModel().getColumn(3).setHeaderValue(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.similarityTable.columnModel.title3")); // NOI18N
        }

        statisticsTabbedPane.addTab(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.jScrollPane2.TabConstraints.tabTitle"), jScrollPane2); // NOI18N

        // Three read-only columns filled by residueSimilarityComputed. Both tables are cleared by
        // the similarity button before each new computation starts.
        residueSimilarityTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Tunnel #1", "Tunnel #2", "Similarity"
            }
        ) {
            Class[] types = new Class [] {
                java.lang.Object.class, java.lang.Object.class, java.lang.String.class
            };
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane1.setViewportView(residueSimilarityTable);
        if (residueSimilarityTable.getColumnModel().getColumnCount() > 0) {
            residueSimilarityTable.getColumnModel().getColumn(0).setHeaderValue(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.residueSimilarityTable.columnModel.title0")); // NOI18N
            residueSimilarityTable.getColumnModel().getColumn(1).setHeaderValue(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.residueSimilarityTable.columnModel.title1")); // NOI18N
            residueSimilarityTable.getColumnModel().getColumn(2).setHeaderValue(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.residueSimilarityTable.columnModel.title2")); // NOI18N
        }

        statisticsTabbedPane.addTab(org.openide.util.NbBundle.getMessage(AsymmetricTopComponent.class, "AsymmetricTopComponent.jScrollPane1.TabConstraints.tabTitle"), jScrollPane1); // NOI18N

        // gridx is left at its default RELATIVE, which places the pane after the last column used,
        // column 0 here. Together with weighty 1.0 the statistics pane takes the vertical space
        // the settings row leaves.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(statisticsTabbedPane, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The three values are checked first and the controller is updated only if all pass. The grids
     * of every tunnel this window computed are then removed, since they were built with the old
     * parameters, and a repaint is requested.
     */
    private void changeSettingsButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_changeSettingsButtonActionPerformed

        //first check if parameters are valid
        try {
            // Each field must parse as a float and must not be negative. For example, "2.5"
            // passes, "-1" is rejected by the comparison, and "abc" throws NumberFormatException,
            // which shows the same dialog. Zero is accepted. The threshold field is not part of
            // this check.
            if (Float.parseFloat(extrudeTextField.getText()) < 0.0
                    || Float.parseFloat(cubeSizeTextField.getText()) < 0.0
                    || Float.parseFloat(probeTextField.getText()) < 0.0) {
                JOptionPane.showMessageDialog(null, "Some computation parameters are invalid!", "Error", JOptionPane.ERROR_MESSAGE);
                return;
            }
        } catch (NumberFormatException ex) {
            JOptionPane.showMessageDialog(null, "Some computation parameters are invalid!", "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }

        //update parameters
        macroGridController.setParameters(Float.parseFloat(extrudeTextField.getText()), Float.parseFloat(cubeSizeTextField.getText()), Float.parseFloat(probeTextField.getText()), (MacroGridController.ROITYPE) roiComboBox.getSelectedItem(), surfaceCheckBox.isSelected(), labelingCheckBox.isSelected(), probeCheckBox.isSelected());

        //cleanup computed stuff
        List<Tunnel> list = new ArrayList(computedTunnels);
        // The loop runs over a copy of computedTunnels. Removing a tunnel result leads to
        // tunnelResultRemoved, which removes entries from computedTunnels, and that could happen
        // while this loop is still running.
        for (Tunnel tunnel : list) {
            macroGridController.removeComputedGrids(tunnel);
            // Only a result that reports zero tunnels is removed from its structure. Results that
            // still contain tunnels are kept; those tunnels just lose their computed grids.
            if (tunnel.getTunnelResult().getTunnelCount() == 0) {
                tunnelController.removeTunnelResult(tunnel.getStructure(), tunnel.getTunnelResult());
            }
        }

        // Requests a repaint so grids dropped above disappear from the 3D view without waiting for
        // another rendering trigger.
        RenderingRefresher.requestRefresh();
    }//GEN-LAST:event_changeSettingsButtonActionPerformed

    private void probeCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_probeCheckBoxActionPerformed
        // Automatic probe sizing and manual entry are mutually exclusive, so the text field can be
        // edited only while the box is unchecked.
        if (probeCheckBox.isSelected()) {
            probeTextField.setEnabled(false);
        } else {
            probeTextField.setEnabled(true);
        }
    }//GEN-LAST:event_probeCheckBoxActionPerformed

    private void roiComboBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_roiComboBoxActionPerformed
        // Only MANUAL_EXTRUDE uses a typed extrude distance, so the field is editable just for
        // that ROI type; AUTOMATIC_SPHERES disables it.
        if ((MacroGridController.ROITYPE) roiComboBox.getModel().getSelectedItem() == MacroGridController.ROITYPE.MANUAL_EXTRUDE) {
            extrudeTextField.setEnabled(true);
        } else {
            extrudeTextField.setEnabled(false);
        }
    }//GEN-LAST:event_roiComboBoxActionPerformed

    private void showResiduesPoreWalkerActionPerformed(ActionEvent evt) {//GEN-FIRST:event_showResiduesPoreWalkerActionPerformed
        // Reads a user-chosen text file and selects every residue of the first active structure
        // whose sequence number appears in it. Characters 3 to 6 of each line, trimmed, give that
        // number; for example "ALA  42" yields "  42" and then 42. A line shorter than seven
        // characters, or a non-numeric field, throws an exception these catch blocks do not
        // handle.
        try {
            JFileChooser chooser = new JFileChooser();
            chooser.setCurrentDirectory(new java.io.File(FileUtilities.GALRILOR_HOME_FOLDER + "/PoreWalker Test Data/"));
            chooser.setMultiSelectionEnabled(false);
            //add filter to filechooser
            FileNameExtensionFilter txtFilter = new FileNameExtensionFilter("TXT - text files (*.txt)", "txt");
            chooser.addChoosableFileFilter(txtFilter);
            // The structure is taken before the dialog opens. If no structure is active,
            // iterator().next() throws NoSuchElementException and the chooser never appears.
            Structure structure = structureController.getActiveStructures().iterator().next();
            if (chooser.showDialog(null, "Select Residues") == JFileChooser.APPROVE_OPTION) {
                // Load  residues
                File file = chooser.getSelectedFile();
                BufferedReader reader;
                reader = new BufferedReader(new FileReader(file));
                String line;
                while ((line = reader.readLine()) != null) {
                    // Every residue is tested against every line, so a number that matches several
                    // residues selects all of them. Both sides are compared as integers, so
                    // getSequenceIdef must hold a plain number or parseInt throws.
                    for (Residue r : structure.getResidues()) {
                        if (Integer.parseInt(r.getSequenceIdef()) == Integer.parseInt(line.substring(3, 7).trim())) {
                            selectionController.select(r);
                        }
                    }
                }
            }
        } catch (FileNotFoundException ex) {
            Exceptions.printStackTrace(ex);
        } catch (IOException ex) {
            Exceptions.printStackTrace(ex);
        }
    }//GEN-LAST:event_showResiduesPoreWalkerActionPerformed

    /**
     * Action handler for testing Porewalker
     *
     * @param evt
     */
    private void comparePoreWalkerActionPerformed(ActionEvent evt) {//GEN-FIRST:event_comparePoreWalkerActionPerformed
        // For every loaded structure, this uses the first tunnel of the first result. It
        // overwrites the radii of that tunnel's first snapshot from a per-structure pore file,
        // computes the lining residues, selects them, and then compares them with a per-structure
        // reference residue file. Count totals are appended as one row to a results file in the
        // working directory.
        try {
            for (Structure s : structureController.getStructures()) {
                //take only first tunnel from first tunnelset
                Tunnel tunnel = tunnelController.getTunnelResults(s).iterator().next().getTunnel(0);
                // The first four characters of the structure name, trimmed and upper-cased, name
                // the sub-folder holding both reference files. A name shorter than four characters
                // throws StringIndexOutOfBoundsException.
                String molecule = s.getName().substring(0, 4).trim().toUpperCase();
                FileNameExtensionFilter txtFilter = new FileNameExtensionFilter("TXT - text files (*.txt)", "txt");
                File poreFile = new File(FileUtilities.GALRILOR_HOME_FOLDER + "\\CAVER TESTS\\PoreWalker Test Data\\" + molecule + "\\pore.txt");
                File residuesFile = new File(FileUtilities.GALRILOR_HOME_FOLDER + "\\CAVER TESTS\\PoreWalker Test Data\\" + molecule + "\\resid.txt");
                GlobalSelection ge;
                ge = new GlobalSelection(selectionController.generateSelectionId(), "residues of " + tunnel.getName());
                //set sphere radii of the tunnel from pore diameters

                BufferedReader poreReader;
                poreReader = new BufferedReader(new FileReader(poreFile));
                float diameter = 0;
                float prevDiameter = 0;
                // Sphere radii are set in place, one file line per sphere in order; the value
                // after the first colon is a diameter and is halved. For example, lines "a: 4.0"
                // and "b: 6.0" with three spheres give radii 2.0, 3.0 and 3.0: once the file runs
                // out, the last diameter is reused. An empty file leaves every radius at 0.
                for (Vector4f sph : tunnel.getTunnelSnapshotByIndex(0).getSpheres()) {
                    String line = poreReader.readLine();
                    if (line == null) {
                        diameter = prevDiameter;
                    } else {
                        String[] splited = line.split(":");
                        diameter = Float.parseFloat(splited[1].trim());
                    }
                    prevDiameter = diameter;
                    sph.w = diameter / 2.0f;
                }

                cz.galrilor.asymmetric.search.LiningResidues liningResidues = new LiningResidues();

                // Residues are computed after the radii change, so they reflect the diameters just
                // read, not the tunnel's original geometry.
                Set<Residue> residues = liningResidues.getResidues(tunnel.getStructure(), tunnel, 0);
                for (Residue element : residues) {
                    ge.select(element);
                }
                // remain starts as every computed residue, and each one matched by a reference
                // line is taken out. What is left afterwards are residues this program found but
                // the reference did not list.
                List<Residue> remain = new ArrayList(residues);
                selectionController.addSelection("residues of " + tunnel.getName(), ge);
                //prepare file for results
                FileWriter writer = new FileWriter(new File("results - porewalker.txt"), true);

                BufferedReader residueReader;
                residueReader = new BufferedReader(new FileReader(residuesFile));
                String line;
                // Counts are taken per reference line. For example, reference {10, 11, 12} against
                // computed {11, 12, 20} gives notFound 1, found 2 and additional 1. A number
                // listed twice in the reference counts as found twice, while remain loses the
                // residue only once.
                int notFoundCount = 0;
                int foundCount = 0;
                int additionalCount = 0;
                //for residue in porewalker
                while ((line = residueReader.readLine()) != null) {
                    //find it in computed lining residues
                    boolean found = false;
                    for (Residue r : residues) {
                        if (Integer.parseInt(r.getSequenceIdef()) == Integer.parseInt((line.substring(3, 7)).trim())) {
                            found = true;
                            remain.remove(r);
                            foundCount++;
                            break;
                        }
                    }
                    if (!found) {
                        notFoundCount++;
                    }
                }
                // This loop only counts, so additionalCount ends equal to remain.size().
                for (Residue r : remain) {
                    additionalCount++;
                }
                // One row per structure: name, not-found, found and additional counts, separated
                // by " & " and ending with two backslashes and a newline. The file is opened in
                // append mode, so repeated runs add rows to earlier output.
                writer.write(tunnel.getStructure().getName() + " & " + notFoundCount + " & " + foundCount + " & " + additionalCount + " \\\\\n");
                writer.flush();
                writer.close();
            }
        } catch (FileNotFoundException ex) {
            Exceptions.printStackTrace(ex);
        } catch (IOException ex) {
            Exceptions.printStackTrace(ex);
        }
    }//GEN-LAST:event_comparePoreWalkerActionPerformed

    /**
     * Action handler for testing MOLE.
     *
     * @param evt
     */
    private void compareMoleButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_compareMoleButtonActionPerformed
        //method for testing against mole results
        for (Structure s : structureController.getStructures()) {
            // Gathers the tunnels of every result of the structure, so each tunnel gets its own
            // reference file and comparison. The counts are then summed into one row per
            // structure.
            List<Tunnel> tunnels = new ArrayList<Tunnel>();
            for (TunnelResult tr : tunnelController.getTunnelResults(s)) {
                tunnels.addAll(tr.getTunnels());
            }
            // One indeterminate progress handle is shown per structure while its tunnels are
            // compared.
            ProgressHandle ph = ProgressHandleFactory.createHandle("Testing against MOLE");
            ph.start();
            ph.switchToIndeterminate();
            int notFoundTotalCount = 0;
            int foundTotalCount = 0;
            int additionalTotalCount = 0;
            try {
                FileWriter writer = new FileWriter(new File("results - mole.txt"), true);
                for (Tunnel tunnel : tunnels) {
                    // The tunnel name is split into a four-character molecule code and the trimmed
                    // remainder as cavity id. For example, "ABCD 7" gives "ABCD" and "7", which
                    // together name the reference file. Names shorter than four characters throw.
                    String molecule = tunnel.getName().substring(0, 4).trim();
                    String cavity = tunnel.getName().substring(4, tunnel.getName().length()).trim();
                    File file = new File(FileUtilities.GALRILOR_HOME_FOLDER + "\\CAVER TESTS\\Mole Test Data\\" + molecule + "\\resid " + molecule + " " + cavity + ".txt");
                    cz.galrilor.asymmetric.search.LiningResidues liningResidues = new LiningResidues();
                    Set<Residue> residues = liningResidues.getResidues(tunnel.getStructure(), tunnel, 0);
                    Set<Residue> remain = new HashSet<Residue>(residues);
                    SelectionController selection = Lookup.getDefault().lookup(SelectionController.class);
                    BufferedReader reader;
                    reader = new BufferedReader(new FileReader(file));
                    String line;
                    int notFoundCount = 0;
                    int foundCount = 0;
                    int additionalCount = 0;
                    while ((line = reader.readLine()) != null) {
                        boolean found = false;
                        for (Residue r : residues) {
                            // This compares strings, not numbers: the first three characters of a
                            // line, trimmed, must equal getSequenceIdef exactly. " 42" matches
                            // "42", but "042" does not. Lines shorter than three characters throw
                            // StringIndexOutOfBoundsException.
                            if (r.getSequenceIdef().equals((line.substring(0, 3)).trim())) {
                                found = true;
                                remain.remove(r);
                                foundCount++;
                                break;
                            }
                        }
                        if (!found) {
                            notFoundCount++;
                        }
                    }
                    for (Residue r : remain) {
                        additionalCount++;
                    }
                    // The per-tunnel counts are added into structure totals. They are computed
                    // exactly as in the other comparison: unmatched reference lines, matches, and
                    // computed residues left unmatched.
                    notFoundTotalCount += notFoundCount;
                    foundTotalCount += foundCount;
                    additionalTotalCount += additionalCount;
                }
                // Row layout: structure name, number of tunnels compared, then the three totals,
                // separated by " & ", appended to the results file in the working directory.
                writer.write(s.getName() + " & " + tunnels.size() + " & " + notFoundTotalCount + " & " + foundTotalCount + " & " + additionalTotalCount + " \\\\\n");
                writer.flush();
                writer.close();
                ph.finish();
            } catch (FileNotFoundException ex) {
                Exceptions.printStackTrace(ex);
            } catch (IOException ex) {
                Exceptions.printStackTrace(ex);
            }
        }
    }//GEN-LAST:event_compareMoleButtonActionPerformed

    private void showResiduesButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_showResiduesButtonActionPerformed
        //get residues for active tunnels 
        for (Tunnel tunnel : tunnelController.getActiveTunnels()) {
            GlobalSelection ge;
            ge = new GlobalSelection(selectionController.generateSelectionId(), "residues of " + tunnel.getName());

            cz.galrilor.asymmetric.search.LiningResidues liningResidues = new LiningResidues();

            Set<Residue> elements = liningResidues.getResidues(tunnel.getStructure(), tunnel, 0);
            for (Residue element : elements) {
                ge.select(element);
            }
            selectionController.addSelection("residues of " + tunnel.getName(), ge);
        }
    }//GEN-LAST:event_showResiduesButtonActionPerformed

    private void probabilityButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_probabilityButtonActionPerformed
        //only one tunnel allowed for such computation
        macroGridController.computeProbability(activeTunnels.get(0));
    }//GEN-LAST:event_probabilityButtonActionPerformed

    private void similarityButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_similarityButtonActionPerformed
        //first clear similarity table
        DefaultTableModel model = (DefaultTableModel) similarityTable.getModel();
        if (model.getRowCount() > 0) {
            // Rows are removed from the last index down, so removing a row never shifts the index
            // of a row still waiting to be removed.
            for (int i = model.getRowCount() - 1; i > -1; i--) {
                model.removeRow(i);
            }
        }

        model = (DefaultTableModel) residueSimilarityTable.getModel();
        for (int i = model.getRowCount() - 1; i >= 0; i--) {
            model.removeRow(i);
        }

        //then compute similarities of active tunnels
        macroGridController.asyncSimilarity(new ArrayList<Tunnel>(activeTunnels), Float.parseFloat(thresholdTextField.getText()));
        macroGridController.asyncResidueSimilarity(activeTunnels, 0.0f);
    }//GEN-LAST:event_similarityButtonActionPerformed

    private void intersectionMatrixButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_intersectionMatrixButtonActionPerformed
        //get names of involved tunnels
        Set<String> involvedTunnels = new HashSet<String>();
        // Names are collected into a set, so two active tunnels with the same name count once in
        // the result's list of involved tunnels.
        for (Tunnel tunnel : activeTunnels) {
            involvedTunnels.add(tunnel.getName());
        }

        //create new tunnelset for results
        Site site = new Site(activeStructure, SiteSource.CUSTOM);
        // The result belongs to the active structure through a CUSTOM site, and all tunnels are
        // added before the result is registered with the controller below.
        TunnelResult tResult = new TunnelResult(tunnelController.generateTunnelResultId(), site, involvedTunnels);
        tResult.setName("INTERSECTION MATRIX");
        Map<Tunnel, AbstractMap.SimpleEntry<Tunnel, Tunnel>> mapping = new HashMap<Tunnel, AbstractMap.SimpleEntry<Tunnel, Tunnel>>();

        //create tunnels for each pair
        for (int i = 0; i < activeTunnels.size(); i++) {
            for (int j = i + 1; j < activeTunnels.size(); j++) {
                Tunnel t1 = activeTunnels.get(i);
                Tunnel t2 = activeTunnels.get(j);

                //create tunnel for pair
                Tunnel tunnel = new Tunnel();
                tunnel.setId(tunnelController.generateTunnelId());
                tunnel.setName(t1.getName() + ", " + t2.getName());
                tunnel.setTunnelResult(tResult);
                tResult.addTunnel(tunnel);

                mapping.put(tunnel, new AbstractMap.SimpleEntry<Tunnel, Tunnel>(t1, t2));
                // Each pair tunnel is tracked in computedTunnels, so changing settings or removing
                // it later also drops its grid.
                computedTunnels.add(tunnel);
            }
        }

        //then compute intersections for each pair of active tunnels
        macroGridController.asyncIntersectionMatrix(new ArrayList<Tunnel>(activeTunnels), mapping, componentsCheckBox.isSelected(), thresholdCheckBox.isSelected(), Float.parseFloat(thresholdTextField.getText()));

        //finally add tunnel set to controller
        tunnelController.addTunnelResult(activeStructure, tResult, new Galrilor3Params());
    }//GEN-LAST:event_intersectionMatrixButtonActionPerformed

    private void unionButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_unionButtonActionPerformed
        //get names of involved tunnels
        Set<String> involvedTunnels = new HashSet<String>();
        for (Tunnel tunnel : activeTunnels) {
            involvedTunnels.add(tunnel.getName());
        }

        //create new tunnelset for results
        Site site = new Site(activeStructure, SiteSource.CUSTOM);
        TunnelResult tResult = new TunnelResult(tunnelController.generateTunnelResultId(), site, involvedTunnels);
        tResult.setName("UNION");

        //create new tunnel for union result
        Tunnel tunnel = new Tunnel();
        tunnel.setId(tunnelController.generateTunnelId());
        // The name is the set's toString, for example "[T1, T2]"; HashSet order is not defined, so
        // the names can appear in any order.
        tunnel.setName(involvedTunnels.toString());
        tunnel.setTunnelResult(tResult);

        //add tunnel to result set
        tResult.addTunnel(tunnel);

        //then compute union of active tunnels into the new tunnel
        macroGridController.asyncUnion(tunnel, new ArrayList<Tunnel>(activeTunnels));
        // Tracked so the union's grid is removed when settings change or when the tunnel or its
        // result is deleted.
        computedTunnels.add(tunnel);

        //finally add tunnel set to controller
        tunnelController.addTunnelResult(activeStructure, tResult, new Galrilor3Params());
    }//GEN-LAST:event_unionButtonActionPerformed

    private void intersectionButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_intersectionButtonActionPerformed
        //get names of involved tunnels
        Set<String> involvedTunnels = new HashSet<String>();
        for (Tunnel tunnel : activeTunnels) {
            involvedTunnels.add(tunnel.getName());
        }

        //create new tunnelset for results
        Site site = new Site(activeStructure, SiteSource.CUSTOM);
        TunnelResult tResult = new TunnelResult(tunnelController.generateTunnelResultId(), site, involvedTunnels);
        tResult.setName("INTERSECTION");

        //create new tunnel for intersection result
        Tunnel tunnel = new Tunnel();
        tunnel.setId(tunnelController.generateTunnelId());
        tunnel.setName(involvedTunnels.toString());
        tunnel.setTunnelResult(tResult);

        //add tunnel to result set
        tResult.addTunnel(tunnel);

        //then compute intersection of active tunnels into the new tunnel
        macroGridController.asyncIntersection(tunnel, new ArrayList<Tunnel>(activeTunnels));
        // Tracked like the union tunnel, so its computed grid is dropped together with the others
        // on a settings change or a removal event.
        computedTunnels.add(tunnel);

        //finally add tunnel set to controller
        tunnelController.addTunnelResult(activeStructure, tResult, new Galrilor3Params());
    }//GEN-LAST:event_intersectionButtonActionPerformed

    private void exportButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_exportButtonActionPerformed
        // Exactly one active tunnel is required, because only one tunnel's snapshots are exported.
        // Both zero and several active tunnels show the error dialog and stop here.
        if (tunnelController.getActiveTunnelCount() != 1) {
            JOptionPane.showMessageDialog(null, "Select one tunnel only!", "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // The frame range is inclusive at both ends and read before the dialog. The values are
        // final because the background Runnable below captures them.
        final int startF = (Integer) startSpinner.getValue();
        final int endF = (Integer) endSpinner.getValue();

        JFileChooser chooser = new JFileChooser(com.altanor.core.utilities.file.FileUtilities.GALRILOR_HOME_FOLDER);
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        // Any chooser result other than cancel continues to the export, which writes into the
        // selected folder.
        if (chooser.showDialog(null, "Select Folder") != JFileChooser.CANCEL_OPTION) {
            final File exportFile = chooser.getSelectedFile();
            // The count check above guarantees one element, so next() always returns the single
            // active tunnel.
            final Tunnel tunnel = tunnelController.getActiveTunnels().iterator().next();

            if (tunnel != null) {
                //start computation as separate thread
                final ProgressHandle ph = ProgressHandleFactory.createHandle("Exporting LSMS.");
                ph.start();
                ph.switchToIndeterminate();

                // The export runs off the event thread; the handler returns as soon as the task is
                // scheduled, and progress is shown only through the progress handle.
                Runnable runnable = new Runnable() {

                    public void run() {
                        for (final TunnelSnapshot ts : tunnel.getTunnelSnapshots()) {
                            // Snapshot ids are compared against the spinner range. For example,
                            // start 2 and end 4 export snapshots 2, 3 and 4; if start is greater
                            // than end, nothing is written but the success dialog still appears.
                            int frame = ts.getSnapshotId();
                            //export only wanted frames
                            if (frame < startF || frame > endF) {
                                continue;
                            }
                            //set frame
                            tunnel.getStructure().setCurrentFrame(frame);
                            // Before each save, the structure's current frame is switched to the
                            // snapshot's id, and the progress label names the structure and frame
                            // being written.
                            ph.setDisplayName("Exporting LSMS " + tunnel.getStructure().getName() + " (frame: " + frame + ").");

                            try {
                                // One save per snapshot in range. An IOException is only printed
                                // and the loop moves on to the next frame, so a partial export
                                // still ends with the success message.
                                Volume.save(exportFile, tunnel, ts);

                            } catch (IOException ex) {
                                Exceptions.printStackTrace(ex);
                            }
                        }
                        ph.finish();
                        JOptionPane.showMessageDialog(null, "Export successfull!", "Success", JOptionPane.INFORMATION_MESSAGE);
                    }
                };
                // A new single-purpose RequestProcessor is created for each export, and
                // schedule(0) starts the task with no delay.
                RequestProcessor requestProcessor = new RequestProcessor("Export LSMS");
                RequestProcessor.Task task = requestProcessor.create(runnable);
                task.schedule(0);
            }
        }
    }//GEN-LAST:event_exportButtonActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel angstromLabel1;
    private javax.swing.JLabel angstromLabel2;
    private javax.swing.JLabel angstromLabel3;
    private javax.swing.JButton changeSettingsButton;
    private javax.swing.JButton compareMoleButton;
    private javax.swing.JButton comparePoreWalker;
    private javax.swing.JCheckBox componentsCheckBox;
    private javax.swing.JLabel cubeSizeLabel;
    private javax.swing.JTextField cubeSizeTextField;
    private javax.swing.JPanel developmentPanel;
    private javax.swing.JSpinner endSpinner;
    private javax.swing.JButton exportButton;
    private javax.swing.JLabel extrudeLabel;
    private javax.swing.JTextField extrudeTextField;
    private javax.swing.JButton intersectionButton;
    private javax.swing.JButton intersectionMatrixButton;
    /**
     * Scroll pane 1 holds the residue similarity table, 2 the pair similarity table and 3 the
     * volume table, which is the only tab left after construction.
     */
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JCheckBox labelingCheckBox;
    private javax.swing.JButton probabilityButton;
    private javax.swing.JCheckBox probeCheckBox;
    private javax.swing.JLabel probeLabel;
    private javax.swing.JTextField probeTextField;
    private javax.swing.JTable residueSimilarityTable;
    private javax.swing.JComboBox roiComboBox;
    private javax.swing.JPanel settingsPanel;
    private javax.swing.JButton showResiduesButton;
    private javax.swing.JButton showResiduesPoreWalker;
    private javax.swing.JButton similarityButton;
    private javax.swing.JTable similarityTable;
    private javax.swing.JSpinner startSpinner;
    private javax.swing.JTabbedPane statisticsTabbedPane;
    private javax.swing.JCheckBox surfaceCheckBox;
    private javax.swing.JCheckBox thresholdCheckBox;
    private javax.swing.JTextField thresholdTextField;
    private javax.swing.JButton unionButton;
    private javax.swing.JTable volumeTable;
    // End of variables declaration//GEN-END:variables

    private void setGUIEnabled(boolean enabled) {
        // Covers only the analysis buttons; settings, residue and dynamics controls keep their
        // current state.
        setAnalysisGUIEnabled(enabled);
    }

    private void setSettingsGUIEnabled(boolean enabled) {
        // Switches every widget of the settings panel at once. Enabling turns on the probe and
        // extrude fields regardless of the probe check box and ROI choice that normally decide
        // their state.
        changeSettingsButton.setEnabled(enabled);
        probeLabel.setEnabled(enabled);
        probeTextField.setEnabled(enabled);
        cubeSizeLabel.setEnabled(enabled);
        cubeSizeTextField.setEnabled(enabled);
        extrudeLabel.setEnabled(enabled);
        extrudeTextField.setEnabled(enabled);
        angstromLabel1.setEnabled(enabled);
        angstromLabel2.setEnabled(enabled);
        angstromLabel3.setEnabled(enabled);
    }

    private void setAnalysisGUIEnabled(boolean enabled) {
        // These controls all need several tunnels from one structure, so they are switched
        // together; refresh enables them once more than one such tunnel is active.
        intersectionButton.setEnabled(enabled);
        unionButton.setEnabled(enabled);
        intersectionMatrixButton.setEnabled(enabled);
        componentsCheckBox.setEnabled(enabled);
        similarityButton.setEnabled(enabled);
    }

    private void setResiduesGUIEnabled(boolean enabled) {
        // Both buttons work from residue data of tunnels, so they share one switch.
        compareMoleButton.setEnabled(enabled);
        showResiduesButton.setEnabled(enabled);
    }

    private void setDynamicsGUIEnabled(boolean enabled) {
        // The probability computation needs several frames, so refresh switches it according to
        // the active structure's snapshot count.
        probabilityButton.setEnabled(enabled);
    }

    private void refresh() {
        // Rebuilds activeTunnels from scratch on every tunnel event. The first tunnel's structure
        // becomes activeStructure, and all active tunnels must share it; otherwise the list is
        // emptied.
        activeTunnels.clear();
        activeStructure = null;

        //assumes that tunnels can be only from one structure at the time 
        for (Tunnel tunnel : tunnelController.getActiveTunnels()) {
            if (activeStructure == null) {
                activeStructure = tunnel.getStructure();
            }

            // A tunnel from a second structure empties the whole list and stops the loop. For
            // example, A1 and A2 from S give two tunnels, while A1 from S plus B1 from R give
            // none. activeStructure keeps the first structure in that case.
            if (!tunnel.getStructure().equals(activeStructure)) {
                activeTunnels.clear();
                break;
            }

            activeTunnels.add(tunnel);
        }

        // Two or more tunnels enable the analysis buttons. One tunnel enables the probability
        // button only if its structure has at least two snapshots. No tunnels disable the analysis
        // buttons.
        if (activeTunnels.size() > 1) {
            setAnalysisGUIEnabled(true);
        } else if (activeTunnels.size() == 1) {
            //dynamic functions are enabled only if structure contains more frames
            if (activeStructure.getSnapshotCount() > 1) {
                setDynamicsGUIEnabled(true);
            } else {
                setDynamicsGUIEnabled(false);
            }
        } else {
            setAnalysisGUIEnabled(false);
        }
    }

    private void refreshVolumeTable() {
        // Rebuilt from scratch on every grid event: all rows are removed, then one row is added
        // per tunnel and frame found in the controller's map.
        DefaultTableModel model = (DefaultTableModel) volumeTable.getModel();
        if (model.getRowCount() > 0) {
            for (int i = model.getRowCount() - 1; i > -1; i--) {
                model.removeRow(i);
            }
        }

        for (Tunnel tunnel : macroGridController.getMacrogrids().keySet()) {
            Set<Integer> frames = macroGridController.getMacrogrids().get(tunnel).keySet();
            // The frame suffix is added only when a tunnel has more than one frame. For example, a
            // tunnel "T1" with frames 0 and 5 gives rows "T1 (frame: 0)" and "T1 (frame: 5)". A
            // missing grid shows "not computed"; a volume of 123.456 becomes "123.46 A", using the
            // default locale's decimal separator.
            for (Integer keyframe : frames) {
                MacroGrid grid = macroGridController.getComputedGrid(tunnel, keyframe);
                model.addRow(new Object[]{tunnel.getName() + (frames.size() > 1 ? " (frame: " + keyframe + ")" : ""), grid == null ? "not computed" : String.format("%.2f A", grid.getRealVolume())});
            }
        }
    }

    void writeProperties(java.util.Properties p) {
        // Only a version entry is stored; none of this window's parameters or table contents are
        // persisted.
        p.setProperty("version", "1.0");

    }

    void readProperties(java.util.Properties p) {
        String version = p.getProperty("version");

    }

    @Override
    public void tunnelResultAdded(TunnelEvent e) {
        // Every tunnel event ends up in refresh, so the active list and the button states always
        // reflect the controller after any change.
        refresh();
    }

    @Override
    public void tunnelResultRemoved(TunnelEvent e) {
        // refresh runs first. Then each tunnel of the removed result leaves computedTunnels and
        // loses its grids; a null result skips this cleanup.
        refresh();

        TunnelResult set = e.getTunnelResult();
        if (set != null) {
            for (Tunnel tunnel : set.getTunnels()) {
                computedTunnels.remove(tunnel);
                macroGridController.removeComputedGrids(tunnel);
            }
        }
    }

    @Override
    public void tunnelRemoved(TunnelEvent e) {
        // Refreshes, then forgets the removed tunnel and drops its grids, so the volume table and
        // the later settings cleanup no longer include it. A null tunnel is ignored.
        refresh();

        if (e.getTunnel() != null) {
            computedTunnels.remove(e.getTunnel());
            macroGridController.removeComputedGrids(e.getTunnel());
        }
    }

    @Override
    public void activeTunnelsChanged(TunnelEvent e) {
        // Changing the selection of active tunnels changes which tunnels the analysis buttons act
        // on, so the list and the enabled states are rebuilt.
        refresh();
    }

    @Override
    public void activeTunnelSetsChanged() {
        // Changes to the active tunnel sets can change the active tunnels too, so the same rebuild
        // runs.
        refresh();
    }

    @Override
    public void refreshTunnelResultEvent(TunnelEvent e) {

    }

    @Override
    public void gridComputed(MacroGridEvent event) {
        // The whole volume table is rebuilt from the controller's map, not just the row for this
        // event, so rows for every tunnel and frame stay consistent.
        refreshVolumeTable();
    }

    @Override
    public void gridRemoved(MacroGridEvent event) {
        // A removed grid is dropped from the map, so the rebuild leaves out its rows entirely
        // instead of showing them as not computed.
        refreshVolumeTable();
    }

    @Override
    public void similarityComputed(MacroGridSimilarityEvent event) {
        // Each event adds one row and nothing here removes rows. Results accumulate until the
        // similarity button clears the table before the next run.
        DefaultTableModel model = (DefaultTableModel) similarityTable.getModel();
        model.addRow(new Object[]{event.getT1(), event.getT2(), event.getSimilarity(), event.getIntervals()});
    }

    @Override
    public void residueSimilarityComputed(MacroGridSimilarityEvent event) {
        // Like the pair table, rows are only appended here, and the similarity button clears them
        // before a new computation.
        DefaultTableModel model = (DefaultTableModel) residueSimilarityTable.getModel();
        model.addRow(new Object[]{event.getT1(), event.getT2(), event.getSimilarity()});
    }
}
