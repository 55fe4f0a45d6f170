/*
 * Computes an axis-aligned box enclosing a list of atoms, each widened on every axis by its van
 * der Waals radius from Chemistry. All the work happens once in the constructor: the min and max
 * corners are seeded from the first atom, widened over each atom with a non-null position, and
 * then turned into side lengths and a radius. The getters hand out the stored vectors themselves,
 * so changing a returned vector changes the box.
 */
package com.altanor.structure.boundingbox;

import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;

import java.util.List;

import javax.vecmath.Vector3f;

public class StructureBoundingBox {

    private Vector3f minXYZ = null;
    private Vector3f maxXYZ = null;
    private float radius;
    private Vector3f dimensions = null;

    public StructureBoundingBox(List<Atom> atoms) {

        // An empty list gives a box collapsed to the origin, with zero dimensions and zero radius.
        if(!atoms.isEmpty())
        {
            Vector3f pos = atoms.get(0).getPosition();
            float r = Chemistry.getElementVDWRadius(atoms.get(0));
            minXYZ = new Vector3f(pos.x - r, pos.y - r, pos.z - r);
            maxXYZ = new Vector3f(pos.x + r, pos.y + r, pos.z + r);
            // The loop starts again at index 0; revisiting the seed atom cannot move the corners.
            for (int i = 0; i < atoms.size(); i++) {
                pos = atoms.get(i).getPosition();
                if (pos != null) {
                    r = Chemistry.getElementVDWRadius(atoms.get(i));
                    if (pos.x - r < minXYZ.x) {
                        minXYZ.x = pos.x - r;
                    }
                    if (pos.y - r < minXYZ.y) {
                        minXYZ.y = pos.y - r;
                    }
                    if (pos.z - r < minXYZ.z) {
                        minXYZ.z = pos.z - r;
                    }

                    if (pos.x + r > maxXYZ.x) {
                        maxXYZ.x = pos.x + r;
                    }
                    if (pos.y + r > maxXYZ.y) {
                        maxXYZ.y = pos.y + r;
                    }
                    if (pos.z + r > maxXYZ.z) {
                        maxXYZ.z = pos.z + r;
                    }
                }
            }
        }
        else
        {
            minXYZ = new Vector3f(0, 0, 0);
            maxXYZ = new Vector3f(0, 0, 0);
        }
        dimensions = new Vector3f();
        dimensions.sub(maxXYZ, minXYZ);
        // Half the diagonal, so a sphere of this radius around getCenter encloses the box; sides
        // 6, 8 and 0 give length 10 and radius 5.
        radius = 0.5f * dimensions.length();

    }

    public Vector3f getMaxXYZ() {
        return maxXYZ;
    }

    public Vector3f getMinXYZ() {
        return minXYZ;
    }

    public Vector3f getCenter() {
        return new Vector3f((minXYZ.x + maxXYZ.x) * 0.5f, (minXYZ.y + maxXYZ.y) * 0.5f, (minXYZ.z + maxXYZ.z) * 0.5f);
    }

    public float getRadius() {
        return radius;
    }
    
    public Vector3f getDimansions()
    {
        return dimensions;
    }
    
    /**
     * Ties go to the later axis: if x equals y the y-versus-z branch runs, and any value equal to
     * z returns z.
     */
    public float getMaxDimension()
    {
        if(dimensions.x > dimensions.y)
        {
            if(dimensions.x > dimensions.z)
            {
                return dimensions.x;
            }
            else
            {
                return dimensions.z;
            }
        }
        else
        {
            if(dimensions.y > dimensions.z)
            {
                return dimensions.y;
            }
            else
            {
                return dimensions.z;
            }
        }
    }

}
