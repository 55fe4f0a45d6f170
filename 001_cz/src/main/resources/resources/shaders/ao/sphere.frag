#version 330 core
// Depth of the sphere surface under the quad fragment (impostor).
uniform mat4 projection;

in vec2 corner;
in vec3 eyeCenter;
in float radius;

void main() {
    float d2 = dot(corner, corner);
    if (d2 > 1.0) {
        discard;
    }
    vec3 eye = eyeCenter + vec3(corner, sqrt(1.0 - d2)) * radius;
    vec4 clip = projection * vec4(eye, 1.0);
    gl_FragDepth = clip.z / clip.w * 0.5 + 0.5;
}
