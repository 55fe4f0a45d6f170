/*
 * Selects or deselects atoms, residues or chains inside the screen rectangle of a
 * RenderableSelectionRect. It also supplies the static rectangle-to-Space conversion that
 * LassoSelector uses as its pre-filter. performAction loads the mode flags through Selector, then
 * for each structure builds the Space and runs the Selector pass for the current pick mode.
 */
package cz.galrilor.gui.selection.selector;

import com.altanor.core.math.geometry.Plane;
import com.altanor.structure.Structure;

import cz.galrilor.renderer.selection.RenderableSelectionRect;
import cz.galrilor.renderer.selection.SelectionRay;
import cz.galrilor.renderer.selection.Space;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class RectangleSelector extends Selector {

    private RenderableSelectionRect renderableSelection = null;

    public RectangleSelector(RenderableSelectionRect selection) {
        this.renderableSelection = selection;
    }

    @Override
    public void performAction(boolean select) {
        super.performAction(select);
        for (Structure structure : structureController.getStructures()) {
            Space space = createRectangularSpace(renderableSelection.getData(), structure);
            switch (pickManager.getPickMode()) {
                case ATOM:
                    selectAllAtomsInSpace(structure, space);
                    break;
                case RESIDUE:
                    selectAllResiduesInSpace(structure, space);
                    break;
                case CHAIN:
                    selectAllChainsInSpace(structure, space);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Creates a  space in WORLD coordinates
     *
     * @param area
     * @return Space in World coordinates
     */
    public static Space createRectangularSpace(Rectangle area, Structure structure) {
        Space space = new Space();

        // screen coordinates
        int x1 = area.x;
        int y1 = area.y;
        // The far corners sit at x + width and y + height; area (10, 20, 30, 40) yields corners
        // (10, 20), (40, 20), (40, 60) and (10, 60).
        int x2 = area.x + area.width;
        int y2 = area.y + area.height;

        List<Point> points = new ArrayList<>();
        // The corners go in order around the rectangle because getPlanes joins each point to the
        // next, and the last back to the first, giving one plane per side.
        points.add(new Point(x1, y1));
        points.add(new Point(x2, y1));
        points.add(new Point(x2, y2));
        points.add(new Point(x1, y2));

        //get rays and transform rays to world coordinates
        List<SelectionRay> rays = getRays(structure, points);

        List<Plane> planes = getPlanes(rays);

        space.addPlanes(planes);

        return space;
    }
}
