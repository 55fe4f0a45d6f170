package cz.galrilor.workspace.migration;

/**
 * A serialized type's name plus flags telling which kind it is.
 */
public interface Type {

  boolean isSystem();

  boolean isWorkspace();

  boolean isArray();

  boolean isEnum();

  boolean isInterface();

  boolean isClass();

  String getName();

}
