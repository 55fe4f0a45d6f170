package cz.galrilor.controller.algorithm.alignment;

import com.altanor.console.Console;
import com.altanor.console.gui.ConsoleCallbackComponent;
import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.ResidueType;
import com.altanor.structure.comparators.SequenceResidueComparator;
import com.altanor.structure.primary.Residue;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.openide.util.Lookup;
import org.openide.windows.WindowManager;

/**
 * The base class for implementation of alignment methods. 
 */
public abstract class AlignmentBase {
	
	public static final char EMPTY_RESIDUE = '-';
	
	/** The scoring matrix */
	protected Blosum scoringMatrix = Blosum.BLOSUM62;
	
	/** First sequence that will be aligned */
	protected String sequence1;
	/** Second sequence that will be aligned */
	protected String sequence2;
	
	/** the alignment of first and second sequence */
	protected SequenceAlignment alignment;
	
	/** the first structure to be aligned */
	protected Structure s1 = null;
	/** the second structure to be aligned */
	protected Structure s2 = null;

	
	/**
	 * Constructs a new alignment object. The alignment may contain two distinct
	 * structures for sequence alignment or may contain one structure selected only
	 * by the alignment interval.
	 * @param s1 the first structure to align 
	 * @param s2 the second structure to align
	 */
	public AlignmentBase(Structure s1, Structure s2) {
		this.s1 = s1;
		this.s2 = s2;
	}
	
	/**
	 * Returns a first structure to align
	 * @return a first structure to align
	 */
	public Structure getStructure1() {
		return s1;
	}
	
	/**
	 * Returns a second structure to align
	 * @return a second structure to align
	 */
	public Structure getStructure2() {
		return s2;
	}

	/**
	 * Loads the first and the second structure for alignment. Usually, the
	 * selected structure element is treated as a full structure during alignment.
	 * Returned structures in an alignment are selected in the same way. An user
	 * usually do not need this feature, as we want to work only with selected
	 * residues. The alignment however return ResidueCollections of a Chain.
	 * Therefore selected residue list is converted to ResidueCollection.
	 */
	abstract public void load();

	/**
	 * Aligns given sequences. Note, that the sequences have to be always loaded
	 */
	abstract public void align();

	/**
	 * Writes the alignemnt of given structures to stdout.
	 */
	abstract public void printAlignment();
	
	/**
	 * Create transformations of structures to align them.
	 */
	abstract public void applyAlignment();

	/**
	 * Loads sequences from residue collections to get their amino acid order and types. Only
	 * amino acids are included in the sequences.
	 * @param r1 the first residue collection
	 * @param r2 the second residue collection
	 * @throws IllegalArgumentException when any of the residue collections is empty
	 */
	protected void loadSequences(List<Residue> r1, List<Residue> r2) throws IllegalArgumentException {
		// Both lists must hold at least one residue, but a list holding only non-amino-acid
		// residues passes this check and yields an empty sequence.
		if(r1.isEmpty() || r2.isEmpty()) {
			throw new IllegalArgumentException();
		}
		
		StringBuffer seq1 = new StringBuffer();
		StringBuffer seq2 = new StringBuffer();
		// load first sequence
		Residue r;
		ResidueType rt;
		// Residues keep list order and non-amino-acids are dropped, so a sequence index is not the
		// same as a list index when ligands or solvent are present.
		for(int i = 0; i < r1.size(); i++) {
			r = r1.get(i);
			if(r.isAminoAcid()) {
				rt = r.getType();
				seq1.append(rt.getShortcut());
			}
		}
		
		// load the second sequence
		for(int i = 0; i < r2.size(); i++) {
			r = r2.get(i);
			if(r.isAminoAcid()) {
				rt = r.getType();
				seq2.append(rt.getShortcut());
			}
		}
		
		// store the sequences
		sequence1 = seq1.toString();
		sequence2 = seq2.toString();

	}

	/**
	 * 
	 * @return the resulting alignment
	 */
	public SequenceAlignment getAlignment() {
		return alignment;
	}

	public static int getSequenceStartIndex(Structure structure, String sequence) {
		return getSequenceStartIndex(structure, sequence, -1);
	}
	
	/**
	 * Find a good starting index of given sequence in a structure. Most of the time
	 * the sequence does not start right at the begining.
	 * @param structure the structure to search in
	 * @param sequence the aligned sequence, possibly containing gaps
	 * @param startSearchIndex the index of the residue to start searching from
	 * @return the index of the first matching residue, or startSearchIndex when no match was found
	 */
	public static int getSequenceStartIndex(Structure structure, String sequence, int startSearchIndex) {
		// At most the first 10 residues of the sequence have to match; a shorter sequence must
		// match in full.
		int matchCount = Math.min(10, sequence.length());
		
		// extract sequence from the structure. The order is important!
		Set<Residue> residues = new TreeSet<Residue>(new SequenceResidueComparator(structure.getChains()));
		residues.addAll(structure.getResidues());
		
		List<Residue> sortedResidues = new ArrayList<Residue>(residues);
		

		// search for a match between structure and given sequence
		for(int r = Math.max(0, startSearchIndex); r < sortedResidues.size(); r++) {
			// number of sequence alignment gaps ignored so far
			int numGaps = 0;
			// A window that runs off the end of the structure ends without reaching the last
			// index, so a partial match near the end is never returned.
			for(int i = 0; i < matchCount && r + i < sortedResidues.size(); i++) {
				Residue residue = sortedResidues.get(r + i);
				
				// skip gaps in the alignment
				while(i + numGaps < sequence.length() && sequence.charAt(i + numGaps) == '-') {
					numGaps++;
				}
				
				// the whole sequence matched before the window was filled
				if(i + numGaps >= sequence.length()) {
					return r;
				}
				
				// stop search - the residue does not match the sequence when the type is not equal
				if(residue.getType().getShortcut().charAt(0) !=	sequence.charAt(i + numGaps)) {
					break;
				}
				
				if(i == (matchCount - 1)) {
					// we found a good match!
					return r;
				}
			}
			
		}
		
		// When there is no match the caller gets back its own start index, which is -1 for the
		// two-argument overload.
		return startSearchIndex;
	}
	
