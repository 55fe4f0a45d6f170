/*
 * Writes the mesh passed to the constructor as a Wavefront OBJ text file: a comment header, one "v
 * x y z" line per vertex, then one "f a b c" line per face. Both exportStructure overloads write
 * that same mesh and ignore the structure and snapshot arguments. With a null mesh nothing is
 * written and no file is created. The filter given to the superclass ties the exporter to the .obj
 * extension.
 */
package com.altanor.loader.obj;

import com.altanor.core.math.geometry.Face;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.geometry.Vertex;
import com.altanor.loader.AbstractStructureFileExporter;
import com.altanor.loader.exception.StructureExportException;
import com.altanor.structure.Structure;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

import org.openide.util.Exceptions;

public class OBJStructureExporter extends AbstractStructureFileExporter {

    private Mesh mesh = null;
    byte[] buf = new byte[4];

    /**
     * The mesh is fixed here; the Structure later passed to exportStructure has no effect on what
     * is written.
     */
    public OBJStructureExporter(Mesh mesh) {
        super("OBJ", new OBJStructureFileFilter());
        this.mesh = mesh;
    }

    @Override
    public void exportStructure(Structure structure, File outputFile) throws StructureExportException {
    	// Returns before the file is opened, so a null mesh leaves any existing output file as it
    	// was.
    	if (mesh == null) return;
        PrintWriter stream = null;
        try {
            // Opening creates or truncates the file; on failure the exception is printed and
            // passed on to the caller as a StructureExportException.
            stream = new PrintWriter(outputFile, "UTF-8");
            stream.println("#File created by GALRILOR Analyst (www.analyst-tools.example).");
            stream.println("# vertices");
            for (Vertex v : mesh.getVertices()) {
                // %f uses the root locale, so the decimal separator is always a point.
                stream.printf(Locale.ROOT, "v %f %f %f \n", v.x, v.y, v.z);
            }
            stream.println("# vertices");
            for (Face f : mesh.getFaces()) {
                // OBJ indices start at 1 and the face indices here start at 0, so a face over
                // vertices 0, 1 and 2 is written as "f 1 2 3". Only the first three indices of
                // each face are written.
                stream.printf("f %d %d %d \n", f.vertices[0] + 1, f.vertices[1] + 1, f.vertices[2] + 1);
            }
        } catch (FileNotFoundException | UnsupportedEncodingException ex) {
            Exceptions.printStackTrace(ex);
            throw new StructureExportException("Failed to export to file " + outputFile.getPath(), ex);
        } finally {
            if (stream != null) {
                // Closing flushes the buffered text, and it runs on both the normal and the
                // failing path.
                stream.close();
            }
        }
    }

    @Override
    public void exportStructure(Structure structure, int snapId, File outputFile) throws StructureExportException {
        // The snapshot id is not used, so every snapshot exports the same mesh.
        exportStructure(structure, outputFile);
    }
}
