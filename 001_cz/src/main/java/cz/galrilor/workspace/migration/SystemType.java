package cz.galrilor.workspace.migration;

/**
 * A type backed by a Java class, with an isColor flag.
 */
public interface SystemType extends Type {
  
  Class<?> getType();
  
  boolean isColor();

}
