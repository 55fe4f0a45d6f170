#version 330 core
#pragma include("vertex.glsl")
// Atoms with ambient occlusion (SphereAOBatch): like sphere.vert, and the atom's AO patch origin.
uniform vec3 positions[batchSize];
uniform float radii[batchSize];
uniform vec3 colors[batchSize];
uniform vec2 aoCoords[batchSize];
uniform float scaleF;

in vec3 g_Position;
in vec3 g_Normal;
in float g_ID;

out vec3 color;
out vec3 normal;
out vec3 modelNormal;
out vec3 eyePosition;
flat out vec2 patchOrigin;

void main() {
    int id = int(g_ID + 0.5);
    vec3 position = positions[id] + g_Position * radii[id] * scaleF;
    color = colors[id];
    modelNormal = g_Normal;
    normal = g_NormalMatrix * g_Normal;
    patchOrigin = aoCoords[id];
    vec4 eye = g_ModelViewMatrix * vec4(position, 1.0);
    eyePosition = eye.xyz;
    g_clip(eye);
    gl_Position = g_ModelViewProjectionMatrix * vec4(position, 1.0);
}
