/*
 * Swing panel inside a NetBeans window that turns a loaded molecular structure into a ray-traced
 * scene and starts the ray tracer. All state it drives is shared and static: Create rebuilds
 * RayCaster.scene from the selected structure's atoms, while Change and the resolution button
 * write camera and image size into RayTracer.settings. Render then calls RayTracer.run(), which
 * reads whatever scene and settings are current, so Create and the settings buttons should be used
 * first. As a StructureListener the panel keeps its combo box in step with the structures the
 * controller adds and removes. The public helpers hand out surface and tunnel meshes and colours
 * held by the renderer's strategies.
 */
package cz.galrilor.raytracer.gui;

import com.altanor.core.math.geometry.Mesh;
import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.structure.primary.Atom;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;

import cz.galrilor.raytracer.RayCaster;
import cz.galrilor.raytracer.RayTracer;
import cz.galrilor.raytracer.primitive.Light;
import cz.galrilor.raytracer.primitive.Material;
import cz.galrilor.raytracer.primitive.Sphere;
import cz.galrilor.raytracer.utils.Vector3D;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.StructureRenderingType;
import cz.galrilor.renderer.TunnelRenderingType;
import cz.galrilor.renderer.buffer.ColoredGeomBuffer;
import cz.galrilor.renderer.buffer.GeomBuffer;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.strategy.deprecated.LevelSetSurfaceStrategy;
import cz.galrilor.renderer.strategy.deprecated.TunnelDetailedStrategy;
import cz.galrilor.renderer.strategy.deprecated.TunnelSimpleMeshStrategy;

import java.awt.Color;
import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;

import org.openide.util.Lookup;
import org.openide.windows.TopComponent;

public final class RaytracerTopComponent extends TopComponent implements StructureListener {
    
  
    /**
     * Resolved once from the global Lookup when the panel is built; supplies the initial structure
     * list and the add/remove events that keep the combo box current.
     */
    StructureController structureController = Lookup.getDefault().lookup(StructureController.class);
    
    /**
     * Same object as the combo box's model, so adding or removing elements here changes what the
     * combo box shows.
     */
    private DefaultComboBoxModel<Structure> structureComboBoxModel;
    
    
    
    /**
     * Number of finished renders since the panel was created; shown in labelRender after each run.
     */
    private int run;

    public RaytracerTopComponent() {
        initComponents();
        
        // The raw cast works because a JComboBox built with no arguments creates a
        // DefaultComboBoxModel of its own.
        structureComboBoxModel = (DefaultComboBoxModel) structureComboBox.getModel();
        
        // Fills the model with the structures the controller holds now; later additions arrive
        // through structureAdded.
        for(Structure structure:structureController.getStructures()){
            structureComboBoxModel.addElement(structure);            
        }
        
       
        labelCamera.setText("Camera: " +  RayTracer.settings.getCameraPosition().toString());
        textFiledCamX.setText(String.valueOf(RayTracer.settings.getCameraPosition().getX()));
        textFiledCamY.setText(String.valueOf(RayTracer.settings.getCameraPosition().getY()));
        textFiledCamZ.setText(String.valueOf(RayTracer.settings.getCameraPosition().getZ()));
        textFiledDir.setText(String.valueOf(RayTracer.settings.getCameraDirection()));
        
        labelCamera.setText("Camera: " +  RayTracer.settings.getCameraPosition().toString() + " dir: " + RayTracer.settings.getCameraDirection());
        // The scene is static and shared, so this count can be non-zero if a scene was built
        // before this panel existed.
        labelResult.setText("Result: " + RayCaster.scene.getPrimitives().size());
        
        // The DEFAULT display's camera is read only for its position; the camera direction in the
        // settings is left as it was.
        DisplayManager dm = Lookup.getDefault().lookup(DisplayManager.class);
        Camera camera =  dm.getCamera(DisplayType.DEFAULT);
        
        System.out.println("Original Camera: " + camera.getPos().toString());
        System.out.println("My Cameraposition before change: " +  RayTracer.settings.getCameraPosition().toString());
        
        // take over the position of the default display camera
        RayTracer.settings.getCameraPosition().setX(camera.getPos().getX());
        RayTracer.settings.getCameraPosition().setY(camera.getPos().getY());
        RayTracer.settings.getCameraPosition().setZ(camera.getPos().getZ());
        
        // The fields are filled again after the copy so they show the display camera's
        // coordinates. labelCamera still shows the values from before the copy until Change is
        // pressed.
        textFiledCamX.setText(String.valueOf(RayTracer.settings.getCameraPosition().getX()));
        textFiledCamY.setText(String.valueOf(RayTracer.settings.getCameraPosition().getY()));
        textFiledCamZ.setText(String.valueOf(RayTracer.settings.getCameraPosition().getZ()));
        textFiledDir.setText(String.valueOf(RayTracer.settings.getCameraDirection()));
        
        
        
        run = 0;
        
        // Registration comes last because structureAdded and structureRemoved write to
        // structureComboBoxModel. Registering before the model is set could deliver an event while
        // that field is still null.
        init();
        
    }
   
