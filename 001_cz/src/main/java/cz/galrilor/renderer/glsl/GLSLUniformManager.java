/*
 * Computes and uploads the renderer's built-in GLSL uniforms: transform matrices, fog parameters
 * and clip planes. The Uniform enum maps each known GLSL name to its element type and shape.
 * setGlobalUniforms walks a linked program's active-uniform map and matches names through that
 * enum. It then dispatches to a scalar, vector or matrix upload that pulls the value from the
 * typed getters. Model-dependent matrices are cached when setModelMatrix runs, while view and
 * projection are read from the default camera at upload time, so setModelMatrix must follow any
 * camera change and precede the upload; clip planes are staged by setClipPlanes in a fixed
 * six-slot array.
 */
package cz.galrilor.renderer.glsl;

import com.altanor.clipplane.ClipPlane;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.FogManager;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.util.GLUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Matrix3f;
import javax.vecmath.Matrix4f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

public class GLSLUniformManager {
    
    /**
     * Constructors leave components at 0 for matrices and rows/columns at 0 otherwise, which is
     * exactly what isMatrix, isScalar and isVector test.
     */
    public enum Uniform {
        
        MODEL_MATRIX("g_ModelMatrix", float.class, 4, 4),
        MODEL_VIEW_MATRIX("g_ModelViewMatrix", float.class, 4, 4),
        MODEL_VIEW_PROJECTION_MATRIX("g_ModelViewProjectionMatrix", float.class, 4, 4),
        VIEW_MATRIX("g_ViewMatrix", float.class, 4, 4),
        VIEW_PROJECTION_MATRIX("g_ViewProjectionMatrix", float.class, 4, 4),
        PROJECTION_MATRIX("g_ProjectionMatrix", float.class, 4, 4),
        NORMAL_MATRIX("g_NormalMatrix", float.class, 3, 3),
        FOG_COLOR("g_Fog.color", float.class, 4),
        FOG_DENSITY("g_Fog.density", float.class),
        FOG_START("g_Fog.start", float.class),
        FOG_END("g_Fog.end", float.class),
        /**
         * Passes 1 component explicitly so isScalar holds and the value goes through glUniform1i;
         * the fog scalars get the same 1 from the two-argument constructor.
         */
        CLIP_PLANE_COUNT("g_ClipPlaneCount", int.class, 1),
        /**
         * Size 6 with 4 components makes this a vector array of six vec4 values, 24 floats,
         * matching the six-slot clipPlanes array of the manager.
         */
        CLIP_PLANES("g_ClipPlanes[0]", 6, float.class, 4);
        
        private final String glslName;
        private final Class<?> type;
        private final int components;
        private final int rows;
        private final int columns;
        private final int size;
        
        /**
         * Filled once in the static block below from every constant's GLSL name, so names must
         * stay unique across constants or a later one replaces an earlier one.
         */
        private static final Map<String, Uniform> uniformsByGLSLName = new HashMap<>();
        
        static {
            for (Uniform u : values()) {
                uniformsByGLSLName.put(u.getGLSLName(), u);
            }
        }
        
        /**
         * Returns null for names not in the enum. The second lookup with "[0]" appended lets a
         * program that reports an array uniform as "g_ClipPlanes" still match CLIP_PLANES, whose
         * stored name carries the index.
         */
        public static Uniform getByGLSLName(String glslName) {
            
            Uniform uniform = uniformsByGLSLName.get(glslName);
            
            if (uniform == null) {
                uniform = uniformsByGLSLName.get(glslName + "[0]");
            }
            
            return uniform;
        }
        
        /**
         * Create scalar or vector uniform
         * @param glslName uniform name
         * @param type type of uniform elements
         */
        Uniform(String glslName, Class<?> type) {
            this(glslName, type, 1);
        }
        
        /**
         * Create scalar or vector uniform
         * @param glslName uniform name
         * @param type type of uniform elements
         * @param components components (1 = scalar, 2-4 = vector, rows == columns -> matrix)
         */
        Uniform(String glslName, Class<?> type, int components) {
            this(glslName, 1, type, components);
        }
        
