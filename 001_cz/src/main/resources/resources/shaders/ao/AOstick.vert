#version 330 core
#pragma include("vertex.glsl")
#pragma include("ao.glsl")
// Bonds with ambient occlusion (StickAOBatch): like stick.vert (stick mesh of length 2 lengthS),
// with the bond's AO patch origin and its place on the bond surface for the lookup.
uniform vec3 positions[batchSize];
uniform vec3 colors[batchSize];
uniform float stickRadiusScales[batchSize / 2];
uniform vec2 aoCoords[batchSize / 2];

in vec3 g_Position;
in vec3 g_Normal;
in float g_ID;

out vec3 startColor;
out vec3 endColor;
out float along;
out float around;
out vec3 normal;
out vec3 eyePosition;
flat out vec2 patchOrigin;

void main() {
    int id = int(g_ID + 0.5);
    vec3 start = positions[2 * id];
    vec3 end = positions[2 * id + 1];
    vec3 axis = end - start;
    float len = max(length(axis), 1e-5);
    vec3 dir = axis / len;
    vec3 u;
    vec3 v;
    aoFrame(dir, u, v);

    float stickLength = 2.0 * lengthS;
    float radius = bondWidth * stickRadiusScales[id];
    float x = clamp(g_Position.x, 0.0, stickLength);
    along = x / stickLength;
    vec3 position = start + dir * (along * len + (g_Position.x - x) * radius)
            + (u * g_Position.y + v * g_Position.z) * radius;
    // the turn around the bond, 0..1, in the frame the AO texture was built with
    around = fract(atan(g_Normal.z, g_Normal.y) / 6.28318530718 + 1.0);

    startColor = colors[2 * id];
    endColor = colors[2 * id + 1];
    patchOrigin = aoCoords[id];
    normal = g_NormalMatrix * (dir * g_Normal.x + u * g_Normal.y + v * g_Normal.z);
    vec4 eye = g_ModelViewMatrix * vec4(position, 1.0);
    eyePosition = eye.xyz;
    g_clip(eye);
    gl_Position = g_ModelViewProjectionMatrix * vec4(position, 1.0);
}
