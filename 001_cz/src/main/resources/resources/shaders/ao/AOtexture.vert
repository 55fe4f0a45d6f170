#version 330 core
// Texture-space passes of AOBuilder: a quad over one patch of the AO texture. aoPosition.xy is
// the corner in clip space, aoPosition.zw the corner in patch coordinates (-1..1); aoTexCoord
// carries the atom (centre, radius) or, for the fix pass, the patch origin.
in vec4 aoPosition;
in vec4 aoTexCoord;

out vec2 patchCoord;
out vec4 data;

void main() {
    patchCoord = aoPosition.zw;
    data = aoTexCoord;
    for (int i = 0; i < g_MaxClipPlanes; i++) {
        gl_ClipDistance[i] = 1.0;
    }
    gl_Position = vec4(aoPosition.xy, 0.0, 1.0);
}
