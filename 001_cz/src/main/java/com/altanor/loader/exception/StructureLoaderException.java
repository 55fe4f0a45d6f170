/*
 * A checked exception whose instances LoadCommand records as per-file load failures instead of
 * aborting the load chain.
 */
package com.altanor.loader.exception;

public class StructureLoaderException extends Exception {

   public StructureLoaderException() {
   }

   public StructureLoaderException(String message) {
      super(message);
   }

   public StructureLoaderException(String message, Throwable cause) {
      super(message, cause);
   }

}
