#version 330 core
#pragma include("fragment.glsl")
// Shaded bond darkened by its ambient occlusion (patch: along the bond x around it).
uniform sampler2D aoTexture;
uniform float aoTexPatchSize;
uniform float aoTexShift;
uniform float aoWeight;
uniform bool interpolationEnabled;
uniform bool toon;

in vec3 startColor;
in vec3 endColor;
in float along;
in float around;
in vec3 normal;
in vec3 eyePosition;
flat in vec2 patchOrigin;

out vec4 fragColor;

void main() {
    vec3 color = interpolationEnabled ? mix(startColor, endColor, along) : (along < 0.5 ? startColor : endColor);
    float ao = texture(aoTexture, patchOrigin + vec2(along, around) * aoTexPatchSize + aoTexShift).r;
    vec3 shaded = g_shade(color, normal, eyePosition, toon) * mix(1.0, clamp(ao, 0.0, 1.0), aoWeight);
    if (toon) {
        shaded = g_outline(shaded, normal, eyePosition);
    }
    fragColor = vec4(g_fog(shaded, eyePosition), 1.0);
}
