#version 330 core
#pragma include("fragment.glsl")
in vec3 color;
in vec3 eyePosition;
out vec4 fragColor;

void main() {
    fragColor = vec4(g_fog(color, eyePosition), 1.0);
}
