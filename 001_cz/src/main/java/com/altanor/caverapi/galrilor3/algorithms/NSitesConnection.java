/*
 * Finds tunnels that link a chain of sites in a molecular structure, using the galrilor tunnel
 * engine. For each pair of neighbouring sites, it searches from each site toward their midpoint
 * and welds the two halves with TunnelMerger. It then keeps the straightest merged tunnels. When
 * solvent connection is on, it also searches outward from the first and last site. The setters
 * change instance flags that the later searches read, so they must be called before
 * computeConnection. Each search builds fresh CalculationSettings over the single frame 0 recorded
 * in the constructor.
 */
package com.altanor.caverapi.galrilor3.algorithms;

import algorithms.clustering.Cluster;
import algorithms.clustering.Clusters;

import galrilor.CalculationSettings;
import galrilor.Printer;
import galrilor.api.MovingAtomsFromMemory;
import galrilor.api.MovingAtomsProvider;
import galrilor.ui.CalculationException;
import galrilor.ui.Launcher;

import chemistry.AtomRange;
import chemistry.pdb.SnapId;

import com.altanor.caverapi.galrilor3.api.Galrilor3CalculationSettingsBuilder;
import com.altanor.caverapi.galrilor3.api.Galrilor3Params;
import com.altanor.caverapi.galrilor3.api.Galrilor3ToViewerConvertor;
import com.altanor.caverapi.galrilor3.api.MultipleFrameProvider;
import com.altanor.caverapi.galrilor3.api.TunnelMerger;
import com.altanor.color.Color;
import com.altanor.configuration.Configuration;
import com.altanor.log.Log;
import com.altanor.log.SeverityLevel;
import com.altanor.sites.Site;
import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;
import com.altanor.tunnel.model.TunnelSnapshot;

import cz.galrilor.galrilor2.math.Distance;
import cz.galrilor.galrilor2.math.VectorMath;

import geometry.primitives.Point;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

public class NSitesConnection {

    private Structure structure = null;
    /**
     * Source file for each entry of frameIds, kept in the same order; both lists are handed to
     * MultipleFrameProvider.
     */
    private List<File> filenames = new ArrayList<File>();
    /**
     * Frame indices fed to the engine; the constructor puts only frame 0 here.
     */
    private List<Integer> frameIds = new ArrayList<Integer>();
    /**
     * Working directory under the user's home; it is created on construction and passed to the
     * settings builder for every run.
     */
    private File NSITES_DIR = new File(System.getProperty("user.home")
            + File.separator + "NSitesTmpDir");
    /**
     * When set, each search also returns a tunnel with id 0 whose spheres are the atoms selected
     * for that search.
     */
    private boolean generateConstrainedSet = false;
    /**
     * When set, the raw start-to-middle and end-to-middle tunnels are returned next to the merged
     * ones.
     */
    private boolean generatePartialTunnels = false;
    /**
     * When set, tunnels that never cross the midpoint plane are kept whole, with " all" appended
     * to their names.
     */
    private boolean generateAllTunnels = false;
    /**
     * When cleared, searches stop after atom selection and return only the constrained set, if
     * that is enabled.
     */
    private boolean computeTunnels = true;
    /**
     * How many merged tunnels per site pair survive ranking.
     */
    private int leaveNBest = 1;
    /**
     * When set, selectAtoms keeps only atoms from the chains of the atoms nearest the two
     * endpoints.
     */
    private boolean omitOtherChains = false;
    /**
     * When set, extra tunnels are searched outward from the first and last site.
     */
    private boolean connectWithSolvent = false;
    private Log logger = new Log(NSitesConnection.class.getName());

    public NSitesConnection(Structure structure) {
        if (!NSITES_DIR.exists()) {
            NSITES_DIR.mkdirs();
        }
        // frameIds must be filled before the loop below, which derives filenames from it.
        frameIds.add(0);
        this.structure = structure;
        for (Integer snapId : this.frameIds) {
            filenames.add(structure.getSources().get(snapId));
        }
    }

    public void setGenerateConstrainedSet(boolean state) {
        generateConstrainedSet = state;
    }

    public void setGeneratePartialTunnels(boolean state) {
        generatePartialTunnels = state;
    }

    public void setGenerateAllTunnels(boolean state) {
        generateAllTunnels = state;
    }

