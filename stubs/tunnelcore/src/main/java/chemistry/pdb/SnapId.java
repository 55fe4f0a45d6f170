package chemistry.pdb;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the tunnel core library's snapshot identifier: a snapshot is named by the file
 * name of its structure; two ids with the same name are equal.
 */
public final class SnapId {

    private static final Pattern LAST_NUMBER = Pattern.compile("(\\d+)\\D*$");

    private final String name;

    private SnapId(String name) {
        this.name = name;
    }

    public static SnapId create(File file) {
        return new SnapId(file.getName());
    }

    /**
     * The last number in the name ("md_0012.pdb" gives 12), or 0 when it has none.
     */
    public int getNumber() {
        Matcher m = LAST_NUMBER.matcher(name);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SnapId && ((SnapId) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
