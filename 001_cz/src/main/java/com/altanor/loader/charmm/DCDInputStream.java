/*
 * Reads atom coordinates from a DCD trajectory, a sequence of records each framed by leading and
 * trailing int byte counts. The constructor detects byte order from the first record, parses the
 * header records (main block, titles, atom count, optional free-atom indexes) into a DCDHeader,
 * and at once reads the first snapshot with all atoms. readPositions returns that cached snapshot
 * first. Each later call reads only the free atoms and fills the fixed atoms from the first
 * snapshot. RandomAccessDCDInputStream seeks the shared stream and sets step so that any snapshot
 * can be read.
 */
package com.altanor.loader.charmm;

import com.altanor.structure.io.AtomPositionsInput;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StreamCorruptedException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

/**
 * Input stream for DCD trajectories.
 * <p/>
 * In the stream, the first snapshot is computed at the time of construction of this class so to validate
 * the input quickly.
 * <p/>
 * Result of the first reading is stored in order to quick fixed atoms reconstruction.
 * <p/>
 * Method {@link #readPositions()} reads further blocks from {@link DataInput} of the assigned {@link InputStream}.
 */
public class DCDInputStream implements AtomPositionsInput, AutoCloseable {

    /**
     * Byte length of the header's first record, and also the leading marker value that must be
     * found to settle the byte order.
     */
    protected static final int FIRST_BLOCK_SIZE = 84;
    /**
     * Each title line takes 80 bytes.
     */
    protected static final int TITLE_SIZE = 80;

    /**
     * The raw stream, which RandomAccessDCDInputStream also reads directly; it is set to null once
     * closed.
     */
    protected InputStream is;
    /**
     * Big- or little-endian view of is, chosen by newDataInput; every int and float read goes
     * through it.
     */
    protected DataInput in;
    protected DCDHeader header = new DCDHeader();

    // Variables to lower the load on Garbage Collection
    private float[] x;
    private float[] y;
    private float[] z;
    /**
     * Full snapshot 0, read in the constructor; later snapshots copy fixed-atom coordinates from
     * it.
     */
    protected List<Vector3f> first;
    /**
     * Number of snapshots returned so far; while it is 0, the next readPositions returns first
     * instead of reading.
     */
    protected int step = 0;

    public DCDInputStream(InputStream is) throws IOException {
        this.is = is;
        this.in = newDataInput(is);
        // The header must come first, because atomCount sizes the axis arrays before the first
        // snapshot is read.
        this.header = readHeader(in);
        x = new float[header.atomCount];
        y = new float[header.atomCount];
        z = new float[header.atomCount];
        this.first = readCoordinates(header.atomCount);
    }

    private DataInput newDataInput(InputStream is) throws IOException {
        DataInput di = new DataInputStream(is);
        // The leading marker of the first record must equal 84.
        int blockSize = di.readInt();
        if (blockSize != FIRST_BLOCK_SIZE) { // check if the file is little-endian...
            // A little-endian file read big-endian gives 0x54000000, and reversing it yields 84. A
            // value that fails in both orders is rejected. In either case the marker has already
            // been consumed, so the little-endian wrapper starts at the record body.
            blockSize = Integer.reverseBytes(blockSize);
            if (blockSize != FIRST_BLOCK_SIZE) {
                throw new StreamCorruptedException("Bad format: the first blok size must be " + FIRST_BLOCK_SIZE);
            }
            // good, then little endian
            di = new LEDataInputStream(is);
        }
        return di;
    }