    public void setComputeTunnels(boolean state) {
        computeTunnels = state;
    }

    public void setLeaveNTunnels(int nTunnels) {
        leaveNBest = nTunnels;
    }

    public void setOmitOtherChains(boolean otherChains) {
        omitOtherChains = otherChains;
    }

    public void setConnectWithSolvent(boolean connectWithSolvent) {
        this.connectWithSolvent = connectWithSolvent;
    }

    /**
     * Fills result with tunnels for every neighbouring pair of sites and returns it. colors needs
     * at least as many entries as pois. With solvent connection on, pois needs at least two sites,
     * because the outward direction is taken from the neighbouring site.
     */
    public TunnelResult computeConnection(List<Site> pois, List<Color> colors,
            Galrilor3Params params, TunnelResult result) throws IOException {
        List<Tunnel> tunnels = new ArrayList<Tunnel>();
        if (connectWithSolvent) {
            // Direction from the second site to the first, so the outward search points away from
            // the rest of the chain.
            Vector3f norm = new Vector3f(pois.get(0).getPosition());
            norm.sub(pois.get(1).getPosition());
            tunnels.addAll(computeSolventConnection(pois.get(0).getPosition(), norm,
                    Color.RED, 0, params));
        }
        // Each site i-1 is linked to site i. For three sites that makes the pairs (0,1) and (1,2);
        // a single site gives no pairs.
        for (int i = 1; i < pois.size(); i++) {
            tunnels.addAll(computeConnection(pois.get(i - 1).getPosition(),
                    pois.get(i).getPosition(), colors.get(i - 1), colors.get(i), 0, params));
        }
        // Mirrors the first-site case: the direction points from the second-to-last site past the
        // last one.
        if (connectWithSolvent) {
            Vector3f norm = new Vector3f(pois.get(pois.size() - 1).getPosition());
            norm.sub(pois.get(pois.size() - 2).getPosition());
            tunnels.addAll(computeSolventConnection(pois.get(pois.size() - 1).getPosition(),
                    norm, Color.BLUE, 0, params));
        }
        // Each tunnel is linked back to the result so that it knows its owner.
        for (Tunnel t : tunnels) {
            t.setTunnelResult(result);
            result.addTunnel(t);
        }
        // The params frames are counted from 1, while the structure's source indices start at 0. A
        // start frame of 1 and an end frame of 3 therefore register indices 0, 1 and 2.
        for (int i = params.getStartFrame(); i <= params.getEndFrame(); i++) {
            result.addFilename(i - 1, this.structure.getSourceFileName(i - 1));
        }
        return result;
    }

    /**
     * Builds settings from the configured galrilor3 home folder and its config.txt, then overrides
     * them with the values from params.
     */
    private CalculationSettings initSettings(Galrilor3Params params) throws IOException {
        Configuration configuration = Lookup.getDefault().lookup(Configuration.class);
        String GALRILOR_3_HOME_FOLDER = (String) configuration.getParameter("GALRILOR_HOME_DIR")
                + System.getProperty("file.separator") + "galrilor3";
        File galrilor3Dir = new File(GALRILOR_3_HOME_FOLDER);
        File configFile = new File(galrilor3Dir.getAbsoluteFile() + File.separator + "config.txt");
        CalculationSettings cs = Galrilor3CalculationSettingsBuilder.initCalculationSettings(galrilor3Dir,
                NSITES_DIR, configFile);
        // The file is read first, so the explicit setters below take precedence over its values.
        cs.readFile();
        cs.setNumberOfSpheres(params.getApproximationNumber());
        cs.setComputeBottleneckResidues(false);
        cs.setComputeTunnelResidues(false);
        cs.setShellDepth(params.getShellDepth());
        cs.setShellRadius(params.getShellRadius());
        cs.setClusteringThreshold(params.getClusteringThreshold());
        cs.setCheapestTunnelInShapshot(true);
        cs.setIncludeResiduesNamed(params.getIncludedResidueTypes());
        cs.setLoadTunnels(params.getReloadResults());
        // The previous log is removed before Printer is pointed at it. The log therefore holds
        // only the latest run, since every search calls this method.
        if (cs.getDirs().getLogFile().exists()) {
            cs.getDirs().getLogFile().delete();
        }
        Printer.setFile(cs.getDirs().getLogFile());
        return cs;
    }

