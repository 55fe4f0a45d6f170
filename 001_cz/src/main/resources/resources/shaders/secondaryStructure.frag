#version 330 core
#pragma include("fragment.glsl")
// Cartoon colour: per residue, or one colour per secondary structure type.
uniform bool colorBySS;
uniform vec3 ssColor;
uniform bool toon;

in vec3 color;
in vec3 normal;
in vec3 eyePosition;
out vec4 fragColor;

void main() {
    vec3 base = colorBySS ? ssColor : color;
    vec3 shaded = g_shade(base, normal, eyePosition, toon);
    if (toon) {
        shaded = g_outline(shaded, normal, eyePosition);
    }
    fragColor = vec4(g_fog(shaded, eyePosition), 1.0);
}
