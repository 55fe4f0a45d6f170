/*
 * Measures how much each atom moves over a trajectory and turns that into a colour between green
 * and red. compute stores, for each atom, the mean distance between its positions in consecutive
 * snapshots. colorAtoms then rescales all stored values in place so the smallest becomes 0 and the
 * largest 1. getAtomColor and getAtomsColors read these stored values, so they expect compute and
 * colorAtoms to have been called first, in that order.
 */
package cz.galrilor.galrilor2.dynamics;

import com.altanor.color.Color;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Atom;

import cz.galrilor.galrilor2.math.Distance;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Vector3f;

public class AtomsStability {

  private Map<Atom,Float> stabilities = new HashMap<Atom,Float>();

  public void compute(Structure structure){
    List<Atom> atoms = structure.getAtoms();
    for(Atom atom : atoms){
      float stability = 0.0f;
      for(int i=1;i<structure.getSnapshotCount(); i++){
        Vector3f prev = atom.getPosition(i-1);
        Vector3f curr = atom.getPosition(i);
        stability += Distance.dist(prev, curr);
      }
      // With a single snapshot the loop never runs and the divisor is clamped to 1, so the
      // stability is 0.
      stability /= (float) Math.max(1, structure.getSnapshotCount()-1);
      stabilities.put(atom, stability);
    }
  }

  public void colorAtoms(Structure structure){
    float min = Float.MAX_VALUE;
    float max = -Float.MAX_VALUE;
    for(Float value : stabilities.values()){
      if(value < min){
        min = value;
      }
      if(value > max){
        max = value;
      }
    }

    for(Atom atom : stabilities.keySet()){
      float value = (stabilities.get(atom) - min)/(max-min);
      stabilities.put(atom, value);
    }

  }

  public Color getAtomColor(Atom atom){
    float stability = stabilities.get(atom);
    // Example: a normalised value of 0.5 gives r = 127, so red is 127/255 and green is 128/255; 0
    // gives pure green and 1 gives pure red.
    int r = (int)(255.0f*stability);
    return new Color(r/255f, (255-r)/255f, 0.0f);
  }

  public Map<Atom,Color> getAtomsColors(){
    Map<Atom,Color> atomsColors = new HashMap<Atom,Color>();
    for(Atom atom : stabilities.keySet()){
      atomsColors.put(atom, getAtomColor(atom));
    }
    return atomsColors;
  }

}
