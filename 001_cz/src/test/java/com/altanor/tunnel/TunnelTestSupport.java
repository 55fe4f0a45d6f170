package com.altanor.tunnel;

import com.altanor.caverapi.galrilor3.api.Galrilor3Params;
import com.altanor.color.ColoringGlobalType;
import com.altanor.configuration.Configuration;
import com.altanor.console.TestHome;
import com.altanor.loader.LoaderController;
import com.altanor.loader.StructureFileFormat;
import com.altanor.sites.Site;
import com.altanor.sites.SiteController;
import com.altanor.sites.SiteSource;
import com.altanor.structure.Structure;
import com.altanor.tunnel.color.TunnelColorController;
import com.altanor.tunnel.color.TunnelColoringGroup;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.model.TunnelResult;

import cz.galrilor.gui.WindowsTestSupport;

import java.awt.EventQueue;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

/**
 * The tunnel part as the program joins it (its installers run, controllers from Lookup) and the
 * hand-made input: "0tun", a ball of CA atoms (a jittered 3 Å lattice, radius 12.5 Å) with a cavity
 * of 5 Å around the origin and two channels 3.2 Å wide out of it, along +z and along -x.
 */
public final class TunnelTestSupport {

    static final File DIR;

    static {
        // The test home is set up before anything reads the configuration, so GALRILOR_HOME_DIR
        // below comes from it.
        TestHome.init();
        Configuration configuration = Lookup.getDefault().lookup(Configuration.class);
        // The result of mkdirs is ignored, so a home directory that already exists is fine.
        new File((String) configuration.getParameter("GALRILOR_HOME_DIR")).mkdirs();
        // Both installers run here by hand, before any test asks Lookup for a controller.
        new com.altanor.tunnel.Installer().restored();
        new com.altanor.sites.Installer().restored();
        // the tunnel rendering strategies register the groups they draw
        for (TunnelColoringGroup group : TunnelColoringGroup.ALL_COLORING_GROUPS) {
            TunnelColorController.getDefault().registerColoringGroup(ColoringGlobalType.TUNNEL, group);
        }
        try {
            // DIR is final, so it is assigned here. The checked IOException is wrapped because a
            // static initialiser cannot throw it, and a failure makes the whole class unusable.
            DIR = Files.createTempDirectory("tunnel-test").toFile();
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private TunnelTestSupport() {
    }

    private static Structure ball;
    private static TunnelResult ballTunnels;

    /** The ball, loaded once, with its tunnels from the origin computed with the default parameters. */
    static synchronized TunnelResult ballTunnels() throws Exception {
        // Loaded and computed once per JVM and shared by every caller. The method is synchronized
        // so that two callers can't load the ball twice.
        if (ballTunnels == null) {
            ball = load(writeBall("0tun.pdb", 1), false);
            // The result is computed first and then added to the ball as a separate step. Each
            // call to params() gives its own copy.
            ballTunnels = tunnels().computeTunnels(ball, tunnels().generateTunnelResultId(), params()).getTunnelResult();
            tunnels().addTunnelResult(ball, ballTunnels, params());
        }
        return ballTunnels;
    }

    static Structure ball() throws Exception {
        // Makes sure the ball is loaded before it is returned.
        ballTunnels();
        return ball;
    }

    static TunnelController tunnels() {
        return Lookup.getDefault().lookup(TunnelController.class);
    }

    /**
     * Writes the ball as a PDB file; with two frames the second one is moved by 0.1 Å.
     */
    static File writeBall(String name, int frames) throws IOException {
        File file = new File(DIR, name);
        try (PrintWriter pw = new PrintWriter(file, "UTF-8")) {
            pw.println(String.format("HEADER    %-40s%-9s   %-4s", "HAND-MADE BALL WITH A CAVITY", "01-JAN-00", "0TUN"));
            for (int frame = 0; frame < frames; frame++) {
                if (frames > 1) {
                    pw.printf("MODEL     %4d%n", frame + 1);
                }
                // The seed is reset for each frame, so every frame gets the same jitter and keeps
                // the same atoms. Only the 0.1 Å x shift differs between frames.
                Random random = new Random(7);
                int serial = 1;
                // 9 × 9 × 9 = 729 lattice points, from -12 to 12 Å on each axis, before the cuts
                // below.
                for (int i = -4; i <= 4; i++) {
                    for (int j = -4; j <= 4; j++) {
                        for (int k = -4; k <= 4; k++) {
                            double x = 3 * i + 0.2 * (random.nextDouble() - 0.5);
                            double y = 3 * j + 0.2 * (random.nextDouble() - 0.5);
                            double z = 3 * k + 0.2 * (random.nextDouble() - 0.5);
                            double r = Math.sqrt(x * x + y * y + z * z);
                            // An atom is dropped if it lies outside 12.5 Å or inside the 5 Å
                            // cavity. It is also dropped if it is within 3.2 Å of the +z half-axis
                            // or of the -x half-axis. The test uses the unshifted x, so all frames
                            // drop the same atoms.
                            if (r > 12.5 || r < 5 || z > 0 && Math.hypot(x, y) < 3.2 || x < 0 && Math.hypot(y, z) < 3.2) {
                                continue;
                            }
                            // serial counts kept atoms only and is also the residue number.
                            // Serials 3, 7 and 11 are SER, HIS and ASP; every other residue is
                            // ALA.
                            String res = serial == 3 ? "SER" : serial == 7 ? "HIS" : serial == 11 ? "ASP" : "ALA";
                            // Locale.US keeps the decimal point a '.' in the fixed-width PDB
                            // coordinate columns.
                            pw.println(String.format(Locale.US, "ATOM  %5d  CA  %s A%4d    %8.3f%8.3f%8.3f  1.00  0.00           C",
                                    serial, res, serial, x + 0.1 * frame, y, z));
                            serial++;
                        }
                    }
                }
                if (frames > 1) {
                    pw.println("ENDMDL");
                }
            }
            pw.println("END");
        }
        return file;
    }

    /**
     * Writes "0por": five ideal alpha helices (20 residues of N, CA, C, O, built from the backbone
     * angles) around a pore along the z axis.
     */
    static File writeBundle(String name) throws IOException {
        // one helix along z, centred at the origin: backbone from phi -57.8, psi -47, omega 180
        List<Vector3f[]> helix = new ArrayList<>();
        // The first residue is placed by hand. N-CA is 1.458 Å. CA-C is √(0.55² + 1.42²) ≈ 1.523
        // Å. The N-CA-C angle is acos(-0.55 / 1.523) ≈ 111.2°.
        Vector3f n = new Vector3f(0, 0, 0), ca = new Vector3f(1.458f, 0, 0), c = new Vector3f(2.008f, 1.42f, 0);
        for (int i = 0; i < 20; i++) {
            if (i > 0) {
                Vector3f[] p = helix.get(i - 1);
                // Each atom is placed from the three atoms before it. N uses torsion psi -47, CA
                // uses omega 180, and C uses phi -57.8.
                n = place(p[0], p[1], p[2], 1.329, 116.2, -47);
                ca = place(p[1], p[2], n, 1.458, 121.7, 180);
                c = place(p[2], n, ca, 1.525, 111.2, -57.8);
            }
            helix.add(new Vector3f[]{n, ca, c, null});
        }
        for (int i = 0; i < 20; i++) {
            Vector3f[] r = helix.get(i);
            // O is placed against the next residue's N. The last residue has no next N, so it uses
            // its own N with torsion 227 instead.
            r[3] = i < 19 ? place(helix.get(i + 1)[0], r[1], r[2], 1.231, 120.5, 180) : place(r[0], r[1], r[2], 1.231, 120.5, 227);
        }
        // The line from the first CA to the last CA is used as the helix axis.
        Vector3f axis = new Vector3f(helix.get(19)[1]);
        axis.sub(helix.get(0)[1]);
        axis.normalize();
        Vector3f centre = new Vector3f();
        helix.forEach(r -> centre.add(r[1]));
        centre.scale(1f / 20);
        javax.vecmath.Matrix3f toZ = new javax.vecmath.Matrix3f();
        Vector3f k = new Vector3f();
        k.cross(axis, new Vector3f(0, 0, 1));
        // This rotates the axis onto z: it turns about axis × z by acos(axis.z).
        toZ.set(new javax.vecmath.AxisAngle4f(k, (float) Math.acos(axis.z)));
        File file = new File(DIR, name);
        try (PrintWriter pw = new PrintWriter(file, "UTF-8")) {
            pw.println(String.format("HEADER    %-40s%-9s   %-4s", "HAND-MADE FIVE-HELIX BUNDLE", "01-JAN-00", "0POR"));
            pw.println("REMARK   1 FIVE IDEAL ALPHA HELICES AROUND A PORE ALONG THE Z AXIS");
            int serial = 1;
            String[] names = {"N", "CA", "C", "O"};
            for (int h = 0; h < 5; h++) {
                // The five helices sit 72° apart, each 7.5 Å from the z axis, with chains A to E.
                double t = 2 * Math.PI * h / 5;
                for (int i = 0; i < 20; i++) {
                    for (int a = 0; a < 4; a++) {
                        Vector3f v = new Vector3f(helix.get(i)[a]);
                        v.sub(centre);
                        toZ.transform(v);
                        double x = Math.cos(t) * v.x - Math.sin(t) * v.y + 7.5 * Math.cos(t);
                        double y = Math.sin(t) * v.x + Math.cos(t) * v.y + 7.5 * Math.sin(t);
                        pw.println(String.format(Locale.US, "ATOM  %5d  %-3s ALA %c%4d    %8.3f%8.3f%8.3f  1.00  0.00           %s",
                                serial++, names[a], (char) ('A' + h), i + 1, x, y, v.z, names[a].substring(0, 1)));
                    }
                }
                pw.println("TER");
            }
            pw.println("END");
        }
        return file;
    }

    /** The atom d bonded to c, with the bond angle b-c-d and the dihedral a-b-c-d in degrees. */
    private static Vector3f place(Vector3f a, Vector3f b, Vector3f c, double bond, double angle, double torsion) {
        // bc is the unit bond b→c, nv is normal to the plane a-b-c, and m completes the frame. d
        // starts at c, moves back along bc by bond·cos(angle), then is rotated out by the torsion.
        Vector3f bc = new Vector3f(c);
        bc.sub(b);
        bc.normalize();
        Vector3f ab = new Vector3f(b);
        ab.sub(a);
        Vector3f nv = new Vector3f();
        nv.cross(ab, bc);
        nv.normalize();
        Vector3f m = new Vector3f();
        m.cross(nv, bc);
        double an = Math.toRadians(angle), to = Math.toRadians(torsion);
        Vector3f d = new Vector3f(c);
        d.scaleAdd((float) (-bond * Math.cos(an)), bc, d);
        d.scaleAdd((float) (bond * Math.sin(an) * Math.cos(to)), m, d);
        d.scaleAdd((float) (bond * Math.sin(an) * Math.sin(to)), nv, d);
        return d;
    }

    /**
     * Loads the file the way the program does and makes its empty site at the origin the current
     * starting point.
     */
    static Structure load(File file, boolean dynamics) throws Exception {
        LoaderController loader = Lookup.getDefault().lookup(LoaderController.class);
        // With dynamics the structure comes from the dynamics loader; otherwise it is the first
        // structure in the loaded list.
        Structure structure = dynamics ? loader.loadDynamicsFromPDB(file).get().getStructure()
                : loader.loadStructure(file, StructureFileFormat.PDB).get().get(0);
        // the structure is added on the event thread
        EventQueue.invokeAndWait(() -> {
        });
        // The site at the origin is the centre of the ball's cavity.
        Site site = new Site(structure, SiteSource.CUSTOM);
        site.setPosition(new Vector3f(0, 0, 0));
        Lookup.getDefault().lookup(SiteController.class).setCurrentSite(site);
        return structure;
    }

    /** A copy of the tunnel window's parameters for one computation. */
    static Galrilor3Params params() {
        // A copy, so that changing it for one computation leaves the window's parameters as they
        // are.
        return new Galrilor3Params(tunnels().getParams());
    }

    /** Runs a console command and waits until it reports its end; returns the text or the error. */
    static String run(String line) throws Exception {
        return WindowsTestSupport.run(line);
    }
}
