/*
 * Front for FTP access that picks an FTPInterface implementation at construction and forwards
 * every call to it unchanged: connect, log in, set mode and transfer type, change directory, read
 * files and disconnect.
 */
package com.altanor.core.utilities.ftp;

import java.io.IOException;
import java.io.InputStream;

public class FTPClient {

    public enum Implementation {

        JAKARTA,
        DEFAULT
    }
    private FTPInterface ftp;

    public FTPClient(Implementation impl) {
        switch (impl) {
            // DEFAULT has no break and falls through to JAKARTA, so both choices wrap a new Apache
            // Commons Net client in a JakartaAdapter.
            case DEFAULT: {}
            case JAKARTA: {
                ftp = new JakartaAdapter(new org.apache.commons.net.ftp.FTPClient());
                break;
            }
        }
    }

    public void connect(String host) throws FTPConnectException {
        ftp.connect(host);
    }

    public void login(String name, String password) throws FTPLoginException {
        ftp.login(name, password);
    }

    public void setMode(FTPInterface.Mode mode) {
        ftp.setMode(mode);
    }

    public void setTransferType(FTPInterface.TransferType type) throws IOException {
        ftp.setTransferType(type);
    }

    public void chdir(String dir) throws IOException {
        ftp.chdir(dir);
    }

    public InputStream getStream(String name) throws IOException {
        return ftp.getStream(name);
    }

    public InputStream getDecompressedStream(String name) throws IOException, FTPDecompressException {
        return ftp.getDecompressedStream(name);
    }

    public void disconnect() throws IOException {
        ftp.disconnect();
    }
}
