/*
 * Builds and caches, per structure, one sphere-surface strategy for each FPOCKET binding site,
 * computed from atom positions with van der Waals radii. setStructure fills the cache on first use
 * of a structure and render delegates to the cached strategies. The constructor registers the
 * instance as a structure listener, so removing or changing a structure evicts its entry and the
 * next setStructure computes it again.
 */
package cz.galrilor.renderer.strategy.deprecated;

import com.altanor.sites.Site;
import com.altanor.sites.SiteController;
import com.altanor.sites.SiteSource;
import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.renderable.RenderableStructure;
import cz.galrilor.renderer.strategy.structure.StructureRenderingStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

@Deprecated
public class BindingSiteSurfaceStrategy extends StructureRenderingStrategy implements StructureListener {

	/**
	 * Entries are added only when a structure yields at least one surface.
	 */
	Map<Structure, List<SphereSurfaceStrategy>> surfaces = new HashMap<>();
	int subdivision;
	int smoothness;
	float probeSize;

	public BindingSiteSurfaceStrategy(int subdivision, int smoothness, float probeSize) {
		this.subdivision = subdivision;
		this.smoothness = smoothness;
		this.probeSize = probeSize;
		StructureController structureController = Lookup.getDefault().lookup(StructureController.class);
		structureController.addStructureListener(this);
	}

	@Override
	public void setStructure(RenderableStructure renderableStructure) {
		// The current structure is set before the cache check, so render draws the cached surfaces
		// of whichever structure was set last.
		this.structure = renderableStructure.getStructure();

		if(surfaces.containsKey(structure)) {
			return;
		}

		List<SphereSurfaceStrategy> structureSurfaces = getSurfaceStrategiesForSites();
		// An empty result is not cached, so site lookup runs again on every setStructure call for
		// such a structure.
		if(structureSurfaces.isEmpty()) {
			return;
		}

		if(surfaces.containsKey(structure)) {
			List<SphereSurfaceStrategy> s = surfaces.get(structure);
			s = structureSurfaces;
		}
		else {
			surfaces.put(structure, structureSurfaces);
		}
	}


	private List<SphereSurfaceStrategy> getSurfaceStrategiesForSites() {
		List<SphereSurfaceStrategy> structureSurfaces = new ArrayList<>();
		SiteController sc = Lookup.getDefault().lookup(SiteController.class);
		for(Site site: sc.getSites(structure)) {
			SphereSurfaceStrategy surfaceStrategyForSite = getSurfaceStrategyForSite(site);
			if(surfaceStrategyForSite != null) {
				structureSurfaces.add(surfaceStrategyForSite);
			}
		}
		return structureSurfaces;
	}

	/**
	 * Returns null for any site not sourced from FPOCKET or with no atoms, so callers skip it.
	 */
	private SphereSurfaceStrategy getSurfaceStrategyForSite(Site site) {
		if(site.getSource() != SiteSource.FPOCKET) {
			return null;
		}
		List<Vector4f> pointsList = getPointsForSite(site);

		if(pointsList.isEmpty()) {
			return null;
		}

		SphereSurfaceStrategy sphereSurfaceStrategy = new SphereSurfaceStrategy(subdivision, smoothness, probeSize);
		// The surface is computed immediately, here in setStructure, not lazily at render time.
		sphereSurfaceStrategy.computeSurface(pointsList);
		return sphereSurfaceStrategy;
	}

	private List<Vector4f> getPointsForSite(Site site) {
		List<Vector4f> pointsList = new ArrayList<>();

		// Site atoms and atoms of the site's residues are concatenated, so an atom listed in both
		// contributes two points.
		pointsList.addAll(getPointsForAtoms(site.getAtoms()));

		for(Residue residue: site.getResidues()) {
			pointsList.addAll(getPointsForAtoms(residue.getAtoms()));
		}

		return pointsList;
	}

	private List<Vector4f> getPointsForAtoms(List<Atom> atoms) {
		List<Vector4f> pointsList = new ArrayList<>();
		for(Atom atom: atoms) {
			Vector3f atomPosition = atom.getPosition();
			// The w component carries the atom type's van der Waals radius, turning each atom into
			// a sphere for the surface computation.
			pointsList.add(new Vector4f(atomPosition.x, atomPosition.y, atomPosition.z, atom.getType().getVDWRadius()));
		}
		return pointsList;
	}

	@Override
	public void render(GL2GL3 gl) {

		// Nothing is drawn for a structure without a cache entry.
		if(!surfaces.containsKey(structure)) {
			return;
		}

		for(SphereSurfaceStrategy s: surfaces.get(structure)) {
			s.render(gl);
		}
	}

	@Override
	public void structureAdded(StructureEvent e) {
		//not interested
	}

	@Override
	public void structureRemoved(StructureEvent e) {
		// Removal and change both evict the entry; for a change this forces surfaces to be rebuilt
		// from the new atom data.
		surfaces.remove(e.getStructure());
	}

	@Override
	public void structureChanged(StructureEvent e) {
		surfaces.remove(e.getStructure());
	}

}
