/*
 * Base for data items that carry a fixed set of quantitative and categorical properties, compute
 * their values on demand, cache them when allowed, and map them to colors. The constructor
 * resolves the given IDs through the property controller into the two maps. The typed
 * getPropertyValue overloads check membership, compute through the property and cache when it is
 * cacheable. getColor turns those values into colors and takes the value range from a dataset for
 * quantitative properties. Visibility and selection changes notify DataItemEventListener
 * listeners, sending onDataItemChanged before the specific event.
 */
package cz.galrilor.visualization.data;

import com.altanor.color.Color;
import com.altanor.core.utilities.CodeUtils;

import cz.galrilor.core.undertesting.GenericEventListener;
import cz.galrilor.core.undertesting.NotificationBroadcasterAdapter;
import cz.galrilor.visualization.data.datasets.AbstractVisDataset;
import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.properties.CategoricalProperty;
import cz.galrilor.visualization.properties.GenericProperty;
import cz.galrilor.visualization.properties.IPropertyID;
import cz.galrilor.visualization.properties.PropertyController;
import cz.galrilor.visualization.properties.PropertyValue;
import cz.galrilor.visualization.properties.QuantitativeProperty;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.jfree.data.Range;

public abstract class AbstractDataItem extends NotificationBroadcasterAdapter<GenericEventListener> implements IDataItem
{
	/**
	 * A null value means the value has not been computed or cached yet; the keys are the item's
	 * quantitative properties.
	 */
	protected final Map<QuantitativeProperty<IDataItem>,Double> quantitativeProperties = new HashMap<>();
	protected final Map<CategoricalProperty<IDataItem>,String> categoricalProperties = new HashMap<>();
	
	private boolean visible = true;
	private boolean selected = false;
	
	public AbstractDataItem(IPropertyID ... propertyIDs) throws IllegalStateException
	{
		// Each ID must resolve to a registered property; a non-null property that is neither
		// quantitative nor categorical passes without being added to either map.
		final PropertyController propertyController = PropertyController.getInstance();
		
		for (IPropertyID propertyID : propertyIDs)
		{
			GenericProperty<IDataItem> property = propertyController.getProperty(propertyID);
			if(property instanceof QuantitativeProperty)
			{
				QuantitativeProperty<IDataItem> quantitativeProperty = (QuantitativeProperty<IDataItem>) property;
				this.quantitativeProperties.put(quantitativeProperty, null);
			}else if(property instanceof CategoricalProperty)
			{
				CategoricalProperty<IDataItem> categoricalProperty = (CategoricalProperty<IDataItem>) property;
				this.categoricalProperties.put(categoricalProperty,null);
			}
			
			// The instanceof tests above are false for null, so an unknown ID reaches this check
			// and aborts construction.
			if(property == null)
				throw new IllegalStateException("There is no property registered with ID:"+propertyID+".");
		}
	}

	/**
	 * Computes the values of all cacheable properties in advance so that they are quickly accessible later.
	 */
	public void initilizeProperties()
	{
		// Non-cacheable properties are skipped because their values are recomputed on every read
		// anyway.
		this.getProperties().stream().filter(property -> property.isCacheable()).forEach(property -> this.getPropertyValue(property));
	}
	
	@Override
	public String getToolTipText()
	{
		StringBuilder string = new StringBuilder();
		// Each property becomes one italic HTML line; reading the values may compute and cache
		// them.
		this.getProperties().forEach(property -> string.append("<i>").append(property.getName()).append(": ").append(this.getPropertyValue(property).stringValue()).append("</i><BR>"));
		return string.toString();
	}
	
	@Override
	public Set<GenericProperty<IDataItem>> getProperties()
	{
		// A new set on each call, so callers may change it without touching the item, unlike the
		// live key sets returned by the two methods below.
		Set<GenericProperty<IDataItem>> set = new HashSet<>();
		set.addAll(this.quantitativeProperties.keySet());
		set.addAll(this.categoricalProperties.keySet());
		return set;
	}
	
