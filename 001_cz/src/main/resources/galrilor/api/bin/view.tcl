# Shows this output folder in VMD: run in the output folder "vmd -e <galrilor3>/bin/view.tcl".
source [file join [file dirname [info script]] radii.tcl]
foreach pdb [lsort [glob -nocomplain data/*.pdb]] { mol new $pdb }
foreach pdb [lsort [glob -nocomplain data/clusters/*.pdb]] {
    set molid [mol new $pdb]
    set_tunnel_radii $molid
    mol modstyle 0 $molid VDW 1.0 12
}
