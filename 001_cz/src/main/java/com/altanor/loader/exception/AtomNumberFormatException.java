/*
 * A checked exception adding only the standard message and cause constructors to Exception.
 */
package com.altanor.loader.exception;

public class AtomNumberFormatException extends Exception {

   public AtomNumberFormatException() {
      super();
   }

   public AtomNumberFormatException(String msg) {
      super(msg);
   }

   public AtomNumberFormatException(String message, Throwable cause) {
      super(message, cause);
   }

}
