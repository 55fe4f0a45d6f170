/*
 * Abstract base for password-keyed ciphers that work on both Strings and byte arrays. Subclasses
 * supply the four encrypt and decrypt overloads. toHex and fromHex convert between raw bytes and
 * hex text, and DEFAULT_CHARSET gives subclasses a UTF-8 charset for the String forms.
 */
package cz.galrilor.security.crypto;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public abstract class CryptoAlgorithm {

    protected final Charset DEFAULT_CHARSET = Charset.forName("UTF-8");

    protected KeyGenerator keygenerator;
    protected SecretKey myDesKey;
    protected Cipher cipher = null;
    // Whether the String forms of encrypt/decrypt carry the bytes as hex text
    protected boolean useHex = false;

    public abstract String encrypt(String password, String message) throws CryptoException;

    public abstract byte[] encrypt(String password, byte[] message) throws CryptoException;

    public abstract String decrypt(String password, String message) throws CryptoException;

    public abstract byte[] decrypt(String password, byte[] message) throws CryptoException;

    /**
     * Writes two lowercase hex digits per byte, high nibble first; the & 0xF drops the sign
     * extension of >>, so byte -1 (0xFF) yields 15 twice, giving "ff".
     */
    protected static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    /**
     * Reverses toHex in either letter case: odd length or a non-hex character throws
     * CryptoException, "" gives an empty array, and "ff" gives 15 << 4 | 15 = 255, stored as byte
     * -1.
     */
    protected static byte[] fromHex(String hex) throws CryptoException {
        if (hex.length() % 2 != 0) {
            throw new CryptoException("Invalid hex string.");
        }
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new CryptoException("Invalid hex string.");
            }
            data[i] = (byte) ((high << 4) | low);
        }
        return data;
    }

}
