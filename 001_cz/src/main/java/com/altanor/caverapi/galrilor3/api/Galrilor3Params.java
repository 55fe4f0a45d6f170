/*
 * Holds the settings for a Galrilor 3 tunnel computation as a mutable bean, and tells registered
 * PropertyChangeListeners when most of them change. Each notifying setter first saves the old
 * value, then stores the new one, then fires an event keyed by the matching Property constant. The
 * reload flag, the last computation directory, the display-all flag and the site field change
 * without any event of their own. Collection settings are stored as fresh sorted copies, so
 * changing the caller's set later does not affect these params. The public residue setters keep
 * included residue types on one side and excluded types or residues on the other by emptying the
 * opposite side before storing, and setting a site fills the starting residues and atoms from it.
 */
package com.altanor.caverapi.galrilor3.api;

import com.altanor.configuration.Configuration;
import com.altanor.core.beans.PropertyChangeSupport;
import com.altanor.sites.Site;

import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;

import one.util.streamex.StreamEx;

import org.openide.util.Lookup;

public class Galrilor3Params 
{
	/**
	 * Identifiers of the observable settings. Each setter passes the constant named like its field
	 * to firePropertyChange, and the Enum overloads of add/removePropertyChangeListener register
	 * under name(), so Property.sparsity pairs with the string "sparsity".
	 */
	public static enum Property 
	{
		startFrame,
		endFrame,
		tunnelCount,
		maxDistance,
		desiredRadius,
		minProbeRadius,
		clusteringThreshold,
		shellDepth,
		shellRadius,
		preferredTargetDir,
		approximationNumber,
		sparsity,
		includedResidueTypes,
		excludedResidueTypes,
		excludedResidues,
		excludedAtoms,
		startingResidues,
		startingAtoms,
		tunnelSamplingStep,
		saveVisualization
	}
	
    private int startFrame = 1;
    private int endFrame = 1;
    private int tunnelCount = 1;
    private double maxDistance = 3.0;
    private double desiredRadius = 5.0;
    private double minProbeRadius = 0.9;
    private double clusteringThreshold = 3.5;
    private double shellDepth = 4.0;
    private double shellRadius = 3.0;
    /**
     * The no-arg constructor sets this from the configuration and the copy constructor carries it
     * over, but the numeric-argument constructor leaves it null; toString handles null by leaving
     * out the target-dir line.
     */
    private File preferredTargetDir;
    /**
     * Read and written only through getLastComputationDir/setLastComputationDir, and no event
     * fires when it changes.
     */
    private File lastComputationDir = null;
    /**
     * Backs getDisplayAllTunnels/setDisplayAllTunnels, and no event fires when it changes.
     */
    private boolean allTunnels = true;
    private int approximationNumber = 12;
    private int sparsity = 1;
    /**
     * Backs getReloadResults/setReloadResults even though the names differ, and no event fires
     * when it changes.
     */
    private boolean reloadTunnels = false;
    /**
     * The default inclusion list holds four residue-type codes and every exclusion set starts
     * empty, so only one side of the inclusion/exclusion pair is non-empty from the start.
     */
    private Set<String> includedResidueTypes = StreamEx.of("AA", "HID", "HIE", "HIP").toSet();
    /**
     * Collections.emptySet() is immutable, so until a setter replaces these defaults, adding to a
     * set returned by a getter throws UnsupportedOperationException.
     */
    private Set<String> excludedResidueTypes = Collections.emptySet();
    private Set<String> excludedResidues = Collections.emptySet();
    private Set<Integer> excludedAtoms = Collections.emptySet();
    /**
     * Assigned only by setSite and the copy constructor, and assigning it fires no event of its
     * own.
     */
    private Site site = null;
    private Set<String> startingResidues = Collections.emptySet();
    private Set<Integer> startingAtoms = Collections.emptySet();
    private double tunnelSamplingStep = 0.5;
    private boolean saveVisualization = false;