        /**
         * Create scalar or vector uniform (Array)
         * @param glslName uniform name
         * @param size array size (1 = not array)
         * @param type type of uniform elements
         * @param components components (1 = scalar, 2-4 = vector, rows == columns -> matrix)
         */
        Uniform(String glslName, int size, Class<?> type, int components) {
            this.glslName = glslName;
            this.type = type;
            this.components = components;
            this.size = size;
            this.rows = 0;
            this.columns = 0;
        }
        
        /**
         * Create matrix uniform
         * @param glslName uniform name
         * @param type type of uniform elements
         * @param rows number of rows
         * @param columns number of components in vector (rows)
         */
        Uniform(String glslName, Class<?> type, int rows, int columns) {
            this(glslName, 1, type, rows, columns);
        }
        
        /**
         * Create matrix uniform
         * @param glslName uniform name
         * @param size array size (1 = not array, 6 = array with length 6)
         * @param type type of uniform elements
         * @param rows number of rows
         * @param columns number of components in vector (rows)
         */
        Uniform(String glslName, int size, Class<?> type, int rows, int columns) {
            this.glslName = glslName;
            this.type = type;
            this.rows = rows;
            this.columns = columns;
            this.size = size;
            this.components = 0;
        }

        public String getGLSLName() {
            return glslName;
        }

        public Class<?> getType() {
            return type;
        }

        public int getComponents() {
            return components;
        }

        public int getRows() {
            return rows;
        }

        public int getColumns() {
            return columns;
        }

        public int getSize() {
            return size;
        }
        
        public boolean isScalar() {
            return components == 1;
        }
        
        public boolean isVector(){
            return 2 <= components && components <= 4;
        }
        
        /**
         * True only for constants built with the row/column constructors, since every other shown
         * constant has 1 or 4 components.
         */
        public boolean isMatrix() {
            return components == 0;
        }
        
        public boolean isArray() {
            return size > 1;
        }

        @Override
        public String toString() {
            return glslName;
        }
        
    }
    
    /**
     * Both services are resolved from the default Lookup once, at construction; Lookup returns
     * null when no provider is registered, and the camera or fog getters would then fail with
     * NullPointerException on first use.
     */
    private final DisplayManager dm = Lookup.getDefault().lookup(DisplayManager.class);
    private final FogManager fm = Lookup.getDefault().lookup(FogManager.class);
    
    private Matrix4f modelMatrix = new Matrix4f();
    private Matrix4f modelViewMatrix = new Matrix4f();
    private Matrix4f modelViewProjectionMatrix = new Matrix4f();
    /**
     * Derived by setModelMatrix and only changed there, so editing the matrix returned by
     * getModelMatrix in place leaves these three stale.
     */
    private Matrix3f normalMatrix = new Matrix3f();
    
    private int clipPlanesCount = 0;
    /**
     * Exactly six slots, matching CLIP_PLANES.size; setClipPlanes indexes it by plane id.
     */
    private Vector4f[] clipPlanes = new Vector4f[6];
    
    private static GLSLUniformManager instance;
    
    /**
     * Fills every slot so setClipPlanes can call set on each element without meeting a null.
     */
    public GLSLUniformManager(){
        for (int i = 0; i < clipPlanes.length; i++) {
            clipPlanes[i] = new Vector4f();
        }
    }
    
    /**
     * Lazily fetches the Lookup-registered instance without synchronization; it need not be the
     * same object as one built with the public constructor.
     */
    public static GLSLUniformManager getInstance() {
        if (instance == null) {
            instance = Lookup.getDefault().lookup(GLSLUniformManager.class);
        }
        
        return instance;
    }
    
