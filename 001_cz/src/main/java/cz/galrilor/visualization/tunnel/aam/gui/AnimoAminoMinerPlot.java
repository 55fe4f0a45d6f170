package cz.galrilor.visualization.tunnel.aam.gui;

import com.altanor.core.math.Interpolation;

import cz.galrilor.visualization.DefaultColors;
import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.gui.AbstractNestedPlot;
import cz.galrilor.visualization.properties.CategoricalProperty;
import cz.galrilor.visualization.properties.GenericProperty;
import cz.galrilor.visualization.properties.PropertyController;
import cz.galrilor.visualization.properties.QuantitativeProperty;
import cz.galrilor.visualization.properties.basic.PropertyID;
import cz.galrilor.visualization.shapes.PolygonalChainShape;
import cz.galrilor.visualization.shapes.RectangularDataItemShape;
import cz.galrilor.visualization.tunnel.aam.AnimoAminoMinerController;
import cz.galrilor.visualization.tunnel.aam.data.AnimoAminoMinerDataItem;
import cz.galrilor.visualization.tunnel.aam.data.AnimoAminoMinerDataset;
import cz.galrilor.visualization.tunnel.aam.data.TunnelLiningResidueDataItem;
import cz.galrilor.visualization.tunnel.aam.data.TunnelLiningResidueDataset;
import cz.galrilor.visualization.tunnel.properties.AAMPropertyID;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.LinearGradientPaint;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.vecmath.Vector2f;

import org.jfree.chart.axis.AxisSpace;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.Pannable;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.PlotRenderingInfo;
import org.jfree.chart.plot.Zoomable;
import org.jfree.data.Range;
import org.jfree.ui.RectangleEdge;

/**
 * The Plot class for the {@link AnimoAminoMinerFrame} GUI <p/> In the upper half of the plot area the tunnel profile is shown. Precisely the distance to the tunnel
 * axis versus the tunnel radius. In the lower half the proximity of tunnel forming residues to the tunnel is displayed. Note: Forming a tunnel might include non
 * lining residues as well (transitively) <p/> {@link GraphCursor}s (residue filters) can be defined in the upper half of the plot. In the lower half tunnel lining
 * residues not meeting the filter conditions are gray out.
 * @see AnimoAminoMinerFrame
 * @see GraphCursor
 * @see AnimoAminoMinerController
 */
public class AnimoAminoMinerPlot extends AbstractNestedPlot<AnimoAminoMinerDataset> implements Zoomable, Pannable
{
	private static final Font FONT_RESIDUE_NAMES = new Font("Arial", Font.BOLD, 11);

	/** Selected property to color tunnel profile curves */
	private GenericProperty<IDataItem> graphColoringProperty = PropertyController.getInstance().getProperty(AAMPropertyID.RESIDUE_INFLUENCE);

	/** Selected property to color tunnel lining residues */
	private GenericProperty<IDataItem> residuesColoringProperty = PropertyController.getInstance().getProperty(PropertyID.HYDROPHOBICITY);

	/**
	 * If <code>true</code> coarse visualization of the residues is shown. Otherwise detailed visualization of the residues is shown.
	 * @see #getCoarseResidueShapes(TunnelLiningResidueDataItem, Rectangle2D, com.altanor.color.Color)
	 * @see #getDetailResidueShapes(TunnelLiningResidueDataItem, Rectangle2D, com.altanor.color.Color)
	 **/
	private boolean useCoarseShape = true; // TODO: settings?
	/**
	 * The axes for the upper half (tunnel profile) of the plot area. The domain axis (abscissa) represents tunnel length starting at the deepest tunnel
	 * part, displayed in Angstrom. The range axis (ordinate) represents tunnel radius in Angstrom
	 */
	private final NumberAxis domainAxis = new NumberAxis(), rangeAxis = new NumberAxis();

	/** The position of the axes for {@link #domainAxis} and {@link #rangeAxis}. See {@link #draw(Graphics2D, Rectangle2D)} for more details */
	private final RectangleEdge domainAxisOrientation = RectangleEdge.BOTTOM, rangeAxisOrientation = RectangleEdge.LEFT;

	/** Area representing the upper part of the plot (tunnel profile) */
	private final Rectangle2D tunnelProfileArea = new Rectangle2D.Double();

	/** Area representing the lower part of the plot (proximity of tunnel lining residues) */
	private final Rectangle2D residuesPlotArea = new Rectangle2D.Double();

	/** Area used by {@link GraphCursor}s. It is the data area of the {@link #residuesPlotArea} */
	private final Rectangle2D cursorsPlotArea = new Rectangle2D.Double();