    /**
     * The one listener registry shared by every notifying setter; all the add/remove overloads at
     * the end delegate to it.
     */
    private PropertyChangeSupport pcs = new PropertyChangeSupport(this);
    
    
    /**
     * Needs a Configuration registered in the default Lookup. The default target directory is the
     * "galrilor3" subdirectory of GALRILOR_HOME_DIR.
     */
    public Galrilor3Params()
    {
    	// Lookup returns null when no Configuration is registered, and the next line would then
    	// throw NullPointerException.
    	Configuration config = Lookup.getDefault().lookup(Configuration.class);
    	// The parameter is cast to String, so a value of any other type throws ClassCastException
    	// here.
    	String galrilorHome = (String) config.getParameter("GALRILOR_HOME_DIR");
    	this.preferredTargetDir = new File(galrilorHome, "galrilor3");
    }
    
    
    
    /**
     * Copies the computation settings and the site. lastComputationDir, allTunnels, reloadTunnels
     * and saveVisualization are not read from the other instance, so the copy keeps its field
     * defaults for those.
     */
    public Galrilor3Params(Galrilor3Params other)
    {
    	this.startFrame = other.startFrame;
    	this.endFrame = other.endFrame;
    	this.tunnelCount = other.tunnelCount;
    	this.maxDistance = other.maxDistance;
    	this.desiredRadius = other.desiredRadius;
    	this.minProbeRadius = other.minProbeRadius;
    	this.clusteringThreshold = other.clusteringThreshold;
    	this.shellDepth = other.shellDepth;
    	this.shellRadius = other.shellRadius;
    	this.preferredTargetDir = other.preferredTargetDir;
    	this.approximationNumber = other.approximationNumber;
    	this.sparsity = other.sparsity;
    	// Each set is copied, so later changes made through either instance's getters never reach
    	// the other. The included and excluded sets become sorted TreeSets, while the starting
    	// sets keep the other instance's iteration order in a LinkedHashSet.
    	this.includedResidueTypes = new TreeSet<>(other.includedResidueTypes);
    	this.excludedResidueTypes = new TreeSet<>(other.excludedResidueTypes);
    	this.excludedResidues = new TreeSet<>(other.excludedResidues);
    	this.excludedAtoms = new TreeSet<>(other.excludedAtoms);
    	this.startingResidues = new LinkedHashSet<>(other.startingResidues);
    	this.startingAtoms= new LinkedHashSet<>(other.startingAtoms);
    	this.tunnelSamplingStep = other.tunnelSamplingStep;
    	// The site is assigned directly rather than through setSite, so the starting sets copied
    	// above are not derived from it again.
    	this.site = other.site;
    }
    
    
    
    /**
     * Sets only these nine values; every other field keeps its declared default,
     * preferredTargetDir stays null, and unlike the no-arg constructor no Configuration is looked
     * up.
     */
    public Galrilor3Params(
    		int startFrame, int endFrame, 
    		int tunnelCount, 
    		double maxDistance, double desiredRadius, double minProbeRadius, double clusteringThreshold, 
    		double shellDepth, double shellRadius)
    {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.tunnelCount = tunnelCount;
        this.maxDistance = maxDistance;
        this.desiredRadius = desiredRadius;
        this.minProbeRadius = minProbeRadius;
        this.clusteringThreshold = clusteringThreshold;
        this.shellDepth = shellDepth;
        this.shellRadius = shellRadius;
    }
    
     
    
    public double getTunnelSamplingStep()
    {
        return tunnelSamplingStep;
    }

    
    
    public void setTunnelSamplingStep(double tunnelSamplingStep)
    {
    	// The old value is captured before the field is overwritten so the event can carry both;
    	// every notifying setter below follows this same order.
    	double oldValue = this.tunnelSamplingStep;
        this.tunnelSamplingStep = tunnelSamplingStep;
        pcs.firePropertyChange(Property.tunnelSamplingStep, oldValue, tunnelSamplingStep);
    }
    
    
    
    public Site getSite()
    {
    	return site;
    }
    
    
    
