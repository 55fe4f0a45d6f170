/*
 * Loads one small fixture or an edited copy of it in each structure format the loader reads, and
 * checks what comes back: atom and residue counts, numbering, coordinates, charges and elements.
 * Most tests either load a fixture found by input() or edit its text, save it with write() into
 * LoaderTestSupport.DIR and load the saved copy. The only() helper makes every such test also
 * require a single structure that the structure controller holds. Two tests skip the loader: one
 * unmarshals a PDBML datablock with JAXB, and one reads a two-model PDB text straight through
 * PDBReader.
 */
package com.altanor.loader;

import static com.altanor.loader.LoaderTestSupport.input;
import static com.altanor.loader.LoaderTestSupport.load;
import static com.altanor.loader.LoaderTestSupport.structures;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altanor.loader.pdb.PDBReader;
import com.altanor.loader.pdbx.impl.DatablockType;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Bond;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;

import org.junit.Test;

/**
 * Opening each structure format as the Open action and the load command do: the loader from
 * Lookup picks the format from the file and hands the structures to the structure controller.
 * The controller adds the C-terminal oxygen (OXT) to the peptides, one atom more than the files.
 */
public class LoaderFormatsTest {

    /**
     * Fails unless the file gave exactly one structure and the controller registered it, so a
     * loader that split a file or did not hand the structure over is caught by every test that
     * calls this.
     */
    private static Structure only(List<Structure> loaded) {
        assertEquals(1, loaded.size());
        assertTrue(structures().getStructures().contains(loaded.get(0)));
        return loaded.get(0);
    }

    @Test
    public void pdb() throws Exception {
        Structure s = only(load(input("tri.pdb")));
        assertEquals("1tst", s.getPDBId());
        // Written as file atoms plus one, so a loader that stopped adding the OXT would fail here
        // with 15 instead of 16.
        assertEquals(15 + 1, s.getAtomCount());
        assertEquals(3, s.getResidueCount());
        assertEquals(25f, s.getAtomBySerialNumber(15).getTemperatureFactor(), 1e-3);
    }

    @Test
    public void compressedPdb() throws Exception {
        // The bytes are read once, so both archives hold exactly the plain PDB and must give the
        // same 16 atoms.
        byte[] pdb = Files.readAllBytes(input("tri.pdb").toPath());
        File gz = new File(LoaderTestSupport.DIR, "gz.pdb.gz");
        // Try-with-resources closes each stream before loading; an unclosed GZIP or ZIP stream
        // leaves its archive without its trailer.
        try (GZIPOutputStream out = new GZIPOutputStream(new FileOutputStream(gz))) {
            out.write(pdb);
        }
        File zip = new File(LoaderTestSupport.DIR, "zip.pdb.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The single entry keeps a .pdb name, so the format can still be told inside the
            // archive.
            out.putNextEntry(new ZipEntry("zip.pdb"));
            out.write(pdb);
        }
        assertEquals(15 + 1, only(load(gz)).getAtomCount());
        assertEquals(15 + 1, only(load(zip)).getAtomCount());
    }

    @Test
    public void pqr() throws Exception {
        Structure s = only(load(input("di.pqr")));
        assertEquals(9 + 1, s.getAtomCount());
        // The delta of 1e-4 is wide enough to absorb float rounding of the -0.30 charge.
        assertEquals(-0.30f, s.getAtomBySerialNumber(1).getPartialCharge(), 1e-4);
    }

    @Test
    public void pdbxXml() throws Exception {
        Structure s = only(load(input("di.xml")));
        assertEquals(9 + 1, s.getAtomCount());
        assertEquals(2, s.getResidueCount());
        // Index 1 is the second residue in file order.
        assertEquals("ALA", s.getResidues().get(1).getIdentifier());
        assertEquals(4.85f, s.getAtomBySerialNumber(7).getPosition(0).x, 1e-4);
    }

    @Test
    public void pdbxXmlAuthorNumbers() throws Exception {
        // author numbers 101 and 102, sequence numbers (label_seq_id) 1 and 2
        String xml = new String(Files.readAllBytes(input("di.xml").toPath()), "UTF-8")
                .replaceAll("<PDBx:auth_seq_id>(\\d)<", "<PDBx:auth_seq_id>10$1<")
                .replaceAll("<PDBx:pdb_seq_num>(\\d)<", "<PDBx:pdb_seq_num>10$1<");
        // The edited PDBML goes to its own file name, so the plain di.xml fixture stays unchanged
        // for the other tests.
        File f = new File(LoaderTestSupport.DIR, "di_auth.xml");
        Files.write(f.toPath(), xml.getBytes("UTF-8"));
        Structure s = only(load(f));
        assertEquals(2, s.getResidueCount());
        // The second residue takes its author number (102), not its label number 2, which the
        // replacement left in place.
        assertEquals(102, s.getResidues().get(1).getSequenceNumber());
    }

