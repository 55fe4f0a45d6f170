package com.altanor.loader;

import static com.altanor.loader.LoaderTestSupport.input;
import static com.altanor.loader.LoaderTestSupport.load;
import static com.altanor.loader.LoaderTestSupport.structures;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altanor.structure.Structure;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

/**
 * Opening each structure format as the Open action and the load command do: the loader from
 * Lookup picks the format from the file and hands the structures to the structure controller.
 * The controller adds the C-terminal oxygen (OXT) to the peptides, one atom more than the files.
 */
public class LoaderFormatsTest {

    private static Structure only(List<Structure> loaded) {
        assertEquals(1, loaded.size());
        assertTrue(structures().getStructures().contains(loaded.get(0)));
        return loaded.get(0);
    }

    @Test
    public void pdb() throws Exception {
        Structure s = only(load(input("tri.pdb")));
        assertEquals("1tst", s.getPDBId());
        assertEquals(15 + 1, s.getAtomCount());
        assertEquals(3, s.getResidueCount());
        assertEquals(25f, s.getAtomBySerialNumber(15).getTemperatureFactor(), 1e-3);
    }

    @Test
    public void compressedPdb() throws Exception {
        byte[] pdb = Files.readAllBytes(input("tri.pdb").toPath());
        File gz = new File(LoaderTestSupport.DIR, "gz.pdb.gz");
        try (GZIPOutputStream out = new GZIPOutputStream(new FileOutputStream(gz))) {
            out.write(pdb);
        }
        File zip = new File(LoaderTestSupport.DIR, "zip.pdb.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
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
        assertEquals(-0.30f, s.getAtomBySerialNumber(1).getPartialCharge(), 1e-4);
    }

    @Test
    public void pdbxXml() throws Exception {
        Structure s = only(load(input("di.xml")));
        assertEquals(9 + 1, s.getAtomCount());
        assertEquals(2, s.getResidueCount());
        assertEquals("ALA", s.getResidues().get(1).getIdentifier());
        assertEquals(4.85f, s.getAtomBySerialNumber(7).getPosition(0).x, 1e-4);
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
        assertEquals(3, only(load(input("eth.mol"))).getAtomCount());
    }

    @Test
    public void mol2() throws Exception {
        Structure s = only(load(input("eth.mol2")));
        assertEquals(3, s.getAtomCount());
        assertEquals("ETH", s.getResidues().get(0).getIdentifier());
    }

    @Test
    public void sdf() throws Exception {
        List<Structure> loaded = load(input("two.sdf"));
        assertEquals(2, loaded.size());
        assertEquals(2, loaded.get(1).getAtomCount());
    }
}
