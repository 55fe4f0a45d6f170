package cz.galrilor.gui.measurement;

import cz.galrilor.measurement.Measurement;

/**
 * The object implementing this interface can be added to
 * the {@link cz.galrilor.gui.measurement.MeasurementGraphController} to listen
 * changes of measurement graphs.
 */
public interface MeasurementGraphListener
{
    /**
     * Methods is called when graph of some measurement changes.
     * 
     * @param measurement measurement whose graph changed
     */
    public void measurementGraphChanged(Measurement measurement);
}
