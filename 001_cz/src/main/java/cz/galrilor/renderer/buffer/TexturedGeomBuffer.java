package cz.galrilor.renderer.buffer;

import com.jogamp.common.nio.Buffers;
import com.jogamp.opengl.GL2GL3;

import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.vecmath.Tuple2f;
import javax.vecmath.Tuple3f;

/**
 * This class represents buffers for a default geometrical rendering with
 * textures. Each vertex carries also its texture coordinates.
 *
 */
public class TexturedGeomBuffer extends DefaultGeomBuffer {

	/**
	 * Name of the texture coordinates attribute.
	 */
	public static final String ATTRIBUTE_TEX_COORD = "TexturedGeomBuffer.texCoord";

	/**
	 * Coordinates of texture for each vertex.
	 */
	protected FloatBuffer texCoords;
	/**
	 * Id of the VBO related with the coords array
	 */
	protected int texCoordsVbo;
	/**
	 * True if need to rewrite texture coords.
	 */
	protected boolean invalidTexCoords = false;

	public TexturedGeomBuffer(int capacity, boolean hasNormals) {
		super(capacity, hasNormals);

		// Three floats per vertex are reserved although each vertex writes only two, so the buffer
		// never fills at capacity vertices.
		this.texCoords = Buffers.newDirectFloatBuffer(3 * capacity);
	}

	public FloatBuffer getTexCoords() {
		return texCoords;
	}

	@Override
	public void clear() {
		super.clear();
		texCoords.clear();
	}

	@Override
	public void addVertex(Tuple3f position) {
		// Every vertex must come with texture coordinates; the plain overload would leave the two
		// buffers out of step.
		throw new UnsupportedOperationException("Vertices in ColoredGeomBuffer must have also texture coordinates");
	}

	/**
	 * Adds new vertex with requested values to the buffer.
	 *
	 * @param x x position of vertex
	 * @param y y position of vertex
	 * @param z z position of vertex
	 * @param u position in x coord of texture
	 * @param v position in y axis of a texture
	 */
	public void addTexturedVertex(float x, float y, float z, float u, float v) {
		super.addVertex(x, y, z);
		this.texCoords.put(u);
		this.texCoords.put(v);

		// Marks the GPU copy stale so the next bind re-uploads the coordinates.
		invalidTexCoords = true;
	}

	public void addTexturedVertex(Tuple3f position, Tuple2f texCoord) {
		addTexturedVertex(position.x, position.y, position.z, texCoord.x, texCoord.y);
	}

	@Override
	public void generateGLBuffers(GL2GL3 gl) {
		super.generateGLBuffers(gl);

		int[] buffers = new int[1];
		gl.glGenBuffers(1, buffers, 0);
		texCoordsVbo = buffers[0];
		// Uploads whatever texture coordinates were added before the GL buffers were created.
		createArrayBuffer(texCoordsVbo, texCoords);
	}

	@Override
	public void bind(Map<String, Integer> attributes) {
		// Rewinding first sends the data from the start of the buffer instead of from the current
		// write position.
		if (invalidTexCoords) {
			texCoords.rewind();
			updateArrayBufferData(texCoordsVbo, texCoords);
			invalidTexCoords = false;
		}
		super.bind(attributes);
	}

	@Override
	protected void bindBuffers(Map<String, Integer> attributes) {
		//first bind all additional buffers specific to this buffer type
		Map<String, Integer> notBound = new HashMap<>(attributes);
		// The attribute is removed from a copy so the superclass never sees a name it does not
		// know, and the caller's map is left unchanged.
		Integer texCoordLoc = notBound.remove(ATTRIBUTE_TEX_COORD);
		if (texCoordLoc != null) {
			// Two components per vertex, u and v.
			bindArrayBuffer(texCoordsVbo, texCoordLoc, 2);
		}
		//and then pass rest of attributes to super bindBuffers
		super.bindBuffers(notBound);
	}

	@Override
	public void resize(GL2GL3 gl, int capacity) {
		// Resizing would also need the texture coordinate buffer to grow, which is not handled.
		throw new UnsupportedOperationException("not supported yet");
	}

}
