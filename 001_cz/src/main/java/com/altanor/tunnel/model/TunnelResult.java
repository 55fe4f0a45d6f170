/*
 * Groups the tunnels produced by one calculation and ties each one back to this result, so that a
 * tunnel's structure can be reached through the result's binding site. addTunnel and addTunnels
 * set that back-reference before the tunnel joins the list. Lookups scan the tunnel list by id,
 * name or priority, and getTunnelsSnapshotsBySnapId asks each tunnel for its snapshot. A map from
 * snapshot id to filename lets findFilename turn a file name back into a snapshot id.
 */
package com.altanor.tunnel.model;

import com.altanor.sites.Site;
import com.altanor.structure.Structure;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Represents set of tunnels that were calculated by one calculation process.
 * It holds some parameters of the computation, such as bindingSite and name.
 * 
 * 
 */
public class TunnelResult implements Iterable<Tunnel>, Comparable<TunnelResult> {
    private Site bindingSite;
    private Set<String> includedItems;
    private int id;
    private String name;
    private List<Tunnel> tunnels = new ArrayList<>();
    private String galrilor3ConfigData = null;
    private File computationDirectory = null;
    private File externalConfigFile = null;
    private Map<Integer, String> filenames = new HashMap<>();
    private Set<Integer> loadedFrames = new HashSet<>();

    /**
     * Leaves id at 0 and leaves the name, binding site and included items null.
     */
    public TunnelResult() {
    }

    /**
     * Copies the included items into a sorted TreeSet, so a null set throws here. Later changes to
     * the caller's set do not reach this result.
     */
    public TunnelResult(int id, Site bindingSite, Set<String> includedItems) {
        this.id = id;
        this.name = "SET#" + id;
        this.bindingSite = bindingSite;
        this.includedItems = new TreeSet<>(includedItems);
    }
    
    public File getExternalConfigFile() {
        return externalConfigFile;
    }

    /**
     * Builds a new set on each call. It holds the tunnels whose merged-priorities list is
     * non-null.
     */
    public Set<Tunnel> getMergedTunnels() {
        Set<Tunnel> merged = new HashSet<>();
        for (Tunnel t : tunnels) {
            if (t.isMerged()) {
                merged.add(t);
            }
        }
        return merged;
    }

    public void setExternalConfigFile(File externalConfigFile) {
        this.externalConfigFile = externalConfigFile;
    }

    public void addFilename(int snapId, String filename) {
        filenames.put(snapId, filename);
    }

    public Map<Integer, String> getFilenames() {
        return filenames;
    }

    /**
     * Matches by prefix, so a stored name and any longer name starting with it both match. With
     * {3: "frame", 1: "frame_1"}, the name "frame_1.pdb" returns 1 because id 1 is tried first. An
     * empty map or no match gives -1.
     */
    public int findFilename(String name) {
        // Every stored snapshot id is tried as a key, in ascending order.
        for (int i : new TreeSet<>(filenames.keySet())) {
            String filename = filenames.get(i);
            if (name.startsWith(filename)) {
                return i;
            }
        }
        return -1;
    }

    public void setFilenames(Map<Integer, String> filenames) {
        this.filenames = filenames;
    }

    public void setGalrilor3ConfigData(String data) {
        galrilor3ConfigData = data;
    }

    public String getGalrilor3SettingsData() {
        return galrilor3ConfigData;
    }

    public void setComputationDirectory(File directory) {
        computationDirectory = directory;
    }

