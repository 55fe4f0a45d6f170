/*
 * A checked exception adding only the standard message and cause constructors to Exception.
 */
package com.altanor.loader.exception;

public class StructureExportException extends Exception {

   public StructureExportException() {
      super();
   }

   public StructureExportException(String msg) {
      super(msg);
   }

   public StructureExportException(String message, Throwable cause) {
      super(message, cause);
   }

}
