/*
 * Serializable snapshot of one measurement. The structures and atomIdefs lists run in parallel,
 * one entry per atom slot, and both are null where the slot was empty.
 */
package cz.galrilor.measurement;

import com.altanor.color.Color;
import com.altanor.structure.controller.StorableStructure;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.List;

public class StorableMeasurement {

	@XStreamAlias("type")
	public MeasurementType type;
	@XStreamAlias("structure")
	public List<StorableStructure> structures;
	@XStreamAlias("atomIdefs")
	public List<String> atomIdefs;
	
	@XStreamAlias("color")
	public Color color;
	@XStreamAlias("visible")
	public boolean visible;
	
}
