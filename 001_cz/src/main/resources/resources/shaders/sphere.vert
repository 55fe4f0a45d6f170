#version 330 core
#pragma include("vertex.glsl")
// Batched spheres (SphereBatch, ChannelSphereBatch): the unit sphere copy g_ID is placed at
// positions[id] with radius radii[id] * scaleF.
uniform vec3 positions[batchSize];
uniform float radii[batchSize];
uniform vec3 colors[batchSize];
uniform float scaleF;

in vec3 g_Position;
in vec3 g_Normal;
in float g_ID;

out vec3 color;
out vec3 normal;
out vec3 eyePosition;

void main() {
    int id = int(g_ID + 0.5);
    vec3 position = positions[id] + g_Position * radii[id] * scaleF;
    color = colors[id];
    normal = g_NormalMatrix * g_Normal;
    vec4 eye = g_ModelViewMatrix * vec4(position, 1.0);
    eyePosition = eye.xyz;
    g_clip(eye);
    gl_Position = g_ModelViewProjectionMatrix * vec4(position, 1.0);
}
