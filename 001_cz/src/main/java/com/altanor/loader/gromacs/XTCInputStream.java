package com.altanor.loader.gromacs;

import com.altanor.structure.io.AtomPositionsInput;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StreamCorruptedException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

/**
 * Sequential XTC reader. Each frame has a header (magic, atom count, step, time), the box and
 * the coordinates, stored as plain floats for up to 9 atoms and compressed otherwise: integers at
 * the frame's precision, packed in bits, with runs of small differences between close atoms.
 * Coordinates are returned in angstroms. The stream is read without a buffer of its own, so after
 * a frame it stands at the start of the next one.
 */
public class XTCInputStream implements AtomPositionsInput, AutoCloseable {

    /**
     * Every frame starts with this value. Anything else means the stream is not at a frame start.
     */
    protected static final int MAGIC = 1995;
    protected static final int DIM = 3;

    /** Sizes of the small differences, growing by a factor of about 2^(1/3); index i needs i bits for three values. */
    private static final int[] MAGICINTS = {
        0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 10, 12, 16, 20, 25, 32, 40, 50, 64,
        80, 101, 128, 161, 203, 256, 322, 406, 512, 645, 812, 1024, 1290,
        1625, 2048, 2580, 3250, 4096, 5060, 6501, 8192, 10321, 13003,
        16384, 20642, 26007, 32768, 41285, 52015, 65536, 82570, 104031,
        131072, 165140, 208063, 262144, 330280, 416127, 524287, 660561,
        832255, 1048576, 1321122, 1664510, 2097152, 2642245, 3329021,
        4194304, 5284491, 6658042, 8388607, 10568983, 13316085, 16777216
    };
    /**
     * The first non-zero entry. Lower indexes would give differences of size zero.
     */
    private static final int FIRSTIDX = 9;
    /**
     * One past the last valid index.
     */
    private static final int LASTIDX = MAGICINTS.length;

    protected DataInputStream in;
    protected int natoms;
    protected int step;
    protected float time;

    /**
     * DataInputStream reads big-endian, which is XDR's byte order.
     */
    public XTCInputStream(InputStream is) {
        in = new DataInputStream(is);
    }

    @Override
    public List<Vector3f> readPositions() throws IOException {
        // At the end of the stream, readInt throws EOFException.
        final int magic = in.readInt();
        if (magic != MAGIC) {
            throw new StreamCorruptedException("Expected XTC MAGIC value = " + MAGIC + ", but was: " + magic);
        }
        natoms = in.readInt();
        if (natoms < 0) {
            throw new StreamCorruptedException("Invalid number of atoms: " + natoms);
        }
        // step and time are overwritten by every frame.
        step = in.readInt();
        time = in.readFloat();
        // box
        in.readFully(new byte[DIM * DIM * 4]);

        float[] coords = readCoordinates();
        List<Vector3f> x = new ArrayList<>(natoms);
        for (int i = 0; i < natoms; i++) {
            // nanometres to angstroms
            x.add(new Vector3f(10 * coords[3 * i], 10 * coords[3 * i + 1], 10 * coords[3 * i + 2]));
        }
        return x;
    }

