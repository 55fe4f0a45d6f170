/*
 * Holds a molecular surface mesh whose per-vertex colors are blended from up to three atoms per
 * patch. The constructor takes prebuilt position, normal, facet and weight buffers.
 * generateGLBuffers uploads an initial color array, and recolor later recomputes that array from a
 * color profile and overwrites the same GL buffer, so generateGLBuffers must run before recolor.
 */
package cz.galrilor.renderer.buffer;

import com.altanor.color.Color;
import com.altanor.structure.color.StructureColorProfile;
import com.altanor.structure.primary.Atom;
import com.jogamp.opengl.GL2GL3;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public class SurfaceBuffer extends DefaultGeomBuffer {

	/**
	 * Three blend weights per vertex, stored patch after patch in the order given by
	 * patchesVertCounts; recolor reads it from start to end on each call.
	 */
	protected FloatBuffer coloringInfo = null;
	protected FloatBuffer colors = null;
	
	protected static final int VERT_COLOR_INDEX = 3;

	/**
	 * Three atoms per patch: entry 3i is required, while entries 3i+1 and 3i+2 may be null.
	 */
	private Atom[] patchesAtoms;
	private int[] patchesVertCounts;

	public SurfaceBuffer(FloatBuffer vertexCoords, FloatBuffer vertexNormals, FloatBuffer coloringInfo, IntBuffer facets,
			Atom[] patchesAtoms, int[] patchesVertCounts) {
		super(4);

		this.positions = vertexCoords;
		this.normals = vertexNormals;
		this.facets = facets;

		this.coloringInfo = coloringInfo;
		this.patchesAtoms = patchesAtoms;
		this.patchesVertCounts = patchesVertCounts;
		// Zero-filled on allocation, with one RGB triple per x, y, z triple of the positions, so
		// the first upload is black until recolor runs.
		this.colors = FloatBuffer.allocate(vertexCoords.capacity());

		coloringInfo.rewind();
		colors.rewind();
	}
	
	public void recolor(StructureColorProfile colorProfile) {
		Color colorV1 = new Color(0.f, 0.f, 0.f);
		Color colorV2 = new Color(0.f, 0.f, 0.f);

		// Each vertex color is the weighted sum of the patch atom colors. For example, weights
		// 0.5, 0.5, 0 with a red and a blue atom give (0.5, 0, 0.5). A null second or third atom
		// keeps the color set in an earlier patch, or black in the first patch.
		for (int i = 0; i < patchesVertCounts.length; i++) {
			Atom atom = patchesAtoms[3 * i];
			Color colorV0 = colorProfile.getColor(atom);
			if ((atom = patchesAtoms[3 * i + 1]) != null) {
				colorV1 = colorProfile.getColor(atom);
			}
			if ((atom = patchesAtoms[3 * i + 2]) != null) {
				colorV2 = colorProfile.getColor(atom);
			}
			int patchVerts = patchesVertCounts[i];
			for (int j = 0; j < patchVerts; j++) {
				float t0 = coloringInfo.get();
				float t1 = coloringInfo.get();
				float t2 = coloringInfo.get();
				colors.put(colorV0.getR() * t0 + colorV1.getR() * t1 + colorV2.getR() * t2);
				colors.put(colorV0.getG() * t0 + colorV1.getG() * t1 + colorV2.getG() * t2);
				colors.put(colorV0.getB() * t0 + colorV1.getB() * t1 + colorV2.getB() * t2);
			}
		}

		// Rewinding lets the next recolor start at index 0 and lets the upload read from the
		// start.
		coloringInfo.rewind();
		colors.rewind();
		
		gl.glBindBuffer(GL2GL3.GL_ELEMENT_ARRAY_BUFFER, bufferIDs[VERT_COLOR_INDEX]);
		gl.glBufferSubData(GL2GL3.GL_ELEMENT_ARRAY_BUFFER, 0, colors.capacity() * Float.BYTES, colors);
	}

	@Override
	public void generateGLBuffers(GL2GL3 gl) {
		super.generateGLBuffers(gl);

		if (coloringInfo != null) {
			this.gl.glBindBuffer(GL2GL3.GL_ELEMENT_ARRAY_BUFFER, bufferIDs[VERT_COLOR_INDEX]);
			this.gl.glBufferData(GL2GL3.GL_ELEMENT_ARRAY_BUFFER, colors.capacity() * Float.BYTES, colors, GL2GL3.GL_STATIC_DRAW);
			
		}

	}

}
