/*
 * Models the scene camera: it keeps a basis of right, up and look vectors and an eye position,
 * turns them into a view matrix and a pure rotation matrix, and builds a perspective or
 * orthographic projection. The basis is driven in two ways. computeFromAngles orbits the origin
 * from two angles and centerDistance, and computeFromRotationMatrix reads the basis back out of
 * rotationMatrix. The move methods and setPos edit the vectors directly. Each of these ends by
 * refreshing the view matrix, invertedRotationMatrix and invZcenter. The matrices describe the
 * scene with z mirrored, which is why picking starts from invZcenter. The plain setters and add*
 * methods only store values, so a compute call or updateProjectionMatrix must follow before the
 * matrices show them.
 */
package cz.galrilor.renderer.display;

import com.altanor.core.math.geometry.Plane;
import com.altanor.core.math.geometry.utilities.Ray;
import com.altanor.core.math.utilities.MatrixConverter;
import com.jogamp.opengl.fixedfunc.GLMatrixFunc;
import com.jogamp.opengl.glu.GLU;
import com.jogamp.opengl.util.PMVMatrix;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import cz.galrilor.renderer.renderable.RenderableStructure;
import cz.galrilor.renderer.selection.Cube;
import cz.galrilor.renderer.util.GLUtils;

import java.awt.Point;

import javax.vecmath.Matrix4f;
import javax.vecmath.Quat4f;
import javax.vecmath.Vector3f;

/**
 * Camera class as a camera in scene for OpenGL.
 *
 */
public class Camera implements Cloneable {

    /**
     * The XStream aliases fix the element name each field is written under, so a field can be
     * renamed while its alias keeps the saved name.
     */
    @XStreamAlias("center")
    private Vector3f center;
    /**
     * Always center with z negated; it is the eye position in the mirrored frame that the matrices
     * and the picking code work in.
     */
    @XStreamAlias("invZcenter")
    private Vector3f invZcenter;
    @XStreamAlias("up")
    private Vector3f up;
    @XStreamAlias("right")
    private Vector3f right;
    @XStreamAlias("look")
    private Vector3f look;
    /**
     * View matrix with the translation in the bottom row (m30–m32). Its columns hold right, up and
     * negated look, each with z negated, which makes it the transpose of a look-at view matrix for
     * the z-mirrored scene.
     */
    @XStreamAlias("matrix")
    private Matrix4f matrix;
    /**
     * Same 3x3 part as matrix but with zero translation. computeMatrixFromVectors writes it, and
     * computeFromRotationMatrix reads it as input.
     */
    @XStreamAlias("rotationMatrix")
    private Matrix4f rotationMatrix;
    @XStreamAlias("invertedRotationMatrix")
    private Matrix4f invertedRotationMatrix;
    /**
     * Built from PMVMatrix's column-major array by vecmath's row-major constructor, so it is the
     * transposed projection, matching the layout of matrix. updateProjectionMatrix replaces this
     * object rather than writing into it.
     */
    @XStreamAlias("projMatrix")
    private Matrix4f projMatrix;
    /**
     * Transient, so XStream neither writes nor restores it. It holds the projection in the layout
     * GLUtils.newMatrix4f gives, while projMatrix keeps the transposed one.
     */
    private transient Matrix4f projMatrix2;
    @XStreamAlias("fovy")
    private float fovy;
    @XStreamAlias("aspect")
    private float aspect;
    @XStreamAlias("near")
    private float near;
    @XStreamAlias("far")
    private float far;
    @XStreamAlias("horizontalAngle")
    private float horizontalAngle;
    @XStreamAlias("verticalAngle")
    private float verticalAngle;
    @XStreamAlias("centerDistance")
    private float centerDistance;
    @XStreamAlias("ortho")
    private boolean ortho;
    /**
     * Half height of the orthographic view volume. The compute methods derive it from fovy and
     * centerDistance and never let it fall below near.
     */
    @XStreamAlias("orthoYdiv2")
    private float orthoYdiv2;

