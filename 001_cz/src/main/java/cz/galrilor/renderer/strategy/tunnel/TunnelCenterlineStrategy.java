package cz.galrilor.renderer.strategy.tunnel;

import com.altanor.color.Color;
import com.altanor.color.ColoringGlobalType;
import com.altanor.core.math.Interpolation;
import com.altanor.tunnel.color.TunnelColoringGroup;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.batch.BatchOverflowException;
import cz.galrilor.renderer.batch.ChannelLineBatch;
import cz.galrilor.renderer.buffer.LineBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.renderable.RenderableTunnel;
import cz.galrilor.renderer.tunnel.visualization.TunnelSpheresInterpolation;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

/**
 * Class rendering hermite curves through spheres creating tunnel
 *
 */
public class TunnelCenterlineStrategy extends TunnelRenderingStrategy {

    private ChannelLineBatch lineBatch;
    private int batchSize;
    private int linesPerBatch;
    //sublevel of interpolation
    private static final int subLevel = 3;
    /**
     * true caches one curve per snapshot; false recomputes interpolated spheres every frame.
     */
    private boolean clustering = true;
    //saved arrayList of vectors for each snapshot in tunnel    
    private HashMap<Tunnel, List<LinkedHashMap<Vector3f, Color>>> tunnelCurves = new HashMap<>();

