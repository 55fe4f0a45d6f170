/*
 * Recognizes text files by the txt extension through the shared structure file filter.
 */
package com.altanor.loader.txt;

import com.altanor.loader.StructureFileFilter;

public class TXTFileFilter extends StructureFileFilter {

  public TXTFileFilter() {
    super("TXT text files", new String[]{"txt"});
  }
}