    /**
     * The program's map pairs each active uniform name with its location, and names not in Uniform
     * are skipped. glUniform calls write to the currently bound program, so the program must be in
     * use before this runs.
     */
    public void setGlobalUniforms(GL2GL3 gl, GLSLProgram program) {
        for (Map.Entry<String,Integer> uniform : program.getUniforms().entrySet()) {
            
            Uniform autoUniform = Uniform.getByGLSLName(uniform.getKey());
            
            if (autoUniform != null) {
                int location = uniform.getValue();
                
                // Matrix constants have components 0, so they fall through both tests to the last
                // branch.
                if (autoUniform.isScalar()) {
                    setScalarUniform(gl, location, autoUniform);
                } else if (autoUniform.isVector()) {
                    setVectorUniform(gl, location, autoUniform);
                } else {
                    setMatrixUniform(gl, location, autoUniform);
                }
            }
        }
        
    }
    
    /**
     * With identity, model-view equals the transposed camera matrix and the MVP becomes projection
     * times that view.
     */
    public void clearModelMatrix() {
        Matrix4f model = new Matrix4f();
        model.setIdentity();
        setModelMatrix(model);
    }
    
    public Matrix4f getModelMatrix() {
        return modelMatrix;
    }
    
    /**
     * Copies the argument into the held matrix rather than keeping the reference, then rebuilds
     * every derived matrix from the current default camera.
     */
    public void setModelMatrix(Matrix4f modelMatrix) {
        this.modelMatrix.set(modelMatrix);
        
        Camera camera = dm.getCamera(DisplayType.DEFAULT);
        
        Matrix4f view = new Matrix4f(camera.getMatrix());
        // The camera matrix is transposed here and in getFloatValues alike, so VIEW_MATRIX and the
        // cached products share one convention.
        view.transpose();
        Matrix4f proj = camera.getProjectionMatrix2();

        modelViewMatrix.set(view);
        modelViewMatrix.mul(modelMatrix);
        
        // Products apply right to left: MVP = projection * view * model, so a vertex is moved by
        // the model matrix first.
        modelViewProjectionMatrix.set(proj);
        modelViewProjectionMatrix.mul(view);
        modelViewProjectionMatrix.mul(modelMatrix);
        
        // Inverse transpose of the model-view upper 3x3 keeps normals perpendicular under
        // non-uniform scale; vecmath's invert throws SingularMatrixException when that block is
        // singular, for example with a zero scale on one axis.
        modelViewMatrix.getRotationScale(normalMatrix);
        normalMatrix.invert();
        normalMatrix.transpose();
    }
    
    public Matrix4f getModelViewMatrix() {
        return modelViewMatrix;
    }

    public Matrix4f getModelViewProjectionMatrix() {
        return modelViewProjectionMatrix;
    }
    
    /**
     * Set current model clip planes. This function is not synchronized, only make GLSL uniform clip array.
     * @param modelViewInverseTranspose if null clipping planes in world coordinates (must be already transformed)
     * @param clipPlanes Clipping planes in world coordinates
     */
    public void setClipPlanes(Matrix4f modelViewInverseTranspose, List<ClipPlane> clipPlanes) {
        // The count is always 6 whatever the list holds, and all six slots are zeroed first, so
        // slots without a plane upload as all-zero equations. Planes land at getId(), which must
        // be 0 to 5; a repeated id overwrites the earlier plane.
        clipPlanesCount = 6;
        
        for (int i = 0; i < clipPlanesCount; i++) {
            this.clipPlanes[i].set(0f, 0f, 0f, 0f);
        }
        
        for (ClipPlane clipPlane : clipPlanes) {
            this.clipPlanes[clipPlane.getId()].set(clipPlane.getEquation());
            // Without a matrix the world-space equation is kept as given; with one, the stored
            // vector is transformed in place.
            if (modelViewInverseTranspose != null) {
                //Transform plane to view coordinates (dot product of plane and point)
                modelViewInverseTranspose.transform(this.clipPlanes[clipPlane.getId()]);
            }
        }
    }
    
    /**
     * Serves only the fog scalars; any other constant throws IllegalArgumentException, so a new
     * float scalar needs a case here as well as in the enum.
     */
    public float getFloatValue(Uniform uniform) {
        switch (uniform) {
            case FOG_DENSITY:
                return fm.getDensity();
            case FOG_START:
                return fm.getStart();
            case FOG_END:
                return fm.getEnd();
            default:
                throw new IllegalArgumentException("name. Unknown uniform " + uniform);
        }
    }
    
