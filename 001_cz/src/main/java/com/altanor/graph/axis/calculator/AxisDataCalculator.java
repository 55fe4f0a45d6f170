package com.altanor.graph.axis.calculator;

/**
 * Base interface for all data calculators. Concrete data calculators should be implementing
 * {@link CategoryCalculator} or {@link ValueCalculator} generic interface.
 */
public interface AxisDataCalculator {

}
