/*
 * Extends DefaultListModel so that its three change-event methods reach listeners only while a
 * flag is on. A caller turns the flag off, makes many changes silently, then turns it back on. The
 * caller must then fire a change itself, because re-enabling sends nothing.
 */
package com.altanor.core.utilities.file;

import javax.swing.DefaultListModel;

/**
 * A list model whose events can be switched off while many elements change, and then fired once.
 */
public class FastListModel<E> extends DefaultListModel<E> {

    private boolean listenersEnabled = true;

    public void setListenersEnabled(boolean enabled) {
        this.listenersEnabled = enabled;
    }

    public boolean isListenersEnabled() {
        return listenersEnabled;
    }

    @Override
    public void fireContentsChanged(Object source, int index0, int index1) {
        if (listenersEnabled) {
            super.fireContentsChanged(source, index0, index1);
        }
    }

    @Override
    public void fireIntervalAdded(Object source, int index0, int index1) {
        if (listenersEnabled) {
            super.fireIntervalAdded(source, index0, index1);
        }
    }

    @Override
    public void fireIntervalRemoved(Object source, int index0, int index1) {
        if (listenersEnabled) {
            super.fireIntervalRemoved(source, index0, index1);
        }
    }
}
