#version 330 core
#pragma include("fragment.glsl")
// Shaded surface with per-vertex colours; alpha (default 1) for see-through surfaces.
uniform float alpha = 1.0;
uniform bool toon;

in vec3 color;
in vec3 normal;
in vec3 eyePosition;
out vec4 fragColor;

void main() {
    fragColor = vec4(g_fog(g_shade(color, normal, eyePosition, toon), eyePosition), alpha);
}
