package cz.galrilor.renderer.strategy.structure;

import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingQuality;
import cz.galrilor.renderer.buffer.GeomBuffer;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.glsl.GLSLProgram;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

/**
 * Extension of the StructureRenderingStrategy class that is able to render more levels of details according to the settings and type of rendering
 */
public abstract class DynamicLODStructureRenderingStrategy extends StructureRenderingStrategy
{

	/** number of levels of details. The higher the number the more detailed part of the structure is presented. */
	protected final int lodLevels;

	/** array containing squared distance thresholds for switching between levels of details. The highest LOD is rendered when the viewer is closer to object
	 * than the first threshold etc.... The LOD 0 is rendered otherwise. The number of used thresholds is lodLevels - 1
	 *
	 */
	protected int[] lodDistThresholds;

	protected final int[] lodDistThresholdsNormal;
	protected final int[] lodDistThresholdsHigh;

	/**
	 * deprecated: use constructor with rendering paramaters for normal and high quality instead.
	 */
	@Deprecated
	public DynamicLODStructureRenderingStrategy(int lodLevels, int[] lodDistThresholds)
	{
		// The same thresholds serve both qualities, so a change of RenderingQuality has no visible
		// effect.
		this(lodLevels, lodDistThresholds, lodDistThresholds);
	}
	
	/**
	 * @param lodDistThresholdsNQ array of distance thresholds for a viewer to switch between levels of details in normal quality.
	 * LOD with number zero is rendered when viewer is the most far.
	 * @param lodDistThresholdsHQ array of distance thresholds for a viewer to switch between levels of details in high quality.
	 *
	 */
	public DynamicLODStructureRenderingStrategy(int lodLevels, int[] lodDistThresholdsNQ, int[] lodDistThresholdsHQ)
	{
		super();
		this.lodLevels = lodLevels;
		// Both arrays get lodLevels slots, but only the first lodLevels - 1 are filled. The last
		// slot stays 0 and is read only by the loop condition in getLODofPoint, so that read stays
		// in bounds. Each input array needs at least lodLevels - 1 entries.
		this.lodDistThresholdsNormal = new int[lodLevels];
		this.lodDistThresholdsHigh = new int[lodLevels];
		for (int i=0; i < lodLevels - 1; i++) {
			// Thresholds are stored squared (10 becomes 100) so getLODofPoint can compare them
			// with lengthSquared() without a square root.
			lodDistThresholdsNormal[i] = lodDistThresholdsNQ[i] * lodDistThresholdsNQ[i];
			lodDistThresholdsHigh[i] = lodDistThresholdsHQ[i] * lodDistThresholdsHQ[i];
		}
		this.lodDistThresholds = lodDistThresholdsNormal; // default rendering params are for NORMAL quality
		this.displayManager = Lookup.getDefault().lookup(DisplayManager.class);
	}

	private GeomBuffer[] geomBuffers = null;
	private Vector3f camPos;
	private DisplayManager displayManager;

	// deklarace metody, kterou musí dědící třídy implementovat
	protected abstract GeomBuffer createGeomBuffer(int lodLevel);

	@Override
	protected void generateGeomBuffers(GL2GL3 gl)
	{
		// Buffers are built once and reused until invalidateGeomBuffers() sets the array back to
		// null.
		if (geomBuffers == null) {
			geomBuffers = new GeomBuffer[lodLevels];
			for (int i = 0; i < lodLevels; i++) {
				geomBuffers[i] = createGeomBuffer(i);
				geomBuffers[i].generateGLBuffers(gl);
			}
		}
	}

	/**
	 * get corresponding geombuffer for given LOD
	 *
	 * @param lodLevel number of the lod that defines what geometry structure does the returned buffer hold.
	 * The larger number the more detailed the rendered object is rendered.
	 * @return geometry buffer of the given LOD
	 */
	protected GeomBuffer getGeomBuffer(int lodLevel)
	{
		return geomBuffers[lodLevel];
	}

	@Override
	public void prepareRendering(GL2GL3 gl)
	{
		super.prepareRendering(gl);
		// získání pozice kamery
		Camera camera = displayManager.getCamera(DisplayType.DEFAULT);
		// získat inverzní matici transformace a aplikovat na pozici kamery
		Matrix4f structTransform = new Matrix4f(renderableStructure.getTransformation());
		// Applies the inverse of the structure transformation to the camera, so camPos ends up in
		// the structure's own space. The w of 1 lets the translation apply.
		structTransform.transpose();
		structTransform.invert();
		Vector4f cPos4 = new Vector4f(camera.getPos().x, camera.getPos().y, -camera.getPos().z, 1);
		structTransform.transform(cPos4);
		camPos = new Vector3f(cPos4.x, cPos4.y, cPos4.z);
		RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);
		// Quality is read again on every prepare, so the threshold set follows the current
		// setting.
		setRenderingQuality(rm.getQuality());
	}
	
	protected void setRenderingQuality(RenderingQuality quality) {
		if (quality == RenderingQuality.HIGH) {
			lodDistThresholds = lodDistThresholdsHigh;
		} else {
			lodDistThresholds = lodDistThresholdsNormal;
		}
	}

	/**
	 * get LOD of a point specified by the position. This LOD is than used to render given point of the structure
	 *
	 * @param position in a global space
	 * @return number of the LOD in the range of zero to lodLevels - 1, where the bigger is better
	 */
	protected int getLODofPoint(Vector3f position)
	{
		// Relies on camPos from prepareRendering(); before the first prepare it is null.
		Vector3f diff = new Vector3f(position);
		diff.sub(camPos);
		float ls = diff.lengthSquared();

		int dist = 0;
		// With lodLevels 3 and thresholds 10 and 20 (stored as 100 and 400), a distance of 15
		// gives ls 225. That passes 100 but not 400, so dist is 1 and LOD 1 is returned. Distances
		// of 5 and 25 give LOD 2 and LOD 0.
		while (ls > lodDistThresholds[dist] && dist < lodLevels - 1) {
			dist++;
		}

		return lodLevels - 1 - dist;
	}

	/**
	 * binds buffer of given LOD to currently used shaders. It is safe to render from the buffer after this function.
	 *
	 * @param lodLevel number of the LOD whose buffer is bound
	 */
	protected void bindBuffer(int lodLevel)
	{
		GLSLProgram program = getProgram();
		bindBuffer(geomBuffers[lodLevel], program);
	}

	protected void bindGlobalAttributes(int lodLevel, GLSLProgram program)
	{
		bindBuffer(geomBuffers[lodLevel], program);
	}

	@Override
	public void invalidateGeomBuffers()
	{
		if (geomBuffers == null)
		{
			return;
		}
		// Each buffer releases its GL buffers before the array is dropped, so the next
		// generateGeomBuffers() builds fresh ones.
		for (int i = 0; i < lodLevels; i++) {
			geomBuffers[i].invalidateGLBuffers();
		}
		geomBuffers = null;
	}

}