    /**
     * Searches from start and from end toward their midpoint on one shared settings object and
     * launcher. It merges every start half with every end half, labels each merged tunnel with its
     * bottleneck and length, and keeps leaveNBest of them. A CalculationException is logged, and
     * whatever tunnels were gathered before it are returned; an IOException propagates.
     */
    public List<Tunnel> computeConnection(Vector3f start, Vector3f end, Color startC, Color endC,
            int snapId, Galrilor3Params params) throws IOException {
        List<Tunnel> tunnels = new ArrayList<Tunnel>();
        try {
            CalculationSettings cs = initSettings(params);

            Launcher launcher = new Launcher(cs, true);
            launcher.initializeLogging(true);
            // The midpoint is the target plane for both half-searches. For start (0,0,0) and end
            // (4,2,0) it is (2,1,0).
            Vector3f middle = new Vector3f((start.x + end.x) / 2.0f, (start.y + end.y) / 2.0f,
                    (start.z + end.z) / 2.0f);
            List<Atom> allAtoms = this.structure.getAllAtoms();
            //tunnels computation from start to middle and possibly throw away the part behind middle
            List<Tunnel> sToMTunnels = computeSegment(launcher, cs, allAtoms, start, middle,
                    snapId, true);
            // Partial tunnels are kept here before merging, so they appear even when no pair can
            // be welded.
            if (generatePartialTunnels) {
                for (Tunnel tunnel : sToMTunnels) {
                }
                tunnels.addAll(sToMTunnels);
            }
            //tunnels computation from end to middle and possibly throw away the part behind middle
            List<Tunnel> eToMTunnels = computeSegment(launcher, cs, allAtoms, end, middle,
                    snapId, false);
            if (generatePartialTunnels) {
                for (Tunnel tunnel : eToMTunnels) {
                }
                tunnels.addAll(eToMTunnels);
            }

            // The shell depth serves as the weld distance for joining halves that meet near the
            // midpoint.
            List<Tunnel> resultingTunnels = connectTunnels(sToMTunnels, eToMTunnels,
                    (float) cs.getShellDepth(),
                    (float) cs.getProfileTunnelSamplingStep());
            for (Tunnel tunnel : resultingTunnels) {
                // The suffix is produced by getTunnelInfo. A name "t" becomes, for example, "t,
                // 0.90, 5.00".
                tunnel.setName(tunnel.getName() + ", " + getTunnelInfo(tunnel));
            }
            List<Tunnel> nBestTunnels = leaveNBest(resultingTunnels, leaveNBest);
            for (Tunnel t : nBestTunnels) {
                tunnels.add(t);
            }
        } catch (CalculationException ex) {
            logger.log(SeverityLevel.ERROR, ex.getMessage());
        }
        return tunnels;
    }

    /**
     * Runs one outward search from point along norm and returns the tunnel clusters it finds.
     * Engine failures are logged through java.util.logging and give an empty or partial list.
     */
    public List<Tunnel> computeSolventConnection(Vector3f point, Vector3f norm, Color color,
            int snapId, Galrilor3Params params) throws IOException {
        List<Tunnel> tunnels = new ArrayList<Tunnel>();
        try {
            CalculationSettings cs = initSettings(params);

            Launcher launcher = new Launcher(cs, true);
            launcher.initializeLogging(true);
            List<Atom> allAtoms = this.structure.getAllAtoms();
            List<Tunnel> sToETunnels = computeSolventSegment(launcher, cs, allAtoms, point,
                    norm, snapId);

            for (Tunnel tunnel : sToETunnels) {
                tunnels.add(tunnel);
            }

        } catch (CalculationException ex) {
            Logger.getLogger(NSitesConnection.class.getName()).log(Level.SEVERE, null, ex);
        }
        return tunnels;
    }

    /**
     * Returns "bottleneck, length" for a tunnel. The bottleneck is the smallest sphere radius (the
     * w component) over all snapshots. The length sums the distances between consecutive spheres
     * across all snapshots. For radii 1.5, 0.9 and 1.2 with gaps of 2 and 3 this gives "0.90,
     * 5.00". With no spheres, the bottleneck stays Float.MAX_VALUE.
     */
    private String getTunnelInfo(Tunnel tunnel) {
        float bottleneck = Float.MAX_VALUE;
        float length = 0.0f;
        for (TunnelSnapshot ts : tunnel.getTunnelSnapshots()) {
            for (int i = 0; i < ts.getSphereCount(); i++) {
                if (ts.getSphere(i).w < bottleneck) {
                    bottleneck = ts.getSphere(i).w;
                }
                if (i < ts.getSphereCount() - 1) {
                    length += Distance.dist(ts.getSphere(i), ts.getSphere(i + 1));
                }
            }
        }
        return String.format("%.2f, %.2f", bottleneck, length);
    }

