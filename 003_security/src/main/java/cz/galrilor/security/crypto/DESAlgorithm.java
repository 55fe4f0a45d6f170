/*
 * Encrypts and decrypts byte arrays and strings with AES in GCM mode, using one key generated in
 * the constructor and kept in myDesKey for every later call. The string methods turn text into
 * bytes with DEFAULT_CHARSET, call the byte methods, and use hex for the ciphertext. Each byte
 * result is a 12-byte IV followed by the ciphertext and its 128-bit tag. Every call re-initialises
 * the shared cipher field before using it.
 */
package cz.galrilor.security.crypto;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;

public class DESAlgorithm extends CryptoAlgorithm {

    public DESAlgorithm() throws CryptoException {
        try {
            // AES-GCM: each message gets a fresh random 12-byte IV, carried before its ciphertext
            cipher = Cipher.getInstance("AES/GCM/NoPadding");
            keygenerator = KeyGenerator.getInstance("AES");
            // The key size is the provider's default for AES, and only this instance's key can
            // decrypt its output.
            myDesKey = keygenerator.generateKey();
        } catch (NoSuchPaddingException | NoSuchAlgorithmException ex) {
            Logger.getLogger(DESAlgorithm.class.getName()).log(Level.SEVERE, null, ex);
            throw new CryptoException("", ex);
        }
    }

    /**
     * Left-pads with zero bytes to a multiple of 8, so 13 bytes become 16 with indices 0 to 2 zero
     * and data shifted to 3 to 15. Input that already fits, including an empty array, is returned
     * as is.
     */
    private byte[] padArray(byte[] data) {
        if(data.length%8 == 0)
            return data;
        
        int increase = 8-data.length%8;
        byte[] paddedArray = new byte[data.length+increase];
        for(int i=paddedArray.length-1 ; i>=0 ; i--){
            if(i>=increase){
                paddedArray[i] = data[i-increase];
            }
            else {
                paddedArray[i] = 0;
            }
        }
        
        return paddedArray;
    }
    
    @Override
    public String encrypt(String password, String message) throws CryptoException {
        byte[] data = message.getBytes(DEFAULT_CHARSET);
        byte[] encrypted = encrypt(password, data);
        // The hex string holds 2 characters per byte, so a 5-byte message gives 66 characters.
        return toHex(encrypted);
    }

    @Override
    public byte[] encrypt(String password, byte[] message) throws CryptoException {
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            cipher.init(Cipher.ENCRYPT_MODE, myDesKey, new GCMParameterSpec(128, iv));
            byte[] encryptedMessage = cipher.doFinal(message);
            // The result is 12 + message length + 16 bytes, so a 5-byte message yields 33 bytes.
            return ByteBuffer.allocate(iv.length + encryptedMessage.length).put(iv).put(encryptedMessage).array();
        } catch (IllegalBlockSizeException | BadPaddingException | InvalidKeyException | InvalidAlgorithmParameterException ex) {
            Logger.getLogger(DESAlgorithm.class.getName()).log(Level.SEVERE, null, ex);
            throw new CryptoException("Encryption failed!", ex);
        }
    }

    @Override
    public String decrypt(String password, String message) throws CryptoException {
        byte[] data = fromHex(message);
        byte[] decrypted = decrypt(password, data);
        return new String(decrypted, DEFAULT_CHARSET);
    }

    @Override
    public byte[] decrypt(String password, byte[] message) throws CryptoException {
        try {
            // Input must hold the 12-byte IV and the 16-byte tag. A changed ciphertext or a
            // foreign key fails the tag check as a BadPaddingException, wrapped here in
            // CryptoException.
            cipher.init(Cipher.DECRYPT_MODE, myDesKey, new GCMParameterSpec(128, message, 0, 12));
            byte[] encryptedMessage = cipher.doFinal(message, 12, message.length - 12);
            return encryptedMessage;
        } catch (IllegalBlockSizeException | BadPaddingException | InvalidKeyException | InvalidAlgorithmParameterException ex) {
            Logger.getLogger(DESAlgorithm.class.getName()).log(Level.SEVERE, null, ex);
            throw new CryptoException("Encryption failed!", ex);
        }
    }

}
