/*
 * Builds, for each keyframe, a simplified 2D tunnel cross-section contour and the angles of the
 * lining residues around the cross-section centre, and returns one MoleCollarDataItem for each
 * keyframe that yields a contour. call() loads the keyframe's surface volume from the controller's
 * file map, writes residue angles into the shared residue items, builds the contour, then
 * publishes the item and reports progress. The static lock is shared by every instance, so
 * computations on different threads serialize their angle writes.
 */
package cz.galrilor.visualization.tunnel.molecollar;

import com.altanor.core.vecmath.Plane3f;
import com.altanor.core.vecmath.VecmathUtils;
import com.altanor.log.Log;
import com.altanor.structure.StructureHelper;
import com.altanor.tunnel.model.Tunnel;
import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.LinearRing;
import com.vividsolutions.jts.simplify.DouglasPeuckerSimplifier;

import cz.galrilor.asymmetric.crosssection.Volume;
import cz.galrilor.core.undertesting.ListenableCallable;
import cz.galrilor.visualization.tunnel.aam.data.TunnelLiningResidueDataItem;

import java.awt.geom.Path2D;
import java.awt.geom.PathIterator;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

import javax.vecmath.Matrix3f;
import javax.vecmath.Point2d;
import javax.vecmath.Point3f;
import javax.vecmath.Tuple3f;
import javax.vecmath.Vector2f;
import javax.vecmath.Vector3f;

import org.apache.commons.lang3.mutable.MutableFloat;
import org.apache.commons.lang3.mutable.MutableInt;

/**
 * Computes tunnel cross-section contours and residue angles for a list of keyframes
 *
 */
public class ContourComputation extends ListenableCallable<MoleCollarDataItem> {

	/** Logger */
	private Log log = new Log(MoleCollarController.class);

	/** Keyframes */
	private final List<Integer> keyframes;

	/** The tunnel */
	private final Tunnel tunnel;

	/** Positions of points */
	private final Map<Integer, Point3f> positions;

	/** Up direction */
	private final Vector3f dirUp;

	/** Residues */
	private final Map<Integer, Set<TunnelLiningResidueDataItem>> precomputedResidues;

	/** Normals */
	private final Map<Integer, Vector3f> normals;

	/** Guards writing of the residue angles */
	private final static Object lock = new Object();

	public ContourComputation(final List<Integer> keyframes, final Tunnel tunnel, final Map<Integer, Point3f> positions, final Vector3f dirUp,
			Map<Integer, Set<TunnelLiningResidueDataItem>> precomputedResidues, Map<Integer, Vector3f> normals) {
		// Sets the progress total to the number of keyframes; progress(1) is reported at the end
		// of each keyframe iteration that is not skipped.
		super(keyframes.size());
		this.keyframes = keyframes;
		this.tunnel = tunnel;
		this.positions = positions;
		this.dirUp = dirUp;
		this.precomputedResidues = precomputedResidues;
		this.normals = normals;
	}

	@Override
	public List<MoleCollarDataItem> call() throws Exception {
		final List<MoleCollarDataItem> dataItems = new ArrayList<>();

		for (Integer keyframe : keyframes) {
			// Thread.interrupted() also clears the flag; checking it once per keyframe lets a
			// cancelled task stop between keyframes.
			if (Thread.interrupted()) {
				throw new InterruptedException();
			}

			Volume volume = null;
			try {
				// A keyframe with no file entry, or whose load throws IOException, leaves volume
				// null and is skipped with a warning instead of aborting the whole run.
				final SortedMap<Integer, File> volumes = MoleCollarController.getInstance().getVolumes();
				if (volumes.get(keyframe) != null) {
					volume = Volume.load(volumes.get(keyframe));
				}
			} catch (final IOException ex) {
				log.error(String.format("Failed to load surface of %s for snapshot %s", tunnel.getName(), keyframe), ex);
			}

			if (volume == null) {
				log.warn(String.format("Skipping keyframe %s. Surface not available", keyframe));
				continue;
			}

			tunnel.getTunnelSnapshotById(keyframe);

			final Vector3f dir = normals.get(keyframe);

			// normals, positions and precomputedResidues are expected to hold entries for each
			// keyframe with a volume; the angles are written even if the contour below comes out
			// null.
			computeResiduesAngles(precomputedResidues.get(keyframe), keyframe, dir, dirUp, positions.get(keyframe));

			final MoleCollarDataItem dataItem = computeContour(tunnel, keyframe, volume, positions.get(keyframe), dir, dirUp,
					precomputedResidues.get(keyframe));

			if (dataItem != null) {
				dataItems.add(dataItem);
			}

			// Each item is published as soon as it is ready, so listeners receive partial results
			// before call() returns.
			if (dataItem != null) {
				publish(Collections.singletonList(dataItem));
			}

			progress(1);
		}

		return dataItems;
	}

