/*
 * Draws the intersection geometry between overlapping van der Waals spheres of two atom lists kept
 * per structure by the IntersectionManager. On each change notification the strategy meshes every
 * pair of atoms whose spheres touch or overlap, joins the meshes and stores or refreshes one
 * geometry buffer per structure. render takes the buffer for the current structure and draws it as
 * indexed triangles, or draws nothing when the structure has no buffer.
 */
package cz.galrilor.renderer.strategy.structure;

import com.altanor.core.math.geometry.Mesh;
import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.controller.sphereIntersection.IntersectionChangedListener;
import cz.galrilor.controller.sphereIntersection.IntersectionManager;
import cz.galrilor.renderer.buffer.DefaultGeomBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.util.SphereIntersection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

public class SphereIntersectionStrategy extends StructureRenderingStrategy implements IntersectionChangedListener {

    private IntersectionManager intersectionManager = Lookup.getDefault().lookup(IntersectionManager.class);

    /**
     * Holds one buffer per structure that has collisions; the entry is removed when the lists are
     * missing or nothing collides.
     */
    private Map<Structure, DefaultGeomBuffer> buffers;

    public SphereIntersectionStrategy() {
        buffers = new HashMap<Structure, DefaultGeomBuffer>();
        intersectionManager.addChangeListener(this);
    }

    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
        geomBuffer.generateGLBuffers(gl); // buffer should be already created
    }

    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl) {
        GLSLProgramGenerator pg = new GLSLProgramGenerator("/resources/shaders/basic.vert",
                "/resources/shaders/basic.frag");
        return pg.getProgram(gl);
    }

    @Override
    public void render(GL2GL3 gl) {
        // geomBuffer is reassigned on each call because one strategy draws the buffers of several
        // structures.
        geomBuffer = buffers.get(structure);
        if (geomBuffer == null) {
            return;
        }

        prepareRendering(gl);

        // Each facet is a triangle with three unsigned int indices, read from offset 0 of the
        // bound element buffer.
        gl.glDrawElements(GL2GL3.GL_TRIANGLES, geomBuffer.getFacetsCount() * 3, GL2GL3.GL_UNSIGNED_INT, 0L);
        geomBuffer.unbind();
    }

    /**
     * Packs the atom position into xyz and its van der Waals radius into w, the sphere form
     * SphereIntersection.generate takes.
     */
    private Vector4f atomToSphere(Atom atom) {
        Vector4f sphere = new Vector4f();
        Vector3f pos = atom.getPosition();
        sphere.x = pos.x;
        sphere.y = pos.y;
        sphere.z = pos.z;
        sphere.w = Chemistry.getElementVDWRadius(atom);
        return sphere;
    }

    /**
     * Looks up the first list in the residue and the second in the whole structure, meshes every
     * pair at 32 by 32 with no distance test, and replaces the buffer stored for the structure.
     */
    public void renderCollisions(Structure structure, Residue residue, List<List<Integer>> intersectionLists) {

        List<Integer> list1 = intersectionLists.get(0);
        List<Integer> list2 = intersectionLists.get(1);

        Mesh mesh = new Mesh();

        for (int i : list1) {
            for (int j : list2) {
                if (residue.getAtomBySerialNumber(i) == null || structure.getAtomBySerialNumber(j) == null) {
                    continue;
                }

                Vector4f s1 = atomToSphere(residue.getAtomBySerialNumber(i));
                Vector4f s2 = atomToSphere(structure.getAtomBySerialNumber(j));
                Mesh newMesh = SphereIntersection.generate(s1, s2, 32, 32);
                mesh = mesh.join(newMesh);
            }
        }
        DefaultGeomBuffer buffer = new DefaultGeomBuffer(mesh);

        buffers.put(structure, buffer);
    }

    @Override
    public void intersectionChanged(Structure structure) {
        if (structure == null) {
            return;
        }

        List<Integer> l1 = intersectionManager.getList1(structure);
        List<Integer> l2 = intersectionManager.getList2(structure);
        if (l1 == null || l2 == null) {
            buffers.remove(structure);
            return;
        }
        // The loops run over copies, not over the manager's own lists.
        List<Integer> list1 = new ArrayList<Integer>(l1);
        List<Integer> list2 = new ArrayList<Integer>(l2);

        Vector4f dist = new Vector4f();
        List<Mesh> meshes = new ArrayList<Mesh>();

        for (int i : list1) {
            Atom ai = structure.getAtomBySerialNumber(i);
            if (ai == null) {
                continue;
            }
            Vector4f s1 = atomToSphere(ai);
            for (int j : list2) {
                Atom aj = structure.getAtomBySerialNumber(j);
                if (aj == null) {
                    continue;
                }
                Vector4f s2 = atomToSphere(aj);
                // w is zeroed so that lengthSquared measures only the distance between centres;
                // radii 1.5 and 1.7 give 3.2² = 10.24, so centres 3 apart (9) are meshed and
                // centres 3.3 apart (10.89) are skipped, and spheres that just touch still count.
                dist.sub(s2, s1);
                dist.w = 0;

                if (dist.lengthSquared() > (s1.w + s2.w) * (s1.w + s2.w)) {
                    continue; // spheres do not collide
                }

                Mesh newMesh = SphereIntersection.generate(s1, s2, 24, 24);
                meshes.add(newMesh);
            }
        }

        if (meshes.isEmpty()) {
            buffers.remove(structure);
            return;
        }
        Mesh mesh = Mesh.join(meshes);

        // An existing buffer is refilled from the new mesh and its GL buffers are invalidated, not
        // replaced.
        DefaultGeomBuffer buffer = buffers.get(structure);
        if (buffer == null) {
            buffer = new DefaultGeomBuffer(mesh);
            buffers.put(structure, buffer);
        } else {
            buffer.generateFromMesh(mesh);
            buffer.invalidateGLBuffers();
        }

    }
}