	/**
	 * Applies the sequence alignment to a structure - this means that every alignment gap
	 * is added to a proper residue collection. This is largely easier to do this
	 * afterwards than during an alignment process. The problem is that the aminoacids in the first
	 * sequence can be missing or we simply want to align a part of the sequence. The aligner computes
	 * the sequence alignment but we do not know how far it is from the beginning.
	 * This function should be called only if the gaps are inside a sequence. This function supposes
	 * that there is not a single gap at the begining because it cannot compute offset.
	 * 
	 * The function will clear the original gap lists at the very begining.
	 * @param sequence the sequence to compare and set gaps accordingly
	 * @param structure structure to apply gaps to
	 */
	protected void applyAligmentToStructure(String sequence, Structure structure) {
		applyAligmentToStructure(sequence, structure, 0, 0);
	}

	/**
	 * Applies the sequence alignment to a structure - this means that every alignment gap
	 * is added to a proper residue collection. This is largely easier to do this
	 * afterwards than during an alignment process. The problem is that the aminoacids in the first
	 * sequence can be missing or we simply want to align a part of the sequence. The aligner computes
	 * the sequence alignment but we do not know how far it is from the beginning.
	 * This function should be called only if the gaps are inside a sequence. This function supposes
	 * that there is not a single gap at the begining because it cannot compute offset.
	 * 
	 * The function will clear the original gap lists at the very begining.
	 * @param sequence the sequence to compare and set gaps accordingly
	 * @param structure structure to apply gaps to
	 * @param trimmedResids number of residues that were omitted from the begining
	 * @param emptySpacesAtBeginning number of empty spaces to place at front
	 */
	protected void applyAligmentToStructure(final String sequence, final Structure structure,
			final int trimmedResids, final int emptySpacesAtBeginning) {
		
		// first clear the gap lists
		structure.getSequenceGaps().clear();
		
		// The leading gap count is stored only when residues were trimmed, under the key
		// "chain:sequenceNumber" of residue 0 of the structure.
		if(trimmedResids > 0 && emptySpacesAtBeginning > 0) {
			Residue res = structure.getResidues().get(0);
			structure.getSequenceGaps().put(res.getChain().getIdentifier() + ":" + res.getSequenceNumber(), emptySpacesAtBeginning);
		}
		
		
		int seqPointer = 0;
		// iterate over every element
		for(int r = trimmedResids; r < structure.getResidueCount(); r++) {
			Residue res = structure.getResidues().get(r);
			
			// skip some elements
			if(res == null) {
				continue;
			}
			
			// just insert empty spaces - this is ligand or HETATM
			if(res.isLigand() || res.isSolvent()) {
				// find next amino acid in the structure
				int gaps = 0;
				while(seqPointer < sequence.length() && sequence.charAt(seqPointer) == '-') {
					// count gaps
					gaps++;
					seqPointer++;
				}
				// if there are gaps, add it to the outer sequence
				if(gaps > 0) {
					structure.getSequenceGaps().put(res.getChainSequenceIdef(), gaps);
				}
				continue;
			}
			
			// find next amino acid in the structure
			for(int i = seqPointer; i < sequence.length(); i++) {
				seqPointer++;
				// check the amino acid and the shortcut
				char ch = sequence.charAt(i);
				// A residue with a null type never matches, so it consumes the rest of the
				// sequence.
				if(res.getType() != null && res.getType().getShortcut().charAt(0) == ch) {
					// update should be fine now
					break;
				}
				if(ch == '-') {
					// check the list of gaps
					String resSeqN = res.getChainSequenceIdef();
					Integer gaps = structure.getSequenceGaps().get(resSeqN);
					
					if(gaps == null) {
						gaps = 0;
					}
					// increase the gap list now
					structure.getSequenceGaps().put(resSeqN, gaps + 1);
				}
			}
		}
		
	}

	/**
	 * Print given text to a console.
	 * @param text
	 */
	protected void printToConsole(final String text) {
		// The console is found and written on the AWT event thread, so this call returns before
		// the text is printed.
		EventQueue.invokeLater(new Runnable() {
			
			@Override
			public void run() {
				// print to a console...
				Console c = new Console();
				
				WindowManager wm = Lookup.getDefault().lookup(WindowManager.class);
				// The cast assumes the top component registered as "ConsoleTopComponent" is a
				// ConsoleCallbackComponent.
				ConsoleCallbackComponent tc = (ConsoleCallbackComponent) wm.findTopComponent("ConsoleTopComponent");
				
				c.setCallback(tc);
				c.println(text);
			}
		});
	}

}
