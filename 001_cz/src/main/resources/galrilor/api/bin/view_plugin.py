# PyMOL plugin entry: adds "load_output" to the PyMOL command line.
def __init_plugin__(app=None):
    import galrilor  # registers the command
