/*
 * Turns a mouse position into hits on 3D objects: transform gizmo handles, tunnel spheres and atom
 * spheres of rendered structures. It then hands those hits to listeners. Each entry point asks the
 * default camera for a ray through the pixel and maps that ray into a structure's local frame with
 * the inverse of its transposed transformation. It then tests the ray with the static ray, sphere,
 * line and plane helpers. Gizmo handling has two phases: a pick call chooses a handle, sets the
 * gizmo state and stores the starting matrices, and later transform calls reuse those stored
 * matrices to turn each drag position into a distance or angle. Screen picks return a PickResult
 * and, when asked, pass it to the registered listeners; the two built-in listeners change the
 * selection or the set of active tunnels.
 */
package cz.galrilor.renderer.pick;

import com.altanor.clipplane.ClipPlane;
import com.altanor.clipplane.ClipPlaneManager;
import com.altanor.clipplane.NearPlane;
import com.altanor.core.math.geometry.utilities.Ray;
import com.altanor.log.Log;
import com.altanor.structure.Structure;
import com.altanor.structure.algorithm.dssp2.DSSP2;
import com.altanor.structure.algorithm.dssp2.DSSPException;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;
import com.altanor.structure.secondary.SecondaryStructure;
import com.altanor.structure.secondary.SecondaryStructureElement;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;
import com.altanor.tunnel.model.TunnelSnapshot;

import cz.galrilor.controller.gizmo.Gizmo;
import cz.galrilor.controller.gizmo.GizmoController;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.controller.window.text.WindowTextController;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.renderable.RenderableStructure;
import cz.galrilor.renderer.renderable.RenderableTunnel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.vecmath.Matrix4f;
import javax.vecmath.Point3f;
import javax.vecmath.Vector2f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

/**
 * One instance owns the listener list and both built-in pickers. It keeps no pick history: each
 * call works only from the ray, the structures passed in and the current gizmo states.
 */
public class PickManager
{
    private Log log = new Log(PickManager.class);
    private StructureController structureController;
    private SelectionController selectionController;
    private GizmoController gizmoController;
    /**
     * clipPlaneManager and windowTextController are set in field initializers, which run before
     * the constructor body, so windowTextController already exists when the constructor adds its
     * text object.
     */
    private ClipPlaneManager clipPlaneManager = Lookup.getDefault().lookup(ClipPlaneManager.class);
    private WindowTextController windowTextController = Lookup.getDefault().lookup(WindowTextController.class);
    private DisplayManager dm;
    /**
     * Camera of the DEFAULT display, fetched once in the constructor; every pick ray and drag ray
     * in this class comes from it.
     */
    private Camera camera;
    /**
     * Read by StructurePicker to decide whether an atom hit acts on the atom, its residue, its
     * chain or its secondary-structure element; it starts as RESIDUE.
     */
    private PickMode pickMode;
    private final TunnelController tunnelController;
    /**
     * Events go out in the order listeners were added, and the constructor adds the two built-in
     * pickers first.
     */
    private List<PickListener> pickListeners;

    /**
     * Inner (non-static) instances, so they can read pickMode and reach this manager's controllers
     * and log.
     */
    private final StructurePicker structurePicker = new StructurePicker();
    private final TunnelPicker tunnelPicker = new TunnelPicker();

    /**
     * All collaborators come from the global Lookup. The DisplayManager must already be registered
     * there, because its camera is read at once.
     */
    public PickManager()
    {
        structureController = Lookup.getDefault().lookup(StructureController.class);
        selectionController = Lookup.getDefault().lookup(SelectionController.class);
        tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        gizmoController = Lookup.getDefault().lookup(GizmoController.class);
        dm = Lookup.getDefault().lookup(DisplayManager.class);
        camera = dm.getCamera(DisplayType.DEFAULT);
        pickMode = PickMode.RESIDUE;
        pickListeners = new ArrayList<PickListener>();
        // Adds an empty text object under the key "center" with the arguments 10 and 10.
        windowTextController.addTextObject("center","",10,10);

        // Registering the pickers here means every fired pick reaches them, unless a picker is
        // switched off with setEnabled.
        addPickListener(structurePicker);
        addPickListener(tunnelPicker);
    }
    
    public PickMode getPickMode(){
        return pickMode;
    }
    
    /**
     * Notifies every listener even when the mode did not change; the built-in pickers inherit an
     * empty pickModeChanged and ignore it.
     */
    public void setPickMode(PickMode pickMode){
        this.pickMode = pickMode;
        firePickModeChanged();
    }

    /**
     * Final, so the calls from the constructor cannot reach a subclass override. Duplicates are
     * not filtered, so a listener added twice gets each event twice.
     */
    public final void addPickListener(PickListener listener){
        pickListeners.add(listener);
    }

    /**
     * Exposed so callers can switch a picker off with setEnabled without taking it out of the
     * listener list.
     */
    public StructurePicker getStructurePicker()
    {
        return structurePicker;
    }

    public TunnelPicker getTunnelPicker()
    {
        return tunnelPicker;
    }


    private void firePickModeChanged(){
        for (PickListener listener : pickListeners)
            listener.pickModeChanged(pickMode);
    }

    /**
     * Listeners run directly on the caller's thread, one after another in list order, before
     * doScreenPick returns.
     */
    private void fireItemPicked(PickResult result){
        for (PickListener listener : pickListeners)
            listener.itemPicked(result);
    }


    /**
     * Compute the distance of closest intersection of a line with a sphere.
     * Assumes that the line's direction vector is normalized.
     */
    public static float lineSphereIntersection(Vector3f center,
            float radius, Ray line)
    {
        // assumes direction vector is normalized.
        Vector3f v = new Vector3f(center.x - line.getOrigin().x, center.y - line.getOrigin().y, center.z - line.getOrigin().z);
        // b is the ray parameter of the point closest to the center, and disc is r² minus the
        // squared distance from that point to the center, so the hits lie at b ± sqrt(disc).
        // Example: origin (0,0,0), direction (0,0,1), center (0,0,5) and r 1 give b 5 and disc 25
        // - 25 + 1 = 1, so the hits are at 4 and 6, and 4 is returned.
        float b = v.dot(line.getDirection());
        float disc = b * b - v.dot(v) + radius * radius;

        // check if the ray completely misses the sphere.
        if (disc < 0)
            return -1;

        float d = (float) Math.sqrt(disc);
        // t2 is the far hit; if even that lies behind the origin, the whole sphere is behind the
        // ray.
        float t2 = b + d;

        // check if the origin of the line is on the far side of the sphere
        if (t2 < 0)
            return -1;
        // When the origin is inside the sphere, the near root is negative. Example: center
        // (0,0,0.5) with r 1 gives b 0.5, disc 1, t1 -0.5 and t2 1.5, so 1.5 is returned. A
        // tangent hit exactly at the origin (t2 == 0) falls through to negative infinity, so
        // callers test for a result above zero rather than for -1.
        double t1 = b - d;

        // return smallest positive intersection value.
        return (float) (t1 > 0 ? t1 : t2 > 0 ? t2 : Double.NEGATIVE_INFINITY);
    }


