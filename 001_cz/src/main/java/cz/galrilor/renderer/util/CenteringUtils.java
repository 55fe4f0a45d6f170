/*
 * Frames a set of atoms in the default camera view. Each public entry point gathers atoms into one
 * list, whether from selections, structure elements, structures or a single atom. viewBoundingBox
 * moves each atom into view-aligned space with a per-structure matrix and grows a box by the
 * atom's van der Waals radius. center(Box3f) takes the box center back to scene space and picks a
 * camera distance at which the box fits the field of view. center(Point3f, float) then sets that
 * center on every renderable structure, applies the distance and requests a refresh.
 */
package cz.galrilor.renderer.util;

import com.altanor.core.vecmath.Box3f;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.controller.selection.StructureSelection;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingRefresher;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.renderable.RenderableStructure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Matrix4f;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

public class CenteringUtils {

    /**
     * These are looked up once when the class loads, and every method uses the shared instances.
     */
    private static DisplayManager displayManager = Lookup.getDefault().lookup(DisplayManager.class);
    private static RenderManager renderManager = Lookup.getDefault().lookup(RenderManager.class);
    private static StructureController structureController = Lookup.getDefault().lookup(StructureController.class);
    private static SelectionController selectionController = Lookup.getDefault().lookup(SelectionController.class);

    public static void center(GlobalSelection selection) {
        centerSelections(Arrays.asList(selection));
    }

    public static void centerSelections(Collection<GlobalSelection> selections) {
        List<Atom> atoms = new ArrayList<>();
        for (GlobalSelection gs : selections) {
            // Atoms from every structure selection of every global selection go into one list, so
            // a single box covers them all.
            for (StructureSelection ss : gs.getStructureSelections().values()) {
                atoms.addAll(ss.getAtoms());
            }
        }
        centerAtoms(atoms);
    }

    public static void centerStructureElements(Collection<StructureElement> elements) {
        // Returns early because the bounding box needs at least one atom; elements of other types
        // add none, so centerAtoms checks the collected list again.
        if (elements.isEmpty()) {
            return;
        }
        List<Atom> atoms = new ArrayList<>();
        for (StructureElement element : elements) {
            // Only chains, residues and atoms contribute; any other element type adds no atoms.
            if (element instanceof Chain) {
                atoms.addAll(((Chain) element).getAtoms());
            } else if (element instanceof Residue) {
                atoms.addAll(((Residue) element).getAtoms());
            } else if (element instanceof Atom) {
                atoms.add((Atom) element);
            }
        }
        centerAtoms(atoms);
    }

    public static void center(Atom atom) {
        // A one-atom list is never empty, so this skips the emptiness check in centerAtoms.
        Box3f bb = viewBoundingBox(Collections.singletonList(atom));
        center(bb);
    }

    public static void center(Structure structure) {
        centerAtoms(structure.getAtoms());
    }

    public static void centerStructures(Collection<Structure> structures) {
        List<Atom> atoms = new ArrayList<>();
        for (Structure s : structures) {
            atoms.addAll(s.getAtoms());
        }
        centerAtoms(atoms);
    }

    public static void center(Point3f position, float cameraDistance) {
        Vector3f center = new Vector3f(position);
        // The same center goes to each structure, and structures with no renderable counterpart
        // are skipped.
        for (Structure structure : structureController.getStructures()) {
            RenderableStructure rs = renderManager.getRenderableStructure(structure);
            if (rs != null) {
                rs.setSceneCenter(center);
            }
        }
        Camera camera = displayManager.getCamera(DisplayType.DEFAULT);
        camera.setCenterDistance(cameraDistance);
        // Recomputing the camera from its rotation matrix makes the new distance take effect
        // before the refresh.
        camera.computeFromRotationMatrix();
        RenderingRefresher.requestRefresh();
    }

    /**
     * An empty atom list leaves the view as it is, since the bounding box needs at least one atom.
     */
    private static void centerAtoms(List<Atom> atoms) {
        if (atoms.isEmpty()) {
            return;
        }
        center(viewBoundingBox(atoms));
    }

