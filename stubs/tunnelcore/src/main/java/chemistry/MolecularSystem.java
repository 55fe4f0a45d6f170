package chemistry;

import algorithms.triangulation.VoronoiDiagram;

import geometry.primitives.Sphere;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the tunnel core library's molecular system: the atoms of one snapshot and their
 * balls (van der Waals radii), in the same order.
 */
public class MolecularSystem {

    private final List<Atom> atoms;
    private final PeriodicTable table;
    private final List<Sphere> spheres = new ArrayList<>();
    private VoronoiDiagram.Grid grid;

    public MolecularSystem(List<Atom> atoms, PeriodicTable table) {
        this.atoms = atoms;
        this.table = table;
        for (Atom a : atoms) {
            spheres.add(new Sphere(a.getPosition(), table.getRadius(a.getElement())));
        }
    }

    public List<Sphere> getSpheres() {
        return spheres;
    }

    public List<Atom> getAtoms() {
        return atoms;
    }

    public double getRadius(Atom atom) {
        return table.getRadius(atom.getElement());
    }

    /**
     * The atoms whose surface is at most reach from the surface of the sphere.
     */
    public List<Atom> getAtomsNear(Sphere s, double reach) {
        if (grid == null) {
            grid = new VoronoiDiagram.Grid(spheres);
        }
        List<Atom> near = new ArrayList<>();
        grid.near(s.getS().getX(), s.getS().getY(), s.getS().getZ(), s.getR() + reach, i -> near.add(atoms.get(i)));
        return near;
    }
}
