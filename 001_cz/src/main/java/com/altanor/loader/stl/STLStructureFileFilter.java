/*
 * Recognizes STL model files by the stl extension; STLStructureExporter passes one to its base
 * class.
 */
package com.altanor.loader.stl;

import com.altanor.loader.StructureFileFilter;

public class STLStructureFileFilter extends StructureFileFilter {

  public STLStructureFileFilter() {
    super("STL model", new String[]{"stl"});
  }
}
