/*
 * Draws each atom's name as a text label over the structure with a JOGL TextRenderer. The font
 * size follows the structure's distance from the camera, and a new renderer is built whenever that
 * size changes or invalidate drops it. Each render projects atom positions through model, view and
 * projection into window pixels. The labels are then drawn through an orthographic pixel-space
 * matrix whose depth passes the projected z straight through. Atoms cut away by a clip plane are
 * skipped, and label colour depends on the active rendering types and the background colour.
 */
package cz.galrilor.renderer.strategy;

import com.altanor.clipplane.ClipPlane;
import com.altanor.color.Color;
import com.altanor.color.ColoringGlobalType;
import com.altanor.configuration.Configuration;
import com.altanor.core.math.utilities.MatrixConverter;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.color.StructureColoringGroup;
import com.altanor.structure.primary.Atom;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.util.PMVMatrix;
import com.jogamp.opengl.util.awt.gl2es2.TextRenderer;

import cz.galrilor.renderer.StructureRenderingType;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.strategy.structure.StructureRenderingStrategy;
import cz.galrilor.renderer.util.GLUtils;

import java.awt.Font;
import java.awt.geom.Rectangle2D;
import java.util.List;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

import static com.jogamp.opengl.GL.GL_VIEWPORT;
import static com.jogamp.opengl.fixedfunc.GLMatrixFunc.GL_PROJECTION;

public class LabelingStrategy extends StructureRenderingStrategy {

    /**
     * Bounds for getFontSize; lastFontSize starts at 0, below the minimum, so the first render
     * always builds a font and a renderer.
     */
    private static final int MIN_FONT_SIZE = 5;
    private static final int MAX_FONT_SIZE = 100;
    private TextRenderer textRenderer;
    private Font font;
    private int lastFontSize;
    private DisplayManager displayManager;
    private Configuration configuration;

    public LabelingStrategy(Font font) {
        this.font = font;
        displayManager = Lookup.getDefault().lookup(DisplayManager.class);
        configuration = Lookup.getDefault().lookup(Configuration.class);
        // register coloring
        registerColorable(StructureColoringGroup.ATOMS_AND_BONDS, ColoringGlobalType.STRUCTURE);
    }

    /**
     * Rotates the structure's offset from the scene centre into camera orientation and divides 500
     * by the remaining depth. Centre distance 50 and z 0 give 10, while distance 3 gives 166,
     * which is clamped to 100. Depths up to 1 are floored at 1.
     */
    private int getFontSize() {
        Camera camera = displayManager.getCamera(DisplayType.DEFAULT);

        Vector3f structureCenter = new Vector3f();
        structureCenter.sub(renderableStructure.getTranslation(),
                renderableStructure.getSceneCenter());

        Matrix4f cameraRotMat = new Matrix4f(camera.getRotationMatrix());
        cameraRotMat.transpose();
        cameraRotMat.transform(structureCenter);
        int fontSize = (int) (500f / Math.max(1, camera.getCenterDistance() - structureCenter.z));
        return Math.min(Math.max(fontSize, MIN_FONT_SIZE), MAX_FONT_SIZE);
    }

