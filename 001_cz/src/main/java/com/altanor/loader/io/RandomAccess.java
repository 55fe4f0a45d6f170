package com.altanor.loader.io;

import java.io.IOException;

/**
 * Reports and moves the read offset of an input through tell and seek.
 */
public interface RandomAccess {
    long tell();
    void seek(long pos) throws IOException;
}
