/*
 * A checked exception with no fields of its own; the no-argument constructor leaves the message
 * null.
 */
package com.altanor.loader.exception;

public class StructureIdException extends Exception {

   public StructureIdException() {
   }

   public StructureIdException(String msg) {
      super(msg);
   }

   public StructureIdException(String message, Throwable cause) {
      super(message, cause);
   }
}
