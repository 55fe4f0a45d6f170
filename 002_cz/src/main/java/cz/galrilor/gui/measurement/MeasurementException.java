/*
 * Checked exception carrying only a message, for measurement failures.
 */
package cz.galrilor.gui.measurement;

public class MeasurementException extends Exception
{

    public MeasurementException(String message)
    {
        super(message);
    }
}
