/*
 * Chart that keeps its own list of legends and its own title, so both can be hidden and shown
 * again without being lost. Hiding takes them off the underlying JFreeChart but keeps the tracked
 * copies, and showing puts them back. The legend and title setters update the copies and pass them
 * on only while visible.
 */
package cz.galrilor.tunnelgraph.chart;

import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.Plot;
import org.jfree.chart.title.LegendTitle;
import org.jfree.chart.title.TextTitle;

public class TunnelChart extends JFreeChart {

    /**
     * Legends this chart owns, whether or not they are attached now; setLegendVisible re-adds all
     * of them.
     */
    private List<LegendTitle> legends = new ArrayList<LegendTitle>();
    /**
     * Stored title, kept while it is hidden; getTitle returns it in either state.
     */
    private TextTitle textTitle = null;

    private boolean isLegendVisible = true;
    private boolean isTitleVisible = false;

    public TunnelChart(Plot plot) {
        super(plot);
        legends.add(super.getLegend(0));
    }

    /**
     * A titled chart starts with its title visible, while the plot-only constructor leaves the
     * title hidden and unset.
     */
    public TunnelChart(String string, Plot plot) {
        super(string, plot);
        legends.add(super.getLegend(0));

        isTitleVisible = true;
        textTitle = super.getTitle();
    }

    /**
     * The flag both decides whether the created legend is tracked and sets the initial legend
     * visibility.
     */
    public TunnelChart(String string, Font font, Plot plot, boolean flag) {
        super(string, font, plot, flag);

        isLegendVisible = flag;
        if (flag) {
            legends.add(super.getLegend());
        }

        isTitleVisible = true;
        textTitle = super.getTitle();
    }

    public void setLegendVisible(boolean flag) {
        if (flag != isLegendVisible) {
            isLegendVisible = flag;
            if (isLegendVisible) {
                for (LegendTitle legend : legends) {
                    super.addLegend(legend);
                }
            } else {
                // One superclass removal per tracked legend takes them off the chart while the
                // list still holds them.
                for (int i = 0; i < legends.size(); i++) {
                    super.removeLegend();
                }
            }
        }
    }

    public boolean isLegendVisible() {
        return isLegendVisible;
    }

    @Override
    public void addLegend(LegendTitle legendtitle) {
        legends.add(legendtitle);
        // While hidden, a new legend is only recorded and shows up on the next
        // setLegendVisible(true).
        if (isLegendVisible) {
            super.addLegend(legendtitle);
        }

    }

    @Override
    public void removeLegend() {
        // Drops the last tracked legend, if any; the superclass call removes a legend from the
        // chart itself.
        if (!legends.isEmpty()) {
            legends.remove(legends.size() - 1);
        }
        super.removeLegend();
    }

    public int legends() {
        return legends.size();
    }

    public void setTitleVisible(boolean flag) {
        isTitleVisible = flag;
        if (isTitleVisible) {
            super.setTitle(textTitle);
        } else {
            super.setTitle((TextTitle) null);
        }
    }

    public boolean isTitleVisible() {
        return isTitleVisible;
    }

    @Override
    public void setTitle(String title) {
        // Creates a title in the default font on first use; later calls only change its text.
        if (textTitle == null) {
            textTitle = new TextTitle(title, JFreeChart.DEFAULT_TITLE_FONT);
        } else {
            textTitle.setText(title);
        }
        if (isTitleVisible) {
            super.setTitle(textTitle);
        }
    }

    @Override
    public void setTitle(TextTitle texttitle) {
        textTitle = texttitle;
        if (isTitleVisible) {
            super.setTitle(textTitle);
        }
    }

    @Override
    public TextTitle getTitle() {
        return textTitle;
    }

    public void clearLegends() {
        // Detaches every legend from the chart, then forgets the tracked ones; the visibility flag
        // stays as it was.
        while (this.getLegend() != null) {
            super.removeLegend();
        }
        legends = new ArrayList<LegendTitle>();
    }
}
