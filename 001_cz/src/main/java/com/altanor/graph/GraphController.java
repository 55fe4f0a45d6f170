/*
 * Keeps the list of graphs, one panel per graph and which graph is active, and sends tunnel
 * additions and removals to the active graph. Each change fires add or remove events to registered
 * GraphListeners and refreshes the active graph's panel. Switching graphs fires a remove event for
 * the old graph's tunnels and then an add event for the new one's, so listeners follow the active
 * graph. The controller also listens to tunnel and dynamics events: removed tunnels or tunnel
 * results leave the active graph, and in SINGLE_SYNC mode the playback frame picks the graph's
 * snapshot. Axis calculators are built once per axis parameter and handed to graphs on request.
 */
package com.altanor.graph;

import com.altanor.graph.axis.AxisParameter;
import com.altanor.graph.axis.calculator.AxisDataCalculator;
import com.altanor.graph.axis.calculator.tunnel.SnapshotAVGRadiusCalculator;
import com.altanor.graph.axis.calculator.tunnel.SnapshotBottleneckCalculator;
import com.altanor.graph.axis.calculator.tunnel.SnapshotCurvatureCalculator;
import com.altanor.graph.axis.calculator.tunnel.SnapshotDistanceCalculator;
import com.altanor.graph.axis.calculator.tunnel.SnapshotLengthCalculator;
import com.altanor.graph.axis.calculator.tunnel.SnapshotMaxRadiusCalculator;
import com.altanor.graph.axis.calculator.tunnel.SnapshotRadiusCalculator;
import com.altanor.graph.axis.calculator.tunnel.SnapshotTotalDistanceCalculator;
import com.altanor.graph.axis.calculator.tunnel.SnapshotTotalLengthCalculator;
import com.altanor.graph.axis.calculator.tunnel.TunnelAVGBottleneckCalculator;
import com.altanor.graph.axis.calculator.tunnel.TunnelAVGCurvatureCalculator;
import com.altanor.graph.axis.calculator.tunnel.TunnelAVGRadiusCalculator;
import com.altanor.graph.axis.calculator.tunnel.TunnelAVGTotalDistanceCalculator;
import com.altanor.graph.axis.calculator.tunnel.TunnelAVGTotalLengthCalculator;
import com.altanor.graph.axis.calculator.tunnel.TunnelNameCalculator;
import com.altanor.graph.axis.calculator.tunnel.TunnelNumberCalculator;
import com.altanor.graph.axis.calculator.tunnel.TunnelSnapshotCalculator;
import com.altanor.graph.gui.GraphPanel;
import com.altanor.graph.gui.GraphTopComponent;
import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.dynamics.DynamicsController;
import com.altanor.structure.dynamics.DynamicsListener;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.controller.TunnelEvent;
import com.altanor.tunnel.controller.TunnelListener;
import com.altanor.tunnel.model.Tunnel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

import org.openide.util.Lookup;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

public class GraphController implements TunnelListener, DynamicsListener {
    
    /**
     * These are looked up at construction, and init registers with the first two, so both must be
     * present in the lookup.
     */
    TunnelController tunnelController = Lookup.getDefault().lookup(TunnelController.class);
    DynamicsController dynamicsController = Lookup.getDefault().lookup(DynamicsController.class);
    StructureController structureController = Lookup.getDefault().lookup(StructureController.class);
    
    private List<GraphListener> listeners = new ArrayList<GraphListener>();
    /**
     * Holds one shared calculator per axis parameter; get returns null for null or for any
     * parameter without an entry.
     */
    private Map<AxisParameter, AxisDataCalculator> dataCalculators = new EnumMap<AxisParameter, AxisDataCalculator>(AxisParameter.class);
    /**
     * Only increases, so titles are not reused: after three graphs are added and one removed, the
     * next one is Graph 4.
     */
    private int graphIdCounter = 0;
    List<Graph> graphs = new ArrayList<Graph>();
    /**
     * Every graph in graphs has its panel here, and refreshData and refreshGUI depend on the
     * active graph having an entry.
     */
    Map<Graph, GraphPanel> graphPanels = new HashMap<Graph, GraphPanel>();
    /**
     * Stays null until the first graph is made active.
     */
    private Graph activeGraph;

    public GraphController() {
        initAxisDataCalculators();
        init();
    }

    private void init() {
        tunnelController.addTunnelEventListener(this);
        dynamicsController.registerListener(this);
    }