	/** Shapes representing tunnel profiles */
	private final Map<AnimoAminoMinerDataItem, PolygonalChainShape> graphShapes = new HashMap<>();

	/**
	 * Ghost GraphCursor shown at the position of the current mouse cursor<br/>
	 * Any tunnel lining residues on this ghost cursor are highlighted and their names drawn to this plot
	 * @see AnimoAminoMinerController#getCursorIntersections(GraphCursor, Map, Map)
	 */
	private final GraphCursor ghostCursor = new GraphCursor(0.0);

	/**
	 * Positions of shapes representing residues. The value is Y coordinate of its center.
	 * @see #drawResidues(Graphics2D, Rectangle2D)
	 */
	private final Map<TunnelLiningResidueDataItem, Double> residuePositions = new HashMap<>();

	/** One keyframe converted to java2D */
	private double singleKeyframeHeight;

	/** One residue converted to java2D */
	private double singleResidueHeight;

	/**
	 * Pans position of the tunnel residues in the vertical direction.
	 * <p>
	 * it is the offset of the Y axis in {@linkplain PlotOrientation#VERTICAL vertical} orientation.
	 * <p>
	 * It is added to <code>Y</code> coordinates of all shapes representing tunnel lining residues before drawing.
	 */
	private double residuePanningOffset = 0;

	/** Number of unit bins used to visualize tunnel residues in coarse visualisation */
	private int binCount = 100;

	public AnimoAminoMinerPlot(AnimoAminoMinerDataset dataset)
	{
		super(dataset);
		// The ghost cursor stays active. Whether it is shown depends only on its value being above
		// 0.
		ghostCursor.setActive(true); // Always
	}

	@Override
	public void setDataset(AnimoAminoMinerDataset dataset)
	{
		super.setDataset(dataset);
		// graphShapes is null if this runs from the superclass constructor, before field
		// initializers have run.
		if (graphShapes != null) graphShapes.clear();
	}