    /**
     * batchSize starts at -1 so the first shader generation queries the GL limit; linesPerBatch is
     * replaced once that query has run.
     */
    public TunnelCenterlineStrategy(int linesPerBatch, boolean clustering) {
        //set default value
        this.batchSize = -1;
        this.linesPerBatch = linesPerBatch;
        this.clustering = clustering;
        //register colorable objects
        registerColorable(TunnelColoringGroup.SPHERES_AND_CENTERLINE, ColoringGlobalType.TUNNEL);
    }

    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
        //create line buffer for tunnels
        geomBuffer = new LineBuffer(linesPerBatch);
        geomBuffer.generateGLBuffers(gl);
    }

    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl) {
        if (gl == null) {
            throw new IllegalStateException("gl is null");
        }

        //jaka je maxila velikost uniformního pole?
        if (batchSize == -1) {
            IntBuffer buffer = IntBuffer.allocate(1);
            gl.glGetIntegerv(GL2GL3.GL_MAX_VERTEX_UNIFORM_VECTORS, buffer);
            // Integer arithmetic: a limit of 256 vectors gives batchSize 118 and linesPerBatch 59.
            batchSize = buffer.get(0) / 2 - 10;

            // Nastavení vhodného počtu tunelů
            linesPerBatch = batchSize / 2;
        }

        //generate specialized shaders for line rendering with the batch size

        GLSLProgramGenerator programGenerator = new GLSLProgramGenerator("/resources/shaders/line.vert",
                "/resources/shaders/line.frag");
        // The shader is compiled for this exact batch size, so it must match the ChannelLineBatch
        // capacity used in render().
        programGenerator.addParameter("batchSize", String.valueOf(batchSize));

        return programGenerator.getProgram(gl);
    }

    @Override
    public void setTunnel(RenderableTunnel renderableTunnel) {
        super.setTunnel(renderableTunnel);

        //if change for the tunnel
        if (renderableTunnel.isColorDirty(ColoringGlobalType.TUNNEL, this)) {
            //remove precalculated points
            tunnelCurves.remove(tunnel);
        }
    }

    /**
     * With clustering, curves are rebuilt only when missing or when the snapshot count differs
     * from the cached curve count.
     */
    @Override
    public void render(GL2GL3 gl) {
        List<List<Vector4f>> resultSpheres = null;
        if (clustering) {
            //if tunnel position list wasn't calculated yet
            if (!tunnelCurves.containsKey(tunnel) || tunnel.getTunnelSnapshots().size() != tunnelCurves.get(tunnel).size()) {
                //file new position lists
                resultSpheres = new ArrayList<>();

                for (TunnelSnapshot snapshot : tunnel.getTunnelSnapshots()) {
                    //Get tunnel spheres list
                    resultSpheres.add(snapshot.getSpheres());
                }

                //if there is no snapshot
                if (resultSpheres.isEmpty()) {
                    // No snapshots means an early return before culling or shader state is
                    // touched. Snapshots that are all empty still cache an empty list, and nothing
                    // is drawn.
                    return;
                }

                //this list will contain spheres for several snapshots
                List<LinkedHashMap<Vector3f, Color>> curves = new ArrayList<>();


                //interpolate for spheres in snapshots
                for (List<Vector4f> spheres : resultSpheres) {
                    // createCurve reads the first element, so empty sphere lists must never reach
                    // it.
                    if (spheres.isEmpty()) {
                        continue;
                    }

                    //save position list
                    curves.add(createCurve(spheres));
                }

                //and save them to the map
                tunnelCurves.put(tunnel, curves);
            }
        } else {
            //calculate interpolation of spheres for whole tunnel
            resultSpheres = TunnelSpheresInterpolation.calculateInterpolation(tunnel);

            // This path overwrites the cached curves on every call, so the cache never goes stale
            // here.
            if (resultSpheres == null || resultSpheres.isEmpty()) {
                return;
            }

            //this list will contain spheres for several snapshots
            List<LinkedHashMap<Vector3f, Color>> curves = new ArrayList<>();

            //interpolate for spheres in several snapshots
            for (List<Vector4f> spheres : resultSpheres) {
                if (spheres.isEmpty()) {
                    continue;
                }

                //save position list
                curves.add(createCurve(spheres));
            }

            //and save them to the map
            tunnelCurves.put(tunnel, curves);
        }

        //disable culling
        gl.glDisable(GL.GL_CULL_FACE);

        //prepare rendering
        prepareRendering(gl);

        //generate batch
        lineBatch = new ChannelLineBatch(batchSize);

        //get the points
        List<LinkedHashMap<Vector3f, Color>> curves = tunnelCurves.get(tunnel);
        //create buffer with hermite interpolation of the points from snapshots
        for (int i = 0; i < curves.size(); i++) {
            Set<Map.Entry<Vector3f, Color>> points = curves.get(i).entrySet();
            Iterator<Map.Entry<Vector3f, Color>> iterator = points.iterator();
            //get first value
            if (!points.isEmpty()) {
                // Each segment joins the previous point to the current one and takes the previous
                // point's colour. A curve with one point draws nothing, and segments never join
                // two curves.
                Map.Entry<Vector3f, Color> last = iterator.next();
                while (iterator.hasNext()) {  //last - last vertex which was added                     
                    Map.Entry<Vector3f, Color> current = iterator.next();
                    //if full, render last batch
                    if (lineBatch.isFull()) {
                        // Flushing before the add keeps the batch from overflowing. If an overflow
                        // still happens, the segment is only logged and skipped.
                        renderBatch(gl);
                    }
                    try { //add line
                        lineBatch.add(last.getKey(), current.getKey(), last.getValue());
                    } catch (BatchOverflowException ex) {
                        System.err.println("Batch overflowed: " + ex.getMessage());
                    }

                    //set next cycle
                    last = current;
                }
            }
        }

        //if there is some to render
        if (!lineBatch.isEmpty()) {
            //render last batch
            renderBatch(gl);
        }

        geomBuffer.unbind();
    }

    private void renderBatch(GL2GL3 gl) {
        //render current batch
        lineBatch.renderBatch(gl);
        //clear batch
        lineBatch.clearBatch();
    }

    /**
     * @param tunnelSpheres
     * @return position and color list which is then add into buffer
     */
    private LinkedHashMap<Vector3f, Color> createCurve(List<Vector4f> tunnelSpheres) {

        //copy spheres to begining and end of arrayList
        List<Vector4f> spheresCopy = new ArrayList<>();
        LinkedHashMap<Vector3f, Color> curve = new LinkedHashMap<>();
        // The first sphere is repeated once and the last twice, so n spheres give n + 3 entries
        // and n windows of four. For example, 4 spheres give windows at i = 0..3, and the last
        // window's inner pair is the end sphere with itself.
        spheresCopy.add(tunnelSpheres.get(0));
        spheresCopy.addAll(tunnelSpheres);
        spheresCopy.add(tunnelSpheres.get(tunnelSpheres.size() - 1));
        spheresCopy.add(tunnelSpheres.get(tunnelSpheres.size() - 1));


        //for all spheres calculate new points for curvature
        for (int i = 0; i < spheresCopy.size() - 3; i++) {
            //create vector3 from vector4
            Vector3f first = new Vector3f(spheresCopy.get(i).x, spheresCopy.get(i).y, spheresCopy.get(i).z);
            Vector3f second = new Vector3f(spheresCopy.get(i + 1).x, spheresCopy.get(i + 1).y, spheresCopy.get(i + 1).z);
            Vector3f third = new Vector3f(spheresCopy.get(i + 2).x, spheresCopy.get(i + 2).y, spheresCopy.get(i + 2).z);
            Vector3f fourth = new Vector3f(spheresCopy.get(i + 3).x, spheresCopy.get(i + 3).y, spheresCopy.get(i + 3).z);
            
            
            // Colours come from the two inner spheres of the window, the ones the segment lies
            // between.
            Color cFirst = colorProfile.getColor(spheresCopy.get(i + 1), tunnel);
            Color cSecond = colorProfile.getColor(spheresCopy.get(i + 2), tunnel);

            //store this new vectors together with color
            for (int j = 0; j < subLevel; j++) {
                // coef takes 0, 1/3 and 2/3 and never reaches 1, giving three points per window,
                // e.g. 12 for 4 spheres.
                float coef = ((float) j / (float) subLevel);
                Vector3f vec = Interpolation.hermitInterpolate(second, third, first, fourth, coef);
                // Vector3f keys compare by value, so a repeated position overwrites the colour but
                // keeps its first place in the order.
                curve.put(vec, Color.interpolate(cFirst, cSecond, coef));
            }
        }
        return curve;
    }
}
