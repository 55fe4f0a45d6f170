rem Opens the output folder this is run in with VMD.
vmd.exe -e "%~dp0view.tcl"
