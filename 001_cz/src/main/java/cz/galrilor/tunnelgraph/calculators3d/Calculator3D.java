/*
 * Base for calculators that turn tunnel data into a three-axis series and are identified by the
 * three parameters plotted on their axes. Subclasses supply both an interpolated series and an
 * original-data series. Two calculators are equal when all three parameters match, whatever their
 * concrete class. Sets of calculators depend on this to reject a second calculator with the same
 * axes.
 */
package cz.galrilor.tunnelgraph.calculators3d;

import cz.galrilor.tunnelgraph.calculators.Param;
import cz.galrilor.tunnelgraph.series.XYZSeries;

public abstract class Calculator3D
{

  private Param firstParam;
  private Param secondParam;
  private Param thirdParam;

  public Calculator3D(Param firstParam, Param secondParam, Param thirdParam)
  {
    this.firstParam = firstParam;
    this.secondParam = secondParam;
    this.thirdParam = thirdParam;
  }

  public Param getFirstParam()
  {
    return firstParam;
  }

  public Param getSecondParam()
  {
    return secondParam;
  }

  public Param getThirdParam()
  {
    return thirdParam;
  }

  public abstract XYZSeries getXYZSeries();
  
  /**
   * Vraci puvodni data, bez zadne interpolace ci zmenenych os.
   */
  public abstract XYZSeries getXYZSeriesOriginalData();

  @Override
  public boolean equals(Object obj)
  {
    if (obj == null)
      return false;
    // Because the check uses instanceof, two calculators of different subclasses that share all
    // three parameters compare equal.
    if (!(obj instanceof Calculator3D))//pokud je objekt jineho typu automaticky se vraci false
      return false;
    Calculator3D calculatorToCompare = (Calculator3D) obj;
    return getFirstParam().equals(calculatorToCompare.getFirstParam()) &&
      getSecondParam().equals(calculatorToCompare.getSecondParam()) &&
      getThirdParam().equals(calculatorToCompare.getThirdParam());
  }

  @Override
  public int hashCode()
  {
    // The hash is built from the three parameters' string forms, joined with no separator.
    return (getFirstParam() + "" + getSecondParam() + "" + getThirdParam()).hashCode();
  }

  @Override
  public String toString()
  {
    return getFirstParam() + " - " + getSecondParam() + " - " + getThirdParam();
  }
}
