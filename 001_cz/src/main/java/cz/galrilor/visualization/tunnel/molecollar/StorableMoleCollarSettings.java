/*
 * Serializable holder for mole-collar workspace state, written with XStream aliases. The dataset
 * starts as an empty Optional, so settings saved without a dataset restore without one.
 */
package cz.galrilor.visualization.tunnel.molecollar;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import cz.galrilor.visualization.properties.IPropertyID;
import cz.galrilor.visualization.workspace.StorableNestedDataset;

import java.util.Optional;

public class StorableMoleCollarSettings {
	
	@XStreamAlias("dataset")
	public Optional<StorableNestedDataset> dataset = Optional.empty();
	
	@XStreamAlias("coloringPropertyID")
	public IPropertyID coloringPropertyID;
	
	@XStreamAlias("show3D")
	public boolean show3D;
	
	@XStreamAlias("circles")
	public boolean circles;
	
}
