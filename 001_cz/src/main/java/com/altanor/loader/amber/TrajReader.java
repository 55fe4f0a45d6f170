/*
 * Parses an AMBER ASCII trajectory sequentially: a title line, then for each snapshot 3 ×
 * atomCount coordinates in 8-character fields, ten per line, optionally followed by a three-value
 * periodic box line. Each readPositions call returns one snapshot as one vector per atom. It
 * leaves line holding the first line of the next snapshot, and this state together with
 * commentSkipped is what the seeking subclass resets.
 */
package com.altanor.loader.amber;

import com.altanor.loader.io.BufferedLineReader;
import com.altanor.loader.io.LineInput;
import com.altanor.structure.io.AtomPositionsInput;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

public class TrajReader implements AtomPositionsInput, AutoCloseable {
    
    /**
     * Format: 10F8.3
     */
    protected static final int LENGTH_F8_3 = 8;
    
    protected InputStream in;
    protected LineInput li;
    protected int atomCount;
    protected boolean commentSkipped = false;
    /**
     * A line read ahead that the next call starts from; null means a fresh line must be read.
     */
    protected String line;

    public TrajReader(InputStream in, int atomCount) {
        this(in, new BufferedLineReader(new InputStreamReader(in)), atomCount);
    }
    
    protected TrajReader(InputStream in, LineInput li, int atomCount) {
        this.in = in;
        this.li = li;
        this.atomCount = atomCount;
    }
    
    @Override
    public List<Vector3f> readPositions() throws IOException {
        if(!commentSkipped) {
            li.readLine(); // comment, first line
            commentSkipped = true;
        }
        if(line == null) {
            line = li.readLine(); // first line of coords
        }

        int lineIndex = 0;
        float[] coords = new float[3];
        ArrayList<Vector3f> positions = new ArrayList<>();
        // Line position and axis both follow from i: i = 13 is field 3 of the second line and the
        // y value of the fifth atom.
        for(int i = 0; i < 3 * atomCount; i++) { // 3 positions for each atom in order x,y,z
            if(line == null) {
                // Reached when the input ends mid-snapshot, or at the start of a call when no
                // further snapshot exists.
                throw new EOFException();
            }
            lineIndex = i % 10;
            String coord = line.substring(lineIndex * LENGTH_F8_3, (lineIndex + 1) * LENGTH_F8_3).trim();
            int coordIdx = i % 3;
            coords[coordIdx] = Float.parseFloat(coord);
            if(coordIdx == 2) {
                positions.add(new Vector3f(coords[0], coords[1], coords[2]));
            }
            if(lineIndex == 9) { // last value on the line
                line = li.readLine();
            }
        }
        // When the value count is not a multiple of ten, the last line is partial and has not been
        // advanced past yet.
        if(lineIndex < 9) { // because we read next line only when lineIndex == 9, 
            line = li.readLine(); // here we have to read next line manually
        }
        
        // A line of exactly three fields is taken as the box and dropped, so the next call reads a
        // fresh line.
        if(line != null && line.length() == 3 * LENGTH_F8_3) { // periodic box
            line = null; // skip periodic box
        }

        return positions;
    }

    @Override
    public void close() throws IOException {
        // Closes only the stream given to the constructor.
        this.in.close();
        this.in = null;
    }
}
