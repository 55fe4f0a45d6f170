#version 330 core
#pragma include("fragment.glsl")
// One colour for the whole object, shaded by the normals.
uniform vec3 color;

in vec3 normal;
in vec3 eyePosition;
out vec4 fragColor;

void main() {
    vec3 c = length(normal) > 1e-3 ? g_shade(color, normal, eyePosition, false) : color;
    fragColor = vec4(g_fog(c, eyePosition), 1.0);
}
