/*
 * Swing panel where the user picks a coloring group, coloring type, strategy and color scheme for
 * the active colorable, edits strategy parameters, and saves, deletes, imports or exports schemes.
 * The four combo boxes form a cascade. The selected groups decide which types are listed, groups
 * and type decide the strategies, and the strategy decides the schemes, so each refresh method
 * reads the selection of the model above it. A reactToEvents flag from the base panel tells the
 * combo handlers whether a change comes from the user or from the panel's own reloading. The panel
 * listens to the color controller and refreshes on colorable and coloring events, and subclasses
 * decide how settings are applied to colorables.
 */
package com.altanor.color.gui;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorListener;
import com.altanor.color.ColorProfile;
import com.altanor.color.ColorScheme;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringGlobalType;
import com.altanor.color.ColoringGroup;
import com.altanor.color.ColoringType;
import com.altanor.color.UserColorSchemeException;
import com.altanor.color.settings.ColorsOptionsPanelController;
import com.altanor.color.strategy.ColoringStrategy;
import com.altanor.color.strategy.ColoringStrategyParameter;
import com.altanor.configuration.Configuration;
import com.altanor.core.gui.BatchComboBoxModel;
import com.altanor.core.gui.IconUtils;
import com.altanor.core.gui.TextListCellRenderer;
import com.altanor.core.gui.dialog.Dialogs;
import com.altanor.core.utilities.file.FileUtilities;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.UIManager;
import javax.swing.plaf.LabelUI;

import one.util.streamex.StreamEx;

import org.apache.commons.lang3.StringUtils;
import org.openide.awt.Mnemonics;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;

/**
 * Abstract because applyCurrentSettingsToAll is left to subclasses; everything else, including the
 * combo cascade and the scheme buttons, is handled here.
 */
public abstract class DefaultColoringPanel extends ColoringPanel implements ColorListener {

    /**
     * Pseudo-group put first in the group list when more than one group exists.
     * getSelectedColoringGroups recognises it by reference (==), not by name, and turns it into
     * every group of the controller. Each panel instance holds its own.
     */
    protected final ColoringGroup ALL_COLORING_GROUP = () -> "All";

    /**
     * Named after the runtime class, so a subclass logs under its own name.
     */
    protected Logger log = Logger.getLogger(getClass().getName());

    /**
     * Not filled in this class. The scheme handler ignores scheme changes while this model has no
     * selected item.
     */
    protected DefaultComboBoxModel<Colorable> colorablesModel;
    private DefaultComboBoxModel<ColoringGroup> coloringGroupsModel
            = new DefaultComboBoxModel<>();
    private DefaultComboBoxModel<ColoringType> coloringTypesModel
            = new DefaultComboBoxModel<>();
    private DefaultComboBoxModel<ColoringStrategy> coloringStrategiesModel
            = new DefaultComboBoxModel<>();
    /**
     * Bulk-add model that refreshColorSchemes fills from the scheme manager for the selected
     * strategy.
     */
    private BatchComboBoxModel<ColorScheme> colorSchemesModel
            = new BatchComboBoxModel<>();
    /**
     * Must be set before initComponents, which builds the colorable label text from it.
     */
    protected ColoringGlobalType coloringGlobalType;

    /**
     * Taken from the global Lookup when the panel is built.
     */
    protected Configuration configuration;

    /**
     * Editors currently shown in the settings panel, one for each strategy parameter that has a
     * registered factory. refreshParameters rebuilds the list and the apply-settings handler reads
     * it.
     */
    protected List<ColoringStrategyParameterComponent<?>> parameters;

    /**
     * Static, so a factory registered once serves every panel. Keys are exact parameter classes,
     * because lookups use getClass() and never look at superclasses.
     */
    private static Map<Class<?>, ColoringStrategyParameterComponentFactory>
            parameterComponentFactories = new HashMap<>();

    /**
     * Registers the editor factory for a parameter class, and a later call for the same class
     * replaces the earlier factory. If it is registered after a panel lists that parameter, the
     * parameter is logged as missing and skipped.
     */
    public static <P extends ColoringStrategyParameter<?>> void addParameterComponentFactory(
            Class<P> clazz, ColoringStrategyParameterComponentFactory factory) {
        parameterComponentFactories.put(clazz, factory);
    }

    public DefaultColoringPanel(String name, ColorController controller, int position,
            ColoringGlobalType globalType) {
        super(controller, position);
        // The model and global type are assigned before initComponents, which wires the model into
        // the colorable combo and reads the type for the label.
        this.colorablesModel = new DefaultComboBoxModel<>();
        this.coloringGlobalType = globalType;
        this.configuration = Lookup.getDefault().lookup(Configuration.class);
        this.parameters = new ArrayList<>();
        // Creates every widget, so the widget fields below cannot be used before this call.
        initComponents();
        setName(name);

        TextListCellRenderer<ColoringGroup> renderer
                = new TextListCellRenderer<>(ColoringGroup::getName);
        // The name-based renderer gets its label UI from the current look and feel, so it is drawn
        // like the other combos.
        renderer.setUI((LabelUI) UIManager.getDefaults().getUI(renderer));
        coloringGroupComboBox.setRenderer(renderer);
        // Hands the white, vertically stacked element panel to the base class as the area for
        // colored elements.
        this.coloredElementsPanel = colorPanel;
        refreshColoringGroups(false);
        // Types are not loaded yet, so the default type for the selected groups is used.
        // Strategies are added with reaction on, so auto-selecting the first one runs the strategy
        // handler, which in turn loads the schemes.
        refreshColoringStrategies(true);
        refresh();
        // Listener registration comes last, so controller events cannot reach a panel that is only
        // partly built.
        init();
    }

