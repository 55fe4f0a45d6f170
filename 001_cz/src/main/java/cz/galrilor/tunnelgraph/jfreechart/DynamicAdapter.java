package cz.galrilor.tunnelgraph.jfreechart;

/**
 * Provides possibility to operate with dynamic chart.
 */
public interface DynamicAdapter {
    // --- animation settings ---

    /**
     * Play the animation by interpolating every change between frames.
     *
     * @param time - length of the animation duration.
     */
    void play(int time);

    /**
     * Stop the animation.
     */
    void stop();

    /**
     * Pause the animation.
     */
    void pause();

    /**
     * Sets the length of the animation.
     *
     * @param time - length of the animation duration.
     */
    void setTime(int time);

    /**
     * Return length of the animation.
     *
     * @return time
     */
    int getTime();
    
    /**
     * Return if chart is animated.
     *
     * @return
     */
    boolean isRunning();
    
    /**
     * Set multiplier of the chart animation.
     *
     * @param speed
     */
    void setSpeedMultiplier(float speed);
    
    /**
     * Get multiplier of the chart animation.
     *
     * @return speed multiplier
     */
    float getSpeedMultiplier();
    
    /**
     * Go to given frame(snapshot).
     *
     * @param frame
     */
    void goToFrame(int frame);

    // ----------------------------------
    /**
     * Return identifier of the current frame. Note that due to interpolation, the animation moves from
     * the current framework to the successive frame.
     *
     * @return ID of the actual framework.
     */
    int getActualFrame();

    /**
     * Return identifier of the next frame that lies after the current frame. Note that due to animation the animation
     * moves from the current framework to the successive frame.
     *
     * @return ID of the successive framework.
     */
    int getSuccessiveFrame();

    /**
     * Return coefficient in the interval <0, 1>, which depicts place between the current and successive frame
     * (interpolation).
     *
     * @return interpolation coefficient
     */
    float getCoef();

    // --- listeners methods ---
    /**
     * Add change listener to the state of dynamic adapter, which is controled animation.
     *
     * @param lst
     */
    void addListener(DynamicAdapterEventListener lst);

    /**
     * Remove change listener from the state of dynamic adapter, which is controled animation.
     *
     * @param lst
     */
    void removeListener(DynamicAdapterEventListener lst);

}
