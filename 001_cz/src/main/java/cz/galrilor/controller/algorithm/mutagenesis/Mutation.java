package cz.galrilor.controller.algorithm.mutagenesis;

import com.altanor.loader.pdb.PDBReader;
import com.altanor.log.Log;
import com.altanor.structure.Structure;
import com.altanor.structure.algorithm.HydrogenComputation;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.vecmath.AxisAngle4f;
import javax.vecmath.Matrix4f;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

/**
 *
 * Class represents single mutation within protein structure. Such mutation is
 * specified by its rotamer type, original residue that is being mutated, mutated residue (this is copy of original residue 
 * that is being modified) and set of rotamers of given residue.
 *
 */
public class Mutation {

    private Log log = new Log(Mutation.class);

    /**
     * Strategy of managing rotamers - independent on backbone or dependent on backbone.
     */
    private RotamerStrategy rotamerStrategy;
    
    /**
     * Complex structure containing mutated residue.
     */
    private Structure structure;
    
    /**
     * Original residue that is being mutated.
     */
    private Residue originalResidue;
    
    /**
     * Map of original residue atoms with their positions to allow computation of transform matrices.
     */
    private Map<String, Vector3f> originalPositions = new HashMap<String, Vector3f>();
    
    /**
     * Residue that is modified rotamer sample.
     */
    private Residue mutatedResidue;
    
    
    /**
     * Rotamer type of given mutation.
     */
    private RotamerType rotamerType;
    
    /**
     * Set of rotamers (positions of side-chains) for given mutation.
     */
    private List<Rotamer> rotamers;
    
    /**
     * Index of current rotamer.
     */
    private int rotamerIndex;
    
    /**
     * Currently used rotamer library.
     */
    private RotamerLibrary rotamerLibrary;
    
    public static final String SAMPLES_PATH = "/resources/mutagenesis/samples/";

    
    /**
     *
     * @param structure			Complex structure containing mutated residue
     * @param residue			Original residue to be mutated
     * @param rotamerLibrary	Used rotamer library
     */
    public Mutation(Structure structure, Residue residue, RotamerLibrary rotamerLibrary) {
        mutatedResidue = Residue.newInstance(residue, residue.getChain());		// create copy of original residue
        originalResidue = residue;
        this.structure = structure;

        Atom a;
        // Positions must be recorded before setRotamerLibraryPolicy, because it reads them. new
        // Vector3f copies each position, so later atom moves leave the record intact. Duplicate
        // atom names keep the last position.
        for (int i = 0; i < originalResidue.getAllAtoms().size(); i++) {  // copy all atom positions
            a = originalResidue.getAllAtoms().get(i);
            originalPositions.put(a.getName(), new Vector3f(a.getPosition()));
        }
        // Enum valueOf throws IllegalArgumentException if the residue identifier is not a
        // RotamerType constant.
        rotamerType = RotamerType.valueOf(mutatedResidue.getIdentifier());
        setRotamerLibraryPolicy(rotamerLibrary);
    }

    private void setRotamerStrategy(RotamerStrategy rotamerStrategy) {
        this.rotamerStrategy = rotamerStrategy;
        this.rotamerStrategy.setRotamerLibrary(rotamerLibrary);
    }

    public int getRotamerIndex() {
        return rotamerIndex;
    }

    public void setRotamerIndex(int rotamerIndex) {
        this.rotamerIndex = rotamerIndex;
    }

    public int getRotamersCount() {
        return rotamers.size();
    }

    public Rotamer getRotamer(int i) {
        return rotamers.get(i);
    }

    public Residue getMutatedResidue() {
        return mutatedResidue;
    }

    public Residue getOriginalResidue() {
        return originalResidue;
    }

    public void setOriginalResidue(Residue originalResidue) {
        this.originalResidue = originalResidue;
    }

    public RotamerLibrary getUsedRotamerLibrary() {
        return rotamerLibrary;
    }

    public void setRotamer(Rotamer rotamer) {
        // indexOf uses equals, and a rotamer not in the list gives -1.
        rotamerIndex = rotamers.indexOf(rotamer);
    }

