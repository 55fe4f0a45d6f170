package cz.galrilor.bioprodict;

import java.util.Objects;

/**
 * One superfamily of the 3DM database. Two instances with the same id are the same superfamily,
 * so a superfamily fetched again replaces the cached one.
 */
public class SuperFamily3dm {

    /* the sfamid of the superfamily in 3DM */
    private String id;
    private String name;

    public SuperFamily3dm(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SuperFamily3dm && Objects.equals(id, ((SuperFamily3dm) obj).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        // The display text in the superfamily selection dialog.
        return name;
    }
}
