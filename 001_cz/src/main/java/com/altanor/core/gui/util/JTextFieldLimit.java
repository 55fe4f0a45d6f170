/*
 * Caps a Swing document's length by trimming each insertion to the room left under the limit, and
 * ignoring it once the document is full.
 */
package com.altanor.core.gui.util;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text field document that accepts at most the given number of characters.
 */
public class JTextFieldLimit extends PlainDocument {

    private final int limit;

    public JTextFieldLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
        if (str == null) {
            return;
        }
        // Example: with limit 5 and length 3, inserting "abcd" keeps only "ab".
        int room = limit - getLength();
        if (room <= 0) {
            return;
        }
        super.insertString(offset, str.length() > room ? str.substring(0, room) : str, attr);
    }
}
