package cz.galrilor.controller.algorithm.alignment;

import com.altanor.structure.Structure;
import com.altanor.structure.primary.Residue;

import cz.galrilor.controller.selection.SelectionHelper;

import java.util.List;

/**
 * Class with helper functions to help handle sequence alignment.
 */
public class AlignmentHelper {

	/**
	 * Returns a list of residues from given structure and interval. The procedure finds 
	 * residues with closest sequence number and create a list. Directly returned residue
	 * list is then used in an alignment. Function writes sequence numbers back to an
	 * interval object so it is synchronized with real data.
	 * @param structure structure ti get residues from
	 * @param interval interval to be covered by residue selection
	 * @return the list of residues covered by the interval 
	 */
	public static List<Residue> getResidues(Structure structure, AlignmentInterval interval) {
		
		// get first residue
		Residue sElement = SelectionHelper.findClosestFollowingResidueOriginal(
				structure, null, interval.getStart());
		// set the exact sequence number of first element
		interval.setStartSequenceNumber(sElement.getSequenceNumber());
		
		// get last residue
		Residue eElement = SelectionHelper.findClosestPreceedingResidueOriginal(
				structure, null, interval.getEnd());
		// set the exact position of last element
		interval.setEndSequenceNumber(eElement.getSequenceNumber());
		
		// get residue range
		List<Residue> selected = SelectionHelper.getElementRange(
				structure.getResidues(), sElement, eElement);
		
		return selected;
	}
}
