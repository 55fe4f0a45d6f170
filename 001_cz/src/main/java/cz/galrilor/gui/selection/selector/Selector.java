/*
 * Shared machinery for the screen-space selection tools. It turns screen points into rays in a
 * structure's transformed frame, joins neighbouring rays into bounding planes, tests atoms,
 * residues and chains against the resulting Space, and applies the result to the active
 * GlobalSelections. Subclasses call performAction first, which loads the inclusive and additive
 * switches and stores the select flag. They then build a Space with getRays and getPlanes and
 * either pass it to the matching select…InSpace method or collect candidates with a getAll…InSpace
 * method. Instance services come from Lookup at construction; the display and render managers are
 * looked up once into static fields that the static helpers share.
 */
package cz.galrilor.gui.selection.selector;

import com.altanor.configuration.Configuration;
import com.altanor.core.math.geometry.Plane;
import com.altanor.core.math.geometry.utilities.Ray;
import com.altanor.core.math.geometry.utilities.VectorUtilities;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingRefresher;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.pick.PickManager;
import cz.galrilor.renderer.renderable.RenderableStructure;
import cz.galrilor.renderer.selection.SelectionRay;
import cz.galrilor.renderer.selection.Space;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

public class Selector {

    /**
     * Picks containsSphereInclusive or containsSphereExclusive in containsAtom; it is only
     * meaningful after performAction has loaded it.
     */
    protected boolean inclusive = true;
    protected boolean additive = true;

    protected PickManager pickManager = Lookup.getDefault().lookup(PickManager.class);
    protected StructureController structureController = Lookup.getDefault().lookup(StructureController.class);
    protected SelectionController selectionController = Lookup.getDefault().lookup(SelectionController.class);
    private static DisplayManager displayManager = Lookup.getDefault().lookup(DisplayManager.class);

    /**
     * Set by performAction; false makes selectElements deselect whatever the additive setting is.
     */
    protected boolean select = true;

    protected static RenderManager renderer = Lookup.getDefault().lookup(RenderManager.class);
    private Configuration configuration = Lookup.getDefault().lookup(Configuration.class);

    /**
     * Must run before any selection pass, since the values it loads steer every containment test
     * and selectElements; a null parameter makes the unboxing throw NullPointerException.
     */
    public void performAction(boolean select) {
        inclusive = (Boolean) configuration.getParameter("INCLUSIVE_MODE");
        additive = (Boolean) configuration.getParameter("ADDITIVE_MODE");
        this.select = select;
    }

    /**
     * Transform 2D Points to SelectionRays
     */
    protected static List<SelectionRay> getRays(Structure structure, List<Point> screenPoints) {
        int width = displayManager.getGLPanel(DisplayType.DEFAULT).getWidth();
        int height = displayManager.getGLPanel(DisplayType.DEFAULT).getHeight();

        Camera camera = displayManager.getCamera(DisplayType.DEFAULT);

        // Cloned before the in-place invert so the renderable structure's own transformation stays
        // untouched; the inverse-transpose is then applied to every camera ray.
        Matrix4f transformation = (Matrix4f) renderer.getRenderableStructure(structure).getTransformation().clone();
        transformation.invert();
        transformation.transpose();

        List<SelectionRay> rays = new ArrayList<>();

        for (Point p : screenPoints) {
            // Rays always come from the default display's camera and GL panel size, whichever
            // structure is passed.
            Ray cameraRay = camera.computeRay(p.x, p.y, width, height);
            SelectionRay ray = new SelectionRay(cameraRay.getOrigin(), cameraRay.getDirection());
            ray.transform(transformation);
            rays.add(ray);
        }

        return rays;
    }

    /**
     * Get points that are on the end of the rays
     */
    protected static List<Vector3f> getMovedPoints(List<SelectionRay> rays) {
        List<Vector3f> movedPoints = new ArrayList<>();

        for (SelectionRay ray : rays) {
            // Copies the origin before adding, so the ray itself is not moved; the result is
            // origin plus direction.
            Vector3f p = new Vector3f(ray.getOrigin());
            Vector3f norm = ray.getDirection();
            p.add(norm);
            movedPoints.add(p);
        }
        return movedPoints;
    }

    protected static List<Plane> getPlanes(List<SelectionRay> rays) {
        // Null or empty input yields null rather than an empty list, and both callers hand the
        // result straight to Space.addPlanes.
        if ((rays == null) || (rays.isEmpty())) {
            return null;
        }

        //add first point to end of the list
        List<Vector3f> movedPoints = getMovedPoints(rays);
        // The first point and the first ray are appended again so the loop also builds the closing
        // plane. Four rays give five entries and four planes, the last joining ray 3 to ray 0.
        movedPoints.add(movedPoints.get(0));

        List<SelectionRay> tmpRays = new ArrayList<>(rays);
        tmpRays.add(tmpRays.get(0));

        //create planes
        List<Plane> planes = new ArrayList<>();

        for (int i = 1; i < movedPoints.size(); i++) {
            Vector3f direction = VectorUtilities.getDirection(movedPoints.get(i - 1), movedPoints.get(i));

            // Each plane passes through the previous ray's origin. Its normal comes from that
            // origin, the next ray's direction and the step between the two moved points.
            Vector3f normal = VectorUtilities.computeNormal(tmpRays.get(i - 1).getOrigin(),
                    tmpRays.get(i).getDirection(), direction);

            Plane plane = new Plane(tmpRays.get(i - 1).getOrigin(), normal);

            planes.add(plane);
        }

        return planes;
    }

