/*
 * Turns two parallel lists into points of a JFreeChart XYSeries, pairing the i-th domain value
 * with the i-th range value as one x, y point.
 */
package cz.galrilor.tunnelgraph.series;

import java.util.List;

import org.jfree.data.xy.XYSeries;

/**
 * Special implementation of XYSeries for tunnel stations and distance
 */
public class TunnelXYSeries extends XYSeries {
	
	public TunnelXYSeries(Comparable<?> key) {
		super(key);
	}
	
	public void addList(List<Number> domainAxisData, List<Number> rangeAxisData){
		
		// The domain list sets the loop length, so a shorter range list makes get throw
		// IndexOutOfBoundsException and extra range values are ignored.
		for (int i = 0; i < domainAxisData.size(); i++) {
			
			super.add(domainAxisData.get(i), rangeAxisData.get(i));
			
		}
		
	}

}
