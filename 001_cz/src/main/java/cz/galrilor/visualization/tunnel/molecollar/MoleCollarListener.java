/*
 * Listener type for mole-collar datasets, adding nothing to its parent.
 */
package cz.galrilor.visualization.tunnel.molecollar;

import cz.galrilor.visualization.tunnel.StructureTunnelListener;

public interface MoleCollarListener extends StructureTunnelListener<MoleCollarDataset> {
	
}
