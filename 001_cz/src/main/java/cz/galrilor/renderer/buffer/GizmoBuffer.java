package cz.galrilor.renderer.buffer;

import static java.lang.Math.cos;
import static java.lang.Math.sin;

import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

/**
 * Class for rendering a transformation gizmo.
 *
 */
public class GizmoBuffer extends ColoredGeomBuffer {

    private static final Vector3f X_COLOR = new Vector3f(0.976f, 0.498f, 0.0f);
    private static final Vector3f Y_COLOR = new Vector3f(0.403f, 0.731f, 0.710f);
    private static final Vector3f Z_COLOR = new Vector3f(0.133f, 0.325f, 0.470f);

    private static final Vector3f ACTIVE_COLOR = new Vector3f(1.0f, 1.0f, 0.0f);

    private static final Point3f ORIGIN = new Point3f(0f, 0f, 0f);
    private static final Vector3f X_AXIS = new Vector3f(1f, 0f, 0f);
    private static final Vector3f Y_AXIS = new Vector3f(0f, 1f, 0f);
    private static final Vector3f Z_AXIS = new Vector3f(0f, 0f, 1f);

    public static final int AXES_OFFSET = 0;
    /**
     * 6 colored axis vertices plus 6 highlight vertices, at 2 per line.
     */
    public static final int AXES_VERTEX_COUNT = 4 * 3; // 12 vertices

    public static final int TRANSLATE_OFFSET = AXES_OFFSET + AXES_VERTEX_COUNT;
    /**
     * Two generateSquares calls, each with 3 squares of 4 vertices.
     */
    public static final int TRANSLATE_VERTEX_COUNT = 4 * 2 * 3; // 24 vertices

    /**
     * Offsets follow the order in which generateGeometry writes vertices. Changing that order
     * needs these offsets updated.
     */
    public static final int ARROWS_OFFSET = TRANSLATE_OFFSET + TRANSLATE_VERTEX_COUNT;

    public final int ARROWS_VERTEX_COUNT;

    public final int ARCS_OFFSET;
    public final int ARCS_VERTEX_COUNT ;

    /**
     * Creates gizmo buffer without rotation circles.
     * @param arrowSegments number of segments of each arrow base
     */
    public GizmoBuffer(int arrowSegments) {
        // With zero circle segments, no arc vertices are allocated or written.
        this(0, arrowSegments);
    }

    public GizmoBuffer(int circleSegments, int arrowSegments) {
        super(capacity(circleSegments, arrowSegments), false);
        // Each axis has a tip, arrowSegments ring vertices and one closing vertex. 8 segments give
        // 3 × 10 = 30.
        ARROWS_VERTEX_COUNT = 3 * (arrowSegments + 2);;
        ARCS_OFFSET = ARROWS_OFFSET + ARROWS_VERTEX_COUNT;
        // Two generateCircles calls, each with 3 circles of circleSegments vertices. Circles
        // repeat no closing vertex.
        ARCS_VERTEX_COUNT = 6 * circleSegments;
        generateGeometry(circleSegments, arrowSegments);

    }

    /**
     * Static because it is needed in the super() argument, before instance fields exist. It must
     * match the formulas in the constructor. For 32 circle and 8 arrow segments it gives 12 + 24 +
     * 30 + 192 = 258.
     */
    private static int capacity(int circleSegments, int arrowSegments) {
        int arrowsVertexCount = 3 * (arrowSegments + 2);
        int arcsVertexCount = 6 * circleSegments;
        return ARROWS_OFFSET + arrowsVertexCount + arcsVertexCount;
    }