    private DCDHeader readHeader(DataInput in) throws IOException {
        DCDHeader header = new DCDHeader();
        // Reads the whole 84-byte record body, and the fields are then decoded from a buffer at
        // fixed offsets.
        byte[] bytes = new byte[FIRST_BLOCK_SIZE];
        in.readFully(bytes);

        // the endianness has been already determined by newDataInput.

        ByteBuffer firstBlock = ByteBuffer.wrap(bytes);
        if (in instanceof LEDataInputStream) { // little endian
            firstBlock.order(ByteOrder.LITTLE_ENDIAN);
            header.littleEndian = true;
        }

        // This absolute read of the last int in the record leaves the buffer position at 0 for the
        // sequential reads below. A nonzero value selects the CHARMM layout of the delta field.
        header.charmm = firstBlock.getInt(80) != 0;

        // newDataInput consumed the leading marker after checking that it equals 84, so that value
        // is used for the end-marker check.
        int startBlockSize = FIRST_BLOCK_SIZE;
        System.out.print("Start: " + startBlockSize + "\n Reading magic 'CORD'");
        // The four bytes at offsets 0 to 3 are printed but not checked.
        for (int i = 0; i < 4; i++) {
            byte magicByte = firstBlock.get();
            System.out.print( (char) magicByte);
        }

        // NSET, ISTRT and NSAVC occupy offsets 4, 8 and 12.
        header.nset = firstBlock.getInt();
        System.out.print("\nNSET: " + header.nset + "\n");
        header.istrt = firstBlock.getInt();
        System.out.print("ISTRT: " + header.istrt + "\n");
        header.nsavc = firstBlock.getInt();
        System.out.print("NSAVC: " + header.nsavc + "\n");
        // Skips offsets 16 to 35; the fixed atom count is at offset 36.
        firstBlock.position(36);
        header.namnf = firstBlock.getInt();
        System.out.print("NAMNF: " + header.namnf + "\n");
        // CHARMM files store delta as a 4-byte float at offset 40, followed by the extra-block and
        // four-dimension flags at 44 and 48. Other files hold delta as an 8-byte double at 40,
        // narrowed here, and both flags stay false.
        if (header.charmm) { // charmm
            header.delta = firstBlock.getFloat();
            header.hasExtraBlock = firstBlock.getInt() != 0;
            header.has4Dims = firstBlock.getInt() != 0;
        } else {
            header.delta = (float) firstBlock.getDouble();
        }
        System.out.print("DELTA: " + header.delta + "\n");

        // end of the first block reading, so check the ending size.
        int endBlockSize = in.readInt();
        if (startBlockSize != endBlockSize) {
            throw new StreamCorruptedException("Bad format: The end size of the first block is not " + FIRST_BLOCK_SIZE);
        }

        // the next block
        startBlockSize = in.readInt();
        // The title record holds a 4-byte line count plus 80 bytes per line, so its size minus 4
        // must be a multiple of 80; for example, two lines give 164.
        if ((startBlockSize - 4) % TITLE_SIZE == 0) { // continue.

            System.out.print("Reading title: ");
            /*
             * Check broken CHARMM trajectory; Vega ZZ 2.4.0 writes a broken
             * title line count, then this next int is 1095062083 and
             * 2 title lines are assumed.
             */
            int ntitle = in.readInt();
            if (ntitle > 1000) { // no more than 1000 lines
                System.out.print("WARNING: ntitle > 1000 - value: " + ntitle + "\n");
                if (ntitle == 1095062083) {
                    System.out.print("WARNING: Broken Vega ZZ 2.4.0 DCD file detected\n");
                    System.out.print("Assuming 2 title lines, good luck...\n");
                    ntitle = 2;
                } else {
                    System.out.print("Assuming zero title lines, good luck...\n");
                    ntitle = 0;
                }
            }
            if (ntitle < 0) {
                throw new StreamCorruptedException("Bad format: negative title line count.");
            }
            header.ntitle = ntitle;
            header.comment = new char[ntitle][TITLE_SIZE];

            byte[] buffer1 = new byte[TITLE_SIZE];
            for (int i = 0; i < ntitle; i++) {
                in.readFully(buffer1, 0, TITLE_SIZE);
                for (int j = 0; j < TITLE_SIZE; j++) {
                    System.out.print( (char) buffer1[j] );
                    header.comment[i][j] = (char) buffer1[j];
                }
            }


            // The title record's end marker must repeat its leading size once all title lines have
            // been read.
            endBlockSize = in.readInt();
            if (startBlockSize != endBlockSize) {
                throw new StreamCorruptedException(
                        "Bad format: The end size of title block does not match the starting block size.");
            }

            startBlockSize = in.readInt();
            if (startBlockSize != 4) {
                throw new StreamCorruptedException("Bad format: The third block size must be 4.");
            }

            header.atomCount = in.readInt();
            // The upper bound keeps atomCount * 4, used for every coordinate block size, within
            // int range: the largest accepted count, 536870911, gives 2147483644.
            if (header.atomCount < 0 || header.atomCount > Integer.MAX_VALUE / 4) {
                throw new StreamCorruptedException("Bad format: invalid atom count " + header.atomCount + ".");
            }
            if (header.namnf < 0 || header.namnf > header.atomCount) {
                throw new StreamCorruptedException("Bad format: invalid number of fixed atoms " + header.namnf + ".");
            }

            endBlockSize = in.readInt();
            if (startBlockSize != endBlockSize) {
                throw new StreamCorruptedException("Bad format: The end size of the third block size must be 4.");
            }

            // free atoms
            if (header.namnf != 0) {
                // Only free atoms are listed, one 4-byte index each; with 10 atoms of which 3 are
                // fixed, the record must be 28 bytes.
                int freeAtomCount = header.atomCount - header.namnf;
                startBlockSize = in.readInt();
                if (startBlockSize != freeAtomCount * 4) {
                    throw new StreamCorruptedException("Bad format: The size of namf block size is wrong.");
                }

                header.freeIndexes = new int[header.atomCount - header.namnf];
                for (int i = 0; i < header.freeIndexes.length; i++) {
                    header.freeIndexes[i] = in.readInt();
                }
                // Indexes are 1-based, so index 1 marks atomFree[0]; fixed atoms stay false.
                header.atomFree = new boolean[header.atomCount];
                for (int i = 0; i < header.freeIndexes.length; i++) {
                    int freeIndex = header.freeIndexes[i];
                    if (freeIndex < 1 || freeIndex > header.atomCount) {
                        throw new StreamCorruptedException("Bad format: free atom index out of range: " + freeIndex);
                    }
                    header.atomFree[freeIndex - 1] = true;
                }
                endBlockSize = in.readInt();
                if (startBlockSize != endBlockSize) {
                    throw new StreamCorruptedException(
                            "Bad format: The end size of namf block does not match the starting block size.");
                }
            }

        } else { // not a block size
            throw new StreamCorruptedException("Bad format: The title block can't be divided by " + TITLE_SIZE);
        }

        return header;
    }

