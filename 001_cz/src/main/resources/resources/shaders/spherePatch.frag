#version 330 core
#pragma include("fragment.glsl")
// Flat, slightly darkened cut face; zeroDepth scales the depth (near-plane caps stay in front).
uniform float zeroDepth;

in vec3 color;
in vec3 eyePosition;
out vec4 fragColor;

void main() {
    fragColor = vec4(g_fog(color * 0.8, eyePosition), 1.0);
    gl_FragDepth = gl_FragCoord.z * zeroDepth;
}
