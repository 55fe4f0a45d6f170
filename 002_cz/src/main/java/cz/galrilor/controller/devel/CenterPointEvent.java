/*
 * Carries a new center point position to listeners; the constructor's bindingSite vector is stored
 * as is and returned by getCenterPoint.
 */
package cz.galrilor.controller.devel;

import java.util.EventObject;

import javax.vecmath.Vector3f;

public class CenterPointEvent extends EventObject
{
  

    private Vector3f centerPoint;

    public CenterPointEvent(Object source, Vector3f bindingSite)
    {
        super(source);
        this.centerPoint = bindingSite;
    }


    public Vector3f getCenterPoint() {
        return this.centerPoint;
    }
  
}
