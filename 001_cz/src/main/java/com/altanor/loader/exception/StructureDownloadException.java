/*
 * A checked exception that can be built from a message, a cause, both, or neither, and adds no
 * fields of its own.
 */
package com.altanor.loader.exception;

public class StructureDownloadException extends Exception {

   public StructureDownloadException() {
      super();
   }

   public StructureDownloadException(String message) {
      super(message);
   }

   public StructureDownloadException(Throwable cause) {
      super(cause);
   }

   public StructureDownloadException(String message, Throwable cause) {
      super(message, cause);
   }
   
}
