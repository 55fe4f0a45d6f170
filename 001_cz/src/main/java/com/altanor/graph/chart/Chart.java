package com.altanor.graph.chart;

import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.Plot;
import org.jfree.chart.title.LegendTitle;
import org.jfree.chart.title.TextTitle;

/**
 * Keeps its own list of legends so they can be hidden and shown again without losing them.
 */
public class Chart extends JFreeChart{

	private List<LegendTitle> legends;
	
	private boolean legendVisible;
	
	public Chart(Plot plot) {
		super(plot);
		legends = new ArrayList<LegendTitle>();
		// The superclass builds a legend here, so index 0 records it in the kept list.
		legends.add(super.getLegend(0));
		legendVisible = true;
	}
	
	public Chart(String title, Plot plot) {
		super(title, plot);
		legends = new ArrayList<LegendTitle>();
		legends.add(super.getLegend(0));
		legendVisible = true;
	}
	
	public Chart(String title, Font titleFont, Plot plot, boolean createLegend) {
		super(title, titleFont, plot, createLegend);
		legends = new ArrayList<LegendTitle>();
		legendVisible = createLegend;
		if(createLegend){
			// Without a created legend the kept list starts empty.
			legends.add(super.getLegend());
		}
	}

	/**
	 * Sets the Legend to be Visible or not
	 * 
	 * @param visible The visibility of the Legend
	 */
	
	public void setLegendVisible(boolean visible) {
		// Acting only on a change stops legends being added twice or removed when none are shown.
		if (visible != legendVisible) {
			legendVisible = visible;
			if (legendVisible) {
				for (LegendTitle l : legends) {
					super.addLegend(l);
				}
			} else {
				// Removes as many legends from the chart as are kept, which assumes the chart
				// shows exactly those.
				for (int i = 0; i < legends.size(); i++) {
					super.removeLegend();
				}
			}
		}
	}

	/**
	 * Gets if the legends are visible
	 *
	 * @return The visiblity of the legends
	 */
	
	public boolean isLegendVisible() {
		return legendVisible;
	}
	
	@Override
	public void addLegend(LegendTitle legend) {
		// The legend is kept even while hidden, so it appears once visibility is turned on.
		legends.add(legend);
		if (legendVisible) {
			super.addLegend(legend);
		}
	}
	
	@Override
	public void removeLegend() {
		// Does nothing to the kept list when it is empty, like the superclass.
		if (!legends.isEmpty()) {
			legends.remove(legends.size()-1);
		}
		super.removeLegend();
	}
	
	public int legends() {
		return legends.size();
	}
	
	/**
	 * @param name Title of Chart
	 * @param visible Set to true if visible
	 */
	public void setTitle(String name, boolean visible) {
		if (visible) {
			super.setTitle(new TextTitle(name));
		} else {
			super.setTitle((TextTitle)null);
		}
	}
	
	public void clearLegends() {
		// Empties the chart's own legends first, then forgets the kept ones so none come back when
		// shown.
		while (this.getLegend() != null) {
			super.removeLegend();
		}
		legends = new ArrayList<LegendTitle>();
	}
}
