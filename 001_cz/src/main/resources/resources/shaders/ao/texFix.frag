#version 330 core
// Final sphere AO texture: each texel is the mean of its 3x3 neighbourhood inside the same patch,
// which evens out the noise of the finite set of light directions. patchTexelSize2 is one texel in
// patch coordinates (-1..1), patchSize the patch side in texture coordinates, data.zw the patch
// origin.
uniform sampler2D tex;
uniform float patchTexelSize2;
uniform float patchSize;

in vec2 patchCoord;
in vec4 data;

out vec4 fragColor;

void main() {
    float sum = 0.0;
    float limit = 1.0 - 0.5 * patchTexelSize2;
    for (int i = -1; i <= 1; i++) {
        for (int j = -1; j <= 1; j++) {
            vec2 c = clamp(patchCoord + vec2(i, j) * patchTexelSize2, -limit, limit);
            sum += texture(tex, data.zw + (c * 0.5 + 0.5) * patchSize).r;
        }
    }
    fragColor = vec4(vec3(clamp(sum / 9.0, 0.0, 1.0)), 1.0);
}