    private float[] readCoordinates() throws IOException {
        // The atom count is repeated before the coordinates. A mismatch means the reader is out of
        // step with the frame.
        int size = in.readInt();
        if (size != natoms) {
            throw new StreamCorruptedException("Atom count of the coordinates (" + size + ") differs from the header (" + natoms + ")");
        }
        float[] fp = new float[size * DIM];
        // Up to 9 atoms are stored as plain floats with no precision field. They are still scaled
        // to angstroms by the caller.
        if (size <= 9) {
            for (int i = 0; i < fp.length; i++) {
                fp[i] = in.readFloat();
            }
            return fp;
        }
        // Coordinates are stored as integers of value times precision, e.g. with precision 1000,
        // the integer 1234 is 1.234 nm.
        float precision = in.readFloat();

        int[] minint = {in.readInt(), in.readInt(), in.readInt()};
        int[] maxint = {in.readInt(), in.readInt(), in.readInt()};
        long[] sizeint = new long[DIM];
        int[] bitsizeint = new int[DIM];
        int bitsize;
        for (int d = 0; d < DIM; d++) {
            // long, because max - min + 1 can exceed the int range, e.g. max 2^31-1 and min -2^31
            // give 2^32.
            sizeint[d] = (long) maxint[d] - minint[d] + 1;
        }
        // If any size is above 24 bits, the three are not packed together, and each coordinate
        // gets its own bit count.
        if ((sizeint[0] | sizeint[1] | sizeint[2]) > 0xffffff) {
            for (int d = 0; d < DIM; d++) {
                bitsizeint[d] = sizeOfInt(sizeint[d]);
            }
            bitsize = 0; // large sizes: each coordinate on its own
        } else {
            bitsize = sizeOfInts(sizeint);
        }

        int smallidx = in.readInt();
        if (smallidx < FIRSTIDX || smallidx >= LASTIDX) {
            throw new StreamCorruptedException("Invalid XTC small index: " + smallidx);
        }
        // smallnum is the offset that makes stored differences non-negative, and smaller is the
        // half-size one index down. E.g. smallidx 10 gives smallnum 10/2 = 5 and smaller 8/2 = 4.
        int smaller = MAGICINTS[Math.max(FIRSTIDX, smallidx - 1)] / 2;
        int smallnum = MAGICINTS[smallidx] / 2;
        long[] sizesmall = {MAGICINTS[smallidx], MAGICINTS[smallidx], MAGICINTS[smallidx]};

        int byteCount = in.readInt();
        if (byteCount < 0) {
            throw new StreamCorruptedException("Invalid XTC data length: " + byteCount);
        }
        // E.g. 10 data bytes are followed by (4 - 2) % 4 = 2 pad bytes, and 12 by none. This keeps
        // the stream at the next frame.
        byte[] data = new byte[byteCount];
        in.readFully(data);
        // XDR pads opaque data to whole four-byte units
        in.readFully(new byte[(4 - byteCount % 4) % 4]);

        BitReader bits = new BitReader(data);
        float invPrecision = 1.0f / precision;
        int[] thiscoord = new int[DIM];
        int[] prevcoord = new int[DIM];
        int[] small = new int[DIM];
        int run = 0;
        int out = 0;
        int i = 0;
        // i counts atoms decoded so far, including those read inside runs.
        while (i < size) {
            if (bitsize == 0) {
                thiscoord[0] = bits.read(bitsizeint[0]);
                thiscoord[1] = bits.read(bitsizeint[1]);
                thiscoord[2] = bits.read(bitsizeint[2]);
            } else {
                bits.readInts(bitsize, sizeint, thiscoord);
            }
            i++;
            for (int d = 0; d < DIM; d++) {
                // Values are stored relative to minint. prevcoord keeps this full atom as the base
                // for a run.
                thiscoord[d] += minint[d];
                prevcoord[d] = thiscoord[d];
            }

            int isSmaller = 0;
            if (bits.read(1) == 1) {
                // a new run length; without the flag the last run length stays
                run = bits.read(5);
                // The 5-bit field is 3 times the run's atom count plus a size change. Remainder 0
                // shrinks, 1 keeps and 2 grows the small index. E.g. 7 means 2 atoms with the size
                // kept.
                isSmaller = run % 3;
                run -= isSmaller;
                isSmaller--;
            }
            if (run > 0) {
                // run / 3 atoms follow. The check keeps them within fp.
                if (i + run / 3 > size) {
                    throw new StreamCorruptedException("XTC run goes past the last atom");
                }
                for (int k = 0; k < run; k += 3) {
                    bits.readInts(smallidx, sizesmall, small);
                    i++;
                    for (int d = 0; d < DIM; d++) {
                        // Stored values are shifted by smallnum to be non-negative, e.g. with
                        // smallnum 5, a stored 3 means -2 from the previous atom.
                        small[d] += prevcoord[d] - smallnum;
                    }
                    // After the swap, the first small atom is written before the full atom, and it
                    // becomes the base for the next one.
                    if (k == 0) {
                        // the first two atoms of a run are stored swapped (for water)
                        for (int d = 0; d < DIM; d++) {
                            int tmp = small[d];
                            small[d] = prevcoord[d];
                            prevcoord[d] = tmp;
                        }
                        for (int d = 0; d < DIM; d++) {
                            fp[out++] = prevcoord[d] * invPrecision;
                        }
                    } else {
                        // Later atoms of a run are relative to the atom just before.
                        System.arraycopy(small, 0, prevcoord, 0, DIM);
                    }
                    for (int d = 0; d < DIM; d++) {
                        fp[out++] = small[d] * invPrecision;
                    }
                }
            } else {
                // Without a run, only the full atom is written.
                for (int d = 0; d < DIM; d++) {
                    fp[out++] = thiscoord[d] * invPrecision;
                }
            }
            // The size change takes effect from the next atom.
            smallidx += isSmaller;
            if (smallidx < FIRSTIDX || smallidx >= LASTIDX) {
                throw new StreamCorruptedException("Invalid XTC small index: " + smallidx);
            }
            // smaller and smallnum move with the index, so they stay one step apart.
            if (isSmaller < 0) {
                smallnum = smaller;
                // At the first index there is no size below, so smaller becomes 0.
                smaller = smallidx > FIRSTIDX ? MAGICINTS[smallidx - 1] / 2 : 0;
            } else if (isSmaller > 0) {
                smaller = smallnum;
                smallnum = MAGICINTS[smallidx] / 2;
            }
            sizesmall[0] = sizesmall[1] = sizesmall[2] = MAGICINTS[smallidx];
        }
        return fp;
    }

