package cz.galrilor.security.licences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import org.junit.Test;

/**
 * The rules the licence check at start rests on (cz.galrilor.security.Installer): no licence file
 * cannot be read (the program then runs as "&lt;unlicenced&gt;"), a licence file whose key is not the
 * vendor's is read but invalid (the program shows its dialog and exits), and expiry dates.
 */
public class LicenceManagerTest {

    @Test
    public void missingFileIsNoLicenceAndUnsignedFileIsInvalid() throws Exception {
        try {
            // A missing file throws IOException; it does not return an empty licence.
            LicenceManager.fromFile(new File("no-such-licence.anl"));
            fail("a missing licence file must not be read");
        } catch (IOException expected) {
        }

        // Read from the test resources next to this class.
        Licence licence = LicenceManager.fromFile(new File(getClass().getResource("unsigned.anl").toURI()));
        assertEquals("tester", licence.getUserName());
        assertFalse(LicenceManager.isValidLicence(licence));
    }

    @Test
    public void licenceExpiresAfterItsLastDay() {
        // A last day in the past is expired.
        assertTrue(LicenceManager.isExpired(new Licence("", "", "", "", "1", "01.01.2000", "")));
        // Today as the last day is not expired yet, and an empty date never expires.
        assertFalse(LicenceManager.isExpired(new Licence("", "", "", "", "1", LicenceManager.dateToString(new Date()), "")));
        assertFalse(LicenceManager.isExpired(new Licence("", "", "", "", "1", "", "")));
    }
}
