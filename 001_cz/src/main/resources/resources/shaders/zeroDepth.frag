#version 330 core
// Drawn at the nearest depth, so overlays stay in front of the scene.
in vec3 color;
out vec4 fragColor;

void main() {
    fragColor = vec4(color, 1.0);
    gl_FragDepth = 0.0;
}
