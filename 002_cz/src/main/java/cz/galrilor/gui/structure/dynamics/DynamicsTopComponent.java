/*
 * Provides a window that drives the frame animation of one dynamic structure through a
 * DynamicsController, with play, pause, stop, stepping, a frame slider, a current-frame spinner
 * and a from/to range. It follows the StructureController's active structures and shows a
 * structure only when exactly one is active and it is dynamic; otherwise every control is
 * disabled. User actions go through goToFrame or updateRanges, which push frames to the controller
 * and copy the result back into the slider and spinners, while controller callbacks enter
 * goToFrame in programmatic mode. Frames are 0-based internally but 1-based in every spinner, and
 * the timeline runs from firstFrame to lastFrame plus a 0.95 tail. Two boolean flags and
 * componentUpdatingPhase stop the Swing change events fired by these updates from re-entering the
 * handlers.
 */
package cz.galrilor.gui.structure.dynamics;

import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureActivityListener;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.structure.dynamics.DynamicsController;
import com.altanor.structure.dynamics.DynamicsListener;
import com.altanor.structure.tertiary.BufferedAtomPositions;

import cz.galrilor.gui.undertesting.AbstractTopComponent;

import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import org.openide.util.Lookup;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

/**
 * Top component which handles the animation
 * 
 */
@TopComponent.Description(preferredID = DynamicsTopComponent.UNIQUE_NAME, 
    iconBase = "resources/dynamics.png", persistenceType=TopComponent.PERSISTENCE_ALWAYS)
