/*
 * Holds one point of a channel path together with its paired end state and, for cubic blending,
 * neighbouring states, and computes where the point lies at an in-between time t. The position is
 * taken relative to a path center: the radial vector is rotated about a normal by an angle phi,
 * rescaled, and added to the interpolated center. When the atoms differ and the two centers lie at
 * least JUMP_TRESHOLD apart, the point instead moves toward a supplied collapse point and back.
 * calculatePhiAndNormal sets phi before it is read, and calculateInterpolation stores the result
 * in interpolatedPosition.
 */
package cz.galrilor.controller.algorithm.tunnelVisualisation;

import com.altanor.core.math.Interpolation;
import com.altanor.core.math.geometry.utilities.VectorUtilities;
import com.altanor.structure.primary.Atom;

import javax.vecmath.Matrix3f;
import javax.vecmath.Vector3f;

class PathVertex {

	private Atom atom;
	private PathVertex endState;
	private PathVertex prevState = null;
	private PathVertex nextState = null;
	private Vector3f center = new Vector3f();
	/**
	 * Counts the positions summed into center; center holds a plain sum until getCenter first
	 * divides it.
	 */
	private int centerW = 0;
	// this field is set in process of mesh generation
	private Vector3f interpolatedPosition = null;
	private float phi;
	protected int frame;
	private int gateCount;
	private int firstGateway, lastGateway;
	
	private static float JUMP_TRESHOLD = 5f;
	
	
	// special primary constructor
	public PathVertex(Atom atom, int frame) {
		this.atom=atom;
		
		this.frame=frame;
	}
	
	// secondary constructors
	public PathVertex(PathVertex v1, PathVertex v2, int gateCount) {
		this.atom=v1.getAtom();
		this.center=v1.getCenter();
		centerW = 1;
		this.frame=v1.frame;
		this.endState=v2;
		this.gateCount=gateCount;
	}
	/**
	 * v2 is the start and v3 the end state; the prev and next states pair v1 with v2 and v3 with
	 * v4, which supplies the neighbouring keyframes that the cubic branches need.
	 */
	public PathVertex(PathVertex v1, PathVertex v2, PathVertex v3, PathVertex v4, int gateCount) {
		this.atom=v2.getAtom();
		this.center=v2.getCenter();
		this.centerW=1;
		this.frame=v2.frame;
		this.endState=v3;
		this.prevState=new PathVertex(v1, v2,gateCount);
		this.nextState=new PathVertex(v3, v4,gateCount);
		this.gateCount=gateCount;
	}
	
	public float getDistFromEdges() {
		// Example with gateCount 10: gateways 4 and 5 give 1 - 1/10 = 0.9, while gateways 0 and 0
		// give 0, so values near 1 mark vertices around the middle of the gate sequence.
		return 1 - (float)Math.abs(firstGateway+lastGateway-gateCount) / (float)gateCount;
		
	}
	
	public boolean isLowerHalf() {
		return firstGateway+lastGateway < gateCount;
	}
	
	public Atom getAtom() {
		return atom;
	}
	public Atom getAtom2() {
		if (endState==null) return null;
		return endState.getAtom();
	}
	
	/*
	 * Collapse parameter for large jumps, -1 if there is none:
	 * 
	 * D(t) = (2t - f(x) )*k
	 * D(t) = (2(1-t) - f(x) )*k
	 * 
	 */
	public float getCollapseParam(float t) {
		// Example with getDistFromEdges 0.5: at t=0.25 the value is (0.5-0.4)*5 = 0.5, it reaches
		// the clamp of 1 at t=0.3, and t=0.75 mirrors t=0.25. A vertex with distance 0 ramps over
		// t in [0, 0.1].
		if (atom==endState.atom) return -1.0f;
		Vector3f dist = new Vector3f(getCenter());
		dist.sub(endState.getCenter());
		if (dist.length()<JUMP_TRESHOLD) return -1.0f;
		if (t<=0.5) {
			float t2 = (2*t-0.8f*getDistFromEdges())*5.0f;
			if (t2<0) t2 = 0;
			if (t2>1) t2 = 1;
			return t2;
		} else {
			float t2 = (2*(1-t)-0.8f*getDistFromEdges())*5.0f;
			if (t2<0) t2 = 0;
			if (t2>1) t2 = 1;
			return t2;
		}
	}
	
	/**
	 * Sets phi to the angle between the start and end radial vectors and returns the rotation
	 * axis; for a jumping vertex it sets phi to 0 and returns null.
	 */
	private Vector3f calculatePhiAndNormal(PathVertex prevVert, PathVertex nextVert, float prevAngle) {
		Vector3f dist = new Vector3f(getCenter());
		dist.sub(endState.getCenter());
		if (atom==endState.atom || !(dist.length()>=JUMP_TRESHOLD)) {
			Vector3f v1 = new Vector3f(getPosition());
			Vector3f v2 = new Vector3f(endState.getPosition());
			v1.sub(getCenter());
			v2.sub(endState.getCenter());
			phi = v1.angle(v2);
			Vector3f normal = new Vector3f();
			normal.cross(v1, v2);
			Vector3f normalEst = new Vector3f(nextVert.getCenter());
			normalEst.sub(prevVert.getCenter());
			
			float nl = normal.length();
			// Parallel or zero radial vectors give a zero or NaN cross product, so the axis falls
			// back to the direction from the previous vertex's center to the next vertex's center.
			if (nl==0.0f || Float.isNaN(nl)) {
				normal=new Vector3f(normalEst);
			}
			normal.normalize();
			// Axis and angle flip together, so the axis points along the path direction while the
			// rotation itself stays the same.
			if (normalEst.angle(normal)>Math.PI/2) {
				phi = -phi;
				normal.negate();
			}
			// Shifts phi by whole turns until it lies within pi of prevAngle; for example, phi 3.0
			// against prevAngle -3.0 becomes 3.0 - 2pi, about -3.28.
			while (Math.abs(phi-prevAngle)>Math.PI) {
				if (phi<prevAngle) {
					phi+= 2*Math.PI;
				} else if (phi>prevAngle) {
					phi -= 2*Math.PI;
				}
			}
			return normal;
		}
		phi=0.0f;
		return null;
	}

	
	
