/*
 * A label anchored at a 3D point instead of a structure element, so its element is null.
 */
package cz.galrilor.controller.labeling;

import com.altanor.color.Color;

import javax.vecmath.Vector3f;

public class CustomPointLabel extends CustomLabel
{
    private final Vector3f point;

    public CustomPointLabel(Vector3f point, String text, int fontSize, Color color)
    {
        super(null, text, fontSize, color);
        this.point = point;
    }
    
    public Vector3f getPoint()
    {
        return point;
    }

    @Override
    public int compareTo(CustomLabel o)
    {
        // Against any non-point label this one counts as smaller; point labels order by x, then y,
        // then z, so (1,2,0) comes before (1,3,-5).
        if(!(o instanceof CustomPointLabel)) return -1;

        Vector3f oPos = ((CustomPointLabel) o).getPoint();
        int res = Float.compare(this.getPoint().x, oPos.x);
        if(res == 0) res = Float.compare(this.getPoint().y, oPos.y);
        if(res == 0) res = Float.compare(this.getPoint().z, oPos.z);

        return res;
    }
    
    
}