    private void init() {
        colorController.addColorListener(this);
    }

    /**
     * Recomputes everything that depends on the active colorable and strategy: color labels,
     * parameter editors and the warning line. Controls are enabled only while at least one color
     * profile is active.
     */
    protected void refresh() {
        refreshColorLabels();
        refreshParameters();
        refreshMessage();
        if (colorController.hasActiveColorProfiles())
            setGUIEnabled(true);
        else
            setGUIEnabled(false);
    }

    /**
     * Rebuilds the group list sorted by name. For example, groups B and A give "All", A, B, while
     * a single group gives only that group and no "All" entry.
     */
    protected void refreshColoringGroups(boolean withReaction) {
        // Off while clearing, so removing the selected item does not fire the group handler.
        reactToEvents = false;
        coloringGroupsModel.removeAllElements();
        List<ColoringGroup> groups = colorController.getColoringGroups().stream()
                .sorted(Comparator.comparing(ColoringGroup::getName))
                .collect(Collectors.toList());
        if (groups.size() > 1)
            coloringGroupsModel.addElement(ALL_COLORING_GROUP);
        // With withReaction the flag is on before the real groups are added, so a single group's
        // automatic selection reaches the handler. When "All" was added first it already holds the
        // selection, and adding the groups fires nothing.
        if (withReaction)
            reactToEvents = true;
        for (ColoringGroup group: groups)
            coloringGroupsModel.addElement(group);
        // Always on afterwards, whatever withReaction was.
        reactToEvents = true;
    }

    /**
     * Lists the types the controller offers for the selected groups. withReaction works as in
     * refreshColoringGroups: only the first addition, which becomes the selection, can reach the
     * type handler.
     */
    protected void refreshColoringTypes(boolean withReaction) {
        reactToEvents = false;
        coloringTypesModel.removeAllElements();
        Set<ColoringGroup> groups = getSelectedColoringGroups();
        if (withReaction)
            reactToEvents = true;
        for (ColoringType type: colorController.getColoringTypes(groups))
            coloringTypesModel.addElement(type);
        reactToEvents = true;
    }

    /**
     * Maps the group combo selection to a set. The "All" entry becomes every group of the
     * controller and any other entry a one-element set. With nothing selected the result is a
     * one-element set holding null.
     */
    protected Set<ColoringGroup> getSelectedColoringGroups() {
        ColoringGroup group = (ColoringGroup) coloringGroupsModel.getSelectedItem();
        Set<ColoringGroup> groups;
        if (group == ALL_COLORING_GROUP)
            groups = colorController.getColoringGroups();
        else
            groups = Collections.singleton(group);
        return groups;
    }

    /**
     * Lists strategies for the selected groups and type.
     */
    protected void refreshColoringStrategies(boolean withReaction) {
        reactToEvents = false;
        coloringStrategiesModel.removeAllElements();
        Set<ColoringGroup> groups = getSelectedColoringGroups();
        ColoringType type = (ColoringType) coloringTypesModel.getSelectedItem();
        // A type list with no selection, as at construction where types were never loaded, falls
        // back to the controller's default type for the groups.
        if (type == null)
            type = colorController.getDefaultColoringType(groups);
        if (withReaction)
            reactToEvents = true;
        List<ColoringStrategy> coloringStrategies =
                colorController.getColoringStrategies(groups, type);
        for (ColoringStrategy cs: coloringStrategies)
            coloringStrategiesModel.addElement(cs);
        reactToEvents = true;
    }

    /**
     * The apply-to-active button passes true and the apply-to-all button passes false.
     */
    protected abstract void applyCurrentSettingsToAll(boolean active);

    /**
     * Reapplies the selected scheme over the current colors. saveChangedScheme first offers to
     * save pending changes when the preference asks for it.
     */
    protected void resetColoring() {
        colorController.applyColorScheme(saveChangedScheme());
    }

    /**
     * Reloads the schemes of the selected strategy. When keepColorChanges is set, the selected
     * scheme's name is remembered first, because clearing the model drops the selection, and that
     * name is looked up again afterwards.
     */
    @Override
    protected void refreshColorSchemes(boolean withReaction) {
        String selection = null;
        if (keepColorChanges() && getCurrentColorScheme() != null)
            selection = getCurrentColorScheme().getName();
        reactToEvents = false;
        colorSchemesModel.removeAllElements();
        if (withReaction)
            reactToEvents = true;
        ColoringStrategy cs = (ColoringStrategy) coloringStrategiesModel.getSelectedItem();
        // No strategy is listed until a coloring group is registered: then there are no schemes.
        Collection<ColorScheme> schemes = cs != null ? schemeManager.getColorSchemes(cs) : null;
        // With no strategy there are no schemes and no scheme handler will run, so the color
        // labels are refreshed here instead.
        if (schemes != null)
            colorSchemesModel.addElements(schemes);
        else {
            refreshColorLabels();
        }

        reactToEvents = true;

        // Example: keeping is on and "Mine" was selected. If the new strategy also has a scheme
        // named "Mine", it is selected again. Otherwise keeping is switched off, the strategy's
        // default scheme is selected and the scheme handler is run to apply it.
        if (keepColorChanges() && selection != null) {
            ColorScheme selectionScheme = schemeManager.getColorScheme(
                    getCurrentColoringStrategy(), selection);
            if (selectionScheme != null)
                colorSchemesModel.setSelectedItem(selectionScheme);
            else {
                setKeepColorChanges(false);
                colorSchemesModel.setSelectedItem(
                        getCurrentStrategyDefaultColorScheme());
                colorSchemeComboBoxActionPerformed(null);
            }
        }
        // A full refresh at the end makes labels, parameters, warning and enabled state match the
        // new scheme list.
        refresh();
    }

