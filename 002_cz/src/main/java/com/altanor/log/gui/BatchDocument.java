/*
 * Collects text runs and paragraph breaks as element specs, then inserts them all into the
 * document with one structural insert at a chosen offset. Callers append any number of strings and
 * line feeds, then call processBatchUpdates, which empties the pending list.
 */
package com.altanor.log.gui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;

public class BatchDocument extends DefaultStyledDocument {
    private static final char[] EOL_ARRAY = {'\n'};
    
    /**
     * Pending specs in insertion order, filled by the append methods and emptied by
     * processBatchUpdates.
     */
    private List<ElementSpec> batch;
    
    public BatchDocument() {
        batch = new ArrayList<>();
    }
    
    public void appendBatchString(String str, AttributeSet attributes) {
        if (attributes != null) {
            // An immutable copy keeps later changes to the caller's set out of the queued run.
            attributes = attributes.copyAttributes();
        }
        
        char[] chars = str.toCharArray();
        batch.add(new ElementSpec(attributes, ElementSpec.ContentType, chars, 0, str.length()));
    }

    public void appendBatchLineFeed(AttributeSet attributes) {
        batch.add(new ElementSpec(attributes, ElementSpec.ContentType, EOL_ARRAY, 0, 1));
        
        Element paragraph = getParagraphElement(0);
        AttributeSet pattr = paragraph.getAttributes();
        
        // Ending the current paragraph and starting one with the first paragraph's attributes
        // makes the text after the newline a new paragraph.
        batch.add(new ElementSpec(null, ElementSpec.EndTagType));
        batch.add(new ElementSpec(pattr, ElementSpec.StartTagType));
    }
    
    public void processBatchUpdates(int offs) throws BadLocationException {
        if (batch.isEmpty()) {
            throw new IllegalStateException("batch is empty");
        }
        
        // For example, with document "ab\n" and offs 3, the text before offs ends in a newline, so
        // the batch starts a new paragraph rather than joining the one ended there.
        if (offs > 0) {
            String last = getText(offs - 1, 1);
            
            if ("\n".equals(last)) {
                Element paragraph = getParagraphElement(0);
                AttributeSet pattr = paragraph.getAttributes();
                
                batch.add(0, new ElementSpec(null, ElementSpec.EndTagType));
                batch.add(1, new ElementSpec(pattr, ElementSpec.StartTagType));
            }
        }
        
        ElementSpec[] inserts = new ElementSpec[batch.size()];
        batch.toArray(inserts);
        batch.clear();
        
        super.insert(offs, inserts);
    }
}
