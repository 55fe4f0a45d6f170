/*
 * Contract for an FTP backend: connect, log in, choose active or passive mode and ASCII or binary
 * transfer, change directory, open remote files as raw or gzip-decompressed streams, and
 * disconnect. FTPClient forwards to it, and JakartaAdapter implements it.
 */
package com.altanor.core.utilities.ftp;

import java.io.IOException;
import java.io.InputStream;

public interface FTPInterface {

    public static enum Mode {

        ACTIVE,
        PASSIVE
    }

    public static enum TransferType {

        ASCII,
        BINARY
    }

    public void connect(String host) throws FTPConnectException;

    public void login(String name, String password) throws FTPLoginException;

    public void setMode(Mode mode);

    public void setTransferType(TransferType type) throws IOException;

    public void chdir(String dir) throws IOException;

    public InputStream getStream(String name) throws IOException;

    public InputStream getDecompressedStream(String name) throws IOException, FTPDecompressException;

    /**
     * Closes the connection to the server.
     */
    public void disconnect() throws IOException;
}
