# Shows this output folder in PyMOL without the time dimension: "pymol view_timeless.py".
import os
import sys
sys.path.append(os.path.dirname(os.path.abspath(__file__)))
from galrilor import load_output
load_output(".")