    public RotamerType getRotamerType() {
        return rotamerType;
    }

    public void setRotamerLibrary(RotamerLibrary rotamerLibrary) {
        setRotamerLibraryPolicy(rotamerLibrary);
    }

    public float getProbability() {
        return rotamers.get(rotamerIndex).getProbability();
    }

    public void nextRotamer() {
        // With 5 rotamers, index 4 wraps to 0.
        rotamerIndex = (rotamerIndex + 1) % rotamers.size();
    }

    public void previousRotamer() {
        // With 5 rotamers, index 0 becomes -1 and then 4.
        rotamerIndex--;
        if (rotamerIndex < 0) {
            rotamerIndex += rotamers.size();
        }
    }

    public Structure getStructure() {
        return structure;
    }

    public float getStandardDeviation() {
        // Any rotamer that is not an IndependentRotamer is cast to DependentRotamer, and another
        // subtype would throw ClassCastException.
        if (rotamers.get(rotamerIndex) instanceof IndependentRotamer) {
            return ((IndependentRotamer) rotamers.get(rotamerIndex)).getStandardDeviation();
        } else {
            return ((DependentRotamer) rotamers.get(rotamerIndex)).getAvgStandardDeviation();
        }
    }

    public String getStandardDeviationFormatted() {
        if (rotamers.get(rotamerIndex) instanceof IndependentRotamer) {
            return ((IndependentRotamer) rotamers.get(rotamerIndex)).getStandardDeviationFormatted();
        } else {
            return ((DependentRotamer) rotamers.get(rotamerIndex)).getStandardDeviationFormatted();
        }
    }

    private void setRotamerLibraryPolicy(RotamerLibrary rotamerLibrary) {
        // The library is assigned before the strategy because setRotamerStrategy passes
        // this.rotamerLibrary to the strategy.
        this.rotamerLibrary = rotamerLibrary;
        if (this.rotamerLibrary.isBackboneDependent()) {
            setRotamerStrategy(new DependentStrategy());
        } else {
            setRotamerStrategy(new IndependentStrategy());
        }
        this.rotamerStrategy.setRotamerLibrary(rotamerLibrary);
        // Rotamers come from the original residue and its recorded positions, not from the mutated
        // copy.
        rotamers = rotamerStrategy.getRotamers(rotamerType, originalResidue, originalPositions);

        // The index resets to 0 whenever the library changes.
        rotamerIndex = 0;
    }

    /**
     * Sets rotamer type (residue type) of mutated residue. Removes all side-chain atoms and adds new side-chain atoms
     * based on provided rotamer type. Adds/removes hydrogens and modifies terminal atoms of structure accordingly to fit
     * given rotamer type.
     * 
     * @param rotamerType	New rotamer type
     */
    public void setRotamerType(RotamerType rotamerType) {
        Residue sample = loadSampleResidue(rotamerType);
        // Alignment must come before mutateResidue so the new side chain lands on the original
        // backbone frame; alignToMutation reads originalPositions, not the mutated copy.
        alignToMutation(sample);
        structure.mutateResidue(mutatedResidue, sample, null);

        handleHydrogens(mutatedResidue);
        // This runs after handleHydrogens because it replaces an existing HN with N-terminal
        // hydrogens.
        handleResidueTerminalPositions(mutatedResidue);

        this.rotamerType = rotamerType;
        // For ALA and GLY the early return keeps the previous rotamer list and index.
        if (rotamerType == RotamerType.ALA || rotamerType == RotamerType.GLY) {
            return;  // no rotamers for ALA and GLY
        }
        rotamers = rotamerStrategy.getRotamers(this.rotamerType, originalResidue, originalPositions);
        rotamerIndex = 0;

    }

