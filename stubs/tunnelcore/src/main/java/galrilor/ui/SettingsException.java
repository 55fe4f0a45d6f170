package galrilor.ui;

/**
 * Stand-in for the tunnel core library's error for a setting that cannot be read.
 */
public class SettingsException extends RuntimeException {

    public SettingsException(String message) {
        super(message);
    }
}
