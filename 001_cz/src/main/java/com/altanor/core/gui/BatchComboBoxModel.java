package com.altanor.core.gui;

import java.util.Collection;

import javax.swing.DefaultComboBoxModel;

/**
 * Combo box model that takes many elements at once and notifies its listeners once for them.
 */
public class BatchComboBoxModel<E> extends DefaultComboBoxModel<E> {

    private boolean batch = false;

    public BatchComboBoxModel() {
    }

    /**
     * Adds all elements, then fires a single interval-added event.
     */
    public void addElements(Collection<? extends E> elements) {
        if (elements.isEmpty()) {
            return;
        }
        int first = getSize();
        // addElement would fire an event for each element; the flag silences these.
        batch = true;
        try {
            for (E e : elements) {
                // The flag also silences the contents-changed event fired when the first element
                // added to an empty model is selected.
                addElement(e);
            }
        } finally {
            // The finally block restores normal firing even if an add throws.
            batch = false;
        }
        // Example: 3 elements added to a model of 2 are announced as the interval 2 to 4.
        fireIntervalAdded(this, first, getSize() - 1);
    }

    @Override
    protected void fireIntervalAdded(Object source, int index0, int index1) {
        if (!batch) {
            super.fireIntervalAdded(source, index0, index1);
        }
    }

    @Override
    protected void fireContentsChanged(Object source, int index0, int index1) {
        if (!batch) {
            super.fireContentsChanged(source, index0, index1);
        }
    }
}