    private String getSelectionName() {
        String selectionName = "Selection" + selectionController.getSelectionIdCounter();
        return selectionName;
    }

    protected void selectElements(Set<? extends StructureElement> elements) {
        // Copied into a new set so that adding a freshly created selection below leaves the
        // controller's collection alone.
        Set<GlobalSelection> selections = new HashSet<>(selectionController.getActiveSelections());

        //create a new selection, if active selection does not exists
        if (selections.isEmpty()) {
            String selectionName = getSelectionName();
            selectionController.addSelection(selectionName);
            GlobalSelection newSelection = selectionController.getSelection(selectionName);
            selections.add(newSelection);
        }

        // Only select with additive mode adds elements; additive off, or select false, removes
        // them instead.
        if (select) {
            if (additive) {
                for (GlobalSelection selection : selections) {
                    selection.select(elements);
                }
            } else {
                for (GlobalSelection selection : selections) {
                    selection.deselect(elements);
                }
            }
        } else {
            for (GlobalSelection selection : selections) {
                selection.deselect(elements);
            }
        }
        // Each selection used here is reported back to the controller once, after the elements are
        // applied.
        for (GlobalSelection selection : selections) {
            selectionController.updateSelection(selection);
        }
    }

    /**
     * Hidden structures yield nothing. In inclusive mode an atom matches when the centre of its van
     * der Waals sphere lies inside the space; otherwise only when the whole sphere does.
     */
    protected Set<Atom> getAllAtomsInSpace(Structure structure, Space space) {
        Set<Atom> selectedAtoms = new HashSet<>();

        RenderableStructure rs = renderer.getRenderableStructure(structure);

        if (!rs.isVisible()) {
            return selectedAtoms;
        }

        for (Atom atom : structure.getAllAtoms()) {
            if (containsAtom(space, atom)) {
                selectedAtoms.add(atom);
            }
        }

        return selectedAtoms;
    }

    /**
     * In inclusive mode the centre of the atom's van der Waals sphere must lie inside the space;
     * otherwise the whole sphere.
     */
    private boolean containsAtom(Space space, Atom atom) {
        return inclusive ? space.containsSphereInclusive(atom.getPosition(), Chemistry.getElementVDWRadius(atom))
                : space.containsSphereExclusive(atom.getPosition(), Chemistry.getElementVDWRadius(atom));
    }

    protected void selectAllAtomsInSpace(Structure structure, Space space) {
        Set<Atom> selectedAtoms = getAllAtomsInSpace(structure, space);
        selectElements(selectedAtoms);
        // The Space passes ask for a rendering refresh once the selections have changed.
        RenderingRefresher.requestRefresh();
    }

    protected Set<Residue> getAllResiduesInSpace(Structure structure, Space space) {

        Set<Residue> selectedResidues = new HashSet<>();

        RenderableStructure rs = renderer.getRenderableStructure(structure);

        if (!rs.isVisible()) {
            return selectedResidues;
        }

        for (Residue residue : structure.getResidues()) {
            // A residue is taken only when every one of its atoms passes containsAtom; a residue
            // with no atoms passes trivially.
            boolean containsAll = true;

            for (Atom atom : residue.getAllAtoms()) {
                if (!containsAtom(space, atom)) {
                    containsAll = false;
                    break;
                }
            }

            if (containsAll) {
                selectedResidues.add(residue);
            }

        }

        return selectedResidues;
    }


    protected void selectAllResiduesInSpace(Structure structure, Space space) {
        Set<Residue> selectedResidues = getAllResiduesInSpace(structure, space);

        selectElements(selectedResidues);
        RenderingRefresher.requestRefresh();
    }

    protected Set<Chain> getAllChainsInSpace(Structure structure, Space space) {
        Set<Chain> selectedChains = new HashSet<>();

        RenderableStructure rs = renderer.getRenderableStructure(structure);

        if (!rs.isVisible()) {
            return selectedChains;
        }

        for (Chain chain : structure.getChains()) {

            // The flag stops both loops at the first atom outside; a chain with no residues or
            // atoms is kept.
            boolean containsAll = true;

            for (Residue residue : chain.getResidues()) {
                for (Atom atom : residue.getAllAtoms()) {
                    if (!containsAtom(space, atom)) {
                        containsAll = false;
                        break;
                    }
                }

                if (!containsAll) {
                    break;
                }
            }

            if (containsAll) {
                selectedChains.add(chain);
            }
        }

        return selectedChains;
    }


    protected void selectAllChainsInSpace(Structure structure, Space space) {
        Set<Chain> selectedChains = getAllChainsInSpace(structure, space);

        selectElements(selectedChains);
        RenderingRefresher.requestRefresh();
    }


}
