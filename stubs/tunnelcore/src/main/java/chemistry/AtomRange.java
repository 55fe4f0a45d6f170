package chemistry;

/**
 * Stand-in for the tunnel core library's range of atom serial numbers (one number here).
 */
public class AtomRange {

    private final int first, last;

    public AtomRange(int number) {
        this.first = number;
        this.last = number;
    }

    public boolean contains(int serialNumber) {
        return serialNumber >= first && serialNumber <= last;
    }

    @Override
    public String toString() {
        return first == last ? Integer.toString(first) : first + "-" + last;
    }
}
