/*
 * Bar renderer whose item labels join a snapshot id and the value, each part shown only when its
 * flag is set. getItemLabelGenerator wraps the generator set on the renderer when that generator
 * is a BarChartLabelGenerator. Subclasses read the colour list to paint bars.
 */
package com.altanor.graph.renderer;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.jfree.chart.labels.CategoryItemLabelGenerator;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.data.category.CategoryDataset;

/**
 * Bar renderer of the tunnel graphs: the bars get the colours of their tunnels, and the item
 * labels show the snapshot of the bar, its value, or both.
 */
public class BarChartRenderer extends BarRenderer {

    /**
     * Read by subclasses such as TunnelBarChartRenderer; setColors keeps the given list itself, so
     * later changes by the caller show in the bars.
     */
    protected List<Color> colors = new ArrayList<>();
    private boolean snapshotLabelsVisible = false;
    private boolean valueLabelsVisible = false;

    public void setColors(List<Color> colors) {
        this.colors = colors;
    }

    public void setSnapshotLabelsVisible(boolean visible) {
        snapshotLabelsVisible = visible;
    }

    public void setValueLabelsVisible(boolean visible) {
        valueLabelsVisible = visible;
    }

    /**
     * @return the format of the tool tips: the column and row keys and the value
     */
    public String getTooltip() {
        // With JFreeChart's standard category generators {0} is the row key, {1} the column key
        // and {2} the value, so the row key is shown as the snapshot.
        return "{1}, snapshot {0}: {2}";
    }

    @Override
    public CategoryItemLabelGenerator getItemLabelGenerator(int row, int column) {
        final CategoryItemLabelGenerator generator = super.getItemLabelGenerator(row, column);
        // Any other generator, null included, is returned unwrapped, and its labels ignore both
        // flags.
        if (!(generator instanceof BarChartLabelGenerator)) {
            return generator;
        }
        final BarChartLabelGenerator barGenerator = (BarChartLabelGenerator) generator;
        // A new wrapper on every call; it reads the flags when the label is made, so toggling them
        // needs no new generator.
        return new CategoryItemLabelGenerator() {
            @Override
            public String generateLabel(CategoryDataset dataset, int row, int column) {
                StringBuilder label = new StringBuilder();
                if (snapshotLabelsVisible) {
                    label.append('#').append(barGenerator.getSnapshotId(dataset, row, column));
                }
                if (valueLabelsVisible) {
                    // The separator only goes between two parts: both flags give "#3: 1.5", only
                    // values "1.5", neither an empty label.
                    if (label.length() > 0) {
                        label.append(": ");
                    }
                    label.append(barGenerator.generateLabel(dataset, row, column));
                }
                return label.toString();
            }

            @Override
            public String generateRowLabel(CategoryDataset dataset, int row) {
                return barGenerator.generateRowLabel(dataset, row);
            }

            @Override
            public String generateColumnLabel(CategoryDataset dataset, int column) {
                return barGenerator.generateColumnLabel(dataset, column);
            }
        };
    }
}