    /**
     * Load sample residue of provided rotamer type.
     * @param rotamerType	Rotamer type
     * @return Sample residue
     */
    public Residue loadSampleResidue(RotamerType rotamerType) {
        // For a type printing as LEU this is leu.sample, which the leading slash resolves from the
        // classpath root.
        String sampleName = rotamerType.toString().toLowerCase() + ".sample";
        Residue sample = null;
        try(PDBReader r = new PDBReader(
                new InputStreamReader(Mutation.class.getResourceAsStream(SAMPLES_PATH + sampleName)))) {
            // Only the first residue of the first structure is used.
            sample = r.readStructures().get(0).getResidues().get(0);

        } catch (IOException ex) {
            log.error("Failed to load rotamer residue", ex);
        } catch (InterruptedException ignored) {}
        // sample stays null if reading fails or is interrupted, and it is returned as null.
        if(sample != null) {
            // OXT is stripped so the sample carries no terminal oxygen;
            // handleResidueTerminalPositions adds terminal atoms back at the chain end.
            Atom OXT = sample.findAtom("OXT");
            if (OXT != null) {
                sample.removeAtom(OXT);
            }

        }
        return sample;
    }

    /**
     * Adds/removes terminal atoms and hydrogens to/from residue if it is terminal residue.
     * @param residue	Residue to be checked, if it is terminal
     */
    public void handleResidueTerminalPositions(Residue residue) {
        Chain chain = originalResidue.getChain();
        // The search walks back from the chain end past non-amino-acid residues. The chain must
        // contain an amino acid, or the index drops below zero.
        int resID = originalResidue.getChain().getResidues().size() - 1;
        while (!(chain.getResidues().get(resID)).isAminoAcid()) {
            resID--;
        }

        if (chain.getResidues().get(resID).equals(originalResidue)) { // if found end of chain, handle C terminus
            HydrogenComputation hc = new HydrogenComputation();
            hc.caseCTerminus(residue);
        }
        // first residue of chain: replace HN with N-terminal hydrogens
        if (mutatedResidue.getStructure().isHydrogenPresent() && chain.getResidues().get(0).equals(originalResidue)) {
            // The N-terminal case checks only index 0, with no skipping. It applies only when
            // hydrogens are present and an HN exists, whereas the C terminus is handled regardless
            // of hydrogens.
            Atom HN = residue.findAtom("HN");
            if (HN != null) {
                residue.removeAtom(HN);
                HydrogenComputation hc = new HydrogenComputation();
                hc.caseNTerminus(residue);
            }
        }
    }
    
    /**
     * Adds/removes hydrogens to/from given residue based on type of the residue.
     * @param residue Residue to be modified
     */
    public void handleHydrogens(Residue residue) {
        if (mutatedResidue.getStructure().isHydrogenPresent()) {// handle hydrogens
            HydrogenComputation hc = new HydrogenComputation();

            // Hydrogens are added once per snapshot index.
            for (int j = 0; j < mutatedResidue.getStructure().getSnapshotCount(); j++) {
                hc.addHydrogensToResidue(residue, j);
            }
        }
    }
    
    /**
     * Multiplies matrices in following order A * (B * C). 
     * @param A	Matrix A
     * @param B	Matrix B
     * @param C	Matrix C
     * @return Result of A * (B * C) matrix multiplication
     */
    public Matrix4f getTransformMatrix(Matrix4f A, Matrix4f B, Matrix4f C) {
        Matrix4f result = new Matrix4f();
        result.setIdentity();

        // The result is A·B·C. Applied to a point, C acts first, so (translateBack, rotation,
        // translateThere) translates, then rotates, then translates back.
        result.mul(B, C);

        result.mul(A, result);

        return result;
    }
     
    /**
     * Transforms position of each atom in given list using provided transform matrix.
     * @param atoms		List of atoms to be transformed
     * @param matrix	Transform matrix
     */
    public void transformAtoms(List<Atom> atoms, Matrix4f matrix) {
        transformAtoms(atoms, matrix, true);
    }
    
    /**
    * Transforms position of each atom in all snapshots using provided transform matrix.
    * @param atoms			List of atoms to be transformed
    * @param matrix			Transform matrix
    */
    public void transformAtoms(List<Atom> atoms, Matrix4f matrix, boolean wholeDynamics) {
        if (atoms.isEmpty()) {
            return;
        }
        // All atoms are taken to share the first atom's structure, and its snapshot count drives
        // the loop.
        Structure struct = atoms.get(0).getStructure();

        for (Atom atom : atoms) {
            for (int i = 0; i < struct.getSnapshotCount(); i++) {
                // Every snapshot is transformed, and each position is replaced by a new vector.
                Point3f point = new Point3f(atom.getPosition(i));
                matrix.transform(point);
                atom.setPosition(i, new Vector3f(point));
            }
        }
    }

