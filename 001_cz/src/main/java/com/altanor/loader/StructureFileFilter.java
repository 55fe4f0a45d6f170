/*
 * Accepts files by extension, optionally also in .gz or .zip compressed form, and builds a
 * description listing the accepted patterns. Subclasses pass a label and extensions to a
 * constructor. accept serves java.io.FileFilter, asChooserFilter wraps the same filter for Swing
 * through SwingFileFilterAdapter, and getExtensions expands the extension set into a flat array.
 */
package com.altanor.loader;

import com.altanor.loader.util.SwingFileFilterAdapter;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public abstract class StructureFileFilter implements FileFilter {

    /**
     * Extensions are stored without a leading dot and are looked up with the file's lowercased
     * extension.
     */
    protected Set<String> allowedExtensions;
    protected boolean compressionAllowed;

    protected String description;

    protected StructureFileFilter(String description, String... allowedExtensions) {
        this(description, false, allowedExtensions);
    }

    protected StructureFileFilter(String description, boolean compressionAllowed, String... allowedExtensions) {
        this.allowedExtensions = new HashSet<>(Arrays.asList(allowedExtensions));
        this.compressionAllowed = compressionAllowed;

        // Example: "Amber topology file" with top and prmtop gives "Amber topology file (*.top,
        // *.prmtop)". The delete removes the trailing ", ". Compressed forms are not listed in the
        // description.
        StringBuilder sb = new StringBuilder();
        sb.append(description).append(" (");
        for (String ext : allowedExtensions) sb.append("*.").append(ext).append(", ");
        int length = sb.length();
        sb.delete(length - 2, length);
        sb.append(")");

        this.description = sb.toString();
    }

    public javax.swing.filechooser.FileFilter asChooserFilter() {
        return new SwingFileFilterAdapter(this);
    }

    public String[] getExtensions() {
        // With compression allowed, each extension yields three entries: ext, ext.gz and ext.zip.
        // Three extensions therefore give nine entries. Their order follows HashSet iteration, not
        // argument order.
        int extensionCount = allowedExtensions.size() * (compressionAllowed ? 3 : 1);
        String[] extensions = new String[extensionCount];

        int i = 0;
        for (String ext : allowedExtensions) {
            extensions[i++] = ext;

            if (compressionAllowed) {
                extensions[i++] = ext + ".gz";
                extensions[i++] = ext + ".zip";
            }
        }

        return extensions;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public boolean accept(File file) {
        // Directories pass regardless of their name.
        if (file.isDirectory()) return true;

        String fileName = file.getName();
        // Names without a dot are rejected. For "a.prmtop.gz" the last extension is "gz", so the
        // checks below match the whole name against the suffix "prmtop.gz".
        int start = fileName.lastIndexOf(".");
        if (start != -1) {
            String fileExtension = fileName.substring(start + 1, fileName.length()).toLowerCase();

            if (allowedExtensions.contains(fileExtension)) return true;

            if (compressionAllowed && fileExtension.equals("gz")) {
                for (String ext : allowedExtensions) {
                    if (fileName.endsWith(ext + ".gz")) return true;
                }
            }

            if (compressionAllowed && fileExtension.equals("zip")) {
                for (String ext : allowedExtensions) {
                    if (fileName.endsWith(ext + ".zip")) return true;
                }
            }
        }

        return false;
    }

}
