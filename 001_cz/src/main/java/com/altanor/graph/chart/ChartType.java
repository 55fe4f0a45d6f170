package com.altanor.graph.chart;

import java.util.ArrayList;
import java.util.List;

/**
 * Types of charts
 */
public enum ChartType {
    BAR("Bar chart", 3),
    LINE("Line chart", 3),
    HEAT_PLOT("Heat plot", 7),
    GANTT("Gantt chart", 3);

    private final String name;
    private int axisTypes;

    private ChartType(String name, int axisTypes) {
        this.name = name;
        this.axisTypes = axisTypes;
    }

    /**
     * @return the axisTypes
     */
    public int getAxisTypes() {
        return axisTypes;
    }

    /**
     * Returns the chart types whose axis types contain every axis bit of the given dimension mask.
     * 
     * @param dimension axis bit mask
     * @return matching chart types
     */
    public static ChartType[] getValues(int dimension) {
        List<ChartType> filteredValues = new ArrayList<ChartType>();

        for (ChartType type : values()) {
            if ((type.getAxisTypes() & dimension) ==  dimension) {
                filteredValues.add(type);
            }
        }

        return filteredValues.toArray(new ChartType[filteredValues.size()]);
    }

    @Override
    public String toString() {
        return name;
    }
}
