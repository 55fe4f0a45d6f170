/*
 * Callback pair notified when loading a structure succeeds or fails.
 */
package com.altanor.loader;

import java.util.EventListener;

public interface StructureLoaderListener extends EventListener {

    void structureLoaded(StructureLoaderEvent event);

    void structureLoadingFailed(StructureLoaderEvent event);
}
