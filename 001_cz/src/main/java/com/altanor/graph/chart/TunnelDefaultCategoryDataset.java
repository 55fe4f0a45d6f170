/*
 * Extends JFreeChart's category dataset with a lookup from row key, then column key, to the Tunnel
 * behind each cell. addTunnel must be called with the same keys as addValue for the lookup to find
 * the cell.
 */
package com.altanor.graph.chart;

import com.altanor.tunnel.model.Tunnel;

import java.util.HashMap;
import java.util.Map;

import org.jfree.data.category.DefaultCategoryDataset;

public class TunnelDefaultCategoryDataset extends DefaultCategoryDataset {
    private Map<Comparable<?>, Map<Comparable<?>, Tunnel>> directory = new HashMap<>();
    
    public void addTunnel(Comparable<?> rowKey, Comparable<?> columnKey,  Tunnel t) {
        Map<Comparable<?>, Tunnel> inner = directory.get(rowKey);
        
        if (inner == null) {
            inner = new HashMap<>();
            directory.put(rowKey, inner);
        }
        
        inner.put(columnKey, t);
    }
    
    /**
     * Returns null when no tunnel was recorded for that key pair.
     */
    public Tunnel getTunnel(Comparable<?> rowKey, Comparable<?> columnKey){
        Map<Comparable<?>, Tunnel> inner = directory.get(rowKey);
        
        if (inner != null) {
            return inner.get(columnKey);
        } else {
            return null;
        }
    }
}
