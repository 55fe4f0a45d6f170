/*
 * Top-level saved form of all measurements; selected is the same object as one entry in
 * measurements, or null when nothing was selected.
 */
package cz.galrilor.measurement;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.List;

public class StorableMeasurements {

	@XStreamAlias("measurements")
	public List<StorableMeasurement> measurements;
	@XStreamAlias("selected")
	public StorableMeasurement selected;
}
