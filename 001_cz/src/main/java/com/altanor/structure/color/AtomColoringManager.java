package com.altanor.structure.color;

import com.altanor.color.Color;
import com.altanor.core.math.geometry.Vertex;
import com.altanor.core.vecmath.VecmathUtils;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.algorithm.AtomSearchGrid;
import com.altanor.structure.boundingbox.StructureBoundingBox;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.structure.controller.StructureModificationListener;
import com.altanor.structure.primary.Atom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Tuple3f;
import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

/** Singleton class for managing the coloring of atoms. */
public class AtomColoringManager implements StructureListener, StructureModificationListener {

    /** Default range in angstrom. */
    private static final float DEFAULT_RANGE = 3.0f;   // angstrom

    public enum Weighting {
        LINEAR, CUBIC
    }

    private static final Weighting DEFAULT_WEIGHTING = Weighting.CUBIC;

    /** instance. */
    private static AtomColoringManager instance = null;

    /** Cached grids for the structures. */
    private Map<Structure, AtomSearchGrid> searchGrids = new HashMap<>();

    /** Creates a new AtomColoringManager. */
    public AtomColoringManager() {
        // Registering here is what keeps searchGrids from going stale after structure edits.
        final StructureController sc = Lookup.getDefault().lookup(StructureController.class);
        sc.addStructureListener(this);
        sc.addStructureModificationListener(this);
    }

    /**
     * Returns the AtomColoringManager instance.
     * @return coloring manager
     */
    public static AtomColoringManager getDefault() {
        // The instance comes from Lookup on first use and is cached, and is never reset
        // afterwards.
        if (instance == null) {
            instance = Lookup.getDefault().lookup(AtomColoringManager.class);
        }
        return instance;
    }

    /**
     * Calculates the atom color at the specified FCS vertex
     *
     * @param structure atomic structure
     * @param vertex FCS vertex
     * @return atom color
     */
    public Color generateColor(final Structure structure, final Vertex vertex) {
        // get coloring profile
        final StructureColorController controller = Lookup.getDefault().lookup(StructureColorController.class);
        StructureColorProfile colorProfile = (StructureColorProfile) controller.getColorProfile(StructureColoringGroup.ATOMS_AND_BONDS, structure);
        // Color is a weighted mean of the neighbor atom colors, always using cubic weighting
        // whatever DEFAULT_WEIGHTING says.
        WeightedAtomList weightedAtoms = this.generateAtoms(structure, vertex.getPosition(), DEFAULT_RANGE, Weighting.CUBIC);
        // calculate color
        final Vector3f color = new Vector3f();
        float weightSum = 0.0f;
        for (int i = 0; i < weightedAtoms.size(); i++) {
            final Atom atom = weightedAtoms.getAtom(i);
            final Vector3f atomColor = colorProfile.getColor(atom).toVector();
            final float weight = weightedAtoms.getWeight(i);
            atomColor.scale(weight);
            color.add(atomColor);
            weightSum += weight;
        }
        // If no atom lies within 20 angstrom, weightSum stays 0 and the scale factor is infinite,
        // so the color components become NaN or infinite.
        color.scale(1 / weightSum);
        return new com.altanor.color.Color(color);
    }

    /**
     * Calculates which atoms are weighted at a specified list of FCS vertices.
     *
     * @param structure atomic structure
     * @param vertices list of FCS vertices
     * @return list of weighted atoms
     */
    public List<WeightedAtomList> generateColoringInfo(final Structure structure, final List<Vertex> vertices) {
        List<WeightedAtomList> wal = new ArrayList<>(vertices.size());
        for (Vertex vertex : vertices) {
            wal.add(this.generateAtoms(structure, vertex.getPosition(), DEFAULT_RANGE, DEFAULT_WEIGHTING));
        }
        return wal;
    }

    /**
     * Calculates the "weighted neighbors" at a specified FCS position.
     *
     * @param structure atomic structure
     * @param point 3D point coordinate
     * @param range weighting range
     * @param weighting weighting type
     * @return structure atoms
     */
    public WeightedAtomList generateAtoms(final Structure structure, final Tuple3f point, float range, final Weighting weighting) {
        // find grid
        AtomSearchGrid sg = searchGrids.get(structure);
        // The grid is built once per structure and bounded by the non-solvent atoms; listeners
        // below drop it whenever the structure changes.
        if (sg == null) {
            final StructureBoundingBox bb = new StructureBoundingBox(structure.getAtomsExcludingSolvent());
            sg = new AtomSearchGrid(structure, bb.getMinXYZ(), bb.getMaxXYZ());
            searchGrids.put(structure, sg);
        }
        final float agCellSize = sg.getCellSize();
        // We want atoms with nonzero weights...
        WeightedAtomList wal = new WeightedAtomList();
        final int[] coords = sg.getLocalCoords(point);
        final int x = coords[0];
        final int y = coords[1];
        final int z = coords[2];
        // The range grows by 0.25 per pass until some atom falls inside it; once it exceeds 20 the
        // list is returned even if empty.
        while (wal.isEmpty()) {   // until we find some
            // loop around
            final int rr = 1 + (int) Math.floor(range / agCellSize);
            for (int i = -rr; i <= rr; i++) {
                for (int j = -rr; j <= rr; j++) {
                    for (int k = -rr; k <= rr; k++) {
                        // get content of current cell
                        final List<Atom> atoms = sg.getCellContent(x + i, y + j, z + k);
                        // iterate over all atoms in content
                        if (atoms != null) {
                            for (Atom atom : atoms) {
                                try {
                                    // An IndexOutOfBoundsException from the keyframe position
                                    // lookup is swallowed, so that atom is skipped.
                                    float distance = VecmathUtils.distance(atom.getPosition(structure.getCurrentKeyframe()), point);
                                    if (distance < range) {
                                        // Only atoms strictly closer than range get a weight; w
                                        // falls to zero at the range boundary.
                                        final float w = range - distance;
                                        if (weighting == Weighting.LINEAR) {
                                            // LINEAR weights by inverse distance rather than by w,
                                            // with the distance floored at 0.001 so an atom on the
                                            // point gets weight 1000.
                                            distance = Math.max(0.001f, distance); // to prevent divide by zero
                                            wal.add(atom, 1.0f / distance);
                                        } else if (weighting == Weighting.CUBIC) {
                                            // Atoms with a partial charge within [-0.1, 0.1] get
                                            // ten times the cubic weight, e.g. w = 2 gives 80
                                            // instead of 8.
                                            if (atom.getPartialCharge() >= -0.1f && atom.getPartialCharge() <= 0.1f) {
                                                wal.add(atom, 10 * w * w * w);
                                            } else {
                                                wal.add(atom, w * w * w);
                                            }
                                        }
                                    }
                                } catch (IndexOutOfBoundsException ex) {
                                }
                            }
                        }
                    }
                }
            }
            if (range > 20.0f) {
                return wal;
            }
            range += 0.25f;
        }
        return wal;
    }

    @Override
    public void structureAdded(final StructureEvent e) {
    }

    @Override
    public void structureRemoved(final StructureEvent e) {
        // Any structure change discards the cached grid so the next query rebuilds it.
        this.searchGrids.remove(e.getStructure());
    }

    @Override
    public void structureChanged(final StructureEvent e) {
        this.searchGrids.remove(e.getStructure());
    }

    @Override
    public void structureElementsAdded(final Structure structure, final List<? extends StructureElement> addedElements) {
        this.searchGrids.remove(structure);
    }

    @Override
    public void structureElementsRemoved(final Structure structure, final List<? extends StructureElement> removedElements) {
        this.searchGrids.remove(structure);
    }
}