    public Camera() {
        center = new Vector3f(0, 0, 10);
        invZcenter = new Vector3f(0, 0, -10);
        up = new Vector3f(0, 1, 0);
        right = new Vector3f(1, 0, 0);
        look = new Vector3f(0, 0, -1);
        matrix = new Matrix4f();
        rotationMatrix = new Matrix4f();
        rotationMatrix.setIdentity();
        invertedRotationMatrix = new Matrix4f();
        // This runs while fovy, near and centerDistance are still zero. From the identity rotation
        // it derives right (1,0,0), up (0,1,0) and look (0,0,1), and it puts center and invZcenter
        // at the origin and matrix at the identity.
        computeFromRotationMatrix();
        fovy = 60.0f;
        aspect = 4.0f / 3.0f;
        near = 1.0f;
        far = 1000.0f;
        // With verticalAngle 0, 3π/2 makes computeFromAngles place the eye at (0, 0, -10) looking
        // along +z, with an identity rotation part.
        horizontalAngle = 3.0f * (float) Math.PI / 2.0f;
        verticalAngle = 0.0f;
        centerDistance = 10.0f;
        ortho = false;
        orthoYdiv2 = 10.0f;
        // Needs aspect, near, far and orthoYdiv2 to be assigned first.
        updateProjectionMatrix();
    }

    /**
     * Returns the internal object itself, so callers see later updates, and any change they make
     * alters the camera.
     */
    public Matrix4f getMatrix() {
        return matrix;
    }

    public Matrix4f getRotationMatrix() {
        return rotationMatrix;
    }

    /**
     * updateProjectionMatrix replaces this object instead of updating it, so a kept reference goes
     * stale after that call. setProjectionMatrix2 writes into it instead.
     */
    public Matrix4f getProjectionMatrix() {
        return projMatrix;
    }

    public Matrix4f getProjectionMatrix2() {
        return projMatrix2;
    }

    /**
     * Writes into the existing objects: projMatrix gets the transpose of the argument and
     * projMatrix2 gets it as given, keeping the two layouts apart. projMatrix2 must already exist.
     */
    public void setProjectionMatrix2(Matrix4f projection) {
        projMatrix.set(projection);
        projMatrix.transpose();
        projMatrix2.set(projection);
    }

    public Vector3f getPos() {
        return center;
    }

    public Vector3f getInvZPos() {
        return invZcenter;
    }

    /**
     * Turns the camera, from its current centre, to look at the target: right and up are rebuilt
     * square to the new look, and the view and rotation matrices follow them. cameraPos is
     * computed but never read.
     */
    public void setPos(Vector3f target) {
        Vector3f cameraPos = new Vector3f(1.0f, 0.0f, 0.0f);
        this.getMatrix().transform(cameraPos);
        cameraPos.scale(this.centerDistance);
        // If target equals center, look is zero and normalize yields NaN components, which spread
        // into right, up and both matrices.
        look.x = target.x - center.x;
        look.y = target.y - center.y;
        look.z = target.z - center.z;
        look.normalize();
        // right is taken from the current up, so a target lying straight along up also gives a
        // zero right and NaN values.
        right.cross(up, look);
        right.normalize();
        up.cross(look, right);
        computeMatrixFromVectors();
    }

    public Vector3f getRightV() {
        return right;
    }

    public Vector3f getLookV() {
        return look;
    }

    public Vector3f getUpV() {
        return up;
    }

    /**
     * Shifts the eye along look without changing the orientation. When look has unit length, delta
     * is the distance moved and a negative delta moves backwards.
     */
    public void moveForward(float delta) {
        center.x += delta * look.x;
        center.y += delta * look.y;
        center.z += delta * look.z;

        computeMatrixFromVectors();
    }

    public void moveRight(float delta) {
        center.x += delta * right.x;
        center.y += delta * right.y;
        center.z += delta * right.z;

        computeMatrixFromVectors();
    }

    /**
     * Only stores the value, without the wrap-around that addHorizontalAngle applies. Nothing
     * moves until computeFromAngles runs.
     */
    public void setHorizontalAngle(float horizontalAngle) {
        this.horizontalAngle = horizontalAngle;
    }

    /**
     * Stored without the ±π/2 clamp that addVerticalAngle applies.
     */
    public void setVerticalAngle(float verticalAngle) {
        this.verticalAngle = verticalAngle;
    }

    public void moveUp(float delta) {
        center.x += delta * up.x;
        center.y += delta * up.y;
        center.z += delta * up.z;

        computeMatrixFromVectors();
    }

