#version 330 core
// Full-screen quad of the depth-peeling pipeline: g_Position is already in clip space.
in vec3 g_Position;
out vec2 texCoord;

void main() {
    texCoord = g_Position.xy * 0.5 + 0.5;
    gl_Position = vec4(g_Position.xy, 0.0, 1.0);
}
