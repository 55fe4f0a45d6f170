package galrilor.ui;

/**
 * Stand-in for the tunnel core library's error for a computation that cannot go on.
 */
public class CalculationException extends Exception {

    public CalculationException(String message) {
        super(message);
    }

    public CalculationException(String message, Throwable cause) {
        super(message, cause);
    }
}