    /**
     * Get lists of atoms defining chis (rotatable bonds) based on given number of chis (1 - 5).
     * @param nChis Number of chis.
     * @return      List of chi lists (atoms defining all chis of given residue)
     */
    public List<List<Atom>> generateChiAngles(int nChis) {
        List<List<Atom>> chiAngles = new ArrayList<>();
        // Counts above 5 still yield five chis, and zero or negative counts yield an empty list.
        // Each chi shifts the atom letters by one.
        if (nChis > 0) {
            chiAngles.add(findChiAngleAtoms('N', 'A', 'B', 'G'));
        }
        if (nChis > 1) {
            chiAngles.add(findChiAngleAtoms('A', 'B', 'G', 'D'));
        }
        if (nChis > 2) {
            chiAngles.add(findChiAngleAtoms('B', 'G', 'D', 'E'));
        }
        if (nChis > 3) {
            chiAngles.add(findChiAngleAtoms('G', 'D', 'E', 'Z'));
        }
        if (nChis > 4) {
            chiAngles.add(findChiAngleAtoms('D', 'E', 'Z', 'H'));
        }
        return chiAngles;
    }
    /**
     * For given branch indicators find list of Atoms defining given chi.
     * @param A, B, C, D	Branch indicators of the four chi atoms
     * @return List of Atoms defining given chi.
     */
    public List<Atom> findChiAngleAtoms(char A, char B, char C, char D) {
        List<Atom> chiAngle = new ArrayList<>();
        chiAngle.add(findBranchIndicatorAtom(A));
        chiAngle.add(findBranchIndicatorAtom(B));
        chiAngle.add(findBranchIndicatorAtom(C));
        chiAngle.add(findBranchIndicatorAtom(D));

        return chiAngle;
    }
    
    /**
     * Find atom with specified branch indicator (letter A - H) starting with given letter.
     *
     * @param branchIndicator	Branch indicator
     * @return	Found atom within residue with given branch indicator
     */
    public Atom findBranchIndicatorAtom(char branchIndicator) {

        // 'N' is matched by exact name; every other letter is matched against the second character
        // of an atom name.
        if (branchIndicator == 'N') {
            return mutatedResidue.findAtom(Character.toString(branchIndicator));
        }

        for (Atom a : mutatedResidue.getAtoms()) {
            if (a.getName().length() > 1) {
                if (a.getName().charAt(1) == branchIndicator) {
                    if (a.getName().charAt(0) == 'H') {
                        continue; // it is hydrogen
                    }
                    // For names with a third character only '1' is accepted, so CG1 is chosen over
                    // CG2. The first match in atom order wins. The result is null if nothing
                    // matches, and mutateResidue needs all four atoms of every chi.
                    if (a.getName().length() > 2) {
                        if (a.getName().charAt(2) == '1') {
                            return a;
                        }

                    } else {
                        return a;
                    }
                }
            }

        }

        return null;
    }

