#version 330 core
#pragma include("vertex.glsl")
// Dot surfaces (PointBatch): every vertex of sphere copy g_ID becomes a dot on the surface of the
// sphere positions[id] with radius radii[id].
uniform vec3 positions[batchSize];
uniform float radii[batchSize];
uniform vec3 colors[batchSize];

in vec3 g_Position;
in float g_ID;

out vec3 color;
out vec3 eyePosition;

void main() {
    int id = int(g_ID + 0.5);
    vec3 position = positions[id] + normalize(g_Position) * radii[id];
    color = colors[id];
    vec4 eye = g_ModelViewMatrix * vec4(position, 1.0);
    eyePosition = eye.xyz;
    g_clip(eye);
    gl_Position = g_ModelViewProjectionMatrix * vec4(position, 1.0);
}
