/*
 * An index entry for one node of the binary stream: byte offset, length, id, reference, kind and
 * type.
 */
package cz.galrilor.workspace.migration;

public interface NodeInfo {
  
  public int getOffset();
  
  public int getLength();
  
  public long getId();
  
  public long getReference();
  
  public boolean isObject();
  
  public boolean isReference();
  
  public Type getType();

}
