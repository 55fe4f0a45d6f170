package chemistry;

import geometry.primitives.Point;

/**
 * Stand-in for the tunnel core library's atom: serial number, name, element and position; atoms
 * are ordered by serial number.
 */
public class Atom implements Comparable<Atom> {

    private final int serialNumber;
    private final String name;
    private final String element;
    private final Point position;
    private Residue residue;

    /**
     * An empty element is taken from the first letter of the name.
     */
    public Atom(int serialNumber, String name, String element, Point position) {
        this.serialNumber = serialNumber;
        this.name = name.trim();
        this.element = element == null || element.trim().isEmpty() ? this.name.substring(0, Math.min(1, this.name.length())) : element.trim();
        this.position = position;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public String getName() {
        return name;
    }

    public String getElement() {
        return element;
    }

    public Point getPosition() {
        return position;
    }

    public Residue getResidue() {
        return residue;
    }

    public void setResidue(Residue residue) {
        this.residue = residue;
    }

    @Override
    public int compareTo(Atom o) {
        return Integer.compare(serialNumber, o.serialNumber);
    }
}
