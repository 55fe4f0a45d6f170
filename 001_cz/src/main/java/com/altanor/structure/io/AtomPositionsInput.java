package com.altanor.structure.io;

import java.io.IOException;
import java.util.List;

import javax.vecmath.Vector3f;

/**
 * Reader of atom positions.
 */
public interface AtomPositionsInput {

    /**
     * Reads the atom positions.
     *
     * @return atom positions
     * @throws IOException
     */
    public List<Vector3f> readPositions() throws IOException;

}
