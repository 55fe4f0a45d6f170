package galrilor.api.io;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the tunnel core library's reader of its own output files.
 */
public final class Galrilor3Parser {

    private Galrilor3Parser() {
    }

    /**
     * Reads analysis/ids_and_clusters.csv: a header, then "cluster id, priority, tunnel id, ..."
     * a line. Keys are the cluster ids, in file order.
     */
    public static Map<Integer, ClusterIdPriorityEntry> parseIdsAndClusters(File file) throws IOException {
        Map<Integer, ClusterIdPriorityEntry> entries = new LinkedHashMap<>();
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        for (String line : lines.subList(Math.min(1, lines.size()), lines.size())) {
            String[] t = line.trim().split(",\\s*");
            if (t.length < 2) {
                continue;
            }
            List<Integer> tunnels = new ArrayList<>();
            for (int i = 2; i < t.length; i++) {
                tunnels.add(Integer.valueOf(t[i]));
            }
            int id = Integer.parseInt(t[0]);
            entries.put(id, new ClusterIdPriorityEntry(id, Integer.parseInt(t[1]), tunnels));
        }
        return entries;
    }
}