    /**
     * A null site clears the field but leaves the starting residues and atoms as they were. A
     * non-null site replaces both starting sets with its residue ids and atom serial numbers,
     * firing the residue event first and then the atom event.
     */
    public void setSite(Site site)
    {
    	this.site = site;
    	if (site != null)
    	{
    	    Set<String> residues = site.getResiduesSequenceIdefs();
    	    Set<Integer> atoms = site.getAtomsSerialNumbers();
    	    setStartingResidues(residues);
    	    setStartingAtoms(atoms);
        }
    }

    
    
    /**
     * Returns the stored set itself, not a copy, so changes made through it bypass the change
     * events; the other set getters behave the same way.
     */
    public Set<String> getStartingResidues()
    {
    	return startingResidues;
    }
    
    
    
    public void setStartingResidues(Set<String> startingResidues)
    {	
    	Set<String> oldValue = this.startingResidues;
    	// Stores a sorted copy. A null argument makes the TreeSet constructor throw
    	// NullPointerException before the field changes, so no event fires.
    	this.startingResidues = new TreeSet<>(startingResidues);
    	pcs.firePropertyChange(Property.startingResidues, oldValue, this.startingResidues);
    }
    
    
    
    public Set<Integer> getStartingAtoms()
    {
    	return startingAtoms;
    }
    
    
    
    public void setStartingAtoms(Set<Integer> startingAtoms)
    {
    	Set<Integer> oldValue = this.startingAtoms;
    	// Same copy-then-fire order as for the starting residues, with the atom serial numbers
    	// sorted numerically.
    	this.startingAtoms = new TreeSet<>(startingAtoms);
    	pcs.firePropertyChange(Property.startingAtoms, oldValue, this.startingAtoms);
    }
    
       
    
    public Set<String> getIncludedResidueTypes()
    {
        return includedResidueTypes;
    }
    
    
    
    public void setIncludedResidueTypes(Set<String> residueTypes)
    {
    	// inclusion and exclusion are mutually exclusive, so clear the exclusions first
    	setExcludedResidueTypesImpl(Collections.emptySet());
    	setExcludedResiduesImpl(Collections.emptySet());
        // The new inclusion set is stored last, so listeners on the two exclusion properties run
        // while the old inclusion set is still in place.
        setIncludedResidueTypesImpl(new TreeSet<>(residueTypes));
    }
    
    
    
    /**
     * Stores the given set as is, without copying; the public setters pass either a fresh TreeSet
     * or the immutable empty set.
     */
    private void setIncludedResidueTypesImpl(Set<String> residueTypes)
    {
    	Set<String> oldValue = this.includedResidueTypes;
        this.includedResidueTypes = residueTypes;
        pcs.firePropertyChange(Property.includedResidueTypes, oldValue, this.includedResidueTypes);
    }
    
    
    
    public Set<String> getExcludedResidueTypes()
    {
        return excludedResidueTypes;
    }
    
    
    
    /**
     * Empties only the inclusion list and leaves the excluded residues alone, so excluded types
     * and excluded residues can be set together.
     */
    public void setExcludedResidueTypes(Set<String> residueTypes)
    {
    	setIncludedResidueTypesImpl(Collections.emptySet());
        setExcludedResidueTypesImpl(new TreeSet<>(residueTypes));
    }
    
    
    
    private void setExcludedResidueTypesImpl(Set<String> residueTypes)
    {
    	Set<String> oldValue = this.excludedResidueTypes;
        this.excludedResidueTypes = residueTypes;
        pcs.firePropertyChange(Property.excludedResidueTypes, oldValue, this.excludedResidueTypes);
    }
    

    
    public Set<String> getExcludedResidues()
    {
        return excludedResidues;
    }
    
    
    
    /**
     * Empties the inclusion list but keeps the excluded residue types, then stores a sorted copy
     * of the residue identifiers.
     */
    public void setExcludedResidues(Set<String> residueIdefs)
    {
    	setIncludedResidueTypesImpl(Collections.emptySet());
    	setExcludedResiduesImpl(new TreeSet<>(residueIdefs));
    }
    
    
    