	@Override
	protected void draw(Graphics2D g2d, Rectangle2D area)
	{
		// Find max value of tunnel length and radius properties
		QuantitativeProperty<IDataItem> tunnelLengthProperty = (QuantitativeProperty<IDataItem>) PropertyController.getInstance().getProperty(AAMPropertyID.TUNNEL_LENGTH);
		// Both axes start at 0. Their upper bounds come from the dataset's tunnel length and
		// maximum radius ranges, and are reset on every draw.
		domainAxis.setRange(0.0, dataset.getPropertyValuesRange(tunnelLengthProperty.getIdentifier(), true).getUpperBound());
		QuantitativeProperty<IDataItem> maxRadiusProperty = (QuantitativeProperty<IDataItem>) PropertyController.getInstance().getProperty(AAMPropertyID.TUNNEL_MAXRADIUS);
		rangeAxis.setRange(0.0, dataset.getPropertyValuesRange(maxRadiusProperty.getIdentifier(), true).getUpperBound());

		// Tick labels on both axes always show exactly one decimal digit.
		DecimalFormat formater = new DecimalFormat();
		formater.setMaximumFractionDigits(1);
		formater.setMinimumFractionDigits(1);
		rangeAxis.setNumberFormatOverride(formater);
		domainAxis.setNumberFormatOverride(formater);

		// Divide the plot area:
		final int LEFT_MARGIN = 25;
		final int RIGHT_MARGIN = 5;
		final int BOTTOM_MARGIN = 5;
		final int LEGEND_MARGIN = 10;
		float LEGEND_WIDTH;
		// Categorical legends list their category names and need a wider column.
		if (graphColoringProperty instanceof CategoricalProperty || residuesColoringProperty instanceof CategoricalProperty)
			LEGEND_WIDTH = 100;
		else
			LEGEND_WIDTH = 65;

		// Tunnel profile area
		Rectangle2D newTunnelProfileArea = integerise(new Rectangle2D.Double(area.getX() + LEFT_MARGIN, area.getY(), area.getWidth() - LEFT_MARGIN - RIGHT_MARGIN - LEGEND_WIDTH, area.getHeight() / 2.5f));
		// Both areas are integerised so that sub-pixel size changes do not make the equality test
		// fail and force needless shape rebuilds.
		if (!tunnelProfileArea.equals(newTunnelProfileArea))
		{
			tunnelProfileArea.setRect(newTunnelProfileArea);
			graphShapes.clear(); // Perform shape recalculation on resize
		}

		// Lower half of the plot: tunnel lining residues:
		residuesPlotArea.setRect(tunnelProfileArea.getX(), area.getY() + tunnelProfileArea.getHeight(), tunnelProfileArea.getWidth(),
				(area.getHeight() - tunnelProfileArea.getHeight()) - BOTTOM_MARGIN);
		residuesPlotArea.setRect(integerise(residuesPlotArea));

		//////////////
		// Draw legends:
		Rectangle2D topLegendArea = new Rectangle2D.Double(tunnelProfileArea.getMaxX(), tunnelProfileArea.getMinY() + LEGEND_MARGIN, LEGEND_WIDTH, tunnelProfileArea.getHeight() - 2
				* LEGEND_MARGIN);
		graphColoringProperty.drawLegend(g2d, RectangleEdge.RIGHT, topLegendArea, dataset);
		if (dataset.getNestedDataset().hasVisibleItems())
		{
			Rectangle2D lowerLegendArea = new Rectangle2D.Double(residuesPlotArea.getMaxX() + LEGEND_MARGIN, residuesPlotArea.getMinY() + LEGEND_MARGIN, LEGEND_WIDTH - LEGEND_MARGIN, residuesPlotArea.getHeight()
					- 2 * LEGEND_MARGIN);
			TunnelLiningResidueDataset tunnelLiningResidueDataset = dataset.getNestedDataset();
			residuesColoringProperty.drawLegend(g2d, RectangleEdge.RIGHT, lowerLegendArea, tunnelLiningResidueDataset);
		}

		//////////////////
		// Dynamic sizing of residues and keyframes:
		final int MINIMUM_RESIDUE_HEIGHT = 10;
		if (!useCoarseShape)
		{
			// Height of 1 residue:
			singleKeyframeHeight = Math.max(1, residuesPlotArea.getHeight() / (double) (dataset.getNestedDataset().getVisibleSize() * dataset.size()));
			singleResidueHeight = Math.max(MINIMUM_RESIDUE_HEIGHT, singleKeyframeHeight * dataset.size());
		} else // Coarse shapes
		{
			if (dataset.getNestedDataset().getVisibleSize() == 0) // Prevents division by zero
			{
				singleResidueHeight = MINIMUM_RESIDUE_HEIGHT;
			} else
			{
				// Rows fill the area but never drop below 10 px. When they do not fit, the list
				// scrolls via residuePanningOffset.
				singleResidueHeight = Math.max(MINIMUM_RESIDUE_HEIGHT, residuesPlotArea.getHeight() / dataset.getNestedDataset().getVisibleSize());
			}
		}
		// Clamp the residue panning offset to the extent of the residue list
		final double actuallResidueAreaHeight = (dataset.getNestedDataset().getVisibleSize() * singleResidueHeight);
		// Keeps the offset in [area height - list height, 0], so rows never leave a gap at the top
		// or below the last residue. Example: 20 visible residues at 10 px form a 200 px list; in
		// a 150 px area the offset stays within [-50, 0]. When the list is shorter than the area
		// the bound is positive, so min(0, ...) pins it to 0.
		residuePanningOffset = Math.min(0, Math.max(-actuallResidueAreaHeight + residuesPlotArea.getHeight(), residuePanningOffset));

		//////////////////
		// Draw the tunnel profile curves:
		drawGraph(g2d, tunnelProfileArea);

		// Draw tunnel residues:
		g2d.clip(new Rectangle2D.Double(area.getMinX(), residuesPlotArea.getY(), area.getWidth(), residuesPlotArea.getHeight() + 1));
		g2d.translate(0, residuePanningOffset);
		drawResidues(g2d, residuesPlotArea);
		// Undo the pan before drawing cursors, which use the unshifted cursorsPlotArea.
		g2d.translate(0, -residuePanningOffset);

		// Draw resize cursors:
		AnimoAminoMinerController.getInstance().getCursors().stream().forEach(cursor -> cursor.draw(g2d, domainAxis, cursorsPlotArea));

		// Draw ghost cursor with lining residues:
		if (ghostCursor.getValue() > 0 && selectionShape == null)
		{
			CategoricalProperty tunnelIDProperty = (CategoricalProperty) PropertyController.getInstance().getProperty(AAMPropertyID.TUNNEL_ID);
			// Residue labels are only meaningful when every visible item belongs to the same
			// tunnel.
			if (dataset.getPropertyCategoricalValues(tunnelIDProperty, true).size() == 1) // Draw ghost cursor and residues only when there is one tunnel
			{
				ghostCursor.draw(g2d, domainAxis, cursorsPlotArea);
				Map<Integer, Set<TunnelLiningResidueDataItem>> residuesByKeyframe = new HashMap<>();
				AnimoAminoMinerController.getInstance().getCursorIntersections(ghostCursor, new HashMap<>(), residuesByKeyframe);
				Set<TunnelLiningResidueDataItem> uniqueResidues = new HashSet<>();
				// Merges residues across keyframes so each name is drawn once.
				residuesByKeyframe.keySet().stream().forEach(keyframe -> uniqueResidues.addAll(residuesByKeyframe.get(keyframe)));
				int x = (int) (ghostCursor.getPosition(domainAxis, cursorsPlotArea));
				final int gapBetweenCursorAndString = 5;
				uniqueResidues.stream().forEach(residue -> {
					// Residues that have not been laid out yet have no recorded position.
					if (residuePositions.get(residue) != null)
					{
						String name = residue.getName();
						// Positions were recorded before panning and the pan translation is
						// already undone here, so the offset is added back by hand.
						final double fontVerticalOffset = g2d.getFontMetrics().getStringBounds(name, g2d).getHeight() / 2d + residuePanningOffset;
						g2d.drawString(name, (x + gapBetweenCursorAndString), Math.round(residuePositions.get(residue) + fontVerticalOffset) - 1);
					}
				});

			}
		}
	}

