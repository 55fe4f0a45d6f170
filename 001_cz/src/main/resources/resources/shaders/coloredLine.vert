#version 330 core
#pragma include("vertex.glsl")
// Lines in model coordinates with per-vertex colours (NonBatchedLineStrategy, PointStrategy).
in vec3 g_Position;
in vec3 g_Color;

out vec3 color;
out vec3 eyePosition;

void main() {
    color = g_Color;
    vec4 eye = g_ModelViewMatrix * vec4(g_Position, 1.0);
    eyePosition = eye.xyz;
    g_clip(eye);
    gl_Position = g_ModelViewProjectionMatrix * vec4(g_Position, 1.0);
}
