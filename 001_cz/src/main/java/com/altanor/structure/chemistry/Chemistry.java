package com.altanor.structure.chemistry;

import com.altanor.log.Log;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.secondary.SecondaryStructureType;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.openide.modules.Modules;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Static holder of atom/residue data loaded from XMLs on the startup.
 */
public final class Chemistry {

    private static Log log = new Log(Chemistry.class);
    /**
     * Resource directory of this module containing the chemistry XML files.
     */
    private static final String RESOURCES =
            "/" + Modules.getDefault().ownerOf(Chemistry.class).getCodeNameBase().replace('.', '/') + "/resources/chemistry/";
    /**
     * A map with atom types mapped to the atom identifiers.
     */
    private static Map<String, AtomType> atomTypesByIdentifier = new HashMap<String, AtomType>();
    /**
     * A map with atom types mapped to the atom atomic numbers.
     */
    private static Map<Integer, AtomType> atomTypesByAtomicNumber = new HashMap<Integer, AtomType>();
    /**
     * A map with residue types mapped to the residue identifiers.
     */
    private static Map<String, ResidueType> residueTypesByIdentifier = new HashMap<String, ResidueType>();
    /**
     * A map with residue types mapped to the residue IDs.
     */
    private static Map<Integer, ResidueType> residueTypesById = new HashMap<Integer, ResidueType>();
    /**
     * A map with secondary structure types mapped to their identifiers.
     */
    private static Map<String, SecondaryStructureType> secondaryStructureTypesIdentifierMap = new HashMap<String, SecondaryStructureType>();
    /**
     * A map with secondary structure types mapped to their IDs.
     */
    private static Map<Integer, SecondaryStructureType> secondaryStructureTypesIdMap = new HashMap<Integer, SecondaryStructureType>();
    /**
     * An array of the element vdW radii accessible via its atomic number.
     */
    private static float[] atomElementVDWRadii;
    /**
     * An array of the element covalent radii accessible via its atomic number.
     */
    private static float[] atomElementCovalentRadii;
    /**
     * Map key: atom name, value: partial charge of the atom in the N-terminus.
     */
    private static Map<String, Float> NTerminus = new HashMap<String, Float>();
    /**
     * Map key: atom name, value: partial charge of the atom in the C-terminus.
     */
    private static Map<String, Float> CTerminus = new HashMap<String, Float>();
    /**
     * Forcefield bond angles of specific atom types used to calculate their HBond force.
     */
    private static Map<String, Float> hydrogenBondAngles = new HashMap<String, Float>();
    /**
     * A map of the number of dihedral Chi angles for each residue type.
     */
    private static Map<String, Integer> chiAngleCounts = new HashMap<String, Integer>();
    /**
     * A map of amino acid specific bond order for the multiple bond detection. Map:
     * key	= the amino acid ID<br>
     * value = list of bonds, each as an array of two atom names and the bond arity
     */
    private static Map<Integer, List<String[]>> multipleBonds = new HashMap<Integer, List<String[]>>();

    /**
     * Loads all needed chemistry data when the class is initialized.
     */
    static {
        // Atom types must be loaded before the radii arrays are built, because loadAtomRadii sizes
        // and fills them from atomTypesByAtomicNumber. If loading fails, that map stays empty and
        // both arrays get length 1.
        loadData();
        loadAtomRadii();
    }

