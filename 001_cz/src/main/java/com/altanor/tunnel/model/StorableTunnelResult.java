/*
 * Holds the XStream-aliased persistent form of a tunnel result: its name, included items,
 * configuration text, computation directory, external config file, frame-to-filename map, loaded
 * frames and tunnels.
 */
package com.altanor.tunnel.model;

import com.altanor.sites.StorableSite;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StorableTunnelResult {

    @XStreamAlias("bindingSite")
    public StorableSite bindingSite;

    @XStreamAlias("includedItems")
    public Set<String> includedItems;

    @XStreamAlias("name")
    public String name;

    @XStreamAlias("tunnels")
    public List<StorableTunnel> tunnels;

    /**
     * The field is stored under the alias "caver3ConfigData", so the saved name differs from the
     * Java name.
     */
    @XStreamAlias("caver3ConfigData")
    public String galrilor3ConfigData;

    @XStreamAlias("computationDirectory")
    public File computationDirectory;

    @XStreamAlias("externalConfigFile")
    public File externalConfigFile;

    @XStreamAlias("filenames")
    public Map<Integer, String> filenames;

    @XStreamAlias("loadedFrames")
    public Set<Integer> loadedFrames;

    public StorableTunnelResult() {
    }

    public StorableTunnelResult(TunnelResult result) {
        includedItems = result.getIncludedItems();
        name = result.getName();
        // The tunnel list starts empty and bindingSite is not set by this constructor. The other
        // fields take the values returned by the result's getters, without being rebuilt here.
        tunnels = new ArrayList<>();
        galrilor3ConfigData = result.getGalrilor3SettingsData();
        computationDirectory = result.getComputationDirectory();
        externalConfigFile = result.getExternalConfigFile();
        filenames = result.getFilenames();
        loadedFrames = result.getLoadedFrames();
    }

}
