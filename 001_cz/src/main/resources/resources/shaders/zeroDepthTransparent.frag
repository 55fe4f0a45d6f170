#version 330 core
// Half-transparent overlay at the nearest depth.
in vec3 color;
out vec4 fragColor;

void main() {
    fragColor = vec4(color, 0.5);
    gl_FragDepth = 0.0;
}
