package cz.galrilor.security;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helpers of the licence and trial checks.
 */
public final class SecurityHelper {

    private SecurityHelper() {
    }

    /**
     * A fingerprint of this computer and user: a SHA-256 hex digest of the operating system, the
     * user name, the host name and the hardware addresses of the network interfaces. It stays the
     * same between runs on one machine and differs on another.
     */
    public static String getComputerFingerprint() {
        StringBuilder sb = new StringBuilder();
        // The '|' separators keep adjacent values from running together. A missing property is
        // appended as "null".
        sb.append(System.getProperty("os.name")).append('|')
                .append(System.getProperty("os.arch")).append('|')
                .append(System.getProperty("user.name")).append('|');
        try {
            // A changed host name changes the fingerprint.
            sb.append(InetAddress.getLocalHost().getHostName());
        } catch (Exception ex) {
            // no host name: the rest still identifies the machine
        }
        try {
            List<String> addresses = new ArrayList<>();
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                // getHardwareAddress gives null for interfaces without one, such as loopback.
                // Virtual interfaces are skipped as well.
                if (mac != null && !ni.isVirtual()) {
                    StringBuilder hex = new StringBuilder();
                    for (byte b : mac) {
                        hex.append(String.format("%02x", b));
                    }
                    addresses.add(hex.toString());
                }
            }
            // Sorting makes the digest independent of the order in which the interfaces are
            // enumerated.
            Collections.sort(addresses);
            sb.append('|').append(String.join(",", addresses));
        } catch (Exception ex) {
            // no interfaces readable
        }
        try {
            // UTF-8 is fixed so the same text gives the same digest whatever the platform's
            // default charset is.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException ex) {
            // Every Java platform must provide SHA-256, so this is not expected to happen.
            throw new IllegalStateException(ex);
        }
    }
}
