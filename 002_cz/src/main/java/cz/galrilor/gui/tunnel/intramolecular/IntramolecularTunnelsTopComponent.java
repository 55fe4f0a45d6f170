/*
 * Runs an intramolecular tunnel search between user-placed sites in the first active structure. It
 * also keeps site panels, gizmos, debug spheres and the enabled state in step with structure,
 * activity and gizmo events. Each site lives in a SelectedSitePanel inside bindingSitesP, and
 * panel order is the site order handed to NSitesConnection. Compute copies the inputs into the
 * shared params object, runs computeConnection on a one-thread RequestProcessor, then, back on the
 * UI, stores any non-empty TunnelResult with the TunnelController. The computing flag keeps inputs
 * disabled in between, and most event handlers end in refresh or setUIState so the compute button
 * tracks the panel count.
 */
package cz.galrilor.gui.tunnel.intramolecular;

import com.altanor.caverapi.galrilor3.algorithms.NSitesConnection;
import com.altanor.caverapi.galrilor3.api.Galrilor3;
import com.altanor.caverapi.galrilor3.api.Galrilor3CalculationSettingsBuilder;
import com.altanor.caverapi.galrilor3.api.Galrilor3Params;
import com.altanor.color.Color;
import com.altanor.configuration.Configuration;
import com.altanor.core.utilities.file.FileUtilities;
import com.altanor.sites.Site;
import com.altanor.sites.SiteController;
import com.altanor.sites.SiteSource;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureHelper;
import com.altanor.structure.controller.StructureActivityListener;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;
import com.altanor.tunnel.model.TunnelSnapshot;

import cz.galrilor.galrilor2.math.VectorMath;
import cz.galrilor.controller.devel.DebugSphereManager;
import cz.galrilor.controller.gizmo.Gizmo;
import cz.galrilor.controller.gizmo.GizmoController;
import cz.galrilor.controller.gizmo.GizmoEvent;
import cz.galrilor.controller.gizmo.GizmoEventListener;
import cz.galrilor.gui.structure.StructurePanel;
import cz.galrilor.gui.structure.StructureTopComponent;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingRefresher;
import cz.galrilor.renderer.StructureRenderingType;
import cz.galrilor.renderer.strategy.SquaresStrategy;
import cz.galrilor.renderer.util.SquaresManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.text.JTextComponent;
import javax.swing.text.NumberFormatter;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.util.Exceptions;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;
import org.openide.util.RequestProcessor;
import org.openide.util.Task;
import org.openide.util.TaskListener;
import org.openide.util.actions.SystemAction;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

/**
 * Tool window for intramolecular tunnels. The user places two or more sites, edits Galrilor3
 * parameters, and runs NSitesConnection over the sites in list order. It listens for structure,
 * activity and gizmo events to keep site panels and gizmos in step with the active structure.
 */
public final class IntramolecularTunnelsTopComponent extends TopComponent implements StructureListener, GizmoEventListener, StructureActivityListener {

    /**
     * Looked up once in the constructor from the default Lookup. It supplies the loaded and active
     * structures and delivers the add, remove, change and activity events this window registers
     * for.
     */
    private StructureController structureController = null;
    /**
     * Supplies the included residue types checked before a run and the id of each new result. It
     * receives a TunnelResult once a run finds at least one tunnel.
     */
    private TunnelController tunnelController = null;
    /**
     * One parameter object reused for every run. updateSettings and the compute handler overwrite
     * its fields in place, and the same instance goes to computeConnection on the background
     * thread and then to addTunnelResult. Its clustering threshold, max distance and desired
     * radius seed three spinners in setupSpinners.
     */
    private Galrilor3Params params = new Galrilor3Params();
    // True while a background computation runs, so setUIState keeps the inputs disabled.
    private boolean computing = false;
    /**
     * Holds the gizmo of each site panel per structure. This window is registered as its listener,
     * so dragging a gizmo moves the matching site in gizmoChanged.
     */
    private GizmoController gizmoController;
    /**
     * Site registry. Every site created here, from the add button or from stored positions, is
     * added to it before its panel is built.
     */
    private SiteController siteController;
    /**
     * Draws the structure squares. The constructor registers the STRUCTURE_SQUARES strategy on it
     * so the planes checkbox can switch that type on and off, and refresh invalidates it.
     */
    private RenderManager renderManager;
    /**
     * Stored site positions keyed by lower-cased structure name, read by addKnownSites. While it
     * is null, addKnownSites adds nothing.
     */
    private Map<String, List<Vector3f>> knownSites;
    private Configuration configuration;

    private Color oldColor;

    /**
     * Order matters here. initComponents must build the Swing fields before anything touches them,
     * and the services must be looked up before listeners are added and before setUIState reads
     * the structure list. setupSpinners must run after initComponents so its models replace the
     * ones set there.
     */
    public IntramolecularTunnelsTopComponent() {
        initComponents();
        setName(Bundle.CTL_IntramolecularTunnelsTopComponent());
        setToolTipText(Bundle.HINT_IntramolecularTunnelsTopComponent());

        // These client properties ask the window system to keep the preferred size when slid in
        // and to refuse maximizing and sliding for this window.
        putClientProperty(TopComponent.PROP_KEEP_PREFERRED_SIZE_WHEN_SLIDED_IN, Boolean.TRUE);
        putClientProperty(TopComponent.PROP_MAXIMIZATION_DISABLED, Boolean.TRUE);
        putClientProperty(TopComponent.PROP_SLIDING_DISABLED, Boolean.TRUE);

        // Lookup returns null when a service is not registered, and the calls right below use
        // renderManager, gizmoController and structureController at once. So all of these services
        // must be registered before this window is created.
        structureController = Lookup.getDefault().lookup(StructureController.class);
        tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        gizmoController = Lookup.getDefault().lookup(GizmoController.class);
        siteController = Lookup.getDefault().lookup(SiteController.class);
        renderManager = Lookup.getDefault().lookup(RenderManager.class);
        configuration = Lookup.getDefault().lookup(Configuration.class);

        // Registering the squares strategy up front lets showPlanesCheckboxActionPerformed
        // activate STRUCTURE_SQUARES later without further setup.
        renderManager.registerRenderingStrategy(StructureRenderingType.STRUCTURE_SQUARES, new SquaresStrategy());

        // Listeners are added before the first setUIState, so events after construction update
        // site panels, gizmos and the enabled state.
        gizmoController.addListener(this);
        structureController.addStructureListener(this);
        structureController.addStructureActivityListener(this);

        setupSpinners();

        // With no structure loaded every input starts disabled. With one or more loaded, only the
        // two-children rule of the compute button still holds it back.
        setUIState(!structureController.getStructures().isEmpty());

        // The admin panel has no visible toggle. A press with a click count above one while both
        // Alt and Control are held flips its visibility: a Ctrl+Alt double click shows it, and the
        // next one hides it again.
        bindingPanel.addMouseListener(new MouseAdapter() {

            @Override
            public void mousePressed(MouseEvent e) {
                if (e.getClickCount() > 1 && e.isAltDown() && e.isControlDown()) {
                    adminPanel.setVisible(!adminPanel.isVisible());
                }
            }
        });

        // These buttons, the dynamic panel with its label and separator, the reset button, the
        // info label and the admin panel all start hidden. Their handlers stay wired and run once
        // a control becomes visible, as the admin panel can through the gesture above.
        saveConfigurationButton.setVisible(false);
        loadConfigurationButton.setVisible(false);
        loadConfigurationFromTunnelResultButton.setVisible(false);

        dynamicTunnelComputationPanel.setVisible(false);
        dynamicTunnelLabel.setVisible(false);
        channelSettingsSeparator.setVisible(false);

        resetButton.setVisible(false);
        
        infoLabel.setVisible(false);
        
        adminPanel.setVisible(false);

        // A zero height in both sizes leaves the height to the window system. Only the widths of
        // 470 and 530 pixels constrain the window.
        setMinimumSize(new Dimension(470, 0));
        setPreferredSize(new Dimension(530, 0));
    }

    /**
     * Rebuilds the square list of the selected structure from scratch, removing the old list first
     * so the new one replaces it. For each pair of neighbouring sites i and i+1, the normal is the
     * unit vector from site i to site i+1, and one square goes at each end of that segment. Three
     * sites give four squares, two for segment 0 to 1 and two for 1 to 2, so a middle site carries
     * two squares whose normals may differ.
     */
    private void updatePlanes() {
        SquaresManager squaresManager = Lookup.getDefault().lookup(SquaresManager.class);
        squaresManager.removeSquareList(getSelectedStructure());

        List<SquaresManager.Square> squares = new ArrayList<>();

        List<Site> sites = getSelectedSites();
        // The loop runs sites.size() - 1 times. With zero or one site it does not run, and an
        // empty list is stored, which leaves the structure without squares.
        for (int i = 0; i < sites.size() - 1; i++) {
            Site site = sites.get(i);

            Vector3f normal = VectorMath.minus(sites.get(i + 1).getPosition(), sites.get(i).getPosition());
            normal.normalize();
            squares.add(new SquaresManager.Square(site.getPosition(), normal, new Vector3f(0.0f, 0.0f, 0.9f), 0.5f, 30.0f));

            // Reusing the segment's normal for the end square makes both squares of one segment
            // parallel.
            site = sites.get(i + 1);
            squares.add(new SquaresManager.Square(site.getPosition(), normal, new Vector3f(0.0f, 0.0f, 0.9f), 0.5f, 30.0f));
        }
        squaresManager.addSquareList(getSelectedStructure(), squares);
    }