    /**
     * Mutate original residue to the final residue that is based on specified rotamer.
     * Rotates atoms around chis and changes main side-chain atom positions accordingly to selected rotamer.
     */
    public void mutateResidue() {

        // The rotamer type name must have an entry in the chi-count map, because the returned
        // count is unboxed to an int.
        List<List<Atom>> chis = generateChiAngles(Chemistry.getChiAnglesCount().get(rotamerType.toString()));
        Vector3f B;
        List<Atom> dihAtoms;
        Matrix4f translationToC;
        Matrix4f translationFromC;
        Matrix4f rotation;
        Matrix4f matrix;
        float currentAngle;
        float targetAngle;
        float rotationAngle;


        for (int i = 0; i < chis.size(); i++) {

            dihAtoms = chis.get(i);

            B = dihAtoms.get(1).getPosition();
            Vector3f C = dihAtoms.get(2).getPosition();

            Vector3f rotateAxis = new Vector3f(C.x - B.x, C.y - B.y, C.z - B.z);
            rotateAxis.normalize();
            currentAngle = getSignedChiAngle(chis.get(i));
            targetAngle = rotamers.get(rotamerIndex).getChi(i);
            // For example, current 60 and target -60 give -120 degrees, which is about -2.094
            // radians.
            rotationAngle = -currentAngle + targetAngle;
            rotationAngle = (float) (rotationAngle * Math.PI / 180.0);


            // The rotation axis runs along B to C and passes through C, and only atoms behind C
            // move. Chis are processed in order so each later chi is measured after the earlier
            // rotations.
            translationToC = getTranslationMatrix(C, -1);
            translationFromC = getTranslationMatrix(C, 1);
            rotation = getRotationMatrix(rotateAxis, rotationAngle);

            matrix = getTransformMatrix(translationFromC, rotation, translationToC);
            transformAtoms(getAtomsBehind(dihAtoms.get(2)), matrix);

        }


    }

    /**
     * Returns list of atoms that are located behind given atom. Atoms are chosen based on relative size of their id and also atom name.
     * Given atom is the first atom of the rotation around newly formed chi angle. All atoms that will be returned from this method
     * will shift their positions accordingly to newly set value of chi angle.
     *
     * @param atom			Atom defining chi bond
     * @return				List of atoms that are located on the second side of chi bond
     */
    public List<Atom> getAtomsBehind(Atom atom) {
        ArrayList<Atom> atoms = new ArrayList<>();

        Set<Character> indicators = new HashSet<>();
        // The pivot's own letter is seeded so its hydrogens move too; for chi1 the pivot is CB, so
        // the HB hydrogens turn with the side chain.
        indicators.add(atom.getName().charAt(1));

        for (Atom a : mutatedResidue.getAtoms()) {
            if (a.getName().equals("OXT")) {
                continue;
            }
            // This relies on atom ids increasing outward along the side chain. The pivot itself is
            // excluded by the strict comparison, and hydrogens (element 1) are collected by letter
            // in the next pass.
            if (a.getId() > atom.getId()) {
                if (a.getElement() == 1) {
                    continue; // skip
                }
                atoms.add(a);
                indicators.add(a.getName().length() > 1 ? a.getName().charAt(1) : a.getName().charAt(0));
            }
        }

        for (Atom a : mutatedResidue.getAtoms()) {
            if (a.getName().equals("H")) {
                continue;  // this is hydrogen from amino group
            }
            // Hydrogens match on the second character (HG1 gives 'G'). Names starting with 1 or 2
            // match on the third character instead (1HG1 gives 'G').
            if (a.getName().startsWith("H")) {
                if (indicators.contains(a.getName().charAt(1))) {
                    atoms.add(a);
                }
            } else {
                if (a.getName().startsWith("1") || a.getName().startsWith("2")) {
                    if (indicators.contains(a.getName().charAt(2))) {
                        atoms.add(a);
                    }
                }
            }
        }
        // In ILE, CG2 is bonded to CB, not CG1, so rotating about CB-CG1 must leave CG2 and its
        // hydrogens in place even though they pass the id and letter tests.
        if (atom.getResidue().getIdentifier().equals("ILE")) { // ugly fix for ILE - to not move atom G2
            if (atom.getName().equals("CG1")) {
                ArrayList<Atom> isoleucinCase = new ArrayList<>();
                for (Atom a: atoms) {
                    if (!a.getName().contains("G2")) {
                        isoleucinCase.add(a);
                    }
                }
                atoms = isoleucinCase;
            }
        }
        return atoms;

    }
    
    /**
     * Calculate value of chi angle (in degrees) for given quartet of atoms. Atom order is important!
     *
     * @param chi       list of four atoms defining given chi angle
     * @return Signed chi angle in degrees
     */
    public static float getSignedChiAngle(List<Atom> chi) {
        Vector3f chi0 = chi.get(0).getPosition();
        Vector3f chi1 = chi.get(1).getPosition();
        Vector3f chi2 = chi.get(2).getPosition();
        Vector3f chi3 = chi.get(3).getPosition();

        return getSignedChiAngle(chi0, chi1, chi2, chi3);

    }

