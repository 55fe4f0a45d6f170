package cz.galrilor.visualization.data.interfaces;

import com.altanor.tunnel.model.Tunnel;

/**
 * The interface marking the data item that could return the tunnel.
 */
public interface ITunnelDataItem extends IDataItem {

    /**
     * Returns the reference to the tunnel object.
     *
     * @return the tunnel object
     */
    Tunnel getTunnel();
}
