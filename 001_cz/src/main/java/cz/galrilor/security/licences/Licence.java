package cz.galrilor.security.licences;

/**
 * A licence: who it is issued to, the credentials it carries, the version it is for, the date it
 * expires ("" for none) and the key the vendor issued for these values.
 */
public class Licence {

    /**
     * The licence the program runs under; "<unlicenced>" when there is no licence file.
     */
    public static Licence CURRENT;

    /**
     * All values are final, so a licence never changes after it is built.
     */
    private final String licensee;
    private final String userName;
    private final String password;
    private final String email;
    private final String version;
    /**
     * Either "dd.MM.yyyy" or empty, as LicenceManager parses it.
     */
    private final String expiration;
    private final String key;

    /**
     * Values are stored as given, and none is checked here. Validity is decided by
     * LicenceManager.isValidLicence.
     */
    public Licence(String licensee, String userName, String password, String email, String version, String expiration, String key) {
        this.licensee = licensee;
        this.userName = userName;
        this.password = password;
        this.email = email;
        this.version = version;
        this.expiration = expiration;
        this.key = key;
    }

    public String getLicensee() {
        return licensee;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getEmail() {
        return email;
    }

    public String getVersion() {
        return version;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getKey() {
        return key;
    }
}