    /**
     * Same quadratic as lineSphereIntersection, but it returns both roots with x <= y and keeps
     * negative ones, so crossings behind the ray origin are included. It returns null when the
     * line misses, and for a tangent line both components are equal.
     */
    public static Vector2f dualLineSphereIntersection(Vector3f center,
            float radius, Ray line)
    {
        // assumes direction vector is normalized.
        Vector3f v = new Vector3f(center.x - line.getOrigin().x, center.y - line.getOrigin().y, center.z - line.getOrigin().z);
        float b = v.dot(line.getDirection());
        float disc = b * b - v.dot(v) + radius * radius;

        // check if the ray completely misses the sphere.
        if (disc < 0)
            return null;

        float d = (float) Math.sqrt(disc);
        float t2 = b + d;
        float t1 = b - d;

        // return both intersection values.
        return new Vector2f(t1, t2);
    }

    /**
     * Closest approach of two infinite lines. With w0 = origin1 - origin2, the parameters p1 and
     * p2 of the nearest points solve a 2x2 system whose determinant is a*c - b*b. Directions need
     * not be normalized; each parameter is measured in units of its own direction vector.
     */
    public static float lineLineDistance(Ray line1, Ray line2,
            float minValidRay1Parameter, float maxValidRay1Parameter,
            float minValidRay2Parameter, float maxValidRay2Parameter,
            Vector2f outParameters)
    {
        Vector3f w0 = new Vector3f(line1.getOrigin());
        w0.sub(line2.getOrigin());
        float a = line1.getDirection().dot(line1.getDirection());
        float b = line1.getDirection().dot(line2.getDirection());
        float c = line2.getDirection().dot(line2.getDirection());
        float d = w0.dot(line1.getDirection());
        float e = w0.dot(line2.getDirection());

        float over = ((a * c) - (b * b));
        // A zero determinant means parallel directions, or a zero direction. Infinity is returned
        // and outParameters is left untouched, so a caller reading it sees whatever it held
        // before.
        if (over == 0)
        {
            return Float.POSITIVE_INFINITY;
        }

        over = 1f / over;
        float us = (b * e - c * d);
        float vs = (a * e - b * d);
        float p1 = over * us;
        float p2 = over * vs;

        // Parameters are written before the range check, so they are filled even when the distance
        // comes back as infinity because a nearest point falls out of range.
        if (outParameters != null)
        {
            outParameters.x = p1;
            outParameters.y = p2;
        }

        // The limits turn the lines into segments or rays: gizmo picking passes [0, maxT] for a
        // handle axis and [0, infinity) for the view ray.
        if (p1 < minValidRay1Parameter || p2 < minValidRay2Parameter || p1 > maxValidRay1Parameter || p2 > maxValidRay2Parameter)
        {
            return Float.POSITIVE_INFINITY;
        }

        // Builds w0 + p1*d1 - p2*d2, the vector between the two nearest points, from the unscaled
        // numerators and applies 1/determinant once. Example: line1 from (0,0,0) along (1,0,0) and
        // line2 from (2,1,-3) along (0,0,1) give w0 (-2,-1,3), a 1, b 0, c 1, d -2, e 3, hence p1
        // 2 and p2 3. The nearest points are (2,0,0) and (2,1,0), at distance 1.
        Vector3f u = new Vector3f(line1.getDirection());
        u.scale(us);
        Vector3f v = new Vector3f(line2.getDirection());
        v.scale(vs);
        u.sub(v);
        u.scale(over);
        u.add(w0);

        return u.length();
    }

    /**
     * Overload for callers that need only the distance.
     */
    public static float lineLineDistance(Ray line1, Ray line2,
            float minValidRay1Parameter, float maxValidRay1Parameter,
            float minValidRay2Parameter, float maxValidRay2Parameter)
    {
        return lineLineDistance(line1, line2,
                minValidRay1Parameter, maxValidRay1Parameter,
                minValidRay2Parameter, maxValidRay2Parameter, null);
    }


    /**
     * The plane is passed as a Ray whose origin is a point on the plane and whose direction is its
     * normal. The result is the ray parameter t of the crossing, and it is negative when the plane
     * lies behind the origin. Example: a ray from (0,0,-5) along (0,0,1) and a plane through
     * (0,0,0) with normal (0,0,1) give 5 / 1 = 5.
     */
    public static float linePlaneIntersection(Ray ray, Ray planeRay)
    {
        float ldotn = ray.getDirection().dot(planeRay.getDirection());

        // A ray parallel to the plane gets positive infinity. The gizmo pick code's dts < minDts
        // test rejects that value, because it is not below the starting Float.MAX_VALUE.
        if (ldotn == 0)
        {
            return Float.POSITIVE_INFINITY;
        }

        Vector3f dif = new Vector3f(planeRay.getOrigin());
        dif.sub(ray.getOrigin());

        return dif.dot(planeRay.getDirection()) / ldotn;
    }

    public boolean doGizmoPick(int x, int y, int width, int height,
            Collection<RenderableStructure> structures)
    {
        // The || short-circuits: once one pass picks a handle, the later passes do not run, and
        // their gizmos keep whatever states they had.
        return doGizmoPick(x, y, width, height, structures, true) || doGizmoPick(x, y, width, height, structures, false) || doGeneralGizmoPick(x,y, width, height, structures);
    }