    /**
     * Loads atom, residue, secondary structure, partial charge, bond angle,
     * chi angle and multiple bond data from the XML resources.
     */
    private static void loadData() {

        byte atomicNumber = 0;
        float covalentRadius = 0;
        float vdwRadius = 0;
        String atomIdentifier = null;
        String atomName = null;
        float electronegativity = 0;
        byte valenceElectrons = 0;

        int residueId = 0;
        ResidueType.Type residueType = ResidueType.Type.AMINO_ACID_BASE_20;
        String residueIdentifier = null;
        String residueName = null;
        String residueShortcut = "X";
        float residueHydropathy = 0;
        float residueHydrophobicity = 0;
        String residueDonors = "";
        String residueAcceptors = "";
        ResidueType.Charge residueCharge = ResidueType.Charge.NEUTRAL;

        int ssId = 0;
        String ssIdentifier = null;

        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        try {
            DocumentBuilder db = dbf.newDocumentBuilder();

            Document atomTypesDocument = db.parse(resourceAsStream("atomTypes.xml"));
            Document atomCovalentRadiiDocument = db.parse(resourceAsStream("atomCovalentRadii.xml"));
            Document atomVDWRadiiDocument = db.parse(resourceAsStream("atomVDWRadii.xml"));
            Document residueTypesDocument = db.parse(resourceAsStream("residueTypes.xml"));
            Document ssTypesDocument = db.parse(resourceAsStream("secondaryStructureTypes.xml"));
            Document residuePartialChargesDocument = db.parse(resourceAsStream("residuePartialCharges.xml"));
            Document forceFieldBondAnglesDocument = db.parse(resourceAsStream("forceFieldBondAngles.xml"));
            Document multipleBondsDocument = db.parse(resourceAsStream("aminoAcidBonds.xml"));
            Document chiAngleCountsDocument = db.parse(resourceAsStream("dihedralChiAngles.xml"));

            Element elementTypesRoot = atomTypesDocument.getDocumentElement();
            Element elementCovalentRadiiRoot = atomCovalentRadiiDocument.getDocumentElement();
            Element elementVDWRadiiRoot = atomVDWRadiiDocument.getDocumentElement();

            Element residueTypesRoot = residueTypesDocument.getDocumentElement();
            Element ssTypesRoot = ssTypesDocument.getDocumentElement();
            Element residuePartialChargesRoot = residuePartialChargesDocument.getDocumentElement();
            Element forceFieldBondAnglesRoot = forceFieldBondAnglesDocument.getDocumentElement();
            Element multipleBondsRoot = multipleBondsDocument.getDocumentElement();
            Element chiAngleCountsRoot = chiAngleCountsDocument.getDocumentElement();

            NodeList elementTypesNodeList = elementTypesRoot.getElementsByTagName("atom");
            NodeList elementCovalentRadiiNodeList = elementCovalentRadiiRoot.getElementsByTagName("covalent");
            NodeList elementVDWRadiiNodeList = elementVDWRadiiRoot.getElementsByTagName("vdw");

            NodeList residueTypesNodeList = residueTypesRoot.getElementsByTagName("residue");
            NodeList ssTypesNodeList = ssTypesRoot.getElementsByTagName("ss");

            NodeList residuePartialChargesNodeList = residuePartialChargesRoot.getElementsByTagName("residue");
            NodeList NTerminusPartialChargesNodeList = residuePartialChargesRoot.getElementsByTagName("nterminus");
            NodeList CTerminusPartialChargesNodeList = residuePartialChargesRoot.getElementsByTagName("cterminus");

            NodeList forceFieldBondAnglesNodeList = forceFieldBondAnglesRoot.getElementsByTagName("angle");
            NodeList multipleBondsNodeList = multipleBondsRoot.getElementsByTagName("aminoAcid");
            NodeList chiAngleCountsNodeList = chiAngleCountsRoot.getElementsByTagName("chi");

            // Data is loaded only if every file yields at least one node. Otherwise nothing is
            // loaded, nothing is logged, and every map stays empty.
            if (elementTypesNodeList != null && elementTypesNodeList.getLength() > 0
                    && elementCovalentRadiiNodeList != null && elementCovalentRadiiNodeList.getLength() > 0
                    && elementVDWRadiiNodeList != null && elementVDWRadiiNodeList.getLength() > 0
                    && residueTypesNodeList != null && residueTypesNodeList.getLength() > 0
                    && ssTypesNodeList != null && ssTypesNodeList.getLength() > 0
                    && residuePartialChargesNodeList != null && residuePartialChargesNodeList.getLength() > 0
                    && forceFieldBondAnglesNodeList != null && forceFieldBondAnglesNodeList.getLength() > 0
                    && multipleBondsNodeList != null && multipleBondsNodeList.getLength() > 0
                    && chiAngleCountsNodeList != null && chiAngleCountsNodeList.getLength() > 0) {

                for (int i = 0; i < elementTypesNodeList.getLength(); i++) {
                    Element elementType = (Element) elementTypesNodeList.item(i);
                    // The atom, covalent and vdW lists are matched by position, so the i-th
                    // entries of the three files must describe the same element. A shorter radii
                    // list makes item(i) return null and the cast element throws here.
                    Element covalentElement = (Element) elementCovalentRadiiNodeList.item(i);
                    Element vdwElement = (Element) elementVDWRadiiNodeList.item(i);
                    // These checks always pass because the lists were fetched by the same tag
                    // name. If they failed, the values from the previous iteration would be
                    // reused.
                    if (elementType.getNodeName().equals("atom")) {
                        atomIdentifier = elementType.getAttribute("identifier");
                        atomName = elementType.getAttribute("name");
                        // Byte.parseByte limits atomic numbers to 127. A larger value throws
                        // NumberFormatException, which the catch below does not handle, so class
                        // initialization fails.
                        atomicNumber = Byte.parseByte(elementType.getAttribute("number"));
                        electronegativity = Float.parseFloat(elementType.getAttribute("electronegativity"));
                        valenceElectrons = Byte.parseByte(elementType.getAttribute("valenceElectrons"));
                    }

                    if(covalentElement.getNodeName().equals("covalent")) {
                        covalentRadius = Float.parseFloat(covalentElement.getAttribute("radius"));
                    }

                    if(vdwElement.getNodeName().equals("vdw")) {
                        vdwRadius = Float.parseFloat(vdwElement.getAttribute("radius"));
                    }

                    // Every atom becomes an AtomType with its own vdW and covalent radius, so no
                    // later pass is needed to merge the radii.
                    AtomType aet = new AtomType(atomicNumber, atomIdentifier, atomName, 
                            vdwRadius, covalentRadius, electronegativity, valenceElectrons);
                    addAtomType(aet);
                }

                for (int i = 0; i < residueTypesNodeList.getLength(); i++) {
                    Element residueElement = (Element) residueTypesNodeList.item(i);
                    
                    if(residueElement.getNodeName().equals("residue")) {
                        residueId = Integer.parseInt(residueElement.getAttribute("id"));
                        residueType = parseResidueType(residueElement);
                        residueIdentifier = residueElement.getAttribute("identifier");
                        residueShortcut = residueElement.getAttribute("shortcut");
                        residueName = residueElement.getAttribute("name");
                        residueHydropathy = Float.parseFloat(residueElement.getAttribute("hydropathy"));
                        residueHydrophobicity = Float.parseFloat(residueElement.getAttribute("hydrophobicity"));
                        residueDonors = residueElement.getAttribute("donors");
                        residueAcceptors = residueElement.getAttribute("acceptors");
                        residueCharge = parseResidueCharge(residueElement);    
                    }
                    
                    // Empty attributes give empty lists. Without this check, splitting "" would
                    // yield a list holding one empty name.
                    List<String> residueDonorsList = Collections.emptyList();
                    List<String> residueAcceptorsList = Collections.emptyList();

                    if (!residueDonors.isEmpty()) {
                        // Names are split on commas without trimming, so " OG" with a space is
                        // kept as a separate, different name.
                        residueDonorsList = Arrays.asList(residueDonors.split(","));
                    }

                    if (!residueAcceptors.isEmpty()) {
                        residueAcceptorsList = Arrays.asList(residueAcceptors.split(","));
                    }

                    ResidueType rt = new ResidueType(residueId, residueType, residueIdentifier, residueShortcut, residueName, residueHydropathy,
                            residueHydrophobicity, residueDonorsList, residueAcceptorsList, residueCharge);
                    // A later residue with the same identifier or id replaces the earlier one in
                    // that map only, so the two maps can then disagree.
                    residueTypesByIdentifier.put(residueIdentifier, rt);
                    residueTypesById.put(residueId, rt);
                }

                // residue partial charges: <residue identifier="..."> with <atom name="..." charge="..." /> children
                for (int i = 0; i < residuePartialChargesNodeList.getLength(); i++) {
                    Element residue = (Element) residuePartialChargesNodeList.item(i);
                    Map<String, Float> partialCharges = new HashMap<String, Float>();

                    // List of atoms in the current residue
                    NodeList residueAtomChargesNodeList = residue.getElementsByTagName("atom");

                    // Get the atom
                    for (int j = 0; j < residueAtomChargesNodeList.getLength(); j++) {
                        Element atom = (Element) residueAtomChargesNodeList.item(j);
                        partialCharges.put(atom.getAttribute("name"), Float.parseFloat(atom.getAttribute("charge")));
                    }

                    // The residue must already be in residueTypes.xml. An unknown identifier makes
                    // getResidueType return null and throws NullPointerException, so residue types
                    // have to be loaded before charges.
                    getResidueType(residue.getAttribute("identifier")).setPartialCharges(partialCharges);
                }

                // N terminus: <atom name="..." charge="..." />
                Element nterm = (Element) NTerminusPartialChargesNodeList.item(0);
                NodeList ntermAtomNodeList = nterm.getElementsByTagName("atom");
                // Add all N terminus atoms
                for (int i = 0; i < ntermAtomNodeList.getLength(); i++) {
                    Element atom = (Element) ntermAtomNodeList.item(i);
                    NTerminus.put(atom.getAttribute("name"), Float.parseFloat(atom.getAttribute("charge")));
                }

                // C terminus: <atom name="..." charge="..." />
                Element cterm = (Element) CTerminusPartialChargesNodeList.item(0);
                NodeList ctermAtomNodeList = cterm.getElementsByTagName("atom");
                // Add all C terminus atoms
                for (int i = 0; i < ctermAtomNodeList.getLength(); i++) {
                    Element atom = (Element) ctermAtomNodeList.item(i);
                    CTerminus.put(atom.getAttribute("name"), Float.parseFloat(atom.getAttribute("charge")));
                }

                // <angle location="..." angle="..." />
                for (int i = 0; i < forceFieldBondAnglesNodeList.getLength(); i++) {
                    Element angle = (Element) forceFieldBondAnglesNodeList.item(i);
                    hydrogenBondAngles.put(angle.getAttribute("location"), Float.parseFloat(angle.getAttribute("angle")));
                }

                // <chi residue="..." count="..." />
                for (int i = 0; i < chiAngleCountsNodeList.getLength(); i++) {
                    Element count = (Element) chiAngleCountsNodeList.item(i);
                    chiAngleCounts.put(count.getAttribute("residue"), Integer.parseInt(count.getAttribute("count")));
                }

                // secondary structure types
                for (int i = 0; i < ssTypesNodeList.getLength(); i++) {
                    Element ssElement = (Element) ssTypesNodeList.item(i);
                   
                    // This check always passes because the list was fetched by tag "ss".
                    if(ssElement.getNodeName().equals("ss")) {
                        ssId = Integer.parseInt(ssElement.getAttribute("id"));
                        // The identifier key comes from the "name" attribute, not from an
                        // "identifier" attribute.
                        ssIdentifier = ssElement.getAttribute("name");
                    }
                    
                    SecondaryStructureType sst = new SecondaryStructureType(ssId, ssIdentifier);
                    secondaryStructureTypesIdentifierMap.put(ssIdentifier, sst);
                    secondaryStructureTypesIdMap.put(ssId, sst);
                }

                /*
                 * Multiple bonds:
                 *		<aminoAcid id="...">
                 *			<bond arity="...">
                 *				<atom name="..." />
                 *				<atom name="..." />
                 *			</bond>
                 *		</aminoAcid>
                 */
                for (int i = 0; i < multipleBondsNodeList.getLength(); i++) {

                    List<String[]> bonds = new LinkedList<String[]>();
                    
                    // amino acid
                    Element aminoAcid = (Element) multipleBondsNodeList.item(i);
                    int aminoAcidId = Integer.parseInt(aminoAcid.getAttribute("id"));
                    
                    // bonds
                    NodeList aminoAcidsNodeList = aminoAcid.getElementsByTagName("bond");
                    for (int j = 0; j < aminoAcidsNodeList.getLength(); j++) {
                        // get bond
                        Element bond = (Element) aminoAcidsNodeList.item(j);
                        NodeList bondsNodeList = bond.getElementsByTagName("atom");
                        // atoms
                        Element atom1 = (Element) bondsNodeList.item(0);
                        Element atom2 = (Element) bondsNodeList.item(1);
                        // create bond = array of two atom names and arity of the bond 
                        String[] bondingAtoms = {atom1.getAttribute("name"), atom2.getAttribute("name"), bond.getAttribute("arity")};
                        bonds.add(bondingAtoms);
                    }

                    // A repeated amino acid id replaces the earlier bond list.
                    multipleBonds.put(aminoAcidId, bonds);
                }
            }
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            // Only parser and IO errors are caught. NumberFormatException or NullPointerException
            // from bad data escape the static initializer and make the class unusable.
            log.error(ex);
        }
    }

