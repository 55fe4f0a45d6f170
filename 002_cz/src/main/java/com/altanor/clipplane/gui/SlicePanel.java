/*
 * A Swing panel that edits a pair of clip planes bounding a slab: the plane given to the
 * constructor and the plane its getSlice() returns, which the constructor asserts point to each
 * other and share a structure. Every user action writes the same change to both planes and then
 * calls updateSlice on the shared ClipPlaneManager. update() goes the other way, copying plane
 * state into the widgets and showing the pair as a centre distance plus a thickness.
 * initComponents must run first because it creates every widget; the constructor then appends one
 * checkbox per registered Clippable.
 */
package com.altanor.clipplane.gui;

import com.altanor.clipplane.ClipPlane;
import com.altanor.clipplane.ClipPlaneManager;
import com.altanor.clipplane.Clippable;
import com.altanor.color.Color;
import com.altanor.color.gui.ColorChooser;
import com.altanor.color.gui.ColorableComponent;
import com.altanor.core.gui.util.Selectable;
import com.altanor.core.gui.util.SelectableGroup;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;

import org.openide.util.Lookup;

/**
 * Implements Selectable so outside code can highlight it; the panel never calls its own
 * setSelected, so the header colour only changes when something else calls it.
 */
public final class SlicePanel extends javax.swing.JPanel implements Selectable {

    // data
    private final Icon visibleIcon   = new ImageIcon(getClass().getResource("/com/altanor/clipplane/resources/visible.png"));
    /**
     * Each panel instance loads its own copies of these four icons from the classpath;
     * ImageIcon(URL) fails with a NullPointerException if a resource is missing, which would abort
     * construction of the panel.
     */
    private final Icon invisibleIcon = new ImageIcon(getClass().getResource("/com/altanor/clipplane/resources/invisible.png"));
    private final Icon lockedIcon       = new ImageIcon(getClass().getResource("/com/altanor/clipplane/resources/locked.png"));
    /**
     * The four icons are swapped in update() according to the plane's visible and locked flags.
     */
    private final Icon unlockedIcon = new ImageIcon(getClass().getResource("/com/altanor/clipplane/resources/unlocked.png"));
    // clip plane
    private ClipPlane cp;
    // selection
    private SelectableGroup group;
    /**
     * Only setSelected changes this flag; headPanelMousePressed reads it to decide between
     * selecting this plane and clearing the selection.
     */
    private boolean selected = false;
    // clip planes manager
    private static final ClipPlaneManager cpManager = Lookup.getDefault().lookup(ClipPlaneManager.class);

