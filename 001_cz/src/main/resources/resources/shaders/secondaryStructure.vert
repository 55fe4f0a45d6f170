#version 330 core
#pragma include("vertex.glsl")
// Cartoon (CartoonBatch): piece g_ID has the four control points positions[4 id .. 4 id + 3]
// (C-alpha atoms k-1 .. k+2 of residue k) with their y directions and colours. The template mesh
// runs along x from -1 (at point 0) over 0 (point 1) to 1 (point 2) and is laid along a Hermite
// curve through the points; its y and z axes follow the y direction and the binormal. curvature
// scales the curve tangents.
uniform vec3 positions[4 * batchSize];
uniform vec3 yDirections[4 * batchSize];
uniform vec3 colors[4 * batchSize];
uniform float curvature;

in vec3 g_Position;
in vec3 g_Normal;
in float g_ID;

out vec3 color;
out vec3 normal;
out vec3 eyePosition;

vec3 hermite(vec3 a, vec3 b, vec3 ta, vec3 tb, float s) {
    float s2 = s * s;
    float s3 = s2 * s;
    return (2.0 * s3 - 3.0 * s2 + 1.0) * a + (s3 - 2.0 * s2 + s) * ta + (-2.0 * s3 + 3.0 * s2) * b + (s3 - s2) * tb;
}

vec3 hermiteTangent(vec3 a, vec3 b, vec3 ta, vec3 tb, float s) {
    float s2 = s * s;
    return (6.0 * s2 - 6.0 * s) * a + (3.0 * s2 - 4.0 * s + 1.0) * ta + (-6.0 * s2 + 6.0 * s) * b + (3.0 * s2 - 2.0 * s) * tb;
}

void main() {
    int id = int(g_ID + 0.5);
    vec3 p0 = positions[4 * id];
    vec3 p1 = positions[4 * id + 1];
    vec3 p2 = positions[4 * id + 2];
    vec3 p3 = positions[4 * id + 3];
    vec3 m0 = curvature * (p1 - p0);
    vec3 m1 = curvature * 0.5 * (p2 - p0);
    vec3 m2 = curvature * 0.5 * (p3 - p1);

    vec3 center;
    vec3 tangent;
    vec3 yDir;
    if (g_Position.x < 0.0) {
        float s = g_Position.x + 1.0;
        center = hermite(p0, p1, m0, m1, s);
        tangent = hermiteTangent(p0, p1, m0, m1, s);
        yDir = mix(yDirections[4 * id], yDirections[4 * id + 1], s);
        color = mix(colors[4 * id], colors[4 * id + 1], s);
    } else {
        float s = g_Position.x;
        center = hermite(p1, p2, m1, m2, s);
        tangent = hermiteTangent(p1, p2, m1, m2, s);
        yDir = mix(yDirections[4 * id + 1], yDirections[4 * id + 2], s);
        color = mix(colors[4 * id + 1], colors[4 * id + 2], s);
    }
    vec3 t = normalize(tangent + vec3(1e-6));
    vec3 y = yDir - dot(yDir, t) * t;
    y = length(y) > 1e-4 ? normalize(y) : normalize(cross(t, abs(t.x) < 0.9 ? vec3(1.0, 0.0, 0.0) : vec3(0.0, 1.0, 0.0)));
    vec3 z = cross(t, y);

    vec3 position = center + y * g_Position.y + z * g_Position.z;
    normal = g_NormalMatrix * (t * g_Normal.x + y * g_Normal.y + z * g_Normal.z);
    vec4 eye = g_ModelViewMatrix * vec4(position, 1.0);
    eyePosition = eye.xyz;
    g_clip(eye);
    gl_Position = g_ModelViewProjectionMatrix * vec4(position, 1.0);
}
