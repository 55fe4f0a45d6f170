package cz.galrilor.visualization.tunnel.data;

import com.altanor.core.utilities.CodeUtils;
import com.altanor.tunnel.model.Tunnel;

import cz.galrilor.visualization.data.AbstractDataItem;
import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.data.interfaces.ITimeDataItem;
import cz.galrilor.visualization.data.interfaces.ITunnelDataItem;
import cz.galrilor.visualization.properties.IPropertyID;
import cz.galrilor.visualization.tunnel.aam.data.TunnelLiningResidueDataItem;

import java.util.Set;

/**
 * Data item bound to a tunnel at a given keyframe
 *
 */
public abstract class AAMMCDataItem extends AbstractDataItem implements IDataItem, ITimeDataItem, ITunnelDataItem {

	/** The keyframe */
	private final int keyframe;

	/** The tunnel */
	protected final Tunnel tunnel;

	/**
	 * Constructor
	 * 
	 * @param tunnel
	 *            The tunnel
	 * @param keyframe
	 *            The keyframe
	 * @param properties
	 *            The properties
	 */
	public AAMMCDataItem(final Tunnel tunnel, final int keyframe, final IPropertyID... properties) {
		super(properties);
		// The keyframe is stored as given; no range is checked, so any int is accepted.
		this.keyframe = keyframe;
		// A tunnel is required for every item, unlike the keyframe, which is not validated.
		this.tunnel = CodeUtils.checkNull(tunnel, "tunnel");
	}

	@Override
	public int getKeyframe() {
		return keyframe;
	}

	@Override
	public Tunnel getTunnel() {
		return tunnel;
	}

	/**
	 * @return A set of residue data items related to the item
	 */
	public abstract Set<TunnelLiningResidueDataItem> getResidues();

}
