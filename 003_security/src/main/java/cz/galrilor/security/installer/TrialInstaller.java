/*
 * Measures how many minutes of use are left and reports the result through public static fields,
 * MINUTES_LEFT and ERR_CODE, rather than only the return value. install() runs up to four steps,
 * each enabled by one PROTECTION bit: a fingerprint file in the user's home, a stored version key,
 * a first-run date, and the elapsed-time check. Each step after the first runs only while ERR_CODE
 * is NO_ERROR. Registry dates use FINGER_PRINT as the cipher password.
 */
package cz.galrilor.security.installer;

import cz.galrilor.security.SecurityHelper;
import cz.galrilor.security.crypto.CryptoAlgorithm;
import cz.galrilor.security.crypto.CryptoException;
import cz.galrilor.security.crypto.DateCryptAlgorithm;
import cz.galrilor.security.registry.Registry;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.prefs.BackingStoreException;

/*
Trieda je zodpovedná za inštalačný proces a odinštalovanie (metódy install() a uninstall()).
Metóda install() podľa bitov v PROTECTION postupne volá createASecretFile(), insertVersionKey(),
insertInstallationDate() a checkVersion(), ktoré pracujú so súborom .version a s registrom.
Vracia počet zostávajúcich minút, pri chybe -1; kód chyby sa ukladá do ERR_CODE.
Dátumy v registri sú zakódované pomocou DateCryptAlgorithm.
 */
public class TrialInstaller {

    /**
     * Compared with the stored "version" key; raising it wipes the older stored keys on the next
     * install().
     */
    public static final int VERSION = 1;
    public static boolean DEBUG = false;
    public static boolean IS_TRIAL_VERSION = true;  //when set as true, trial will be installed

    /**
     * Returned by getMinutes when IS_TRIAL_VERSION is set, MINUTES_FULL otherwise.
     */
    private final static long MINUTES_TRIAL = 5;
    private final static long MINUTES_FULL = 10;

    /**
     * Minutes left after the last install(): negative once the period is over, -1 after a failure.
     */
    public static long MINUTES_LEFT = 0;
    /**
     * Cause of the last failure; install() does not reset it, and once it differs from NO_ERROR no
     * further step runs.
     */
    public static int ERR_CODE = 0;

    public final static int NO_ERROR = 0;
    public final static int PERIOD_PASSED = 1;
    public final static int SYSTEM_TIME_CHANGED = 1 << 1;
    public final static int ANALYST_MOVED = 3;

    public final static int SECRET_FILE_NOT_FOUND = 1 << 2;
    public final static int SECRET_FILE_HANDLING_ERROR = 5;
    public static final int SECRET_FILE_FINGERPRINT_ERROR = 6;
    public final static int NEWEST_VERSION_FOUND = 7;
    public final static int REGISTRY_MODIFIED = 1 << 3;
    public final static int EXCEPTION_OCCURED = 1 << 4;

    private static final String DATE_FORMAT = "dd.MM.yyyy HH:mm";
    /**
     * Set only by createASecretFile and used as the password for every date, so that step must run
     * before any registry date is written or read.
     */
    private static String FINGER_PRINT = "";

    /**
     * Value 15: bit 1 enables the fingerprint file, 2 the version key, 4 the install date and 8
     * the elapsed-time check.
     */
    public static int PROTECTION = 1 + (1 << 1) + (1 << 2) + (1 << 3);

    public static final String GALRILOR_HOME_FOLDER = System.getProperty("user.home") + System.getProperty("file.separator") + "galrilor";

    /**
     * FileWriter does not create parent folders, so writing it fails with
     * SECRET_FILE_HANDLING_ERROR unless GALRILOR_HOME_FOLDER already exists.
     */
    private static File secretFile = new File(GALRILOR_HOME_FOLDER + File.separator + ".version");

    private static long getMinutes() {
        if (IS_TRIAL_VERSION) {
            return MINUTES_TRIAL;
        } else {
            return MINUTES_FULL;
        }
    }

    public static long getTotalMinutes() {
        return getMinutes();
    }

    /**
     * Divides by the 1440 minutes in a day, so 720 minutes gives 0.5.
     */
    public static double getDaysFromMinutes(long minutes) {
        return minutes / (double) TimeUnit.DAYS.toMinutes(1);
    }

    public static long install() {
        try {
            MINUTES_LEFT = getMinutes();

            // Stays the current time when bit 1 is off; checkVersion compares it with the stored
            // date.
            Date secretFileDate = new Date();
            if ((PROTECTION & 1) > 0) {
                secretFileDate = createASecretFile();
            }

            if (ERR_CODE == NO_ERROR && (PROTECTION & 2) > 0) {
                insertVersionKey();
            }

            if (ERR_CODE == NO_ERROR && (PROTECTION & 4) > 0) {
                insertInstallationDate();
            }

            if (ERR_CODE == NO_ERROR && (PROTECTION & 8) > 0) {
                checkVersion(secretFileDate);
            }
        } catch (BackingStoreException | ParseException | CryptoException ex) {
            System.err.println(ex.toString());
            MINUTES_LEFT = -1;
            ERR_CODE = EXCEPTION_OCCURED;
        }

        return MINUTES_LEFT;
    }

