/*
 * A node reader that can also move forward to a child with a given name.
 */
package cz.galrilor.workspace.migration;

import com.thoughtworks.xstream.io.ExtendedHierarchicalStreamReader;

public interface NodeReader extends ExtendedHierarchicalStreamReader {

  public boolean skipToChild(String nodeName);

}
