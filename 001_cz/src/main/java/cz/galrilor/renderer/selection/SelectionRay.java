/*
 * Casts a picking ray against atoms modelled as spheres of their van der Waals radius, and picks
 * the nearest atom, residue or chain along it. Every search comes down to sphereIntersection,
 * which returns the entry point or null. Distance is measured from the ray origin to that point.
 * Residue and chain searches nest the atom search and then measure the winning atom again with
 * hitDistance. transform moves the ray into another space, while copies of the starting origin and
 * direction are kept.
 */
package cz.galrilor.renderer.selection;

import com.altanor.core.math.geometry.utilities.Ray;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

public class SelectionRay extends Ray {
    /**
     * Copies taken in the constructor and never changed by transform, so they keep the ray as
     * first built.
     */
    private Vector3f originalPos = null;
    private Vector3f originalDir = null;

    public SelectionRay(Vector3f position, Vector3f direction) {
        super(position, direction);
        originalPos = new Vector3f(origin);
        originalDir = new Vector3f(direction);
    }

    /**
     * The origin is widened to w = 1 so the translation part applies. The direction goes through
     * the Vector3f overload, which uses only the upper 3x3 part. Both are changed in place.
     */
    public void transform(Matrix4f matrix) {
        Vector4f pos = new Vector4f(origin);
        pos.w = 1.0f;
        matrix.transform(pos);
        matrix.transform(direction);
        origin.x = pos.x;
        origin.y = pos.y;
        origin.z = pos.z;
    }

    public Vector3f getOriginalPosition() {
        return originalPos;
    }

    public Vector3f getOriginalDirection() {
        return originalDir;
    }

    /**
     * Distance from the origin to where the ray enters the atom; the atom must be one the ray
     * hits.
     */
    public float hitDistance(Atom atom) {
        Vector3f hit = sphereIntersection(atom.getPosition(0), Chemistry.getElementVDWRadius(atom));
        hit.sub(origin);
        return hit.length();
    }

    /**
     * Keeps the atom with the smallest entry distance and skips misses. On a tie the earlier atom
     * wins, because the test is strict. Returns null when no atom is hit or the list is empty.
     */
    public Atom findClosestAtom(List<Atom> atoms, Float distance) {
        Atom closestAtom = null;
        float minDistance = Float.MAX_VALUE;
        for (Atom atom : atoms) {
            Vector3f intersect = sphereIntersection(atom.getPosition(0), Chemistry.getElementVDWRadius(atom));
            if (intersect == null) {
                continue;
            }

            intersect.sub(origin);
            float distanceToAtom = intersect.length();
            if (distanceToAtom < minDistance) {
                closestAtom = atom;
                minDistance = distanceToAtom;
            }
        }
        if (closestAtom != null) {
            distance = minDistance;
            return closestAtom;
        } else {
            return null;
        }
    }

    public Set<Atom> findAtoms(Collection<Atom> atoms) {
        Set<Atom> selected = new HashSet<Atom>();

        // minDistance is never lowered, so every atom the ray hits at a finite distance is added.
        float minDistance = Float.MAX_VALUE;
        for (Atom atom : atoms) {
            Vector3f intersect = sphereIntersection(atom.getPosition(), Chemistry.getElementVDWRadius(atom));
            if (intersect == null) {
                continue;
            }

            intersect.sub(origin);
            float distanceToAtom = intersect.length();
            if (distanceToAtom < minDistance) {
                selected.add(atom);
            }
        }

        return selected;
    }

    public Residue findClosestResidue(List<Residue> residues, Float distance) {
        Residue closestResidue = null;
        Float minDistance = Float.MAX_VALUE;

        for (Residue residue : residues) {
            Float distanceToResidue = new Float(0.0f);
            Atom closestAtom = findClosestAtom(residue.getAtoms(), distanceToResidue);
            if (closestAtom == null) {
                continue;
            }
            // The distance to this residue is measured again from its closest atom.
            distanceToResidue = hitDistance(closestAtom);
            if (distanceToResidue < minDistance) {
                minDistance = distanceToResidue;
                closestResidue = residue;
            }
        }

        if (closestResidue != null) {
            distance = minDistance;
            return closestResidue;
        } else {
            return null;
        }
    }

    public Chain findClosestChain(List<Chain> chains, Float distance) {
        Chain closestChain = null;
        Float minDistance = Float.MAX_VALUE;

        for (Chain chain : chains) {
            Float distanceToChain = new Float(0.0f);
            Residue closestResidue = findClosestResidue(chain.getResidues(), distanceToChain);
            if (closestResidue == null) {
                continue;
            }
            // Finds the nearest atom of the winning residue and measures to it to rank the chain.
            distanceToChain = hitDistance(findClosestAtom(closestResidue.getAtoms(), distanceToChain));
            if (distanceToChain < minDistance) {
                minDistance = distanceToChain;
                closestChain = chain;
            }
        }

        if (closestChain != null) {
            distance = minDistance;
            return closestChain;
        } else {
            return null;
        }
    }

    /**
     * Treats direction as unit length. puv is the offset along the ray to cp, the point closest to
     * center, and b is the distance from center to that line. The half-chord c = sqrt(r² - b²) is
     * stepped back from cp to reach the entry point. Example: origin (0,0,0), direction (1,0,0),
     * center (5,1,0) and r 2 give puv (5,0,0), b 1, c 1.732 and entry (3.268,0,0).
     */
    public Vector3f sphereIntersection(Vector3f center, float radius) {
        Vector3f v = new Vector3f(center);
        v.sub(origin);
        // Only centres in front of the origin count; a centre behind or level with it returns
        // null.
        if (v.dot(direction) > 0) {
            Vector3f puv = new Vector3f(direction);
            puv.scale(v.dot(direction));
            final Vector3f cp = new Vector3f(origin);
            cp.add(puv);
            final Vector3f q = new Vector3f(cp);
            q.sub(center);
            final float length = q.length();
            if (length <= radius) {
                final float a = radius;
                final float b = length;
                final float c = (float) Math.sqrt(a * a - b * b);
                final float di = puv.length() - c;
                final Vector3f intersection = new Vector3f(origin);
                Vector3f offset = new Vector3f(direction);
                offset.scale(di);
                intersection.add(offset);
                return intersection;
            }
        }
        return null;
    }
}
