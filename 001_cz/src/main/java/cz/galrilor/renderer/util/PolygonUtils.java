/*
 * Splits a convex polygon by a plane into a positive part and a negative part, as PolygonTree does
 * for each polygon against its cut. The corners are walked in order and each goes to its own side,
 * while corners lying on the plane go to both sides. Where an edge crosses the plane, a vertex
 * with interpolated position and texture coordinate is added to both sides, and a CutResult
 * reports the outcome.
 */
package cz.galrilor.renderer.util;

import com.altanor.core.vecmath.Plane3f;
import com.altanor.core.vecmath.Segment3f;

import javax.vecmath.Point2f;
import javax.vecmath.Point3f;

import org.apache.commons.lang3.mutable.MutableFloat;

public final class PolygonUtils {
	/** Divides the polygon to two pieces. Given polygon is assumed to be convex.
	  */
	public static CutResult
	              cutPolygon(Polygon polygon, Plane3f plane) {
		Polygon       plus = new Polygon(), minus = new Polygon();
		Polygon.Vertex first = polygon.getVertex(0);
		int           side = plane.side(first.getPosition());
		if(side == 0) {
			plus.add(first);
			minus.add(first);
		} else if(side > 0) plus.add(first);
		else minus.add(first);
		
		Polygon.Vertex prev = first;
		int           prevSide = side;
		for(int i = 1; i < polygon.getVertexCount(); i++) {
			Polygon.Vertex v = polygon.getVertex(i);
			side = plane.side(v.getPosition());
			
			if(side == 0) {
				plus.add(v);
				minus.add(v);
				// Resetting prevSide to 0 means the next edge never counts as a crossing, because
				// this vertex is already the shared point.
				prevSide = 0;
				prev = v;
				continue;
			}
			
			// An edge crosses the plane when its end side is the negation of its start side.
			// Point3f.interpolate weights the end point by a fraction, which is why t is divided
			// by the edge length.
			if(side == -prevSide) {
				MutableFloat  t = new MutableFloat();
				Segment3f     segment = new Segment3f(prev.getPosition(), v.getPosition());
				plane.intersection(segment, t);
				Polygon.Vertex result = interpolate(prev, v, t.getValue() / segment.length());
				plus.add(result);
				minus.add(result);
			}
			
			if(side > 0) {
				plus.add(v);
				prev = v;
				prevSide = side;
			} else {
				minus.add(v);
				prev = v;
				prevSide = side;
			}
		}
		
		/* Closing edge from the last vertex back to the first one
		 */
		side = plane.side(first.getPosition());
		// For example, a square whose corners fall on sides +, +, -, - gets one crossing between
		// its second and third corners and one here, leaving four corners in each part.
		if(side != 0 && side == -prevSide) {
			MutableFloat  t = new MutableFloat();
			Segment3f     segment = new Segment3f(prev.getPosition(), first.getPosition());
			plane.intersection(segment, t);
			Polygon.Vertex result = interpolate(prev, first, t.getValue() / segment.length());
			plus.add(result);
			minus.add(result);
		}
		
		CutResult     result;
		// A part needs more than two vertices. If only one side has them, the original polygon is
		// returned for that side, and MINUS is reported if neither side does. A polygon lying flat
		// in the plane gives every corner to both parts, so it comes back as BOTH.
		if(plus.getVertexCount() > 2 && minus.getVertexCount() > 2) result = new CutResult(plus, minus);
		else if(plus.getVertexCount() > 2) result = new CutResult(CutResultType.PLUS, polygon);
		else result = new CutResult(CutResultType.MINUS, polygon);
		
		return result;
	}
	
	private static Polygon.Vertex
	              interpolate(Polygon.Vertex v0, Polygon.Vertex v1, float t) {
		Point3f       p = new Point3f();
		Point2f       tc = new Point2f();
		p.interpolate(v0.getPosition(), v1.getPosition(), t);
		tc.interpolate(v0.getTexCoord(), v1.getTexCoord(), t);
		return new Polygon.Vertex(p, tc);
	}
	
	/** Type of result of polygon cut.
	  */
	public static enum
	              CutResultType {
		PLUS, MINUS, BOTH
	}
	
	/** Holds result of cutPolygon method. Allows to get cut type and
	  * maybe polygons cut.
	  */
	public static class
	              CutResult {
		private CutResultType
		              type;
		private Polygon
		              plus;
		private Polygon
		              minus;
		
		/** Constructs result of cut
		  */
		public CutResult(CutResultType type, Polygon polygon) {
			this.type = type;
			// Any type other than PLUS, including BOTH, stores the polygon as minus.
			if(type == CutResultType.PLUS) plus = polygon;
			else minus = polygon;
		}
		
		/** Constructs result of cut
		  */
		public CutResult(Polygon plus, Polygon minus) {
			type = CutResultType.BOTH;
			this.plus = plus;
			this.minus = minus;
		}
		
		public CutResultType
		              getType() {
			return type;
		}
		
		public Polygon
		              getPlus() {
			return plus;
		}
		
		public Polygon
		              getMinus() {
			return minus;
		}
	}
}
