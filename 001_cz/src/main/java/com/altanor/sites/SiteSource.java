/*
 * Origins a site can come from. Each constant has a display label that toString returns, while its
 * XStream alias repeats the constant's name, so the label does not set the stored form.
 */
package com.altanor.sites;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public enum SiteSource {

	@XStreamAlias("PDB")
    PDB("PDB"),
	
	@XStreamAlias("CSA")
    CSA("CSA"),
	
	@XStreamAlias("LIGASITE")
	LIGASITE("LigASite"),
	
	@XStreamAlias("UNIPROT")
    UNIPROT("Uniprot"),
	
	@XStreamAlias("CUSTOM")
    CUSTOM("Custom"),
	
	@XStreamAlias("FPOCKET")
    FPOCKET("Fpocket");

    /**
     * Display label returned by toString.
     */
    private final String decriprion;

    private SiteSource(String description) {
        this.decriprion = description;
    }

    @Override
    public String toString() {
        return decriprion;
    }
	
}
