/*
 * Writes exports of loaded structures and of hand-built meshes to files under the test folder,
 * then checks them. A PDB export is reloaded. FASTA and OBJ files are read back as text lines.
 * Binary STL output is read with a little-endian ByteBuffer. Two tests expect
 * StructureExportException for a folder that does not exist, and one runs the OBJ export under a
 * German default locale.
 */
package com.altanor.loader;

import static com.altanor.loader.LoaderTestSupport.input;
import static com.altanor.loader.LoaderTestSupport.load;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altanor.core.math.geometry.Face;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.geometry.Vertex;
import com.altanor.loader.exception.StructureExportException;
import com.altanor.loader.fasta.FASTAStructureExporter;
import com.altanor.loader.obj.OBJStructureExporter;
import com.altanor.loader.pdb.PDBStructureExporter;
import com.altanor.loader.stl.STLStructureExporter;
import com.altanor.structure.Structure;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import javax.vecmath.Vector3f;

import org.junit.Test;

/**
 * The exports of the Structure window: a snapshot to PDB, the sequence to FASTA, the surface
 * mesh to STL and OBJ.
 */
public class ExportTest {

    private static File out(String name) {
        // Every output file goes into the shared test folder.
        return new File(LoaderTestSupport.DIR, name);
    }

    @Test
    public void pdbSnapshotReloads() throws Exception {
        Structure md = LoaderTestSupport.loader().loadDynamicsFromPDB(input("tri_md.pdb")).get().getStructure();
        File file = out("snapshot2.pdb");
        // Exports snapshot index 1, the second model; reloaded, it is the only snapshot, at index
        // 0, hence the -0.7 below.
        new PDBStructureExporter().exportStructure(md, 1, file);
        Structure s = load(file).get(0);
        assertEquals(15 + 1, s.getAtomCount()); // with the C-terminal oxygen the controller added
        assertEquals("SER", s.getResidues().get(2).getIdentifier());
        assertEquals(-0.7f, s.getResidues().get(0).findAtom("N").getPosition(0).x, 1e-3);
    }

    @Test
    public void fastaSequence() throws Exception {
        Structure s = load(input("tri.pdb")).get(0);
        File file = out("tri.fasta.txt");
        new FASTAStructureExporter().exportStructure(s, file);
        List<String> lines = Files.readAllLines(file.toPath());
        assertTrue(lines.get(0).startsWith(">"));
        // One letter per residue, in residue order.
        assertEquals("GAS", lines.get(1));
    }

    @Test(expected = StructureExportException.class)
    public void fastaToMissingFolderFails() throws Exception {
        Structure s = load(input("tri.pdb")).get(0);
        // The parent folder does not exist; the exporter must report this as
        // StructureExportException.
        new FASTAStructureExporter().exportStructure(s, new File(out("no-such-folder"), "tri.fasta.txt"));
    }

    @Test
    public void surfaceMeshToStlAndObj() throws Exception {
        Mesh mesh = new Mesh();
        mesh.addVertex(new Vertex(0, 0, 0));
        mesh.addVertex(new Vertex(1, 0, 0));
        mesh.addVertex(new Vertex(0, 1, 0));
        mesh.addFace(new Face(0, 1, 2));

        File stl = out("surface.stl");
        // No structure is passed because only the mesh is written; (2, 2, 2) scales the
        // coordinates.
        new STLStructureExporter(mesh, new Vector3f(2, 2, 2)).exportStructure(null, stl);
        // Binary STL stores its numbers little-endian.
        ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(stl.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        // Binary STL is an 80-byte header and a 4-byte triangle count, then 50 bytes per triangle:
        // one face makes 134 bytes.
        assertEquals(84 + 50, b.capacity());
        assertEquals(1, b.getInt(80));
        // normal, then the vertices in the order 2, 1, 3: the first is (1, 0, 0) scaled by 2
        assertEquals(2f, b.getFloat(84 + 12), 0f);

        File obj = out("surface.obj");
        new OBJStructureExporter(mesh).exportStructure(null, obj);
        List<String> lines = Files.readAllLines(obj.toPath());
        // OBJ indices start at 1, so face (0, 1, 2) is written as 1 2 3, followed by a trailing
        // space.
        assertEquals("f 1 2 3 ", lines.get(lines.size() - 1));
    }

    @Test(expected = StructureExportException.class)
    public void objToMissingFolderFails() throws Exception {
        Mesh mesh = new Mesh();
        mesh.addVertex(new Vertex(0, 0, 0));
        new OBJStructureExporter(mesh).exportStructure(null, new File(out("no-such-folder"), "surface.obj"));
    }

    @Test
    public void renumberedPdbKeepsAtomOrder() throws Exception {
        Structure s = load(input("tri.pdb")).get(0);
        File file = out("renumbered.pdb");
        // The true flag asks for renumbered atoms; the order must still follow the input.
        new PDBStructureExporter().exportStructure(s, 0, file, true);
        List<String> names = Files.readAllLines(file.toPath()).stream().filter(l -> l.startsWith("ATOM"))
                .limit(4).map(l -> l.substring(12, 16).trim()).collect(Collectors.toList());
        assertEquals(Arrays.asList("N", "CA", "C", "O"), names);
    }

    @Test
    public void objVerticesUseDecimalPoints() throws Exception {
        Mesh mesh = new Mesh();
        mesh.addVertex(new Vertex(0.5f, 0, 0));
        File obj = out("point.obj");
        Locale locale = Locale.getDefault();
        // A German default uses a decimal comma; the locale is put back in finally so later tests
        // keep the original one.
        Locale.setDefault(Locale.GERMANY);
        try {
            new OBJStructureExporter(mesh).exportStructure(null, obj);
        } finally {
            Locale.setDefault(locale);
        }
        // Six decimals with points, whatever the default locale.
        assertTrue(Files.readAllLines(obj.toPath()).contains("v 0.500000 0.000000 0.000000 "));
    }
}
