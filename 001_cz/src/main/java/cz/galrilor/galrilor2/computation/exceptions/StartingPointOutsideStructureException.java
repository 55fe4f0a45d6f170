/*
 * Checked exception thrown when no tetrahedron of the triangulation contains the active-site
 * point; its constructors only forward a message and cause.
 */
package cz.galrilor.galrilor2.computation.exceptions;

public class StartingPointOutsideStructureException extends Exception {

    public StartingPointOutsideStructureException() {
    }

    public StartingPointOutsideStructureException(String msg) {
        super(msg);
    }

    public StartingPointOutsideStructureException(String message, Throwable cause) {
        super(message, cause);
    }
}
