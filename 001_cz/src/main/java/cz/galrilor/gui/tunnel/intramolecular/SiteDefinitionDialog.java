/*
 * A Swing dialog that lets the user set the tunnel starting point for the first active structure,
 * either as a list of atoms and residues or as absolute x, y, z coordinates. The combo box lists
 * the sites the site controller holds for that structure. Choosing one makes it the controller's
 * current site, picks the mode from whether its item list is empty, and rebuilds the item rows.
 * Adding or removing items changes the controller's current site, recomputes its position and
 * copies that into the spinners under the programmaticPositionChange flag, while user spinner
 * edits go straight to the controller. OK resolves selectedSite through updateSelectedBindingSite
 * before closing, and Cancel sets it to null.
 */
package cz.galrilor.gui.tunnel.intramolecular;

import com.altanor.color.Color;
import com.altanor.core.gui.dialog.AbstractDialog;
import com.altanor.sites.Site;
import com.altanor.sites.SiteController;
import com.altanor.sites.SiteSource;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;

import cz.galrilor.controller.settings.SettingsController;
import cz.galrilor.gui.tunnel.BindingSitePanel;
import cz.galrilor.gui.tunnel.NewBindingSiteItemDialog;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.LayoutStyle;
import javax.swing.ScrollPaneConstants;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.NumberFormatter;
import javax.vecmath.Vector3f;

import org.openide.awt.Mnemonics;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;
import org.openide.windows.WindowManager;

/**
 * Allows user to define tunnel starting point.
 */
public class SiteDefinitionDialog extends AbstractDialog {

    /**
     * Controllers are fetched from the global Lookup in the constructor; settingsController is
     * read only for the locale that sets the spinners' decimal symbols.
     */
    private SettingsController settingsController;
    private StructureController structureController;
    private SiteController siteController;

    /**
     * True only while setAbsolutePosition runs, so the three spinner change listeners do nothing
     * then. Without it, setting x alone would push a position with the new x and the old y and z
     * to the controller, followed by two more partial updates.
     */
    private boolean programmaticPositionChange = false;
    /**
     * Backs siteComboBox. Its entries follow the order of siteController.getSites at fill time,
     * and siteComboBoxActionPerformed depends on that order when it turns a combo index back into
     * a site.
     */
    private DefaultComboBoxModel<Site> bindingSiteComboBoxModel;
    /**
     * The result handed to callers. It is set by combo selection, setSelectedBindingSite and the
     * OK handler, and the Cancel handler sets it to null.
     */
    private Site selectedSite = null;

    /**
     * Creates new <code>SiteDefinitionDialog</code>.
     *
     * @param parent Parent frame
     * @param modal  Modal dialog
     */
    public SiteDefinitionDialog(Frame parent, boolean modal){
        super();
        // Builds every widget field, so it must run before the model, spinner and selection steps
        // below, which all use those fields.
        initComponents();
        // The lookups come before updateKnownBindingSites and setupSpinners because both read
        // these controllers.
        this.settingsController = Lookup.getDefault().lookup(SettingsController.class);
        this.structureController = Lookup.getDefault().lookup(StructureController.class);
        this.siteController = Lookup.getDefault().lookup(SiteController.class);

        // Must exist before updateKnownBindingSites, which clears and refills it.
        bindingSiteComboBoxModel = new DefaultComboBoxModel<>();

        // The model is filled before being attached to the combo box, so populating it triggers
        // no selection handling here.
        updateKnownBindingSites();

        siteComboBox.setModel(bindingSiteComboBoxModel);

        // Replaces the default spinner editors with locale-aware three-decimal editors.
        setupSpinners();

        // Selecting the first entry runs the combo box's action listener, which sets selectedSite,
        // the mode and the controller's current site. With no sites nothing is selected and
        // selectedSite stays null.
        if(siteComboBox.getItemCount() > 0){
            siteComboBox.setSelectedIndex(0);
        }
    }

    /**
     * Updates binding sites combo box content.
     */
    private void updateKnownBindingSites(){
        // Clearing first lets repeated calls, such as the one after a new site is added, refill
        // the list without duplicate entries. With no active structure the list is left empty.
        bindingSiteComboBoxModel.removeAllElements();

        if(getSelectedStructure() != null){
            // Sites are added in the controller's order, which later lets a combo index be mapped
            // back into this same list.
            List<Site> bindingSites = siteController.getSites(getSelectedStructure());

            for(Site s : bindingSites){
                bindingSiteComboBoxModel.addElement(s);
            }
        }
    }

