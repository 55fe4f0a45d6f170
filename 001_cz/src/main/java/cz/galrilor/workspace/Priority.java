package cz.galrilor.workspace;

/**
 * Priority of a workspace member. Among members whose dependencies are satisfied, the one with the
 * higher priority is saved and loaded first.
 */
public enum Priority {

    /**
     * Order matters: DependencyResolver compares ordinal(), so HIGH (0) is taken before NORMAL
     * (1), and NORMAL before LOW (2).
     */
    HIGH,
    NORMAL,
    LOW
}
