package cz.galrilor.renderer.strategy;

import com.altanor.color.ColorableRenderingStrategy;
import com.altanor.core.utilities.CodeUtils;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.GLException;

import cz.galrilor.renderer.buffer.GeomBuffer;
import cz.galrilor.renderer.effect.Effect;
import cz.galrilor.renderer.effect.Pass;
import cz.galrilor.renderer.effect.Technique;
import cz.galrilor.renderer.glsl.GLSLProgram;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents an abstract class for rendering strategies.
 * Geometry strategies render specific objects within structures
 * while structure rendering strategies render whole structure
 * (outlines, bounding boxes, ...) . Strategies can utilize geometry
 * buffers (vertex, index, ...). The geometry buffers
 * represent a set of attributes. The specific attributes can be passed to the OpenGL
 * shader programs by connecting the attributes with the specific shader using
 * variable mapping.
 */
public abstract class AbstractRenderingStrategy extends ColorableRenderingStrategy implements LayeredRenderingStrategy {
    /**
     * Technique names that can be passed to prepareRendering(gl, techniqueName).
     */
    public static final String BASIC_TECHNIQUE = "Basic";
    public static final String DEPTH_PEELING_TECHNIQUE = "DepthPeeling";
    /** Geometry buffer */
    protected GeomBuffer geomBuffer = null;
    /** Currently active effect. */
    protected Effect effect = null;
    /** Buffer attribute bindings for each program. */
    protected Map<GLSLProgram, Map<String, Integer>> bindings = new HashMap<>();
    /** Flag enabling normals employing */
    protected boolean employNormals = true;
    
    /**
     * Generates the effect.
     * 
     * @param gl 
     *      OpenGL rendering object.
     * @return 
     *      The Generated effect.
     * @throws IOException 
     *      If an I/O error occurs while reading the shader source.
     */
    protected Effect generateEffect(GL2GL3 gl) throws IOException {
        // Subclasses must override either this method or generateShaders; with neither, rendering
        // fails with IllegalStateException.
        GLSLProgram program = generateShaders(gl);
        if (program != null) {
            return Effect.newEffect(program);
        } else {
            throw new IllegalStateException("Method generateEffect not overriden nor GLSL program provided by generateShaders");
        }
    }

    /**
     * Generates the program (vertex shader, fragment shader) used on GPU. This
     * method is intent to be used when there is no special need to generate the
     * effect in an another way.
     * 
     * @param gl
     *      OpenGL rendering object.
     * @return 
     *      Generated program.
     */
    protected GLSLProgram generateShaders(GL2GL3 gl) {
        // The base version only checks gl and returns null, which makes generateEffect throw.
        CodeUtils.checkNull(gl, "gl");
        return null;
    }

    /**
     * Generates the geometry buffer.
     * 
     * @param gl
     *      OpenGL rendering object.
     */
    protected void generateGeomBuffers(GL2GL3 gl) {
        geomBuffer = null;
    }

    /**
     * Returns the currently used program.
     * 
     * @return 
     *      The currently used program.
     */
    protected GLSLProgram getProgram() {
        // Fails if the effect has not been generated yet; prepareRendering generates it.
        return effect.getDefaultTechnique().getPass(0).getProgram();
    }

    /**
     * Prepares the effect. If the effect is null it is generated.
     *
     * @param gl
     *      OpenGL rendering object.
     */
    private void prepareEffect(GL2GL3 gl) {
        // The effect is built lazily and kept until invalidateShaders clears it.
        if (effect == null) {
            try {
                effect = generateEffect(gl);
            } catch (IOException ex) {
                // Rethrown unchecked so render paths need not declare IOException.
                throw new GLException(ex);
            }
        }
    }

    /**
     * Prepares for rendering. If the effects or buffers are not ready when
     * calling this method they are generated.
     *
     * @param gl
     *      OpenGL rendering object.
     */
    protected void prepareRendering(GL2GL3 gl) {
        prepareEffect(gl);
        prepareRendering(gl, geomBuffer, effect.getDefaultTechnique(), 0);
    }

    /**
     * Prepares for rendering. If the effects or buffers are not ready when
     * calling this method they are generated.
     *
     * @param gl
     *      OpenGL rendering object.
     * @param pass
     *      Rendering pass.
     */
    protected void prepareRendering(GL2GL3 gl, int pass) {
        prepareEffect(gl);
        prepareRendering(gl, geomBuffer, effect.getDefaultTechnique(), pass);
    }

    /**
     * Prepares for rendering. If the effects or buffers are not ready when
     * calling this method they are generated.
     *
     * @param gl
     *      OpenGL rendering object.
     * @param buffer
     *      Buffer to bind to the effect.
     */
    protected void prepareRendering(GL2GL3 gl, GeomBuffer buffer) {
        prepareEffect(gl);
        prepareRendering(gl, buffer, effect.getDefaultTechnique(), 0);
    }