    /**
     * Calculate value of chi angle (in degrees) for given quartet of positions. Order is important!
     *
     * @param A	Position of first atom
     * @param B	Position of second atom
     * @param C	Position of third atom
     * @param D	Position of fourth atom
     * @return Signed chi angle in degrees
     */
    public static float getSignedChiAngle(Vector3f A, Vector3f B, Vector3f C, Vector3f D) {

        Vector3f AB = new Vector3f(B.x - A.x, B.y - A.y, B.z - A.z);
        Vector3f BC = new Vector3f(C.x - B.x, C.y - B.y, C.z - B.z);
        Vector3f CD = new Vector3f(D.x - C.x, D.y - C.y, D.z - C.z);

        Vector3f ABC = new Vector3f();
        ABC.cross(AB, BC);

        Vector3f BCD = new Vector3f();
        BCD.cross(BC, CD);

        // The angle between the plane normals is unsigned, 0 to 180 degrees.
        float angle = ABC.angle(BCD);
        angle = (float) (angle * (180.0 / Math.PI));

        Vector3f signVector = new Vector3f();
        // BCD x ABC is parallel or antiparallel to BC. A reference angle under 1° means parallel
        // and gives a negative chi, so the result lies in -180..180. The 1° margin absorbs float
        // error, since the reference angle is near 0 or near 180.
        signVector.cross(BCD, ABC);

        float referenceAngle = signVector.angle(BC);
        referenceAngle = (float) (referenceAngle * (180.0 / Math.PI));
        if (referenceAngle < 1.0) {
            angle = -1 * angle;
        } else {
            angle = 1 * angle;
        }
        return angle;
    }

    public void restoreMutation() {
        Residue temp = originalResidue;

        // originalPositions is passed so atoms get the positions recorded at construction.
        structure.mutateResidue(mutatedResidue, temp, originalPositions);
    }

    public void disposeRotamerLibrary() {
        // After this, rotamer accessors need setRotamerLibrary first, because they read rotamers.
        this.rotamerLibrary = null;
        this.rotamers = null;

    }

    @Override
    public String toString() {
        String name = structure.getName();
        String chain = originalResidue.getChain().getIdentifier();
        String resSN = Integer.toString(originalResidue.getSequenceNumber());
        // For example: name | A | 42 | LEU@ALA.
        String mutation = originalResidue.getIdentifier() + "@" + mutatedResidue.getIdentifier();

        return name + " | " + chain + " | " + resSN + " | " + mutation;
    }

