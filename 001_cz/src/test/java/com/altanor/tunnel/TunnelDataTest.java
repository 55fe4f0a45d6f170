/*
 * Checks what the program does with one computed tunnel set of the test structure: statistics
 * parsed from the computation's output folder into table models, console commands, exporters with
 * their importers, configuration files and site lookups. compute() loads the structure, its tunnel
 * result and the result's analysis folder once into static fields that every test reads. Tests
 * that change JVM-wide or shared state put it back before they end, since JUnit 4 runs the methods
 * in no fixed order. That state includes the default locale, the loaded configuration, console
 * variables, starting atoms and the bottleneck file. Export tests write under
 * TunnelTestSupport.DIR and read the files back, either through the matching importer or by
 * counting lines and bytes.
 */
package com.altanor.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import galrilor.api.io.BottleneckEntry;
import galrilor.api.io.ResidueEntry;
import galrilor.api.io.SummaryEntry;
import galrilor.api.io.TunnelCharacteristicsEntry;

import com.altanor.caverapi.galrilor2.importexport.CSVExporter;
import com.altanor.caverapi.galrilor2.importexport.OBJExporter;
import com.altanor.caverapi.galrilor2.importexport.PDBImporter;
import com.altanor.caverapi.galrilor2.importexport.PDBTunnelExporter;
import com.altanor.caverapi.galrilor2.importexport.PyMolExporter;
import com.altanor.caverapi.galrilor2.importexport.TXTExporter;
import com.altanor.caverapi.galrilor2.importexport.TXTImporter;
import com.altanor.caverapi.galrilor3.api.Galrilor3;
import com.altanor.caverapi.galrilor3.api.Galrilor3CalculationSettingsBuilder;
import com.altanor.caverapi.galrilor3.api.Galrilor3Params;
import com.altanor.caverapi.galrilor3.api.parsers.StatisticsParser;
import com.altanor.sites.Site;
import com.altanor.sites.SiteController;
import com.altanor.sites.SiteSource;
import com.altanor.statistics.StatisticsCalculator;
import com.altanor.statistics.StatisticsTunnelProfileEntry;
import com.altanor.statistics.table.StatisticsBottlenecksTableModel;
import com.altanor.statistics.table.StatisticsClustersTableModel;
import com.altanor.statistics.table.StatisticsProfilesTableModel;
import com.altanor.statistics.table.StatisticsResiduesTableModel;
import com.altanor.statistics.table.StatisticsSummaryTableModel;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Residue;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;
import com.altanor.tunnel.model.TunnelSnapshot;

import cz.galrilor.controller.info.ChannelInfoDialog;
import cz.galrilor.gui.functions.Functions;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.junit.BeforeClass;
import org.junit.Test;
import org.openide.util.Lookup;

/**
 * What the program does with computed tunnels: the statistics read from the output folder, the
 * console commands, export and import, the configuration and the site databases.
 */
public class TunnelDataTest {

    /**
     * Shared by all tests and set once in compute(), so a test that altered the structure or the
     * result would change what later tests see.
     */
    private static Structure ball;
    private static TunnelResult tunnels;
    /**
     * The analysis subfolder of the computation directory, where the characteristics, profiles and
     * bottleneck files are read from.
     */
    private static File analysis;

    @BeforeClass
    public static void compute() throws Exception {
        tunnels = TunnelTestSupport.ballTunnels();
        ball = TunnelTestSupport.ball();
        // Derived from the result's computation directory, so it must be set after tunnels.
        analysis = new File(tunnels.getComputationDirectory(), Galrilor3.ANALYSIS_DIR);
    }

