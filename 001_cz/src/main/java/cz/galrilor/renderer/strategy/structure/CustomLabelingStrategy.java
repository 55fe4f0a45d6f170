/*
 * Draws text labels attached to atoms, residues or free points of the current structure, plus
 * fixed screen texts, each label key getting its own TextRenderer. Every render reads the
 * viewport, builds the structure, view and projection matrices used to project anchors, and a
 * pixel-space orthographic matrix used for drawing. Renderers whose labels no longer exist are
 * disposed; each remaining label's anchor is transformed to view space, pulled toward the camera,
 * projected to window pixels and drawn centered on that spot.
 */
package cz.galrilor.renderer.strategy.structure;

import com.altanor.core.math.utilities.MatrixConverter;
import com.altanor.structure.StructureHelper;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.fixedfunc.GLMatrixFunc;
import com.jogamp.opengl.util.PMVMatrix;
import com.jogamp.opengl.util.awt.gl2es2.TextRenderer;

import cz.galrilor.controller.labeling.CustomLabel;
import cz.galrilor.controller.labeling.CustomLabelingController;
import cz.galrilor.controller.labeling.CustomPointLabel;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.util.GLUtils;

import java.awt.Font;
import java.awt.Point;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

/**
 * Rendering strategy of custom text over structure
 */
public class CustomLabelingStrategy extends StructureRenderingStrategy {

    private String fontName = "tahoma";
    private int fontStyle = Font.BOLD;

    private DisplayManager displayManager = null;
    private CustomLabelingController labelingController;

    /**
     * Keys are compared by identity: an equal Vector3f that is a different object gets its own
     * renderer.
     */
    private Map<Object, TextRenderer> textRenderers = new IdentityHashMap<>();

    /**
     * Shared by all screen texts and created on first use with font size 8.
     */
    private TextRenderer screenTextRenderer = null;

    public CustomLabelingStrategy(String fontName, int fontStyle) {
        displayManager = Lookup.getDefault().lookup(DisplayManager.class);
        labelingController = Lookup.getDefault().lookup(CustomLabelingController.class);

        this.fontName = fontName;
        this.fontStyle = fontStyle;
    }

