/*
 * Implements FTPInterface over Apache Commons Net's FTPClient, turning false results and
 * IOExceptions into this package's checked exceptions or into IOExceptions carrying the server's
 * reply text. Every string argument is checked for null and rejected with IllegalArgumentException
 * before any network call.
 */
package com.altanor.core.utilities.ftp;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;
import java.util.zip.GZIPInputStream;

public class JakartaAdapter implements FTPInterface {

    private org.apache.commons.net.ftp.FTPClient client;

    public JakartaAdapter(org.apache.commons.net.ftp.FTPClient client) {
        // A null client is rejected here, so later calls need no check.
        if (client == null) {
            throw new IllegalArgumentException("client");
        }
        this.client = client;
    }

    @Override
    public void login(String name, String password) throws FTPLoginException {
        if (name == null) {
            throw new IllegalArgumentException("name");
        }
        if (password == null) {
            throw new IllegalArgumentException("password");
        }
        try {
            // Rejected credentials are reported as a login exception.
            if (!client.login(name, password)) {
                // The server's reply text becomes the cause, so the refusal reason is kept.
                throw new FTPLoginException(name, new IOException(client.getReplyString()));
            }
        } catch (IOException ex) {
            throw new FTPLoginException(name, ex);
        }
    }

    @Override
    public void connect(String host) throws FTPConnectException {
        if (host == null) {
            throw new IllegalArgumentException("host");
        }
        try {
            client.connect(host);
        } catch (SocketException ex) {
            throw new FTPConnectException(host, ex);
        } catch (IOException ex) {
            throw new FTPConnectException(host, ex);
        }
    }

    @Override
    public void setMode(Mode mode) {
        // A null mode matches neither branch and leaves the mode unchanged.
        if (mode == Mode.ACTIVE) {
            client.enterLocalActiveMode();
        } else if (mode == Mode.PASSIVE) {
            client.enterLocalPassiveMode();
        }
    }

    @Override
    public void setTransferType(TransferType type) throws IOException {
        // A null type matches neither branch and sets nothing.
        if (type == TransferType.ASCII) {
            client.setFileType(org.apache.commons.net.ftp.FTP.ASCII_FILE_TYPE);
        } else if (type == TransferType.BINARY) {
            client.setFileType(org.apache.commons.net.ftp.FTP.BINARY_FILE_TYPE);
        }
    }

    @Override
    public void chdir(String dir) throws IOException {
        if (dir == null) {
            throw new IllegalArgumentException("dir");
        }
        // A failed directory change is reported as an IOException.
        if (!client.changeWorkingDirectory(dir)) {
            throw new IOException("Cannot change directory to " + dir + ": " + client.getReplyString());
        }
    }

    @Override
    public InputStream getStream(String name) throws IOException {
        if (name == null) {
            throw new IllegalArgumentException("dir");
        }
        // Commons Net returns null when the transfer cannot be started.
        return client.retrieveFileStream(name);
    }

    @Override
    public InputStream getDecompressedStream(String name) throws IOException, FTPDecompressException {
        InputStream stream = getStream(name);
        // A missing stream is passed on as null, not as an exception.
        if (stream == null) {
            return null;
        }
        try {
            // GZIPInputStream reads the gzip header in its constructor, so data that is not gzip
            // fails here and becomes an FTPDecompressException.
            return new GZIPInputStream(stream);
        } catch (IOException ex) {
            throw new FTPDecompressException(name, ex);
        }
    }

    @Override
    public void disconnect() throws IOException {
        client.disconnect();
    }
}
