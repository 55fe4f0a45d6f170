/*
 * Parsed effect: shared shader code plus its techniques, returned as a read-only view of the set
 * given to the constructor, so later changes to that set still show.
 */
package cz.galrilor.renderer.glfx.parse;

import java.util.Collections;
import java.util.Set;

public class GLFXEffect {

    private String sharedCode;
    private Set<TechniqueElement> techniques;

    public GLFXEffect(String sharedCode, Set<TechniqueElement> techniques) {
        this.sharedCode = sharedCode;
        this.techniques = techniques;
    }

    public String getSharedCode() {
        return sharedCode;
    }

    public Set<TechniqueElement> getTechniques() {
        return Collections.unmodifiableSet(this.techniques);
    }

}
