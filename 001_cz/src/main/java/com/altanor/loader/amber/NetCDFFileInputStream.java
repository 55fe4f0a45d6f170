/*
 * Reads atom coordinates from an Amber NetCDF trajectory through the ucar NetCDF library, exposing
 * each frame as a list of Vector3f. The constructor opens the file and looks up the atom and frame
 * dimensions and the coordinates variable. Each read slices one frame. Sequential reads advance an
 * internal cursor, random reads take an explicit frame index, and close() releases the file.
 */
package com.altanor.loader.amber;

import com.altanor.structure.io.RandomAccessAtomPositionsInput;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

import ucar.ma2.Array;
import ucar.ma2.Index2D;
import ucar.ma2.InvalidRangeException;
import ucar.nc2.Dimension;
import ucar.nc2.NetcdfFile;
import ucar.nc2.Variable;

public class NetCDFFileInputStream implements RandomAccessAtomPositionsInput, AutoCloseable {

    private final NetcdfFile nc;
    private final Dimension atomDim;
    private final Dimension frameDim;
    private final Variable coordinates;
    /**
     * Next frame for the no-argument readPositions. It advances even when the read throws, so past
     * the last frame every call throws IllegalArgumentException.
     */
    private int frame = 0;

    public NetCDFFileInputStream(File file) throws IOException {
        nc = NetcdfFile.open(file.getPath());
        atomDim = nc.findDimension("atom");
        frameDim = nc.findDimension("frame");
        coordinates = nc.findVariable("coordinates");
    }

    public int getAtomCount() {
        return atomDim.getLength();
    }

    public int getFrameCount() {
        return frameDim.getLength();
    }

    @Override
    public int getSnapshotCount() {
        return getFrameCount();
    }

    @Override
    public List<Vector3f> readPositions() throws IOException {
        return readPositions(frame++);
    }

    @Override
    public List<Vector3f> readPositions(int snapshot) throws IOException {
        int frameCount = frameDim.getLength();
        int atomCount = atomDim.getLength();

        if (snapshot >= 0 && snapshot < frameCount) {
            try {
                // Reads a slab starting at (snapshot, 0, 0) with shape 1 x atomCount x 3. reduce()
                // drops the length-one frame dimension, leaving an atomCount x 3 array indexed by
                // Index2D. Example: with 500 atoms, frame 7 yields 500 rows of x, y and z.
                Array snapshotCoors = coordinates.read(new int[]{snapshot, 0, 0}, new int[]{1, atomCount, 3}).reduce();
                List<Vector3f> positions = new ArrayList<>();

                Index2D idx = new Index2D(snapshotCoors.getShape());
                for (int a = 0; a < atomCount; a++) {
                    float x = snapshotCoors.getFloat(idx.set(a, 0));
                    float y = snapshotCoors.getFloat(idx.set(a, 1));
                    float z = snapshotCoors.getFloat(idx.set(a, 2));
                    positions.add(new Vector3f(x, y, z));
                }

                return positions;

            } catch (InvalidRangeException ex) {
                throw new IOException("Invalid range", ex);
            }
        } else {
            // Indices outside 0 to frameCount - 1 land here, and AmberStructureLoader treats this
            // exception as the end of input.
            throw new IllegalArgumentException("Invalid snapshot: " + snapshot);

        }
    }

    @Override
    public List<List<Vector3f>> readPositions(int begin, int end) throws IOException {
        // The range is half-open, with begin inclusive and end exclusive, and each frame is read
        // independently; begin >= end gives an empty list.
        List<List<Vector3f>> snapshots = new ArrayList<>();

        for (int s = begin; s < end; s++)
            snapshots.add(readPositions(s));

        return snapshots;
    }

    /**
     * Opens the file, reads the range and closes the file through try-with-resources, also when a
     * read throws.
     */
    public static List<List<Vector3f>> readCoordinates(File file, int begin, int end) throws IOException {
        try (NetCDFFileInputStream reader = new NetCDFFileInputStream(file)) {
            return reader.readPositions(begin, end);
        }
    }

    @Override
    public void close() throws IOException {
        nc.close();
    }

}
