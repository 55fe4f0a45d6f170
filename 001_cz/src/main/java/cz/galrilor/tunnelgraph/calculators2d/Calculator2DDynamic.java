/*
 * Shared base for calculators that read every snapshot of each tunnel. It stores the two axis
 * parameters, fixed at construction, and leaves getDataSet to subclasses.
 */
package cz.galrilor.tunnelgraph.calculators2d;

import cz.galrilor.tunnelgraph.calculators.Param;

public abstract class Calculator2DDynamic implements Calculator2D {

	private final Param firstParam;
	private final Param secondParam;

	public Calculator2DDynamic(Param firstParam, Param secondParam) {
		this.firstParam = firstParam;
		this.secondParam = secondParam;
	}

	@Override
	public Param getFirstParam() {
		return firstParam;
	}

	@Override
	public Param getSecondParam() {
		return secondParam;
	}

}
