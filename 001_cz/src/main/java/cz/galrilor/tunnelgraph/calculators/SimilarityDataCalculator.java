/*
 * Takes a tunnel's values from the MacroGridController found in the default Lookup and substitutes
 * an empty list when the controller returns null; the snapshot id is unused.
 */
package cz.galrilor.tunnelgraph.calculators;

import com.altanor.tunnel.model.Tunnel;

import cz.galrilor.asymmetric.macrogrid.MacroGridController;

import java.util.ArrayList;
import java.util.List;

import org.openide.util.Lookup;

public class SimilarityDataCalculator extends AbstractAxisDataCalculator {

    @Override
    public List<Number> getAxisData(Tunnel tunnel, int snapshotId) {
        MacroGridController controller = Lookup.getDefault().lookup(MacroGridController.class);
        return controller.getGraph(tunnel) == null ? new ArrayList<Number>() : controller.getGraph(tunnel);
    }
}
