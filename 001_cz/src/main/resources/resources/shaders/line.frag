#version 330 core
#pragma include("fragment.glsl")
// A bond is either blended from one atom colour to the other or split in two halves.
uniform bool interpolationEnabled;

in vec3 startColor;
in vec3 endColor;
in float along;
in vec3 eyePosition;

out vec4 fragColor;

void main() {
    vec3 color = interpolationEnabled ? mix(startColor, endColor, along) : (along < 0.5 ? startColor : endColor);
    fragColor = vec4(g_fog(color, eyePosition), 1.0);
}
