#version 450 core
// Resolves a multisampled screenshot image with its alpha: the background was cleared with zero
// alpha, so it stays transparent and edges get partial coverage.
uniform sampler2DMS colorTex;

in vec2 texCoord;
out vec4 fragColor;

void main() {
    ivec2 coord = ivec2(gl_FragCoord.xy);
    int n = textureSamples(colorTex);
    vec4 sum = vec4(0.0);
    for (int i = 0; i < n; i++) {
        vec4 c = texelFetch(colorTex, coord, i);
        sum += vec4(c.rgb * c.a, c.a);
    }
    fragColor = sum.a > 0.0 ? vec4(sum.rgb / sum.a, sum.a / float(n)) : vec4(0.0);
}
