/*
 * Provides a window for trying out and applying point mutations on the single active, non-dynamic
 * structure. The user enters or picks a residue and presses Mutate to obtain a pending Mutation
 * from the MutationController. The user then chooses a rotamer library, a residue type and a
 * rotamer, and each choice rewrites the structure at once, with every rotamer listed alongside its
 * probability, standard deviation and collision penalty. Apply moves the pending mutation into a
 * per-structure list of MutationPanel rows, Cancel restores it, and listed rows can later be
 * restored all together or only where checked. Structure, activity, modification and selection
 * events keep selectedStructure, its rows and the sphere-collision rendering in step, and most
 * handlers depend on the shared pending-mutation field being null or non-null at the right moment.
 */
package cz.galrilor.gui.mutagenesis;

import com.altanor.color.Color;
import com.altanor.core.gui.IconUtils;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.controller.StructureActivityListener;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.structure.controller.StructureModificationListener;
import com.altanor.structure.primary.Residue;

import cz.galrilor.controller.algorithm.mutagenesis.Mutation;
import cz.galrilor.controller.algorithm.mutagenesis.MutationController;
import cz.galrilor.controller.algorithm.mutagenesis.RotamerLibraryType;
import cz.galrilor.controller.algorithm.mutagenesis.RotamerType;
import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.controller.selection.SelectionHelper;
import cz.galrilor.controller.selection.SelectionListener;
import cz.galrilor.controller.sphereIntersection.IntersectionManager;
import cz.galrilor.gui.functions.Functions;
import cz.galrilor.gui.pick.ResiduePicker;
import cz.galrilor.gui.pick.StructureElementPickManager;
import cz.galrilor.gui.structure.sequence.SequenceTopComponent;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingRefresher;
import cz.galrilor.renderer.StructureRenderingType;
import cz.galrilor.renderer.pick.PickManager;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EventObject;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.DefaultComboBoxModel;

import org.openide.util.Lookup;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

/**
 * Registers the window with the window system under the preferred ID and persists it in every
 * case; the four listener interfaces bring structure lifecycle, active-structure,
 * element-modification and selection events into this window.
 */
@TopComponent.Description(
        preferredID = "MutagenesisTopComponent",
        iconBase = "resources/mutagenesis.png",
        persistenceType = TopComponent.PERSISTENCE_ALWAYS)
