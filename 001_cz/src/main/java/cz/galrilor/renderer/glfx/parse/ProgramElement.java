/*
 * Parsed shader program: an optional name, a separate flag and a set of shader usages. Shaders
 * accumulates usages one at a time and setShaders adopts its set; each ShaderUsage pairs a stage
 * type with a shader element, a version and shared code, and getShaderSource assembles the final
 * text.
 */
package cz.galrilor.renderer.glfx.parse;

import cz.galrilor.renderer.glsl.GLSLShader;

import java.util.HashSet;
import java.util.Set;

public class ProgramElement extends Element {

    private Identifier name;
    private boolean separate;
    private Set<ShaderUsage> shaders;

    /**
     * The no-argument form leaves the line undefined and separate false, but still starts with an
     * empty shader set.
     */
    public ProgramElement() {
        this.shaders = new HashSet<>();
    }

    public ProgramElement(int line, boolean separate) {
        super(line);
        this.separate = separate;
        this.shaders = new HashSet<>();
    }

    public Identifier getName() {
        return name;
    }

    public void setName(Identifier name) {
        this.name = name;
    }

    public boolean isSeparate() {
        return this.separate;
    }

    public void setSeparate(boolean separate) {
        this.separate = separate;
    }

    public Set<ShaderUsage> getShaders() {
        return this.shaders;
    }

    public void setShaders(Shaders shaders) {
        this.shaders = shaders.getShaders();
    }

    /**
     * Starts from one usage and takes its line; being a HashSet, its iteration order is not
     * guaranteed to match the order usages were added.
     */
    public static class Shaders extends Element {

        private Set<ShaderUsage> shaders;

        public Shaders(ShaderUsage shader) {
            super(shader.getLine());
            this.shaders = new HashSet<>();
            this.shaders.add(shader);
        }

        public void addShader(ShaderUsage shader) {
            this.shaders.add(shader);
        }

        public Set<ShaderUsage> getShaders() {
            return this.shaders;
        }

    }

    public static class ShaderUsage extends Element {

        private ShaderType type;
        private int version;
        private String sharedCode;
        private ShaderElement shader;

        /**
         * The element's line is taken from the type token, so type must not be null.
         */
        public ShaderUsage(ShaderType type, int version, String sharedCode, ShaderElement shader) {
            super(type.getLine());
            this.type = type;
            this.version = version;
            this.sharedCode = sharedCode;
            this.shader = shader;
        }

        public ShaderType getType() {
            return type;
        }

        public int getVersion() {
            return this.version;
        }

        public ShaderElement getShader() {
            return this.shader;
        }

        public GLSLShader.Type getShaderType() {
            return this.type.getType();
        }

        /**
         * Inline shaders get a version header and the shared code before their body, while
         * referenced files are returned unchanged. For version 330 the text is "#version 330", a
         * newline, then sharedCode, then the shader source, with no separator added after
         * sharedCode.
         */
        public String getShaderSource() {
            StringBuilder sb = new StringBuilder();
            if (isSource()) {
                sb.append("#version ").append(this.version).append("\n");
                sb.append(this.sharedCode);
            }
            sb.append(this.shader.getSource());
            return sb.toString();
        }

        /**
         * @return {@code true} when the shader is defined within this effect, {@code false} when the shader file is referenced.
         */
        public boolean isSource() {
            return this.shader.getType() == ShaderElement.Type.BLOCK;
        }

    }

    /**
     * Wraps a GLSL stage type with its line; ShaderUsage reads both from it.
     */
    public static class ShaderType extends Element {

        private GLSLShader.Type type;

        public ShaderType(int line, GLSLShader.Type type) {
            super(line);
            this.type = type;
        }

        public GLSLShader.Type getType() {
            return this.type;
        }

    }
}