    /**
     * Shows the strategy's warning for the active colorable, with a warning icon. With no warning,
     * no colorable or no strategy the label is hidden, and earlier text stays set but unseen.
     */
    protected void refreshMessage() {
        Colorable colorable = colorController.getActiveColorable();
        if (colorable != null && getCurrentColoringStrategy() != null) {
            ColoringStrategy cs = getCurrentColoringStrategy();
            Optional<String> warning = cs.getWarning(colorable);
            if (warning.isPresent()) {
                messageLabel.setIcon(IconUtils.getWarningIcon());
                messageLabel.setText(warning.get());
            }
            messageLabel.setVisible(warning.isPresent());
        } else
            messageLabel.setVisible(false);
    }

    /**
     * Passes the selected strategy to the scheme manager; that strategy is null while the strategy
     * list is empty.
     */
    private ColorScheme getCurrentStrategyDefaultColorScheme() {
        ColoringStrategy strategy = getCurrentColoringStrategy();
        return schemeManager.getDefaultColorScheme(strategy);
    }

    /**
     * Scheme controls follow enabled only while the strategy has schemes. With an empty scheme
     * list they stay disabled even if enabled is true. The delete button does not read enabled; it
     * follows whether the selected scheme is a user scheme.
     */
    @Override
    protected void setGUIEnabled(boolean enabled) {
        colorByLabel.setEnabled(enabled);
        colorLabel.setEnabled(enabled);
        colorPanel.setEnabled(enabled);
        if (colorSchemesModel.getSize() > 0) {
            colorSchemeComboBox.setEnabled(enabled);
            schemeLabel.setEnabled(enabled);
            resetColorSchemeButton.setEnabled(enabled);
            saveColorSchemeButton.setEnabled(enabled);
            deleteButton.setEnabled(
                schemeManager.isUserColorScheme(getCurrentColorScheme()));
            exportButton.setEnabled(enabled);
        } else {
            colorSchemeComboBox.setEnabled(false);
            schemeLabel.setEnabled(false);
            resetColorSchemeButton.setEnabled(false);
            saveColorSchemeButton.setEnabled(false);
            deleteButton.setEnabled(false);
            exportButton.setEnabled(false);
        }
        colorScrollPane.setEnabled(enabled);
        colorToolBarPanel.setEnabled(enabled);
        coloringStrategyComboBox.setEnabled(enabled);
        coloringTypeComboBox.setEnabled(enabled);
        colorableComboBox.setEnabled(enabled);
        coloringGroupComboBox.setEnabled(enabled);
        importButton.setEnabled(enabled);
        applyToActiveButton.setEnabled(enabled);
        applyToAllButton.setEnabled(enabled);
    }

    /**
     * Reads the strategy model, so the result is null while no strategy is listed.
     */
    @Override
    public ColoringStrategy getCurrentColoringStrategy() {
        return (ColoringStrategy) coloringStrategiesModel.getSelectedItem();
    }

    /**
     * Fills the combos top-down from a profile's group, type, strategy and scheme, and each
     * refresh lists the choices for the level just selected. Every refresh method ends by turning
     * reactToEvents on, so it is switched off again after each call, or selecting the next level
     * would run the handlers and reapply coloring. A null profile is ignored.
     */
    @Override
    protected void loadGUIFromProfile(ColorProfile profile) {
        if (profile == null)
            return;
        ColoringStrategy activeStrategy = profile.getColoringStrategy();
        ColorScheme activeScheme = profile.getActiveScheme();
        ColoringGroup activeGroup = profile.getColoringGroup();
        ColoringType activeType = profile.getColoringType();
        reactToEvents = false;
        // With several active profiles no single group describes them, so "All" is selected.
        if (colorController.getActiveColorProfiles().size() > 1)
            coloringGroupsModel.setSelectedItem(ALL_COLORING_GROUP);
        else
            coloringGroupsModel.setSelectedItem(activeGroup);
        refreshColoringTypes(false);
        reactToEvents = false;
        coloringTypesModel.setSelectedItem(activeType);
        refreshColoringStrategies(false);
        reactToEvents = false;
        coloringStrategiesModel.setSelectedItem(activeStrategy);
        refreshColorSchemes(false);
        reactToEvents = false;
        colorSchemesModel.setSelectedItem(activeScheme);
        // Handlers react again only after the whole cascade is loaded.
        reactToEvents = true;
    }

    @Override
    protected ColorScheme getCurrentColorScheme() {
        return (ColorScheme) colorSchemesModel.getSelectedItem();
    }

    @Override
    public void colorableAdded(Colorable colorable) {
        refresh();
    }

    @Override
    public void colorableRemoved(Colorable colorable) {
        refresh();
    }

    @Override
    public void activeColorableChanged(Colorable colorable) {
        refresh();
    }