    /**
     * For atomCount 4 with free indexes 2 and 4, atomFree is [false, true, false, true] and the
     * result is first[0], free[0], first[2], free[1]. When atomFree is null, as with no fixed
     * atoms, every position comes from the block just read.
     */
    @Override
    public List<Vector3f> readPositions() throws IOException {
        if (step == 0) { // first snapshot
            step++;
            return first;
        }

        // So, fixed atoms (= out of NAMNF) must be restored from the first snapshot.
        List<Vector3f> freeCoords = readCoordinates(header.atomCount - header.namnf);

        List<Vector3f> coordinates = new ArrayList<>(header.atomCount);
        int f = 0;
        for (int i = 0; i < header.atomCount; i++) {
            if (header.atomFree == null || header.atomFree[i]) { // the atom is free
                coordinates.add(freeCoords.get(f));
                f++;
            } else {
                // A fresh copy, so changing a returned vector does not alter the cached first
                // snapshot.
                coordinates.add(new Vector3f(first.get(i)));
            }
        }
        step++;
        return coordinates;
    }

    /**
     * Reads one snapshot of atomCount atoms as three records, x then y then z, each framed by
     * markers equal to atomCount * 4, after skipping any extra block. The arrays are sized for the
     * full atom count, so reading only the free atoms fills a prefix of them.
     */
    private List<Vector3f> readCoordinates(int atomCount) throws IOException {
        skipExtraBlock();
        int blockSize = in.readInt();
        // A zero leading marker is treated as the end of the trajectory, the same as reaching the
        // end of the stream.
        if (blockSize == 0) {
            throw new EOFException();
        }
        if (blockSize != atomCount * 4) {
            throw new StreamCorruptedException("Error while reading coordinates.");
        }
        for (int i = 0; i < atomCount; i++) {
            x[i] = in.readFloat();
        }
        blockSize = in.readInt();
        if (blockSize != atomCount * 4) {
            throw new StreamCorruptedException("Error while reading coordinates.");
        }
        blockSize = in.readInt();
        if (blockSize != atomCount * 4) {
            throw new StreamCorruptedException("Error while reading coordinates.");
        }
        for (int i = 0; i < atomCount; i++) {
            y[i] = in.readFloat();
        }
        blockSize = in.readInt();
        if (blockSize != atomCount * 4) {
            throw new StreamCorruptedException("Error while reading coordinates.");
        }
        blockSize = in.readInt();
        if (blockSize != atomCount * 4) {
            throw new StreamCorruptedException("Error while reading coordinates.");
        }
        for (int i = 0; i < atomCount; i++) {
            z[i] = in.readFloat();
        }
        blockSize = in.readInt();
        if (blockSize != atomCount * 4) {
            throw new StreamCorruptedException("Error while reading coordinates.");
        }
        List<Vector3f> coordinates = new ArrayList<>(atomCount);
        for (int i = 0; i < atomCount; i++) {
            coordinates.add(new Vector3f(x[i], y[i], z[i]));
        }
        return coordinates;
    }

    /**
     * Skips one record whose length comes from its own leading marker; the record precedes every
     * snapshot when the header's extra-block flag is set.
     */
    private void skipExtraBlock() throws IOException {
        if (header.hasExtraBlock) {
            int startBlockSize = in.readInt();
            in.skipBytes(startBlockSize);
            int endBlockSize = in.readInt();
            if (startBlockSize != endBlockSize) {
                throw new StreamCorruptedException(
                        "Bad format: start and end size of extra block does not match.");
            }
        }
    }

    @Override
    public void close() throws IOException {
        // Nulling the stream makes a repeated close a no-op.
        if (is != null) {
            is.close();
            is = null;
        }
    }

    /**
     * Contains just gathered info about the DCD trajectory.
     */
    protected static class DCDHeader {
        /**
         * Set when the first marker only matched after byte reversal.
         */
        boolean littleEndian;
        int atomCount;
        int nset;
        int istrt;
        int nsavc;
        float delta;
        int ntitle;
        int namnf; // number of fixed atoms
        /**
         * 1-based indexes of the free atoms; null when namnf is 0.
         */
        int[] freeIndexes;
        boolean[] atomFree;
		/* The Array of boolean represents if atom is free (true) (if set true for
		given atoms) - rest are fixed, and hence no true value, thus this leaves an array of
		boolean false + some true
		*/

        boolean charmm;
        /**
         * Read only from CHARMM headers; when set, skipExtraBlock passes over a record before each
         * snapshot.
         */
        boolean hasExtraBlock;
        boolean has4Dims;
        /**
         * Title lines of 80 chars each, one byte per char.
         */
        char[][] comment;

    }


}