    /**
     * For every visible, unlocked structure whose chosen gizmo is active, works out which handle
     * the ray hits and sets the gizmo's state, starting values and selected flag. It returns true
     * if any gizmo of this kind gained a new state.
     */
    private boolean doGizmoPick(int mouseX, int mouseY, int width, int height,
            Collection<RenderableStructure> structures, boolean activeSiteGizmo)
    {
        Ray cameraRay = camera.computeRay(mouseX, mouseY, width, height);

        boolean picked = false;
        for (RenderableStructure rs : structures)
        {
            boolean gizmoActive = activeSiteGizmo ? rs.isActiveSiteGizmoActive() : rs.isGizmoActive();
            if (rs.isVisible() && !rs.isLocked() && gizmoActive)
            {
                // The inverse of the transposed transformation maps the ray origin into the
                // structure's own frame, where gizmo centers lie. This same matrix object is
                // stored as the starting inverse transformation when a handle is picked.
                Matrix4f transformation = new Matrix4f(rs.getTransformation());
                transformation.transpose(); // transpose to call transform
                transformation.invert();

                Vector3f origin = new Vector3f(cameraRay.getOrigin());
                Vector3f direction = new Vector3f(cameraRay.getDirection());

                Vector4f origin4 = new Vector4f(origin.x, origin.y, origin.z, 1);
                // w = 1 lets the origin pick up the translation part of the matrix; w = 0 keeps
                // the direction free of it.
                Vector4f direction4 = new Vector4f(direction.x, direction.y, direction.z, 0);

                transformation.transform(origin4);
                rs.getRotation().transform(direction4);

                origin.set(origin4.x, origin4.y, origin4.z);
                direction.set(direction4.x, direction4.y, direction4.z);


                Ray transformedRay = new Ray();
                transformedRay.setDirection(direction);
                transformedRay.setOrigin(origin);

                Gizmo gizmo = activeSiteGizmo ? rs.getActiveSiteGizmo() : rs.getGizmo();
                // Active-site gizmos are tested at half size, so every handle size below is scaled
                // by 0.5 for them.
                float gScale = activeSiteGizmo ? 0.5f : 1.0f;
                // Quick reject: handles are tested only when the ray hits the bounding sphere of
                // radius scale * 0.3 * gScale in front of its origin.
                float gizmoDist = lineSphereIntersection(gizmo.getCenter(), gizmo.getScale() * .3f * gScale, transformedRay);

                // Resets the state first, so a gizmo whose handles are all missed ends up DEFAULT.
                // oldState below is read right after this reset, so the final comparison keeps a
                // pick only when the chosen state differs from the one the reset left.
                gizmo.setState(Gizmo.State.DEFAULT);

                if (gizmoDist > 0)
                {
                    Gizmo.State oldState = gizmo.getState();
                    boolean gizmoPicked = true;

                    // Axis lines through the gizmo center. linePlaneIntersection also uses them as
                    // planes, with the axis as the normal.
                    final Ray x = new Ray(gizmo.getCenter(), new Vector3f(1, 0, 0));
                    final Ray y = new Ray(gizmo.getCenter(), new Vector3f(0, 1, 0));
                    final Ray z = new Ray(gizmo.getCenter(), new Vector3f(0, 0, 1));
                    // Handle sizes scale with the gizmo. With scale 1 and gScale 1, the axis
                    // tolerance is 0.01875, the rotation ring radius 0.2, the plane squares 0.075
                    // wide and the axis handles 0.3 long.
                    float checkDist = gizmo.getScale() * .15f * .125f * gScale;

                    float rotArcDist = gizmo.getScale() * .2f * gScale;
                    float arcTolerance = checkDist;
                    float altRotTolerance = checkDist;

                    float transPlaneCheckDist = gizmo.getScale() * .3f * .25f * gScale;

                    // Index of the nearest plane square hit: 0 for YZ, 1 for ZX, 2 for XY, -1 for
                    // none. The nearest is the one with the smallest ray parameter dts.
                    int closestSquareIndex = -1;
                    float minDts = Float.MAX_VALUE;


                    // ix is the crossing with the plane through the center with normal X, taken
                    // relative to the center. ix.y and ix.z are its in-plane coordinates, and dx
                    // is its distance from the center, which the X rotation ring test uses.
                    Vector3f ix = new Vector3f(transformedRay.getDirection());
                    float dts = linePlaneIntersection(transformedRay, x);
                    ix.scale(dts);
                    ix.add(transformedRay.getOrigin());
                    ix.sub(gizmo.getCenter());
                    float dx = ix.length();
                    // The square covers only the positive quadrant 0 < y, z < transPlaneCheckDist.
                    if (dts < minDts && ix.y < transPlaneCheckDist && ix.z < transPlaneCheckDist && ix.y > 0 && ix.z > 0)
                    {
                        closestSquareIndex = 0;
                        minDts = dts;
                    }
                    // Same test for the plane with normal Y; its square uses z then x, matching
                    // TRANSLATE_ZX.
                    Vector3f iy = new Vector3f(transformedRay.getDirection());
                    dts = linePlaneIntersection(transformedRay, y);
                    iy.scale(dts);
                    iy.add(transformedRay.getOrigin());
                    iy.sub(gizmo.getCenter());
                    float dy = iy.length();
                    if (dts < minDts && iy.z < transPlaneCheckDist && iy.x < transPlaneCheckDist && iy.z > 0 && iy.x > 0)
                    {
                        closestSquareIndex = 1;
                        minDts = dts;
                    }
                    Vector3f iz = new Vector3f(transformedRay.getDirection());
                    dts = linePlaneIntersection(transformedRay, z);
                    iz.scale(dts);
                    iz.add(transformedRay.getOrigin());
                    iz.sub(gizmo.getCenter());
                    float dz = iz.length();
                    if (dts < minDts && iz.x < transPlaneCheckDist && iz.y < transPlaneCheckDist && iz.x > 0 && iz.y > 0)
                    {
                        closestSquareIndex = 2;
                        minDts = dts;
                    }

                    // Axis handles count as segments from the center out to maxT along the axis,
                    // and only non-negative view-ray parameters are allowed.
                    float maxT = gizmo.getScale() * .3f * gScale;

                    Vector2f paramsX = new Vector2f();
                    Vector2f paramsY = new Vector2f();
                    Vector2f paramsZ = new Vector2f();

                    // paramsX.x is the position along the X axis of the nearest point, and it
                    // becomes the starting distance for TRANSLATE_X.
                    float xDist = lineLineDistance(x, transformedRay, 0, maxT, 0, Float.POSITIVE_INFINITY, paramsX);
                    float yDist = lineLineDistance(y, transformedRay, 0, maxT, 0, Float.POSITIVE_INFINITY, paramsY);
                    float zDist = lineLineDistance(z, transformedRay, 0, maxT, 0, Float.POSITIVE_INFINITY, paramsZ);

                    // A second way to hit a rotation ring. It takes the two crossings of the ray
                    // with the sphere of radius 0.2 * scale * gScale. If either crossing lies
                    // within altRotTolerance of the center's x (or y, z) coordinate, it lies near
                    // the circle where that sphere meets the plane through the center. Crossings
                    // behind the ray origin count too.
                    Vector2f rotIntersections = dualLineSphereIntersection(gizmo.getCenter(), gizmo.getScale() * .2f * gScale, transformedRay);
                    boolean altRotX = false;
                    boolean altRotY = false;
                    boolean altRotZ = false;
                    if (rotIntersections != null)
                    {
                        Vector3f s1 = new Vector3f(transformedRay.getDirection());
                        s1.scale(rotIntersections.x);
                        Vector3f s2 = new Vector3f(transformedRay.getDirection());
                        s2.scale(rotIntersections.y);
                        Vector3f i1 = new Vector3f(transformedRay.getOrigin());
                        i1.add(s1);
                        Vector3f i2 = new Vector3f(transformedRay.getOrigin());
                        i2.add(s2);

                        if (Math.abs(i1.x - gizmo.getCenter().x) < altRotTolerance || Math.abs(i2.x - gizmo.getCenter().x) < altRotTolerance)
                        {
                            altRotX = true;
                        }

                        if (Math.abs(i1.y - gizmo.getCenter().y) < altRotTolerance || Math.abs(i2.y - gizmo.getCenter().y) < altRotTolerance)
                        {
                            altRotY = true;
                        }

                        if (Math.abs(i1.z - gizmo.getCenter().z) < altRotTolerance || Math.abs(i2.z - gizmo.getCenter().z) < altRotTolerance)
                        {
                            altRotZ = true;
                        }
                    }

                    // Priority order: plane squares first, then axis handles X, Y, Z, then
                    // rotation rings X, Y, Z. Only the first matching branch applies, so
                    // overlapping handles resolve to the earlier one.
                    if (closestSquareIndex == 0)
                    {
                        gizmo.setState(Gizmo.State.TRANSLATE_YZ);
                        // The starting values are the in-plane coordinates of the hit.
                        // doGizmoTransform later computes the same coordinates for each drag
                        // position and passes them to computeDistance and
                        // computeSecondaryDistance.
                        gizmo.setStartingDistance(ix.y);
                        gizmo.setStartingSecondaryDistance(ix.z);
                    }
                    else if (closestSquareIndex == 1)
                    {
                        gizmo.setState(Gizmo.State.TRANSLATE_ZX);
                        gizmo.setStartingDistance(iy.z);
                        gizmo.setStartingSecondaryDistance(iy.x);
                    }
                    else if (closestSquareIndex == 2)
                    {
                        gizmo.setState(Gizmo.State.TRANSLATE_XY);
                        gizmo.setStartingDistance(iz.x);
                        gizmo.setStartingSecondaryDistance(iz.y);
                    }
                    else if (xDist < checkDist)
                    {
                        gizmo.setState(Gizmo.State.TRANSLATE_X);
                        gizmo.setStartingDistance(paramsX.x);
                    }
                    else if (yDist < checkDist)
                    {
                        gizmo.setState(Gizmo.State.TRANSLATE_Y);
                        gizmo.setStartingDistance(paramsY.x);
                    }
                    else if (zDist < checkDist)
                    {
                        gizmo.setState(Gizmo.State.TRANSLATE_Z);
                        gizmo.setStartingDistance(paramsZ.x);
                    }
                    else if (!activeSiteGizmo && (Math.abs(dx - rotArcDist) < arcTolerance || altRotX))
                    {
                        gizmo.setState(Gizmo.State.ROTATE_X);
                        // Uses the same atan2 argument order as ROTATE_X in doGizmoTransform, so
                        // later angles are measured the same way.
                        gizmo.setStartingAngle((float) Math.atan2(ix.y, ix.z));
                    }
                    else if (!activeSiteGizmo && (Math.abs(dy - rotArcDist) < arcTolerance || altRotY))
                    {
                        gizmo.setState(Gizmo.State.ROTATE_Y);
                        gizmo.setStartingAngle((float) Math.atan2(iy.z, iy.x));
                    }
                    else if (!activeSiteGizmo && (Math.abs(dz - rotArcDist) < arcTolerance || altRotZ))
                    {
                        gizmo.setState(Gizmo.State.ROTATE_Z);
                        gizmo.setStartingAngle((float) Math.atan2(iz.x, iz.y));
                    }
                    else
                    {
                        gizmo.setState(Gizmo.State.DEFAULT);
                        gizmoPicked = false;
                    }
                    gizmoPicked = gizmoPicked && !oldState.equals(gizmo.getState());

                    // Captures the structure's rotation, inverse transformation and translation at
                    // pick time, so drags are read in this fixed frame even while the structure
                    // moves. The rotation and translation are copied, and the transformation is a
                    // fresh matrix built in this iteration.
                    if (gizmoPicked)
                    {
                        gizmo.setStartingRotation(new Matrix4f(rs.getRotation()));
                        gizmo.setStartingInverseTransformation(transformation);
                        gizmo.setStartingTranslation(new Vector3f(rs.getTranslation()));
                    }

                    // Reached only when the bounding sphere was hit. On a sphere miss, the state
                    // is DEFAULT but the selected flag keeps its previous value.
                    gizmo.setSelected(gizmoPicked);

                    picked = picked || gizmoPicked;
                }
            }
        }

        return picked;
    }
    
