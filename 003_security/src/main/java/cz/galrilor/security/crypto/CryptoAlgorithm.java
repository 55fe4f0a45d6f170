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

    public abstract String encrypt(String password, String message) throws CryptoException;

    public abstract byte[] encrypt(String password, byte[] message) throws CryptoException;

    public abstract String decrypt(String password, String message) throws CryptoException;

    public abstract byte[] decrypt(String password, byte[] message) throws CryptoException;

}