    /**
     * Return the stream to the resource in this module.
     * 
     * @param name name of the resource file
     * @return  the stream to the resource in this module.
     */
    private static InputStream resourceAsStream(String name) {
        // getResourceAsStream returns null when the file is missing, and passing null to db.parse
        // throws IllegalArgumentException, which is not caught above.
        return Chemistry.class.getResourceAsStream(RESOURCES + name);
    }

    /**
     * Translate the residue type attribute of the given residue node.
     *
     * @param residueType given residue node
     * @return residue type parsed from the node
     */
    private static ResidueType.Type parseResidueType(Element residueType) {
        String type = residueType.getAttribute("type");
        switch (type) {
            case "aa_20":
                return ResidueType.Type.AMINO_ACID_BASE_20;
            case "aa_ext":
                return ResidueType.Type.AMINO_ACID_EXTRA;
            case "nb":
                return ResidueType.Type.NUCLEOBASE;
            case "sol":
                return ResidueType.Type.SOLVENT;
            case "lig":
                return ResidueType.Type.LIGAND;
            default:
                // Any unrecognised or absent type attribute falls back to LIGAND, so a typo in the
                // data is not fatal.
                log.warn("Found uknown residue type: " + type + ". Residue will be considered as ligand");
                return ResidueType.Type.LIGAND;
        }
    }