    /**
     * Lists every snapshot sphere count above 200 across all tunnels, each followed by a comma and
     * a space. Counts 150, 250 and 300 give "250, 300, ", and no qualifying snapshot gives an
     * empty label. The text is set whether or not the label is shown.
     */
    private void setInfoLabel(TunnelResult tr) {
        String lbl = "";
        for (Tunnel t : tr.getTunnels()) {
            for (TunnelSnapshot ts : t.getTunnelSnapshots()) {
                if (ts.getSphereCount() > 200) {
                    lbl += ts.getSphereCount() + ", ";
                }
            }
        }
        infoLabel.setText(lbl);
    }

    /**
     * The name change is queued through invokeWhenUIReady rather than applied directly. A null
     * title restores the plain bundle name, and any other text is appended in parentheses after
     * it.
     */
    private void setWindowTitle(final String title) {
        WindowManager.getDefault().invokeWhenUIReady(new Runnable() {

            @Override
            public void run() {
                if (title == null) {
                    setName(Bundle.CTL_IntramolecularTunnelsTopComponent());
                } else {
                    setName(Bundle.CTL_IntramolecularTunnelsTopComponent() + " (" + title + ")");
                }
            }
        });
    }

    private void createKnownSites() {
    }

    /**
     * Sets the toggle action's boolean state to true on open, and componentClosed sets it back to
     * false. The action's checked state therefore follows whether this window is open.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void componentOpened() {
        super.componentOpened();
        SystemAction.get(IntramolecularTunnelsToggleAction.class).setBooleanState(true);
        createKnownSites();
    }

    /**
     * Installs a double model with step 0.1 between min and max, an editor showing up to eleven
     * decimals, and commit-on-valid-edit. SpinnerNumberModel throws IllegalArgumentException for a
     * value outside min to max, so every default passed in must lie between 0 and 10.
     */
    private void initNumberSpinner(JSpinner spinner, double min, double max, double value) {
        SpinnerNumberModel numModel = new SpinnerNumberModel(value, min, max, 0.1);
        spinner.setModel(numModel);
        // This pattern drops trailing zeros, so 0.7 shows as 0.7 and 2.0 as 2.
        // getPreciseDoubleValue later parses exactly this text.
        spinner.setEditor(new JSpinner.NumberEditor(spinner, "0.###########"));

        // Runs after setEditor so the formatter it changes belongs to the editor that stays
        // installed.
        enableImmediateValidation(spinner);
    }

    /**
     * Three spinners take fixed defaults (0.7, 2.0 and 5.0) and three take the current values in
     * params. For those three, the visible value and params agree until updateSettings overwrites
     * them.
     */
    private void setupSpinners() {
        initNumberSpinner(minProbeRadiusSpinner, 0.0, 10.0, 0.7);
        initNumberSpinner(clusteringThresholdSpinner, 0.0, 10.0, params.getClusteringThreshold());
        initNumberSpinner(shellDepthSpinner, 0.0, 10.0, 2.0);
        initNumberSpinner(shellRadiusSpinner, 0.0, 10.0, 5.0);
        initNumberSpinner(maxDistanceSpinner, 0.0, 10.0, params.getMaxDistance());
        initNumberSpinner(desiredRadiusSpinner, 0.0, 10.0, params.getDesiredRadius());

        // Runs after initComponents and overrides its selectedIndex of 5, so the combo starts at
        // "1", not "20".
        approximationNumberCombo.setSelectedItem(Integer.toString(1));

        // Every double spinner gets the select-on-focus behaviour. The integer frame, sparsity and
        // admin spinners do not.
        addFocusListener(maxDistanceSpinner);
        addFocusListener(desiredRadiusSpinner);
        addFocusListener(minProbeRadiusSpinner);
        addFocusListener(clusteringThresholdSpinner);
        addFocusListener(shellDepthSpinner);
        addFocusListener(shellRadiusSpinner);

    }

