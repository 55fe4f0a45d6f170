# Shows this output folder in PyMOL: run in the output folder "pymol <galrilor3>/bin/view.py".
import os
import sys
sys.path.append(os.path.dirname(os.path.abspath(__file__)))
from galrilor import load_output
load_output(".")
