#version 330 core
#pragma include("fragment.glsl")
// Triangulation mesh: shaded where the mesh has normals, plain colour otherwise (grey when the
// mesh has no colours).
in vec3 color;
in vec3 normal;
in vec3 eyePosition;
out vec4 fragColor;

void main() {
    vec3 c = dot(color, color) > 0.0 ? color : vec3(0.7);
    vec3 shaded = length(normal) > 1e-3 ? g_shade(c, normal, eyePosition, false) : c;
    fragColor = vec4(g_fog(shaded, eyePosition), 1.0);
}
