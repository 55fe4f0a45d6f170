/*
 * A strip of fixed 18-pixel height that paints a row of FastSymbols in insertion order and maps
 * horizontal pixel positions back to symbols. Callers fill it through clear and addSymbol.
 * findSymbolAt walks cumulative widths from zero, while findClosestFollowingSymbolAt searches on
 * each symbol's own x plus width. paintComponent draws only the symbols that overlap the clip,
 * which relies on the list running left to right. Mouse presses, drags and releases only trigger a
 * repaint.
 */
package cz.galrilor.gui.structure.sequence;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class FastResidueSequencePanel extends JPanel {

    private List<FastSymbol> symbols = new ArrayList<FastSymbol>();

    public FastResidueSequencePanel() {
        setMinimumSize(new Dimension(0, 18));
        // The very large maximum width lets layouts stretch the strip horizontally while its
        // height stays at 18.
        setMaximumSize(new Dimension(999999999, 18));
        setPreferredSize(new Dimension(0, 18));

        MouseAdapter listener = new MouseAdapter() {

            @Override
            public void mousePressed(MouseEvent e) {
                updateMouseRectangle(e);
            }

            private void updateMouseRectangle(MouseEvent e) {
                repaint();
            }

            @Override
            public void mouseDragged(MouseEvent e) {
                updateMouseRectangle(e);
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                repaint();
            }
        };

        addMouseListener(listener);
        addMouseMotionListener(listener);
    }

    public void clear() {
        symbols.clear();
    }

    public void addSymbol(FastSymbol fs) {
        symbols.add(fs);
    }

    /**
     * The position is measured from 0 by summing widths, not from the symbols' stored x. With
     * widths 10 and 12, x=15 returns the second symbol. Any x past the total width, or a negative
     * x, returns null.
     */
    public FastSymbol findSymbolAt(int x) {
        int left = 0;
        for (FastSymbol s : symbols) {
            if (x >= left && x < left + s.getSize().width) {
                return s;
            }
            left += s.getSize().width;
        }
        return null;
    }

    /**
     * Requires a non-empty list, since get(0) throws on an empty one. An x up to the first
     * symbol's right edge returns the first symbol, and an x beyond the last symbol's right edge
     * returns null.
     */
    public FastSymbol findClosestFollowingSymbolAt(int x) {
        FastSymbol first = symbols.get(0);
        FastSymbol last = symbols.get(symbols.size() - 1);
        if (x <= first.getX() + first.getWidth()) {
            return symbols.get(0);
        } else if (x > last.getX() + last.getWidth()) {
            return null;
        } else {
            int start = 0;
            int end = symbols.size();
            FastSymbol symbol = null;

            while (start < end) {
                int pivot = start + (end - start) / 2;
                symbol = symbols.get(pivot);

                if (pivot > 0) {
                    FastSymbol prev = symbols.get(pivot - 1);
                    // Stops when x lies after the previous symbol's right edge and at or before
                    // this one's, making the pivot the first symbol that ends at or after x.
                    if (x > prev.getX() + prev.getWidth() && x <= symbol.getX() + symbol.getWidth()) {
                        break;
                    }
                }
                if (x < symbol.getX() + symbol.getWidth()) {
                    end = pivot - 1;
                } else {
                    start = pivot + 1;
                }
            }
            if (start == end && start < symbols.size()) {
                symbol = symbols.get(start);
            }
            return symbol;
        }
    }

    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.setFont(FastResidueSymbol.LABEL_FONT);

        //an optimization that avoids drawing symbols that are not visible
        for (FastSymbol fs : symbols) {
            // Symbols lying wholly left of the clip are skipped, and the first symbol that starts
            // past the clip's right edge ends the loop.
            if (fs.getX() + fs.getWidth() < g.getClipBounds().getX()) {
                continue;
            }
            if (fs.getX() > g.getClipBounds().getX() + g.getClipBounds().getWidth()) {
                break;
            }
            fs.draw(g);
        }
    }
}
