/*
 * Returns total physical memory in bytes by running an OS tool and parsing its output, choosing
 * the Windows or the Unix route by platform.
 */
package com.altanor.core.utilities;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;
import org.openide.util.Utilities;

public class HardwareUtils {
    public static long getTotalMemory() throws IOException {
        if (Utilities.isWindows()) {
            return getTotalMemoryWin();
        } else {
            return getTotalMemoryUnix();
        }
    }

    private static long getTotalMemoryUnix() throws IOException {
        Process p = new ProcessBuilder("awk", "/MemTotal/ {print $2}", "/proc/meminfo").start();
        String out = IOUtils.toString(p.getInputStream(), StandardCharsets.US_ASCII);
        // /proc/meminfo gives MemTotal in kB, so 16318412 becomes 16710053888 bytes. Output that
        // is not a number throws NumberFormatException.
        return Long.parseLong(out.trim()) * 1024;
    }

    private static long getTotalMemoryWin() throws IOException {
        Process p = new ProcessBuilder("Wmic.exe", "computersystem", "get", "TotalPhysicalMemory").start();
        String out = IOUtils.toString(p.getInputStream(), StandardCharsets.US_ASCII);
        // The first run of digits in the output is taken as the byte count; the column name
        // contains no digits.
        Matcher m = Pattern.compile("\\d+").matcher(out);
        if (m.find()) return Long.parseLong(m.group());
        throw new NumberFormatException(out + " does not contain number");
    }
}
