package cz.galrilor.security.crypto;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;

public class DESAlgorithm extends CryptoAlgorithm {

    /**
     * Each instance draws its own random key, so bytes can only be decrypted by the instance that
     * encrypted them.
     */
    public DESAlgorithm() throws CryptoException {
        try {
            cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            keygenerator = KeyGenerator.getInstance("DES");
            myDesKey = keygenerator.generateKey();
        } catch (NoSuchPaddingException | NoSuchAlgorithmException ex) {
            Logger.getLogger(DESAlgorithm.class.getName()).log(Level.SEVERE, null, ex);
            throw new CryptoException("", ex);
        }
    }

    /**
     * Lengths already a multiple of 8 come back as the same array; otherwise zeros go in front,
     * e.g. 5 bytes become 3 zeros followed by those 5 bytes.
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
        return new String(encrypted, DEFAULT_CHARSET);
    }

    @Override
    public byte[] encrypt(String password, byte[] message) throws CryptoException {
        try {
            // The shared cipher is re-initialised on every call, so one instance must not be used
            // from several threads at once.
            cipher.init(Cipher.ENCRYPT_MODE, myDesKey);
            message = padArray(message);
            // PKCS5 padding is still applied on top, so an 8-byte input encrypts to 16 bytes.
            byte[] encryptedMessage = cipher.doFinal(message);
            return encryptedMessage;
        } catch (IllegalBlockSizeException | BadPaddingException | InvalidKeyException ex) {
            Logger.getLogger(DESAlgorithm.class.getName()).log(Level.SEVERE, null, ex);
            throw new CryptoException("Encryption failed!", ex);
        }
    }

    @Override
    public String decrypt(String password, String message) throws CryptoException {
        byte[] data = message.getBytes(DEFAULT_CHARSET);
        byte[] decrypted = decrypt(password, data);
        return new String(decrypted, DEFAULT_CHARSET);
    }

    @Override
    public byte[] decrypt(String password, byte[] message) throws CryptoException {
        try {
            cipher.init(Cipher.DECRYPT_MODE, myDesKey);
            message = padArray(message);
            byte[] encryptedMessage = cipher.doFinal(message);
            return encryptedMessage;
        } catch (IllegalBlockSizeException | BadPaddingException | InvalidKeyException ex) {
            Logger.getLogger(DESAlgorithm.class.getName()).log(Level.SEVERE, null, ex);
            throw new CryptoException("Encryption failed!", ex);
        }
    }

}
