/*
 * The kind of subject a stored label is attached to, serialized under its own name.
 */
package cz.galrilor.controller.labeling;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public enum CustomLabelType
{
    @XStreamAlias("ATOM") ATOM,
    @XStreamAlias("RESIDUE") RESIDUE,
    @XStreamAlias("CHAIN") CHAIN,
    @XStreamAlias("POINT") POINT
}
