#version 330 core
#pragma include("vertex.glsl")
// Points in model coordinates, drawn as round dots of one colour.
in vec3 g_Position;
out vec3 eyePosition;

void main() {
    vec4 eye = g_ModelViewMatrix * vec4(g_Position, 1.0);
    eyePosition = eye.xyz;
    g_clip(eye);
    gl_Position = g_ModelViewProjectionMatrix * vec4(g_Position, 1.0);
}
