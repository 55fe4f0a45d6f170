#version 400 core
// Copies one sample of a multisampled depth texture into a colour (R32F) target; run per sample.
uniform sampler2DMS depthTex;
out vec4 fragColor;

void main() {
    float depth = texelFetch(depthTex, ivec2(gl_FragCoord.xy), gl_SampleID).r;
    fragColor = vec4(depth, 0.0, 0.0, 1.0);
}
