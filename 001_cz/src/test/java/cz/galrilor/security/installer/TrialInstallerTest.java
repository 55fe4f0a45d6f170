package cz.galrilor.security.installer;

import com.altanor.console.TestHome;

import cz.galrilor.security.SecurityHelper;
import cz.galrilor.security.crypto.DESAlgorithm;
import cz.galrilor.security.crypto.DateCryptAlgorithm;
import cz.galrilor.security.registry.Registry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The trial installer's rules on dates, kept in the test home (~/galrilor/.version and the user
 * preferences there).
 */
public class TrialInstallerTest {

    @BeforeClass
    public static void home() {
        TestHome.init();
        System.setProperty("java.util.prefs.userRoot", TestHome.HOME.getAbsolutePath());
        new File(TrialInstaller.GALRILOR_HOME_FOLDER).mkdirs();
    }

    @After
    public void uninstall() throws Exception {
        TrialInstaller.uninstall();
    }

    @Test
    public void clockSetBackIsDetected() throws Exception {
        TrialInstaller.uninstall();
        TrialInstaller.ERR_CODE = TrialInstaller.NO_ERROR;
        assertEquals(TrialInstaller.getTotalMinutes(), TrialInstaller.install());
        assertEquals(TrialInstaller.NO_ERROR, TrialInstaller.ERR_CODE);

        // the last run is recorded a day ahead of the clock, as after setting the clock back
        String tomorrow = new SimpleDateFormat("dd.MM.yyyy HH:mm").format(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1)));
        Registry.updateKey("timestamp", new DateCryptAlgorithm().encrypt(SecurityHelper.getComputerFingerprint(), tomorrow));

        assertTrue(TrialInstaller.install() < 0);
        assertEquals(TrialInstaller.SYSTEM_TIME_CHANGED, TrialInstaller.ERR_CODE);
    }

    /**
     * The message cipher gives back what it was given, and the same message (two equal 8-byte
     * blocks) enciphered twice gives two different ciphertexts.
     */
    @Test
    public void messageCipherRoundTripAndFreshCiphertext() throws Exception {
        DESAlgorithm cipher = new DESAlgorithm();
        String message = "abcdefghabcdefgh";
        assertEquals(message, cipher.decrypt("", cipher.encrypt("", message)));
        byte[] data = "hello".getBytes(StandardCharsets.UTF_8);
        assertArrayEquals(data, cipher.decrypt("", cipher.encrypt("", data)));
        byte[] blocks = message.getBytes(StandardCharsets.UTF_8);
        assertFalse(Arrays.equals(cipher.encrypt("", blocks), cipher.encrypt("", blocks)));
    }
}
