rem Opens the output folder this is run in with VMD, without the time dimension.
vmd.exe -e "%~dp0view_timeless.tcl"
