#version 330 core
// Shadow map of the bond cylinders seen from one light direction.
uniform mat4 modelViewProjection;

in vec3 aoPosition;

void main() {
    for (int i = 0; i < g_MaxClipPlanes; i++) {
        gl_ClipDistance[i] = 1.0;
    }
    gl_Position = modelViewProjection * vec4(aoPosition, 1.0);
}