    public File getComputationDirectory() {
        return computationDirectory;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Site getBindingSite() {
        return bindingSite;
    }

    public Set<String> getIncludedItems() {
        return includedItems;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Set<Integer> getLoadedFrames() {
        return loadedFrames;
    }
    
    public void setLoadedFrames(Set<Integer> loadedFrames) {
        this.loadedFrames = loadedFrames;
    }

    /**
     * Returns a number of tunnels in this TunnelResult.
     *
     * @return
     */
    public int getTunnelCount() {
        return tunnels.size();
    }

    /**
     * Iterates over all tunnels.
     *
     * @return
     */
    @Override
    public Iterator<Tunnel> iterator() {
        return tunnels.iterator();
    }

    /**
     * Returns a List with all tunnels.
     *
     * @return List<Tunnel>
     */
    public List<Tunnel> getTunnels() {
        return tunnels;
    }

    /**
     * Gets a Tunnel on specific index.
     *
     * @param i - an index.
     * @return a Tunnel on the index, null if the index is out of bounds.
     **/
    public Tunnel getTunnel(int i) {
        if (i < tunnels.size()) {
            return tunnels.get(i);
        }
        return null;
    }

    public Tunnel getTunnelById(int id) {
        // If several tunnels share the id, any one of them may be returned.
        return tunnels.stream().filter(t -> t.getId() == id).findAny().orElse(null);
    }

    public Tunnel getTunnelByName(String name) {
        return tunnels.stream().filter(t -> t.getName().equals(name)).findAny().orElse(null);
    }

    /**
     * Tunnel.getTunnelSnapshotById uses a binary search, so each tunnel's snapshots must already
     * be sorted by snapshot id. Tunnels with no match are skipped.
     */
    public List<TunnelSnapshot> getTunnelsSnapshotsBySnapId(int snapId) {
        List<TunnelSnapshot> snaps = new ArrayList<>();
        for (Tunnel tunnel : tunnels) {
            TunnelSnapshot ts = tunnel.getTunnelSnapshotById(snapId);
            if (ts != null) {
                snaps.add(ts);
            }
        }
        return snaps;
    }

    /**
     * Adds a single tunnel tunnel to this TunnelResult
     *
     * @param tunnel the tunnel.
     */
    public void addTunnel(Tunnel tunnel) {
        // The back-reference is set before the add because Tunnel.hashCode and equals use the
        // owning result. A tunnel that was already hashed under a different result would then be
        // looked up under the wrong hash.
        tunnel.setTunnelResult(this);
        tunnels.add(tunnel);
    }

    public void sortByTunnelId() {
        // Orders the tunnels by ascending priority, not by id.
        Collections.sort(tunnels, (t1, t2) -> Integer.compare(t1.getPriority(), t2.getPriority()));
    }

    public Tunnel getTunnelByPriority(int priority) {
        return tunnels.stream().filter(t -> t.getPriority() == priority).findAny().orElse(null);
    }

    /**
     * Adds all given tunnels to this TunnelResult.
     *
     * @param tunnels - a list of tunnels.
     */
    public void addTunnels(List<Tunnel> tunnels) {
        for (Tunnel tunnel : tunnels) {
            addTunnel(tunnel);
        }
    }

    /**
     * Removes a single tunnel tunnel from this TunnelResult
     *
     * @param tunnel the tunnel.
     */
    public void removeTunnel(Tunnel tunnel) {
        // Matches through Tunnel.equals, which compares id, internal id and owning result. The
        // removed tunnel keeps its reference to this result.
        tunnels.remove(tunnel);
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Only the id is used, to stay consistent with equals, so two results with the same id are
     * equal whatever their tunnels.
     */
    @Override
    public int hashCode() {
        int hash = 5;
        hash = 89 * hash + this.id;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final TunnelResult other = (TunnelResult) obj;
        if (this.id != other.id) {
            return false;
        }
        return true;
    }

    /**
     * Returns true only when each tunnel's snapshots all share the first snapshot's id. A result
     * with no tunnels, or a tunnel with no snapshots, counts as static.
     */
    public boolean isComputedFromStatic() {
        for (Tunnel tunnel : tunnels) {
            int lastFrameId = -1;
            for (TunnelSnapshot ts : tunnel.getTunnelSnapshots()) {
                if (lastFrameId < 0) {
                    lastFrameId = ts.getSnapshotId();
                }
                if (ts.getSnapshotId() != lastFrameId) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int compareTo(TunnelResult o) {
        return Integer.compare(this.id, o.id);
    }

    /**
     * Returns null when there are no tunnels, even if a binding site is set. Otherwise it goes
     * through the first tunnel's result, which addTunnel makes this object.
     */
    public Structure getStructure() {
        if (tunnels.isEmpty()) {
            return null;
        }
        return tunnels.get(0).getStructure();
    }
}
