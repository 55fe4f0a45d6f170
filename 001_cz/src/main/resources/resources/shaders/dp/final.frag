#version 400 core
// Composites the peeled transparent layers over the opaque scene, per sample: the accumulated
// transparent colour is laid over the opaque colour where the nearest transparent surface lies in
// front of the opaque one. Alpha keeps the coverage (the cleared background has none).
uniform sampler2DMS backColorTex;
uniform sampler2DMS backDepthTex;
uniform sampler2DMS transparentColorTex;
uniform sampler2DMS transparentDepthTex;
uniform sampler2DMS frontDepthTex;

out vec4 fragColor;

void main() {
    ivec2 coord = ivec2(gl_FragCoord.xy);
    vec4 back = texelFetch(backColorTex, coord, gl_SampleID);
    float backDepth = texelFetch(backDepthTex, coord, gl_SampleID).r;
    vec4 layers = texelFetch(transparentColorTex, coord, gl_SampleID);
    float transparentDepth = texelFetch(transparentDepthTex, coord, gl_SampleID).r;
    float frontDepth = texelFetch(frontDepthTex, coord, gl_SampleID).r;

    vec3 color = back.rgb;
    float alpha = back.a;
    if (layers.a > 0.0 && min(frontDepth, transparentDepth) <= backDepth) {
        float a = clamp(layers.a, 0.0, 1.0);
        color = mix(back.rgb, layers.rgb, a);
        // the cleared background has zero alpha (transparent screenshots)
        alpha = alpha + a * (1.0 - alpha);
    }
    fragColor = vec4(color, alpha);
}
