/*
 * Selects or deselects atoms, residues or chains that fall inside the ellipse inscribed in the
 * on-screen rectangle of a RenderableSelectionCircle. performAction first loads the mode flags
 * through Selector. Then, for each structure, it turns the ellipse outline into a Space of planes
 * and runs the Selector pass that matches the pick mode.
 */
package cz.galrilor.gui.selection.selector;

import com.altanor.core.math.geometry.Plane;
import com.altanor.structure.Structure;

import cz.galrilor.renderer.selection.RenderableSelectionCircle;
import cz.galrilor.renderer.selection.SelectionRay;
import cz.galrilor.renderer.selection.Space;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class CircleSelector extends Selector {

    private RenderableSelectionCircle renderableSelection = null;

    public CircleSelector(RenderableSelectionCircle selection) {
        this.renderableSelection = selection;
    }

    @Override
    public void performAction(boolean select) {
        super.performAction(select);
        for (Structure structure : structureController.getStructures()) {
            Space space = createSpace(renderableSelection.getData(), structure);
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
     *
     * Creates a  space in WORLD coordinates
     *
     * @param rect
     * @return Space in World coordinates
     */

    private Space createSpace(Rectangle rect, Structure structure) {
        Space space = new Space();

        List<Point> points = new ArrayList<Point>();

        // Samples the ellipse in angle steps of an eighth of π. For a rectangle at (100, 50) of
        // size 40 by 20 the centre is (120, 60); angle 0 gives (140, 60) and angle π/2 gives (120,
        // 70) after truncation to int.
        for (double i = 0; i < 2 * Math.PI; i += 0.125 * Math.PI) {
            Point p = new Point((int) (Math.cos(i) * rect.width * 0.5 + rect.x + rect.width * 0.5f),
                    (int) (Math.sin(i) * rect.height * 0.5 + rect.y + rect.height * 0.5f));

            points.add(p);
        }


        //get rays and transform rays to world coordinates
        List<SelectionRay> rays = getRays(structure, points);

        // Consecutive outline points become adjacent planes, so the sampling order around the
        // ellipse decides how the planes join.
        List<Plane> planes = getPlanes(rays);

        space.addPlanes(planes);

        return space;
    }
}