    private static Date createASecretFile() {
        FINGER_PRINT = SecurityHelper.getComputerFingerprint();
        // The first run stores the fingerprint; on later runs the file's first line must equal it.
        if (!secretFile.exists()) {
            try (BufferedWriter bw = new BufferedWriter(new FileWriter(secretFile))) {
                bw.write(FINGER_PRINT);
            } catch (IOException ex) {
                ERR_CODE = SECRET_FILE_HANDLING_ERROR;
            }
        } else {
            try (BufferedReader bw = new BufferedReader(new FileReader(secretFile))) {
                String line = bw.readLine();
                if (!line.equals(FINGER_PRINT)) {
                    ERR_CODE = SECRET_FILE_FINGERPRINT_ERROR;
                    MINUTES_LEFT = -1;
                }
            } catch (IOException ex) {
                ERR_CODE = SECRET_FILE_HANDLING_ERROR;
                MINUTES_LEFT = -1;
            }
        }
        // The file's modification time serves as the first-run time; File.lastModified gives 0 for
        // a missing file.
        return new Date(secretFile.lastModified());
    }

    private static void insertVersionKey() throws BackingStoreException {
        int systemVersion = 1;
        // readValue returns the text KEY_NOT_FOUND for an absent key; systemVersion then stays 1,
        // equal to VERSION. A stored "0" triggers clean() and rewrites "1", and a stored "2" sets
        // NEWEST_VERSION_FOUND.
        if (Registry.readValue("version").equals("KEY_NOT_FOUND")) {
            Registry.writeKeyValue("version", Integer.toString(VERSION));
        } else {
            systemVersion = Integer.parseInt(Registry.readValue("version"));
        }

        if (systemVersion < VERSION) {
            clean();
            Registry.writeKeyValue("version", Integer.toString(VERSION));
        } else if (systemVersion > VERSION) {
            ERR_CODE = NEWEST_VERSION_FOUND;
        }
    }

    private static void insertInstallationDate() throws BackingStoreException, ParseException, CryptoException {
        // Written once, at minute precision from DATE_FORMAT, so later runs keep the first date.
        if (Registry.readValue("date").equals("KEY_NOT_FOUND")) {
            final String date = dateToString(new Date());
            Registry.writeKeyValue("date", encrypt(date));

            MINUTES_LEFT = getMinutes();
        }

    }

    private static void checkVersion(Date secretFileDate) throws ParseException, BackingStoreException, CryptoException {
        final String dateValue = Registry.readValue("date");
        final Date d = readDate(decrypt(dateValue));
        final Date now = new Date();

        // The stored date must lie within 100000 ms (100 s) of the file's time; a minute-precision
        // date trails the file by up to 59 s, e.g. a file at 10:00:30 and a stored "10:00" differ
        // by 30 s.
        if (Math.abs(secretFileDate.getTime() - d.getTime()) > 100000) {
            ERR_CODE = REGISTRY_MODIFIED;
            MINUTES_LEFT = -1;
            return;
        }

        // E.g. installed at 10:00 and now 10:07 with a 5-minute trial gives 5 - 7 = -2, left in
        // MINUTES_LEFT with PERIOD_PASSED.
        final long minutesPassed = TimeUnit.MILLISECONDS.toMinutes(now.getTime() - d.getTime());
        MINUTES_LEFT = getMinutes() - minutesPassed;
        if (MINUTES_LEFT < 0) {
            ERR_CODE = PERIOD_PASSED;
            return;
        }

        final String date = dateToString(new Date());
        // timestamp keeps the last run's time; a current time earlier than it means the clock was
        // set back.
        if (Registry.readValue("timestamp").equals("KEY_NOT_FOUND")) {
            Registry.writeKeyValue("timestamp", encrypt(date));
        } else {
            final Date timestampDate = readDate(decrypt(Registry.readValue("timestamp")));
            if (now.getTime() - timestampDate.getTime() < 0) {
                ERR_CODE = SYSTEM_TIME_CHANGED;
                MINUTES_LEFT = -1;
            } else {
                Registry.updateKey("timestamp", encrypt(date));
            }
        }
    }

    /**
     * Also runs on a version upgrade, so it must remove every key install() writes.
     */
    private static void clean() throws BackingStoreException {
        Registry.deleteKey("version");
        Registry.deleteKey("date");
        Registry.deleteKey("timestamp");
        Registry.clean();
    }

    public static void uninstall() throws BackingStoreException {
        clean();
        if (secretFile.exists()) {
            secretFile.delete();
        }
    }

    private static String encrypt(String value) throws CryptoException {
        // A 16-character date makes DateCryptAlgorithm read password index length - 8, so
        // FINGER_PRINT needs at least 8 characters.
        CryptoAlgorithm alg = new DateCryptAlgorithm();
        return alg.encrypt(FINGER_PRINT, value);
    }

    private static String decrypt(String value) throws CryptoException {
        CryptoAlgorithm alg = new DateCryptAlgorithm();
        return alg.decrypt(FINGER_PRINT, value);
    }

    private static Date readDate(String value) throws ParseException {
        // A new SimpleDateFormat per call because instances are not thread-safe; parsing and
        // formatting use the default time zone.
        return new SimpleDateFormat(DATE_FORMAT).parse(value);
    }

    private static String dateToString(Date date) {
        return new SimpleDateFormat(DATE_FORMAT).format(date);
    }

}