    // ranks tunnels by how far their inner spheres deviate from the straight start-end line
    private List<Tunnel> leaveNBest(List<Tunnel> tunnels, int n) {
        // When n exceeds the count, the list is returned as it is, without ranking, ids or
        // priorities.
        if (n > tunnels.size()) {
            return tunnels;
        }
        // The TreeMap iterates in ascending sum, so the straightest tunnel comes first. Tunnels
        // with an identical sum share one key, and the later one replaces the earlier.
        Map<Float, Tunnel> tunnelsByEvaluation = new TreeMap<Float, Tunnel>();
        for (Tunnel tunnel : tunnels) {
            // Only the first snapshot is scored, and tunnels without one are left out of the
            // ranking.
            TunnelSnapshot ts = tunnel.getTunnelSnapshotByIndex(0);
            if (ts == null) {
                continue;
            }
            Vector4f lineS = ts.getSphere(0);
            Vector4f lineE = ts.getSphere(ts.getSphereCount() - 1);
            float sum = 0.0f;
            // The endpoints themselves are skipped; only the interior spheres add their distance
            // from the segment joining the first and last sphere.
            for (int i = 1; i < ts.getSphereCount() - 1; i++) {
                sum += pointToLineDist(ts.getSphere(i), lineS, lineE);

            }
            tunnelsByEvaluation.put(sum, tunnel);
        }
        List<Tunnel> best = new ArrayList<Tunnel>();
        int idCounter = 1;
        // Ranks become both id and priority. Sums 4.2 and 1.7 with n = 1 keep only the 1.7 tunnel,
        // as id 1.
        for (Map.Entry<Float, Tunnel> pair : tunnelsByEvaluation.entrySet()) {
            if (n == 0) {
                break;
            }
            pair.getValue().setId(idCounter);
            pair.getValue().setPriority(idCounter);
            best.add(pair.getValue());
            idCounter++;
            n--;
        }
        return best;
    }

    /**
     * Squared Euclidean distance over x, y and z only; the w radius is ignored.
     */
    private float sqrDistPP3D(Vector4f v1, Vector4f v2) {
        return (v1.x - v2.x) * (v1.x - v2.x) + (v1.y - v2.y) * (v1.y - v2.y)
                + (v1.z - v2.z) * (v1.z - v2.z);
    }

    /**
     * Distance from point to the segment lineS-lineE, found by the law of cosines without a square
     * root until the end.
     */
    private float pointToLineDist(Vector4f point, Vector4f lineS, Vector4f lineE) {
        float sqrP_Start = sqrDistPP3D(point, lineS);
        float sqrP_End = sqrDistPP3D(point, lineE);
        float sqrStart_End = sqrDistPP3D(lineS, lineE);

        float LB_LE = (float) Math.sqrt(sqrStart_End);
        // I_LB is the length of the point's projection onto the line, measured from lineS. For
        // S=(0,0,0), E=(4,0,0) and P=(1,3,0): (10 + 16 - 18) / 8 = 1.
        float I_LB = (sqrP_Start + sqrStart_End - sqrP_End)
                / (2.0f * LB_LE);

        // A projection before lineS or past lineE means the nearest point of the segment is that
        // endpoint.
        if (I_LB < 0.0f) {
            return (float) Math.sqrt(sqrP_Start);
        } else if (I_LB > LB_LE) {
            return (float) Math.sqrt(sqrP_End);
        } else {
            // Pythagoras gives the perpendicular distance; in the example above, sqrt(10 - 1) = 3.
            // When lineS and lineE coincide, I_LB is 0/0 = NaN, both tests fail, and NaN is
            // returned.
            float res = (float) Math.sqrt(sqrP_Start - I_LB * I_LB);
            return res;
        }
    }

