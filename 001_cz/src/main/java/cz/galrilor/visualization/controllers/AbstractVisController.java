/*
 * Keeps one dataset per visualization type and tells registered listeners whenever the dataset for
 * a type is replaced or cleared. Both constructors fetch the property controller from the global
 * lookup, and exporting runs as an asynchronous task through the base controller.
 */
package cz.galrilor.visualization.controllers;

import cz.galrilor.core.undertesting.AbstractController;
import cz.galrilor.visualization.IAbstractVisType;
import cz.galrilor.visualization.data.datasets.AbstractVisDataset;
import cz.galrilor.visualization.properties.PropertyController;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.openide.util.Lookup;

public abstract class AbstractVisController <T extends AbstractVisDataset, L extends VisualizationEventListener> extends AbstractController<L>
{
	/**
	 * A HashMap, so scans over its values see datasets in hash order, not in the order they were
	 * set; a cleared type keeps its key with a null value.
	 */
	private final Map<IAbstractVisType, T> datasets = new HashMap<>();
	protected final PropertyController propertyController;
	
	/**
	 * Creates new <b>synchronous</b> version of the <code>AbstractVisController</code>.
	 */
	public AbstractVisController()
	{
		this.propertyController = Lookup.getDefault().lookup(PropertyController.class);
	}
	
	/**
	 * Creates new <b>asynchronous</b> version of the <code>AbstractVisController</code>.
	 */
	public AbstractVisController(int asyncThroughtput)
	{
		super(asyncThroughtput);
		this.propertyController = Lookup.getDefault().lookup(PropertyController.class);
	}
	
	public T getDataset(IAbstractVisType visType)
	{
		return this.datasets.get(visType);
	}
	
	public T getDefaultDataset()
	{
		// Skips the null entries that clearDataset leaves, so the result is whichever non-null
		// dataset hash order reaches first, or null if there is none.
		for (T dataset : this.datasets.values())
		{
			if(dataset != null)
				return dataset;
		}
		
		return null;
	}

	public <E extends T> E getClassSpecificDataset(Class<E> clazz)
	{
		for (T dataset : this.datasets.values())
		{
			if(clazz.isInstance(dataset))
				return (E) dataset;
		}
		
		return null;
	}
	
	/**
	 * Returns the live map, so changes made through it send no replacement event.
	 */
	public Map<IAbstractVisType, T> getDatasets()
	{
		return datasets;
	}
	
	public void clearDataset(IAbstractVisType visType)
	{
		if(getDataset(visType) == null)
			return;
		
		this.setDataset(visType, null);
	}
	
	public void setDataset(IAbstractVisType visType, T dataset)
	{
		// A reference comparison: setting the same instance again, or null on an absent or cleared
		// type, fires nothing.
		if (this.datasets.get(visType) == dataset)
			return;
		
		this.datasets.put(visType, dataset);
		this.fireOnDatasetReplacedEvent(visType);
	}
	
	protected void fireOnDatasetReplacedEvent(IAbstractVisType visType)
	{
		if(getNotify())
		{
			for (VisualizationEventListener listener : getListeners())
			{
				// Each listener gets the dataset now stored for the type, which is null after a
				// clear.
				listener.onDatasetReplaced(visType, this.datasets.get(visType));
			}
		}
	}
	
	/**
	 * Runs asynchronously.
	 */
	public void exportDataset(IAbstractVisType visType, File file)
	{
		// The dataset is looked up when the task runs, not when the export is requested.
		this.runAsyncTask("Exporting dataset.", () -> this.getDataset(visType).export(file));
	}
}
