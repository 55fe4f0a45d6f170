/*
 * Renders list cells through the default renderer after turning each value into text with a
 * supplied function.
 */
package com.altanor.core.gui;

import java.awt.Component;
import java.util.function.Function;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Shows each value as the text the given function makes of it.
 */
public class TextListCellRenderer<E> extends DefaultListCellRenderer {

    private final Function<? super E, String> text;

    public TextListCellRenderer(Function<? super E, String> text) {
        this.text = text;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Component getListCellRendererComponent(JList<?> list, Object value, int index,
            boolean isSelected, boolean cellHasFocus) {
        // Null values show as empty text and never reach the function; the unchecked cast assumes
        // the list holds only E values.
        Object shown = value == null ? "" : text.apply((E) value);
        return super.getListCellRendererComponent(list, shown, index, isSelected, cellHasFocus);
    }
}
