/*
 * Five identifiers that key the tunnel and residue properties in this package; each constant
 * carries an XStream alias equal to its own name, used when the identifiers are serialized.
 */
package cz.galrilor.visualization.tunnel.properties;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import cz.galrilor.visualization.properties.IPropertyID;

/**
 * Enum of PropertyID's of Properties provided by the AnimoAminoMiner plugin.
 *
 */
public enum AAMPropertyID implements IPropertyID {

    @XStreamAlias("RESIDUE_INFLUENCE")
    RESIDUE_INFLUENCE,

    @XStreamAlias("RESIDUE_POSITION")
    RESIDUE_POSITION,

    @XStreamAlias("TUNNEL_LENGTH")
    TUNNEL_LENGTH,

    @XStreamAlias("TUNNEL_MAXRADIUS")
    TUNNEL_MAXRADIUS,

    @XStreamAlias("TUNNEL_ID")
    TUNNEL_ID;

}
