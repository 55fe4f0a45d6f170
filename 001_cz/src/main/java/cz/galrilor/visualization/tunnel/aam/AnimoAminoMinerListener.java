package cz.galrilor.visualization.tunnel.aam;

import cz.galrilor.visualization.tunnel.StructureTunnelListener;
import cz.galrilor.visualization.tunnel.aam.data.AnimoAminoMinerDataset;

/**
 * Listener of the {@link AnimoAminoMinerController}.
 */
public interface AnimoAminoMinerListener extends StructureTunnelListener<AnimoAminoMinerDataset> {
}
