/*
 * Kinds of site; each XStream alias repeats the constant's name, which fixes the serialized form.
 */
package com.altanor.sites;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public enum SiteType {

    @XStreamAlias("STARTING_POINT")
	STARTING_POINT,
	
	@XStreamAlias("SITE")
    SITE,
	
	@XStreamAlias("BINDING_SITE")
    BINDING_SITE,
	
	@XStreamAlias("ACTIVE_SITE")
    ACTIVE_SITE;
	
}
