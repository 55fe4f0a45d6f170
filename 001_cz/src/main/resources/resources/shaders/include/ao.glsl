// Parametrisations of the ambient-occlusion texture patches (AOBuilder writes them, the AO
// strategies read them).
// Sphere patch: octahedral map of the direction from the atom centre, uv in [0,1]^2.
// Stick patch: u along the bond (0 at the first atom), v the angle around it in turns, measured
// in the frame given by aoFrame.

vec2 aoSignNotZero(vec2 v) {
    return vec2(v.x >= 0.0 ? 1.0 : -1.0, v.y >= 0.0 ? 1.0 : -1.0);
}

vec2 aoOctEncode(vec3 d) {
    vec2 p = d.xy / (abs(d.x) + abs(d.y) + abs(d.z));
    if (d.z < 0.0) {
        p = (1.0 - abs(p.yx)) * aoSignNotZero(p);
    }
    return p * 0.5 + 0.5;
}

vec3 aoOctDecode(vec2 uv) {
    vec2 p = uv * 2.0 - 1.0;
    vec3 v = vec3(p, 1.0 - abs(p.x) - abs(p.y));
    if (v.z < 0.0) {
        v.xy = (1.0 - abs(v.yx)) * aoSignNotZero(v.xy);
    }
    return normalize(v);
}

// Two unit vectors perpendicular to the bond direction and to each other.
void aoFrame(vec3 dir, out vec3 u, out vec3 v) {
    vec3 helper = abs(dir.x) < 0.9 ? vec3(1.0, 0.0, 0.0) : vec3(0.0, 1.0, 0.0);
    u = normalize(cross(dir, helper));
    v = cross(dir, u);
}
