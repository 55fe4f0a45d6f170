/*
 * Reads the SezPoz index that lists the classes annotated as mouse controllers, as the interaction
 * manager does. The first test finds the area-selection controller's entry by class name. It turns
 * that entry's annotated shortcuts into InteractionController.Shortcut values and expects exactly
 * its SHORTCUT. The second test indexes a nested controller of its own and checks that the entry
 * can create an instance of it.
 */
package cz.galrilor.renderer.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cz.galrilor.gui.selection.MouseSelectionController;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.util.ArrayList;
import java.util.List;

import net.java.sezpoz.Index;
import net.java.sezpoz.IndexItem;

import org.junit.Test;

/**
 * The interaction manager finds the mouse controllers through the SezPoz index; the area selection
 * is among them, under its own shortcut (Ctrl+Shift).
 */
public class MouseControllerIndexTest {

    @Test
    public void areaSelectionUnderControlShift() throws Exception {
        List<InteractionController.Shortcut> shortcuts = new ArrayList<>();
        // Entries are matched by class name first, so only the matching entry's annotation is
        // read.
        for (IndexItem<MouseController, MouseInteractionController> item : Index.load(MouseController.class,
                MouseInteractionController.class)) {
            if (item.className().equals(MouseSelectionController.class.getName())) {
                for (Shortcut s : item.annotation().value()) {
                    shortcuts.add(new InteractionController.Shortcut(s.value()));
                }
            }
        }
        // Passes only if exactly one shortcut was collected and it equals SHORTCUT; none or two
        // would fail.
        assertEquals(List.of(MouseSelectionController.SHORTCUT), shortcuts);
    }

    /**
     * A controller that handles only the mouse can carry the mouse controller annotation and is
     * found in the index as a mouse controller.
     */
    @Test
    public void mouseOnlyControllerIsIndexed() throws Exception {
        boolean found = false;
        for (IndexItem<MouseController, MouseInteractionController> item : Index.load(MouseController.class,
                MouseInteractionController.class)) {
            if (item.className().equals(MouseOnlyController.class.getName())) {
                // instance() builds the controller from its index entry, so this checks the entry
                // can be used and not just that it is listed; found stays false when no entry
                // names the class.
                found = item.instance() instanceof MouseOnlyController;
            }
        }
        assertTrue(found);
    }

    /**
     * Public and static with the implicit no-argument constructor, so instance() can create it
     * without an outer object. Every handler returns false, so it never consumes an event.
     */
    @MouseController({@Shortcut({KeyEvent.VK_ALT, KeyEvent.VK_SHIFT})})
    public static class MouseOnlyController implements MouseInteractionController {

        @Override
        public boolean isActive() {
            return false;
        }

        @Override
        public void installed() {
        }

        @Override
        public void unistalled() {
        }

        @Override
        public boolean mouseClicked(MouseEvent e) {
            return false;
        }

        @Override
        public boolean mousePressed(MouseEvent e) {
            return false;
        }

        @Override
        public boolean mouseReleased(MouseEvent e) {
            return false;
        }

        @Override
        public boolean mouseDragged(MouseEvent e) {
            return false;
        }

        @Override
        public boolean mouseMoved(MouseEvent e) {
            return false;
        }

        @Override
        public boolean mouseWheelMoved(MouseWheelEvent e) {
            return false;
        }
    }
}
