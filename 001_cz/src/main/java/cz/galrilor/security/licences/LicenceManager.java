package cz.galrilor.security.licences;

import cz.galrilor.security.crypto.CryptoException;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

import javax.swing.JOptionPane;

import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;

/**
 * Reads, writes and checks licence files. A licence file holds the values of a {@link Licence} as
 * properties. Its key is the vendor's signature (SHA256withRSA, Base64) of those values; it is
 * checked with the vendor's public key, which is read from the resource {@link #PUBLIC_KEY_RESOURCE}.
 * This build carries no such key, so no licence is valid here; the program then runs as
 * "&lt;unlicenced&gt;" (no licence file) or stops (a licence file that is invalid or expired).
 */
public final class LicenceManager {

    public static final String GALRILOR_ANALYST_LICENCE_FILE_NAME = "galrilor_analyst.anl";
    public static final String PUBLIC_KEY_RESOURCE = "/cz/galrilor/security/licences/licence.pub";

    private static final String DATE_FORMAT = "dd.MM.yyyy";
    /**
     * The order matches the Licence constructor and the value array in toFile. The key must stay
     * last and outside the signed text.
     */
    private static final String[] FIELDS = {"licensee", "username", "password", "email", "version", "expiration", "key"};

    private static boolean error = false;

    private LicenceManager() {
    }

    public static boolean isError() {
        return error;
    }

    public static void setError(boolean error) {
        LicenceManager.error = error;
    }

    /**
     * @throws IOException when the file cannot be read or lacks a value of a licence
     */
    public static Licence fromFile(File file) throws IOException {
        Properties p = new Properties();
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            p.load(reader);
        }
        String[] values = new String[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = p.getProperty(FIELDS[i]);
            // Only a missing property is rejected; an empty value is accepted.
            if (values[i] == null) {
                throw new IOException("Not a licence file (no " + FIELDS[i] + "): " + file);
            }
        }
        return new Licence(values[0], values[1], values[2], values[3], values[4], values[5], values[6]);
    }

    public static void toFile(File file, Licence licence) throws IOException {
        Properties p = new Properties();
        String[] values = {licence.getLicensee(), licence.getUserName(), licence.getPassword(), licence.getEmail(),
            licence.getVersion(), licence.getExpiration(), licence.getKey()};
        for (int i = 0; i < FIELDS.length; i++) {
            // Properties cannot hold null values, so null is written as "".
            p.setProperty(FIELDS[i], values[i] == null ? "" : values[i]);
        }
        // getAbsoluteFile gives a bare file name a parent directory. A failed mkdirs shows up when
        // the writer opens the file.
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            p.store(writer, "Licence");
        }
    }

    /**
     * A licence is valid when its key is the vendor's signature of its values.
     */
    public static boolean isValidLicence(Licence licence) {
        // Without a key, a licence is invalid before the public key is even read.
        if (licence == null || licence.getKey() == null || licence.getKey().isEmpty()) {
            return false;
        }
        PublicKey publicKey = readPublicKey();
        if (publicKey == null) {
            return false;
        }
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(publicKey);
            // The signed text is the six values in this fixed order. Changing the order or the
            // separators invalidates every key already issued.
            signature.update(signedText(licence.getLicensee(), licence.getUserName(), licence.getPassword(),
                    licence.getEmail(), licence.getVersion(), licence.getExpiration()).getBytes(StandardCharsets.UTF_8));
            // trim() tolerates whitespace around the key in the file. Malformed Base64 throws
            // IllegalArgumentException and so counts as invalid.
            return signature.verify(Base64.getDecoder().decode(licence.getKey().trim()));
        } catch (GeneralSecurityException | IllegalArgumentException ex) {
            return false;
        }
    }

    /**
     * A licence with an expiration date has expired after that day; one without ("") never does.
     */
    public static boolean isExpired(Licence licence) {
        String expiration = licence.getExpiration();
        if (expiration == null || expiration.trim().isEmpty()) {
            return false;
        }
        try {
            Calendar end = Calendar.getInstance();
            // A new SimpleDateFormat on each call, since the class is not thread-safe.
            end.setTime(new SimpleDateFormat(DATE_FORMAT).parse(expiration.trim()));
            // Moving to the start of the next day keeps the licence valid for the whole expiration
            // day, in the local time zone.
            end.add(Calendar.DAY_OF_MONTH, 1);
            return !new Date().before(end.getTime());
        } catch (ParseException ex) {
            // An unreadable date counts as expired, not as no expiration.
            return true;
        }
    }

    public static String dateToString(Date date) {
        return new SimpleDateFormat(DATE_FORMAT).format(date);
    }

    /**
     * Keys are issued by the vendor, who signs the values with a private key that is no part of
     * this program, so no key can be made here.
     *
     * @throws CryptoException always
     */
    public static String generateNew(String licensee, String userName, String password, String email, String version, String expiration) throws CryptoException {
        throw new CryptoException("Licence keys are issued by the vendor; none can be generated for " + userName + ".");
    }

    public static void showInvalidValidLicenceDialog() {
        DialogDisplayer.getDefault().notify(new NotifyDescriptor.Message(
                "The licence is not valid. Please contact us at support@vendor.example.", NotifyDescriptor.ERROR_MESSAGE));
    }

    public static void showLicenceExpiredDialog(Component parent) {
        JOptionPane.showMessageDialog(parent, "The licence has expired. Please contact us at support@vendor.example.",
                "Licence expired", JOptionPane.ERROR_MESSAGE);
    }

    private static String signedText(String... values) {
        StringBuilder sb = new StringBuilder();
        for (String value : values) {
            // Each value ends with '\n', so "ab" + "c" and "a" + "bc" give different signed texts.
            sb.append(value == null ? "" : value).append('\n');
        }
        return sb.toString();
    }

    private static PublicKey readPublicKey() {
        try (InputStream in = LicenceManager.class.getResourceAsStream(PUBLIC_KEY_RESOURCE)) {
            if (in == null) {
                return null;
            }
            // The MIME decoder ignores line breaks, so the resource may hold wrapped Base64 of an
            // X.509-encoded key.
            byte[] encoded = Base64.getMimeDecoder().decode(new String(in.readAllBytes(), StandardCharsets.US_ASCII));
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
        } catch (IOException | GeneralSecurityException | IllegalArgumentException ex) {
            return null;
        }
    }
}