    /**
     * Rebuilds both projection matrices from fovy, aspect, near, far and, in ortho mode,
     * orthoYdiv2. Call it after changing any of these, including after a compute call while ortho
     * is on.
     */
    public void updateProjectionMatrix() {
        PMVMatrix projection = new PMVMatrix();
        projection.glMatrixMode(GLMatrixFunc.GL_PROJECTION);
        projection.glLoadIdentity();

        if (!ortho) {
            // fovy is kept in degrees and converted to radians here.
            projection.gluPerspective((float) Math.toRadians(fovy), aspect, near, far);
        } else {
            // The box reaches orthoYdiv2 above and below the axis and aspect times that to each
            // side. For example, orthoYdiv2 10 and aspect 4/3 give x in [-13.33, 13.33] and y in
            // [-10, 10].
            projection.glOrthof(-orthoYdiv2 * aspect, orthoYdiv2 * aspect, -orthoYdiv2, orthoYdiv2, near, far);
        }
        float[] projMatrixF = new float[16];
        // The modelview of a fresh PMVMatrix is the identity, so P×Mv here is the projection
        // alone.
        projection.getMulPMv(new com.jogamp.math.Matrix4f()).get(projMatrixF, 0);
        projMatrix = new Matrix4f(projMatrixF);
        projMatrix2 = GLUtils.newMatrix4f(projMatrixF);
    }

    public Matrix4f getInvertedRotationMatrix() {
        return invertedRotationMatrix;
    }

    /**
     * Copies only the rotation. right, up, look, center and matrix stay stale until compute() or
     * computeFromRotationMatrix runs.
     */
    public void setRotationMatrixTo(Matrix4f rotationMatrix) {
        this.rotationMatrix.set(rotationMatrix);
    }

    public void setRotationMatrixTo(Quat4f rotationQuaternion) {
        rotationMatrix.set(rotationQuaternion);
    }

    public void setRotationMatrixToIdentity() {
        rotationMatrix.setIdentity();
    }

    public Point projectPointToScreen(Vector3f v, int width, int height) {
        return projectPointToScreen(v, width, height, null);
    }

    /**
     * The optional structure transform is applied before the view matrix; without one, m starts as
     * the identity, and only the view matrix ends up in it.
     */
    public Point projectPointToScreen(Vector3f v, int width, int height, RenderableStructure rs) {
        GLU glu = new GLU();
        Matrix4f m;
        if (rs == null) {
            m = new Matrix4f();
            m.setIdentity();
        } else {
            m = new Matrix4f(rs.getTransformation());
        }
        m.mul(matrix);

        float[] modelMatrixValues = MatrixConverter.toFloatArray(m);
        final float[] projMatrixValues = MatrixConverter.toFloatArray(projMatrix);
        final float[] computedPoint = new float[3];
        final int[] viewport = new int[4];
        viewport[0] = 0;
        viewport[1] = 0;
        viewport[2] = width;
        viewport[3] = height;

        // gluProject gives window y measured from the bottom edge, and the next line turns it into
        // AWT's top-left origin. The casts truncate toward zero, so in 640x480 a window point
        // (320.7, 100.2) becomes Point(320, 380). If gluProject reports failure, computedPoint
        // keeps its zeros and the result is (0, height).
        glu.gluProject(v.x, v.y, v.z, modelMatrixValues, 0, projMatrixValues, 0, viewport, 0, computedPoint, 0);
        Point result = new Point((int) computedPoint[0], (height - (int) computedPoint[1]));
        return result;
    }

