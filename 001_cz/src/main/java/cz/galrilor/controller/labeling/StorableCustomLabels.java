/*
 * Serialized container holding the stored labels plus the screen texts keyed by screen position.
 */
package cz.galrilor.controller.labeling;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.awt.Point;
import java.util.Map;
import java.util.Set;

public class StorableCustomLabels
{
    @XStreamAlias("customLabels") public Set<StorableCustomLabel> customLabels;
    @XStreamAlias("customTexts") public Map<Point, String> customTexts;
}
