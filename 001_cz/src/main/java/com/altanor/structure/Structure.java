/*
 * Models one molecular structure: chains keyed by identifier, a flat residue list, lazily rebuilt
 * atom lists, hydrogen bonds indexed per atom, remarks grouped by number, source files, and atom
 * coordinates held per snapshot in an AtomPositions store that is addressed by atom id. Chain,
 * residue and atom ids come from counters, and the removal and mutation methods renumber them.
 * After removeAtoms, atom ids run from 0 upward, so they can still serve as position indices.
 * removeAtom, removeAtoms and mutateResidue rebuild the atom caches themselves; other changes to
 * residues need refreshAtoms and refreshAllAtoms afterward. Playback fields (current frame, step,
 * shift, last frame) decide which snapshots a position is read from, and with interpolation on,
 * four neighbouring snapshots are blended through Interpolation.hermitInterpolate.
 */
package com.altanor.structure;

import com.altanor.color.Color;
import com.altanor.color.ColoringType;
import com.altanor.core.math.Interpolation;
import com.altanor.core.utilities.strings.StringUtilities;
import com.altanor.structure.algorithm.BondComputation;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.color.ColorableStructure;
import com.altanor.structure.color.StructureColorController;
import com.altanor.structure.comparators.ChainSequenceIdentifierResidueComparator;
import com.altanor.structure.comparators.SequenceResidueComparator;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Bond;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;
import com.altanor.structure.symmetry.Symmetry;
import com.altanor.structure.tertiary.AtomPositions;
import com.altanor.structure.tertiary.BufferedAtomPositions;
import com.altanor.structure.tertiary.FastAtomPositions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

import org.apache.commons.lang3.StringUtils;
import org.openide.util.Lookup;

/**
 * A representation of molecular structure described by records (lines) in PDB
 * file.
 *
 * @see com.altanor.structure.primary.Atom
 * @see com.altanor.structure.primary.Bond
 */
public class Structure extends ColorableStructure implements Cloneable {

    /**
     * Strips a run of leading zeros but never the last character: "0007.pdb" becomes "7.pdb" and
     * "000" becomes "0", because the lookahead refuses a match that reaches the end of the string.
     */
    private static final Pattern ZEROS_PATTERN = Pattern.compile("^0+(?!$)");
    /**
     * The structure id.
     */
    private int id;
    /**
     * The structure PDB accession code.
     */
    private String pdbId;
    /**
     * The structure UniProt accession code.
     */
    private String uniprotId;

    /**
     * The structure model index, in case of multi-model PDB file.
     */
    private int modelId;

    /**
     * A classification a.k.a. a header section. Descriptive only.
     */
    private String classification;
    /**
     * The list of the original PDB files that form this {@code Structure}.
     */
    private List<File> sources = new ArrayList<>();

    private File topologySource;

    /**
     * An optional structure name. Descriptive only.
     */
    private String name;
    /**
     * Counters behind generateChainId, generateResidueId and generateAtomId; the constructor
     * starts chains at 1 and residues and atoms at 0, and the refresh methods reset them when ids
     * are renumbered.
     */
    private int chainIdCounter;
    private int residueIdCounter;
    private int atomIdCounter;

    /**
     * Source of serial numbers handed out by generateBigSerialNumber and by mutateResidue for new
     * atoms; it only counts up from 1000000 and is never reset here.
     */
    private int bigSerialNumberCounter = 1000000;

    /**
     * Residues in structure order, kept apart from the chain map; removeResidue keeps this list,
     * the chains and removedResidues in step, and residue ids are renumbered from list position.
     */
    private final List<Residue> residues = new ArrayList<>();

    /**
     * The chains composing this {@code Structure}, keyed by chain identifier.
     */
    private Map<String, Chain> chains = new LinkedHashMap<>();

    /**
     * Maps every atom that took part in a hydrogen bond to the bonds it is in; addHydrogenBond
     * registers a bond under both of its atoms, so each bond appears in two sets.
     */
    private final Map<Atom, Set<Bond>> atomHydrogenBonds = new HashMap<>();

    /**
     * Each hydrogen bond once, for callers that need all of them without walking the per-atom map.
     */
    private final Set<Bond> hydrogenBonds = new HashSet<>();

    /**
     * Coordinates per snapshot, addressed by atom id; it is replaced wholesale by
     * setAtomPositions, which also resets lastFrame.
     */
    private AtomPositions atomPositions = new FastAtomPositions();

    /**
     * Range set by callers through the setters; hasTemperatureFactors treats a minimum above zero
     * as the sign that values were loaded.
     */
    private float minTemperatureFactor;
    private float maxTemperatureFactor;

    /**
     * Both start at zero; through setMinMaxPartialCharge the minimum can only fall below zero and
     * the maximum only rise above it, while the plain setters overwrite either bound.
     */
    private float minPartialCharge;
    private float maxPartialCharge;

    /**
     * Remark records keyed by remark number; each key holds the list of records with that number.
     */
    private final Map<Integer, List<Remark>> remarks = new HashMap<>();

    private boolean internallyModified;

    /**
     * Playback position in snapshot units; it may be fractional, and its distance from the nearest
     * keyframe's snapshot drives interpolation.
     */
    private float currentFrame;
    /**
     * Index of the final usable snapshot, kept at snapshot count minus one by addSnapshot,
     * removeSnapshot and setAtomPositions; used to clamp keyframes.
     */
    private int lastFrame;
    /**
     * Number of snapshots between keyframes; a zero step makes the keyframe arithmetic throw
     * ArithmeticException.
     */
    private int animationStep = 1;
    /**
     * Offset of the keyframe grid, so keyframe k sits at snapshot k * animationStep +
     * animationShift.
     */
    private int animationShift = 0;
    private boolean interpolationEnabled;

    private Map<Atom, Color> atomsColors = new HashMap<>();

    private boolean locked = false;

    /**
     * Amino acid residues taken out of the structure, ordered and deduplicated by the
     * chain/sequence comparator; addChain and mutateResidue take residues back out of it when they
     * return.
     */
    private Set<Residue> removedResidues = new TreeSet<>(new ChainSequenceIdentifierResidueComparator());

    private transient boolean secondaryStructureFailed;

    private transient Map<String, Integer> sequenceGaps = new HashMap<>();

    /**
     * Cache of atoms built from residues by refreshAtoms; getAtoms rebuilds it only while it is
     * empty, so after residue changes it stays stale until refreshed.
     */
    private List<Atom> atoms = new ArrayList<>();
    /**
     * Same cache pattern as atoms but filled from each residue's getAllAtoms.
     */
    private List<Atom> allAtoms = new ArrayList<>();

    /**
     * Starts as an immutable one-element list holding a symmetry named "1" whose identity matrix
     * has m33 zeroed, so adding to it fails until setSymmetries stores another list.
     */
    private List<Symmetry> symmetries;

