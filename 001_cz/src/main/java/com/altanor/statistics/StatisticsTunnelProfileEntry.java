package com.altanor.statistics;

import galrilor.api.io.TunnelProfileEntry;
import galrilor.api.io.TunnelProfileEntrySphere;

import com.altanor.structure.primary.Residue;

import java.util.List;
import java.util.Set;

import javax.vecmath.Vector3f;

/**
 * A wrapping class around TunnelProfileEntry object, which adds functions to be able to determine if this snapshot
 * contains tunnel with bottleneck lined by certain residue
 */
public class StatisticsTunnelProfileEntry {

  private TunnelProfileEntry entry;

  /* this set is not null only for snapshots where it makes sense to be lined with atoms of residue i.e. for the tunnel
    containing bottleneck */
  private Set<Residue> bottleneckResidues = null;
  // index of tunnel sphere that is closest to bottleneck position
  private int bottleneckClosestSphereIndex;

  public StatisticsTunnelProfileEntry(TunnelProfileEntry entry) {
    this.entry = entry;
  }

  public boolean isBottleneckResidue(int sphereId, Residue residue) {
    // Index -1 means no sphere was chosen, which happens when the entry has no spheres.
    if (bottleneckResidues == null || bottleneckClosestSphereIndex == -1)
      return false;
    // A residue counts only at the single sphere nearest the bottleneck, so every other sphere of
    // the same tunnel returns false.
    return bottleneckClosestSphereIndex == sphereId
            && bottleneckResidues.contains(residue);
  }

  /**
   * Picks the sphere whose centre is nearest to the bottleneck position by squared distance; on
   * equal distances the earliest sphere wins.
   */
  public void setBottleneckResidues(Vector3f bPosition, Set<Residue> residues) {
    bottleneckClosestSphereIndex = -1;
    Vector3f dist = new Vector3f();
    float minDistSq = Float.MAX_VALUE;
    for (int i = 0; i < entry.getSpheres().size(); i++) {
      TunnelProfileEntrySphere sphere = entry.getSphere(i);
      dist.sub(bPosition, sphere.getPosition());
      float dSq = dist.lengthSquared();
      if (dSq < minDistSq) {
        bottleneckClosestSphereIndex = i;
        minDistSq = dSq;
      }
    }
    // With no spheres the previous residue set stays unchanged, but the index of -1 still makes
    // every lookup return false.
    if (bottleneckClosestSphereIndex >= 0) {
      bottleneckResidues = residues;
    }
  }

  public TunnelProfileEntrySphere getSphere(int id) {
    return entry.getSphere(id);
  }

  public String getSnapshot() {
    return entry.getSnapshot();
  }

  public int getClusterId() {
    return entry.getClusterId();
  }

  public int getTunnelId() {
    return entry.getTunnelId();
  }

  public float getThroughput() {
    return entry.getThroughput();
  }

  public float getCost() {
    return entry.getCost();
  }

  public float getBottleneck() {
    return entry.getBottleneck();
  }

  public float getAverageRErrorBound() {
    return entry.getAverageRErrorBound();
  }

  public float getMaxRErrorBound() {
    return entry.getMaxRErrorBound();
  }

  public float getBottleneckRErrorBound() {
    return entry.getBottleneckRErrorBound();
  }

  public float getCurvature() {
    return entry.getCurvature();
  }

  public float getLength() {
    return entry.getLength();
  }

  public List<TunnelProfileEntrySphere> getSpheres() {
    return entry.getSpheres();
  }

  public void addSphere(TunnelProfileEntrySphere sphere) {
    entry.addSphere(sphere);
  }
}
