# Sets the radius of every atom of the tunnel molecules to their beta value (the sphere radius).
proc set_tunnel_radii {molid} {
    set sel [atomselect $molid all]
    $sel set radius [$sel get beta]
    $sel delete
}