    /**
     * Skipped while reactToEvents is off, so coloring caused by the panel's own reloading does not
     * trigger another label and parameter refresh.
     */
    @Override
    public void coloringChanged(ColoringGlobalType globalType) {
        if (reactToEvents) {
            refreshColorLabels();
            refreshParameters();
        }
    }

    /**
     * The types and strategies offered depend on the groups, so they are listed again too.
     */
    @Override
    public void coloringGroupRegistered() {
        refreshColoringGroups(false);
        refreshColoringTypes(false);
        refreshColoringStrategies(false);
    }

    /**
     * Returns the selected scheme so callers can reapply it, after offering to save unsaved color
     * changes. Returns null when no scheme is selected. When a current color is ambiguous, it
     * returns the scheme at once without any prompt.
     */
    private ColorScheme saveChangedScheme() {
        ColorScheme scheme = getCurrentColorScheme();
        if (scheme == null)
            return null;
        // The strategy is looked up from the type and strategy names stored in the scheme, not
        // taken from the strategy combo.
        ColoringStrategy strategy = colorController.getColoringStrategy(
                scheme.getColoringTypeName(), scheme.getColoringStrategyName());
        if (anyCurrentColorAmbigious(strategy)) {
            return scheme;
        }
        // Off while saving, so events raised during the prompt and save do not reach the handlers.
        reactToEvents = false;
        if (ColorsOptionsPanelController.getAskIfSaveScheme()) {
            boolean schemeChanged = false;
            // Every active profile's changed flag is cleared here, before the user answers.
            // Declining still drops the marks, so the question is not repeated for the same
            // changes.
            for (ColorProfile profile: colorController.getActiveColorProfiles()) {
                if (profile.isSchemeChanged()) {
                    schemeChanged = true;
                    profile.setSchemeChanged(false);
                }
            }

            if (schemeChanged) {
                SchemeWarningDialog dialog = new SchemeWarningDialog(
                        "The current scheme was changed. Do you want to save changes?");
                dialog.setVisible(true);
                // RET_OK is the only status that saves; any other status discards the changes.
                if (dialog.getReturnStatus() == SchemeWarningDialog.RET_OK) {
                    saveCurrentScheme(strategy);
                }
                // Ticking "don't show again" stores false, so later calls skip the prompt and
                // leave changes unsaved.
                ColorsOptionsPanelController.setAskIfSaveScheme(!dialog.dontShowAgain());
            }
        }
        reactToEvents = true;
        return scheme;
    }

    /**
     * Rebuilds the parameter editors for the selected strategy. The apply button is the only
     * component kept, and every other component is removed and created again. Each editor starts
     * with the value stored for the strategy or, when none is stored, with the parameter's
     * default.
     */
    protected void refreshParameters() {
        Colorable colorable = colorController.getActiveColorable();
        if (colorable == null || getCurrentColoringStrategy() == null) {
            settingsPanel.setVisible(false);
            return;
        }
        ColoringStrategy cs = getCurrentColoringStrategy();
        List<ColoringStrategyParameter<?>> params = cs.getParameters();
        Stream.of(settingsPanel.getComponents())
                .filter(c -> c != applySettingsButton)
                .forEach(settingsPanel::remove);
        // An empty parameter list hides the panel. Parameters whose factory is missing are logged
        // and skipped, so the panel can be visible with only the button.
        settingsPanel.setVisible(!params.isEmpty());
        parameters.clear();
        for (ColoringStrategyParameter<?> p: params) {
            ColoringStrategyParameterComponentFactory factory
                    = parameterComponentFactories.get(p.getClass());
            if (factory != null) {
                ColoringStrategyParameterComponent<?> cspc = factory.newComponent(p);
                addParameterComponent(p.getName(), cspc.getComponent());
                Object value = getParameter(cs, p);
                if (value == null)
                    value = p.getDefaultValue();
                cspc.setValue(value);
                parameters.add(cspc);
            } else
                log.log(Level.SEVERE, "Component factory for parameter {0} of "
                        + "type {1} not found",
                        new Object[]{p.getName(), p.getClass().getName()});
        }
    }

    /**
     * Adds one label-and-editor row. The row index is the current component count, which includes
     * the apply button. Example: with only the button present the first parameter goes to row 1,
     * and since each row adds two components the second goes to row 3. GridBagLayout gives the
     * empty rows no height. The top inset is 4 px whenever the panel already holds a component.
     */
    private void addParameterComponent(String name, Component c) {
        int nextRow = settingsPanel.getComponentCount();
        int top = nextRow > 0 ? 4 : 0;
        GridBagConstraints gbc;

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = nextRow;
        gbc.anchor = GridBagConstraints.BASELINE_TRAILING;
        gbc.insets = new Insets(top, 0, 0, 0);
        settingsPanel.add(new JLabel(name + ":"), gbc);

        // The same constraints are reused, so the component stays in the label's row
        gbc.gridx = 1;
        // Editors stretch across column 1, which the layout keeps at least 70 px wide.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.BASELINE;
        gbc.insets = new Insets(top, 5, 0, 0);
        settingsPanel.add(c, gbc);
    }