    /**
     * Same test as the regular gizmo pass, applied to each gizmo that GizmoController registers
     * for the structure. It uses full size and translation handles only: rotation states are never
     * set here, and the selected flag is not touched.
     */
    private boolean doGeneralGizmoPick(int mouseX, int mouseY, int width, int height,
            Collection<RenderableStructure> structures){
        Ray cameraRay = camera.computeRay(mouseX, mouseY, width, height);

        boolean picked = false;
        for (RenderableStructure rs : structures){
            Set<Gizmo> gizmos = gizmoController.getStructureGizmos(rs.getStructure());
            // A structure without registered gizmos yields null and is skipped.
            if (gizmos==null)
                continue;

            for (Gizmo gizmo : gizmos){
                // The structure's visibility and lock are checked inside the gizmo loop, together
                // with each gizmo's own active flag.
                if (rs.isVisible() && !rs.isLocked() && gizmo.isActive()){
                    Matrix4f transformation = new Matrix4f(rs.getTransformation());
                    transformation.transpose(); // transpose to call transform
                    transformation.invert();

                    Vector3f origin = new Vector3f(cameraRay.getOrigin());
                    Vector3f direction = new Vector3f(cameraRay.getDirection());

                    Vector4f origin4 = new Vector4f(origin.x, origin.y, origin.z, 1);
                    Vector4f direction4 = new Vector4f(direction.x, direction.y, direction.z, 0);

                    transformation.transform(origin4);
                    rs.getRotation().transform(direction4);

                    origin.set(origin4.x, origin4.y, origin4.z);
                    direction.set(direction4.x, direction4.y, direction4.z);


                    Ray transformedRay = new Ray();
                    transformedRay.setDirection(direction);
                    transformedRay.setOrigin(origin);
                    
                    float gScale = 1.0f;
                    float gizmoDist = lineSphereIntersection(gizmo.getCenter(), gizmo.getScale() * .3f * gScale, transformedRay);
                    // Resets the state so that a gizmo the ray misses goes back to DEFAULT.
                    gizmo.setState(Gizmo.State.DEFAULT);
                    
                    if (gizmoDist > 0){
                        Gizmo.State oldState = gizmo.getState();
                        boolean gizmoPicked = true;

                        final Ray x = new Ray(gizmo.getCenter(), new Vector3f(1, 0, 0));
                        final Ray y = new Ray(gizmo.getCenter(), new Vector3f(0, 1, 0));
                        final Ray z = new Ray(gizmo.getCenter(), new Vector3f(0, 0, 1));
                        float checkDist = gizmo.getScale() * .15f * .125f * gScale;
                        
                        float transPlaneCheckDist = gizmo.getScale() * .3f * .25f * gScale;

                        int closestSquareIndex = -1;
                        float minDts = Float.MAX_VALUE;


                        Vector3f ix = new Vector3f(transformedRay.getDirection());
                        float dts = linePlaneIntersection(transformedRay, x);
                        ix.scale(dts);
                        ix.add(transformedRay.getOrigin());
                        ix.sub(gizmo.getCenter());
                        float dx = ix.length();
                        if (dts < minDts && ix.y < transPlaneCheckDist && ix.z < transPlaneCheckDist && ix.y > 0 && ix.z > 0)
                        {
                            closestSquareIndex = 0;
                            minDts = dts;
                        }
                        Vector3f iy = new Vector3f(transformedRay.getDirection());
                        dts = linePlaneIntersection(transformedRay, y);
                        iy.scale(dts);
                        iy.add(transformedRay.getOrigin());
                        iy.sub(gizmo.getCenter());
                        float dy = iy.length();
                        if (dts < minDts && iy.z < transPlaneCheckDist && iy.x < transPlaneCheckDist && iy.z > 0 && iy.x > 0)
                        {
                            closestSquareIndex = 1;
                            minDts = dts;
                        }
                        Vector3f iz = new Vector3f(transformedRay.getDirection());
                        dts = linePlaneIntersection(transformedRay, z);
                        iz.scale(dts);
                        iz.add(transformedRay.getOrigin());
                        iz.sub(gizmo.getCenter());
                        float dz = iz.length();
                        if (dts < minDts && iz.x < transPlaneCheckDist && iz.y < transPlaneCheckDist && iz.x > 0 && iz.y > 0)
                        {
                            closestSquareIndex = 2;
                            minDts = dts;
                        }

                        float maxT = gizmo.getScale() * .3f * gScale;

                        Vector2f paramsX = new Vector2f();
                        Vector2f paramsY = new Vector2f();
                        Vector2f paramsZ = new Vector2f();

                        float xDist = lineLineDistance(x, transformedRay, 0, maxT, 0, Float.POSITIVE_INFINITY, paramsX);
                        float yDist = lineLineDistance(y, transformedRay, 0, maxT, 0, Float.POSITIVE_INFINITY, paramsY);
                        float zDist = lineLineDistance(z, transformedRay, 0, maxT, 0, Float.POSITIVE_INFINITY, paramsZ);

                        if (closestSquareIndex == 0)
                        {
                            gizmo.setState(Gizmo.State.TRANSLATE_YZ);
                            gizmo.setStartingDistance(ix.y);
                            gizmo.setStartingSecondaryDistance(ix.z);
                        }
                        else if (closestSquareIndex == 1)
                        {
                            gizmo.setState(Gizmo.State.TRANSLATE_ZX);
                            gizmo.setStartingDistance(iy.z);
                            gizmo.setStartingSecondaryDistance(iy.x);
                        }
                        else if (closestSquareIndex == 2)
                        {
                            gizmo.setState(Gizmo.State.TRANSLATE_XY);
                            gizmo.setStartingDistance(iz.x);
                            gizmo.setStartingSecondaryDistance(iz.y);
                        }
                        else if (xDist < checkDist)
                        {
                            gizmo.setState(Gizmo.State.TRANSLATE_X);
                            gizmo.setStartingDistance(paramsX.x);
                        }
                        else if (yDist < checkDist)
                        {
                            gizmo.setState(Gizmo.State.TRANSLATE_Y);
                            gizmo.setStartingDistance(paramsY.x);
                        }
                        else if (zDist < checkDist)
                        {
                            gizmo.setState(Gizmo.State.TRANSLATE_Z);
                            gizmo.setStartingDistance(paramsZ.x);
                        }
                        else
                        {
                            gizmo.setState(Gizmo.State.DEFAULT);
                            gizmoPicked = false;
                        }
                        gizmoPicked = gizmoPicked && !oldState.equals(gizmo.getState());
                        
                        picked = picked || gizmoPicked;
                        
                        if (gizmoPicked){
                            gizmo.setStartingRotation(new Matrix4f(rs.getRotation()));
                            gizmo.setStartingInverseTransformation(transformation);
                            gizmo.setStartingTranslation(new Vector3f(rs.getTranslation()));
                            // After one gizmo of a structure takes a handle, the loop leaves that
                            // structure. Its remaining gizmos are not tested and keep their
                            // states, and which gizmo comes first depends on the Set's iteration
                            // order.
                            break;
                        }
                    }
                }
            }
        }
        
        return picked;
    }

