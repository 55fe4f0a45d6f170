package com.altanor.console.gui;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultCaret;
import javax.swing.text.JTextComponent;

/**
 * A block caret as wide as the character under it, painted in XOR so the character stays
 * readable.
 */
public class FancyCaret extends DefaultCaret {

    @Override
    public void mouseClicked(MouseEvent e) {
        super.mouseClicked(e);
    }

    @Override
    protected synchronized void damage(Rectangle r) {
        if (r == null) {
            return;
        }
        // The block covers the character's width, so repaint that area, not just the thin line.
        x = r.x;
        y = r.y;
        height = r.height;
        // Before the first paint the width is unknown, so the whole component width is repainted.
        if (width <= 0) {
            width = getComponent().getWidth();
        }
        repaint();
    }

    @Override
    public void paint(Graphics g) {
        JTextComponent comp = getComponent();
        if (comp == null) {
            return;
        }
        int dot = getDot();
        Rectangle r;
        char c;
        try {
            r = comp.modelToView2D(dot).getBounds();
            if (r == null) {
                return;
            }
            // At the end of the document there is no character, so the block is one space wide.
            c = dot < comp.getDocument().getLength() ? comp.getText(dot, 1).charAt(0) : ' ';
        } catch (BadLocationException e) {
            return;
        }
        // Newline and tab are drawn one space wide.
        if (c == '\n' || c == '\t') {
            c = ' ';
        }
        if (x != r.x || y != r.y) {
            // The caret moved without damage(): repaint the old place and remember the new one.
            repaint();
            x = r.x;
            y = r.y;
            height = r.height;
        }
        width = g.getFontMetrics().charWidth(c);
        g.setColor(comp.getCaretColor());
        // XOR painting: drawing the same block twice restores the pixels.
        g.setXORMode(comp.getBackground());
        if (isVisible()) {
            g.fillRect(r.x, r.y, width, r.height);
        }
        // Restores normal painting for whatever draws next with this Graphics.
        g.setPaintMode();
    }
}
