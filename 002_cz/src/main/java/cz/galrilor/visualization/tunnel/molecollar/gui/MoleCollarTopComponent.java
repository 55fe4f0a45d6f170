/*
 * A NetBeans window that shows a MoleCollarPanel chart under a one-row settings bar. The bar lets
 * the user choose the contour coloring property (AREA or TIME), toggle circles on the plot, and
 * push a plot image into the 3D view as a clip plane. Each control acts either on the chart's
 * MoleCollarPlot or on the inherited MoleCollarController. The window registers itself with that
 * controller, and the settings bar is enabled only while the controller has a default dataset. For
 * workspace save and load, the chosen property's identifier and the two checkbox states travel in
 * a StorableMoleCollarSettings object.
 */
package cz.galrilor.visualization.tunnel.molecollar.gui;

import com.altanor.tunnel.model.Tunnel;

import cz.galrilor.gui.undertesting.AbstractTopComponent;
import cz.galrilor.visualization.IAbstractVisType;
import cz.galrilor.visualization.properties.GenericProperty;
import cz.galrilor.visualization.properties.PropertyController;
import cz.galrilor.visualization.properties.basic.PropertyID;
import cz.galrilor.visualization.tunnel.molecollar.MoleCollarController;
import cz.galrilor.visualization.tunnel.molecollar.MoleCollarDataset;
import cz.galrilor.visualization.tunnel.molecollar.MoleCollarListener;
import cz.galrilor.visualization.tunnel.molecollar.StorableMoleCollarSettings;
import cz.galrilor.workspace.LoadContext;
import cz.galrilor.workspace.SaveContext;
import cz.galrilor.workspace.WorkspaceListener;
import cz.galrilor.workspace.annotation.WorkspaceMember;

import javax.swing.DefaultComboBoxModel;

import org.openide.windows.TopComponent;

/**
 * Top bar for contours
 *
 */
@TopComponent.Description(
        preferredID = "MoleCollarTopComponent",
        iconBase = "resources/contours.png",
        persistenceType = TopComponent.PERSISTENCE_ALWAYS
)
@WorkspaceMember(uuid = "b0c3bc4a-a487-4dad-b6ef-6fc25683224c")
public final class MoleCollarTopComponent extends AbstractTopComponent<MoleCollarController> implements MoleCollarListener, WorkspaceListener {

    /**
     * Same string as the preferredID in the TopComponent.Description annotation above the class.
     */
    public final static String UNIQUE_NAME = "MoleCollarTopComponent";
    
    /**
     * The model is filled before initComponents runs, because initComponents attaches it to the
     * combo box. The first addElement on an empty DefaultComboBoxModel also selects that element,
     * so AREA starts selected. The model is not yet attached to any combo box, so no action event
     * reaches the plot at this point.
     */
    public MoleCollarTopComponent() {
        // The controller class goes to the superclass, which supplies the inherited controller
        // field used by refreshGUI, the handlers and the registration below.
        super(MoleCollarController.class,
                Bundle.CTL_ContourTopComponent(),
                "", true);
        
        //add available coloring properties
        contourPropertyComboBoxModel.addElement(PropertyController.getInstance().getProperty(PropertyID.AREA));
        contourPropertyComboBoxModel.addElement(PropertyController.getInstance().getProperty(PropertyID.TIME));
        
        
        // The widgets must exist before refreshGUI touches them, so initComponents has to run
        // first.
        initComponents();
        refreshGUI();
        // the controls follow the contours computed (onDatasetReplaced)
        controller.registerListener(this);
        
        //TODO later
        someAdditionalSettingsPanel.setVisible(false);
        // These three controls and their panel are hidden, and their handlers further down have
        // empty bodies.
        showIn3DComboBox.setVisible(false);
        showIn3DLabel.setVisible(false);
        animationCheckBox.setVisible(false);
    }
        
