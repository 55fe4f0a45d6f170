package cz.galrilor.visualization.tunnel.data;

import cz.galrilor.visualization.data.datasets.AbstractVisDataset;
import cz.galrilor.visualization.tunnel.aam.data.TunnelLiningResidueDataItem;
import cz.galrilor.visualization.tunnel.aam.data.TunnelLiningResidueDataset;

import java.util.Set;

/**
 * Dataset of tunnel keyframe items keeping a dataset of their related residues
 * 
 *
 */
public abstract class AAMMCDataset<T extends AAMMCDataItem> extends AbstractVisDataset<T> {

	/** Residue dataset containing data items related to the dataset */
	private final TunnelLiningResidueDataset residueDataset = new TunnelLiningResidueDataset();

	/**
	 * Recompute residue data items
	 */
	private void recomputeResidueDataset() {
		// Notification stays off while the dataset is cleared and refilled, so listeners never see
		// the intermediate empty state.
		residueDataset.setNotify(false);
		residueDataset.removeAllDataItems();
		residueDataset.addDataItems(this.getResidueDataItems());
		// Notification is turned back on before sorting, so the sort runs on the fully rebuilt
		// content.
		residueDataset.setNotify(true);
		residueDataset.sort(residueDataset.getSortProperties());
	}

	/**
	 * Update visibility of current residue data items based on visible data items in the dataset
	 */
	private void updateResidueDataset() {
		residueDataset.setNotify(false);
		Set<TunnelLiningResidueDataItem> visibleResidues = getResidueDataItems();

		// Only items already in the residue dataset are touched: residues no longer related are
		// hidden, not removed, and new ones are not added until a full recompute.
		for (final TunnelLiningResidueDataItem dataItem : residueDataset.getDataItems()) {
			// The match relies on the set's equality for residue items, not on identity.
			dataItem.setVisibility(visibleResidues.contains(dataItem));
		}

		residueDataset.setNotify(true);
		residueDataset.sort(residueDataset.getSortProperties());
	}

	/**
	 * @return Residue data items related to the data items of the dataset
	 */
	protected abstract Set<TunnelLiningResidueDataItem> getResidueDataItems();

	/**
	 * @return the residue dataset
	 */
	public TunnelLiningResidueDataset getTunnelLiningResidueDataset() {
		return residueDataset;
	}

	@Override
	public void fireDatasetChangedEvent(final boolean fireModifiedEvent) {
		super.fireDatasetChangedEvent(fireModifiedEvent);
		// Membership is rebuilt only for a modified event; other change events keep the current
		// residue items.
		if (fireModifiedEvent) {
			recomputeResidueDataset();
		}
	}

	@Override
	public void fireDatasetItemsModified() {
		super.fireDatasetItemsModified();
		// Item modifications only toggle residue visibility; they never change which residues are
		// in the dataset.
		updateResidueDataset();
	}

}