    /**
     * Creates and lays out the widgets, and each combo and button forwards its action events to a
     * private handler below. The toolbar has three rows: colorable and group with the two apply
     * buttons; type and strategy; scheme with its buttons.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {
        colorToolBarPanel = new JPanel();
        colorLabel = new JLabel();
        colorByLabel = new JLabel();
        coloringTypeComboBox = new JComboBox<>();
        coloringStrategyComboBox = new JComboBox<>();
        schemeLabel = new JLabel();
        colorSchemeComboBox = new JComboBox<>();
        resetColorSchemeButton = new JButton();
        saveColorSchemeButton = new JButton();
        deleteButton = new JButton();
        importButton = new JButton();
        exportButton = new JButton();
        whatLabel = new JLabel();
        coloringGroupComboBox = new JComboBox<>();
        jLabel1 = new JLabel();
        colorableLabel = new JLabel();
        colorableComboBox = new JComboBox<>();
        applyToAllButton = new JButton();
        applyToActiveButton = new JButton();
        colorScrollPane = new JScrollPane();
        colorPanel = new JPanel();
        settingsPanel = new JPanel();
        applySettingsButton = new JButton();
        messageLabel = new JLabel();

        // Left empty here; the constructor sets the real name once this method returns.
        setName(""); // NOI18N

        colorToolBarPanel.setBorder(BorderFactory.createEtchedBorder());
        colorToolBarPanel.setMinimumSize(new Dimension(500, 118));

        colorLabel.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        Mnemonics.setLocalizedText(colorLabel, NbBundle.getMessage(DefaultColoringPanel.class, "DefaultColoringPanel.colorLabel.text")); // NOI18N

        colorByLabel.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        Mnemonics.setLocalizedText(colorByLabel, NbBundle.getMessage(DefaultColoringPanel.class, "DefaultColoringPanel.colorByLabel.text")); // NOI18N

        coloringTypeComboBox.setModel(coloringTypesModel);
        coloringTypeComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                coloringTypeComboBoxActionPerformed(evt);
            }
        });

        coloringStrategyComboBox.setModel(coloringStrategiesModel);
        coloringStrategyComboBox.setToolTipText(NbBundle.getMessage(DefaultColoringPanel.class, "DefaultColoringPanel.coloringStrategyComboBox.toolTipText")); // NOI18N
        coloringStrategyComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                coloringStrategyComboBoxActionPerformed(evt);
            }
        });

        schemeLabel.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        Mnemonics.setLocalizedText(schemeLabel, NbBundle.getMessage(DefaultColoringPanel.class, "DefaultColoringPanel.schemeLabel.text")); // NOI18N

        colorSchemeComboBox.setModel(colorSchemesModel);
        colorSchemeComboBox.setToolTipText(NbBundle.getMessage(DefaultColoringPanel.class, "DefaultColoringPanel.colorSchemeComboBox.toolTipText")); // NOI18N
        colorSchemeComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                colorSchemeComboBoxActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(resetColorSchemeButton, NbBundle.getMessage(DefaultColoringPanel.class, "DefaultColoringPanel.resetColorSchemeButton.text")); // NOI18N
        resetColorSchemeButton.setToolTipText(NbBundle.getMessage(DefaultColoringPanel.class, "DefaultColoringPanel.resetColorSchemeButton.toolTipText")); // NOI18N
        resetColorSchemeButton.setMargin(new Insets(2, 6, 2, 6));
        resetColorSchemeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                resetColorSchemeButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(saveColorSchemeButton, NbBundle.getMessage(DefaultColoringPanel.class, "DefaultColoringPanel.saveColorSchemeButton.text")); // NOI18N
        saveColorSchemeButton.setToolTipText(NbBundle.getMessage(DefaultColoringPanel.class, "DefaultColoringPanel.saveColorSchemeButton.toolTipText")); // NOI18N
        saveColorSchemeButton.setMargin(new Insets(2, 6, 2, 6));
        saveColorSchemeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                saveColorSchemeButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(deleteButton, NbBundle.getMessage(DefaultColoringPanel.class, "DefaultColoringPanel.deleteButton.text")); // NOI18N
        deleteButton.setToolTipText(NbBundle.getMessage(DefaultColoringPanel.class, "DefaultColoringPanel.deleteButton.toolTipText")); // NOI18N
        deleteButton.setMargin(new Insets(2, 6, 2, 6));
        deleteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                deleteButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(importButton, NbBundle.getMessage(DefaultColoringPanel.class, "DefaultColoringPanel.importButton.text")); // NOI18N
        importButton.setToolTipText(NbBundle.getMessage(DefaultColoringPanel.class, "DefaultColoringPanel.importButton.toolTipText")); // NOI18N
        importButton.setMargin(new Insets(2, 6, 2, 6));
        importButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                importButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(exportButton, NbBundle.getMessage(DefaultColoringPanel.class, "DefaultColoringPanel.exportButton.text")); // NOI18N
        exportButton.setToolTipText(NbBundle.getMessage(DefaultColoringPanel.class, "DefaultColoringPanel.exportButton.toolTipText")); // NOI18N
        exportButton.setMargin(new Insets(2, 6, 2, 6));
        exportButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                exportButtonActionPerformed(evt);
            }
        });

        whatLabel.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        Mnemonics.setLocalizedText(whatLabel, NbBundle.getMessage(DefaultColoringPanel.class, "DefaultColoringPanel.whatLabel.text")); // NOI18N
        whatLabel.setMinimumSize(new Dimension(30, 14));

        coloringGroupComboBox.setModel(coloringGroupsModel);
        coloringGroupComboBox.setToolTipText(NbBundle.getMessage(DefaultColoringPanel.class, "DefaultColoringPanel.coloringGroupComboBox.toolTipText")); // NOI18N
        coloringGroupComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                coloringGroupComboBoxActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(jLabel1, NbBundle.getMessage(DefaultColoringPanel.class, "DefaultColoringPanel.jLabel1.text")); // NOI18N

        colorableLabel.setFont(new Font("Tahoma", 1, 11));
        // The text is the global type's name in lower case with its first letter upper-cased,
        // followed by a colon.
        Mnemonics.setLocalizedText(colorableLabel, StringUtils.capitalize(coloringGlobalType.toString().toLowerCase()) + ":");
        colorableLabel.setMinimumSize(new Dimension(70, 14));

        colorableComboBox.setModel(colorablesModel);
        colorableComboBox.setMaximumSize(new Dimension(41, 28));
        colorableComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                colorableComboBoxActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(applyToAllButton, NbBundle.getMessage(DefaultColoringPanel.class, "DefaultColoringPanel.applyToAllButton.text")); // NOI18N
        applyToAllButton.setMargin(new Insets(2, 6, 2, 6));
        applyToAllButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                applyToAllButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(applyToActiveButton, NbBundle.getMessage(DefaultColoringPanel.class, "DefaultColoringPanel.applyToActiveButton.text")); // NOI18N
        applyToActiveButton.setMargin(new Insets(2, 6, 2, 6));
        applyToActiveButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                applyToActiveButtonActionPerformed(evt);
            }
        });

        GroupLayout colorToolBarPanelLayout = new GroupLayout(colorToolBarPanel);
        colorToolBarPanel.setLayout(colorToolBarPanelLayout);
        colorToolBarPanelLayout.setHorizontalGroup(
            colorToolBarPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(colorToolBarPanelLayout.createSequentialGroup()
                .addGap(5, 5, 5)
                .addGroup(colorToolBarPanelLayout.createParallelGroup(Alignment.LEADING)
                    .addGroup(colorToolBarPanelLayout.createSequentialGroup()
                        .addComponent(colorableLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(6, 6, 6)
                        .addComponent(colorableComboBox, 0, 109, Short.MAX_VALUE)
                        .addGap(5, 5, 5)
                        .addComponent(whatLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(6, 6, 6)
                        .addComponent(coloringGroupComboBox, 0, 110, Short.MAX_VALUE)
                        .addGap(6, 6, 6)
                        .addComponent(jLabel1)
                        .addGap(0, 0, 0)
                        .addComponent(applyToAllButton)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(applyToActiveButton))
                    .addGroup(colorToolBarPanelLayout.createSequentialGroup()
                        .addComponent(colorLabel)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(coloringTypeComboBox, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(colorByLabel)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(coloringStrategyComboBox, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(colorToolBarPanelLayout.createSequentialGroup()
                        .addComponent(schemeLabel)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(colorSchemeComboBox, 0, 173, Short.MAX_VALUE)
                        .addGap(6, 6, 6)
                        .addComponent(resetColorSchemeButton)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(saveColorSchemeButton)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(deleteButton)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(exportButton)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(importButton)))
                .addGap(5, 5, 5))
        );
        colorToolBarPanelLayout.setVerticalGroup(
            colorToolBarPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(colorToolBarPanelLayout.createSequentialGroup()
                .addGap(4, 4, 4)
                .addGroup(colorToolBarPanelLayout.createParallelGroup(Alignment.CENTER)
                    .addComponent(jLabel1)
                    .addComponent(colorableLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(colorableComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(whatLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(coloringGroupComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(applyToAllButton)
                    .addComponent(applyToActiveButton))
                .addGap(5, 5, 5)
                .addGroup(colorToolBarPanelLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(colorLabel)
                    .addComponent(coloringTypeComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(colorByLabel)
                    .addComponent(coloringStrategyComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(4, 4, 4)
                .addGroup(colorToolBarPanelLayout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(schemeLabel)
                    .addComponent(colorSchemeComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(importButton)
                    .addComponent(exportButton)
                    .addComponent(deleteButton)
                    .addComponent(saveColorSchemeButton)
                    .addComponent(resetColorSchemeButton))
                .addGap(5, 5, 5))
        );

        colorScrollPane.setBorder(null);

        // Color is the project's own class, and toColor() supplies the AWT color used for the
        // white background.
        colorPanel.setBackground(Color.WHITE.toColor());
        colorPanel.setLayout(new BoxLayout(colorPanel, BoxLayout.Y_AXIS));
        colorScrollPane.setViewportView(colorPanel);

        settingsPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(5, 0, 0, 0), BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(NbBundle.getMessage(DefaultColoringPanel.class, "DefaultColoringPanel.settingsPanel.border.insideBorder.outsideBorder.title")), BorderFactory.createEmptyBorder(5, 5, 5, 5))));

        GridBagLayout settingsPanelLayout = new GridBagLayout();
        // Minimum column widths for the settings grid, giving the editor column at least 70 px.
        settingsPanelLayout.columnWidths = new int[]{0, 70, 0};
        settingsPanel.setLayout(settingsPanelLayout);

        Mnemonics.setLocalizedText(applySettingsButton, NbBundle.getMessage(DefaultColoringPanel.class, "DefaultColoringPanel.applySettingsButton.text")); // NOI18N
        applySettingsButton.setMargin(new Insets(2, 6, 2, 6));
        applySettingsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                applySettingsButtonActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // The apply button sits in column 2, spans every row (REMAINDER) and takes all spare width
        // (weightx 1). It therefore stays in the bottom-right corner whatever the number of
        // parameter rows.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = GridBagConstraints.REMAINDER;
        gridBagConstraints.anchor = GridBagConstraints.LAST_LINE_END;
        gridBagConstraints.weightx = 1.0;
        settingsPanel.add(applySettingsButton, gridBagConstraints);

        Mnemonics.setLocalizedText(messageLabel, NbBundle.getMessage(DefaultColoringPanel.class, "DefaultColoringPanel.messageLabel.text")); // NOI18N
        messageLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 5, 5));

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(colorToolBarPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(settingsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(colorScrollPane)
            .addComponent(messageLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // Top to bottom: toolbar, warning line, the element scroll pane, which takes the spare
        // height from a preferred 115 px, and the settings panel at its preferred size.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(colorToolBarPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(5, 5, 5)
                .addComponent(messageLabel)
                .addGap(0, 0, 0)
                .addComponent(colorScrollPane, GroupLayout.DEFAULT_SIZE, 115, Short.MAX_VALUE)
                .addGap(0, 0, 0)
                .addComponent(settingsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
    }

    /**
     * Activates the chosen groups in the controller. For a single group the GUI is loaded from
     * that group's profile for the active colorable, which also lists types, strategies and
     * schemes. For "All" only the types are listed again, with reaction on so their auto-selection
     * runs the type handler. The selected strategy is then applied and the delete button updated.
     */
    private void coloringGroupComboBoxActionPerformed(ActionEvent evt) {
        if (reactToEvents) {
            Set<ColoringGroup> groups = getSelectedColoringGroups();
            colorController.setActiveColoringGroups(groups);
            if (groups.size() == 1) {
                ColorProfile profile = colorController.getColorProfile(
                        groups.stream().findAny().get(), colorController.getActiveColorable());
                loadGUIFromProfile(profile);
            } else
                refreshColoringTypes(true);
            colorController.applyColoringStrategy(getCurrentColoringStrategy());
            if (colorSchemesModel.getSize() > 0)
                deleteButton.setEnabled(schemeManager.isUserColorScheme(getCurrentColorScheme()));
        }
    }

