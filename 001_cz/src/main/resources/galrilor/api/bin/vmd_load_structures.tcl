# Lines of this template follow the "mol new" and "mol addfile" lines written for the loaded
# structures; lines holding a dollar sign are left out.
mol modstyle 0 top NewCartoon
