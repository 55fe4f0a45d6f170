/*
 * Two rendering types not tied to a selection, serialized by XStream under their constant names.
 */
package cz.galrilor.renderer;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public enum GeneralRenderingType implements RenderingType {
    @XStreamAlias("GENERAL_WINDOWTEXT")
    GENERAL_WINDOWTEXT,
    @XStreamAlias("GENERAL_MEASUREMENT")
    GENERAL_MEASUREMENT
}
