/*
 * Drives a tunnel chart animation over the snapshots of a Structure with a Swing timer that ticks
 * every 10 ms. play records a start time and splits the overall time evenly across the snapshots.
 * Each tick turns the elapsed time into an interpolation coefficient, moves to the next frame once
 * the coefficient passes 1, wrapping to 0 after the last snapshot, and notifies every listener,
 * which then reads the frame, its successor and the coefficient. pause only stops the timer, stop
 * also rewinds to frame 0, and goToFrame jumps straight to a frame and notifies at once.
 */
package cz.galrilor.tunnelgraph.jfreechart;

import com.altanor.structure.Structure;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Timer;

/**
 * Implements things required to the animation of the tunnel chart.
 */
public class DynamicAdapterImpl implements DynamicAdapter, ActionListener {

    /**
     * A shared adapter: later calls with the same structure get the same instance back, while a
     * call with another structure gets a new instance bound to that structure.
     */
    private static DynamicAdapterImpl _instance = null;

    public static DynamicAdapter get(Structure structure) {
        // Structures are compared by reference, so an equal but distinct Structure object still
        // gets a new adapter, and listeners on the old one are not carried over.
        if (_instance == null || _instance.parent != structure) {
            _instance = new DynamicAdapterImpl(structure);
        }
        return _instance;
    }

    private int currentFrame = 0;
    private int nextFrame = 0;
    private int overallTime = -1;
    private float timeForOneFrame = -1;
    private boolean paused = false;
    private float  speed = 1.0f;
    private Timer timer;
    private long interpolStartTime = 0L;
    private float interpolationCoef = 0f;
    private boolean loop = false;

    private List<DynamicAdapterEventListener> _listeners;
    private Structure parent = null;

    public DynamicAdapterImpl(Structure structure) {
        _listeners = new ArrayList<>();
        // A javax.swing.Timer fires on the Swing event thread, so listeners are called there.
        timer = new Timer(10, this);
        timer.setRepeats(true);
        parent = structure;
    }

    @Override
    public void play(int time) {
        interpolStartTime = System.currentTimeMillis();
        setTime(time);
        // With a time of 1000 and 10 snapshots each frame lasts 100 ms; the float cast keeps
        // fractions, so 1000 over 3 snapshots gives about 333.3. The current frame is kept, so
        // play after pause resumes from that frame.
        timeForOneFrame = overallTime / (float) parent.getSnapshotCount();
        calculateSuccessiveFrame();
        timer.start();
    }

    @Override
    public void stop() {
        timer.stop();
        currentFrame = 0;
        nextFrame = 0;
    }

    @Override
    public void pause() {
        timer.stop();
    }

    @Override
    public void goToFrame(int frame) {
        currentFrame = frame;
        calculateSuccessiveFrame();
        // Listeners are notified at once, so the view follows the jump even while the timer is
        // stopped.
        _fireChangedEvent();
    }

    @Override
    public void setTime(int time) {
        this.overallTime = time;
    }

    @Override
    public int getActualFrame() {
        return currentFrame;
    }

    @Override
    public int getSuccessiveFrame() {
        return nextFrame;
    }

    private void calculateSuccessiveFrame() {
        nextFrame = currentFrame + 1;
        if (nextFrame >= parent.getSnapshotCount()) {
            nextFrame = 0;
        }
    }

    @Override
    public int getTime() {
        return overallTime;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Elapsed milliseconds since the frame began, divided by the frame length and scaled by
        // speed. For example, 50 ms into a 100 ms frame gives 0.5 at speed 1 and 1.0 at speed 2.
        interpolationCoef = (System.currentTimeMillis() - interpolStartTime) / timeForOneFrame;
        interpolationCoef *= speed;
        // Only a coefficient strictly above 1 advances the frame. Its whole part is dropped (1.2
        // becomes about 0.2), the start time restarts and the frame moves on by one.
        if (interpolationCoef > 1) {
            interpolationCoef -= (long) interpolationCoef;
            interpolStartTime = System.currentTimeMillis();
            currentFrame++;
            if (currentFrame >= parent.getSnapshotCount()) {
                currentFrame = 0;
            }
            calculateSuccessiveFrame();
        }
        _fireChangedEvent();
    }

    private void _fireChangedEvent() {
        // Listeners should not add or remove listeners from inside stateChanged, because the
        // ArrayList iterator would then throw ConcurrentModificationException.
        Iterator<DynamicAdapterEventListener> listeners = _listeners.iterator();
        while (listeners.hasNext()) {
            (listeners.next()).stateChanged(this);
        }
    }

    @Override
    public boolean isRunning() {
        return timer.isRunning();
    }

    @Override
    public void setSpeedMultiplier(float speed) {
        this.speed = speed;
    }

    @Override
    public float getCoef() {
        return interpolationCoef;
    }

    @Override
    public void addListener(DynamicAdapterEventListener lst) {
        _listeners.add(lst);
    }

    @Override
    public void removeListener(DynamicAdapterEventListener lst) {
        _listeners.remove(lst);
    }

    @Override
    public float getSpeedMultiplier() {
        return speed;
    }
    
}
