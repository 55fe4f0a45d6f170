#version 400 core
// Hands one sample of the peeled layer to the blender (front-to-back blending set by the pipeline).
uniform sampler2DMS colorTex;
out vec4 fragColor;

void main() {
    fragColor = texelFetch(colorTex, ivec2(gl_FragCoord.xy), gl_SampleID);
}
