#version 330 core
#pragma include("vertex.glsl")
// Alpha trace segments (AlphaTraceBatch): copy g_ID joins positions[2 id] and positions[2 id + 1].
uniform vec3 positions[batchSize];
uniform vec3 colors[batchSize];

in vec3 g_Position;
in float g_ID;

out vec3 color;
out vec3 eyePosition;

void main() {
    int id = int(g_ID + 0.5);
    vec3 position = mix(positions[2 * id], positions[2 * id + 1], g_Position.x);
    color = mix(colors[2 * id], colors[2 * id + 1], g_Position.x);
    vec4 eye = g_ModelViewMatrix * vec4(position, 1.0);
    eyePosition = eye.xyz;
    g_clip(eye);
    gl_Position = g_ModelViewProjectionMatrix * vec4(position, 1.0);
}