    /**
     * A new structure has model 1, no snapshots, interpolation on, zero temperature and charge
     * ranges and the one default symmetry.
     */
    public Structure() {
        id = 0;
        modelId = 1;
        internallyModified = false;
        atomIdCounter = 0;
        residueIdCounter = 0;
        chainIdCounter = 1;
        currentFrame = 0.0f;
        interpolationEnabled = true;

        minTemperatureFactor = 0.0f;
        maxTemperatureFactor = 0.0f;

        minPartialCharge = 0.0f;
        maxPartialCharge = 0.0f;

        Matrix4f identity = new Matrix4f();
        identity.setIdentity();
        identity.m33 = 0.0f;
        symmetries = Collections.singletonList(new Symmetry("1", identity));

        secondaryStructureFailed = false;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public String getPDBId() {
        return pdbId;
    }

    public void setPDBId(String pdbId) {
        this.pdbId = pdbId;
    }

    public String getUniprotId() {
        return uniprotId;
    }

    public void setUniprotId(String uniprotId) {
        this.uniprotId = uniprotId;
    }

    public boolean isSecondaryStructureFailed() {
        return secondaryStructureFailed;
    }

    public void setSecondaryStructureFailed(boolean secondaryStructureFailed) {
        this.secondaryStructureFailed = secondaryStructureFailed;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns all source files from which this structure is constructed.
     *
     * @return source files of this structure
     */
    public List<File> getSources() {
        // Returns the field itself, so changes made through the returned list change this
        // structure's sources.
        return sources;
    }

    public File getTopologySource() {
        return topologySource;
    }

    /**
     * Sets sources of this structure. Previous sources are cleared.
     *
     * @param sources the list of files
     */
    public void setSources(List<File> sources) {
        // The stored list object is kept and refilled rather than replaced, so a list obtained
        // from getSources shows the new contents.
        this.sources.clear();
        this.sources.addAll(sources);
    }

    public void addSource(File f) {
        sources.add(f);
    }

    public void setTopologySource(File file) {
        this.topologySource = file;
    }

    /**
     * Returns an index of source file, for given filename.
     *
     * @param file file with source
     * @return index of required source, -1 if not found
     */
    public int getSourceFileIndex(File file) {
        // A case-insensitive suffix test of each absolute path against the bare file name; the
        // first source in list order wins, so a source ".../ab.pdb" also matches a file named
        // "b.pdb".
        for (int i = 0; i < sources.size(); i++) {
            if (StringUtils.endsWithIgnoreCase(sources.get(i).getAbsolutePath(), file.getName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns a name of file on given index in required order.
     *
     * @param snapshot index
     * @return filename
     */
    public String getSourceFileName(int snapshot) {
        // Empty or absent sources give an empty string instead of an exception.
        if ((sources == null) || sources.isEmpty()) {
            return "";
        }

        // When the last source is null the result is empty for every in-range index; an index past
        // the end falls back to the first file's name, e.g. index 5 with two sources returns the
        // name of source 0.
        if (snapshot < sources.size()) {
            if (sources.get(sources.size() - 1) == null) {
                return "";
            } else {
                return sources.get(snapshot).getName();
            }
        } else if (sources.size() > 0) {
            return sources.get(0).getName();
        }
        return "";
    }

    public String getSourceFileName() {
        return getSourceFileName(0);
    }

    public File getSourceFileByName(String name) {
        // Leading zeros are stripped from both the query and each file name before a
        // case-insensitive compare, so "007.PDB" finds a source named "7.pdb"; the first match in
        // list order is returned, or null.
        name = ZEROS_PATTERN.matcher(name).replaceFirst("");
        for (File file : sources) {
            if (ZEROS_PATTERN.matcher(file.getName()).replaceFirst("").equalsIgnoreCase(name)) {
                return file;
            }
        }
        return null;
    }

    /**
     * Returns the current value and then increments, so the first chain after construction gets 1.
     */
    public int generateChainId() {
        return chainIdCounter++;
    }

    public void addSnapshot(List<Vector3f> snapshot) {
        // Adding a snapshot moves lastFrame to the new final index, e.g. the third snapshot sets
        // it to 2.
        atomPositions.addSnapshot(snapshot);
        lastFrame = atomPositions.getSnapshotCount() - 1;
    }

    public void removeSnapshot(int index) {
        // Out-of-range indexes are ignored; otherwise lastFrame shrinks with the count, and
        // removing the only snapshot leaves it at -1.
        if (index < 0 || index >= atomPositions.getSnapshotCount()) {
            return;
        }
        atomPositions.removeSnapshot(index);
        lastFrame = atomPositions.getSnapshotCount() - 1;
    }

    /**
     * Adds a chain to this {@code Structure}.
     *
     * @param chain validated chain
     */
    public void addChain(Chain chain) {
        // The chain gets the next chain id and a back-reference to this structure before it is
        // registered.
        chain.setId(generateChainId());
        chain.setStructure(this);
        // A single-space identifier is replaced by one StructureHelper derives from the current
        // chains; it must be set before the map insert because the identifier is the key.
        if (" ".equals(chain.getIdentifier())) {
            chain.setIdentifier(StructureHelper.generateChainIdentifier(this.chains.values()));
        }
        this.addPresentChain(chain);
        // A chain whose identifier is already in the map replaces the earlier entry, and the
        // LinkedHashMap keeps that key's original position.
        chains.put(chain.getIdentifier(), chain);

        // Residues coming back with this chain are no longer counted as removed.
        removedResidues.removeAll(chain.getResidues());
    }

    public void removeChain(Chain chain) {
        removePresentChain(chain);
        this.chains.remove(chain.getIdentifier());
        // Chain ids are renumbered from 1 in map order after removal, so the remaining ids stay
        // contiguous.
        refreshChainIndices();
    }

    public Set<Residue> getRemovedResidues() {
        return removedResidues;
    }

    public Map<String, Integer> getSequenceGaps() {
        return sequenceGaps;
    }

    public void clearRemovedResidues() {
        this.removedResidues.clear();
    }

    public void refreshChainIndices() {
        // Resetting before the loop makes ids follow map order: three chains get 1, 2 and 3, and
        // the next generateChainId returns 4.
        chainIdCounter = 1;
        for (Chain c : this.chains.values()) {
            c.setId(generateChainId());
        }
    }

    private void refreshRemovedResidues() {
        List<Residue> tmpRemoved = new ArrayList<>(removedResidues);
        this.removedResidues = new TreeSet<>(new SequenceResidueComparator(getChains()));
        this.removedResidues.addAll(tmpRemoved);
    }

    public int getChainCount() {
        return chains.size();
    }

    /**
     * Checks if protein chain with specified id or name exists in
     * {@code Structure}.
     *
     * @param chainIdentifier a chain id or a chain name
     * @return true if chain exists, false otherwise
     */
    public boolean chainExists(String chainIdentifier) {
        return this.chains.containsKey(chainIdentifier);
    }

    /**
     * Gets a chain with specified id or name.
     *
     * @param chainIdentifier a chain id or a chain name
     * @return a chain with specified chain name, otherwise null
     */
    public Chain getChain(String chainIdentifier) {
        return chains.get(chainIdentifier);
    }

    /**
     * Returns all the chains from this {@code Structure}.
     *
     * @return a new list of chains
     */
    public List<Chain> getChains() {
        // A fresh copy in map order; changing it does not change the structure.
        return new ArrayList<>(chains.values());
    }

    public Set<Chain> getChains(Set<String> chainIdentifiers) {
        Set<Chain> result = new HashSet<>();
        for (String identifier : chainIdentifiers) {
            // An identifier with no chain adds null to the result set.
            result.add(getChain(identifier));
        }
        return result;
    }

    public int generateResidueId() {
        return residueIdCounter++;
    }

    /**
     * Returns the number of the residues from this {@code Structure}.
     *
     * @return residue count
     */
    public int getResidueCount() {
        return residues.size();
    }

    /**
     * Returns the residues of this {@code Structure}.
     *
     * @return an unmodifiable list of the residues of this {@code Structure}
     */
    public List<Residue> getResidues() {
        // A read-only view over the live list, so later additions and removals show through it.
        return Collections.unmodifiableList(residues);
    }

    public List<Residue> getResiduesBySequenceNumbers(List<Integer> sequenceNumbers) {
        List<Residue> resultingResidues = new ArrayList<>();
        for (Residue residue : residues) {
            // List.contains is linear, so the cost grows with residues times requested numbers.
            if (sequenceNumbers.contains(residue.getSequenceNumber())) {
                resultingResidues.add(residue);
            }
        }
        return resultingResidues;
    }

    public List<Residue> getResiduesByIds(List<Integer> residueIds) {
        List<Residue> resultingResidues = new ArrayList<>();
        for (Residue residue : residues) {
            if (residueIds.contains(residue.getId())) {
                resultingResidues.add(residue);
            }
        }
        return resultingResidues;
    }

    public Residue findResidue(String idef) {
        Set<Residue> selected = findResidues(idef);
        if (selected.isEmpty()) {
            return null;
        }
        return selected.iterator().next();
    }

    public Set<Residue> findResidues(String match) {
        return findResidues(residues, match);
    }

    /**
     * Parses one selector and returns, in input order, every residue that passes any test: a
     * single number with optional chain, a number range with optional chain, a residue type
     * identifier, or the residue identifier itself. Traced examples: "A:10-A:20" gives chain "a"
     * and range 10..20; "A:10-20" gives the same; "A10" gives chain "a" and number 10; "15" gives
     * number 15 in any chain; "ala" matches only by type or identifier. A non-numeric part where a
     * number is expected throws NumberFormatException.
     */
    public static Set<Residue> findResidues(Collection<Residue> residues, String match) {
        String chain = null;
        int sequenceNumber = Integer.MIN_VALUE;

        // Lowercased once, so chain letters and the raw match compare the same way; the chain
        // tests below still use equalsIgnoreCase.
        match = match.toLowerCase();
        // With from above to, the range test matches nothing unless a range is parsed; likewise
        // sequenceNumber stays Integer.MIN_VALUE when no single number is given.
        int from = Integer.MAX_VALUE;
        int to = Integer.MIN_VALUE;

        // Spaces are removed only for ranges, so "A:10 - A:20" parses like "A:10-A:20".
        if (match.contains("-")) {
            match = match.replace(" ", "");
            String[] fromIdefs = match.substring(0, match.indexOf('-')).split(":");
            String[] toIdefs = match.substring(match.indexOf('-') + 1).split(":");

            // Both ends carry a chain, and they must name the same one, case ignored, or
            // IllegalArgumentException is thrown.
            if (fromIdefs.length > 1 && toIdefs.length > 1) {
                chain = fromIdefs[0];
                if (!chain.equalsIgnoreCase(toIdefs[0])) {
                    throw new IllegalArgumentException("chains does not match");
                }

                from = Integer.parseInt(fromIdefs[1]);
                to = Integer.parseInt(toIdefs[1]);

            } else if (fromIdefs.length > 1) {
                // Only the start has a chain, e.g. "b:5-9" searches chain "b" from 5 to 9.
                chain = fromIdefs[0];
                from = Integer.parseInt(fromIdefs[1]);
                to = Integer.parseInt(toIdefs[0]);
            } else if (toIdefs.length > 1) {
                // A chain on the end alone, as in "5-b:9", is rejected.
                throw new IllegalArgumentException("chains does not match");
            } else {
                // Neither end has a chain, so "5-9" matches 5..9 in every chain.
                from = Integer.parseInt(fromIdefs[0]);
                to = Integer.parseInt(toIdefs[0]);
            }
        } else if (match.contains(":")) {
            // "c:42" selects number 42 in chain "c"; anything after a second colon is ignored.
            String[] splitted = match.split(":");
            chain = splitted[0];
            sequenceNumber = Integer.parseInt(splitted[1]);
        } else if (match.length() > 1 && Character.isAlphabetic(match.charAt(0)) && Character.isDigit(match.charAt(1))) {
            chain = Character.toString(match.charAt(0));
            sequenceNumber = Integer.parseInt(match.substring(1));
        } else if (StringUtilities.isNumeric(match)) {
            // A bare number has no chain restriction; text that fits no branch is matched only by
            // type or identifier.
            sequenceNumber = Integer.parseInt(match);
        }

        // LinkedHashSet keeps the residue order of the input collection while dropping duplicates.
        Set<Residue> foundResidues = new LinkedHashSet<>();

        for (Residue residue : residues) {
            int sn = residue.getSequenceNumber();
            String chainIdef = residue.getChain().getIdentifier();

            // The four alternatives are OR-ed, so a selector such as "12" can hit both sequence
            // number 12 and a residue whose identifier equals "12".
            if ((sn == sequenceNumber && (chain == null || chainIdef.equalsIgnoreCase(chain)))
                    || (residue.getType() != null && residue.getType().getIdentifier().equalsIgnoreCase(match))
                    || residue.getIdentifier().equalsIgnoreCase(match)
                    || (sn >= from && sn <= to && (chain == null || chainIdef.equalsIgnoreCase(chain)))) {
                foundResidues.add(residue);
            }
        }

        return foundResidues;
    }

    public Collection<Residue> getResiduesRange(int startIndex, int endIndex) {
        Set<Residue> resids = new HashSet<>();
        // Both bounds are inclusive list positions, not sequence numbers; a bound outside the list
        // throws IndexOutOfBoundsException, and the HashSet drops the list order.
        for (int i = startIndex; i <= endIndex; i++) {
            resids.add(residues.get(i));
        }
        return resids;
    }

    public Residue getResidueBySequenceIdef(String sequenceIdef) {
        for (Residue residue : residues) {
            if (residue.getSequenceIdef().equals(sequenceIdef)) {
                return residue;
            }
        }
        return null;
    }

    public Residue getResidueBySequenceNumber(int sequenceNumber) {
        for (Residue residue : residues) {
            if (residue.getSequenceNumber() == sequenceNumber) {
                return residue;
            }
        }
        return null;
    }

    public Set<Residue> getLigands() {
        Set<Residue> ligands = new HashSet<>();
        for (Residue r : residues) {
            // A ligand is any residue that is not an amino acid, a nucleobase or solvent.
            boolean isLigand = !r.isAminoAcid() && !r.isNucleobase() && !r.isSolvent();
            if (isLigand) {
                ligands.add(r);
            }
        }
        return ligands;
    }

    public Set<Atom> getDonors() {
        Set<Atom> donors = new HashSet<>();
        for (Atom a : atoms) {
            if (a.isDonor()) {
                donors.add(a);
            }
        }
        return donors;
    }

    public Set<Atom> getAcceptors() {
        Set<Atom> acceptors = new HashSet<>();
        for (Atom a : atoms) {
            if (a.isAcceptor()) {
                acceptors.add(a);
            }
        }
        return acceptors;
    }

    public Set<Atom> getBackboneAtoms() {
        // Atoms are picked by these names only when their residue is an amino acid, so a ligand
        // atom named "CA" is left out.
        Set<String> backboneIdefs = new HashSet<>();
        backboneIdefs.add("H");
        backboneIdefs.add("N");
        backboneIdefs.add("CA");
        backboneIdefs.add("HA");
        backboneIdefs.add("C");
        backboneIdefs.add("O");
        Set<Atom> backbone = new HashSet<>();

        for (Atom atom : this.getAtoms()) {
            if (backboneIdefs.contains(atom.getName())
                    && atom.getResidue().isAminoAcid()) {
                backbone.add(atom);
            }
        }

        return backbone;
    }

    public Atom findAtom(String idef) {
        Set<Atom> found = findAtoms(idef);
        if (found.isEmpty()) {
            return null;
        }
        return found.iterator().next();
    }

    public Set<Atom> findAtoms(String match) {
        return findAtoms(getAtoms(), match);
    }

    /**
     * Matches atoms by serial number, "chain:serial", name, name followed by serial, element type
     * identifier, or a serial-number range parsed like findResidues. Unlike findResidues, the
     * range chain is compared case-sensitively and in the case typed, because lowercasing happens
     * only after parsing.
     */
    public static Set<Atom> findAtoms(Collection<Atom> atoms, String match) {
        String chain = null;
        int from = Integer.MAX_VALUE;
        int to = Integer.MIN_VALUE;

        // Examples: "A:100-A:120" gives chain "A" and serials 100..120; "100-120" gives those
        // serials in every chain.
        if (match.contains("-")) {
            match = match.replace(" ", "");
            String[] fromIdefs = match.substring(0, match.indexOf('-')).split(":");
            String[] toIdefs = match.substring(match.indexOf('-') + 1).split(":");

            if (fromIdefs.length > 1 && toIdefs.length > 1) {
                chain = fromIdefs[0];
                if (!chain.equalsIgnoreCase(toIdefs[0])) {
                    throw new IllegalArgumentException("chains does not match");
                }

                from = Integer.parseInt(fromIdefs[1]);
                to = Integer.parseInt(toIdefs[1]);

            } else if (fromIdefs.length > 1) {
                chain = fromIdefs[0];
                from = Integer.parseInt(fromIdefs[1]);
                to = Integer.parseInt(toIdefs[0]);
            } else if (toIdefs.length > 1) {
                throw new IllegalArgumentException("chains does not match");
            } else {
                // The start may be empty when the selector begins with '-'.
                if (!fromIdefs[0].isEmpty()) {
                    from = Integer.parseInt(fromIdefs[0]);
                    to = Integer.parseInt(toIdefs[0]);
                } else {
                    // For "-5" the start is empty, so to becomes -5 while from stays
                    // Integer.MAX_VALUE; the range test then matches nothing, and only the
                    // exact-text tests apply.
                    to = -Integer.parseInt(toIdefs[0]);
                }
            }
        }

        match = match.toLowerCase();

        Set<Atom> found = new LinkedHashSet<>();

        for (Atom a : atoms) {
            int sn = a.getSerialNumber();
            // Built per atom, so a selector like "a:15" can hit the atom with serial 15 in chain
            // A.
            String chainSerNum = a.getChain().getIdentifier() + ":" + sn;
            String chainIdef = a.getChain().getIdentifier();

            // Any single test is enough, e.g. "CA" selects every atom named CA and also any atom
            // whose element identifier is "CA".
            if (Integer.toString(sn).equals(match)
                    || (sn >= from && sn <= to && (chain == null || chainIdef.equals(chain)))
                    || chainSerNum.equalsIgnoreCase(match)
                    || a.getName().equalsIgnoreCase(match)
                    || (a.getName() + a.getSerialNumber()).equalsIgnoreCase(match)
                    || a.getType().getIdentifier().equalsIgnoreCase(match)) {
                found.add(a);
            }
        }

        return found;
    }

    /**
     * Returns the amino acid residues of this {@code Structure}, in the order
     * of its residues.
     *
     * @return an unmodifiable list of amino acid residues of this {@code Structure}
     */
    public List<Residue> getAminoAcidResidues() {
        List<Residue> aminoAcidResidues = new ArrayList<Residue>();

        for (Residue residue : residues) {
            if (residue.isAminoAcid()) {
                aminoAcidResidues.add(residue);
            }
        }

        return Collections.unmodifiableList(aminoAcidResidues);
    }

    public int getAminoAcidResidueCount() {
        return getAminoAcidResidues().size();
    }

    /**
     * Returns solvent residues.
     *
     * @return an unmodifiable list containing solvent residues
     */
    public List<Residue> getWaterResidues() {
        List<Residue> waterResidues = new ArrayList<Residue>();

        for (Residue residue : residues) {
            if (residue.isSolvent()) {
                waterResidues.add(residue);
            }
        }

        return Collections.unmodifiableList(waterResidues);
    }

    public int getWaterResidueCount() {
        return getWaterResidues().size();
    }

    /**
     * Appends to the cached atom list only; it does not touch residues or chains, and a later
     * refreshAtoms rebuilds the list from residues.
     */
    public void addAtom(Atom atom) {
        atoms.add(atom);
    }

    /**
     * Appends to the residue list only; the caller handles the chain and the residue id.
     */
    public void addResidue(Residue residue) {
        residues.add(residue);
    }

    public void removeResidue(Residue residue) {
        // A single removal renumbers residue ids at once and looks the residue up from the front.
        removeResidue(residue, true, false);
    }

    public void removeResidues(Collection<Residue> residues) {
        for (Residue residue : residues) {
            // Ids are renumbered once after the batch instead of per residue, and each residue is
            // searched from the back of the list.
            removeResidue(residue, false, true);
        }
        refreshResidueIndices();
    }

    /**
     * Takes the residue out of its chain, drops a chain it leaves empty, removes it from the
     * residue list and records amino acids in removedResidues. The residue must be in the list:
     * with fromBack, lastIndexOf returns -1 for an absent residue, and remove(-1) throws.
     */
    private void removeResidue(Residue residue, boolean refreshIndices, boolean fromBack) {
        residue.getChain().removeResidue(residue);
        if (residue.getChain().isEmpty()) {
            removeChain(residue.getChain());
        }

        // Searching from the back matches callers that remove residues in descending order, as
        // removeAtoms does.
        if (fromBack) {
            int index = residues.lastIndexOf(residue);
            residues.remove(index);
        } else {
            residues.remove(residue);
        }

        if (refreshIndices) {
            refreshResidueIndices();
        }

        // Only amino acid residues are tracked as removed; solvent or ligand residues leave no
        // record.
        if (residue.isAminoAcid()) {
            removedResidues.add(residue);
        }
    }

    public void refreshResidueSequenceNumbers() {
        // Numbers restart at 1 in each chain, in the chain's residue order, e.g. a chain holding
        // 5, 7, 9 becomes 1, 2, 3.
        this.chains.values().forEach(chain -> {
            int sequenceNumber = 1;
            for (Residue residue : chain.getResidues()) {
                residue.setSequenceNumber(sequenceNumber++);
            }
        });
        // The controller is fetched from the global Lookup and told about the new numbering once
        // every residue has been renumbered.
        StructureController controller = Lookup.getDefault().lookup(StructureController.class);
        controller.updateStructure(this);
    }

    private void refreshResidueIndices() {
        // Residue ids become list positions: the first residue gets 0, and the counter ends at the
        // residue count.
        residueIdCounter = 0;
        for (Residue r : residues) {
            r.setId(generateResidueId());
        }
    }

    public int generateAtomId() {
        return atomIdCounter++;
    }

    public int generateBigSerialNumber() {
        return bigSerialNumberCounter++;
    }

    public int getAtomCount() {
        return getAtoms().size();
    }

    /**
     * Gets an atom at given index from this {@code Structure}.
     *
     * @return atom at given index
     * @see Atom
     */
    public Atom getAtom(int index) {
        return getAtoms().get(index);
    }

    /**
     * Gets an atom with specified serial number.
     *
     * @param serialNumber serial number of atom
     * @return an atom with specified serial number
     * @see Atom#getSerialNumber()
     */
    public Atom getAtomBySerialNumber(int serialNumber) {
        // Chains are searched in map order and the first hit is returned; null when no chain holds
        // the serial number.
        for (Chain chain : this.chains.values()) {
            Atom atom = chain.getAtom(serialNumber);
            if (atom != null) {
                return atom;
            }
        }

        return null;
    }

    public List<Atom> getAtoms() {
        // An empty cache triggers a rebuild, so a structure with no atoms rebuilds on every call;
        // the returned list is the cache itself.
        if (this.atoms.isEmpty()) {
            refreshAtoms();
        }
        return this.atoms;
    }

    public void refreshAtoms() {
        // The TreeSet sorts atoms by their natural order and collapses atoms that compare equal
        // before the list copy.
        Set<Atom> atoms = new TreeSet<>();
        for (int i = 0; i < this.residues.size(); i++) {
            Residue residue = this.residues.get(i);
            atoms.addAll(residue.getAtoms());
        }
        this.atoms = new ArrayList<>(atoms);
    }

    public List<Atom> getAtomsExcludingSolvent() {
        List<Atom> atoms = new ArrayList<>();
        for (Residue r : residues) {
            if (!r.isSolvent()) {
                atoms.addAll(r.getAtoms());
            }
        }
        return atoms;
    }

    public Set<Atom> getAtoms(Set<Integer> serialNumbers) {
        Set<Atom> result = new HashSet<>();
        for (int serialNumber : serialNumbers) {
            result.add(getAtomBySerialNumber(serialNumber));
        }
        return result;
    }

    public List<Atom> getAllAtoms() {
        if (this.allAtoms.isEmpty()) {
            refreshAllAtoms();
        }
        return this.allAtoms;
    }

    public void refreshAllAtoms() {
        Set<Atom> atoms = new TreeSet<>();
        for (int i = 0; i < this.residues.size(); i++) {
            Residue residue = this.residues.get(i);
            atoms.addAll(residue.getAllAtoms());
        }
        this.allAtoms = new ArrayList<>(atoms);
    }

    /**
     * Returns the CAlpha atoms of all chains.
     *
     * @return an unmodifiable list of CAlpha atoms
     */
    public List<Atom> getCAlphaAtoms() {
        List<Atom> CAlphaAtoms = new ArrayList<>();

        for (Chain chain : this.getChains()) {
            CAlphaAtoms.addAll(chain.getAlphaCarbons());
        }

        return Collections.unmodifiableList(CAlphaAtoms);
    }

    /**
     * Returns all the hetero atoms.
     *
     * @return an unmodifiable list of hetero atoms
     * @see Atom#isHetero()
     */
    public List<Atom> getHeteroAtoms() {
        List<Atom> heteroAtoms = new ArrayList<>();

        for (Atom atom : getAtoms()) {
            if (atom.isHetero()) {
                heteroAtoms.add(atom);
            }
        }

        return Collections.unmodifiableList(heteroAtoms);
    }

    public int getHeteroAtomCount() {
        return getHeteroAtoms().size();
    }

    /**
     * Returns all the atoms with alternate location.
     *
     * @return an unmodifiable list of atoms with alternate location
     */
    public List<Atom> getAlternateLocationAtoms() {
        List<Atom> altLocAtoms = new ArrayList<>();

        for (Residue residue : residues) {
            altLocAtoms.addAll(residue.getAtomsWithAlternateLocation());
        }

        return Collections.unmodifiableList(altLocAtoms);
    }

    public int getAlternateLocationAtomCount() {
        // The count is half the list size with integer division, so 5 atoms with alternate
        // locations give 2.
        return getAlternateLocationAtoms().size() / 2;
    }

    /**
     * @param atom
     * @deprecated use faster {@code removeAtoms(Collection<Atom> atoms)}
     */
    @Deprecated
    public void removeAtom(Atom atom) {
        // Hydrogen bonds go first, while the atom's bonds still point at their partners.
        removeAtomHydrogenBonds(atom);

        atom.getChain().removeAtom(atom);
        atom.getResidue().removeAtom(atom);
        if (atom.getResidue().isEmpty()) {
            removeResidue(atom.getResidue());
        }

        // The position is removed under the atom's current id, so this must come before the
        // renumbering below, which shifts later ids down by one.
        getAtomPositions().removePosition(atom.getId());
        refreshAtomIndices(atom);
        refreshAtoms();
        refreshAllAtoms();
    }

    public void removeAtoms(Collection<Atom> atoms) {
        // Residues are collected in a sorted set so they can be removed last-first below, and atom
        // ids are collected sorted for the position store.
        NavigableSet<Residue> rr = new TreeSet<>();
        Set<Integer> aids = new TreeSet<>();

        for (Atom atom : atoms) {
            removeAtomHydrogenBonds(atom);

            atom.getChain().removeAtom(atom);
            atom.getResidue().removeAtom(atom);
            // Emptied residues are only collected here and are removed together after the loop.
            if (atom.getResidue().isEmpty()) {
                rr.add(atom.getResidue());
            }
            aids.add(atom.getId());
        }
        // Descending order pairs with the back-to-front search in removeResidue.
        removeResidues(rr.descendingSet());
        // Positions are removed by the old ids, before refreshAtomIndices renumbers the remaining
        // atoms.
        atomPositions.removePositions(new ArrayList<>(aids));
        refreshAtoms();
        refreshAllAtoms();
        // Ids are reassigned 0..n-1 in allAtoms order, so the remaining atoms get contiguous ids
        // again.
        refreshAtomIndices(false);
    }

    private void refreshAtomIndices(boolean sortBySerialNumbers) {
        // Gives each atom its index in allAtoms, or in serial-number order when asked; ties in the
        // sort keep their allAtoms order because Collections.sort is stable.
        int counter = 0;
        List<Atom> aa = new ArrayList<>(getAllAtoms());
        if (sortBySerialNumbers) {
            Collections.sort(aa, (a1, a2) -> {
                return Integer.compare(a1.getSerialNumber(), a2.getSerialNumber());
            });
        }
        for (Atom atom : aa) {
            atom.setId(counter++);
        }
        // The counter continues after the last id, e.g. 3 atoms get ids 0, 1, 2 and the next
        // generateAtomId returns 3.
        atomIdCounter = counter;
    }

    /**
     * Refreshes atom indices after the removal of atom.
     *
     * @param removedAtom the removed atom
     */
    public void refreshAtomIndices(Atom removedAtom) {
        // Ids above the removed one move down by one: removing id 4 turns ids 5 and 6 into 4 and
        // 5, and the counter drops by one.
        for (Atom atom : getAllAtoms()) {
            if (atom.getId() > removedAtom.getId()) {
                atom.setId(atom.getId() - 1);
            }
        }
        atomIdCounter--;
    }

    public Bond getHydrogenBond(Atom firstAtom, Atom secondAtom) {
        if (hasHydrogenBonds(firstAtom)) {
            // Only the first atom's bonds are searched; Bond.bondExists decides whether the pair
            // matches.
            for (Bond bond : atomHydrogenBonds.get(firstAtom)) {
                if (bond.bondExists(firstAtom, secondAtom)) {
                    return bond;
                }
            }
        }
        return null;
    }

    public Set<Bond> getHydrogenBonds() {
        return Collections.unmodifiableSet(hydrogenBonds);
    }

    public Set<Bond> getHydrogenBonds(Atom atom) {
        Set<Bond> bonds = atomHydrogenBonds.get(atom);
        if (bonds == null) {
            return Collections.emptySet();
        }
        /*
         * Does not allow mutation of the stored hydrogen bonds.
         */
        return Collections.unmodifiableSet(bonds);
    }

    public void addHydrogenBond(Bond hydrogenBond) {
        // Each end gets its own set on first use; adding the same bond object twice leaves the
        // sets unchanged.
        if (!atomHydrogenBonds.containsKey(hydrogenBond.getFirstAtom())) {
            atomHydrogenBonds.put(hydrogenBond.getFirstAtom(), new HashSet<Bond>());
        }
        atomHydrogenBonds.get(hydrogenBond.getFirstAtom()).add(hydrogenBond);

        if (!atomHydrogenBonds.containsKey(hydrogenBond.getSecondAtom())) {
            atomHydrogenBonds.put(hydrogenBond.getSecondAtom(), new HashSet<Bond>());
        }
        atomHydrogenBonds.get(hydrogenBond.getSecondAtom()).add(hydrogenBond);

        hydrogenBonds.add(hydrogenBond);

    }

    public void removeAtomHydrogenBonds(Atom atom) {
        // Partners are found through the atom's own bond list, and each partner's hydrogen-bond
        // set loses that bond.
        for (Bond bond : atom.getBonds()) {
            if (atomHydrogenBonds.containsKey(bond.getOtherAtom(atom))) {
                atomHydrogenBonds.get(bond.getOtherAtom(atom)).remove(bond);
            }
        }
        // Then every hydrogen bond of the atom leaves the global set, and the atom's entry is
        // removed.
        if (atomHydrogenBonds.containsKey(atom)) {
            for (Bond b : atomHydrogenBonds.get(atom)) {
                hydrogenBonds.remove(b);
            }
            atomHydrogenBonds.remove(atom);
        }
    }

    /**
     * Key presence decides, so an atom whose set was emptied by a partner's removal still reports
     * true.
     */
    public boolean hasHydrogenBonds(Atom atom) {
        return atomHydrogenBonds.containsKey(atom);
    }

    public int getSnapshotCount() {
        return atomPositions.getSnapshotCount();
    }

    public boolean isDynamic() {
        // One snapshot counts as static; interpolation applies only beyond that.
        return getSnapshotCount() > 1;
    }

    public AtomPositions getAtomPositions() {
        return atomPositions;
    }

    public void setAtomPositions(AtomPositions atomPositions) {
        this.atomPositions = atomPositions;
        lastFrame = atomPositions.getSnapshotCount() - 1;
    }

    public List<Vector3f> getSnapshot(int snapshot) {
        return atomPositions.getSnapshot(snapshot);
    }

    public Vector3f getAtomPosition(Atom atom, int snapshot) {
        return atomPositions.getPosition(atom.getId(), snapshot);
    }

    public void setAtomPosition(Atom atom, int snapshot, Vector3f position) {
        atomPositions.setPosition(atom.getId(), snapshot, position);
    }

    public void addAtomPosition(Vector3f position) {
        addAtomPosition(position, false);
    }

    public void addAtomPosition(Vector3f position, boolean wholeDynamic) {
        // With wholeDynamic the same vector is passed for every snapshot; otherwise only snapshot
        // 0 grows.
        if (wholeDynamic) {
            for (int i = 0; i < getSnapshotCount(); i++) {
                atomPositions.addPosition(i, position);
            }
        } else {
            atomPositions.addPosition(0, position);
        }
    }

    public Vector3f getAtomPosition(Atom atom) {
        Vector3f position;
        // With interpolation, the keyframes before, at, after and two after the current one are
        // read and blended; otherwise the current keyframe's snapshot is read directly.
        if (isDynamic() && interpolationEnabled) {
            Vector3f[] ap = new Vector3f[4];
            for (int i = 0; i < 4; i++) {
                // Each neighbour keyframe maps to snapshot k * animationStep + animationShift and
                // is clamped to 0..lastFrame, so the first and last keyframes reuse their edge
                // snapshot.
                int keyframe = (getCurrentKeyframe() + i - 1) * animationStep + animationShift;
                if (keyframe < 0) {
                    keyframe = 0;
                } else if (keyframe > lastFrame) {
                    keyframe = lastFrame;
                }
                ap[i] = getAtomPosition(atom, keyframe);
            }
            float frame = interpolationEnabled ? currentFrame : (int) currentFrame;
            // Example with step 2, shift 0, frame 5.0 and at least 9 snapshots: the current
            // keyframe is 2, the neighbours are snapshots 2, 4, 6 and 8, the nearest snapshot is
            // 4, so t = (5 - 4) / 2 = 0.5.
            float t = (frame - getNearestSnaphotId()) / (float) animationStep;
            // The current and next keyframe positions are passed first, and the outer two follow
            // them.
            position = Interpolation.hermitInterpolate(ap[1], ap[2], ap[0], ap[3], t, -0.4f);
        } else {
            // Without interpolation, the fractional frame is dropped and no clamp is applied to
            // the snapshot index.
            int keyframe = getCurrentKeyframe() * animationStep + animationShift;
            position = getAtomPosition(atom, keyframe);
        }
        return position;
    }

    public List<Vector3f> getCurrentAtomPositions() {
        List<Vector3f> positions;
        if (isDynamic() && interpolationEnabled) {
            // Same interpolation as getAtomPosition, done for each atom index over whole
            // snapshots.
            List<List<Vector3f>> neighbors = new ArrayList<>(4);
            for (int i = 0; i < 4; i++) {
                int keyframe = (getCurrentKeyframe() + i - 1) * animationStep + animationShift;
                if (keyframe < 0) {
                    keyframe = 0;
                } else if (keyframe > lastFrame) {
                    keyframe = lastFrame;
                }
                neighbors.add(atomPositions.getSnapshot(keyframe));
            }
            float frame = interpolationEnabled ? currentFrame : (int) currentFrame;
            float t = (frame - getNearestSnaphotId()) / (float) animationStep;
            // The atom count comes from the first neighbour snapshot; the others are read at the
            // same indexes.
            int count = neighbors.get(0).size();
            positions = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                positions.add(Interpolation.hermitInterpolate(neighbors.get(1).get(i),
                        neighbors.get(2).get(i), neighbors.get(0).get(i), neighbors.get(3).get(i), t, -0.4f));
            }
        } else {
            // Returns the store's snapshot list for the current keyframe rather than a copy built
            // here.
            int keyframe = getCurrentKeyframe() * animationStep + animationShift;
            positions = atomPositions.getSnapshot(keyframe);
        }
        return positions;
    }

    public void setInterpolationEnabled(boolean enabled) {
        this.interpolationEnabled = enabled;
    }

    public boolean isInterpolationEnabled() {
        return interpolationEnabled;
    }

    public void updateAtomPositions() {
        // Only a buffered store has state to reset; other stores are left untouched.
        if (atomPositions instanceof BufferedAtomPositions) {
            ((BufferedAtomPositions) atomPositions).reset();
        }
    }

    public float getCurrentFrame() {
        return currentFrame;
    }

    public void setCurrentFrame(float currentFrame) {
        this.currentFrame = currentFrame;
    }

    public int getLastFrame() {
        return lastFrame;
    }

    public void setLastFrame(int lastFrame) {
        this.lastFrame = lastFrame;
    }

    public void setAnimationStep(int animationStep) {
        this.animationStep = animationStep;
        // The shift keeps the current frame on the new grid, e.g. frame 7 and step 3 give shift 1,
        // so keyframe 2 maps back to snapshot 7.
        this.animationShift = (int) currentFrame % animationStep;
    }

    public void timeShift(float t) {
        currentFrame = currentFrame + t;
    }

    public int getCurrentKeyframe() {
        // Integer division truncates toward zero: frame 7.6, shift 1 and step 3 give (7 - 1) / 3 =
        // 2.
        return ((int) currentFrame - animationShift) / animationStep;
    }

    public int getCurrentKeyFrameSafe() {
        // Capped at lastFrame from above only; there is no lower bound.
        return Math.min(getCurrentKeyframe(), lastFrame);
    }

    public int getNearestSnaphotId() {
        // Taken modulo count + 1 and then mapped from count to count - 1: with 10 snapshots an
        // index of 10 becomes 9, and 12 wraps to 1.
        int nearestSnapshotId = (getCurrentKeyframe() * animationStep + animationShift)
                % (getSnapshotCount() + 1);
        if (nearestSnapshotId == getSnapshotCount()) {
            nearestSnapshotId = getSnapshotCount() - 1;
        }

        return nearestSnapshotId;
    }

    public int getKeyframeCount() {
        // Counts grid points up to the last snapshot: 10 snapshots, step 3 and shift 1 give (10 -
        // 1 - 1) / 3 + 1 = 3 keyframes, at snapshots 1, 4 and 7.
        return (getSnapshotCount() - 1 - animationShift) / animationStep + 1;
    }

    public void refreshPresentElementTypes() {
        refreshPresentElementTypes(residues);
        this.refreshAtoms();
        this.refreshAllAtoms();
    }


    public float getMinTemperatureFactor() {
        return minTemperatureFactor;
    }

    public void setMinTemperatureFactor(float minTemperatureFactor) {
        this.minTemperatureFactor = minTemperatureFactor;
    }

    public float getMaxTemperatureFactor() {
        return maxTemperatureFactor;
    }

    public void setMaxTemperatureFactor(float maxTemperatureFactor) {
        this.maxTemperatureFactor = maxTemperatureFactor;
    }

    public boolean hasTemperatureFactors() {
        // A minimum of exactly zero counts as no temperature factors.
        return minTemperatureFactor > 0f;
    }

    public void setMinMaxPartialCharge(float partialCharge) {
        // Zero is ignored, and each sign only widens its own bound: 0.3 then -0.2 give max 0.3 and
        // min -0.2, and a later 0.1 changes nothing.
        if (partialCharge > 0f && partialCharge > this.maxPartialCharge) {
            this.maxPartialCharge = partialCharge;
        } else if (partialCharge < 0f && partialCharge < this.minPartialCharge) {
            this.minPartialCharge = partialCharge;
        }
    }

    @Deprecated
    public float getMinPartialCharge() {
        return minPartialCharge;
    }

    public void setMinPartialCharge(float minPartialCharge) {
        this.minPartialCharge = minPartialCharge;
    }

    @Deprecated
    public float getMaxPartialCharge() {
        return maxPartialCharge;
    }

    public void setMaxPartialCharge(float maxPartialCharge) {
        this.maxPartialCharge = maxPartialCharge;
    }

    public boolean isInternallyModified() {
        return internallyModified;
    }

    public void setInternallyModified(boolean internallyModified) {
        this.internallyModified = internallyModified;
    }

    public List<Remark> getRemark(int remarkId) {
        // Returns null, not an empty list, when no remarks carry this number.
        if (remarks.containsKey(remarkId)) {
            return remarks.get(remarkId);
        }
        return null;
    }

    public Map<Integer, List<Remark>> getRemarks() {
        // An empty map is reported as null, so callers must check for null.
        if (!remarks.isEmpty()) {
            return remarks;
        }
        return null;
    }

    /**
     * Be sure, to push {@code List<Remark>}, that contains all Remark records with same {@code remarkId}.
     * For manually added remarks into some {@code Structure}, use {@code addRemark(Remark remark)} instead.
     *
     * @param remarkRecords
     */
    public void setRemark(List<Remark> remarkRecords) {
        // The list is keyed by its first record's number and replaces any list stored under that
        // number; an empty list is ignored.
        if (!remarkRecords.isEmpty()) {
            remarks.put(remarkRecords.get(0).getRemarkId(), remarkRecords);
        }
    }

    /**
     * Be sure, to push {@code List<Remark>}, that contains all Remark records with same {@code remarkId}.
     * For manually added remarks into some {@code Structure}, use {@code addRemark(Remark remark)} instead.
     *
     * @param remarkRecords
     */
    public void setRemark(int remarkId, List<Remark> remarkRecords) {
        remarks.put(remarkId, remarkRecords);
    }

    public void addRemark(Remark remark) {
        int remarkId = remark.getRemarkId();
        if (remarks.get(remarkId) == null) {
            List<Remark> newRemark = new ArrayList<>();
            remarks.put(remarkId, newRemark);
        }

        remarks.get(remarkId).add(remark);
    }

    public void removeRemark(List<Remark> remarkRecords) {
        // The list must not be empty, since the key comes from its first record.
        remarks.remove(remarkRecords.get(0).getRemarkId());
    }

    public void removeRemark(int remarkId) {
        if (remarks.containsKey(remarkId)) {
            remarks.remove(remarkId);
        }
    }

    @Override
    public Map<Integer, String> getPresentElements(ColoringType type) {
        // For uniform coloring, the whole structure is one element: its id mapped to its name.
        if (type.equals(StructureColorController.getDefault().UNIFORM_COLORING_TYPE)) {
            Map<Integer, String> presentElements = new HashMap<>();
            presentElements.put(id, getName());
            return presentElements;
        } else {
            return super.getPresentElements(type);
        }
    }

    public String getToolTipText() {
        StringBuilder toolTipText = new StringBuilder();
        String source = getSourceFileName();
        // The file name is cut at its first '[' when one appears after the first character, e.g.
        // "a.pdb[3]" becomes "a.pdb".
        int index = source.indexOf('[');
        if (index > 0) {
            source = source.substring(0, index);
        }
        toolTipText.append("<html>");

        // An unset name, PDB id or classification prints as "null", and values are inserted
        // without HTML escaping.
        toolTipText.append("<b>").append("<i>").append("Structure").append("</i>").append(" ").append(this.name)
                .append("</b>").append("<hr>");

        toolTipText.append("<i>").append("PDB ID:").append("</i>").append(" ").append(this.pdbId).append("<br>");

        toolTipText.append("<i>").append("Classification:").append("</i>").append(" ").append(this.classification)
                .append("<br>");

        toolTipText.append("<i>").append("Source file:").append("</i>").append(" ").append(source).append("<br>");

        toolTipText.append("</html>");

        return toolTipText.toString();
    }


    @Override
    public String toString() {
        return this.name;
    }

    /**
     * Two structures are equal iff their IDs are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Structure)) {
            return false;
        }

        final Structure structure = (Structure) obj;

        // Only ids are compared, so two distinct structures both left at the default id 0 are
        // equal.
        return this.id == structure.getId();
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Depends only on id, in line with equals: id 3 hashes to 67 * 7 + 3 = 472.
        hash = 67 * hash + this.id;
        return hash;
    }

    /**
     * Gets boundaries of atom. Boundaries include spherical atom boundaries.
     *
     * @param atom given atom
     * @return list of points on boundaries
     */
    public List<Vector3f> getBoundaries(Atom atom ) {
		// Reads the atom's own position, not the interpolated playback position.
		final float x = atom.getPosition().x;
		final float y = atom.getPosition().y;
		final float z = atom.getPosition().z;
		// The van der Waals radius is the half edge of an axis-aligned cube that encloses the
		// atom's sphere.
		final float rad = Chemistry.getElementVDWRadius(atom);
        List<Vector3f> list = new ArrayList<>();
        // The eight corners are indexed so bit 0 picks +z, bit 1 picks +x and bit 2 picks +y;
        // index 0 is the minimum corner and 7 the maximum.
        list.add( 0, new Vector3f( x - rad,  y - rad, z - rad ) );
        list.add( 1, new Vector3f( x - rad,  y - rad, z + rad ) );
        list.add( 2, new Vector3f( x + rad,  y - rad, z - rad ) );
        list.add( 3, new Vector3f( x + rad,  y - rad, z + rad ) );
        list.add( 4, new Vector3f( x - rad,  y + rad, z - rad ) );
        list.add( 5, new Vector3f( x - rad,  y + rad, z + rad ) );
        list.add( 6, new Vector3f( x + rad,  y + rad, z - rad ) );
        list.add( 7, new Vector3f( x + rad,  y + rad, z + rad ) );
        return list;
    }

    /**
     * Mutate one residue in structure to another, based on input residue. Mutation is just replacing old atoms by new ones,
     * based on necessary number and order of side chain atoms.
     *
     * @param mutatedResidue original residue, from which side-chain atoms are removed
     *                       and all updated structure modifications are applied within
     * @param rotamerSample  residue sample based on which the mutated residue atoms are added.
     *                       It also contains atom positions
     * @param originalPositions map of atom names and their positions; when null, positions of the rotamer sample atoms are used
     */
    public void mutateResidue(Residue mutatedResidue, Residue rotamerSample, Map<String, Vector3f> originalPositions) {
        // modify atoms
        removeAtoms(new ArrayList<>(mutatedResidue.getAllAtoms()));
        // Removing every atom of the residue empties it, so removeAtoms also drops it from its
        // chain and the residue list, and records it as removed if it is an amino acid. The chain
        // is then fetched by its string form, which must still be a key of the map, or the
        // addResidue call below fails.
        Chain chain = this.chains.get(mutatedResidue.getChain().toString());

        // add atoms
        this.removedResidues.remove(mutatedResidue);
        // The residue keeps its chain and sequence number but takes the sample's identifier and
        // atoms.
        mutatedResidue.setIdentifier(rotamerSample.getIdentifier());
        for (Atom atom : rotamerSample.getAtoms()) {
            // Each new atom draws its serial number from the same counter as
            // generateBigSerialNumber.
            atom.setSerialNumber(bigSerialNumberCounter++);
            // The position is appended to every snapshot; with a map, it is looked up by atom
            // name.
            if (originalPositions != null) {
                addAtomPosition(originalPositions.get(atom.getName()), true);
            } else {
                addAtomPosition(atom.getPosition(), true);
            }
            mutatedResidue.addAtom(atom);
        }

        // modify residues
        chain.addResidue(mutatedResidue);

        // The atom caches must be rebuilt before ids are renumbered, since the renumbering walks
        // allAtoms.
        this.refreshAtoms();
        this.refreshAllAtoms();
        refreshAtomIndices(false);
        // Residues are sorted by chain, then by sequence number, so the chains do not interleave.
        // Ids are renumbered afterwards to follow the new order.
        Collections.sort(residues, (r1, r2) -> {
            int c = r1.getChain().compareTo(r2.getChain());
            return c != 0 ? c : Integer.compare(r1.getSequenceNumber(), r2.getSequenceNumber());
        });
        // Residue ids are then renumbered to the sorted list positions, and the chain's own
        // residue order is sorted by sequence number.
        refreshResidueIndices();
        chain.sortResiduesBySequenceNumber();

        // compute bonds
        BondComputation.computeBonds(this);

        // Bonds are recomputed once atoms, positions and ids are in place, and the element-type
        // refresh then rebuilds the atom caches again.
        refreshPresentElementTypes();

        this.setInternallyModified(true);
    }

    public Map<Atom, Color> getAtomsColors() {
        return atomsColors;
    }

    public void setAtomsColors(Map<Atom, Color> atomsColors) {
        this.atomsColors = atomsColors;
    }

    public Symmetry getSymmetry(int index) {
        return symmetries.get(index);
    }

    public int getSymmetryCount() {
        return symmetries.size();
    }

    public List<Symmetry> getSymmetries() {
        return Collections.unmodifiableList(symmetries);
    }

    public void setSymmetries(List<Symmetry> symmetries) {
        // The list is stored as given; getSymmetries wraps it read-only, but the caller's
        // reference can still change it.
        this.symmetries = symmetries;
    }
}
