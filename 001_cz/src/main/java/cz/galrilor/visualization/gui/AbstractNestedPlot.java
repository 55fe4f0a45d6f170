package cz.galrilor.visualization.gui;

import cz.galrilor.visualization.data.datasets.AbstractNestedDataset;

/**
 * The super class for all nested plots using nested data set.
 */
public abstract class AbstractNestedPlot<T extends AbstractNestedDataset> extends AbstractVisPlot<T> {

    /**
     * Creates a new instance of default nested plot.
     *
     * @param dataset - dataset powering the plot
     */
    public AbstractNestedPlot(T dataset) {
        // Nested plots never keep the aspect ratio.
        super(dataset, false);
        if(dataset != null) {
            // Also listens to the inner dataset, so a change there redraws this plot too.
            dataset.getNestedDataset().addChangeListener(this);

        }
    }

    /**
     * Sets a new data set for this plot.
     *
     * @param dataset the new dataset (null permitted).
     */
    @Override
    public void setDataset(T dataset) {
        // Detach from the old inner dataset before the base class replaces the field, otherwise
        // the old dataset keeps notifying this plot.
        if(this.dataset != null) {
            this.dataset.getNestedDataset().removeChangeListener(this);
        }

        // The base class swaps the outer dataset listener and fires a change event.
        super.setDataset(dataset);
        if(dataset != null) {
            dataset.getNestedDataset().addChangeListener(this);
        }
    }
}