	@Override
	protected String getToolTipText()
	{
		final String panning = "Scroll residue list horizontaly: Shift + Left Mouse Button<BR>";
		return panning + super.getToolTipText();
	}

	/**
	 * Performs draw of the {@linkplain AnimoAminoMinerDataItem tunnels} without cursors resizing. <p/> It draws the upper half of the main plot area - the tunnel
	 * profile
	 * @param g2d The drawing context
	 * @param area The bounding area of the tunnel profile graph
	 * @see AnimoAminoMinerPlot#draw(Graphics2D, Rectangle2D)
	 */
	private void drawGraph(Graphics2D g2d, Rectangle2D area)
	{
		AxisSpace axisSpace = new AxisSpace();
		axisSpace = domainAxis.reserveSpace(g2d, this, area, domainAxisOrientation, axisSpace);
		axisSpace = rangeAxis.reserveSpace(g2d, this, area, rangeAxisOrientation, axisSpace);
		// The direction labels are drawn with their baseline at the top of the data area. At least
		// one font ascent must be reserved above it so they fit.
		axisSpace.ensureAtLeast(g2d.getFontMetrics().getAscent(), RectangleEdge.TOP);
		Rectangle2D dataArea = axisSpace.shrink(area, null);
		// Moves the origin to the bottom of the data area so the domain axis is drawn at cursor 0.
		g2d.translate(0, dataArea.getY() + dataArea.getHeight());
		domainAxis.draw(g2d, 0.0f, area, dataArea, RectangleEdge.BOTTOM, null);
		g2d.setColor(DefaultColors.FOREGROUND_COLOR.toColor());
		g2d.drawString("← active site", (int) dataArea.getX() + 10, (int) -dataArea.getHeight());
		final String string = "surface →";
		g2d.drawString(string, (int) (area.getX() + area.getWidth() - g2d.getFontMetrics().stringWidth(string)) - 10, (int) -dataArea.getHeight());
		// Moves the origin to the data area's left edge for the range axis. After the next
		// translate the net shift is zero, so the curves use plain dataArea coordinates.
		g2d.translate(dataArea.getX(), -dataArea.getY() - dataArea.getHeight());
		rangeAxis.draw(g2d, 0.0f, area, dataArea, RectangleEdge.LEFT, null);
		g2d.translate(-dataArea.getX(), 0);

		// Draw curves:
		for (AnimoAminoMinerDataItem dataItem : dataset.getDataItems())
		{
			if (dataItem.isVisible()) // TODO or filters pass?
			{
				// Any visible tunnel with fewer than 4 spheres aborts the whole draw with this
				// exception.
				if (dataItem.getSpheresCount() < 4)
				{
					// TODO: Implement drawing method for small tunnels
					// - keep in mind that each tunnel has backbone and discrete items
					// - Discrete facade: image of connected dots
					// - Backbone: image of a line
					throw new UnsupportedOperationException("TODO: Implement drawing method for small tunnels.");
				}
				// Limit bin count to number of spheres:
				int count = dataItem.getSpheresCount() - 2;
				// binCount only ever shrinks. It keeps the smallest value of spheres - 2 seen over
				// all drawn tunnels and all repaints, and coarse residue rows use it too.
				if (count < binCount)
				{
					binCount = count;
				}
				// Shapes are cached in java2D coordinates of the current data area. They are
				// rebuilt only after the cache is cleared by a resize, a dataset change or a new
				// coloring property.
				if (!graphShapes.containsKey(dataItem))
				{
					// prev, start, end and next are a sliding window of four control points for
					// Hermite interpolation. At the first sphere, prev repeats start because there
					// is no earlier point.
					Vector2f prev = new Vector2f((float) domainAxis.valueToJava2D(dataItem.getDistance(0), dataArea, domainAxisOrientation), (float) rangeAxis.valueToJava2D(dataItem.getRadius(0), dataArea,
							rangeAxisOrientation));
					Vector2f start = new Vector2f((float) domainAxis.valueToJava2D(dataItem.getDistance(0), dataArea, domainAxisOrientation), (float) rangeAxis.valueToJava2D(dataItem.getRadius(0), dataArea,
							rangeAxisOrientation));
					Vector2f end = new Vector2f((float) domainAxis.valueToJava2D(dataItem.getDistance(1), dataArea, domainAxisOrientation), (float) rangeAxis.valueToJava2D(dataItem.getRadius(1), dataArea,
							rangeAxisOrientation));
					Vector2f next = new Vector2f((float) domainAxis.valueToJava2D(dataItem.getDistance(2), dataArea, domainAxisOrientation), (float) rangeAxis.valueToJava2D(dataItem.getRadius(2), dataArea,
							rangeAxisOrientation));

					// Insertion order keeps the segments in curve order. Line2D keys compare by
					// identity, so no segment replaces another.
					final LinkedHashMap<Line2D, Color> segments = new LinkedHashMap<>();

					Vector2f s2;
					// Produces one segment per consecutive sphere pair. validSphereIndex makes
					// next repeat the last sphere near the end. Example: 5 spheres gives
					// iterations 2..5 and segments 0-1, 1-2, 2-3, 3-4.
					for (int nextSphereIndex = 2; nextSphereIndex <= dataItem.getSpheresCount(); nextSphereIndex++)
					{
						// TODO: rozmyslet: zda je toto spravny pocet prosekanych casti
						final int LINES = 1;
						s2 = Interpolation.hermitInterpolate(start, end, prev, next, 0f, 0.1f);
						Vector2f s1;
						// With LINES = 1 each sphere pair becomes a single chord from t = 0 to t =
						// 1. A larger LINES splits it into that many pieces along the curve.
						for (float t = 1; t <= LINES; t++)
						{
							s1 = s2;
							s2 = Interpolation.hermitInterpolate(start, end, prev, next, t / LINES, 0.1f);
							Line2D.Float line = new Line2D.Float(s1.x + 1, s1.y, s2.x, s2.y);
							segments.put(line, dataItem.getColor(graphColoringProperty, dataset).add(0, 0, 0, -0.7f).toColor());
						}
						int validSphereIndex = Math.min(dataItem.getSpheresCount() - 1, nextSphereIndex + 1);
						prev.set(start.x, start.y);
						start.set(end.x, end.y);
						end.set(next.x, next.y);

						next.set((float) domainAxis.valueToJava2D(dataItem.getDistance(validSphereIndex), dataArea, domainAxisOrientation), (float) rangeAxis.valueToJava2D(dataItem.getRadius(validSphereIndex),
								dataArea, rangeAxisOrientation));
					}

					final PolygonalChainShape curveShape = new PolygonalChainShape(dataItem, segments, false);
					graphShapes.put(dataItem, curveShape);
				}
				// Draw curve:
				graphShapes.get(dataItem).draw(g2d);
				registerDataItemShape(graphShapes.get(dataItem));
			}
		}
	}

