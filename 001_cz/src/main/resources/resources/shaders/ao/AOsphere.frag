#version 330 core
#pragma include("fragment.glsl")
#pragma include("ao.glsl")
// Shaded atom darkened by its ambient occlusion, looked up by the surface direction in the atom's
// patch; aoWeight sets how strongly.
uniform sampler2D aoTexture;
uniform float aoPatchSize;
uniform float aoPixelScale;
uniform float halfPixel;
uniform float aoWeight;
uniform bool toon;

in vec3 color;
in vec3 normal;
in vec3 modelNormal;
in vec3 eyePosition;
flat in vec2 patchOrigin;

out vec4 fragColor;

void main() {
    vec2 uv = aoOctEncode(normalize(modelNormal));
    float ao = texture(aoTexture, patchOrigin + uv * aoPatchSize * aoPixelScale + halfPixel).r;
    vec3 shaded = g_shade(color, normal, eyePosition, toon) * mix(1.0, clamp(ao, 0.0, 1.0), aoWeight);
    if (toon) {
        shaded = g_outline(shaded, normal, eyePosition);
    }
    fragColor = vec4(g_fog(shaded, eyePosition), 1.0);
}
