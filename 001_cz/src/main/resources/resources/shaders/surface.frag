#version 330 core
#pragma include("fragment.glsl")
// Shaded molecular surface with per-vertex colours.
in vec3 color;
in vec3 normal;
in vec3 eyePosition;
out vec4 fragColor;

void main() {
    fragColor = vec4(g_fog(g_shade(color, normal, eyePosition, false), eyePosition), 1.0);
}
