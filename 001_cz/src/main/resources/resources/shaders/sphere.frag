#version 330 core
#pragma include("fragment.glsl")
uniform bool toon;

in vec3 color;
in vec3 normal;
in vec3 eyePosition;
out vec4 fragColor;

void main() {
    vec3 shaded = g_shade(color, normal, eyePosition, toon);
    if (toon) {
        shaded = g_outline(shaded, normal, eyePosition);
    }
    fragColor = vec4(g_fog(shaded, eyePosition), 1.0);
}
