package cz.galrilor.galrilor2.api;

import com.altanor.tunnel.model.Gate;

/**
 * Gate of a GALRILOR 2 tunnel snapshot: the three atoms (vertex ids) of the face a sphere passes.
 */
public class Galrilor2Gate extends Gate {
}
