package cz.galrilor.renderer.buffer;

import com.altanor.core.math.geometry.Mesh;
import com.jogamp.opengl.GL2GL3;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Generic interface for data buffers that allows binding them to given mapped VAOs.
 */
public interface GeomBuffer {

    public Set<Attribute> getAttributes();

    public boolean hasAttribute(Attribute attrib);

    /**
     * Generates the GL buffers in the given GL context and uploads the local buffer data into them.
     *
     * @param gl GL context in which to generate the actual buffers
     */
    public void generateGLBuffers(GL2GL3 gl);

    /**
     * Called after all initial generation of buffers has been performed and now the VBOs/VAOs are going to be created for rendering.
     *
     * @param attribs mapping of attributes of resources in this buffer to shader program attribute locations
     */
    public void bind(Map<String, Integer> attribs);

    /**
     * Unbinds this VAO.
     */
    public void unbind();

    /**
     * Marks GL buffer IDs/VAO as invalid / surrendered.
     */
    public void invalidateGLBuffers();

    /**
     * Deletes the GL buffers and marks GL buffer IDs/VAO as invalid / surrendered.
     */
    public void invalidateAndDeleteGLBuffers();

    /**
     * Null until buffers are generated, and again after invalidation.
     */
    public GL2GL3 getGL();

    public boolean hasGLBuffers();

    /**
     * Gets number of facets (filled by data) in this buffer.
     *
     * @return number of facets in the buffer
     */
    public int getFacetsCount();

    /**
     * Gets number of vertices (filled by data) in this buffer.
     *
     * @return number of vertices in the buffer
     */
    public int getVerticesCount();

    public Mesh getMesh();

    /**
     * Enum used for mapping GL attributes.
     */
    enum Attribute {
        POSITION("g_Position"),
        NORMAL("g_Normal"),
        COLOR("g_Color"),
        TEX_COORD("g_TexCoord"),
        ID("g_ID");

        private final String glslName;

        /**
         * Enum constructors cannot reach static fields, so the lookup map is filled in the static
         * block once all constants exist.
         */
        private static final Map<String, Attribute> attribsByGLSLName;

        static {
            attribsByGLSLName = new HashMap<>();
            for (Attribute attrib : Attribute.values()) {
                attribsByGLSLName.put(attrib.getGLSLName(), attrib);
            }
        }

        Attribute(String glslName) {
            this.glslName = glslName;
        }

        public String getGLSLName() {
            return glslName;
        }

        /**
         * Returns null for a name that no constant has.
         */
        public static Attribute getByGLSLName(String glslName) {
            return attribsByGLSLName.get(glslName);
        }
    }
}