    /**
     * Builds the widget tree. The settings row sits at the top. Below it is a container holding
     * the hidden additional-settings panel and then the chart panel, which takes the remaining
     * height.
     */
    private void initComponents() {

        settingsPanel = new javax.swing.JPanel();
        coloredByLabel = new javax.swing.JLabel();
        contourPropertyComboBox = new javax.swing.JComboBox<>();
        circlesCheckBox = new javax.swing.JCheckBox();
        show3DCheckBox = new javax.swing.JCheckBox();
        contourPanelContainer = new javax.swing.JPanel();
        moleCollarPanel = new cz.galrilor.visualization.tunnel.molecollar.gui.MoleCollarPanel();
        someAdditionalSettingsPanel = new javax.swing.JPanel();
        transparencyLabel = new javax.swing.JLabel();
        transparencySlider = new javax.swing.JSlider();
        animationCheckBox = new javax.swing.JCheckBox();
        showIn3DLabel = new javax.swing.JLabel();
        showIn3DComboBox = new javax.swing.JComboBox();

        // Width is capped at 360 pixels, and height is unbounded.
        setMaximumSize(new java.awt.Dimension(360, Integer.MAX_VALUE));

        settingsPanel.setBackground(new java.awt.Color(255, 255, 255));

        coloredByLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(coloredByLabel, org.openide.util.NbBundle.getMessage(MoleCollarTopComponent.class, "MoleCollarTopComponent.coloredByLabel.text")); // NOI18N

        // The combo box shares the field-level model, so later calls that select an item on the
        // model (as in load) show up here and fire this box's action listener.
        contourPropertyComboBox.setModel(contourPropertyComboBoxModel);
        contourPropertyComboBox.setMinimumSize(new java.awt.Dimension(56, 20));
        contourPropertyComboBox.setPreferredSize(new java.awt.Dimension(56, 20));
        contourPropertyComboBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                contourPropertyComboBoxActionPerformed(evt);
            }
        });

        circlesCheckBox.setBackground(new java.awt.Color(255, 255, 255));
        org.openide.awt.Mnemonics.setLocalizedText(circlesCheckBox, org.openide.util.NbBundle.getMessage(MoleCollarTopComponent.class, "MoleCollarTopComponent.circlesCheckBox.text")); // NOI18N
        circlesCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                circlesCheckBoxActionPerformed(evt);
            }
        });

        show3DCheckBox.setBackground(new java.awt.Color(255, 255, 255));
        org.openide.awt.Mnemonics.setLocalizedText(show3DCheckBox, org.openide.util.NbBundle.getMessage(MoleCollarTopComponent.class, "MoleCollarTopComponent.show3DCheckBox.text")); // NOI18N
        show3DCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                show3DCheckBoxActionPerformed(evt);
            }
        });

        // The label is fixed at 71 pixels and the combo box absorbs spare width, up to
        // Short.MAX_VALUE. The two checkboxes keep their natural width, and there are 5-pixel
        // margins at both ends.
        javax.swing.GroupLayout settingsPanelLayout = new javax.swing.GroupLayout(settingsPanel);
        settingsPanel.setLayout(settingsPanelLayout);
        settingsPanelLayout.setHorizontalGroup(
            settingsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(settingsPanelLayout.createSequentialGroup()
                .addGap(5, 5, 5)
                .addComponent(coloredByLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 71, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(contourPropertyComboBox, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(circlesCheckBox)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(show3DCheckBox)
                .addGap(5, 5, 5))
        );
        settingsPanelLayout.setVerticalGroup(
            settingsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(settingsPanelLayout.createSequentialGroup()
                .addGap(5, 5, 5)
                .addGroup(settingsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(coloredByLabel)
                    .addComponent(contourPropertyComboBox, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(circlesCheckBox)
                    .addComponent(show3DCheckBox))
                .addGap(5, 5, 5))
        );

        contourPanelContainer.setBackground(new java.awt.Color(255, 255, 255));

        // The chart panel lays out its children in a single row along the line axis.
        moleCollarPanel.setLayout(new javax.swing.BoxLayout(moleCollarPanel, javax.swing.BoxLayout.LINE_AXIS));

        someAdditionalSettingsPanel.setBackground(new java.awt.Color(255, 255, 255));
        someAdditionalSettingsPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(org.openide.util.NbBundle.getMessage(MoleCollarTopComponent.class, "MoleCollarTopComponent.someAdditionalSettingsPanel.border.title"))); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(transparencyLabel, org.openide.util.NbBundle.getMessage(MoleCollarTopComponent.class, "MoleCollarTopComponent.transparencyLabel.text")); // NOI18N

        transparencySlider.setBackground(new java.awt.Color(255, 255, 255));
        transparencySlider.setForeground(new java.awt.Color(255, 255, 255));
        // With the slider's default range of 0 to 100, a spacing of 25 draws ticks at 0, 25, 50,
        // 75 and 100, and the knob starts at 0.
        transparencySlider.setMinorTickSpacing(25);
        transparencySlider.setPaintTicks(true);
        transparencySlider.setValue(0);
        transparencySlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                transparencySliderStateChanged(evt);
            }
        });

        animationCheckBox.setBackground(new java.awt.Color(255, 255, 255));
        org.openide.awt.Mnemonics.setLocalizedText(animationCheckBox, org.openide.util.NbBundle.getMessage(MoleCollarTopComponent.class, "MoleCollarTopComponent.animationCheckBox.text")); // NOI18N
        animationCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                animationCheckBoxActionPerformed(evt);
            }
        });

        showIn3DLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(showIn3DLabel, org.openide.util.NbBundle.getMessage(MoleCollarTopComponent.class, "MoleCollarTopComponent.showIn3DLabel.text")); // NOI18N

        showIn3DComboBox.setMinimumSize(new java.awt.Dimension(112, 20));
        showIn3DComboBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                showIn3DComboBoxActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout someAdditionalSettingsPanelLayout = new javax.swing.GroupLayout(someAdditionalSettingsPanel);
        someAdditionalSettingsPanel.setLayout(someAdditionalSettingsPanelLayout);
        someAdditionalSettingsPanelLayout.setHorizontalGroup(
            someAdditionalSettingsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(someAdditionalSettingsPanelLayout.createSequentialGroup()
                .addGap(69, 69, 69)
                .addComponent(transparencyLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(transparencySlider, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(animationCheckBox)
                .addGap(0, 0, 0)
                .addComponent(showIn3DLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(showIn3DComboBox, 0, 532, Short.MAX_VALUE)
                .addContainerGap())
        );
        someAdditionalSettingsPanelLayout.setVerticalGroup(
            someAdditionalSettingsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(someAdditionalSettingsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(someAdditionalSettingsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(someAdditionalSettingsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(animationCheckBox)
                        .addComponent(showIn3DLabel)
                        .addComponent(showIn3DComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(transparencySlider, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(transparencyLabel))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout contourPanelContainerLayout = new javax.swing.GroupLayout(contourPanelContainer);
        contourPanelContainer.setLayout(contourPanelContainerLayout);
        // Both children of the container stretch to its full width. The chart panel's preferred
        // width of 947 only sets its starting size.
        contourPanelContainerLayout.setHorizontalGroup(
            contourPanelContainerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(someAdditionalSettingsPanel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(moleCollarPanel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 947, Short.MAX_VALUE)
        );
        contourPanelContainerLayout.setVerticalGroup(
            contourPanelContainerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(contourPanelContainerLayout.createSequentialGroup()
                .addComponent(someAdditionalSettingsPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(moleCollarPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 356, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(contourPanelContainer, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(settingsPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The settings row keeps its preferred height, and the chart container below it takes all
        // the remaining vertical space.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(settingsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(contourPanelContainer, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    
    
    /**
     * Casts the chart's plot to MoleCollarPlot, so the panel's chart must carry that plot type or
     * a ClassCastException follows. The plot receives the checkbox's new state.
     */
    private void circlesCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_circlesCheckBoxActionPerformed
        ((MoleCollarPlot)moleCollarPanel.getChart().getPlot()).showCircles(circlesCheckBox.isSelected());
        
    }//GEN-LAST:event_circlesCheckBoxActionPerformed

    /**
     * The selected GenericProperty is passed straight to the plot. This handler also runs when
     * load changes the model's selection, not only on user clicks.
     */
    private void contourPropertyComboBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_contourPropertyComboBoxActionPerformed
        ((MoleCollarPlot)moleCollarPanel.getChart().getPlot()).setContourColoringProperty((GenericProperty)contourPropertyComboBox.getSelectedItem());
        
    }//GEN-LAST:event_contourPropertyComboBoxActionPerformed
    
    /**
     * Ticking registers an image source with the controller and then turns the clip plane on.
     * Unticking does the reverse: it clears the image, then turns the clip plane off.
     */
    private void show3DCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_show3DCheckBoxActionPerformed
        if(show3DCheckBox.isSelected()){            
            // The plot is looked up once, at click time, and captured by the lambda below.
            final MoleCollarPlot mcp = (MoleCollarPlot)moleCollarPanel.getChart().getPlot();            
            // The lambda runs only when the controller calls it, so the image and scale reflect
            // the plot as it is then, not at the click. The scale is narrowed from double to float
            // for ClipPlaneImage.
            controller.setClipPlaneImage(()->
                    new MoleCollarController.ClipPlaneImage(mcp.paintImage(), (float)mcp.getContourScale()));     
              
            controller.setClipPlaneEnabled(true);  
            
        } else {
            controller.clearClipPlaneImage();
            controller.setClipPlaneEnabled(false);
            
        }               
        
    }//GEN-LAST:event_show3DCheckBoxActionPerformed

    /**
     * Empty handler for a hidden control.
     */
    private void showIn3DComboBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_showIn3DComboBoxActionPerformed
    }//GEN-LAST:event_showIn3DComboBoxActionPerformed

    /**
     * Empty handler for a hidden control.
     */
    private void animationCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_animationCheckBoxActionPerformed
    }//GEN-LAST:event_animationCheckBoxActionPerformed

    /**
     * Empty handler for a hidden control.
     */
    private void transparencySliderStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_transparencySliderStateChanged
    }//GEN-LAST:event_transparencySliderStateChanged
    
    
    
    /**
     * Enables the controls exactly when the controller's default dataset is non-null, and disables
     * them when it is null.
     */
    private void refreshGUI(){           
        if(controller.getDefaultDataset() == null) {
            setGUIEnabled(false);
        } else {
            setGUIEnabled(true);   
        }        
    }     
    
    /**
     * Both checkboxes are unticked on every call, including when enabling, while the combo box
     * keeps its selection. In Swing, setSelected does not fire ActionListeners, so this reset does
     * not run the circles or 3D handlers.
     */
    protected void setGUIEnabled(boolean enabled){
        contourPropertyComboBox.setEnabled(enabled);
        circlesCheckBox.setEnabled(enabled);
        circlesCheckBox.setSelected(false);
        
        show3DCheckBox.setEnabled(enabled);
        show3DCheckBox.setSelected(false);
        
    }        

    /**
     * Called by the controller because of the registration in the constructor. Both arguments are
     * ignored. The state is re-read from the controller's default dataset, and refreshGUI also
     * unticks both checkboxes.
     */
    @Override
    public void onDatasetReplaced(IAbstractVisType visType, MoleCollarDataset dataset) {     
        refreshGUI();        
    }

    /**
     * Tunnel changes do not affect these controls.
     */
    @Override
    public void onActiveTunnelChanged(Tunnel tunnel) {
        //nothing todo
    }    

    //------WORKSPACE------

    final private DefaultComboBoxModel<GenericProperty> contourPropertyComboBoxModel = new DefaultComboBoxModel<>();
    
    /**
     * Captures the current control state for the workspace. The model always holds a selection
     * once the constructor has added its two items, so the getSelectedItem result is not null
     * here.
     */
    @Override
    public Object save(SaveContext context) throws Exception {
        StorableMoleCollarSettings storableSettings = new StorableMoleCollarSettings();
        // Stores the property's identifier rather than the property object, so load can look it up
        // again through PropertyController.
        storableSettings.coloringPropertyID = ((GenericProperty)contourPropertyComboBoxModel.getSelectedItem()).getIdentifier();
        storableSettings.show3D = show3DCheckBox.isSelected();
        storableSettings.circles = circlesCheckBox.isSelected();
        
        return storableSettings;
    }

    /**
     * Restores state saved by save. Any data that is not a StorableMoleCollarSettings fails the
     * cast with a ClassCastException.
     */
    @Override
    public void load(Object data, LoadContext context) throws Exception {        
        StorableMoleCollarSettings storableSettings = (StorableMoleCollarSettings)data;
        // Selecting on the shared model makes the combo box fire its action listener whenever the
        // selection actually changes. That in turn pushes the restored property into the plot.
        contourPropertyComboBoxModel.setSelectedItem(PropertyController.getInstance().getProperty(storableSettings.coloringPropertyID));
        
        // Like the call below, setSelected only sets the tick and does not fire this checkbox's
        // ActionListener, so its handler is not run by this line.
        show3DCheckBox.setSelected(storableSettings.show3D);
        
        circlesCheckBox.setSelected(storableSettings.circles);
    }
        

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JCheckBox animationCheckBox;
    private javax.swing.JCheckBox circlesCheckBox;
    private javax.swing.JLabel coloredByLabel;
    private javax.swing.JPanel contourPanelContainer;
    /**
     * Typed to GenericProperty, the element type the handler and save cast its selection to.
     */
    private javax.swing.JComboBox<GenericProperty> contourPropertyComboBox;
    /**
     * The chart whose plot is cast to MoleCollarPlot by the circles, coloring and 3D handlers.
     */
    private cz.galrilor.visualization.tunnel.molecollar.gui.MoleCollarPanel moleCollarPanel;
    private javax.swing.JPanel settingsPanel;
    private javax.swing.JCheckBox show3DCheckBox;
    /**
     * Raw type with no items added; it is hidden in the constructor.
     */
    private javax.swing.JComboBox showIn3DComboBox;
    private javax.swing.JLabel showIn3DLabel;
    private javax.swing.JPanel someAdditionalSettingsPanel;
    private javax.swing.JLabel transparencyLabel;
    private javax.swing.JSlider transparencySlider;
    // End of variables declaration//GEN-END:variables
}
