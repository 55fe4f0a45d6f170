#version 330 core
#pragma include("vertex.glsl")
// Caps of atoms cut by a clip plane (SpherePatchStrategy): each vertex of sphere copy g_ID is put
// on the disc in which the plane cuts the sphere positions[id] / radii[id] * scaleF. Matrices and
// the plane are given in world coordinates.
uniform vec3 positions[batchSize];
uniform float radii[batchSize];
uniform vec3 colors[batchSize];
uniform float scaleF;
uniform mat4 modelMatrix;
uniform mat4 viewMatrix;
uniform vec4 clipPlane;

in vec3 g_Position;
in float g_ID;

out vec3 color;
out vec3 eyePosition;

void main() {
    int id = int(g_ID + 0.5);
    vec3 n = clipPlane.xyz / max(length(clipPlane.xyz), 1e-6);
    float w = clipPlane.w / max(length(clipPlane.xyz), 1e-6);
    vec3 center = (modelMatrix * vec4(positions[id], 1.0)).xyz;
    float radius = radii[id] * scaleF;
    float d = dot(n, center) + w;
    vec3 onPlane = center - d * n;
    float discRadius = sqrt(max(radius * radius - d * d, 0.0));
    vec3 offset = g_Position - dot(g_Position, n) * n;
    vec3 world = onPlane + offset * discRadius;

    color = colors[id];
    vec4 eye = viewMatrix * vec4(world, 1.0);
    eyePosition = eye.xyz;
    g_clip(eye);
    gl_Position = g_ProjectionMatrix * eye;
}
