/*
 * Its message names the type and the from value, for example "Foo (from: 3)".
 */
package cz.galrilor.workspace.migration;

public class MigrationNotFoundException extends MigrationException {
  
  public MigrationNotFoundException(String typeName, int from) {
    super(typeName + " (from: " + from + ")");
  }

}
