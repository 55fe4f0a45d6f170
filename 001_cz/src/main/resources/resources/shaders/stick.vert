#version 330 core
#pragma include("vertex.glsl")
// Batched sticks (StickBatch): stick copy g_ID joins positions[2 id] and positions[2 id + 1] with
// radius bondWidth * stickRadiusScales[id]. The stick mesh (BasicShapesGenerator.createStick) runs
// along x: a cap of radius 1 below 0, the tube from 0 to stickLength, a cap above.
#ifndef stickLength
#define stickLength 4.0
#endif

uniform vec3 positions[batchSize];
uniform vec3 colors[batchSize];
uniform float stickRadiusScales[batchSize / 2];

in vec3 g_Position;
in vec3 g_Normal;
in float g_ID;

out vec3 startColor;
out vec3 endColor;
out float along;
out vec3 normal;
out vec3 eyePosition;

void main() {
    int id = int(g_ID + 0.5);
    vec3 start = positions[2 * id];
    vec3 end = positions[2 * id + 1];
    vec3 axis = end - start;
    float len = max(length(axis), 1e-5);
    vec3 dir = axis / len;
    // any two directions perpendicular to the axis
    vec3 helper = abs(dir.x) < 0.9 ? vec3(1.0, 0.0, 0.0) : vec3(0.0, 1.0, 0.0);
    vec3 u = normalize(cross(dir, helper));
    vec3 v = cross(dir, u);

    float radius = bondWidth * stickRadiusScales[id];
    float x = clamp(g_Position.x, 0.0, stickLength);
    along = x / stickLength;
    vec3 position = start + dir * (along * len + (g_Position.x - x) * radius)
            + (u * g_Position.y + v * g_Position.z) * radius;

    startColor = colors[2 * id];
    endColor = colors[2 * id + 1];
    normal = g_NormalMatrix * (dir * g_Normal.x + u * g_Normal.y + v * g_Normal.z);
    vec4 eye = g_ModelViewMatrix * vec4(position, 1.0);
    eyePosition = eye.xyz;
    g_clip(eye);
    gl_Position = g_ModelViewProjectionMatrix * vec4(position, 1.0);
}