    private void setExcludedResiduesImpl(Set<String> residueIdefs)
    {
    	Set<String> oldValue = this.excludedResidues;
        this.excludedResidues = residueIdefs;
        pcs.firePropertyChange(Property.excludedResidues, oldValue, this.excludedResidues);
    }
    

    
    public Set<Integer> getExcludedAtoms()
    {
    	return excludedAtoms;
    }
    
    
    
    /**
     * Unlike the residue setters, this never touches the inclusion list, so excluded atoms can sit
     * alongside included residue types.
     */
    public void setExcludedAtoms(Set<Integer> atomIdefs)
    {
    	Set<Integer> oldValue = this.excludedAtoms;
        this.excludedAtoms = new TreeSet<>(atomIdefs);
        pcs.firePropertyChange(Property.excludedAtoms, oldValue, this.excludedAtoms);
    }
    
    
    
    public boolean getReloadResults()
    {
    	return reloadTunnels;
    }
    
    
    
    public void setReloadResults(boolean reload)
    {
    	reloadTunnels = reload;
    }
    
    
    
    public File getLastComputationDir()
    {
    	return lastComputationDir;
    }
    
    
    
    public void setLastComputationDir(File lastComputationDir)
    {
    	this.lastComputationDir = lastComputationDir;
    }
    
    
    
    public int getSparsity()
    {
        return sparsity;
    }

    
    
    public void setSparsity(int sparsity)
    {
    	int oldValue = this.sparsity;
        this.sparsity = sparsity;
        pcs.firePropertyChange(Property.sparsity, oldValue, sparsity);
    }
    
    
    
    public int getApproximationNumber()
    {
        return approximationNumber;
    }

    
    
    public void setApproximationNumber(int approximationNumber)
    {
    	int oldValue = this.approximationNumber;
        this.approximationNumber = approximationNumber;
        pcs.firePropertyChange(Property.approximationNumber, oldValue, approximationNumber);
    }
        
    
    
    public int getStartFrame()
    {
        return startFrame;
    }

    
    
    public void setStartFrame(int startFrame)
    {
        int oldValue = this.startFrame;
        this.startFrame = startFrame;
        pcs.firePropertyChange(Property.startFrame, oldValue, startFrame);
    }

    
    
    public int getEndFrame()
    {
        return endFrame;
    }

    
    
    public void setEndFrame(int endFrame)
    {
        int oldValue = this.endFrame;
        this.endFrame = endFrame;
        pcs.firePropertyChange(Property.endFrame, oldValue, endFrame);
    }

    
    
    public int getTunnelCount()
    {
        return tunnelCount;
    }

    
    
    public void setTunnelCount(int tunnelCount)
    {
        int oldValue = this.tunnelCount;
    	this.tunnelCount = tunnelCount;
        pcs.firePropertyChange(Property.tunnelCount, oldValue, tunnelCount);
    }

    
    
    public double getMaxDistance()
    {
        return maxDistance;
    }

    
    
    public void setMaxDistance(double maxDistance)
    {
        double oldValue = this.maxDistance;
        this.maxDistance = maxDistance;
        pcs.firePropertyChange(Property.maxDistance, oldValue, maxDistance);
    }

    
    
    public double getDesiredRadius()
    {
        return desiredRadius;
    }

    
    
    public void setDesiredRadius(double desiredRadius)
    {
        double oldValue = this.desiredRadius;
    	this.desiredRadius = desiredRadius;
        pcs.firePropertyChange(Property.desiredRadius, oldValue, desiredRadius);
    }

    
    
    public double getMinProbeRadius()
    {
        return minProbeRadius;
    }

    
    
    public void setMinProbeRadius(double minProbeRadius)
    {
        double oldValue = this.minProbeRadius;
        this.minProbeRadius = minProbeRadius;
        pcs.firePropertyChange(Property.minProbeRadius, oldValue, minProbeRadius);
    }

    
    
    public double getClusteringThreshold()
    {
        return clusteringThreshold;
    }

    
    
