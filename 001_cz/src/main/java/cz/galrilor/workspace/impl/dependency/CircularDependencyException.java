package cz.galrilor.workspace.impl.dependency;

/**
 * Thrown when workspace members depend on each other in a cycle, so no load order exists.
 */
public class CircularDependencyException extends Exception {

    /**
     * DependencyResolver puts the type names of every member it could not order into the message.
     */
    public CircularDependencyException(String message) {
        super(message);
    }
}
