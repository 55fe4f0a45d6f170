package com.altanor.statistics;

import galrilor.api.io.BottleneckEntry;
import galrilor.api.io.ResidueEntry;
import galrilor.api.io.SummaryEntry;
import galrilor.api.io.TunnelCharacteristicsEntry;
import galrilor.api.io.TunnelProfileEntry;
import galrilor.api.io.TunnelProfileEntrySphere;

import com.altanor.caverapi.galrilor3.api.parsers.StatisticsMergedTunnelsHelper;
import com.altanor.log.Log;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;
import com.altanor.tunnel.model.TunnelSnapshot;

import cz.galrilor.galrilor2.math.Distance;
import cz.galrilor.galrilor2.math.VectorMath;

import com.harium.storage.kdtree.KDTree;
import com.harium.storage.kdtree.exception.KeyDuplicateException;
import com.harium.storage.kdtree.exception.KeySizeException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

/**
 * Calculates the statistics data.
 */
public class StatisticsCalculator {

  private static Log log = new Log(StatisticsCalculator.class);

  /**
   * Builds one summary row per tunnel; statistics are taken over all snapshots of that tunnel, and
   * the upper-estimate fields are always written as zero.
   */
  public static List<SummaryEntry> createSummaryEntries(TunnelResult result) {
    List<SummaryEntry> entries = new ArrayList<>();
    for (Tunnel tunnel : result) {
      SummaryEntry entry = new SummaryEntry();
      entry.setId(tunnel.getPriority());
      entry.setNo(tunnel.getTunnelsCount());
      entry.setNo_snaps(tunnel.getNumberOfUniqueSnapshots());
      // Values are read reflectively by getter name; a getter that fails leaves 0 in its slot and
      // that 0 still counts toward the average and deviation.
      float [] vals = getValues(tunnel, "getBottleneckRadius");
      entry.setAvg_br(average(vals));
      entry.setSd(standardDeviation(vals));
      // The summary's maximum bottleneck field receives the largest bottleneck radius of the
      // snapshots.
      entry.setMax_br(max(vals));
      vals = getValues(tunnel, "getLength");
      entry.setAvg_l(average(vals));
      entry.setSd2(standardDeviation(vals));
      vals = getValues(tunnel, "getCurvature");
      entry.setAvg_c(average(vals));
      entry.setSd3(standardDeviation(vals));
      entry.setPriority(tunnel.getPriority());
      vals = getValues(tunnel, "getThroughput");
      entry.setAvg_throughput(average(vals));
      entry.setSd4(standardDeviation(vals));
      entry.setAvg_up_e_br(0.0f);
      entry.setSd5(0.0f);
      entry.setMax_up_e_br(0.0f);
      entry.setAvg_up_e_tr(0.0f);
      entry.setMax_up_e_tr(0.0f);
      entries.add(entry);
    }
    return entries;
  }

  public static List<TunnelCharacteristicsEntry> createTunnelCharacteristicsEntries(Structure structure, TunnelResult result) {
    List<TunnelCharacteristicsEntry> entries = new ArrayList<>();
    for (Tunnel tunnel : result.getTunnels()) {
      for (TunnelSnapshot snapshot : tunnel.getTunnelSnapshots()) {
        TunnelCharacteristicsEntry entry = new TunnelCharacteristicsEntry();
        entry.setBottleneck(snapshot.getBottleneckRadius());
        entry.setBottleneckRErrorBound("N/A");
        entry.setClusterId(tunnel.getPriority());
        entry.setCost(snapshot.getCost());
        entry.setCurvature(snapshot.getCurvature());
        entry.setLength(snapshot.getLength());
        entry.setSnapshot(structure.getName() + ":" + snapshot.getSnapshotId());
        // The stored snapshot id is zero-based; the written id is one-based, so snapshot 0 becomes
        // 1.
        entry.setSnapshotId(snapshot.getSnapshotId() + 1);
        entry.setThroughput(snapshot.getThroughput());
        entry.setTunnelId(tunnel.getPriority());
        entries.add(entry);
      }
    }
    return entries;
  }

