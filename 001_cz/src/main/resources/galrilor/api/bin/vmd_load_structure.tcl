# Loads the structure of the computation into VMD.
foreach pdb [lsort [glob -nocomplain data/*.pdb]] { mol new $pdb }
