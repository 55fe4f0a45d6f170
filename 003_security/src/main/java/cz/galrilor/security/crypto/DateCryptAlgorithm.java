/*
 * Reversible byte cipher keyed by a password string. The String forms convert through UTF-8 and
 * delegate to the byte-array forms. Decrypt applies the exact inverse of each step in encrypt.
 */
package cz.galrilor.security.crypto;

/*
Zakóduje reťazec pomocou hesla. Výsledné pole má rovnakú dĺžku ako správa.
Párne prvky sa prenesú bez zmeny, ku každému nepárnemu prvku sa pričíta
znak hesla počítaný od jeho konca.
 */
public class DateCryptAlgorithm extends CryptoAlgorithm {

    public DateCryptAlgorithm() throws CryptoException {
    }

    @Override
    public String encrypt(String password, String message) throws CryptoException {
        // Encodes as UTF-8, transforms the bytes, then decodes the result as UTF-8; useHex is not
        // consulted.
        byte[] data = message.getBytes(DEFAULT_CHARSET);
        byte[] encrypted = encrypt(password, data);
        return new String(encrypted, DEFAULT_CHARSET);
    }

    @Override
    public byte[] encrypt(String password, byte[] message) throws CryptoException {

        byte[] encryptedMessage = new byte[message.length];
        for (int i = 0; i < message.length; i++) {
            if (i % 2 == 0) {
                encryptedMessage[i] = message[i];
            } else {
                // Odd index i uses the password character at length - 1 - i / 2, so i = 1 takes
                // the last and i = 3 the one before it; a message of n bytes needs a password of
                // at least n / 2 characters (rounded down) or charAt throws, e.g. a 16-byte
                // message reaches i / 2 = 7 and needs 8. The cast wraps the sum modulo 256.
                encryptedMessage[i] = (byte) (message[i] + password.charAt(password.length() - 1 - (i / 2)));
            }

        }
        return encryptedMessage;
    }

    @Override
    public String decrypt(String password, String message) throws CryptoException {
        byte[] data = message.getBytes(DEFAULT_CHARSET);
        byte[] decrypted = decrypt(password, data);
        return new String(decrypted, DEFAULT_CHARSET);
    }

    @Override
    public byte[] decrypt(String password, byte[] message) throws CryptoException {

        byte[] decryptedMessage = new byte[message.length];
        for (int i = 0; i < message.length; i++) {
            if (i % 2 == 0) {
                decryptedMessage[i] = message[i];
            } else {
                // Subtracting the same character with the same wrap undoes encrypt exactly, so for
                // byte arrays decrypt(p, encrypt(p, m)) equals m.
                decryptedMessage[i] = (byte) (message[i] - password.charAt(password.length() - 1 - (i / 2)));
            }

        }
        return decryptedMessage;
    }

}
