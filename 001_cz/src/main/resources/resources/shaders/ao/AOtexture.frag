#version 330 core
#pragma include("ao.glsl")
// Adds one light direction to the occlusion of every texel of an atom's patch: the texel stands for
// a point of the atom surface (octahedral map); it counts as lit when it faces the light and is
// not behind anything in the shadow map. The sum of addScale-weighted hits over the hemisphere of
// directions gives 1 for a free surface.
uniform mat4 shadowMatrix;
uniform sampler2D shadowMap;
uniform sampler2D sourceTexture;
uniform float addScale;

in vec2 patchCoord;
in vec4 data;

out vec4 fragColor;

void main() {
    vec3 normal = aoOctDecode(patchCoord * 0.5 + 0.5);
    // the light looks along -z of its view; towards it in model space (the orthographic projection
    // flips z)
    vec3 toLight = -normalize(vec3(shadowMatrix[0][2], shadowMatrix[1][2], shadowMatrix[2][2]));
    float previous = texelFetch(sourceTexture, ivec2(gl_FragCoord.xy), 0).r;
    float lit = 0.0;
    if (dot(normal, toLight) > 0.0) {
        vec3 surface = data.xyz + normal * data.w * 1.02;
        vec4 clip = shadowMatrix * vec4(surface, 1.0);
        vec3 ndc = clip.xyz / clip.w * 0.5 + 0.5;
        float blocker = texture(shadowMap, ndc.xy).r;
        lit = ndc.z <= blocker + 0.002 ? 1.0 : 0.0;
    }
    fragColor = vec4(previous + 2.0 * addScale * lit, 0.0, 0.0, 1.0);
}
