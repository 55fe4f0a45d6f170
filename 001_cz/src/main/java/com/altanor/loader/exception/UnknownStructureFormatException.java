/*
 * As a subclass of StructureLoaderException, LoadCommand handles it as an ordinary per-file load
 * failure.
 */
package com.altanor.loader.exception;

public class UnknownStructureFormatException extends StructureLoaderException {

   public UnknownStructureFormatException() {
   }

   public UnknownStructureFormatException(String message) {
      super(message);
   }

}
