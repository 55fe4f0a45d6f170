/*
 * Saves a workspace with the console command "workspace save", clears every structure, then loads
 * it back with "workspace load". It then checks that the same structure name, atom count, single
 * tunnel result, tunnel name and sphere count come back, and that the tunnel active in colouring
 * is the reloaded one.
 */
package cz.galrilor.workspace.impl;

import com.altanor.sites.Site;
import com.altanor.sites.SiteSource;
import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;
import com.altanor.tunnel.color.TunnelColorController;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.io.TunnelImporter;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.EventQueue;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.util.Lookup;

/**
 * A workspace saved with the workspace command and loaded back holds the same structure and tunnel.
 */
public class WorkspaceRoundTripTest {

    /**
     * Gives each test a fresh folder for the input copies and session.zip, and deletes it
     * afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The test fails if it runs longer than 120000 ms, two minutes.
     */
    @Test(timeout = 120000)
    public void savedWorkspaceLoadsBack() throws Exception {
        // Must come first: it initializes the controller and registers the workspace command that
        // the save and load steps need.
        WorkspaceTestSupport.controller();
        StructureController structures = Lookup.getDefault().lookup(StructureController.class);
        TunnelController tunnels = Lookup.getDefault().lookup(TunnelController.class);
        File workspace = new File(tmp.getRoot(), "session.zip");

        WorkspaceTestSupport.run("load " + input("two.pdb").getAbsolutePath());
        // The name and atom count are kept for comparison with the reloaded structure.
        Structure structure = structures.getStructures().get(0);
        String name = structure.getName();
        int atoms = structure.getAtoms().size();
        // a tunnel imported the way the structure window imports one
        File tunnelFile = input("tun_cl_001_1.pdb");
        // Runs on the event thread. Checked exceptions are wrapped because the Runnable cannot
        // throw them, and invokeAndWait reports them as an InvocationTargetException.
        EventQueue.invokeAndWait(() -> {
            try {
                TunnelResult result = new TunnelResult(tunnels.generateTunnelResultId(), new Site(structure, SiteSource.CUSTOM), new HashSet<>());
                for (Tunnel tunnel : TunnelImporter.importTunnels(new File[]{tunnelFile}, structure)) {
                    result.addTunnel(tunnel);
                }
                tunnels.addTunnelResult(structure, result, null);
                // Makes the first tunnel active in colouring, which the assertSame at the end
                // checks against the reloaded tunnel.
                TunnelColorController.getDefault().setActiveColorable(result.iterator().next());
            } catch (Exception ex) {
                throw new IllegalStateException(ex);
            }
        });

        assertEquals("Workspace saved to " + workspace.getPath(), WorkspaceTestSupport.run("workspace save " + workspace.getAbsolutePath()));
        // Clearing the structures and checking for zero ensures that any structure found
        // afterwards comes from the load.
        EventQueue.invokeAndWait(structures::clearStructures);
        assertEquals(0, structures.getStructures().size());

        assertEquals("Workspace loaded from " + workspace.getPath(), WorkspaceTestSupport.run("workspace load " + workspace.getAbsolutePath()));
        List<Structure> loaded = structures.getStructures();
        assertEquals(1, loaded.size());
        assertEquals(name, loaded.get(0).getName());
        assertEquals(atoms, loaded.get(0).getAtoms().size());
        List<TunnelResult> results = tunnels.getTunnelResults(loaded.get(0));
        assertEquals(1, results.size());
        Tunnel tunnel = results.get(0).iterator().next();
        assertEquals("tun_cl_001_1", tunnel.getName());
        // The first snapshot of the imported tunnel has 4 spheres.
        assertEquals(4, tunnel.iterator().next().getSpheres().size());
        // the tunnel the coloring window edited is active again
        assertSame(tunnel, TunnelColorController.getDefault().getActiveColorable());
    }

    private File input(String name) throws Exception {
        File file = new File(tmp.getRoot(), name);
        // Copies the classpath resource next to this class into the temporary folder. Files.copy
        // throws if the target already exists.
        try (InputStream in = getClass().getResourceAsStream(name)) {
            Files.copy(in, file.toPath());
        }
        return file;
    }
}