	/**
	 * Draws tunnel lining residues to the lower half of the main plot area.
	 * @param g2d The drawing context
	 * @param area The bounding area of the residues plot (not shifted by {@link #residuePanningOffset})
	 * @see AnimoAminoMinerPlot#draw(Graphics2D, Rectangle2D)
	 */
	private void drawResidues(Graphics2D g2d, Rectangle2D area)
	{
		AxisSpace axisSpace = new AxisSpace();
		axisSpace = rangeAxis.reserveSpace(g2d, this, area, rangeAxisOrientation, axisSpace);
		// Only the left range-axis space is reserved. This gives the residue rows the same
		// horizontal extent as the profile data area, so domain axis positions match in both
		// halves.
		Rectangle2D dataArea = integerise(axisSpace.shrink(area, null));

		// Cursors read this area, so residues must be drawn before any cursor in draw.
		cursorsPlotArea.setRect(dataArea);

		// Draw residues:
		int residueIndex = 0;
		TunnelLiningResidueDataset residueDataset = dataset.getNestedDataset();

		for (TunnelLiningResidueDataItem residue : residueDataset.getDataItems())
		{
			if (residue.isVisible())
			{
				// The index counts visible residues only, so hidden residues leave no gap.
				double y = residueIndex * singleResidueHeight + dataArea.getY();
				final Rectangle2D residueBoundingArea = new Rectangle2D.Double(dataArea.getX(), y, dataArea.getWidth(), singleResidueHeight);

				// Remember residue position:
				residuePositions.put(residue, residueBoundingArea.getCenterY());

				// Draw border of the residue drawing area:
				g2d.setColor(com.altanor.color.Color.GRAY.toColor());
				g2d.draw(residueBoundingArea);
				// Draw residue name:
				g2d.setColor(DefaultColors.FOREGROUND_COLOR.toColor());
				g2d.setFont(FONT_RESIDUE_NAMES);
				FontMetrics fm = g2d.getFontMetrics();
				// The name is right-aligned 2 px left of the data area and roughly centered in its
				// row.
				g2d.drawString(residue.getName(), (int) dataArea.getX() - fm.stringWidth(residue.getName()) - 2, (int) (residueBoundingArea.getY() + singleResidueHeight / 2f + fm.getAscent() / 2f));
				// Draw residue bins / distributed residues
				com.altanor.color.Color color = residue.getColor(residuesColoringProperty, residueDataset);
				List<RectangularDataItemShape> residueShapes;
				if (useCoarseShape)
				{
					residueShapes = getCoarseResidueShapes(residue, residueBoundingArea, color);
				} else
				// Detail shapes
				{
					// TODO: ABAM compatible shape (touching lines)
					residueShapes = getDetailResidueShapes(residue, residueBoundingArea, color);
				}
				residueShapes.stream().forEach(shape -> {
					shape.translate(0, residuePanningOffset);
					shape.draw(g2d);
					registerDataItemShape(shape);
				});

				double x = 0;
				boolean cursorName = false;
				boolean showName = true;
				residueIndex++;
			}
		}
	}

