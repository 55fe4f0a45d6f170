/*
 * Computes one bounding sphere per FPOCKET binding site: the center is the site's calculated
 * position and the radius is the largest distance from that center to any atom of the site or its
 * residues. The spheres are stored as x, y, z, radius vectors when a structure is set. The sphere
 * buffer and batch-sized sphere shader are built as in the other sphere strategies.
 */
package cz.galrilor.renderer.strategy.deprecated;

import com.altanor.sites.Site;
import com.altanor.sites.SiteController;
import com.altanor.sites.SiteSource;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.batch.SphereBatch;
import cz.galrilor.renderer.buffer.SphereBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.renderable.RenderableStructure;
import cz.galrilor.renderer.strategy.structure.StructureRenderingStrategy;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

@Deprecated
public class BindingSiteVolumeStrategy extends StructureRenderingStrategy {

	private int divSteps;
	private int batchSize;

	private SphereBatch sphereBatch;

	/**
	 * Holds the bounding spheres of the last structure that yielded any; each vector's w component
	 * is the radius.
	 */
	List<Vector4f> spheres = new ArrayList<>();

	public BindingSiteVolumeStrategy(int divSteps, int batchSize) {
		this.divSteps = divSteps;
		this.batchSize = batchSize;
	}

	@Override
	public void setStructure(RenderableStructure renderableStructure) {
		this.structure = renderableStructure.getStructure();

		// If the new structure has no FPOCKET sites, the spheres of the previously set structure
		// stay in place.
		List<Vector4f> sitesVolumePoints = getVolumePointsForSites();
		if(sitesVolumePoints.isEmpty()) {
			return;
		}

		spheres = sitesVolumePoints;
	}


	private List<Vector4f> getVolumePointsForSites() {
		List<Vector4f> sitesVolumePoints = new ArrayList<>();
		SiteController sc = Lookup.getDefault().lookup(SiteController.class);
		for(Site site: sc.getSites(structure)) {
			Vector4f volumePoint = getVolumePointForSite(site);
			if(volumePoint != null) {
				sitesVolumePoints.add(volumePoint);
			}
		}
		return sitesVolumePoints;
	}

	private Vector4f getVolumePointForSite(Site site) {
		if(site.getSource() != SiteSource.FPOCKET) {
			return null;
		}

		// calculatePosition has to run before getPosition, which returns the computed center.
		site.calculatePosition();
		Vector3f sitePosition = site.getPosition();
		float radius = getSiteRadius(sitePosition, site);

		return new Vector4f(sitePosition.x, sitePosition.y, sitePosition.z, radius);
	}


	private float getSiteRadius(Vector3f sitePosition, Site site) {
		// Starting at 0 means a site without atoms gets a zero-radius sphere at its center.
		float radius = 0;
		Point3f siteCenter = new Point3f(sitePosition.x, sitePosition.y, sitePosition.z);
		for(Atom atom: site.getAtoms()) {
			radius = getAtomRadius(atom, siteCenter, radius);
		}
		for(Residue residue: site.getResidues()) {
			for(Atom residueAtom: residue.getAtoms()) {
				radius = getAtomRadius(residueAtom, siteCenter, radius);
			}
		}
		return radius;
	}

	/**
	 * Returns the larger of the running radius and this atom's distance; atoms at distances 3 then
	 * 5 from the center give 5.
	 */
	private float getAtomRadius(Atom atom, Point3f siteCenter, float radius) {
		// Distances use each atom's first-snapshot position, not a per-frame position.
		Vector3f atomPosition = atom.getFirstSnapshotPosition();
		Point3f atomPoint = new Point3f(atomPosition.x, atomPosition.y, atomPosition.z);
		if(siteCenter.distance(atomPoint) > radius) {
			radius = siteCenter.distance(atomPoint);
		}
		return radius;
	}



	@Override
	protected void generateGeomBuffers(GL2GL3 gl) {
		geomBuffer = new SphereBuffer(divSteps, batchSize);
		geomBuffer.generateGLBuffers(gl);
	}

	@Override
	protected GLSLProgram generateShaders(GL2GL3 gl) {
		if(gl == null) {
			throw new IllegalStateException("gl is null");
		}
		GLSLProgramGenerator pg = new GLSLProgramGenerator("/resources/shaders/sphere.vert",
				"/resources/shaders/sphere.frag");
		pg.addParameter("batchSize", String.valueOf(batchSize));
		return pg.getProgram(gl);
	}


	@Override
	public void render(GL2GL3 gl) {
		System.err.println("Not ported to modern GL yet");
	}

}
