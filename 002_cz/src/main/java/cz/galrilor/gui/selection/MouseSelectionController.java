/*
 * Turns a mouse drag on the viewer into a shape selection. A press records the start point and
 * reads the current shape type from SelectionTypeAction. Drags lazily create the matching
 * renderable shape and its selector, add the shape to the 2D render manager and resize it to the
 * box spanned by the start and current points. Release removes the shape and, if a drag happened,
 * lets the selector act, with the left button passing true and the right passing false. Installing
 * and uninstalling the controller activates and deactivates SelectionTypeAction.
 */
package cz.galrilor.gui.selection;

import cz.galrilor.gui.selection.selector.CircleSelector;
import cz.galrilor.gui.selection.selector.LassoSelector;
import cz.galrilor.gui.selection.selector.RectangleSelector;
import cz.galrilor.gui.selection.selector.Selector;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.controller.AbstractInteractionController;
import cz.galrilor.renderer.controller.InteractionController;
import cz.galrilor.renderer.controller.MouseController;
import cz.galrilor.renderer.renderable.RenderableSelection;
import cz.galrilor.renderer.selection.RenderableSelectionCircle;
import cz.galrilor.renderer.selection.RenderableSelectionLasso;
import cz.galrilor.renderer.selection.RenderableSelectionRect;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.openide.util.Lookup;

/**
 * For mouse selection on viewer
 */
@MouseController({@cz.galrilor.renderer.controller.Shortcut({KeyEvent.VK_CONTROL, KeyEvent.VK_SHIFT})})
public class MouseSelectionController extends AbstractInteractionController {

    // The same Ctrl+Shift key combination as the class annotation, exposed as a constant.
    public static final InteractionController.Shortcut SHORTCUT = new InteractionController.Shortcut(new int[]{KeyEvent.VK_CONTROL, KeyEvent.VK_SHIFT});

    private RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);

    private SelectionType type;
    // Set by any drag and cleared on release, so a press followed by a release with no drag
    // triggers no selector action.
    private boolean dragging;
    private Point startMousePosition;
    // The current on-screen shape, null between gestures; its class decides whether a drag must
    // create a new shape and selector.
    private RenderableSelection renderableSelection;
    // Paired with renderableSelection: a fresh selector is created together with each new shape
    // and drives the selection on release.
    private Selector selector;

    /**
     * Default constructor - using rectangle selection
     */
    public MouseSelectionController() {
        this(SelectionType.RECTANGLE);
    }

    // The given type is only an initial value; mousePressed replaces it with the type currently
    // chosen in SelectionTypeAction.
    public MouseSelectionController(SelectionType type) {
        this.renderableSelection = null;
        this.selector = null;
        this.type = SelectionType.RECTANGLE;
        this.dragging = false;
        this.type = type;

    }

    @Override
    public void installed() {
        SelectionTypeAction.getInstance().activate();
    }

    @Override
    public void unistalled() {
        SelectionTypeAction.getInstance().deactivate();
    }

    @Override
    public boolean mousePressed(MouseEvent e) {
        // Reading the type at each press means a change of selection type takes effect with the
        // next gesture, never in the middle of one.
        type = SelectionTypeAction.getInstance().getType();
        startMousePosition = e.getPoint();
        return doContinue();
    }

    @Override
    public boolean mouseDragged(MouseEvent e) {
        dragging = true;

        switch (type) {
            case RECTANGLE:
                // Only the first drag event of a gesture creates and registers the shape, because
                // release clears it; later events reuse the same shape.
                if (!(renderableSelection instanceof RenderableSelectionRect)) {
                    renderableSelection = new RenderableSelectionRect();
                    // add renderable rect to 2d render manager
                    rm.addRenderable2D(renderableSelection);
                    selector = new RectangleSelector((RenderableSelectionRect) renderableSelection);
                }
                break;
            case CIRCLE:
                if (!(renderableSelection instanceof RenderableSelectionCircle)) {
                    renderableSelection = new RenderableSelectionCircle();
                    // add renderable circle to 2d render manager
                    rm.addRenderable2D(renderableSelection);
                    selector = new CircleSelector((RenderableSelectionCircle) renderableSelection);
                }
                break;
            // Unlike the rectangle and circle, the lasso also gains a vertex at the pointer on
            // every drag event, so its outline follows the mouse path.
            case LASSO:
                if (!(renderableSelection instanceof RenderableSelectionLasso)) {
                    renderableSelection = new RenderableSelectionLasso();
                    // add renderable lasso to 2d render manager
                    rm.addRenderable2D(renderableSelection);
                    selector = new LassoSelector((RenderableSelectionLasso) renderableSelection);
                }
                // add vertice
                ((RenderableSelectionLasso) renderableSelection).addPoint(e.getX(), e.getY());
                break;
        }

        // update size
        if (startMousePosition == null) {
            // Covers a drag whose press this controller did not see; the box then starts at the
            // current point with zero size.
            startMousePosition = e.getPoint();
        }
        // The bounds are the box between the start and current points. For example, a start of
        // (50,80) and a pointer at (20,100) give x 20, y 80, width 30 and height 20.
        int x = (startMousePosition.x < e.getX()) ? startMousePosition.x : e.getX();
        int y = (startMousePosition.y < e.getY()) ? startMousePosition.y : e.getY();
        int width = Math.abs(startMousePosition.x - e.getX());
        int height = Math.abs(startMousePosition.y - e.getY());
        renderableSelection.updateBounds(x, y, width, height);

        return doContinue();
    }

    @Override
    public boolean mouseReleased(MouseEvent e) {
        // remove the selection shape from the 2d render manager
        rm.removeRenderable2D(renderableSelection);
        // Cleared so that the first drag of the next gesture creates and registers a new shape.
        renderableSelection = null;

        boolean left = SwingUtilities.isLeftMouseButton(e);
        boolean right = SwingUtilities.isRightMouseButton(e);

        // active actions
        if (dragging) {
            // Exactly one of the left or right buttons must be reported; if both or neither are,
            // the selection stays unchanged.
            if (left && !right) {
                selector.performAction(true);
            }
            else if (!left && right) {
                selector.performAction(false);
            }
        }

        // Reset so that a later click without a drag does not act through the old selector.
        dragging = false;

        return finish();
    }
}