	/**
	 * Draws tunnel lining residues without binning. {@link #singleKeyframeHeight Keyframes are distributed} vertically in the residue's bounding area and the actual
	 * {@link #singleKeyframeHeight length} of a distributed residue is {@link AnimoAminoMinerPlot#domainAxis converted to java2D} and then {@linkplain #domainAxis
	 * displayed}.
	 * @param residue
	 * @param residueBoundingArea The bounding area of this residue
	 * @param color Residue color
	 * @return The shapes (element) representing residue {@link PropertyID#RESIDUE_ID}/{@link AnimoAminoMinerDataItem#getKeyframe()}
	 * @see #drawResidues(Graphics2D, Rectangle2D)
	 */
	private List<RectangularDataItemShape> getDetailResidueShapes(TunnelLiningResidueDataItem residue, Rectangle2D residueBoundingArea, com.altanor.color.Color color)
	{
		List<RectangularDataItemShape> residueShapes = new ArrayList<>();
		for (AnimoAminoMinerDataItem dataItem : dataset.getDataItems())
		{
			if (dataItem.isVisible() && dataItem.containsResidueDataItem(residue))
			{
				List<Integer> indices = dataItem.getSphereIndices(residue);
				// The sphere indices must be non-empty and ascending. Consecutive indices are
				// merged into runs. Example: [3, 4, 5, 9] gives runs 3-5 and 9-9.
				int startSphereIndex = indices.get(0);
				int endSphereIndex = indices.get(0);
				for (int i = 0; i < indices.size(); i++)
				{
					if (i + 1 < indices.size() && endSphereIndex + 1 == indices.get(i + 1)) // consecutive sphere index
					{
						// Cluster members together
						endSphereIndex = indices.get(i + 1);
					} else
					{
						// Last member of residue cluster in the tunnel, add it to the plot
						double startDistance = dataItem.getDistance(startSphereIndex);
						// Each run is widened by half the gap to the neighbouring sphere on each
						// side. The first and last spheres of a tunnel are not widened outward.
						if (startSphereIndex > 0)
						{
							double difference = dataItem.getDistance(startSphereIndex) - dataItem.getDistance(startSphereIndex - 1);
							startDistance -= difference / 2;
						}
						double endDistance = dataItem.getDistance(endSphereIndex);
						if (endSphereIndex + 1 < dataItem.getSpheresCount())
						{
							double difference = dataItem.getDistance(endSphereIndex + 1) - dataItem.getDistance(endSphereIndex);
							endDistance += difference / 2;
						}

						// Convert boundaries to java2D
						double start = domainAxis.valueToJava2D(startDistance, residueBoundingArea, domainAxisOrientation);
						double end = domainAxis.valueToJava2D(endDistance, residueBoundingArea, domainAxisOrientation);

						// Keyframe vertical offset
						final Range keyframeRange = dataset.getPropertyValuesRange(PropertyID.TIME, false);
						// Bands are stacked by keyframe relative to the lowest TIME value.
						// Example: keyframe 7 with lower bound 5 sits two bands below the row top.
						double offsetY = (dataItem.getKeyframe() - keyframeRange.getLowerBound()) * singleKeyframeHeight;
						RectangularDataItemShape shape = new RectangularDataItemShape(residue, new Rectangle2D.Double(start, residueBoundingArea.getY() + offsetY, end - start, singleKeyframeHeight), color.toColor(), true);
						residueShapes.add(shape);

						if (i + 1 < indices.size())
						{
							startSphereIndex = indices.get(i + 1);
							endSphereIndex = indices.get(i + 1);
						}
					}
				}
			}
		}
		return residueShapes;
	}