    private static void center(Box3f aabb) {
        Camera camera = displayManager.getCamera(DisplayType.DEFAULT);
        Point3f center = aabb.getCenter();
        // viewBoundingBox rotated positions by the transpose of the camera rotation, so applying
        // the camera rotation returns the center to scene space.
        camera.getRotationMatrix().transform(center);
        Vector3f size = aabb.getSize();
        // Half the extent divided by tan of half the field of view is the distance at which that
        // extent just fills the view. Using 0.6 instead of 0.5 leaves a 20% margin. For example, a
        // width of 20 and a 60 degree horizontal field give 0.6 * 20 / tan 30 degrees, about 20.8.
        float xDist = 0.6f * size.x / (float) Math.tan(0.5f * camera.getFovxRadians());
        float yDist = 0.6f * size.y / (float) Math.tan(0.5f * camera.getFovyRadians());
        // The larger axis distance wins. Half the depth is added because the distance is measured
        // to the box center, which puts the near face at the fitted distance.
        float dist = Math.max(xDist, yDist) + 0.5f * size.z;
        center(center, dist);
    }

    private static Box3f viewBoundingBox(List<Atom> atoms) {
        Box3f bb = new Box3f();
        Point3f pos = new Point3f();
        // Caches one matrix per structure for this call, so each matrix is built once however many
        // atoms share it.
        Map<Structure, Matrix4f> structureMatrices = new HashMap<>();
        // The first atom seeds the box, so the list must be non-empty; centerAtoms and
        // center(Atom) guarantee this.
        Atom atom = atoms.get(0);
        pos.set(atom.getPosition());
        Matrix4f matrix = getStructureViewMatrix(structureMatrices, atom.getStructure());
        matrix.transform(pos);
        float r = Chemistry.getElementVDWRadius(atom);
        bb.min.set(pos.x - r, pos.y - r, pos.z - r);
        bb.max.set(pos.x + r, pos.y + r, pos.z + r);
        for (int i = 1; i < atoms.size(); i++) {
            atom = atoms.get(i);
            pos.set(atom.getPosition());
            matrix = getStructureViewMatrix(structureMatrices, atom.getStructure());
            matrix.transform(pos);
            r = Chemistry.getElementVDWRadius(atom);
            if (pos.x - r < bb.min.x) {
                bb.min.x = pos.x - r;
            }
            if (pos.y - r < bb.min.y) {
                bb.min.y = pos.y - r;
            }
            if (pos.z - r < bb.min.z) {
                bb.min.z = pos.z - r;
            }
            if (pos.x + r > bb.max.x) {
                bb.max.x = pos.x + r;
            }
            if (pos.y + r > bb.max.y) {
                bb.max.y = pos.y + r;
            }
            if (pos.z + r > bb.max.z) {
                bb.max.z = pos.z + r;
            }
        }
        return bb;
    }

    /**
     * The result maps a structure-local position p to camT * (T + R^T * (C + p)), where C is the
     * centering translation, R the structure rotation, T its translation and camT the transposed
     * camera rotation.
     */
    private static Matrix4f getStructureViewMatrix(Map<Structure, Matrix4f> matrices, Structure structure) {
        Matrix4f structureView = matrices.get(structure);
        if (structureView != null) {
            return structureView;
        }
        Camera camera = displayManager.getCamera(DisplayType.DEFAULT);
        RenderableStructure rs = renderManager.getRenderableStructure(structure);
        structureView = new Matrix4f();
        structureView.setIdentity();
        Matrix4f translation = new Matrix4f();
        translation.setIdentity();
        translation.setTranslation(rs.getTranslation());
        Matrix4f centeringTranslation = new Matrix4f();
        centeringTranslation.setIdentity();
        centeringTranslation.setTranslation(rs.getCenteringTranslation());
        // The rotation is copied before transposing so that the structure's own rotation matrix is
        // left unchanged.
        Matrix4f rotation = new Matrix4f(rs.getRotation());
        rotation.transpose();
        // Identity times the camera rotation, once transposed, leaves the transposed camera
        // rotation as the leftmost factor.
        structureView.mul(camera.getRotationMatrix());
        structureView.transpose();
        structureView.mul(translation);
        structureView.mul(rotation);
        structureView.mul(centeringTranslation);
        matrices.put(structure, structureView);
        return structureView;
    }
}
