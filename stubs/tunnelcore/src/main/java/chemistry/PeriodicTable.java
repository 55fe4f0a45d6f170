package chemistry;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the tunnel core library's periodic table: the van der Waals radius (Å) of an
 * element; unknown elements get the radius of carbon.
 */
public class PeriodicTable {

    private static final double DEFAULT_RADIUS = 1.7;
    private final Map<String, Double> radii = new HashMap<>();

    public PeriodicTable() {
        String[] table = {"H", "1.2", "C", "1.7", "N", "1.55", "O", "1.52", "S", "1.8", "P", "1.8",
            "F", "1.47", "CL", "1.75", "BR", "1.85", "I", "1.98", "SE", "1.9", "NA", "2.27", "K", "2.75",
            "MG", "1.73", "CA", "2.31", "ZN", "1.39", "FE", "1.94", "CU", "1.4", "MN", "1.97", "NI", "1.63"};
        for (int i = 0; i < table.length; i += 2) {
            radii.put(table[i], Double.valueOf(table[i + 1]));
        }
    }

    public double getRadius(String element) {
        Double r = element == null ? null : radii.get(element.trim().toUpperCase());
        return r == null ? DEFAULT_RADIUS : r;
    }
}
