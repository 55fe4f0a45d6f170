package com.altanor.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altanor.console.Console;
import com.altanor.structure.Structure;
import com.altanor.tunnel.model.TunnelResult;

import cz.galrilor.gui.command.TunnelsCommand;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.openide.util.Lookup;

/**
 * The "tunnels" command (registered by the GUI part's installer) on the hand-made ball.
 */
public class TunnelsCommandTest {

    @BeforeClass
    public static void install() {
        // Touching TunnelTestSupport runs its static setup (test home, installers) before the
        // command is added.
        TunnelTestSupport.tunnels();
        // as the GUI part's installer registers it
        Lookup.getDefault().lookup(Console.class).addCommand(new TunnelsCommand());
    }

    /**
     * With nothing loaded the computation fails and the command ends with an error (it used to
     * leave the console waiting); on the ball it adds one set with both channels.
     */
    @Test
    public void tunnelsCommandAddsASet() throws Exception {
        // Nothing is loaded in this test yet, so the command must end with an error.
        String failed = TunnelTestSupport.run("tunnels all");
        assertTrue(failed, failed.startsWith("Unexpected error"));

        Structure ball = TunnelTestSupport.load(TunnelTestSupport.writeBall("0tun.pdb", 1), false);
        TunnelTestSupport.run("tunnels 0tun");
        List<TunnelResult> results = TunnelTestSupport.tunnels().getTunnelResults(ball);
        // The command adds exactly one set, and it holds both channels of the ball, along +z and
        // along -x.
        assertEquals(1, results.size());
        assertEquals(2, results.get(0).getTunnelCount());
    }
}
