#version 330 core
// Final bond AO texture: 3x3 mean inside the patch; around the bond (v) the patch wraps.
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
            vec2 c = patchCoord + vec2(i, j) * patchTexelSize2;
            c.x = clamp(c.x, -limit, limit);
            c.y = c.y > limit ? c.y - 2.0 + patchTexelSize2 : (c.y < -limit ? c.y + 2.0 - patchTexelSize2 : c.y);
            sum += texture(tex, data.zw + (c * 0.5 + 0.5) * patchSize).r;
        }
    }
    fragColor = vec4(vec3(clamp(sum / 9.0, 0.0, 1.0)), 1.0);
}
