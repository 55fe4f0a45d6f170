package cz.galrilor.renderer.util;

import com.altanor.core.vecmath.Plane3f;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.vecmath.Vector3f;

/** A tree of polygons, containing an attribute for each polygon.
  * The plane of the topmost polygon is used as a cut and the other polygons are split
  * using this cut into the plus subtree and the minus subtree.
  */
public class PolygonTree<T> {
	private Plane3f       cut;
	private PolygonTree<T>
	                      plus;
	private PolygonTree<T>
	                      minus;
	private Polygon       polygon;
	private T             attribute;
	
	private PolygonTree(Plane3f cut, Polygon polygon, T attribute) {
		this.cut = cut;
		this.polygon = polygon;
		this.attribute = attribute;
		minus = null;
		plus = null;
	}
	
	private PolygonTree(Plane3f cut, PolygonTree<T> plus, PolygonTree<T> minus, Polygon polygon,
	                    T attribute) {
		this.cut = cut;
		this.plus = plus;
		this.minus = minus;
		this.polygon = polygon;
		this.attribute = attribute;
	}
	
	/** Builds a tree of given map of polygons
	  */
	public static<T> PolygonTree<T>
	              build(final Map<Polygon, T> polygons) {
		// Orders polygons by how far their normal points along +z, largest first, then by plane
		// distance d; the first key becomes the cut. Polygons with an equal normal z and d keep
		// their order from the given map.
		final Map<Polygon, Integer> order = new HashMap<Polygon, Integer>();
		for(Polygon key : polygons.keySet()) order.put(key, order.size());
		SortedMap<Polygon, T> sorted = new TreeMap<Polygon, T>(new Comparator<Polygon>() {
			private final Vector3f Z_AXIS = new Vector3f(0.0f, 0.0f, 1.0f);
			private Plane3f p1 = new Plane3f();
			private Plane3f p2 = new Plane3f();
			
			@Override
			public int compare(Polygon o1, Polygon o2) {
				// The plane comes from the first three vertices, so every polygon needs at least
				// three, and they must not be collinear.
				p1.set(o1.getPosition(0), o1.getPosition(1), o1.getPosition(2));
				p2.set(o2.getPosition(0), o2.getPosition(1), o2.getPosition(2));
				p1.normalize();
				p2.normalize();
				
				int result = Float.compare(p2.n.dot(Z_AXIS), p1.n.dot(Z_AXIS));
				if(result == 0) result = Float.compare(p1.d, p2.d);
				if(result == 0) result = order.get(o1).compareTo(order.get(o2));
				
				return result;
			}
		});
		
		sorted.putAll(polygons);
		return buildImpl(sorted);
	}
	
	/**
	 * Requires a non-empty map: next() on an empty iterator throws.
	 */
	private static<T> PolygonTree<T>
	              buildImpl(SortedMap<Polygon, T> polygons) {
		/* Use topmost polygon as a cut
		 */
		Iterator<Map.Entry<Polygon, T>> polygonsIt
		    = polygons.entrySet().iterator();
		Map.Entry<Polygon, T>
		              first = polygonsIt.next();
		Polygon       cutPolygon = first.getKey();
		Plane3f       cut = new Plane3f(cutPolygon.getPosition(0), cutPolygon.getPosition(1), cutPolygon.getPosition(2));
		cut.normalize();
		
		/* Don't build the subtrees - this is the last polygon
		 */
		if(polygons.size() == 1) return new PolygonTree<T>(cut, cutPolygon, first.getValue());
		
		/* Use a cut to build subtrees
		 */
		Map<Polygon, T>
		              plus = new LinkedHashMap<Polygon, T>();
		Map<Polygon, T>
		              minus = new LinkedHashMap<Polygon, T>();
		while(polygonsIt.hasNext()) {
			Map.Entry<Polygon, T>
			              polygon = polygonsIt.next();
			
			/* Cut polygon using plane cut and put the subpolygons in appropriate maps
			 */
			PolygonUtils.CutResult result = PolygonUtils.cutPolygon(polygon.getKey(), cut);
			// A polygon straddling the cut is split and both halves keep the same attribute.
			if(result.getType() == PolygonUtils.CutResultType.BOTH) {
				plus.put(result.getPlus(), polygon.getValue());
				minus.put(result.getMinus(), polygon.getValue());
			} else if(result.getType() == PolygonUtils.CutResultType.PLUS)
				plus.put(result.getPlus(), polygon.getValue());
			else
				minus.put(result.getMinus(), polygon.getValue());
		}
		
		/* Build subtrees
		 */
		PolygonTree<T>
		              plusTree = null;
		PolygonTree<T>
		              minusTree = null;
		// Subtrees go back through build, so each part is sorted again and picks its own topmost
		// cut.
		if(!plus.isEmpty()) plusTree = build(plus);
		if(!minus.isEmpty()) minusTree = build(minus);
		
		return new PolygonTree<T>(cut, plusTree, minusTree, cutPolygon, first.getValue());
	}
	
	/** Gets the cut defining this tree
	  */
	public Plane3f getCut() {
		return cut;
	}
	
	/** Gets polygon assigned to this tree
	  */
	public Polygon
	              getPolygon() {
		return polygon;
	}
	
	/** Gets attribute for the polygon
	  */
	public T      getAttribute() {
		return attribute;
	}
	
	public boolean
	              hasPlus() {
		return plus != null;
	}
	
	public boolean
	              hasMinus() {
		return minus != null;
	}
	
	public boolean
	              isLeaf() {
		return plus == null && minus == null;
	}
	
	/** Gets all the polygons stored in this tree and in all subtrees
	  */
	public Map<Polygon, T>
	              getPolygons() {
		Map<Polygon, T> polygons = new LinkedHashMap<Polygon, T>();
		this.getPolygons(polygons);
		return polygons;
	}
	
	/**
	 * In-order walk: minus subtree, this polygon, then plus subtree.
	 */
	private void  getPolygons(Map<Polygon, T> polygons) {
		if(minus != null) minus.getPolygons(polygons);
		polygons.put(polygon, attribute);
		if(plus != null) plus.getPolygons(polygons);
	}
}