	/**
	 * Draws tunnel lining residues with binning. {@link #binCount Bins} representing the discretized domain axis values are distributed in one vertical line
	 * <li>{@link #singleResidueHeight each residue}/{@link PropertyID#RESIDUE_ID residue id} occupies one line
	 * <li>Each bin width corresponds to
	 * <ul>
	 * <li>{@link AnimoAminoMinerPlot#domainAxis domain axis value}/{@link #binCount bins count}
	 * </ul>
	 * <li>Domain axis values are converted to java2D - therefore the drawn bins are not evenly distributed by pixels
	 * @param residue
	 * @param residueBoundingArea The bounding area of this residue
	 * @param color Residue color
	 * @return The drawn shapes (element) representing residue {@link PropertyID#RESIDUE_ID}
	 * @see #drawResidues(Graphics2D, Rectangle2D)
	 */
	private List<RectangularDataItemShape> getCoarseResidueShapes(TunnelLiningResidueDataItem residue, Rectangle2D residueBoundingArea, com.altanor.color.Color color)
	{
		List<RectangularDataItemShape> residueShapes = new ArrayList<>();
		float[] alphas = new float[binCount];

		// Each visible tunnel adds 1/visibleSize per hit sphere in a bin, so alpha reaches 1 only
		// when every tunnel touches it. Example: 4 visible tunnels add 0.25 each. Repeated hits
		// are capped at 1 when the colors are built.
		final double alphaGrowth = 1.0f / dataset.getVisibleSize();
		final double range = domainAxis.getRange().getUpperBound() - domainAxis.getRange().getLowerBound();
		final double java2DStepSize = range / binCount;

		for (AnimoAminoMinerDataItem dataItem : dataset.getDataItems())
		{
			if (dataItem.isVisible() && dataItem.containsResidueDataItem(residue))
			{
				List<Integer> indices = dataItem.getSphereIndices(residue);
				for (int index : indices)
				{

					double distance = dataItem.getDistance(index);
					// Bins are sized in domain axis units, and the axis always starts at 0 (see
					// draw), so distance / step is the bin. Clamping to binCount - 1 puts a
					// distance at the upper bound into the last bin. Example: range 20, 100 bins,
					// step 0.2; distance 20.0 gives 100 and becomes 99.
					int binIndex = (int) Math.min(Math.floor(distance / java2DStepSize), binCount - 1);
					alphas[binIndex] += alphaGrowth;
				}
			}
		}

		Color[] colors = new Color[binCount];
		float[] fractions = new float[binCount];
		for (int i = 0; i < alphas.length; i++)
		{
			colors[i] = new Color(color.getR(), color.getG(), color.getB(), Math.min(alphas[i], 1));
			// Fractions 0, 1/n, ..., (n-1)/n are strictly increasing, as LinearGradientPaint
			// requires. The last bin's color extends to the end of the row. binCount must stay at
			// least 2, because the paint needs two or more colors.
			fractions[i] = (float) i / (float) binCount;
		}

		Point2D start = new Point2D.Double(residueBoundingArea.getMinX(), residueBoundingArea.getMinY());
		Point2D end = new Point2D.Double(residueBoundingArea.getMaxX(), residueBoundingArea.getMaxY());
		LinearGradientPaint gradient = new LinearGradientPaint(start, end, fractions, colors);
		RectangularDataItemShape shape = new RectangularDataItemShape(residue, new Rectangle2D.Double(residueBoundingArea.getX(), residueBoundingArea.getY(), residueBoundingArea.getWidth(),
				residueBoundingArea.getHeight()), gradient, true);
		residueShapes.add(shape);

		return residueShapes;
	}