    /**
     * Disables or enables GUI elements in 'Starting point' panel.
     *
     * @param enabled Enabled true of false
     */
    private void setBindingSiteSettingsGUIEnabled(boolean enabled){
        itemsRadioButton.setEnabled(enabled);
        // Each sub-panel is enabled only when its radio is selected and enabled is true. The
        // helpers also set each radio's selection to their argument, so passing false here
        // deselects both radios.
        setBindingSiteItemsGUIEnabled(itemsRadioButton.isSelected() && enabled);
        absoluteRadioButton.setEnabled(enabled);
        setBindingSiteAbsolutePositionGUIEnabled(absoluteRadioButton.isSelected() && enabled);
    }

    /**
     * Disables or enables GUI elements used for starting point definition by atoms/residues list.
     *
     * @param enabled Enabled true of false
     */
    private void setBindingSiteItemsGUIEnabled(boolean enabled){
        // The radio's selection follows the argument. The handlers keep the two modes exclusive by
        // calling this and the absolute-position counterpart with opposite values.
        itemsRadioButton.setSelected(enabled);
        bindingSiteItemsScrollPane.setEnabled(enabled);

        if(enabled){
            // The background shows the state of the list: white when it can be edited, light grey
            // when it cannot.
            bindingSiteItemsPanel.setBackground(Color.white);
        }else{
            bindingSiteItemsPanel.setBackground(Color.LIGHT_GRAY);
        }

        // Each row is enabled or disabled separately, because in Swing setEnabled on a container
        // does not pass down to its children.
        for(int i = 0; i < bindingSiteItemsPanel.getComponentCount(); i++){
            bindingSiteItemsPanel.getComponent(i).setEnabled(enabled);
        }

		/* No sites - nothing to restore */
        if(bindingSiteComboBoxModel.getSize() == 0){
            restoreItemsButton.setEnabled(false);
        }else{
            restoreItemsButton.setEnabled(enabled);
        }

        // Unlike the restore button, this does not depend on how many sites exist.
        addItemButton.setEnabled(enabled);
    }

    /**
     * Disables or enables GUI elements in 'Starting point' panel.
     *
     * @param enabled Enabled true of false
     */
    private void setStartingPointGUIEnabled(boolean enabled){
        // Turns the whole starting-point area on or off, from the site label and combo down to
        // both mode sub-panels.
        bindingSiteLabel.setEnabled(enabled);

        siteComboBox.setEnabled(enabled);
        setBindingSiteSettingsGUIEnabled(enabled);
    }

    /**
     * Disables or enables GUI elements used for starting point definition by absolute coordinates.
     *
     * @param enabled Enabled true of false
     */
    private void setBindingSiteAbsolutePositionGUIEnabled(boolean enabled){
        // Same selection rule as the items helper: the radio's selected state is set to the
        // argument.
        absoluteRadioButton.setSelected(enabled);

        xCoordLabel.setEnabled(enabled);
        yCoordLabel.setEnabled(enabled);
        zCoordLabel.setEnabled(enabled);

        xCoordSpinner.setEnabled(enabled);
        yCoordSpinner.setEnabled(enabled);
        zCoordSpinner.setEnabled(enabled);
    }

    /**
     * Adds new site.
     *
     * @return Created site
     */
    private Site addNewSite(){
        // The structure is the first active one, or null when none is active.
        Structure structure = getSelectedStructure();
        // Sites built here are always CUSTOM, which the absolute-mode code uses to tell them apart
        // from predefined sites.
        Site site = new Site(structure, SiteSource.CUSTOM);
        // The site is registered with the controller before the list is refilled, so the refill
        // includes it. The method does not select it.
        siteController.addSite(structure, site);
        updateKnownBindingSites();

        return site;
    }

    /**
     * Sets NumberFormatter commitsOnValidEdit to true.
     *
     * @param spinner Calling spinner
     */
    public void enableImmediateValidation(JSpinner spinner){
        // These casts need a NumberEditor whose text field uses a NumberFormatter. setupSpinners
        // installs such an editor before it calls this.
        JSpinner.NumberEditor editor = (JSpinner.NumberEditor) spinner.getEditor();
        NumberFormatter formatter = (NumberFormatter) editor.getTextField().getFormatter();
        // Each valid keystroke is committed to the spinner model right away, so the change
        // listener fires as the user types and not only on Enter or focus loss.
        formatter.setCommitsOnValidEdit(true);
    }

