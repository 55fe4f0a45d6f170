/*
 * Plays an animation of a Structure using a Swing timer. play starts the timer. Each tick advances
 * the structure's time by the wall-clock time that has passed, scaled by frames per second and
 * step, and then notifies the listeners. stop rewinds to frame zero, and pause may snap to a
 * snapshot. setStructure must come before setStep, stop, pause or setCurentFrame, because those
 * methods use the structure without a null check.
 */
package com.altanor.structure.dynamics;

import com.altanor.structure.Structure;

import cz.galrilor.core.undertesting.AbstractController;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.Timer;

public class DynamicsController extends AbstractController<DynamicsListener> implements ActionListener {

    private Structure structure = null;
    private int step;
    private int framesPerSecond;
    /**
     * The current frame modulo step, kept in sync by setStep.
     */
    private int offset;
    private boolean loopEnabled;
    private Timer timer;

    /**
     * Nanosecond timestamp of the last tick. A tick's advance is measured from this value.
     */
    private long lastUpdateTime;

    public DynamicsController() {
        loopEnabled = true;
        // A 1 ms delay lets ticks fire as often as Swing allows. Playback speed still comes from
        // elapsed time, not from the tick count.
        timer = new Timer(1, this); //max fps 1000
        timer.setRepeats(true);
        step = 1;
        framesPerSecond = 5; //Default value
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
        // The frame is truncated before the modulo, so frame 7.6 with step 3 gives 7 % 3 = 1. A
        // step of zero makes this throw ArithmeticException.
        offset = (int) structure.getCurrentFrame() % step;
        structure.setAnimationStep(step);
    }

    public int getOffset() {
        return offset;
    }

    public boolean isLoopEnabled() {
        return loopEnabled;
    }

    public void setLoopEnabled(boolean loopEnabled) {
        this.loopEnabled = loopEnabled;
    }

    public Structure getStructure() {
        return structure;
    }

    public void setStructure(Structure structure) {
        this.structure = structure;
    }

    public void setFramesPerSecond(int framesPerSecond) {
        this.framesPerSecond = framesPerSecond;
    }

    public int getFramesPerSecond() {
        return framesPerSecond;
    }

    public void play() {
        // Resets the timestamp so the first tick does not count the time spent stopped or paused.
        lastUpdateTime = System.nanoTime();
        timer.start();
    }

    public void stop() {
        timer.stop();
        structure.setCurrentFrame(0.0f);
        fireDynamicsStateChangedEvent();
    }

    /**
     * Pauses animation. If {@code step > 1} then actual frame is moved to the
     * nearest snapshot.
     */
    public void pause() {
        timer.stop();
        
        // With step 1 the fractional frame is kept as it is.
        if (step > 1) {
            int frame = structure.getNearestSnaphotId();
            structure.setCurrentFrame(frame);
        }
        fireDynamicsStateChangedEvent();
    }

    public void setCurentFrame(float frame) {
        structure.setCurrentFrame(frame);
        // Re-applying the same step recomputes offset for the new frame.
        setStep(step);
        fireDynamicsStateChangedEvent();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (structure != null) {
            long time = System.nanoTime();
            // At 5 fps with 200 ms elapsed this gives 5 * 200,000,000 / 1e9 = 1.0 frame, and with
            // step 2 the structure shifts by 2.0.
            float frames = framesPerSecond * (time - lastUpdateTime) / 1.0e9f;
            structure.timeShift(step * frames);
            fireDynamicsStateChangedEvent();
            lastUpdateTime = time;
        } else {
            // With no structure the timer stops itself.
            timer.stop();
        }
    }

    private void fireDynamicsStateChangedEvent() {
        Iterator<DynamicsListener> lists = getListeners().iterator();

        while (lists.hasNext()) {
            DynamicsListener l = lists.next();
            l.onDynamicsStateChanged(structure);
        }
    }

    public boolean isRunning() {
        return timer.isRunning();
    }
}
