/*
 * Builds, once at class load, a table from each residue protonation state to the group of states
 * it can be switched between, and getPosibleProtonation answers from it. Every key of a group
 * points to the same list instance, so the lists are shared.
 */
package cz.galrilor.controller.algorithm.titrable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TitratableResiduesHelper {

	/**
	 * The static block gives each of the twelve enum constants a key.
	 */
	private static final Map<TitratableResiduesProtonation, List<TitratableResiduesProtonation>> protonationMap;

	static {
		protonationMap = new HashMap<TitratableResiduesProtonation, List<TitratableResiduesProtonation>>();

		List<TitratableResiduesProtonation> prot = new ArrayList<TitratableResiduesProtonation>();
		prot.add(TitratableResiduesProtonation.HID);
		prot.add(TitratableResiduesProtonation.HIE);
		prot.add(TitratableResiduesProtonation.HIP);
		prot.add(TitratableResiduesProtonation.HIS);
		// Only HIS maps to this four-entry list, which includes HIS itself.
		protonationMap.put(TitratableResiduesProtonation.HIS, prot);

		prot = new ArrayList<TitratableResiduesProtonation>();
		prot.add(TitratableResiduesProtonation.HID);
		prot.add(TitratableResiduesProtonation.HIE);
		prot.add(TitratableResiduesProtonation.HIP);
		// HID, HIE and HIP share a three-entry list that leaves out HIS.
		protonationMap.put(TitratableResiduesProtonation.HID, prot);
		protonationMap.put(TitratableResiduesProtonation.HIE, prot);
		protonationMap.put(TitratableResiduesProtonation.HIP, prot);

		prot = new ArrayList<TitratableResiduesProtonation>();
		prot.add(TitratableResiduesProtonation.ASP);
		prot.add(TitratableResiduesProtonation.ASH);
		// Each pair below shares one list, so either member yields the same states in the same
		// order.
		protonationMap.put(TitratableResiduesProtonation.ASP, prot);
		protonationMap.put(TitratableResiduesProtonation.ASH, prot);

		prot = new ArrayList<TitratableResiduesProtonation>();
		prot.add(TitratableResiduesProtonation.CYS);
		prot.add(TitratableResiduesProtonation.CYX);
		protonationMap.put(TitratableResiduesProtonation.CYS, prot);
		protonationMap.put(TitratableResiduesProtonation.CYX, prot);

		prot = new ArrayList<TitratableResiduesProtonation>();
		prot.add(TitratableResiduesProtonation.GLU);
		prot.add(TitratableResiduesProtonation.GLH);
		protonationMap.put(TitratableResiduesProtonation.GLU, prot);
		protonationMap.put(TitratableResiduesProtonation.GLH, prot);

		prot = new ArrayList<TitratableResiduesProtonation>();
		prot.add(TitratableResiduesProtonation.LYS);
		prot.add(TitratableResiduesProtonation.LYN);
		protonationMap.put(TitratableResiduesProtonation.LYS, prot);
		protonationMap.put(TitratableResiduesProtonation.LYN, prot);
	}

	/**
	 * Return List of possible protonated state of residues.
	 * 
	 * @param prot
	 *            default protonated state
	 * 
	 * @return List of possible protonated states
	 */
	public static List<TitratableResiduesProtonation> getPosibleProtonation(TitratableResiduesProtonation prot) {
		// Returns the stored list, not a copy; since every constant has a key, null comes back
		// only for a null argument.
		return protonationMap.get(prot);

	}
}