    /**
     * The statistics window reads the output folder into its summary and cluster tables.
     */
    @Test
    public void statisticsTablesReadTheOutputFolder() throws Exception {
        File out = tunnels.getComputationDirectory();
        // The summary file sits in the computation directory itself, unlike the files under
        // analysis. The test data has two clusters, so the table has two rows, and row 0 is the
        // first tunnel of cluster 1.
        List<SummaryEntry> summary = StatisticsParser.parseSummaryTxtData(new File(out, Galrilor3.SUMMARY_FILE), tunnels);
        StatisticsSummaryTableModel<SummaryEntry> summaryTable = new StatisticsSummaryTableModel<>(ball, tunnels, summary);
        summaryTable.init();
        assertEquals(2, summaryTable.getRowCount());
        assertEquals("tun_cl_001_1", summaryTable.getValueAt(0, 0));
        assertEquals(1, summaryTable.getValueAt(0, 2));

        List<TunnelCharacteristicsEntry> characteristics = StatisticsParser.parseTunnelCharacteristicsData(ball,
                new File(analysis, Galrilor3.TUNNEL_CHARACTERISTICS), tunnels);
        StatisticsClustersTableModel<TunnelCharacteristicsEntry> clusters = new StatisticsClustersTableModel<>(ball, tunnels, characteristics);
        clusters.init();
        // With only cluster 2 visible, row 0 must belong to that cluster, so column 1 names its
        // first tunnel.
        clusters.setVisibleClusters(Collections.singleton(2));
        assertTrue(clusters.getRowCount() > 0);
        assertEquals("tun_cl_002_1", clusters.getValueAt(0, 1));

        // Profiles of both clusters are parsed: counting the distinct cluster ids gives 2.
        assertEquals(2, StatisticsParser.parseTunnelProfilesData(new File(analysis, Galrilor3.TUNNEL_PROFILES), tunnels).stream()
                .map(e -> e.getClusterId()).distinct().count());
    }

    /**
     * Showing cluster 2, then clusters 1 and 2, then 2 again must give the first row count back.
     * The rows added for cluster 1 have to be removed when it is deselected, not kept on top of
     * cluster 2's.
     */
    @Test
    public void clustersTableDropsDeselectedClusters() throws Exception {
        List<TunnelCharacteristicsEntry> characteristics = StatisticsParser.parseTunnelCharacteristicsData(ball,
                new File(analysis, Galrilor3.TUNNEL_CHARACTERISTICS), tunnels);
        StatisticsClustersTableModel<TunnelCharacteristicsEntry> clusters = new StatisticsClustersTableModel<>(ball, tunnels, characteristics);
        clusters.init();
        clusters.setVisibleClusters(Collections.singleton(2));
        int rows = clusters.getRowCount();
        clusters.setVisibleClusters(new HashSet<>(Arrays.asList(1, 2)));
        clusters.setVisibleClusters(Collections.singleton(2));
        assertEquals(rows, clusters.getRowCount());
    }

    /**
     * The tunnel profile table shown again for the same tunnel takes the new residues.
     */
    @Test
    public void profilesTableTakesNewResiduesOfTheSameTunnel() throws Exception {
        List<StatisticsTunnelProfileEntry> profiles = StatisticsParser.parseTunnelProfilesData(new File(analysis, Galrilor3.TUNNEL_PROFILES), tunnels)
                .stream().map(StatisticsTunnelProfileEntry::new).collect(Collectors.toList());
        StatisticsProfilesTableModel<StatisticsTunnelProfileEntry> table = new StatisticsProfilesTableModel<>(ball, tunnels, profiles);
        table.init();
        StatisticsTunnelProfileEntry p = profiles.get(0);
        List<Residue> residues = ball.getResidues();
        // The same cluster, snapshot and tunnel is set twice, first with one lining residue and
        // then with two. The columns must follow the second call; keeping the first call's single
        // residue would give 7.
        table.setTunnel(p.getClusterId(), p.getSnapshot(), p.getTunnelId(), Collections.emptyList(), residues.subList(0, 1), false);
        table.setTunnel(p.getClusterId(), p.getSnapshot(), p.getTunnelId(), Collections.emptyList(), residues.subList(0, 2), false);
        // Length, two residues, X, Y, Z, Distance, Radius
        assertEquals(8, table.getColumnCount());
    }