	@Override
	public Set<QuantitativeProperty<IDataItem>> getQuantitativeProperties()
	{
		return this.quantitativeProperties.keySet();
	}
	
	@Override
	public Set<CategoricalProperty<IDataItem>> getCategoricalProperties()
	{
		return this.categoricalProperties.keySet();
	}
	
	@Override
	public PropertyValue getPropertyValue(GenericProperty<IDataItem> property) throws UnsupportedOperationException
	{
		CodeUtils.checkNull(property,"property");
		
		// Membership is checked against both maps before the type dispatch below.
		if(!getProperties().contains(property))
			throw new IllegalArgumentException("The data item ("+this.getClass().getSimpleName()+") does not posses the specified property ("+property.getName()+").");
		
		if(property instanceof QuantitativeProperty)
		{
			QuantitativeProperty<IDataItem> quantitativeProperty = (QuantitativeProperty<IDataItem>) property;
			return new PropertyValue(this.getPropertyValue(quantitativeProperty));
		}else if(property instanceof CategoricalProperty)
		{
			CategoricalProperty<IDataItem> categoricalProperty = (CategoricalProperty<IDataItem>) property;
			return new PropertyValue(this.getPropertyValue(categoricalProperty));
		}
		
		throw new UnsupportedOperationException("The property class ("+property.getClass().getSimpleName()+" is not yet supported).");
	}
	
	@Override
	public double getPropertyValue(QuantitativeProperty<IDataItem> property) throws IllegalArgumentException
	{
		CodeUtils.checkNull(property, "property");
		
		if(!this.quantitativeProperties.containsKey(property))
			throw new IllegalArgumentException("The data item ("+this.getClass().getSimpleName()+") does not posses the specified property ("+property.getName()+").");
		
		// For a cacheable property the first read computes and stores the value and later reads
		// return the stored one while the entry is not null; a non-cacheable one is computed on
		// every call.
		if(property.isCacheable())
		{
			if(this.quantitativeProperties.get(property) == null)
			{
				this.quantitativeProperties.put(property, property.computeValue(this));
			}
			
			return this.quantitativeProperties.get(property);
		}
		
		return property.computeValue(this);
	}
	
	@Override
	public String getPropertyValue(CategoricalProperty<IDataItem> property) throws IllegalArgumentException
	{
		CodeUtils.checkNull(property, "property");
		
		if(!this.categoricalProperties.containsKey(property))
			throw new IllegalArgumentException("The data item ("+this.getClass().getSimpleName()+") does not posses the specified property ("+property.getName()+").");
		
		// Same caching rule as the quantitative overload; a computed null is stored as null and so
		// is computed again on the next read.
		if(property.isCacheable())
		{
			if(this.categoricalProperties.get(property) == null)
			{
				this.categoricalProperties.put(property, property.computeValue(this));
			}
			
			return this.categoricalProperties.get(property);
		}
		
		return property.computeValue(this);
	}
	
	@Override
	public Color getColor(GenericProperty<IDataItem> property, AbstractVisDataset dataset) throws IllegalArgumentException, UnsupportedOperationException
	{
		CodeUtils.checkNull(property,"property");
		CodeUtils.checkNull(dataset,"dataset");
		
		//categorical properties need no range
		Range range = new Range(0,0);
		if(property instanceof QuantitativeProperty)
		{
			// A quantitative color depends on where the value lies within the range the dataset
			// reports for this property's identifier.
			range = dataset.getPropertyValuesRange(property.getIdentifier(), true);
		}
		
		return this.getColor(property, range);
	}
	
