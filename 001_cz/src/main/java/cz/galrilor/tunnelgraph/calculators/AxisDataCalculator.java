/*
 * Contract for turning tunnels plus a snapshot id into one list of axis values per tunnel.
 */
package cz.galrilor.tunnelgraph.calculators;

import com.altanor.tunnel.model.Tunnel;

import java.util.List;

public interface AxisDataCalculator  {
    public List<List<Number>> getAxisData(List<Tunnel> tunnels, int snapshotId);
}
