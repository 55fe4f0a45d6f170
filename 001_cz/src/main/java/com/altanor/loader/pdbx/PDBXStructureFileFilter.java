/*
 * Matches PDBML structure files by the xml file extension.
 */
package com.altanor.loader.pdbx;

import com.altanor.loader.StructureFileFilter;

public class PDBXStructureFileFilter extends StructureFileFilter
{
  public PDBXStructureFileFilter()
  {
    super("PDBX/PDBML File", true, new String[]{"xml"});
  }
}