    /**
     * Translate the residue charge attribute of the given residue node.
     *
     * @param residueType given residue node
     * @return residue charge parsed from the node
     */
    private static ResidueType.Charge parseResidueCharge(Element residueType) {
        if (residueType.hasAttribute("charge")) {
            String charge = residueType.getAttribute("charge");
            switch (charge) {
                case "+":
                    return ResidueType.Charge.POSITIVE;
                case "-":
                    return ResidueType.Charge.NEGATIVE;
                default:
                    // An unknown charge symbol is treated as NEUTRAL, even though the message says
                    // ligand. A missing attribute also gives NEUTRAL.
                    log.warn("Found uknown charge: " + charge + ". Residue will be considered as ligand");
                    return ResidueType.Charge.NEUTRAL;
            }
        }
        return ResidueType.Charge.NEUTRAL;
    }

    /**
     * Fills the arrays of vdW and covalent radii from the loaded atom types.
     */
    private static void loadAtomRadii() {
        // The array is sized to the count of atom types plus one and read from index 1 upward.
        // This assumes atomic numbers run 1..n without gaps. For example, with 3 types numbered 1,
        // 2 and 3, the length is 4 and index 0 stays 0. A gap makes getAtomType(b) return null and
        // throws NullPointerException.
        atomElementVDWRadii = new float[atomTypesByAtomicNumber.keySet().size() + 1];
        // A byte loop index wraps past 127, so more than 127 types would loop forever. That
        // matches the byte limit on atomic numbers.
        for (byte b = 1; b < atomElementVDWRadii.length; b++) {
            atomElementVDWRadii[b] = getAtomType(b).getVDWRadius();
        }

        atomElementCovalentRadii = new float[atomTypesByAtomicNumber.keySet().size() + 1];
        for (byte b = 1; b < atomElementCovalentRadii.length; b++) {
            atomElementCovalentRadii[b] = getAtomType(b).getCovalentRadius();
        }

    }

