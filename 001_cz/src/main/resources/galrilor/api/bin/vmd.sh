#!/bin/sh
# Opens the output folder this is run in with VMD.
vmd -e "$(dirname "$0")/view.tcl"
