/*
 * Wraps a list of tunnel snapshots into one new TunnelResult, giving each snapshot its own Tunnel
 * with an id from the TunnelController found through the global Lookup.
 */
package cz.galrilor.controller.devel;

import com.altanor.color.ColorProfile;
import com.altanor.sites.Site;
import com.altanor.structure.primary.Atom;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;
import com.altanor.tunnel.model.TunnelSnapshot;

import java.util.List;
import java.util.Set;

import org.openide.util.Lookup;

public class ChannelsToChannelSet
{

    public static TunnelResult createTunnelResult(Site atomcenter, List<TunnelSnapshot> tunnels, List<Atom> atompoints, Set<String> included, ColorProfile colorProfile)
    {
        // create tunnel result (channel set) and fill it with one tunnel per snapshot
        TunnelController tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        TunnelResult computedChannels = new TunnelResult(tunnelController.generateTunnelResultId(), atomcenter, included);

        // One Tunnel per snapshot, so three snapshots give a result with three single-snapshot
        // tunnels, and an empty list gives a result with none.
        for (TunnelSnapshot snapshot: tunnels)
        {
            Tunnel tunnel = new Tunnel(tunnelController.generateTunnelId());
            tunnel.addTunnelSnapshot(snapshot);
            computedChannels.addTunnel(tunnel);
        }
        
        return computedChannels;


    }
}