	@Override
	public Color getColor(GenericProperty<IDataItem> property, Range range) throws IllegalArgumentException, UnsupportedOperationException
	{
		CodeUtils.checkNull(property,"property");
		CodeUtils.checkNull(range,"range");
		
		if(property instanceof QuantitativeProperty)
		{
			QuantitativeProperty<IDataItem> quantitativeProperty = (QuantitativeProperty<IDataItem>) property;
			// The value is read through the caching overload, and the property's paint is cast to
			// java.awt.Color and wrapped in the library Color.
			return new Color((java.awt.Color) quantitativeProperty.getColor(this.getPropertyValue(quantitativeProperty), range));
		}else if(property instanceof CategoricalProperty)
		{
			CategoricalProperty<IDataItem> categoricalProperty = (CategoricalProperty<IDataItem>) property;
			return new Color((java.awt.Color) categoricalProperty.getColor(this.getPropertyValue(categoricalProperty)));
		}
		
		throw new UnsupportedOperationException("The property class ("+property.getClass().getSimpleName()+" is not yet supported).");
	}
	
	protected void fireDataItemVisibilityChangedEvent()
	{
		if(this.getNotify())
		{
			// Listeners receive onDataItemChanged first and then onDataItemVisibilityChanged, both
			// only while notification is on.
			this.fireDataItemChanged();
			for (DataItemEventListener listener : this.getSpecificListeners(DataItemEventListener.class))
				listener.onDataItemVisibilityChanged(this);
		}
	}
	
	protected void fireDataItemSelectedChangedEvent()
	{
		if(this.getNotify())
		{
			// Same order as for visibility: the general change first, then the selection event.
			this.fireDataItemChanged();
			for (DataItemEventListener listener : this.getSpecificListeners(DataItemEventListener.class))
				listener.onDataItemSelectedChanged(this);
		}
	}
	
	public void fireDataItemChanged()
	{
		if(this.getNotify())
		{
			this.getSpecificListeners(DataItemEventListener.class).forEach((listener) -> {
				listener.onDataItemChanged(this);
			});
		}
	}

	@Override
	public boolean isVisible()
	{
		return visible;
	}

	@Override
	public boolean setVisibility(boolean visible)
	{
		if(this.visible != visible)
		{
			this.visible = visible;
			this.fireDataItemVisibilityChangedEvent();
			return true;
		}else
			return false;
	}

	@Override
	public boolean isSelected()
	{
		return selected;
	}

	@Override
	public boolean setSelected(boolean selected)
	{
		// Passes suppression off, so the onSelectionChanged hook runs after the event.
		return this.setSelected(selected,false);
	}
	
	public boolean setSelected(boolean selected, boolean suppressSelectionEvents)
	{
		if(this.selected != selected)
		{
			this.selected = selected;
			this.fireDataItemSelectedChangedEvent();
			// Suppression skips only the subclass hook; listeners still get the selection event,
			// and true is returned only when the state changed.
			if(!suppressSelectionEvents)
				this.onSelectionChanged();
			
			return true;
		}
		
		return false;
	}

	@Override
	public void toggleSelect()
	{
		// Unlike setSelected, toggling always changes the state, so the events and the hook fire
		// on every call.
		this.selected = !this.selected;
		this.fireDataItemSelectedChangedEvent();
		this.onSelectionChanged();
	}
	
	/**
	 * Hook for subclasses, called after the selection event unless it is suppressed.
	 */
	protected void onSelectionChanged()
	{
		//does not do anything unless specified in the subclass
	}
	
	@Override
	public String toString()
	{
		StringBuilder sm = new StringBuilder(this.getClass().getSimpleName());
		String prefix = "";
		sm.append("[");
		// Reading each value may compute and cache it, so printing an item can run property
		// computations; the order follows the hash set.
		for (GenericProperty<IDataItem> property : this.getProperties())
		{
			sm.append(prefix);
			sm.append(property.getName()).append(":").append(getPropertyValue(property).stringValue());
			
			prefix = ",";
		}
		sm.append("]");
		return sm.toString();
	}
}