    /** Unmarshalled, a category of no named field is kept in the unknown list as a DOM element. */
    @Test
    public void pdbxUnknownCategoryKept() throws Exception {
        // new_thingCategory matches no field of DatablockType, so JAXB must route it elsewhere.
        String xml = "<datablock datablockName=\"x\"><new_thingCategory/></datablock>";
        // The context is built from the package of DatablockType with that class's own loader; the
        // root comes back wrapped in a JAXBElement, so the cast takes its value.
        JAXBElement<?> root = (JAXBElement<?>) JAXBContext.newInstance(DatablockType.class.getPackage().getName(),
                DatablockType.class.getClassLoader()).createUnmarshaller().unmarshal(new StringReader(xml));
        // The unknown list holds DOM elements, so the local names are what is compared: exactly
        // one, the new category.
        List<String> names = new ArrayList<>();
        ((DatablockType) root.getValue()).getUnknownElements().forEach(c -> names.add(((org.w3c.dom.Element) c).getLocalName()));
        assertEquals(Arrays.asList("new_thingCategory"), names);
    }

    /**
     * An atom of unknown element is left out with its position, so the atoms after it keep their
     * own: in PDB, 3DM-numbered PDB and PQR files.
     */
    @Test
    public void unknownElementKeepsPositionsInOrder() throws Exception {
        // A HETATM with element QQ and serial 99 at (20, 20, 20) goes just before atom 8. If
        // positions were matched by index rather than kept with their atoms, atom 8 would get x =
        // 20.0 instead of its own 4.7.
        String pdb = read("tri.pdb").replace("ATOM      8 ",
                "HETATM   99 QQQ  DUM A   2      20.000  20.000  20.000  1.00 10.00          QQ  \nATOM      8 ");
        assertEquals(4.7f, only(load(write("dummy.pdb", pdb))).getAtomBySerialNumber(8).getPosition(0).x, 1e-4);
        // The REMARK line in front sends the same text through the 3DM-numbered reading of PDB.
        String pdb3dm = "REMARK   1 3D NUMBERING\n" + pdb;
        assertEquals(4.7f, only(load(write("dummy3dm.pdb", pdb3dm))).getAtomBySerialNumber(8).getPosition(0).x, 1e-4);
        // The PQR line has no element column, so the unknown element comes from the name QQQ in
        // residue DUM.
        String pqr = read("di.pqr").replace("ATOM      8 ",
                "ATOM     99  QQQ DUM A   2      20.000  20.000  20.000   0.00  1.00\nATOM      8 ");
        assertEquals(4.7f, only(load(write("dummy.pqr", pqr))).getAtomBySerialNumber(8).getPosition(0).x, 1e-4);
    }

    /**
     * Residues listed in another order than their atoms (ALA before GLY) keep their atoms'
     * positions: in PDBML and mmCIF files.
     */
    @Test
    public void residueOrderKeepsPositions() throws Exception {
        // The regex swaps the two adjacent pdbx_poly_seq_scheme lines, putting ALA before GLY;
        // atom 7 must still read x = 4.85, as in the unedited file.
        String xml = read("di.xml").replaceAll("(    <PDBx:pdbx_poly_seq_scheme .*\n)(    <PDBx:pdbx_poly_seq_scheme .*\n)", "$2$1");
        assertEquals(4.85f, only(load(write("order.xml", xml))).getAtomBySerialNumber(7).getPosition(0).x, 1e-4);
        // The same swap in mmCIF: the rows starting "A 1 1 GLY" and "A 1 2 ALA" trade places.
        String cif = read("di.cif").replaceAll("(A 1 1 GLY .*\n)(A 1 2 ALA .*\n)", "$2$1");
        assertEquals(4.85f, only(load(write("order.cif", cif))).getAtomBySerialNumber(7).getPosition(0).x, 1e-4);
    }

