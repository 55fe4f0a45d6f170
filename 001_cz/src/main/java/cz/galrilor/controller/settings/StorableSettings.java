/*
 * Serialized settings holder; XStream writes the background color under the alias backgroundColor.
 */
package cz.galrilor.controller.settings;

import com.altanor.color.Color;
import com.thoughtworks.xstream.annotations.XStreamAlias;

public class StorableSettings {

    @XStreamAlias("backgroundColor")
    public Color backgroundColor;
}
