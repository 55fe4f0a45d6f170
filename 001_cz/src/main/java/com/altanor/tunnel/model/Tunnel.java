package com.altanor.tunnel.model;

import com.altanor.color.Color;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringType;
import com.altanor.structure.Structure;
import com.altanor.tunnel.color.TunnelColorController;
import com.altanor.tunnel.util.TunnelUtils;

import cz.galrilor.galrilor2.api.Galrilor2Tunnel;
import cz.galrilor.galrilor2.api.Galrilor2TunnelSnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.vecmath.Vector4f;

/**
 * Represents single tunnel that is computed from {@link TunnelSnapshot}s.
 * 
 * The tunnel is characterized by:
 * <ul>
 * <li> internal and uniform IDs.
 * <li> name, which is also used as identifier.
 * <li> consists of many {@link TunnelSnapshot}s.
 * <li> {@link TunnelResult}, which includes the current tunnel.
 * </ul> 
 * 
 */
public class Tunnel implements Iterable<TunnelSnapshot>, Comparable<Tunnel>, Colorable {

    private int id;
    private int priority = 0;
    private final int internalId;
    /**
     * Shared by every constructor and never reset, so internalId values rise by one per tunnel
     * made in this process. The increment is not synchronized.
     */
    private static int idCounter = 0;
    private String name;
    /**
     * Insertion order is kept. getTunnelSnapshotById binary-searches this list by snapshot id, so
     * callers must keep it sorted ascending by snapshot id for that lookup.
     */
    private List<TunnelSnapshot> snapshots = new ArrayList<>();
    private TunnelResult result;

    private List<Vector4f> highlightedSpheres = new ArrayList<>();
    private List<Color> highlightedSphereColors = new ArrayList<>();

    private Set<String> includedItems = new HashSet<>();
    /**
     * Null means the tunnel is not merged; isMerged relies only on this field being non-null.
     */
    private List<Integer> mergedTunnelsPriorities = null;
    private boolean pore = false;

    /**
     * Leaves id at 0, name null and mergedTunnelsPriorities null. getTooltipText then fails on
     * the null name until setName is called.
     */
    public Tunnel() {
        internalId = ++idCounter;
    }

    public Tunnel(int id) {
        this(id, null);
    }

    public Tunnel(int id, List<Integer> mergedTunnelsPriorities) {
        this.id = id;
        // Names derived as "P#" plus the id are recognised later by setId, which renames them when
        // the id changes.
        this.name = "P#" + id;
        this.internalId = ++idCounter;

        this.mergedTunnelsPriorities = mergedTunnelsPriorities;
        if (mergedTunnelsPriorities != null) {
            // Sorts the caller's list in place, so the caller sees its own list reordered. An
            // empty list still counts as merged.
            Collections.sort(mergedTunnelsPriorities);
        }
    }

    /**
     * The snapshots are added in the order the source tunnel returns them. Id and name stay unset
     * as with the no-argument constructor.
     */
    public Tunnel(Galrilor2Tunnel c2t) {
        this();

        for (Galrilor2TunnelSnapshot c2s : c2t.getTunnelSnapshots()) {
            addTunnelSnapshot(convertGalrilor2TunnelSnapshot(c2s));
        }
    }

    private TunnelSnapshot convertGalrilor2TunnelSnapshot(Galrilor2TunnelSnapshot c2s) {
        // Spheres go through addSphere rather than a bulk copy so that the bottleneck radius is
        // tracked. The vectors are shared, not cloned.
        TunnelSnapshot ts = new TunnelSnapshot(c2s.getId(), c2s.getSnapshotId());
        for (Vector4f sph : c2s.getSpheres()) {
            ts.addSphere(sph);
        }
        return ts;
    }

