/*
 * Lists the chart kinds, each with a display name and a bit mask of supported data types;
 * getValues keeps the kinds whose mask holds every requested bit.
 */
package cz.galrilor.tunnelgraph.chart;

import java.util.ArrayList;
import java.util.List;

public enum ChartType {

    LINE("Line chart", 3),
    BAR("Bar chart", 3),
    HEAT_PLOT("Heat map", 2);
    private final String name;
    private int typesFlag;  

    private ChartType(String name, int typesFlag) {
        this.name = name;
        this.typesFlag = typesFlag;
    }

    public int getTypesFlag() {
        return typesFlag;
    }
    
    public static ChartType[] getValues(int typeFlags) {
        List<ChartType> filteredTypes = new ArrayList<ChartType>();

        for (ChartType type : ChartType.values()) {
            // All requested bits must be present, e.g. getValues(1) gives LINE and BAR (3&1=1) but
            // not HEAT_PLOT (2&1=0), and getValues(0) gives all three.
            if ((type.getTypesFlag() & typeFlags) == typeFlags) {
                filteredTypes.add(type);
            }
        }
        return filteredTypes.toArray(new ChartType[filteredTypes.size()]);
    }

    @Override
    public String toString() {
        return name;
    }
}
