/*
 * Saved measurement set; selected refers to one entry of the list, or is null.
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
