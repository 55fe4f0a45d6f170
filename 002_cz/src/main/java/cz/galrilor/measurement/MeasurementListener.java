/*
 * Callbacks MeasurementManager fires as measurements are added, removed, changed, selected or
 * deselected.
 */
package cz.galrilor.measurement;

public interface MeasurementListener {
    void measurementAdded(Measurement measurement);
    void measurementRemoved(Measurement measurement);
    void measurementChanged(Measurement measurement);
    void measurementSelectionChanged(Measurement measurement, boolean selected);
}