    /**
     * Runs all three transform passes every time, with no short circuit. A gizmo in DEFAULT state
     * matches no switch case and is left alone, so only gizmos that a pick call put into a handle
     * state react.
     */
    public void doGizmoTransform(int x, int y, final int width,
            final int height,
            Collection<RenderableStructure> structures)
    {
        doGizmoTransform(x, y, width, height, structures, true);
        doGizmoTransform(x, y, width, height, structures, false);
        doGeneralGizmoTransform(x, y, width, height, structures);
    }

    /**
     * For each structure, maps the drag ray into the frame saved at pick time and turns it into
     * the value that matches the gizmo's state. Visibility, lock and active flags are not checked
     * here; the starting inverse transformation and rotation come from the last successful pick.
     */
    private void doGizmoTransform(int mouseX, int mouseY, final int width,
            final int height,
            Collection<RenderableStructure> renderableStructures, boolean activeSiteGizmo)
    {
        Ray cameraRay = camera.computeRay(mouseX, mouseY, width, height);

        for (RenderableStructure rs : renderableStructures)
        {
            Gizmo gizmo = activeSiteGizmo ? rs.getActiveSiteGizmo() : rs.getGizmo();

            // Uses the saved matrix rather than the current transformation, so the measuring frame
            // stays fixed for the whole drag.
            Matrix4f transformation = gizmo.getStartingInverseTransformation();

            Vector3f origin = new Vector3f(cameraRay.getOrigin());
            Vector3f direction = new Vector3f(cameraRay.getDirection());
            Vector4f origin4 = new Vector4f(origin.x, origin.y, origin.z, 1);
            Vector4f direction4 = new Vector4f(direction.x, direction.y, direction.z, 0);

            transformation.transform(origin4);

            Matrix4f rot = new Matrix4f(gizmo.getStartingRotation());
            rot.transform(direction4);

            origin.set(origin4.x, origin4.y, origin4.z);
            direction.set(direction4.x, direction4.y, direction4.z);

            Ray transformedRay = new Ray();
            transformedRay.setDirection(direction);
            transformedRay.setOrigin(origin);

            final Ray x = new Ray(gizmo.getCenter(), new Vector3f(1,0,0));
            final Ray y = new Ray(gizmo.getCenter(), new Vector3f(0,1,0));
            final Ray z = new Ray(gizmo.getCenter(), new Vector3f(0,0,1));
           
            // Plane crossings are computed for all three axes whatever the state, since the
            // rotation and plane-translation cases each need one of them.
            Vector3f ix = new Vector3f(transformedRay.getDirection());
            ix.scale(linePlaneIntersection(transformedRay, x));
            ix.add(transformedRay.getOrigin());
            ix.sub(gizmo.getCenter());

            Vector3f iy = new Vector3f(transformedRay.getDirection());
            iy.scale(linePlaneIntersection(transformedRay, y));
            iy.add(transformedRay.getOrigin());
            iy.sub(gizmo.getCenter());

            Vector3f iz = new Vector3f(transformedRay.getDirection());
            iz.scale(linePlaneIntersection(transformedRay, z));
            iz.add(transformedRay.getOrigin());
            iz.sub(gizmo.getCenter());

            // Stays (0,0) when lineLineDistance meets parallel lines, because it returns before
            // writing the parameters.
            Vector2f params = new Vector2f();
            
            switch (gizmo.getState())
            {
                case TRANSLATE_X:
                    // The ranges are unbounded, so dragging keeps working past the handle's end.
                    // Only params.x, the position along the axis, is used; the returned distance
                    // is ignored.
                    lineLineDistance(x, transformedRay, Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY, params);
                    gizmo.computeDistance(params.x);
                    break;
                case TRANSLATE_Y:
                    lineLineDistance(y, transformedRay, Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY, params);
                    gizmo.computeDistance(params.x);
                    break;
                case TRANSLATE_Z:
                    lineLineDistance(z, transformedRay, Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY, params);
                    gizmo.computeDistance(params.x);
                    break;
                case ROTATE_X:
                    // Same atan2 form as the starting angle taken at pick time, so computeAngle
                    // receives angles measured the same way.
                    gizmo.computeAngle((float)Math.atan2(ix.y, ix.z));
                    break;
                case ROTATE_Y:
                    gizmo.computeAngle((float)Math.atan2(iy.z, iy.x));
                    break;
                case ROTATE_Z:
                    gizmo.computeAngle((float)Math.atan2(iz.x, iz.y));
                    break;
                case TRANSLATE_YZ:
                    // The two in-plane coordinates of the crossing, matching the starting
                    // distances stored by the pick.
                    gizmo.computeDistance(ix.y);
                    gizmo.computeSecondaryDistance(ix.z);
                    break;
                case TRANSLATE_ZX:
                    gizmo.computeDistance(iy.z);
                    gizmo.computeSecondaryDistance(iy.x);
                    break;
                case TRANSLATE_XY:
                    gizmo.computeDistance(iz.x);
                    gizmo.computeSecondaryDistance(iz.y);
                    break;
            }
        }
    }