  public static List<TunnelProfileEntry> createTunnelProfilesData(TunnelResult result) {
    List<TunnelProfileEntry> entries = new ArrayList<>();
    for (Tunnel tunnel : result.getTunnels()) {
      for (TunnelSnapshot snapshot : tunnel.getTunnelSnapshots()) {
        TunnelProfileEntry entry = new TunnelProfileEntry();
        entry.setAverageRErrorBound(0.0f);
        entry.setBottleneck(snapshot.getBottleneckRadius());
        entry.setBottleneckRErrorBound(0.0f);
        entry.setClusterId(tunnel.getPriority());
        entry.setCost(snapshot.getCost());
        entry.setCurvature(snapshot.getCurvature());
        entry.setLength(snapshot.getLength());
        entry.setMaxRErrorBound(0.0f);
        entry.setSnapshot(snapshot.getName());
        Vector4f lastS = null;
        float length = 0.0f;
        // Length accumulates along the sphere chain, while distance is straight-line from the
        // first sphere; for spheres at x = 0, 3, 1 the lengths are 0, 3, 5 and the distances 0, 3,
        // 1.
        for (Vector4f s : snapshot.getSpheres()) {
          TunnelProfileEntrySphere sphere = new TunnelProfileEntrySphere();
          if (lastS != null)
            length += Distance.dist(lastS, s);
          sphere.setLength(length);
          sphere.setDistance(Distance.dist(snapshot.getSphere(0), s));
          sphere.setUpperLimitOfROverestimation(0.0f);
          sphere.setX(s.x);
          sphere.setY(s.y);
          sphere.setZ(s.z);
          sphere.setR(s.w);
          entry.addSphere(sphere);
          lastS = s;
        }
        entry.setThroughput(snapshot.getThroughput());
        entry.setTunnelId(tunnel.getId());
        entries.add(entry);
      }
    }
    return entries;
  }

  /**
   * Creates data containing which residues are lining the tunnels.<br/>
   * Data entry for the same residue (i.e., contained in the chain, was found with the same sequence number and intercode,
   * and is of the same name) in tunnels with the same computation number are <b>merged</b>.
   * @param result result of a computation
   * @return set of unique residue entries
   */
  public static List<ResidueEntry> getResiduesEntries(TunnelResult result) {
    Set<ResidueEntry> entries = new HashSet<>();
    List<Atom> atoms = result.getStructure().getAtoms();
    // Atom positions come from the current key frame for every snapshot when contacts must be
    // computed here, not from each snapshot's own frame.
    KDTree<Atom> tree = getKdTree(result.getStructure().getCurrentKeyFrameSafe(), atoms);
    float maxR = getMaxRadius(atoms);
    for (Tunnel t : result.getTunnels()) {
      // A TreeSet collapses a residue touched by several snapshots or spheres of the same tunnel
      // into one entry per tunnel.
      Set<Residue> residues = new TreeSet<>();
      for (TunnelSnapshot ts : t.getTunnelSnapshots()) {
        List<Set<Atom>> contactAtoms;
        // Contact atoms stored on the snapshot are used as they are; the tree search runs only
        // when none are stored.
        if (ts.getContactAtoms() == null) {
          contactAtoms = getContactAtoms(ts, tree, maxR);
        } else {
          contactAtoms = ts.getContactAtoms();
        }
        for (Set<Atom> setOfAtoms : contactAtoms) {
          for (Atom a : setOfAtoms) {
            residues.add(a.getResidue());
          }
        }
      }
      for (Residue r : residues) {
        ResidueEntry e = new ResidueEntry(r.getChain().toString(), r.getSequenceNumber(), r.getChainSequenceIdef(), new HashMap<>());          
        entries.add(e);
      }
    }
    // Entries for the same residue across tunnels are merged here before the set is turned into a
    // list.
    StatisticsMergedTunnelsHelper.mergeResidueEntries(result, entries);
    return new ArrayList<>(entries);
  }

  /**
   * Returns bottleneck entries for the tunnels; currently always an empty list.
   */
  public static List<BottleneckEntry> getBottleneckEntries(TunnelResult result) {
    List<BottleneckEntry> entries = new ArrayList<>();
    return entries;
  }

  /**
   * Prepare datastructure for search for contact atoms.
   * @param snap which snapshot data to use for atom positions
   * @param allAtoms atoms to insert
   * @return tree of the atoms keyed by their positions
   */
  public static KDTree<Atom> getKdTree(int snap, List<Atom> allAtoms) {
    KDTree<Atom> tree = new KDTree<>(3);
    for (Atom a : allAtoms) {
      Vector3f pos = a.getPosition(snap);
      try {
        // An atom whose position equals an earlier atom's is dropped from the tree, so only one of
        // them can ever be reported as a contact.
        tree.insert(new double[] {pos.x, pos.y, pos.z}, a);
      } catch (KeySizeException | KeyDuplicateException ex) {
      }
    }
    return tree;
  }

