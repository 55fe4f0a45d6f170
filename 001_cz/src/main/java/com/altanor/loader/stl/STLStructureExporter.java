/*
 * Writes a Mesh as a binary STL file: an 80-byte header, a 32-bit triangle count, then for each
 * face a record of twelve floats (normal and three vertices) and a 2-byte attribute field, all
 * little-endian. Every float goes through writeVector, which multiplies it by the per-axis scale,
 * then through prepareBuffer, which packs it into the shared four-byte buf. Only the mesh and
 * scale given to the constructor shape the output; the structure argument does not.
 */
package com.altanor.loader.stl;

import com.altanor.core.math.geometry.Face;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.loader.AbstractStructureFileExporter;
import com.altanor.loader.exception.StructureExportException;
import com.altanor.structure.Structure;

import cz.galrilor.galrilor2.math.VectorMath;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

import javax.vecmath.Vector3f;

import org.openide.util.Exceptions;

public class STLStructureExporter extends AbstractStructureFileExporter {

  private Mesh mesh = null;
  private Vector3f scale = new Vector3f(1, 1, 1);
  /**
   * Scratch bytes reused by every int and float write. Each value is written out before the next
   * prepareBuffer call overwrites it, so one exporter must not write from two threads at once.
   */
  byte[] buf = new byte[4];

  public STLStructureExporter(Mesh mesh, Vector3f scale) {
    super("STL", new STLStructureFileFilter());
    this.scale = scale;
    this.mesh = mesh;
  }

  private void writeFloat(OutputStream os, float f) throws IOException {
    prepareBuffer(Float.floatToRawIntBits(f));
    os.write(buf, 0, 4);
  }

  private void writeInt(OutputStream os, int i) throws IOException {
    prepareBuffer(i);
    os.write(buf, 0, 4);
  }

  protected void writeVector(OutputStream fos, Vector3f v) throws IOException {
    // The normal is written through here as well, so it is scaled too.
    writeFloat(fos, v.x * scale.x);
    writeFloat(fos, v.y * scale.y);
    writeFloat(fos, v.z * scale.z);
  }

  // Little-endian encoding of the value into buf
  private void prepareBuffer(int value) {
    // For 0x01020304 this leaves buf as {0x04, 0x03, 0x02, 0x01}.
    buf[3] = (byte) (value >>> 24);
    buf[2] = (byte) ((value >> 16) & 0xff);
    buf[1] = (byte) ((value >> 8) & 0xff);
    buf[0] = (byte) (value & 0xff);
  }

  @Override
  public void exportStructure(Structure structure, File outputFile) throws StructureExportException {
    // With no mesh the method returns without creating or touching the output file.
    if (mesh == null) {
      return;
    }
    try (OutputStream fos = new BufferedOutputStream(new FileOutputStream(outputFile), 1024)) {

      // binary STL: 80-byte header filled with spaces, then the triangle count
      ByteBuffer header = ByteBuffer.allocate(80);
      for (int i = 0; i < 80; i++) {
        header.put(i, (byte) 0x20);
      }
      fos.write(header.order(ByteOrder.LITTLE_ENDIAN).array());
      // Each face becomes one 50-byte triangle record, so two faces give 80 + 4 + 2 × 50 = 184
      // bytes in all.
      writeInt(fos, mesh.getFaces().size());

      // 2-byte attribute field written after each triangle
      ByteBuffer footer = ByteBuffer.allocate(2);
      for (int i = 0; i < 2; i++) {
        footer.put(i, (byte) 0x20);
      }

      List<Vector3f> vectors = mesh.getVectors();
      for (Face f : mesh.getFaces()) {
        Vector3f p1 = vectors.get(f.vertices[0]);
        Vector3f p2 = vectors.get(f.vertices[1]);
        Vector3f p3 = vectors.get(f.vertices[2]);
        // Vertices are written as p2, p1, p3, which reverses the face's winding, and the normal is
        // computed from that same order; change both together.
        Vector3f n = VectorMath.computeNormal(p2, p1, p3);
        writeVector(fos, n);
        writeVector(fos, p2);
        writeVector(fos, p1);
        writeVector(fos, p3);
        fos.write(footer.array());
      }
    } catch (IOException ex) {
      // The error is printed and rethrown so the caller sees the export failed.
      Exceptions.printStackTrace(ex);
      throw new StructureExportException("Failed to export to file " + outputFile.getPath(), ex);
    }
  }

  @Override
  public void exportStructure(Structure structure, int snapId, File outputFile) throws StructureExportException {
    this.exportStructure(structure, outputFile);
  }
}
