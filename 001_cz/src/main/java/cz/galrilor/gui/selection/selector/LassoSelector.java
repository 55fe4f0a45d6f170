/*
 * Selects or deselects atoms, residues or chains whose screen projection falls inside a freehand
 * lasso polygon. performAction first fills the values table, a row-major count of outline
 * crossings over the lasso's bounding rectangle. Then, for each structure, it narrows the
 * candidates with the rectangular Space from RectangleSelector and keeps those whose projected
 * position lands on an odd count, the even-odd inside test. Residues and chains need every atom
 * inside. The table is shared instance state, so getIndex and the lasso passes only give
 * meaningful results after fillPixelMatrix has run for the current lasso.
 */
package cz.galrilor.gui.selection.selector;

import com.altanor.core.math.utilities.MathUtilities;
import com.altanor.core.vecmath.Edge2D;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import cz.galrilor.renderer.selection.RenderableSelectionLasso;
import cz.galrilor.renderer.selection.Space;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LassoSelector extends Selector {

    private RenderableSelectionLasso renderableSelection = null;
    /**
     * Crossing counts, width + 1 entries per row and one row per pixel row of the bounding
     * rectangle; rebuilt by each performAction.
     */
    private List<Integer> values = new ArrayList<>();

    public LassoSelector(RenderableSelectionLasso selection) {
        renderableSelection = selection;
    }

    @Override
    public void performAction(boolean select) {
        super.performAction(select);

        // Built once per action because the table depends only on the lasso's screen outline, not
        // on any structure.
        fillPixelMatrix();

        for (Structure structure : structureController.getStructures()) {

            Rectangle boundingRect = MathUtilities.getBoundingRect(renderableSelection.getData());
            // The Space built from the bounding rectangle is a coarse pre-filter; only its
            // candidates go on to the per-pixel lasso test.
            Space rectSpace = RectangleSelector.createRectangularSpace(boundingRect, structure);

            switch (pickManager.getPickMode()) {
                case ATOM:
                    Set<Atom> preSelectedAtoms = getAllAtomsInSpace(structure, rectSpace);
                    selectAllAtomsInLasso(boundingRect, preSelectedAtoms);
                    break;
                case RESIDUE:
                    Set<Residue> preSelectedResidues = getAllResiduesInSpace(structure, rectSpace);
                    selectAllResiduesInLasso(boundingRect, preSelectedResidues);
                    break;
                case CHAIN:
                    Set<Chain> preSelectedChains = getAllChainsInSpace(structure, rectSpace);
                    selectAllChainsInLasso(boundingRect, preSelectedChains);
                    break;
                default:
                    break;
            }

        }

    }


    private void fillPixelMatrix() {
        values.clear();

        Rectangle boundingRect = MathUtilities.getBoundingRect(renderableSelection.getData());

        //generate full intersection table
        List<Edge2D> edges = getEdges(renderableSelection.getData());

        // Rows and columns both run inclusive of height and width. With width 4 and crossings at
        // columns 1 and 3 the row becomes 0, 1, 1, 2, 2, so columns 1 and 2 hold odd counts and
        // read as inside.
        for (int r = 0; r <= boundingRect.height; r++) {
            int lineIntersection = 0;
            for (int c = 0; c <= boundingRect.width; c++) {
                // Tests the one-pixel horizontal step into column c against every lasso edge; a
                // hit means the scan line crosses the outline there.
                Edge2D e = new Edge2D(new Point(boundingRect.x + c - 1, boundingRect.y + r), new Point(boundingRect.x + c, boundingRect.y + r));

                if (intersectAny(e, edges)) {
                    lineIntersection++;
                    if (c < boundingRect.width) {
                        values.add(lineIntersection);
                    }
                    // A crossing writes two entries (one in the last column) and skips the next column. This keeps the row
                    // length at width+1 and stops one edge from being counted twice on
                    // neighbouring pixels.
                    c++; // moves through the edge
                } // end if

                values.add(lineIntersection);
            } //end for
        } //end for
    }

    /**
     * Returns at the first intersecting lasso edge, so a step touched by several edges still adds
     * only one crossing.
     */
    private boolean intersectAny(Edge2D e, List<Edge2D> edges) {
        for (Edge2D edge : edges) {
            if (edge.intersect(e)) {
                return true;
            } // end if
        } //end for

        return false;
    }

    private List<Edge2D> getEdges(List<Point> points) {
        List<Edge2D> edges = new ArrayList<>();

        // The modulo wraps the last point back to the first so the polygon is closed. At least one
        // point is needed, because an empty list makes the modulo by zero throw
        // ArithmeticException.
        for (int i = 0; i <= points.size(); i++) {
            edges.add(new Edge2D(points.get(i % points.size()), points.get((i + 1) % points.size())));
        } //end for

        return edges;
    }

    private int getIndex(Rectangle rect, Point p) {
        int locX = p.x - rect.x;
        int locY = p.y - rect.y;

        // Row locY times (width + 1) plus column locX, with the whole index clamped to the table.
        // A point outside the rectangle therefore reads an end cell or a neighbouring row's cell
        // instead of throwing. With rect at (10, 20) and width 4, point (12, 21) gives 1 * 5 + 2 =
        // 7.
        return Math.min(Math.max(0, locY * (rect.width + 1) + locX), values.size() - 1);
    }

    private void selectAllAtomsInLasso(Rectangle rect, Collection<Atom> preSelectedAtoms) {
        Set<Atom> selectedAtoms = new HashSet<>();

        for (Atom a : preSelectedAtoms) {
            Point coord2D = renderer.projectPointToScreen(a.getStructure(), a.getPosition());

            // An odd crossing count left of the pixel means the projected atom centre lies inside
            // the lasso.
            if (values.get(getIndex(rect, coord2D)) % 2 == 1) {
                selectedAtoms.add(a);
            }  // end if
        } // end for

        selectElements(selectedAtoms);
    }

    private void selectAllResiduesInLasso(Rectangle rect, Collection<Residue> preSelectedResidue) {
        Set<Residue> selectedResidues = new HashSet<>();

        for (Residue r : preSelectedResidue) {
            boolean addResidue = true;
            // One atom projecting outside is enough to reject the whole residue.
            for (Atom a : r.getAtoms()) {
                Point coord2D = renderer.projectPointToScreen(a.getStructure(), a.getPosition());

                if (values.get(getIndex(rect, coord2D)) % 2 != 1) {
                    addResidue = false;
                    break;
                } // end if
            } //end for

            if (addResidue) {
                selectedResidues.add(r);
            } // end if
        } // end for

        selectElements(selectedResidues);
    }

    private void selectAllChainsInLasso(Rectangle rect, Collection<Chain> preSelectedChains) {
        Set<Chain> selectedChains = new HashSet<>();

        for (Chain ch : preSelectedChains) {
            boolean addChain = true;
            for (Residue r : ch.getResidues()) {
                for (Atom a : r.getAtoms()) {
                    Point coord2D = renderer.projectPointToScreen(a.getStructure(), a.getPosition());

                    if (values.get(getIndex(rect, coord2D)) % 2 != 1) {
                        addChain = false;
                        break;
                    } // end if
                }//end for

                // Carries the rejection out of the residue loop so the chain's remaining residues
                // are not projected.
                if (!addChain) {
                    break;
                } // end if
            } //end for

            if (addChain) {
                selectedChains.add(ch);
            } // end if
        } // end for

        // Applied per structure through Selector.selectElements; unlike the Space passes, these
        // lasso passes request no rendering refresh.
        selectElements(selectedChains);
    }

    ///////////   TEST METHODS   /////////////
    private void testUpdateIntersectionTable(int width) {
        width++;
    }

    private void testFillEdgesToPixelMatrix(Rectangle rect, List<Edge2D> edges) {
        for (Edge2D e : edges) {
            values.set(getIndex(rect, e.p1), 1);
            values.set(getIndex(rect, e.p2), 1);
        }
    }

    private void testPrintPixelMatrix(int width) {
        width++;

        int counter = 0;

        System.out.println("");
        System.out.println("=============================================================");

        // Prints a line break after every width + 1 values, the row length fillPixelMatrix writes.
        for (int i = 0; i < values.size(); i++) {
            System.out.print(values.get(i));

            counter++;
            if (counter % width == 0) {
                System.out.println("");
            }
        }

        System.out.println("\n=============================================================");
    }

}
