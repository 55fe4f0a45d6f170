# Selects the residues within 3 A of the tunnel spheres loaded by galrilor.py.
from pymol import cmd

def tunnel_zones(tunnel, structure="all", distance=3.0):
    cmd.select(tunnel + "_zone", "byres (%s within %f of %s) and not %s" % (structure, distance, tunnel, tunnel))

cmd.extend("tunnel_zones", tunnel_zones)