    @Test
    public void bottlenecksTableTakesFewerThanThreeResidues() throws Exception {
        List<ResidueEntry> residues = StatisticsParser.parseResidueEntries(tunnels.getComputationDirectory(), tunnels);
        List<BottleneckEntry> entries = StatisticsParser.parseBottlenecksFile(new File(analysis, Galrilor3.BOTTLENECKS_FILE), residues, tunnels);
        // a bottleneck lined by one residue
        entries.get(0).setBottleneckResidues(entries.get(0).getBottleneckResidues().subList(0, 1));
        // The table is built from entries whose first bottleneck has a single residue, so init()
        // must cope with lists shorter than three. A positive row count shows it still filled the
        // rows.
        StatisticsBottlenecksTableModel<BottleneckEntry> table = new StatisticsBottlenecksTableModel<>(ball, tunnels, entries);
        table.init();
        assertTrue(table.getRowCount() > 0);
    }

    @Test
    public void summaryMaximumBottleneckIsTheLargest() {
        // Two snapshots of tunnel 1 with one sphere each, radii 1 and 2 in the w component (the
        // CSV export below also writes w as r). The summary's maximum bottleneck radius must be 2,
        // the larger one, with zero tolerance.
        Tunnel tunnel = new Tunnel(1);
        for (int snap = 1; snap <= 2; snap++) {
            TunnelSnapshot ts = new TunnelSnapshot(1, snap);
            ts.addSphere(new Vector4f(0, 0, 0, snap));
            tunnel.addTunnelSnapshot(ts);
        }
        TunnelResult result = new TunnelResult();
        result.addTunnel(tunnel);
        assertEquals(2f, StatisticsCalculator.createSummaryEntries(result).get(0).getMax_br(), 0f);
    }

    /**
     * Lining residues and bottlenecks: the bottleneck file is computed again when it is missing.
     */
    @Test
    public void bottlenecksAndLiningResidues() throws Exception {
        File bottlenecks = new File(analysis, Galrilor3.BOTTLENECKS_FILE);
        // Deleting first makes the exists() check prove that computeBottlenecks writes the file
        // again. The file is then in place for tests that read it afterwards.
        assertTrue(bottlenecks.delete());
        TunnelTestSupport.tunnels().computeBottlenecks(ball, tunnels);
        assertTrue(bottlenecks.exists());

        List<ResidueEntry> residues = StatisticsParser.parseResidueEntries(tunnels.getComputationDirectory(), tunnels);
        assertFalse(residues.isEmpty());
        List<BottleneckEntry> entries = StatisticsParser.parseBottlenecksFile(bottlenecks, residues, tunnels);
        // a row a tunnel, of both clusters
        assertEquals("[1, 2]", entries.stream().map(e -> e.getClusterId()).distinct().sorted().collect(Collectors.toList()).toString());
        assertFalse(entries.get(0).getBottleneckResidues().isEmpty());

        // the residues table marks a residue lining a tunnel with the renderer's green '*'
        StatisticsResiduesTableModel<ResidueEntry> table = new StatisticsResiduesTableModel<>(ball, tunnels, residues);
        table.init();
        // One column per residue entry plus column 0, which the loop below skips.
        assertEquals(1 + residues.size(), table.getColumnCount());
        long marks = 0;
        for (int row = 0; row < table.getRowCount(); row++) {
            for (int col = 1; col < table.getColumnCount(); col++) {
                Object v = table.getValueAt(row, col);
                assertTrue(v.equals('*') || v.equals(' '));
                marks += v.equals('*') ? 1 : 0;
            }
        }
        // Every cell is '*' or a blank, and there must be at least as many marks as residue
        // entries.
        assertTrue(marks >= residues.size());
    }

