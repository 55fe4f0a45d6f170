/*
 * Reads and rewrites the -Xmx heap limit in the application's config file under etc/, preferring
 * the user directory's copy over the install directory's. A regex locates the value and
 * parseMemorySize turns its suffixed text into bytes. Writes store the value as whole mebibytes.
 */
package com.altanor.core.utilities;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;

public class ConfigUtils {
    public static final String FILENAME = "galrilor_analyst.conf";

    public static File getSystemConfig() {
        return new File(PlatformUtils.getInstallDir(), "etc/" + FILENAME);
    }

    public static File getUserConfig() {
        return new File(PlatformUtils.getDefaultUserDir(), "etc/" + FILENAME);
    }

    public static long readMaximumHeapSize() throws IOException {
        File config = getUserConfig();
        if (!config.exists()) {
            config = getSystemConfig();
        }
        return readMaximumHeapSize(config);
    }

    public static long readMaximumHeapSize(File config) throws IOException {
        String cfg = FileUtils.readFileToString(config, StandardCharsets.US_ASCII);
        Matcher m = getXmxParameter(cfg);

        return parseMemorySize(m.group(1));
    }

    public static void writeMaximumHeapSize(File config, long value) throws IOException {
        String cfg = FileUtils.readFileToString(config, StandardCharsets.US_ASCII);
        Matcher m = getXmxParameter(cfg);
        // Only the text of group 1 is replaced, leaving the rest of the file, including other
        // options on the same line, as it was. For example, "-J-Xmx2g" with a value of 4 GiB
        // becomes "-J-Xmx4096m".
        String pre = cfg.substring(0, m.start(1));
        String post = cfg.substring(m.end(1));
        cfg = pre + toMemorySize(value) + post;

        FileUtils.write(config, cfg, StandardCharsets.US_ASCII);
    }

    private static Matcher getXmxParameter(String config) {
        // Lines are matched one at a time because . does not cross line breaks. The greedy .*
        // picks the last Xmx on the first matching line, and group 1 holds its digits and any k, m
        // or g suffix.
        Matcher m = Pattern.compile(".*default_options.*=.*Xmx(\\d+[kKmMgG]?)").matcher(config);
        if (!m.find()) throw new IllegalArgumentException("Xmx parameter not found in " + config);
        return m;
    }

    public static long parseMemorySize(String size) {
        char unit = Character.toLowerCase(size.charAt(size.length() - 1));
        // A trailing digit is not alphabetic, so a size without a suffix passes here and later
        // gets a scale of 1.
        if (Character.isAlphabetic(unit) && unit != 'k' && unit != 'm' && unit != 'g') {
            throw new IllegalArgumentException("unknown unit");
        }

        long value;
        if (Character.isAlphabetic(unit)) {
            value = Long.parseLong(size.substring(0, size.length() - 1));
        } else {
            value = Long.parseLong(size);
        }

        long scale;
        switch (unit) {
            case 'k':
                scale = 1024;
                break;
            case 'm':
                scale = 1024 * 1024;
                break;
            case 'g':
                scale = 1024 * 1024 * 1024;
                break;
            default:
                scale = 1;
        }

        // For example, "512M" lowercases to m and gives 512 * 1048576 = 536870912, while "4096" is
        // 4096 bytes.
        return value * scale;
    }

    public static String toMemorySize(long value) {
        // Integer division truncates, so 3000000000 bytes gives "2861m" and anything under 1 MiB
        // gives "0m".
        return (value / (1024 * 1024)) + "m";
    }
}