    /**
     * Tries to weld every start-side tunnel with every end-side tunnel. A null result from the
     * merger means that pair is dropped.
     */
    private List<Tunnel> connectTunnels(List<Tunnel> sToMTs, List<Tunnel> eToMTs,
            float weldDistance, float samplingStep) {
        List<Tunnel> tunnels = new ArrayList<Tunnel>();
        List<TunnelSnapshot> connectedSnapshots = new ArrayList<TunnelSnapshot>();
        for (Tunnel sTun : sToMTs) {
            for (int i = 0; i < sTun.getTunnelSnapshots().size(); i++) {
                TunnelSnapshot sTs = sTun.getTunnelSnapshotByIndex(i);
                // Snapshots with more than 200 spheres are skipped and do not trigger a merge
                // attempt.
                if (sTs.getSphereCount() > 200) {
                    continue;
                }
                for (Tunnel eTun : eToMTs) {
                    Tunnel tunnel = TunnelMerger.moreSitesMergeTunnels(structure,
                            sTun, eTun, weldDistance, samplingStep);
                    if (tunnel != null) {
                        tunnels.add(tunnel);
                    }
                }
            }
        }

        return tunnels;
    }

    private List<Tunnel> computeSegment(Launcher launcher, CalculationSettings cs,
            List<Atom> atoms, Vector3f start, Vector3f end, int snapId,
            boolean positiveDirection) throws IOException, CalculationException {
        // Atoms are gathered 3 units plus the shell depth beyond each end of the segment, so walls
        // just past the endpoints still bound the search.
        float extend = 3 + (float) cs.getShellDepth();
        Set<Atom> selectedAtoms = selectAtoms(cs.getIncludeResiduesNamed(), atoms, start, end, snapId,
                extend);
        List<Tunnel> tunnels = new ArrayList<Tunnel>();

        // The engine starts from start, which is a site for either half-search.
        cs.setStartingPoint(new Point(start.x, start.y, start.z));
        double shellRadius = cs.getShellRadius();
        double closest = Double.MAX_VALUE;
        for (Atom a : selectedAtoms) {
            float dist = Distance.dist(a.getPosition(), start);
            closest = Math.min(closest, dist);
        }
        // The shell radius is raised to at least the distance from start to the nearest selected
        // atom. With a configured 3.0 and a nearest atom at 4.2, the engine uses 4.2. If no atom
        // is selected, it becomes Double.MAX_VALUE.
        cs.setShellRadius(Math.max(closest, shellRadius));

        // The constrained set shows which atoms bound this search, one van der Waals sphere per
        // atom.
        if (generateConstrainedSet) {
            Tunnel tunnel = new Tunnel(0);
            tunnel.addTunnelSnapshot(positionsToTunnelSnapshot(selectedAtoms, snapId));
            tunnels.add(tunnel);
        }
        if (!computeTunnels) {
            return tunnels;
        }

        // Registering the selected atom ids limits the engine to the atoms inside the slab.
        for (Atom a : selectedAtoms) {
            cs.getIncludeAtomsNumbered().add(new AtomRange(a.getId()));
        }

        // Frame data for the selected atoms is loaded into memory and the engine runs on it; its
        // clusters are then read from the launcher.
        MovingAtomsProvider rmd = new MultipleFrameProvider(filenames, selectedAtoms, frameIds, cs);
        MovingAtomsFromMemory ma = new MovingAtomsFromMemory(cs.getPeriodicTable(), cs, rmd);
        launcher.run(ma);

        Clusters clusters = launcher.getClusters();
        // Orders tunnels widest bottleneck first. Inside a TreeSet, tunnels with equal bottleneck
        // radius count as duplicates, and only the first one added is kept.
        Comparator<galrilor.tunnels.Tunnel> tunnelComparator = new Comparator<galrilor.tunnels.Tunnel>() {
            @Override
            public int compare(galrilor.tunnels.Tunnel t1, galrilor.tunnels.Tunnel t2) {
                return Double.compare(t2.getBottleneck().getR(), t1.getBottleneck().getR());
            }
        };

        int counter = 1;
        // Each cluster becomes one viewer tunnel, named tun_cl_001_1, tun_cl_002_1 and so on in
        // the order computePriorities returns.
        for (Cluster c : clusters.computePriorities()) {
            Tunnel cvTunnel = new Tunnel(counter);
            cvTunnel.setName(String.format("tun_cl_%03d_1", counter++));
            Map<SnapId, List<galrilor.tunnels.Tunnel>> tunnelsBySnaps = c.getAllTunnelsBySnapshots();
            int snapCounter = 1;
            SortedSet<galrilor.tunnels.Tunnel> sTunnels = new TreeSet<galrilor.tunnels.Tunnel>(tunnelComparator);
            for (Map.Entry<SnapId, List<galrilor.tunnels.Tunnel>> e : tunnelsBySnaps.entrySet()) {
                sTunnels.clear();
                sTunnels.addAll(e.getValue());
                for (galrilor.tunnels.Tunnel t : sTunnels) {
                    TunnelSnapshot ts = Galrilor3ToViewerConvertor.convert(snapCounter, e.getKey(), t);
                    ts.setName(e.getKey().toString());
                    // A tunnel that crosses the midpoint plane is cut at the first sphere past it,
                    // so that the two halves meet around the midpoint.
                    int index = closeToPlane(ts, start, end, positiveDirection);
                    if (index > -1) {
                        ts.removeSpheresAfter(index);
                        cvTunnel.addTunnelSnapshot(ts);
                    } else if (generateAllTunnels) {
                        ts.setName(ts.getName() + " all");
                        cvTunnel.addTunnelSnapshot(ts);
                        cvTunnel.setName(cvTunnel.getName() + " all");
                    }
                }
            }
            // A cluster whose snapshots were all dropped is not returned.
            if (cvTunnel.getTunnelSnapshots().size() > 0) {
                tunnels.add(cvTunnel);
            }
            snapCounter++;
        }
        // The configured radius is restored, so the second half-search on the same settings starts
        // from it.
        cs.setShellRadius(shellRadius);
        return tunnels;
    }

