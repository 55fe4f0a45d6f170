/*
 * Maps GL constant names to enum values: a static block indexes each constant by name, so getValue
 * is one map lookup and returns null for unknown names.
 */
package cz.galrilor.renderer.glfx;

import java.util.HashMap;
import java.util.Map;

public enum GLFXEnums {
    ONE("GL_ONE"),
    ZERO("GL_ZERO");

    private String name;
    private static final Map<String, GLFXEnums> values = new HashMap<>();

    static {
        for (GLFXEnums value : GLFXEnums.values()) {
            values.put(value.getName(), value);
        }
    }

    GLFXEnums(String name) {
        this.name = name;
    }

    public static GLFXEnums getValue(String name) {
        return values.get(name);
    }

    public String getName() {
        return name;
    }

}
