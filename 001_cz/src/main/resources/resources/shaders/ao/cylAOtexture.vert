#version 330 core
// Texture-space pass for bonds: a quad over one bond patch. aoTexCoord.xy is the corner in clip
// space, aoTexCoord.zw the corner in patch coordinates; aoPosition and aoNormal are the two atoms.
in vec4 aoTexCoord;
in vec3 aoPosition;
in vec3 aoNormal;

out vec2 patchCoord;
out vec3 start;
out vec3 end;

void main() {
    patchCoord = aoTexCoord.zw;
    start = aoPosition;
    end = aoNormal;
    for (int i = 0; i < g_MaxClipPlanes; i++) {
        gl_ClipDistance[i] = 1.0;
    }
    gl_Position = vec4(aoTexCoord.xy, 0.0, 1.0);
}