	public void calculateInterpolation(float t, PathVertex prevVert, PathVertex nextVert, 
			float prevAngle, float prevPrevAngle, float nextPrevAngle, Vector3f collapsePoint) {
		// Needs a non-null endState. In the collapse case the point moves toward collapsePoint by
		// the collapse parameter, starting from the start position for t up to 0.5 and from the
		// end position after that. Otherwise calculatePhiAndNormal runs first, because both
		// branches below read phi.
		float tc = getCollapseParam(t);
		if (tc>=0.0) {
			interpolatedPosition = new Vector3f();
			if (t<=0.5) {
				interpolatedPosition.interpolate(getPosition(), collapsePoint, tc);
			} else {
				interpolatedPosition.interpolate(endState.getPosition(), collapsePoint, tc);
			}
			phi=0.0f;
			return;
		}
		Vector3f normal = calculatePhiAndNormal(prevVert, nextVert, prevAngle);
		Vector3f v1 = new Vector3f(getPosition());
		Vector3f v2 = new Vector3f(endState.getPosition());
		v1.sub(getCenter());
		v2.sub(endState.getCenter());
		float r1 = v1.length();
		float r2 = v2.length();
		float phiDest;
		float rDest;
		// Linear example: phi 1.0, t 0.5 and radii 2 and 4 give phiDest 0.5 and rDest 3, so v1 is
		// rotated by 0.5 and scaled by 3/2.
		if (prevState==null) {
			// linear interpolation
			phiDest = phi * t;
			rDest = r1*(1-t)+r2*t;
		} else {
			// The neighbouring states' angles are recomputed against their own neighbours and
			// previous angles before their phi feeds the Hermite tangents.
			prevState.calculatePhiAndNormal(prevVert.prevState, nextVert.prevState, prevPrevAngle);
			nextState.calculatePhiAndNormal(prevVert.nextState, nextVert.nextState, nextPrevAngle);
			// interpolate with hermite
			phiDest = Interpolation.hermitInterpolate(0.0f, phi, -prevState.phi,
						phi+nextState.phi, t);
			Vector3f v0 = new Vector3f(prevState.getPosition());
			Vector3f v3 = new Vector3f(nextState.getPosition());
			v0.sub(prevState.getCenter());
			v3.sub(nextState.getCenter());
			float r0 = v0.length();
			float r3 = v3.length();
			rDest = Interpolation.hermitInterpolate(r1, r2, 
					r0, r3, t);
			
		}
		Matrix3f rotation = VectorUtilities.getRotationMatrix(normal, phiDest);
		rotation.transform(v1); // ! modify v1
		// The rotation keeps length r1, so scaling by rDest/r1 leaves the radial vector with
		// length rDest.
		v1.scale(rDest/r1);
		v1.add(getInterpolatedCenter(t));
		interpolatedPosition=v1;
	}

	

	
	public Vector3f getPosition() {
		return atom.getPosition(frame);
	}

	public Vector3f getInterpolatedPosition() {
		return interpolatedPosition;
	}
	public float getInterpolatedAngle() {
		return phi;
	}
	public float getPrevStateInterpolatedAngle() {
		// NaN marks a vertex built without neighbour states.
		if (prevState==null) return Float.NaN;
		return prevState.phi;
	}
	public float getNextStateInterpolatedAngle() {
		if (nextState==null) return Float.NaN;
		return nextState.phi;
	}
	public int getLastGateway() {
		return lastGateway;
	}
	public void setLastGateway(int lastGateway) {
		this.lastGateway = lastGateway;
	}
	public int getFirstGateway() {
		return firstGateway;
	}
	public void setFirstGateway(int firstGateway) {
		this.firstGateway = firstGateway;
	}
	
	
	public void addCenter(Vector3f pos) {
		center.add(pos);
		centerW++;
	}
	
	public Vector3f getCenter() {
		// The division happens once, on the first read; centers added after that treat the stored
		// average as a single sample.
		if (centerW>1) {
			center.scale(1.0f/centerW);
			centerW = 1;
		}
		return center;
	}

	public Vector3f getEndStateCenter() {
		return endState.getCenter();
	}
	
	public Vector3f getInterpolatedCenter(float t) {
		// Without neighbour states the two centers are blended in a straight line; with them, the
		// center follows a Hermite blend over all four.
		if (prevState==null) {
			Vector3f iCtr = new Vector3f();
			iCtr.interpolate(getCenter(), endState.getCenter(),t);
			return iCtr;
		} else {
			return Interpolation.hermitInterpolate(getCenter(), 
					endState.getCenter(), prevState.getCenter(), nextState.getCenter(), t);
		}
	}
	
	boolean isInterpolated() {
		return interpolatedPosition != null;
	}
	
}