    /**
     * Get the vdW radius of the atom element.
     * <p/> 
     * <strong>Remember</strong>: This method returns a value from an array.
     *
     * @param atom specified <code>Atom</code>
     * @return the vdW radius of the atom element.
     * <p/>
     * If the specified <code>Atom</code> has a custom radius, it is returned;
     * otherwise the vdW radius of its element is returned.
     */
    public static float getElementVDWRadius(Atom atom) {
        if (atom.getCustomRadius() == null) {
            // The element number is used directly as the array index. An element outside 1..n
            // throws ArrayIndexOutOfBoundsException, and 0 gives radius 0.
            return atomElementVDWRadii[atom.getElement()];
        } else {
            return atom.getCustomRadius();
        }
    }

    /**
     * Get the covalent radius of the atom element.
     * <p/> 
     * <strong>Remember</strong>: This method returns a value from an array.
     *
     * @param atom specified <code>Atom</code>
     * @return the covalent radius of the atom element.
     */
    public static float getElementCovalentRadius(Atom atom) {
        // Unlike the vdW lookup, any custom radius on the atom is ignored here.
        return atomElementCovalentRadii[atom.getElement()];
    }

    /**
     * Get all identifiers of the known elements.
     *
     * @return the set of known atom element identifiers.
     */
    public static Set<String> getElementIdentifiers() {
        // This returns the live key set of the internal map, so removing from it removes atom
        // types.
        return atomTypesByIdentifier.keySet();
    }