    @Test
    public void tunnelInfoCommand() throws Exception {
        // The expected text is the x coordinate of the first sphere of snapshot 0, formatted by
        // Float.toString so it can be compared with the command's output as a string.
        Vector4f sphere = tunnels.getTunnelByName("tun_cl_001_1").getTunnelSnapshots().get(0).getSphere(0);
        String out = TunnelTestSupport.run(String.format("tunnel_info %s %s tun_cl_001_1 0 0 x", ball.getName(), tunnels.getName()));
        assertEquals(Float.toString(sphere.x), out.trim());
    }

    /**
     * The tunnel row's Properties... dialog names the tunnel, not the file its snapshot came from.
     */
    @Test
    public void tunnelPropertiesNameTheTunnel() throws Exception {
        ChannelInfoDialog dialog = new ChannelInfoDialog(null, ball);
        dialog.setChannel(tunnels.getTunnelByName("tun_cl_001_1").getTunnelSnapshotById(0));
        // Index 3 of the first content panel is taken as the name label, so this check depends on
        // the dialog's component order.
        JPanel properties = (JPanel) dialog.getContentPane().getComponent(0);
        assertEquals("tun_cl_001_1", ((JLabel) properties.getComponent(3)).getText());
    }

    /**
     * Exports one tunnel to PDB, PyMOL and TXT; import_tunnels reads all three back into one new
     * tunnel set.
     */
    @Test
    public void exportedTunnelsImportBack() throws Exception {
        Tunnel tunnel = tunnels.getTunnels().get(0);
        // A new temporary folder for each run keeps the three file names from meeting files of
        // earlier runs.
        File dir = Files.createTempDirectory(TunnelTestSupport.DIR.toPath(), "export").toFile();
        File pdb = new File(dir, "t.pdb"), py = new File(dir, "t.py"), txt = new File(dir, "t.txt");
        PDBTunnelExporter pdbExporter = new PDBTunnelExporter(pdb);
        pdbExporter.saveToFile(tunnel);
        pdbExporter.close();
        PyMolExporter pyExporter = new PyMolExporter(py);
        pyExporter.exportChannel(tunnel.getTunnelSnapshots().get(0));
        pyExporter.close();
        TXTExporter txtExporter = new TXTExporter(txt);
        txtExporter.exportStatic(tunnel, ball, tunnels.getIncludedItems(), tunnels.getBindingSite().getPosition());
        txtExporter.close();

        // The number of tunnel sets before the import, so the check can tell that exactly one set
        // was added.
        int sets = TunnelTestSupport.tunnels().getTunnelResults(ball).size();
        TunnelTestSupport.run(String.format("import_tunnels %s \"%s\" \"%s\" \"%s\"", ball.getName(), pdb, py, txt));
        List<TunnelResult> results = TunnelTestSupport.tunnels().getTunnelResults(ball);
        assertEquals(sets + 1, results.size());
        TunnelResult imported = results.get(results.size() - 1);
        // One tunnel per imported file (PDB, PyMOL, TXT), and each must have as many spheres in
        // its first snapshot as the exported one.
        assertEquals(3, imported.getTunnelCount());
        int spheres = tunnel.getTunnelSnapshots().get(0).getSphereCount();
        for (Tunnel t : imported) {
            assertEquals(spheres, t.getTunnelSnapshots().get(0).getSphereCount());
        }
    }

    /**
     * PyMOL export of a whole result: each tunnel loads as its own object, its snapshot as the state.
     */
    @Test
    public void pyMolExportOfAResultNamesEachTunnel() throws Exception {
        File dir = Files.createTempDirectory(TunnelTestSupport.DIR.toPath(), "pymol").toFile();
        new PyMolExporter().exportTunnels(dir.getPath(), "t", tunnels);
        // files are numbered on across the tunnels: the second tunnel's first snapshot follows the first's
        File second = new File(dir, "t_" + tunnels.getTunnel(0).getTunnelSnapshots().size() + ".py");
        // If the first tunnel has 3 snapshots, they go to t_0.py to t_2.py, so the second tunnel's
        // first file is t_3.py.
        assertTrue(Files.readString(second.toPath()).contains("cmd.load_model(model,\"xtunnel_1\",0)"));
    }

