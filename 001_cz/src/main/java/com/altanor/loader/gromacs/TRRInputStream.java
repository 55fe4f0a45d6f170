/*
 * Reads TRR trajectory frames one after another from a DataInputStream. Each frame is a header of
 * big-endian integers and floats, followed by optional blocks whose presence the header's size
 * fields signal. readPositions keeps only the coordinate block, scaled by ten, and skips the box,
 * virial, pressure, velocity and force blocks. A single Header object is overwritten by every
 * readHeader call, and the random-access subclass uses it to size frames. The end of the data
 * shows up as an EOFException from DataInputStream, which callers treat as the end of the
 * trajectory.
 */
package com.altanor.loader.gromacs;

import com.altanor.log.Log;
import com.altanor.structure.io.AtomPositionsInput;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

public class TRRInputStream implements AtomPositionsInput, AutoCloseable {

    /**
     * The first integer expected in each header; a different value is only logged and does not
     * stop the read.
     */
    protected static final int MAGIC = 1993;
    protected static final int DIM = 3;
    /**
     * The version string expected after its length field; a mismatch in its length or its text is
     * only logged.
     */
    protected static final String VERSION = "GMX_trn_file";

    private Log log = new Log(TRRInputStream.class);
    
    protected DataInputStream in;
    /**
     * Shared with subclasses and overwritten by each frame's header.
     */
    protected Header header = new Header();

    public TRRInputStream(InputStream is) {
        in = new DataInputStream(is);
    }

    protected void readHeader() throws IOException {
        final int magic = in.readInt();
        if (magic != MAGIC) {
            log.warn("Expected MAGIC value = " + MAGIC + ", but was: " + magic);
        }

        // skipped field
        in.skipBytes(4);

        final int versionLength = in.readInt();
        if (versionLength != VERSION.length()) {
            log.warn("Expected VERSION length = " + VERSION.length() + ", but was: " + versionLength);
        }

        // A negative length is refused before readBytes would size a buffer from it; a length of
        // zero gives an empty string.
        if (versionLength < 0) {
            throw new IOException("Invalid VERSION length: " + versionLength);
        }

        final byte[] versionBytes = readBytes(versionLength);
        final String version = new String(versionBytes, StandardCharsets.US_ASCII);
        if (!version.equals(VERSION)) {
            log.warn("Expected VERSION string = '" + VERSION + "', but was: '" + version + "'");
        }

        header.irSize = in.readInt();
        header.eSize = in.readInt();
        header.boxSize = in.readInt();
        header.virSize = in.readInt();
        header.presSize = in.readInt();
        header.topSize = in.readInt();
        header.symSize = in.readInt();
        header.xSize = in.readInt();
        header.vSize = in.readInt();
        header.fSize = in.readInt();
        header.natoms = in.readInt();
        // natoms is checked because it sets the loop count and the skip sizes in readPositions.
        if (header.natoms < 0) {
            throw new IOException("Invalid number of atoms: " + header.natoms);
        }
        header.step = in.readInt();
        header.nre = in.readInt();
        header.t = in.readFloat();
        header.lambda = in.readFloat();
    }

    /**
     * Reads exactly length bytes in chunks of at most 4096, so the buffer grows only as data
     * actually arrives; running out of data throws EOFException, and a length of zero returns an
     * empty array.
     */
    private byte[] readBytes(int length) throws IOException {
        byte[] chunk = new byte[Math.min(length, 4096)];
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(chunk.length);
        int remaining = length;
        while (remaining > 0) {
            int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
            if (n < 0) {
                throw new EOFException();
            }
            buffer.write(chunk, 0, n);
            remaining -= n;
        }
        return buffer.toByteArray();
    }

    @Override
    public List<Vector3f> readPositions() throws IOException {
        readHeader();

        // Each 3×3 block holds nine four-byte floats, so 36 bytes are skipped.
        if (header.boxSize > 0) {
            in.skipBytes((DIM * DIM) * 4);
        }
        if (header.virSize > 0) {
            in.skipBytes((DIM * DIM) * 4);
        }
        if (header.presSize > 0) {
            in.skipBytes((DIM * DIM) * 4);
        }

        List<Vector3f> x = new ArrayList<>();
        // Coordinates are read as natoms triples and multiplied by ten, the same
        // nanometre-to-Ångström scaling the .gro reader uses; without a coordinate block the list
        // comes back empty, and the later blocks are still skipped.
        if (header.xSize > 0) {
            for (int i = 0; i < header.natoms; i++) {
                x.add(new Vector3f(10 * in.readFloat(), 10 * in.readFloat(), 10 * in.readFloat()));
            }
        }
        if (header.vSize > 0) {
            // Velocities and forces each take natoms×3 floats, which is 12 bytes per atom, for
            // example 1200 bytes for 100 atoms.
            in.skipBytes((header.natoms * DIM) * 4);
        }
        if (header.fSize > 0) {
            in.skipBytes((header.natoms * DIM) * 4);
        }

        return x;
    }

    @Override
    public void close() throws IOException {
        // Setting in to null lets close be called again without effect.
        if (in != null) {
            in.close();
            in = null;
        }
    }

    /**
     * Values of one frame header, filled by readHeader; the fields have package access, so classes
     * in this package can read them to size a frame.
     */
    protected static class Header {

        int irSize;
        int eSize;
        /**
         * Size of the box
         */
        int boxSize;
        /**
         * Size of virial vector
         */
        int virSize;
        /**
         * Size of pressure vector
         */
        int presSize;
        /**
         * Size of topology
         */
        int topSize;
        /**
         * Size of symmetry
         */
        int symSize;
        /**
         * Has coordinates?
         */
        int xSize;
        /**
         * Has velocities?
         */
        int vSize;
        /**
         * Has forces?
         */
        int fSize;
        /**
         * Number of atoms
         */
        int natoms;
        /**
         * Current step
         */
        int step;
        int nre;
        /**
         * Current time
         */
        float t;
        /**
         * Current lambda
         */
        float lambda;
    }
}
