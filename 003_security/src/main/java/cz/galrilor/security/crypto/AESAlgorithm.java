/*
 * Subclass of CryptoAlgorithm whose four encrypt and decrypt overrides, for String and byte-array
 * input, each return null without reading the password or the message.
 */
package cz.galrilor.security.crypto;

public class AESAlgorithm extends CryptoAlgorithm {

    @Override
    public String encrypt(String password, String message) throws CryptoException {
        return null;
    }

    @Override
    public byte[] encrypt(String password, byte[] message) throws CryptoException {
        return null;
    }

    @Override
    public String decrypt(String password, String message) throws CryptoException {
        return null;
    }

    @Override
    public byte[] decrypt(String password, byte[] message) throws CryptoException {
        return null;
    }

}
