#version 330 core
#pragma include("vertex.glsl")
// Batched lines (LineBatch): line copy g_ID runs from positions[2 id] (g_Position.x = 0) to
// positions[2 id + 1] (g_Position.x = 1), coloured by the colours of its two ends.
uniform vec3 positions[batchSize];
uniform vec3 colors[batchSize];

in vec3 g_Position;
in float g_ID;

out vec3 startColor;
out vec3 endColor;
out float along;
out vec3 eyePosition;

void main() {
    int id = int(g_ID + 0.5);
    vec3 position = mix(positions[2 * id], positions[2 * id + 1], g_Position.x);
    startColor = colors[2 * id];
    endColor = colors[2 * id + 1];
    along = g_Position.x;
    vec4 eye = g_ModelViewMatrix * vec4(position, 1.0);
    eyePosition = eye.xyz;
    g_clip(eye);
    gl_Position = g_ModelViewProjectionMatrix * vec4(position, 1.0);
}
