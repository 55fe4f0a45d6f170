/*
 * Maintains the set of tunnels shown in one graph, all from a single structure, together with a
 * color and marker shape for each tunnel. At construction it subscribes to structure and tunnel
 * events and turns them into addTunnel and removeTunnel calls. These calls update the tunnel set
 * and the looks, then notify the registered GraphTunnelListener objects. The first tunnel added
 * fixes the current structure, and tunnels of other structures are refused until the graph is
 * emptied, which clears the current structure again.
 */
package cz.galrilor.tunnelgraph.tunnels;

import com.altanor.log.Log;
import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.controller.TunnelEvent;
import com.altanor.tunnel.controller.TunnelGraphSelectionListener;
import com.altanor.tunnel.controller.TunnelListener;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;
import com.altanor.tunnel.util.TunnelUtils;

import java.awt.Paint;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import org.jfree.chart.plot.DefaultDrawingSupplier;
import org.jfree.chart.plot.DrawingSupplier;
import org.openide.util.Lookup;

public class TunnelGraphController implements StructureListener, TunnelListener, TunnelGraphSelectionListener {
    
    /**
     * Structure of the tunnels in the graph; null whenever the graph is empty.
     */
    private Structure currentStructure;
    
    /**
     * Hands out marker shapes in a rotating sequence, so each new look takes the next shape.
     */
    private final DrawingSupplier drawingSupplier;
    
    private static final Log log = new Log(TunnelGraphController.class.getName());
    
    private List<GraphTunnelListener> listeners = new ArrayList<GraphTunnelListener>();
    
    /**
     * Contains the tunnels shown in the graph.
     */
    private SortedSet<Tunnel> tunnels = new TreeSet<Tunnel>(new TunnelComparator());
    
    /**
     * Color and shape for each tunnel; an entry is created when a tunnel without one is added and
     * is dropped by removeTunnel.
     */
    private Map<Tunnel, TunnelItemLook> looks = new HashMap<Tunnel, TunnelItemLook>();
    
    private TunnelController tunnelController;
    
    
    public TunnelGraphController() {
        this.drawingSupplier = new DefaultDrawingSupplier();
        
        init();
    }
    
    private void init() {
        // registers the current controller to the molecules controller
        StructureController structureController = Lookup.getDefault().lookup(StructureController.class);
        structureController.addStructureListener(this);
        
        // listens to tunnels
        tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        tunnelController.addTunnelEventListener(this);
        tunnelController.addTunnelGraphSelectionListener(this);
    }
    
    private void setNewLook(Tunnel tunnel, Shape shape) {
        // The color always comes from TunnelUtils for the tunnel's current state; only the shape
        // is chosen by the caller.
        looks.put(tunnel, new TunnelItemLook(TunnelUtils.getColor(tunnel).toColor(), shape));
    }
    
    private void setNewLook(Tunnel tunnel) {
        setNewLook(tunnel, drawingSupplier.getNextShape());
    }
    
    /**
     * Gives every shown tunnel its current color and the next shape from the supplier, which
     * continues its sequence rather than restarting it.
     */
    public void newLooks() {
        for (Tunnel tunnel : tunnels) {
            setNewLook(tunnel);
        }
    }
    
    public TunnelItemLook getLook(Tunnel tunnel) {
        return looks.get(tunnel);
    }
    
    public void setLook(Tunnel tunnel, Paint color) {
        // Assumes the tunnel already has a look; for a tunnel that was never added, looks.get
        // returns null and this call throws a NullPointerException.
        looks.get(tunnel).setColor(color);
    }
    
    /**
     * NOTE: Also new tunnels are added here and are sorted by their internal
     * ids.
     * 
     * @return unmodifiable view of the tunnels in the graph
     */
    public SortedSet<Tunnel> getTunnels() {
        // The view reflects later additions and removals but cannot be modified by callers.
        return Collections.unmodifiableSortedSet(tunnels);
    }
    
    public Structure getCurrentStruture() {
        return currentStructure;
    }
    
    public void tunnelAddedToGraph(TunnelEvent evt) {
        addTunnel(evt.getStructure(), evt.getTunnel());
    }
    
    public void tunnelRemovedFromGraph(TunnelEvent e) {
        removeTunnel(e.getTunnel());
    }
    
    public void tunnelResultAdded(TunnelEvent e) {
    // NOP
    }
    
