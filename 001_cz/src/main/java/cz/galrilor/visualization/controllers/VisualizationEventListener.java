/*
 * Callback through which a visualization controller reports that the dataset of one visualization
 * type was replaced.
 */
package cz.galrilor.visualization.controllers;

import cz.galrilor.core.undertesting.GenericEventListener;
import cz.galrilor.visualization.IAbstractVisType;
import cz.galrilor.visualization.data.datasets.AbstractVisDataset;

public interface VisualizationEventListener<T extends AbstractVisDataset> extends GenericEventListener
{
	public void onDatasetReplaced(IAbstractVisType visType, T dataset);
}
