/*
 * Writes the mesh given to the constructor as an ASCII PLY file. The header declares the vertex
 * count with float x, y, z and uchar red, green, blue properties, and the face count with an
 * index-list property. Vertex lines pair each vertex with three floats read in order from the
 * colors buffer, and face lines follow. The snapshot overload writes the same output.
 */
package com.altanor.loader.ply;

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
import java.nio.FloatBuffer;
import java.util.Locale;

import org.openide.util.Exceptions;

/**
 * Exports a colored mesh to the ASCII PLY format.
 */
public class PLYStructureExporter extends AbstractStructureFileExporter
{

    private Mesh mesh = null;
    private FloatBuffer colors;
    byte[] buf = new byte[4];

    public PLYStructureExporter(Mesh mesh, FloatBuffer colors)
    {
        super("PLY", new PLYStructureFileFilter());
        this.colors = colors;
        this.mesh = mesh;
    }

    @Override
    public void exportStructure(Structure structure, File outputFile) throws StructureExportException  {
        PrintWriter stream = null;

        // With no mesh, the method returns before opening the file, so no file is created.
        if (mesh == null) {
            return;
        }

        try {
            stream = new PrintWriter(outputFile, "UTF-8");
            stream.println("ply");
            stream.println("format ascii 1.0");
            stream.println("comment This file was created by GALRILOR Analyst (www.molviewer.example).");
            stream.println("element vertex " + mesh.getVertices().size());
            stream.println("property float x");
            stream.println("property float y");
            stream.println("property float z");
            stream.println("property uchar red");
            stream.println("property uchar green");
            stream.println("property uchar blue");
            stream.println("element face " + mesh.getFaces().size());
            stream.println("property list uchar int vertex_index");
            stream.println("end_header");

            // write coordinates
            colors.rewind();
            int r, g, b;
            for (Vertex v : mesh.getVertices()) {
                // Each color float is scaled to 0..255 and rounded, e.g. 0.5 becomes 127.5 and
                // then 128. The buffer must hold three floats per vertex, in vertex order, from
                // its start.
                r = Math.round(colors.get()* 255f);
                g = Math.round(colors.get()* 255f);
                b = Math.round(colors.get()* 255f);
                // Locale.ROOT keeps the decimal separator a period whatever the default locale is,
                // so the numbers stay parseable.
                stream.printf(Locale.ROOT, "%f %f %f %d %d %d\n", v.x, v.y, v.z, r, g, b);
            }

            // write faces
            for (Face f : mesh.getFaces()) {
                // Each face is written as the count 3 followed by its first three vertex indices.
                stream.printf(" 3 %d %d %d \n", f.vertices[0], f.vertices[1], f.vertices[2]);
            }

        } catch (FileNotFoundException | UnsupportedEncodingException ex) {
            // Failures to open the file are printed and rethrown so the caller sees the export failed.
            Exceptions.printStackTrace(ex);
            throw new StructureExportException("Failed to export to file " + outputFile.getPath(), ex);
        } finally {
            // Closing in finally flushes the buffered writer, including after an error.
            if (stream != null) {
                stream.close();
            }
        }

    }

    @Override
    public void exportStructure(Structure structure, int snapId, File outputFile) throws StructureExportException {
        // The snapshot id plays no part in the export.
        exportStructure(structure, outputFile);
    }
    
}
