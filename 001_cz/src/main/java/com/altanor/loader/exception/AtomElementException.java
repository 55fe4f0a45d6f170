/*
 * A checked exception with no state beyond the message and cause inherited from Exception.
 */
package com.altanor.loader.exception;

public class AtomElementException extends Exception {

   public AtomElementException() {
      super();
   }

   public AtomElementException(String msg) {
      super(msg);
   }

   public AtomElementException(String message, Throwable cause) {
      super(message, cause);
   }

}
