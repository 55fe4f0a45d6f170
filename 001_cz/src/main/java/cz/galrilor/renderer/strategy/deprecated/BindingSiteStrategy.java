/*
 * Builds a fixed marker mesh for a binding site: a top and a bottom point on the y axis and four
 * points around the middle in the xz plane, each size/2 from the origin. Every vertex gets the
 * binding-site color from SettingsController, and the strategy is flagged transparent without
 * normals. generateShaders compiles a solid program, kept in programS, and returns a transparent
 * one as the strategy's main program.
 */
package cz.galrilor.renderer.strategy.deprecated;

import com.altanor.color.Color;
import com.altanor.core.math.geometry.Face;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.geometry.Vertex;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.controller.settings.SettingsController;
import cz.galrilor.renderer.buffer.ColoredGeomBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.strategy.structure.StructureRenderingStrategy;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

@Deprecated
public class BindingSiteStrategy extends StructureRenderingStrategy {

	private Mesh mesh;
	private List<Color> colorList = new ArrayList<>();
	private GLSLProgram programS;
	private int uniformColorLocation;


	public BindingSiteStrategy(float size) {
		float[] top = new float[] { 0f, .5f*size,  0f};
		float[] bottom = new float[] { 0f, -.5f*size,  0f};
		// Packs four middle points as x, y, z triples: -x, -z, +x, +z at half size; with size 2
		// they lie at distance 1.
		float[] middle = new float[]  {-.5f*size, 0f,  0f, 0f, 0f, -.5f*size,
				.5f*size, 0f,  0f,  0f,  0f,  .5f*size};

		mesh = new Mesh(true);
		mesh.addVertex(new Vertex(new Vector3f(top[0], top[1], top[2])));
		mesh.addVertex(new Vertex(new Vector3f(bottom[0], bottom[1], bottom[2])));

		// Added in the order -x, +x, -z, +z, so indices 2 and 3 pair the x points and 4 and 5 pair
		// the z points.
		mesh.addVertex(new Vertex(new Vector3f(middle[0], middle[1], middle[2])));
		mesh.addVertex(new Vertex(new Vector3f(middle[6], middle[7], middle[8])));
		mesh.addVertex(new Vertex(new Vector3f(middle[3], middle[4], middle[5])));
		mesh.addVertex(new Vertex(new Vector3f(middle[9], middle[10], middle[11])));

		// Faces refer to vertices by the index order in which they were added above.
		mesh.addFace(new Face(0, 1, 0));
		mesh.addFace(new Face(2, 3, 0));
		mesh.addFace(new Face(4, 5, 0));

		employNormals = false;
		transparent = true;

		Color color = Lookup.getDefault().lookup(SettingsController.class).getBindingSiteColor();
		// One color per vertex, six in all, matching the six vertices the mesh holds.
		for(int i = 0; i < 6; i++) {
			colorList.add(color);
		}
	}



	@Override
	protected void generateGeomBuffers(GL2GL3 gl) {
		// The buffer is built only on the first call; later calls reuse it and do not re-read the
		// settings color.
		if(geomBuffer == null) {
			ColoredGeomBuffer cbfr = new ColoredGeomBuffer(mesh);
			cbfr.setColors(colorList);
			geomBuffer = cbfr;
			geomBuffer.generateGLBuffers(gl);
		}
	}

	@Override
	protected GLSLProgram generateShaders(GL2GL3 gl) {
		if(gl == null) {
			throw new IllegalStateException("gl is null");
		}

		GLSLProgramGenerator pg = new GLSLProgramGenerator("/resources/shaders/zeroDepth.vert", "/resources/shaders/bindingSiteSolid.frag");
		// Both programs share the zero-depth vertex shader and differ only in the fragment shader.
		programS  = pg.getProgram(gl);

		pg = new GLSLProgramGenerator("/resources/shaders/zeroDepth.vert",
				"/resources/shaders/zeroDepthTransparent.frag");
		return pg.getProgram(gl);
	}

	@Override
	public void render(GL2GL3 gl) {
		System.err.println("Not ported to modern GL yet");
	}
}
