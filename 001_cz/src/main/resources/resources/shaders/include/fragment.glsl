// Shared declarations of the fragment stage: fog (set by GLSLUniformManager from FogManager) and a
// head-light Blinn-Phong shading with optional toon (cel) steps.
struct Fog {
    vec4 color;
    float density;
    float start;
    float end;
};
uniform Fog g_Fog;

// Blends the colour towards the fog colour with the eye distance of the fragment.
vec3 g_fog(vec3 color, vec3 eyePosition) {
    if (g_Fog.density <= 0.0) {
        return color;
    }
    float range = max(g_Fog.end - g_Fog.start, 1e-4);
    float f = g_Fog.density * clamp((length(eyePosition) - g_Fog.start) / range, 0.0, 1.0);
    return mix(color, g_Fog.color.rgb, f);
}

// Light from the eye; normal and position in eye coordinates. Back faces are lit like front faces.
vec3 g_shade(vec3 color, vec3 normal, vec3 eyePosition, bool toon) {
    vec3 n = normalize(normal);
    vec3 v = normalize(-eyePosition);
    if (dot(n, v) < 0.0) {
        n = -n;
    }
    float diffuse = max(dot(n, v), 0.0);
    float specular = pow(diffuse, 40.0);
    if (toon) {
        diffuse = diffuse > 0.8 ? 1.0 : diffuse > 0.45 ? 0.7 : diffuse > 0.2 ? 0.45 : 0.25;
        specular = specular > 0.5 ? 0.6 : 0.0;
        return color * (0.15 + 0.85 * diffuse) + vec3(specular);
    }
    return color * (0.25 + 0.75 * diffuse) + vec3(0.35 * specular);
}

// Toon outline: darkens fragments whose surface turns away from the eye.
vec3 g_outline(vec3 color, vec3 normal, vec3 eyePosition) {
    float edge = abs(dot(normalize(normal), normalize(-eyePosition)));
    return edge < 0.25 ? color * 0.15 : color;
}