    public void tunnelRemoved(TunnelEvent e) {
        removeTunnel(e.getTunnel());
    }
    
    public void activeTunnelsChanged(TunnelEvent e) {
        Tunnel tunnel = e.getTunnel();
        // updates the look of the tunnel if it is displayed in the graph
        
        if (tunnel != null && tunnels.contains(tunnel)) {
            // Only a tunnel still in the graph is recolored; its shape is kept, and listeners hear
            // about it through tunnelChanged.
            setLook(tunnel, TunnelUtils.getColor(tunnel).toColor());
            fireTunnelChangedEvent(tunnel);
        }
        
    }
    
    public void addListener(GraphTunnelListener listener) {
        // Null listeners are ignored. A listener added twice is notified twice, and removeListener
        // drops one occurrence per call.
        if (listener != null) {
            listeners.add(listener);
        }
    }
    
    public void removeListener(GraphTunnelListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }
    
    private void fireTunnelAddEvent(Tunnel tunnel) {
        // The event is built only when at least one listener exists, and all listeners share it.
        GraphTunnelEvent evt = null;
        for (GraphTunnelListener listener : listeners) {
            if (evt == null) {
                evt = new GraphTunnelEvent(this, tunnel);
            }
            listener.tunnelAdded(evt);
        }
    }
    
    private void fireTunnelRemovedEvent(Tunnel tunnel) {
        GraphTunnelEvent evt = null;
        for (GraphTunnelListener listener : listeners) {
            if (evt == null) {
                evt = new GraphTunnelEvent(this, tunnel);
            }
            listener.tunnelRemoved(evt);
        }
    }
    
    private void fireTunnelChangedEvent(Tunnel tunnel) {
        GraphTunnelEvent evt = new GraphTunnelEvent(this, tunnel);
        for (GraphTunnelListener listener : listeners) {
            listener.tunnelChanged(evt);
        }
    }
    
    public void removeTunnel(Tunnel tunnel) {
        // The removal event fires only if the tunnel was in the graph, but any look for the tunnel
        // is discarded either way.
        if (tunnels.remove(tunnel)) {
            
            // Clearing the structure on the last removal lets a tunnel from any structure be added
            // next.
            if (tunnels.isEmpty()) {
                currentStructure = null;
            }
            
            fireTunnelRemovedEvent(tunnel);
        }
        looks.remove(tunnel);
    }
    
    private void removeTunnelResult(TunnelResult tr) {
        // A null result is ignored.
        if (tr != null) {
            for (Tunnel t : tr.getTunnels()) {
                removeTunnel(t);
            }
        }
    }
    
    public void tunnelResultRemoved(TunnelEvent e) {
        removeTunnelResult(e.getTunnelResult());
    }
    
    public void structureRemoved(StructureEvent e) {
        removeStructure(e.getStructure());
    }
    
    public void structureAdded(StructureEvent e) {
        // NOP
    }
    
    public void structureChanged(StructureEvent e) {
        // NOP
    }
    
    public boolean addTunnel(Structure structure, Tunnel tunnel) {
        // Accepted when the graph is empty or the structure equals the current one. For example,
        // after a tunnel of structure A is added, a tunnel of structure B returns false; once A's
        // last tunnel is removed, B is accepted and becomes current.
        if (tunnels.isEmpty() || (structure != null && structure.equals(currentStructure))) {
            if (tunnels.isEmpty()) {
                currentStructure = structure;
            }
            // TunnelComparator identifies tunnels by internal id, so adding a tunnel with an id
            // already present leaves the set unchanged, though the add event still fires.
            tunnels.add(tunnel);
            
            // A tunnel added while already shown keeps its existing color and shape.
            if (!looks.containsKey(tunnel)) {
                setNewLook(tunnel);
            }
            
            fireTunnelAddEvent(tunnel);
            return true;
        }
        return false;
    }
    
    public void removeStructure(Structure structure) {
        // Removes every tunnel of every result the tunnel controller holds for the structure; a
        // null result list means there is nothing to remove.
        if (tunnelController.getTunnelResults(structure) != null) {
            for (TunnelResult tr : tunnelController.getTunnelResults(structure)) {
                removeTunnelResult(tr);
            }
        }
    }
    
    public void activeTunnelSetsChanged() {
    }
    
    public void refreshTunnelResultEvent(TunnelEvent e) {
    }
    
}