    /**
     * Align newly added mutation to original position of old residue.
     * @param mutation		Newly added mutation
     */
    public void alignToMutation(Residue mutation) {

        /*
         * We need to transform mutation residue in space so its identifying atoms (CA, C and N) align with original positions of residue
         * These atoms can be aligned in several ways - we select the one that is closest to original residue
         */

        Vector3f oCA = originalPositions.get("CA");
        Vector3f oC = originalPositions.get("C");
        Vector3f oN = originalPositions.get("N");
        Vector3f oCAtoN = normalizedVectorSubtraction(oN, oCA);
        Vector3f oCAtoC = normalizedVectorSubtraction(oC, oCA);

        // calculate half-vector of object atoms
        Vector3f oHalf = normalizedVectorAddition(oCAtoC, oCAtoN);

        if (oHalf.length() == 0) { // if angle between vectors is 180°, than half vector is zero (aligned) - so we set some orthogonal vector
            oHalf = getOrthogonalVector(oCAtoC);
        }

        Vector3f rCA = mutation.findAtom("CA").getPosition();
        Vector3f rC = mutation.findAtom("C").getPosition();
        Vector3f rN = mutation.findAtom("N").getPosition();
        Vector3f rCAtoN = normalizedVectorSubtraction(rN, rCA);
        Vector3f rCAtoC = normalizedVectorSubtraction(rC, rCA);

        // calculate half-vector of reference
        Vector3f rHalf = normalizedVectorAddition(rCAtoC, rCAtoN);

        if (rHalf.length() == 0) { // if angle between vectors is 180°, than half vector is zero (aligned) - so we set some orthogonal vector
            rHalf = getOrthogonalVector(rCAtoC);
        }

        // A 180° turn about the bisector of two unit vectors swaps them, so this flip carries the
        // sample's half-vector rHalf onto the original's oHalf.
        Vector3f axis = normalizedVectorAddition(rHalf, oHalf); // calculate axis of rotation

        if (axis.length() == 0) { // if angle between vectors is 180°, than half vector is zero (aligned) - so we set some orthogonal vector
            // When rHalf is opposite to oHalf, any axis perpendicular to oHalf still turns one
            // onto the other with a 180° flip.
            axis = getOrthogonalVector(oHalf);
        }

        float angle = (float) Math.PI; // we flip by 180°

        Matrix4f rotation = getRotationMatrix(axis, angle);

        Matrix4f translateThere = getTranslationMatrix(rCA, -1); // move by A into origin
        Matrix4f translateBack = getTranslationMatrix(oCA, 1); // move by A into object's position

        Matrix4f rMatrix = getTransformMatrix(translateBack, rotation, translateThere);
        // to compute final matrix - first translate object, then rotate and then translate it back

        Vector3f rCrotated = transformVector(rMatrix, rC);
        Vector3f rNrotated = transformVector(rMatrix, rN);
        Vector3f rCArotated = transformVector(rMatrix, rCA);

        Vector3f rCAtoNrotated = normalizedVectorSubtraction(rNrotated, rCArotated);
        Vector3f rCAtoCrotated = normalizedVectorSubtraction(rCrotated, rCArotated);

        // calculate half-vector of reference
        Vector3f rHalfrotated = normalizedVectorAddition(rCAtoCrotated, rCAtoNrotated); // calculate half vector

        if (rHalfrotated.length() == 0) { // if angle between vectors is 180°, than half vector is zero (aligned) - so we set some orthogonal vector
            rHalfrotated = getOrthogonalVector(rCAtoCrotated);
        }

        Vector3f normA = new Vector3f();
        normA.cross(rCAtoNrotated, rCAtoCrotated);

        Vector3f normB = new Vector3f();
        normB.cross(oCAtoN, oCAtoC);

        // After the flip both half-vectors coincide, so only a twist about that shared axis
        // remains. Its size comes from the normals of the two N-CA-C planes, but angle() is
        // unsigned (0 to π), so the twist and its supplement are tried in both directions.
        angle = normA.angle(normB);

        Matrix4f rotationA = getRotationMatrix(rHalfrotated, angle);
        Matrix4f rotationB = getRotationMatrix(rHalfrotated, -1 * (((float) Math.PI) - angle));
        Matrix4f rotationC = getRotationMatrix(rHalfrotated, -angle);
        Matrix4f rotationD = getRotationMatrix(rHalfrotated, (((float) Math.PI) - angle));

        translateThere = getTranslationMatrix(oCA, -1); // move by A into origin
        translateBack = getTranslationMatrix(oCA, 1); // move by A into object's position

        Matrix4f rMatrixA = getTransformMatrix(translateBack, rotationA, translateThere);
        Matrix4f rMatrixB = getTransformMatrix(translateBack, rotationB, translateThere);
        Matrix4f rMatrixC = getTransformMatrix(translateBack, rotationC, translateThere);
        Matrix4f rMatrixD = getTransformMatrix(translateBack, rotationD, translateThere);

        // The four candidates are compared pairwise and then the two winners are compared; the one
        // that puts the flipped sample C nearest to the original C is kept.
        Matrix4f tempX = getSuitableRotationMatrix(rMatrixA, rMatrixB, oC, rCrotated);

        Matrix4f tempY = getSuitableRotationMatrix(rMatrixC, rMatrixD, oC, rCrotated);

        Matrix4f test = getSuitableRotationMatrix(tempX, tempY, oC, rCrotated);

        Matrix4f rotation2;

        // equals compares element values, so this maps the winning matrix back to its bare
        // rotation.
        if (test.equals(rMatrixA)) {
            rotation2 = rotationA;
        } else if (test.equals(rMatrixB)) {
            rotation2 = rotationB;
        } else if (test.equals(rMatrixC)) {
            rotation2 = rotationC;
        } else {
            rotation2 = rotationD;
        }

        // The flip is built about the origin with rCA moved there first. After the flip, CA sits
        // at the origin, so the twist about rHalfrotated is also about the origin. The combined
        // move is: translate rCA to the origin, flip, twist, then translate to oCA.
        translateThere = getTranslationMatrix(rCA, -1);

        Matrix4f id = new Matrix4f();
        id.setIdentity();
        // This gives rotation2 * rotation, so the flip is applied before the twist.
        Matrix4f finalR = getTransformMatrix(rotation2, id, rotation);
        finalR = getTransformMatrix(translateBack, finalR, translateThere);
        // Only the sample's atoms move here; setRotamerType then hands the aligned sample to
        // structure.mutateResidue.
        transformAtoms(mutation.getAtoms(), finalR);
    }