  private static float getMaxRadius(List<Atom> allAtoms) {
    float maxR = 0.0f;
    for (Atom a : allAtoms) {
      // With an empty atom list the radius stays 0, so the search radius falls back to the bare
      // contact distance.
      maxR = Math.max(maxR, a.getType().getVDWRadius());
    }
    return maxR;
  }

  /**
   * Finds out which atoms are in contact with the given tunnel and returns them for each tunnel sphere.<br/>
   * Contact distance (added to r of tunnel sphere to get contact sphere) is hardcoded to 3 A.
   * @param snap tunnel snapshot
   * @param allAtoms all the atoms of the loaded structure
   * @return list of sets of atoms, sets represent atoms lining for each sphere of the tunnel
   */
  public static List<Set<Atom>> getContactAtoms(TunnelSnapshot snap, List<Atom> allAtoms) {
    KDTree<Atom> tree = getKdTree(snap.getSnapshotId(), allAtoms);
    return getContactAtoms(snap, tree, getMaxRadius(allAtoms));
  }

  /**
   * Finds out which atoms are in contact with the given snapshot and returns them for each tunnel sphere.<br/>
   * Contact distance (added to {@code r} of tunnel's sphere to get contact sphere) is hardcoded to 3 Å.
   * @param snap tunnel snapshot
   * @param tree datastructure to help searching for atoms
   * @param maxR maximal radius of all the atoms
   * @return list of sets of atoms, sets represent atoms lining for each sphere of the snap
   */
  public static List<Set<Atom>> getContactAtoms(TunnelSnapshot snap, KDTree<Atom> tree, float maxR) {
    final float distance = 3.0f;
    List<Set<Atom>> result = new ArrayList<>();
    for (int i = 0; i < snap.getSphereCount(); i++) {
      Set<Atom> collisions = new HashSet<>();
      try {
        Vector3f p = VectorMath.toVector3f(snap.getSphere(i));
        // The tree query uses the largest van der Waals radius so that no atom whose own radius
        // reaches the contact sphere is missed; each candidate is then checked against its own
        // radius.
        List<Atom> atoms = tree.nearestEuclidean(new double[] {p.x, p.y, p.z}, distance+maxR);
        for (Atom a : atoms) {
          Vector3f ac = a.getPosition(snap.getSnapshotId());
          double d = a.getType().getVDWRadius() + distance;
          // An atom counts when its centre lies within its van der Waals radius plus 3 Å of the
          // sphere centre; for radius 1.7 that limit is 4.7 Å.
          if (Math.pow(Distance.dist(ac, p), 2) <= d*d) {
            collisions.add(a);
          }
        }
      } catch (KeySizeException ex) {
      }
      // Every sphere gets a set, possibly empty, so the list index always matches the sphere
      // index.
      result.add(collisions);
    }
    return result;
  }

  private static float[] getValues(Tunnel tunnel, String methodName) {
    float[] vals = new float[tunnel.getTunnelSnapshots().size()];
    for (int i = 0; i < tunnel.getTunnelSnapshots().size(); i++) {
      TunnelSnapshot ts = tunnel.getTunnelSnapshotByIndex(i);
      try {
        Method m = ts.getClass().getMethod(methodName);
        vals[i] = (float) m.invoke(ts);
      } catch (Exception ex) {
        log.error(ex);
      }
    }
    return vals;
  }

  private static float standardDeviation(float[] a) {
    float sum = 0;
    int count = 0;
    float average = average(a);
    for (float f : a) {
      double d = f;
      sum += (d - average) * (d - average);
      count++;
    }      
    // This is the population deviation (divide by n). An empty array gives 0/0, so the result is
    // NaN.
    return (float) Math.sqrt(sum/(float)count);
  }

  private static float average(float[] a) {
    float sum = 0;
    int count = 0;
    for (float f : a) {
      double d = f;
      sum += d;
      count++;
    }
    // An empty array yields NaN from 0/0.
    return sum/(float)count;
  }

  private static float max(float[] a) {
    // An empty array returns -Float.MAX_VALUE.
    float max = -Float.MAX_VALUE;
    for (float f : a) {
      double d = f;
      max = Math.max((float) d, max);
    }
    return max;
  }

  private static float min(float[] a) {
    // An empty array returns Float.MAX_VALUE.
    float min = Float.MAX_VALUE;
    for (float f : a) {
      double d = f;
      min = Math.min((float) d, min);
    }
    return min;
  }
}
