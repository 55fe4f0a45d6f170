# Loads a computation's output folder into PyMOL: the structure(s) from data/ and the tunnel
# spheres from data/clusters/ (written with "save_visualization yes").
# Usage inside PyMOL:  run galrilor.py  then  load_output /path/to/out_folder
import glob
import os
from pymol import cmd

def load_output(folder="."):
    for pdb in sorted(glob.glob(os.path.join(folder, "data", "*.pdb"))):
        cmd.load(pdb)
    for pdb in sorted(glob.glob(os.path.join(folder, "data", "clusters", "*.pdb"))):
        name = os.path.splitext(os.path.basename(pdb))[0]
        cmd.load(pdb, name)
        cmd.show_as("spheres", name)
        cmd.alter(name, "vdw=b")
    cmd.rebuild()

cmd.extend("load_output", load_output)
