package galrilor.api.io;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the tunnel core library's residue of residues.txt. For each cluster (by priority)
 * that it lines: the number of snapshots in which it lines the cluster's tunnels (N), in which its
 * side chain does (side N), the snapshots the cluster has tunnels in, and its lining atoms.
 */
public class ResidueEntry implements Comparable<ResidueEntry> {

    private String chain = "";
    private int id;
    private String name = "";
    private Map<Integer, String> atoms = new HashMap<>();
    private final List<Integer> clusterIds = new ArrayList<>();
    private final List<Integer> n = new ArrayList<>();
    private final List<Integer> sideN = new ArrayList<>();
    private final List<Integer> noSnaps = new ArrayList<>();

    public ResidueEntry() {
    }

    /**
     * @param atoms tool-tip text of the lining atoms by cluster
     */
    public ResidueEntry(String chain, int id, String name, Map<Integer, String> atoms) {
        this.chain = chain;
        this.id = id;
        this.name = name;
        this.atoms = atoms;
    }

    public int getId() {
        return id;
    }

    /** "chain:number", the form the program's residue search takes. */
    public String getResChainIdef() {
        return chain + ":" + id;
    }

    public Map<Integer, String> getAtoms() {
        return atoms;
    }

    public List<Integer> getClusterIds() {
        return clusterIds;
    }

    public void addClusterId(int clusterId) {
        clusterIds.add(clusterId);
    }

    public List<Integer> getN() {
        return n;
    }

    public void addN(int count) {
        n.add(count);
    }

    public List<Integer> getSideN() {
        return sideN;
    }

    public void addSideN(int count) {
        sideN.add(count);
    }

    /** Adds the snapshot count of the next of the residue's clusters. */
    public void addNoSnap(Integer count) {
        noSnaps.add(count);
    }

    public Integer getNoSnap(Integer clusterId) {
        int i = clusterIds.indexOf(clusterId);
        return i >= 0 && i < noSnaps.size() ? noSnaps.get(i) : null;
    }

    /**
     * '*' when the residue (or with sideChainOnly its side chain) lines the cluster of that
     * priority in at least the fraction thresh of the cluster's snapshots, else ' '.
     */
    public char getAvailability(int clusterId, float thresh, boolean sideChainOnly) {
        int i = clusterIds.indexOf(clusterId);
        if (i < 0) {
            return ' ';
        }
        int count = (sideChainOnly ? sideN : n).get(i);
        Integer snaps = getNoSnap(clusterId);
        float share = snaps == null || snaps == 0 ? 1 : (float) count / snaps;
        return count > 0 && share >= thresh ? '*' : ' ';
    }

    @Override
    public int compareTo(ResidueEntry o) {
        int c = chain.compareTo(o.chain);
        return c != 0 ? c : id != o.id ? Integer.compare(id, o.id) : name.compareTo(o.name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResidueEntry && compareTo((ResidueEntry) o) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(chain, id, name);
    }

    @Override
    public String toString() {
        return chain + ":" + name + id;
    }
}