    /**
     * The same drag conversion, applied to every gizmo registered with GizmoController for each
     * structure. The rotation cases are kept, although doGeneralGizmoPick itself never sets a
     * rotation state.
     */
    private void doGeneralGizmoTransform( int mouseX, int mouseY, final int width,
            final int height,
            Collection<RenderableStructure> renderableStructures){
        Ray cameraRay = camera.computeRay(mouseX, mouseY, width, height);

        for (RenderableStructure rs : renderableStructures){         
            Set<Gizmo> gizmos = gizmoController.getStructureGizmos(rs.getStructure());
            if (gizmos==null)
                continue;

            for (Gizmo gizmo : gizmos){ 
                Matrix4f transformation = gizmo.getStartingInverseTransformation();

                Vector3f origin = new Vector3f(cameraRay.getOrigin());
                Vector3f direction = new Vector3f(cameraRay.getDirection());
                Vector4f origin4 = new Vector4f(origin.x, origin.y, origin.z, 1);
                Vector4f direction4 = new Vector4f(direction.x, direction.y, direction.z, 0);

                transformation.transform(origin4);

                Matrix4f rot = new Matrix4f(gizmo.getStartingRotation());
                rot.transform(direction4);

                origin.set(origin4.x, origin4.y, origin4.z);
                direction.set(direction4.x, direction4.y, direction4.z);

                Ray transformedRay = new Ray();
                transformedRay.setDirection(direction);
                transformedRay.setOrigin(origin);

                final Ray x = new Ray(gizmo.getCenter(), new Vector3f(1, 0, 0));
                final Ray y = new Ray(gizmo.getCenter(), new Vector3f(0, 1, 0));
                final Ray z = new Ray(gizmo.getCenter(), new Vector3f(0, 0, 1));

                Vector3f ix = new Vector3f(transformedRay.getDirection());
                ix.scale(linePlaneIntersection(transformedRay, x));
                ix.add(transformedRay.getOrigin());
                ix.sub(gizmo.getCenter());

                Vector3f iy = new Vector3f(transformedRay.getDirection());
                iy.scale(linePlaneIntersection(transformedRay, y));
                iy.add(transformedRay.getOrigin());
                iy.sub(gizmo.getCenter());

                Vector3f iz = new Vector3f(transformedRay.getDirection());
                iz.scale(linePlaneIntersection(transformedRay, z));
                iz.add(transformedRay.getOrigin());
                iz.sub(gizmo.getCenter());

                Vector2f params = new Vector2f();

                switch (gizmo.getState())
                {
                    case TRANSLATE_X:
                        lineLineDistance(x, transformedRay, Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY, params);
                        gizmo.computeDistance(params.x);
                        break;
                    case TRANSLATE_Y:
                        lineLineDistance(y, transformedRay, Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY, params);
                        gizmo.computeDistance(params.x);
                        break;
                    case TRANSLATE_Z:
                        lineLineDistance(z, transformedRay, Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY, params);
                        gizmo.computeDistance(params.x);
                        break;
                    case ROTATE_X:
                        gizmo.computeAngle((float) Math.atan2(ix.y, ix.z));
                        break;
                    case ROTATE_Y:
                        gizmo.computeAngle((float) Math.atan2(iy.z, iy.x));
                        break;
                    case ROTATE_Z:
                        gizmo.computeAngle((float) Math.atan2(iz.x, iz.y));
                        break;
                    case TRANSLATE_YZ:
                        gizmo.computeDistance(ix.y);
                        gizmo.computeSecondaryDistance(ix.z);
                        break;
                    case TRANSLATE_ZX:
                        gizmo.computeDistance(iy.z);
                        gizmo.computeSecondaryDistance(iy.x);
                        break;
                    case TRANSLATE_XY:
                        gizmo.computeDistance(iz.x);
                        gizmo.computeSecondaryDistance(iz.y);
                        break;
                }
            }
        }
    }

