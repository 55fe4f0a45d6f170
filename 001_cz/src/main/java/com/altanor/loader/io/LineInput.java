/*
 * Source of text that is read one line at a time.
 */
package com.altanor.loader.io;

import java.io.IOException;

public interface LineInput {
    String readLine() throws IOException;
}
