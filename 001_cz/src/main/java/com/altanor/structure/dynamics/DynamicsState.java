/*
 * The three playback states an animation can be in.
 */
package com.altanor.structure.dynamics;

public enum DynamicsState {
    
    STOPPED, PLAYING, PAUSED;
}