    /**
     * Any AxisParameter constant not put here has no calculator, and graphs using it get null.
     */
    private void initAxisDataCalculators() {
        dataCalculators.put(AxisParameter.TUNNEL_NAME, new TunnelNameCalculator());
        dataCalculators.put(AxisParameter.TUNNEL_NUMBER, new TunnelNumberCalculator());
        dataCalculators.put(AxisParameter.SNAPSHOT_NUMBER, new TunnelSnapshotCalculator());
        dataCalculators.put(AxisParameter.SNAPSHOT_LENGTH, new SnapshotLengthCalculator());
        dataCalculators.put(AxisParameter.SNAPSHOT_DISTANCE, new SnapshotDistanceCalculator());
        dataCalculators.put(AxisParameter.SNAPSHOT_RADIUS, new SnapshotRadiusCalculator());
        dataCalculators.put(AxisParameter.SNAPSHOT_BOTTLENECK, new SnapshotBottleneckCalculator());
        dataCalculators.put(AxisParameter.SNAPSHOT_MAXIMUM, new SnapshotMaxRadiusCalculator());
        dataCalculators.put(AxisParameter.SNAPSHOT_AVG_RADIUS, new SnapshotAVGRadiusCalculator());
        dataCalculators.put(AxisParameter.SNAPSHOT_TOTAL_DISTANCE, new SnapshotTotalDistanceCalculator());
        dataCalculators.put(AxisParameter.SNAPSHOT_TOTAL_LENGTH, new SnapshotTotalLengthCalculator());
        dataCalculators.put(AxisParameter.SNAPSHOT_CURVATURE, new SnapshotCurvatureCalculator());
        dataCalculators.put(AxisParameter.TUNNEL_AVG_RADIUS, new TunnelAVGRadiusCalculator());
        dataCalculators.put(AxisParameter.TUNNEL_AVG_LENGTH, new TunnelAVGTotalLengthCalculator());
        dataCalculators.put(AxisParameter.TUNNEL_AVG_DISTANCE, new TunnelAVGTotalDistanceCalculator());
        dataCalculators.put(AxisParameter.TUNNEL_AVG_BOTTLENECK, new TunnelAVGBottleneckCalculator());
        dataCalculators.put(AxisParameter.TUNNEL_AVG_CURVATURE, new TunnelAVGCurvatureCalculator());
    }

    public AxisDataCalculator getDataCalculator(AxisParameter parameter) {
        return dataCalculators.get(parameter);
    }

    /**
     * Creates a titled graph and its panel, opens the panel as a closable tab in the graph window
     * and makes the graph active, which first fires a remove event for the previous graph's
     * tunnels.
     */
    public void addGraph() {
        graphIdCounter++;
        Graph graph = new Graph("Graph " + graphIdCounter);
        graphs.add(graph);
        GraphPanel panel = new GraphPanel(graph);
        graphPanels.put(graph, panel);
        getGraphTopComponent().addClosableTab(panel);
        // The new graph is activated by its own position in the list.
        setActiveGraph(graphs.indexOf(graph));
    }

    /**
     * Needs an active graph, because the copy constructor reads its fields. The copy takes the
     * next counter title and becomes active.
     */
    public void copyGraph() {
        graphIdCounter++;
        Graph graph = new Graph(activeGraph, "Graph " + graphIdCounter);
        graphs.add(graph);
        GraphPanel panel = new GraphPanel(graph);
        graphPanels.put(graph, panel);
        getGraphTopComponent().addClosableTab(panel);
        setActiveGraph(graphs.indexOf(graph));
    }

    /**
     * Drops the graph and its panel from the controller's records and leaves the active graph as
     * it is.
     */
    public void removeGraph(Graph graph) {
        graphs.remove(graph);
        graphPanels.remove(graph);
    }

    /**
     * Listeners first get a remove event for the current graph's tunnels. An index of -1, or one
     * at or past the end, is rejected: with 2 graphs, index 1 is accepted and index 2 is not. The
     * active graph is cleared only when the index is rejected and no graphs remain; with graphs
     * left, it keeps its value.
     */
    public void setActiveGraph(int index) {
        if (activeGraph != null) {
            fireTunnelsRemovedFromGraphEvent(new ArrayList<Tunnel>(activeGraph.getTunnels()));
        }
        
        if (index != -1 && graphs.size() >= index + 1) {
            activeGraph = graphs.get(index);
            fireTunnelsAddedToGraphEvent(new ArrayList<Tunnel>(activeGraph.getTunnels()));
        } else if (graphsEmpty()) {
            activeGraph = null;
        }
    }

    public boolean isActive(Graph graph) {
        return activeGraph == graph;
    }

    /**
     * Needs an active graph, and returns that graph's read-only tunnel view.
     */
    public SortedSet<Tunnel> getTunnels() {
        return activeGraph.getTunnels();
    }

    /**
     * Listeners are told before the tunnel is stored. With no active graph, a new graph is created
     * first, and its activation fires an add event for its still empty tunnel set. The panel then
     * recomputes its data and redraws.
     */
    public void addTunnel(Tunnel tunnel) {
        fireTunnelsAddedToGraphEvent(Arrays.asList(tunnel));
        if (noActiveGraph()) {
            addGraph();
        }
        activeGraph.addTunnel(tunnel);
        refreshData();
        refreshGUI();
    }

