package cz.galrilor.controller.labeling;

import com.altanor.color.Color;

import javax.vecmath.Vector3f;

/**
 * Custom label associated with the 3D point in the program space. While other labels in the program are binded to the program items,
 * which then move accordingly with their items, this label associated with the program point is also located in that program point
 * regardless of any object or camera movement.
 */
public class CustomPointLabel extends CustomLabel {

    private final Vector3f point;

    public CustomPointLabel(Vector3f point, String text, int fontSize, Color color) {
        // The element is null, so inherited element logic must not be used for point labels.
        super(null, text, fontSize, color);
        this.point = point;
    }

    public Vector3f getPoint() {
        return point;
    }

    @Override
    public int compareTo(CustomLabel o) {
        // Point labels sort before every label of another type.
        if (!(o instanceof CustomPointLabel)) {
            return -1;
        }
        Vector3f oPos = ((CustomPointLabel) o).getPoint();
        // Orders by x, then y, then z; for example (1,5,0) comes before (2,0,0).
        int res = Float.compare(getPoint().x, oPos.x);
        if (res == 0) {
            res = Float.compare(getPoint().y, oPos.y);
        }
        if (res == 0) {
            res = Float.compare(getPoint().z, oPos.z);
        }
        return res;
    }
}