	/** Colors tunnel profile curves. If the <code>coloringProperty</code> is {@link CategoricalProperty} a legend is displayed */
	public void setGraphColoringProperty(GenericProperty coloringProperty)
	{
		graphColoringProperty = coloringProperty;
		// Curve colors are baked into the cached shapes, so they must be rebuilt. Residue colors
		// are computed on every draw and need no clearing.
		graphShapes.clear();
		fireChangeEvent();
	}

	/** Colors tunnel lining residues. If the <code>coloringProperty</code> is {@link CategoricalProperty} a legend is displayed */
	public void setResidueColoringProperty(GenericProperty coloringProperty)
	{
		residuesColoringProperty = coloringProperty;
		fireChangeEvent();
	}

	/** Defines bahaviour for tunnel residues draw / residue plotting */
	public void setUseCoarseShape(boolean useCoarseShape)
	{
		this.useCoarseShape = useCoarseShape;
		// TODO: Show warning if there are too many residues to be drawn in detail.
		// - They may not be visible even with small font.
		// - Additional information can be displayed for small number
		// - Note: distributing residues in files means that there is a chance more than 1 residue in one keyframe
		fireChangeEvent();
	}

	public NumberAxis getDomainAxis()
	{
		return domainAxis;
	}

	public NumberAxis getRangeAxis()
	{
		return rangeAxis;
	}

	public Rectangle2D getTunnelProfileArea()
	{
		return tunnelProfileArea;
	}

	public Rectangle2D getResiduesPlotArea()
	{
		return residuesPlotArea;
	}

	public Rectangle2D getCursorsPlotArea()
	{
		return cursorsPlotArea;
	}

	public GraphCursor getGhostCursor()
	{
		return ghostCursor;
	}

	// --------------------------------------------------------
	// Methods for Zoomable and Pannable:

	/**
	 * Not zoomable in domain axis
	 */
	@Override
	public boolean isDomainZoomable()
	{
		return false;
	}

	/**
	 * Not zoomable in range axis
	 */
	@Override
	public boolean isRangeZoomable()
	{
		return false;
	}

	/**
	 * Implement <code>Zoomable</code> methods <p/> Standard vertical orientation
	 */
	@Override
	public PlotOrientation getOrientation()
	{
		return PlotOrientation.VERTICAL;
	}

	/**
	 * Implement <code>Zoomable</code> methods <p/> Not zoomable in domain axis
	 */
	@Override
	public void zoomDomainAxes(double factor, PlotRenderingInfo state, Point2D source)
	{ }

	/** Implement <code>Zoomable</code> methods */
	@Override
	public void zoomDomainAxes(double factor, PlotRenderingInfo state, Point2D source, boolean useAnchor)
	{ }

	/** Implement <code>Zoomable</code> methods */
	@Override
	public void zoomDomainAxes(double lowerPercent, double upperPercent, PlotRenderingInfo state, Point2D source)
	{ }

	/**
	 * Implement <code>Zoomable</code> methods <p/> Not zoomable in range axis (tunnel profile range)
	 */
	@Override
	public void zoomRangeAxes(double factor, PlotRenderingInfo state, Point2D source)
	{ }

	/** Implement <code>Zoomable</code> methods */
	@Override
	public void zoomRangeAxes(double factor, PlotRenderingInfo state, Point2D source, boolean useAnchor)
	{ }

	/** Implement <code>Zoomable</code> methods */
	@Override
	public void zoomRangeAxes(double lowerPercent, double upperPercent, PlotRenderingInfo state, Point2D source)
	{ }

	/**
	 * Implement <code>Pannable</code> methods <p/> Not pannable in domain axis
	 */
	@Override
	public boolean isDomainPannable()
	{
		return false;
	}

	/**
	 * Implement <code>Pannable</code> methods <p/> Panning in the range is possible (tunnel lining residues)
	 */
	@Override
	public boolean isRangePannable()
	{
		return true;
	}

	/** Implement <code>Pannable</code> methods */
	@Override
	public void panDomainAxes(double percent, PlotRenderingInfo info, Point2D source)
	{ }

	/**
	 * Implement <code>Pannable</code> methods <p/> Pans the range axis (tunnel lining residues area) of this plot, by the specified percentage.
	 * @param percent The panning amount as a fraction of the residue list height.
	 */
	@Override
	public void panRangeAxes(double percent, PlotRenderingInfo info, Point2D source)
	{
		final double actuallResidueAreaHeight = (dataset.getNestedDataset().getVisibleSize() * singleResidueHeight);
		// percent is a fraction of the full list height. The result is clamped on the next draw,
		// not here.
		residuePanningOffset += actuallResidueAreaHeight * percent;
	}
}