    /**
     * Only CLIP_PLANE_COUNT is handled; it reports the value set by setClipPlanes, 0 before the
     * first call.
     */
    public int getIntValue(Uniform uniform) {
        switch (uniform) {
            case CLIP_PLANE_COUNT:
                return clipPlanesCount;
            default:
                throw new IllegalArgumentException("name. Unknown uniform " + uniform);
        }
    }
    
    /**
     * Returns flat data for vector and matrix uniforms; the matrix upload passes transpose false,
     * so GLUtils.asArray must yield matrices in GL's column-major order for that flag.
     */
    public float[] getFloatValues(Uniform uniform) {
        switch (uniform) {
            case MODEL_MATRIX:
                return GLUtils.asArray(modelMatrix);
            case MODEL_VIEW_MATRIX:
                return GLUtils.asArray(modelViewMatrix);
            case MODEL_VIEW_PROJECTION_MATRIX:
                return GLUtils.asArray(modelViewProjectionMatrix);
            case VIEW_MATRIX:
            {
                Camera camera = dm.getCamera(DisplayType.DEFAULT);
                Matrix4f view = new Matrix4f(camera.getMatrix());
                view.transpose();
                return GLUtils.asArray(view);
            }
            case VIEW_PROJECTION_MATRIX:
            {
                Camera camera = dm.getCamera(DisplayType.DEFAULT);
                Matrix4f viewProj = new Matrix4f(camera.getMatrix());
                viewProj.transpose();
                // mul(a, b) stores a*b into viewProj, giving projection * view.
                viewProj.mul(camera.getProjectionMatrix2(), viewProj);
                return GLUtils.asArray(viewProj);
            }
            case PROJECTION_MATRIX:
            {
                Camera camera = dm.getCamera(DisplayType.DEFAULT);
                return GLUtils.asArray(camera.getProjectionMatrix2());
            }
            case NORMAL_MATRIX:
                return GLUtils.asArray(normalMatrix);
            case FOG_COLOR:
                return GLUtils.asArray(fm.getColor());
            case CLIP_PLANES:
                return GLUtils.asArray(clipPlanes);
            default:
                throw new IllegalArgumentException("name. Unknown uniform " + uniform);
        }
    }
    
    /**
     * Int scalars are uploaded only when not arrays; float scalars always go through
     * getFloatValue.
     */
    private void setScalarUniform(GL2GL3 gl, int location, Uniform uniform) {
        if (uniform.type == int.class) {
            if (!uniform.isArray()) {
                int value = getIntValue(uniform);
                gl.glUniform1i(location, value);
            }
        } else if (uniform.type == float.class) {
            float value = getFloatValue(uniform);
            gl.glUniform1f(location, value);
        }
    }
    
    /**
     * The count is uniform.size, so for CLIP_PLANES GL reads six vec4 values, 24 floats, from
     * values starting at offset 0.
     */
    private void setVectorUniform(GL2GL3 gl, int location, Uniform uniform) {
        float[] values = getFloatValues(uniform);
        
        switch(uniform.components) {
        case 1:
            gl.glUniform1fv(location, uniform.size, values, 0);
            break;
        case 2:
            gl.glUniform2fv(location, uniform.size, values, 0);
            break;
        case 3:
            gl.glUniform3fv(location, uniform.size, values, 0);
            break;
        case 4:
            gl.glUniform4fv(location, uniform.size, values, 0);
            break;
        }
    }
    
    /**
     * Only 3x3 and 4x4 shapes are uploaded; any other row/column pair falls through both switches
     * and nothing is sent.
     */
    private void setMatrixUniform(GL2GL3 gl, int location, Uniform uniform) {
        float[] values = getFloatValues(uniform);
        
        switch(uniform.rows) {
        case 3:
            switch (uniform.columns) {
            case 3:
                gl.glUniformMatrix3fv(location, uniform.size, false, values, 0);
                break;
            }
            break;
        case 4:
            switch (uniform.columns) {
            case 4:
                gl.glUniformMatrix4fv(location, uniform.size, false, values, 0);
                break;
            }
            break;
        }
    }
    
}