    /**
     * Add created <code>AtomType</code> to the Map for it
     * to be accessed via the identifier or atomic number.
     *
     * @param atomElementType the added <code>AtomType</code>
     */
    public static void addAtomType(AtomType atomElementType) {
        // Duplicate identifiers or atomic numbers replace earlier entries, and the two maps can
        // then differ in size.
        atomTypesByIdentifier.put(atomElementType.getIdentifier(), atomElementType);
        atomTypesByAtomicNumber.put(atomElementType.getAtomicNumber(), atomElementType);
    }

    /**
     * Get the <code>AtomType</code> with the given atom identifier.
     *
     * @param atomElementIdentifier specified atom element identifier
     * @return atom element with the specified identifier
     */
    public static AtomType getAtomType(String atomElementIdentifier) {
        return atomTypesByIdentifier.get(atomElementIdentifier);
    }

    /**
     * Get the <code>AtomType</code> with the given atomic number.
     *
     * @param atomAtomicNumber specified atomic number
     * @return atom element with the specified atomic number
     */
    public static AtomType getAtomType(int atomAtomicNumber) {
        return atomTypesByAtomicNumber.get(atomAtomicNumber);
    }

    /**
     * Return true if an element with the specified identifier exists.
     *
     * @param elementIdentifier specified identifier
     * @return true if an element with the specified identifier exists, false otherwise.
     */
    public static boolean verifyAtomElement(String elementIdentifier) {
        return atomTypesByIdentifier.containsKey(elementIdentifier);
    }

