package cz.galrilor.renderer.renderable;

import javax.vecmath.Vector3f;

/**
 * A text placed at a point in world space.
 */
public class Label {

    private final String text;
    private final Vector3f position;

    public Label(String text, Vector3f position) {
        // The position vector is kept as passed, so later changes to it move the label.
        this.text = text;
        this.position = position;
    }

    public String getText() {
        return text;
    }

    public Vector3f getPosition() {
        return position;
    }
}