    /**
     * Initializes spinners.
     */
    private void setupSpinners(){
        /* Coordinate pattern */
        JSpinner.NumberEditor xEditor = new JSpinner.NumberEditor(xCoordSpinner, "0.000");
        // The pattern "0.000" always shows three decimals, so 1.5 appears as 1.500. The symbols
        // come from the settings locale, so the decimal separator follows that locale.
        DecimalFormat xFormat = xEditor.getFormat();
        xFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(settingsController.getLocale()));
        // The new editor replaces the default one, and the next line sets its text to match the
        // model's initial value of zero.
        xCoordSpinner.setEditor(xEditor);
        ((JSpinner.DefaultEditor) xCoordSpinner.getEditor()).getTextField().setText("0.000");

        /* Set immediate validation to avoid TextField and Spinner desynchronization */
        enableImmediateValidation(xCoordSpinner);

        /* Coordinate pattern */
        JSpinner.NumberEditor yEditor = new JSpinner.NumberEditor(yCoordSpinner, "0.000");
        // Same setup as the x spinner.
        DecimalFormat yFormat = yEditor.getFormat();
        yFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(settingsController.getLocale()));
        yCoordSpinner.setEditor(yEditor);
        ((JSpinner.DefaultEditor) yCoordSpinner.getEditor()).getTextField().setText("0.000");

        /* Set immediate validation to avoid TextField and Spinner desynchronization */
        enableImmediateValidation(yCoordSpinner);

		/* Coordinate pattern */
        JSpinner.NumberEditor zEditor = new JSpinner.NumberEditor(zCoordSpinner, "0.000");
        // Same setup as the x spinner.
        DecimalFormat zFormat = zEditor.getFormat();
        zFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(settingsController.getLocale()));
        zCoordSpinner.setEditor(zEditor);
        ((JSpinner.DefaultEditor) zCoordSpinner.getEditor()).getTextField().setText("0.000");

        /* Set immediate validation to avoid TextField and Spinner desynchronization */
        enableImmediateValidation(zCoordSpinner);
    }

    /**
     * Sets selected binding site.
     *
     * @param bs Binding site
     */
    public void setSelectedBindingSite(Site bs){
        /* Set current site */
        this.selectedSite = bs;

        // A null argument clears selectedSite but leaves every widget unchanged.
        if(bs != null){
            /* Selected binding site with something in its item list */
            if(!bs.isEmpty()){
                // Only the radio selection is set here. The enabling of the matching widgets is
                // left to the combo selection handling triggered below.
                this.absoluteRadioButton.setSelected(false);
                this.itemsRadioButton.setSelected(true);
            }else{
                /* Selected binding site with empty item list */
                setAbsolutePosition(bs.getPosition());
                this.absoluteRadioButton.setSelected(true);
                this.itemsRadioButton.setSelected(false);
            }

            // Rows are rebuilt from the new selectedSite before the combo changes.
            refreshBindingSiteItemsPanel();
            // This fires the combo's action listener, which again reads selectedSite from the
            // controller list at the selected index and makes it the controller's current site.
            this.siteComboBox.setSelectedItem(bs);
        }
    }

    private void refreshBindingSiteItemsPanel(){
        // The panel is cleared even when selectedSite is null, which leaves the list empty.
        this.bindingSiteItemsPanel.removeAll();

        if(selectedSite != null){
            // Residue rows come before atom rows. getBindingSiteItems reads them back in this
            // display order.
            for(Residue residue : selectedSite.getResidues()){
                this.bindingSiteItemsPanel.add(new BindingSitePanel(this.bindingSiteItemsPanel, residue));
            }

            for(Atom atom : selectedSite.getAtoms()){
                this.bindingSiteItemsPanel.add(new BindingSitePanel(this.bindingSiteItemsPanel, atom));
            }

            // A container that is already shown needs revalidate to lay out changed children and
            // repaint to clear rows that were removed.
            this.bindingSiteItemsPanel.revalidate();
            this.bindingSiteItemsPanel.repaint();
        }
    }

    /**
     * Gets selected binding site.
     *
     * @return Selected binding site or null
     */
    public Site getSelectedBindingSite(){
        return selectedSite;
    }

    /**
     * The non-silent form: the site position is recalculated and shown after the item is added.
     */
    private void addBindingSiteItem(Object item){
        addBindingSiteItem(item, false);
    }

    /**
     * Adds one atom or residue to binding site.
     *
     * @param item   Atom or residue
     * @param silent Skip position re-calculation
     */
    private void addBindingSiteItem(Object item, boolean silent){
        // Changes go to the controller's current site, which siteComboBoxActionPerformed sets to
        // the site selected in the combo. An item that is neither an Atom nor a Residue adds
        // nothing, but the panel is still refreshed and the position recalculated.
        if(item instanceof Atom){
            this.bindingSiteItemsPanel.add(new BindingSitePanel(this.bindingSiteItemsPanel, (Atom) item));
            siteController.getCurrentSite().addAtom((Atom) item);

        }

        if(item instanceof Residue){
            this.bindingSiteItemsPanel.add(new BindingSitePanel(this.bindingSiteItemsPanel, (Residue) item));
            siteController.getCurrentSite().addResidue((Residue) item);
        }

        this.bindingSiteItemsPanel.revalidate();
        this.bindingSiteItemsPanel.repaint();

        // In silent mode the position is left as it was. Otherwise it is recomputed from the
        // site's items and copied into the spinners without feeding back to the controller.
        if(!silent){
            siteController.getCurrentSite().calculatePosition();
            setAbsolutePosition(siteController.getCurrentSite().getPosition());
        }
    }

    /**
     * Removes one atom or residue from binding site.
     *
     * @param item Atom or residue
     */
    public void removeBindingSiteItem(Object item){
        // Only the site's data changes here. This method removes no row from the panel; it only
        // revalidates and repaints it.
        if(item instanceof Atom){
            siteController.getCurrentSite().removeAtom((Atom) item);
        }

        if(item instanceof Residue){
            siteController.getCurrentSite().removeResidue((Residue) item);
        }

        this.bindingSiteItemsPanel.revalidate();
        this.bindingSiteItemsPanel.repaint();
        // The position is recomputed from the remaining items and shown in the spinners under the
        // programmatic flag.
        siteController.getCurrentSite().calculatePosition();
        setAbsolutePosition(siteController.getCurrentSite().getPosition());
    }

    /**
     * Gets list of site atoms/residues.
     *
     * @return List of site atoms/residues
     */
    private List<StructureElement> getBindingSiteItems(){
        // The items are read from the panel rows, not from the site. The cast works because every
        // child added to this panel in this class is a BindingSitePanel. An empty panel gives an
        // empty list.
        List<StructureElement> items = new ArrayList<>();

        if(this.bindingSiteItemsPanel.getComponentCount() > 0){
            for(int i = 0; i < this.bindingSiteItemsPanel.getComponentCount(); i++){
                BindingSitePanel bsp = (BindingSitePanel) this.bindingSiteItemsPanel.getComponent(i);
                items.add(bsp.getElement());
            }
        }

        return items;
    }

    /**
     * Gets selected absolute position.
     *
     * @return Selected absolute position.
     */
    private Vector3f getAbsolutePosition(){
        // The casts work because each spinner model is built with Float values, and
        // setAbsolutePosition passes Vector3f float fields, which are boxed to Float.
        return new Vector3f(((Float) this.xCoordSpinner.getValue()), ((Float) this.yCoordSpinner.getValue()), ((Float) this.zCoordSpinner.getValue()));
    }

    /**
     * Sets spinner coordinates to entered values.
     *
     * @param position Absolute position
     */
    private void setAbsolutePosition(Vector3f position){
        // With the flag set, each of the three setValue calls below fires its change listener, and
        // the listener returns without calling the controller.
        programmaticPositionChange = true;

        this.xCoordSpinner.setValue(position.x);
        this.yCoordSpinner.setValue(position.y);
        this.zCoordSpinner.setValue(position.z);

        // Clearing the flag lets later user edits reach the controller again.
        programmaticPositionChange = false;
    }

    /**
     * Called only by the OK handler, so the result reflects the mode active when the user
     * confirms.
     */
    private void updateSelectedBindingSite(){

        // In absolute mode the site keeps only a position: its items are cleared and the spinner
        // values become its position. A new custom site is created if none or a predefined one is
        // selected, so the predefined site keeps its items.
        if(this.absoluteRadioButton.isSelected()){

            // Unlike addNewSite, the site created here is not registered with the controller or
            // added to the combo list.
            if(selectedSite == null || selectedSite.getSource() != SiteSource.CUSTOM){
                selectedSite = new Site(getSelectedStructure(), SiteSource.CUSTOM);
            }

            selectedSite.removeItems();
            selectedSite.setPosition(getAbsolutePosition());

            /* Default or modified binding site */
        }else{
            // In items mode the result is whatever the combo shows, replacing any site
            // selectedSite held.
            selectedSite = (Site) siteComboBox.getSelectedItem();
        }
    }

    /**
     * Initializes component.
     */
    private void initComponents(){
        startingPointPanel = new JPanel();
        bindingSiteLabel = new JLabel();
        siteComboBox = new JComboBox<>();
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
        newSiteButton = new JButton();
        okButton = new JButton();
        cancelButton = new JButton();

        // Closing the window also runs formWindowClosing, which returns a cancel status. Unlike
        // the Cancel button, it leaves selectedSite unchanged.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt){
                formWindowClosing(evt);
            }
        });

        // Font style 1 is Font.BOLD, so the panel title is drawn bold at 11 points.
        startingPointPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), NbBundle.getMessage(SiteDefinitionDialog.class, "SiteDefinitionDialog.startingPointPanel.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 11), Color.GALRILOR_DARK_BLUE));

        // Mnemonics.setLocalizedText reads an ampersand in the bundle text as the mnemonic marker
        // and removes it from the shown label.
        Mnemonics.setLocalizedText(bindingSiteLabel, NbBundle.getMessage(SiteDefinitionDialog.class, "SiteDefinitionDialog.bindingSiteLabel.text"));

        siteComboBox.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        // Runs the selection logic that sets selectedSite, the mode and the controller's current
        // site.
        siteComboBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt){
                siteComboBoxActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(itemsRadioButton, NbBundle.getMessage(SiteDefinitionDialog.class, "SiteDefinitionDialog.itemsRadioButton.text"));
        itemsRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt){
                itemsRadioButtonActionPerformed(evt);
            }
        });

        // The vertical scrollbar is always shown, so the list width stays the same as rows come
        // and go.
        bindingSiteItemsScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        // White is the enabled look that setBindingSiteItemsGUIEnabled also uses.
        bindingSiteItemsPanel.setBackground(new java.awt.Color(255, 255, 255));
        bindingSiteItemsPanel.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        // Both handlers registered here are empty, so adding or removing rows triggers nothing
        // beyond the calls that change the panel.
        bindingSiteItemsPanel.addContainerListener(new ContainerAdapter() {
            public void componentAdded(ContainerEvent evt){
                bindingSiteItemsPanelComponentAdded(evt);
            }

            public void componentRemoved(ContainerEvent evt){
                bindingSiteItemsPanelComponentRemoved(evt);
            }
        });
        // BoxLayout on the Y axis stacks one BindingSitePanel row per atom or residue.
        bindingSiteItemsPanel.setLayout(new BoxLayout(bindingSiteItemsPanel, BoxLayout.Y_AXIS));
        bindingSiteItemsScrollPane.setViewportView(bindingSiteItemsPanel);

        Mnemonics.setLocalizedText(restoreItemsButton, NbBundle.getMessage(SiteDefinitionDialog.class, "SiteDefinitionDialog.restoreItemsButton.text"));
        restoreItemsButton.setFocusable(false);
        restoreItemsButton.setMargin(new Insets(2, 5, 2, 5));
        restoreItemsButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt){
                restoreItemsButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(addItemButton, NbBundle.getMessage(SiteDefinitionDialog.class, "SiteDefinitionDialog.addItemButton.text"));
        addItemButton.setFocusable(false);
        addItemButton.setMargin(new Insets(2, 5, 2, 5));
        addItemButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt){
                addItemButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(absoluteRadioButton, NbBundle.getMessage(SiteDefinitionDialog.class, "SiteDefinitionDialog.absoluteRadioButton.text"));
        absoluteRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt){
                absoluteRadioButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(xCoordLabel, NbBundle.getMessage(SiteDefinitionDialog.class, "SiteDefinitionDialog.xCoordLabel.text"));

        // Float model starting at 0 with no lower or upper bound and a step of 0.1, so one arrow
        // click moves 1.200 to 1.300.
        xCoordSpinner.setModel(new SpinnerNumberModel(Float.valueOf(0.0F), null, null, Float.valueOf(0.1F)));
        xCoordSpinner.setMaximumSize(new Dimension(35, 20));
        xCoordSpinner.setMinimumSize(new Dimension(35, 20));
        // The group layout below fixes each spinner's width at 80 pixels, which overrides these
        // size hints horizontally.
        xCoordSpinner.setPreferredSize(new Dimension(45, 20));
        // User edits are sent to the controller as the whole x, y, z triple. Programmatic updates
        // are skipped.
        xCoordSpinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt){
                xCoordSpinnerStateChanged(evt);
            }
        });

        Mnemonics.setLocalizedText(yCoordLabel, NbBundle.getMessage(SiteDefinitionDialog.class, "SiteDefinitionDialog.yCoordLabel.text"));

        // Same model as the x spinner.
        yCoordSpinner.setModel(new SpinnerNumberModel(Float.valueOf(0.0F), null, null, Float.valueOf(0.1F)));
        yCoordSpinner.setMaximumSize(new Dimension(35, 20));
        yCoordSpinner.setMinimumSize(new Dimension(35, 20));
        yCoordSpinner.setPreferredSize(new Dimension(35, 20));
        yCoordSpinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt){
                yCoordSpinnerStateChanged(evt);
            }
        });

        Mnemonics.setLocalizedText(zCoordLabel, NbBundle.getMessage(SiteDefinitionDialog.class, "SiteDefinitionDialog.zCoordLabel.text"));

        // Same model as the x spinner.
        zCoordSpinner.setModel(new SpinnerNumberModel(Float.valueOf(0.0F), null, null, Float.valueOf(0.1F)));
        zCoordSpinner.setMaximumSize(new Dimension(35, 20));
        zCoordSpinner.setMinimumSize(new Dimension(35, 20));
        zCoordSpinner.setPreferredSize(new Dimension(35, 20));
        zCoordSpinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt){
                zCoordSpinnerStateChanged(evt);
            }
        });

        Mnemonics.setLocalizedText(newSiteButton, NbBundle.getMessage(SiteDefinitionDialog.class, "SiteDefinitionDialog.newSiteButton.text"));
        // Registers a new empty custom site with the controller and refreshes the list.
        newSiteButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt){
                newSiteButtonActionPerformed(evt);
            }
        });

        // From top to bottom: the site label, combo and new-site button, then the items radio, the
        // scrolling item list and its restore and add buttons, then the absolute radio and the
        // coordinate row. A 21-pixel gap indents each mode's controls under its radio.
        GroupLayout startingPointPanelLayout = new GroupLayout(startingPointPanel);
        startingPointPanel.setLayout(startingPointPanelLayout);
        startingPointPanelLayout.setHorizontalGroup(
                startingPointPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(startingPointPanelLayout.createSequentialGroup()
                                .addGroup(startingPointPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(itemsRadioButton)
                                        .addComponent(absoluteRadioButton)
                                        .addGroup(startingPointPanelLayout.createSequentialGroup()
                                                .addGap(21, 21, 21)
                                                .addComponent(xCoordLabel)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(xCoordSpinner, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(yCoordLabel)
                                                .addGap(2, 2, 2)
                                                .addComponent(yCoordSpinner, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                                .addComponent(zCoordLabel)
                                                .addGap(2, 2, 2)
                                                .addComponent(zCoordSpinner, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)))
                                .addGap(0, 127, Short.MAX_VALUE))
                        .addGroup(startingPointPanelLayout.createSequentialGroup()
                                .addGroup(startingPointPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(startingPointPanelLayout.createSequentialGroup()
                                                .addGap(21, 21, 21)
                                                .addComponent(bindingSiteItemsScrollPane))
                                        .addGroup(startingPointPanelLayout.createSequentialGroup()
                                                .addGap(28, 28, 28)
                                                .addComponent(restoreItemsButton)
                                                .addGap(2, 2, 2)
                                                .addComponent(addItemButton)
                                                .addGap(0, 0, Short.MAX_VALUE))
                                        .addGroup(startingPointPanelLayout.createSequentialGroup()
                                                .addComponent(bindingSiteLabel)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(siteComboBox, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(newSiteButton)))
                                .addContainerGap())
        );

        // The item list has a preferred height of 170 pixels and takes any extra vertical space.
        startingPointPanelLayout.setVerticalGroup(
                startingPointPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, startingPointPanelLayout.createSequentialGroup()
                                .addGroup(startingPointPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(bindingSiteLabel)
                                        .addComponent(siteComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(newSiteButton))
                                .addComponent(itemsRadioButton)
                                .addGap(0, 0, 0)
                                .addComponent(bindingSiteItemsScrollPane, GroupLayout.DEFAULT_SIZE, 170, Short.MAX_VALUE)
                                .addGap(3, 3, 3)
                                .addGroup(startingPointPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(restoreItemsButton)
                                        .addComponent(addItemButton))
                                .addComponent(absoluteRadioButton)
                                .addGroup(startingPointPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(xCoordLabel)
                                        .addComponent(yCoordLabel)
                                        .addComponent(yCoordSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(zCoordLabel)
                                        .addComponent(zCoordSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(xCoordSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addContainerGap())
        );

        Mnemonics.setLocalizedText(okButton, NbBundle.getMessage(SiteDefinitionDialog.class, "SiteDefinitionDialog.okButton.text"));
        // The action command text comes from the resource bundle, as the labels do.
        okButton.setActionCommand(NbBundle.getMessage(SiteDefinitionDialog.class, "SiteDefinitionDialog.okButton.actionCommand"));
        okButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt){
                okButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(cancelButton, NbBundle.getMessage(SiteDefinitionDialog.class, "SiteDefinitionDialog.cancelButton.text"));
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt){
                cancelButtonActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // OK and Cancel are placed at the bottom right with at least 350 pixels before them. The
        // starting-point panel fills the width between container gaps.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addContainerGap(350, Short.MAX_VALUE)
                                .addComponent(okButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(cancelButton)
                                .addContainerGap())
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(startingPointPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addContainerGap()))
        );

        // The panel ends 34 pixels above the bottom, which leaves room for the button row placed
        // there.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addContainerGap(335, Short.MAX_VALUE)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(cancelButton)
                                        .addComponent(okButton))
                                .addGap(5, 5, 5))
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(startingPointPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGap(34, 34, 34)))
        );

        // Sizes the dialog to the preferred sizes from the layouts above.
        pack();
    }

    /**
     * The listener is registered once, in initComponents.
     */
    private void siteComboBoxActionPerformed(ActionEvent evt){
        // An index of -1 means nothing is selected, for example after the model has been emptied.
        if(siteComboBox.getSelectedIndex() > -1){
            // The index is applied to a fresh controller list, so this depends on that list having
            // the same order as when the model was filled. Index 2, for example, takes the third
            // site returned.
            this.selectedSite = siteController.getSites(getSelectedStructure()).get(siteComboBox.getSelectedIndex());

            // An empty site uses absolute mode. If it is not CUSTOM, the absolute handler also
            // registers a new custom site, and that refills the combo model.
            if(getSelectedBindingSite().isEmpty()){
                absoluteRadioButtonActionPerformed(evt);
                // The spinners are set after the mode switch, so the shown coordinates are the
                // selected site's and not the values the absolute handler read.
                setAbsolutePosition(selectedSite.getPosition());
            }else{
                // A site with items uses items mode, and that handler adds the current panel rows
                // to the controller's current site.
                itemsRadioButtonActionPerformed(evt);
            }

            refreshBindingSiteItemsPanel();
            // The current site is switched last, so the mode handlers above still act on the site
            // that was current before.
            siteController.setCurrentSite(selectedSite);
        }
    }

    /**
     * Enables the item list and disables the coordinates, then adds the rows to the controller's
     * current site and shows its recomputed position.
     */
    private void itemsRadioButtonActionPerformed(ActionEvent evt){
        /* Update GUI */
        setBindingSiteAbsolutePositionGUIEnabled(false);
        setBindingSiteItemsGUIEnabled(true);

        // With no current site only the widgets change.
        if(siteController.getCurrentSite() != null){
            siteController.getCurrentSite().addItems(getBindingSiteItems());
            siteController.getCurrentSite().calculatePosition();
            setAbsolutePosition(siteController.getCurrentSite().getPosition());
        }
    }

    /**
     * Empty handler for rows added to the item panel.
     */
    private void bindingSiteItemsPanelComponentAdded(ContainerEvent evt){

    }

    /**
     * Empty handler for rows removed from the item panel.
     */
    private void bindingSiteItemsPanelComponentRemoved(ContainerEvent evt){
    }

    /**
     * Rebuilds the list rows from the selected site's residues and makes that site current. The
     * button is disabled when the combo has no sites.
     */
    private void restoreItemsButtonActionPerformed(ActionEvent evt){
        this.bindingSiteItemsPanel.removeAll();

        // Set before the position is read below, so the spinners show this site's position.
        siteController.setCurrentSite(getSelectedBindingSite());

        for(Residue residue : getSelectedBindingSite().getResidues()){
            this.bindingSiteItemsPanel.add(new BindingSitePanel(this.bindingSiteItemsPanel, residue));
        }

        this.bindingSiteItemsPanel.revalidate();
        this.bindingSiteItemsPanel.repaint();
        setAbsolutePosition(siteController.getCurrentSite().getPosition());
    }

    /**
     * Returns the first active structure, or null when none is active. Only
     * updateKnownBindingSites checks for null; other callers pass the value on.
     */
    private Structure getSelectedStructure(){
        if(structureController.getActiveStructures().isEmpty()){
            return null;
        }
        return structureController.getFirstActiveStructure();
    }

    private void addItemButtonActionPerformed(ActionEvent evt){

        // The item dialog is given the main window as parent, true as its modal flag and the
        // structure whose atoms and residues can be chosen. Its return status is read right after
        // setVisible returns.
        NewBindingSiteItemDialog dialog = new NewBindingSiteItemDialog(WindowManager.getDefault().getMainWindow(), true, getSelectedStructure());
        dialog.setVisible(true);

        // RET_OK means the item dialog was confirmed; each item is added non-silently, so
        // the position is recalculated after every item.
        if(dialog.getReturnStatus() == NewBindingSiteItemDialog.RET_OK){
            for(Object o : dialog.getItems()){
                addBindingSiteItem(o);
            }
        }
    }

    private void absoluteRadioButtonActionPerformed(ActionEvent evt){
        // Disables the item list and enables the coordinates. Both helpers also set the radio
        // selections.
        setBindingSiteItemsGUIEnabled(false);
        setBindingSiteAbsolutePositionGUIEnabled(true);

        Site currSite = this.selectedSite;

        // Switching a non-custom site to absolute mode creates a custom site to hold the
        // coordinates. addNewSite already registers it with the controller.
        if((currSite != null) && (currSite.getSource() != SiteSource.CUSTOM)){
            Site site = addNewSite();
            // The new site takes the current spinner values. Neither selectedSite nor the
            // controller's current site is switched to it here.
            site.setPosition(getAbsolutePosition());
        }
    }

    private void xCoordSpinnerStateChanged(ChangeEvent evt){
        // Only user edits reach the controller. All three coordinates are read again, so a change
        // to x sends x, y and z together.
        if(!programmaticPositionChange){
            siteController.setCurrentSiteAbsolutePosition(getAbsolutePosition());
        }
    }

    private void yCoordSpinnerStateChanged(ChangeEvent evt){
        // Same guard and update as the x spinner.
        if(!programmaticPositionChange){
            siteController.setCurrentSiteAbsolutePosition(getAbsolutePosition());
        }
    }

    private void zCoordSpinnerStateChanged(ChangeEvent evt){
        // Same guard and update as the x spinner.
        if(!programmaticPositionChange){
            siteController.setCurrentSiteAbsolutePosition(getAbsolutePosition());
        }
    }

    private void okButtonActionPerformed(ActionEvent evt){
        // The result is resolved before the dialog closes, so callers read the site that matches
        // the mode chosen at confirmation.
        updateSelectedBindingSite();
        doClose(RET_OK);
    }

    private void cancelButtonActionPerformed(ActionEvent evt){
        // Clearing the result lets callers see null after a cancel.
        selectedSite = null;
        doClose(RET_CANCEL);
    }

    private void formWindowClosing(WindowEvent evt){
        // Returns a cancel status but, unlike the Cancel button, keeps selectedSite.
        doClose(RET_CANCEL);
    }

    private void newSiteButtonActionPerformed(ActionEvent evt){
        // The returned site is not used here. The refreshed combo shows it among the others.
        addNewSite();
    }

    /**
     * Widget fields, all assigned in initComponents before the constructor uses them.
     */
    private JRadioButton absoluteRadioButton;
    private JButton addItemButton;
    private JPanel bindingSiteItemsPanel;
    private JScrollPane bindingSiteItemsScrollPane;
    private JLabel bindingSiteLabel;
    private JButton cancelButton;
    private JRadioButton itemsRadioButton;
    private JButton newSiteButton;
    private JButton okButton;
    private JButton restoreItemsButton;
    /**
     * Typed to Site. The constructor replaces its default model with bindingSiteComboBoxModel.
     */
    private JComboBox<Site> siteComboBox;
    private JPanel startingPointPanel;
    private JLabel xCoordLabel;
    private JSpinner xCoordSpinner;
    private JLabel yCoordLabel;
    private JSpinner yCoordSpinner;
    private JLabel zCoordLabel;
    private JSpinner zCoordSpinner;
}
