// Shared declarations of the vertex stage: the matrices and clip planes that GLSLUniformManager
// sets for every program using them, and the clip-distance helper.
uniform mat4 g_ModelMatrix;
uniform mat4 g_ModelViewMatrix;
uniform mat4 g_ModelViewProjectionMatrix;
uniform mat4 g_ViewMatrix;
uniform mat4 g_ViewProjectionMatrix;
uniform mat4 g_ProjectionMatrix;
uniform mat3 g_NormalMatrix;

// Clip planes in eye coordinates; unused slots hold zero planes, which clip nothing.
uniform int g_ClipPlaneCount;
uniform vec4 g_ClipPlanes[g_MaxClipPlanes];

void g_clip(vec4 eyePosition) {
    for (int i = 0; i < g_MaxClipPlanes; i++) {
        gl_ClipDistance[i] = i < g_ClipPlaneCount ? dot(eyePosition, g_ClipPlanes[i]) : 1.0;
    }
}
