/*
 * Holds the single shared registry of 2D calculators, split into a dynamic set and a static set.
 * The instance is created lazily on the first getInstance call, and its constructor fills both
 * sets once. After that, callers only read the sets through the two getters.
 */
package cz.galrilor.tunnelgraph.calculators2d;

public class Calculators2DManager
{

  /**
   * Created on the first call to getInstance and returned again on every later call.
   */
  private static Calculators2DManager instance;
  private final Calculators2DSet dynamicCalculators;
  private final Calculators2DSet staticCalculators;

  public static Calculators2DManager getInstance()
  {
    if (instance == null) {
      instance = new Calculators2DManager();
    }
    return instance;
  }

  private Calculators2DManager()
  {
    dynamicCalculators = new Calculators2DSet();
    staticCalculators = new Calculators2DSet();
    addCalculators();
  }

  public Calculators2DSet getDynamicCalculators2D()
  {
    return dynamicCalculators;
  }

  public Calculators2DSet getStaticCalculators2D()
  {
    return staticCalculators;
  }

  /**
   * Registers the same calculator object in both sets, so the two sets share that instance.
   */
  private void addCalculator(Calculator2D calc)
  {
    addDynamicCalculator(calc);
    addStaticCalculator(calc);
  }

  private void addDynamicCalculator(Calculator2D calc)
  {
    dynamicCalculators.addCalculator(calc);
  }

  private void addStaticCalculator(Calculator2D calc)
  {
    staticCalculators.addCalculator(calc);
  }

  /**
   * Four calculators go into both sets and the other eight go only into the dynamic set. The order
   * of these calls becomes the parameter order the sets report. A later calculator with the same
   * parameter pair would replace an earlier one in the set it is added to.
   */
  private void addCalculators()
  {
    //dynamicke a staticke
    addCalculator(new Calculator2DLengthRadius());
    addCalculator(new Calculator2DDistanceRadius());
    addCalculator(new Calculator2DRadiusLength());
    addCalculator(new Calculator2DRadiusDistance());
    
    //pouze dynamicke    
    addDynamicCalculator(new Calculator2DSnapshotLength());
    addDynamicCalculator(new Calculator2DLengthSnapshot());
    addDynamicCalculator(new Calculator2DSnapshotCurvature());
    addDynamicCalculator(new Calculator2DCurvatureSnapshot());
    addDynamicCalculator(new Calculator2DSnapshotAvgWidth());
    addDynamicCalculator(new Calculator2DAvgWidthSnapshot());
    addDynamicCalculator(new Calculator2DSnapshotMinWidth());
    addDynamicCalculator(new Calculator2DMinWidthSnapshot());
  }
}
