/*
 * Holds a single center point position and tells registered listeners whenever it is set.
 */
package cz.galrilor.controller.devel;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

public class DevelopmentController
{

  
    private Vector3f centerPointPosition = new Vector3f();
    private List<CenterPointEventListener> centerPointsEventListeners = new ArrayList<>();

    public void setCenterPointPosition(Vector3f position)
    {
        // The field is updated before notifying, so a listener calling getCenterPointPosition sees
        // the new value; each listener gets its own event, in registration order.
        this.centerPointPosition = position;
        
        for (CenterPointEventListener listener : this.centerPointsEventListeners)
        {
            listener.centerPointChanged(new CenterPointEvent(this, position));
        }

    }

    public Vector3f getCenterPointPosition()
    {
        return this.centerPointPosition;
        
    }

    public void addCenterPositionChangedListener(CenterPointEventListener el)
    {
        this.centerPointsEventListeners.add(el);
    }

 
   


}