    @Test
    public void pdbModelsKeepUniprotId() throws Exception {
        // The same atom line serves both models, so only the DBREF header can differ between them.
        String atom = "ATOM      1  N   GLY A   1      -1.200   0.500   0.000  1.00 11.00           N  \n";
        // DBREF comes once, before MODEL 1; model 2 must still inherit accession P12345.
        String text = "DBREF  1TST A    1     3  UNP    P12345   TST_HUMAN        1      3\n"
                + "MODEL        1\n" + atom + "ENDMDL\nMODEL        2\n" + atom + "ENDMDL\n";
        // Read without the controller, so no OXT is added and each MODEL block becomes its own
        // structure.
        List<Structure> models = new PDBReader(new StringReader(text)).readStructures();
        assertEquals(2, models.size());
        assertEquals("P12345", models.get(0).getUniprotId());
        assertEquals("P12345", models.get(1).getUniprotId());
    }

    @Test
    public void mmcif() throws Exception {
        Structure s = only(load(input("di.cif")));
        assertEquals(9 + 1, s.getAtomCount());
        assertEquals(2, s.getResidueCount());
        assertEquals(19f, s.getAtomBySerialNumber(9).getTemperatureFactor(), 1e-3);
    }

    @Test
    public void mol() throws Exception {
        // A small molecule gets no OXT, so the count equals the file's 3 atoms.
        assertEquals(3, only(load(input("eth.mol"))).getAtomCount());
    }

    @Test
    public void mol2() throws Exception {
        Structure s = only(load(input("eth.mol2")));
        assertEquals(3, s.getAtomCount());
        assertEquals("ETH", s.getResidues().get(0).getIdentifier());
    }

    /** A file written with the author numbering (11, 12) beside the label numbering (1, 2). */
    @Test
    public void mmcifAuthorNumbering() throws Exception {
        // Multiline mode matches atom rows ending in " 1 A name 1" or " 2 A name 1" and inserts
        // author numbers, e.g. " 2 A CB 1" becomes " 12 A CB 1"; the two scheme rows go from 1 and
        // 2 to 11 and 12.
        String cif = read("di.cif").replaceAll("(?m) ([12]) A (\\w+) 1$", " 1$1 A $2 1")
                .replace("GLY 1 1 1 GLY", "GLY 1 11 11 GLY").replace("ALA 2 2 2 ALA", "ALA 2 12 12 ALA");
        Structure s = only(load(write("author.cif", cif)));
        assertEquals(9 + 1, s.getAtomCount());
        // The second residue takes its author number 12 over its label number 2.
        assertEquals(12, s.getResidues().get(1).getSequenceNumber());
    }

    @Test
    public void mmcifBlankLine() throws Exception {
        // An empty line goes after the row ending " A CB 1"; the reader must skip it and still
        // count 10 atoms.
        assertEquals(9 + 1, only(load(write("blank.cif", read("di.cif").replace(" A CB 1\n", " A CB 1\n\n")))).getAtomCount());
    }

    @Test
    public void molTwoLetterElement() throws Exception {
        // The MOL atom block's element field changes from O to the two-letter Cl; 17 is chlorine's
        // atomic number.
        Structure s = only(load(write("chloro.mol", read("eth.mol").replace(" O   0", " Cl  0"))));
        assertEquals(17, s.getAtomBySerialNumber(3).getElement());
    }

    @Test
    public void mol2BlankLine() throws Exception {
        // An empty line before the BOND section must not end or break reading of the atoms.
        assertEquals(3, only(load(write("blank.mol2", read("eth.mol2").replace("@<TRIPOS>BOND", "\n@<TRIPOS>BOND")))).getAtomCount());
    }

    @Test
    public void mol2WithoutSubstructure() throws Exception {
        String mol2 = read("eth.mol2");
        // Everything from the SUBSTRUCTURE section on is cut off, while the atom and bond sections
        // before it stay.
        Structure s = only(load(write("nosub.mol2", mol2.substring(0, mol2.indexOf("@<TRIPOS>SUBSTRUCTURE")))));
        assertEquals(3, s.getAtomCount());
        // Without a SUBSTRUCTURE section the residue is still named ETH, and atom 2 keeps both of
        // its bonds.
        assertEquals("ETH", s.getAtomBySerialNumber(3).getResidue().getIdentifier());
        assertEquals(2, s.getAtomBySerialNumber(2).getBonds().size());
    }

    @Test
    public void mol2Phosphorus() throws Exception {
        // The SYBYL type P.3 must map to phosphorus, atomic number 15.
        Structure s = only(load(write("phospho.mol2", read("eth.mol2").replace("O.3", "P.3"))));
        assertEquals(15, s.getAtomBySerialNumber(3).getElement());
    }

    /**
     * Uses the platform default charset, as write() does, so edits made by text replacement are
     * written back in the same encoding they were read with.
     */
    private static String read(String name) throws Exception {
        return new String(Files.readAllBytes(input(name).toPath()));
    }

