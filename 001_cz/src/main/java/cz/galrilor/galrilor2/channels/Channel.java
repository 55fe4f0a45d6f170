package cz.galrilor.galrilor2.channels;

import cz.galrilor.galrilor2.triangulations.Tetrahedron;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector4f;

/**
 * Channel geometry kept as two lists, spheres and tetrahedra. Both add methods append, so the
 * lists keep insertion order.
 */
public class Channel
{
    ///// DATA SECTION /////

    protected List<Vector4f>      spheres = new ArrayList<Vector4f>();
    protected List<Tetrahedron>   tetrahedra = new ArrayList<Tetrahedron>();
    
    ///// METHODS SECTION /////
    
    
     
    /**
     * Adds sphere to channel
     * @param sphere 
     */
    public void addSphere( Vector4f sphere )
    {
        spheres.add(sphere);
    }
    
    /**
     * Adds tetrahedron to channel
     * @param tetrahedron 
     */
    public void addTetrahedron( Tetrahedron tetrahedron )
    {
        tetrahedra.add(tetrahedron);
    }
    
    
}
