/*
 * Reversible character-shift cipher keyed by a password. encrypt wraps the text in '*' and '$',
 * swaps each digit for a letter and shifts each byte by a password character; it then hex-encodes
 * the result when useHex is set, which the constructor does. decrypt undoes these steps in reverse
 * order and rejects any result that does not start with '*' and end with '$'. The string methods
 * delegate to the byte-array methods, so both sides need the same password and useHex setting.
 */
package cz.galrilor.security.crypto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DateCryptAlgorithm extends CryptoAlgorithm {

    /**
     * Markers wrapped around every message; decrypt checks for them to tell a correct result from
     * a wrong password or altered data.
     */
    private char leadingChar = '*';
    private char trailingChar = '$';

    /**
     * Parallel lists: the digit at position n is swapped with the letter at position n, e.g. '3'
     * with 'e'.
     */
    private List<Character> NUMBERS = new ArrayList<>(Arrays.asList('0', '1', '2', '3', '4', '5', '6', '7', '8', '9'));
    private List<Character> CHARS = new ArrayList<>(Arrays.asList('g', 'u', 'i', 'e', 'f', 'y', 'z', 'p', 'q', 'm'));

    public DateCryptAlgorithm() throws CryptoException {
        useHex = true;
    }

    @Override
    public String encrypt(String password, String message) throws CryptoException {
        byte[] data = (leadingChar + message + trailingChar).getBytes(DEFAULT_CHARSET);
        byte[] encrypted = encrypt(password, data);

        if (useHex) {
            return toHex(encrypted);
        } else {
            return new String(encrypted, DEFAULT_CHARSET);
        }
    }

    @Override
    public byte[] encrypt(String password, byte[] message) throws CryptoException {
        // The caller's array is changed in place: its digits are replaced by letters before
        // shifting.
        byte[] encryptedMessage = new byte[message.length];

        for (int i = 0; i < message.length; i++) {

            // The key index is len - (i % len)/2 - 1; with a 4-character password, positions 0 to
            // 4 use indices 3,3,2,2,3, so each character serves two neighbouring positions,
            // counting from the end. An empty password makes i % 0 throw ArithmeticException for
            // any non-empty message.
            char ch = password.charAt(password.length() - (i % password.length()) / 2 - 1);

            if (NUMBERS.contains((char) message[i])) {
                message[i] = (byte) (char) CHARS.get(NUMBERS.indexOf((char) message[i]));
            }

            // Even positions subtract the key character and odd positions add it; the byte cast
            // wraps modulo 256, and decrypt reverses this with the opposite operations.
            if (i % 2 == 0) {
                encryptedMessage[i] = (byte) (message[i] - ch);
            } else {
                encryptedMessage[i] = (byte) (message[i] + ch);
            }
        }
        return encryptedMessage;
    }

    @Override
    public String decrypt(String password, String message) throws CryptoException {
        byte[] data;
        if (useHex) {
            data = fromHex(message);
        } else {
            data = message.getBytes(DEFAULT_CHARSET);
        }

        byte[] decrypted = decrypt(password, data);
        String result = new String(decrypted, DEFAULT_CHARSET);

        // A mismatch raises CryptoException; on success the two marker characters are cut off.
        if (result.startsWith(Character.toString(leadingChar))
                && result.endsWith(Character.toString(trailingChar))) {

            return result.substring(1, result.length() - 1);
        } else {
            throw new CryptoException("Integrity changed.");
        }
    }

    @Override
    public byte[] decrypt(String password, byte[] message) throws CryptoException {
        byte[] decryptedMessage = new byte[message.length];

        for (int i = 0; i < message.length; i++) {
            char ch = password.charAt(password.length() - (i % password.length()) / 2 - 1);
            if (i % 2 == 0) {
                decryptedMessage[i] = (byte) (message[i] + ch);
            } else {
                decryptedMessage[i] = (byte) (message[i] - ch);
            }

            // Mapping back runs after unshifting, so any of these ten letters in the recovered
            // bytes becomes a digit, including letters that were already letters in the original
            // message.
            if (CHARS.contains((char) decryptedMessage[i])) {
                decryptedMessage[i] = (byte) (char) NUMBERS.get(CHARS.indexOf((char) decryptedMessage[i]));
            }
        }
        return decryptedMessage;
    }
}
