package cz.galrilor.security.crypto;

import java.security.GeneralSecurityException;

/**
 * Failure of a crypto algorithm: a cipher that cannot be set up or used, or a message whose
 * integrity check fails.
 */
public class CryptoException extends Exception {

    public CryptoException(String message) {
        super(message);
    }

    /**
     * The cause is kept so the underlying security failure shows in the stack trace.
     */
    public CryptoException(String message, GeneralSecurityException cause) {
        super(message, cause);
    }
}
