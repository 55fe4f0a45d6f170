# Template of a PyMOL script for one tunnel: replace TUNNEL_FILE with a PDB file of data/clusters.
from pymol import cmd
cmd.load("TUNNEL_FILE", "tunnel")
cmd.show_as("spheres", "tunnel")
cmd.alter("tunnel", "vdw=b")
cmd.rebuild()
