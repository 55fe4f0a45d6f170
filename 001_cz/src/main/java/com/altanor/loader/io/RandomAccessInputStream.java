/*
 * Base type for byte streams that can also report and move their position.
 */
package com.altanor.loader.io;

import java.io.InputStream;

public abstract class RandomAccessInputStream extends InputStream implements RandomAccess {
}
