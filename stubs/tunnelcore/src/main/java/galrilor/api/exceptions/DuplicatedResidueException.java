package galrilor.api.exceptions;

/**
 * Stand-in for the tunnel core library's error for a residue added twice to the chains.
 */
public class DuplicatedResidueException extends Exception {

    public DuplicatedResidueException(String message) {
        super(message);
    }
}