    private void init(){         
        // From here on the controller calls this panel back for every added, removed or changed
        // structure.
        structureController.addStructureListener(this);
    }
    
    /**
     * Returns the combo box selection, or null when nothing is selected or the list is empty.
     */
    private Structure getStructure(){
        return (Structure) structureComboBoxModel.getSelectedItem();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every control is created before any text or layout is set, because the layout code below
        // refers to all of them.
        structureComboBox = new javax.swing.JComboBox<>();
        buttonCreate = new javax.swing.JButton();
        buttonRender = new javax.swing.JButton();
        labelResult = new javax.swing.JLabel();
        labelRender = new javax.swing.JLabel();
        buttonChange = new javax.swing.JButton();
        labelCamera = new javax.swing.JLabel();
        labelAtom = new javax.swing.JLabel();
        textFiledCamX = new javax.swing.JTextField();
        textFiledCamY = new javax.swing.JTextField();
        textFiledCamZ = new javax.swing.JTextField();
        labelResolution = new javax.swing.JLabel();
        textWidth = new javax.swing.JTextField();
        textHeight = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        textFiledDir = new javax.swing.JTextField();

        // Tooltip, labels and initial field texts come from the bundle for this class, so defaults
        // such as the starting width and height are kept there rather than in code.
        structureComboBox.setToolTipText(org.openide.util.NbBundle.getMessage(RaytracerTopComponent.class, "RaytracerTopComponent.structureComboBox.toolTipText")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(buttonCreate, org.openide.util.NbBundle.getMessage(RaytracerTopComponent.class, "RaytracerTopComponent.buttonCreate.text")); // NOI18N
        // Each button forwards its click to one private handler below: Create builds the scene,
        // Render runs the tracer, Change sets the camera and jButton1 sets the resolution.
        buttonCreate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonCreateActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(buttonRender, org.openide.util.NbBundle.getMessage(RaytracerTopComponent.class, "RaytracerTopComponent.buttonRender.text")); // NOI18N
        buttonRender.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonRenderActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(labelResult, org.openide.util.NbBundle.getMessage(RaytracerTopComponent.class, "RaytracerTopComponent.labelResult.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(labelRender, org.openide.util.NbBundle.getMessage(RaytracerTopComponent.class, "RaytracerTopComponent.labelRender.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(buttonChange, org.openide.util.NbBundle.getMessage(RaytracerTopComponent.class, "RaytracerTopComponent.buttonChange.text")); // NOI18N
        buttonChange.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonChangeActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(labelCamera, org.openide.util.NbBundle.getMessage(RaytracerTopComponent.class, "RaytracerTopComponent.labelCamera.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(labelAtom, org.openide.util.NbBundle.getMessage(RaytracerTopComponent.class, "RaytracerTopComponent.labelAtom.text")); // NOI18N

        textFiledCamX.setText(org.openide.util.NbBundle.getMessage(RaytracerTopComponent.class, "RaytracerTopComponent.textFiledCamX.text")); // NOI18N

        textFiledCamY.setText(org.openide.util.NbBundle.getMessage(RaytracerTopComponent.class, "RaytracerTopComponent.textFiledCamY.text")); // NOI18N

        textFiledCamZ.setText(org.openide.util.NbBundle.getMessage(RaytracerTopComponent.class, "RaytracerTopComponent.textFiledCamZ.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(labelResolution, org.openide.util.NbBundle.getMessage(RaytracerTopComponent.class, "RaytracerTopComponent.labelResolution.text")); // NOI18N

        textWidth.setText(org.openide.util.NbBundle.getMessage(RaytracerTopComponent.class, "RaytracerTopComponent.textWidth.text")); // NOI18N

        textHeight.setText(org.openide.util.NbBundle.getMessage(RaytracerTopComponent.class, "RaytracerTopComponent.textHeight.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(jButton1, org.openide.util.NbBundle.getMessage(RaytracerTopComponent.class, "RaytracerTopComponent.jButton1.text")); // NOI18N
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        textFiledDir.setText(org.openide.util.NbBundle.getMessage(RaytracerTopComponent.class, "RaytracerTopComponent.textFiledDir.text")); // NOI18N

        // GroupLayout needs both a horizontal and a vertical group, and each control must appear
        // in both, or the layout throws when it is laid out.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Columns: the labels stretch across the width; the combo box, the width and height
        // fields, and the camera fields sit on the left, with their buttons pushed to the right
        // edge by flexible gaps.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(labelResult, javax.swing.GroupLayout.DEFAULT_SIZE, 221, Short.MAX_VALUE)
                            .addComponent(labelAtom, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(113, 113, 113))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(labelResolution, javax.swing.GroupLayout.PREFERRED_SIZE, 132, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(labelCamera, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(layout.createSequentialGroup()
                                .addGap(0, 0, Short.MAX_VALUE)
                                .addComponent(buttonRender))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(structureComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(buttonCreate))
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                    .addComponent(labelRender, javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                        .addComponent(textWidth, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(textHeight, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jButton1))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(textFiledCamX, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(textFiledCamY, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(textFiledCamZ, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(textFiledDir, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(buttonChange)))
                        .addContainerGap())))
        );
        // Rows from top to bottom: combo box with Create, the result and atom labels, the
        // resolution label, width and height with the resolution button, the camera label, the
        // camera fields with Change, then Render and the render state label.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(structureComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(buttonCreate))
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(31, 31, 31)
                        .addComponent(labelResult))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(47, 47, 47)
                        .addComponent(labelAtom)))
                .addGap(18, 18, 18)
                .addComponent(labelResolution)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(textWidth, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(textHeight, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButton1))
                .addGap(9, 9, 9)
                .addComponent(labelCamera)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(buttonChange)
                    .addComponent(textFiledCamX, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(textFiledCamY, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(textFiledCamZ, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(textFiledDir, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 65, Short.MAX_VALUE)
                .addComponent(buttonRender)
                .addGap(3, 3, 3)
                .addComponent(labelRender)
                .addGap(25, 25, 25))
        );
    }// </editor-fold>//GEN-END:initComponents

    private void buttonCreateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_buttonCreateActionPerformed
        
        // This is null when nothing is selected. The scene is then left as it is.
        Structure structure = (Structure) structureComboBoxModel.getSelectedItem();
        if (structure == null) {
            return;
        }
        // Unit vector built here and not passed on below.
        Vector3D v = new Vector3D(1,1,1);
        
        
       
     
        
        // Each press starts a new scene with one light. What ResetScene clears belongs to the
        // RayCaster class.
        RayCaster.scene.ResetScene();
        // The light is white and sits at (100, 0, 200) in scene coordinates, the same for every
        // structure, whatever its size or position.
        RayCaster.scene.addLight(new Light(new Vector3D(100.0,0.0,200.0), Color.WHITE.getRGB()));
         
        
        Atom lastAtom = new Atom();
        
        
        // Bounds start at max (0,0,0) and min (1000,1000,1000), so they are clamped by these
        // starting values. For example, a single atom at (-5, 20, 3) gives min (-5, 20, 3) and max
        // (0, 20, 3).
        Vector3D max = new Vector3D(0,0,0);
        Vector3D min = new Vector3D(1000,1000,1000);
        
        // Each atom adds one sphere to the scene, in the order getAtoms() returns the atoms; an
        // empty structure leaves the scene with only the light.
        for(Atom atom:structure.getAtoms()){
                        
            // Copies the atom's coordinates into a new Vector3D, so the sphere's centre is a
            // separate object from the atom's position.
            Vector3D position = new Vector3D(atom.getPosition().x, atom.getPosition().y, atom.getPosition().z);
            
            // The sphere radius is the element's van der Waals radius, so spheres of neighbouring
            // atoms can overlap, as in a space-filling view.
            double radius = Chemistry.getElementVDWRadius(atom);
            
            // Uses the colour the renderer keeps for this atom in the atoms-and-bonds colouring,
            // so the traced image matches the 3D view's colours.
            float[] colorf = cz.galrilor.renderer.util.StructureColorCache.getDefault()
                    .getColor(com.altanor.structure.color.StructureColoringGroup.ATOMS_AND_BONDS, atom).toArray();
            // Only the first three components are used, and java.awt.Color's float constructor
            // throws IllegalArgumentException unless each is between 0 and 1.
            Color color = new Color(colorf[0],colorf[1],colorf[2]);
            
            // The material takes the colour as a packed RGB int; the three vectors are all (1,1,1)
            // for every atom.
            Material material = new Material(color.getRGB(), new Vector3D(1,1,1), new Vector3D(1,1,1), new Vector3D(1,1,1)); 
            
            RayCaster.scene.addPrimitive(new Sphere(position, radius, material));  
            
            
            
           // Bounds are updated per axis on their own, so min and max need not be atom positions;
           // for atoms (1,5,0) and (4,2,0) max is (4,5,0).
           max.setX(Math.max(max.getX(), position.getX()));
            max.setY(Math.max(max.getY(), position.getY()));
            max.setZ(Math.max(max.getZ(), position.getZ()));
            
            min.setX(Math.min(min.getX(), position.getX()));
            min.setY(Math.min(min.getY(), position.getY()));
            min.setZ(Math.min(min.getZ(), position.getZ()));
                
            
            lastAtom = atom;
                                    
           
        }  
        
        // The bounds and lastAtom are only printed or kept here; the camera and light are not set
        // from them.
        System.out.println("min: " + min);
        System.out.println("max: " + max);
        
        System.out.println("My Cameraposition before change: " +  RayTracer.settings.getCameraPosition().toString());

        // Reports the structure and the number of primitives in the scene after the loop.
        labelResult.setText("Result:" + structure.toString() + " Atoms: " + RayCaster.scene.getPrimitives().size() );
        
    }//GEN-LAST:event_buttonCreateActionPerformed

    private void buttonRenderActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_buttonRenderActionPerformed
        
        // RayTracer.run() is called on the thread that delivers the click, so this handler returns
        // only after the run is done.
        labelRender.setText("State: Start of RayTracer");
        RayTracer.run();
        // Counted only after run() returns normally; if it throws, the counter and the label are
        // left as they were.
        run++;
        labelRender.setText("State: Run n. " + run + " finished");
        
        
    }//GEN-LAST:event_buttonRenderActionPerformed

    private void buttonChangeActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_buttonChangeActionPerformed
              
        // Each field goes through Double.valueOf. A non-numeric entry throws
        // NumberFormatException, and the values after it are not set, so the camera can be left
        // partly updated.
        RayTracer.settings.getCameraPosition().setX(Double.valueOf(textFiledCamX.getText()));
        RayTracer.settings.getCameraPosition().setY(Double.valueOf(textFiledCamY.getText()));
        RayTracer.settings.getCameraPosition().setZ(Double.valueOf(textFiledCamZ.getText()));
        
        // The direction is a single number from its own field, not a vector like the position.
        RayTracer.settings.setCameraDirection(Double.valueOf(textFiledDir.getText()));
        
        // Rebuilt from the settings rather than from the fields, so the label shows the values as
        // they were stored.
        labelCamera.setText("Camera: " +  RayTracer.settings.getCameraPosition().toString() + " dir: " + RayTracer.settings.getCameraDirection());
    }//GEN-LAST:event_buttonChangeActionPerformed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Integer.valueOf accepts only whole numbers; an entry such as 800.5 or an empty field
        // throws NumberFormatException, and the height is then left unchanged.
        RayTracer.settings.setWidth(Integer.valueOf(textWidth.getText()));
        RayTracer.settings.setHeight(Integer.valueOf(textHeight.getText()));
        
        // Replaces the label's bundle text with the stored size, for example "w: 800 h: 600".
        labelResolution.setText("w: " + RayTracer.settings.getWidth() + " h: " + RayTracer.settings.getHeight());
        
        
    }//GEN-LAST:event_jButton1ActionPerformed

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton buttonChange;
    private javax.swing.JButton buttonCreate;
    private javax.swing.JButton buttonRender;
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel labelAtom;
    private javax.swing.JLabel labelCamera;
    private javax.swing.JLabel labelRender;
    private javax.swing.JLabel labelResolution;
    private javax.swing.JLabel labelResult;
    private javax.swing.JComboBox<Structure> structureComboBox;
    private javax.swing.JTextField textFiledCamX;
    private javax.swing.JTextField textFiledCamY;
    private javax.swing.JTextField textFiledCamZ;
    private javax.swing.JTextField textFiledDir;
    private javax.swing.JTextField textHeight;
    private javax.swing.JTextField textWidth;
    // End of variables declaration//GEN-END:variables
    @Override
    public void componentOpened() {
        
    }
    @Override
    public void componentClosed() {
    }

    /**
     * Only a version key is written, so no panel state is saved between sessions.
     */
    void writeProperties(java.util.Properties p) {
        p.setProperty("version", "1.0");
    }

    void readProperties(java.util.Properties p) {
        String version = p.getProperty("version");
    }

    @Override
    public void structureAdded(StructureEvent e) {
        // Appends the structure at the end of the list; the current selection is not changed.
        structureComboBoxModel.addElement(e.getStructure());
        
    }

    @Override
    public void structureRemoved(StructureEvent e) {
        // Removes the structure from the list. If it was selected, DefaultComboBoxModel moves the
        // selection to a neighbouring entry, or clears it when the list becomes empty.
        structureComboBoxModel.removeElement(e.getStructure());
    }

    @Override
    public void structureChanged(StructureEvent e) {
        
        
    }
    
    /**
     * Asks the RenderManager for the structure-surface strategy and casts it to
     * LevelSetSurfaceStrategy; if another strategy is registered for that type the cast throws
     * ClassCastException.
     */
    public Mesh getMesh(Structure structure){
        
        
        RenderManager renderManager = Lookup.getDefault().lookup(RenderManager.class);
        LevelSetSurfaceStrategy surfaceStrategy = (LevelSetSurfaceStrategy) renderManager.getStructureRenderingStrategy(StructureRenderingType.STRUCTURE_SURFACE);     
        // The mesh comes from the strategy, so whether one exists for this structure depends on
        // what that strategy has computed.
        return surfaceStrategy.getMesh(structure);
        
        
    }
    
    /**
     * Same lookup and cast as getMesh, returning the strategy's colour buffer for the same
     * surface.
     */
    public FloatBuffer getColors(Structure structure){
        
        
        RenderManager renderManager = Lookup.getDefault().lookup(RenderManager.class);
        LevelSetSurfaceStrategy surfaceStrategy = (LevelSetSurfaceStrategy) renderManager.getStructureRenderingStrategy(StructureRenderingType.STRUCTURE_SURFACE);     
        return surfaceStrategy.getColors(structure);
        
        
    }
    
    
    /**
     * Maps every tunnel of every tunnel result for the structure to the mesh held by the simple
     * tunnel-surface strategy; with no tunnel results the map is empty.
     */
    public Map<Tunnel,Mesh> getTunnelMesh(Structure structure){
        
        
        Map<Tunnel,Mesh> resultingMesh = new HashMap<>();
        
        
        RenderManager renderManager = Lookup.getDefault().lookup(RenderManager.class);
        TunnelSimpleMeshStrategy tsms = (TunnelSimpleMeshStrategy) renderManager.getTunnelRenderingStrategy(TunnelRenderingType.TUNNEL_SURFACE);     
        // The strategy's buffers are held in a map keyed by tunnel, and each tunnel's mesh is
        // looked up in it by that key.
        Map<Tunnel,GeomBuffer> tunnelGeomBuffers =  tsms.getGeomBuffers(); 
        
        TunnelController tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        
        
        for(TunnelResult tunnelResult:tunnelController.getTunnelResults(structure)){
            for(Tunnel tunnel:tunnelResult.getTunnels()){
               // A tunnel found in more than one result is put again, so the last result read sets
               // its entry.
               resultingMesh.put(tunnel, tunnelGeomBuffers.get(tunnel).getMesh());
            }           
        }
        
        return resultingMesh;
        
        
    }
    
    
    /**
     * Like getTunnelMesh, but each buffer is asked for one tunnel at a time from the
     * detailed-surface strategy, so its meshes belong to the detailed surface.
     */
    public Map<Tunnel,Mesh> getTunnelDetailedMesh(Structure structure){
        
        
        Map<Tunnel,Mesh> resultingMesh = new HashMap<>();
        
        
        RenderManager renderManager = Lookup.getDefault().lookup(RenderManager.class);
        TunnelDetailedStrategy tds = (TunnelDetailedStrategy) renderManager.getTunnelRenderingStrategy(TunnelRenderingType.TUNNEL_DETAILED_SURFACE);     
        
        TunnelController tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        
        
        // Every tunnel result for the structure is read, and each of its tunnels adds or replaces
        // one entry.
        for(TunnelResult tunnelResult:tunnelController.getTunnelResults(structure)){
            for(Tunnel tunnel:tunnelResult.getTunnels()){
               resultingMesh.put(tunnel,  tds.getGeomBuffer(tunnel).getMesh());
            }           
        }
        
        return resultingMesh;
        
        
    }
    
    /**
     * Returns each tunnel's colour buffer from the detailed-surface strategy, keyed the same way
     * as getTunnelDetailedMesh.
     */
    public Map<Tunnel,FloatBuffer> getTunnelColors(Structure structure){
        
        
        Map<Tunnel,FloatBuffer> resultingColors = new HashMap<>();
        
        
        RenderManager renderManager = Lookup.getDefault().lookup(RenderManager.class);
        TunnelDetailedStrategy tds = (TunnelDetailedStrategy) renderManager.getTunnelRenderingStrategy(TunnelRenderingType.TUNNEL_DETAILED_SURFACE);     
        
        TunnelController tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        
        
        for(TunnelResult tunnelResult:tunnelController.getTunnelResults(structure)){
            for(Tunnel tunnel:tunnelResult.getTunnels()){
               // The buffer is cast to ColoredGeomBuffer to reach its colours; a buffer of another
               // kind makes the cast throw ClassCastException.
               resultingColors.put(tunnel,  ((ColoredGeomBuffer)tds.getGeomBuffer(tunnel)).getColors());
            }           
        }
        
        return resultingColors;
        
        
    }

    
    
}
