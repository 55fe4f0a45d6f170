/*
 * Builds seven points around a sphere centre: the centre itself, then one point on each side of it
 * along x, y and z at distance rad minus minRadius, each nudged by small random offsets.
 */
package cz.galrilor.galrilor2.channels.statics;

import cz.galrilor.galrilor2.math.VectorMath;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

public class SphereApproximator
{
    public static List<Vector3f> approximate( Vector3f sph , float rad , float minRadius , int numberOfSpheres )
    {
        List<Vector3f> result = new ArrayList<>();
        
        // The result starts with the given vector object itself, so index 0 is the centre.
        result.add(sph);
        // Offset length along each axis; for rad 3 and minRadius 1 the six outer points sit 2 from
        // sph, e.g. sph plus (2, 0, 0) and sph plus (-2, 0, 0) before jitter.
        float radiusDifference = rad - minRadius;
        float multiplier = 0.0001f;
        
        // Each shutter is a fresh value in [0, 0.0001) from Math.random added to one coordinate of
        // an offset, so jitter only shifts coordinates upward and every axis pair draws new
        // values.
        float shutter1 = (float)(Math.random() * multiplier);
        float shutter2 = (float)(Math.random() * multiplier);
        float shutter3 = (float)(Math.random() * multiplier);
        float shutter4 = (float)(Math.random() * multiplier);
        float shutter5 = (float)(Math.random() * multiplier);
        float shutter6 = (float)(Math.random() * multiplier);
        
        
        result.add(VectorMath.plus(sph, new Vector3f(radiusDifference+shutter1, 0+shutter2, 0+shutter3)));
        result.add(VectorMath.plus(sph, new Vector3f(-radiusDifference+shutter4, 0+shutter5, 0+shutter6)));
        
        
        
        shutter1 = (float)(Math.random() * multiplier);
        shutter2 = (float)(Math.random() * multiplier);
        shutter3 = (float)(Math.random() * multiplier);
        shutter4 = (float)(Math.random() * multiplier);
        shutter5 = (float)(Math.random() * multiplier);
        shutter6 = (float)(Math.random() * multiplier);
        
        result.add(VectorMath.plus(sph, new Vector3f(0+shutter1, radiusDifference+shutter2, 0+shutter3)));
        result.add(VectorMath.plus(sph, new Vector3f(0+shutter4, -radiusDifference+shutter5, 0+shutter6)));
        
        
        shutter1 = (float)(Math.random() * multiplier);
        shutter2 = (float)(Math.random() * multiplier);
        shutter3 = (float)(Math.random() * multiplier);
        shutter4 = (float)(Math.random() * multiplier);
        shutter5 = (float)(Math.random() * multiplier);
        shutter6 = (float)(Math.random() * multiplier);
        
        result.add(VectorMath.plus(sph, new Vector3f(0+shutter1, 0+shutter2, radiusDifference+shutter3)));
        result.add(VectorMath.plus(sph, new Vector3f(0+shutter4, 0+shutter5, -radiusDifference+shutter6)));
        
        return result;
    }
}
