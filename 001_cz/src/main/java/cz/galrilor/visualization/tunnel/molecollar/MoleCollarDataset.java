/*
 * Collects mole-collar cross-section items, reports the largest excircle and smallest incircle
 * radius across them, and supplies their lining residues as nested items. Whenever items are
 * modified, the AnimoAminoMinerController default dataset is resynchronized against this one by
 * the TIME property.
 */
package cz.galrilor.visualization.tunnel.molecollar;

import cz.galrilor.visualization.data.datasets.AbstractNestedDataset;
import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.properties.GenericProperty;
import cz.galrilor.visualization.properties.PropertyController;
import cz.galrilor.visualization.properties.basic.PropertyID;
import cz.galrilor.visualization.tunnel.aam.AnimoAminoMinerController;
import cz.galrilor.visualization.tunnel.aam.data.TunnelLiningResidueDataItem;
import cz.galrilor.visualization.tunnel.aam.data.TunnelLiningResidueDataset;

import java.util.HashSet;
import java.util.Set;

public class MoleCollarDataset extends
			   AbstractNestedDataset<MoleCollarDataItem, TunnelLiningResidueDataset, TunnelLiningResidueDataItem> {

	public MoleCollarDataset() {
		super(TunnelLiningResidueDataset.class);
	}
	
	public float getMaxExcircleRadius() {
		// Starting at zero means an empty dataset returns 0.
		float maxRadius = 0f;
		for (MoleCollarDataItem item : data) {
			if (maxRadius < item.getExcircleRadius()) {
				maxRadius = item.getExcircleRadius();
			}
		}
		return maxRadius;
	}
	
	public float getMinIncircleRadius() {
		// An empty dataset returns Float.MAX_VALUE, so callers must handle that value when no
		// items exist.
		float minRadius = Float.MAX_VALUE;
		for (MoleCollarDataItem item : data) {
			if (minRadius > item.getIncircleRadius()) {
				minRadius = item.getIncircleRadius();
			}
		}
		return minRadius;
	}

	@Override
	protected Set<TunnelLiningResidueDataItem> getNestedDataItems() {
		// The set merges residues shared by several cross-sections so that each appears once;
		// items that are not visible add nothing.
		Set<TunnelLiningResidueDataItem> uniqueResidues = new HashSet<>();
		data.stream()
				.filter(moleCollarDataItem -> moleCollarDataItem.isVisible())
				.forEach(moleCollarDataItem -> uniqueResidues.addAll(moleCollarDataItem.getResidues()));
		
		return uniqueResidues;
	}
	
	@Override
	public void fireDatasetItemsModified() {
		// The base notification runs first, then the other dataset is synchronized by time.
		super.fireDatasetItemsModified();
		
		GenericProperty<IDataItem> property = PropertyController.getInstance().getProperty(PropertyID.TIME);
		
		AnimoAminoMinerController.getInstance().getDefaultDataset()
				.synchronize(this, property);
	}
}