    /**
     * Works like computeSegment for one site and an outward direction. Atoms are taken from a
     * half-space, and only tunnels that never cross back behind the site's plane are kept.
     */
    private List<Tunnel> computeSolventSegment(Launcher launcher, CalculationSettings cs,
            List<Atom> atoms, Vector3f point, Vector3f norm, int snapId) throws IOException,
            CalculationException {
        // The half-space starts this far behind point, against norm.
        float extend = 3 + (float) cs.getShellDepth();
        Set<Atom> selectedAtoms = selectAtomsByPlane(cs.getIncludeResiduesNamed(), atoms, point,
                norm, snapId, extend);

        List<Tunnel> tunnels = new ArrayList<Tunnel>();
        cs.setStartingPoint(new Point(point.x, point.y, point.z));
        double shellRadius = cs.getShellRadius();
        double closest = Double.MAX_VALUE;
        for (Atom a : selectedAtoms) {
            float dist = Distance.dist(a.getPosition(), point);
            closest = Math.min(closest, dist);
        }
        cs.setShellRadius(Math.max(closest, shellRadius));

        if (generateConstrainedSet) {
            Tunnel tunnel = new Tunnel(0);
            tunnel.addTunnelSnapshot(positionsToTunnelSnapshot(selectedAtoms, snapId));
            tunnels.add(tunnel);
        }
        if (!computeTunnels) {
            return tunnels;
        }

        for (Atom a : selectedAtoms) {
            cs.getIncludeAtomsNumbered().add(new AtomRange(a.getId()));
        }

        MovingAtomsProvider rmd = new MultipleFrameProvider(filenames, selectedAtoms, frameIds, cs);
        MovingAtomsFromMemory ma = new MovingAtomsFromMemory(cs.getPeriodicTable(), cs, rmd);
        launcher.run(ma);
        Clusters clusters = launcher.getClusters();

        Comparator<galrilor.tunnels.Tunnel> tunnelComparator = new Comparator<galrilor.tunnels.Tunnel>() {
            @Override
            public int compare(galrilor.tunnels.Tunnel t1, galrilor.tunnels.Tunnel t2) {
                return Double.compare(t2.getBottleneck().getR(), t1.getBottleneck().getR());
            }
        };

        int counter = 1;
        for (Cluster c : clusters.computePriorities()) {

            // Here the cluster's rank is also set as its priority.
            Tunnel cvTunnel = new Tunnel(counter);
            cvTunnel.setName(String.format("tun_cl_%03d_1", counter));
            cvTunnel.setPriority(counter);
            Map<SnapId, List<galrilor.tunnels.Tunnel>> tunnelsBySnaps = c.getAllTunnelsBySnapshots();
            SortedSet<galrilor.tunnels.Tunnel> sTunnels = new TreeSet<galrilor.tunnels.Tunnel>(tunnelComparator);
            for (Map.Entry<SnapId, List<galrilor.tunnels.Tunnel>> e : tunnelsBySnaps.entrySet()) {
                sTunnels.clear();
                sTunnels.addAll(e.getValue());
                for (galrilor.tunnels.Tunnel t : sTunnels) {
                    TunnelSnapshot ts = Galrilor3ToViewerConvertor.convert(snapId, e.getKey(), t);
                    ts.setName(e.getKey().toString());
                    // Only tunnels that stay entirely on the outward side are kept, and each one
                    // is tagged " all".
                    if (!intersectPlane(ts, point, norm)) {
                        ts.setName(ts.getName() + " all");
                        cvTunnel.addTunnelSnapshot(ts);
                        cvTunnel.setName(cvTunnel.getName() + " all");
                    }
                }
            }
            if (cvTunnel.getTunnelSnapshots().size() > 0) {
                tunnels.add(cvTunnel);
            }
            counter++;
        }

        cs.setShellRadius(shellRadius);
        return tunnels;
    }

