/*
 * Lists the identifiers that properties pass to their superclass constructors, for example TIME
 * for the time property and AREA for the area property.
 */
package cz.galrilor.visualization.properties.basic;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import cz.galrilor.visualization.properties.IPropertyID;

public enum PropertyID implements IPropertyID {

    /**
     * Each constant carries an XStream alias equal to its own name.
     */
    @XStreamAlias("DEFAULT") DEFAULT,
    @XStreamAlias("HYDROPHOBICITY") HYDROPHOBICITY,
    @XStreamAlias("PARTIAL_CHARGE") PARTIAL_CHARGE,
    @XStreamAlias("ALPHABETICAL") ALPHABETICAL,
    @XStreamAlias("TIME") TIME,
    @XStreamAlias("AREA") AREA, 
    @XStreamAlias("DONORS_ACCEPTORS") DONORS_ACCEPTORS,
    
    @XStreamAlias("POSITION_X") POSITION_X,
    @XStreamAlias("POSITION_Y") POSITION_Y,
    @XStreamAlias("POSITION_Z") POSITION_Z,
    @XStreamAlias("RESIDUE_SEQUENCE_NUMBER") RESIDUE_SEQUENCE_NUMBER

}