public final class MutagenesisTopComponent extends TopComponent implements StructureListener,
        StructureActivityListener, StructureModificationListener, SelectionListener {

    /**
     * The two captions of validateButton, which doubles as the step switch: MUTATE_TEXT while
     * residue entry is open, RESET_TEXT once a pending mutation has been obtained.
     */
    private static final String MUTATE_TEXT = "Mutate";
    private static final String RESET_TEXT = "Reset";
    /**
     * Shown in residueNameLabel whenever the picker holds no residue.
     */
    private static final String UNKNOWN_RESIDUE = "(?)";
    /**
     * Accepts an optional chain label of one or more letters or digits ending in a colon, then a
     * residue number, and matches() must cover the whole text. For example "A:42" and "42" pass,
     * while "A:" fails for lack of digits after the colon, "A42" fails because a label needs its
     * colon, and an empty text fails because at least one digit is required.
     */
    private static final Pattern RESIDUE_ID_PATTERN = Pattern.compile("([a-zA-Z0-9]*[a-zA-Z0-9]:)?\\d+");
    /**
     * Services taken from the global Lookup once in the constructor and used unchecked for the
     * window's whole life.
     */
    private StructureController structureController;
    private SelectionController selectionController;
    private MutationController mutationController;
    private RenderManager renderManager;
    private PickManager pickManager;
    private IntersectionManager intersectionManager;
    /**
     * The sequence window found by its ID; refreshSequencePanel calls it directly after each
     * change to the edited structure.
     */
    private SequenceTopComponent seqTopComponent;
    /**
     * Applied mutations per structure, each paired with its row panel. The inner LinkedHashMap
     * keeps insertion order, so loadMutations rebuilds a structure's list in the order its
     * mutations were applied. Each known structure is expected to own an entry, created in the
     * constructor or by structureAdded.
     */
    private Map<Structure, Map<Mutation, MutationPanel>> mutationPanels = new HashMap<>();
    /**
     * Typed views of the three combo models, cast from the combos that initComponents creates, so
     * they are valid only after that call.
     */
    private DefaultComboBoxModel<RotamerType> rotamerTypeComboBoxModel;
    private DefaultComboBoxModel<String> libraryComboBoxModel;
    private DefaultComboBoxModel<RotamerItem> rotamerComboBoxModel;
    /**
     * The structure being edited; null when the active count is not one or the single active
     * structure is dynamic.
     */
    private Structure selectedStructure;
    /**
     * The residue accepted by the last successful validateInput; reset to null at the start of
     * each validation.
     */
    private Residue selectedResidue;
    /**
     * This window's own selection, created on first use by selectResidue and forgotten by
     * selectionRemoved when the controller removes it.
     */
    private GlobalSelection selection;
    /**
     * The pending mutation being configured but not yet applied. It is null until a residue is
     * accepted and is set back to null by apply, cancel, reset and structure changes, so many
     * handlers test it first and return early.
     */
    private Mutation mutation;
    /**
     * Set around programmatic changes to the type combo so that rotamerTypeComboBoxActionPerformed
     * returns at once instead of rewriting the structure.
     */
    private boolean ignoreRotamerChangeFlag = false;

    /**
     * initComponents has to run first, since every widget and combo model used below is created by
     * it.
     */
    public MutagenesisTopComponent() {
        initComponents();
        setName(Bundle.CTL_MutagenesisTopComponent());
        setToolTipText(Bundle.HINT_MutagenesisTopComponent());
        structureController = Lookup.getDefault().lookup(StructureController.class);
        mutationController = Lookup.getDefault().lookup(MutationController.class);
        selectionController = Lookup.getDefault().lookup(SelectionController.class);
        renderManager = Lookup.getDefault().lookup(RenderManager.class);
        pickManager = Lookup.getDefault().lookup(PickManager.class);
        intersectionManager = Lookup.getDefault().lookup(IntersectionManager.class);
        seqTopComponent = (SequenceTopComponent) WindowManager.getDefault().findTopComponent("SequenceTopComponent");
        // The casts hold because the combos are built with the default JComboBox constructor,
        // whose model is a DefaultComboBoxModel.
        rotamerTypeComboBoxModel = (DefaultComboBoxModel<RotamerType>) rotamerTypeComboBox.getModel();
        libraryComboBoxModel = (DefaultComboBoxModel<String>) rotamerLibraryComboBox.getModel();
        rotamerComboBoxModel = (DefaultComboBoxModel<RotamerItem>) rotamerComboBox.getModel();
        // Registration happens at construction, so the window receives these events also while it
        // is hidden.
        structureController.addStructureListener(this);
        structureController.addStructureActivityListener(this);
        structureController.addStructureModificationListener(this);
        selectionController.addSelectionListener(this);

        //resitue picker
        StructureElementPickManager sepm = Lookup.getDefault().lookup(StructureElementPickManager.class);
        // Registers the picker with the structure-element pick manager so that picks made through
        // that manager can fill it.
        sepm.addStructureElementPicker(residuePicker);
        //Defaults
        residueNameLabel.setText(UNKNOWN_RESIDUE);
        // Hides the error label at start; the empty text is not shown because a valid call only
        // hides the label.
        setResiueError("", true);

        // libraries
        mutationController.loadRPBSBackboneIndependentLibrary();
        libraryComboBoxModel.addElement("Backbone Independent - RPBS (2003)");
        libraryComboBoxModel.addElement("Backbone Dependent - Dunbrack (2010)");
        // Fills the type list from the library just loaded. Clearing the selection afterwards
        // leaves no type shown, and the type handler returns at once because mutation is still
        // null.
        updateRotamerTypeComboBoxModel();
        rotamerTypeComboBox.setSelectedItem(null);
        // Gives each structure known at this point an empty, ordered panel map, so later lookups
        // in mutationPanels find an entry.
        structureController.getStructures().forEach(s -> mutationPanels.put(s, new LinkedHashMap<>()));

        // With no active structure all mutation controls are disabled. With a dynamic one, the
        // list and residue entry are disabled and the tip label is shown; otherwise both are
        // enabled.
        selectedStructure = structureController.getFirstActiveStructure();
        if (selectedStructure == null) {
            setStructureMutationsGUIEnabled(false);
            setAddMutationGUIEnabled(false);
            dynamicsTipLabel.setVisible(false);
        } else {
            boolean dynamics = selectedStructure.isDynamic();
            setStructureMutationsGUIEnabled(!dynamics);
            setSelectResidueGUIEnabled(!dynamics);
            dynamicsTipLabel.setVisible(dynamics);
        }
    }

    //<editor-fold defaultstate="collapsed" desc="--- GUI - enabling and disabling, setting default values ---">
    private void setMutagenesisGUIEnabled(boolean enabled) {
        if (enabled) {
            loadMutations(selectedStructure); // load mutations specific to structure
            setStructureMutationsGUIEnabled(true);
            setSelectResidueGUIEnabled(true);
            setRotamerControlsGUIEnabled(false);
            setSelectRotamerGUIEnabled(false);
            setMutationControlsBlank();
            setMutationInformationBlank();
            mutation = null;
            setMutationControlsGUIEnabled(false);
        } else {
            // Disabling empties the row list before the restore buttons are evaluated, so both of
            // them end up disabled.
            mutationsPanel.removeAll();
            mutationsPanel.revalidate();
            mutationsPanel.repaint();
            setAddMutationGUIEnabled(false);
            setStructureMutationsGUIEnabled(false);
            setMutationInformationBlank();
            setMutationControlsBlank();
            rotamerComboBox.setSelectedItem(null);
            // Unsetting the toggle fires its item listener when its state actually changes, which
            // switches off the collision rendering and resets the caption.
            visualizationToggleButton.setSelected(false);
        }
        updateSphereCollisionsState();
    }

    /**
     * A grey background marks the list as inactive. The restore buttons follow the rows actually
     * shown rather than the argument, so they are recomputed on every call.
     */
    private void setStructureMutationsGUIEnabled(boolean enabled) {
        mutationsPanel.setEnabled(enabled);
        if (enabled) mutationsPanel.setBackground(Color.white);
        else mutationsPanel.setBackground(Color.LIGHT_GRAY);
        setRestoreAllButtonEnabled();
        setRestoreCheckedButtonEnabled();
    }

    /**
     * Enabled exactly when mutationsPanel holds at least one row.
     */
    private void setRestoreAllButtonEnabled() {
        if (mutationsPanel.getComponents().length == 0) restoreAllButton.setEnabled(false);
        else restoreAllButton.setEnabled(true);
    }

    /**
     * Relies on restoreAllButton having been evaluated first, and is enabled only when the list is
     * non-empty and at least one row is checked. Each child of mutationsPanel must be a
     * MutationPanel for the cast to hold. Being protected, it can also be called from other
     * classes of this package.
     */
    protected void setRestoreCheckedButtonEnabled() {
        restoreCheckedButton.setEnabled(false);
        if (restoreAllButton.isEnabled()) {
            for (Component c : mutationsPanel.getComponents()) {
                MutationPanel mp = (MutationPanel) c;
                if (mp.isChecked()) {
                    restoreCheckedButton.setEnabled(true);
                }
            }
        }
    }

    /**
     * Enables or disables the four groups of the add-mutation form together.
     */
    private void setAddMutationGUIEnabled(boolean enabled) {
        setSelectResidueGUIEnabled(enabled);    // amino acid identifier selection
        setSelectRotamerGUIEnabled(enabled);
        setRotamerControlsGUIEnabled(enabled);
        setMutationControlsGUIEnabled(enabled);
    }

    /**
     * The residue entry group, including the Mutate/Reset button.
     */
    private void setSelectResidueGUIEnabled(boolean enabled) {
        residueLabel.setEnabled(enabled);
        residuePicker.setEnabled(enabled);
        residueNameLabel.setEnabled(enabled);
        residueErrorLabel.setEnabled(enabled);
        validateButton.setEnabled(enabled);
    }

    /**
     * The library and type selectors; setSelectedRotamerLibrary also keeps them disabled while a
     * library is loading.
     */
    private void setSelectRotamerGUIEnabled(boolean enabled) {
        rotamerTypeComboBox.setEnabled(enabled);
        rotamerTypeLabel.setEnabled(enabled);
        rotamerLibraryLabel.setEnabled(enabled);
        rotamerLibraryComboBox.setEnabled(enabled);
    }

    /**
     * The previous and next buttons also need a neighbour in the rotamer list. For an empty list
     * the selected index is -1 and the count is 0, so neither button is enabled; with three items
     * and index 0, only next is enabled.
     */
    private void setRotamerControlsGUIEnabled(boolean enabled) {
        rotamerLabel.setEnabled(enabled);
        rotamerComboBox.setEnabled(enabled);

        boolean hasPrevRotamer = rotamerComboBox.getSelectedIndex() > 0;
        boolean hasNextRotamer = rotamerComboBox.getSelectedIndex() < rotamerComboBox.getItemCount() - 1;

        prevRotamerButton.setEnabled(enabled && hasPrevRotamer);
        nextRotamerButton.setEnabled(enabled && hasNextRotamer);
        probabilityLabel.setEnabled(enabled); //probability
        probabilityValueLabel.setEnabled(enabled);
        standardDeviationLabel.setEnabled(enabled); //standard deviation
        standardDeviationValueLabel.setEnabled(enabled);
        collisionScoreLabel.setEnabled(enabled); //collision score
        collisionScoreValueLabel.setEnabled(enabled);
    }

    /**
     * Rebuilds the rotamer list for the pending mutation by trying each rotamer of its current
     * type in turn. Each index is applied to the residue so the controller can score collisions
     * against the mutated structure, and the probability is turned into a percentage, 0.35
     * becoming 35. Does nothing when mutation is null.
     */
    private void updateRotamerComboBoxModel() {
        if (mutation != null) {
            rotamerComboBoxModel.removeAllElements();
            List<RotamerItem> items = new ArrayList<>();
            float probability, collisionPenalty, standardDeviation;
            for (int i = 0; i < mutation.getRotamersCount(); i++) {
                mutation.setRotamerIndex(i);
                mutation.mutateResidue();
                probability = mutation.getProbability() * 100;
                collisionPenalty = mutationController.getCollisionPenaltyScore(mutation);
                // The loop leaves the residue mutated to the last rotamer index; the selection
                // made after sorting puts the chosen rotamer back on it.
                standardDeviation = mutation.getStandardDeviation();
                RotamerItem item = new RotamerItem(mutation.getRotamer(i), i, probability, collisionPenalty, standardDeviation);
                items.add(item);
            }
            // Sorting by RotamerItem's own ordering and then reversing places the greatest item
            // first.
            Collections.sort(items);
            Collections.reverse(items);
            // Adding the first item to the emptied model makes it the selection, which fires the
            // combo's item listener, so updateRotamer applies that top rotamer in place of the one
            // left by the scoring loop.
            for (RotamerItem item : items) rotamerComboBoxModel.addElement(item);
            // Makes the top item the selection explicitly, then fills the value labels from the
            // mutation's current rotamer.
            rotamerComboBoxModel.setSelectedItem(items.get(0));
            refreshMutationInformation();
        }
    }

    /**
     * Apply and Cancel are always switched together.
     */
    private void setMutationControlsGUIEnabled(Boolean enabled) {
        cancelMutationButton.setEnabled(enabled);
        applyMutationButton.setEnabled(enabled);
    }

    /**
     * Null stands for the empty choice, which the type handler treats as keeping the original
     * residue.
     */
    private RotamerType getSelectedRotamer() {
        return (RotamerType) rotamerTypeComboBoxModel.getSelectedItem();
    }
    //</editor-fold>

    private void setResiueError(String error, boolean valid) {
        if (!valid) residueErrorLabel.setText(error);
        residueErrorLabel.setVisible(!valid);
    }

    /**
     * Checks the picker text and resolves it to a residue of selectedStructure that carries no
     * applied mutation. The generic not-found message is set up front so the early returns for an
     * empty result leave it showing, while the format and already-mutated cases overwrite it. On
     * success the residue is stored, the error is hidden and the residue is selected; on failure
     * selectedResidue stays null.
     */
    private boolean validateInput() {
        selectedResidue = null;
        setResiueError("Amino acid with given parameters not found!", false);
        // resolve identifier
        String resIdef = residuePicker.getIdentifierText();
        Matcher matcher = RESIDUE_ID_PATTERN.matcher(resIdef);
        if (!matcher.matches()) {
            setResiueError("Invalid ID. Use chain:number or number only.", false);
            return false;
        }

        // find the residue in structure
        Set<StructureElement> elements = SelectionHelper.selectStructureElements(selectedStructure, "residue", resIdef);
        if (elements.isEmpty()) return false;
        Residue residue = (Residue) elements.iterator().next();
        if (residue == null) return false;

        // check if aa is not previously mutated
        List<Mutation> mutations = mutationController.getStructureMutations(residue.getStructure());
        if (mutations != null) {
            for (Mutation m : mutations) {
                if (m.getOriginalResidue().equals(residue)) {
                    setResiueError("Amino acid already mutated!", false);
                    return false;
                }
            }
        }

        // All is ok if we arrive there
        selectedResidue = residue;
        setResiueError("", true);
        selectResidue(residue);
        return true;
    }

    /**
     * Obtains a fresh pending mutation for the accepted residue and opens the library and type
     * selectors. The rotamer controls stay off until a type is chosen, matching the Mutate branch
     * of validateButtonActionPerformed.
     */
    public void createNewMutation() {
        this.mutation = mutationController.getMutation(selectedStructure, selectedResidue);
        setSelectRotamerGUIEnabled(true);
        setRotamerControlsGUIEnabled(false);
        setMutationInformationBlank();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="--- Generated Code ---">
    private void initComponents() {

        scrollPane = new javax.swing.JScrollPane();
        mutagenesisPanel = new javax.swing.JPanel();
        addMutationPanel = new javax.swing.JPanel();
        residueLabel = new javax.swing.JLabel();
        rotamerLibraryLabel = new javax.swing.JLabel();
        validateButton = new javax.swing.JButton();
        jSeparator1 = new javax.swing.JSeparator();
        jSeparator2 = new javax.swing.JSeparator();
        probabilityLabel = new javax.swing.JLabel();
        collisionScoreValueLabel = new javax.swing.JLabel();
        rotamerLibraryComboBox = new javax.swing.JComboBox<>();
        rotamerTypeLabel = new javax.swing.JLabel();
        rotamerTypeComboBox = new javax.swing.JComboBox<>();
        standardDeviationLabel = new javax.swing.JLabel();
        probabilityValueLabel = new javax.swing.JLabel();
        standardDeviationValueLabel = new javax.swing.JLabel();
        collisionScoreLabel = new javax.swing.JLabel();
        rotamerComboBox = new javax.swing.JComboBox<>();
        rotamerLabel = new javax.swing.JLabel();
        prevRotamerButton = new javax.swing.JButton();
        nextRotamerButton = new javax.swing.JButton();
        residuePicker = new ResiduePicker();
        residueErrorLabel = new javax.swing.JLabel();
        residueNameLabel = new javax.swing.JLabel();
        cancelMutationButton = new javax.swing.JButton();
        structureMutationsPanel = new javax.swing.JPanel();
        mutationItemsScrollPane = new javax.swing.JScrollPane();
        mutationsPanel = new javax.swing.JPanel();
        restoreAllButton = new javax.swing.JButton();
        restoreCheckedButton = new javax.swing.JButton();
        visualizationToggleButton = new javax.swing.JToggleButton();
        applyMutationButton = new javax.swing.JButton();
        dynamicsTipLabel = new javax.swing.JLabel();

        scrollPane.setMinimumSize(new java.awt.Dimension(353, 23));

        addMutationPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), org.openide.util.NbBundle.getMessage(MutagenesisTopComponent.class, "MutagenesisTopComponent.addMutationPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11), Color.GALRILOR_DARK_BLUE));

        org.openide.awt.Mnemonics.setLocalizedText(residueLabel, org.openide.util.NbBundle.getMessage(MutagenesisTopComponent.class, "MutagenesisTopComponent.residueLabel.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(rotamerLibraryLabel, org.openide.util.NbBundle.getMessage(MutagenesisTopComponent.class, "MutagenesisTopComponent.rotamerLibraryLabel.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(validateButton, org.openide.util.NbBundle.getMessage(MutagenesisTopComponent.class, "MutagenesisTopComponent.validateButton.text")); // NOI18N
        validateButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                validateButtonActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(probabilityLabel, org.openide.util.NbBundle.getMessage(MutagenesisTopComponent.class, "MutagenesisTopComponent.probabilityLabel.text")); // NOI18N
        probabilityLabel.setToolTipText(org.openide.util.NbBundle.getMessage(MutagenesisTopComponent.class, "MutagenesisTopComponent.probabilityLabel.toolTipText")); // NOI18N
        probabilityLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);

        collisionScoreValueLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(collisionScoreValueLabel, org.openide.util.NbBundle.getMessage(MutagenesisTopComponent.class, "MutagenesisTopComponent.collisionScoreValueLabel.text")); // NOI18N
        collisionScoreValueLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);

        // The library and type combos react through action events and the rotamer combo through
        // item events, so programmatic selection changes reach their handlers as well as user
        // choices.
        rotamerLibraryComboBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rotamerLibraryComboBoxActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(rotamerTypeLabel, org.openide.util.NbBundle.getMessage(MutagenesisTopComponent.class, "MutagenesisTopComponent.rotamerTypeLabel.text")); // NOI18N

        rotamerTypeComboBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rotamerTypeComboBoxActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(standardDeviationLabel, org.openide.util.NbBundle.getMessage(MutagenesisTopComponent.class, "MutagenesisTopComponent.standardDeviationLabel.text")); // NOI18N
        standardDeviationLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);

        probabilityValueLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        probabilityValueLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        org.openide.awt.Mnemonics.setLocalizedText(probabilityValueLabel, org.openide.util.NbBundle.getMessage(MutagenesisTopComponent.class, "MutagenesisTopComponent.probabilityValueLabel.text")); // NOI18N
        probabilityValueLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);

        standardDeviationValueLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(standardDeviationValueLabel, org.openide.util.NbBundle.getMessage(MutagenesisTopComponent.class, "MutagenesisTopComponent.standardDeviationValueLabel.text")); // NOI18N
        standardDeviationValueLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);

        org.openide.awt.Mnemonics.setLocalizedText(collisionScoreLabel, org.openide.util.NbBundle.getMessage(MutagenesisTopComponent.class, "MutagenesisTopComponent.collisionScoreLabel.text")); // NOI18N
        collisionScoreLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);

        rotamerComboBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rotamerComboBoxItemStateChanged(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(rotamerLabel, org.openide.util.NbBundle.getMessage(MutagenesisTopComponent.class, "MutagenesisTopComponent.rotamerLabel.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(prevRotamerButton, org.openide.util.NbBundle.getMessage(MutagenesisTopComponent.class, "MutagenesisTopComponent.prevRotamerButton.text")); // NOI18N
        prevRotamerButton.setMargin(new java.awt.Insets(1, 6, 1, 6));
        prevRotamerButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                prevRotamerButtonActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(nextRotamerButton, org.openide.util.NbBundle.getMessage(MutagenesisTopComponent.class, "MutagenesisTopComponent.nextRotamerButton.text")); // NOI18N
        nextRotamerButton.setMargin(new java.awt.Insets(1, 6, 1, 6));
        nextRotamerButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                nextRotamerButtonActionPerformed(evt);
            }
        });

        // Forwards changes of the picked residue, so the name label and the active structure
        // follow the picker.
        residuePicker.addStructureElementDataListener(new cz.galrilor.gui.pick.StructureElementDataListener() {
            public void structureElementChanged(java.util.EventObject evt) {
                residuePickerStructureElementChanged(evt);
            }
        });

        residueErrorLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(residueErrorLabel, org.openide.util.NbBundle.getMessage(MutagenesisTopComponent.class, "MutagenesisTopComponent.residueErrorLabel.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(residueNameLabel, org.openide.util.NbBundle.getMessage(MutagenesisTopComponent.class, "MutagenesisTopComponent.residueNameLabel.text")); // NOI18N

        javax.swing.GroupLayout addMutationPanelLayout = new javax.swing.GroupLayout(addMutationPanel);
        addMutationPanel.setLayout(addMutationPanelLayout);
        addMutationPanelLayout.setHorizontalGroup(
            addMutationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(addMutationPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(addMutationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(addMutationPanelLayout.createSequentialGroup()
                        .addGroup(addMutationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jSeparator1, javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(jSeparator2)
                            .addGroup(addMutationPanelLayout.createSequentialGroup()
                                .addGroup(addMutationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                    .addComponent(rotamerTypeLabel)
                                    .addComponent(rotamerLibraryLabel))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(addMutationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(rotamerLibraryComboBox, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(rotamerTypeComboBox, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                            .addGroup(addMutationPanelLayout.createSequentialGroup()
                                .addGap(48, 48, 48)
                                .addComponent(residueLabel)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(residuePicker, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(residueNameLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(validateButton, javax.swing.GroupLayout.PREFERRED_SIZE, 75, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(addMutationPanelLayout.createSequentialGroup()
                                .addGap(33, 33, 33)
                                .addComponent(rotamerLabel)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(prevRotamerButton)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(rotamerComboBox, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(nextRotamerButton)))
                        .addContainerGap())
                    .addGroup(addMutationPanelLayout.createSequentialGroup()
                        .addGroup(addMutationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(residueErrorLabel)
                            .addGroup(addMutationPanelLayout.createSequentialGroup()
                                .addGap(26, 26, 26)
                                .addGroup(addMutationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                    .addComponent(probabilityLabel)
                                    .addComponent(standardDeviationLabel)
                                    .addComponent(collisionScoreLabel))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(addMutationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(standardDeviationValueLabel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(collisionScoreValueLabel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(probabilityValueLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                        .addGap(12, 12, 12))))
        );
        addMutationPanelLayout.setVerticalGroup(
            addMutationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(addMutationPanelLayout.createSequentialGroup()
                .addGroup(addMutationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(residueLabel)
                    .addComponent(residuePicker, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(validateButton)
                    .addComponent(residueNameLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(residueErrorLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(addMutationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(rotamerLibraryLabel)
                    .addComponent(rotamerLibraryComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(addMutationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(rotamerTypeLabel)
                    .addComponent(rotamerTypeComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(addMutationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(rotamerComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(rotamerLabel)
                    .addComponent(prevRotamerButton)
                    .addComponent(nextRotamerButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(addMutationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(probabilityLabel)
                    .addComponent(probabilityValueLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(addMutationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(standardDeviationLabel)
                    .addComponent(standardDeviationValueLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(addMutationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(collisionScoreLabel)
                    .addComponent(collisionScoreValueLabel))
                .addContainerGap())
        );

        org.openide.awt.Mnemonics.setLocalizedText(cancelMutationButton, org.openide.util.NbBundle.getMessage(MutagenesisTopComponent.class, "MutagenesisTopComponent.cancelMutationButton.text")); // NOI18N
        cancelMutationButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelMutationButtonActionPerformed(evt);
            }
        });

        structureMutationsPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), org.openide.util.NbBundle.getMessage(MutagenesisTopComponent.class, "MutagenesisTopComponent.structureMutationsPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11), Color.GALRILOR_DARK_BLUE));

        // The list keeps its vertical scroll bar visible even when few rows are shown.
        mutationItemsScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        mutationsPanel.setBackground(new java.awt.Color(255, 255, 255));
        mutationsPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(2, 2, 2, 2));
        // PAGE_AXIS stacks the MutationPanel rows top to bottom in the order they are added.
        mutationsPanel.setLayout(new javax.swing.BoxLayout(mutationsPanel, javax.swing.BoxLayout.PAGE_AXIS));
        mutationItemsScrollPane.setViewportView(mutationsPanel);

        org.openide.awt.Mnemonics.setLocalizedText(restoreAllButton, org.openide.util.NbBundle.getMessage(MutagenesisTopComponent.class, "MutagenesisTopComponent.restoreAllButton.text")); // NOI18N
        restoreAllButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                restoreAllButtonActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(restoreCheckedButton, org.openide.util.NbBundle.getMessage(MutagenesisTopComponent.class, "MutagenesisTopComponent.restoreCheckedButton.text")); // NOI18N
        restoreCheckedButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                restoreCheckedButtonActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout structureMutationsPanelLayout = new javax.swing.GroupLayout(structureMutationsPanel);
        structureMutationsPanel.setLayout(structureMutationsPanelLayout);
        structureMutationsPanelLayout.setHorizontalGroup(
            structureMutationsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(structureMutationsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(structureMutationsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(mutationItemsScrollPane)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, structureMutationsPanelLayout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(restoreCheckedButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(restoreAllButton)))
                .addContainerGap())
        );
        structureMutationsPanelLayout.setVerticalGroup(
            structureMutationsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(structureMutationsPanelLayout.createSequentialGroup()
                .addComponent(mutationItemsScrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 125, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(structureMutationsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(restoreCheckedButton)
                    .addComponent(restoreAllButton))
                .addContainerGap())
        );

        org.openide.awt.Mnemonics.setLocalizedText(visualizationToggleButton, org.openide.util.NbBundle.getMessage(MutagenesisTopComponent.class, "MutagenesisTopComponent.visualizationToggleButton.text")); // NOI18N
        visualizationToggleButton.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                visualizationToggleButtonItemStateChanged(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(applyMutationButton, org.openide.util.NbBundle.getMessage(MutagenesisTopComponent.class, "MutagenesisTopComponent.applyMutationButton.text")); // NOI18N
        applyMutationButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                applyMutationButtonActionPerformed(evt);
            }
        });

        dynamicsTipLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        dynamicsTipLabel.setIcon(IconUtils.getInfoIcon());
        org.openide.awt.Mnemonics.setLocalizedText(dynamicsTipLabel, org.openide.util.NbBundle.getMessage(MutagenesisTopComponent.class, "MutagenesisTopComponent.dynamicsTipLabel.text")); // NOI18N

        javax.swing.GroupLayout mutagenesisPanelLayout = new javax.swing.GroupLayout(mutagenesisPanel);
        mutagenesisPanel.setLayout(mutagenesisPanelLayout);
        mutagenesisPanelLayout.setHorizontalGroup(
            mutagenesisPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(mutagenesisPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(mutagenesisPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(dynamicsTipLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(mutagenesisPanelLayout.createSequentialGroup()
                        .addComponent(visualizationToggleButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(cancelMutationButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(applyMutationButton))
                    .addComponent(structureMutationsPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(addMutationPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        mutagenesisPanelLayout.setVerticalGroup(
            mutagenesisPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, mutagenesisPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(dynamicsTipLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(structureMutationsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(addMutationPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mutagenesisPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(applyMutationButton)
                    .addComponent(cancelMutationButton)
                    .addComponent(visualizationToggleButton))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        scrollPane.setViewportView(mutagenesisPanel);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Replaces the shown rows with the stored panels of the given structure, in insertion order.
     * revalidate and repaint are needed for Swing to lay out and draw the changed children, and
     * the structure must have an entry in mutationPanels.
     */
    private void loadMutations(Structure structure) {
        mutationsPanel.removeAll();
        for (MutationPanel mp : mutationPanels.get(structure).values()) {
            mutationsPanel.add(mp);
        }
        mutationsPanel.revalidate();
        mutationsPanel.repaint();
    }

    /**
     * Creates the row for an applied mutation and records it under the mutation's own structure,
     * while showing it in the single shared list, which at that point displays selectedStructure.
     */
    private void addMutation(Mutation mutation) {
        MutationPanel mp = new MutationPanel(mutation, this);
        Map<Mutation, MutationPanel> structurePanels = mutationPanels.get(mutation.getStructure());
        structurePanels.put(mutation, mp);
        mutationsPanel.add(mp);
        mutationsPanel.revalidate();
        mutationsPanel.repaint();
    }

    /**
     * Makes the given residue the only member of this window's selection and pushes the update to
     * the controller, creating the selection on first use.
     */
    private void selectResidue(Residue residue) {
        if (selection == null) {
            selection = selectionController.addSelection(null);
        }
        selection.clear();
        selection.select(residue);
        selectionController.updateSelection(selection);
    }

    /**
     * Removes the residue from this window's selection and, when others is true, from every
     * selection the controller holds, which includes this window's own one a second time. A null
     * residue is ignored.
     */
    private void deselectResidue(Residue residue, boolean others) {
        if (residue == null) return;
        if (selection != null) {
            selection.deselect(residue);
            selectionController.updateSelection(selection);
        }
        // deselect the residue in all other selections
        if (others) {
            for (GlobalSelection s : selectionController.getSelections()) {
                s.deselect(residue);
                selectionController.updateSelection(s);
            }
        }
    }

    /**
     * Fills the value labels from the current rotamer of the pending mutation, which must not be
     * null. The probability is shown as a percentage with two decimals, so 0.1234 becomes "12.34".
     */
    public void refreshRotamerInformation() {
        probabilityValueLabel.setText(String.format("%.2f", mutation.getProbability() * 100));
        collisionScoreValueLabel.setText(String.format("%.2f", mutationController.getCollisionPenaltyScore(mutation)));
        standardDeviationValueLabel.setText(mutation.getStandardDeviationFormatted());
    }

    /**
     * Clears the collision data of selectedStructure first, so stale spheres disappear even with
     * no pending mutation or with the collision rendering off. Collisions are recomputed only for
     * a pending mutation that has an original residue and only while the sphere-collision
     * rendering type is active. The controller's first two lists become the intersection manager's
     * two inputs.
     */
    public void refreshVisualisation() {
        intersectionManager.remove(selectedStructure);
        RenderingRefresher.requestRefresh();
        if (mutation != null && mutation.getOriginalResidue() != null) {
            if (renderManager.isStructureRenderingTypePresent(StructureRenderingType.STRUCTURE_SPHERE_COLLISIONS)) {
                List<List<Integer>> lists = mutationController.getMutationCollisions(mutation);
                intersectionManager.defineList(selectedStructure, lists.get(0), lists.get(1));
            }
            RenderingRefresher.requestRefresh();
        }
    }

    /**
     * Tells the sequence window directly that selectedStructure changed, with this window as the
     * event source, instead of going through the structure controller.
     */
    public void refreshSequencePanel() {
        StructureEvent se = new StructureEvent(this, selectedStructure);
        seqTopComponent.structureChanged(se);
    }

    //<editor-fold defaultstate="collapsed" desc="--- Actions manaagement ---">
    private void cancelMutationButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_cancelMutationButtonActionPerformed
        // A pending mutation is required. The mutated residue is deselected before it is
        // restored, while it still holds the atoms that were selected, and mutation is cleared
        // only after that last use.
        deselectResidue(mutation.getMutatedResidue(), false);
        mutation.restoreMutation();
        mutation = null;
        // Once restored, the form returns to residue entry. updateStructure then notifies the
        // structure's listeners, and refreshVisualisation, now with mutation null, only clears the
        // collision data.
        refreshSequencePanel();
        setMutationControlsBlank();
        setMutationInformationBlank();
        setRotamerControlsGUIEnabled(false);
        setSelectRotamerGUIEnabled(false);
        setMutationControlsGUIEnabled(false);
        setSelectResidueGUIEnabled(true);
        visualizationToggleButton.setSelected(false);
        validateButton.setText(MUTATE_TEXT);
        rotamerComboBox.removeAllItems();
        structureController.updateStructure(selectedStructure);
        refreshVisualisation();
    }//GEN-LAST:event_cancelMutationButtonActionPerformed

    private void restoreAllButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_restoreAllButtonActionPerformed
        // iterate over a copy, restoreMutation removes panels from the map
        for (MutationPanel mp : new ArrayList<>(mutationPanels.get(selectedStructure).values())) {
            restoreMutation(mp);
        }
        // The list, buttons, sequence window and view are refreshed once after all rows have been
        // restored.
        restoreGUIRefresh();
    }//GEN-LAST:event_restoreAllButtonActionPerformed

    private void restoreCheckedButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_restoreCheckedButtonActionPerformed
        // iterate over a copy, restoreMutation removes panels from the map
        for (MutationPanel mp : new ArrayList<>(mutationPanels.get(selectedStructure).values())) {
            // Only rows whose check box is set are restored; the others stay in both the map and
            // the list.
            if (mp.isChecked()) {
                restoreMutation(mp);
            }
        }
        restoreGUIRefresh();
    }//GEN-LAST:event_restoreCheckedButtonActionPerformed

    /**
     * Undoes one applied mutation of selectedStructure. The row leaves the display and the map and
     * is disposed, then the mutation restores the structure and is dropped from the controller,
     * and the atom caches are rebuilt before listeners are notified. The row must belong to
     * selectedStructure, and callers follow with restoreGUIRefresh because the list is not
     * revalidated here.
     */
    private void restoreMutation(MutationPanel panel) {
        mutationsPanel.remove(panel);
        mutationPanels.get(selectedStructure).remove(panel.getMutation());
        panel.dispose();
        panel.getMutation().restoreMutation();
        mutationController.removeMutation(selectedStructure, panel.getMutation());
        // regenerate data
        selectedStructure.refreshAllAtoms();
        selectedStructure.refreshAtoms();
        structureController.updateStructure(selectedStructure);
    }

    /**
     * The common refresh after rows are removed: it redraws the list, recomputes both restore
     * buttons from the rows left, then updates the sequence window and the view.
     */
    public void restoreGUIRefresh() {
        mutationsPanel.revalidate();
        mutationsPanel.repaint();
        setRestoreAllButtonEnabled();
        setRestoreCheckedButtonEnabled();
        refreshSequencePanel();
        refreshVisualisation();
    }

    /**
     * Resets the form to residue entry. Setting the type combo fires its action handler, which
     * returns at once when mutation is already null, as it is when
     * applyMutationButtonActionPerformed calls this.
     */
    private void setMutationControlsBlank() {
        residuePicker.clearResidue();
        validateButton.setText(MUTATE_TEXT);
        rotamerTypeComboBox.setSelectedItem(null);
    }

    /**
     * ALA and GLY get blank values because this class builds no rotamer list for them. Any other
     * type shows the values of the current rotamer and needs a pending mutation.
     */
    public void refreshMutationInformation() {
        if (rotamerTypeComboBox.getSelectedItem() == RotamerType.ALA
                || rotamerTypeComboBox.getSelectedItem() == RotamerType.GLY) {
            setMutationInformationBlank();
        } else {
            refreshRotamerInformation();
        }
    }

    /**
     * Leaves only the unit symbols in the three value labels.
     */
    private void setMutationInformationBlank() {
        probabilityValueLabel.setText("%");
        collisionScoreValueLabel.setText("Å");
        standardDeviationValueLabel.setText("°");
    }

    /**
     * Maps the shown library name back to its type by exact text; any name other than the first
     * one added in the constructor counts as backbone dependent.
     */
    private RotamerLibraryType getSelectedRotamerLibrary() {
        String s = (String) rotamerLibraryComboBox.getSelectedItem();
        if (s.equals("Backbone Independent - RPBS (2003)")) return RotamerLibraryType.BACKBONE_INDEPENDENT;
        return RotamerLibraryType.BACKBONE_DEPENDENT;
    }

    /**
     * Without a pending mutation, only the library and the type list are updated. If the library
     * type is not loaded yet, the selectors are disabled and the Dunbrack
     * loader is started. The callback then calls this method again and returns, and the rest of
     * the work happens on that second pass.
     */
    private void setSelectedRotamerLibrary(RotamerLibraryType library) {
        if (!mutationController.isRotamerLibraryTypeLoaded(library)) {
            //download library
            setSelectRotamerGUIEnabled(false);
            // The selectors are re-enabled only if a mutation is still pending at the moment
            // loading ends.
            Functions.loadDunbrackBackboneDependentLibrary(() -> {
                //after loading has finished, load the library
                setSelectRotamerGUIEnabled(mutation != null);
                setSelectedRotamerLibrary(library);
            });
            return;
        } else {
            // Switching the controller's current library affects all later lookups, including the
            // type list rebuilt next.
            mutationController.setCurrentlyUsedLibraryType(library);
        }

        // The flag keeps the type handler from treating the rebuilt list and the cleared selection
        // as a user choice.
        ignoreRotamerChangeFlag = true;
        updateRotamerTypeComboBoxModel();
        if (mutation == null) rotamerTypeComboBoxModel.setSelectedItem(null);
        ignoreRotamerChangeFlag = false;
        if (mutation == null) return;

        // From here on a mutation is pending, and it is moved to the now current library.
        mutation.setRotamerLibrary(mutationController.getCurrentlyUsedLibrary());
        // Just refresh the type combo
        if (mutation.getRotamerType() == RotamerType.ALA || mutation.getRotamerType() == RotamerType.GLY) {
            ignoreRotamerChangeFlag = true;
            rotamerTypeComboBoxModel.setSelectedItem(mutation.getRotamerType());
            ignoreRotamerChangeFlag = false;
        } else {
            // For other types, a type that differs from the original residue's is kept if the new
            // library contains it, and the labels are refreshed. If the library lacks it, the
            // selection and the rotamer list are cleared and the mutated residue is selected
            // again. If the chosen type is the original one, the selection is cleared silently.
            if (mutation.getRotamerType() != RotamerType.valueOf(mutation.getOriginalResidue().getIdentifier())) {
                if (mutationController.getCurrentlyUsedLibrary().contains(mutation.getRotamerType())) {
                    // This selection change is made with the flag off, so the type handler is not
                    // suppressed.
                    rotamerTypeComboBoxModel.setSelectedItem(mutation.getRotamerType());
                    refreshMutationInformation();
                } else {
                    rotamerTypeComboBoxModel.setSelectedItem(null);
                    rotamerComboBox.removeAllItems();
                    selectResidue(mutation.getMutatedResidue());
                }
            } else {
                ignoreRotamerChangeFlag = true;
                rotamerTypeComboBoxModel.setSelectedItem(null);
                ignoreRotamerChangeFlag = false;
            }
        }
    }

    /**
     * Commits the pending mutation, which must not be null. avoidRemutating runs first so that an
     * applied mutation at the same chain position is folded into this one before its row is added.
     * mutation is cleared before the controls are blanked, so the type handler fired by blanking
     * returns at once, and the atom caches are rebuilt last.
     */
    private void applyMutationButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_applyMutationButtonActionPerformed
        avoidRemutating(mutation);
        addMutation(mutation);
        mutationController.insertMutation(selectedStructure, mutation);
        refreshSequencePanel();
        deselectResidue(mutation.getMutatedResidue(), false);
        // The collision spheres of the committed mutation are dropped, since no mutation is
        // pending afterwards.
        intersectionManager.remove(selectedStructure);
        mutation = null;
        setStructureMutationsGUIEnabled(true);
        setMutationControlsBlank();
        setMutationInformationBlank();
        setMutationControlsGUIEnabled(false);
        setSelectRotamerGUIEnabled(false);
        setRotamerControlsGUIEnabled(false);
        setSelectResidueGUIEnabled(true);
        visualizationToggleButton.setSelected(false);
        rotamerComboBox.removeAllItems();
        selectedStructure.refreshAllAtoms();
        selectedStructure.refreshAtoms();
    }//GEN-LAST:event_applyMutationButtonActionPerformed

    /**
     * Activates or deactivates the sphere-collision rendering type to match the toggle, then
     * recomputes or clears the collision data.
     */
    private void updateSphereCollisionsState() {
        if (visualizationToggleButton.isSelected()) {
            renderManager.activateStructureRenderingType(StructureRenderingType.STRUCTURE_SPHERE_COLLISIONS, false);
        } else {
            renderManager.deactivateStructureRenderingType(StructureRenderingType.STRUCTURE_SPHERE_COLLISIONS, false);
        }
        refreshVisualisation();
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="--- Rotamer items functions ---">
    private void updateRotamer() {
        if (rotamerComboBox.getSelectedItem() != null) {
            mutation.setRotamer(((RotamerItem) rotamerComboBox.getSelectedItem()).getRotamer());
            mutation.mutateResidue();
            structureController.updateStructure(selectedStructure);
            refreshRotamerInformation();
            refreshVisualisation();
        }
    }

    /**
     * Runs for both user and programmatic type changes and returns at once while the flag is set
     * or no mutation is pending. The original residue is removed from every selection, and Apply
     * and Cancel become available even before the structure check.
     */
    private void rotamerTypeComboBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rotamerTypeComboBoxActionPerformed
        if (ignoreRotamerChangeFlag || mutation == null) return;
        deselectResidue(mutation.getOriginalResidue(), true);
        setMutationControlsGUIEnabled(true);

        if (selectedStructure == null) return;

        //if Don't change is selected
        if (getSelectedRotamer() == null) {
            // The empty choice undoes the mutation and leaves only Cancel usable. The atom caches
            // are rebuilt before listeners are notified.
            mutation.restoreMutation();
            setMutationInformationBlank();
            setRotamerControlsGUIEnabled(false);
            setMutationControlsGUIEnabled(true);
            refreshSequencePanel();
            applyMutationButton.setEnabled(false);
            //regenerate data
            selectedStructure.refreshAllAtoms();
            selectedStructure.refreshAtoms();
            structureController.updateStructure(selectedStructure);
            return;
        }

        // Once a real type is chosen the residue and the Mutate/Reset button stay disabled until
        // Apply or Cancel.
        setSelectResidueGUIEnabled(false);
        //If original is not the same
        if (mutation.getRotamerType() != getSelectedRotamer()) {
            // the structure is locked for write while the rotamer type is changed
            structureController.lockStructureWrite(selectedStructure);
            // The finally block releases the write lock even if setting the type or refreshing the
            // atoms throws, and listeners are notified only after the lock is released.
            try {
                mutation.setRotamerType(getSelectedRotamer());
                selectedStructure.refreshAllAtoms();
                selectedStructure.refreshAtoms();
            } finally {
                structureController.unlockStructureWrite(selectedStructure);
            }
            structureController.updateStructure(selectedStructure);
        }
        refreshSequencePanel();
        // Types other than ALA and GLY get a scored rotamer list whose top item is applied at
        // once. ALA and GLY have no rotamer list, so the view is refreshed here instead.
        if (getSelectedRotamer() != RotamerType.ALA && getSelectedRotamer() != RotamerType.GLY) {
            updateRotamerComboBoxModel();
            setRotamerControlsGUIEnabled(true);
        } else {
            rotamerComboBox.removeAllItems();
            setRotamerControlsGUIEnabled(false);
            setMutationInformationBlank();
            refreshVisualisation();
        }
        // The mutated residue, which has taken the original's place, becomes the selected residue.
        selectResidue(mutation.getMutatedResidue());
    }//GEN-LAST:event_rotamerTypeComboBoxActionPerformed

    /**
     * Acts only when the chosen library differs from the controller's current one, so choosing the
     * same entry again does nothing.
     */
    private void rotamerLibraryComboBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rotamerLibraryComboBoxActionPerformed
        RotamerLibraryType library = getSelectedRotamerLibrary();
        if (library != mutationController.getCurrentlyUsedLibraryType()) {
            setSelectedRotamerLibrary(library);
        }
    }//GEN-LAST:event_rotamerLibraryComboBoxActionPerformed

    /**
     * The button is a two-state switch read from the picker's enabled state. Mutate validates the
     * input and, only for an amino acid, obtains a pending mutation, opens the selectors and locks
     * the picker. Reset drops the mutation reference and reopens residue entry without touching
     * the structure.
     */
    private void validateButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_validateButtonActionPerformed
        if (residuePicker.isEnabled()) {
            // validateInput has already selected the residue even when it then fails the
            // amino-acid test.
            if (validateInput() && selectedResidue.isAminoAcid()) {
                mutation = mutationController.getMutation(selectedStructure, selectedResidue);
                setSelectRotamerGUIEnabled(true);
                setRotamerControlsGUIEnabled(false);
                setMutationInformationBlank();
                residuePicker.setEnabled(false);
                validateButton.setText(RESET_TEXT);
            }
        } else {
            mutation = null;
            setSelectRotamerGUIEnabled(false);
            setRotamerControlsGUIEnabled(false);
            setMutationInformationBlank();
            residuePicker.setEnabled(true);
            validateButton.setText(MUTATE_TEXT);
        }
    }//GEN-LAST:event_validateButtonActionPerformed

    /**
     * Moves one step down the sorted list, and the index change fires the item listener, which
     * applies the rotamer and updates both buttons. At the last index, for example index 4 of 5
     * items, nothing happens.
     */
    private void nextRotamerButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_nextRotamerButtonActionPerformed
        int itemCount = rotamerComboBoxModel.getSize();
        int index = rotamerComboBox.getSelectedIndex();
        if (index < itemCount - 1) {
            rotamerComboBox.setSelectedIndex(index + 1);
        }
    }//GEN-LAST:event_nextRotamerButtonActionPerformed

    /**
     * Moves one step up toward the top item at index 0, where it stays put.
     */
    private void prevRotamerButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_prevRotamerButtonActionPerformed
        int index = rotamerComboBox.getSelectedIndex();
        if (index > 0) {
            rotamerComboBox.setSelectedIndex(index - 1);
        }
    }//GEN-LAST:event_prevRotamerButtonActionPerformed

    /**
     * A combo selection change delivers a DESELECTED event for the old item and a SELECTED one for
     * the new item. Only the latter is handled, so each change applies its rotamer once, and the
     * buttons are then set from the new index: index 0 of 3 enables only next.
     */
    private void rotamerComboBoxItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_rotamerComboBoxItemStateChanged
        if (evt.getStateChange() != ItemEvent.SELECTED) return;
        if (rotamerComboBox.getSelectedItem() != null) {
            updateRotamer();
            int index = rotamerComboBox.getSelectedIndex();
            prevRotamerButton.setEnabled(index > 0);
            nextRotamerButton.setEnabled(index < rotamerComboBoxModel.getSize() - 1);
        }
    }//GEN-LAST:event_rotamerComboBoxItemStateChanged

    /**
     * The caption follows the toggle state after the rendering has been switched.
     */
    private void visualizationToggleButtonItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_visualizationToggleButtonItemStateChanged
        updateSphereCollisionsState();
        if (visualizationToggleButton.isSelected()) {
            visualizationToggleButton.setText("Hide collisions");
        } else {
            visualizationToggleButton.setText("Show collisions");
        }
    }//GEN-LAST:event_visualizationToggleButtonItemStateChanged

    /**
     * Keeps the name label in step with the picker. A residue picked from a non-active structure
     * makes that structure active, which can run updateSelectedStructure through the activity
     * listener, and that path's blanking clears the picker. The residue is therefore put back
     * afterwards.
     */
    private void residuePickerStructureElementChanged(EventObject evt) {
        Residue residue = residuePicker.getResidue();
        if (residue != null) {
            Structure active = structureController.getFirstActiveStructure();
            if (!residue.getStructure().equals(active)) {
                structureController.setActiveStructure(residue.getStructure());
                residuePicker.setResidue(residue);
            }
            residueNameLabel.setText(residue.getIdentifier());
        } else {
            residueNameLabel.setText(UNKNOWN_RESIDUE);
        }
    }
    //</editor-fold>

    public void avoidRemutating(Mutation mutation) {
        for (Component c : mutationsPanel.getComponents()) {
            Mutation m = ((MutationPanel) c).getMutation();
            // if residues have the same position in the same chain, avoid being remuated (take original value from previous mutation)
            if (m.getMutatedResidue().getSequenceNumber() == mutation.getOriginalResidue().getSequenceNumber()
                    && m.getMutatedResidue().getChain().equals(mutation.getOriginalResidue().getChain())) {
                mutation.setOriginalResidue(m.getOriginalResidue());
                mutationsPanel.remove(c);
                mutationPanels.get(selectedStructure).remove(m);
                ((MutationPanel) c).dispose();
                mutationController.removeMutation(selectedStructure, m);
            }
        }
    }

    // <editor-fold defaultstate="collapsed" desc="--- TopComponent ---">
    private javax.swing.JPanel addMutationPanel;
    private javax.swing.JButton applyMutationButton;
    private javax.swing.JButton cancelMutationButton;
    private javax.swing.JLabel collisionScoreLabel;
    private javax.swing.JLabel collisionScoreValueLabel;
    private javax.swing.JLabel dynamicsTipLabel;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JPanel mutagenesisPanel;
    private javax.swing.JScrollPane mutationItemsScrollPane;
    /**
     * The visible list of rows for selectedStructure; several methods cast every child of it to
     * MutationPanel.
     */
    private javax.swing.JPanel mutationsPanel;
    private javax.swing.JButton nextRotamerButton;
    private javax.swing.JButton prevRotamerButton;
    private javax.swing.JLabel probabilityLabel;
    private javax.swing.JLabel probabilityValueLabel;
    private javax.swing.JLabel residueErrorLabel;
    private javax.swing.JLabel residueLabel;
    private javax.swing.JLabel residueNameLabel;
    private cz.galrilor.gui.pick.ResiduePicker residuePicker;
    private javax.swing.JButton restoreAllButton;
    private javax.swing.JButton restoreCheckedButton;
    private javax.swing.JComboBox<RotamerItem> rotamerComboBox;
    private javax.swing.JLabel rotamerLabel;
    private javax.swing.JComboBox<String> rotamerLibraryComboBox;
    private javax.swing.JLabel rotamerLibraryLabel;
    private javax.swing.JComboBox<RotamerType> rotamerTypeComboBox;
    private javax.swing.JLabel rotamerTypeLabel;
    private javax.swing.JScrollPane scrollPane;
    private javax.swing.JLabel standardDeviationLabel;
    private javax.swing.JLabel standardDeviationValueLabel;
    private javax.swing.JPanel structureMutationsPanel;
    private javax.swing.JButton validateButton;
    private javax.swing.JToggleButton visualizationToggleButton;
    // End of variables declaration//GEN-END:variables

    void writeProperties(Properties properties) {
    }

    void readProperties(Properties properties) {
    }

    /**
     * Works out again which structure is edited each time the window is shown.
     */
    @Override
    protected void componentShowing() {
        updateSelectedStructure();
    }

    /**
     * Adds an empty panel map only for structures not yet known, so rows already stored for the
     * same structure survive.
     */
    @Override
    public void structureAdded(StructureEvent e) {
        if (!mutationPanels.containsKey(e.getStructure())) {
            mutationPanels.put(e.getStructure(), new LinkedHashMap<>());
        }
    }

    /**
     * Drops the removed structure's panel map and disposes each of its panels.
     */
    @Override
    public void structureRemoved(StructureEvent e) {
        Map<Mutation, MutationPanel> structurePanels = mutationPanels.remove(e.getStructure());
        for (MutationPanel mp : structurePanels.values()) {
            mp.dispose();
        }
    }

    @Override
    public void structureChanged(StructureEvent e) {}

    /**
     * Any change of the active set works out again which structure is edited.
     */
    @Override
    public void activeStructuresAdded(List<Structure> structures) {
        updateSelectedStructure();
    }

    @Override
    public void activeStructuresRemoved(List<Structure> structures) {
        updateSelectedStructure();
    }

    /**
     * Editing is possible only with exactly one active structure that is not dynamic. With one
     * dynamic active structure, selectedStructure becomes null and the tip label is shown. When
     * the active count is not one, a pending mutation is first restored on the old
     * selectedStructure while that reference is still set, and only then is the structure cleared
     * and the window disabled.
     */
    private void updateSelectedStructure() {
        if (structureController.getActiveStructureCount() == 1) {
            Structure structure = structureController.getFirstActiveStructure();
            selectedStructure = !structure.isDynamic() ? structure : null;
            // Enabling here reloads the rows of the active structure and blanks the form.
            setMutagenesisGUIEnabled(!structure.isDynamic());
            dynamicsTipLabel.setVisible(structure.isDynamic());
        } else {
            if (selectedStructure != null && mutation != null) {
                // restore the pending mutation before the structure is deselected
                mutation.restoreMutation();
                structureController.updateStructure(selectedStructure);
                mutation = null;
            }
            selectedStructure = null;
            setMutagenesisGUIEnabled(false);
            dynamicsTipLabel.setVisible(false);
        }
    }

    /**
     * Any element change refreshes the collisions of selectedStructure, whichever structure
     * reported it.
     */
    @Override
    public void structureElementsAdded(Structure structure, List<? extends StructureElement> addedElements) {
        refreshVisualisation();
    }

    @Override
    public void structureElementsRemoved(Structure structure, List<? extends StructureElement> removedElements) {
        refreshVisualisation();
    }

    /**
     * Rebuilds the type list only when the controller reports a library loaded. ALA and GLY are
     * always offered there, other types only if the current library contains them, all in
     * RotamerType declaration order.
     */
    private void updateRotamerTypeComboBoxModel() {
        if (mutationController.isRotamerLibraryLoaded()) {
            rotamerTypeComboBoxModel.removeAllElements();
            for (RotamerType rt : RotamerType.values()) {
                if (rt == RotamerType.ALA || rt == RotamerType.GLY) rotamerTypeComboBoxModel.addElement(rt);
                else if (mutationController.getCurrentlyUsedLibrary().contains(rt)) {
                    rotamerTypeComboBoxModel.addElement(rt);
                }
            }
        }
    }

    @Override
    public void selectionAdded(GlobalSelection selection) {}

    /**
     * Forgets this window's selection when the controller removes it, so selectResidue creates a
     * new one next time.
     */
    @Override
    public void selectionRemoved(GlobalSelection selection) {
        if (this.selection == selection) this.selection = null;
    }

    @Override
    public void selectionPropertiesChanged(GlobalSelection selection) {}
    //</editor-fold>
}
