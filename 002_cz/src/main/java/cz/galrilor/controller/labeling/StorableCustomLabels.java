/*
 * Holds the saved form of the labeling controller's state: the set of stored labels and the
 * screen-text map, under XStream aliases.
 */
package cz.galrilor.controller.labeling;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.awt.Point;
import java.util.Map;
import java.util.Set;

/** Storable for {@link CustomLabelingController}. */
public class StorableCustomLabels {
    @XStreamAlias("customLabels")
    public Set<StorableCustomLabel> customLabels;
    @XStreamAlias("customTexts")
    public Map<Point, String> customTexts;
}
