#version 330 core
// Overlay lines (axes, measurements) with their own matrix and per-vertex colour.
uniform mat4 mvpMatrix;
in vec3 g_Position;
in vec3 g_Color;
out vec3 color;

void main() {
    color = g_Color;
    for (int i = 0; i < g_MaxClipPlanes; i++) {
        gl_ClipDistance[i] = 1.0;
    }
    gl_Position = mvpMatrix * vec4(g_Position, 1.0);
}