    /**
     * Returns the atom nearest v at the given frame, or null when atoms is empty.
     */
    private Atom findClosest(List<Atom> atoms, Vector3f v, int snapId) {
        Atom closest = null;
        float closestDist = Float.MAX_VALUE;
        for (Atom a : atoms) {
            float dist = Distance.dist(a.getPosition(snapId), v);
            if (dist < closestDist) {
                closestDist = dist;
                closest = a;
            }
        }
        return closest;
    }

    /**
     * Returns the atoms in a slab between two planes perpendicular to start-end, each pushed
     * extend beyond its endpoint, after filtering by chain and residue. The slab is unbounded
     * sideways.
     */
    private Set<Atom> selectAtoms(Set<String> includedItems, List<Atom> atoms,
            Vector3f start, Vector3f end, int snapId, float extend) {
        Vector3f norm = VectorMath.minus(end, start);
        Set<String> chains = null;
        // Keeps the chain of the atom nearest each endpoint, which gives one or two identifiers.
        // This needs a non-empty atom list.
        if (this.omitOtherChains) {
            Atom closestStart = findClosest(atoms, start, snapId);
            Atom closestEnd = findClosest(atoms, end, snapId);
            chains = new HashSet<String>();
            chains.add(closestStart.getChain().getIdentifier());
            chains.add(closestEnd.getChain().getIdentifier());
        }
        Vector3f tmpStart = new Vector3f(start);
        Vector3f tmpEnd = new Vector3f(end);
        if (extend > 0.0f) {
            // tmp is the same vector as norm, so normalizing it also normalizes norm. The tests
            // below compare projections, so the scaling does not change which atoms are picked.
            Vector3f tmp = norm;
            tmp.normalize();
            tmpEnd.x += extend * tmp.x;
            tmpEnd.y += extend * tmp.y;
            tmpEnd.z += extend * tmp.z;

            tmpStart.x -= extend * tmp.x;
            tmpStart.y -= extend * tmp.y;
            tmpStart.z -= extend * tmp.z;
        }
        // de and se place the two bounding planes. For start (0,0,0), end (4,0,0) and extend 5,
        // the slab is x in (-5, 9): an atom at x = 8.5 is taken, one at x = 10 is not.
        float de = -(norm.x * tmpEnd.x + norm.y * tmpEnd.y + norm.z * tmpEnd.z);
        float se = -(norm.x * tmpStart.x + norm.y * tmpStart.y + norm.z * tmpStart.z);
        Set<Atom> selectedAtoms = new HashSet<Atom>();

        for (Atom a : atoms) {
            if (chains != null && !chains.contains(a.getChain().getIdentifier())) {
                continue;
            }
            // An atom passes when it belongs to an amino acid and "AA" is included, or when its
            // residue identifier itself is included. A set holding only "AA" keeps amino-acid
            // atoms alone.
            if (!a.getResidue().isAminoAcid() || !includedItems.contains("AA")) {
                if (!includedItems.contains(a.getResidue().getIdentifier())) {
                    continue;
                }
            }
            Vector3f v = a.getPosition(snapId);
            float tmp = norm.x * v.x + norm.y * v.y + norm.z * v.z;
            // The atom must lie below the extended end plane and above the extended start plane.
            if (tmp + de < 0.0f && tmp + se > 0.0f) {
                selectedAtoms.add(a);
            }
        }
        return selectedAtoms;
    }