    /**
     * {@inheritDoc }
     *
     * @param gl
     */
    @Override
    public void render(GL2GL3 gl) {
        // Viewport width and height become the pixel resolution used for both the orthographic
        // matrix and projection.
        int[] viewport = new int[4];
        gl.glGetIntegerv(GL2GL3.GL_VIEWPORT, viewport, 0);
        int resX = viewport[2];
        int resY = viewport[3];

        float[] projectionArray = new float[16];
        Camera camera = displayManager.getCamera(DisplayType.DEFAULT);
        Matrix4f structureMat = new Matrix4f(renderableStructure.getTransformation());
        Matrix4f viewMat = new Matrix4f(camera.getMatrix());
        Matrix4f projectionMat = new Matrix4f(camera.getProjectionMatrix());

        structureMat.transpose();
        viewMat.transpose();
        projectionMat.transpose();

        PMVMatrix orthoMat = new PMVMatrix();
        orthoMat.glMatrixMode(GLMatrixFunc.GL_PROJECTION);
        orthoMat.glLoadIdentity();
        // Maps pixel coordinates, with the origin at the bottom left, onto clip space.
        orthoMat.glOrthof(0, resX, 0, resY, camera.getNearPlane(), camera.getFarPlane());
        GLUtils.copy(orthoMat.getSyncP().getSyncFloats(), projectionArray);

        Matrix4f orthoProjectionMat = new Matrix4f(projectionArray);
        // Two entries of the orthographic matrix are overwritten before it is loaded back into
        // orthoMat for drawing.
        orthoProjectionMat.m22 = 1f;
        orthoProjectionMat.m32 = 0f;
        float[] orthoMatValues = MatrixConverter.toFloatArray(orthoProjectionMat);
        orthoMat.glLoadMatrixf(orthoMatValues, 0);

        // Keys are collected first and removed afterwards, so the map is not changed while its key
        // set is being iterated; each removed renderer is disposed.
        Set<Object> toRemove = new HashSet<>();
        for (Object element : textRenderers.keySet()) {
            if (labelingController.getCustomLabel(element) == null) {
                toRemove.add(element);
            }
        }

        for (Object element : toRemove) {
            textRenderers.remove(element).dispose();
        }

        List<CustomLabel> labels = new ArrayList<>(labelingController.getCustomLabels());
        for (int i = labelingController.getCustomLabels().size() - 1; i >= 0; i--) { // iterate from last to first !
            CustomLabel label = labels.get(i);
            // Only labels belonging to the structure currently set on this strategy are drawn.
            if (label.getStructure().equals(structure)) {
                Object key;
                // A label without an element is treated as a point label and keyed by its point.
                if (label.getElement() != null) {
                    key = label.getElement();
                } else {
                    key = ((CustomPointLabel) label).getPoint();
                }

                // Font size and color are fixed when the renderer is created, so later changes to
                // a label with the same key do not reach it.
                if (!textRenderers.containsKey(key)) {
                    Font font = new Font(fontName, fontStyle, label.getFontSize());
                    TextRenderer textRenderer = new TextRenderer(font, 0.25f);
                    textRenderer.setColor(label.getColor().toColor());
                    textRenderers.put(key, textRenderer);
                }

                TextRenderer textRenderer = textRenderers.get(key);
                textRenderer.begin3DRendering(orthoMat);

                Vector3f v = new Vector3f();
                // The anchor is the point itself, the residue center or the atom position; any
                // other key type stays at the origin.
                if (key instanceof Vector3f) {
                    v = (Vector3f) key;
                } else if (key instanceof Residue) {
                    v = StructureHelper.getCenter((Residue) key);
                } else if (key instanceof Atom) {
                    v = ((Atom) key).getPosition();
                }

                Vector4f pos = new Vector4f(v.x, v.y, v.z, 1f);
                structureMat.transform(pos);
                viewMat.transform(pos);

                // In view space the camera is at the origin, so subtracting 1.5 units along the
                // normalized position moves the anchor toward the viewer, e.g. (0, 0, -10) becomes
                // (0, 0, -8.5).
                Vector3f shift = new Vector3f(pos.x, pos.y, pos.z);
                shift.normalize();
                shift.scale(1.5f);
                pos.x -= shift.x;
                pos.y -= shift.y;
                pos.z -= shift.z;

                projectionMat.transform(pos);

                Rectangle2D bounds = textRenderer.getBounds(label.getText());
                // Normalized device coordinates become pixels and the text is centered; x 0 at
                // width 800 with 40-pixel-wide text gives 400 - 20 = 380.
                float x = (float) ((pos.x / pos.w * 0.5f + 0.5f) * resX - bounds.getWidth() * 0.5);
                float y = (float) ((pos.y / pos.w * 0.5f + 0.5f) * resY - bounds.getHeight() * 0.5);
                float z = pos.z / pos.w;

                textRenderer.draw3D(label.getText(), x, y, z, 1f);
                textRenderer.end3DRendering();
            }
        }

        if (!labelingController.getCustomScreenTexts().isEmpty()) {
            if (screenTextRenderer == null) {
                Font font = new Font(fontName, fontStyle, 8);
                screenTextRenderer = new TextRenderer(font, 0.25f);
            }
            TextRenderer renderer = screenTextRenderer;

            renderer.begin3DRendering(orthoMat);
            for (Map.Entry<Point, String> pair : labelingController.getCustomScreenTexts().entrySet()) {
                // Screen text points count y from the top, so it is flipped; at height 600 a y of
                // 50 is drawn at 550.
                renderer.draw3D(pair.getValue(), pair.getKey().x, resY - pair.getKey().y, 0, 1f);
            }
            renderer.end3DRendering();
        }
    }
}
