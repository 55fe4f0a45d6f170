/*
 * Orders coloring strategies by name, case-sensitively, using String.compareTo.
 */
package com.altanor.color.strategy;

import java.util.Comparator;

public class ColoringStrategyComparator implements Comparator<ColoringStrategy>
{
	@Override
	public int compare(ColoringStrategy o1, ColoringStrategy o2)
	{
		return o1.getName().compareTo(o2.getName());
	}
}
