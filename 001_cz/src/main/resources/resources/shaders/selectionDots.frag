#version 330 core
#pragma include("fragment.glsl")
uniform vec3 color;

in vec3 eyePosition;
out vec4 fragColor;

void main() {
    // round dots; the soft rim feeds alpha-to-coverage
    float r = length(gl_PointCoord - vec2(0.5)) * 2.0;
    if (r > 1.0) {
        discard;
    }
    fragColor = vec4(g_fog(color, eyePosition), 1.0 - smoothstep(0.7, 1.0, r));
}