    /** Creates new form SlicePanel */
    public SlicePanel(ClipPlane clipPlane, ClipPlane slice, SelectableGroup group) {
        // preconditions
        assert clipPlane.getSlice()==slice && clipPlane==slice.getSlice();
        // Besides these assertions the constructor keeps only clipPlane; every later access to the
        // second plane goes through cp.getSlice().
        assert clipPlane.getStructure()==slice.getStructure();
        // init
        initComponents();
        // The widgets exist only after initComponents above, so all setup that touches them must
        // come after that call.
        cp = clipPlane;
        // Stored as given; no code here reads it.
        this.group = group;
        // update name
        nameLabel.setText(nameLabel.getText() + Integer.toString(cp.getId()));
        // update dynamic part of the panel
        for (Clippable clippable : cpManager.getClippables()) {

            // The box is labelled with the clippable's own name rather than a bundle key.
            final JCheckBox clippableSwitch = new JCheckBox(clippable.getName());
            // Each box starts cleared whatever the plane's current state; update() does not touch
            // these boxes, so only the user changes them afterwards.
            clippableSwitch.setSelected(false);
            clippableSwitch.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Reads the field when the click happens, not when the listener was built, so
                    // the handler always uses the panel's current plane.
                    ClipPlane cp = SlicePanel.this.cp;                    
                    // Both cp and its slice are updated here. The clippable is told about cp
                    // afterwards.
                    cp.setClippingEnabled(clippable, clippableSwitch.isSelected());
                    // The box's own selected state is copied to both planes, so after one click
                    // the two planes agree even if they differed before.
                    cp.getSlice().setClippingEnabled(clippable, clippableSwitch.isSelected());
                    // inform clippable
                    clippable.clippingEnabledChanged(cp);
                    // Runs last, after both planes and the clippable already have the new flag.
                    cpManager.updateSlice(cp, cp.getSlice());
                }
            });
            // These boxes go after the selections and tunnels boxes that initComponents already
            // added, so the built-in options always come first in the row.
            thrdRowPanel.add(clippableSwitch);
        }
        // initialize components
        update();
    }

    
    /**
     * Reports the flag last set through setSelected, not the state of any widget.
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * Only the header strip and the close button are recoloured; the other rows keep their own
     * backgrounds.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        if (selected) {
            headPanel.setBackground(Color.LIGHT_ORANGE_BACKGROUND);
            closeButton.setBackground(Color.LIGHT_ORANGE_BACKGROUND);
        } else {
            // java.awt.Color.LIGHT_GRAY is RGB 192,192,192, the same colour initComponents gives
            // the header, so deselecting restores the first look.
            headPanel.setBackground(java.awt.Color.LIGHT_GRAY);
            closeButton.setBackground(java.awt.Color.LIGHT_GRAY);
        }
    }

    /** Updates GUI components with values from ClipPlane */
    public void update() {
        // The toggle's own selected state flips on each click independently of the plane; this
        // line and the next force text and state back to match the plane.
        activateSwitch.setText(cp.isEnabled() ? "On" : "Off");
        activateSwitch.setSelected(cp.isEnabled());
        activateSwitch.setForeground(cp.isEnabled() ? new java.awt.Color(0, 153, 0) : java.awt.Color.RED);
        visibleSwitch.setIcon(cp.isVisible() ? visibleIcon : invisibleIcon);
        lockedSwitch.setIcon(cp.isLocked() ? lockedIcon : unlockedIcon);
        // The plane stores its colour in the application's Color type; toColor() converts it for
        // Swing.
        colorIndicator.setBackground(cp.getColor().toColor());
        // second row
        float thickness = Math.abs(cp.getDistance() - cp.getSlice().getDistance());
        // Shows the slab centre. Example: cp at 15 and slice at 5 gives thickness 10 and centre 15
        // - 10/2 = 10, the same centre the spinner handlers use to place the planes.
        distanceSpinner.setValue(cp.getDistance() - thickness/2);
        // Each setValue that changes a spinner's value runs that spinner's change handler, which
        // writes both distances back to the planes and calls updateSlice.
        thicknessSpinner.setValue(thickness);
        selectionsSwitch.setSelected(cp.isClipSelections());
        tunnelsSwitch.setSelected(cp.isClipTunnels());
        
        // Needed because the icon and background changes above may not all trigger a repaint on
        // their own.
        repaint();
    }

    /** This method is called from within the constructor to
* initialize the form.
* WARNING: Do NOT modify this code. The content of this method is
* always regenerated by the Form Editor.
*/
    private void initComponents() {//GEN-BEGIN:initComponents
        wrapperPanel = new javax.swing.JPanel();
        headPanel = new javax.swing.JPanel();
        activateSwitch = new javax.swing.JToggleButton();
        colorIndicator = new javax.swing.JPanel();
        nameLabel = new javax.swing.JLabel();
        visibleSwitch = new javax.swing.JLabel();
        closeButton = new javax.swing.JButton();
        lockedSwitch = new javax.swing.JLabel();
        scndRowPanel = new javax.swing.JPanel();
        distanceLabel = new javax.swing.JLabel();
        distanceSpinner = new javax.swing.JSpinner();
        realignButton = new javax.swing.JButton();
        thicknessLabel = new javax.swing.JLabel();
        thicknessSpinner = new javax.swing.JSpinner();
        filler1 = new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0), new java.awt.Dimension(32767, 0));
        jSeparator1 = new javax.swing.JSeparator();
        thrdRowPanel = new javax.swing.JPanel();
        selectionsSwitch = new javax.swing.JCheckBox();
        tunnelsSwitch = new javax.swing.JCheckBox();

        // The 3-pixel bottom border leaves a gap between panels stacked one above another.
        setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 3, 0));
        // Minimum and maximum heights are both 83, so a layout can stretch the panel sideways but
        // never vertically.
        setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, 83));
        setMinimumSize(new java.awt.Dimension(355, 83));
        setPreferredSize(new java.awt.Dimension(281, 83));
        setLayout(new java.awt.BorderLayout());

        wrapperPanel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        wrapperPanel.setOpaque(false);
        // BoxLayout stacks the header, the distance row, a separator and the checkbox row top to
        // bottom.
        wrapperPanel.setLayout(new javax.swing.BoxLayout(wrapperPanel, javax.swing.BoxLayout.PAGE_AXIS));

        headPanel.setBackground(new java.awt.Color(192, 192, 192));
        headPanel.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, 21));
        headPanel.setMinimumSize(new java.awt.Dimension(200, 21));
        headPanel.setPreferredSize(new java.awt.Dimension(222, 21));
        headPanel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                headPanelMousePressed(evt);
            }
        });
        // Header columns by gridx: activate 0, name 1, colour 2, locked 3, visible 4, close 5;
        // only the name column has weight, so it takes all spare width.
        headPanel.setLayout(new java.awt.GridBagLayout());

        activateSwitch.setFont(new java.awt.Font("Tahoma", 1, 10));
        activateSwitch.setForeground(new java.awt.Color(0, 153, 0));
        org.openide.awt.Mnemonics.setLocalizedText(activateSwitch, org.openide.util.NbBundle.getMessage(SlicePanel.class, "SlicePanel.activateSwitch.text")); // NOI18N
        activateSwitch.setFocusPainted(false);
        activateSwitch.setFocusable(false);
        activateSwitch.setMargin(new java.awt.Insets(2, 1, 2, 1));
        activateSwitch.setMaximumSize(new java.awt.Dimension(25, 17));
        activateSwitch.setMinimumSize(new java.awt.Dimension(25, 17));
        activateSwitch.setPreferredSize(new java.awt.Dimension(25, 17));
        activateSwitch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                activateSwitchActionPerformed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 3);
        headPanel.add(activateSwitch, gridBagConstraints);

        colorIndicator.setBackground(new java.awt.Color(0, 102, 102));
        colorIndicator.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.darkGray));
        colorIndicator.setMaximumSize(new java.awt.Dimension(13, 13));
        colorIndicator.setMinimumSize(new java.awt.Dimension(13, 13));
        colorIndicator.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                colorIndicatorMousePressed(evt);
            }
        });

        javax.swing.GroupLayout colorIndicatorLayout = new javax.swing.GroupLayout(colorIndicator);
        colorIndicator.setLayout(colorIndicatorLayout);
        colorIndicatorLayout.setHorizontalGroup(
            colorIndicatorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 11, Short.MAX_VALUE)
        );
        colorIndicatorLayout.setVerticalGroup(
            colorIndicatorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 11, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 3);
        headPanel.add(colorIndicator, gridBagConstraints);

        nameLabel.setFont(new java.awt.Font("Tahoma", 1, 11));
        org.openide.awt.Mnemonics.setLocalizedText(nameLabel, org.openide.util.NbBundle.getMessage(SlicePanel.class, "SlicePanel.nameLabel.text")); // NOI18N
        nameLabel.setFocusable(false);
        nameLabel.setMaximumSize(new java.awt.Dimension(300, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 3);
        headPanel.add(nameLabel, gridBagConstraints);

        // This icon and the one on lockedSwitch below are only initial images; update() replaces
        // both from the plane's flags.
        visibleSwitch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/altanor/clipplane/resources/invisible.png"))); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(visibleSwitch, org.openide.util.NbBundle.getMessage(SlicePanel.class, "SlicePanel.visibleSwitch.text")); // NOI18N
        visibleSwitch.setFocusable(false);
        // The visible and locked switches are plain labels, so they toggle on mouse press rather
        // than through an action event.
        visibleSwitch.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                visibleSwitchMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 3);
        headPanel.add(visibleSwitch, gridBagConstraints);

        closeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/altanor/clipplane/resources/close.png"))); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(closeButton, org.openide.util.NbBundle.getMessage(SlicePanel.class, "SlicePanel.closeButton.text")); // NOI18N
        closeButton.setFocusPainted(false);
        closeButton.setFocusable(false);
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
        gridBagConstraints.gridx = 5;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 5);
        headPanel.add(closeButton, gridBagConstraints);

        lockedSwitch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/altanor/clipplane/resources/unlocked.png"))); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(lockedSwitch, org.openide.util.NbBundle.getMessage(SlicePanel.class, "SlicePanel.lockedSwitch.text")); // NOI18N
        lockedSwitch.setFocusable(false);
        lockedSwitch.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                lockedSwitchMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 3);
        headPanel.add(lockedSwitch, gridBagConstraints);

        wrapperPanel.add(headPanel);

        scndRowPanel.setPreferredSize(new java.awt.Dimension(10, 30));
        scndRowPanel.setLayout(new java.awt.GridBagLayout());

        org.openide.awt.Mnemonics.setLocalizedText(distanceLabel, org.openide.util.NbBundle.getMessage(SlicePanel.class, "SlicePanel.distanceLabel.text")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(1, 12, 1, 0);
        scndRowPanel.add(distanceLabel, gridBagConstraints);

        // An unbounded model with Float values; the handlers cast getValue() to Float and depend
        // on it staying a Float model.
        distanceSpinner.setModel(new javax.swing.SpinnerNumberModel(Float.valueOf(0.0f), null, null, Float.valueOf(1.0f)));
        distanceSpinner.setMinimumSize(new java.awt.Dimension(60, 28));
        distanceSpinner.setPreferredSize(new java.awt.Dimension(60, 28));
        distanceSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                distanceSpinnerStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(1, 3, 1, 0);
        scndRowPanel.add(distanceSpinner, gridBagConstraints);

        org.openide.awt.Mnemonics.setLocalizedText(realignButton, org.openide.util.NbBundle.getMessage(SlicePanel.class, "SlicePanel.realignButton.text")); // NOI18N
        realignButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                realignButtonActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(1, 0, 1, 12);
        scndRowPanel.add(realignButton, gridBagConstraints);

        org.openide.awt.Mnemonics.setLocalizedText(thicknessLabel, org.openide.util.NbBundle.getMessage(SlicePanel.class, "SlicePanel.thicknessLabel.text")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(1, 3, 1, 0);
        scndRowPanel.add(thicknessLabel, gridBagConstraints);

        // A thickness model with minimum 0 and no maximum, stepping by 1; the initial 10 is
        // replaced by update() during construction.
        thicknessSpinner.setModel(new javax.swing.SpinnerNumberModel(Float.valueOf(10.0f), Float.valueOf(0.0f), null, Float.valueOf(1.0f)));
        thicknessSpinner.setMinimumSize(new java.awt.Dimension(60, 28));
        thicknessSpinner.setPreferredSize(new java.awt.Dimension(60, 28));
        thicknessSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                thicknessSpinnerStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(1, 3, 1, 0);
        scndRowPanel.add(thicknessSpinner, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        // The filler absorbs spare width so the realign button at gridx 5 stays against the right
        // edge.
        gridBagConstraints.weightx = 1.0;
        scndRowPanel.add(filler1, gridBagConstraints);

        wrapperPanel.add(scndRowPanel);

        wrapperPanel.add(jSeparator1);

        // Centred flow layout with 5-pixel gaps; boxes wrap onto more lines if the row runs out of
        // width.
        thrdRowPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 5, 0));

        org.openide.awt.Mnemonics.setLocalizedText(selectionsSwitch, org.openide.util.NbBundle.getMessage(SlicePanel.class, "SlicePanel.selectionsSwitch.text")); // NOI18N
        selectionsSwitch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                selectionsSwitchActionPerformed(evt);
            }
        });
        thrdRowPanel.add(selectionsSwitch);

        org.openide.awt.Mnemonics.setLocalizedText(tunnelsSwitch, org.openide.util.NbBundle.getMessage(SlicePanel.class, "SlicePanel.tunnelsSwitch.text")); // NOI18N
        tunnelsSwitch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tunnelsSwitchActionPerformed(evt);
            }
        });
        thrdRowPanel.add(tunnelsSwitch);

        wrapperPanel.add(thrdRowPanel);

        add(wrapperPanel, java.awt.BorderLayout.CENTER);
    }//GEN-END:initComponents

    /**
     * Flips the plane's stored flag rather than reading the toggle, then copies the result to the
     * slice so both planes end in the same state.
     */
    private void activateSwitchActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_activateSwitchActionPerformed
        cp.setEnabled(!cp.isEnabled());
        cp.getSlice().setEnabled(cp.isEnabled());
        cpManager.updateSlice(cp, cp.getSlice());
    }//GEN-LAST:event_activateSwitchActionPerformed

    /**
     * Same pattern as the other toggles: flip cp, copy cp's new value to the slice, then notify
     * the manager once with both planes.
     */
    private void visibleSwitchMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_visibleSwitchMousePressed
        cp.setVisible(!cp.isVisible());
        cp.getSlice().setVisible(cp.isVisible());
        cpManager.updateSlice(cp, cp.getSlice());
    }//GEN-LAST:event_visibleSwitchMousePressed

    /**
     * Passes both planes to the manager; nothing in this handler removes the panel itself from its
     * container.
     */
    private void closeButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_closeButtonActionPerformed
        cpManager.removeSlice(cp, cp.getSlice());
    }//GEN-LAST:event_closeButtonActionPerformed

    /**
     * Shares its body with thicknessSpinnerStateChanged: both rebuild the two plane distances from
     * the current centre and thickness spinner values.
     */
    private void distanceSpinnerStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_distanceSpinnerStateChanged
        float dst = (Float)distanceSpinner.getValue();
        float thc = (Float)thicknessSpinner.getValue();
        // The planes sit half a thickness either side of the centre. Example: centre 10 and
        // thickness 4 put cp at 12 and the slice at 8.
        cp.setDistance(dst + thc/2);
        cp.getSlice().setDistance(dst - thc/2);
        cpManager.updateSlice(cp, cp.getSlice());
    }//GEN-LAST:event_distanceSpinnerStateChanged

    /**
     * Each plane realigns itself independently, and the manager is told only after both have done
     * so.
     */
    private void realignButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_realignButtonActionPerformed
        cp.realign();
        cp.getSlice().realign();
        cpManager.updateSlice(cp, cp.getSlice());
    }//GEN-LAST:event_realignButtonActionPerformed

    /**
     * Flips the plane's flag instead of reading the checkbox; the two stay in step only while
     * update() keeps the checkbox synced to the plane.
     */
    private void selectionsSwitchActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_selectionsSwitchActionPerformed
        cp.setClipSelections(!cp.isClipSelections());
        cp.getSlice().setClipSelections(cp.isClipSelections());
        cpManager.updateSlice(cp, cp.getSlice());
    }//GEN-LAST:event_selectionsSwitchActionPerformed

    private void tunnelsSwitchActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_tunnelsSwitchActionPerformed
        cp.setClipTunnels(!cp.isClipTunnels());
        cp.getSlice().setClipTunnels(cp.isClipTunnels());
        cpManager.updateSlice(cp, cp.getSlice());
    }//GEN-LAST:event_tunnelsSwitchActionPerformed

    /**
     * With a thickness of 0 both planes land on the centre distance.
     */
    private void thicknessSpinnerStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_thicknessSpinnerStateChanged
        float dst = (Float)distanceSpinner.getValue();
        float thc = (Float)thicknessSpinner.getValue();
        cp.setDistance(dst + thc/2);
        cp.getSlice().setDistance(dst - thc/2);
        cpManager.updateSlice(cp, cp.getSlice());
    }//GEN-LAST:event_thicknessSpinnerStateChanged

    /**
     * The decision rests on the selected flag, not on the click itself, so if setSelected is not
     * called after the manager changes selection, the next click repeats the same request.
     */
    private void headPanelMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_headPanelMousePressed
        boolean wasSelected = selected;
        if(!wasSelected)
            cpManager.setSelectedClipPlane (cp);
        else
            cpManager.clearSelection();
    }//GEN-LAST:event_headPanelMousePressed

    private void colorIndicatorMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_colorIndicatorMousePressed
        Color prevColor = cp.getColor();
        // The ColorableComponent applies each colour it receives straight to both planes and
        // notifies the manager, so the planes can change while the dialog is still open.
        ColorChooser dialog = new ColorChooser("Clip plane color", new ColorableComponent() {

            public void applyColor(Color color) {
                cp.setColor(color);
                cp.getSlice().setColor(color);
                cpManager.updateSlice(cp, cp.getSlice());
            }
        }, cp.getColor().toColor());
        // The return status is read as soon as setVisible returns.
        dialog.setVisible(true);
        // A return status of RET_OK keeps the chosen color. Any other status puts the color
        // captured before the dialog back on both planes.
        if(dialog.getReturnStatus()==ColorChooser.RET_OK) {
            // The final colour comes from the dialog rather than from the last applyColor call.
            cp.setColor(dialog.getColor());
            cp.getSlice().setColor(dialog.getColor());
        } else {
            // restore previous color
            cp.setColor(prevColor);
            // Needed because applyColor may already have changed both planes while the dialog was
            // open.
            cp.getSlice().setColor(prevColor);
        }
        // notify listeners
        cpManager.updateSlice(cp, cp.getSlice());
    }//GEN-LAST:event_colorIndicatorMousePressed

    /**
     * The lock icon is not changed here; it changes only when update() runs again.
     */
    private void lockedSwitchMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lockedSwitchMousePressed
        cp.setLocked(!cp.isLocked());
        cp.getSlice().setLocked(cp.isLocked());
        cpManager.updateSlice(cp, cp.getSlice());
    }//GEN-LAST:event_lockedSwitchMousePressed


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JToggleButton activateSwitch;
    /**
     * The close button shares the header background, so setSelected recolours it together with
     * headPanel.
     */
    private javax.swing.JButton closeButton;
    private javax.swing.JPanel colorIndicator;
    private javax.swing.JLabel distanceLabel;
    /**
     * Shows the centre of the slab, not the distance of either plane.
     */
    private javax.swing.JSpinner distanceSpinner;
    private javax.swing.Box.Filler filler1;
    private javax.swing.JPanel headPanel;
    private javax.swing.JSeparator jSeparator1;
    /**
     * A label used as a toggle through a mouse listener; its icon shows the locked state.
     */
    private javax.swing.JLabel lockedSwitch;
    private javax.swing.JLabel nameLabel;
    private javax.swing.JButton realignButton;
    private javax.swing.JPanel scndRowPanel;
    private javax.swing.JCheckBox selectionsSwitch;
    private javax.swing.JLabel thicknessLabel;
    /**
     * Shows the gap between the two planes, kept at zero or above by its model.
     */
    private javax.swing.JSpinner thicknessSpinner;
    /**
     * Holds the two built-in checkboxes followed by the per-Clippable boxes that the constructor
     * adds.
     */
    private javax.swing.JPanel thrdRowPanel;
    private javax.swing.JCheckBox tunnelsSwitch;
    /**
     * A label that toggles visibility on mouse press; update() picks its icon.
     */
    private javax.swing.JLabel visibleSwitch;
    private javax.swing.JPanel wrapperPanel;
    // End of variables declaration//GEN-END:variables
}
