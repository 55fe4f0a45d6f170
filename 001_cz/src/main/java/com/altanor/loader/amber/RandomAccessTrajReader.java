/*
 * Adds access by snapshot number to the sequential trajectory parser by building, at construction,
 * a list of byte offsets where each snapshot starts. index() reads a peek block to find the line
 * ending (CR, CRLF or LF) and skips the title line. It computes one snapshot's fixed byte length
 * from the atom count, probes once for a periodic box line after the first snapshot, and then
 * steps through the input by that length until no byte remains. Both readPositions overloads seek
 * to a stored offset and reset the inherited parser state so that the sequential parser resumes
 * there. The index assumes every snapshot has the same byte layout.
 */
package com.altanor.loader.amber;

import com.altanor.loader.io.RandomAccess;
import com.altanor.loader.io.RandomAccessInputStream;
import com.altanor.loader.io.RandomAccessInputStreamReader;
import com.altanor.structure.io.RandomAccessAtomPositionsInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

public class RandomAccessTrajReader extends TrajReader implements RandomAccessAtomPositionsInput, AutoCloseable {
    
    /**
     * The title line and its first line ending must fall inside this block for the line ending to
     * be found.
     */
    private static final int MAX_PEEK_LENGTH = 1024 * 1024; // 1 MB should be enough to contain at least one line
    private static final byte CR = 0x0D, LF = 0x0A;
    
    private RandomAccess ra;
    private Index index;
    
    public RandomAccessTrajReader(RandomAccessInputStream in, int atomCount) throws IOException, InterruptedException {
        this(in, new RandomAccessInputStreamReader(in), atomCount);
    }
    
    private RandomAccessTrajReader(RandomAccessInputStream in, RandomAccessInputStreamReader reader, int atomCount) throws IOException, InterruptedException {
        super(in, reader, atomCount);
        // The reader also serves as the seek handle used by index() and by both readPositions
        // overloads.
        this.ra = reader;
        try {
            // If indexing fails or is interrupted, the stream is closed before the exception is
            // rethrown, so a failed constructor leaves nothing open.
            this.index = index();
        }
        catch(IOException | InterruptedException ex) {
            try { // cleanup
                close();
            }
            catch(IOException e) {
            }
            throw ex;
        }
    }
    
    private Index index() throws IOException, InterruptedException {
        // determine line ending
        byte[] bytes = new byte[MAX_PEEK_LENGTH];
        // read may return fewer bytes than requested, so only the first peekLength bytes are
        // scanned.
        int peekLength = in.read(bytes);
        int lineEndingsLength = 0;
        byte b;
        for(int i = 0; i < peekLength; i++) {
            b = bytes[i];
            // A CR directly followed by LF counts as one two-byte ending, and a lone CR or LF as
            // one byte.
            if(b == CR) {
                lineEndingsLength = 1;
                if(i < bytes.length) {
                    if(bytes[i + 1] == LF) {
                        lineEndingsLength = 2;
                    }
                }
                else {
                    lineEndingsLength = 0; // we need at least one more byte
                }
                break;
            }
            else if(b == LF) {
                lineEndingsLength = 1;
                break;
            }
        }
        
        // check
        if(lineEndingsLength == 0) {
            throw new IOException("Could not determine line endings in input. Peek length: " + peekLength);
        }
        
        // skip first line (comment)
        int length;
        // The title length is counted up to its first CR or LF.
        for(length = 0; bytes[length] != CR && bytes[length] != LF; length++) ;
        long position = length + lineEndingsLength;
        
        // Snapshot size is expected to be the same for every entry and is computed from the atom count.
        int snapshotCoordsCount = 3 * atomCount;
        // Ten values per line, rounded up: 5 atoms give 15 values on 2 lines, so with CRLF one
        // snapshot spans 15*8 + 2*2 = 124 bytes.
        int lineEndingCount = (snapshotCoordsCount + 9) / 10;
        int snapshotLength = snapshotCoordsCount * LENGTH_F8_3 + lineEndingCount * lineEndingsLength;
        
        // try to read periodic box, to identify we have one or not
        boolean hasPeriodicBox = false;
        // Three 8-character fields plus a line ending, for example 26 bytes with CRLF.
        int perodicBoxLength = 3 * LENGTH_F8_3 + lineEndingsLength;
        byte[] boxBuffer = new byte[perodicBoxLength];
        ra.seek(position + snapshotLength);
        int bytesRead = in.read(boxBuffer);
        // A box is assumed when a line ending sits right after three fields at the end of the
        // first snapshot.
        if(bytesRead == boxBuffer.length) {
            byte lineEndingChar = boxBuffer[3 * LENGTH_F8_3];
            if(lineEndingChar == CR || lineEndingChar == LF) {
                hasPeriodicBox = true;
            }
        }
        
        // create the index
        List<Long> snapshotPositions = new ArrayList<>();
        ra.seek(position);
        // A single byte read only tests for end of input, so any remaining byte, even a partial
        // trailing snapshot, gets an entry.
        while(in.read() >= 0) { // read one byte to detect end of input
            // Checked once per snapshot, which clears the interrupt flag before throwing.
            if(Thread.interrupted()) {
                throw new InterruptedException();
            }
            snapshotPositions.add(position);
            position += snapshotLength;
            if(hasPeriodicBox) {
                position += perodicBoxLength;
            }
            ra.seek(position);
        }
        // Rewinds so that inherited sequential reads start at the title line.
        ra.seek(0);
        
        return new Index(snapshotPositions, snapshotLength);
    }
    
    private static class Index {
        
        private final List<Long> snapshotPositions;
        private final int snapshotLength; // without periodic box
        
        public Index(List<Long> snapshotPositions, int snapshotLength) {
            this.snapshotPositions = snapshotPositions;
            this.snapshotLength = snapshotLength;
        }
        
        public List<Long> getSnapshotPositions() {
            return snapshotPositions;
        }
        
        public int getSnapshotLength() {
            return snapshotLength;
        }
    }
    
    @Override
    public int getSnapshotCount() {
        return index.getSnapshotPositions().size();
    }
    
    @Override
    public List<Vector3f> readPositions(int snapshot) throws IOException {
        ra.seek(index.getSnapshotPositions().get(snapshot));
        // Setting commentSkipped stops the title from being read again at the new offset, and
        // clearing line forces the next line to be read from there.
        commentSkipped = true; // enforce resume from last known position
        line = null; // enforce resume from last known position
        return readPositions();
    }

    @Override
    public List<List<Vector3f>> readPositions(int begin, int end) throws IOException {
        ra.seek(index.getSnapshotPositions().get(begin));
        commentSkipped = true; // enforce resume from last known position
        line = null; // enforce resume from last known position
        List<List<Vector3f>> snapshots = new ArrayList<>();
        // end is exclusive; each inherited call leaves line on the next snapshot, skipping any
        // box, so consecutive reads continue correctly.
        for(int s = begin; s < end; s++) {
            snapshots.add(readPositions());
        }
        return snapshots;
    }
}
