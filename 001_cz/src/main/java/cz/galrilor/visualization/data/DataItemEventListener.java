/*
 * Callbacks for changes to one data item's visibility, selection or general state, sent by the
 * item itself.
 */
package cz.galrilor.visualization.data;

import cz.galrilor.core.undertesting.GenericEventListener;
import cz.galrilor.visualization.data.interfaces.IDataItem;

public interface DataItemEventListener extends GenericEventListener
{
	void onDataItemVisibilityChanged(IDataItem dataItem);
	
	void onDataItemSelectedChanged(IDataItem dataItem);
	
	void onDataItemChanged(IDataItem dataItem);
	
}