    @Override
    public void render(GL2GL3 gl) {

        // get new font if needed
        int fontSize = getFontSize();
        // A changed size replaces the font, keeping name and style, and disposes the old renderer,
        // because a TextRenderer is built around one font.
        if (lastFontSize != fontSize) {
            font = new Font(font.getName(), font.getStyle(), fontSize);
            lastFontSize = fontSize;
            if (textRenderer != null) {
                textRenderer.dispose();
            }
            textRenderer = null;
        }

        if (textRenderer == null) {
            textRenderer = new TextRenderer(font, 0.25f);
        }

        int[] viewport = new int[4];
        // Viewport width and height define the pixel grid for label placement and for the
        // orthographic projection.
        gl.glGetIntegerv(GL_VIEWPORT, viewport, 0);
        int resX = viewport[2];
        int resY = viewport[3];

        float[] projectionArray = new float[16];

        // Use another PMVMatrix for creation 3D Orthogonal projection
        // (compatible with TextRenderer)
        Camera camera = displayManager.getCamera(DisplayType.DEFAULT);
        Matrix4f modelMatrix = new Matrix4f(renderableStructure.getTransformation());
        Matrix4f viewMatrix = new Matrix4f(camera.getMatrix());
        Matrix4f projectionMatrix = new Matrix4f(camera.getProjectionMatrix());

        modelMatrix.transpose();
        viewMatrix.transpose();
        // viewMatrix now holds view × model, which takes atom positions straight to eye space.
        viewMatrix.mul(modelMatrix);
        projectionMatrix.transpose();

        PMVMatrix orthoMatrix = new PMVMatrix();
        orthoMatrix.glMatrixMode(GL_PROJECTION);
        orthoMatrix.glPushMatrix();
        orthoMatrix.glLoadIdentity();
        orthoMatrix.glOrthof(0, resX, 0, resY, camera.getNearPlane(), camera.getFarPlane());
        GLUtils.copy(orthoMatrix.getSyncP().getSyncFloats(), projectionArray);

        Matrix4f orthoProjectionMatrix = new Matrix4f(projectionArray);
        // The Matrix4f is filled from column-major floats, so it is the transpose: m22 is the
        // depth scale and m32 the depth offset. Setting them to 1 and 0 lets the normalized z
        // computed below reach the renderer unchanged, instead of being remapped by near and far.
        orthoProjectionMatrix.setM22(1f);
        orthoProjectionMatrix.setM32(0f);

        float[] orthoMatrixValues = MatrixConverter.toFloatArray(orthoProjectionMatrix);

        orthoMatrix.glLoadMatrixf(orthoMatrixValues, 0);

        textRenderer.begin3DRendering(orthoMatrix);

        List<ClipPlane> clipPlanes = renderableStructure.getClipPlanes();
        Vector4f pos = new Vector4f();
        Vector4f worldPos = new Vector4f();

        Matrix4f structureWorldMat = new Matrix4f(renderableStructure.getTransformation());
        structureWorldMat.transpose();

        // The clip test works in world space, while placement below works in eye and clip space,
        // so pos and worldPos are kept separate.
        for (Atom atom : structure.getAtoms()) {

            pos.set(atom.getPosition());
            pos.w = 1;
            worldPos.set(pos);
            structureWorldMat.transform(worldPos);

            // An atom is dropped when any plane puts it more than 0.75 of its VDW radius on the
            // negative side. For example, radius 1.5 gives threshold -1.125, so an atom 1 unit
            // behind a plane still gets a label. With no clip planes every atom is labelled.
            float threshold = -0.75f * Chemistry.getElementVDWRadius(atom);
            boolean isClipped = false;
            for (ClipPlane clipPlane : clipPlanes) {
                if (clipPlane.getEquation().dot(worldPos) < threshold) {
                    isClipped = true;
                    break;
                }
            }

            if(isClipped)
                continue;
            
            Color bgColor = (Color)configuration.getParameter("BACKGROUND_COLOR");
            Color color;
            // Ambient-occlusion styles take priority; surface rendering comes next, and every
            // other case uses the atom's colour.
            if (// Use black when structure uses ambient occlusion
                    (
                     renderableStructure.isRenderingStrategyActive(StructureRenderingType.STRUCTURE_VDW_AO)
                     || renderableStructure.isRenderingStrategyActive(StructureRenderingType.STRUCTURE_STICKS_AO)
                     || renderableStructure.isRenderingStrategyActive(StructureRenderingType.STRUCTURE_BSTICKS_AO))) {

                color = Color.BLACK;
            } else {
                if (renderableStructure.getRenderingTypes().contains(StructureRenderingType.STRUCTURE_SURFACE)) {
                    color = Color.WHITE;
                    if (atom.getResidue().isSolvent()) {
                        // Inverting white and adding 0.2 gives grey (0.2, 0.2, 0.2) for solvent
                        // atoms.
                        color = new Color(Math.min(1f, 1f - color.getR() + 0.2f),
                                Math.min(1f, 1f - color.getG() + 0.2f),
                                Math.min(1f, 1f - color.getB() + 0.2f));
                    }
                } else {
                    
                    color = getAtomColor(atom);
                    // A colour close to the background is inverted and lifted by 0.2, capped at 1,
                    // so (0.9, 0.9, 0.9) becomes (0.3, 0.3, 0.3).
                    if (com.altanor.color.Color.areCloseColors(color, bgColor)) {
                        color = new Color(Math.min(1f, 1f - color.getR() + 0.2f),
                                Math.min(1f, 1f - color.getG() + 0.2f),
                                Math.min(1f, 1f - color.getB() + 0.2f));
                    }
                }
            }

            textRenderer.setColor(color.toColor());

            viewMatrix.transform(pos);

            // In eye space the camera sits at the origin, so subtracting the normalized direction,
            // scaled by radius + 0.2, pulls the label toward the viewer and in front of the atom's
            // sphere. Radius 1.7 moves it 1.9 units.
            Vector3f shift = new Vector3f(pos.x, pos.y, pos.z);
            shift.normalize();
            shift.scale(0.2f + Chemistry.getAtomType(atom.getElement()).getVDWRadius());

            pos.x -= shift.x;
            pos.y -= shift.y;
            pos.z -= shift.z;

            projectionMatrix.transform(pos);

            Rectangle2D bounds = textRenderer.getBounds(atom.getName());
            // Perspective divide, then NDC [-1, 1] to pixels, centred on the text: NDC x 0 with
            // resX 800 and text width 40 gives x = 380.
            float x = (float) ((pos.x / pos.w * 0.5f + 0.5f) * resX - 0.5 * bounds.getWidth());
            float y = (float) ((pos.y / pos.w * 0.5f + 0.5f) * resY - 0.5 * bounds.getHeight());
            // Normalized depth, which the modified orthographic matrix passes through unchanged.
            float z = pos.z / pos.w;
            textRenderer.draw3D(atom.getName(), x, y, z, 1); // scale
        }

        textRenderer.end3DRendering();
    }

    @Override
    public void invalidate() {
        super.invalidate();
        // Dropping the renderer makes the next render build a new one with the current font.
        textRenderer = null;
    }
}
