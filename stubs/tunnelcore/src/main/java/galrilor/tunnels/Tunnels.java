package galrilor.tunnels;

import java.util.List;

/**
 * Stand-in for the tunnel core library's tunnels of one snapshot.
 */
public class Tunnels {

    private final List<Tunnel> tunnels;

    public Tunnels(List<Tunnel> tunnels) {
        this.tunnels = tunnels;
    }

    public List<Tunnel> getTunnels() {
        return tunnels;
    }
}