    /**
     * Always returns false, so a tunnel pick always reports index -1 rather than the sphere index.
     */
    private boolean isControlDown()
    {
        return false;
    }

    /**
     * Finds the nearest tunnel sphere or atom sphere along the ray across the given structures.
     * When select is true, the result goes to every listener before it is returned.
     */
    public PickResult doScreenPick(int x, int y, final int width, final int height, Collection<RenderableStructure> structures, boolean select) {
        // minDist is shared across structures, so a hit in a later structure replaces an earlier
        // one only when it is closer along the ray.
        float minDist = Float.MAX_VALUE;
        PickResult result = new PickResult();

        Ray cameraRay = camera.computeRay(x, y, width, height);

        for (RenderableStructure rs : structures){
            if (!rs.isVisible())
                continue; // skip invisible renderables

            Structure structure = rs.getStructure();
            // A structure whose read lock cannot be taken now is skipped instead of waited for;
            // the finally block unlocks only structures that were locked.
            if (!structureController.tryLockStructureRead(structure))
                continue; // skip locked

            try{

                Matrix4f transformation = new Matrix4f(rs.getTransformation());
                transformation.transpose(); // transpose to call transform
                transformation.invert();

                Vector3f origin = new Vector3f(cameraRay.getOrigin());
                Vector3f direction = new Vector3f(cameraRay.getDirection());

                Vector4f origin4 = new Vector4f(origin.x, origin.y, origin.z, 1);
                Vector4f direction4 = new Vector4f(direction.x, direction.y, direction.z, 0);

                transformation.transform(origin4);
                rs.getRotation().transform(direction4);

                origin.set(origin4.x, origin4.y, origin4.z);
                direction.set(direction4.x, direction4.y, direction4.z);

                Ray transformedRay = new Ray();
                transformedRay.setDirection(direction);
                transformedRay.setOrigin(origin);

                // Clip and near planes are tested against points moved by modelMatrix. That matrix
                // is the transposed but not inverted transformation, which carries local positions
                // out of the structure's frame.
                List<ClipPlane> clipPlanes = clipPlaneManager.getEnabledClipPlanes(structure);
                NearPlane nearPlane = clipPlaneManager.getNearPlane(structure);
                Matrix4f modelMatrix = new Matrix4f(rs.getTransformation());
                modelMatrix.transpose();

                if (tunnelController.hasTunnels(structure)) {
                    RenderManager renderManager = Lookup.getDefault().lookup(RenderManager.class);
                    for (TunnelResult tRes : tunnelController.getTunnelResults(structure)) {
                        for (Tunnel tunnel : tRes.getTunnels()) {
                            RenderableTunnel rt = renderManager.getRenderableTunnel(tunnel);
                            if (rt != null && rt.isVisible()) {
                                // Only spheres from the snapshot nearest to the structure's
                                // current snapshot id are tested.
                                for (TunnelSnapshot tsn : tunnel.getTunnelsInSnapshot(structure.getNearestSnaphotId())) {
                                    for (int s = 0; s < tsn.getSphereCount(); s++) {
                                        // Each sphere is packed as a center in x, y, z with its
                                        // radius in w.
                                        Vector4f sphr = tsn.getSpheres().get(s);
                                        Vector3f center = new Vector3f(sphr.x, sphr.y, sphr.z);
                                        float r = sphr.w;

                                        // check for clip planes
                                        Point3f p = new Point3f(sphr.x, sphr.y, sphr.z);
                                        modelMatrix.transform(p);
                                        boolean clipped = false;
                                        for (ClipPlane cp : clipPlanes) {
                                            // A point is clipped as soon as any enabled clip plane
                                            // gives a negative value. Only the center is tested,
                                            // so a sphere that is partly on the visible side is
                                            // still skipped whole.
                                            clipped = cp.getEquation().dot(new Vector4f(p.x, p.y, p.z, 1)) < 0;
                                            if (clipped) {
                                                break;
                                            }
                                        }

                                        // Points with a positive near-plane value are skipped as
                                        // well.
                                        if (clipped || nearPlane.getEquation().dot(new Vector4f(p.x, p.y, p.z, 1)) > 0) {
                                            continue;
                                        }

                                        float dist = lineSphereIntersection(center, r,
                                                transformedRay);

                                        // Example: an atom from an earlier structure hit at 12 and
                                        // a tunnel sphere here at 8 make the tunnel the result; a
                                        // tunnel sphere at 15 would be ignored.
                                        if (dist > 0 && dist < minDist) {
                                            minDist = dist;
                                            result.setItem(tunnel);
                                            result.setType(PickResult.TUNNEL);
                                            if (isControlDown()) {
                                                result.setIndex(s);
                                            } else {
                                                result.setIndex(-1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Tunnels win over atoms: once this structure yields a tunnel hit, its atoms and
                // all later structures are skipped and the result is returned. The finally block
                // still releases the read lock.
                if (result.getType() == PickResult.TUNNEL) {
                    if (select) {
                        fireItemPicked(result);
                    }
                    return result;
                }

                // Atom spheres use the element's van der Waals radius times the renderable's
                // maximum atom radius scale.
                float scale = rs.getMaxAtomRadiusScale();
                List<Vector3f> atomPositions = structure.getCurrentAtomPositions();
                for (Atom atom : structure.getAtoms()) {
                    float r = Chemistry.getElementVDWRadius(atom) * scale;

                    // Positions are looked up by atom id, so the list is indexed by id; a null
                    // entry is skipped.
                    Vector3f pos = atomPositions.get(atom.getId());

                    if (pos == null) {
                        continue;//the atom is probably not visible anymore
                    }

                    // check for clip planes
                    Point3f p = new Point3f(pos);
                    modelMatrix.transform(p);
                    boolean clipped = false;
                    for (ClipPlane cp : clipPlanes) {
                        clipped = cp.getEquation().dot(new Vector4f(p.x, p.y, p.z, 1)) < 0;
                        if (clipped) {
                            break;
                        }
                    }

                    if (clipped || nearPlane.getEquation().dot(new Vector4f(p.x, p.y, p.z, 1)) > 0) {
                        continue;
                    }


                    float dist = lineSphereIntersection(pos, r, transformedRay);

                    // Only strictly closer hits replace the result, so of two atoms at the same
                    // distance, the one that comes first in the structure's atom order is kept.
                    if (dist > 0 && dist < minDist) {
                        minDist = dist;
                        result.setItem(atom);
                        result.setType(PickResult.ATOM);
                    }
                }
            }finally{
                structureController.unlockStructureRead(structure);
            }
        }

        // Fired even when nothing was hit; the built-in pickers ignore results whose type is
        // neither ATOM nor TUNNEL.
        if (select)
            fireItemPicked(result);

        return result;
    }

    /**
     * Applies atom hits to the selection according to pickMode. Each hit inverts the selection of
     * the chosen atom, residue, chain or residue range, so picking the same item twice undoes it.
     */
    public class StructurePicker extends AbstractPicker{

        @Override
        protected void itemPickedImpl(PickResult result) {
            // only atom picks
            if (result.getType() != PickResult.ATOM)
                return;

            Atom pickedAtom = (Atom) result.getItem();

            switch (pickMode){

                case ATOM:
                    selectionController.invert(pickedAtom);
                    break;
                case RESIDUE:
                    selectionController.invert(pickedAtom.getResidue());
                    break;
                case CHAIN:
                    selectionController.invert(pickedAtom.getChain());
                    break;
                case SECONDARY_STRUCTURE:
                    Residue r = pickedAtom.getResidue();
                    Chain ch = r.getChain();
                    if (ch != null) {
                        // Secondary structure is stored per key frame. When none exists for the
                        // current one, DSSP is run on the whole structure for that frame and the
                        // lookup is repeated.
                        SecondaryStructure ss = ch.getSecondaryStructure(r.getStructure().getCurrentKeyFrameSafe());
                        if (ss == null)
                            try {
                                DSSP2.computeDSSP(r.getStructure(), r.getStructure().getCurrentKeyFrameSafe(), false);
                                ss = ch.getSecondaryStructure(r.getStructure().getCurrentKeyFrameSafe());
                            } catch (DSSPException ex) {
                                // On failure the error is logged and the switch is left, so
                                // nothing is inverted, but setSelectionsChanged below still runs.
                                log.error("Computation of secondary structure failed",ex);
                                break;
                            }
                        // The element containing the residue gives start and end indices, and the
                        // chain's whole residue range between them is inverted at once. A residue
                        // outside any element gives null, and nothing changes.
                        SecondaryStructureElement elem = ss.getSecondaryStructureElement(r);
                        if (elem != null) {
                            Collection<Residue> resids =
                                    ch.getResiduesRange(elem.getStartIndex(), elem.getEndIndex());
                            selectionController.invert(resids);
                        }
                    }
                    break;
            }
            // Called after every atom pick, whatever the mode and whether or not anything was
            // inverted.
            selectionController.setSelectionsChanged();
        }
    }

    /**
     * Toggles the hit tunnel in or out of the tunnel controller's active set; the sphere index in
     * the result is not used.
     */
    public class TunnelPicker extends AbstractPicker
    {
        @Override
        protected void itemPickedImpl(PickResult result)
        {
            // only tunnel picks
            if (result.getType() != PickResult.TUNNEL)
                return;
            
            Tunnel tunnel = (Tunnel) result.getItem();
            if (tunnelController.isActive(tunnel)) {
                tunnelController.removeActiveTunnel(tunnel);
            } else {
                tunnelController.addActiveTunnel(tunnel);
            }
          
        }

    }

    /**
     * Base for the built-in pickers: itemPicked forwards to itemPickedImpl only while enabled, and
     * pick mode changes are ignored. Being static, it holds no manager reference; the inner
     * subclasses carry that.
     */
    private static abstract class AbstractPicker implements PickListener{
        /**
         * Starts true; a disabled picker stays registered but drops every pick it receives.
         */
        protected boolean enabled = true;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public void pickModeChanged(PickMode mode) {
        }

        @Override
        public void itemPicked(PickResult result) {
            if (enabled)
                itemPickedImpl(result);
        }

        protected abstract void itemPickedImpl(PickResult result);
    }

}