	/**
	 * Compute the angles of residue centers projected into the cross-section plane
	 * 
	 * @param residues
	 * @param keyframe
	 * @param dir
	 * @param dirUp
	 * @param position
	 */
	private void computeResiduesAngles(Set<TunnelLiningResidueDataItem> residues, int keyframe, final Tuple3f dir, final Vector3f dirUp,
			final Tuple3f position) {

		// The cross-section plane passes through the keyframe position with the tunnel direction
		// as its normal.
		Plane3f plane = new Plane3f(dir, position);

		List<TunnelLiningResidueDataItem> ordered = new ArrayList<>(residues);

		float[] angles = new float[ordered.size()];

		for (int i = 0; i < ordered.size(); i++) {
			TunnelLiningResidueDataItem residueDataItem = ordered.get(i);
			final Vector3f center = StructureHelper.getCenterOfAtoms(residueDataItem.getResidue().getAtoms(), keyframe);

			// Projects the residue centre onto the plane by removing its offset along the normal;
			// e.g. a centre 2 units in front of the plane has dot = 2 and is moved back by 2·n.
			Vector3f tmp =  new Vector3f(center);
			tmp.sub(position);
			float dot = tmp.dot(plane.n);
			tmp.set(plane.n);
			tmp.scale(dot);
			center.sub(tmp);
			
			// Row 0 of the basis is used as the in-plane right axis and row 1 as up, both oriented
			// by dirUp, so the angles share the frame of the contour's x and y axes.
			final Matrix3f basis = plane.getBasis(dirUp);
			final Vector3f up = new Vector3f();
			final Vector3f right = new Vector3f();
			basis.getRow(0, right);
			basis.getRow(1, up);

			Vector3f centered = new Vector3f(center);
			centered.sub(position);

			final float x = VecmathUtils.dot(centered, right);
			final float y = VecmathUtils.dot(centered, up);
			Vector2f transformed = new Vector2f(x, y);

			// Angle is measured from the up axis (0, 1); e.g. (1, 0) gives π/2, while (-1, 0) also
			// gives π/2 and becomes 2π - π/2 = 3π/2 below, yielding a range of [0, 2π).
			float angle = transformed.angle(new Vector2f(0, 1));
			
			// Measure the angle clockwise over the full circle; vecmath gives only the unsigned angle
			if (transformed.x < 0) {
				angle = (float) (Math.PI * 2.f) - angle;
			}
			angles[i] = angle;
		}
		
		// Apply the computed angles
		synchronized (lock) {
			for (int i = 0; i < ordered.size(); i++) {
				TunnelLiningResidueDataItem rdi = ordered.get(i);
				rdi.setKeyframeAngle(keyframe, angles[i]);
			}
		}
	}

	/**
	 * Compute contour
	 * 
	 * @param tunnel
	 * @param keyframe
	 * @param volume
	 * @param position
	 * @param dir
	 * @param dirUp
	 * @param residues
	 * @return Data item or null on failure
	 */
	private MoleCollarDataItem computeContour(final Tunnel tunnel, final int keyframe, final Volume volume, final Point3f position, final Vector3f dir,
			final Vector3f dirUp, final Set<TunnelLiningResidueDataItem> residues) {
		final MutableInt contourPoints = new MutableInt();
		final MutableFloat excircleRadius = new MutableFloat();
		final MutableFloat incircleRadius = new MutableFloat();

		// crossSection fills the point count and both radii through the mutable out-parameters; a
		// null path means no section could be cut, so no item is created.
		Path2D.Float contour = volume.crossSection(position, dir, dirUp, contourPoints, incircleRadius, excircleRadius);

		if (contour == null) {
			return null;
		}

		// Arrays are sized by the reported point count; only MOVETO and LINETO segments are
		// stored, and coordinates has one extra slot for the closing point.
		double[] X = new double[contourPoints.getValue().intValue()];
		double[] Y = new double[contourPoints.getValue().intValue()];
		Coordinate[] coordinates = new Coordinate[contourPoints.getValue().intValue() + 1];

		int i = 0;
		final PathIterator contourIt = contour.getPathIterator(null);
		while (!contourIt.isDone()) {
			final float[] points = new float[6];

			int segment = contourIt.currentSegment(points);

			// Fill coordinates of contour
			if (segment == PathIterator.SEG_MOVETO || segment == PathIterator.SEG_LINETO) {
				X[i] = points[0];
				Y[i] = points[1];

				coordinates[i] = new Coordinate(X[i], Y[i]);

				i++;
			}

			contourIt.next();
		}
		// JTS requires a LinearRing to end on its first coordinate, so the first point is repeated
		// to close it.
		coordinates[i] = new Coordinate(X[0], Y[0]);

		GeometryFactory gf = new GeometryFactory();
		LinearRing ring = gf.createLinearRing(coordinates);

		// Douglas-Peucker removes vertices deviating less than 0.005 contour units from the
		// simplified outline, reducing the point count for display.
		LinearRing simplified = (LinearRing) DouglasPeuckerSimplifier.simplify(ring, 0.005d);

		List<Point2d> crosssection = new ArrayList<>();
		for (Coordinate c : simplified.getCoordinates()) {
			crosssection.add(new Point2d(c.x, c.y));
		}
		// remove last point - it's duplicate
		crosssection.remove(crosssection.size() - 1);

		// The radii come from the unsimplified cross-section computed by volume.crossSection.
		return new MoleCollarDataItem(tunnel, crosssection, incircleRadius.getValue(), excircleRadius.getValue(), keyframe, residues);
	}

}