    /** Bits needed for values below size. */
    private static int sizeOfInt(long size) {
        // The bit length of size, e.g. 1000 gives 10 and 1024 gives 11.
        return 64 - Long.numberOfLeadingZeros(size);
    }

    /** Bits needed for the product of the sizes (values of the three coordinates packed together). */
    private static int sizeOfInts(long[] sizes) {
        // BigInteger, because three sizes of up to 24 bits each can multiply to 72 bits.
        BigInteger product = BigInteger.ONE;
        for (long s : sizes) {
            product = product.multiply(BigInteger.valueOf(s));
        }
        return product.bitLength();
    }

    @Override
    public void close() throws IOException {
        // Repeated close is harmless.
        if (in != null) {
            // Closing the DataInputStream also closes the wrapped stream.
            in.close();
            in = null;
        }
    }

    /**
     * Reads the packed data most significant bit first.
     */
    private static class BitReader {

        private final byte[] data;
        /**
         * The absolute bit position: the byte is bit >>> 3, and within it bits run from the top, 7
         * - (bit & 7).
         */
        private long bit;

        BitReader(byte[] data) {
            this.data = data;
        }

        int read(int count) throws IOException {
            int value = 0;
            for (int b = 0; b < count; b++) {
                int index = (int) (bit >>> 3);
                // Reading past the data throws rather than returning zeros.
                if (index >= data.length) {
                    throw new StreamCorruptedException("XTC data ended early");
                }
                value = (value << 1) | ((data[index] >> (7 - (int) (bit & 7))) & 1);
                bit++;
            }
            return value;
        }

        /**
         * Reads three values packed as one number of the given bit count, the first value being
         * the most significant digit in the mixed radix of the sizes.
         */
        void readInts(int bitCount, long[] sizes, int[] nums) throws IOException {
            // the number comes as bytes, least significant first, the last one holding the rest
            int[] bytes = new int[Math.max(4, (bitCount + 7) / 8)];
            int byteCount = 0;
            while (bitCount > 8) {
                bytes[byteCount++] = read(8);
                bitCount -= 8;
            }
            if (bitCount > 0) {
                bytes[byteCount++] = read(bitCount);
            }
            // Long division of the byte number by sizes[n], top byte first. The remainder is
            // coordinate n, and the quotient stays in bytes for the next pass. E.g. sizes 10, 10,
            // 10 and number 345 give 3, 4, 5.
            for (int n = nums.length - 1; n > 0; n--) {
                long num = 0;
                for (int j = byteCount - 1; j >= 0; j--) {
                    num = (num << 8) | bytes[j];
                    long p = num / sizes[n];
                    bytes[j] = (int) p;
                    num -= p * sizes[n];
                }
                nums[n] = (int) num;
            }
            // bytes has at least four entries, so this reads the quotient left after coordinates 2
            // and 1 are divided out.
            nums[0] = bytes[0] | (bytes[1] << 8) | (bytes[2] << 16) | (bytes[3] << 24);
        }
    }

}
