/*
 * Kinds of subject a stored label belongs to; StorableCustomLabel sets one and load branches on
 * it.
 */
package cz.galrilor.controller.labeling;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/** Type of {@link CustomLabel} holder. */
public enum CustomLabelType {
    @XStreamAlias("ATOM")
    ATOM,
    @XStreamAlias("RESIDUE")
    RESIDUE,
    @XStreamAlias("CHAIN")
    CHAIN,
    @XStreamAlias("POINT")
    POINT,
}
