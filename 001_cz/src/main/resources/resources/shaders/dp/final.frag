#version 400 core
// Composites the peeled transparent layers over the opaque scene, per sample. The accumulated
// transparent colour is laid over the opaque colour where the nearest transparent surface lies in
// front of the opaque one; a thin film (little depth between the transparent surface and the
// opaque one behind it, measured along the eye ray) shows less than a deep layer. Alpha keeps the
// coverage (the cleared background has none, for transparent screenshots).
uniform sampler2DMS backColorTex;
uniform sampler2DMS backDepthTex;
uniform sampler2DMS transparentColorTex;
uniform sampler2DMS transparentDepthTex;
uniform sampler2DMS frontDepthTex;

uniform float invWidth;
uniform float invHeight;
uniform bool ortho;
uniform float zNear;
uniform float zFar;
uniform float rightNear;
uniform float topNear;

out vec4 fragColor;

// Eye-space position of a window depth value at this pixel.
vec3 eyePosition(float depth) {
    float z = depth * 2.0 - 1.0;
    vec2 ndc = vec2(gl_FragCoord.x * invWidth, gl_FragCoord.y * invHeight) * 2.0 - 1.0;
    if (ortho) {
        float eyeZ = -0.5 * (z * (zFar - zNear) + zFar + zNear);
        return vec3(ndc.x * rightNear, ndc.y * topNear, eyeZ);
    }
    float eyeZ = -2.0 * zNear * zFar / (zFar + zNear - z * (zFar - zNear));
    return vec3(ndc.x * rightNear, ndc.y * topNear, -zNear) * (eyeZ / -zNear);
}

void main() {
    ivec2 coord = ivec2(gl_FragCoord.xy);
    vec4 back = texelFetch(backColorTex, coord, gl_SampleID);
    float backDepth = texelFetch(backDepthTex, coord, gl_SampleID).r;
    vec4 layers = texelFetch(transparentColorTex, coord, gl_SampleID);
    float transparentDepth = texelFetch(transparentDepthTex, coord, gl_SampleID).r;
    float frontDepth = texelFetch(frontDepthTex, coord, gl_SampleID).r;

    vec3 color = back.rgb;
    float alpha = back.a;
    float nearest = min(frontDepth, transparentDepth);
    if (layers.a > 0.0 && nearest <= backDepth) {
        float a = clamp(layers.a, 0.0, 1.0);
        if (backDepth < 1.0) {
            // depth of the transparent matter in front of the opaque surface, in scene units
            float gap = distance(eyePosition(backDepth), eyePosition(nearest));
            a *= clamp(0.5 + gap, 0.5, 1.0);
        }
        color = mix(back.rgb, layers.rgb, a);
        alpha = alpha + a * (1.0 - alpha);
    }
    fragColor = vec4(color, alpha);
}