    /**
     * Prepares for rendering. If the effects or buffers are not ready when
     * calling this method they are generated.
     *
     * @param gl
     *      OpenGL rendering object.
     * @param techniqueName
     *      Name of the technique to use.
     */
    protected void prepareRendering(GL2GL3 gl, String techniqueName) {
        prepareRendering(gl, techniqueName, 0);
    }

    /**
     * Prepares for rendering. If the effects or buffers are not ready when
     * calling this method they are generated.
     *
     * @param gl
     *      OpenGL rendering object.
     * @param techniqueName
     *      Name of the technique to use.
     * @param pass
     *      Rendering pass.
     */
    protected void prepareRendering(GL2GL3 gl, String techniqueName, int pass) {
        prepareEffect(gl);
        prepareRendering(gl, geomBuffer, effect.getTechnique(techniqueName), pass);
    }

    /**
     * Prepares for rendering. If the effects or buffers are not ready when
     * calling this method they are generated.
     *
     * @param gl
     *      OpenGL rendering object.
     * @param buffer
     *      Buffer to bind to the effect.
     * @param technique
     *      Technique to use for rendering.
     * @param passIdx
     *      Rendering pass.
     */
    private void prepareRendering(GL2GL3 gl, GeomBuffer buffer, Technique technique, int passIdx) {
        // A missing buffer, or one whose GL buffers were released, triggers regeneration into
        // geomBuffer, even when a caller passed its own buffer.
        if (buffer == null || !buffer.hasGLBuffers()) {
            generateGeomBuffers(gl);
            buffer = geomBuffer;
        }
        Pass pass = technique.getPass(passIdx);

        // bind buffer with the program
        if (buffer != null) {
            bindBuffer(buffer, pass.getProgram());
        }

        // prepare rendering
        pass.prepareRendering(gl);
    }

    /**
     * Bind buffer to the program.
     *
     * @param buffer
     *      Buffer to bind.
     */
    protected void bindBuffer(GeomBuffer buffer) {
        bindBuffer(buffer, getProgram());
    }

    /**
     * Bind buffer to the program.
     *
     * @param buffer
     *      Buffer to bind.
     * @param program
     *      Program to whom bind.
     */
    protected void bindBuffer(GeomBuffer buffer, GLSLProgram program) {
        // Mappings are cached per program, so the first buffer seen for a program decides its
        // binding; a later buffer with other attributes reuses it.
        Map<String, Integer> binding = bindings.get(program);
        if (binding == null) {
            binding = createBufferBinding(buffer, program);
            bindings.put(program, binding);
        }

        // An empty mapping means the program uses none of the known attributes, so nothing is
        // bound.
        if (!binding.isEmpty()) {
            buffer.bind(binding);
        }
    }

    /**
     * Creates mapping to bind a geometry buffer to a program based on defined
     * rules.
     *
     * @param buffer
     *      Buffer to map.
     * @param program
     *      Program to map with.
     * @return 
     *      Mapping to bind buffer to a program.
     */
    protected Map<String, Integer> createBufferBinding(GeomBuffer buffer, GLSLProgram program) {
        // this map defines the binding between the global variable names
        // and the program attributes
        Map<String, String> globalMapping = new HashMap<>();
        globalMapping.put(GeomBuffer.Attribute.POSITION.getGLSLName(), "DefaultGeomBuffer.position");
        globalMapping.put(GeomBuffer.Attribute.NORMAL.getGLSLName(), "DefaultGeomBuffer.normal");
        globalMapping.put(GeomBuffer.Attribute.COLOR.getGLSLName(), "ColoredGeomBuffer.color");
        globalMapping.put(GeomBuffer.Attribute.ID.getGLSLName(), "BatchedGeomBuffer.ID");
        
        Map<String, Integer> binding = new HashMap<>();
        // Only attributes that the program actually declares get a location; the rest are left
        // out.
        for (Map.Entry<String, String> mapping : globalMapping.entrySet()) {
            Integer location = program.getAttributes().get(mapping.getKey());
            if (location != null) {
                binding.put(mapping.getValue(), location);
            }
        }

        // A program attribute without an entry in the global mapping stays unbound; this check
        // does nothing.
        if (binding.size() != program.getAttributes().size()) {
            // attributes without a mapping are left unbound
        }

        return binding;
    }

    @Override
    public void invalidate() {
        // Buffers are dropped before shaders; the next prepareRendering rebuilds both.
        invalidateGeomBuffers();
        invalidateShaders();
    }

    /**
     * Removes buffers used for rendering.
     */
    public void invalidateGeomBuffers() {
        // Nothing to release when no buffer was generated.
        if (geomBuffer == null) {
            return;
        }
        geomBuffer.invalidateGLBuffers();
        geomBuffer = null;
    }

    /**
     * Removes shaders used for rendering.
     */
    public void invalidateShaders() {
        effect = null;
    }

    @Override
    public int getLayer() {
        // Default layer for every strategy unless overridden.
        return DEFAULT_LAYER;
    }
}
