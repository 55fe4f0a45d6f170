/*
 * Holds the single shared registry of 3D calculators, indexed by first parameter, then by second
 * parameter, then by a set of calculators that differ in their third parameter. Every level keeps
 * insertion order, so the parameter lists offered at each step follow the registration order in
 * addCalculators. Callers pick a first parameter, then a second, then a third, and finally fetch
 * the calculator for all three.
 */
package cz.galrilor.tunnelgraph.calculators3d;

import cz.galrilor.tunnelgraph.calculators.Param;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Calculators3DManager
{

  private static Calculators3DManager instance;
  /**
   * The sets rely on Calculator3D equality, so a second calculator with the same three parameters
   * is not added and the first one stays.
   */
  private Map<Param, Map<Param, Set<Calculator3D>>> calculators;

  public static Calculators3DManager getInstance()
  {
    if (instance == null) {
      instance = new Calculators3DManager();
    }
    return instance;
  }

  private Calculators3DManager()
  {
    calculators = new LinkedHashMap<Param, Map<Param, Set<Calculator3D>>>();
    addCalculators();
  }

  private void addCalculators()
  {
    addCalculator(new Calculator3DTunnelSnapshotWidth());    
    addCalculator(new Calculator3DSnapshotTunnelWidth());    
    addCalculator(new Calculator3DLengthSnapshotWidth());   
    addCalculator(new Calculator3DSnapshotLengthWidth());
  }

  public Calculator3D getCalculator(Param p1, Param p2, Param p3)
  {
    Map<Param, Set<Calculator3D>> map = calculators.get(p1);
    if (map == null)
      return null;
    Set<Calculator3D> set = map.get(p2);
    if (set == null)
      return null;

    Calculator3D result = null;
    // A linear scan over the set compares third parameters. At most one calculator can match,
    // since the set holds no two with equal parameter triples. When none matches, the result stays
    // null.
    for (Calculator3D calc : set) {
      if (calc.getThirdParam().equals(p3)) {
        result = calc;
        break;
      }
    }
    return result;
  }

  /**
   * Vrati seznam vsech atributu
   */
  public List<Param> getParams()
  {
    // Returns a fresh copy in registration order.
    return new ArrayList<Param>(calculators.keySet());
  }

  /**
   * Vrati seznam atributu druhych parametru, pro dany prvni parametr
   */
  public List<Param> getParams(Param p)
  {
    Map<Param, Set<Calculator3D>> map = calculators.get(p);
    if (map == null)
      return Collections.<Param>emptyList();
    return new ArrayList<Param>(map.keySet());
  }

  /**
   * Vrati seznam atributu tretich parametru, pro dane prvni a dva parametry
   */
  public List<Param> getParams(Param p1, Param p2)
  {
    // Expects a pair that was offered by the earlier getParams calls. The third parameters come
    // back in the order they were registered.
    Map<Param, Set<Calculator3D>> map = calculators.get(p1);
    Set<Calculator3D> set = map.get(p2);
    List<Param> result = new ArrayList<Param>();
    for (Calculator3D calc : set) {
      result.add(calc.getThirdParam());
    }
    return result;
  }

  private void addCalculator(Calculator3D calc)
  {
    Param p1 = calc.getFirstParam();
    Param p2 = calc.getSecondParam();
    Map<Param, Set<Calculator3D>> map = calculators.get(p1);
    if (map == null) {
      map = new LinkedHashMap<Param, Set<Calculator3D>>();
      calculators.put(p1, map);
    }
    Set<Calculator3D> set = map.get(p2);
    if (set == null) {
      set = new LinkedHashSet<Calculator3D>();
      map.put(p2, set);
    }
    // LinkedHashSet keeps the first of any equal calculators and keeps the order in which they
    // were added.
    set.add(calc);
  }
}