    /**
     * Vypocita pohladovy luc z bodu (x,y) v okne a vrati ho
     *
     * @param x x-suradnica v okne (v pixeloch)
     * @param y y-suradnica v okne (v pixeloch)
     * @param width sirka okna v pixeloch
     * @param height vyska okna v pixeloch
     * @return pohladovy luc
     */
    public Ray computeRay(int x, int y, int width, int height) {
        Ray r;

        if (!isOrtho()) {

            GLU glu = new GLU();
            Matrix4f viewMatrix = this.getMatrix();
            float[] modelMatrixValues = MatrixConverter.toFloatArray(viewMatrix);
            final float[] projMatrixValues = MatrixConverter.toFloatArray(projMatrix);
            final float[] computedPoint = new float[3];
            final int[] viewport = new int[4];
            viewport[0] = 0;
            viewport[1] = 0;
            viewport[2] = width;
            viewport[3] = height;

            // Unprojects the pixel at window depth 1, the far plane, with y flipped to GL's
            // bottom-left origin. The view matrix works in the z-mirrored frame, so the ray starts
            // at invZcenter rather than center.
            glu.gluUnProject(x, height - y, 1.0f, modelMatrixValues, 0, projMatrixValues, 0, viewport, 0, computedPoint, 0);

            Vector3f position = new Vector3f(this.getInvZPos());
            Vector3f direction = new Vector3f(computedPoint);
            direction.sub(position);
            direction.normalize();
            r = new Ray(position, direction);
        } else {
            // Maps the pixel to offsets on the view plane. x from 0 to width gives -1 to 1 times
            // the half width orthoYdiv2*aspect, and y is negated so the top row gives +orthoYdiv2.
            // For example, width 800 and x 600 give 0.5*orthoYdiv2*aspect.
            final float dx = ((x / (width * 0.5f)) - 1) * this.getOrthoYdiv2() * this.getAspect();
            final float dy = ((y / (height * 0.5f)) - 1) * (-1) * this.getOrthoYdiv2();

            final Vector3f p = new Vector3f(this.getInvZPos());

            // right and up get their z negated to bring them into the same mirrored frame as
            // invZcenter.
            final Vector3f vr = new Vector3f(this.getRightV());
            vr.z = -vr.z;
            vr.scale(dx);

            final Vector3f vu = new Vector3f(this.getUpV());
            vu.scale(dy);
            vu.z = -vu.z;

            p.add(vu);
            p.add(vr);

            // Transforming (0,0,-1) yields minus the third column of rotationMatrix, which is look
            // with z negated. All orthographic rays are therefore parallel, and they have unit
            // length whenever look does.
            final Vector3f v = new Vector3f(0, 0, -1);
            this.getRotationMatrix().transform(v);

            r = new Ray(p, v);
        }

        return r;
    }

