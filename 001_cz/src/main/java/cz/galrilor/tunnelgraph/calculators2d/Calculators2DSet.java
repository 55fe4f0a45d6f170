/*
 * Indexes 2D calculators by their parameter pair. The outer map goes from the first parameter to
 * an inner map, which goes from the second parameter to its calculator. Both levels are
 * insertion-ordered, so the parameter lists offered to callers follow the order in which
 * calculators were added.
 */
package cz.galrilor.tunnelgraph.calculators2d;

import com.altanor.log.Log;

import cz.galrilor.tunnelgraph.calculators.Param;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Calculators2DSet
{

  private static final Log log = new Log(Calculators2DSet.class);
  private Map<Param, Map<Param, Calculator2D>> calculators;//prvni koordinata a k ni seznam druhych koordinat vcetne kalkulatoru

  public Calculators2DSet()
  {
    calculators = new LinkedHashMap<Param, Map<Param, Calculator2D>>();
  }

  public void addCalculator(Calculator2D calc)
  {
    Param p1 = calc.getFirstParam();
    Param p2 = calc.getSecondParam();

    Map<Param, Calculator2D> firstMap = calculators.get(p1);
    if (firstMap == null) {
      firstMap = new LinkedHashMap<Param, Calculator2D>();
      calculators.put(p1, firstMap);
    }
    // A second calculator with the same pair replaces the first one, while the first parameter's
    // entry keeps its original position in the order.
    firstMap.put(p2, calc);
    log.debug("Calculator added: '" + calc.toString() + "'.");
  }

  public Calculator2D getCalculator(Param p1, Param p2)
  {
    Map<Param, Calculator2D> firstMap = calculators.get(p1);
    // Null is returned both for an unknown first parameter and for a known first parameter with an
    // unknown second one.
    if (firstMap == null)
      return null;

    Calculator2D calc = firstMap.get(p2);
    return calc;
  }

  /**
   * Vrati seznam vsech atributu
   */
  public List<Param> getParams()
  {
    // Returns a fresh list each time, so callers can change it without touching the registry.
    return new ArrayList<Param>(calculators.keySet());
  }

  /**
   * Vrati seznam atributu druhych parametru, pro dany prvni parametr
   */
  public List<Param> getParams(Param p)
  {
    Map<Param, Calculator2D> map = calculators.get(p);
    if (map == null)
      return Collections.<Param>emptyList();
    return new ArrayList<Param>(map.keySet());
  }

  public boolean isEmpty()
  {
    return calculators.isEmpty();
  }

  public boolean contains(Calculator2D calc)
  {
    if (calc == null)
      return false;
    // Matches by parameter pair only, so a different object with the same pair also counts as
    // contained.
    return getCalculator(calc.getFirstParam(), calc.getSecondParam()) != null;
  }
}
