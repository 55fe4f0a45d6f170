/*
 * Holds a single reference object that can be read and replaced.
 */
package cz.galrilor.workspace.migration;

public interface Referable {
  
  public Object getReference();
  
  public void setReference(Object reference);

}