    /**
     * Vrati kocku ohranicenu 6 rovinami pohladoveho ihlana nad obdlznikom (x1,y1)-(x2,y2) v okne.
     *
     * @param x1 x z laveho horneho rohu obdlznika
     * @param y1 y z laveho horneho rohu obdlznika
     * @param x2 x z praveho spodneho rohu obdlznika
     * @param y2 y z praveho spodneho rohu obdlznika
     * @param viewportWidth sirka okna
     * @param viewportHeight vyska okna
     * @return Kocka ohranicena 6 rovinami pohladoveho ihlana
     */
    public Cube computeSelectionFrustum(int x1, int y1, int x2, int y2, int viewportWidth, int viewportHeight) {

        // Flips both window ys to GL's bottom-left origin before unprojecting.
        y1 = viewportHeight - y1;
        y2 = viewportHeight - y2;

        GLU glu = new GLU();
        Matrix4f viewMatrix = this.getMatrix();
        float[] viewMatrixValues = MatrixConverter.toFloatArray(viewMatrix);
        final float[] projMatrixValues = MatrixConverter.toFloatArray(projMatrix);
        final float[] leftTopPoint = new float[3], rightTopPoint = new float[3], rightBottomPoint = new float[3], leftBottomPoint = new float[3];
        final float[] leftTopFarPoint = new float[3], rightTopFarPoint = new float[3], rightBottomFarPoint = new float[3], leftBottomFarPoint = new float[3];
        final int[] viewport = new int[4];
        viewport[0] = 0;
        viewport[1] = 0;
        viewport[2] = viewportWidth;
        viewport[3] = viewportHeight;

        // priemety rohov na blizku rovinu
        glu.gluUnProject(x1, y1, 0, viewMatrixValues, 0, projMatrixValues, 0, viewport, 0, leftTopPoint, 0);
        glu.gluUnProject(x2, y1, 0, viewMatrixValues, 0, projMatrixValues, 0, viewport, 0, rightTopPoint, 0);
        glu.gluUnProject(x2, y2, 0, viewMatrixValues, 0, projMatrixValues, 0, viewport, 0, rightBottomPoint, 0);
        glu.gluUnProject(x1, y2, 0, viewMatrixValues, 0, projMatrixValues, 0, viewport, 0, leftBottomPoint, 0);

        // tie iste v dalekej rovine
        glu.gluUnProject(x1, y1, 1, viewMatrixValues, 0, projMatrixValues, 0, viewport, 0, leftTopFarPoint, 0);
        glu.gluUnProject(x2, y1, 1, viewMatrixValues, 0, projMatrixValues, 0, viewport, 0, rightTopFarPoint, 0);
        glu.gluUnProject(x2, y2, 1, viewMatrixValues, 0, projMatrixValues, 0, viewport, 0, rightBottomFarPoint, 0);
        glu.gluUnProject(x1, y2, 1, viewMatrixValues, 0, projMatrixValues, 0, viewport, 0, leftBottomFarPoint, 0);

        // rohy ihlana v priestore
        Vector3f leftTop = new Vector3f(leftTopPoint);
        Vector3f rightBottom = new Vector3f(rightBottomPoint);
        Vector3f rightTop = new Vector3f(rightTopPoint);
        Vector3f leftBottom = new Vector3f(leftBottomPoint);
        Vector3f leftTopFar = new Vector3f(leftTopFarPoint);
        Vector3f rightBottomFar = new Vector3f(rightBottomFarPoint);
        Vector3f rightTopFar = new Vector3f(rightTopFarPoint);
        Vector3f leftBottomFar = new Vector3f(leftBottomFarPoint);

        // 6 smerovych vektorov
        Vector3f v1 = new Vector3f(leftBottom);
        v1.sub(leftTop);
        Vector3f v2 = new Vector3f(rightTop);
        v2.sub(leftTop);
        Vector3f v3 = new Vector3f(leftTopFar);
        v3.sub(leftTop);
        Vector3f v4 = new Vector3f(rightTopFar);
        v4.sub(rightBottomFar);
        Vector3f v5 = new Vector3f(leftBottomFar);
        v5.sub(rightBottomFar);
        Vector3f v6 = new Vector3f(rightBottom);
        v6.sub(rightBottomFar);

        // normaly k rovinam riesenym v1 az v6
        Vector3f rightNormal = new Vector3f();
        rightNormal.cross(v1, v3);
        rightNormal.normalize();
        Vector3f leftNormal = new Vector3f();
        leftNormal.cross(v6, v4);
        leftNormal.normalize();
        Vector3f frontNormal = new Vector3f();
        frontNormal.cross(v2, v1);
        frontNormal.normalize();
        Vector3f backwardNormal = new Vector3f();
        backwardNormal.cross(v4, v5);
        backwardNormal.normalize();
        Vector3f upNormal = new Vector3f();
        upNormal.cross(v5, v6);
        upNormal.normalize();
        Vector3f bottomNormal = new Vector3f();
        bottomNormal.cross(v3, v2);
        bottomNormal.normalize();

        // 6 roviny, ktore ohranicuju kocku
        Plane[] planes = new Plane[6];
        // Planes 0–2 pass through the near (x1,y1) corner and are spanned by the edges leaving it:
        // the side through x1, the side through y1 and the near face. Planes 3–5 pass through the
        // far (x2,y2) corner: the side through x2, the side through y2 and the far face. The sense
        // of each normal follows the cross-product order. If x1 == x2 or y1 == y2, the edges are
        // zero and the normals become NaN.
        planes[0] = new Plane(leftTop, rightNormal);
        planes[1] = new Plane(leftTop, bottomNormal);
        planes[2] = new Plane(leftTop, frontNormal);
        planes[3] = new Plane(rightBottomFar, leftNormal);
        planes[4] = new Plane(rightBottomFar, upNormal);
        planes[5] = new Plane(rightBottomFar, backwardNormal);

        return new Cube(planes);
    }

