/*
 * A checked failure of a migration, created empty, with a message, or around a cause.
 */
package cz.galrilor.workspace.migration;

public class MigrationException extends Exception {
  
  public MigrationException() {}
  
  public MigrationException(Throwable cause) {
    super(cause);
  }
  
  public MigrationException(String message) {
    super(message);
  }
  
}
