#version 330 core
// Shadow map of the atoms seen from one light direction: each atom is a screen-aligned quad
// (aoTexCoord.xy the corner, aoTexCoord.z the radius) around its centre in the light's view.
uniform mat4 modelView;
uniform mat4 projection;

in vec3 aoPosition;
in vec3 aoTexCoord;

out vec2 corner;
out vec3 eyeCenter;
out float radius;

void main() {
    corner = aoTexCoord.xy;
    radius = aoTexCoord.z;
    eyeCenter = (modelView * vec4(aoPosition, 1.0)).xyz;
    vec4 eye = vec4(eyeCenter + vec3(corner * radius, 0.0), 1.0);
    for (int i = 0; i < g_MaxClipPlanes; i++) {
        gl_ClipDistance[i] = 1.0;
    }
    gl_Position = projection * eye;
}