    public void setClusteringThreshold(double clusteringThreshold)
    {
        double oldValue = this.clusteringThreshold;
    	this.clusteringThreshold = clusteringThreshold;
        pcs.firePropertyChange(Property.clusteringThreshold, oldValue, clusteringThreshold);
    }

    
    
    public double getShellDepth()
    {
        return shellDepth;
    }

    
    
    public void setShellDepth(double shellDepth)
    {
        double oldValue = this.shellDepth;
        this.shellDepth = shellDepth;
        pcs.firePropertyChange(Property.shellDepth, oldValue, shellDepth);
    }

    
    
    public double getShellRadius()
    {
        return shellRadius;
    }

    
    
    public void setShellRadius(double shellRadius)
    {
        double oldValue = this.shellRadius;
        this.shellRadius = shellRadius;
        pcs.firePropertyChange(Property.shellRadius, oldValue, shellRadius);
    }

    
    
    public File getPreferredTargetDir()
    {
        return preferredTargetDir;
    }

    
    
    public void setPreferredTargetDir(File targetDir)
    {
        File oldValue = this.preferredTargetDir;
        this.preferredTargetDir = targetDir;
        pcs.firePropertyChange(Property.preferredTargetDir, oldValue, preferredTargetDir);
    }
    
    
    
    public boolean getSaveVisualization()
    {
    	return saveVisualization;
    }
    
    
    public void setSaveVisualization(boolean saveVisualization)
    {
    	boolean oldValue = this.saveVisualization;
    	this.saveVisualization = saveVisualization;
    	pcs.firePropertyChange(Property.saveVisualization, oldValue, saveVisualization);
    }
    
    
    public boolean getDisplayAllTunnels()
    {
        return this.allTunnels;
    }

    
    
    public void setDisplayAllTunnels(boolean enable)
    {
        this.allTunnels = enable;
    }
    
    
    
    /**
     * Writes one labelled line for each numeric setting plus the display-all flag, and adds the
     * target directory as an absolute path only when it is set. Sparsity, approximation number,
     * sampling step, the residue and atom sets, the site and the visualization flag are not
     * printed.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("Start frame:            ").append(this.startFrame);
        sb.append("\nEnd frame:            ").append(this.endFrame);
        sb.append("\nTunnel count:         ").append(this.tunnelCount);
        sb.append("\nDisplay all tunnels:  ").append(this.allTunnels);
        sb.append("\nMax distance:         ").append(this.maxDistance);
        sb.append("\nDesired radius:       ").append(this.desiredRadius);
        sb.append("\nMin. probe radius:    ").append(this.minProbeRadius);
        sb.append("\nClustering threshold: ").append(this.clusteringThreshold);
        sb.append("\nShell depth:          ").append(this.shellDepth);
        sb.append("\nShell radius:         ").append(this.shellRadius);
        if (this.preferredTargetDir != null)
        {
            sb.append("\nTarget dir:           ").append(this.preferredTargetDir.getAbsoluteFile());
        }
        return sb.toString();
    }

    
    
	/**
	 * A listener added here receives the events of every notifying setter, whatever the property.
	 */
	public void addPropertyChangeListener(PropertyChangeListener l) 
	{
		pcs.addPropertyChangeListener(l);
	}

	

	public void removePropertyChangeListener(PropertyChangeListener l) 
	{
		pcs.removePropertyChangeListener(l);
	}
	

	public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener)
	{
	    pcs.addPropertyChangeListener(propertyName, listener);
	}

	/**
	 * Registers under property.name(), so it can be removed with the same constant or with its
	 * name string; any enum is accepted, not only Property.
	 */
	public void addPropertyChangeListener(Enum<?> property, PropertyChangeListener listener)
	{
	    pcs.addPropertyChangeListener(property.name(), listener);
	}
	
	public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener)
	{
	    pcs.removePropertyChangeListener(propertyName, listener);
	}

	public void removePropertyChangeListener(Enum<?> property, PropertyChangeListener listener)
	{
	    pcs.removePropertyChangeListener(property.name(), listener);
	}
}
