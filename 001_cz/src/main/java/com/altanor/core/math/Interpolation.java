package com.altanor.core.math;

import javax.vecmath.Vector2f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

/**
 * Provides number of methods to interpolate values.
 * 
 */
public final class Interpolation {

    /**
     * Performs hermit interpolation of two given values.
     * 
     * @param start Starting point
     * @param end End point
     * @param prev Previous point
     * @param next Next point
     * @param t Number between start and end, marking the interpolated point
     * @param c Tension
     * @return Interpolated value
     */
    public static float hermitInterpolate(float start, float end, float prev, float next,
            float t, float c) {
        // Calculate tangent of starting point and ending point
        float tgStart = calculateTangent(prev, end, c);
        // Tangents span the neighbouring points: with prev=0, end=2 and c=0.1 the start tangent is
        // 2*0.9/2=0.9.
        float tgEnd = calculateTangent(start, next, c);

        // Calculate coefficients
        float k0 = 2f * t * t * t - 3f * t * t + 1f;
        float k1 = t * t * t - 2f * t * t + t;
        float k2 = -2f * t * t * t + 3f * t * t;
        float k3 = t * t * t - t * t;

        // Return sum of values multiplied by coefficients
        return k0 * start + k1 * tgStart + k2 * end + k3 * tgEnd;
    }

    /**
     * Uses a default tension of 0.1.
     */
    public static float hermitInterpolate(float start, float end, float prev, float next,
            float t) {
        return hermitInterpolate(start, end, prev, next, t, 0.1f);
    }

    /**
     * Each component is interpolated independently with the same t and c.
     */
    public static Vector4f hermitInterpolate(Vector4f start, Vector4f end, Vector4f prev, Vector4f next,
            float t, float c) {
        Vector4f res = new Vector4f();

        res.x = hermitInterpolate(start.x, end.x, prev.x, next.x, t, c);
        res.y = hermitInterpolate(start.y, end.y, prev.y, next.y, t, c);
        res.z = hermitInterpolate(start.z, end.z, prev.z, next.z, t, c);
        res.w = hermitInterpolate(start.w, end.w, prev.w, next.w, t, c);

        return res;
    }

    public static Vector3f hermitInterpolate(Vector3f start, Vector3f end, Vector3f prev, Vector3f next,
            float t, float c) {
        Vector3f res = new Vector3f();

        res.x = hermitInterpolate(start.x, end.x, prev.x, next.x, t, c);
        res.y = hermitInterpolate(start.y, end.y, prev.y, next.y, t, c);
        res.z = hermitInterpolate(start.z, end.z, prev.z, next.z, t, c);

        return res;
    }

    public static Vector2f hermitInterpolate(Vector2f start, Vector2f end, Vector2f prev, Vector2f next,
            float t, float c) {
        Vector2f res = new Vector2f();

        res.x = hermitInterpolate(start.x, end.x, prev.x, next.x, t, c);
        res.y = hermitInterpolate(start.y, end.y, prev.y, next.y, t, c);

        return res;
    }

    public static Vector3f hermitInterpolate(Vector3f start, Vector3f end, Vector3f prev, Vector3f next,
            float t) {
        return hermitInterpolate(start, end, prev, next, t, 0.1f);

    }

    public static Vector4f hermitInterpolate(Vector4f start, Vector4f end, Vector4f prev, Vector4f next,
            float t) {
        return hermitInterpolate(start, end, prev, next, t, 0.1f);
    }

    /**
     * Calculates tangent of a vector from given values
     * @param prev The point before given point
     * @param next The point after given point
     * @param c Tension
     * @return The tangent value of given point
     */
    private static float calculateTangent(float prev, float next, float c) {
        // c=0 gives (next-prev)/2 and c=1 gives a zero tangent; e.g. prev=1, next=5, c=0.1 gives
        // 4*0.9/2=1.8.
        return (next -prev) * (1f - c) / 2;
    }
}
