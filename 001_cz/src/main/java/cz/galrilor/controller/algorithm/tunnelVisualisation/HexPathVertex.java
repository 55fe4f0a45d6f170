/*
 * PathVertex whose position is not its atom's center but a point on the atom's van der Waals
 * sphere, found from a neighbour atom and a far atom at the vertex's frame. The interpolating
 * constructor copies both atoms from v1, which must itself be a HexPathVertex or the cast fails.
 */
package cz.galrilor.controller.algorithm.tunnelVisualisation;

import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;

import javax.vecmath.Vector3f;

class HexPathVertex extends PathVertex {

	private Atom neighbAtom;
	private Atom farAtom;

	public HexPathVertex(Atom atom, Atom neighbAtom, Atom farAtom, int frame) {
		super(atom, frame);
		this.neighbAtom = neighbAtom;
		this.farAtom = farAtom;
	}

	public HexPathVertex(PathVertex v1, PathVertex v2, int gateCount) {
		super(v1, v2, gateCount);
		neighbAtom = ((HexPathVertex) v1).neighbAtom;
		farAtom = ((HexPathVertex) v1).farAtom;
	}

	private float distFromFarAtom(Vector3f pt) {
		Vector3f tmp = new Vector3f(pt);
		tmp.sub(farAtom.getPosition(frame));
		return tmp.length();
	}

	@Override
	public Vector3f getPosition() {
		Vector3f pos = new Vector3f(getAtom().getPosition(frame));
		Vector3f dir = new Vector3f(neighbAtom.getPosition(frame));
		dir.sub(pos);
		float r = Chemistry.getElementVDWRadius(getAtom());
		float rn = Chemistry.getElementVDWRadius(neighbAtom);
		float d = dir.length();
		dir.normalize();
		// Overlapping spheres meet in a circle; a is the distance from the atom center to the
		// circle's plane along dir, and h the circle's radius, e.g. r = rn = 2 and d = 2 give a =
		// 1 and h = sqrt(3).
		if (r + rn > d) {
			float a = (r * r - rn * rn + d * d) / (2 * d);
			float h = (float) Math.sqrt(r * r - a * a);
			dir.normalize();
			dir.scale(a);
			pos.add(dir);
			Vector3f dir2 = new Vector3f(farAtom.getPosition(frame));
			dir2.sub(pos);
			Vector3f norm = new Vector3f();
			norm.cross(dir, dir2);
			// The two cross products leave dir2 perpendicular to dir, in the plane holding dir and
			// the far atom, so pos plus or minus dir2 are the two circle points in that plane; the
			// one nearer the far atom is returned.
			dir2.cross(dir, norm);
			dir2.normalize();
			dir2.scale(h);
			Vector3f pos2 = new Vector3f(pos);
			pos.add(dir2);
			pos2.sub(dir2);

			if (distFromFarAtom(pos) < distFromFarAtom(pos2))
				return pos;
			else
				return pos2;
		} else {
			// Without overlap the point lies on the atom's sphere, facing the neighbour atom.
			dir.scale(r);
			pos.add(dir);
			return pos;
		}
	}

	public Atom getNeighbAtom() {
		return neighbAtom;
	}

}