    /**
     * PDB tunnel export writes '.' decimals under a locale with decimal commas, so it imports back.
     */
    @Test
    public void pdbExportIgnoresTheLocale() throws Exception {
        Tunnel tunnel = tunnels.getTunnels().get(0);
        File pdb = new File(Files.createTempDirectory(TunnelTestSupport.DIR.toPath(), "locale").toFile(), "t.pdb");
        // The default locale is JVM-wide, so it is saved and restored in finally, even when the
        // export throws.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            PDBTunnelExporter exporter = new PDBTunnelExporter(pdb);
            exporter.saveToFile(tunnel);
            exporter.close();
        } finally {
            Locale.setDefault(locale);
        }
        Vector4f sphere = tunnel.getTunnelSnapshots().get(0).getSphere(0);
        // Reading back through PDBImporter shows the written decimals are readable. The tolerance
        // allows for the rounding of coordinates in the PDB text.
        assertEquals(sphere.x, PDBImporter.loadTunnel(pdb).getTunnelSnapshots().get(0).getSphere(0).x, 1e-3f);
    }

    /**
     * A PDB model without spheres is read as an empty snapshot, the next model still loads.
     */
    @Test
    public void pdbImportOfAnEmptyModel() throws Exception {
        Tunnel tunnel = tunnels.getTunnels().get(0);
        File pdb = new File(Files.createTempDirectory(TunnelTestSupport.DIR.toPath(), "models").toFile(), "t.pdb");
        PDBTunnelExporter exporter = new PDBTunnelExporter(pdb);
        String model = exporter.export(tunnel);
        exporter.close();
        // The file is rewritten so that an empty model 1 precedes the exported text, wrapped as
        // model 2.
        Files.writeString(pdb.toPath(), "MODEL 1\nENDMDL\nMODEL 2\n" + model + "ENDMDL\n");
        List<TunnelSnapshot> snaps = PDBImporter.loadTunnel(pdb).getTunnelSnapshots();
        // Only one snapshot is expected. It holds the spheres of all the source tunnel's
        // snapshots, because export(tunnel)'s whole output sits inside one model here.
        assertEquals(1, snaps.size());
        assertEquals(tunnel.getTunnelSnapshots().stream().mapToInt(TunnelSnapshot::getSphereCount).sum(), snaps.get(0).getSphereCount());
    }

    /**
     * A frame in which no tunnel exists exports to TXT without failing.
     */
    @Test
    public void txtExportOfAFrameWithoutTheTunnel() throws Exception {
        File txt = new File(TunnelTestSupport.DIR, "frame1.txt");
        TXTExporter txtExporter = new TXTExporter(txt);
        // The last argument selects frame 1; the output must still contain the tunnels section
        // heading.
        txtExporter.exportStatic(tunnels.getTunnels(), ball, tunnels.getIncludedItems(), tunnels.getBindingSite().getPosition(), 1);
        txtExporter.close();
        assertTrue(Files.readString(txt.toPath()).contains("* Tunnels"));
    }

    /**
     * Each OBJ box gets its own eight vertices, and faces are written as integer indices.
     */
    @Test
    public void objBoxesHaveTheirOwnIntegerFaces() throws Exception {
        File obj = new File(TunnelTestSupport.DIR, "boxes.obj");
        OBJExporter objExporter = new OBJExporter(obj.getPath());
        // Two unit boxes five apart, each written with eight vertices of its own and six faces.
        objExporter.exportBox(new Vector3f(0, 0, 0), 1);
        objExporter.exportBox(new Vector3f(5, 0, 0), 1);
        objExporter.close();
        List<String> faces = Files.readAllLines(obj.toPath()).stream().filter(l -> l.startsWith("f ")).collect(Collectors.toList());
        // Twelve faces for the two boxes. Face index 6 is the first face of the second box. Its
        // vertices are numbered 9 to 16 because OBJ indices start at 1 and the first box used 1 to
        // 8.
        assertEquals(12, faces.size());
        assertEquals("f 12 11 10 9", faces.get(6).trim());
    }

    /**
     * All tunnels of a set to TXT; one tunnel to CSV and OBJ.
     */
    @Test
    public void exportsOfTheSetAndOfOneTunnel() throws Exception {
        File txt = new File(TunnelTestSupport.DIR, "set.txt");
        TXTExporter txtExporter = new TXTExporter(txt);
        txtExporter.exportStatic(tunnels, ball);
        txtExporter.close();
        // The set holds two tunnels, so the importer must read two back.
        assertEquals(2, new TXTImporter().loadFromFile(txt).size());

        List<Vector4f> spheres = tunnels.getTunnels().get(0).getTunnelSnapshots().get(0).getSpheres();
        File csv = new File(TunnelTestSupport.DIR, "t.csv");
        CSVExporter csvExporter = new CSVExporter(csv);
        csvExporter.exportRawData(new String[]{"x", "y", "z", "r"},
                spheres.stream().map(s -> new Object[]{s.x, s.y, s.z, s.w}).toArray(Object[][]::new));
        csvExporter.close();
        // One line per sphere plus the header line.
        assertEquals(spheres.size() + 1, Files.readAllLines(csv.toPath()).size());

        File obj = new File(TunnelTestSupport.DIR, "t.obj");
        OBJExporter objExporter = new OBJExporter(obj.getPath());
        objExporter.exportStaticTunnel(tunnels.getTunnels().get(0).getTunnelSnapshots().get(0));
        objExporter.close();
        // a sphere of 4 slices has 10 vertices
        assertEquals(spheres.size() * 10, Files.readAllLines(obj.toPath()).stream().filter(l -> l.startsWith("v ")).count());

        // the tunnel popup's STL export: the surface around the spheres, binary STL
        File stl = new File(TunnelTestSupport.DIR, "t.stl");
        Functions.exportTunnelSurfaceToSTL(stl, ball, spheres, new Vector3f(1, 1, 1));
        // The file is not assumed complete when the call returns. For up to 60 seconds it is
        // polled every 200 ms until its length matches the triangle count in its header.
        long end = System.currentTimeMillis() + 60000;
        long triangles = -1;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(200);
            if (stl.length() >= 84) {
                byte[] b = Files.readAllBytes(stl.toPath());
                // Binary STL has an 80-byte header, a little-endian 32-bit triangle count in bytes
                // 80 to 83, and 50 bytes per triangle. The masks and the long cast keep the count
                // unsigned. For 200 triangles the file must be 84 + 50 × 200 = 10084 bytes.
                triangles = (b[80] & 0xff) | (b[81] & 0xff) << 8 | (b[82] & 0xff) << 16 | (long) (b[83] & 0xff) << 24;
                if (b.length == 84 + 50 * triangles) {
                    break;
                }
            }
        }
        // triangles stays -1 if the header was never read within the time limit, which fails here.
        assertTrue(triangles > 100);
        assertEquals(84 + 50 * triangles, stl.length());
    }

    /**
     * The tunnel window saves its parameters as a config.txt, which loads as the configuration the
     * raw editor shows and the next computation starts from.
     */
    @Test
    public void configurationSavesAndLoads() throws Exception {
        // Two values are changed from the parameters TunnelTestSupport provides, so the reloaded
        // configuration can be checked against them.
        Galrilor3Params params = TunnelTestSupport.params();
        params.setMinProbeRadius(1.3);
        params.setClusteringThreshold(7.5);
        File config = new File(TunnelTestSupport.DIR, "my_config.txt");
        Galrilor3CalculationSettingsBuilder.write(config, params);
        try {
            // loadConfig makes the file the current configuration. restoreConfig in finally puts
            // the previous one back, which the last assertion checks by its probe_radius 0.9.
            Galrilor3.loadConfig(config);
            String data = Galrilor3.getConfigData();
            assertTrue(data, data.contains("probe_radius 1.3"));
            // The raw text is parsed with read and turned into parameters again with convert.
            Galrilor3Params loaded = Galrilor3CalculationSettingsBuilder.convert(Galrilor3CalculationSettingsBuilder.read(data));
            assertEquals(1.3, loaded.getMinProbeRadius(), 1e-9);
            assertEquals(7.5, loaded.getClusteringThreshold(), 1e-9);
        } finally {
            Galrilor3.restoreConfig();
        }
        assertTrue(Galrilor3.getConfigData().contains("probe_radius 0.9"));
    }

    @Test
    public void consoleVariablesSetTheParameters() throws Exception {
        // The console variable writes through to the parameters of the tunnel service. The finally
        // block sets it back to 0.9 so later tests see the usual value.
        TunnelTestSupport.run("set tunnels.probe_radius=1.1");
        assertTrue(TunnelTestSupport.run("list tunnels").contains("tunnels.probe_radius - "));
        try {
            assertEquals(1.1, TunnelTestSupport.tunnels().getParams().getMinProbeRadius(), 1e-9);
        } finally {
            TunnelTestSupport.run("set tunnels.probe_radius=0.9");
        }
    }

    /**
     * A non-numeric atom serial is a value error of the set command, and the variable and the
     * parameters keep the atoms they had.
     */
    @Test
    public void wrongAtomSerialIsAValueError() throws Exception {
        Set<Integer> old = TunnelTestSupport.tunnels().getParams().getStartingAtoms();
        try {
            TunnelTestSupport.run("set tunnels.starting_atoms=5");
            // In '7 x' one serial is not a number: the command answers with the format error and
            // leaves both the parameters and the variable at {5}.
            assertEquals("Value format error! '7 x'", TunnelTestSupport.run("set tunnels.starting_atoms=7 x"));
            assertEquals(Collections.singleton(5), TunnelTestSupport.tunnels().getParams().getStartingAtoms());
            assertEquals("tunnels.starting_atoms=5", TunnelTestSupport.run("print tunnels.starting_atoms"));
            assertEquals("Value format error! '1 x'", TunnelTestSupport.run("set tunnels.excluded_atoms=1 x"));
        } finally {
            // The previous set is put back directly on the parameters, not through the console, so
            // it is restored even if a set command failed.
            TunnelTestSupport.tunnels().getParams().setStartingAtoms(old);
        }
    }

    /**
     * A tunnel named after its id takes the new id as its name; a tunnel made without an id (as
     * the intersection matrix makes them) gets one.
     */
    @Test
    public void newIdRenamesTheTunnel() {
        Tunnel tunnel = new Tunnel(3);
        tunnel.setId(8);
        // Tunnel 3 given id 8 takes the name P#8.
        assertEquals("P#8", tunnel.getName());
        Tunnel pair = new Tunnel();
        pair.setId(9);
        // The no-argument constructor makes a tunnel without an id, and setId must still give it
        // one.
        assertEquals(9, pair.getId());
    }

    /**
     * The site databases the sites installer copies give the starting points of the ball (0TUN).
     */
    @Test
    public void sitesFromTheDatabases() throws Exception {
        // The site controller comes from the global Lookup; get() gives the site list once loading
        // finishes.
        List<Site> sites = Lookup.getDefault().lookup(SiteController.class).getOrLoadSites(ball).get();
        Site csa = sites.stream().filter(s -> s.getSource() == SiteSource.CSA && s.getExternalId() == 1).findFirst().orElse(null);
        assertNotNull(sites.toString(), csa);
        // The CSA site with external id 1 must list residues A:3 and A:7. Sorting makes the check
        // independent of the order in which they are stored.
        assertEquals("[A:3, A:7]", csa.getResiduesSequenceIdefs().stream().sorted().collect(Collectors.toList()).toString());
        assertTrue(sites.stream().anyMatch(s -> s.getSource() == SiteSource.LIGASITE));
    }
}