    /**
     * Generates tooltip (html) for this tunnel.
     * 
     * @param sphereId highlighted sphere id.
     * @return generated html tooltip.
     */
    public String getTooltipText(int sphereId) {
        // The background colour is the tunnel's current colour, and the name is written inside it
        // in bold.
        Color color = TunnelUtils.getColor(this);
        StringBuilder toolTipText = new StringBuilder();
        toolTipText.append("<html>");
        toolTipText.append("<div style='margin-top: 3px; padding: 1px; height: 20px; background-color: rgb(")
                .append(color.getRed()).append(",").append(color.getGreen()).append(",").append(color.getBlue())
                .append(");'>");
        toolTipText.append("<b>").append(getName()).append("</b>");
        toolTipText.append("</div>");
        // Needs both a TunnelResult with a binding site and a non-null name. getStructure returns
        // null when either link is missing, and this line then throws.
        toolTipText.append(getStructure().getName()).append(", ").append(getTunnelResult().getName());
        toolTipText.append("<br/>");
        // A negative sphereId leaves the sphere line out; 0 and above are printed as given.
        if (sphereId > -1) {
            toolTipText.append("sphere: ").append(sphereId);
        }
        toolTipText.append("</html>");
        return toolTipText.toString();
    }

    /**
     * Determines whether this tunnel was created by merging calculations.
     * 
     * @return true whether was merged.
     */
    public boolean isMerged() {
        return mergedTunnelsPriorities != null;
    }

    /**
     * Gets priorities of the tunnels that were merged to create this one.
     * 
     * @return list of priorities of merged tunnels.
     */
    public List<Integer> getMergedTunnelsPriorities() {
        return mergedTunnelsPriorities;
    }

    /**
     * Gets number of distinct tunnel ids among the {@link TunnelSnapshot}s of this tunnel.
     * 
     * @return number of distinct tunnel ids.
     */
    public int getTunnelsCount() {
        // Two snapshots of the same tunnel in different frames count once. For example, ids {3, 3,
        // 5} give 2.
        Set<Integer> ut = new HashSet<>();
        for (TunnelSnapshot ts : snapshots) {
            ut.add(ts.getId());
        }
        return ut.size();
    }

    /**
     * Gets number of different frames that are represented by {@link TunnelSnapshot}s of
     * this tunnel. 
     * @return number of different frames.
     */
    public int getNumberOfUniqueSnapshots() {
        // Counts frames, not snapshots. For example, three snapshots in frames {0, 0, 4} give 2.
        Set<Integer> snaps = new HashSet<>();
        for (TunnelSnapshot ts : snapshots) {
            snaps.add(ts.getSnapshotId());
        }
        return snaps.size();
    }

    
    /**
     * Gets internal ID, unique among all tunnels created in the running instance.
     * @return internal ID
     */
    public int getInternalId() {
        return internalId;
    }

    /**
     * Gets regular ID. This ID is unique within one tunnel calculation result. 
     * @return regular ID.
     */
    public int getId() {
        return id;
    }

    /**
     * Sets tunnel priority.
     * @param priority tunnel priority
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Gets tunnel priority.
     * @return tunnel priority.
     */
    public int getPriority() {
        return priority;
    }

    /**
     * Gets information if the tunnel is classified as pore. 
     * @return true if is pore, false otherwise
     */
    public boolean isPore() {
        return pore;
    }

    /**
     * Sets the flag whether tunnel is classified as pore.  
     * @param pore 
     */
    public void setPore(boolean pore) {
        this.pore = pore;
    }

    /**
     * Gets a set of types of residues or other items that should be included in this tunnel
     * when this tunnel should be merged with some other tunnel.
     * @return 
     */
    public Set<String> getIncludedItems() {
        return includedItems;
    }

    /**
     * Sets up the set of types residues of items that should be included when this and 
     * other tunnel should be merged.
     * @param excludedItems 
     */
    public void setIncludedResiduesTypes(Set<String> excludedItems) {
        this.includedItems = excludedItems;
    }

    /**
     * Sets new id for this tunnel. If a regular expression "P#\d+" is matched, i.e. tunnel name 
     * is derived from the tunnel ID, the name of the tunnel is modified to represent the new ID.
     * @param id new ID
     */
    public void setId(int id) {
        this.id = id;
        // The full name must match, so a name like "P#12a" or a custom name is kept. The new name
        // is the new id, so setId(4) yields "P#4".
        if (name != null && name.matches("P#\\d+")) {
            name = "P#" + id;
        }
    }

