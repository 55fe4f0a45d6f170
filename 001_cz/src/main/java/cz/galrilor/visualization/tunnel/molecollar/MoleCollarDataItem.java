/*
 * Holds one cross-section contour of a tunnel at a single keyframe: its 2D outline points,
 * incircle and excircle radii and the lining residues for that keyframe. The enclosed area is
 * worked out once, in the constructor, by triangulating the outline with poly2tri and summing the
 * triangle areas. Selecting or deselecting an item carries that change over to the
 * AnimoAminoMinerController default dataset, matching items by the TIME property value.
 */
package cz.galrilor.visualization.tunnel.molecollar;

import com.altanor.core.utilities.CodeUtils;
import com.altanor.tunnel.model.Tunnel;

import cz.galrilor.visualization.data.interfaces.IAreaDataItem;
import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.properties.GenericProperty;
import cz.galrilor.visualization.properties.PropertyController;
import cz.galrilor.visualization.properties.basic.PropertyID;
import cz.galrilor.visualization.tunnel.aam.AnimoAminoMinerController;
import cz.galrilor.visualization.tunnel.aam.data.TunnelLiningResidueDataItem;
import cz.galrilor.visualization.tunnel.data.AAMMCDataItem;

import java.util.List;
import java.util.Set;

import javax.vecmath.Point2d;

import org.poly2tri.Poly2Tri;
import org.poly2tri.geometry.polygon.Polygon;
import org.poly2tri.geometry.polygon.PolygonPoint;
import org.poly2tri.triangulation.delaunay.DelaunayTriangle;

public class MoleCollarDataItem extends AAMMCDataItem implements IAreaDataItem {
	
	private final List<Point2d> points;
	private final double area;
	private final float excircleRadius;
	private final float incircleRadius;
	private final Set<TunnelLiningResidueDataItem> residues;

	public MoleCollarDataItem(Tunnel tunnel, List<Point2d> points,
		float incircleRadius, float excircleRadius, int keyframe,
		Set<TunnelLiningResidueDataItem> residues)
		throws IllegalArgumentException {

		super(tunnel, keyframe, PropertyID.TIME, PropertyID.AREA);
		this.points = CodeUtils.checkNull(points, "points");
		this.excircleRadius = excircleRadius;
		this.incircleRadius = incircleRadius;
		this.residues = CodeUtils.checkNull(residues, "residues");

		// The list order becomes the polygon's boundary order, so the points must trace the
		// outline in sequence.
		PolygonPoint[] polypoints = new PolygonPoint[points.size()];
		int i = 0;

		for (Point2d point : points) {
			polypoints[i] = new PolygonPoint(point.x, point.y);
			i++;
		}

		Polygon poly = new Polygon(polypoints);
		Poly2Tri.triangulate(poly);

		// The triangle areas add up to the polygon area. For example, a unit square splits into
		// two triangles of 0.5 each, giving 1.0. The result is fixed here and is not recomputed
		// from the stored list later.
		double areal = 0f;

		for (DelaunayTriangle t : poly.getTriangles()) {
			areal += t.area();
		}

		area = areal;

	}

	@Override
	public Set<TunnelLiningResidueDataItem> getResidues() {
		return residues;
	}

	@Override
	public double getArea() {
		return this.area;
	}

	@Override
	public Tunnel getTunnel() {
		return this.tunnel;
	}

	public float getExcircleRadius() {
		return excircleRadius;
	}

	public float getIncircleRadius() {
		return incircleRadius;
	}

	public List<Point2d> getPoints() {
		return this.points;
	}
	
	@Override
	protected void onSelectionChanged() {
		
		// Selection is matched by the TIME property, so every item in the other dataset with the
		// same time value follows this item's selected state.
		GenericProperty<IDataItem> property = PropertyController.getInstance().getProperty(PropertyID.TIME);
		
		if (isSelected()) {
			
			AnimoAminoMinerController.getInstance().getDefaultDataset()
					.selectDataItems(property, this.getPropertyValue(property));
			
		} else {
			
			AnimoAminoMinerController.getInstance().getDefaultDataset()
					.deselectDataItems(property, this.getPropertyValue(property));
			
		}		
	}
}