    /**
     * Every movement and orientation change ends here. invertedRotationMatrix is the transpose,
     * which equals the inverse only while right, up and look stay orthonormal.
     */
    private void computeMatrixFromVectors() {
        matrix.m00 = right.x;
        matrix.m01 = up.x;
        matrix.m02 = -look.x;
        matrix.m03 = 0;

        matrix.m10 = right.y;
        matrix.m11 = up.y;
        matrix.m12 = -look.y;
        matrix.m13 = 0;

        matrix.m20 = -right.z;
        matrix.m21 = -up.z;
        matrix.m22 = look.z;
        matrix.m23 = 0;

        // The translation is minus the eye projected on each axis. The sign on the third entry
        // differs because that column stores negated look.
        matrix.m30 = -right.dot(center);
        matrix.m31 = -up.dot(center);
        matrix.m32 = look.dot(center);
        matrix.m33 = 1;

        rotationMatrix.m00 = right.x;
        rotationMatrix.m01 = up.x;
        rotationMatrix.m02 = -look.x;
        rotationMatrix.m03 = 0;

        rotationMatrix.m10 = right.y;
        rotationMatrix.m11 = up.y;
        rotationMatrix.m12 = -look.y;
        rotationMatrix.m13 = 0;

        rotationMatrix.m20 = -right.z;
        rotationMatrix.m21 = -up.z;
        rotationMatrix.m22 = look.z;
        rotationMatrix.m23 = 0;

        // Zero translation keeps rotationMatrix a pure rotation.
        rotationMatrix.m30 = 0;
        rotationMatrix.m31 = 0;
        rotationMatrix.m32 = 0;
        rotationMatrix.m33 = 1;

        invertedRotationMatrix.set(rotationMatrix);
        invertedRotationMatrix.transpose();
        invZcenter.set(center.x, center.y, -center.z);
    }

    /**
     * Used after setRotationMatrixTo and setCenterDistance, as DisplayManager.load does.
     */
    public void compute() {
        computeFromRotationMatrix();
    }

    public float getCenterDistance() {
        return centerDistance;
    }

    /**
     * Reverses computeMatrixFromVectors: it reads right, up and look back out of the columns,
     * undoing the z sign flips. It then places the eye centerDistance behind look, so the camera
     * orbits the origin.
     */
    public void computeFromRotationMatrix() {
        invertedRotationMatrix.set(rotationMatrix);
        invertedRotationMatrix.transpose();
        matrix.set(rotationMatrix);

        right.set(matrix.m00, matrix.m10, -matrix.m20);
        up.set(matrix.m01, matrix.m11, -matrix.m21);
        look.set(-matrix.m02, -matrix.m12, +matrix.m22);
        center.set(look);
        center.scale(-centerDistance);

        matrix.m30 = -right.dot(center);
        matrix.m31 = -up.dot(center);
        matrix.m32 = look.dot(center);
        matrix.m33 = 1.0f;
        invZcenter.set(center.x, center.y, -center.z);
        // orthoYdiv2 matches the half height that the perspective view covers at the orbit
        // distance. For example, fovy 60 and distance 10 give tan 30° × 10 ≈ 5.77, while distance
        // 1 gives 0.577, which is raised to near (1).
        double fovyDiv2Rad = Math.PI * fovy / 360.0;
        orthoYdiv2 = (float) Math.tan(fovyDiv2Rad) * centerDistance;
        orthoYdiv2 = Math.max(orthoYdiv2, near);
    }

    /**
     * Places the eye on a sphere of radius centerDistance around the origin. horizontalAngle turns
     * it within the xz-plane, verticalAngle lifts it toward ±y, and look points back at the
     * origin.
     */
    public void computeFromAngles() {
        float elevationCosinus = (float) Math.cos(horizontalAngle);
        float elevationSinus = (float) Math.sin(horizontalAngle);
        float rotationCosinus = (float) Math.cos(verticalAngle);
        float rotationSinus = (float) Math.sin(verticalAngle);

        center.x = elevationCosinus * rotationCosinus;
        center.z = elevationSinus * rotationCosinus;
        center.y = rotationSinus;

        // look gets a new object here, so a reference taken earlier from getLookV no longer
        // follows the camera.
        look = new Vector3f(center);
        look.negate();
        center.scale(centerDistance);

        double fovyDiv2Rad = Math.PI * fovy / 360.0;
        orthoYdiv2 = (float) Math.tan(fovyDiv2Rad) * centerDistance;
        orthoYdiv2 = Math.max(orthoYdiv2, near);

        // right stays horizontal and at right angles to the eye direction, so the basis is defined
        // even at verticalAngle ±π/2. look and right are both unit length and orthogonal, which
        // makes up unit length without normalizing.
        right.x = -elevationSinus;
        right.z = elevationCosinus;
        right.y = 0;

        up.cross(look, right);

        computeMatrixFromVectors();
    }