    /**
     * Follows the same order as addTunnel, but for a whole list.
     */
    public void addTunnels(List<Tunnel> tunnels) {
        fireTunnelsAddedToGraphEvent(tunnels);
        if (noActiveGraph()) {
            addGraph();
        }
        activeGraph.addTunnels(tunnels);
        refreshData();
        refreshGUI();
    }

    /**
     * Does nothing while no graph is active; otherwise listeners hear of the removal, the graph
     * drops the tunnel and its panel refreshes.
     */
    public void removeTunnel(Tunnel tunnel) {
        if (activeGraph != null) {
            fireTunnelsRemovedFromGraphEvent(Arrays.asList(tunnel));
            activeGraph.removeTunnel(tunnel);
            refreshData();
            refreshGUI();
        }
    }

    public void removeTunnels(List<Tunnel> tunnels) {
        if (activeGraph != null) {
            fireTunnelsRemovedFromGraphEvent(tunnels);
            activeGraph.removeTunnels(tunnels);
            refreshData();
            refreshGUI();
        }
    }

    /**
     * Both refresh helpers assume an active graph with a registered panel; otherwise
     * graphPanels.get gives null and the call fails.
     */
    private void refreshData() {
        graphPanels.get(activeGraph).refreshData();
    }

    private void refreshGUI() {
        graphPanels.get(activeGraph).refreshGUI();
    }

    public boolean noActiveGraph() {
        return activeGraph == null;
    }
    
    private boolean graphsEmpty(){
        return graphs.isEmpty();
    }
    
    private int graphCount(){
        return graphs.size();
    }
    
    private GraphTopComponent getGraphTopComponent(){
        // Finds the window by its registered id and casts it, so that id must be bound to a
        // GraphTopComponent.
        return (GraphTopComponent )WindowManager.getDefault().findTopComponent( "GraphTopComponent" );
    }
    
    public void requestGraphTopComponentOpen() {
        // Waits until the window system is ready, opens the window only if it is closed, then
        // activates it.
        WindowManager.getDefault().invokeWhenUIReady(new Runnable() {

            @Override
                public void run() {
                    TopComponent tc = getGraphTopComponent();
                    if(!tc.isOpened())
                        tc.open();
                    tc.requestActive();
            }
        });
    }

    /**
     * Null is ignored, and a listener added twice is stored twice and gets each event twice.
     */
    public void addListener(GraphListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeListener(GraphListener listener) {
        if (listener != null) {
            // ArrayList.remove takes out one occurrence per call.
            listeners.remove(listener);
        }
    }

    private void fireTunnelsAddedToGraphEvent(List<Tunnel> tunnels) {
        // Listeners are called in the order they were added, on the caller's thread.
        for (GraphListener listener : listeners) {
            listener.tunnelsAddedToGraph(tunnels);
        }
    }

    private void fireTunnelsRemovedFromGraphEvent(List<Tunnel> tunnels) {
        for (GraphListener listener : listeners) {
            listener.tunnelsRemovedFromGraph(tunnels);
        }
    }

    @Override
    public void tunnelResultAdded(TunnelEvent e) {
        
    }

    @Override
    public void tunnelResultRemoved(TunnelEvent e) {
        // All tunnels of a removed result leave the active graph, if one is active.
        removeTunnels(e.getTunnelResult().getTunnels());
    }

    @Override
    public void tunnelRemoved(TunnelEvent e) {
        removeTunnel(e.getTunnel());
    }

    @Override
    public void activeTunnelsChanged(TunnelEvent e) {
        
    }

    @Override
    public void activeTunnelSetsChanged() {
        
    }

    @Override
    public void refreshTunnelResultEvent(TunnelEvent e) {
        
    }

    @Override
    public void onDynamicsStateChanged(Structure structure) {
        // Acts only while the active graph is in SINGLE_SYNC mode. Snapshot numbers are the frame
        // plus one, so frame 4 of 10 selects snapshot 5. A frame at or past the snapshot count
        // selects count plus one, so frame 10 of 10 gives 11. The panel then updates its dynamics
        // display and recomputes data.
        if(activeGraph != null && activeGraph.getSnapshotMode() == GraphSnapshotMode.SINGLE_SYNC){
            if(structure.getCurrentFrame() < structure.getSnapshotCount()){
                // Any fractional frame is rounded down before one is added.
                activeGraph.setCurrentSnapshot((int)Math.floor(structure.getCurrentFrame())+1);
                graphPanels.get(activeGraph).refreshDynamics();
                refreshData();
            }else{
                activeGraph.setCurrentSnapshot(structure.getSnapshotCount()+1);
                graphPanels.get(activeGraph).refreshDynamics();
                refreshData();
            }
        }
    }
}