    public Vector3f getOrthogonalVector(Vector3f vector) {
        // get the absolute values of vector components 
        float x = Math.abs(vector.x);
        float y = Math.abs(vector.y);
        float z = Math.abs(vector.z);

        Vector3f temp;
        // build a helper vector that is not parallel to the given one
        if (x > y) {
            if (x > z) {
                // When x is largest the helper lies along y, otherwise along x, so it is never
                // parallel to the input. For example, (1,0,0) with helper (0,1,0) gives (0,0,1).
                temp = new Vector3f(0, x, 0);
            } else {
                temp = new Vector3f(0, z, 0);
            }
        } else {
            if (y > z) {
                temp = new Vector3f(y, 0, 0);
            } else {
                temp = new Vector3f(z, 0, 0);
            }

        }
        Vector3f res = new Vector3f();
        res.cross(vector, temp);
        res.normalize();
        return res;
    }

    public Matrix4f getRotationMatrix(Vector3f axis, float angle) {
        Matrix4f matrix = new Matrix4f();
        matrix.setIdentity();

        // The angle is in radians.
        matrix.setRotation(new AxisAngle4f(axis.x, axis.y, axis.z, angle));

        return matrix;
    }

    /**
     * Returns translation matrix 4x4 where
     * translation is applied in direction 'direction' and
     * 'orientation' can be positive or negative orientation of given vector.
     * @param direction      direction vector of the translation.
     * @param orientation    orientation of the translation (must be 1 or -1, otherwise zero matrix is returned)
     * @return Translation matrix 4x4.
     */
    public Matrix4f getTranslationMatrix(Vector3f direction, int orientation) {
        if (Math.abs(orientation) == 1) {
            Matrix4f matrix = new Matrix4f();
            matrix.setIdentity();

            matrix.setTranslation(new Vector3f(orientation * direction.x, orientation * direction.y, orientation * direction.z));
            return matrix;
        } else {
            return new Matrix4f();
        }
    }

    public Vector3f transformVector(Matrix4f transformMatrix, Vector3f vec) {
        Point3f result = new Point3f(vec);
        transformMatrix.transform(result);
        return new Vector3f(result);
    }

    public Vector3f normalizedVectorAddition(Vector3f vec1, Vector3f vec2) {
        Vector3f result = new Vector3f();
        result.add(vec1, vec2);
        result.normalize();
        return result;
    }
    public Vector3f normalizedVectorSubtraction(Vector3f vec1, Vector3f vec2) {
        Vector3f result = new Vector3f();
        result.sub(vec1, vec2);
        result.normalize();
        return result;
    }

    public Matrix4f getSuitableRotationMatrix(Matrix4f A, Matrix4f B, Vector3f target, Vector3f ref) {

        Vector3f pA = transformVector(A, ref);
        Vector3f pB = transformVector(B, ref);

        Point3f pAp = new Point3f(pA);
        Point3f pBp = new Point3f(pB);
        Point3f pTarget = new Point3f(target);
        // On a tie, B is returned.
        if (pAp.distance(pTarget) < pBp.distance(pTarget)) {
            return A;
        }
        return B;
    }
}
