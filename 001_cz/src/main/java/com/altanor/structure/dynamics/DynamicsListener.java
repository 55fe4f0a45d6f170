/*
 * Callback that receives the affected structure whenever the dynamics controller reports a
 * playback change.
 */
package com.altanor.structure.dynamics;

import com.altanor.structure.Structure;

import cz.galrilor.core.undertesting.GenericEventListener;

public interface DynamicsListener extends GenericEventListener {

    public void onDynamicsStateChanged(Structure structure);
}
