/*
 * Flat, serializable form of a coloring strategy: its name, its coloring type name and an
 * id-to-color map, with XStream aliases naming the stored fields.
 */
package com.altanor.color.strategy;

import com.altanor.color.Color;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.Collections;
import java.util.Map;

public class StorableColoringStrategy
{
	@XStreamAlias("name")
	public String name;

	@XStreamAlias("coloringType")
	public String coloringType;

	@XStreamAlias("colors")
	public Map<Integer, Color> colors;

	public StorableColoringStrategy()
	{
	}

	public StorableColoringStrategy(ColoringStrategy strategy)
	{
		// Stores an immutable empty color map.
		this(strategy, Collections.emptyMap());
	}

	public StorableColoringStrategy(ColoringStrategy strategy, Map<Integer, Color> colors)
	{
		this.name = strategy.getName();
		this.coloringType = strategy.getType().getName();
		this.colors = colors;
	}
}