    /**
     * Gets the name (identifier) of this Tunnel.
     * @return 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the name (identifier) of this tunnel.
     * @param name 
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets the TunnelResult which includes this tunnel.
     * @return the TunnelResult that owns this object.
     */
    public TunnelResult getTunnelResult() {
        return result;
    }

    /**
     * Sets the owner of this tunnel.
     * @param result the tunnel result that owns this tunnel.
     */
    public void setTunnelResult(TunnelResult result) {
        this.result = result;
    }

    @Override
    public Iterator<TunnelSnapshot> iterator() {
        return snapshots.iterator();
    }

    /**
     * Gets list of all TunnelSnapshots that belong to this tunnel.
     * @return list of all TunnelSnapshots. 
     */
    public List<TunnelSnapshot> getTunnelSnapshots() {
        return snapshots;
    }

    /**
     * Gets number of all TunnelSnapshots that belong to this tunnel.
     * @return number of all TunnelSnapshots. 
     */
    public int getTunnelSnapshotCount() {
        return snapshots.size();
    }

    /**
     * Gets all TunnelSnapshots that belongs to one snapshot from all snapshots. 
     * One snapshot may be represented by more than one TunnelSnapshot.
     * @param snapshot the id of required snapshot.
     * @return list of the TunnelSnapshots that belong to one snapshot
     */
    public List<TunnelSnapshot> getTunnelsInSnapshot(int snapshot) {
        List<TunnelSnapshot> resultingSnapshots = new ArrayList<>();
        for (TunnelSnapshot ts : snapshots) {
            if (ts.getSnapshotId() == snapshot) {
                resultingSnapshots.add(ts);
            }
        }
        return resultingSnapshots;
    }

    /**
     * Gets TunnelSnapshot with given index from all TunnelSnapshots.
     * @param index indexs, between 0 and TunnelSnapshotCount-1, inclusively
     * @return TunnelSnapshot or null if such an index TunnelSnapshot does not exist.
     */
    public TunnelSnapshot getTunnelSnapshotByIndex(int index) {
        if ((index >= 0) && (index < snapshots.size())) {
            return snapshots.get(index);
        }

        return null;
    }

    /**
     * Gets TunnelSnapshot with specific snapshot id. The TunnelSnapshots must be sorted.
     * If such an index TunnelSnapshot does not exist, null is returned. 
     * @param snapId id of the required TunnelSnapshot.
     * @return the required TunnelSnapshot, or null if it does not exists.
     */
    public TunnelSnapshot getTunnelSnapshotById(int snapId) {
        // The key is a bare Integer, so the comparator must handle both a TunnelSnapshot and an
        // Integer. When several snapshots share the frame, any one of them may be returned.
        int index = Collections.binarySearch(snapshots, snapId,
                Comparator.comparingInt(o -> o instanceof TunnelSnapshot ? ((TunnelSnapshot) o).getSnapshotId()
                        : ((Integer) o)));
        if (index >= 0) {
            return snapshots.get(index);
        }

        return null;
    }

    /**
     * Gets TunnelSnapshot corresponding to given snapshotId and tunnelId. This means join the search
     * by snapshotId and tunnelId.
     * @param tunnelId Id which the TunnelSnapshot should have.
     * @param snapshotId Snapshot ID which the TunnelSnapshot should have.
     * @return the required TunnelSnapshot, or null if it does not exists.
     */
    public TunnelSnapshot getTunnelSnapshotByTunnelId(int tunnelId, int snapshotId) {
        for (TunnelSnapshot ts : snapshots) {
            if (ts.getSnapshotId() == snapshotId && ts.getId() == tunnelId) {
                return ts;
            }
        }
        return null;
    }

    /**
     * Gets the first TunnelSnapshot with given name, or null.
     * @param name required name.
     * @return the required TunnelSnapshot, or null if it does not exists.
     */
    public TunnelSnapshot getTunnelSnapshotByName(String name) {
        for (TunnelSnapshot ts : snapshots) {
            // A snapshot without a name throws here, because equals is called on the stored name.
            if (ts.getName().equals(name)) {
                return ts;
            }
        }
        return null;
    }