    /**
     * Files land in LoaderTestSupport.DIR under fixed names and overwrite any earlier copy of the
     * same name.
     */
    private static File write(String name, String content) throws Exception {
        File f = new File(LoaderTestSupport.DIR, name);
        Files.write(f.toPath(), content.getBytes());
        return f;
    }

    @Test
    public void sdf() throws Exception {
        // An SDF with two molecules gives two structures, so only() cannot be used here.
        List<Structure> loaded = load(input("two.sdf"));
        assertEquals(2, loaded.size());
        assertEquals(2, loaded.get(1).getAtomCount());
    }

    /**
     * A proline starting the chain is its N-terminal residue, though its N is bonded to two
     * carbons of its own ring. A bond added again, in either atom order, is stored once.
     */
    @Test
    public void nTerminalProline() throws Exception {
        File pdb = new File(LoaderTestSupport.DIR, "pg.pdb");
        Files.write(pdb.toPath(), Arrays.asList(
                "ATOM      1  N   PRO A   1      -0.816   1.108   0.254  1.00 10.00           N",
                "ATOM      2  CA  PRO A   1       0.001  -0.107   0.509  1.00 10.00           C",
                "ATOM      3  C   PRO A   1       1.408   0.091   0.005  1.00 10.00           C",
                "ATOM      4  O   PRO A   1       1.650   0.980  -0.777  1.00 10.00           O",
                "ATOM      5  CB  PRO A   1      -0.703  -1.227  -0.286  1.00 10.00           C",
                "ATOM      6  CG  PRO A   1      -2.163  -0.753  -0.439  1.00 10.00           C",
                "ATOM      7  CD  PRO A   1      -2.218   0.614   0.276  1.00 10.00           C",
                "ATOM      8  N   GLY A   2       2.529  -0.574   0.272  1.00 10.00           N",
                "ATOM      9  CA  GLY A   2       2.504  -1.703   1.197  1.00 10.00           C",
                "ATOM     10  C   GLY A   2       3.229  -2.821   1.929  1.00 10.00           C",
                "ATOM     11  O   GLY A   2       3.323  -3.933   1.414  1.00 10.00           O",
                "END"));
        Chain chain = only(load(pdb)).getChains().get(0);
        Residue pro = chain.getResidues().get(0);
        // findNTermResidue returns an Optional; orElse(null) makes a missing terminus fail the
        // assertEquals instead of throwing.
        assertEquals(pro, chain.findNTermResidue().orElse(null));
        Atom n = pro.findAtom("N"), ca = pro.findAtom("CA");
        // Within the chain, the proline N bonds only to CA and CD of its own ring.
        assertEquals(2, n.getBonds().size());
        // The bond already exists, first as N–CA and then reversed as CA–N; both additions must
        // leave N with 2 bonds.
        chain.addBond(new Bond(n, ca));
        chain.addBond(new Bond(ca, n));
        assertEquals(2, n.getBonds().size());
    }

    /**
     * Of two alternate locations the one with the higher mean occupancy is kept: A (0.55) over
     * B (0.45), though B has more atoms.
     */
    @Test
    public void alternateLocationWithHigherOccupancy() throws Exception {
        File pdb = new File(LoaderTestSupport.DIR, "alt.pdb");
        Files.write(pdb.toPath(), Arrays.asList(
                "ATOM      1  N   SER A   1       6.050   0.850   0.000  1.00 20.00           N",
                "ATOM      2  CA  SER A   1       7.250   1.650   0.000  1.00 20.00           C",
                "ATOM      3  C   SER A   1       8.500   0.800   0.000  1.00 20.00           C",
                "ATOM      4  O   SER A   1       8.500  -0.430   0.000  1.00 20.00           O",
                "ATOM      5  CB  SER A   1       7.300   2.550   1.220  1.00 20.00           C",
                "ATOM      6  OG ASER A   1       7.400   1.800   2.400  0.55 20.00           O",
                "ATOM      7  OG BSER A   1       6.200   3.100   1.600  0.45 20.00           O",
                "ATOM      8  HG BSER A   1       6.000   3.300   2.500  0.45 20.00           H",
                "END"));
        Residue ser = only(load(pdb)).getResidues().get(0);
        // OG A has a mean occupancy of 0.55; OG B and HG B have a mean of 0.45, so A wins though B
        // has two atoms.
        assertEquals('A', ser.getPreferredAlternateLocation());
    }
}
