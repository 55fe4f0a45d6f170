/*
 * Draws a text label at the screen position of each selected residue that still has at least one
 * unfiltered atom. For each such residue it averages the current positions of its atoms and passes
 * that centroid through the structure's model matrix, then the camera's view and projection
 * matrices. It then converts the result to pixels in the current viewport and draws the residue's
 * short type name, or its raw identifier, followed by its sequence number and centred on that
 * point. The text renderer is created on the first call and reused afterwards.
 */
package cz.galrilor.renderer.strategy.selection;

import com.altanor.color.Color;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.chemistry.ResidueType;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.fixedfunc.GLMatrixFunc;
import com.jogamp.opengl.util.PMVMatrix;
import com.jogamp.opengl.util.awt.gl2es2.TextRenderer;

import cz.galrilor.renderer.RenderStateManager;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.display.background.BackgroundColorController;
import cz.galrilor.renderer.state.RenderState;

import java.awt.Font;
import java.awt.geom.Rectangle2D;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

/**
 * <p>
 * This class represents selected residue labeling.</p>
 *
 */
public class SelectionResidueLabelingStrategy extends SelectionRenderingStrategy
{

    /**
     * Built lazily on the first render from the stored font and kept for every later frame.
     */
    private TextRenderer textRenderer;
    private Font font;

    public SelectionResidueLabelingStrategy(Font font) {
        this.font = font;
    }

    @Override
    public int getLayer() {
        return TEXT_LAYER;
    }

    @Override
    public void render(GL2GL3 gl) {
        if (textRenderer == null) {
            textRenderer = new TextRenderer(font, 0.25f);
        }

        // Elements 2 and 3 of the viewport are its width and height in pixels; they size the
        // orthographic projection and scale the label positions.
        int[] viewport = new int[4];
        gl.glGetIntegerv(GL2GL3.GL_VIEWPORT, viewport, 0);
        int resX = viewport[2];
        int resY = viewport[3];

        DisplayManager dm = Lookup.getDefault().lookup(DisplayManager.class);
        Camera camera = dm.getCamera(DisplayType.DEFAULT);
        // These are copies, so the in-place transposes below leave the structure's and camera's
        // own matrices unchanged.
        Matrix4f model = new Matrix4f(renderableStructureSelection.getRenderableStructure().getTransformation());
        Matrix4f view = new Matrix4f(camera.getMatrix());
        Matrix4f projection = new Matrix4f(camera.getProjectionMatrix());

        model.transpose();
        view.transpose();
        projection.transpose();

        // Pixel space for the text: x runs from 0 to resX, y from 0 to resY, and depth from -1 to
        // 1, the same range as the depth value passed to draw3D.
        PMVMatrix pmv = new PMVMatrix();
        pmv.glMatrixMode(GLMatrixFunc.GL_PROJECTION);
        pmv.glLoadIdentity();
        pmv.glOrthof(0, resX, 0, resY, -1, 1);

        BackgroundColorController bcc = Lookup.getDefault().lookup(BackgroundColorController.class);
        Color bgColor = bcc.getColor();
        // Labels are white unless the background is close to white. In that case each channel
        // becomes min(1, 1 - c + 0.2), so white (1, 1, 1) turns into a dark grey (0.2, 0.2, 0.2).
        Color color = Color.WHITE;
        if (Color.areCloseColors(color, bgColor)) {
            color = new Color(Math.min(1.0f, 1 - color.getR() + 0.2f), Math.min(1,
                    1 - color.getG() + 0.2f), Math.min(1, 1 - color.getB() + 0.2f));
        }

        RenderState rs = RenderStateManager.getInstance().getRenderState();
        // With the depth test always passing, labels are not hidden by geometry drawn earlier;
        // this method does not restore the previous function.
        rs.getDepthTest().setFunc(gl, GL2GL3.GL_ALWAYS);
        textRenderer.setColor(color.toColor());
        textRenderer.setSmoothing(true);
        textRenderer.begin3DRendering(pmv);
        List<Vector3f> atomPositions = getCurrentAtomPositions();
        Set<Atom> filtered = filterManager.getFilteredAtoms(structureSelection.getStructure());
        // A residue is kept if any of its atoms is unfiltered. A residue with no atoms is dropped,
        // because anyMatch on an empty stream is false.
        Set<Residue> residues = structureSelection.getResidues().stream()
                .filter(r -> r.getAtoms().stream().anyMatch(a -> !filtered.contains(a)))
                .collect(Collectors.toSet());
        for (Residue r : residues) {
            Vector3f centroid = new Vector3f();
            int positioned = 0;

            for (Atom a : r.getAtoms()) {
                // Every atom with a current position is summed, including filtered ones, and
                // atomPositions is indexed by atom id, so every id must be a valid index into the list.
                Vector3f p = atomPositions.get(a.getId());
                if (p != null) {
                    centroid.add(p);
                    positioned++;
                }
            }
            // Skips residues where no atom has a current position, which also avoids dividing by
            // zero below.
            if (positioned == 0) {
                continue;
            }
            centroid.scale(1.0f / positioned);
            // The centroid is nudged by -0.005 in z and given w = 1, so it is transformed as a
            // point.
            Vector4f pos = new Vector4f(centroid.x, centroid.y, centroid.z - 0.005f, 1);
            model.transform(pos);
            view.transform(pos);
            projection.transform(pos);
            String label;
            ResidueType rt = Chemistry.getResidueType(r.getIdentifier());
            if (rt != null) {
                label = rt.getShortcut();
            } else {
                label = r.getIdentifier();
            }
            label += r.getSequenceNumber();

            Rectangle2D bounds = textRenderer.getBounds(label);
            // Dividing by w gives a coordinate from -1 to 1, which is mapped to 0..resX; half the
            // label width is then subtracted to centre the text. Example: x/w = 0, resX = 800 and
            // a width of 40 give 400 - 20 = 380.
            int x = (int) (((pos.x / pos.w) * 0.5f + 0.5f) * resX - bounds.getWidth() * 0.5);
            int y = (int) (((pos.y / pos.w) * 0.5f + 0.5f) * resY - bounds.getHeight() * 0.5);
            float z = (pos.z / pos.w);
            textRenderer.draw3D(label, x, y, z, 1);
        }

        // Closes the begin3DRendering call above.
        textRenderer.end3DRendering();

    }

}
