package com.altanor.loader.io;

import java.io.BufferedReader;
import java.io.Reader;

/**
 * Buffered reader used where a {@link LineInput} is expected.
 */
public class BufferedLineReader extends BufferedReader implements LineInput {

    public BufferedLineReader(Reader in) {
        super(in);
    }

}