    public boolean isOrtho() {
        return ortho;
    }

    public void setOrtho(boolean ortho) {
        this.ortho = ortho;
    }

    public float getFovy() {
        return fovy;
    }

    /**
     * For example, fovy 60° and aspect 4/3 give 2·atan(1.333·0.577) ≈ 1.31 rad (75.2°).
     */
    public float getFovxRadians() {
        return (float) (2 * Math.atan(getAspect() * Math.tan(0.5f * getFovyRadians())));
    }

    public float getFovyRadians() {
        return (float) Math.toRadians(fovy);
    }

    public float getAspect() {
        return aspect;
    }

    public float getFarPlane() {
        return far;
    }

    public float getNearPlane() {
        return near;
    }

    /**
     * Vrati x-sovu suradnicu pravej strany blizkej roviny.
     *
     * @return x-ova suradnica pravej strany blizkej roviny.
     */
    public float getNearRight() {
        return getAspect() * getNearTop();
    }

    /**
     * Vrati x-sovu suradnicu lavej strany blizkej roviny.
     *
     * @return x-ova suradnica lavej strany blizkej roviny.
     */
    public float getNearLeft() {
        return -1.0f * getNearRight();
    }

    /**
     * Vrati y-sovu suradnicu vrchnej strany blizkej roviny.
     *
     * @return y-ova suradnica vrchnej strany blizkej roviny.
     */
    public float getNearTop() {
        // In ortho mode the half height is orthoYdiv2 at any depth. Otherwise it is
        // tan(fovy/2)·near, e.g. 0.577 for fovy 60 and near 1, which getNearRight scales to 0.770
        // for aspect 4/3.
        if (ortho) {
            return this.orthoYdiv2;
        } else {
            final float yTan = (float) Math.tan(getFovyRadians() / 2.0f);
            return yTan * getNearPlane();
        }
    }

    /**
     * Vrati y-sovu suradnicu spodnej strany blizkej roviny.
     *
     * @return y-ova suradnica spodnej strany blizkej roviny.
     */
    public float getNearBottom() {
        return -1.0f * getNearTop();
    }

    public float getOrthoYdiv2() {
        return orthoYdiv2;
    }

    /**
     * Each step rebuilds the matrix, but none of them changes the axes, so the final position is
     * the same sum in any order.
     */
    public void moveCamera(float right, float up, float forward) {
        moveForward(forward);
        moveRight(right);
        moveUp(up);
    }

    /**
     * Clamped at zero. The camera only moves on the next compute or computeFromAngles call.
     */
    public void addCenterDistance(float delta) {
        centerDistance += delta;
        if (centerDistance < 0) {
            centerDistance = 0;
        }
    }

    /**
     * Wraps into [0, 2π) with a single correction, so this holds for any delta smaller than 2π in
     * size. For example, 6.0 + 0.5 becomes about 0.217.
     */
    public void addHorizontalAngle(float delta) {
        horizontalAngle += delta;
        if (horizontalAngle >= 2.0f * Math.PI) {
            horizontalAngle -= 2.0f * Math.PI;
        } else if (horizontalAngle < 0) {
            horizontalAngle += 2.0f * Math.PI;
        }
    }

    /**
     * Clamped to [-π/2, π/2], so the eye can reach the poles but not pass them.
     */
    public void addVerticalAngle(float delta) {
        verticalAngle += delta;
        if (verticalAngle > Math.PI / 2.0f) {
            verticalAngle = (float) (Math.PI / 2.0f);
        } else if (verticalAngle < -Math.PI / 2.0f) {
            verticalAngle = (float) (-Math.PI / 2.0f);
        }
    }

    /**
     * Unlike addCenterDistance, a negative value is stored as given.
     */
    public void setCenterDistance(float centerDistance) {
        this.centerDistance = centerDistance;
    }

    public void setAspect(float aspect) {
        this.aspect = aspect;
    }
}