    /**
     * Returns the residue with the given identifier.
     *
     * @param residueIdef residue identifier
     * @return the residue with the given identifier
     */
    public static ResidueType getResidueType(String residueIdef) {
        return residueTypesByIdentifier.get(residueIdef);
    }

    /**
     * Returns the residue with the given ID.
     *
     * @param residueTypeId residue ID
     * @return the residue with the given ID
     */
    public static ResidueType getResidueType(int residueTypeId) {
        return residueTypesById.get(residueTypeId);
    }

    /**
     * Verifies that the specified residue exists in the list of loaded residues.
     *
     * @param residueIdentifier verified residue identifier
     * @return true if residue with the specified identifier exists
     */
    public static boolean verifyResidue(String residueIdentifier) {
        return residueTypesByIdentifier.containsKey(residueIdentifier);
    }

    /**
     * Get collection of the loaded residue types.
     *
     * @return collection of all known residues
     */
    public static Collection<ResidueType> getResidueTypes() {
        // This returns the live view of the id map, ordered by HashMap and not by id.
        return residueTypesById.values();
    }

    public static int getKnownResiduesCount() {
        return residueTypesByIdentifier.size();
    }

    /**
     * Get a list of all secondary structure types
     *
     * @return list of all existing secondary structure types
     */
    public static Map<Integer, SecondaryStructureType> getSecondaryStructureTypes() {
        // This returns the mutable internal map itself, so callers' changes affect all users.
        return secondaryStructureTypesIdMap;
    }

    /**
     * Get the secondary structure type with the given identifier. Returns null if there is not
     * such secondary structure.
     *
     * @param secondaryStructureIdentifier unique secondary structure identifier
     * @return if exists secondary structure with the given identifier return it otherwise
     * return null.
     */
    public static SecondaryStructureType getSecondaryStructureType(String secondaryStructureIdentifier) {
        return secondaryStructureTypesIdentifierMap.get(secondaryStructureIdentifier);

    }

    /**
     * Get the secondary structure type with the given ID. Returns null if there is not
     * ss type with the given ID.
     *
     * @param secondaryStructureId unique secondary structure ID
     * @return if exists ss type with the given ID return it otherwise
     * return null.
     */
    public static SecondaryStructureType getSecondaryStructureType(int secondaryStructureId) {
        return secondaryStructureTypesIdMap.get(secondaryStructureId);
    }

    /**
     *
     * @return Partial charges of the atoms in the N-terminus.
     */
    public static Map<String, Float> getNTerminus() {
        return NTerminus;
    }

    /**
     *
     * @return Partial charges of the atoms in the C-terminus.
     */
    public static Map<String, Float> getCTerminus() {
        return CTerminus;
    }

    /**
     *
     * @return the angle in hydrogen bond, used in the force field.
     */
    public static Map<String, Float> getHBondsAngles() {
        return hydrogenBondAngles;
    }

    /**
     * @return gets a map of the number of dihedral Chi angles for each residue
     * type.
     */
    public static Map<String, Integer> getChiAnglesCount() {
        return chiAngleCounts;
    }

    /**
     *
     * @return a map of amino acid specific bond order for the multiple bond detection.
     */
    public static Map<Integer, List<String[]>> getMultipleBonds() {
        // The returned map and its bond arrays are shared and mutable.
        return multipleBonds;
    }

    /**
     *
     * @param residueId amino acid ID
     * @return a list of amino acid specific bond order for the multiple bond detection.
     */
    public static List<String[]> getMultipleBonds(int residueId) {
        // Returns null for ids with no aminoAcid entry.
        return multipleBonds.get(residueId);
    }
}
