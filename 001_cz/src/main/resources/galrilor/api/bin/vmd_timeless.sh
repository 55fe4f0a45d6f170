#!/bin/sh
# Opens the output folder this is run in with VMD, without the time dimension.
vmd -e "$(dirname "$0")/view_timeless.tcl"