    /**
     * On focus gain, the editor's text is written back into the field and then fully selected, so
     * the first keystroke replaces the whole value. The listener goes on the text field of the
     * editor installed at call time, so it must run after initNumberSpinner sets the final editor,
     * as setupSpinners does.
     */
    private void addFocusListener(final JSpinner spinner) {
        ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField().addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                JTextComponent component = ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField();
                component.setText(component.getText());
                component.selectAll();
            }
        });
    }

    /**
     * With commit-on-valid-edit, each keystroke that leaves parseable, in-range text pushes the
     * value into the model, so getValue tracks the typed text. getPreciseDoubleValue relies on
     * this: typed but uncommitted text would differ from the model and be rejected. The casts
     * assume a NumberEditor whose formatter is a NumberFormatter, which is what initNumberSpinner
     * installs.
     */
    public void enableImmediateValidation(JSpinner spinner) {
        JSpinner.NumberEditor editor = (JSpinner.NumberEditor) spinner.getEditor();
        NumberFormatter formatter = (NumberFormatter) editor.getTextField().getFormatter();
        formatter.setCommitsOnValidEdit(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void componentClosed() {
        super.componentClosed();
        SystemAction.get(IntramolecularTunnelsToggleAction.class).setBooleanState(false);
    }

    /**
     * Returns the editor text parsed as a decimal, after checking it agrees with the model's value
     * within 0.001. BigDecimal throws NumberFormatException for text like "1,5" or an empty field,
     * and a mismatch throws the same type, so updateSettings handles both alike. Text "1.25"
     * against a model value of 1.2 differs by 0.05 and throws; text "1.2" against 1.2 returns 1.2.
     * The Double cast holds for spinners set up by initNumberSpinner.
     */
    private Double getPreciseDoubleValue(JSpinner spinner) throws NumberFormatException {
        JSpinner.DefaultEditor editor = (JSpinner.DefaultEditor) spinner.getEditor();
        BigDecimal bd = new BigDecimal(editor.getTextField().getText());
        if (Math.abs(bd.doubleValue() - ((Double) spinner.getValue()).doubleValue()) > 0.001) {
            throw new NumberFormatException("Values doesn't correspond!");
        }
        return bd.doubleValue();
    }

    /**
     * Copies every input into params in order and returns true. At the first invalid field it
     * shows one error dialog and returns false. Setters before that field have already run, so
     * after false params holds a mix of new and old values; both callers stop there. The residue
     * filters are stored exactly as the panel's getters return them.
     */
    private boolean updateSettings() {
        try {
            // The combo holds only the strings 1, 4, 6, 8, 12 and 20, so Integer.valueOf accepts
            // its selection.
            params.setApproximationNumber(Integer.valueOf((String) approximationNumberCombo.getSelectedItem()));
            params.setClusteringThreshold(getPreciseDoubleValue(clusteringThresholdSpinner));
            params.setDesiredRadius(getPreciseDoubleValue(desiredRadiusSpinner));
            params.setMaxDistance(getPreciseDoubleValue(maxDistanceSpinner));
            params.setMinProbeRadius(getPreciseDoubleValue(minProbeRadiusSpinner));
            params.setShellDepth(getPreciseDoubleValue(shellDepthSpinner));
            params.setShellRadius(getPreciseDoubleValue(shellRadiusSpinner));
            // Sparsity comes straight from the integer model, whose minimum is 1 and which has no
            // maximum.
            params.setSparsity((Integer) dynamicSparsityParameterSpinner.getValue());

            params.setIncludedResidueTypes(computationIncludedItemsPanel.getIncludedResidueTypes());
            params.setExcludedResidueTypes(computationIncludedItemsPanel.getExcludedResidueTypes());
            params.setExcludedResidues(computationIncludedItemsPanel.getExcludedResidues());
            params.setExcludedAtoms(computationIncludedItemsPanel.getExcludedAtoms());

            return true;
        } catch (NumberFormatException ex) {
            JOptionPane.showMessageDialog(null, "Some computation parameters are invalid!", "Error", JOptionPane.ERROR_MESSAGE);
        }
        return false;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        intramolecularTunnelsComputationScrollPane = new javax.swing.JScrollPane();
        intramolecularTunnelsComputationPanel = new javax.swing.JPanel();
        startingPointOptimizationPanel = new javax.swing.JPanel();
        maxDistanceLabel = new javax.swing.JLabel();
        maxDistanceSpinner = new javax.swing.JSpinner();
        desiredRadiusLabel = new javax.swing.JLabel();
        desiredRadiusSpinner = new javax.swing.JSpinner();
        channelSettingsPanel = new javax.swing.JPanel();
        channelSettingsSeparator = new javax.swing.JSeparator();
        dynamicTunnelLabel = new javax.swing.JLabel();
        galrilorComputationSettings = new javax.swing.JPanel();
        approximationNumberLabel = new javax.swing.JLabel();
        minProbeRadiusLabel = new javax.swing.JLabel();
        minProbeRadiusSpinner = new javax.swing.JSpinner();
        clusteringThresholdSpinner = new javax.swing.JSpinner();
        clusteringThresholdLabel = new javax.swing.JLabel();
        shellDepthLabel = new javax.swing.JLabel();
        shellDepthSpinner = new javax.swing.JSpinner();
        shellRadiusLabel = new javax.swing.JLabel();
        shellRadiusSpinner = new javax.swing.JSpinner();
        approximationNumberCombo = new javax.swing.JComboBox<>();
        dynamicTunnelComputationPanel = new javax.swing.JPanel();
        dynamicFromFrameLabel = new javax.swing.JLabel();
        dynamicFromFrameSpinner = new javax.swing.JSpinner();
        dynamicToFrameLabel = new javax.swing.JLabel();
        dynamicToFrameSpinner = new javax.swing.JSpinner();
        dynamicSparseParameterLabel = new javax.swing.JLabel();
        dynamicSparsityParameterSpinner = new javax.swing.JSpinner();
        connectWithSolventCheckbox = new javax.swing.JCheckBox();
        computationIncludedItemsPanel = new cz.galrilor.gui.controls.ComputationIncludedItemsPanel();
        loadConfigurationFromTunnelResultButton = new javax.swing.JButton();
        loadConfigurationButton = new javax.swing.JButton();
        saveConfigurationButton = new javax.swing.JButton();
        computeTunnelsButton = new javax.swing.JButton();
        adminPanel = new javax.swing.JPanel();
        generateConstrainedSetCheckbox = new javax.swing.JCheckBox();
        generatePartialTunnelsCheckbox = new javax.swing.JCheckBox();
        jLabel1 = new javax.swing.JLabel();
        jSpinner1 = new javax.swing.JSpinner();
        generateAllTunnelsCheckbox = new javax.swing.JCheckBox();
        computeTunnelsCheckbox = new javax.swing.JCheckBox();
        omitOtherChainsCheckbox = new javax.swing.JCheckBox();
        infoLabel = new javax.swing.JLabel();
        showPlanesCheckbox = new javax.swing.JCheckBox();
        resetButton = new javax.swing.JButton();
        bindingPanel = new javax.swing.JPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        bindingSitesP = new javax.swing.JPanel();
        addSiteButton = new javax.swing.JButton();
        showSitesCheckbox = new javax.swing.JCheckBox();
        showGizmosCheckbox = new javax.swing.JCheckBox();

        startingPointOptimizationPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.startingPointOptimizationPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(maxDistanceLabel, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.maxDistanceLabel.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(desiredRadiusLabel, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.desiredRadiusLabel.text")); // NOI18N
        desiredRadiusLabel.setToolTipText(org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.desiredRadiusLabel.toolTipText")); // NOI18N

        javax.swing.GroupLayout startingPointOptimizationPanelLayout = new javax.swing.GroupLayout(startingPointOptimizationPanel);
        startingPointOptimizationPanel.setLayout(startingPointOptimizationPanelLayout);
        startingPointOptimizationPanelLayout.setHorizontalGroup(
            startingPointOptimizationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(startingPointOptimizationPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(maxDistanceLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(maxDistanceSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, 46, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(desiredRadiusLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 96, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(desiredRadiusSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, 44, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        startingPointOptimizationPanelLayout.setVerticalGroup(
            startingPointOptimizationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(startingPointOptimizationPanelLayout.createSequentialGroup()
                .addGroup(startingPointOptimizationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(startingPointOptimizationPanelLayout.createSequentialGroup()
                        .addGroup(startingPointOptimizationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(desiredRadiusLabel)
                            .addComponent(desiredRadiusSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(maxDistanceLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(startingPointOptimizationPanelLayout.createSequentialGroup()
                        .addGap(3, 3, 3)
                        .addComponent(maxDistanceSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)))
                .addGap(1, 1, 1))
        );

        channelSettingsPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.channelSettingsPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(dynamicTunnelLabel, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.dynamicTunnelLabel.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(approximationNumberLabel, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.approximationNumberLabel.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(minProbeRadiusLabel, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.minProbeRadiusLabel.text")); // NOI18N

        minProbeRadiusSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                minProbeRadiusSpinnerminProbeRadiusChanged(evt);
            }
        });

        clusteringThresholdSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                clusteringThresholdSpinnerclusteringThresholdChanged(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(clusteringThresholdLabel, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.clusteringThresholdLabel.text_1")); // NOI18N
        clusteringThresholdLabel.setToolTipText(org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.clusteringThresholdLabel.toolTipText_1")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(shellDepthLabel, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.shellDepthLabel.text_1")); // NOI18N

        shellDepthSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                shellDepthSpinnershellDepthChanged(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(shellRadiusLabel, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.shellRadiusLabel.text_1")); // NOI18N
        shellRadiusLabel.setToolTipText(org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.shellRadiusLabel.toolTipText")); // NOI18N

        shellRadiusSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                shellRadiusSpinnershellRadiusChanged(evt);
            }
        });

        // Index 5 selects "20" here, but setupSpinners runs later and changes the selection to
        // "1".
        approximationNumberCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "1", "4", "6", "8", "12", "20" }));
        approximationNumberCombo.setSelectedIndex(5);
        approximationNumberCombo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                approximationNumberComboActionPerformed(evt);
            }
        });

        // Lays out the approximation row on top, with two columns of label and spinner pairs
        // below: probe radius and shell depth on the left, clustering threshold and shell radius
        // on the right.
        javax.swing.GroupLayout galrilorComputationSettingsLayout = new javax.swing.GroupLayout(galrilorComputationSettings);
        galrilorComputationSettings.setLayout(galrilorComputationSettingsLayout);
        galrilorComputationSettingsLayout.setHorizontalGroup(
            galrilorComputationSettingsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(galrilorComputationSettingsLayout.createSequentialGroup()
                .addGroup(galrilorComputationSettingsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(galrilorComputationSettingsLayout.createSequentialGroup()
                        .addComponent(approximationNumberLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(approximationNumberCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(galrilorComputationSettingsLayout.createSequentialGroup()
                        .addGroup(galrilorComputationSettingsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(minProbeRadiusLabel)
                            .addComponent(shellDepthLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 86, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(2, 2, 2)
                        .addGroup(galrilorComputationSettingsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(shellDepthSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, 47, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(minProbeRadiusSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, 47, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addGap(18, 18, 18)
                .addGroup(galrilorComputationSettingsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(clusteringThresholdLabel)
                    .addComponent(shellRadiusLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(galrilorComputationSettingsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(shellRadiusSpinner)
                    .addComponent(clusteringThresholdSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, 53, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        galrilorComputationSettingsLayout.setVerticalGroup(
            galrilorComputationSettingsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(galrilorComputationSettingsLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(galrilorComputationSettingsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(approximationNumberLabel)
                    .addComponent(approximationNumberCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(galrilorComputationSettingsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(clusteringThresholdSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(clusteringThresholdLabel)
                    .addComponent(minProbeRadiusSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(minProbeRadiusLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(galrilorComputationSettingsLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(shellDepthLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(shellDepthSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(shellRadiusLabel)
                    .addComponent(shellRadiusSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        org.openide.awt.Mnemonics.setLocalizedText(dynamicFromFrameLabel, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.dynamicFromFrameLabel.text_1")); // NOI18N

        // Both frame spinners use integer models starting at 1, with minimum 1, no upper bound and
        // step 1.
        dynamicFromFrameSpinner.setModel(new javax.swing.SpinnerNumberModel(Integer.valueOf(1), Integer.valueOf(1), null, Integer.valueOf(1)));

        org.openide.awt.Mnemonics.setLocalizedText(dynamicToFrameLabel, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.dynamicToFrameLabel.text_1")); // NOI18N

        dynamicToFrameSpinner.setModel(new javax.swing.SpinnerNumberModel(Integer.valueOf(1), Integer.valueOf(1), null, Integer.valueOf(1)));

        org.openide.awt.Mnemonics.setLocalizedText(dynamicSparseParameterLabel, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.dynamicSparseParameterLabel.text")); // NOI18N
        dynamicSparseParameterLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        dynamicSparseParameterLabel.setVerticalTextPosition(javax.swing.SwingConstants.TOP);

        // An integer model, so the Integer cast in updateSettings holds, and the minimum of 1
        // keeps sparsity at one or more.
        dynamicSparsityParameterSpinner.setModel(new javax.swing.SpinnerNumberModel(Integer.valueOf(1), Integer.valueOf(1), null, Integer.valueOf(1)));

        javax.swing.GroupLayout dynamicTunnelComputationPanelLayout = new javax.swing.GroupLayout(dynamicTunnelComputationPanel);
        dynamicTunnelComputationPanel.setLayout(dynamicTunnelComputationPanelLayout);
        dynamicTunnelComputationPanelLayout.setHorizontalGroup(
            dynamicTunnelComputationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(dynamicTunnelComputationPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(dynamicTunnelComputationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(dynamicSparseParameterLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(dynamicFromFrameLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(dynamicTunnelComputationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(dynamicSparsityParameterSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, 63, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(dynamicFromFrameSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, 63, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(dynamicToFrameLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dynamicToFrameSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, 61, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        dynamicTunnelComputationPanelLayout.setVerticalGroup(
            dynamicTunnelComputationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(dynamicTunnelComputationPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(dynamicTunnelComputationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(dynamicFromFrameLabel)
                    .addComponent(dynamicFromFrameSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(dynamicToFrameLabel)
                    .addComponent(dynamicToFrameSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(dynamicTunnelComputationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(dynamicSparseParameterLabel)
                    .addComponent(dynamicSparsityParameterSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0))
        );

        org.openide.awt.Mnemonics.setLocalizedText(connectWithSolventCheckbox, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.connectWithSolventCheckbox.text")); // NOI18N
        connectWithSolventCheckbox.setToolTipText(org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.connectWithSolventCheckbox.toolTipText")); // NOI18N
        connectWithSolventCheckbox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                connectWithSolventCheckboxActionPerformed(evt);
            }
        });

        // Top to bottom: dynamic label, dynamic panel, separator, computation settings, solvent
        // checkbox, then the residue filter panel. The first three start hidden.
        javax.swing.GroupLayout channelSettingsPanelLayout = new javax.swing.GroupLayout(channelSettingsPanel);
        channelSettingsPanel.setLayout(channelSettingsPanelLayout);
        channelSettingsPanelLayout.setHorizontalGroup(
            channelSettingsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, channelSettingsPanelLayout.createSequentialGroup()
                .addGap(5, 5, 5)
                .addGroup(channelSettingsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(computationIncludedItemsPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(galrilorComputationSettings, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(channelSettingsSeparator, javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, channelSettingsPanelLayout.createSequentialGroup()
                        .addGroup(channelSettingsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(dynamicTunnelComputationPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(dynamicTunnelLabel)
                            .addComponent(connectWithSolventCheckbox))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addGap(9, 9, 9))
        );
        channelSettingsPanelLayout.setVerticalGroup(
            channelSettingsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, channelSettingsPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(dynamicTunnelLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dynamicTunnelComputationPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(channelSettingsSeparator, javax.swing.GroupLayout.PREFERRED_SIZE, 2, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(galrilorComputationSettings, javax.swing.GroupLayout.PREFERRED_SIZE, 79, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(connectWithSolventCheckbox)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(computationIncludedItemsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        loadConfigurationFromTunnelResultButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/copy.png"))); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(loadConfigurationFromTunnelResultButton, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.loadConfigurationFromTunnelResultButton.text")); // NOI18N
        loadConfigurationFromTunnelResultButton.setToolTipText(org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.loadConfigurationFromTunnelResultButton.toolTipText")); // NOI18N
        loadConfigurationFromTunnelResultButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                loadConfigurationFromTunnelResultButtonActionPerformed(evt);
            }
        });

        loadConfigurationButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/structure_open.png"))); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(loadConfigurationButton, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.loadConfigurationButton.text")); // NOI18N
        loadConfigurationButton.setToolTipText(org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.loadConfigurationButton.toolTipText")); // NOI18N
        loadConfigurationButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                loadConfigurationButtonActionPerformed(evt);
            }
        });

        saveConfigurationButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/save.png"))); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(saveConfigurationButton, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.saveConfigurationButton.text")); // NOI18N
        saveConfigurationButton.setToolTipText(org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.saveConfigurationButton.toolTipText")); // NOI18N
        saveConfigurationButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveConfigurationButtonActionPerformed(evt);
            }
        });

        // setBackground takes a java.awt.Color, so the application's Color constant is accepted
        // here as one.
        computeTunnelsButton.setBackground(Color.GALRILOR_ORANGE);
        computeTunnelsButton.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(computeTunnelsButton, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.computeTunnelsButton.text_1")); // NOI18N
        // Because the button is not focusable, clicking it leaves keyboard focus in whatever field
        // had it, such as a spinner being edited.
        computeTunnelsButton.setFocusable(false);
        computeTunnelsButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                computeTunnelsButtonMouseEntered(evt);
            }
        });
        computeTunnelsButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                computeTunnelsButtonActionPerformed(evt);
            }
        });

        adminPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.adminPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(generateConstrainedSetCheckbox, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.generateConstrainedSetCheckbox.text")); // NOI18N
        generateConstrainedSetCheckbox.setToolTipText(org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.generateConstrainedSetCheckbox.toolTipText")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(generatePartialTunnelsCheckbox, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.generatePartialTunnelsCheckbox.text")); // NOI18N
        generatePartialTunnelsCheckbox.setToolTipText(org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.generatePartialTunnelsCheckbox.toolTipText")); // NOI18N
        generatePartialTunnelsCheckbox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                generatePartialTunnelsCheckboxActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(jLabel1, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.jLabel1.text")); // NOI18N

        // Admin count from 1 to 50, starting at 1. It is passed to setLeaveNTunnels on each run.
        jSpinner1.setModel(new javax.swing.SpinnerNumberModel(1, 1, 50, 1));

        org.openide.awt.Mnemonics.setLocalizedText(generateAllTunnelsCheckbox, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.generateAllTunnelsCheckbox.text")); // NOI18N
        generateAllTunnelsCheckbox.setToolTipText(org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.generateAllTunnelsCheckbox.toolTipText")); // NOI18N
        generateAllTunnelsCheckbox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                generateAllTunnelsCheckboxActionPerformed(evt);
            }
        });

        // Starts selected, so setComputeTunnels receives true unless the admin panel is shown and
        // the box is cleared.
        computeTunnelsCheckbox.setSelected(true);
        org.openide.awt.Mnemonics.setLocalizedText(computeTunnelsCheckbox, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.computeTunnelsCheckbox.text")); // NOI18N
        computeTunnelsCheckbox.setToolTipText(org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.computeTunnelsCheckbox.toolTipText")); // NOI18N
        computeTunnelsCheckbox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                computeTunnelsCheckboxActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(omitOtherChainsCheckbox, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.omitOtherChainsCheckbox.text")); // NOI18N
        omitOtherChainsCheckbox.setToolTipText(org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.omitOtherChainsCheckbox.toolTipText")); // NOI18N
        omitOtherChainsCheckbox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                omitOtherChainsCheckboxActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(infoLabel, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.infoLabel.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(showPlanesCheckbox, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.showPlanesCheckbox.text")); // NOI18N
        showPlanesCheckbox.setToolTipText(org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.showPlanesCheckbox.toolTipText")); // NOI18N
        showPlanesCheckbox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                showPlanesCheckboxActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout adminPanelLayout = new javax.swing.GroupLayout(adminPanel);
        adminPanel.setLayout(adminPanelLayout);
        adminPanelLayout.setHorizontalGroup(
            adminPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(adminPanelLayout.createSequentialGroup()
                .addGap(3, 3, 3)
                .addGroup(adminPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(infoLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(adminPanelLayout.createSequentialGroup()
                        .addGroup(adminPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(adminPanelLayout.createSequentialGroup()
                                .addGroup(adminPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(generateConstrainedSetCheckbox)
                                    .addComponent(computeTunnelsCheckbox)
                                    .addComponent(generatePartialTunnelsCheckbox))
                                .addGap(0, 0, 0)
                                .addGroup(adminPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, adminPanelLayout.createSequentialGroup()
                                        .addComponent(jLabel1)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(jSpinner1, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))
                                    .addComponent(showPlanesCheckbox, javax.swing.GroupLayout.Alignment.TRAILING)))
                            .addComponent(generateAllTunnelsCheckbox)
                            .addComponent(omitOtherChainsCheckbox))
                        .addContainerGap())))
        );
        adminPanelLayout.setVerticalGroup(
            adminPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(adminPanelLayout.createSequentialGroup()
                .addGroup(adminPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(adminPanelLayout.createSequentialGroup()
                        .addComponent(computeTunnelsCheckbox)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(generateConstrainedSetCheckbox)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(generatePartialTunnelsCheckbox)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(generateAllTunnelsCheckbox))
                    .addGroup(adminPanelLayout.createSequentialGroup()
                        .addGroup(adminPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel1)
                            .addComponent(jSpinner1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(showPlanesCheckbox)
                        .addGap(46, 46, 46)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(omitOtherChainsCheckbox)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(infoLabel)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        org.openide.awt.Mnemonics.setLocalizedText(resetButton, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.resetButton.text")); // NOI18N
        resetButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                resetButtonActionPerformed(evt);
            }
        });

        bindingPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.bindingPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N

        // A vertical BoxLayout stacks the site panels top to bottom in child order. That is the
        // order getSelectedSites, both color getters and updatePlanes walk.
        bindingSitesP.setLayout(new javax.swing.BoxLayout(bindingSitesP, javax.swing.BoxLayout.PAGE_AXIS));
        jScrollPane3.setViewportView(bindingSitesP);

        org.openide.awt.Mnemonics.setLocalizedText(addSiteButton, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.addSiteButton.text")); // NOI18N
        addSiteButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                addSiteButtonActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(showSitesCheckbox, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.showSitesCheckbox.text")); // NOI18N
        showSitesCheckbox.setToolTipText(org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.showSitesCheckbox.toolTipText")); // NOI18N
        showSitesCheckbox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                showSitesCheckboxActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(showGizmosCheckbox, org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.showGizmosCheckbox.text")); // NOI18N
        showGizmosCheckbox.setToolTipText(org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.showGizmosCheckbox.toolTipText")); // NOI18N
        showGizmosCheckbox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                showGizmosCheckboxActionPerformed(evt);
            }
        });

        // The site scroll pane takes all spare height, with a default of 97. The add button and
        // the two display checkboxes sit in one row below it.
        javax.swing.GroupLayout bindingPanelLayout = new javax.swing.GroupLayout(bindingPanel);
        bindingPanel.setLayout(bindingPanelLayout);
        bindingPanelLayout.setHorizontalGroup(
            bindingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3)
            .addGroup(bindingPanelLayout.createSequentialGroup()
                .addComponent(addSiteButton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(showSitesCheckbox)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(showGizmosCheckbox)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        bindingPanelLayout.setVerticalGroup(
            bindingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, bindingPanelLayout.createSequentialGroup()
                .addComponent(jScrollPane3, javax.swing.GroupLayout.DEFAULT_SIZE, 97, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(bindingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(addSiteButton)
                    .addComponent(showSitesCheckbox)
                    .addComponent(showGizmosCheckbox)))
        );

        // Vertical order of the form: sites, starting point, channel settings, admin panel, then
        // the row with the compute, configuration and reset buttons.
        javax.swing.GroupLayout intramolecularTunnelsComputationPanelLayout = new javax.swing.GroupLayout(intramolecularTunnelsComputationPanel);
        intramolecularTunnelsComputationPanel.setLayout(intramolecularTunnelsComputationPanelLayout);
        intramolecularTunnelsComputationPanelLayout.setHorizontalGroup(
            intramolecularTunnelsComputationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, intramolecularTunnelsComputationPanelLayout.createSequentialGroup()
                .addGap(5, 5, 5)
                .addGroup(intramolecularTunnelsComputationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(intramolecularTunnelsComputationPanelLayout.createSequentialGroup()
                        .addComponent(computeTunnelsButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(saveConfigurationButton, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(loadConfigurationButton, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(loadConfigurationFromTunnelResultButton, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(resetButton)
                        .addContainerGap())
                    .addGroup(intramolecularTunnelsComputationPanelLayout.createSequentialGroup()
                        .addGroup(intramolecularTunnelsComputationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(channelSettingsPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(startingPointOptimizationPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(bindingPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(adminPanel, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(5, 5, 5))))
        );
        intramolecularTunnelsComputationPanelLayout.setVerticalGroup(
            intramolecularTunnelsComputationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(intramolecularTunnelsComputationPanelLayout.createSequentialGroup()
                .addGap(5, 5, 5)
                .addComponent(bindingPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(startingPointOptimizationPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(channelSettingsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(adminPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 160, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(intramolecularTunnelsComputationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(intramolecularTunnelsComputationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(intramolecularTunnelsComputationPanelLayout.createSequentialGroup()
                            .addGroup(intramolecularTunnelsComputationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(saveConfigurationButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(loadConfigurationFromTunnelResultButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(loadConfigurationButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGap(8, 8, 8))
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, intramolecularTunnelsComputationPanelLayout.createSequentialGroup()
                            .addComponent(computeTunnelsButton)
                            .addContainerGap()))
                    .addGroup(intramolecularTunnelsComputationPanelLayout.createSequentialGroup()
                        .addComponent(resetButton)
                        .addGap(13, 13, 13))))
        );

        bindingPanel.getAccessibleContext().setAccessibleName(org.openide.util.NbBundle.getMessage(IntramolecularTunnelsTopComponent.class, "IntramolecularTunnelsTopComponent.bindingPanel.AccessibleContext.accessibleName")); // NOI18N

        // The form panel becomes the scroll pane's view, and the scroll pane fills this component
        // in both directions.
        intramolecularTunnelsComputationScrollPane.setViewportView(intramolecularTunnelsComputationPanel);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(intramolecularTunnelsComputationScrollPane)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(intramolecularTunnelsComputationScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 857, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Runs one tunnel computation for the current sites. It stops with a message when the
     * TunnelController's included residue types are empty, and silently when updateSettings fails.
     * Otherwise it configures NSitesConnection from the admin controls, snapshots sites and
     * colors, and hands computeConnection to a background task. A task listener then posts the
     * result handling back to the UI; only results with at least one tunnel reach the
     * TunnelController.
     */
    private void computeTunnelsButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_computeTunnelsButtonActionPerformed

        // This check reads the TunnelController's set, not the residue panel's. The panel's
        // current choice is applied only after the check passes, through updateSettings and the
        // copy below.
        if (tunnelController.getIncludedResidueTypes().isEmpty()) {
            JOptionPane.showMessageDialog(null, "Could not perform tunnel detection! No residues included into the computation.");
            return;
        }
        
        if(!updateSettings()) return;

        // NSitesConnection is built for the structure that is active at click time.
        NSitesConnection conn = new NSitesConnection(getSelectedStructure());
        conn.setGenerateConstrainedSet(generateConstrainedSetCheckbox.isSelected());
        conn.setGeneratePartialTunnels(generatePartialTunnelsCheckbox.isSelected());
        conn.setGenerateAllTunnels(generateAllTunnelsCheckbox.isSelected());
        conn.setComputeTunnels(computeTunnelsCheckbox.isSelected());
        conn.setLeaveNTunnels((Integer)jSpinner1.getValue());
        conn.setOmitOtherChains(omitOtherChainsCheckbox.isSelected());
        conn.setConnectWithSolvent(connectWithSolventCheckbox.isSelected());

        final ProgressHandle ph = ProgressHandleFactory.createHandle("");

        Set<String> includedResidueTypes = computationIncludedItemsPanel.getIncludedResidueTypes();
        // The TunnelResult gets a fresh id from the TunnelController and the first site in panel
        // order, before computeConnection fills it.
        final TunnelResult tr = new TunnelResult(tunnelController.generateTunnelResultId(), getSelectedSites().get(0), includedResidueTypes);

        // Replaces the set reference stored by updateSettings with a new HashSet filled from the
        // same types. params and the panel then do not share one set object during the run.
        params.setIncludedResidueTypes(new HashSet<String>());
        params.getIncludedResidueTypes().addAll(includedResidueTypes);
        // Start and end frame are both 1, so one frame is used whatever the frame spinners hold.
        params.setStartFrame(1);
        params.setEndFrame(1);

        params.setReloadResults(false);
        // Sites and colors are read into final lists here on the event thread, and the runnable
        // itself reads no Swing component. getSelectedSites skips panels whose site is null, while
        // getSelectedColors takes the background of every site panel.
        final List<Site> pois = getSelectedSites();
        final List<Color> colors = getSelectedColors();

        // A private processor with throughput 1 and interruption enabled; a new one is created on
        // every click.
        final RequestProcessor rp = new RequestProcessor("interruptible tasks", 1, true);

        // computing must be set before setUIState(false), because setUIState ANDs its argument
        // with !computing. Any refresh or event during the run then cannot re-enable inputs.
        computing = true;
        setUIState(false);
        // Runs on the processor thread: it starts the progress handle, then blocks in
        // computeConnection. An IOException is printed and the runnable returns normally, so the
        // listener below still runs its cleanup.
        final Runnable r = new Runnable() {

            @Override
            public void run() {

                ph.start();
                ph.setDisplayName("Computing intramolecular tunnels ...");
                try {
                    conn.computeConnection(pois, colors, params, tr);
                } catch (IOException ex) {
                    Exceptions.printStackTrace(ex);
                }
            }
        };
        RequestProcessor.Task task = rp.create(r);
        // Called when the task ends. ph.finish runs right here on the task thread, while the
        // result check, computing reset and re-enable are queued for the UI. Inputs stay disabled
        // until that queued block runs.
        task.addTaskListener(new TaskListener() {

            @Override
            public void taskFinished(Task task) {
                WindowManager.getDefault().invokeWhenUIReady(new Runnable() {
                    @Override
                    public void run() {
                        // The info label is updated for every finished run, including runs with no
                        // tunnels, which leave it empty.
                        setInfoLabel(tr);
                        // Zero tunnels shows an information dialog and stores nothing. One or more
                        // adds tr, together with the shared params instance, to the structure that
                        // is active at this moment.
                        if (tr.getTunnelCount() > 0) {
                            tunnelController.addTunnelResult(getSelectedStructure(), tr, params);
                        } else {
                            NotifyDescriptor d = new NotifyDescriptor.Message("No tunnel was found! Try different settings.", NotifyDescriptor.INFORMATION_MESSAGE);
                            DialogDisplayer.getDefault().notify(d);
                        }
                        // computing is cleared before setUIState(true) so the call is not masked.
                        // The compute button then depends on the panel count again.
                        computing = false;
                        setUIState(true);
                    }
                });
                ph.finish();
            }
        });
        // Scheduled with no delay. The handler returns at once and the event thread stays free
        // while the task runs.
        task.schedule(0);


    }//GEN-LAST:event_computeTunnelsButtonActionPerformed

    /**
     * Redraws the site spheres with the current checkbox state. showSites does the work and
     * requests a render refresh.
     */
    public void updateSitesVisualization() {
        showSites(showSitesCheckbox.isSelected());
    }

    /**
     * Brings the window in line with the first active structure. With one, it redraws site
     * spheres, sets each site gizmo's flags from the gizmos checkbox, titles the window,
     * invalidates all rendering and re-applies setUIState(true), which recomputes the compute
     * button from the panel count. Without one, every input is disabled and the title is reset. A
     * render refresh is requested in both cases.
     */
    public void refresh() {

        final Structure structure = getSelectedStructure();
        if (structure != null) {

            showSites(showSitesCheckbox.isSelected());

            for (Component c : bindingSitesP.getComponents()) {
                if (c instanceof SelectedSitePanel) {
                    Gizmo gizmo = ((SelectedSitePanel) c).getGizmo();
                    // Active and visible both follow the checkbox, so hiding gizmos also clears
                    // their active flag.
                    gizmo.setActive(showGizmosCheckbox.isSelected());
                    gizmo.setVisible(showGizmosCheckbox.isSelected());
                }
            }
            
            setWindowTitle(getSelectedStructure() != null ? getSelectedStructure().toString() : null);
            renderManager.invalidateAll();
            setUIState(true);
            setWindowTitle(structure.toString());
        } else {
            setUIState(false);
            setWindowTitle(null);
        }
        RenderingRefresher.requestRefresh();
    }

    /**
     * Draws one debug sphere per site at its position, with w set to 1.0, colored by the panel's
     * own color. With state false it clears both spheres and colors for the structure. Nothing
     * happens without an active structure.
     */
    private void showSites(boolean state) {

        DebugSphereManager dsm = Lookup.getDefault().lookup(DebugSphereManager.class);
        Structure structure = getSelectedStructure();
        if (structure == null) {
            return;
        }
        if (state) {
            List<Vector4f> positions = new ArrayList<>();
            List<Color> colors = new ArrayList<>();

            // Site i is paired with color i, so getSelectedSites and getSelectedSitesColors must
            // walk the same panels in the same order.
            for (int i = 0; i < getSelectedSites().size(); i++) {
                Site site = getSelectedSites().get(i);
                positions.add(VectorMath.toVector4f(site.getPosition(), 1.0f));
                colors.add(getSelectedSitesColors().get(i));
            }

            dsm.setSpheres(structure, positions);
            dsm.setSphereColors(structure, colors);

        } else {
            dsm.clearSpheres(structure);
            dsm.clearSphereColors(structure);
        }
        
        RenderingRefresher.requestRefresh();
    }

    private void computeTunnelsButtonMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_computeTunnelsButtonMouseEntered
    }//GEN-LAST:event_computeTunnelsButtonMouseEntered

    /**
     * Saves the current inputs as a Galrilor3 settings file. updateSettings runs first so the file
     * matches the spinners; if it fails, the chooser never opens.
     */
    private void saveConfigurationButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_saveConfigurationButtonActionPerformed

        if (updateSettings()) {

            JFileChooser fileChooser = new JFileChooser();
            fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

            // The txt filter is added as an extra choice, and the chooser's all-files filter stays
            // available.
            fileChooser.addChoosableFileFilter(new FileNameExtensionFilter("Text files (.txt)", "txt"));

            int result = fileChooser.showDialog(null, "Select File");
            if (result == JFileChooser.APPROVE_OPTION) {
                try {
                    File selectedFile = fileChooser.getSelectedFile();
                    // Appends .txt only when the name does not contain that text anywhere. "run"
                    // becomes "run.txt", while "run.txt" and "run.txt.old" are kept as chosen.
                    if (!selectedFile.getName().contains(".txt")) {
                        selectedFile = new File(selectedFile.getAbsolutePath() + ".txt");
                    }
                    // The file is written only when rewriteFileConfirm returns true. Otherwise
                    // nothing is saved and no message is shown.
                    if (FileUtilities.rewriteFileConfirm(selectedFile)) {
                        Galrilor3CalculationSettingsBuilder.write(selectedFile, params);
                    }
                } catch (FileNotFoundException ex) {
                    Exceptions.printStackTrace(ex);
                } catch (IOException ex) {
                    Exceptions.printStackTrace(ex);
                }
            }
        }
    }//GEN-LAST:event_saveConfigurationButtonActionPerformed

    /**
     * Removes every site panel from bindingSitesP, keeping other children, and removes all gizmos
     * of the given structure. It walks from the last index down because each removal shifts later
     * children left; a forward loop would skip the child after each removed one. It does not call
     * the site controller or setUIState, so callers follow with refresh or setUIState to update
     * the compute button.
     */
    private void removeKnownSites(Structure struct) {

        for (int i = bindingSitesP.getComponentCount() - 1; i >= 0; i--) {
            Component c = bindingSitesP.getComponent(i);
            if (!(c instanceof SelectedSitePanel)) {
                continue;
            }
            bindingSitesP.remove(c);
        }
        gizmoController.removeAllGizmos(struct);
        bindingPanel.repaint();
    }

    /**
     * Adds a custom site and panel for each stored position of the structure, matched by
     * lower-cased name, so "ABC" and "abc" share one entry. Each position is copied into a new
     * Vector3f so moving the site leaves the stored entry unchanged. A null structure, a null map
     * or a name with no entry adds nothing.
     */
    private void addKnownSites(Structure struct) {
        if (struct == null || knownSites == null) {
            return;
        }
        if (knownSites.containsKey(struct.getName().toLowerCase())) {
            for (Vector3f p : knownSites.get(struct.getName().toLowerCase())) {
                Site bs = new Site(struct, SiteSource.CUSTOM);
                bs.setPosition(new Vector3f(p));
                siteController.addSite(struct, bs);
                addBindingSitePanel(struct, bs);
            }
        }
    }

    /**
     * Opens a chooser and passes the chosen file to Galrilor3.loadConfig. Cancelling or closing
     * the chooser changes nothing.
     */
    private void loadConfigurationButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_loadConfigurationButtonActionPerformed

        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

        int result = fileChooser.showDialog(null, "Select File");
        if (result == JFileChooser.APPROVE_OPTION) {
            File selectedFile = fileChooser.getSelectedFile();
            // Only an existing, readable file is passed to Galrilor3.loadConfig. Errors are printed.
            if (selectedFile.exists() && selectedFile.canRead()) {
                try {
                    Galrilor3.loadConfig(selectedFile);
                } catch (FileNotFoundException ex) {
                    Exceptions.printStackTrace(ex);
                } catch (IOException ex) {
                    Exceptions.printStackTrace(ex);
                }
            }
        }

    }//GEN-LAST:event_loadConfigurationButtonActionPerformed

    // Collects the tunnel results of all structure panels and lets the user pick one. Its stored
    // settings data is handed to Galrilor3.saveConfig.
    private void loadConfigurationFromTunnelResultButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_loadConfigurationFromTunnelResultButtonActionPerformed
        // The structure window is found by its id. If it is not found, the handler returns without
        // a message.
        StructureTopComponent tc = (StructureTopComponent) WindowManager.getDefault().findTopComponent("StructureTopComponent");
        if (tc == null) {
            return;
        }
        List<StructurePanel> panels = tc.getStructurePanels();

        final List<TunnelResult> availableResults = new ArrayList<>();

        for (StructurePanel panel : panels) {
            availableResults.addAll(panel.getTunnelResults());
        }

        // An empty list means no structure panel holds a result yet, and the user is told to run a
        // computation first.
        if (availableResults.isEmpty()) {
            NotifyDescriptor d = new NotifyDescriptor.Message("No results from a previous computation available! Please, run the tunnel computation first.", NotifyDescriptor.INFORMATION_MESSAGE);
            DialogDisplayer.getDefault().notify(d);
            return;
        }

        // Single selection makes getSelectedValue return the one chosen result, or null when Yes
        // is pressed with nothing chosen. A null selection and empty settings data both return
        // without a message.
        JList<TunnelResult> resultsL = new JList<>(availableResults.toArray(new TunnelResult[0]));
        resultsL.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);

        if (JOptionPane.showConfirmDialog(null, resultsL, "Select a previously computed settings", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            TunnelResult selectedResult = resultsL.getSelectedValue();
            if (selectedResult == null || selectedResult.getGalrilor3SettingsData().isEmpty()) {
                return;
            }
            Galrilor3.saveConfig(selectedResult.getGalrilor3SettingsData());
        }
    }//GEN-LAST:event_loadConfigurationFromTunnelResultButtonActionPerformed

    private void approximationNumberComboActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_approximationNumberComboActionPerformed
    }//GEN-LAST:event_approximationNumberComboActionPerformed

    private void shellRadiusSpinnershellRadiusChanged(ChangeEvent evt) {//GEN-FIRST:event_shellRadiusSpinnershellRadiusChanged
    }//GEN-LAST:event_shellRadiusSpinnershellRadiusChanged

    private void shellDepthSpinnershellDepthChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_shellDepthSpinnershellDepthChanged
    }//GEN-LAST:event_shellDepthSpinnershellDepthChanged

    private void clusteringThresholdSpinnerclusteringThresholdChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_clusteringThresholdSpinnerclusteringThresholdChanged
    }//GEN-LAST:event_clusteringThresholdSpinnerclusteringThresholdChanged

    private void minProbeRadiusSpinnerminProbeRadiusChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_minProbeRadiusSpinnerminProbeRadiusChanged
    }//GEN-LAST:event_minProbeRadiusSpinnerminProbeRadiusChanged

    /**
     * Creates a custom site at the center of the active structure, registers it, and adds its
     * panel and gizmo. refresh then updates spheres, gizmo flags and the compute button. Each new
     * site starts at that same center, so two sites added in a row overlap until one is moved by
     * its gizmo. With no active structure the click does nothing.
     */
    private void addSiteButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_addSiteButtonActionPerformed
        if (getSelectedStructure() != null) {
            Structure struct = getSelectedStructure();
            Site bs = new Site(struct, SiteSource.CUSTOM);
            bs.setPosition(StructureHelper.getCenter(Arrays.asList(getSelectedStructure())));
            siteController.addSite(struct, bs);
            addBindingSitePanel(getSelectedStructure(), bs);
            refresh();
        }

    }//GEN-LAST:event_addSiteButtonActionPerformed

    /**
     * showSites already requests a render refresh, and this requests one more.
     */
    private void showSitesCheckboxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_showSitesCheckboxActionPerformed
        showSites(showSitesCheckbox.isSelected());
        RenderingRefresher.requestRefresh();
    }//GEN-LAST:event_showSitesCheckboxActionPerformed

    /**
     * Switches visibility of all INTRAMOLECULAR gizmos through the controller. refresh then sets
     * the active and visible flags of this window's own site gizmos to match.
     */
    private void showGizmosCheckboxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_showGizmosCheckboxActionPerformed
        gizmoController.setVisibleGizmosOfType(Gizmo.Type.INTRAMOLECULAR, showGizmosCheckbox.isSelected());
        refresh();
    }//GEN-LAST:event_showGizmosCheckboxActionPerformed

    private void generateAllTunnelsCheckboxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_generateAllTunnelsCheckboxActionPerformed
    }//GEN-LAST:event_generateAllTunnelsCheckboxActionPerformed

    private void generatePartialTunnelsCheckboxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_generatePartialTunnelsCheckboxActionPerformed
    }//GEN-LAST:event_generatePartialTunnelsCheckboxActionPerformed

    private void computeTunnelsCheckboxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_computeTunnelsCheckboxActionPerformed
    }//GEN-LAST:event_computeTunnelsCheckboxActionPerformed

    /**
     * Rebuilds the site list from the stored positions of the active structure. All site panels
     * and that structure's gizmos are removed, one panel per stored position is added, and refresh
     * re-applies display and enabled state.
     */
    private void resetButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_resetButtonActionPerformed
        if (getSelectedStructure() != null) {
            removeKnownSites(getSelectedStructure());
            addKnownSites(getSelectedStructure());
            refresh();
        }
    }//GEN-LAST:event_resetButtonActionPerformed

    private void omitOtherChainsCheckboxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_omitOtherChainsCheckboxActionPerformed
    }//GEN-LAST:event_omitOtherChainsCheckboxActionPerformed

    /**
     * Rebuilds the squares from the current site order on every toggle, then switches
     * STRUCTURE_SQUARES on or off to match the box. gizmoChanged does not call updatePlanes, so
     * moved sites keep their old squares until this box is toggled again.
     */
    private void showPlanesCheckboxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_showPlanesCheckboxActionPerformed

        updatePlanes();
        
        if(showPlanesCheckbox.isSelected()) {
            renderManager.activateStructureRenderingType(StructureRenderingType.STRUCTURE_SQUARES, true);
        } else {
            renderManager.deactivateStructureRenderingType(StructureRenderingType.STRUCTURE_SQUARES, true);
        }
        refresh();
    }//GEN-LAST:event_showPlanesCheckboxActionPerformed

    private void connectWithSolventCheckboxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_connectWithSolventCheckboxActionPerformed
    }//GEN-LAST:event_connectWithSolventCheckboxActionPerformed

    // With true, every input is enabled. With false, every input is disabled, including the
    // controls of each site panel. The compute button also needs bindingSitesP to hold at least
    // two children. That count includes every child, not only site panels: two site panels give 2
    // and enable it, one gives 1 and keeps it disabled. Call this again whenever panels are added
    // or removed so the button follows the count. While a computation runs, true acts as false.
    public void setUIState(boolean state) {
        state = state && !computing;

        // In Swing, setEnabled on a JPanel does not pass down to its children, so each label,
        // spinner and box below is switched one by one. A control missing from this list keeps its
        // current state.
        startingPointOptimizationPanel.setEnabled(state);
        channelSettingsPanel.setEnabled(state);

        bindingSitesP.setEnabled(state);
        addSiteButton.setEnabled(state);
        // Every child of bindingSitesP is switched, and site panels also get their own setUIState
        // so their inner controls follow.
        for (Component c : bindingSitesP.getComponents()) {
            c.setEnabled(state);
            if (c instanceof SelectedSitePanel) {
                ((SelectedSitePanel) c).setUIState(state);
            }
        }

        //those configurations that implies some action
        //- they have to be enabled iff whole application is enabled and they are featuring state that allows their action
        computeTunnelsButton.setEnabled(state && bindingSitesP.getComponentCount() >= 2);

        maxDistanceLabel.setEnabled(state);
        maxDistanceSpinner.setEnabled(state);

        desiredRadiusLabel.setEnabled(state);
        desiredRadiusSpinner.setEnabled(state);

        dynamicFromFrameLabel.setEnabled(state);
        dynamicFromFrameSpinner.setEnabled(state);
        dynamicSparseParameterLabel.setEnabled(state);
        dynamicSparsityParameterSpinner.setEnabled(state);
        dynamicToFrameLabel.setEnabled(state);
        dynamicToFrameSpinner.setEnabled(state);
        dynamicTunnelComputationPanel.setEnabled(state);
        dynamicTunnelLabel.setEnabled(state);

        approximationNumberCombo.setEnabled(state);
        approximationNumberLabel.setEnabled(state);
        minProbeRadiusLabel.setEnabled(state);
        minProbeRadiusSpinner.setEnabled(state);
        clusteringThresholdLabel.setEnabled(state);
        clusteringThresholdSpinner.setEnabled(state);
        shellDepthLabel.setEnabled(state);
        shellDepthSpinner.setEnabled(state);
        shellRadiusLabel.setEnabled(state);
        shellRadiusSpinner.setEnabled(state);

        // showPlanesCheckbox, the admin controls, resetButton and the configuration buttons are
        // not in this method, so their enabled state is left as it is during a run.
        showSitesCheckbox.setEnabled(state);
        showGizmosCheckbox.setEnabled(state);
        
        connectWithSolventCheckbox.setEnabled(state);

        // The residue filter panel switches its inner controls through its own setGUIEnabled.
        computationIncludedItemsPanel.setGUIEnabled(state);

    }

    /**
     * Inserts a new panel, with a default Color, at index count - 1, which puts it before the last
     * child. On an empty container the index is -1, which Container.add treats as append. Adding
     * A, B and C to an empty container gives [A], then [B, A], then [B, C, A], and that order is
     * the site order used by the computation and the squares. The gizmo is registered and shown
     * only if the gizmos box is set.
     */
    private void addBindingSitePanel(Structure struct, Site bs) {
        SelectedSitePanel panel = new SelectedSitePanel(this, new Color(), bs);
        bindingSitesP.add(panel, bindingSitesP.getComponentCount() - 1);
        bindingSitesP.revalidate();
        bindingSitesP.repaint();
        gizmoController.addGizmoToStructure(struct, panel.getGizmo());
        panel.getGizmo().setVisible(showGizmosCheckbox.isSelected());
    }

    /**
     * Collects each site panel's site in child order, skipping null sites and any child that is
     * not a site panel. An empty container gives an empty list.
     */
    private List<Site> getSelectedSites() {
        List<Site> sites = new ArrayList<>();
        for (Component c : bindingSitesP.getComponents()) {
            if (c instanceof SelectedSitePanel) {
                Site bs = ((SelectedSitePanel) c).getSelectedSite();
                if (bs != null) {
                    sites.add(bs);
                }
            }
        }
        return sites;
    }

    /**
     * One color per site panel, taken from the panel component's background. This list goes to
     * computeConnection.
     */
    private List<Color> getSelectedColors() {
        List<Color> colors = new ArrayList<>();
        for (Component c : bindingSitesP.getComponents()) {
            if (c instanceof SelectedSitePanel) {
                colors.add(new Color(c.getBackground()));
            }
        }
        return colors;
    }

    /**
     * One color per site panel, taken from the panel's getColor. This list colors the debug
     * spheres in showSites.
     */
    private List<Color> getSelectedSitesColors() {
        List<Color> colors = new ArrayList<>();
        for (Component c : bindingSitesP.getComponents()) {
            if (c instanceof SelectedSitePanel) {
                colors.add(new Color(((SelectedSitePanel) c).getColor()));
            }
        }
        return colors;
    }

    /**
     * Returns the first active structure, or null when none is active. It is read afresh on each
     * call, so two calls in one handler agree only if the active set did not change in between.
     */
    private Structure getSelectedStructure() {
        if (structureController.getActiveStructures().isEmpty()) {
            return null;
        }
        return structureController.getFirstActiveStructure();
    }

    /**
     * Persists only a version string; no other state of this window is written.
     */
    void writeProperties(java.util.Properties p) {
        p.setProperty("version", "1.0");
    }

    /**
     * Reads the version back without acting on it.
     */
    void readProperties(java.util.Properties p) {
        String version = p.getProperty("version");
    }

    /**
     * The deferred block refreshes residue type items and the enabled state when the window is
     * showing. It then replaces the site panels with those stored for the active structure,
     * whether the window is showing or not. refresh is called directly, outside that block, so it
     * is not ordered after the panels are rebuilt.
     */
    @Override
    public void structureAdded(final StructureEvent e) {

        WindowManager.getDefault().invokeWhenUIReady(new Runnable() {
            public void run() {
                if (isVisible() && isOpened()) {
                    computationIncludedItemsPanel.refreshResidueTypeItems();
                    setUIState(!structureController.getStructures().isEmpty());
                }
                removeKnownSites(getSelectedStructure());
                addKnownSites(getSelectedStructure());
            }
        });

        refresh();
    }

    /**
     * Re-evaluates the enabled state from the remaining structures and drops site panels when the
     * rules below call for it. refresh is called directly, as in structureAdded.
     */
    @Override
    public void structureRemoved(final StructureEvent e) {
        WindowManager.getDefault().invokeWhenUIReady(new Runnable() {
            public void run() {
                setUIState(!structureController.getStructures().isEmpty());
                // Site panels of another structure stay, with their gizmos.
                if (getSelectedSites().isEmpty() || getSelectedSites().stream().anyMatch(s -> s.getStructure() == e.getStructure())) {
                    removeKnownSites(e.getStructure());
                }
            }
        });

        refresh();
    }

    /**
     * Queued with invokeLater and applied only while the window is visible and open. It refreshes
     * residue types and the enabled state, then calls the no-argument removeAllGizmos. It re-adds
     * each site panel's gizmo under the changed structure, so afterwards every site gizmo is
     * registered with that one structure.
     */
    @Override
    public void structureChanged(final StructureEvent e) {

        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {

                if (isVisible() && isOpened()) {
                    computationIncludedItemsPanel.refreshResidueTypeItems();
                    setUIState(!structureController.getStructures().isEmpty());

                    gizmoController.removeAllGizmos();

                    //re-add all gizmos
                    for (Component c : bindingSitesP.getComponents()) {
                        if (c instanceof SelectedSitePanel) {
                            gizmoController.addGizmoToStructure(e.getStructure(), ((SelectedSitePanel) c).getGizmo());
                        }
                    }
                }
            }
        });
    }

    /**
     * Moves the site of each panel whose gizmo equals the event's gizmo to the gizmo center, then
     * updates that panel's label. The loop checks every panel instead of stopping at the first
     * match. Spheres are redrawn afterwards even when no panel matched, but the squares are not
     * rebuilt here.
     */
    @Override
    public void gizmoChanged(GizmoEvent e) {
        for (Component c : bindingSitesP.getComponents()) {
            if (c instanceof SelectedSitePanel) {
                SelectedSitePanel p = ((SelectedSitePanel) c);
                if (p.getGizmo().equals(e.getGizmo())) {
                    // A site that holds items has them removed before its position is overwritten
                    // with the gizmo center.
                    if (!p.getSelectedSite().isEmpty()) {
                        p.getSelectedSite().removeItems();
                    }
                    p.getSelectedSite().setPosition(e.getGizmo().getCenter());
                    p.actualizeLabel();
                    
                }
            }
        }
        showSites(showSitesCheckbox.isSelected());
    }

    /**
     * A newly active structure gets a full refresh, then a reload of the residue type items.
     */
    @Override
    public void activeStructuresAdded(List<Structure> structures) {
        refresh();
        
        computationIncludedItemsPanel.refreshResidueTypeItems();
    }

    /**
     * When the last active structure is removed, refresh disables the inputs and clears the title.
     */
    @Override
    public void activeStructuresRemoved(List<Structure> structures) {
        refresh();
    }

    

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel adminPanel;
    private javax.swing.JButton addSiteButton;
    private javax.swing.JComboBox<String> approximationNumberCombo;
    private javax.swing.JLabel approximationNumberLabel;
    private javax.swing.JPanel bindingPanel;
    /**
     * Holds the site panels. Its child count drives the compute button, and its child order gives
     * the site order.
     */
    private javax.swing.JPanel bindingSitesP;
    private javax.swing.JPanel galrilorComputationSettings;
    private javax.swing.JPanel channelSettingsPanel;
    private javax.swing.JSeparator channelSettingsSeparator;
    private javax.swing.JLabel clusteringThresholdLabel;
    private javax.swing.JSpinner clusteringThresholdSpinner;
    private cz.galrilor.gui.controls.ComputationIncludedItemsPanel computationIncludedItemsPanel;
    private javax.swing.JButton computeTunnelsButton;
    private javax.swing.JCheckBox computeTunnelsCheckbox;
    private javax.swing.JCheckBox connectWithSolventCheckbox;
    private javax.swing.JLabel desiredRadiusLabel;
    private javax.swing.JSpinner desiredRadiusSpinner;
    private javax.swing.JLabel dynamicFromFrameLabel;
    private javax.swing.JSpinner dynamicFromFrameSpinner;
    private javax.swing.JLabel dynamicSparseParameterLabel;
    private javax.swing.JSpinner dynamicSparsityParameterSpinner;
    private javax.swing.JLabel dynamicToFrameLabel;
    private javax.swing.JSpinner dynamicToFrameSpinner;
    private javax.swing.JPanel dynamicTunnelComputationPanel;
    private javax.swing.JLabel dynamicTunnelLabel;
    private javax.swing.JCheckBox generateAllTunnelsCheckbox;
    private javax.swing.JCheckBox generateConstrainedSetCheckbox;
    private javax.swing.JCheckBox generatePartialTunnelsCheckbox;
    private javax.swing.JLabel infoLabel;
    private javax.swing.JPanel intramolecularTunnelsComputationPanel;
    private javax.swing.JScrollPane intramolecularTunnelsComputationScrollPane;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane3;
    /**
     * Admin spinner whose value goes to setLeaveNTunnels on each run.
     */
    private javax.swing.JSpinner jSpinner1;
    private javax.swing.JButton loadConfigurationButton;
    private javax.swing.JButton loadConfigurationFromTunnelResultButton;
    private javax.swing.JLabel maxDistanceLabel;
    private javax.swing.JSpinner maxDistanceSpinner;
    private javax.swing.JLabel minProbeRadiusLabel;
    private javax.swing.JSpinner minProbeRadiusSpinner;
    private javax.swing.JCheckBox omitOtherChainsCheckbox;
    private javax.swing.JButton resetButton;
    private javax.swing.JButton saveConfigurationButton;
    private javax.swing.JLabel shellDepthLabel;
    private javax.swing.JSpinner shellDepthSpinner;
    private javax.swing.JLabel shellRadiusLabel;
    private javax.swing.JSpinner shellRadiusSpinner;
    private javax.swing.JCheckBox showGizmosCheckbox;
    private javax.swing.JCheckBox showPlanesCheckbox;
    private javax.swing.JCheckBox showSitesCheckbox;
    private javax.swing.JPanel startingPointOptimizationPanel;
    // End of variables declaration//GEN-END:variables
}