    /**
     * Adds a single TunnelSnapshot to the end of snapshots list.
     * @param snapshot 
     */
    public void addTunnelSnapshot(TunnelSnapshot snapshot) {
        snapshots.add(snapshot);
    }
    
    /**
     * Adds list of TunnelSnapshot to the end of snapshots list.
     * @param snapshots 
     */
    public void addTunnelSnapshots(List<TunnelSnapshot> snapshots) {
        this.snapshots.addAll(snapshots);
    }

    /**
     * Gets the structure that the tunnel corresponds to, through its tunnel results etc.
     * @return the structure that this Tunnel is connected to.
     */
    public Structure getStructure() {
        if (getTunnelResult() == null) {
            return null;
        }
        if (getTunnelResult().getBindingSite() == null) {
            return null;
        }
        return getTunnelResult().getBindingSite().getStructure();
    }

    /**
     * Gets list of spheres that may be highlighted in some views. Their colors are
     * returned by getHighlightedSphereColors.
     * @return 
     */
    public List<Vector4f> getHighlightedSpheres() {
        return highlightedSpheres;
    }

    /**
     * Sets up the spheres that should be highlighted in some viewer.
     * @param highlightedSpheres 
     */
    public void setHighlightedSpheres(List<Vector4f> highlightedSpheres) {
        this.highlightedSpheres = highlightedSpheres;
    }

    /**
     * Gets the colors of highlighted spheres, which are returned by getHighlightedSpheres method,
     * when any such spheres exist.
     * @return the colors of highlighted spheres.
     */
    public List<Color> getHighlightedSphereColors() {
        return highlightedSphereColors;
    }

    /**
     * Sets the colors of highlighted spheres, in case any are highlighted.
     * @param highlightedSphereColors 
     */
    public void setHighlightedSphereColors(List<Color> highlightedSphereColors) {
        this.highlightedSphereColors = highlightedSphereColors;
    }

    /**
     * Gets all present colorable elements. For tunnel, the colorable elements are different depending on
     * the coloring mode.
     * @param type 
     * @return 
     */
    @Override
    public SortedMap<Integer, String> getPresentElements(ColoringType type) {
        SortedMap<Integer, String> presentElements = new TreeMap<>();
        // In uniform mode there is one element, keyed by the tunnel id.
        if (type.equals(TunnelColorController.getDefault().UNIFORM_COLORING_TYPE)) {
            //tunnel uniform color, every tunnel has one color
            presentElements.put(this.getId(), getName());
        } else {
            //tunnels series - using spheres
            for (Vector4f sphere : getTunnelSnapshotByIndex(0).getSpheres()) {
                // Keys are sphere hash codes, so two spheres with equal coordinates and radius
                // collapse into one entry. The label then reflects the map size, not the sphere
                // index.
                presentElements.put(sphere.hashCode(), String.valueOf(presentElements.size() + 1));
            }
        }
        return presentElements;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Tunnel)) {
            return false;
        }
        Tunnel other = (Tunnel) obj;
        // internalId is unique per instance, so two distinct Tunnel objects are never equal even
        // with the same id and result.
        if (this.id == other.getId() && this.internalId == other.internalId
                && Objects.equals(this.result, other.getTunnelResult())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 79 * hash + this.id;
        // Hash uses the same three fields as equals. The result's hash depends only on its id, so
        // reassigning the owner changes the hash of a tunnel already stored in a hash set.
        hash = 79 * hash + Objects.hashCode(this.result);
        hash = 79 * hash + this.internalId;
        return hash;
    }

    @Override
    public int compareTo(Tunnel o) {
        int value = Integer.compare(id, o.id);
        if (value == 0) {
            // Ties on id fall back to the owning result's id. Both tunnels must have a result set,
            // otherwise this throws NullPointerException.
            return Integer.compare(result.getId(), o.getTunnelResult().getId());
        } else {
            return value;
        }
    }
}
