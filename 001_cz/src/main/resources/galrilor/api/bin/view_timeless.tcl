# Shows this output folder in VMD without the time dimension: "vmd -e view_timeless.tcl".
source [file join [file dirname [info script]] radii.tcl]
foreach pdb [lsort [glob -nocomplain data/*.pdb]] { mol new $pdb }
foreach pdb [lsort [glob -nocomplain data/clusters/*.pdb]] {
    set molid [mol new $pdb]
    set_tunnel_radii $molid
    mol modstyle 0 $molid VDW 1.0 12
}
