#version 330 core
#pragma include("ao.glsl")
// Adds one light direction to the occlusion of a bond patch: u runs along the bond, v around it.
uniform mat4 shadowMatrix;
uniform sampler2D shadowMap;
uniform sampler2D sourceTexture;
uniform float addScale;
uniform float radius;

in vec2 patchCoord;
in vec3 start;
in vec3 end;

out vec4 fragColor;

void main() {
    vec3 axis = end - start;
    vec3 dir = normalize(axis);
    vec3 u;
    vec3 v;
    aoFrame(dir, u, v);
    float along = patchCoord.x * 0.5 + 0.5;
    float angle = (patchCoord.y * 0.5 + 0.5) * 6.28318530718;
    vec3 normal = u * cos(angle) + v * sin(angle);
    vec3 toLight = -normalize(vec3(shadowMatrix[0][2], shadowMatrix[1][2], shadowMatrix[2][2]));
    float previous = texelFetch(sourceTexture, ivec2(gl_FragCoord.xy), 0).r;
    float lit = 0.0;
    if (dot(normal, toLight) > 0.0) {
        vec3 surface = start + axis * along + normal * radius * 1.05;
        vec4 clip = shadowMatrix * vec4(surface, 1.0);
        vec3 ndc = clip.xyz / clip.w * 0.5 + 0.5;
        lit = ndc.z <= texture(shadowMap, ndc.xy).r + 0.002 ? 1.0 : 0.0;
    }
    fragColor = vec4(previous + 2.0 * addScale * lit, 0.0, 0.0, 1.0);
}
