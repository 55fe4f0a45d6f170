/*
 * Tunnel quantities used as axis parameters, each with a display name and an optional unit.
 */
package cz.galrilor.tunnelgraph.calculators;

public enum Param {

    MIN_WIDTH("min. radius", "Å"), AVG_WIDTH("average radius", "Å"), RADIUS("radius", "Å"), LENGTH("length", "Å"), SNAPSHOT("snapshot"), TUNNEL("tunnel number"), DISTANCE("distance", "Å"), CURVATURE("curvature");
    private final String name;
    private final String unit;

    Param(String name) {
        this.name = name;
        unit = null;
    }

    Param(String name, String unit) {
        this.name = name;
        // The unit is stored already bracketed, so getTitle can simply append it.
        this.unit = " [" + unit + "]";
    }

    @Override
    public String toString() {
        return name;
    }

    public String getTitle() {
        // For example, MIN_WIDTH gives "min. radius [Å]" and SNAPSHOT gives just "snapshot";
        // toString always leaves the unit out.
        return name+(unit==null?"":unit);
    }
    
}
