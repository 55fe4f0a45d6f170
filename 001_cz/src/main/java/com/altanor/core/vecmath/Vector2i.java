/*
 * Two-component integer vector that adds only constructors, each forwarding to the matching
 * Tuple2i constructor.
 */
package com.altanor.core.vecmath;

import javax.vecmath.Tuple2i;

public class Vector2i extends Tuple2i
{

	public Vector2i()
	{
	}

	public Vector2i(int x, int y)
	{
		super(x, y);
	}

	public Vector2i(int[] ints)
	{
		super(ints);
	}

	public Vector2i(Tuple2i tpl)
	{
		super(tpl);
	}
}
