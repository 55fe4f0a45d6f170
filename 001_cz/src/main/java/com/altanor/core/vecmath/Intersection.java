/*
 * Result kinds of Plane3f intersection queries: nothing, a point, a line, or coincident planes.
 */
package com.altanor.core.vecmath;

public enum Intersection
{
	EMPTY, POINT, LINE, PLANE;
}