    /**
     * Writes the current colors to an XML file as a named scheme. Ambiguous colors stop the export
     * with a message. The save dialog opens again until the user cancels or confirms writing, and
     * one export attempt then ends the loop even if it fails.
     */
    private void exportButtonActionPerformed(ActionEvent evt) {
        ColoringStrategy strategy = getCurrentColoringStrategy();
        if (anyCurrentColorAmbigious(strategy)) {
            JOptionPane.showMessageDialog(null, "Cannot export color scheme with "
                    + "ambigious colors.", "Coloring", JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setFileFilter(new XMLFilter());
        while (fileChooser.showSaveDialog(null) != JFileChooser.CANCEL_OPTION) {
            if (FileUtilities.rewriteFileConfirm(fileChooser.getSelectedFile())) {
                String suffix = ".xml";
                File exportFile = fileChooser.getSelectedFile();
                // The scheme name is the file name up to the first dot, unless that dot is at
                // position 0. Example: "dark.v2.xml" gives name "dark"; "dark" gives name "dark"
                // and file "dark.xml"; "dark.txt" gives name "dark" and file "dark.txt.xml".
                String name = exportFile.getName().indexOf(".") > 0 ?
                        exportFile.getName().substring(0, exportFile.getName().indexOf(".")) :
                        exportFile.getName();
                // The overwrite confirmation above was asked for the chosen file, before this
                // suffix is added.
                if (!exportFile.getAbsolutePath().endsWith(suffix))
                    exportFile = new File(exportFile + suffix);
                Colorable colorable = colorController.getActiveColorable();
                // Any of the active profiles is used for the export
                ColorProfile profile = colorController.getActiveColorProfiles().stream()
                        .findAny().get();
                // The profile comes from findAny().get(), which throws NoSuchElementException when
                // no profile is active. The strategy returns the colors of the active colorable
                // keyed by integer, and the scheme manager writes them.
                Map<Integer, Color> colors
                        = strategy.exportColors(colorable, profile);
                try {
                    schemeManager.exportScheme(name, strategy, colors, exportFile);
                } catch (UserColorSchemeException ex) {
                    Dialogs.showMessageDialog(ex.getMessage(), JOptionPane.ERROR_MESSAGE);
                }
                break;
            }
        }
    }

    /**
     * Imports schemes from a chosen XML file, lists the current strategy's schemes again, then
     * stores the user schemes. A storing failure is shown in a dialog, and the navigation below
     * still runs.
     */
    private void importButtonActionPerformed(ActionEvent evt) {
        JFileChooser fc = new JFileChooser();
        fc.setFileFilter(new XMLFilter());
        int returnVal = fc.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File file = fc.getSelectedFile();
            List<ColorScheme> imported =
                    schemeManager.importSchemes(file);
            refreshColorSchemes(false);
            try {
                schemeManager.saveUserColorSchemes();
            } catch (UserColorSchemeException ex) {
                Dialogs.showMessageDialog(ex.getMessage(), JOptionPane.ERROR_MESSAGE);
            }
            // If there is one imported scheme navigate to it.
            if (imported.size() == 1) {
                ColoringType type =
                        colorController.getColoringType(
                                imported.get(0).getColoringTypeName());
                ColoringStrategy strategy =
                        colorController.getColoringStrategy(
                                type, imported.get(0).getColoringStrategyName());
                // Selecting through the models makes the combos fire their handlers, so while
                // reactToEvents is on the strategy and scheme lists follow each step.
                coloringTypesModel.setSelectedItem(type);
                coloringStrategiesModel.setSelectedItem(strategy);
                colorSchemeComboBox.setSelectedItem(imported.get(0));
            }
        }
    }

    /**
     * deleteCurrentScheme returns true only after a deletion. The selection then moves to the
     * strategy's default scheme and delete is disabled.
     */
    private void deleteButtonActionPerformed(ActionEvent evt) {
        if (deleteCurrentScheme()) {
            colorSchemesModel.setSelectedItem(getCurrentStrategyDefaultColorScheme());
            deleteButton.setEnabled(false);
        }
    }

    /**
     * saveCurrentScheme returns the saved name, or null when nothing was saved. The saved scheme
     * is then looked up under the current strategy and selected.
     */
    private void saveColorSchemeButtonActionPerformed(ActionEvent evt) {
        String name = saveCurrentScheme();
        if (name != null) {
            ColorScheme scheme = schemeManager.getColorScheme(getCurrentColoringStrategy(), name);
            colorSchemesModel.setSelectedItem(scheme);
        }
    }

    private void resetColorSchemeButtonActionPerformed(ActionEvent evt) {
        resetColoring();
    }

    /**
     * Runs only for changes while reacting, with a selected colorable and a non-empty scheme list.
     * saveChangedScheme handles any save prompt and returns the newly selected scheme, and that
     * scheme is applied.
     */
    private void colorSchemeComboBoxActionPerformed(ActionEvent evt) {
        if (reactToEvents && colorablesModel.getSelectedItem() != null
                && colorSchemesModel.getSize() > 0) {
            colorController.applyColorScheme(saveChangedScheme());
            refreshColorLabels();
            deleteButton.setEnabled(
                    schemeManager.isUserColorScheme(getCurrentColorScheme()));
        }
    }

    /**
     * Pending changes are offered for saving before the new strategy is applied. Elements and
     * schemes are refreshed only when strategies exist. refreshColorSchemes gets true here because
     * this branch runs only while reacting.
     */
    private void coloringStrategyComboBoxActionPerformed(ActionEvent evt) {
        if (reactToEvents) {
            saveChangedScheme();
            colorController.applyColoringStrategy(getCurrentColoringStrategy());
            if (coloringStrategiesModel.getSize() > 0) {
                refreshPresentElements();
                refreshColorSchemes(reactToEvents);
            }
        }
    }

    /**
     * Lists strategies again for the new type. Reaction stays on, so the first strategy's
     * auto-selection runs the strategy handler.
     */
    private void coloringTypeComboBoxActionPerformed(ActionEvent evt) {
        if (reactToEvents) {
            refreshColoringStrategies(reactToEvents);
        }
    }

    /**
     * Not gated by reactToEvents. Activates the chosen colorable, loads the GUI from the
     * controller's first active profile when one exists, then refreshes.
     */
    private void colorableComboBoxActionPerformed(ActionEvent evt) {
        activateColorable((Colorable) colorablesModel.getSelectedItem());
        if (colorController.hasActiveColorProfiles()) {
            loadGUIFromProfile(colorController.getActiveColorProfiles()
                    .iterator().next());
        }
        refresh();
    }

    private void applyToActiveButtonActionPerformed(ActionEvent evt) {
        applyCurrentSettingsToAll(true);
    }

    private void applyToAllButtonActionPerformed(ActionEvent evt) {
        applyCurrentSettingsToAll(false);
    }

    /**
     * Collects each editor's current value keyed by its parameter and sends them for the selected
     * strategy and groups. Parameters that got no editor are not included.
     */
    private void applySettingsButtonActionPerformed(ActionEvent evt) {
        Map<ColoringStrategyParameter<?>, Object> params = StreamEx.of(parameters)
                .toMap(p -> p.getParameter(), p -> p.getValue());
        colorController.setColoringStrategyParameters(
                getCurrentColoringStrategy(), getSelectedColoringGroups(), params);
    }

    // Variables declaration - do not modify
    private JButton applySettingsButton;
    private JButton applyToActiveButton;
    private JButton applyToAllButton;
    private JLabel colorByLabel;
    private JLabel colorLabel;
    /**
     * Also handed to the base class as coloredElementsPanel in the constructor.
     */
    private JPanel colorPanel;
    private JComboBox<ColorScheme> colorSchemeComboBox;
    private JScrollPane colorScrollPane;
    private JPanel colorToolBarPanel;
    private JComboBox<Colorable> colorableComboBox;
    private JLabel colorableLabel;
    private JComboBox<ColoringGroup> coloringGroupComboBox;
    private JComboBox<ColoringStrategy> coloringStrategyComboBox;
    private JComboBox<ColoringType> coloringTypeComboBox;
    private JButton deleteButton;
    private JButton exportButton;
    private JButton importButton;
    private JLabel jLabel1;
    private JLabel messageLabel;
    private JButton resetColorSchemeButton;
    private JButton saveColorSchemeButton;
    private JLabel schemeLabel;
    /**
     * Always holds applySettingsButton; refreshParameters replaces the parameter rows around it.
     */
    private JPanel settingsPanel;
    private JLabel whatLabel;
    // End of variables declaration
}
