#version 400 core
// Resolves the four samples of a multisampled texture into four colour targets.
uniform sampler2DMS tex;
layout(location = 0) out vec4 sample0;
layout(location = 1) out vec4 sample1;
layout(location = 2) out vec4 sample2;
layout(location = 3) out vec4 sample3;

void main() {
    ivec2 coord = ivec2(gl_FragCoord.xy);
    sample0 = texelFetch(tex, coord, 0);
    sample1 = texelFetch(tex, coord, 1);
    sample2 = texelFetch(tex, coord, 2);
    sample3 = texelFetch(tex, coord, 3);
}