    /**
     * Returns the included atoms lying in front of a plane placed extend behind point, facing
     * along norm. No chain filter is applied here.
     */
    private Set<Atom> selectAtomsByPlane(Set<String> includedItems, List<Atom> atoms,
            Vector3f point, Vector3f norm, int snapId, float extend) {
        // norm is normalized in place. The caller's vector is changed, and intersectPlane later
        // receives it unit length.
        norm.normalize();
        Vector3f tmpStart = new Vector3f(point);
        if (extend > 0.0f) {
            tmpStart.x -= extend * norm.x;
            tmpStart.y -= extend * norm.y;
            tmpStart.z -= extend * norm.z;
        }
        // For point (0,0,0), norm (1,0,0) and extend 5, se is 5. An atom at x = -4 gives 1 and is
        // taken; one at x = -6 gives -1 and is not.
        float se = -(norm.x * tmpStart.x + norm.y * tmpStart.y + norm.z * tmpStart.z);
        Set<Atom> selectedAtoms = new HashSet<Atom>();

        for (Atom a : atoms) {
            // Uses the same residue rule as selectAtoms.
            if ((!a.getResidue().isAminoAcid() || !includedItems.contains("AA"))) {
                if (!includedItems.contains(a.getResidue().getIdentifier())) {
                    continue;
                }
            }
            Vector3f v = a.getPosition(snapId);
            float tmp = norm.x * v.x + norm.y * v.y + norm.z * v.z;
            if (tmp + se > 0.0f) {
                selectedAtoms.add(a);
            }
        }
        return selectedAtoms;
    }

    // index of the first sphere lying past the plane through end perpendicular to start-end, or -1
    private int closeToPlane(TunnelSnapshot ts, Vector3f start, Vector3f end,
            boolean positiveDirection) {
        // The plane passes through end with normal end - start. Each half-search passes its own
        // site as start, so a positive value always means past the midpoint.
        Vector3f norm = VectorMath.minus(end, start);
        float d = -(norm.x * end.x + norm.y * end.y + norm.z * end.z);
        float sqrt = norm.length();
        for (int i = 0; i < ts.getSphereCount(); i++) {
            Vector4f point = ts.getSphere(i);
            // Signed distance from the plane. For start (0,0,0) and end (5,0,0), a sphere at x = 6
            // gives (30 - 25) / 5 = 1. If start equals end, the value is NaN and no sphere is ever
            // reported.
            float tmp = (norm.x * point.x + norm.y * point.y + norm.z * point.z + d) / sqrt;
            if (positiveDirection) {
                if (tmp > 0.0f) {
                    return i;
                }
            } else {
                if (tmp > 0.0f) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns true as soon as any sphere centre lies behind the plane through point facing along
     * norm. Only the sign is used, so norm need not be unit length.
     */
    private boolean intersectPlane(TunnelSnapshot ts, Vector3f point, Vector3f norm) {
        float d = -(norm.x * point.x + norm.y * point.y + norm.z * point.z);
        for (int i = 0; i < ts.getSphereCount(); i++) {
            Vector4f s = ts.getSphere(i);
            float tmp = (norm.x * s.x + norm.y * s.y + norm.z * s.z);
            if (tmp + d < 0.0f) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds one sphere per atom at its position in the given frame, with the element's van der
     * Waals radius; sphere order follows the set's iteration.
     */
    private TunnelSnapshot positionsToTunnelSnapshot(Set<Atom> atoms, int snapId) {
        TunnelSnapshot ts = new TunnelSnapshot(snapId);
        for (Atom a : atoms) {
            ts.addSphere(VectorMath.toVector4f(a.getPosition(snapId),
                    Chemistry.getElementVDWRadius(a)));
        }
        return ts;
    }

    private List<Vector3f> getPositions(List<Atom> atoms, int snapId) {
        List<Vector3f> positions = new ArrayList<Vector3f>();
        for (int i = 0; i < atoms.size(); i++) {
            Atom atom = atoms.get(i);
            positions.add(atom.getPosition(snapId));
        }
        return positions;
    }
}