    /**
     * Generates all gizmo geometry
     * @param circleSegments number of segments of each circle
     * @param arrowSegments number of segments of each arrow base
     */
    private void generateGeometry(int circleSegments, int arrowSegments) {
        // generate RGB axes lines
        addColoredVertex(ORIGIN, X_COLOR);
        addColoredVertex(X_AXIS, X_COLOR);

        addColoredVertex(ORIGIN, Y_COLOR);
        addColoredVertex(Y_AXIS, Y_COLOR);

        addColoredVertex(ORIGIN, Z_COLOR);
        addColoredVertex(Z_AXIS, Z_COLOR);

        // generate yellow axis for currently selected axes
        addColoredVertex(ORIGIN, ACTIVE_COLOR);
        addColoredVertex(X_AXIS, ACTIVE_COLOR);

        addColoredVertex(ORIGIN, ACTIVE_COLOR);
        addColoredVertex(Y_AXIS, ACTIVE_COLOR);

        addColoredVertex(ORIGIN, ACTIVE_COLOR);
        addColoredVertex(Z_AXIS, ACTIVE_COLOR);

        // generate corner squares for planes
        generateSquares(this, Z_COLOR, X_COLOR, Y_COLOR);
        generateSquares(this, ACTIVE_COLOR, ACTIVE_COLOR, ACTIVE_COLOR);

        // generate arrows for axes - a cone with tip at 0.3 and base ring at 0.25 of radius 0.0125
        // arrow for X-axis
        // tip
        addColoredVertex(0.3f, 0f, 0f, X_COLOR.x, X_COLOR.y, X_COLOR.z);
        // base
        for (int i = 0; i < arrowSegments; i++) {
            // Ring of radius 0.0125 at x = 0.25. Angle steps of 2π/arrowSegments put the first
            // vertex at (0.25, 0.0125, 0).
            double angle = 2 * Math.PI * i / arrowSegments;
            addColoredVertex(0.25f, 0.0125f * (float) cos(angle), 0.0125f * (float) sin(angle),
                    X_COLOR.x, X_COLOR.y, X_COLOR.z);
        }
        // first base vertex repeated to close the cone
        addColoredVertex(0.25f, 0.0125f, 0f, X_COLOR.x, X_COLOR.y, X_COLOR.z);

        // Y-axis
        // tip
        addColoredVertex(0f, 0.3f, 0f, Y_COLOR.x, Y_COLOR.y, Y_COLOR.z);
        // base
        for (int i = 0; i < arrowSegments; i++) {
            double angle = 2 * Math.PI * i / arrowSegments;
            addColoredVertex(0.0125f * (float) cos(angle), 0.25f, 0.0125f * (float) sin(angle),
                    Y_COLOR.x, Y_COLOR.y, Y_COLOR.z);
        }
        // Same point as the first base vertex, angle 0.
        addColoredVertex(0.0125f, 0.25f, 0f, Y_COLOR.x, Y_COLOR.y, Y_COLOR.z);

        // Z-axis
        // tip
        addColoredVertex(0f, 0f, 0.3f, Z_COLOR.x, Z_COLOR.y, Z_COLOR.z);
        // base
        for (int i = 0; i < arrowSegments; i++) {
            double angle = 2 * Math.PI * i / arrowSegments;
            addColoredVertex(0.0125f * (float) cos(angle), 0.0125f * (float) sin(angle), 0.25f,
                    Z_COLOR.x, Z_COLOR.y, Z_COLOR.z);
        }
        // Same point as the first base vertex, angle 0.
        addColoredVertex(0.0125f, 0f, 0.25f, Z_COLOR.x, Z_COLOR.y, Z_COLOR.z);

        // generate segment lines for 3 circles
        generateCircles(this, circleSegments, X_COLOR, Y_COLOR, Z_COLOR);
        generateCircles(this, circleSegments, ACTIVE_COLOR, ACTIVE_COLOR, ACTIVE_COLOR);

    }

    /**
     * Generates 3 circles
     * @param buffer to add the circle vertices into
     */
    private void generateCircles(ColoredGeomBuffer buffer, int circleSegments, Vector3f xColor, Vector3f yColor, Vector3f zColor) {
        for (int i = 0; i < circleSegments; i++) {
            double angle = 2 * Math.PI * i / circleSegments;
            // Circle of radius 0.2 in the YZ plane.
            buffer.addColoredVertex(0f, 0.2f * (float) cos(angle), 0.2f * (float) sin(angle),
                    xColor.x, xColor.y, xColor.z);
        }

        for (int i = 0; i < circleSegments; i++) {
            double angle = 2 * Math.PI * i / circleSegments;
            // Circle of radius 0.2 in the XZ plane.
            buffer.addColoredVertex(0.2f * (float) cos(angle), 0f, 0.2f * (float) sin(angle),
                    yColor.x, yColor.y, yColor.z);
        }

        for (int i = 0; i < circleSegments; i++) {
            double angle = 2 * Math.PI * i / circleSegments;
            // Circle of radius 0.2 in the XY plane.
            buffer.addColoredVertex(0.2f * (float) cos(angle), 0.2f * (float) sin(angle), 0f,
                    zColor.x, zColor.y, zColor.z);
        }
    }

    /**
     * Generates three square outlines
     *
     * @param buffer   to add the segments into
     * @param normalX  color of the square in the XY plane
     * @param normalY  color of the square in the YZ plane
     * @param normalZ  color of the square in the ZX plane
     */
    private void generateSquares(ColoredGeomBuffer buffer, Vector3f normalX, Vector3f normalY, Vector3f normalZ) {
        Vector3f corner;

        // square aligned with XY axes - norm is Z
        corner = new Vector3f();
        // add(a, b) replaces corner with a + b, so the same vector is reused for every corner.
        // This one is (1, 1, 0).
        corner.add(X_AXIS, Y_AXIS);

        buffer.addColoredVertex(ORIGIN, normalX);
        buffer.addColoredVertex(X_AXIS, normalX);

        buffer.addColoredVertex(corner, normalX);
        buffer.addColoredVertex(Y_AXIS, normalX);

        // YZ
        corner.add(Y_AXIS, Z_AXIS);

        buffer.addColoredVertex(ORIGIN, normalY);
        buffer.addColoredVertex(Y_AXIS, normalY);

        buffer.addColoredVertex(corner, normalY);
        buffer.addColoredVertex(Z_AXIS, normalY);

        // ZX
        corner.add(X_AXIS, Z_AXIS);

        buffer.addColoredVertex(ORIGIN, normalZ);
        buffer.addColoredVertex(X_AXIS, normalZ);

        buffer.addColoredVertex(corner, normalZ);
        buffer.addColoredVertex(Z_AXIS, normalZ);
    }
}