public final class DynamicsTopComponent extends AbstractTopComponent<DynamicsController> 
    implements StructureListener, StructureActivityListener, DynamicsListener {

    /**
     * Used as the preferred window-system ID in the TopComponent.Description annotation above.
     */
    public static final String UNIQUE_NAME = "DynamicsTopComponent";
    public static final String UNIQUE_PACKAGE = "cz.galrilor.gui.structure.dynamics";

    /**
     * Slider units per frame: the slider maximum is SUB_FRAMES times the number of frames in the
     * active range, so a range of 0..9 gives a maximum of 1000.
     */
    private final static int SUB_FRAMES = 100;

    private final StructureController structureController;
    /**
     * The shown structure, or null when zero or several structures are active or the single active
     * one is not dynamic.
     */
    private Structure structure;
    /**
     * Active range as 0-based frame indices, set by updateRanges; lastFrame also caps the value
     * shown in the current-frame spinner.
     */
    private int firstFrame = 1;
    private int lastFrame = 1;
    /**
     * Tail past lastFrame that the timeline covers, 95 / 100 = 0.95. The slider end and the
     * last-frame button land on lastFrame + 0.95 rather than a whole frame beyond, and goToFrame
     * treats a running frame beyond stopFrame + 0.95 as the end of playback.
     */
    private final float extendedFrame = (SUB_FRAMES - 5) / (float)SUB_FRAMES;
    /**
     * Frame that play resumes from; goToFrame overwrites it with the structure's current frame on
     * each applied update.
     */
    private float pausedFrame = 1;
    /**
     * Re-entrancy guard: while true, goToFrame and updateRanges return at once, so spinner change
     * events fired by their own setValue or setStepSize calls do not recurse.
     */
    private boolean componentUpdatingPhase;
    /**
     * While false, the from/to spinner listeners skip updateRanges, so refresh can set the spinner
     * values without triggering a range change.
     */
    private boolean frameSpinnersStateChangedEnabled = true;
    /**
     * While false, frameSliderStateChanged ignores slider events, so programmatic setValue and
     * setMaximum calls do not feed back into goToFrame.
     */
    private boolean frameSliderStateChangedEnabled = true;

    /**
     * Builds the Swing tree first because setStructure writes to smoothAnimationCheckBox. It then
     * registers listeners, adopts the single active structure if there is exactly one, and lets
     * refresh set the ranges and control states for whatever was chosen.
     */
    public DynamicsTopComponent() {
        super(DynamicsController.class, Bundle.CTL_DynamicsTopComponent(), Bundle.HINT_DynamicsTopComponent(), true);

        initComponents();

        // Disable maximizing of this window
        putClientProperty("netbeans.winsys.tc.maximization_disabled", Boolean.TRUE);

        // Get current structure controller
        structureController = Lookup.getDefault().lookup(StructureController.class);

        init();

        // Zero or several active structures leave the window empty, and refresh then disables the
        // controls.
        if (structureController.getActiveStructures().size() == 1) {
            setStructure(structureController.getFirstActiveStructure());
        }
        else {
            structure = null;
        }

        refresh();
    }

    // <editor-fold defaultstate="collapsed" desc="Initialization">
    private void init() {
        // Both subscriptions lead to refreshStructure when structures change or the active set
        // changes.
        structureController.addStructureListener(this);
        structureController.addStructureActivityListener(this);

        // Registers for onDynamicsStateChanged callbacks, which copy the structure's current frame
        // back into the slider and spinner.
        controller.registerListener(this);
    }

    /**
     * Keeps the structure only if it is dynamic; a static one leaves the field null so refresh
     * disables the controls. setSelected on a check box fires no ActionEvent, so the smoothing
     * handler does not write the same value back to the structure.
     */
    private void setStructure(Structure structure) {

        if (structure.isDynamic()) {
            this.structure = structure;

            smoothAnimationCheckBox.setSelected(structure.isInterpolationEnabled());

            // Set the structure to the controller
            controller.setStructure(structure);
        }
        else {
            this.structure = null;
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Refresh of GUI">
    private void setWindowTitle(final String title) {
        // Defers the rename until the window system reports the UI ready. A null title gives the
        // bare window name, and any other title is appended in parentheses.
        WindowManager.getDefault().invokeWhenUIReady(new Runnable() {

            public void run() {
                if (title == null) {
                    setName(Bundle.CTL_DynamicsTopComponent());
                }
                else {
                    setName(Bundle.CTL_DynamicsTopComponent() + " (" + title + ")");
                }
            }
        });
    }

    /**
     * Rebuilds all control state from structure and controller. With updateRanges true the range
     * is reset to the whole structure, 0..snapshotCount-1; with false the user's from/to range is
     * kept, which is how the play, stop and auto-pause paths call it.
     */
    private void refresh(boolean updateRanges) {

        if (structure == null) { // No active structures
            setWindowTitle(null);

            currentFrameTotalLabel.setText("1");
            fromTotalLabel.setText("1");
            toTotalLabel.setText("1");

            // The flag is cleared so these setValue calls do not reach updateRanges, which
            // dereferences structure, and structure is null here.
            frameSpinnersStateChangedEnabled = false;
            fromFrameSpinner.setValue(1);
            toFrameSpinner.setValue(1);
            frameSpinnersStateChangedEnabled = true;

            // Unset all GUI elements
            setFrameSliderValue(0F);
            // Shows the play icon regardless of the controller state while no structure is shown.
            playButton.setIcon(new ImageIcon(getClass().getResource("/resources/dynamics_forward.png")));

            // Disable GUI elements
            setGUIEnabled(false);
        }
        else {
            setGUIEnabled(true);
            setWindowTitle(structure.getName());

            if (updateRanges) {
                // Example: 50 snapshots give the range 0..49, total labels of 50 and, just below,
                // a slider maximum of 100 * 50 = 5000.
                updateRanges(0, structure.getSnapshotCount() - 1, true);
            }

            // Adjust the maximum of the slider to the number of active frames
            frameSliderStateChangedEnabled = false;
            // Changing the maximum can make Swing adjust the slider value and fire a change event,
            // so the slider listener is muted around it.
            frameSlider.setMaximum(SUB_FRAMES * (lastFrame - firstFrame + 1));
            frameSliderStateChangedEnabled = true;

            // Set speedSpinner to the frames per seconds value
            speedSpinner.setValue(controller.getFramesPerSecond());

            // Set icon on playButton
            if (controller.isRunning()) {
                playButton.setIcon(new ImageIcon(getClass().getResource("/resources/dynamics_pause.png")));
                playButton.setToolTipText("Pause animation playback");
            }
            else {
                playButton.setIcon(new ImageIcon(getClass().getResource("/resources/dynamics_forward.png")));
                playButton.setToolTipText("Start animation playback");
            }

            // Programmatic mode syncs the slider and spinners to the structure's frame without
            // sending that frame back to the controller.
            goToFrame(structure.getCurrentFrame(), true);
        }
    }

    private void refresh() {
        refresh(true);
    }

    /**
     * Runs on any change to the active set or to a non-secondary structure. It pauses playback,
     * resets the resume frame, picks the structure again and then resets the range to the whole
     * structure.
     */
    private void refreshStructure() {
        pausedFrame = 1F;

        if (controller.isRunning()) {
            controller.pause();
        }

        if (structureController.getActiveStructures().size() == 1) {
            setStructure(structureController.getFirstActiveStructure());
        }
        else {
            structure = null;
        }

        refresh();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Stateful GUI elements">
    private void goToFrame(float frame, boolean programatic) {

        // A spinner or slider event fired by the update below lands here again; it is ignored so
        // the outer call can finish.
        if(componentUpdatingPhase) return;

        // Stop the animation if reached the last frame
        // The last frame reached has to be a multiple of step from the offset
        int step = controller.getStep();

        int offset = controller.getOffset();

        // Last frame reachable from offset in whole steps, using integer division. Example: offset
        // 1, step 3, lastFrame 10 gives 1 + (9 / 3) * 3 = 10; with lastFrame 9 it gives 1 + (8 /
        // 3) * 3 = 7.
        int stopFrame = offset + (lastFrame - offset)/step * step;

        // Only a running animation is stopped or wrapped here; a paused or user-driven frame past
        // the end falls through to the else branch and is applied as given.
        if (frame > stopFrame + extendedFrame &&
            controller.isRunning()) {

            if (repeatCheckBox.isSelected()) {
                if (step > 1) {
                    // Number of steps needed to reach firstFrame from offset, rounded up. Example:
                    // offset 1, firstFrame 5, step 3 gives (4 + 2) / 3 = 2, so playback restarts
                    // at 1 + 2 * 3 = 7, the first grid frame at or after firstFrame.
                    int stepCount = ((Math.abs(firstFrame - offset) + (step - 1)) / step);
                    if (offset < firstFrame) {
                        goToFrame(offset + stepCount * step, false);
                    }
                    else {
                        // Here offset lies at or after firstFrame, so offset itself is the first
                        // grid frame in range.
                        goToFrame(offset, false);
                    }
                }
                else {
                    goToFrame(firstFrame, false);
                }
            }
            else {
                // Without repeat, playback pauses at the end and refresh(false) updates the play
                // icon and range spinners while keeping the current range.
                controller.pause();
                refresh(false);
            }
        }
        else {
            // Set before any widget update, because currentFrameSpinner.setValue fires its
            // listener, which would otherwise call goToFrame again.
            componentUpdatingPhase = true;

            if (!programatic) {
                // Only user actions and wrap-around move the controller; the programmatic callers
                // pass the structure's own current frame.
                controller.setCurentFrame(frame);
            }

            if (structure != null) {
                int spinnerFrame;
                float sliderFrame;

                if (structure.isInterpolationEnabled()) {
                    // With smoothing on, the slider follows the fractional frame while the spinner
                    // shows the nearest step-grid frame. Without it, both snap to the nearest
                    // snapshot id reported by the structure.
                    spinnerFrame = nearestKeyFrame(frame);
                    sliderFrame = frame;
                }
                else {
                    spinnerFrame = structure.getNearestSnaphotId();
                    sliderFrame = structure.getNearestSnaphotId();
                }

                // Skipped while the user drags the slider, so the thumb is not moved under the
                // drag.
                if (!frameSlider.getValueIsAdjusting()) {
                    setFrameSliderValue(sliderFrame);
                }

                // Converts to the spinner's 1-based value; the clamp covers frames in the tail,
                // whose key frame can round up past lastFrame. Example: lastFrame 9, step 1, frame
                // 9.95 rounds to 10, and the spinner shows 10 rather than 11.
                currentFrameSpinner.setValue(Math.min(spinnerFrame, lastFrame) + 1);

                // Read after the controller update, so a later play resumes from the frame just
                // applied.
                pausedFrame = structure.getCurrentFrame();
            }

            componentUpdatingPhase = false;
        }
    }

    /**
     * Rounds a frame to the nearest point on the grid offset + k * step. Example: offset 1, step
     * 3, frame 5.6 gives 4.6 / 3 = 1.53, rounded to 2, so the result is 1 + 2 * 3 = 7. Math.round
     * rounds halves up, so 2.5 steps become 3.
     */
    private int nearestKeyFrame(float frame) {
        int step = controller.getStep();
        int offset = controller.getOffset();

        // Round to the nearest step index, multiply by step and shift by offset
        return offset + Math.round((frame - offset) / step) * step;
    }

    /**
     * Takes a 0-based range. With programatic true it also writes the from/to spinner values and
     * the total labels; with false the spinners themselves changed and already hold those values.
     */
    private void updateRanges(int start, int end, boolean programatic) {

        if (componentUpdatingPhase) return;

        // Held while the spinner models and values change, so the from/to listeners' nested
        // updateRanges calls and the current-frame spinner's goToFrame calls return at once.
        componentUpdatingPhase = true;

        firstFrame = start;
        lastFrame = end;

        // Uses the new firstFrame and lastFrame with the slider maximum as it stands; in refresh
        // the maximum is recomputed after this call.
        setFrameSliderValue(structure.getCurrentFrame());
        // Spinner bounds are 1-based. From is capped at end, one below to's value, and to starts
        // at start + 2, so from and to stay at least one frame apart. Example: range 0..49 of 50
        // snapshots gives current 1..50, from 1..49 and to 2..50.
        setSpinnerRange(currentFrameSpinner, start + 1, end + 1);
        setSpinnerRange(fromFrameSpinner, 1, end);
        setSpinnerRange(toFrameSpinner, start + 2, structure.getSnapshotCount());

        if (programatic) {
            fromFrameSpinner.setValue(start + 1);
            toFrameSpinner.setValue(end + 1);

            // All three totals show end + 1; the one programmatic caller, refresh, passes the
            // whole structure, so this equals the snapshot count.
            currentFrameTotalLabel.setText(Integer.toString(end + 1));

            fromTotalLabel.setText(Integer.toString((end + 1)));
            toTotalLabel.setText(Integer.toString((end + 1)));
        }

        // Released before the clamping below, because those goToFrame calls must run rather than
        // return early.
        componentUpdatingPhase = false;

        // Set the new active ranges to the structure
        structure.setLastFrame(lastFrame);

        // Clamps the structure's current frame into the new range through the controller.
        if (structure.getCurrentFrame() < firstFrame) {
            goToFrame(firstFrame, false); // update frame
        }

        if (structure.getCurrentFrame() > lastFrame) {
            goToFrame(lastFrame, false); // update frame
        }
    }

    /**
     * Casts to SpinnerNumberModel, which every spinner gets in initComponents. SpinnerNumberModel
     * does not move the current value when it falls outside the new bounds.
     */
    private void setSpinnerRange(JSpinner spinner, int minimum, int maximum) {
        SpinnerNumberModel model = (SpinnerNumberModel) spinner.getModel();
        model.setMinimum(minimum);
        model.setMaximum(maximum);
    }

    /**
     * Enables or disables every control together; the from/to spinners also stay disabled while
     * the controller runs.
     */
    public void setGUIEnabled(boolean enabled) {

        currentFrameLabel.setEnabled(enabled);
        currentFrameSpinner.setEnabled(enabled);
        currentFrameDividerLabel.setEnabled(enabled);
        currentFrameTotalLabel.setEnabled(enabled);

        stepLabel.setEnabled(enabled);
        stepSpinner.setEnabled(enabled);
        stepFramesLabel.setEnabled(enabled);

        speedLabel.setEnabled(enabled);
        speedSpinner.setEnabled(enabled);
        speedFpsLabel.setEnabled(enabled);

        repeatCheckBox.setEnabled(enabled);

        // The range spinners can only be changed while the animation is not running
        boolean notRunning = !controller.isRunning() && enabled;

        fromFrameSpinner.setEnabled(notRunning);
        toFrameSpinner.setEnabled(notRunning);

        fromLabel.setEnabled(enabled);
        fromDividerLabel.setEnabled(enabled);
        fromTotalLabel.setEnabled(enabled);

        frameSlider.setEnabled(enabled);

        toLabel.setEnabled(enabled);
        toDividerLabel.setEnabled(enabled);
        toTotalLabel.setEnabled(enabled);

        firstFrameButton.setEnabled(enabled);
        previousFrameButton.setEnabled(enabled);

        playButton.setEnabled(enabled);
        stopButton.setEnabled(enabled);

        nextFrameButton.setEnabled(enabled);
        lastFrameButton.setEnabled(enabled);

        smoothAnimationCheckBox.setEnabled(enabled);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Frame Slider">
    private float getFrameSliderFrameValue() {
        // Inverse of setFrameSliderValue, mapping the slider position onto firstFrame .. lastFrame
        // + 0.95. Example: first 0, last 9, maximum 1000, value 452 gives 0.452 * 9.95 = 4.497.
        float value = (float)frameSlider.getValue() / (float)frameSlider.getMaximum();
        return value * (lastFrame + extendedFrame - firstFrame) + firstFrame;
    }

    /**
     * Maps a frame onto the slider, with firstFrame at 0 and lastFrame + 0.95 at the maximum; the
     * int cast truncates. Example: first 0, last 9, maximum 1000, frame 4.5 gives 4.5 / 9.95 =
     * 0.452, so the value is 452.
     */
    private void setFrameSliderValue(float frame) {

        // Prevent infinite state changed loop
        frameSliderStateChangedEnabled = false;

        float value = (frame - firstFrame) / (lastFrame + extendedFrame - firstFrame);

        frameSlider.setValue((int)(value * frameSlider.getMaximum()));

        frameSliderStateChangedEnabled = true;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="NetBeans GUI Builder">
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        settingsWrapperPanel = new javax.swing.JPanel();
        settingsPanel = new javax.swing.JPanel();
        currentFrameLabel = new javax.swing.JLabel();
        currentFrameDividerLabel = new javax.swing.JLabel();
        currentFrameTotalLabel = new javax.swing.JLabel();
        speedLabel = new javax.swing.JLabel();
        speedSpinner = new javax.swing.JSpinner();
        speedFpsLabel = new javax.swing.JLabel();
        repeatCheckBox = new javax.swing.JCheckBox();
        stepLabel = new javax.swing.JLabel();
        stepSpinner = new javax.swing.JSpinner();
        stepFramesLabel = new javax.swing.JLabel();
        currentFrameSpinner = new javax.swing.JSpinner();
        smoothAnimationCheckBox = new javax.swing.JCheckBox();
        sliderWrapperPanel = new javax.swing.JPanel();
        fromLabel = new javax.swing.JLabel();
        fromDividerLabel = new javax.swing.JLabel();
        fromTotalLabel = new javax.swing.JLabel();
        frameSlider = new javax.swing.JSlider();
        toLabel = new javax.swing.JLabel();
        toDividerLabel = new javax.swing.JLabel();
        toTotalLabel = new javax.swing.JLabel();
        fromFrameSpinner = new javax.swing.JSpinner();
        toFrameSpinner = new javax.swing.JSpinner();
        controlWrapperPanel = new javax.swing.JPanel();
        controlPanel = new javax.swing.JPanel();
        firstFrameButton = new javax.swing.JButton();
        previousFrameButton = new javax.swing.JButton();
        playButton = new javax.swing.JButton();
        stopButton = new javax.swing.JButton();
        nextFrameButton = new javax.swing.JButton();
        lastFrameButton = new javax.swing.JButton();

        jScrollPane1.setBorder(null);
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        settingsWrapperPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(3, 1, 1, 1));
        settingsWrapperPanel.setMaximumSize(new java.awt.Dimension(667, 50));

        org.openide.awt.Mnemonics.setLocalizedText(currentFrameLabel, org.openide.util.NbBundle.getMessage(DynamicsTopComponent.class, "DynamicsTopComponent.currentFrameLabel.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(currentFrameDividerLabel, org.openide.util.NbBundle.getMessage(DynamicsTopComponent.class, "DynamicsTopComponent.currentFrameDividerLabel.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(currentFrameTotalLabel, org.openide.util.NbBundle.getMessage(DynamicsTopComponent.class, "DynamicsTopComponent.currentFrameTotalLabel.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(speedLabel, org.openide.util.NbBundle.getMessage(DynamicsTopComponent.class, "DynamicsTopComponent.speedLabel.text")); // NOI18N

        // Speed starts at 5 fps, bounded 1..50, in steps of 1.
        speedSpinner.setModel(new javax.swing.SpinnerNumberModel(5, 1, 50, 1));
        speedSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                speedSpinnerStateChanged(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(speedFpsLabel, org.openide.util.NbBundle.getMessage(DynamicsTopComponent.class, "DynamicsTopComponent.speedFpsLabel.text")); // NOI18N

        // Repeat starts selected. goToFrame reads this box directly when playback runs past the
        // end, while the next-frame button asks the controller's loop flag, which the box's action
        // handler sets.
        repeatCheckBox.setSelected(true);
        org.openide.awt.Mnemonics.setLocalizedText(repeatCheckBox, org.openide.util.NbBundle.getMessage(DynamicsTopComponent.class, "DynamicsTopComponent.repeatCheckBox.text")); // NOI18N
        repeatCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                repeatCheckBoxActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(stepLabel, org.openide.util.NbBundle.getMessage(DynamicsTopComponent.class, "DynamicsTopComponent.stepLabel.text")); // NOI18N

        // Step is at least 1 with no upper bound; goToFrame and nearestKeyFrame divide by it.
        stepSpinner.setModel(new javax.swing.SpinnerNumberModel(Integer.valueOf(1), Integer.valueOf(1), null, Integer.valueOf(1)));
        stepSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                stepSpinnerStateChanged(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(stepFramesLabel, org.openide.util.NbBundle.getMessage(DynamicsTopComponent.class, "DynamicsTopComponent.stepFramesLabel.text")); // NOI18N

        // Default model with value 0 and no bounds; updateRanges sets the real 1-based bounds.
        currentFrameSpinner.setModel(new javax.swing.SpinnerNumberModel());
        currentFrameSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                currentFrameSpinnerStateChanged(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(smoothAnimationCheckBox, org.openide.util.NbBundle.getMessage(DynamicsTopComponent.class, "DynamicsTopComponent.smoothAnimationCheckBox.text")); // NOI18N
        smoothAnimationCheckBox.setFocusable(false);
        smoothAnimationCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                smoothAnimationCheckBoxActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout settingsPanelLayout = new javax.swing.GroupLayout(settingsPanel);
        settingsPanel.setLayout(settingsPanelLayout);
        settingsPanelLayout.setHorizontalGroup(
            settingsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(settingsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(currentFrameLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(currentFrameSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, 52, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(currentFrameDividerLabel)
                .addGap(2, 2, 2)
                .addComponent(currentFrameTotalLabel)
                .addGap(18, 18, 18)
                .addComponent(stepLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(stepSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(stepFramesLabel)
                .addGap(18, 18, 18)
                .addComponent(speedLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(speedSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(speedFpsLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(repeatCheckBox)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(smoothAnimationCheckBox)
                .addContainerGap())
        );
        settingsPanelLayout.setVerticalGroup(
            settingsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(settingsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(currentFrameLabel)
                .addComponent(currentFrameDividerLabel)
                .addComponent(currentFrameTotalLabel)
                .addComponent(speedLabel)
                .addComponent(speedSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(speedFpsLabel)
                .addComponent(repeatCheckBox)
                .addComponent(stepLabel)
                .addComponent(stepSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(stepFramesLabel)
                .addComponent(currentFrameSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(smoothAnimationCheckBox))
        );

        settingsWrapperPanel.add(settingsPanel);

        sliderWrapperPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 10, 1, 10));
        sliderWrapperPanel.setMaximumSize(new java.awt.Dimension(32767, 50));
        sliderWrapperPanel.setPreferredSize(new java.awt.Dimension(698, 50));

        org.openide.awt.Mnemonics.setLocalizedText(fromLabel, org.openide.util.NbBundle.getMessage(DynamicsTopComponent.class, "DynamicsTopComponent.fromLabel.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(fromDividerLabel, org.openide.util.NbBundle.getMessage(DynamicsTopComponent.class, "DynamicsTopComponent.fromDividerLabel.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(fromTotalLabel, org.openide.util.NbBundle.getMessage(DynamicsTopComponent.class, "DynamicsTopComponent.fromTotalLabel.text")); // NOI18N

        frameSlider.setFont(new java.awt.Font("Ubuntu", 0, 1)); // NOI18N
        // Initial maximum only; refresh replaces it with SUB_FRAMES times the range length.
        frameSlider.setMaximum(200);
        frameSlider.setValue(0);
        frameSlider.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        frameSlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                frameSliderStateChanged(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(toLabel, org.openide.util.NbBundle.getMessage(DynamicsTopComponent.class, "DynamicsTopComponent.toLabel.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(toDividerLabel, org.openide.util.NbBundle.getMessage(DynamicsTopComponent.class, "DynamicsTopComponent.toDividerLabel.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(toTotalLabel, org.openide.util.NbBundle.getMessage(DynamicsTopComponent.class, "DynamicsTopComponent.toTotalLabel.text")); // NOI18N

        // Default models with no bounds; updateRanges sets the bounds and refresh sets the values.
        fromFrameSpinner.setModel(new javax.swing.SpinnerNumberModel());
        fromFrameSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                fromFrameSpinnerStateChanged(evt);
            }
        });

        toFrameSpinner.setModel(new javax.swing.SpinnerNumberModel());
        toFrameSpinner.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                toFrameSpinnerStateChanged(evt);
            }
        });

        javax.swing.GroupLayout sliderWrapperPanelLayout = new javax.swing.GroupLayout(sliderWrapperPanel);
        sliderWrapperPanel.setLayout(sliderWrapperPanelLayout);
        sliderWrapperPanelLayout.setHorizontalGroup(
            sliderWrapperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, sliderWrapperPanelLayout.createSequentialGroup()
                .addComponent(fromLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(fromFrameSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(fromDividerLabel)
                .addGap(2, 2, 2)
                .addComponent(fromTotalLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(frameSlider, javax.swing.GroupLayout.DEFAULT_SIZE, 591, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(toLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(toFrameSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(toDividerLabel)
                .addGap(2, 2, 2)
                .addComponent(toTotalLabel))
        );
        sliderWrapperPanelLayout.setVerticalGroup(
            sliderWrapperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, sliderWrapperPanelLayout.createSequentialGroup()
                .addGap(5, 5, 5)
                .addGroup(sliderWrapperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(toTotalLabel)
                    .addComponent(toDividerLabel)
                    .addComponent(frameSlider, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(toLabel)
                    .addComponent(fromDividerLabel)
                    .addComponent(fromTotalLabel)
                    .addComponent(fromLabel)
                    .addComponent(fromFrameSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(toFrameSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(5, 5, 5))
        );

        controlWrapperPanel.setMaximumSize(new java.awt.Dimension(360, 50));
        controlWrapperPanel.setLayout(new javax.swing.BoxLayout(controlWrapperPanel, javax.swing.BoxLayout.PAGE_AXIS));

        firstFrameButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/dynamics_start.png"))); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(firstFrameButton, org.openide.util.NbBundle.getMessage(DynamicsTopComponent.class, "DynamicsTopComponent.firstFrameButton.text")); // NOI18N
        firstFrameButton.setToolTipText(org.openide.util.NbBundle.getMessage(DynamicsTopComponent.class, "DynamicsTopComponent.firstFrameButton.toolTipText")); // NOI18N
        firstFrameButton.setMaximumSize(new java.awt.Dimension(55, 26));
        firstFrameButton.setMinimumSize(new java.awt.Dimension(55, 26));
        firstFrameButton.setPreferredSize(new java.awt.Dimension(55, 26));
        firstFrameButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                firstFrameButtonActionPerformed(evt);
            }
        });

        previousFrameButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/dynamics_previous.png"))); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(previousFrameButton, org.openide.util.NbBundle.getMessage(DynamicsTopComponent.class, "DynamicsTopComponent.previousFrameButton.text")); // NOI18N
        previousFrameButton.setToolTipText(org.openide.util.NbBundle.getMessage(DynamicsTopComponent.class, "DynamicsTopComponent.previousFrameButton.toolTipText")); // NOI18N
        previousFrameButton.setMaximumSize(new java.awt.Dimension(55, 26));
        previousFrameButton.setMinimumSize(new java.awt.Dimension(55, 26));
        previousFrameButton.setPreferredSize(new java.awt.Dimension(55, 26));
        previousFrameButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                previousFrameButtonActionPerformed(evt);
            }
        });

        playButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/dynamics_forward.png"))); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(playButton, org.openide.util.NbBundle.getMessage(DynamicsTopComponent.class, "DynamicsTopComponent.playButton.text")); // NOI18N
        playButton.setToolTipText(org.openide.util.NbBundle.getMessage(DynamicsTopComponent.class, "DynamicsTopComponent.playButton.toolTipText")); // NOI18N
        playButton.setMaximumSize(new java.awt.Dimension(55, 26));
        playButton.setMinimumSize(new java.awt.Dimension(55, 26));
        playButton.setPreferredSize(new java.awt.Dimension(55, 26));
        playButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                playButtonActionPerformed(evt);
            }
        });

        stopButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/dynamics_stop.png"))); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(stopButton, org.openide.util.NbBundle.getMessage(DynamicsTopComponent.class, "DynamicsTopComponent.stopButton.text")); // NOI18N
        stopButton.setToolTipText(org.openide.util.NbBundle.getMessage(DynamicsTopComponent.class, "DynamicsTopComponent.stopButton.toolTipText")); // NOI18N
        stopButton.setMaximumSize(new java.awt.Dimension(55, 26));
        stopButton.setMinimumSize(new java.awt.Dimension(55, 26));
        stopButton.setPreferredSize(new java.awt.Dimension(55, 26));
        stopButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                stopButtonActionPerformed(evt);
            }
        });

        nextFrameButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/dynamics_next.png"))); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(nextFrameButton, org.openide.util.NbBundle.getMessage(DynamicsTopComponent.class, "DynamicsTopComponent.nextFrameButton.text")); // NOI18N
        nextFrameButton.setToolTipText(org.openide.util.NbBundle.getMessage(DynamicsTopComponent.class, "DynamicsTopComponent.nextFrameButton.toolTipText")); // NOI18N
        nextFrameButton.setMaximumSize(new java.awt.Dimension(55, 26));
        nextFrameButton.setMinimumSize(new java.awt.Dimension(55, 26));
        nextFrameButton.setPreferredSize(new java.awt.Dimension(55, 26));
        nextFrameButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                nextFrameButtonActionPerformed(evt);
            }
        });

        lastFrameButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/dynamics_end.png"))); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(lastFrameButton, org.openide.util.NbBundle.getMessage(DynamicsTopComponent.class, "DynamicsTopComponent.lastFrameButton.text")); // NOI18N
        lastFrameButton.setToolTipText(org.openide.util.NbBundle.getMessage(DynamicsTopComponent.class, "DynamicsTopComponent.lastFrameButton.toolTipText")); // NOI18N
        lastFrameButton.setMaximumSize(new java.awt.Dimension(55, 26));
        lastFrameButton.setMinimumSize(new java.awt.Dimension(55, 26));
        lastFrameButton.setPreferredSize(new java.awt.Dimension(55, 26));
        lastFrameButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                lastFrameButtonActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout controlPanelLayout = new javax.swing.GroupLayout(controlPanel);
        controlPanel.setLayout(controlPanelLayout);
        controlPanelLayout.setHorizontalGroup(
            controlPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(controlPanelLayout.createSequentialGroup()
                .addComponent(firstFrameButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(previousFrameButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(playButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(stopButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(nextFrameButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lastFrameButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        controlPanelLayout.setVerticalGroup(
            controlPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(controlPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(firstFrameButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(previousFrameButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(playButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(stopButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(nextFrameButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(lastFrameButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        controlWrapperPanel.add(controlPanel);

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(sliderWrapperPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 931, Short.MAX_VALUE)
            .addComponent(settingsWrapperPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 931, Short.MAX_VALUE)
            .addComponent(controlWrapperPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // Rows stack with no gaps between them: settings at 31 px, the slider row at 35 px, then
        // the transport buttons at their preferred height.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(settingsWrapperPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(sliderWrapperPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 35, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(controlWrapperPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1)
                .addGap(0, 0, 0))
        );
    }// </editor-fold>//GEN-END:initComponents

//<editor-fold defaultstate="collapsed" desc="Buttons">
    private void playButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_playButtonActionPerformed
        // Pausing records the frame to resume from. Starting first rewinds to firstFrame when the
        // last run ended at or past lastFrame + 0.95; that goToFrame also sets pausedFrame to
        // firstFrame, so play then resumes there.
        if (controller.isRunning()) {
            pausedFrame = structure.getCurrentFrame();
            controller.pause();
        }
        else {
            if (controller.getStructure().getCurrentFrame() >= lastFrame + extendedFrame) {
                goToFrame(firstFrame, false);
            }
            // play is called before the frame is set, so the goToFrame below runs with isRunning
            // true and its end-of-range check applies.
            controller.play();
            goToFrame(pausedFrame, false);
        }

        // Swaps the play/pause icon and locks or unlocks the range spinners without resetting the
        // range.
        refresh(false);
    }//GEN-LAST:event_playButtonActionPerformed

    private void repeatCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_repeatCheckBoxActionPerformed
        controller.setLoopEnabled(repeatCheckBox.isSelected());
    }//GEN-LAST:event_repeatCheckBoxActionPerformed

    private void firstFrameButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_firstFrameButtonActionPerformed
        pausedFrame = firstFrame;
        goToFrame(firstFrame, false);
    }//GEN-LAST:event_firstFrameButtonActionPerformed

    private void lastFrameButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_lastFrameButtonActionPerformed
        // Moves to lastFrame + 0.95, the same point the slider maximum stands for.
        pausedFrame = lastFrame + extendedFrame;
        goToFrame(lastFrame + extendedFrame, false);
    }//GEN-LAST:event_lastFrameButtonActionPerformed

    private void previousFrameButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_previousFrameButtonActionPerformed
        // Steps back one step from the truncated current frame, or lands on firstFrame if that
        // step would leave the range. Example: frame 5.6, step 2 gives (int) 5.6 - 2 = 3.
        if (structure.getCurrentFrame() - controller.getStep() >= firstFrame) {
            pausedFrame -= controller.getStep();
            goToFrame((int)structure.getCurrentFrame() - controller.getStep(), false);
        }
        else {
            goToFrame(firstFrame, false);
        }
    }//GEN-LAST:event_previousFrameButtonActionPerformed

    private void nextFrameButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_nextFrameButtonActionPerformed
        // Three cases: a whole step still fits within lastFrame + 0.95; otherwise a frame short of
        // the end jumps to it; a frame at the end wraps to firstFrame only when the controller's
        // loop flag is on. Example: last 9, step 3, frame 8 gives 11 > 9.95, so it goes to 9.95.
        if (structure.getCurrentFrame() + controller.getStep() <= lastFrame + extendedFrame) {
            pausedFrame += controller.getStep();
            goToFrame((int)structure.getCurrentFrame() + controller.getStep(), false);
        }
        else if (structure.getCurrentFrame() < lastFrame + extendedFrame) {
            pausedFrame = lastFrame + extendedFrame;
            goToFrame(lastFrame + extendedFrame, false);
        }
        else if (controller.isLoopEnabled()) {
            pausedFrame = firstFrame;
            goToFrame(firstFrame, false);
        }
    }//GEN-LAST:event_nextFrameButtonActionPerformed

    private void speedSpinnerStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_speedSpinnerStateChanged
        // The spinner model holds Integer values, so the cast matches it.
        Integer speed = (Integer)speedSpinner.getValue();
        controller.setFramesPerSecond(speed);
    }//GEN-LAST:event_speedSpinnerStateChanged

    private void stepSpinnerStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_stepSpinnerStateChanged
        // Snaps to a frame under the old step before the step changes: the nearest snapshot, or
        // with smoothing the nearest grid frame.
        Integer step = (Integer)stepSpinner.getValue();

        int frame = structure.getNearestSnaphotId();

        if (structure.isInterpolationEnabled()) {
            frame = nearestKeyFrame(structure.getCurrentFrame());
        }

        goToFrame(frame, false);
        controller.setStep(step);

        // setStepSize fires a change event on the current-frame spinner, and the guard makes the
        // resulting goToFrame return at once. Afterwards the spinner arrows move by one step.
        componentUpdatingPhase = true;
        SpinnerNumberModel model = (SpinnerNumberModel) currentFrameSpinner.getModel();
        model.setStepSize(step);
        componentUpdatingPhase = false;

        // Change the sparsity of atom position (buffered atom positions only)
        if (structure.getAtomPositions() instanceof BufferedAtomPositions) {
            ((BufferedAtomPositions)structure.getAtomPositions()).setSparsity(step);
        }
    }//GEN-LAST:event_stepSpinnerStateChanged

    /**
     * Stops the controller, rewinds to firstFrame and refreshes the buttons, keeping the user's
     * range.
     */
    private void stopButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_stopButtonActionPerformed
        pausedFrame = firstFrame;

        controller.stop();
        goToFrame(firstFrame, false);

        refresh(false);
    }//GEN-LAST:event_stopButtonActionPerformed

    private void frameSliderStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_frameSliderStateChanged
        // Only user drags reach goToFrame, because programmatic slider updates clear this flag
        // first.
        if (frameSliderStateChangedEnabled) {
            goToFrame(getFrameSliderFrameValue(), false);
        }
    }//GEN-LAST:event_frameSliderStateChanged

    private void currentFrameSpinnerStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_currentFrameSpinnerStateChanged
        // Spinner values are 1-based while goToFrame takes a 0-based frame; while
        // componentUpdatingPhase is set the call returns at once.
        goToFrame((Integer)currentFrameSpinner.getValue() - 1, false);
    }//GEN-LAST:event_currentFrameSpinnerStateChanged

    private void fromFrameSpinnerStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_fromFrameSpinnerStateChanged
        // Both spinners pass the full from/to pair converted to 0-based; updateRanges is skipped
        // while refresh resets them.
        if (frameSpinnersStateChangedEnabled) {
            updateRanges((Integer)fromFrameSpinner.getValue() - 1, (Integer)toFrameSpinner.getValue() - 1, false);
        }
    }//GEN-LAST:event_fromFrameSpinnerStateChanged

    private void toFrameSpinnerStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_toFrameSpinnerStateChanged
        if (frameSpinnersStateChangedEnabled) {
            updateRanges((Integer)fromFrameSpinner.getValue() - 1, (Integer)toFrameSpinner.getValue() - 1, false);
        }
    }//GEN-LAST:event_toFrameSpinnerStateChanged

    private void smoothAnimationCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_smoothAnimationCheckBoxActionPerformed
        // Smoothing is stored on the structure, and goToFrame reads it on each update.
        structure.setInterpolationEnabled(smoothAnimationCheckBox.isSelected());
    }//GEN-LAST:event_smoothAnimationCheckBoxActionPerformed
//</editor-fold>

    // <editor-fold defaultstate="collapsed" desc="StructureListener implementation">
    public void structureAdded(StructureEvent e) {
    }

    public void structureRemoved(StructureEvent e) {
    }

    /**
     * The title is refreshed when the event concerns the shown structure; any change not flagged
     * as secondary then rebuilds everything through refreshStructure.
     */
    public void structureChanged(StructureEvent e) {
        // Update the window title if the shown structure has changed
        if (e.getStructure() == structure) {
            if (structure == null) {
                setWindowTitle("");
            }
            else {
                setWindowTitle(structure.getName());
            }
        }

        if (!e.isSecondaryStructure()) {
            refreshStructure();
        }
    }
    //</editor-fold>

    // <editor-fold defaultstate="collapsed" desc="StructureActivityListener implementation">
    public void activeStructuresAdded(List<Structure> structures) {
        // Any change to the active set picks the shown structure again and resets the range.
        refreshStructure();
    }

    public void activeStructuresRemoved(List<Structure> structures) {
        refreshStructure();
    }
    //</editor-fold>

    // <editor-fold defaultstate="collapsed" desc="DynamicsListener implementation">
    public void onDynamicsStateChanged(Structure structure) {
        // Uses this window's structure rather than the argument, and first copies its current
        // frame into the controls in programmatic mode.
        if(this.structure != null) {
            goToFrame(this.structure.getCurrentFrame(), true);
            
            // Only while paused with smoothing selected: a fractional frame is moved to a
            // whole-number position and written back to the structure.
            if(!controller.isRunning() && smoothAnimationCheckBox.isSelected()) {
                float curFrame = this.structure.getCurrentFrame();
                float decimal = curFrame - (int)curFrame;
                // Snap a fractional frame to the slider scale
                if(decimal > 0) {
                    if(curFrame <= this.structure.getSnapshotCount() - 1) {                        
                        // Rescales from the range length onto the slider span and rounds. Example:
                        // first 0, last 9, frame 4.5 gives 4.5 / 10 = 0.45, times 9.95 = 4.48,
                        // rounded to 4.
                        curFrame = Math.round((curFrame - firstFrame) / (float)(lastFrame - firstFrame +1) *
                                (lastFrame + extendedFrame - firstFrame) + firstFrame);
                    }
                    else {
                        // A frame past the last snapshot goes to the end of the tail, so 50
                        // snapshots give 49.95.
                        curFrame = this.structure.getSnapshotCount() - 1 + extendedFrame;
                    }
                    // The adjusted frame is written to the structure, then the slider is set to
                    // the rounded frame with its listener muted.
                    this.structure.setCurrentFrame(curFrame);
                    setFrameSliderValue(Math.round(curFrame));
                }
            }
        }
    }
    //</editor-fold>

    // <editor-fold defaultstate="collapsed" desc="NetBeans GUI Builder">
    private javax.swing.JPanel controlPanel;
    private javax.swing.JPanel controlWrapperPanel;
    private javax.swing.JLabel currentFrameDividerLabel;
    private javax.swing.JLabel currentFrameLabel;
    /**
     * Shows the current frame 1-based; its bounds and step size come from updateRanges and the
     * step handler.
     */
    private javax.swing.JSpinner currentFrameSpinner;
    private javax.swing.JLabel currentFrameTotalLabel;
    private javax.swing.JButton firstFrameButton;
    /**
     * Its maximum is SUB_FRAMES times the range length; see setFrameSliderValue for the mapping.
     */
    private javax.swing.JSlider frameSlider;
    private javax.swing.JLabel fromDividerLabel;
    /**
     * Start of the active range, 1-based; edits reach updateRanges through
     * fromFrameSpinnerStateChanged.
     */
    private javax.swing.JSpinner fromFrameSpinner;
    private javax.swing.JLabel fromLabel;
    private javax.swing.JLabel fromTotalLabel;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JButton lastFrameButton;
    private javax.swing.JButton nextFrameButton;
    private javax.swing.JButton playButton;
    private javax.swing.JButton previousFrameButton;
    private javax.swing.JCheckBox repeatCheckBox;
    private javax.swing.JPanel settingsPanel;
    private javax.swing.JPanel settingsWrapperPanel;
    private javax.swing.JPanel sliderWrapperPanel;
    private javax.swing.JCheckBox smoothAnimationCheckBox;
    private javax.swing.JLabel speedFpsLabel;
    private javax.swing.JLabel speedLabel;
    private javax.swing.JSpinner speedSpinner;
    private javax.swing.JLabel stepFramesLabel;
    private javax.swing.JLabel stepLabel;
    private javax.swing.JSpinner stepSpinner;
    private javax.swing.JButton stopButton;
    private javax.swing.JLabel toDividerLabel;
    /**
     * End of the active range, 1-based; edits reach updateRanges through
     * toFrameSpinnerStateChanged.
     */
    private javax.swing.JSpinner toFrameSpinner;
    private javax.swing.JLabel toLabel;
    private javax.swing.JLabel toTotalLabel;
    // End of variables declaration//GEN-END:variables
    // </editor-fold>
}
